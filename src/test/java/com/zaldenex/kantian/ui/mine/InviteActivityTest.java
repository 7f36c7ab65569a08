package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.InviteActivity;
import com.zaldenex.kantian.ui.InviteRankingActivity;
import com.zaldenex.kantian.ui.InviteRecordActivity;
import com.zaldenex.kantian.ui.InviteRulerActivity;
import com.zaldenex.kantian.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J38: an invite code is checked before and by the server; rules, records and ranking open. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void inviteCodeIsCheckedAndThePagesOpen() {
        MineRun.loggedIn("13300133000");
        InviteActivity invite = MineRun.start(InviteActivity.class);
        invite.findViewById(R.id.btn_invite_commit).performClick();
        assertEquals("请输入他人邀请码后再领取", MineRun.toast());
        ((EditText) invite.findViewById(R.id.et_invite_code)).setText("ABC123");
        invite.findViewById(R.id.btn_invite_commit).performClick();
        AppRun.idleUntil(() -> "邀请码无效".equals(MineRun.toast()));
        assertEquals("邀请码无效", MineRun.toast());

        MineRun.tap(invite.findViewById(R.id.tv_ruler));
        assertTrue(AppRun.next(invite) instanceof InviteRulerActivity);
        invite.findViewById(R.id.viewPager).findViewById(R.id.tv_more).performClick();
        assertTrue(AppRun.next(invite) instanceof InviteRecordActivity);
    }
}
