/*
 * Pairs a list of HomeBannerBeanNewResult entries with an integer status value.
 */
package com.zaldenex.kantian.bean

data class HomeBannerBeanNew(
        val result: List<HomeBannerBeanNewResult>,
        val status: Int
)
