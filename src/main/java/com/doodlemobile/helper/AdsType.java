/*
 * Names the ad network behind a callback; UnityAds is its only value.
 */
package com.doodlemobile.helper;

public enum AdsType {
    UnityAds
}
