/*
 * Lists the analytics back ends that can be chosen by name.
 */
package com.syvitor.analytics;

// 数据分析类型: AnalyticsManager matches these names.
public enum E_AnalyticsType {
    Adjust,
    GameAnalytics
}
