/*
 * Holds one detail record: identifying strings, two Int flags, a last_update string and a list of
 * nested entries, each entry mixing string and Int fields.
 */
package com.zaldenex.kantian.bean

data class IndexDetailBean(
    val code: String,
    val name: String,
    val host: String,
    val allergyFlag: Int,
    val limitFlag: Int,
    val indexes: List<IndexDetailDataBean>,
    val last_update: String

) {
    /**
     * Each entry keeps fc_time, indexCode and indexImg read-only; every other field is var, so
     * callers can overwrite it after construction.
     */
    data class IndexDetailDataBean(
        val fc_time: String,
        val indexCode: String,
        val indexImg: String,
        var brief: String,
        var tips: String,
        var wpDay: String,
        var wpNight: String,
        var high: Int,
        var low: Int,
        var prs: Int,
        var rhMax: Int,
        var rhMin: Int,
        var wsDay: String,
        var wdDay: String,
        var wsNight: String,
        var wdDNight: String
    )
}
