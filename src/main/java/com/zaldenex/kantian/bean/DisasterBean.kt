/*
 * Holds a location list and integer disaster codes, and gives a comma-joined text form of the
 * location.
 */
package com.zaldenex.kantian.bean

data class DisasterBean(
    val location: List<Double>,
    val disasters: List<Int>,
) {
    /**
     * Reads only the first two entries, so [30.5, 114.2] gives "30.5,114.2"; a list shorter than
     * two throws.
     */
    val stringLocation: String
        get() = "${location[0]},${location[1]}"
}
