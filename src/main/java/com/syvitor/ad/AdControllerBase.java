/*
 * Holds the SDK-independent part of the ad flow: it tracks a load state per ad slot, reports each
 * ad event to AdUACommunication as an E_AdState ordinal, and retries failed loads from a timer.
 * AdController overrides the load and show methods and calls super first, so a slot is marked
 * loading before the SDK request; SDK callbacks then call the On* methods here, which move loading
 * to success or failed. The load states and the timer are static, so every instance shares them.
 */
package com.syvitor.ad;

import android.app.Activity;

import com.syvitor.util.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class AdControllerBase implements AdControllerListener, AdCallBackListener {

    private static String TAG = "AdControllerBase";

    /**
     * One shared timer; StartAdTimer creates it only when null, and StopAdTimer cancels and clears
     * it so a later start can build a new one.
     */
    private static Timer timer;
    /**
     * Retry period in milliseconds, so failed loads are retried about every 20 seconds after the
     * first tick.
     */
    private static int Schedule_Timer = 20000;

    //定义状态
    private static int State_Load_None  = 0;
    private static int State_Load_Ing = State_Load_None  +1;
    private static int State_Load_Success = State_Load_Ing +1;
    private static int State_Load_Failed = State_Load_Success +1;

    //插屏广告加载状态
    private static int State_LoadInterstitial_Video = State_Load_None;
    private static int State_LoadInterstitial_Static = State_Load_None;
    private static int State_LoadInterstitial_Scene = State_Load_None;

    //激励广告加载状态
    private static int State_LoadRewardedVideo = State_Load_None;

    public Activity mActivity;

    public boolean isRewardedReady = false;

    /**
     * Stores the Activity that subclasses use for SDK calls and UI-thread posting; subclasses call
     * this before anything else.
     */
    @Override
    public void InitAd(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void Pause() {

    }

    @Override
    public void Resume() {

    }

    @Override
    public void Destroy() {

    }

    //广告刷新间隔
    @Override
    public void StartAdTimer() {
        LogUtil.d(TAG, "StartAdTimer --- ");
        if (timer == null) {
            timer = new Timer();
            TimerTask schedule = new TimerTask() {
                @Override
                public void run() {
                    TimerAdUpdate();
                }
            };
            // First run after 1000 ms, then every Schedule_Timer ms, on the timer's own background
            // thread rather than the UI thread.
            timer.schedule(schedule, 1000, Schedule_Timer);
        }
    }

    /**
     * Reloads each slot whose last load failed. Example: a static interstitial load fails and its
     * state goes from 1 to 3; the next tick calls LoadInterstitialAd(Static), which sets it back
     * to 1 and, through the subclass override, asks the SDK again.
     */
    @Override
    public void TimerAdUpdate() {

        //插屏
        if (State_LoadInterstitial_Static == State_Load_Failed) {
            LoadInterstitialAd(E_AdType.Static);
        }

        if (State_LoadInterstitial_Video == State_Load_Failed) {
            LoadInterstitialAd(E_AdType.Video);
        }

        if (State_LoadInterstitial_Scene == State_Load_Failed) {
            LoadInterstitialAd(E_AdType.Scene);
        }

        //激励
        if (State_LoadRewardedVideo == State_Load_Failed) {
            LoadRewardedVideoAd();
        }
    }

    @Override
    public void StopAdTimer() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    /**
     * Marks the given slot as loading; subclasses call this before requesting the SDK load so the
     * Ing guards in the result callbacks accept the outcome.
     */
    @Override
    public void LoadInterstitialAd(E_AdType adType) {
        LogUtil.d(TAG, "LoadAdInterstitial --- adType = " + adType);
        if (adType.equals(E_AdType.Static)) State_LoadInterstitial_Static = State_Load_Ing;
        if (adType.equals(E_AdType.Video)) State_LoadInterstitial_Video = State_Load_Ing;
        if (adType.equals(E_AdType.Scene)) State_LoadInterstitial_Scene = State_Load_Ing;
    }

    @Override
    public boolean InterstitialAdEnable(E_AdType adType) {
        return false;
    }

    @Override
    public void ShowInterstitialAd(E_AdType adType, String adScene) {
        // Reports CallShow as soon as a show is requested, whether or not an ad is cached and
        // actually shown.
        AdUACommunication.AdInterstitialChange (E_AdState.CallShow.ordinal());
    }

    @Override
    public void EntryInterstitialAdScene(String adScene) {

    }

    @Override
    public void LoadRewardedVideoAd() {
        State_LoadRewardedVideo = State_Load_Ing;
    }

    @Override
    public boolean RewardedVideoAdEnable() {
        return false;
    }

    @Override
    public void ShowRewardedVideoAd(String adScene) {
        AdUACommunication.AdRewardVideoChange(E_AdState.CallShow.ordinal());
    }

    @Override
    public void EntryRewardVideoAdScene(String adScene) {

    }

    //激励广告返回值
    @Override
    public void OnRewardedVideoAdLoadFailed() {
        // The state changes only from loading, so only the first result after a load request
        // counts; a later layer failure after a success leaves Success in place but still reports
        // LoadFailed.
        if (State_LoadRewardedVideo == State_Load_Ing) {
            State_LoadRewardedVideo = State_Load_Failed;
        }
        AdUACommunication.AdRewardVideoChange(E_AdState.LoadFailed.ordinal());
    }

    @Override
    public void OnRewardedVideoAdLoadSucceed() {
        if (State_LoadRewardedVideo == State_Load_Ing) {
            State_LoadRewardedVideo = State_Load_Success;
        }
        AdUACommunication.AdRewardVideoChange(E_AdState.LoadSuccess.ordinal());
    }

    @Override
    public void OnRewarded(String rewardInfo) {
        // The reward info string is not passed on; only the Rewarded state reaches
        // AdUACommunication.
        AdUACommunication.AdRewardVideoChange(E_AdState.Rewarded.ordinal());
    }

    @Override
    public void OnRewardedVideoAdClosed() {
        // Starts the next load as soon as the ad closes, through the subclass override, so a new
        // ad can be cached for the next show.
        LoadRewardedVideoAd();
        AdUACommunication.AdRewardVideoChange(E_AdState.Close.ordinal());
    }

    @Override
    public void OnRewardedVideoAdStart() {
        AdUACommunication.AdRewardVideoChange(E_AdState.Start.ordinal());
    }

    @Override
    public void OnRewardedVideoAdDisplayFailed() {
        AdUACommunication.AdRewardVideoChange(E_AdState.DisplayFailed.ordinal());
    }

    @Override
    public void OnRewardedVideoAdClick() {
        AdUACommunication.AdRewardVideoChange(E_AdState.Click.ordinal());
    }

    @Override
    public void OnRewardedVideoAdOpened() {
        AdUACommunication.AdRewardVideoChange(E_AdState.StartPlay.ordinal());
    }

    @Override
    public void OnRewardedVideoAdCompleted() {
        AdUACommunication.AdRewardVideoChange(E_AdState.Completed.ordinal());
    }

    //插屏广告返回值
    @Override
    public void OnInterstitialAdLoadSucceed(E_AdType adType) {
        // Each check pairs the reported type with that type's own state, so a Static result never
        // changes the Video or Scene state.
        if (adType.equals(E_AdType.Static) && State_LoadInterstitial_Static == State_Load_Ing) {
            State_LoadInterstitial_Static = State_Load_Success;
        }

        if (adType.equals(E_AdType.Video) && State_LoadInterstitial_Video == State_Load_Ing) {
            State_LoadInterstitial_Video = State_Load_Success;
        }

        if (adType.equals(E_AdType.Scene) && State_LoadInterstitial_Scene == State_Load_Ing) {
            State_LoadInterstitial_Scene = State_Load_Success;
        }
        AdUACommunication.AdInterstitialChange(E_AdState.LoadSuccess.ordinal());
    }

    @Override
    public void OnInterstitialAdLoadFailed(E_AdType adType) {
        if (adType.equals(E_AdType.Static) &&
                State_LoadInterstitial_Static == State_Load_Ing) {
            State_LoadInterstitial_Static = State_Load_Failed;
        }

        if (adType.equals(E_AdType.Video) &&
                State_LoadInterstitial_Video == State_Load_Ing) {
            State_LoadInterstitial_Video = State_Load_Failed;
        }

        if (adType.equals(E_AdType.Scene) &&
                State_LoadInterstitial_Scene == State_Load_Ing) {
            State_LoadInterstitial_Scene = State_Load_Failed;
        }
        AdUACommunication.AdInterstitialChange(E_AdState.LoadFailed.ordinal());
    }

    @Override
    public void OnInterstitialAdOpened(E_AdType adType) {
        AdUACommunication.AdInterstitialChange(E_AdState.StartPlay.ordinal());
    }

    @Override
    public void OnInterstitialAdClosed(E_AdType adType) {
        // Reloads the same interstitial type on close; LoadInterstitialAd dispatches to the
        // subclass, which marks the slot loading and asks the SDK.
        LoadInterstitialAd(adType);
        AdUACommunication.AdInterstitialChange(E_AdState.Close.ordinal());
    }

    @Override
    public void OnInterstitialAdClicked(E_AdType adType) {
        AdUACommunication.AdInterstitialChange(E_AdState.Click.ordinal());
    }

    @Override
    public void OnInterstitialAdDisplayFailed(E_AdType adType) {
        AdUACommunication.AdInterstitialChange(E_AdState.DisplayFailed.ordinal());
    }
}
