/*
 * Holds the intent action strings that the widget's clicks and updates are tagged with. Every
 * action is the same package prefix followed by the constant's own name.
 */
package com.zaldenex.kantian.ui.widget

/**
 * These are const vals, so they are inlined where they are used. Renaming a value means rebuilding
 * every sender and receiver that compares against it.
 */
object WidgetAction {
    /**
     * 无数据
     */
    const val CLICK_NO_DATA = "com.zaldenex.kantian.CLICK_NO_DATA"

    /**
     * 数据请求出错
     */
    const val CLICK_ERROR = "com.zaldenex.kantian.CLICK_ERROR"

    /**
     * root
     */
    const val CLICK_ROOT = "com.zaldenex.kantian.CLICK_ROOT"

    /**
     * 预警信息
     */
    const val CLICK_WARN = "com.zaldenex.kantian.CLICK_WARN"

    const val CLICK_LIMIT = "com.zaldenex.kantian.CLICK_LIMIT"

    /**
     * Tips
     */
    const val CLICK_TIPS = "com.zaldenex.kantian.CLICK_TIPS"

    /**
     * 空气质量
     */
    const val CLICK_AQI = "com.zaldenex.kantian.CLICK_AQI"

    /**
     * 实况跳转
     */
    const val CLICK_LIVE = "com.zaldenex.kantian.CLICK_LIVE"

    /**
     * 逐小时跳转
     */
    const val CLICK_HOUR = "com.zaldenex.kantian.CLICK_HOUR"

    /**
     * 第一天预报跳转
     */
    const val CLICK_DAY1 = "com.zaldenex.kantian.CLICK_DAY1"

    /**
     * 第二天预报跳转
     */
    const val CLICK_DAY2 = "com.zaldenex.kantian.CLICK_DAY2"

    /**
     * 第三天预报跳转
     */
    const val CLICK_DAY3 = "com.zaldenex.kantian.CLICK_DAY3"

    /**
     * 刷新
     */
    const val CLICK_REFRESH = "com.zaldenex.kantian.CLICK_REFRESH"

    /**
     *  预警消息刷新
     */
    const val ALERT_UPDATE = "com.zaldenex.kantian.ALERT_UPDATE"

    /**
     *  无预警条目
     */
    const val CLICK_EMPTY = "com.zaldenex.kantian.CLICK_EMPTY"
}
