/*
 * Stand-in for the Unity engine's player, which is not rebuilt here: an empty view that the
 * activity can place, and the channel to the game, written as one log line (tag "Unity").
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
