/*
 * Describes one hotspot by name, note and lonlat, each held as a non-null string.
 */
package com.zaldenex.kantian.bean

data class HotspotLocation(
    val name: String,
    val lonlat: String,
    val note: String
)
