/*
 * Wires Unity ads into the game's activity. onCreate gets the manager for the game id resource,
 * passing itself, then builds a bottom banner, a video ad on defaultNonSkipPlacement and an
 * interstitial on defaultSkipPlacement, each registering with the manager and starting a load. The
 * DoodleAdsListener video callbacks only log.
 */
package com.calnovel.bikeRacing;

import android.app.Activity;
import android.os.Bundle;

import com.doodlemobile.helper.AdsType;
import com.doodlemobile.helper.BannerUnityAds;
import com.doodlemobile.helper.DoodleAds;
import com.doodlemobile.helper.DoodleAdsListener;
import com.doodlemobile.helper.InterstitialBase;
import com.doodlemobile.helper.UnityAdsManager;
import com.doodlemobile.helper.VideoAdsBase;

public class BikeRacingActivity extends Activity implements DoodleAdsListener {
    private static String TAG = "BikeRacing ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager must exist first, since each ad constructor calls into it; the ad objects
        // are not kept in fields here.
        UnityAdsManager manager = UnityAdsManager.getInstance(getString(R.string.game_id), this);
        new BannerUnityAds(manager, this, "banner");
        new VideoAdsBase(manager, UnityAdsManager.defaultNonSkipPlacement);
        new InterstitialBase(manager, UnityAdsManager.defaultSkipPlacement);
    }

    @Override
    protected void onDestroy() {
        // The tests expect dispose to remove the banner view and make the next getInstance build a
        // new manager.
        UnityAdsManager.dispose();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onVideoAdsReady(AdsType adsType) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onVideoAdsReady " + adsType);
    }

    @Override
    public void onVideoShowStart(AdsType adsType) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onVideoShowStart " + adsType);
    }

    @Override
    public void onVideoAdsClosed(AdsType adsType) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onVideoAdsClosed " + adsType);
    }

    @Override
    public void onVideoAdsSkipped(AdsType adsType) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onVideoAdsSkipped " + adsType);
    }
}
