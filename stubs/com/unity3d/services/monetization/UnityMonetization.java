// Stand-in for the Unity Ads SDK (not served by any registry here): only what the app calls.
// The service (re)starts at each initialize and comes up on the main thread's next turn; each load then gives the placement fresh
// SHOW_AD content.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnityMonetization {
    // The stand-in reports no state changes.
    public enum PlacementContentState {}

    private static IUnityMonetizationListener listener;
    private static boolean initialized = false;
    private static final List<String> waitingPlacements = new ArrayList<>();
    private static final Map<String, PlacementContent> contents = new HashMap<>();

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener monetizationListener, boolean testMode) {
        listener = monetizationListener;
        initialized = false;
        contents.clear();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                for (String placementId : waitingPlacements)
                    contentReady(placementId);
                waitingPlacements.clear();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId) {
        if (initialized)
            contentReady(placementId);
        else
            waitingPlacements.add(placementId);
    }

    private static void contentReady(String placementId) {
        PlacementContent content = new ShowAdPlacementContent(placementId);
        contents.put(placementId, content);
        listener.onPlacementContentReady(placementId, content);
    }

    public static boolean isReady(String placementId) {
        PlacementContent content = contents.get(placementId);
        return content != null && content.isReady();
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return contents.get(placementId);
    }
}
