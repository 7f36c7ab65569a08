/*
 * Robolectric tests walk from the settings screen into the account pages and check what each
 * action leaves behind. Every test starts with AppRun.serve in @Before, then sets up a logged-in
 * number through MineRun.loggedIn, or MineRun.fresh for the cache test. Screens are opened by
 * clicking a view and casting the activity that AppRun.next hands back. The results are read from
 * toasts, view visibility, UserCache and DataObserver. Most tests share account() to reach
 * AccountAndSecurityActivity, and the phone tests use code() to fetch and type an SMS code. Each
 * test logs in with a different phone number.
 */
package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings lead to the account page, which changes the phone by two SMS codes, logs out, or deletes the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    /**
     * Goes from SettingsActivity through the account_and_security row and returns the page it
     * starts, so each test begins on the account page with the given user already logged in.
     */
    private static AccountAndSecurityActivity account() {
        Activity settings = MineRun.start(SettingsActivity.class);
        AppRun.readable(settings);
        settings.findViewById(R.id.account_and_security).performClick();
        AccountAndSecurityActivity account = (AccountAndSecurityActivity) AppRun.next(settings);
        AppRun.readable(account);
        return account;
    }

    private static void code(Activity a, String phone, int button, int field) {
        // The log length is taken before the tap and passed to smsCode, so a code already sent
        // earlier to the same phone is not picked up again.
        int from = AppRun.logLength();
        AppRun.finger(a.findViewById(button));
        // smsCode is asked a second time on the next line for the value to type, once the wait has
        // seen it return something other than null.
        AppRun.idleUntil(() -> AppRun.smsCode(phone, from) != null);
        ((EditText) a.findViewById(field)).setText(AppRun.smsCode(phone, from));
    }

    @Test
    public void changingThePhoneChecksTheOldNumbersCode() {
        MineRun.loggedIn("13500135000");
        AccountAndSecurityActivity account = account();
        assertEquals("13500135000", ((TextView) account.findViewById(R.id.tv_phone)).getText().toString());
        account.findViewById(R.id.ll_account).performClick();
        ChangePhoneActivity change = (ChangePhoneActivity) AppRun.next(account);
        AppRun.readable(change);
        assertFalse(change.findViewById(R.id.phone_number_editText).isShown()); // the new number's step waits

        ((EditText) change.findViewById(R.id.et_old_sms)).setText("12345");
        change.findViewById(R.id.tv_submit).performClick();
        // Five digits get the length toast straight away, before any code has been requested.
        assertEquals("请输入6位验证码", AppRun.toast());
        code(change, "13500135000", R.id.tv_old_sms, R.id.et_old_sms);
        EditText old = change.findViewById(R.id.et_old_sms);
        String right = old.getText().toString();
        // Picks a six-digit code that differs from the right one: if the right code is "000000"
        // the test types "111111", otherwise it types "000000".
        old.setText("000000".equals(right) ? "111111" : "000000");
        change.findViewById(R.id.tv_submit).performClick();
        AppRun.idleUntil(() -> "验证码错误".equals(AppRun.toast()));
        assertEquals("验证码错误", AppRun.toast());
        old.setText(right); // a wrong code does not burn the right one
        AppRun.finger(change.findViewById(R.id.tv_submit));
        // Only the right old-number code reveals the new-number section; the old code's send
        // button then hides.
        assertTrue(AppRun.idleUntil(() -> change.findViewById(R.id.ll_new_phone).getVisibility() == View.VISIBLE));
        assertFalse(change.findViewById(R.id.tv_old_sms).isShown());
        AppRun.readable(change);
    }

    @Test
    public void thePhoneChangesWithBothCodes() {
        MineRun.loggedIn("13500135003");
        AccountAndSecurityActivity account = account();
        account.findViewById(R.id.ll_account).performClick();
        ChangePhoneActivity change = (ChangePhoneActivity) AppRun.next(account);
        code(change, "13500135003", R.id.tv_old_sms, R.id.et_old_sms);
        change.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppRun.idleUntil(() -> change.findViewById(R.id.ll_new_phone).getVisibility() == View.VISIBLE));
        ((EditText) change.findViewById(R.id.phone_number_editText)).setText("13500135004");
        code(change, "13500135004", R.id.tv_new_sms, R.id.et_new_sms);
        change.findViewById(R.id.tv_submit).performClick();
        // Submitting with the new number's code finishes the change page.
        AppRun.idleUntil(change::isFinishing);
        assertEquals("手机号修改成功", AppRun.toast());
        // After logging in with the new number, the name is still the one from the 5003 account,
        // so the same user now sits under the new number.
        MineRun.loggedIn("13500135004");
        assertEquals("用户5003", DataObserver.INSTANCE.getUserInfo().getName());
    }

    @Test
    public void bindingWeChatShowsItBound() {
        MineRun.loggedIn("13500135005");
        com.zaldenex.kantian.MyApplication.setWx_code("0"); // a fresh process: no code left from an earlier WeChat sign-in
        AccountAndSecurityActivity account = account();
        TextView wechat = account.findViewById(R.id.tv_wechat_bind);
        assertEquals("未绑定", wechat.getText().toString());
        // The bind label starts as "未绑定" and should read "已绑定" once the grant comes back.
        AppRun.finger(wechat);
        AppRun.start(shadowOf(account.getApplication()).getNextStartedActivity()); // WeChat's grant, through the app's WXEntryActivity
        assertTrue(AppRun.idleUntil(() -> "已绑定".equals(wechat.getText().toString())));
        assertTrue(account.findViewById(R.id.tv_wechat_bind_image).isShown());
        AppRun.readable(account);
    }

    @Test
    public void logoutShowsTheMeTabLoggedOut() {
        MineRun.loggedIn("13500135001");
        AccountAndSecurityActivity account = account();
        // Logging out finishes the account page, clears UserCache's login flag and starts
        // MainActivity, which the last assertion checks by class name.
        account.findViewById(R.id.tv_logout).performClick();
        AppRun.idleUntil(account::isFinishing);
        assertEquals("您已退出登录", AppRun.toast());
        assertFalse(com.zaldenex.kantian.util.mmkv.UserCache.INSTANCE.isLogin());
        assertEquals(MainActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheShowsItsDialogUntilDone() {
        MineRun.fresh();
        Activity settings = MineRun.start(SettingsActivity.class);
        settings.findViewById(R.id.clear_cache).performClick();
        // The latest dialog is the one the clear_cache click opened; the test waits for it to
        // close and then expects the size label to read "0M".
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRun.readable(dialog.getWindow().getDecorView());
        assertTrue(AppRun.idleUntil(() -> !dialog.isShowing()));
        assertEquals("0M", ((TextView) settings.findViewById(R.id.tv_cache_desc)).getText().toString());
    }

    @Test
    public void deleteAccountLogsOutAndClosesTheAccountPages() {
        MineRun.loggedIn("13500135002");
        AccountAndSecurityActivity account = account();
        // the account page's own user fetch lands first, or it would store the user again after the logout
        AppRun.idleUntil(() -> com.zaldenex.kantian.service.Mlog.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Running the main looper lets the finished fetch's callbacks run on the main thread
        // before the deletion starts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        account.findViewById(R.id.ll_delete_account).performClick();
        DeleteAccountActivity delete = (DeleteAccountActivity) AppRun.next(account);
        AppRun.readable(delete);
        // On this page the disagree_text click is what leads to "注销成功".
        delete.findViewById(R.id.disagree_text).performClick();
        AppRun.idleUntil(delete::isFinishing);
        assertEquals("注销成功", AppRun.toast());
        // Deleting finishes the account page behind it as well and clears DataObserver's user.
        assertTrue(account.isFinishing());
        assertNull(DataObserver.INSTANCE.getUserInfo());
    }
}
