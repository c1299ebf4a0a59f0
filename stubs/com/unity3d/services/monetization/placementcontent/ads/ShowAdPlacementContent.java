// Stand-in for the Unity Ads SDK (not served by any registry here): only what the app calls.
// Showing uses the content up; the ad starts and is watched to the end on the main thread's next turn.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    public ShowAdPlacementContent(String placementId) {
        super(placementId, "SHOW_AD");
    }

    public void show(Activity activity, final IShowAdListener showListener) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showListener.onAdStarted(placementId);
                // Always COMPLETED, unlike the SDK, which may report SKIPPED or ERROR.
                showListener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
            }
        });
    }
}
