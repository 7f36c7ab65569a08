package com.zaldenex.kantian.bean

import java.util.Date

/**
 * 合并后的灾害时间段
 */
data class DisasterEntity(
    val type: Int,
    val icon: Int,
    val bg: Int,
    val startTime: Date,
    var endTime: Date,
    var timeDiff: Int = 3,  // 时长（小时）
)
