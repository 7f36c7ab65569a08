/*
 * Callback object that accepts an optional int, an optional float and a flag, and does nothing
 * with them.
 */
package com.zaldenex.kantian.ui

object FifteenDayHoursAdapterCallback: (Int?, Float?, Boolean) -> Unit {
    override fun invoke(p1: Int?, p2: Float?, p3: Boolean) {

    }

}
