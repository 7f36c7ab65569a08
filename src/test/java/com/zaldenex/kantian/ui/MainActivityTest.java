/*
 * Drives the app's launch chain under Robolectric, from the start page through the splash to
 * MainActivity. It then checks the shell's tabs, how push extras are routed to detail screens, the
 * VIP reminder dialogs, the once-a-day disaster notice, the add-widget offer and the two-press
 * back exit. Every test saves its cities with AppRun.saved before building the shell with main, so
 * the saved list exists when the shell is created. Dialogs are looked up in ShadowDialog's shown
 * list, which also holds dialogs of other screens, so lookups filter by a view id and, for the
 * notice, by owning activity. NoFindActivityTest reuses main and launch.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivityV2;
import com.zaldenex.kantian.ui.widget.WidgetConfigureActivity;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The main shell: tabs, push routing, VIP reminders, the add-widget offer and back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs before every test, so AppRun.serve has run before the test starts any activity.
     */
    @Before
    public void serve() {
        AppRun.serve();
    }

    /** Starts the app as the launcher (or a tapped push, with its extras) does and follows it to the main shell. */
    public static MainActivity main(Intent launch) {
        // Passes a step that does nothing, so no state changes between the splash and the shell.
        return main(launch, () -> { });
    }

    /** As above; then runs the given step while the splash shows, and gives the main window the focus a shown window gets. */
    static MainActivity main(Intent launch, Runnable onSplash) {
        Activity start = AppRun.start(launch);
        // Polls until the first activity has queued its successor; peek leaves that intent queued
        // for AppRun.next to take.
        AppRun.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        Activity flash = AppRun.next(start);
        // The same wait for the splash's own queued start, the intent for MainActivity, which
        // getNextStartedActivity below then removes from the queue.
        AppRun.idleUntil(() -> shadowOf(flash).peekNextStartedActivity() != null);
        // The step runs after the splash has queued the shell's intent but before the shell is
        // built, so state it sets, such as a cached user or a cleared key, is what MainActivity
        // sees on create.
        onSplash.run();
        // setup() takes the activity through create, start, resume and visible; focus is then
        // delivered by hand through windowFocusChanged(true), and code in the shell that waits for
        // focus runs only after this.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(flash).getNextStartedActivity()).setup().windowFocusChanged(true).get();
    }

    public static Intent launch() {
        // An explicit intent for StartPageActivity; the push tests add their extras to it.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StartPageActivity.class);
    }

    /** The showing dialog that holds this view (the home page may show its own notices too). */
    public static Dialog shown(int viewId) {
        // Returns the first match in ShadowDialog's order and skips dismissed dialogs through
        // isShowing; it returns null when none matches, so the widget test can assert that no
        // offer is showing yet.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchBetweenHomeAndMeAndTheMiddleOpensTheMap() {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        MainActivity main = main(launch());
        // The guide's skip button is clicked first, and the tab bar is checked as visible only
        // after that.
        main.findViewById(R.id.btn_jump_guide).performClick();
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.tab_cardview).getVisibility());
        // Waits until some text on the home page contains 海拔, the sign that the page has its data.
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(main).contains("海拔")));
        AppRun.readable(main);
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // main_tab_2 selects pager item 1, not 2, while main_tab_middle leaves the item alone and
        // starts an activity instead.
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.main_tab_2).performClick();
        assertEquals(1, pager.getCurrentItem());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the pager lays out the Me tab
        AppRun.readable(main);
        main.findViewById(R.id.main_tab_0).performClick();
        assertEquals(0, pager.getCurrentItem());
        // The condition never holds, so this idles for as long as idleUntil allows; its result is
        // ignored and only the idling matters, letting the home page settle before the middle tab
        // is tapped.
        AppRun.idleUntil(() -> false);
        main.findViewById(R.id.main_tab_middle).performClick();
        // The map screen is started later, so the test waits for a queued start before it reads
        // the intent.
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SuperComputerActivityV2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alertPushOpensTheAlertOfTheSavedCityItNames() {
        // city(2) is the second saved city, so the push has to select it by its code; a fallback
        // to the first city would fail this test.
        CityBean guangzhou = AppRun.city(2);
        AppRun.saved(AppRun.city(0), guangzhou);
        // The location extra holds LocationManager's area code for Guangzhou's location string,
        // the value the shell is expected to match against the saved cities.
        Intent push = launch().putExtra("push_type", "alert").putExtra("alertid", "A1")
                .putExtra("location", LocationManager.INSTANCE.getAreaCode(guangzhou.getLocation()));
        MainActivity main = main(push);
        // The detail screen is read as the shell's first queued start, right after main returns
        // and with no idling.
        Intent alert = shadowOf(main).getNextStartedActivity();
        assertEquals(WarningDetailsActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals("A1", alert.getStringExtra("alertid"));
        assertEquals(guangzhou.getCityName(), ((CityBean) alert.getSerializableExtra("cityBean")).getCityName());
    }

    @Test
    public void alertPushForAnUnsavedPlaceFallsBackToTheCurrentCity() {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        // WTX_CH000000 matches neither saved city, so the alert is expected to open for city(0).
        MainActivity main = main(launch().putExtra("push_type", "alert").putExtra("location", "WTX_CH000000"));
        Intent alert = shadowOf(main).getNextStartedActivity();
        assertEquals(AppRun.city(0).getCityName(), ((CityBean) alert.getSerializableExtra("cityBean")).getCityName());
    }

    @Test
    public void aqiAndBlueSkyPushesOpenTheirOwnScreens() {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        // Each push builds its own shell. The aqi case checks only the target class. The bluesky
        // case also checks that mapType is BLUE_SKY and that the location L2 passes through
        // unchanged.
        Intent aqi = shadowOf(main(launch().putExtra("push_type", "aqi").putExtra("location", "L1"))).getNextStartedActivity();
        assertEquals(AirQualityActivity.class.getName(), aqi.getComponent().getClassName());
        Intent sky = shadowOf(main(launch().putExtra("push_type", "bluesky").putExtra("location", "L2"))).getNextStartedActivity();
        assertEquals(MorningEveningGlowActivity.class.getName(), sky.getComponent().getClassName());
        assertEquals(MorningEveningGlowActivity.MapType.BLUE_SKY, sky.getSerializableExtra("mapType"));
        assertEquals("L2", sky.getStringExtra("location"));
    }

    @Test
    public void backOnceWarnsAndTwiceLeaves() {
        AppRun.saved(AppRun.city(0));
        MainActivity main = main(launch());
        // onKeyDown is called directly rather than dispatched through the window, so the two
        // presses come back to back with no clock time between them.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出APP", AppRun.toast());
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void vipEndingInFiveDaysGetsTheReminderDialogWithTheDaysLeft() {
        AppRun.saved(AppRun.city(0));
        UserBean user = new UserBean();
        user.setUserId("u-vip-test");
        user.setIsVip(1);
        // The end date is today plus six days in LocalDate's ISO form; the dialog is expected to
        // show 5, one less than that calendar difference.
        user.setVipEnd(java.time.LocalDate.now().plusDays(6).toString());
        // The user is cached during the splash, so the shell sees this member on its first create.
        MainActivity main = main(launch(), () -> UserCache.INSTANCE.setUserInfo(user));
        // Advances the main looper's clock by 101 seconds, running every delayed post due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertTrue(!main.findViewById(R.id.rl_vip_expire).isShown()); // the will-expire bar is for 0-3 days left
        Dialog dialog = shown(R.id.tv_days);
        AppRun.readable(dialog.getWindow().getDecorView());
        assertEquals("5", ((TextView) dialog.findViewById(R.id.tv_days)).getText().toString());
        // tv_keep is the dialog's renew action; clicking it is expected to queue VipActivity.
        dialog.findViewById(R.id.tv_keep).performClick();
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(com.zaldenex.kantian.ui.vip.VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipExpiredThreeDaysAgoGetsTheExpiredDialog() {
        AppRun.saved(AppRun.city(0));
        UserBean user = new UserBean();
        user.setUserId("u-vip-test");
        user.setIsVip(1);
        // The end date is three days past, and the expired dialog reuses the tv_days id; here the
        // shown count equals the calendar difference, 3, while the five-day case above shows one
        // less than its six.
        user.setVipEnd(java.time.LocalDate.now().minusDays(3).toString());
        main(launch(), () -> UserCache.INSTANCE.setUserInfo(user));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertEquals("3", ((TextView) shown(R.id.tv_days).findViewById(R.id.tv_days)).getText().toString());
    }

    /** A popular city the stand-in server warns of disasters for in the next ten days (the date decides which). */
    private static CityBean disasterCity() throws java.io.IOException {
        // Tries city 0, 1, 2 and on with no upper bound, so only a city whose answer has
        // hasDisaster true, or an exception, ends the loop.
        for (int i = 0; ; i++) {
            CityBean c = AppRun.city(i);
            // The server base comes from the kantian.server system property, and the area code is
            // taken from the city's lonlat, not from its location as in the push tests.
            String url = System.getProperty("kantian.server") + "/weather/disaster/popup?location=" + LocationManager.INSTANCE.getAreaCode(c.getLonlat());
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                // A plain substring test on the raw JSON body, so any whitespace around the colon
                // would make it miss.
                if (new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"hasDisaster\":true")) return c;
            }
        }
    }

    /** The disaster notice a page of this main screen shows (main screens of earlier tests keep their pages). */
    private static Dialog notice(MainActivity main) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Also matches on the owner: the dialog's context is cast to ContextWrapper and its
            // base compared with this activity, so the cast throws if a dialog holding view_btn
            // has another kind of context.
            if (d.isShowing() && d.findViewById(R.id.view_btn) != null && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == main) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void theDisasterNoticeLeadsToTheDisasterWatch() throws Exception {
        AppRun.saved(disasterCity());
        // shown once a day: the pages of earlier tests' main screens may have shown it already
        MainActivity main = main(launch(), () -> com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("disaster_notice"));
        // The notice comes after the home page's requests, so the test polls for it.
        assertTrue(AppRun.idleUntil(() -> notice(main) != null));
        Dialog notice = notice(main);
        AppRun.readable(notice.getWindow().getDecorView());
        AppRun.finger(notice.findViewById(R.id.view_btn));
        // One press both dismisses the notice and queues WeatherSentinelActivity.
        assertTrue(!notice.isShowing());
        assertEquals(WeatherSentinelActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterTwoMinutesTheAddWidgetOfferLeadsToTheWidgetSetup() {
        AppRun.saved(AppRun.city(0));
        MainActivity main = main(launch());
        // Right after launch no dialog holds tv_confirm, which shows that the offer depends on
        // time.
        assertNull(shown(R.id.tv_confirm));
        // 121 seconds is just past the two minutes, so the delayed offer has run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        Dialog dialog = shown(R.id.tv_confirm);
        AppRun.readable(dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(WidgetConfigureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
