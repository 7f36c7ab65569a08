/*
 * Registers the home screen widget kinds, each with a numeric type, a grid size label and a
 * provider name, and translates between those keys and the provider classes. The name and number
 * lookups return null for unknown input, while getProviderClass always returns a class, falling
 * back to WidgetProvider22.
 */
package com.zaldenex.kantian.bean.enums

import com.zaldenex.kantian.ui.widget.provider.BaseWidgetProvider
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider22
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider42Clock
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider42Days
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider42Hour
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider42Tips
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider44

/**
 * providerType runs from 0 to 5 with no gaps, and each providerName equals the simple name of its
 * provider class. Adding a kind means extending all three when blocks below, because they list the
 * entries one by one rather than iterating values().
 */
enum class WidgetType(val providerType: Int, val size: String, val providerName: String) {

    WIDGET_22(0, "2x2", "WidgetProvider22"),
    WIDGET_42_CLOCK(1, "4x2", "WidgetProvider42Clock"),
    WIDGET_42_DAYS(2, "4x2", "WidgetProvider42Days"),
    WIDGET_42_HOUR(3, "4x2", "WidgetProvider42Hour"),
    WIDGET_42_TIPS(4, "4x2", "WidgetProvider42Tips"),
    WIDGET_44(5, "4x4", "WidgetProvider44");

    companion object {

        /**
         * Exact, case-sensitive match on the stored name: "WidgetProvider42Days" gives
         * WIDGET_42_DAYS, while "widgetprovider22" gives null.
         */
        fun findBy(providerName: String) : WidgetType? {
            return when(providerName) {
                WIDGET_22.providerName -> WIDGET_22
                WIDGET_42_CLOCK.providerName -> WIDGET_42_CLOCK
                WIDGET_42_DAYS.providerName -> WIDGET_42_DAYS
                WIDGET_42_HOUR.providerName -> WIDGET_42_HOUR
                WIDGET_42_TIPS.providerName -> WIDGET_42_TIPS
                WIDGET_44.providerName -> WIDGET_44
                else -> null
            }
        }

        /**
         * For example, 3 gives WIDGET_42_HOUR, while negative numbers or anything above 5 give
         * null.
         */
        fun findBy(providerType: Int) : WidgetType? {
            return when(providerType) {
                WIDGET_22.providerType -> WIDGET_22
                WIDGET_42_CLOCK.providerType -> WIDGET_42_CLOCK
                WIDGET_42_DAYS.providerType -> WIDGET_42_DAYS
                WIDGET_42_HOUR.providerType -> WIDGET_42_HOUR
                WIDGET_42_TIPS.providerType -> WIDGET_42_TIPS
                WIDGET_44.providerType -> WIDGET_44
                else -> null
            }
        }

        /**
         * Unknown numbers are not rejected: getProviderClass(9) returns
         * WidgetProvider22::class.java, the same as 0, so this result alone cannot tell a bad type
         * from a 2x2 widget.
         */
        fun getProviderClass(providerType: Int) : Class<out BaseWidgetProvider<*>> {
            return when(providerType) {
                WIDGET_22.providerType -> WidgetProvider22::class.java
                WIDGET_42_CLOCK.providerType -> WidgetProvider42Clock::class.java
                WIDGET_42_DAYS.providerType -> WidgetProvider42Days::class.java
                WIDGET_42_HOUR.providerType -> WidgetProvider42Hour::class.java
                WIDGET_42_TIPS.providerType -> WidgetProvider42Tips::class.java
                WIDGET_44.providerType -> WidgetProvider44::class.java
                else -> WidgetProvider22::class.java
            }
        }

    }

}
