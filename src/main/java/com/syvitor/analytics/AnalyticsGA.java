/*
 * Logs events and the version name to the debug log. Both OnEvent overloads only format their
 * arguments into a log line.
 */
package com.syvitor.analytics;

import android.app.Activity;

import com.syvitor.common.CommonManager;
import com.syvitor.util.LogUtil;

public class AnalyticsGA extends AnalyticsBase
{
    private static final String TAG = "AnalyticsGA";

    public AnalyticsGA()
    {
        super();
    }

    @Override
    public void InitAnalytics(Activity mActivity)
    {
        super.InitAnalytics(mActivity);
        // Needs CommonManager.Instance to be set already, or this line throws; a null version name
        // prints as "null".
        LogUtil.d(TAG,"InitAnalytics --- GA versionName = "+CommonManager.Instance.GetVersionName());

    }

    @Override
    public void OnEvent(String event)
    {
        LogUtil.d(TAG,"OnEvent --- GA eventId = "+event);
    }

    @Override
    public void OnEvent(String event, Object value)
    {
        LogUtil.d(TAG,"OnEvent --- GA eventId = "+event+", value = "+value);
    }
}
