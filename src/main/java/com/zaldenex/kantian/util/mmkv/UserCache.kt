/*
 * Exposes the current user's session data as properties backed by the Config key-value store. Each
 * property reads and writes its own string key.
 */
package com.zaldenex.kantian.util.mmkv

import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.util.mmkv.base.Config

object UserCache : Config(application = true) {

    /**
     * Login state depends only on the id from getId(). A null or empty id means logged out,
     * whatever tokens are stored.
     */
    fun isLogin() = !userId.isNullOrEmpty()

    val userId: String?
        get() = getId()

    var userInfo: UserBean?
        get() = getSerializable("userInfo", UserBean::class.java)
        set(value) {
            putSerializable("userInfo", value)
        }

    /**
     * A key that was never written reads back as an empty string, not null.
     */
    var sessionId: String
        get() = getString("sessionId") ?: ""
        set(value) {
            putString("sessionId", value)
        }

    var accessToken: String
        get() = getString("accessToken") ?: ""
        set(value) {
            putString("accessToken", value)
        }

    var imei: String
        get() = getString("imei") ?: ""
        set(value) {
            putString("imei", value)
        }

    /**
     * This reads back as 1 until a value has been stored.
     */
    var homeMapLayer: Int
        get() = getInt("homeMapLayer", 1)
        set(value) {
            putInt("homeMapLayer", value)
        }
}
