/*
 * Robolectric tests of UnityAdsManager: video readiness and fallback, callbacks and reloads after
 * a video ends, interstitial loading, banner retries and dispose. start() launches the activity
 * and asks getInstance for its manager, idle runs posted main-thread work, and logged counts
 * matching log lines.
 */
package com.doodlemobile.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.calnovel.bikeRacing.BikeRacingActivity;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsManagerTest {
    private ActivityController<BikeRacingActivity> controller;
    private UnityAdsManager manager;

    private void start() {
        controller = Robolectric.buildActivity(BikeRacingActivity.class).setup();
        manager = UnityAdsManager.getInstance(null, controller.get());
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private ViewGroup content() {
        return controller.get().findViewById(android.R.id.content);
    }

    /**
     * Matches by ending because each line starts with its class tag, as in "BikeRacing
     * onVideoShowStart UnityAds".
     */
    private static int logged(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(DoodleAds.LogMainTitle))
            if (item.msg.endsWith(message))
                count++;
        return count;
    }

    @After
    public void tearDown() {
        controller.destroy();
        // Resets the statics to true and 40, since they outlive a test and would carry into the
        // next one.
        UnityAdsManager.isOnlyNonSkipAds = true;
        UnityAdsManager.maxTryBannerTimes = 40;
    }

    /**
     * With isOnlyNonSkipAds true, null means defaultNonSkipPlacement: once that is shown and not
     * reloaded, null is not ready until the flag admits the skippable one.
     */
    @Test
    public void videoReadyForANamedPlacementOrTheDefaultThatIsOnlyNonSkipAdsPicks() {
        start();
        assertTrue(manager.IsVideoAdsReady(null));
        assertFalse(manager.IsVideoAdsReady("none"));

        manager.ShowRewardVideoAds(UnityAdsManager.defaultNonSkipPlacement);
        assertFalse(manager.IsVideoAdsReady(null));
        UnityAdsManager.isOnlyNonSkipAds = false;
        assertTrue(manager.IsVideoAdsReady(null));
    }

    /**
     * No idle runs between the shows, so nothing reloads: the first call uses the non-skip
     * placement, the second the skippable one, the third has none.
     */
    @Test
    public void showVideoFallsBackToTheSkippablePlacementAndFailsWhenNoneIsReady() {
        start();
        assertTrue(manager.ShowRewardVideoAds(null));
        assertFalse(manager.IsVideoAdsReady(UnityAdsManager.defaultNonSkipPlacement));
        assertTrue(manager.ShowRewardVideoAds(null));
        assertFalse(manager.IsVideoAdsReady(UnityAdsManager.defaultSkipPlacement));
        assertEquals(2, logged("onVideoShowStart UnityAds"));
        assertFalse(manager.ShowRewardVideoAds(null));
    }

    /**
     * idle(0) runs the finish the first show posted; the SKIPPED finish is then fed in by hand
     * before the second show's posted one runs.
     */
    @Test
    public void finishedOrSkippedVideoTellsTheListenerAndReloads() {
        start();
        manager.ShowRewardVideoAds(UnityAdsManager.defaultNonSkipPlacement);
        idle(0);
        assertEquals(1, logged("onVideoAdsClosed UnityAds"));
        assertTrue(manager.IsVideoAdsReady(null));

        manager.ShowRewardVideoAds(UnityAdsManager.defaultNonSkipPlacement);
        manager.onAdFinished(UnityAdsManager.defaultNonSkipPlacement, UnityAds.FinishState.SKIPPED);
        assertEquals(1, logged("onVideoAdsSkipped UnityAds"));
        assertTrue(manager.IsVideoAdsReady(null));
    }

    /**
     * Shown through ShowRewardVideoAds, the interstitial must log no video start; its finish must
     * reach InterstitialBase as a close and reload it.
     */
    @Test
    public void interstitialLoadsWhenReadyAndReloadsWhenClosed() {
        start();
        InterstitialBase interstitial = new InterstitialBase(manager, "interstitial");
        assertTrue(interstitial.isLoaded());

        assertTrue(manager.ShowRewardVideoAds("interstitial"));
        assertEquals(0, logged("onVideoShowStart UnityAds"));
        idle(0);
        assertEquals(1, logged("closed PlaceId=interstitial"));
        assertTrue(interstitial.isLoaded());
        assertTrue(manager.IsVideoAdsReady("interstitial"));
    }

    /**
     * A banner is asked for before the service is up, so it only appears after retries within four
     * seconds; with maxTryBannerTimes 1 none appears even after eight.
     */
    @Test
    public void bannerFailingBeforeTheServiceIsUpIsRetriedAtMostMaxTryBannerTimes() {
        start();
        assertEquals(0, content().getChildCount());
        idle(4);
        assertEquals(1, content().getChildCount());
        // Destroying disposes the manager, so the second start() gets a new activity and manager
        // under the new limit.
        controller.destroy();

        UnityAdsManager.maxTryBannerTimes = 1;
        start();
        idle(8);
        assertTrue(manager.IsVideoAdsReady(null));
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void disposeRemovesTheBannerAndTheNextGetInstanceBuildsANewManager() {
        start();
        idle(4);
        View banner = content().getChildAt(0);
        UnityAdsManager.dispose();
        assertNull(banner.getParent());
        assertNotSame(manager, UnityAdsManager.getInstance(null, controller.get()));
    }
}
