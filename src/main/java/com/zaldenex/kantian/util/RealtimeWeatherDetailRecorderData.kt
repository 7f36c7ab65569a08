/*
 * Holds shared, mutable hourly chart series: y-values for each measure, x-axis label lists and a
 * start time, with only the temperature series filled in advance. The helpers read whatever list
 * is current when they are called, so a list has to be replaced before its range or minimum is
 * asked for.
 */
package com.zaldenex.kantian.util

object RealtimeWeatherDetailRecorderData {
    ////各视图的y1轴的值
    //----------------------温度视图的y1轴值和x轴值--------------------------------------------------------------------------------
    var hourYTempValueList = listOf(
        11.0f,
        15.8f,
        18f,
        20.2f,
        22f,
        20.9f,
        20.2f,
        15.5f,
        11.9f,
        9.9f,
        8.7f,
        8.2f,
        7.6f,
        7.1f,
        7f,
        6.9f,
        6.7f,
        6.8f,
        7.3f,
        8.5f,
        9.2f,
        9.6f,
        9.9f,
        10.5f
    )
    /**
     * These start empty, so the matching spread helper returns 0f and the minimum helper returns
     * null until the list is reassigned.
     */
    var hourYRainValueList= listOf<Float>()
    var hourYPressureValueList= listOf<Float>()
    var hourYHumidityValueList= listOf<Float>()
    var hourYLuDianValueList= listOf<Float>()

    //各视图X轴的值
    var hourXListTemp: MutableList<String> = mutableListOf()
    var hourXListRain: MutableList<String> = mutableListOf()
    var hourXListPressure: MutableList<String> = mutableListOf()
    var hourXListHumidity: MutableList<String> = mutableListOf()

    var startTime:String?=null

    ////判断temp maxY和minY
    //获取y轴最大值与最小值之差
    fun getMaxTempValue(): Float {
        // Returns the spread, max minus min, not the maximum itself; maxOrNull and minOrNull are
        // null only for an empty list, which therefore yields 0f.
        return if (hourYTempValueList.maxOrNull()!=null && hourYTempValueList.minOrNull()!=null){
            hourYTempValueList.maxOrNull()!!-hourYTempValueList.minOrNull()!!
        }else{
            0f
        }
    }
    //获取y轴的最小值
    fun getMinTempValue(): Float? {
        return hourYTempValueList.minOrNull()
    }

    ////判断rain maxY和minY
    //获取y轴最大值与最小值之差
    fun getMaxRainValue(): Float {
        return if (hourYRainValueList.maxOrNull()!=null && hourYRainValueList.minOrNull()!=null){
            hourYRainValueList.maxOrNull()!!-hourYRainValueList.minOrNull()!!
        }else{
            0f
        }
    }
    //获取y轴的最小值
    fun getMinRainValue(): Float? {
        return hourYRainValueList.minOrNull()
    }
    ////判断pressure maxY和minY
    //获取y轴最大值与最小值之差
    fun getMaxPressureValue(): Float {
        return if (hourYPressureValueList.maxOrNull()!=null && hourYPressureValueList.minOrNull()!=null){
            hourYPressureValueList.maxOrNull()!!-hourYPressureValueList.minOrNull()!!
        }else{
            0f
        }
    }
    //获取y轴的最小值
    fun getMinPressureValue(): Float? {
        return hourYPressureValueList.minOrNull()
    }
    ////判断humidity maxY和minY
    //获取y轴最大值与最小值之差
    fun getMaxHumidityValue(): Float {
        return if (hourYHumidityValueList.maxOrNull()!=null && hourYHumidityValueList.minOrNull()!=null){
            hourYHumidityValueList.maxOrNull()!!-hourYHumidityValueList.minOrNull()!!
        }else{
            0f
        }
    }
    //获取y轴的最小值
    fun getMinHumidityValue(): Float? {
        return hourYHumidityValueList.minOrNull()
    }

}
