/*
 * Groups a province name with its cities, each holding its own areas.
 */
package com.zaldenex.kantian.bean

data class ProvinceListBean(
    val province: String,
    val cityList: List<ProvinceCitysBean>
)
