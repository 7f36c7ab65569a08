/*
 * Holds a lambda that builds a new ExceptionWeatherAdapter on every invocation.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.ExceptionWeatherAdapter

val ExceptionWeatherAdapterProvider = { ExceptionWeatherAdapter() }
