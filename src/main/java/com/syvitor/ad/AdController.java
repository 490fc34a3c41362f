/*
 * Binds the shared ad flow to the TradPlus SDK: InitAd stores the Activity, initializes the SDK,
 * starts one rewarded-video and one static interstitial load, then starts the base class retry
 * timer. Each Load method first lets the base mark the slot as loading, then lazily creates the
 * SDK ad object, attaches listeners that turn SDK events into the base On* callbacks, and posts
 * loadAd to the UI thread. Show methods also post to the UI thread and only display an ad the SDK
 * reports as ready.
 */
package com.syvitor.ad;

import android.app.Activity;

import com.syvitor.util.LogUtil;
import com.sigmob.windad.WindAds;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

public class AdController extends AdControllerBase{

    private String TAG = "AdController";

    //APP_ID
    private String APP_ID = "YOUR_TRADPLUS_APP_ID";

    //UnitID
    private String Rewarded_Ad_UnitId = "YOUR_REWARDED_AD_UNIT_ID";
    private String Interstitial_Static_Ad_UnitId = "";

    //激励视频广告
    private TPReward mTpReward = null;
    //插屏广告
    private TPInterstitial mTpInterstitial = null;


    @Override
    public void InitAd(Activity activity) {
        // Must run first: it sets mActivity, which initSdk and every later load and show rely on.
        super.InitAd(activity);
        LogUtil.d(TAG, "InitAd --- ");

        WindAds.requestPermission(activity);
        TradPlusSdk.initSdk(mActivity, APP_ID);

        LoadRewardedVideoAd();
        LoadInterstitialAd(E_AdType.Static);
        // Begins the periodic retry of failed loads; the base class creates its timer only once
        // while it is running, even if InitAd runs again.
        super.StartAdTimer();
    }

    //region 插屏广告
    public void CreateInterstitialStaticAd() {
        // The SDK object is created once and reused, but both listeners below are set again on
        // every call, and this runs before each interstitial load.
        if (mTpInterstitial == null) {
            //目前仅提供一种插屏广告(静态插屏广告)
            mTpInterstitial = new TPInterstitial(mActivity, Interstitial_Static_Ad_UnitId, true);
        }

        mTpInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "onAdLoaded ---  插屏广告 每次调用load，会回调一次");
            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                LogUtil.d(TAG, "onAdFailed ---  插屏广告错误 msg = " + tpAdError.getErrorMsg() + ", code = " + tpAdError.getErrorCode());
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "onAdImpression --- 插屏静态广告显示");
                OnInterstitialAdOpened(E_AdType.Static);
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "onAdClicked --- 插屏静态广告点击");
                OnInterstitialAdClicked(E_AdType.Static);
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "onAdClosed --- 插屏静态广告关闭");
                OnInterstitialAdClosed(E_AdType.Static);
            }
        });

        mTpInterstitial.setAllAdLoadListener(new LoadAdEveryLayerListener() {
            @Override
            public void onBiddingStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onBiddingEnd(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onLoadAdStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                // Per-layer results, not onAdFailed, drive the base load state: a layer failure
                // marks the static slot Failed so the timer retries it, and a layer success marks
                // it Success.
                LogUtil.d(TAG, "oneLayerLoadFailed --- 插屏静态广告加载失败 tpAdError = " + tpAdError.getErrorMsg() + ", code = " + tpAdError.getErrorCode());
                OnInterstitialAdLoadFailed(E_AdType.Static);
            }

            @Override
            public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "oneLayerLoaded --- 插屏静态广告加载成功");
                OnInterstitialAdLoadSucceed(E_AdType.Static);
            }

            @Override
            public void onAdAllLoaded(boolean b) {
                LogUtil.d(TAG, "onAdAllLoaded --- 插屏广告加载结束(该广告位下所有广告加载结束，是否有广告加载成功)  b = " + b);

            }
        });
    }

    @Override
    public void LoadInterstitialAd(E_AdType adType) {
        super.LoadInterstitialAd(adType);
        CreateInterstitialStaticAd();
        // loadAd is posted to the UI thread because this method is also reached from the base
        // timer's background thread.
        mActivity.runOnUiThread(() -> {
            if (mTpInterstitial != null) {
                mTpInterstitial.loadAd();
            }
        });
    }

    @Override
    public boolean InterstitialAdEnable(E_AdType adType) {
        // Before the first load creates the SDK object nothing can be cached, so this reports not
        // ready.
        if (mTpInterstitial == null) return false;
        boolean isInterstitialReady = mTpInterstitial.isReady();
        LogUtil.d(TAG, "InterstitialAdEnable --- 插屏广告是否有缓存 isInterstitialReady = " + isInterstitialReady);
        return isInterstitialReady;
    }

    @Override
    public void ShowInterstitialAd(E_AdType adType, String adScene) {
        // The base reports CallShow even when the check below finds no ready ad and nothing is
        // shown.
        super.ShowInterstitialAd(adType, adScene);
        mActivity.runOnUiThread(() -> {
            // If no ad is ready nothing is shown and no load is started here, unlike the rewarded
            // show.
            if (mTpInterstitial != null && mTpInterstitial.isReady()) {
                if (!adScene.equals("")) {
                    mTpInterstitial.showAd(mActivity, adScene);
                } else {
                    mTpInterstitial.showAd(mActivity, "");
                }
            }
        });
    }

    @Override
    public void EntryInterstitialAdScene(String adScene) {
        super.EntryInterstitialAdScene(adScene);
        // Forwards the scene to the SDK interstitial, which exists only after the first
        // interstitial load has created it.
        mTpInterstitial.entryAdScenario(adScene);
    }
    //endregion

    //region 激励视频广告
    public void CreateRewardedVideoAd() {
        // Same pattern as the interstitial: one reused SDK object, with its listeners replaced on
        // every load.
        if (mTpReward == null) {
            mTpReward = new TPReward(mActivity, Rewarded_Ad_UnitId, true);
        }

        mTpReward.setAdListener(new RewardAdListener() {

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "onAdImpression --- 激励视频广告展示");
                OnRewardedVideoAdOpened();
            }

            @Override
            public void onAdReward(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "onAdReward --- 激励视频广告发放奖励");
                // The ad info reaches OnRewarded as its toString text, which the base class does
                // not pass on.
                OnRewarded(tpAdInfo.toString());
                isRewardedReady = false;
            }

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                isRewardedReady = true;
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "onAdClosed --- 激励视频广告关闭");
                OnRewardedVideoAdClosed();
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "onAdClicked --- 激励视频广告点击");
                OnRewardedVideoAdClick();
            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                // Only logged; the load state is driven by the per-layer listener below.
                LogUtil.d(TAG, "onAdFailed --- 激励视频广告错误" + "  msg = " + tpAdError.getErrorMsg() + ", code = " + tpAdError.getErrorCode());
            }
        });

        mTpReward.setAllAdLoadListener(new LoadAdEveryLayerListener() {
            @Override
            public void onBiddingStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onBiddingEnd(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onLoadAdStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "oneLayerLoaded --- 激励视频广告加载成功");
                // A layer success sets the flag and lets the base move the rewarded state from
                // loading to Success.
                isRewardedReady = true;
                OnRewardedVideoAdLoadSucceed();
            }

            @Override
            public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "oneLayerLoadFailed --- 激励视频广告加载失败");
                // A layer failure clears the flag and lets the base mark the rewarded slot Failed,
                // so the timer reloads it within one period.
                isRewardedReady = false;
                OnRewardedVideoAdLoadFailed();
            }

            @Override
            public void onAdAllLoaded(boolean b) {
                LogUtil.d(TAG, "onAdAllLoaded --- 激励视频广告加载结束(该广告位下所有广告加载结束，是否有广告加载成功)");
            }
        });
    }

    @Override
    public void LoadRewardedVideoAd() {
        super.LoadRewardedVideoAd();
        CreateRewardedVideoAd();
        // loadAd is posted to the UI thread after CreateRewardedVideoAd has made sure the SDK
        // object exists.
        mActivity.runOnUiThread(() -> mTpReward.loadAd());
    }

    @Override
    public boolean RewardedVideoAdEnable() {
        // Asks the SDK directly rather than reading isRewardedReady; the SDK object exists only
        // after the first rewarded load.
        boolean isReady = mTpReward.isReady();
        LogUtil.d(TAG, "RewardedVideoAdEnable --- isReady = " + isReady);
        return isReady;
    }

    @Override
    public void ShowRewardedVideoAd(String adScene) {
        super.ShowRewardedVideoAd(adScene);
        mActivity.runOnUiThread(() -> {
            if (mTpReward != null && mTpReward.isReady()) {
                if (!adScene.equals("")) {
                    mTpReward.showAd(mActivity, adScene);
                } else {
                    mTpReward.showAd(mActivity, "");
                }
            } else {
                // When no ad is ready, a new load is requested instead of showing anything; the
                // base has still reported CallShow.
                LoadRewardedVideoAd();
            }
        });

    }

    @Override
    public void EntryRewardVideoAdScene(String adScene) {
        super.EntryRewardVideoAdScene(adScene);
        mTpReward.entryAdScenario(adScene);
    }
    //endregion
}
