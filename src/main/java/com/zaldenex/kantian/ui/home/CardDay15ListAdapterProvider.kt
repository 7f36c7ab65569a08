/*
 * Holds a lambda that builds a new CardDay15ListAdapter on every invocation.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.CardDay15ListAdapter

val CardDay15ListAdapterProvider = { CardDay15ListAdapter() }
