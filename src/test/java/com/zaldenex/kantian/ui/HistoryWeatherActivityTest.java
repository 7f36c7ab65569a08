/*
 * Robolectric tests of the history climate screen for the city at DataObserver's current position.
 * open() enters the activity, starts the launched intent and waits for the 最冷月 card text before
 * the tests act. The tests compare two cities, switch between the list and chart views and the
 * pager's tabs, and swipe the month card stack.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.view.CardStackBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page's "历史气候" opens the current city's monthly climate from the server. */
@RunWith(RobolectricTestRunner.class)
public class HistoryWeatherActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    private Activity open(int city) {
        DataObserver.setCurrentCityPosition(city);
        Application app = RuntimeEnvironment.getApplication();
        HistoryWeatherActivity.enter(app);
        Activity a = AppRun.start(shadowOf(app).getNextStartedActivity());
        // Waits for 最冷月, which appears once the month cards are filled from the server.
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(a).contains("最冷月")));
        AppRun.readable(a);
        return a;
    }

    private String shown(int city) {
        return AppRun.texts(open(city));
    }

    @Test
    public void showsTheClimateOfTheCurrentCity() {
        String beijing = shown(0);
        assertTrue(beijing.contains("北京"));
        // City names are stripped before comparing, so the texts can differ only through the
        // climate data.
        assertNotEquals(beijing.replace("北京", ""), shown(1).replace("广州", ""));
    }

    @Test
    public void theSwitchShowsTheChartsWhoseTabsFollowThePager() {
        Activity a = open(0);
        View chart = a.findViewById(R.id.ll_trend_chart), list = a.findViewById(R.id.ll_trend_list);
        assertTrue(list.isShown() && !chart.isShown());
        assertTrue(a.findViewById(R.id.llTrendChartScrollView).findViewById(R.id.rv_trend_list).isShown()); // the table scrolls sideways
        assertFalse(a.findViewById(R.id.ll_trend_chart_shadow).isShown()); // and is not scrolled yet
        // cb_trend_type swaps the list view for the chart view.
        AppRun.finger(a.findViewById(R.id.cb_trend_type));
        assertTrue(chart.isShown() && !list.isShown());
        AppRun.readable(a);
        ViewPager pager = a.findViewById(R.id.trend_view_pager);
        // The radio buttons and the pager follow each other both ways: rb_trend_wind moves the
        // pager to page 2, and setting page 1 checks rb_trend_rain.
        AppRun.finger(a.findViewById(R.id.rb_trend_wind));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(a.findViewById(R.id.ll_trend_wind).isShown() && a.findViewById(R.id.ll_trend_wind).getHeight() > 0 && !a.findViewById(R.id.ll_trend_temp).isShown()); // the tab's panel
        pager.setCurrentItem(1); // as a swipe turns it
        assertTrue(((RadioButton) a.findViewById(R.id.rb_trend_rain)).isChecked());
        AppRun.finger(a.findViewById(R.id.rb_trend_temp));
        // rg_temp_type_1 is looked up inside the pager, so it must be on an attached page; it
        // switches the first key label to 平均最低温.
        AppRun.finger(pager.findViewById(R.id.rg_temp_type_1));
        assertEquals("平均最低温", ((TextView) pager.findViewById(R.id.tv_temp_key0)).getText().toString());
        AppRun.readable(a);
    }

    /** A card swiped up brings the next month card to the front, and the stack's index follows it, as a set one does. */
    @Test
    public void theStackIndexFollowsTheCardInFront() {
        Activity a = open(0);
        CardStackBannerView cards = a.findViewById(R.id.bannerViewPager);
        // The stack's window position is used to aim the touch at its centre.
        int[] at = new int[2];
        cards.getLocationInWindow(at);
        float x = at[0] + cards.getWidth() / 2f, y = at[1] + cards.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down at the centre, then move and up a third of the stack's height higher, all
            // sharing one down time: an upward swipe.
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, action == MotionEvent.ACTION_DOWN ? y : y - cards.getHeight() / 3f, 0);
            // Sent through the root view so touch dispatch reaches the stack the way a screen
            // touch would.
            cards.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(cards).contains("最热月")));
        // After one swipe, the card at offset 0 is index 1.
        assertEquals(1, cards.getIndexByOffset(0));
        // Setting position 4 directly puts index 5 at offset 1, by the same offset rule the swipe
        // follows.
        cards.setCurrentPosition(4);
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(cards).contains("湿度最小月")));
        assertEquals(5, cards.getIndexByOffset(1));
    }
}
