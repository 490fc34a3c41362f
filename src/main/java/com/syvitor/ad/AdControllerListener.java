/*
 * Declares the lifecycle, retry-timer, load, readiness, show and scene-entry calls that
 * AdControllerBase implements and AdManager drives; interstitial calls take an ad type,
 * rewarded-video calls do not.
 */
package com.syvitor.ad;

import android.app.Activity;

interface AdControllerListener {

    void InitAd(Activity activity);
    void Pause();
    void Resume();
    void Destroy();

    void StartAdTimer();
    void TimerAdUpdate();
    void StopAdTimer();

    void LoadInterstitialAd(E_AdType adType);
    boolean InterstitialAdEnable(E_AdType adType);
    void ShowInterstitialAd(E_AdType adType,String adScene);
    void EntryInterstitialAdScene(String adScene);

    void LoadRewardedVideoAd();
    boolean RewardedVideoAdEnable();
    void ShowRewardedVideoAd(String adScene);
    void EntryRewardVideoAdScene(String adScene);

}
