/*
 * Drives the OneSignal push service. Init turns OneSignal's logging off, binds it to the activity
 * and sets the app id. PostNotification builds a JSON string that asks for a delayed notification
 * addressed to whatever GetUserId returns. The constructor and Init both store the activity, but
 * only Init starts the SDK.
 */
package com.syvitor.oneSignal;

import android.app.Activity;

import com.syvitor.util.LogUtil;
import com.onesignal.OneSignal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class OneSignalManager
{
    public static OneSignalManager Instance;

    private String TAG = "OneSignalController";

    private Activity mActivity;

    public OneSignalManager(Activity activity)
    {
        mActivity = activity;
    }

    public void Init(Activity activity)
    {
        LogUtil.d(TAG, "Init  --- ");
        // Overwrites the activity given to the constructor, so the one passed here is the one the
        // SDK is bound to.
        mActivity = activity;
        // Log 일반 출력 사용안함
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.NONE, OneSignal.LOG_LEVEL.NONE);
        // The context is given to the SDK before the app id is set.
        OneSignal.initWithContext(mActivity);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }

   /**
    * language keys both the headings map and the contents map, so title and contents must be in
    * the same language.
    */
   public void PostNotification(String language, String contents, String title, long second)
    {
        LogUtil.d(TAG, String.format("PostNotification  ---  [language=%s][tittle=%s][message=%s]", language, title, contents));

        // send_after is now plus second seconds,
        // e.g. 60 gives one minute ahead, shown in the device's default zone with its short
        // non-daylight name appended.
        String str = "{"
                +"'headings': {'"+language+"':'"+title+"'},"
                +"'contents': {'"+language+"':'"+contents+"'},"
                +"'include_player_ids': ['"+GetUserId()+"'],"
                +"'send_after':'"+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + second * 1000))
                +" "+TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)+"'"
                +"}";

        // The full request string appears only while LogUtil.isDebug is on.
        LogUtil.d(TAG, "PostNotification  ---  str = " + str);
        // No response handler is passed, so nothing here observes whether the post succeeded.
        OneSignal.postNotification(str, null);
    }

    public void CancelNotification()
    {
        LogUtil.d(TAG, "CancelNotification  ---  ");
    }

    public String GetUserId()
    {
        // Always empty, so include_player_ids above holds ''.
        return "";
    }

}
