/*
 * Immutable Kotlin data class of two disaster flags and nullable popup text, plus an empty nested
 * Disaster class.
 */
package com.zaldenex.kantian.bean

import java.io.Serializable

/**
 * 首页灾害提醒：hasDisaster 时弹出 popupContent，hasDetailDisaster 时气象哨兵入口加动效。
 */
data class DisasterPopBean(
    val hasDisaster: Boolean,
    val hasDetailDisaster: Boolean,
    val popupContent: String?
) {
    class Disaster : Serializable
}
