package com.zaldenex.kantian.ui

/**
 * Compile-time constant: uses inline 3, so changes need them rebuilt.
 */
const val NUMBER = 3
