/*
 * Holds a lambda that builds a new CardHour24Adapter on every invocation.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.CardHour24Adapter

val CardHour24AdapterProvider = { CardHour24Adapter() }
