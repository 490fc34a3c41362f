/*
 * Sends the anti-addiction login state to the game as a Unity message, with the int turned into
 * its decimal string.
 */
package com.syvitor.antiaddiction;

import com.unity3d.player.UnityPlayer;

/**
 * Tells the game's UACommunication object about the anti-addiction login.
 */
public class AntiaddictionUACommunication {

    public static void LoginState(int state) {
        UnityPlayer.UnitySendMessage("UACommunication", "LoginState", String.valueOf(state));
    }
}
