/*
 * Ties a userId to a reassignable, nullable mutable list of Int layers, so null and empty are
 * separate states.
 */
package com.zaldenex.kantian.bean

data class LayerBean(val userId: String, var layer: MutableList<Int>?)
