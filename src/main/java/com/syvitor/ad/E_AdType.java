/*
 * Names the three interstitial variants that loads and load results are keyed by.
 */
package com.syvitor.ad;

// 插屏广告类型
public enum E_AdType {
    Static,
    Video,
    Scene
}
