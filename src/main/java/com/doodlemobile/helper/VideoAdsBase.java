package com.doodlemobile.helper;

import com.unity3d.ads.UnityAds;

public class VideoAdsBase {
    private static String TAG = "VideoAdsBase ";

    private String placementID;

    /**
     * Registers with the manager, then requests the first load at once. This class keeps no ready
     * state of its own.
     */
    public VideoAdsBase(UnityAdsManager manager, String placementID) {
        this.placementID = placementID;
        manager.initVideoAds(placementID, this);
        reloadAllHigherPorityAds();
    }

    // Unity is the only ad network of this app, so only its placement is loaded.
    public void reloadAllHigherPorityAds() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "load PlaceId=" + placementID);
        UnityAds.load(placementID);
    }
}
