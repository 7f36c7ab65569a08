/*
 * Gives ec, gfs and current values separate time-label lists; value lists may be null, time lists
 * cannot.
 */
package com.zaldenex.kantian.bean

import java.math.BigDecimal

data class TimeSeriesBeanV2 (
    val meteType: String,
    val dataCode: String,
    var ecTimeSeries: MutableList<String>,
    var gfsTimeSeries: MutableList<String>,
    var currentTimeSeries: MutableList<String>,
    var ecSeries: MutableList<BigDecimal>?,
    var gfsSeries: MutableList<BigDecimal>?,
    var currentSeries: MutableList<BigDecimal>?
)
