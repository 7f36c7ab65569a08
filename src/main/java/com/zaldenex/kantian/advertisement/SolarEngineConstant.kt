/*
 * Holds the SolarEngine app key and the register-type labels passed to registration tracking.
 */
package com.zaldenex.kantian.advertisement

/**
 * 热云埋点
 */
object SolarEngineConstant {
    const val SOLAR_ENGINE_APP_KEY="YOUR_SOLAR_ENGINE_APP_KEY"
    const val SOLAR_ENGINE_REGISTER_TYPE_ONE_KEY_LOGIN="OneKeyLogin"//一键登录
    const val SOLAR_ENGINE_REGISTER_TYPE_PHONE="phone"//手机号登录
    const val SOLAR_ENGINE_REGISTER_TYPE_WE_CHAT="WeChat"//微信登录
}
