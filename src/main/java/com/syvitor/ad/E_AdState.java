/*
 * Lists the steps of an ad's life, from the load result through showing, reward and close.
 */
package com.syvitor.ad;

/**
 * 广告状态. The game receives the ordinals, so the order is fixed.
 */
public enum E_AdState {
    LoadSuccess,
    LoadFailed,
    CallShow,
    Start,
    StartPlay,
    Click,
    Completed,
    Rewarded,
    Close,
    DisplayFailed
}
