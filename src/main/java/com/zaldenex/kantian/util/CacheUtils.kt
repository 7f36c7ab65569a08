/*
 * Stores whether the agreement was accepted as a boolean in the private "share" preferences,
 * reopened through the application context on every call.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.content.SharedPreferences

import com.zaldenex.kantian.MyApplication

object CacheUtils {

    private fun build(): SharedPreferences {
        return MyApplication.getContext().getSharedPreferences("share", Context.MODE_PRIVATE)
    }

    fun isAcceptedAgreement(): Boolean {
        // Returns false until a value has been saved.
        return build().getBoolean("isAcceptedAgreement", false)
    }

    fun setAcceptedAgreement(value: Boolean) {
        // apply() writes to disk in the background, but later reads see the new value at once.
        return build().edit().putBoolean("isAcceptedAgreement", value).apply()
    }

}
