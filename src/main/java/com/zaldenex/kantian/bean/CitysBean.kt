/*
 * Pairs a city name with its code; a plain class, so it has no value equality.
 */
package com.zaldenex.kantian.bean

class CitysBean(
        val city: String,
        val city_code: String
)
