/*
 * Covers personalisation in two journeys. The first starts with no user in memory, reaches
 * personalisation from settings, picks a home skin and turns off the 24-hour air-quality item,
 * checking that each is written to storage (AppCache, SpUtils) at once. The second logs a user in
 * by SMS code, opens the weather style list and pages through the natural style's preview. It then
 * finds that the guofeng style's use button offers the VIP purchase dialog and leaves the stored
 * style empty. Once the cached user is made a lifetime VIP, the switch succeeds and stores "1".
 */
package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.luck.picture.lib.utils.SpUtils;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.ui.WeatherStyleActivity;
import com.zaldenex.kantian.ui.WeatherStyleInfoActivity;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.dialog.VipBuyDialog;
import com.zaldenex.kantian.bean.enums.HomeType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Personalisation keeps the home skin and 24-hour items; the guofeng weather style stays VIP-only. */
@RunWith(RobolectricTestRunner.class)
public class IndividuationActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void homeSkinAnd24HourItemsAreKept() {
        MineRun.fresh();
        Activity settings = MineRun.start(SettingsActivity.class);
        settings.findViewById(R.id.ll_individuation).performClick();
        IndividuationActivity individuation = (IndividuationActivity) AppRun.next(settings);
        // For this state with no logged-in user, the launch-ad-disable row is expected to stay
        // hidden.
        assertEquals(View.GONE, individuation.findViewById(R.id.rl_launch_ad_disable).getVisibility());
        AppRun.readable(individuation);
        AppRun.tap(individuation.findViewById(R.id.rl_home_skin));
        // MineRun.next skips other screens started meanwhile and starts the first
        // HomeSkinSettingActivity intent, failing after ten intents or when none is left.
        HomeSkinSettingActivity skin = MineRun.next(individuation, HomeSkinSettingActivity.class);
        AppRun.readable(skin);
        AppRun.tap(skin.findViewById(R.id.radio1));
        // Tapping radio1 stores HomeType.MAP at once, with no save step on either screen.
        assertEquals(HomeType.MAP, AppCache.INSTANCE.getHomeType());
        AppRun.tap(individuation.findViewById(R.id.rl_24hour_setting));
        Home24HourSettingActivity hours = MineRun.next(individuation, Home24HourSettingActivity.class);
        AppRun.readable(hours);
        CompoundButton air = hours.findViewById(R.id.switch_air_setting);
        assertTrue(air.isChecked());
        air.performClick();
        // The default passed is true, so this assertion only passes if the click actually wrote
        // false under "air_quality".
        assertFalse(SpUtils.getBoolean(hours, "air_quality", true));
    }

    @Test
    public void guofengStyleIsForVipOnly() {
        MineRun.loggedIn("13400134000");
        WeatherStyleActivity style = MineRun.start(WeatherStyleActivity.class);
        AppRun.readable(style);
        assertEquals(style.findViewById(R.id.cardview_1), style.findViewById(R.id.img_style1).getParent()); // each style in its own card
        AppRun.finger(style.findViewById(R.id.img_style1));
        WeatherStyleInfoActivity natural = MineRun.next(style, WeatherStyleInfoActivity.class);
        assertTrue(AppRun.texts(natural).contains("轻简自然"));
        AppRun.readable(natural);
        View picture = natural.findViewById(R.id.imageView); // a picture the server can't give keeps its placeholder
        assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0 && picture.getBackground() != null);
        android.view.ViewGroup dots = natural.findViewById(R.id.dot_container);
        // Both dots share one top, so the page indicator is laid out in a single row.
        assertEquals(dots.getChildAt(0).getTop(), dots.getChildAt(1).getTop());
        AppRun.finger(dots.getChildAt(1));
        // A finger on the second dot moves the pager to index 1.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) natural.findViewById(R.id.viewPager2)).getCurrentItem());
        AppRun.finger(style.findViewById(R.id.img_style2));
        WeatherStyleInfoActivity info = MineRun.next(style, WeatherStyleInfoActivity.class);
        assertTrue(AppRun.texts(info).contains("雅韵国风"));
        AppRun.readable(info);
        AppRun.finger(info.findViewById(R.id.relat_use_vip));
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipBuyDialog);
        // Drains pending main-thread work so the dialog is laid out before its decor view is
        // checked.
        AppRun.idleUntil(() -> true);
        AppRun.readable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The stored style stays empty: a non-VIP tap on the guofeng use button does not apply it.
        assertEquals("", AppCache.INSTANCE.getAppStytle());

        UserBean user = UserCache.INSTANCE.getUserInfo();
        // The cached user is made a lifetime VIP and stored back, and the same open style screen
        // then lets the switch go through.
        user.setIsLifeVip(1);
        UserCache.INSTANCE.setUserInfo(user);
        style.findViewById(R.id.tv_setting2).performClick();
        assertEquals("已切换至雅韵国风主题", AppRun.toast());
        assertEquals("1", AppCache.INSTANCE.getAppStytle());
    }
}
