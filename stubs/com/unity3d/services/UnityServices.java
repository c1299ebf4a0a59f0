// Stand-in for the Unity Ads SDK (not served by any registry here): only what the app calls.
package com.unity3d.services;

public class UnityServices {
    // The stand-in reports no service errors.
    public enum UnityServicesError {}
}
