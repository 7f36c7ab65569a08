/*
 * Holds one mutable time string, which is empty when built without arguments.
 */
package com.zaldenex.kantian.bean

data class GfsEcTimeBean(
    var lastTime: String ="",
)
