package com.zaldenex.kantian.shortimminent

/**
 * The text says no rain is expected in the next two hours.
 */
const val DEFAULT_WEATHER_INFO = "近2小时不会下雨，放心出门"
