/*
 * Wraps the Unity Ads monetization and banner SDKs in one shared object that routes SDK callbacks
 * to per-placement ad objects and to the app's DoodleAdsListener. getInstance builds it once, and
 * construction initializes the SDK only when an activity and a non-empty id are present. The init
 * methods register placements into three maps keyed by placement id, and each SDK callback looks
 * the id up there to pick the interstitial, banner or video path. Finish callbacks trigger
 * reloads, and banner errors schedule delayed retries up to a cap.
 */
package com.doodlemobile.helper;

import android.os.Handler;
import android.view.View;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.IUnityServicesListener;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UnityAdsManager implements IUnityServicesListener, IShowAdListener, IUnityMonetizationListener, IUnityBannerListener {
    public static String defaultSkipPlacement = "video";
    public static String defaultNonSkipPlacement = "rewardedVideo";
    /**
     * Only IsVideoAdsReady reads this to pick a default placement; ShowRewardVideoAds with a null
     * id tries the non-skip placement and then the skip placement whatever this is set to.
     */
    public static boolean isOnlyNonSkipAds = true;
    /**
     * Each banner error adds one to tryBannerTimes, and a retry is scheduled only while the count
     * stays below this. With 40, errors 1 to 39 each schedule a retry and the 40th does not.
     */
    public static int maxTryBannerTimes = 40;
    /**
     * Read only when the constructor calls UnityMonetization.initialize, so it must be set before
     * the first getInstance call.
     */
    public static boolean isTestMode = false;

    private DoodleAdsListener listener;
    /**
     * One counter for all banner placements, living as long as this instance.
     */
    private int tryBannerTimes = 0;

    /**
     * The init methods skip ids already present, so the first object registered for a placement id
     * is the one that gets callbacks.
     */
    private Map<String, BannerUnityAds> bannerUnityAdsMap = new HashMap<>();
    private Map<String, InterstitialBase> interstitialAdsMap = new HashMap<>();
    private Map<String, VideoAdsBase> videoAdsMap = new HashMap<>();

    private static UnityAdsManager _instance;
    private static String TAG = "UnityAds ";

    /**
     * Any exception is caught and printed, so getInstance still returns an instance when
     * initialization fails. With no activity or an empty id, the SDK is not initialized but the
     * log line still runs.
     */
    private UnityAdsManager(String unityAdsId, DoodleAdsListener listener) {
        this.listener = listener;
        try {
            if (listener.getActivity() != null
                    && unityAdsId != null
                    && !unityAdsId.equals("")) {
                // Banner callbacks, including the error retry logic, reach this object only
                // through this registration.
                UnityBanners.setBannerListener(this);

                UnityMonetization.initialize(listener.getActivity(), unityAdsId, this,isTestMode);
            }

            DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "UnityAds init with id=" + unityAdsId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * After this, the next getInstance builds a new manager with empty maps and a zeroed retry
     * counter, so placements must be registered again.
     */
    public static void dispose() {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "UnityAds dispose");
        UnityBanners.destroy();
        _instance = null;
    }

    /**
     * The arguments matter only on the first call, or the first after dispose. Later calls return
     * the existing instance and ignore them.
     */
    public static UnityAdsManager getInstance(String unityAdsId, DoodleAdsListener listener) {
        if (_instance == null) {
            _instance = new UnityAdsManager(unityAdsId, listener);
        }
        return _instance;
    }

    /**
     * Banners that already report loaded are skipped, so a retry requests only the ones that
     * failed.
     */
    private void loadAllBanners() {
        Iterator<String> iter = bannerUnityAdsMap.keySet().iterator();
        while (iter.hasNext()) {
            BannerUnityAds tempBannerUnityAds = bannerUnityAdsMap.get(iter.next());
            if (tempBannerUnityAds != null && !tempBannerUnityAds.isLoaded()) {
                tempBannerUnityAds.load();
            }
        }
    }

    /**
     * A null id falls back to a default placement. With the defaults, isOnlyNonSkipAds is true, so
     * null checks "rewardedVideo". An SDK exception is reported as not ready.
     */
    public boolean IsVideoAdsReady(String placementID) {
        try {
            if (placementID == null) {
                String currentHigherPlaceID = isOnlyNonSkipAds ? defaultNonSkipPlacement : defaultSkipPlacement;
                return IsVideoAdsReady(currentHigherPlaceID);
            }
            return UnityMonetization.isReady(placementID);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true only when a SHOW_AD placement was handed to the SDK to show. A null id tries
     * defaultNonSkipPlacement first and falls back to defaultSkipPlacement only if that returns
     * false.
     */
    public boolean ShowRewardVideoAds(String placementID) {
        try {
            DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "ShowRewardVideoAds PlaceId=" + placementID);
            if (placementID == null) {
                //如果默认播放激励视频，如果没准备好，则播放跳过视频
                if(ShowRewardVideoAds(defaultNonSkipPlacement))
                    return true;
                return ShowRewardVideoAds(defaultSkipPlacement);
            }

            PlacementContent placementContent = null;
            //检查是否准备好
            if (UnityMonetization.isReady(placementID)) {
                placementContent = UnityMonetization.getPlacementContent(placementID);
                DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "Ready Placements: PlaceType="+placementContent.getType());
                // Only SHOW_AD content is shown. Any other content type falls through and returns
                // false even though the placement was ready.
                if(placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                    ((ShowAdPlacementContent)placementContent).show(listener.getActivity(), this);
                    // The substring test means ids such as "video" or "rewardedVideo" fire
                    // onVideoShowStart even if they were registered as interstitials.
                    if (listener != null && (placementID.contains("ideo")
                            || videoAdsMap.containsKey(placementID))) {
                        listener.onVideoShowStart(AdsType.UnityAds);
                    }
                    return true;
                }
            }
            else
                DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "placement is not ready PlaceId="+placementID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    //region InnerMethod
    void initBannerAd(String unityAdsBanner, BannerUnityAds _baseAds) {
        // An empty or null id only prints a stack trace. Registration still goes ahead, so the
        // object is stored under that key.
        if (unityAdsBanner == null || unityAdsBanner.equals(""))
            new RuntimeException("please add placement for unityads").printStackTrace();
        if (!bannerUnityAdsMap.containsKey(unityAdsBanner)) {
            bannerUnityAdsMap.put(unityAdsBanner, _baseAds);
        }
    }

    void initInterstitialAd(String unityAdsInterstitial, InterstitialBase _baseAds) {
        if (unityAdsInterstitial == null || unityAdsInterstitial.equals(""))
            new RuntimeException("please add placement for unityads").printStackTrace();
        if (!interstitialAdsMap.containsKey(unityAdsInterstitial)) {
            interstitialAdsMap.put(unityAdsInterstitial, _baseAds);
        }
    }

    void initVideoAds(String unityAdsVideo, VideoAdsBase _baseAds) {
        if (unityAdsVideo == null || unityAdsVideo.equals(""))
            new RuntimeException("please add placement for unityads").printStackTrace();
        if (!videoAdsMap.containsKey(unityAdsVideo)) {
            videoAdsMap.put(unityAdsVideo, _baseAds);
        }
    }
    //endregion

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState state) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onAdFinished callback "+placementId+" "+state);

        // The empty interstitial branch keeps interstitial ids out of the video branch; their
        // handling is further down.
        try {
            //插屏
            if (placementId != null && interstitialAdsMap.containsKey(placementId)) {
            } else if (placementId != null && videoAdsMap.containsKey(placementId)) {
                if (state == UnityAds.FinishState.COMPLETED)
                    listener.onVideoAdsClosed(AdsType.UnityAds);
                else if(state == UnityAds.FinishState.SKIPPED)
                    listener.onVideoAdsSkipped(AdsType.UnityAds);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // This sits outside the try, so the reload still runs if a listener call above threw, but
        // an exception thrown here is not caught.
        if (placementId != null && videoAdsMap.containsKey(placementId)) {
            VideoAdsBase _baseAds = videoAdsMap.get(placementId);
            if (_baseAds != null)
                _baseAds.reloadAllHigherPorityAds();
        }
        if (placementId != null && interstitialAdsMap.containsKey(placementId)) {
            InterstitialBase _baseAds = interstitialAdsMap.get(placementId);
            if (_baseAds != null) {
                _baseAds.onInterstitialAdClosed();
                //单独的Ads关闭，重新请求全部的其他广告
                _baseAds.reloadAllHigherPorityAds();
            }
        }


    }

    @Override
    public void onAdStarted(String placementId) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onAdStarted callback");

    }

    @Override
    public void onPlacementContentReady(String placementID, PlacementContent placementContent) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onPlacementContentReady placement="+placementID);
        try {
            // Interstitials are checked first, so an id registered both as interstitial and video
            // reports only onInterstitialLoaded. Banner ids are ignored here because their
            // readiness arrives through onUnityBannerLoaded. Unregistered ids trigger nothing.
            if (placementID != null && interstitialAdsMap.containsKey(placementID)) {
                InterstitialBase _baseAds = interstitialAdsMap.get(placementID);
                if (_baseAds != null) {
                    _baseAds.onInterstitialLoaded();
                }
            }else if(placementID!=null && bannerUnityAdsMap.containsKey(placementID)){
            }else {
                //视频，激励视频
                if (placementID != null && videoAdsMap.containsKey(placementID)) {
                    if (listener != null)
                        listener.onVideoAdsReady(AdsType.UnityAds);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onPlacementContentStateChange :"+placementId);

    }

    @Override
    public void onUnityBannerClick(String placementId) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerClick :"+placementId);

    }

    @Override
    public void onUnityBannerError(String message) {
        // The error message carries no placement id, so the retry reloads every unloaded banner
        // rather than the one that failed.
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerError :"+message + tryBannerTimes);
        tryBannerTimes += 1;

        if (tryBannerTimes < maxTryBannerTimes) {
            // new Handler() binds to the calling thread's Looper, so this callback must arrive on
            // a thread that has one. Each retry runs 4000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAllBanners();
                }
            }, 4000);
        }
    }

    @Override
    public void onUnityBannerHide(String placementId) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerHide :"+placementId);

    }

    @Override
    public void onUnityBannerLoaded(String placementId, View view) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerLoaded :"+placementId);

        // The SDK's banner view is passed to the registered BannerUnityAds. Loads for unregistered
        // ids are only logged.
        if (placementId != null && bannerUnityAdsMap.containsKey(placementId)) {
            BannerUnityAds tempBannerUnityAds = bannerUnityAdsMap.get(placementId);
            if (tempBannerUnityAds != null) {
                tempBannerUnityAds.onUnityBannerLoaded(placementId, view);
            }
        }

    }

    @Override
    public void onUnityBannerShow(String placementId) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerShow :"+placementId);

    }

    @Override
    public void onUnityBannerUnloaded(String placementId) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityBannerUnloaded :"+placementId);

    }

    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String message) {
        DoodleAds.logInfo(DoodleAds.LogMainTitle, TAG, "onUnityServicesError :"+message);

    }
}
