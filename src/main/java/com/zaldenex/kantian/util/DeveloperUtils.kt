/*
 * Decides whether the current device or signed-in user is on a fixed developer list, by matching
 * the Android ID, the utilcode unique device ID or the user's phone number.
 */
package com.zaldenex.kantian.util

import com.zaldenex.kantian.mvvm.DataObserver

object DeveloperUtils {
    private val aids = listOf(
        "dc88d905c7be22a0",
        "6a9d6d65a64cd9ff",
        "d529c1155bbc3b6b",
        "6fff9eb02cb98811",
    )

    private val uids = listOf(
        "2beb5cd86560d31d0b796ca161268fc5a",
        "2986c1f1ebff33e9980d776a7d16e350f",
        "23499fbcdf0743a058c013a0e4be78a5f",
        "2bc94e5ce29303a1c8fefb7780f3f0027"
    )

    private val phones = listOf(
        "10000001",
        "10000002",
    )

    @JvmStatic
    fun isDeveloper(onlyDebug: Boolean? = false): Boolean {
        val isDeveloper = (aids.contains(com.blankj.utilcode.util.DeviceUtils.getAndroidID())
                || uids.contains(com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId())
                || phones.contains(DataObserver.userInfo?.phone))

        // Passing onlyDebug as true always yields false whatever matched; a missing user or phone
        // simply fails the phone check.
        return if (onlyDebug == true) false else isDeveloper
    }
}
