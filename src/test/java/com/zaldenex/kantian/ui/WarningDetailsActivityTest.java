/*
 * Opens WarningDetailsActivity the ways the app does: from the home alert icon, from a push intent
 * carrying a city and alert id, and from the widget provider. It checks the ViewPager of server
 * alerts and the page it opens on, and the expired and no-alert notices. It also checks how the
 * paid alert map is gated. Alert ids are read from the server through Mlog.defaultApi, so a pushed
 * intent names an alert that exists. An id absent from the list gives the expired notice for a
 * city with alerts and the no-alert notice for a city without. The map tap starts LoginActivity
 * with no user, shows VipBuyDialog for a non-member, and starts SuperComputerActivityV2 once the
 * cached user is a lifetime VIP.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.dialog.VipBuyDialog;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivityV2;
import com.zaldenex.kantian.ui.vip.VipLogin;
import com.zaldenex.kantian.ui.widget.provider.WidgetProvider22;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home page's alert icon opens the city's alerts from the server, each with its explanation and defence guide. */
@RunWith(RobolectricTestRunner.class)
public class WarningDetailsActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    /**
     * Saves only the given city, starts the main shell, follows the alert icon, and returns all
     * text of the opened page once its alert heading has loaded.
     */
    private static String fromHome(int city) {
        AppRun.saved(AppRun.city(city));
        MainActivity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View icon = main.findViewById(R.id.warn_one_iv);
        // The icon becomes visible only after the home request returns an alert for the city;
        // asserting on the wait makes the test fail here if that never happens.
        assertTrue(AppRun.idleUntil(() -> icon.getVisibility() == View.VISIBLE));
        icon.performClick();
        Activity alerts = AppRun.next(main);
        AppRun.idleUntil(() -> AppRun.texts(alerts).contains("预警："));
        AppRun.readable(alerts);
        return AppRun.texts(alerts);
    }

    @Test
    public void theHomeAlertIconOpensTheAlertsOfTheCity() {
        String beijing = fromHome(0);
        assertTrue(beijing, beijing.contains("北京市") && beijing.contains("寒潮蓝色预警") && beijing.contains("注意添衣保暖"));
        // Calling fromHome again replaces the saved cities and starts a fresh main shell. The
        // missing first-city alert shows that nothing carried over from the first call.
        String guangzhou = fromHome(2);
        assertTrue(guangzhou, guangzhou.contains("高温黄色预警") && guangzhou.contains("雷电黄色预警") && !guangzhou.contains("寒潮"));
    }

    /** Opened as the alert push opens it: the city and the pushed alert id, the alerts fetched by the screen. */
    private static WarningDetailsActivity pushed(int city, String alertId) {
        // These are the two extras the push path supplies, "cityBean" and "alertid"; the screen
        // fetches the alerts itself.
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), WarningDetailsActivity.class)
                .putExtra("cityBean", AppRun.city(city)).putExtra("alertid", alertId));
    }

    @Test
    public void aPushedAlertOpensOnItsPageAnExpiredOneSaysSoAndNoneSaysSo() throws Exception {
        // The second alert in this city's list is chosen so that, with two alerts, the pager must
        // open on index 1 rather than its default 0.
        String thunder = Mlog.defaultApi().getWeatherWarningBean("440100").execute().body().getResult().getAlerts().get(1).getAlertId();
        WarningDetailsActivity a = pushed(2, thunder);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The adapter is set only after the fetch, and a count of 2 matches the two alerts the
        // server lists for this city.
        assertTrue(AppRun.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((TextView) a.findViewById(R.id.explainationText)).getText().toString().startsWith("雷电黄色预警"));
        assertFalse(a.findViewById(R.id.lin_no_warn).isShown());
        AppRun.readable(a);

        // This id is not in the server's list for a city that does have alerts, which takes the
        // expired-notice path.
        WarningDetailsActivity expired = pushed(2, "440100x");
        TextView desc = expired.findViewById(R.id.tv_no_warn_desc);
        assertTrue(AppRun.idleUntil(() -> desc.isShown() && desc.getText().toString().contains("过期")));
        AppRun.readable(expired);
        AppRun.tap(expired.findViewById(R.id.tv_button_next));
        // On the expired notice, the next button hides the notice and keeps the page open. The
        // no-alert case below finishes instead.
        assertFalse(desc.isShown() || expired.isFinishing());

        // City 1 has no alerts, so this id ends on the no-alert notice, whose button closes the
        // page.
        WarningDetailsActivity none = pushed(1, "310000x");
        TextView noneDesc = none.findViewById(R.id.tv_no_warn_desc);
        assertTrue(AppRun.idleUntil(noneDesc::isShown));
        assertEquals("当前城市暂无预警", noneDesc.getText().toString());
        AppRun.tap(none.findViewById(R.id.tv_button_next));
        assertTrue(none.isFinishing());
    }

    @Test
    public void fromTheWidgetTheCityAlertsShowWithNoExpiredNotice() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.saved(AppRun.city(2));
        // The widget passes a null alert id, so no specific alert is sought, no expired notice is
        // expected and the pager starts on the first alert.
        new WidgetProvider22().openWarningDetailsActivity(app, AppRun.city(2), null);
        WarningDetailsActivity a = AppRun.start(shadowOf(app).getNextStartedActivity());
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertTrue(AppRun.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2));
        assertTrue(((TextView) a.findViewById(R.id.explainationText)).getText().toString().startsWith("高温黄色预警"));
        assertFalse(AppRun.texts(a), a.findViewById(R.id.lin_no_warn).isShown() || AppRun.texts(a).contains("过期"));
        AppRun.readable(a);
    }

    @Test
    public void thePaidAlertMapAsksToLogInThenToBuyAndOpensForMembers() throws Exception {
        // Index 0 picks this city's first alert, whose heading the wait below looks for.
        String cold = Mlog.defaultApi().getWeatherWarningBean("110000").execute().body().getResult().getAlerts().get(0).getAlertId();
        AppRun.saved(AppRun.city(0));
        WarningDetailsActivity a = pushed(0, cold);
        AppRun.idleUntil(() -> AppRun.texts(a).contains("寒潮蓝色预警："));
        AppRun.tap(a.findViewById(R.id.iv_warning_img));
        // No user is cached yet, so the map tap routes to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        VipLogin.as("13800000191");
        AppRun.tap(a.findViewById(R.id.iv_warning_img));
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipBuyDialog);
        // Drops the starts queued so far, so the member tap's start is the next one read.
        shadowOf(a).clearNextStartedActivities();

        UserBean member = UserCache.INSTANCE.getUserInfo();
        // The VIP flag is written back with setUserInfo so that the next tap reads the member
        // state from UserCache.
        member.setIsLifeVip(1);
        UserCache.INSTANCE.setUserInfo(member);
        AppRun.tap(a.findViewById(R.id.iv_warning_img));
        assertEquals(SuperComputerActivityV2.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
