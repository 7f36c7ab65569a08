/*
 * Area record holding two codes, a name and a coordinate array, with hashing kept consistent with
 * its content-based equality.
 */
package com.zaldenex.kantian.bean

import java.util.Arrays

data class ProvinceCitysAreaBean(
    val geoCode: String,
    val wtxCode: String,
    val area: String,
    val lonlat: Array<Double>
) {
    // Compares the coordinate array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false

        other as ProvinceCitysAreaBean

        if (geoCode != other.geoCode) return false
        if (wtxCode != other.wtxCode) return false
        if (area != other.area) return false
        if (!Arrays.equals(lonlat, other.lonlat)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = geoCode.hashCode()
        result = 31 * result + wtxCode.hashCode()
        result = 31 * result + area.hashCode()
        // Arrays.hashCode hashes the Double contents, matching the Arrays.equals check, so equal
        // beans share a hash.
        result = 31 * result + Arrays.hashCode(lonlat)
        return result
    }
}
