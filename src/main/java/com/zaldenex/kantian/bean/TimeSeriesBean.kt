/*
 * Holds time labels and BigDecimal values for one meteType, plus nullable ecDataSeries and
 * gfsDataSeries.
 */
package com.zaldenex.kantian.bean

import java.math.BigDecimal

data class TimeSeriesBean(
    val meteType: String,
    var timeSeries: MutableList<String>,
    var dataSeries: MutableList<BigDecimal>,
    var ecDataSeries: MutableList<BigDecimal>?,
    var gfsDataSeries: MutableList<BigDecimal>?
)
