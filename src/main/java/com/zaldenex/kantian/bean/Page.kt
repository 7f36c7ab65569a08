/*
 * Wraps one page of records with paging counters; records may be null rather than empty.
 */
package com.zaldenex.kantian.bean

data class Page<T>(
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: List<T>?
)
