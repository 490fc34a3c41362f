/*
 * Stand-in for the TradPlus ad SDK, an ad service that is not rebuilt here: there is nothing to
 * initialise.
 */
package com.tradplus.ads.open;

import android.content.Context;

public class TradPlusSdk {

    public static void initSdk(Context context, String appId) {
    }
}
