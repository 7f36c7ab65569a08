package com.zaldenex.kantian.bean

/**
 * 商业化坑位开关，state 为 1 时显示 position 处的坑位。
 */
data class CommercialStateBean(val position: String, val state: Int)
