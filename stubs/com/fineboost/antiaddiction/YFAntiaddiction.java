/*
 * Stand-in for the YF anti-addiction SDK, a sign-in and real-name service that is not rebuilt
 * here. It always refuses: no one is registered, nothing may be paid, and every amount, time and
 * user type is 0.
 */
package com.fineboost.antiaddiction;

import android.app.Activity;

public class YFAntiaddiction {

    /** The app's listener, kept by init; a test plays the SDK's callbacks through it. */
    public static Listener listener;

    public static void init(Activity activity, String appId, Listener appListener) {
        listener = appListener;
    }

    public static void showRealNameDialog(Activity activity) {
        listener.loginError("no real-name service", -1);
    }

    public static void loginOut() {
        listener.loginOut();
    }

    public static boolean isRegistered() {
        return false;
    }

    public static void checkAbled() {
        listener.checkSuccess(false);
    }

    public static boolean canPay(int money) {
        return false;
    }

    public static void pay(int money) {
    }

    public static int maxAmount() {
        return 0;
    }

    public static int signleAmount() {
        return 0;
    }

    public static int leftAmount() {
        return 0;
    }

    public static int maxTime() {
        return 0;
    }

    public static int leftTime() {
        return 0;
    }

    public static int getUserType() {
        return 0;
    }

    public static int getLastTimeUserType() {
        return 0;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
