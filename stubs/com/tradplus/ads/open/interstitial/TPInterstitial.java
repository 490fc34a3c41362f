/*
 * Stand-in for the TradPlus ad SDK's interstitial unit. No ad service is rebuilt here: a load
 * fills at once, and a show of a ready ad plays its impression and close.
 */
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public class TPInterstitial {

    private final TPAdInfo adInfo;
    private InterstitialAdListener adListener;
    private LoadAdEveryLayerListener allAdLoadListener;
    private boolean ready = false;

    /**
     * autoReload is ignored here, whereas in TradPlus it makes the unit load again by itself after
     * a show.
     */
    public TPInterstitial(Context context, String unitId, boolean autoReload) {
        adInfo = new TPAdInfo(unitId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        allAdLoadListener = listener;
    }

    public void loadAd() {
        allAdLoadListener.onLoadAdStart(adInfo);
        ready = true;
        allAdLoadListener.oneLayerLoaded(adInfo);
        adListener.onAdLoaded(adInfo);
        allAdLoadListener.onAdAllLoaded(true);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity, String sceneId) {
        if (!ready) {
            return;
        }
        // The ad is used up before its close, so a reload from the close can make it ready again.
        ready = false;
        adListener.onAdImpression(adInfo);
        adListener.onAdClosed(adInfo);
    }

    public void entryAdScenario(String sceneId) {
    }
}
