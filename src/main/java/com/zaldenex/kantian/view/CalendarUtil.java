/*
 * Calendar text helpers: a lunar date string built from LunarCalendar, and a lookup of fixed-date
 * solar festivals keyed by MMdd.
 */
package com.zaldenex.kantian.view;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 日历：农历日期文字与公历节日
 */
public class CalendarUtil {
    private static final Map<String, String> FESTIVALS = new HashMap<>();

    static {
        // Keys are MMdd strings, and only festivals on fixed solar dates are listed.
        String[][] f = {{"0101", "元旦"}, {"0214", "情人节"}, {"0308", "妇女节"}, {"0312", "植树节"}, {"0401", "愚人节"},
                {"0501", "劳动节"}, {"0504", "青年节"}, {"0601", "儿童节"}, {"0701", "建党节"}, {"0801", "建军节"},
                {"0910", "教师节"}, {"1001", "国庆节"}, {"1224", "平安夜"}, {"1225", "圣诞节"}};
        for (String[] item : f) FESTIVALS.put(item[0], item[1]);
    }

    /** 农历全称，如 甲辰年三月初五，末两字为农历日 */
    public static String getCurrentDay(Calendar calendar) {
        LunarCalendar lunar = LunarCalendar.getInstance();
        lunar.set(calendar);
        // The instance is set to the given date before the year, month and day texts are read.
        return lunar.getLunarYear() + "年" + lunar.getLunarMonthDate() + lunar.getLunarDate();
    }

    /** 公历节日，参数 yyyyMMdd，没有时为空串 */
    public static String getFestival(String date) {
        // Non-digits are removed first, so input such as yyyy-MM-dd loses its dashes and its MMdd
        // part is looked up. Null or fewer than 8 digits gives an empty string.
        String d = date == null ? "" : date.replaceAll("[^0-9]", "");
        if (d.length() < 8) return "";
        String name = FESTIVALS.get(d.substring(4, 8));
        return name == null ? "" : name;
    }
}
