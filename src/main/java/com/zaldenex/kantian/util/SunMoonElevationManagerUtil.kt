package com.zaldenex.kantian.util

private const val INTERVAL_TIME = 300000
/**
 * A public top-level constant, so code anywhere in this package can use it as TAG.
 */
const val TAG = "SUN_MOON_LOG"
