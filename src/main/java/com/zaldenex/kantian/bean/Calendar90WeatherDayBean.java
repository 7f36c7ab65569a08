/*
 * Describes one day cell of a 90-day weather view. It stores the date as a string and as year,
 * month and day ints, day and night weather codes, weather and temperature text, and flags for
 * showing weather, selection, today, a lock and night. The fields are independent and no setter
 * updates another, so callers must keep dateTime and the year, month and day ints in step.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;

/**
 * 90日历数据
 * */
public class Calendar90WeatherDayBean implements Serializable {

    private String dateTime;
    private int year;//年
    /**
     * Stored exactly as given; nothing here fixes whether the month is 0-based or 1-based.
     */
    private int month;//月
    private int day;//日

    private String dayWeatherCode;//白天天气
    private String nightWeatherCode;//晚上天气
    private String weaterText;
    private String tempText;

    private boolean isShowWeather;//是否显示
    private boolean isSelectCalendar;//是否选中
    private boolean isToday;//是否是今天
    private boolean isShowLock;//是否显示锁
    /**
     * Plain int with no range enforced here.
     */
    private int week;

    /**
     * A third weather code beside the day and night codes; isNight is a separate flag, and nothing
     * here chooses between the codes.
     */
    private String weatherCode;
    private boolean isNight;

    public boolean isNight() {
        return isNight;
    }

    /**
     * Boolean setters drop the is prefix in the JavaBean pattern, where the property night has the
     * getter isNight and the setter setNight.
     */
    public void setNight(boolean night) {
        isNight = night;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public boolean isSelectCalendar() {
        return isSelectCalendar;
    }

    public void setSelectCalendar(boolean selectCalendar) {
        isSelectCalendar = selectCalendar;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public boolean isShowWeather() {
        return isShowWeather;
    }

    public void setShowWeather(boolean showWeather) {
        isShowWeather = showWeather;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDayWeatherCode() {
        return dayWeatherCode;
    }

    public void setDayWeatherCode(String dayWeatherCode) {
        this.dayWeatherCode = dayWeatherCode;
    }

    public String getNightWeatherCode() {
        return nightWeatherCode;
    }

    public void setNightWeatherCode(String nightWeatherCode) {
        this.nightWeatherCode = nightWeatherCode;
    }

    public String getWeaterText() {
        return weaterText;
    }

    public void setWeaterText(String weaterText) {
        this.weaterText = weaterText;
    }

    public boolean isShowLock() {
        return isShowLock;
    }

    public void setShowLock(boolean showLock) {
        isShowLock = showLock;
    }

    public String getTempText() {
        return tempText;
    }

    public void setTempText(String tempText) {
        this.tempText = tempText;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }
}
