/*
 * Follows VipActivity's renewal entry into VipFeeManagerActivity and checks its three outcomes. A
 * logged-in user with no renewal gets the empty view. A renewal seeded into the server's map is
 * listed, and its stop button plus a confirmed AlertDialog cancels it, shows a toast and empties
 * the list. With no login, the page shows a login toast over the empty view. The entry passes the
 * cached user's id as the "userID" extra, and the page queries renewals with it.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.ui.vip.VipLogin;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The renewal management page, opened from the store with the user's id. */
@RunWith(RobolectricTestRunner.class)
public class VipFeeManagerActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    private static VipActivity open() {
        // enter starts the store from the Application context, so the queued intent is read from
        // the application's shadow rather than from an activity's.
        VipActivity.enter(RuntimeEnvironment.getApplication());
        return AppRun.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theServerHoldsNoRenewalForAnUnpaidUser() {
        VipLogin.as("13800000031");
        VipActivity vip = open();
        AppRun.tap(vip.findViewById(R.id.relat_manager_xu));
        Intent i = shadowOf(vip).getNextStartedActivity();
        // The extra must match the id that VipLogin.as cached, since the fee page looks up
        // renewals by it.
        assertEquals(UserCache.INSTANCE.getUserInfo().getUserId(), i.getStringExtra("userID"));
        VipFeeManagerActivity fee = AppRun.start(i);
        // The empty view is set only once the server reply arrives, so the test waits for it
        // before asserting.
        AppRun.idleUntil(() -> fee.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fee.findViewById(R.id.tv_empty).getVisibility());
        AppRun.readable(fee);
    }

    /** A renewal the server holds (seeded: the stand-in never makes one, as no order is paid) lists with its stop button, which cancels it. */
    @Test
    @SuppressWarnings("unchecked")
    public void aHeldRenewalListsAndItsStopButtonCancelsIt() throws Exception {
        VipLogin.as("13800000032");
        // The seeded record is keyed by this id, so it has to be read after logging in and before
        // the store page opens.
        String user = UserCache.INSTANCE.getUserInfo().getUserId();
        // SIGNS is a private static field on the server's routes class; setAccessible lets
        // reflection read it, and get(null) returns the static map because there is no instance.
        java.lang.reflect.Field signs = Class.forName("stubserver.Routes").getDeclaredField("SIGNS");
        signs.setAccessible(true);
        // One renewal record is built with the fields the server returns for a sign; its subject
        // is the text the list assertion looks for.
        java.util.Map<String, Object> sign = new java.util.HashMap<>();
        sign.put("subject", "连续包月");
        sign.put("singleAmount", "8.80");
        sign.put("nextExecuteTime", "2027-01-18");
        ((java.util.Map<String, java.util.List<java.util.Map<String, Object>>>) signs.get(null))
                .computeIfAbsent(user, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(sign);
        // The store opens only after seeding, so the fee page's first load already finds the
        // record.
        VipActivity vip = open();
        AppRun.tap(vip.findViewById(R.id.relat_manager_xu));
        VipFeeManagerActivity fee = (VipFeeManagerActivity) AppRun.next(vip);
        RecyclerView rows = fee.findViewById(R.id.recyclerView);
        // Rows bind after the asynchronous load, so the test waits for a child view before reading
        // texts or taking row 0.
        AppRun.idleUntil(() -> rows.getChildCount() > 0);
        assertTrue(AppRun.texts(fee), AppRun.texts(fee).contains("连续包月") && AppRun.texts(fee).contains("关闭续费"));
        AppRun.readable(fee);
        AppRun.tap(rows.getChildAt(0).findViewById(R.id.btn_stop_xu));
        // The stop button asks for confirmation first, and that question is the latest dialog.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.readable(ask.getWindow().getDecorView());
        AppRun.finger(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming cancels on the server and the page reloads. The empty view showing means the
        // reload came back without the seeded record.
        AppRun.idleUntil(() -> fee.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals("已关闭自动续费", AppRun.toast());
        assertEquals(View.VISIBLE, fee.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void withoutAUserItAsksForLogin() {
        // This test does no login, so the page takes its no-user branch and shows the empty view
        // without listing anything.
        VipActivity vip = open();
        AppRun.tap(vip.findViewById(R.id.relat_manager_xu));
        VipFeeManagerActivity fee = (VipFeeManagerActivity) AppRun.next(vip);
        assertEquals("请先登录", AppRun.toast());
        assertEquals(View.VISIBLE, fee.findViewById(R.id.tv_empty).getVisibility());
    }
}
