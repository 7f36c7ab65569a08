/*
 * Pairs a read-only list of AllergyData entries with an img string.
 */
package com.zaldenex.kantian.bean

data class IrritabilityDayDataBean(
    val allergyData: List<AllergyData>, val img: String
)
