// Stand-in for the Unity Ads SDK (not served by any registry here): only what the app calls.
// A loaded banner is a plain solid 320x50 dp view.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.monetization.UnityMonetization;

import java.util.ArrayList;
import java.util.List;

public class UnityBanners {
    private static IUnityBannerListener listener;
    private static final List<View> banners = new ArrayList<>();

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        if (listener == null)
            return;
        if (!UnityMonetization.isInitialized()) {
            listener.onUnityBannerError("banner " + placementId + " not loaded, the ad service is not initialized ");
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        View view = new View(activity);
        view.setBackgroundColor(Color.rgb(0x1e, 0x5a, 0xc8));
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (320 * density), (int) (50 * density)));
        banners.add(view);
        // In this stub the loaded callback runs at once, inside loadBanner, unlike the Unity Ads
        // SDK, which reports a banner only after fetching it.
        listener.onUnityBannerLoaded(placementId, view);
    }

    public static void destroy() {
        for (View view : banners) {
            if (view.getParent() instanceof ViewGroup)
                ((ViewGroup) view.getParent()).removeView(view);
        }
        banners.clear();
    }
}
