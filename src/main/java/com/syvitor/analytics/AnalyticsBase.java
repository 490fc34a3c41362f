/*
 * Supplies default event handlers that only write the event id, and the value when one is given,
 * to the debug log. InitAnalytics stores the activity in a protected field so that a subclass can
 * reach it.
 */
package com.syvitor.analytics;

import android.app.Activity;

import com.syvitor.util.LogUtil;

/**
 * Base of the event sinks: keeps the activity and logs the events that a sink does not handle.
 */
public class AnalyticsBase
{
    private static final String TAG = "AnalyticsBase";

    protected Activity mActivity;

    public void InitAnalytics(Activity mActivity)
    {
        this.mActivity = mActivity;
    }

    public void OnEvent(String eventId)
    {
        LogUtil.d(TAG,"OnEvent --- eventId = "+eventId);
    }

    public void OnEvent(String eventId, Object value)
    {
        LogUtil.d(TAG,"OnEvent --- eventId = "+eventId+", value = "+value);
    }
}
