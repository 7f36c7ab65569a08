/*
 * Pairs each weather kind with a drawable id, a type key, a description and a title; HAIL has a
 * null title.
 */
package com.zaldenex.kantian.bean.enums;

import com.zaldenex.kantian.R;

public enum WeatherType {
    PREC(R.drawable.vip_weather_11, "prec", "雨雪", "降水量"),
    GALE(R.drawable.vip_weather_16, "gale", "大风", "极大风速"),
    HEAT(R.drawable.vip_weather_15, "heat", "高温", "最高气温"),
    FOG(R.drawable.vip_weather_14, "fog", "大雾", "最低能见度"),
    FROST(R.drawable.vip_weather_12, "frost", "霜冻", "最低气温"),
    HAIL(R.drawable.vip_weather_13, "hail", "冰雹", null),
    ;

    public int img;
    public String type;
    public String desc;
    public String title;

    WeatherType(int img, String type, String desc, String title) {
        this.img = img;
        this.type = type;
        this.desc = desc;
        this.title = title;
    }


    /**
     * Maps 1 to 5 onto GALE, HEAT, FOG, FROST and HAIL, and any other value, including 0 or
     * negatives, gives PREC. So withType(3) returns FOG and withType(7) returns PREC.
     */
    public static WeatherType withType(int i) {
        switch (i) {
            case 1:
                return GALE;
            case 2:
                return HEAT;
            case 3:
                return FOG;
            case 4:
                return FROST;
            case 5:
                return HAIL;
            default:
                return PREC;
        }
    }
}
