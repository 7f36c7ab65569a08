/*
 * Holds the entry a banner result can carry in its nullable rich field.
 */
package com.zaldenex.kantian.bean

data class HomeBannerBeanNewRich(
    val deleteStatus: Int,
    val id: String,
    val insertTime: String,
    val richMessage: String,
    val title: String
)
