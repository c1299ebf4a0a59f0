// Stand-in for the Unity Ads SDK (not served by any registry here): only what the app calls.
package com.unity3d.ads;

import com.unity3d.services.monetization.UnityMonetization;

public class UnityAds {
    /**
     * Lacks the SDK's ERROR state.
     */
    public enum FinishState { COMPLETED, SKIPPED }

    public static void load(String placementId) {
        UnityMonetization.load(placementId);
    }
}
