/*
 * An event class with no fields; its constructor takes three boolean flags and keeps none of them.
 */
package com.zaldenex.kantian.bean;

public class HomeTwentyFourHoursSettingEvent {
    /**
     * 有关每小时预报的设置分别为
     * 是否显示小时预报
     * 是否显示湿度
     * 是否显示风速
     */
    public HomeTwentyFourHoursSettingEvent(boolean showHourlyForecast,boolean showHumidity,boolean showWindSpeed){

    }
}
