/*
 * Checks the air quality screen against answers fetched straight from the same API, for each saved
 * city in turn. It also exercises the fifteen-day strip, the trend toggle, the history calendar,
 * the month picker and the AQI guide. The shared check reads the expected AQI and pollutant from
 * the API and then waits for the screen to match, so both the test and the screen must get the
 * same answers from what AppRun.serve sets up. The second test drives taps and dialogs, judging
 * each one by the text pattern or drawable it leaves behind.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.fragment.AirAualityTodayFragment;
import com.zaldenex.kantian.fragment.AirQualityTrendFragment;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.LocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page's air card opens the current city's air quality from the server. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        // Two cities are saved, so positions 0 and 1 below pick the first and third of AppRun's
        // cities.
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    /**
     * Selects a saved city by position before starting the screen, so the expected values below
     * come from that city's area code.
     */
    private void showsAqiOf(int city) throws Exception {
        DataObserver.setCurrentCityPosition(city);
        Activity a = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class));
        TextView aqi = a.findViewById(R.id.aqi_number);
        // The expected AQI comes from a direct, synchronous call with the current city's area
        // code, not from the screen.
        int expected = Mlog.defaultApi().getAirQualityFactsBean(LocationManager.INSTANCE.getAreaCode(DataObserver.getCurrentCity().getLocation()))
                .execute().body().getResult().getAqi();
        assertTrue(AppRun.idleUntil(() -> aqi.getText().toString().equals(String.valueOf(expected))));
        // Index 1 of the pollutant series is read, matching the row bound at position 1 below.
        String pollutant = Mlog.defaultApi().getAirQualityFifteenForecastBean(LocationManager.INSTANCE.getAreaCode(DataObserver.getCurrentCity().getLocation()))
                .execute().body().getResult().getPollutantSeries().get(1);
        RecyclerView days = a.findViewById(R.id.fifteen_days_listview);
        assertTrue(AppRun.idleUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 1));
        RecyclerView.Adapter list = days.getAdapter();
        // Row 1 is created and bound by hand, so its text can be read whether or not it was laid
        // out.
        RecyclerView.ViewHolder row = list.createViewHolder(days, list.getItemViewType(1));
        list.bindViewHolder(row, 1);
        View today = row.itemView;
        assertEquals("今天", ((TextView) today.findViewById(R.id.hours_time)).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("MM/dd").format(new java.util.Date()), ((TextView) today.findViewById(R.id.date_text)).getText().toString());
        // Only the value PM25 is shown as PM2.5; any other pollutant must show the fallback text.
        assertEquals("PM25".equals(pollutant) ? "PM2.5" : "无", ((TextView) today.findViewById(R.id.primary_pollutant)).getText().toString());
        // The update time must be two digits, a colon, and two digits.
        assertTrue(((TextView) a.findViewById(R.id.update_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        // the 240-hour chart scrolls in its own scroll view, and the history calendar shows each of its weeks
        android.widget.HorizontalScrollView chart = a.findViewById(R.id.airIndexHorizontalScrollView);
        assertTrue(AppRun.idleUntil(() -> chart.canScrollHorizontally(1)));
        RecyclerView calendar = a.findViewById(R.id.recy_calendar);
        // There must be at least one item per elapsed day of the month; for example, on the 14th,
        // 14 or more.
        assertTrue(AppRun.idleUntil(() -> calendar.getAdapter() != null && calendar.getAdapter().getItemCount() >= java.time.LocalDate.now().getDayOfMonth()));
        // Every item has a child view, so the whole calendar is laid out at once.
        assertEquals(calendar.getAdapter().getItemCount(), calendar.getChildCount());
        // The last cell's bottom lies within the calendar, so no week is cut off.
        assertTrue(calendar.getChildAt(calendar.getChildCount() - 1).getBottom() <= calendar.getHeight());
        // the month's days end today: no AQI for days to come
        java.time.LocalDate day = java.time.LocalDate.now();
        // On the 1st, the last cell shows the month number followed by 月; on any other day it
        // shows just the day number, for example 14 on the 14th.
        assertEquals(day.getDayOfMonth() == 1 ? day.getMonthValue() + "月" : String.valueOf(day.getDayOfMonth()),
                ((TextView) calendar.getChildAt(calendar.getChildCount() - 1).findViewById(R.id.tv_item_calendar_time)).getText().toString());
        AppRun.finger(calendar.getChildAt(calendar.getChildCount() - 1).findViewById(R.id.all_linearLayout)); // the picked day: white words on its level's colour
        // the beaten-cities share comes with its own answer; until then the text is empty
        assertTrue(AppRun.idleUntil(() -> AirQualityMapActivityTest.tab((AirQualityActivity) a, AirAualityTodayFragment.class) != null
                && ((TextView) AirQualityMapActivityTest.tab((AirQualityActivity) a, AirAualityTodayFragment.class).getView().findViewById(R.id.defeats_number)).length() > 0));
        AppRun.readable(a);
    }

    @Test
    public void showsTheAirOfTheCurrentCity() throws Exception {
        // Runs the same check for both saved cities in turn.
        showsAqiOf(0);
        showsAqiOf(1);
    }

    @Test
    public void theFifteenDayStripShowsDaysSideBySideTheTrendTogglesToYearsAndTheCalendarPicksAMonth() {
        Activity a = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class));
        assertTrue(AppRun.idleUntil(() -> a.findViewById(R.id.fifteen_days_listview) != null && ((RecyclerView) a.findViewById(R.id.fifteen_days_listview)).getChildCount() > 4
                && AirQualityMapActivityTest.tab((AirQualityActivity) a, AirQualityTrendFragment.class) != null));
        RecyclerView days = a.findViewById(R.id.fifteen_days_listview);
        // The fifth visible day must end within the list's width, so at least five days fit side
        // by side.
        assertTrue("several days in one screen width", days.getChildAt(4).getRight() <= days.getWidth());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the chart's first scroll picks a day too
        AppRun.finger(days.findViewHolderForAdapterPosition(2).itemView);
        // A marked day is recognised by a bitmap background on its row.
        assertTrue(AppRun.idleUntil(() -> days.findViewHolderForAdapterPosition(2) != null // the tapped day is marked
                && days.findViewHolderForAdapterPosition(2).itemView.getBackground() instanceof android.graphics.drawable.BitmapDrawable));
        View trend = AirQualityMapActivityTest.tab((AirQualityActivity) a, AirQualityTrendFragment.class).getView();
        TextView period = trend.findViewById(R.id.tv_histrend_time);
        // Monthly mode shows a year and a month; after the toggle, only the year remains.
        assertTrue(AppRun.idleUntil(() -> period.getText().toString().matches("\\d{4}年\\d+月")));
        AppRun.finger(trend.findViewById(R.id.btn_air_histrend_type));
        assertTrue(AppRun.idleUntil(() -> period.getText().toString().matches("\\d{4}年")));
        AppRun.readable(a);
        // the history calendar's month picker opens and picks a month
        AppRun.finger(a.findViewById(R.id.time_dile));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRun.readable(picker.getWindow().getDecorView());
        AppRun.finger(picker.findViewById(R.id.tv_ok));
        // Confirming closes the picker and leaves a year with a two-digit month in the header.
        assertTrue(!picker.isShowing() && ((TextView) a.findViewById(R.id.year_text)).getText().toString().matches("\\d{4}年\\d\\d月"));
        // the AQI guide button opens the guide: its picture (a placeholder) and close on a white card; close shuts it
        AppRun.finger(a.findViewById(R.id.air_ranking_inage));
        android.app.Dialog guide = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<View> art = new java.util.ArrayList<>();
        // The guide image is found by its content description, and exactly one must be shown with
        // a height.
        guide.getWindow().getDecorView().findViewsWithText(art, "AQI guide", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(art.size() == 1 && art.get(0).isShown() && art.get(0).getHeight() > 0);
        AppRun.readable(guide.getWindow().getDecorView());
        AppRun.finger(guide.findViewById(R.id.close_image));
        assertTrue(!guide.isShowing());
    }
}
