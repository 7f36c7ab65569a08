/*
 * Detects HarmonyOS by reading the OS brand from a Huawei system class through reflection; any
 * reflection failure yields false.
 */
package com.zaldenex.kantian.util

object DeviceUtils {

    /**
     * 是否是鸿蒙系统
     */
    fun isHarmonyOs(): Boolean {
        return try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            "Harmony".equals(osBrand?.toString(), true)
        } catch (e: Throwable) {
            false
        }
    }
}
