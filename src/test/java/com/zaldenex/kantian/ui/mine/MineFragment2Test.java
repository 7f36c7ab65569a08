/*
 * Checks the Me tab inside the main shell, reached through MineRun, which builds the shell,
 * switches to tab 2 and logs in by SMS code. Logged out, the tab's rows should lead to the login
 * screen, except settings. Logged in, its VIP texts should follow the user's state: none, expired,
 * running until a date, and lifetime. It then checks that logging out brings the open button back
 * and that the VIP banner and the weather service banner open their pages. Each check that a tap
 * opened a screen first drains the intents already started, then waits for exactly one new one.
 */
package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Me tab asks a logged-out user to log in, opens its pages, and labels the VIP states. */
@RunWith(RobolectricTestRunner.class)
public class MineFragment2Test {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void loggedOutLinksAskToLogIn() {
        MainActivity main = MineRun.main();
        View tab = MineRun.mine(main).getView();
        assertEquals("请先登录", text(tab, R.id.tv_nickname));
        AppRun.readable(tab);
        // Draining whatever the shell started on its own lets each tap below be matched with the
        // one screen it opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell started on its own
        }
        for (int id : new int[]{R.id.ll_user_info, R.id.tv_feedback, R.id.tv_family, R.id.tv_setting}) {
            AppRun.tap(tab.findViewById(id));
            // peek waits without consuming the intent; the get below consumes it, and the null
            // that follows shows the tap started no second screen.
            AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            // Settings opens even when logged out; the user row, feedback and family rows send the
            // user to login.
            Class<?> want = id == R.id.tv_setting ? SettingsActivity.class : LoginActivity.class;
            assertEquals(want.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(main).getNextStartedActivity()); // one tap, one screen
        }
    }

    @Test
    public void vipStatesAreLabelled() {
        MainActivity main = MineRun.main();
        // openLogin taps the user row and pauses and stops the shell; back then restarts and
        // resumes it, so the tab redraws for the new user.
        MineRun.smsLogin(MineRun.openLogin(main), "13200132000");
        MineRun.back();
        View tab = MineRun.mine(main).getView();
        assertEquals("用户2000", text(tab, R.id.tv_nickname));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the tab lays out the entries it showed on resume
        AppRun.readable(tab);
        // "最低0.1元/天，尊享独家气象服务" is the text for a user who has never been a VIP.
        assertEquals("最低0.1元/天，尊享独家气象服务", text(tab, R.id.tv_vip_desc));

        // The cached user is edited in place, and setting the login live data to true is what
        // makes the tab redraw its VIP texts.
        UserBean user = DataObserver.INSTANCE.getUserInfo();
        user.setIsVip(1);
        // An end date in the past gives the expired text and the renew button.
        user.setVipEnd("2020-01-01");
        DataObserver.INSTANCE.getLoginLiveData().setValue(true);
        assertTrue(text(tab, R.id.tv_vip_desc).startsWith("已过期"));
        assertEquals("立即续费", text(tab, R.id.tv_vip_button));

        user.setVipEnd("2099-12-31");
        DataObserver.INSTANCE.getLoginLiveData().setValue(true);
        assertEquals("2099-12-31到期，续费延续气象服务", text(tab, R.id.tv_vip_desc));

        // Lifetime VIP takes precedence over the end date still set, and hides the button.
        user.setIsLifeVip(1);
        DataObserver.INSTANCE.getLoginLiveData().setValue(true);
        assertEquals("长期有效，终身尊享独家气象服务", text(tab, R.id.tv_vip_desc));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_vip_button).getVisibility());
    }

    @Test
    public void theOpenButtonIsBackAfterALifetimeMemberLogsOut() {
        // The lifetime user is pushed straight into the live data, with no login, to put the tab
        // in the hidden-button state.
        View tab = MineRun.mine(MineRun.main()).getView();
        UserBean life = new UserBean();
        life.setName("终身会员");
        life.setIsLifeVip(1);
        DataObserver.INSTANCE.getUserInfoLiveData().setValue(life);
        DataObserver.INSTANCE.getLoginLiveData().setValue(true);
        assertEquals(View.GONE, tab.findViewById(R.id.tv_vip_button).getVisibility());

        DataObserver.logout();
        assertEquals("请先登录", text(tab, R.id.tv_nickname));
        assertEquals("立即开通", text(tab, R.id.tv_vip_button));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_vip_button).getVisibility());
    }

    @Test
    public void aFingerOnTheVipBannerOpensTheStore() {
        MainActivity main = MineRun.main();
        View tab = MineRun.mine(main).getView();
        AppRun.readable(tab);
        // Each of the three views in the VIP banner must open the VIP store on its own.
        for (int id : new int[]{R.id.ll_vip, R.id.tv_vip_button, R.id.tv_vip_desc}) {
            while (shadowOf(main).getNextStartedActivity() != null) {
                // what the shell started before this tap
            }
            AppRun.finger(tab.findViewById(id));
            AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(com.zaldenex.kantian.ui.vip.VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theWeatherServiceBannerShowsAndOpensItsPage() {
        MainActivity main = MineRun.main();
        // the home page asks which slots show; the tab shows its banner when it is shown again
        AppRun.idleUntil(() -> DataObserver.INSTANCE.getCommercialStateBean().getValue() != null);
        // Leaving for tab 0 and coming back to tab 2 makes the Me tab show again after the slot
        // state has arrived.
        main.findViewById(R.id.main_tab_0).performClick();
        main.findViewById(R.id.main_tab_2).performClick();
        View tab = MineRun.mine(main).getView();
        View banner = tab.findViewById(R.id.ll_weather_server);
        assertTrue(AppRun.idleUntil(banner::isShown));
        AppRun.readable(tab);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell started before this tap
        }
        AppRun.finger(banner);
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        android.content.Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(com.zaldenex.kantian.ui.WebActivity.class.getName(), page.getComponent().getClassName());
        // The page is the generic web screen, told apart by its title extra.
        assertEquals("看天气象服务", page.getStringExtra("title"));
    }

    /**
     * Reads the text of the TextView with this id under root; an id found on another view type
     * throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
