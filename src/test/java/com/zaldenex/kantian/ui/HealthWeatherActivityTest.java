/*
 * Robolectric tests of the health weather screen, reached by tapping the home grid item titled
 * 健康气象 or by starting the activity directly. The tests compare each tab's three-day risk texts
 * with the levels the test server returns for the same city and kind. The static helpers find a
 * tab's fragment by the start of its tv_health_type title and then read or tap views inside it, so
 * they only work once the pager's fragments have views. Other tests cover the warning banner, the
 * login and VIP gates, the precautions, the map and trend tabs, and the area code sent for a
 * picked county's air quality.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.ui.home.HomeWeatherPageChildFragment;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

/** The home feature "健康气象" opens health weather with the city's three-day risks; tabs, login and VIP gates. */
@RunWith(RobolectricTestRunner.class)
public class HealthWeatherActivityTest {

    /**
     * Each test starts from AppRun.serve(); the air-quality test points the app at its own server
     * and calls serve() again in its finally block to put the usual one back.
     */
    @Before
    public void serve() {
        AppRun.serve();
    }

    /**
     * Walks every grid page of the home fragment's function pager for an adapter item whose
     * rendered text contains 健康气象, and returns a Runnable that clicks it; null when no page has
     * one. Each item view is built anew through getView(j, null, g), so this reads the adapter's
     * items, not what is laid out on screen.
     */
    static final Function<HomeWeatherPageChildFragment, Runnable> FEATURE = p -> {
        ViewGroup pager = p.getMDatabind().cardCharacteristicFunction.functionViewpager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView g = (GridView) pager.getChildAt(i);
            for (int j = 0; j < g.getAdapter().getCount(); j++) {
                // Copied into an effectively final local so the returned lambda can capture the
                // position; j keeps changing.
                int at = j;
                if (AppRun.texts(g.getAdapter().getView(j, null, g)).contains("健康气象")) return () -> g.performItemClick(null, at, at);
            }
        }
        return null;
    };

    /** The today, tomorrow and after-tomorrow risks of the tab whose title starts with the name. */
    static String risks(HealthWeatherActivity a, String name) {
        // The predicate never holds, so this idles as long as idleUntil allows, giving the pager's
        // fragments time to load before their texts are read.
        AppRun.idleUntil(() -> false);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            // The three texts are joined without separators, in the same day order as
            // risks(String, int) builds its string, so the two are equal only when every day
            // matches.
            if (v != null && text(v, R.id.tv_health_type).startsWith(name)) return text(v, R.id.tv_today_risk) + text(v, R.id.tv_tommorw_risk) + text(v, R.id.tv_tv_after_risk);
        }
        return null;
    }

    /** The page of the tab whose title starts with the name. */
    static View page(HealthWeatherActivity a, String name) {
        // Unlike risks(HealthWeatherActivity, String), this does not idle first; callers read
        // risks before it so the fragments already have views.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && text(f.getView(), R.id.tv_health_type).startsWith(name)) return f.getView();
        }
        return null;
    }

    /** Taps the first common symptom of the tab whose title starts with the name: the symptom sheet opens. */
    static android.app.Dialog symptoms(HealthWeatherActivity a, String name) {
        android.app.Dialog sheet = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            if (v != null && text(v, R.id.tv_health_type).startsWith(name)) {
                androidx.recyclerview.widget.RecyclerView list = v.findViewById(R.id.recycle_symptom);
                // The list is measured at 1080 wide and up to 1920 high, then laid out by hand, so
                // that adapter position 0 has a view holder; without a layout,
                // findViewHolderForAdapterPosition gives null.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                // If more than one fragment's title matches, the sheet from the last one is
                // returned; with no match the result stays null.
                sheet = AppRun.opens(list.findViewHolderForAdapterPosition(0).itemView, com.zaldenex.kantian.view.HealthSymptomDialog.class);
            }
        }
        return sheet;
    }

    /** The weather grid of the tab whose title starts with the name. */
    static androidx.recyclerview.widget.RecyclerView grid(HealthWeatherActivity a, String name) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            if (v != null && text(v, R.id.tv_health_type).startsWith(name)) return v.findViewById(R.id.recycle);
        }
        return null;
    }

    /**
     * The id must exist under v and be a TextView, or this throws.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String risks(String kind, int city) throws Exception {
        // Each level indexes this table: 0 gives 暂无数据, 1 gives 高风险 and 5 gives 低风险. For example,
        // levels 3, 5, 2 give 中风险低风险较高风险, and a level above 5 throws
        // ArrayIndexOutOfBoundsException.
        String[] desc = {"暂无数据", "高风险", "较高风险", "中风险", "较低风险", "低风险"};
        // The query path embeds the kind, such as stroke or asthma, and the area code of the given
        // city index. Only the first three entries of weathers are read.
        JsonArray w = AllergyNewActivityTest.server("weather/health/science/" + kind + "/query?location=" + AllergyNewActivityTest.area(city)).getAsJsonArray("weathers");
        return desc[w.get(0).getAsJsonObject().get("level").getAsInt()] + desc[w.get(1).getAsJsonObject().get("level").getAsInt()] + desc[w.get(2).getAsJsonObject().get("level").getAsInt()];
    }

    @Test
    public void healthFeatureShowsEachCitysStrokeRisks() throws Exception {
        // Cities 0 and 2 are saved in that order, so home index 0 gives the first and index 1
        // gives the second; that is why the second tap is checked against city 2's data.
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        MainActivity main = AllergyNewActivityTest.home();
        HealthWeatherActivity beijing = AllergyNewActivityTest.tap(main, 0, FEATURE);
        assertEquals("北京市", ((TextView) beijing.findViewById(R.id.address_tv)).getText().toString());
        assertEquals(risks("stroke", 0), risks(beijing, "脑卒中"));
        AppRun.readable(beijing);
        assertTrue(grid(beijing, "脑卒中").getHeight() > 0 && grid(beijing, "脑卒中").getChildCount() > 0); // the stroke tab's weather grid shows
        // When no tab matches, symptoms returns null and the next line fails on a null sheet.
        android.app.Dialog sheet = symptoms(beijing, "脑卒中");
        assertTrue(AppRun.texts(sheet.getWindow().getDecorView()).contains("- 脑卒中常见症状 -"));
        AppRun.readable(sheet.getWindow().getDecorView());
        HealthWeatherActivity guangzhou = AllergyNewActivityTest.tap(main, 1, FEATURE);
        assertEquals("广州市", ((TextView) guangzhou.findViewById(R.id.address_tv)).getText().toString());
        assertEquals(risks("stroke", 2), risks(guangzhou, "脑卒中"));
    }

    @Test
    public void aMiddleOrHigherStrokeRiskTodayShowsThePagesAlert() throws Exception {
        // the first city whose stroke risk today is middle or higher (the page reads 1 as high risk .. 5 as low)
        int k = 0, level;
        // Tries cities from 0 upward while today's stroke level is above 3. The loop stops at k ==
        // 9 even when that city is still above 3, which the assertion after it then catches.
        while ((level = AllergyNewActivityTest.server("weather/health/science/stroke/query?location=" + AllergyNewActivityTest.area(k))
                .getAsJsonArray("weathers").get(0).getAsJsonObject().get("level").getAsInt()) > 3 && k < 9) k++;
        assertTrue(level <= 3);
        // The found city is saved first, with another city second: city 1 when k is 0, so the two
        // never coincide.
        AppRun.saved(AppRun.city(k), AppRun.city(k == 0 ? 1 : 0));
        HealthWeatherActivity a = AppRun.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), HealthWeatherActivity.class));
        AppRun.idleUntil(() -> false);
        View page = page(a, "脑卒中");
        // Levels 1, 2 and 3 index 红色, 橙色 and 黄色, so level 2 expects 脑卒中橙色预警.
        assertEquals("脑卒中" + new String[]{"红色", "橙色", "黄色"}[level - 1] + "预警", text(page, R.id.tv_type_warning));
        AppRun.finger(page.findViewById(R.id.relat_warning));
        // The banner tap starts an activity whose level extra is the matching English colour name;
        // level 2 gives Orange.
        assertEquals(new String[]{"Red", "Orange", "Yellow"}[level - 1], shadowOf(a).getNextStartedActivity().getStringExtra("level"));
        AppRun.readable(a);
    }

    @Test
    public void asthmaTabShowsAsthmaRisks() throws Exception {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        HealthWeatherActivity a = AllergyNewActivityTest.tap(AllergyNewActivityTest.home(), 1, FEATURE);
        // Tab 2 is expected to be the asthma tab, which is read back by its 哮喘 title; home index 1
        // is the second saved city, so the expectation uses city 2.
        a.getMDatabind().tabLayout.getTabAt(2).select();
        assertEquals(risks("asthma", 2), risks(a, "哮喘"));
        AppRun.readable(a);
    }

    @Test
    public void memberAndMapAskForLoginThenVip() throws Exception {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        HealthWeatherActivity out = AllergyNewActivityTest.tap(AllergyNewActivityTest.home(), 0, FEATURE);
        // With no user logged in, both tv_gldn and the open-VIP row start LoginActivity.
        out.findViewById(R.id.tv_gldn).performClick();
        assertEquals(LoginActivity.class.getName(), AllergyNewActivityTest.started(out));
        out.findViewById(R.id.lin_open_vip).performClick();
        assertEquals(LoginActivity.class.getName(), AllergyNewActivityTest.started(out));

        UserBean user = WeatherHealthAiActivityTest.login("13800000004");
        // After login, a new activity is started, and now tv_gldn opens the drawer instead of
        // login.
        HealthWeatherActivity in = AppRun.start(new android.content.Intent(out, HealthWeatherActivity.class));
        AppRun.idleUntil(() -> false);
        in.findViewById(R.id.tv_gldn).performClick();
        // The check is passed as a supplier, so drawn re-evaluates it rather than reading it once.
        assertTrue(AllergyNewActivityTest.drawn(in, () -> in.getMDatabind().drawerLayout.isDrawerOpen(in.findViewById(R.id.layout_drawer))));

        // The user is made VIP with an end date thirty days ahead in yyyy-MM-dd form and written
        // back to the cache. The next activity then hides the open-VIP row and shows the map risk
        // row.
        user.setIsVip(1);
        user.setVipEnd(java.time.LocalDate.now().plusDays(30).toString());
        UserCache.INSTANCE.setUserInfo(user);
        HealthWeatherActivity vip = AppRun.start(new android.content.Intent(out, HealthWeatherActivity.class));
        assertEquals(View.GONE, vip.findViewById(R.id.lin_open_vip).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.lin_map_risk).getVisibility());
        AppRun.readable(vip);
    }

    /** The precautions of a tab show under its weather grid, and a finger on a precaution or on the level note reaches it. */
    @Test
    public void precautionsShowAndTakeAFinger() throws Exception {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        HealthWeatherActivity a = AllergyNewActivityTest.tap(AllergyNewActivityTest.home(), 0, FEATURE);
        // Reading the risks first also idles, so the stroke tab has a view before page() looks for
        // it.
        assertEquals(risks("stroke", 0), risks(a, "脑卒中"));
        View tab = page(a, "脑卒中");
        AppRun.readable(a);
        TextView advice = tab.findViewById(R.id.tv_lin_health_prepare_measures);
        AppRun.finger(tab.findViewById(R.id.tv_put_clothes));
        AppRun.finger(tab.findViewById(R.id.tv_foods)); // 居家 and 穿衣 now unchosen, on their own grounds
        AppRun.readable(a);
        String foods = advice.getText().toString(); // the day's level's foods advice (levels 4 and 5 give one advice for all)
        // The foods advice must equal getSuggestionDesc(1, level, 3) for some level from 1 to 5,
        // so the check holds whatever today's level is.
        assertTrue(advice.getHeight() > 0 && tab.findViewById(R.id.img_foods).isShown() && java.util.stream.IntStream.rangeClosed(1, 5)
                .anyMatch(level -> foods.equals(com.zaldenex.kantian.common.HealthWeatherDataUtil.getSuggestionDesc(1, level, 3))));
        // Taps img_about, expects a HealthRiskLevelDialog and closes it through its tv_i_know
        // view.
        WeatherHealthAiActivityTest.closes(AppRun.opens(tab.findViewById(R.id.img_about), com.zaldenex.kantian.view.HealthRiskLevelDialog.class), R.id.tv_i_know);
    }

    /** The map's tabs stay on either view: 趋势图 shows the trend picture and the risk legend, 分布图 the map again; the date tabs take a finger on both. */
    @Test
    public void mapAndTrendTabsStayShown() throws Exception {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        HealthWeatherActivity a = AllergyNewActivityTest.tap(AllergyNewActivityTest.home(), 0, FEATURE);
        assertEquals(risks("stroke", 0), risks(a, "脑卒中"));
        View tab = page(a, "脑卒中");
        // At most one of the two rating rows, with data or without, may be visible at a time.
        assertTrue(!tab.findViewById(R.id.relat_risk_rating).isShown() || !tab.findViewById(R.id.relat_risk_rating_no).isShown());
        AppRun.finger(tab.findViewById(R.id.tv_trend_chart));
        assertTrue(tab.findViewById(R.id.img_trend).isShown() && !tab.findViewById(R.id.map_health).isShown());
        assertTrue(tab.findViewById(R.id.lin_map_risk).isShown() && tab.findViewById(R.id.tv_level_1).getHeight() > 0);
        // A date tab is tapped while the trend view is shown, and another after switching back to
        // the map, so both views take date changes.
        AppRun.finger(tab.findViewById(R.id.tv_torrow_day_date));
        AppRun.readable(a);
        AppRun.finger(tab.findViewById(R.id.tv_distribution_map));
        assertTrue(tab.findViewById(R.id.map_health).isShown() && !tab.findViewById(R.id.img_trend).isShown());
        assertTrue(tab.findViewById(R.id.tv_trend_chart).isShown());
        AppRun.finger(tab.findViewById(R.id.tv_todya_date));
        AppRun.readable(a);
    }

    /** A county picked on the health page (its code as the picker gives it) gets the fifteen-day air quality of its area. */
    @Test
    public void aPickedCountysAirQualityIsAskedForByItsArea() throws Exception {
        // The mock server is closed by try-with-resources. The kantian.server property points the
        // app at it, and the finally block restores the usual test server for later tests.
        try (okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer()) {
            // One canned reply with status 0 and an empty result; only the request itself is
            // checked.
            server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("{\"status\":0,\"result\":{}}"));
            System.setProperty("kantian.server", server.url("/").toString());
            new com.zaldenex.kantian.mvvm.vm.HealthWeatherVM().getFifteenDayQirQuality("54511"); // 东城区 in city_health.json
            // The test idles until the server has counted a request, then checks that code 54511
            // was sent as the location with the WTX_CH prefix.
            assertTrue(AppRun.idleUntil(() -> server.getRequestCount() > 0));
            assertEquals("WTX_CH54511", server.takeRequest().getRequestUrl().queryParameter("location"));
        } finally {
            AppRun.serve();
        }
    }
}
