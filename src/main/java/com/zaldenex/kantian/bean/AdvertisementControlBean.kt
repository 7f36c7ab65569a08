/*
 * Immutable holder pairing status, message and system type with a list of nested entry records,
 * each compared by value.
 */
package com.zaldenex.kantian.bean

data class AdvertisementControlBean(
        val status: String,
        val message: String,
        val systemType: Int,
        val result: List<AdvertisementControlResultBean>
) {
    data class AdvertisementControlResultBean(
            val advertisingType: Int,
            val pageLocation: String,
            val refreshTime: String,
            val status: Int,
            val state: Int
    )
}
