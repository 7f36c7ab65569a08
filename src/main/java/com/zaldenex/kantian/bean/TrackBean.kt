/*
 * Records a user's track entry with note, insertion time and nullable DisasterBean.
 */
package com.zaldenex.kantian.bean

data class TrackBean(
    val trackId: String,
    val userId: String,
    val lonlat: String,
    var address: String = "",
    val note: String,
    val inserttime: String,
    var disasterInfo: DisasterBean?
)
