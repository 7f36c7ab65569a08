/*
 * Wraps a read-only list of hotspot locations in one data class.
 */
package com.zaldenex.kantian.bean

data class HotspotBean(
    val locations: List<HotspotLocation>
)
