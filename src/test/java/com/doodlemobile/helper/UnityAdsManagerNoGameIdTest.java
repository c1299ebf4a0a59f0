/*
 * Checks that an empty game id leaves ads off: no video ready or shown and no banner in the
 * content view, even after eight seconds of posted work. The manager is made with the empty id
 * from the not yet created activity, before setup runs onCreate and its own getInstance call.
 */
package com.doodlemobile.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.calnovel.bikeRacing.BikeRacingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

// Runs in a JVM of its own (surefire's reuseForks=false): the ad service must never have started.
@RunWith(RobolectricTestRunner.class)
public class UnityAdsManagerNoGameIdTest {
    @Test
    public void emptyGameIdLeavesTheAdServiceDown() {
        ActivityController<BikeRacingActivity> controller = Robolectric.buildActivity(BikeRacingActivity.class);
        UnityAdsManager manager = UnityAdsManager.getInstance("", controller.get());
        controller.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));

        assertFalse(manager.IsVideoAdsReady(null));
        assertFalse(manager.ShowRewardVideoAds(null));
        // Zero children means not even a retried banner view was added.
        assertEquals(0, ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildCount());
        controller.destroy();
    }
}
