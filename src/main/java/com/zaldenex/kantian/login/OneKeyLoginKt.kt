package com.zaldenex.kantian.login

/**
 * Log tag shared by every log line in OneKeyLogin.
 */
const val TAG_ONE_KEY_LOGIN = "one_key_login"

//sso ApplicationId
const val ONE_KEY_LOGIN_SSO_APP_KEY =
    "YOUR_SSO_APP_KEY"

// 授权页 5s 超时
const val ONE_KEY_LOGIN_OUT_TIME = 5000
