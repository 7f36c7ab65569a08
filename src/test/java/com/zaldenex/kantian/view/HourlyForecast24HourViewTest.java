/*
 * Checks the icon of the first hour in the 24-hour chart against sunrise and sunset. One view is
 * filled twice with the same clear-sky data, first starting at 20:00, then at 08:00 the next day,
 * and is measured, laid out and drawn each time. The first entry's icon resource is then compared
 * with the night or the day image for clear weather.
 */
package com.zaldenex.kantian.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zaldenex.kantian.bean.HomePageDaysForecastBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The home page's 24-hour forecast chart. */
@RunWith(RobolectricTestRunner.class)
public class HourlyForecast24HourViewTest {

    /** A clear day's chart filled from the evening and again from the next morning shows the moon at night and the sun by day. */
    @Test
    public void eachFillShowsItsFirstHoursAsDayOrNight() {
        HourlyForecast24HourView chart = new HourlyForecast24HourView(Robolectric.buildActivity(Activity.class).setup().get());
        // 20:00 falls after the 18:00 sunset, so the first hour must take the night icon.
        chart.init(clearDay("20240601200000"), 6, 18); // sunrise at 6, sunset at 18
        // The icons are read only after a full measure, layout and draw.
        draw(chart);
        // getCreatedFromResId tells which drawable resource the icon was loaded from.
        assertEquals(WeatherInfoManagerUtil.setWeatherNightImage("晴"), shadowOf(chart.wearthOriginal.get(0).second.getIcon()).getCreatedFromResId());
        // Refilling the same view at 08:00, between 06:00 and 18:00, must replace the night icon
        // with the day one; state kept from the first fill would fail here.
        chart.init(clearDay("20240602080000"), 6, 18);
        draw(chart);
        assertEquals(WeatherInfoManagerUtil.setWeatherDayImage("晴"), shadowOf(chart.wearthOriginal.get(0).second.getIcon()).getCreatedFromResId());
    }

    /** 24 clear hours from the given hour (yyyyMMddHHmmss). */
    private static HomePageDaysForecastBean clearDay(String startHour) {
        HomePageDaysForecastBean.ResultBean.HourlyBean hourly = new HomePageDaysForecastBean.ResultBean.HourlyBean();
        hourly.setStartHour(startHour);
        // Every series has 24 entries, one per hour, and all hours share the same values, so only
        // the hour can decide day or night.
        hourly.setTempSeries(Collections.nCopies(24, 20));
        hourly.setWeaSeries(Collections.nCopies(24, "00"));
        hourly.setWdSeries(Collections.nCopies(24, "90"));
        hourly.setWcSeries(Collections.nCopies(24, "3"));
        hourly.setAqiHourSeries(Collections.nCopies(24, 50));
        HomePageDaysForecastBean.ResultBean result = new HomePageDaysForecastBean.ResultBean();
        result.setHourly(hourly);
        HomePageDaysForecastBean bean = new HomePageDaysForecastBean();
        bean.setResult(result);
        return bean;
    }

    private static void draw(HourlyForecast24HourView chart) {
        // measure(0, 0) passes UNSPECIFIED for both sides, so the view picks its own size, which
        // the layout and the bitmap then use.
        chart.measure(0, 0);
        chart.layout(0, 0, chart.getMeasuredWidth(), chart.getMeasuredHeight());
        // The bitmap matches the laid-out size; createBitmap throws if the width or height is
        // zero.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
