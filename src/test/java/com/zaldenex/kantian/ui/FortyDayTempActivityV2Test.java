/*
 * Opens FortyDayTempActivityV2 the way the home page does. A HomeVM fetches the 40/90-day bean for
 * the current city's location, start passes that bean to enter, and the intent this starts is then
 * launched. The tests compare texts between cities and check today's weather label against the
 * server's fcDays. They also follow the full-screen chart and its returned day, and a city switch
 * from the city dialog. Three tests build the older FortyDayTempActivity with create() only. touch
 * turns day numbers into x positions on temp_chart, the way the chart lays out its 90 days.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The 40/90-day trend, opened with the bean the home page fetched, shows the city's trend from the server. */
@RunWith(RobolectricTestRunner.class)
public class FortyDayTempActivityV2Test {
    private Application app;

    @Before
    public void serve() {
        AppRun.serve();
        // Two saved cities, so positions 0 and 1 in start pick Beijing and Guangzhou.
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        app = RuntimeEnvironment.getApplication();
    }

    private Activity start(int position) {
        // The position is kept in DataObserver's shared state. getCurrentCity on the next line
        // reads the city it picks.
        DataObserver.setCurrentCityPosition(position);
        String location = DataObserver.getCurrentCity().getLocation();
        com.zaldenex.kantian.mvvm.vm.HomeVM vm = new com.zaldenex.kantian.mvvm.vm.HomeVM();
        vm.getHomeFortyNinetyWeatherDataNew(location);
        // Without this wait, enter could be handed a null bean, because the fetch finishes later.
        AppRun.idleUntil(() -> vm.getFortyOrNinetyDayWeatherNew().getValue() != null);
        FortyDayTempActivityV2.enter(app, location, vm.getFortyOrNinetyDayWeatherNew().getValue());
        Activity a = AppRun.start(shadowOf(app).getNextStartedActivity());
        // The condition never holds, so the wait runs its full length. Every pending load has
        // settled before the page is read.
        AppRun.idleUntil(() -> false);
        AppRun.readable(a);
        return a;
    }

    private String open(int position) {
        Activity a = start(position);
        String t = AppRun.texts(a);
        System.out.println("TEXTS " + position + "\n" + t);
        return t;
    }

    @Test
    public void eachCityShowsItsOwnTrend() {
        String first = open(0);
        assertTrue(first, first.contains("°"));
        // Different cities must give different texts. The same text twice would mean the page
        // ignored the bean it was given.
        assertNotEquals(first, open(1));
    }

    @Test
    public void fullScreenButtonOpensTheLandscapeChart() throws Exception {
        Activity a = start(1);
        // Today in yyyyMMdd is the form of each day's fc_time, and only the matching day sets
        // want.
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), want = null;
        for (com.google.gson.JsonElement e : AllergyNewActivityTest.server("weather/realtime/home/now?location=" + AllergyNewActivityTest.area(2)).getAsJsonArray("fcDays")) {
            com.google.gson.JsonObject day = e.getAsJsonObject();
            String d = day.get("wpDay").getAsString(), n = day.get("wpNight").getAsString();
            // If the day and night codes are the same, the label is that one weather text.
            // Otherwise the two are merged, as the page does.
            if (day.get("fc_time").getAsString().equals(today)) want = d.equals(n) ? WeatherInfoManagerUtil.weatherText(d) : WeatherInfoManagerUtil.mergeDayAndNightWeather(d, n);
        }
        assertEquals(want, ((TextView) a.findViewById(R.id.tv_wear_day)).getText().toString());
        a.findViewById(R.id.img_full_screen).performClick();
        Activity chart = AppRun.next(a);
        AppRun.idleUntil(() -> false);
        assertTrue(chart instanceof FortyDayHChatActivity);
        AppRun.readable(chart);
        System.out.println("CHART\n" + AppRun.texts(chart));
        // The landscape chart must show the bean's average high followed by °.
        assertTrue(AppRun.texts(chart).contains(((FortyDayTempActivityV2) a).fortyOrNinetyDayWeatherBean.getForecastAvgHighTemperature() + "°"));
    }

    @Test
    public void aCitySwitchShowsTheNewCitysCalendar() {
        // This replaces the cities saved in setup. Position 1 is now city 4, which the dialog
        // lists as 成都市.
        AppRun.saved(AppRun.city(0), AppRun.city(4));
        // Chengdu's calendar text is captured first, to compare with the calendar after the
        // switch.
        String chengdu = AppRun.texts(start(1).findViewById(R.id.autoforth_viewpager));
        Activity a = start(0);
        View calendar = a.findViewById(R.id.autoforth_viewpager);
        assertNotEquals(chengdu, AppRun.texts(calendar));
        AppRun.finger(a.findViewById(R.id.change_address_iv));
        android.app.Dialog cities = ShadowDialog.getLatestDialog();
        AppRun.readable(cities.getWindow().getDecorView());
        // withText finds the text view for 成都市. Its parent is the row that takes the tap.
        AppRun.finger((View) AiPeopleEditActivityTest.withText(cities.findViewById(R.id.realtime_location_rv), "成都市").getParent());
        AppRun.idleUntil(() -> AppRun.texts(calendar).equals(chengdu));
        AppRun.readable(a);
        assertEquals(chengdu, AppRun.texts(calendar));
    }

    @Test
    public void aDragAfterTheFullScreenChartGoesOnFromTheDayPickedThere() {
        Activity a = start(1);
        a.findViewById(R.id.img_full_screen).performClick();
        // The intent is kept, because receiveResult below needs it to deliver the chart's result.
        Intent asked = shadowOf(a).getNextStartedActivity();
        Activity wide = AppRun.start(asked);
        AppRun.idleUntil(() -> false);
        // From and to are the same, so this is a tap that picks day 10.
        touch(wide.findViewById(R.id.temp_chart), 10, 10); // picks day 10
        wide.onBackPressed();
        // Robolectric does not pass results back on its own, so the full-screen chart's result is
        // handed to the trend page here.
        shadowOf(a).receiveResult(asked, shadowOf(wide).getResultCode(), shadowOf(wide).getResultIntent());
        // Picked day 10 plus a drag of 1.5 days: the test expects the date 11 days after today,
        // not 12.
        touch(a.findViewById(R.id.temp_chart), 10, 11.5f); // a drag of one day and a half, to the right
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, 11);
        String shown = ((TextView) a.findViewById(R.id.tv_today_date)).getText().toString();
        assertTrue(shown, shown.startsWith(new java.text.SimpleDateFormat("yyyy年MM月dd日").format(day.getTime())));
    }

    /** The older 40-day page, opened from the 40-day card, takes in its days though the server answers its XJ forecast with an error. */
    @Test
    public void theOlderFortyDayPageTakesInItsDaysWithoutTheXjForecast() {
        // Built and not shown: its calendar pages (VpFortyFragment) have no view binding in this build.
        Activity a = org.robolectric.Robolectric.buildActivity(FortyDayTempActivity.class, new Intent(app, FortyDayTempActivity.class)).create().get();
        // The days have been taken in once data_text1 has text, even though the page's views were
        // never shown.
        assertTrue(AppRun.idleUntil(() -> ((TextView) a.findViewById(R.id.data_text1)).getText().length() > 0));
    }

    /** The older 40-day page takes in its days though an earlier 90-day visit was left on its fourth calendar page. */
    @Test
    public void theOlderFortyDayPageTakesInItsDaysAfterAFourPageVisit() {
        // The static page index is left at 3, the fourth calendar page, as an earlier visit would
        // leave it.
        FortyDayTempActivity.num = 3;
        Activity a = org.robolectric.Robolectric.buildActivity(FortyDayTempActivity.class, new Intent(app, FortyDayTempActivity.class)).create().get();
        assertTrue(AppRun.idleUntil(() -> ((TextView) a.findViewById(R.id.data_text1)).getText().length() > 0));
    }

    /** The older 40-day page, opened with a summary about low temperatures, charts the lows and labels its maximum with the highest low. */
    @Test
    public void aLowTemperatureSummaryLabelsTheHighestLow() throws Exception {
        FortyDayTempActivity.enter(app, AppRun.city(0).getLocation(), "未来40天低温日数偏多，气温较常年偏低", "0", "0");
        Intent asked = shadowOf(app).getNextStartedActivity();
        // Built and not shown, as above.
        Activity a = org.robolectric.Robolectric.buildActivity(FortyDayTempActivity.class, asked).create().get();
        TextView max = a.findViewById(R.id.max_temp);
        assertTrue(AppRun.idleUntil(() -> max.getText().length() > 0));
        // The expected label is the largest low from the server's own answer. Values of 999999 are
        // left out of it.
        int highestLow = Integer.MIN_VALUE;
        for (com.google.gson.JsonElement e : AllergyNewActivityTest.server("forecast/day?location=" + AllergyNewActivityTest.area(0)).getAsJsonArray("lowSeries")) {
            if (e.getAsInt() != 999999) highestLow = Math.max(highestLow, e.getAsInt());
        }
        assertEquals(highestLow + "°", max.getText().toString());
    }

    /** A finger down on the 90-day chart at one day and up at another (a tap when they are the same), once the chart is drawn. */
    private static void touch(View chart, float fromDay, float toDay) {
        // Drawn.texts draws the chart first, so its width and height are set before positions are
        // worked out.
        Drawn.texts(chart);
        // At 160 dpi, dp is 1. With a width of 935, perDay is (935 - 45) / 89 = 10, so day 10 lies
        // at x = 30 + 100 = 130.
        float dp = chart.getResources().getDisplayMetrics().densityDpi / 160f, perDay = (chart.getWidth() - (int) (45 * dp)) / 89f;
        float from = (int) (30 * dp) + fromDay * perDay, to = (int) (30 * dp) + toDay * perDay, y = chart.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        java.util.List<android.view.MotionEvent> events = new java.util.ArrayList<>();
        events.add(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        // A MOVE is added only for a drag. A tap is just DOWN then UP at the same point.
        if (to != from) events.add(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, to, y, 0));
        events.add(android.view.MotionEvent.obtain(now, now + 40, android.view.MotionEvent.ACTION_UP, to, y, 0));
        for (android.view.MotionEvent e : events) {
            chart.dispatchTouchEvent(e);
            e.recycle();
        }
        // Idling runs whatever the touch events posted to the main looper before the caller reads
        // the page.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
