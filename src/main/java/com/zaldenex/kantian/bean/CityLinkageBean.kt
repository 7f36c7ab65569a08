/*
 * Groups a province name and code with the cities under it; a plain class, so two instances
 * compare equal only if they are the same object.
 */
package com.zaldenex.kantian.bean

class CityLinkageBean(
        val province: String,
        val province_code: String,
        val citys: List<CitysBean>
)
