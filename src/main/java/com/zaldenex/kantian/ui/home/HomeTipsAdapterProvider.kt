/*
 * Holds a lambda that builds a new HomeTipsAdapter on every invocation.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.HomeTipsAdapter

val HomeTipsAdapterProvider = { HomeTipsAdapter() }
