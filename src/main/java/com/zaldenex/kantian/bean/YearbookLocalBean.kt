/*
 * Holds one immutable record of summary values for the span between the start and end strings:
 * float readings, each paired with a date string, an integer day count and a set of further date
 * strings; being a data class, it compares by value and supports copy and destructuring.
 */
package com.zaldenex.kantian.bean

/**
 * Every field is non-null and must be given, with no defaults. Dates are plain strings whose
 * format is never checked here, so a caller with no date must still pass some string.
 */
data class YearbookLocalBean(val start:String, val end:String,
                             val extmHigh:Float, val highDate:String,
                             val extmLow:Float, val lowDate:String,
                             val totalPrec:Float, val maxPrec:Float, val maxPrecDate:String,
                             val frozenDays:Int,
                             val firstSnowDate:String,
                             val high0Date:String,
                             val high10Date:String,
                             val high20Date:String,
                             val high30Date:String,
                             val high35Date:String,
                             val high40Date:String,
                             val below20Date:String,
                             val below10Date:String,
                             val low0Date:String,
                             val low10Date:String,
                             val low20Date:String,
                             val low30Date:String,
                             val low40Date:String,
)
