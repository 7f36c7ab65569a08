/*
 * Opens the privileges page from the VIP store and checks how its buy area follows membership. A
 * non-member sees the listed privileges and the join button's label, while a lifetime member has
 * the buy area hidden. Each test logs in its own phone number after starting the server with one
 * saved city.
 */
package com.zaldenex.kantian.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The privileges page from the store; its buy button follows the user's membership. */
@RunWith(RobolectricTestRunner.class)
public class VipPrivilegeActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    @Test
    public void privilegesShowAndANonMemberIsOfferedToJoin() {
        VipLogin.as("13800000021");
        VipActivity vip = VipActivityTest.open();
        AppRun.tap(vip.findViewById(R.id.tv_privilege_all));
        VipPrivilegeActivity p = (VipPrivilegeActivity) AppRun.next(vip);
        String texts = AppRun.texts(p);
        // Passing texts as the message prints the whole page text when either privilege is
        // missing.
        assertTrue(texts, texts.contains("AI健康") && texts.contains("90天预报"));
        assertEquals("立即开通", ((TextView) p.findViewById(R.id.tv_buy_vip)).getText().toString());
        AppRun.readable(p);
    }

    @Test
    public void aLifetimeMemberIsOfferedNothing() {
        VipLogin.as("13800000022");
        VipActivity vip = VipActivityTest.open();
        // The lifetime flag goes into the cached profile after the store opens but before the
        // privileges page starts, so the new page reads it.
        UserBean u = UserCache.INSTANCE.getUserInfo();
        u.setIsLifeVip(1);
        UserCache.INSTANCE.setUserInfo(u);
        AppRun.tap(vip.findViewById(R.id.tv_privilege_all));
        VipPrivilegeActivity p = (VipPrivilegeActivity) AppRun.next(vip);
        // GONE rather than INVISIBLE: the buy area takes no space.
        assertEquals(View.GONE, p.findViewById(R.id.relat_buy_vip).getVisibility());
    }
}
