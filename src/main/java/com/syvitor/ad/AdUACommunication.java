/*
 * Sends an ad state code to the game as a Unity message, with the int passed as its decimal
 * string. Interstitial and rewarded-video states go to separate game methods.
 */
package com.syvitor.ad;

import com.unity3d.player.UnityPlayer;

/**
 * Tells the game's UACommunication object about ad states, as E_AdState ordinals.
 */
public class AdUACommunication {

    public static void AdInterstitialChange(int state) {
        UnityPlayer.UnitySendMessage("UACommunication", "AdInterstitialChange", String.valueOf(state));
    }

    public static void AdRewardVideoChange(int state) {
        UnityPlayer.UnitySendMessage("UACommunication", "AdRewardVideoChange", String.valueOf(state));
    }
}
