/*
 * Static weather helpers. They compute sunrise and sunset from a city's or a coordinate's position
 * through SolarUtils and build day/night tests on those times. They also turn weather codes into
 * text and into icon or background resources, and format temperatures. Text lookups in this class
 * go through the local weatherText, which maps null to an empty string before delegating to the
 * inherited ControllerPlayStatus lookup, so callers may pass codes before any data arrives. The
 * icon methods take day or night as a flag and choose images from the resolved text.
 */
package com.zaldenex.kantian.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.planit.ephemeris.LatLng;
import com.planit.ephemeris.SolarUtils;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.mvvm.DataObserver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 天气编码转文字、图标，日出日落等。编码与文字的对照沿用 ControllerPlayStatus。
 */
public class WeatherInfoManagerUtil extends ControllerPlayStatus {

    /**
     * Receives the resolved Drawable synchronously, on the caller's thread, from the callback
     * variants of setWeatherIconByCode.
     */
    public interface ImageLoadCallBackListener {
        void imgCallBack(Drawable resource);
    }

    // ---------------- 日出日落 ----------------

    /** 当前城市的日出、日落 HH:mm，城市没有经纬度时为空串 */
    public static String[] getSunriseAndSunset(Date date) {
        return getSunriseAndSunsetWithCity(date, DataObserver.getCurrentCity());
    }

    public static String[] getSunriseAndSunsetWithCity(Date date, CityBean city) {
        Date[] dates = getSunriseAndSunsetDateWithCity(date, city);
        // Fewer than two dates means the coordinate lookup failed. The empty strings returned then
        // are what isDay checks before falling back to 06:00-18:00.
        if (dates.length < 2) return new String[]{"", ""};
        return new String[]{hhmm(dates[0]), hhmm(dates[1])};
    }

    public static Date[] getSunriseAndSunsetDateWithCity(Date date, CityBean city) {
        try {
            // Any failure lands in the catch and yields an empty array instead of throwing. This
            // covers a null city, missing or non-numeric lat/lon, and an exception from the solar
            // calculation.
            LatLng latLng = new LatLng(Double.parseDouble(city.getLat()), Double.parseDouble(city.getLon()));
            return getSunriseAndSunsetDate(date, latLng);
        } catch (Exception e) {
            return new Date[0];
        }
    }

    /**
     * Unlike the city variant, this method has no catch, so an exception from the calculation
     * reaches the caller.
     */
    public static String[] getSunriseAndSunsetWithLatLng(Date date, LatLng latLng) {
        Date[] dates = getSunriseAndSunsetDate(date, latLng);
        return new String[]{hhmm(dates[0]), hhmm(dates[1])};
    }

    private static Date[] getSunriseAndSunsetDate(Date date, LatLng latLng) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SolarUtils solarUtils = new SolarUtils();
        // Sunrise and sunset are both computed from one Calendar set to date, which is created in
        // the device's default time zone.
        return new Date[]{solarUtils.sunrise(latLng, calendar).getTime(), solarUtils.sunset(latLng, calendar).getTime()};
    }

    private static String hhmm(Date date) {
        // Creates a fresh formatter on each call, so concurrent callers share no SimpleDateFormat
        // state.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    private static int minutes(String hhmm) {
        String[] s = hhmm.split(":");
        // For example, "06:35" gives 6*60+35 = 395. A string without a colon throws
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        return Integer.parseInt(s[0].trim()) * 60 + Integer.parseInt(s[1].trim());
    }

    /** 按当前城市的日出日落判断该时刻是否白天，算不出时 6 点到 18 点为白天 */
    public static boolean isDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Minutes since midnight in the device's time zone, on the same scale as the sunrise and
        // sunset minutes.
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        String[] sun = getSunriseAndSunset(date);
        if (TextUtils.isEmpty(sun[0]) || TextUtils.isEmpty(sun[1])) {
            return now >= 6 * 60 && now < 18 * 60;
        }
        // The day range is half-open: it includes the sunrise minute and excludes the sunset
        // minute. For example, with sunrise 06:00 and sunset 18:30, 18:29 is day and 18:30 is
        // night.
        return now >= minutes(sun[0]) && now < minutes(sun[1]);
    }

    /** 按给定经纬度的日出日落判断该时刻是否白天 */
    public static boolean isDay(Date date, LatLng latLng) {
        String[] sun = getSunriseAndSunsetWithLatLng(date, latLng);
        // Formats date as HH:mm before delegating, so seconds are ignored.
        return !isNight(sun[0], sun[1], hhmm(date));
    }

    /** sunrise、sunset、time 都是 HH:mm */
    public static boolean isNight(String sunrise, String sunset, String time) {
        try {
            int now = minutes(time);
            // Night is before sunrise or at or after sunset; e.g. 05:59 with sunrise 06:00 is
            // night.
            return now < minutes(sunrise) || now >= minutes(sunset);
        } catch (Exception e) {
            // Any parse failure falls back to the inherited getCurrentTime(), and its value is
            // returned unchanged as the night flag.
            return getCurrentTime();
        }
    }

    // ---------------- 天气文字与图标 ----------------

    /** 天气文字转编码（已是编码时原样返回），找不到时返回空串 */
    public static String getWeatherCodeByDesc(String desc) {
        if (desc == null) return "";
        // If desc already has a non-empty text of its own, it is itself a code and is returned
        // unchanged.
        if (!weatherText(desc).isEmpty()) return desc;
        // Tries codes "00" through "99" in order and returns the first whose text equals desc, so
        // if two codes share a text, the lower code wins.
        for (int i = 0; i < 100; i++) {
            String code = String.format(Locale.US, "%02d", i);
            if (desc.equals(weatherText(code))) return code;
        }
        return "";
    }

    public static String mergeDayWeather(String dayCode) {
        return weatherText(dayCode);
    }

    /** 昼夜天气相同时只写一次，否则写成“晴转多云” */
    public static String mergeDayAndNightWeather(String dayCode, String nightCode) {
        String day = weatherText(dayCode);
        String night = weatherText(nightCode);
        // An empty night or equal texts return the day text alone, which may itself be empty. Only
        // after that is an empty day replaced by the night text.
        if (TextUtils.isEmpty(night) || day.equals(night)) return day;
        if (TextUtils.isEmpty(day)) return night;
        return day + "转" + night;
    }

    /** 第 position 天的昼夜天气文字（15天归类），不同时写成“晴转多云” */
    public static String weatherText15days(java.util.List<String> daySeries, java.util.List<String> nightSeries, int position) {
        // Each side is mapped to its text and then passed through the inherited one-argument
        // weatherText15days before comparing, so the comparison is between those results and not
        // the raw codes. position must be a valid index in both lists.
        String day = weatherText15days(weatherText(daySeries.get(position)));
        String night = weatherText15days(weatherText(nightSeries.get(position)));
        if (TextUtils.isEmpty(night) || day.equals(night)) return day;
        if (TextUtils.isEmpty(day)) return night;
        return day + "转" + night;
    }

    public static int getWeatherImage(String weatherText, boolean isNight) {
        // isNight chooses between the inherited night and day image lookups for the same text.
        return isNight ? setWeatherNightImage(weatherText) : setWeatherDayImage(weatherText);
    }

    public static int getWeatherResByCode(String code, boolean isDay) {
        // Inverts isDay because getWeatherImage takes a night flag.
        return getWeatherImage(weatherText(code), !isDay);
    }

    public static void setWeatherIconByCode(String code, ImageView imageView, boolean isDay) {
        imageView.setImageResource(getWeatherResByCode(code, isDay));
    }

    public static void setWeatherIconByCode(String code, boolean isDay, ImageLoadCallBackListener listener) {
        // Resolves the drawable from the application context, not an activity, and hands it to the
        // listener at once.
        listener.imgCallBack(ContextCompat.getDrawable(Utils.getApp(), getWeatherResByCode(code, isDay)));
    }

    /** isNight：0 白天，1 夜间，2 日出，3 日落 */
    public static void setWeatherIconByCodeV2(String code, int isNight, ImageLoadCallBackListener listener) {
        // Values 0 and 1 use the weather icon, with 1 meaning night; 2 and 3 ignore code and use
        // the sunrise or sunset drawable. Negative values are treated like 0 (day), and values
        // above 3 get the sunset image.
        if (isNight < 2) {
            setWeatherIconByCode(code, isNight != 1, listener);
        } else {
            listener.imgCallBack(ContextCompat.getDrawable(Utils.getApp(), isNight == 2 ? R.drawable.widget_sunrise : R.drawable.widget_sunset));
        }
    }

    /** 72 小时天气条的底图，variant 为同一天气连续出现时轮换的 0..2 */
    public static int getWeatherBarBg(String code, int variant) {
        String text = weatherText(code);
        int[] res;
        // Snow is checked before rain, so a text containing both gets the snow set. Only an exact
        // sunny text gets the sunny set; everything else, including an empty text, gets the cloudy
        // set.
        if (text.contains("雪")) {
            res = new int[]{R.mipmap.weather_bar_snow0, R.mipmap.weather_bar_snow1, R.mipmap.weather_bar_snow2};
        } else if (text.contains("雨")) {
            res = new int[]{R.mipmap.weather_bar_rain0, R.mipmap.weather_bar_rain1, R.mipmap.weather_bar_rain2};
        } else if ("晴".equals(text)) {
            res = new int[]{R.mipmap.weather_bar_sunny0, R.mipmap.weather_bar_sunny1, R.mipmap.weather_bar_sunny2};
        } else {
            res = new int[]{R.mipmap.weather_bar_cloudy0, R.mipmap.weather_bar_cloudy1, R.mipmap.weather_bar_cloudy2};
        }
        // Taking abs and then mod keeps the index in 0..2; e.g. variant 4 gives 1 and -5 gives 2.
        return res[Math.abs(variant) % 3];
    }

    /** AI 消息卡片按白天天气选背景 */
    public static int getAiMessageWeatherBg(String weatherText) {
        // Uses the same precedence as getWeatherBarBg but takes text instead of a code. Null is
        // treated as empty and gets the cloudy background.
        if (weatherText == null) weatherText = "";
        if (weatherText.contains("雪")) return R.drawable.ai_message_weather_bg_snow;
        if (weatherText.contains("雨")) return R.drawable.ai_message_weather_bg_rain;
        if (weatherText.equals("晴")) return R.drawable.ai_message_weather_bg_sunny;
        return R.drawable.ai_message_weather_bg_cloudy;
    }

    // ---------------- 温度 ----------------

    /** 带小数的温度四舍五入，加 ° */
    public static String getTemp(String temp) {
        return getTempHaveNoUnit(temp) + "°";
    }

    /** 四舍五入到整数，不带单位；不是数字时原样返回 */
    public static String getTempHaveNoUnit(String temp) {
        try {
            // Math.round rounds half up, so "2.5" gives 3 and "-2.5" gives -2. Null or non-numeric
            // input is returned unchanged, so getTemp then appends ° to it as is.
            return String.valueOf(Math.round(Double.parseDouble(temp)));
        } catch (Exception e) {
            return temp;
        }
    }

    /** 保留一位小数，不带单位 */
    public static String getTempDecimalsOne(String temp) {
        try {
            // Locale.CHINA keeps the decimal separator a dot; e.g. "23.46" gives "23.5".
            return String.format(Locale.CHINA, "%.1f", Double.parseDouble(temp));
        } catch (Exception e) {
            return temp;
        }
    }

    /** 体感温度对应的感受 */
    public static String getShowNameByTemp(double temp) {
        // Thresholds are checked upward with strict less-than, so each boundary value belongs to
        // the warmer band; e.g. exactly 18 falls in the 18-26 band, and 35 or above is the
        // hottest.
        if (temp < -10) return "严寒";
        if (temp < 0) return "寒冷";
        if (temp < 10) return "冷";
        if (temp < 18) return "凉爽";
        if (temp < 26) return "舒适";
        if (temp < 30) return "温暖";
        if (temp < 35) return "热";
        return "炎热";
    }

    /** 天气代码转文字，尚无天气数据（null）时为空 */
    public static String weatherText(String code) {
        // Null returns an empty string without calling the inherited lookup. Unqualified
        // weatherText calls in this class resolve to this static method, not the parent's.
        return code == null ? "" : ControllerPlayStatus.weatherText(code);
    }
}
