/*
 * Tests VipActivity's buy flow with the served plans. It covers the prices shown, the protocol
 * checkbox and its prompt, and the login, lifetime and continuous plan checks that stop a sale. It
 * also covers the pay dialog with its close prompt and an Alipay payment that comes back
 * cancelled; one test checks the buy sheet that MainActivity opens. Most tests log in with
 * VipLogin.as, open the page, adjust the cached user with setUser, then press pay through choose
 * or confirm, which leave real time between taps.
 */
package com.zaldenex.kantian.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.fragment.PayDialog;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The plans from the server, the rules before paying, and a payment that ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    /**
     * Enters from the application context, starts the activity that call queued and waits until
     * the month price shows; the wait is not asserted.
     */
    static VipActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        VipActivity.enter(app);
        VipActivity vip = AppRun.start(shadowOf(app).getNextStartedActivity());
        AppRun.idleUntil(() -> text(vip, R.id.tv_vip_month_price).length() > 0);
        return vip;
    }

    static String text(VipActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Tapping the card, ticking the protocol box and only then pressing pay skips the protocol
     * prompt.
     */
    private static void choose(VipActivity vip, int card) {
        AppRun.tap(vip.findViewById(card));
        ((CheckBox) vip.findViewById(R.id.pay_bottom_check_cb)).setChecked(true);
        confirm(vip);
    }

    /** A user's tap on the pay button, not within the 300 ms the app takes for a double tap. */
    private static void confirm(VipActivity vip) {
        try {
            // Sleeps real wall-clock time, 50 ms past the 300 ms window.
            Thread.sleep(350);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting it tap early.
            throw new AssertionError(e);
        }
        AppRun.tap(vip.findViewById(R.id.tv_pay_confirm));
    }

    private static void setUser(java.util.function.Consumer<UserBean> change) {
        // Read, change and write back: the change reaches the cache only through setUserInfo.
        UserBean u = UserCache.INSTANCE.getUserInfo();
        change.accept(u);
        UserCache.INSTANCE.setUserInfo(u);
    }

    @Test
    public void newUserSeesThePlansAndAnAlipayPaymentEndsUnpaid() throws Exception {
        VipLogin.as("13800000001");
        VipActivity vip = open();
        // The served prices are 15 for a month and 98 for a year.
        assertEquals("15", text(vip, R.id.tv_vip_month_price));
        assertEquals("98", text(vip, R.id.tv_vip_year_price));
        AppRun.readable(vip);
        AppRun.finger(vip.findViewById(R.id.tv_expand));
        // Expanding flips the button's text to 收起.
        assertEquals("收起", text(vip, R.id.tv_expand));
        choose(vip, R.id.ll_vip_month);
        PayDialog pay = (PayDialog) ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        AppRun.readable(pay.getWindow().getDecorView());
        String words = AppRun.texts(pay.getWindow().getDecorView());
        assertTrue(words, words.contains("微信支付") && words.contains("支付宝支付"));
        AppRun.finger(pay.findViewById(R.id.iv_close));
        // Closing the pay dialog first asks the user to stay; continue keeps the pay dialog open
        // and closes the prompt.
        Dialog stay = ShadowDialog.getLatestDialog(); // closing asks first
        AppRun.readable(stay.getWindow().getDecorView());
        AppRun.finger(stay.findViewById(R.id.iv_continue));
        assertTrue(pay.isShowing() && !stay.isShowing());
        AppRun.finger(pay.findViewById(R.id.rg_pay_ali));
        // Real time passes again before confirm, as with the page's pay button.
        Thread.sleep(400);
        AppRun.finger(pay.findViewById(R.id.tv_confirm));
        AppRun.idleUntil(() -> !pay.isShowing());
        // The payment ends with the cancelled toast, the user stays non-VIP and no result page is
        // started.
        assertEquals("用户中途取消", AppRun.toast());
        assertFalse(UserCache.INSTANCE.getUserInfo().isVIP());
        assertEquals(null, shadowOf(vip).getNextStartedActivity());
    }

    /** A VIP gate's buy sheet, with the plans the home page loaded: the four plans lie side by side on the screen and a finger picks one. */
    @Test
    public void theBuySheetShowsEveryPlan() {
        VipLogin.as("13800000003");
        com.zaldenex.kantian.ui.MainActivity main = org.robolectric.Robolectric.buildActivity(com.zaldenex.kantian.ui.MainActivity.class).setup().get();
        // The home page has to load the product list into the shared instance before the sheet can
        // show the plans.
        assertTrue(AppRun.idleUntil(() -> com.zaldenex.kantian.bean.enums.VipBuyProductInstance.getInstance().getProductBeanV3List() != null));
        main.openBuyVipV2(true);
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppRun.idleUntil(() -> true);
        android.view.ViewGroup plans = sheet.findViewById(R.id.recycle_price);
        // Four plans, with the fourth's right edge inside the list's width, so all fit side by
        // side.
        assertEquals(4, plans.getChildCount());
        assertTrue(plans.getChildAt(3).getRight() <= plans.getWidth());
        AppRun.readable(sheet.getWindow().getDecorView());
        TextView buy = sheet.findViewById(R.id.tv_buy_price);
        String first = buy.getText().toString();
        AppRun.finger(plans.getChildAt(3));
        // Picking the fourth plan changes the buy price.
        assertFalse(first.equals(buy.getText().toString()));
        AppRun.finger(sheet.findViewById(R.id.relat_select));
        assertTrue(((CheckBox) sheet.findViewById(R.id.checkbox_select)).isChecked());
    }

    @Test
    public void theNewUserCardOffersTheTrialPrice() {
        VipLogin.as("13800000005");
        VipActivity vip = open();
        // The new-user card sets the 0.99 trial price and its renewal terms.
        AppRun.tap(vip.findViewById(R.id.new_user_exclusive_cl));
        assertEquals("0.99", text(vip, R.id.tv_pay_price));
        assertTrue(text(vip, R.id.pay_protocol_tv).startsWith("新用户0.99元体验30天会员，到期后自动续费8.8元/月"));
    }

    @Test
    public void payingWithoutLoginOpensTheLogin() {
        // No VipLogin here, so pay leads to LoginActivity.
        VipActivity vip = open();
        assertEquals("15", text(vip, R.id.tv_vip_month_price));
        choose(vip, R.id.ll_vip_month);
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUncheckedProtocolAsksFirstThenPays() {
        VipLogin.as("13800000002");
        VipActivity vip = open();
        // The box is left unticked, so pay opens a prompt instead of PayDialog; the prompt's
        // continue button ticks the box and opens PayDialog.
        AppRun.tap(vip.findViewById(R.id.ll_vip_year));
        confirm(vip);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertFalse(ask instanceof PayDialog);
        AppRun.readable(ask.getWindow().getDecorView());
        AppRun.finger(ask.findViewById(R.id.pay_continue_button));
        assertTrue(((CheckBox) vip.findViewById(R.id.pay_bottom_check_cb)).isChecked());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog);
    }

    @Test
    public void aContinuousMonthBesideAHeldContinuousYearIsConfirmedFirst() {
        VipLogin.as("13800000006");
        VipActivity vip = open();
        // Holding a continuous year makes a continuous month ask first, naming the held plan.
        setUser(u -> u.setLxbnStatus(1));
        choose(vip, R.id.continuous_month_cl);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertFalse(ask instanceof PayDialog);
        assertTrue(AppRun.texts(ask.getWindow().getDecorView()), AppRun.texts(ask.getWindow().getDecorView()).contains("您已经订阅连续包年套餐"));
        AppRun.readable(ask.getWindow().getDecorView());
        AppRun.finger(ask.findViewById(R.id.pay_continue_button));
        PayDialog pay = (PayDialog) ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        AppRun.readable(pay.getWindow().getDecorView());
    }

    @Test
    public void lifetimeMembersBuyNoOtherPlan() {
        VipLogin.as("13800000003");
        VipActivity vip = open();
        // A lifetime member gets a toast and no PayDialog.
        setUser(u -> u.setIsLifeVip(1));
        choose(vip, R.id.ll_vip_month);
        assertEquals("您已是终身会员，无需再次购买！", AppRun.toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayDialog);
    }

    @Test
    public void aContinuousPlanHeldAlreadyIsNotSoldAgain() {
        VipLogin.as("13800000004");
        VipActivity vip = open();
        // Each held continuous plan blocks buying it again; the flags are swapped so the year case
        // is tested on its own.
        setUser(u -> u.setLxbyStatus(1));
        choose(vip, R.id.continuous_month_cl);
        assertEquals("连续包月已经被您承包了，不用再开通啦~", AppRun.toast());
        setUser(u -> {
            u.setLxbyStatus(0);
            u.setLxbnStatus(1);
        });
        choose(vip, R.id.continuous_year_cl);
        assertEquals("连续包年已经被您承包了，不用再开通啦~", AppRun.toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayDialog);
    }
}
