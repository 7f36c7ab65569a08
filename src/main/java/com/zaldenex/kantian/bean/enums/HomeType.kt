/*
 * Lists home page modes by int value. DEFAULT and MAP share 0, so the value alone cannot tell them
 * apart.
 */
package com.zaldenex.kantian.bean.enums

enum class HomeType(val value: Int) {
    DEFAULT(0),
    MAP(0),
    WEATHER(1)
}
