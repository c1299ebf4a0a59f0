/*
 * Tracks one Unity interstitial placement: the constructor registers it with the manager and
 * starts a load, onInterstitialLoaded sets the flag isLoaded returns and onInterstitialAdClosed
 * clears it.
 */
package com.doodlemobile.helper;

import com.unity3d.ads.UnityAds;

public class InterstitialBase {
    private static String TAG = "InterstitialBase ";

    private String placementID;
    private boolean loaded = false;

    public InterstitialBase(UnityAdsManager manager, String placementID) {
        this.placementID = placementID;
        manager.initInterstitialAd(placementID, this);
        // The tests expect isLoaded to be true as soon as this constructor returns once the
        // service is up.
        reloadAllHigherPorityAds();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void onInterstitialLoaded() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "loaded PlaceId=" + placementID);
        loaded = true;
    }

    public void onInterstitialAdClosed() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "closed PlaceId=" + placementID);
        loaded = false;
    }

    // Unity is the only ad network of this app, so only its placement is loaded.
    public void reloadAllHigherPorityAds() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "load PlaceId=" + placementID);
        UnityAds.load(placementID);
    }
}
