package com.zaldenex.kantian.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {

    public enum TIME_TYPE {TWELVE_HOUR, TWENTY_FOUR_HOUR}

    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    private static SimpleDateFormat sdf(String format) {
        return new SimpleDateFormat(format, Locale.CHINA);
    }

    // 只保留数字，yyyy-MM-dd、yyyyMMdd、yyyyMMddHH 等都按位置取值
    private static String digits(String date) {
        return date == null ? "" : date.replaceAll("[^0-9]", "");
    }

    public static Date strToDate(String str, String format) {
        try {
            return sdf(format).parse(str);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date strToDate(String str) {
        return strToDate(str, "yyyyMMdd");
    }

    public static Date strToDateV(String str) {
        return strToDate(str, "yyyyMMddHH");
    }

    public static Date getDateByString(String str, String format) {
        return strToDate(str, format);
    }

    /** 解析 yyyy年M月d日 */
    public static Date getDateByString(String str) {
        return strToDate(str, "yyyy年M月d日");
    }

    public static String dateToString(Date date, String format) {
        return date == null ? "" : sdf(format).format(date);
    }

    public static String format(Date date, String format) {
        return dateToString(date, format);
    }

    /** 日期字符串从 from 格式转成 to 格式，解析不了时原样返回 */
    public static String format(String date, String from, String to) {
        try {
            return sdf(to).format(sdf(from).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /** yyyyMMdd 开头的日期字符串转成 to 格式 */
    public static String format(String date, String to) {
        String d = digits(date);
        return format(d.length() > 8 ? d.substring(0, 8) : d, "yyyyMMdd", to);
    }

    public static Calendar dataToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) calendar.setTime(date);
        return calendar;
    }

    public static String TodayData() {
        return dateToString(new Date(), "yyyyMMdd");
    }

    public static String TodayDataV2() {
        return TodayDataV2(Calendar.getInstance());
    }

    public static String TodayDataV2(Calendar calendar) {
        return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 0 起始的月份 */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /** 0 起始的月份 */
    public static int getMonth(Date date) {
        return dataToCalendar(date).get(Calendar.MONTH);
    }

    /** yyyyMMdd 中的月份，不补零 */
    public static int getMonth(String date) {
        return Integer.parseInt(digits(date).substring(4, 6));
    }

    public static String getYear(String date) {
        return digits(date).substring(0, 4);
    }

    public static String getMounth(String date) {
        return digits(date).substring(4, 6);
    }

    public static String getDays(String date) {
        return digits(date).substring(6, 8);
    }

    /** 月、日（不补零） */
    public static String[] getDayAndMonth(String date) {
        String d = digits(date);
        return new String[]{String.valueOf(Integer.parseInt(d.substring(4, 6))), String.valueOf(Integer.parseInt(d.substring(6, 8)))};
    }

    /** 月、日（不补零）、时、分 */
    public static String[] getMonthDayHourMinute(String date) {
        String d = digits(date) + "0000";
        return new String[]{String.valueOf(Integer.parseInt(d.substring(4, 6))), String.valueOf(Integer.parseInt(d.substring(6, 8))), d.substring(8, 10), d.substring(10, 12)};
    }

    public static String getMMdd(Calendar calendar) {
        return dateToString(calendar.getTime(), "MMdd");
    }

    public static String getShareDate(String date) {
        return dateToString(strToDate(digits(date), "yyyyMMdd"), "M月d日");
    }

    public static String getYYYYMMDDByYYYYCMMCDD(String date) {
        return dateToString(getDateByString(date), "yyyyMMdd");
    }

    public static String convertToStringYYYYMMDDHHMM(long time) {
        return dateToString(new Date(time), "yyyy-MM-dd HH:mm");
    }

    public static String convertToStringYYYYMMDDHHMM(String time) {
        try {
            return convertToStringYYYYMMDDHHMM(Long.parseLong(time));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    public static String getCreateFileName(String prefix) {
        return prefix + dateToString(new Date(), "yyyyMMdd_HHmmssSSS");
    }

    /** 周几，参数 yyyyMMdd */
    public static String getWeekOfDate(String date) {
        Date d = strToDate(digits(date), "yyyyMMdd");
        return d == null ? "" : "周" + WEEKS[dataToCalendar(d).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getNintyWeekOfDate(String date) {
        return getWeekOfDate(date);
    }

    public static String dateToWeekV2(String date) {
        return getWeekOfDate(date);
    }

    /** 一周中的位置，周日为 0 */
    public static int dateToWeek(String date) {
        Date d = strToDate(digits(date), "yyyyMMdd");
        return d == null ? 0 : dataToCalendar(d).get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** 服务端的星期（数字或“星期一”）转成 一..日 */
    public static String getWeek(String week) {
        if (week == null || week.isEmpty()) return "";
        String d = digits(week);
        if (!d.isEmpty()) return WEEKS[Integer.parseInt(d) % 7];
        return week.substring(week.length() - 1);
    }

    public static int getWeekOfYear(String date) {
        Calendar calendar = dataToCalendar(strToDate(digits(date), "yyyyMMdd"));
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static int getDaysOfMonth(String date) {
        return dataToCalendar(strToDate(digits(date), "yyyyMMdd")).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String calendarToyyyyMMddWeek(Calendar calendar) {
        return dateToString(calendar.getTime(), "yyyy年MM月dd日") + " 周" + WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String calendarToMMddWeek(Calendar calendar) {
        return dateToString(calendar.getTime(), "MM月dd日") + " 周" + WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 今天、明天、昨天、后天，其余为 M月d日 */
    public static String getSmartDate(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) calendar.clone();
        for (Calendar c : new Calendar[]{today, day}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        long diff = Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86400000d);
        if (diff == 0) return "今天";
        if (diff == 1) return "明天";
        if (diff == 2) return "后天";
        if (diff == -1) return "昨天";
        return dateToString(calendar.getTime(), "M月d日");
    }

    public static boolean isToday(Date date, String format) {
        return date != null && dateToString(date, format).equals(dateToString(new Date(), format));
    }

    public static boolean isTodayV2(String date, String format) {
        return isToday(strToDate(date, format), format);
    }

    private static String addDays(Date date, int days, String format) {
        Calendar calendar = dataToCalendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return dateToString(calendar.getTime(), format);
    }

    public static String getNextDayDate(Date date, String format) {
        return addDays(date, 1, format);
    }

    public static String getNext3DayDate(Date date, String format) {
        return addDays(date, 3, format);
    }

    public static String getNext7DayDate(Date date, String format) {
        return addDays(date, 7, format);
    }

    public static String getPrevDayDate(Date date, String format) {
        return addDays(date, -1, format);
    }

    public static String getTomorrowDateStr(String format) {
        return addDays(new Date(), 1, format);
    }

    public static String getYesterdayDateStr(String format) {
        return addDays(new Date(), -1, format);
    }

    /** yyyyMMdd 加 n 小时，返回 yyyyMMdd；解析不了返回 null */
    public static String addDate(String date, int hours) {
        Date d = strToDate(date, "yyyyMMdd");
        if (d == null) return null;
        return dateToString(new Date(d.getTime() + hours * 3600000L), "yyyyMMdd");
    }

    /** yyyyMMddHHmmss 加 n 小时，返回 HH:mm */
    public static String addDateTide(String date, int hours) {
        Date d = strToDate(date, "yyyyMMddHHmmss");
        if (d == null) return "";
        return dateToString(new Date(d.getTime() + hours * 3600000L), "HH:mm");
    }

    /** 从该日期到今天的天数 */
    public static int offsetByDays(String date, String format) {
        Date d = strToDate(date, format);
        if (d == null) return 0;
        Calendar start = dataToCalendar(d);
        return (int) Math.round((strToDate(dateToString(new Date(), "yyyyMMdd"), "yyyyMMdd").getTime()
                - strToDate(dateToString(start.getTime(), "yyyyMMdd"), "yyyyMMdd").getTime()) / 86400000d);
    }

    /** 两个日期相差的天数 */
    public static long dateDiff(String startTime, String endTime, String format) {
        try {
            SimpleDateFormat sd = sdf(format);
            return (sd.parse(endTime).getTime() - sd.parse(startTime).getTime()) / 86400000L;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String stampToDate(long time) {
        return dateToString(new Date(time), "HH:mm");
    }

    public static long date2TimeStamp(String date, String format) {
        try {
            return sdf(format).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** 距今多久，如“5分钟前” */
    public static String formatDiffTime(long diff) {
        if (diff < 60000L) return "刚刚";
        if (diff < 3600000L) return diff / 60000L + "分钟前";
        if (diff < 86400000L) return diff / 3600000L + "小时前";
        return diff / 86400000L + "天前";
    }

    /** 分钟数转 HH:mm */
    public static String minuteToHourse(int minutes) {
        return String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60);
    }

    public static int getHours(int minutes) {
        return minutes / 60;
    }

    public static int getMinute(int minutes) {
        return minutes % 60;
    }

    /** yyyyMMddHH 调整到最近的已过整 3 小时时次 */
    public static String adjustToTargetHour(String time) {
        Date d = strToDate(time, "yyyyMMddHH");
        if (d == null) return time;
        Calendar calendar = dataToCalendar(d);
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) / 3 * 3);
        return dateToString(calendar.getTime(), "yyyyMMddHH");
    }

    public static TIME_TYPE getSystemTimeType(Context context) {
        return DateFormat.is24HourFormat(context) ? TIME_TYPE.TWENTY_FOUR_HOUR : TIME_TYPE.TWELVE_HOUR;
    }

    /** 今天按 format 格式 */
    public static String format(String format) {
        return dateToString(new Date(), format);
    }

    public static Date getNextDayDate(Date date, int days) {
        Calendar calendar = dataToCalendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** 星期几，如 星期一、星期日 */
    public static String getWeekOfDate(Date date) {
        return "星期" + WEEKS[dataToCalendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getDaysOfMonth(Date date) {
        return dataToCalendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
