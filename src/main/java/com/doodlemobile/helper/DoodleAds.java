/*
 * Writes info logs under a title, with the tag prefixed to the message.
 */
package com.doodlemobile.helper;

import android.util.Log;

public class DoodleAds {
    public static String LogMainTitle = "DoodleAds";

    public static void logInfo(String title, String tag, String message) {
        Log.i(title, tag + message);
    }
}
