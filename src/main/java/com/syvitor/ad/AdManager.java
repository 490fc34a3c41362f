/*
 * Gives callers one entry point to ads: it builds one AdController and forwards each call to it,
 * fixing the interstitial type to Static and the show scene to an empty string. InitAd must run
 * before any load, show or scene call, because the controller only receives its Activity there and
 * uses it for UI-thread posting.
 */
package com.syvitor.ad;

import android.app.Activity;

import com.syvitor.util.LogUtil;

public class AdManager {

    public static AdManager Instance;

    private String TAG = "AdManager";

    private Activity mActivity;

    /**
     * Typed as the base class, so every call dispatches to the AdController overrides where they
     * exist and to the base defaults otherwise.
     */
    public AdControllerBase adController = null;

    public AdManager(Activity activity) {
        mActivity = activity;

        adController = new AdController();

    }

    public void InitAd() {
        adController.InitAd(mActivity);
    }

    //region 插屏广告
    public void LoadInterstitialAd() {
        adController.LoadInterstitialAd(E_AdType.Static);
    }

    public void ShowInterstitialAd() {
        LogUtil.d(TAG, "ShowADInterstitial  --- ");
        adController.ShowInterstitialAd(E_AdType.Static, "");
    }

    public boolean InterstitialAdEnable() {
        boolean isInterstitialAdReady = adController.InterstitialAdEnable(E_AdType.Static);
        LogUtil.d(TAG, "InterstitialAdEnable  ---  isInterstitialAdReady = " + isInterstitialAdReady);
        return isInterstitialAdReady;

    }

    public void EntryInterstitialAdScene(String adScene) {
        LogUtil.d(TAG, "EntryInterstitialAdScene  --- adScene = " + adScene);

        adController.EntryInterstitialAdScene(adScene);
    }
    //endregion

    //region 激励视频广告
    public void LoadRewardedVideoAd() {
        adController.LoadRewardedVideoAd();
    }

    public void ShowRewardedVideoAd() {
        LogUtil.d(TAG, "ShowADRewardVideo  --- ");
        adController.ShowRewardedVideoAd("");
    }

    public boolean RewardedVideoAdEnable() {
        boolean isRewardedVideoAdReady = adController.RewardedVideoAdEnable();
        LogUtil.d(TAG, "RewardVideoEnable  ---  isRewardedVideoAdReady = " + isRewardedVideoAdReady);
        return isRewardedVideoAdReady;
    }

    public void EntryRewardVideoAdScene(String adScene) {
        LogUtil.d(TAG, "EntryRewardVideoAdScene  --- adScene = " + adScene);
        adController.EntryRewardVideoAdScene(adScene);
    }
    //endregion

    //广告刷新间隔
    public void StopAdTimer() {
        adController.StopAdTimer();
    }

    public void StartAdTimer() {
        adController.StartAdTimer();
    }

    /**
     * Destroy has an empty body in the base class and AdController does not override it, so this
     * leaves the retry timer running; StopAdTimer stops it.
     */
    public void OnDestroy() {
        adController.Destroy();
    }
}
