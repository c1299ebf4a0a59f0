/*
 * The ad host supplies its activity and hears video ad events, each tagged with its AdsType.
 */
package com.doodlemobile.helper;

import android.app.Activity;

public interface DoodleAdsListener {
    Activity getActivity();

    void onVideoAdsReady(AdsType adsType);

    void onVideoShowStart(AdsType adsType);

    void onVideoAdsClosed(AdsType adsType);

    void onVideoAdsSkipped(AdsType adsType);
}
