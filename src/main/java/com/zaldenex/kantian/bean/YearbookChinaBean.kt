/*
 * Holds one immutable record of extreme values between start and end; each extreme comes with the
 * station and province strings that belong to it.
 */
package com.zaldenex.kantian.bean

/**
 * As a data class, equality, hashCode, copy and toString cover all constructor fields. The wind,
 * temperature and day-count fields are Int, while extmPrec and maxTotalPrec are String, so
 * comparing them as numbers needs parsing first. Only the wind, temperature and precipitation
 * extremes have a date field.
 */
data class YearbookChinaBean(val start:String,
                             val end:String,
                             val extmWs:Int,   //extmWs 极大风速
                             val wsLevel:String,   //wsLevel 风级
                             val wsSta:String, val wsProvince:String,val wsDate:String,

                             val extmHigh:Int,  //extmHigh 最高气温
                             val highSta:String,val highProvince:String,val highDate:String,

                             val extmLow: Int, //extmLow	 最低气温
                             val lowSta:String,val lowProvince:String,val lowDate:String,

                             val extmPrec: String, //extmPrec 极大降水
                             val precLevel: String, //precLevel 降水级
                             val precSta:String,val precProvince:String,val precDate:String,

                             val maxTotalPrec: String, //maxTotalPrec	最大年降水
                             val maxTpSta:String,val maxTpProvince:String,

                             val maxFrozen:Int,  //maxFrozen	最大冰冻日数
                             val frozenSta:String,val frozenProvince:String,

                             val maxHeat:Int,     //maxHeat	最大暑热日数
                             val heatSta:String,val heatProvince:String)
