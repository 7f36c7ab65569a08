package com.zaldenex.kantian.util

/**
 * Grown 事件类型
 * 类型格式：grown_attribution_event_xxx
 */
object GrownEventType {
    /** 加入购物车 */
    const val ADD_TO_CART = "grown_attribution_event_add_to_cart"

    /** 广告购买 */
    const val AD_PURCHASE = "grown_attribution_event_ad_purchase"

    /** 应用重新激活唤醒 */
    const val APP_RE_ACTIVE_WAKE_UP = "grown_attribution_event_app_re_active_wake_up"

    /** 授权 */
    const val AUTHORIZATION = "grown_attribution_event_authorization"

    /** 自定义激活 */
    const val CUSTOM_ACTIVITION = "grown_attribution_event_custom_activition"

    /** 自定义注册 */
    const val CUSTOM_REGISTER = "grown_attribution_event_custom_register"

    /** DeepLink */
    const val DEEPLINK = "grown_attribution_event_deelink"

    /** 下载 */
    const val DOWNLOAD = "grown_attribution_event_download"

    /** 表单提交 */
    const val FORM_SUBMIT = "grown_attribution_event_form_submit"

    /** 关键行为 */
    const val KEY_BEHAVIOR = "grown_attribution_event_key_behavior"

    /** 下单 */
    const val ORDER = "grown_attribution_event_order"

    /** 支付 */
    const val PURCHASE = "grown_attribution_event_purchase"

    /** 注册 */
    const val REGISTER = "grown_attribution_event_register"

    /** 留存 2d */
    const val RETENTION_2D = "grown_attribution_event_retention_2d"
}
