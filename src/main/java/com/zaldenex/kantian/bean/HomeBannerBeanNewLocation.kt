/*
 * Holds two string lists, areaCode and cityArr, neither nullable by type.
 */
package com.zaldenex.kantian.bean

data class HomeBannerBeanNewLocation(
        val areaCode: List<String>,
        val cityArr: List<String>
)
