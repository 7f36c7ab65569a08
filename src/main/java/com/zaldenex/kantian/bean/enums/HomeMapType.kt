/*
 * Lists the home map layers, each with a fixed index from 0 to 2.
 */
package com.zaldenex.kantian.bean.enums

enum class HomeMapType(val index: Int) {
    RADAR(0),
    CLOUD(1),
    WEATHER(2)
}
