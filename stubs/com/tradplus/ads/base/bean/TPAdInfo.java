/*
 * Stand-in for the TradPlus ad SDK: what an ad callback is told, here the ad unit alone.
 */
package com.tradplus.ads.base.bean;

public class TPAdInfo {

    public final String tpAdUnitId;

    public TPAdInfo(String tpAdUnitId) {
        this.tpAdUnitId = tpAdUnitId;
    }

    @Override
    public String toString() {
        return "TPAdInfo{tpAdUnitId='" + tpAdUnitId + "'}";
    }
}
