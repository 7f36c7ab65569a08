/*
 * Carries three mutable string lists, codes, names and values, which callers can edit in place.
 */
package com.zaldenex.kantian.bean

data class IndexTypeListBean(val codes: MutableList<String>, val names: MutableList<String>, val values: MutableList<String>)
