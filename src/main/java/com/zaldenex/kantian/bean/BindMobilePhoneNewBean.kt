/*
 * Value record nesting a UserBean, where only message can be reassigned after construction.
 */
package com.zaldenex.kantian.bean

data class BindMobilePhoneNewBean(
    val msg: UserBean,
    val sessionId: String,
    val ssoToken: String,
    val status: Int,
    var message: String
)
