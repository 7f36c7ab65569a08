/*
 * Immutable value record of three non-null strings, compared field by field.
 */
package com.zaldenex.kantian.bean

data class AllergySource (val cityName: String, val lonlat: String, val msg: String) {

}
