/*
 * Immutable value record whose allergyUrls and allergySource may be null, unlike its other fields.
 */
package com.zaldenex.kantian.bean

data class AllergyData (
        val allergyMessage: String,
        val allergyUrls: List<String>?,
        val dataTime: String,
        val levels: String,
        val allergySource: String?) {

}
