/*
 * Converts a Gregorian date to lunar fields with ICU's ChineseCalendar and formats them as Chinese
 * text. set parses the date and fills the public year, month, day and leap fields plus the private
 * cycle year. The getters read only those fields, so set must be called before any of them.
 */
package com.zaldenex.kantian.view;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 农历：由公历日期（yyyy年M月d日）算出农历年月日、干支与生肖
 */
public class LunarCalendar {
    private static final String[] NUMBER = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    private static final String[] TEN = {"初", "十", "廿", "卅"};
    private static final String[] STEM = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCH = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ANIMAL = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    /** 农历年（公元纪年） */
    public int lyear;
    /** 农历月 1..12 */
    public int lmonth;
    /** 农历日 1..30 */
    public int lday;
    public boolean leap;
    private int cycleYear;

    public static LunarCalendar getInstance() {
        return new LunarCalendar();
    }

    /** 参数形如 2024年5月1日 */
    public void set(String date) {
        // Every run of non-digits becomes a single space, e.g. 2024年5月1日 becomes 2024 5 1.
        String[] p = date.replaceAll("[^0-9]+", " ").trim().split(" ");
        // GregorianCalendar months are zero-based, hence the minus one; input with fewer than
        // three numbers throws.
        GregorianCalendar g = new GregorianCalendar(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        ChineseCalendar c = new ChineseCalendar(g.getTime());
        lyear = c.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        // Position within the sixty-year cycle, starting at 1; only getLunarYear uses it.
        cycleYear = c.get(ChineseCalendar.YEAR);
        // ICU months are zero-based too, so adding one gives 1..12.
        lmonth = c.get(ChineseCalendar.MONTH) + 1;
        lday = c.get(ChineseCalendar.DAY_OF_MONTH);
        leap = c.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
    }

    public void set(Calendar calendar) {
        set(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
    }

    /** 如 正月、三月、腊月 */
    public String getChineseMonth() {
        if (lmonth == 1) return "正月";
        if (lmonth == 11) return "冬月";
        if (lmonth == 12) return "腊月";
        return NUMBER[lmonth - 1] + "月";
    }

    /** 月份，闰月带“闰” */
    public String getLunarMonthDate() {
        return (leap ? "闰" : "") + getChineseMonth();
    }

    /** 如 初五、十五、二十、廿一 */
    public String getLunarDate() {
        // The tens digit picks the prefix and the ones digit the numeral, e.g. 21 gives TEN[2] +
        // NUMBER[0]; multiples of ten are handled separately, e.g. 20 gives NUMBER[1] + 十 and 10
        // gives 初十.
        if (lday % 10 == 0) return lday == 10 ? "初十" : NUMBER[lday / 10 - 1] + "十";
        return TEN[lday / 10] + NUMBER[lday % 10 - 1];
    }

    /** 干支年，如 甲辰 */
    public String getLunarYear() {
        // Stems repeat every 10 years and branches every 12, e.g. cycle year 1 gives STEM[0] +
        // BRANCH[0].
        return STEM[(cycleYear - 1) % 10] + BRANCH[(cycleYear - 1) % 12];
    }

    /** 生肖 */
    public String getChineseYearV() {
        return getChineseYearV(lyear);
    }

    public String getChineseYearV(int year) {
        // The double modulo keeps the index non-negative for years below 4, e.g. 2024 gives ((2020
        // % 12) + 12) % 12 = 4.
        return ANIMAL[((year - 4) % 12 + 12) % 12];
    }
}
