/*
 * Stand-in for the YF anti-addiction SDK: the callbacks it makes to the app.
 */
package com.fineboost.antiaddiction;

public interface Listener {
    void loginSuccess(String userId);

    void loginError(String msg, int code);

    void loginStatus(int status);

    void loginOut();

    void checkSuccess(boolean abled);

    void checkError(String msg);

    void privacyDialogClose();

    void privacyDialogAgree();

    void privacyDialogDisagree();

    void privacyDialogShowError(String msg, int code);

    void privacyDialogShoweRsult(boolean result);

    void exit();
}
