package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.FifteenDayWeatherTideBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.view.FifteenDayWeatherTideView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 15-day detail for the chosen date shows the current city's forecast from the server. */
@RunWith(RobolectricTestRunner.class)
public class FifteenDayWeatherDetailActivityTest {
    private Application app;
    private Activity page;

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        app = RuntimeEnvironment.getApplication();
    }

    private String open(int position, java.time.LocalDate day) {
        DataObserver.setCurrentCityPosition(position);
        FifteenDayWeatherDetailActivity.Companion.enter(app, day.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
        Activity a = page = AppRun.start(shadowOf(app).getNextStartedActivity());
        AppRun.idleUntil(() -> AppRun.texts(a).contains("°C"));
        AppRun.readable(a);
        String t = AppRun.texts(a);
        System.out.println("TEXTS " + position + "\n" + t);
        return t;
    }

    @Test
    public void eachCityShowsItsOwnDay() {
        String first = open(0, java.time.LocalDate.now());
        assertTrue(first, first.contains("北京") && first.contains("°C"));
        // the day tabs past tomorrow name their weekday
        assertTrue(first, first.matches("(?s).*\n周[一二三四五六日]\n.*"));
        String second = open(1, java.time.LocalDate.now().plusDays(1));
        assertTrue(second, second.contains("广州"));
        // tomorrow's total sunshine, from sunrise and sunset in China's time
        assertTrue(second, second.contains("总日照时长") && second.matches("(?s).*(?<![-\\d])1\\d小时\\d+分.*"));
        assertNotEquals(first.replace("北京", "广州"), second);
    }

    @Test
    public void aSundayNamesItsWeekday() {
        java.time.LocalDate sunday = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.SUNDAY));
        String t = open(0, sunday);
        // the almanac card names the weekday of the day shown
        assertTrue(t, t.contains(sunday.format(java.time.format.DateTimeFormatter.ofPattern("MM月dd日")) + " 周日\n"));
    }

    /** Each all-day tab, chosen in turn beside the unchosen ones, reads on its ground, today and on yesterday picked in the date strip. */
    @Test
    public void tabsAndDatesReadInEachState() {
        open(0, java.time.LocalDate.now());
        int[] tabs = {R.id.body_temp_tv, R.id.wind_speed_tv, R.id.pressure_tv, R.id.humidity_tv, R.id.temp_tv};
        for (int id : tabs) {
            AppRun.finger(page.findViewById(id));
            AppRun.readable(page);
        }
        androidx.recyclerview.widget.RecyclerView strip = page.findViewById(R.id.card_fifteen_day_date_weather_date_rv);
        AppRun.finger(strip.findViewHolderForAdapterPosition(0).itemView);
        TextView temp = page.findViewById(R.id.temp_tv);
        // yesterday's tabs take their locked (orange) look
        assertTrue(AppRun.idleUntil(() -> temp.getCurrentTextColor() == 0xFFE77C29));
        for (int id : tabs) {
            AppRun.finger(page.findViewById(id));
            AppRun.readable(page);
        }
    }

    /** A day whose tide stays level all day can be scrolled back to its start, and its chart still draws. */
    @Test
    public void aLevelTideScrollsBackToItsStart() {
        FifteenDayWeatherTideView tide = new FifteenDayWeatherTideView(Robolectric.buildActivity(Activity.class).setup().get());
        FifteenDayWeatherTideBean day = new FifteenDayWeatherTideBean();
        day.setTideSeries(java.util.Collections.nCopies(24, 120));
        day.setHlSeries(new java.util.ArrayList<>());
        tide.initTideData(day);
        tide.setScrollOffset(0, 100);
        tide.measure(0, android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY));
        tide.layout(0, 0, tide.getMeasuredWidth(), tide.getMeasuredHeight());
        assertTrue(Drawn.texts(tide).size() > 0);
    }

    /** A day's tide loaded into a chart already laid out empty widens it to its 24 hours. */
    @Test
    public void aTideLoadedAfterLayoutGetsItsWidth() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FifteenDayWeatherTideView tide = new FifteenDayWeatherTideView(screen);
        screen.setContentView(tide, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 600));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tide.initTideData(risingTide());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        float dp = screen.getResources().getDisplayMetrics().density;
        assertEquals((int) ((25 + 35 * 23 + 25) * dp), tide.getWidth());
    }

    /** A tide loaded before the chart has its height draws its curve inside the chart once laid out. */
    @Test
    public void aTideLoadedBeforeLayoutLiesInsideTheChart() throws Exception {
        FifteenDayWeatherTideView tide = new FifteenDayWeatherTideView(Robolectric.buildActivity(Activity.class).setup().get());
        tide.initTideData(risingTide());
        tide.measure(0, android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY));
        tide.layout(0, 0, tide.getMeasuredWidth(), tide.getMeasuredHeight());
        // the circle on the curve at the first hour, the day's lowest tide
        java.lang.reflect.Field at = FifteenDayWeatherTideView.class.getDeclaredField("mCirclePicPoint");
        at.setAccessible(true);
        float y = ((android.graphics.PointF) at.get(tide)).y;
        assertTrue("circle at " + y, y > 300 && y < 600);
    }

    /** A day whose tide rises by a centimetre an hour. */
    private static FifteenDayWeatherTideBean risingTide() {
        FifteenDayWeatherTideBean day = new FifteenDayWeatherTideBean();
        java.util.List<Integer> series = new java.util.ArrayList<>();
        for (int h = 0; h < 24; h++) series.add(100 + h);
        day.setTideSeries(series);
        day.setHlSeries(new java.util.ArrayList<>());
        return day;
    }
}
