/*
 * Exercises the invite screen with users logged in by SMS code. The first test sends an empty
 * code, then an unknown one, expecting first a prompt from the screen and then the server's
 * rejection. It also opens the title bar's share dialog and the rules screen. The second test
 * reads one user's own invite code and submits it as a second user. It then logs the first user
 * back in and waits for the records page to list the invitee and the ranking page to list the
 * inviter first.
 */
package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.InviteActivity;
import com.zaldenex.kantian.ui.InviteRankingActivity;
import com.zaldenex.kantian.ui.InviteRecordActivity;
import com.zaldenex.kantian.ui.InviteRulerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An invite code is checked before and by the server; rules, records and ranking open. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void inviteCodeIsCheckedAndThePagesOpen() throws Exception {
        MineRun.loggedIn("13300133000");
        InviteActivity invite = MineRun.start(InviteActivity.class);
        // An empty code is turned away before any request, so the toast is there without idling.
        invite.findViewById(R.id.btn_invite_commit).performClick();
        assertEquals("请输入他人邀请码后再领取", AppRun.toast());
        ((EditText) invite.findViewById(R.id.et_invite_code)).setText("ABC123");
        invite.findViewById(R.id.btn_invite_commit).performClick();
        // "ABC123" belongs to no user, so only the server's answer produces this toast, and
        // idleUntil waits for it.
        AppRun.idleUntil(() -> "邀请码无效".equals(AppRun.toast()));
        assertEquals("邀请码无效", AppRun.toast());
        AppRun.readable(invite);
        // menuView is a private field of TitleLayout, so reflection is the way to reach the share
        // button the title bar draws.
        java.lang.reflect.Field menu = com.zaldenex.kantian.view.titlebar.TitleLayout.class.getDeclaredField("menuView");
        menu.setAccessible(true);
        AppRun.finger((View) menu.get(invite.findViewById(R.id.titleLayout)));
        Dialog share = ShadowDialog.getLatestDialog();
        AppRun.readable(share.getWindow().getDecorView());
        AppRun.finger(share.findViewById(R.id.tv_wechat));
        // Picking a share target dismisses the share dialog.
        assertFalse(share.isShowing());

        AppRun.tap(invite.findViewById(R.id.tv_ruler));
        Activity ruler = AppRun.next(invite);
        assertTrue(ruler instanceof InviteRulerActivity);
        AppRun.readable(ruler);
    }

    @Test
    public void anAcceptedInviteShowsInTheRecordsAndTheRanking() {
        MineRun.loggedIn("13300133010");
        // The first user's code is read now, because the next login replaces the user held by
        // DataObserver.
        String code = DataObserver.INSTANCE.getUserInfo().getPtcode();
        MineRun.loggedIn("13300133011");
        InviteActivity invite = MineRun.start(InviteActivity.class);
        ((EditText) invite.findViewById(R.id.et_invite_code)).setText(code);
        invite.findViewById(R.id.btn_invite_commit).performClick();
        // An accepted code shows a dialog rather than a toast, so the wait is for that dialog.
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog success = ShadowDialog.getLatestDialog();
        AppRun.readable(success.getWindow().getDecorView());
        AppRun.finger(success.findViewById(R.id.iv_close));
        assertFalse(success.isShowing());

        MineRun.loggedIn("13300133010");
        InviteActivity mine = MineRun.start(InviteActivity.class);
        ViewGroup pages = mine.findViewById(R.id.viewPager);
        // The ranking page's more link turning visible shows its data has arrived; the pages are
        // children 0 and 1 of the view pager.
        AppRun.idleUntil(() -> pages.getChildAt(1).findViewById(R.id.tv_more).getVisibility() == View.VISIBLE);
        AppRun.readable(mine);
        AppRun.tap(mine.findViewById(R.id.tab_invite_ranking));
        // tab_invite_ranking selects page 1, the same page whose more link opens the ranking
        // below.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) pages).getCurrentItem());
        pages.getChildAt(0).findViewById(R.id.tv_more).performClick();
        Activity records = AppRun.next(mine);
        // "用户3011" is the invitee's default name, formed from the last four digits of 13300133011,
        // just as 13700137000 gives "用户7000".
        AppRun.idleUntil(() -> AppRun.texts(records).contains("用户3011"));
        assertTrue(records instanceof InviteRecordActivity);
        AppRun.readable(records);
        View row = ((RecyclerView) records.findViewById(R.id.recyclerView)).getChildAt(0);
        // Each record row's name, days and time views must have a height, so none of them
        // collapsed.
        for (int id : new int[]{R.id.tv_name, R.id.tv_days, R.id.tv_time}) assertTrue(row.findViewById(id).getHeight() > 0);
        pages.getChildAt(1).findViewById(R.id.tv_more).performClick();
        Activity ranking = AppRun.next(mine);
        AppRun.idleUntil(() -> AppRun.texts(ranking).contains("用户3010"));
        assertTrue(ranking instanceof InviteRankingActivity);
        AppRun.readable(ranking);
        // The first ranking row is numbered "1".
        assertEquals("1", ((TextView) ((RecyclerView) ranking.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
    }
}
