// Stand-in for the Unity Ads SDK (not served by any registry here): only what the app calls.
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
    protected final String placementId;
    protected boolean ready = true;
    private final String type;

    public PlacementContent(String placementId, String type) {
        this.placementId = placementId;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public boolean isReady() {
        return ready;
    }
}
