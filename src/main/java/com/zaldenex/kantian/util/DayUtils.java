/*
 * Formats the device's current date minus one day with the same year-month-day pattern and
 * compares the result to the argument exactly, so zero padding must match too.
 */
package com.zaldenex.kantian.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DayUtils {

    /** 参数 yyyy年MM月dd日，是否为昨天 */
    public static boolean IsYesterday(String day) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(yesterday.getTime()).equals(day);
    }
}
