/*
 * Holds a required list of province entries together with a version string.
 */
package com.zaldenex.kantian.bean

data class HealthCityLsitBean(
    val provinceList: List<ProvinceListBean>,
    val version: String
)
