/*
 * Declares the callbacks through which ad SDK events reach the controller: interstitial events
 * carry the ad type that raised them, while rewarded-video events carry nothing except the reward
 * info string given to OnRewarded.
 */
package com.syvitor.ad;

interface AdCallBackListener {

    //插屏广告返回值
    void OnInterstitialAdLoadSucceed(E_AdType adType);
    void OnInterstitialAdLoadFailed(E_AdType adType);
    void OnInterstitialAdOpened(E_AdType adType);
    void OnInterstitialAdClosed(E_AdType adType);
    void OnInterstitialAdClicked(E_AdType adType);
    void OnInterstitialAdDisplayFailed(E_AdType adType);

    //激励视频广告返回值
    void OnRewardedVideoAdLoadSucceed();
    void OnRewardedVideoAdLoadFailed();
    void OnRewarded(String rewardInfo);
    void OnRewardedVideoAdClosed();
    void OnRewardedVideoAdCompleted();
    void OnRewardedVideoAdOpened();
    void OnRewardedVideoAdStart();
    void OnRewardedVideoAdDisplayFailed();
    void OnRewardedVideoAdClick();
}
