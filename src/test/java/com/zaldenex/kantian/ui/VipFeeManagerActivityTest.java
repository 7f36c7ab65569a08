package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

/** J40: the renewal management page, opened from the store with the user's id. */
@RunWith(RobolectricTestRunner.class)
public class VipFeeManagerActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    private static VipActivity open() {
        VipActivity.enter(RuntimeEnvironment.getApplication());
        return AppRun.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theServerHoldsNoRenewalForAnUnpaidUser() {
        VipLogin.as("13800000031");
        VipActivity vip = open();
        AppRun.tap(vip.findViewById(R.id.relat_manager_xu));
        Intent i = shadowOf(vip).getNextStartedActivity();
        assertEquals(UserCache.INSTANCE.getUserInfo().getUserId(), i.getStringExtra("userID"));
        VipFeeManagerActivity fee = AppRun.start(i);
        AppRun.idleUntil(() -> fee.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fee.findViewById(R.id.tv_empty).getVisibility());
        AppRun.readable(fee);
    }

    @Test
    public void withoutAUserItAsksForLogin() {
        VipActivity vip = open();
        AppRun.tap(vip.findViewById(R.id.relat_manager_xu));
        VipFeeManagerActivity fee = (VipFeeManagerActivity) AppRun.next(vip);
        assertEquals("请先登录", AppRun.toast());
        assertEquals(View.VISIBLE, fee.findViewById(R.id.tv_empty).getVisibility());
    }
}
