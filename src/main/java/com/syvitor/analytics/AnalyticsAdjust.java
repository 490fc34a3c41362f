/*
 * Stores a one-time marker for the event id "lh0k06" in the private preferences file "adjustData".
 * InitAnalytics only calls the base class and logs, and OnEvent only does the marker bookkeeping.
 */
package com.syvitor.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.syvitor.util.LogUtil;

public class AnalyticsAdjust extends AnalyticsBase
{
    private String TAG = "AnalyticsAdjust";

    public AnalyticsAdjust()
    {
        super();
    }

    @Override
    public void InitAnalytics(Activity mActivity)
    {
        super.InitAnalytics(mActivity);

        LogUtil.d(TAG,"InitAnalytics -- Adjust");
    }

    @Override
    public void OnEvent(String eventId)
    {
        LogUtil.d(TAG,"OnEvent --- Adjust  eventId = "+eventId);
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("adjustData", Context.MODE_PRIVATE); // 私有数据
        String data = sharedPreferences.getString("lh0k06", "");
        // For "lh0k06", the first call finds the default "" stored, falls through and writes the
        // marker, and every later call matches the stored value and returns here. A null eventId
        // throws at this equals.
        if (eventId.equals(data))
        {
            return;
        }
        if (eventId.equals("lh0k06"))
        {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("lh0k06", eventId);
            // apply() updates memory at once and writes to disk asynchronously.
            editor.apply();
        }
    }



}
