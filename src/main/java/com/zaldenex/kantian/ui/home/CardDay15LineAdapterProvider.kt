/*
 * Holds a lambda that builds a new CardDay15LineAdapter on every invocation.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.CardDay15LineAdapter

val CardDay15LineAdapterProvider = { CardDay15LineAdapter() }
