package com.zaldenex.kantian.bean

/**
 * Nothing here keeps the three lists the same length, so check sizes before pairing entries by
 * position.
 */
data class IndexTypeListBean(val codes: List<String>, val names: List<String>, val values: List<String>)
