/*
 * Routes analytics events by a type string to one of two trackers, AnalyticsAdjust or AnalyticsGA.
 * InitAnalytics must run before any OnEvent: it creates both trackers and passes them the
 * activity, and OnEvent uses them with no null checks. The static Instance is declared here but
 * never assigned in this class.
 */
package com.syvitor.analytics;

import android.app.Activity;

import com.syvitor.util.LogUtil;

// 数据分析管理类
public class AnalyticsManager
{
    private Activity mActivity;
    private String TAG = "AnalyticsManager";
    private AnalyticsAdjust analyticsAdjust = null;
    private AnalyticsGA analyticsGA = null;
    public static AnalyticsManager Instance;
    public AnalyticsManager(Activity mActivity_)
    {
        this.mActivity = mActivity_;
    }
    // 初始化
    public void InitAnalytics() {
        LogUtil.d(TAG, "InitAnalytics");
        // Trackers are created only once; a second InitAnalytics call reuses them but runs their
        // InitAnalytics again with the stored activity.
        if ( analyticsAdjust == null ){
            analyticsAdjust = new AnalyticsAdjust();
        }
        if ( analyticsGA == null ){
            analyticsGA = new AnalyticsGA();
        }
        analyticsAdjust.InitAnalytics(mActivity);
        analyticsGA.InitAnalytics(mActivity);
    }

    // 记录事件
    public void OnEvent(String eventId,String analyticsType){
        LogUtil.d(TAG, "OnEvent --- eventId = "+eventId+", analyticsType = "+analyticsType);
        // The type string is compared with the toString of E_AnalyticsType constants, so a string
        // matching neither constant does nothing and a null type throws.
        if ( analyticsType.equals(E_AnalyticsType.Adjust.toString()) ) {
            analyticsAdjust.OnEvent(eventId);
        }
        if (analyticsType.equals(E_AnalyticsType.GameAnalytics.toString()) ){
            analyticsGA.OnEvent(eventId);
        }
    }

    // 记录事件
    public void OnEvent(String event, Object value,String analyticsType) {
        LogUtil.d(TAG, "OnEvent --- eventId = "+event+", value = "+value+", analyticsType = "+analyticsType);
        // AnalyticsAdjust does not override this two-argument overload, so this call runs the
        // version it inherits from AnalyticsBase.
        if ( analyticsType.equals(E_AnalyticsType.Adjust.toString()) ) {
            analyticsAdjust.OnEvent(event, value);
        }
        if (analyticsType.equals(E_AnalyticsType.GameAnalytics.toString()) ){
            analyticsGA.OnEvent(event, value);
        }
    }

    // 记录关卡事件
    public void OnLevelEvent(int type ,String level ,String score, String previousEvent,String nextEvent){
    }

    // 充值事件统计  购买
    public void OnPurchaseEvent(String param1, float param2, String param3, int param4, String param5, String param6, String param7, String param8, String param9, String param10, String param11) {
    }
}
