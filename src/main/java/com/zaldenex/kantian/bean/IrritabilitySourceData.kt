/*
 * Immutable pair of a url string and a name string.
 */
package com.zaldenex.kantian.bean

data class IrritabilitySourceData(val url: String,val name: String)
