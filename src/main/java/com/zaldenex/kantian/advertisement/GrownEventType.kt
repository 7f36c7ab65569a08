/*
 * Holds the event name strings for ad attribution tracking, one constant per tracked user action
 * such as authorization, registration, purchase, order, activation, wake-up and two-day retention.
 */
package com.zaldenex.kantian.advertisement

/**
 * 广告相关埋点
 */
object GrownEventType {
    const val AUTHORIZATION = "grown_attribution_event_authorization"//授权
    const val REGISTER = "grown_attribution_event_register"//注册
    const val CUSTOM_REGISTER = "grown_attribution_event_custom_register"//自定义注册
    const val DOWNLOAD = "grown_attribution_event_download"//下载
    const val FORM_SUBMIT = "grown_attribution_event_form_submit"//表单提交
    const val PURCHASE = "grown_attribution_event_purchase"//自定义购买
    const val ADD_TO_CART = "grown_attribution_event_add_to_cart"//自定义加入购物车
    const val ORDER = "grown_attribution_event_order"//下单
    const val AD_PURCHASE = "grown_attribution_event_ad_purchase"//广告付费事件

    const val CUSTOM_ACTIVITION = "grown_attribution_event_custom_activition"//激活
    /**
     * Only the string value is what gets tracked, so change it only together with whatever
     * receives these names.
     */
    const val DEEPLINK = "grown_attribution_event_deelink"//deelink唤醒
    const val APP_RE_ACTIVE_WAKE_UP = "grown_attribution_event_app_re_active_wake_up"//按键唤醒

    const val RETENTION_2D = "grown_attribution_event_retention_2d"//2日跟踪

    /**
     * Unlike the other constants, this one has no description comment.
     */
    const val KEY_BEHAVIOR = "grown_attribution_event_key_behavior"
}
