/*
 * Holds a type string and a value string, both set by the only constructor. With no no-argument
 * constructor, callers must pass both, and nothing here rejects null for either.
 */
package com.zaldenex.kantian.bean;

/**
 * 健康天气的一行：类型名和取值
 */
public class HealthWeatherBean {

    private String weatherType;
    private String weatherValue;

    public String getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }

    public String getWeatherValue() {
        return weatherValue;
    }

    public void setWeatherValue(String weatherValue) {
        this.weatherValue = weatherValue;
    }

    public HealthWeatherBean(String weatherType, String weatherValue) {
        this.weatherType = weatherType;
        this.weatherValue = weatherValue;
    }
}
