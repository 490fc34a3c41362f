/*
 * Stand-in for the OneSignal push SDK; no push service is rebuilt here. It keeps what it is
 * given: the settings, and each notification parsed with org.json.
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OneSignal {

    public enum LOG_LEVEL {
        NONE
    }

    public interface PostNotificationResponseHandler {
    }

    public static LOG_LEVEL logLevel;
    public static LOG_LEVEL visualLogLevel;
    public static Context appContext;
    public static String appId;
    public static final List<JSONObject> notifications = new ArrayList<>();

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
        visualLogLevel = visualLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context;
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    /**
     * The handler is ignored here, unlike OneSignal, which sends the notification through its
     * service and reports back to the handler.
     */
    public static void postNotification(String json, PostNotificationResponseHandler handler) {
        try {
            notifications.add(new JSONObject(json));
        } catch (JSONException e) {
            Log.e("OneSignal", "postNotification: not JSON: " + json, e);
        }
    }
}
