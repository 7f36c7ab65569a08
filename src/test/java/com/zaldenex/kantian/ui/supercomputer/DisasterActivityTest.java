/*
 * Robolectric tests cover DisasterActivity: ten days of disasters for two places, the login, VIP
 * and expiry gates on tracking, and two DisasterView layout rules. Each test runs AppRun.serve and
 * saves city 0 first. open() starts the page with a place's lonlat and name. days() reads the
 * server's counts and dots() reads the tabs' dot counts. Both build the same space-separated
 * string, so the two can be compared directly.
 */
package com.zaldenex.kantian.ui.supercomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.DisasterEntity;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.CityManagerActivityTest;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.mine.MineRun;
import com.zaldenex.kantian.ui.vip.VipLogin;
import com.zaldenex.kantian.view.DisasterView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

/** A place's ten days of disasters, and tracking it from there (login, VIP and expiry gates first). */
@RunWith(RobolectricTestRunner.class)
public class DisasterActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    @Test
    public void twoPlacesShowTheirOwnTenDaysFromTheServer() throws Exception {
        int other = 1;
        while (days(AppRun.city(other)).equals(days(AppRun.city(0)))) other++;
        CatcherActivityTest.vip("13800000246"); // a member sees the forecast list
        for (int i : new int[]{0, other}) {
            CityBean city = AppRun.city(i);
            DisasterActivity page = open(city);
            TabLayout tabs = page.findViewById(R.id.tabLayout);
            String want = days(city);
            // Waits until each tab's dot count matches the server's count for that day.
            assertTrue(AppRun.idleUntil(() -> dots(tabs).equals(want)));
            AppRun.readable(page);
            assertEquals("今天", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_day)).getText().toString());
            assertEquals(city.getCityName(), ((TextView) page.findViewById(R.id.tv_address)).getText().toString());
            // The regex finds any digit 1-9, so a place whose ten counts are all zero is skipped;
            // a count such as "10" still matches.
            if (!want.matches(".*[1-9].*")) continue;
            int day = 0; // the first day with disasters: its first row's value is the forecast's, not an empty slot's
            while (want.split(" ")[day].equals("0")) day++;
            RecyclerView list = page.findViewById(R.id.rv_forecast);
            // the place and the day tabs come before the list they select
            int[] address = new int[2], tabsAt = new int[2], listAt = new int[2];
            page.findViewById(R.id.tv_address).getLocationOnScreen(address);
            tabs.getLocationOnScreen(tabsAt);
            list.getLocationOnScreen(listAt);
            // Screen y values must rise from the address to the tabs to the list.
            assertTrue(address[1] < tabsAt[1] && tabsAt[1] < listAt[1]);
            AppRun.finger(tabs.getTabAt(day).view);
            assertTrue(tabs.getTabAt(day).isSelected());
            assertTrue(AppRun.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
            String value = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_group_value1)).getText().toString();
            // The value must start with a non-zero digit, with or without a minus sign, or be 0.
            // followed by a non-zero digit. "-3.5" and "0.25" pass, while "0", "0.0" and "0.05"
            // fail.
            assertTrue(value, value.matches("-?[1-9].*|0\\.[1-9].*"));
        }
    }

    /** The disaster count of each of the ten days the server gives for the place. */
    static String days(CityBean city) throws Exception {
        // Fewer than ten entries in "result" makes getJSONObject throw, which fails the test.
        JSONArray days = new JSONObject(CatcherActivityTest.server("disaster/days?location=" + city.getLonlat())).getJSONArray("result");
        StringBuilder want = new StringBuilder();
        // Each day adds the length of its "disasters" array and a space, e.g. "0 2 0 0 1 0 0 0 0 0
        // ".
        for (int d = 0; d < 10; d++) want.append(days.getJSONObject(d).getJSONArray("disasters").length()).append(' ');
        return want.toString();
    }

    @Test
    public void trackingNeedsAnActiveVipThenAddsAndRemovesOnTheServer() {
        CityBean city = AppRun.city(2);
        DisasterActivity page = open(city);
        AppRun.finger(page.findViewById(R.id.rb_vip_desc_1)); // a guest reads what members get
        assertEquals("多地灾害追踪", ((TextView) page.findViewById(R.id.tv_desc_title)).getText().toString());
        AppRun.readable(page);
        // A guest tapping track is sent to LoginActivity.
        AppRun.finger(page.findViewById(R.id.iv_track));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        VipLogin.as("13800000245");
        UserBean user = DataObserver.INSTANCE.getUserInfo();
        // Logged in but not a VIP, the tap shows the join-VIP dialog.
        AppRun.finger(page.findViewById(R.id.iv_track));
        assertEquals("成为会员即刻享有5个追踪点，灾害捕手将为您全天候捕捉灾害天气", CatcherActivityTest.text(ShadowDialog.getLatestDialog(), R.id.dialog_content));
        user.setIsVip(1);
        user.setVipEnd(java.time.LocalDate.now().minusDays(3).toString());
        // isVip set to 1 with an end date three days ago shows the expired dialog instead.
        AppRun.finger(page.findViewById(R.id.iv_track));
        assertEquals("您的VIP会员已过期，续费后灾害捕手即刻为您捕捉灾害天气", CatcherActivityTest.text(ShadowDialog.getLatestDialog(), R.id.dialog_content));

        // With the end date three days ahead the tap tracks: the icon turns selected and the
        // server lists the place's lonlat.
        user.setVipEnd(java.time.LocalDate.now().plusDays(3).toString());
        AppRun.finger(page.findViewById(R.id.iv_track));
        assertTrue(AppRun.idleUntil(() -> page.findViewById(R.id.iv_track).isSelected()));
        String query = "user/track/query?userId=" + user.getUserId();
        assertTrue(CatcherActivityTest.server(query).contains(city.getLonlat()));
        AppRun.finger(page.findViewById(R.id.iv_track));
        CityManagerActivityTest.press(R.id.dialog_confirm); // 取消追踪
        assertTrue(AppRun.idleUntil(() -> !page.findViewById(R.id.iv_track).isSelected()));
        assertFalse(CatcherActivityTest.server(query).contains(city.getLonlat()));
    }

    /** A disaster from midnight or 01:00 fills the last column (23:00 to the next day's 02:00), not the first. */
    @Test
    public void aDisasterAfterMidnightSitsAtTheEndOfTheDay() throws Exception {
        DisasterView chart = new DisasterView(Robolectric.buildActivity(Activity.class).setup().get());
        // legacy graphics draw every picture at (0,0), so the column is read where the chart works it out
        java.lang.reflect.Method column = DisasterView.class.getDeclaredMethod("getIndexTime", Date.class);
        // getIndexTime is private, so reflection has to open it up before invoking it.
        column.setAccessible(true);
        Calendar at = Calendar.getInstance();
        // Only the date and hour matter here; the hour is then moved to 1, 2 and 23 on the same
        // day.
        at.set(2024, Calendar.JUNE, 2, 0, 0, 0);
        assertEquals(7, column.invoke(chart, at.getTime()));
        at.set(Calendar.HOUR_OF_DAY, 1);
        assertEquals(7, column.invoke(chart, at.getTime()));
        at.set(Calendar.HOUR_OF_DAY, 2);
        // 02:00 opens column 0, while 23:00, 00:00 and 01:00 all fall in column 7.
        assertEquals(0, column.invoke(chart, at.getTime()));
        at.set(Calendar.HOUR_OF_DAY, 23);
        assertEquals(7, column.invoke(chart, at.getTime()));
    }

    /** A day with five kinds of disaster, shown in a chart laid out empty, gets a row for each. */
    @Test
    public void aChartLaidOutEmptyGrowsForFiveRows() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DisasterView chart = new DisasterView(screen);
        screen.setContentView(chart);
        shadowOf(Looper.getMainLooper()).idle();
        int empty = chart.getHeight(); // three rows are kept for an empty chart
        java.util.List<java.util.List<DisasterEntity>> rows = new java.util.ArrayList<>();
        // Five rows, one entity each, for kinds 1 to 5.
        for (int kind = 1; kind <= 5; kind++) {
            Date start = new Date();
            rows.add(java.util.Collections.singletonList(new DisasterEntity(kind, R.drawable.bingbao, R.drawable.bingbao, start, start, 3)));
        }
        chart.setData(rows);
        // Running the looper again lets the chart re-measure after setData.
        shadowOf(Looper.getMainLooper()).idle();
        float dp = screen.getResources().getDisplayMetrics().density;
        // two more rows of 25dp, each after a 9dp gap
        assertEquals(empty + Math.round(2 * (25 + 9) * dp), chart.getHeight());
    }

    /** The place's disaster page as the map's point pop-up opens it. */
    static DisasterActivity open(CityBean city) {
        Activity map = Robolectric.buildActivity(Activity.class).setup().get();
        // The bare Activity is the launcher, and AppRun.next returns the DisasterActivity it
        // started.
        DisasterActivity.Companion.enter(map, city.getLonlat(), city.getCityName(), 1, false);
        return (DisasterActivity) AppRun.next(map);
    }

    static String dots(TabLayout tabs) {
        StringBuilder out = new StringBuilder();
        for (int t = 0; t < tabs.getTabCount(); t++) {
            // Counts the items in each tab's rv_dot adapter and adds a space after each, the same
            // format days() returns.
            out.append(((RecyclerView) tabs.getTabAt(t).getCustomView().findViewById(R.id.rv_dot)).getAdapter().getItemCount()).append(' ');
        }
        return out.toString();
    }
}
