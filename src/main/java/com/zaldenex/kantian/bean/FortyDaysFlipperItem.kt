/*
 * Mutable holder of a description, id and day count; equality is by reference.
 */
package com.zaldenex.kantian.bean

class FortyDaysFlipperItem(var desc: String, var id: Int, var days: Int)
