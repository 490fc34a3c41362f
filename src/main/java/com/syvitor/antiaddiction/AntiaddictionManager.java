/*
 * Connects the game to the YFAntiaddiction real-name and play-limit SDK. Init stores the activity,
 * makes SDK logging follow LogUtil.isDebug, and registers one listener. That listener's callbacks
 * mostly log, show a Toast on a login error, and pass login status 0 to the game through
 * AntiaddictionUACommunication. The other methods pass straight through to static SDK calls, and
 * the query methods log the SDK's answer before returning it. All logging goes through LogUtil, so
 * nothing is printed unless LogUtil.isDebug is on.
 */
package com.syvitor.antiaddiction;

import android.app.Activity;
import android.widget.Toast;

import com.syvitor.util.LogUtil;
import com.fineboost.antiaddiction.Listener;
import com.fineboost.antiaddiction.YFAntiaddiction;
import com.fineboost.utils.LogUtils;

/**
 * Wraps static YFAntiaddiction calls. Call Init first: the dialog call passes mActivity, and the
 * listener callbacks use it.
 */
public class AntiaddictionManager {

    public static AntiaddictionManager Instance;


    /**
     * The log tag differs from the class name, so filter the logs by this string.
     */
    private String TAG = "AntiaddictionController";
    /**
     * Set by the one-argument constructor or by Init. ShowRealNameDialog and the login-error Toast
     * both read it.
     */
    private Activity mActivity;


    /**
     * Leaves mActivity null until Init runs.
     */
    public AntiaddictionManager() {

    }

    /**
     * Stores the activity early, but Init still overwrites it with its own argument.
     */
    public AntiaddictionManager(Activity activity) {
        this.mActivity = activity;
    }

    // 初始化防沉迷SDK
    public void Init(Activity mActivity_) {
        // Assigned before the SDK init so the listener callbacks below can reach the activity.
        this.mActivity = mActivity_;
        // Makes the SDK's logging follow the app's LogUtil.isDebug switch.
        LogUtils.setDebug(LogUtil.isDebug);
        // The listener is handed over in this same call, so it is in place from SDK start-up. The
        // app id string is passed exactly as written.
        YFAntiaddiction.init(mActivity, "YOUR_ANTIADDICTION_APP_ID", new Listener() {
            @Override
            public void loginSuccess(String userId) {
                LogUtil.d(TAG, "loginSuccess --- userId = " + userId);
            }

            @Override
            public void loginError(String msg, int i) {
                // The SDK's int code is dropped here; only the message is logged.
                LogUtil.d(TAG, "loginError --- msg = " + msg);
                // The Toast is posted through runOnUiThread, so it can be shown whatever thread
                // the SDK calls back on.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "身份信息输入错误！请重新输入", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void loginStatus(int i) {
                // The status is logged before the check, so every value, including ones not
                // forwarded, shows in the debug log.
                LogUtil.d(TAG, "loginStatus --- i = " + i);
                // Only status 0 is forwarded to AntiaddictionUACommunication. Every other value is
                // only logged.
                if (i == 0) {
                    AntiaddictionUACommunication.LoginState(i);
                }
            }

            @Override
            public void loginOut() {
                LogUtil.d(TAG, "loginOut");
            }

            @Override
            public void checkSuccess(boolean b) {
                LogUtil.d(TAG, "checkSuccess --- b = " + b);
            }

            @Override
            public void checkError(String s) {
                LogUtil.d(TAG, "checkError --- s = " + s);
            }

            @Override
            public void privacyDialogClose() {
                // The log text differs from the method name, so search the logs for
                // "dialogDismiss".
                LogUtil.d(TAG, "dialogDismiss");
            }

            // This callback and the three after it are empty, so privacy-dialog results are
            // neither logged nor forwarded to the game.
            @Override
            public void privacyDialogAgree() {

            }

            @Override
            public void privacyDialogDisagree() {

            }

            @Override
            public void privacyDialogShowError(String s, int i) {

            }

            @Override
            public void privacyDialogShoweRsult(boolean b) {

            }

            @Override
            public void exit() {
                // Only logs. It neither finishes the activity nor calls ExitApp.
                LogUtil.d(TAG, "exit");
            }
        });
    }


    // 显示实名认证对话框
    public void ShowRealNameDialog() {

        // Needs Init to have run; otherwise mActivity is null.
        YFAntiaddiction.showRealNameDialog(mActivity);

    }

    // 退出登录
    public void LoginOut() {

        // No local state is cleared here, and mActivity stays set.
        YFAntiaddiction.loginOut();

    }


    // 是否已实名认证
    public boolean IsRegistered() {
        // Asked fresh from the SDK on every call; nothing is cached in this class.
        boolean isRegistered = YFAntiaddiction.isRegistered();
        LogUtil.d(TAG, "IsRegistered --- isRegistered = " + isRegistered);
        return isRegistered;
    }

    // 检测付费能力
    public void CheckAbled() {

        // Returns nothing to the caller. The listener's checkSuccess and checkError callbacks only
        // log what they receive.
        YFAntiaddiction.checkAbled();
    }
    // 是否可以去支付
    public boolean CanPay(int money){
        // Only asks the SDK. Reporting an actual payment is the separate Pay call.
        boolean isCanPay = YFAntiaddiction.canPay(money);
        LogUtil.d(TAG, "CanPay --- isCanPay = " + isCanPay);
        return isCanPay;
    }

    // 支付
    public void Pay(int money){
        // Makes no CanPay check of its own, so a caller that wants the limit respected must ask
        // CanPay first.
        YFAntiaddiction.pay(money);
    }

    // 获取最大支付能力
    public int MaxAmount(){
        // This getter and the ones below each log the SDK value and return it unchanged.
        int maxAmount = YFAntiaddiction.maxAmount();
        LogUtil.d(TAG, "MaxAmount --- maxAmount = " + maxAmount);
        return maxAmount;
    }

    // 获取单笔支付额度
    public int SignleAmount(){
        // Same pattern as MaxAmount: the SDK value is logged, then returned as is.
        int signleAmount = YFAntiaddiction.signleAmount();
        LogUtil.d(TAG, "SignleAmount --- signleAmount = " + signleAmount);
        return signleAmount;
    }

    // 获取剩余额度
    public int LeftAmount(){
        int leftAmount = YFAntiaddiction.leftAmount();
        LogUtil.d(TAG, "LeftAmount --- leftAmount = " + leftAmount);
        return leftAmount;
    }

    // 获取最大时长
    public int MaxTime(){
        int maxTime = YFAntiaddiction.maxTime();
        LogUtil.d(TAG, "MaxTime --- maxTime = " + maxTime);
        return maxTime;
    }

    // 获取剩余时长
    public int LeftTime(){
        int leftTime = YFAntiaddiction.leftTime();
        LogUtil.d(TAG, "LeftTime --- leftTime = " + leftTime);
        return leftTime;
    }

    // 获取用户类型
    public int GetUserType(){
        // The int comes back unchanged from the SDK; this class gives its values no meaning.
        int userType = YFAntiaddiction.getUserType();
        LogUtil.d(TAG, "GetUserType --- userType = " + userType);
        return userType;
    }

    // 获取上一次登录用户类型
    public int GetLastTimeUserType(){
        int lastTimeUserType = YFAntiaddiction.getLastTimeUserType();
        LogUtil.d(TAG, "GetLastTimeUserType --- lastTimeUserType = " + lastTimeUserType);
        return lastTimeUserType;
    }


    public void ExitApp() {

    }

}
