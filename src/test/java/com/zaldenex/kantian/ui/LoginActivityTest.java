/*
 * Robolectric tests of login through the MineRun and AppRun helpers against the test server. They
 * cover SMS login from the Me tab updating the nickname, and the checks and countdown before a
 * code is sent. They also cover a wrong code being refused and a third-party grant leading to
 * phone binding. Codes the server sends are read back with AppRun.smsCode, and a wrong code is
 * whichever of 000000 and 111111 differs from the sent one.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.mine.MineRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the Me tab, one-key login fails over to the SMS login, whose code comes from the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void smsCodeLogsInAndTheMeTabShowsTheUser() {
        MainActivity main = MineRun.main();
        // The nickname view is taken before login and read again afterwards, so it must update in
        // place.
        TextView name = MineRun.mine(main).getView().findViewById(R.id.tv_nickname);
        assertEquals("请先登录", name.getText().toString());
        LoginActivity login = MineRun.openLogin(main);
        AppRun.readable(login);
        MineRun.smsLogin(login, "13800138000");
        MineRun.back();

        // The nickname is 用户 followed by the phone's last four digits, 8000 here.
        assertEquals("用户8000", name.getText().toString());
        assertEquals("13800138000", DataObserver.INSTANCE.getUserInfo().getPhone());
    }

    @Test
    public void checksBeforeSendingAndAWrongCodeIsRefused() {
        MineRun.fresh();
        LoginActivity login = MineRun.start(LoginActivity.class);
        EditText phone = login.findViewById(R.id.phone_number_editText);
        EditText code = login.findViewById(R.id.pass_world_editText);
        phone.setText("13900139000");
        // The checks come in order, each with its own toast: the agreement box first, then the
        // phone format (1390013 has seven digits), then the code length (123 has three).
        AppRun.tap(login.findViewById(R.id.get_verification_code));
        assertEquals("请勾选用户协议", AppRun.toast());
        AppRun.tap(login.findViewById(R.id.checked_image));
        phone.setText("1390013");
        AppRun.tap(login.findViewById(R.id.get_verification_code));
        assertEquals("请输入正确的手机号", AppRun.toast());
        phone.setText("13900139000");
        code.setText("123");
        AppRun.tap(login.findViewById(R.id.login_butten_code));
        assertEquals("请输入正确的验证码", AppRun.toast());
        // With a valid phone and the box ticked, a code is sent and the button turns into a
        // countdown ending in 秒.
        AppRun.tap(login.findViewById(R.id.get_verification_code));
        AppRun.idleUntil(() -> "短信验证码已发送".equals(AppRun.toast()));
        TextView send = login.findViewById(R.id.get_verification_code);
        assertTrue(send.getText().toString(), send.getText().toString().endsWith("秒"));
        AppRun.readable(login); // the countdown reads on its ground, and so does the resend after it
        // Advances the main looper sixty seconds so the countdown runs out and the button reads
        // 重新获取.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("重新获取", send.getText().toString());
        AppRun.readable(login);
        // Picks a code that must differ from the one sent: 111111 if the server's code is 000000,
        // otherwise 000000.
        code.setText("000000".equals(AppRun.smsCode("13900139000", 0)) ? "111111" : "000000");
        AppRun.tap(login.findViewById(R.id.login_butten_code));
        AppRun.idleUntil(() -> "验证码错误".equals(AppRun.toast()));
        assertEquals("验证码错误", AppRun.toast());
        assertFalse(login.isFinishing());
        // A refused code leaves the login screen open and no user stored.
        assertNull(DataObserver.INSTANCE.getUserInfo());
    }

    @Test
    public void weChatLoginBindsAPhoneAndLogsIn() {
        MineRun.fresh();
        LoginActivity login = MineRun.start(LoginActivity.class);
        AppRun.tap(login.findViewById(R.id.checked_image));
        AppRun.finger(login.findViewById(R.id.wx_image));
        Activity wx = AppRun.start(shadowOf(login.getApplication()).getNextStartedActivity()); // WeChat's grant, through the app's WXEntryActivity
        AppRun.idleUntil(() -> shadowOf(wx).peekNextStartedActivity() != null);
        // next gives the activity the grant screen started, here the phone binding screen.
        BindingMobilePhoneActivity bind = (BindingMobilePhoneActivity) AppRun.next(wx);
        AppRun.readable(bind);
        ((EditText) bind.findViewById(R.id.phone_number_editText)).setText("13700137000");
        // The log length taken before sending is passed to smsCode, so the code sent now is read
        // and not an earlier one.
        int from = AppRun.logLength();
        AppRun.finger(bind.findViewById(R.id.get_verification_code));
        AppRun.idleUntil(() -> AppRun.smsCode("13700137000", from) != null);
        String right = AppRun.smsCode("13700137000", from);
        EditText code = bind.findViewById(R.id.pass_world_editText);
        code.setText("000000".equals(right) ? "111111" : "000000");
        AppRun.finger(bind.findViewById(R.id.login_butten_code));
        assertTrue(AppRun.idleUntil(() -> "验证码错误".equals(AppRun.toast())));
        assertFalse(bind.isFinishing());
        code.setText(right);
        AppRun.finger(bind.findViewById(R.id.login_butten_code));
        // The right code finishes both the binding screen and the login screen.
        assertTrue(AppRun.idleUntil(() -> bind.isFinishing() && login.isFinishing()));
        assertEquals("13700137000", DataObserver.INSTANCE.getUserInfo().getPhone());
        // The stored user carries an openid from the grant, checked by its leading o.
        assertTrue(DataObserver.INSTANCE.getUserInfo().getOpenid().startsWith("o"));
    }
}
