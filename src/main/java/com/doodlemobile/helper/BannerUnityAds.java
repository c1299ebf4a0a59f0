/*
 * Shows a Unity banner ad at the bottom of the activity. The constructor registers the object with
 * the manager under its placement and asks UnityBanners for a banner at once; onUnityBannerLoaded
 * then keeps the view it is given, so isLoaded turns true, and lays it over the content.
 */
package com.doodlemobile.helper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.services.banners.UnityBanners;

public class BannerUnityAds {
    private static String TAG = "BannerUnityAds ";

    private Activity activity;
    private String placementID;
    private View bannerView;

    public BannerUnityAds(UnityAdsManager manager, Activity activity, String placementID) {
        this.activity = activity;
        this.placementID = placementID;
        manager.initBannerAd(placementID, this);
        load();
    }

    public void load() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "load PlaceId=" + placementID);
        UnityBanners.loadBanner(activity, placementID);
    }

    public boolean isLoaded() {
        return bannerView != null;
    }

    public void onUnityBannerLoaded(String placementID, View view) {
        bannerView = view;
        // Shows the banner at the bottom of the screen, at the size the ad service gives it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Each call adds one more view over the content, and bannerView keeps only the latest one.
        activity.addContentView(view, params);
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "shown PlaceId=" + placementID);
    }
}
