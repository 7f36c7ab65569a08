package com.zaldenex.kantian.util

/**
 * Compile-time constant, inlined at each use site rather than read at runtime.
 */
const val UM_APP_KEY = "YOUR_UMENG_APP_KEY" //友盟
