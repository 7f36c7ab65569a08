/*
 * Holds one home banner entry as a data class, so equals and hashCode compare every constructor
 * field.
 */
package com.zaldenex.kantian.bean

/**
 * Only rich is nullable, so readers must handle a banner with no rich entry.
 */
data class HomeBannerBeanNewResult(
    val deleteStatus: Int,
    val endTime: String,
    val forwardMessage: String,
    val forwardType: Int,
    val id: String,
    val imageUrl: String,
    val insertTime: String,
    val location: HomeBannerBeanNewLocation,
    val name: String,
    val operateSystem: String,
    val rich: HomeBannerBeanNewRich?,
    val richId: String,
    val showStatus: String,
    val sortCode: Int,
    val startTime: String,
    val state: Int,
    val status: Int
)
