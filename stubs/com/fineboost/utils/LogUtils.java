/*
 * Stand-in for the YF anti-addiction SDK's log switch.
 */
package com.fineboost.utils;

public class LogUtils {

    public static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
