/*
 * Declares a single top-level compile-time constant holding a base URL string.
 */
package com.zaldenex.kantian.util.httplog

/**
 * As a const val, this value is inlined wherever it is referenced.
 */
const val NWE_BASE_URL = "https://weather-api.example"
