/*
 * Immutable pair of non-null strings with generated equality, hashing and copy.
 */
package com.zaldenex.kantian.bean

data class AreaItem(val area: String, val geoCode: String) {

}
