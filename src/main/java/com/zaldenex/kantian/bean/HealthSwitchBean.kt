/*
 * Holds a single integer state field that is fixed when the object is built.
 */
package com.zaldenex.kantian.bean

data class HealthSwitchBean(
    val state: Int
)
