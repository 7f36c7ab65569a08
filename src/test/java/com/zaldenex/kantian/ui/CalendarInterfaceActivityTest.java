/*
 * Tests the almanac screen, started with an empty "json" extra and today's date, against the
 * server's answer: its date picker dialog and the details page it opens. They also check the
 * details page's ganzhi month turning on a solar term day and the names of lunar days 20 and 30.
 * serve() starts AppRun's server, saves two cities and keeps the Application that intents are
 * built on.
 */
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
import com.zaldenex.kantian.mvvm.DataObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The almanac, opened from the home page's calendar entry, shows the date's almanac from the server and its details page. */
@RunWith(RobolectricTestRunner.class)
public class CalendarInterfaceActivityTest {
    /**
     * Set in serve() before each test and used as the context for every intent here.
     */
    private Application app;

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void almanacShowsTheDateAndOpensItsDetails() {
        Intent intent = new Intent(app, CalendarInterfaceActivity.class);
        // "json" gets an empty JSON array and "date" gets today as yyyyMMdd, for example
        // "20240504".
        intent.putExtra("json", "[]");
        intent.putExtra("date", com.blankj.utilcode.util.TimeUtils.date2String(new java.util.Date(), "yyyyMMdd"));
        Activity a = AppRun.start(intent);
        TextView fitting = a.findViewById(R.id.fitting);
        // The fitting text is filled only once the server answers; the assertion after the wait
        // checks it came.
        AppRun.idleUntil(() -> fitting.getText().length() > 0);
        System.out.println("TEXTS\n" + AppRun.texts(a));
        assertTrue(fitting.getText().length() > 0);
        AppRun.readable(a);
        // Tapping the title opens a dialog holding the date picker dp; tv_cancel closes it again.
        AppRun.tap(a.findViewById(R.id.title_text));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dp).isShown());
        AppRun.readable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        a.findViewById(R.id.yello_linearlayout).performClick();
        // yello_linearlayout starts the details activity, which AppRun.next launches from the
        // recorded intent.
        Activity details = AppRun.next(a);
        AppRun.idleUntil(() -> false);
        AppRun.readable(details);
        System.out.println("DETAILS\n" + AppRun.texts(details));
        assertTrue(AppRun.texts(details).contains(fitting.getText()));
        String ganzhi = ((TextView) details.findViewById(R.id.ganzhiYear)).getText().toString();
        // The pattern wants two non-space characters before each of 年, 月 and 日, single spaces
        // between them, then 【属, one character and 】.
        assertTrue(ganzhi, ganzhi.matches("\\S\\S年 \\S\\S月 \\S\\S日 【属\\S】"));
        // each almanac row has its value: 星宿, 星座, 年/月/日五行, 胎神, 黄黑道, 彭祖百忌
        for (int id : new int[]{R.id.star, R.id.constellation, R.id.elementYear, R.id.elementMonth, R.id.elementDay, R.id.foetus, R.id.obsidian, R.id.pzTaboo}) {
            // The resource entry name is the failure message, so a failure names the empty row.
            assertTrue(details.getResources().getResourceEntryName(id), ((TextView) details.findViewById(id)).getText().length() > 0);
        }

        // a picked date two weeks back shows its own week, not today's
        String picked = com.blankj.utilcode.util.TimeUtils.date2String(new java.util.Date(System.currentTimeMillis() - 14 * 86_400_000L), "yyyyMMdd");
        ((CalendarInterfaceActivity) a).getPerpetualCalendarBean(picked);
        TextView week = a.findViewById(R.id.lunar_calendar1);
        // The week label must start with "第", the week number DateUtils.getWeekOfYear gives for
        // the picked date, "周" and a space.
        assertTrue(week.getText().toString(), AppRun.idleUntil(() -> week.getText().toString().startsWith("第" + com.zaldenex.kantian.util.DateUtils.getWeekOfYear(picked) + "周 ")));
    }

    @Test
    public void theGanzhiMonthTurnsOnItsSolarTermsDay() {
        // The details page is opened straight on 2024-05-04 through the "date_time" extra in
        // yyyyMMdd form.
        Activity a = AppRun.start(new Intent(app, CalendarDetailsActivity.class).putExtra("date_time", "20240504"));
        TextView ganzhi = a.findViewById(R.id.ganzhiYear);
        assertTrue(ganzhi.getText().toString(), AppRun.idleUntil(() -> ganzhi.getText().toString().startsWith("甲辰年 戊辰月 ")));
        // One step right moves to 20240505, the 立夏 day, where the ganzhi month changes from 戊辰 to
        // 己巳.
        AppRun.finger(a.findViewById(R.id.calendar_right)); // the next day, 立夏
        assertTrue(ganzhi.getText().toString(), AppRun.idleUntil(() -> ganzhi.getText().toString().startsWith("甲辰年 己巳月 ")));
        assertEquals("立夏", ((TextView) a.findViewById(R.id.solarTerm)).getText().toString());
        AppRun.readable(a);
    }

    @Test
    public void theTwentiethAndThirtiethLunarDaysAreNamedInFull() {
        com.zaldenex.kantian.view.LunarCalendar lunar = com.zaldenex.kantian.view.LunarCalendar.getInstance();
        // lday is set directly on the shared instance, so getLunarDate is tested without a
        // calendar date: 20 must read "二十" and 30 "三十".
        lunar.lday = 20;
        assertEquals("二十", lunar.getLunarDate());
        lunar.lday = 30;
        assertEquals("三十", lunar.getLunarDate());
    }
}
