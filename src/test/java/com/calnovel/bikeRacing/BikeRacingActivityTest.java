/*
 * Robolectric test of what the game activity's onCreate sets up: one visible banner whose bottom
 * meets the bottom of the content view, and a default rewarded video that is ready and can be
 * shown. Destroying the controller at the end disposes the shared manager.
 */
package com.calnovel.bikeRacing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.doodlemobile.helper.UnityAdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BikeRacingActivityTest {
    @Test
    public void startShowsTheBannerAtTheBottomAndLoadsTheRewardedVideo() {
        ActivityController<BikeRacingActivity> controller = Robolectric.buildActivity(BikeRacingActivity.class).setup();
        BikeRacingActivity activity = controller.get();
        // The banner's first try fails while the ad service starts and is retried, so four seconds
        // of posted work run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        View banner = content.getChildAt(0);
        assertTrue(banner.isShown());
        assertEquals(content.getHeight(), banner.getBottom());

        UnityAdsManager manager = UnityAdsManager.getInstance(activity.getString(R.string.game_id), activity);
        assertTrue(manager.IsVideoAdsReady(null));
        assertTrue(manager.ShowRewardVideoAds(null));
        controller.destroy();
    }
}
