/*
 * Opens the FAQ from the VIP store and checks that tapping a question opens or closes its own
 * answer. No login is needed; the server and one saved city are enough.
 */
package com.zaldenex.kantian.ui.vip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FAQ from the store; a tapped question opens or closes its answer. */
@RunWith(RobolectricTestRunner.class)
public class VipQuestionActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    /**
     * i is a child view index, which matches the adapter position only while the list sits
     * unscrolled at its top.
     */
    private static boolean answerShown(RecyclerView rv, int i) {
        return rv.getChildAt(i).findViewById(R.id.tv_answer).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tappingAQuestionTogglesItsAnswer() {
        VipActivity vip = VipActivityTest.open();
        AppRun.tap(vip.findViewById(R.id.lin_vip_question));
        VipQuestionActivity q = (VipQuestionActivity) AppRun.next(vip);
        assertTrue(AppRun.texts(q).contains("如何开通看天VIP会员？"));
        RecyclerView rv = q.findViewById(R.id.recyclerView);
        AppRun.readable(q);
        // The first answer starts open and the second closed.
        assertTrue(answerShown(rv, 0));
        assertFalse(answerShown(rv, 1));
        rv.getChildAt(1).findViewById(R.id.tv_question).performClick();
        // idleUntil runs the main looper so the click's update lands before visibility is read.
        AppRun.idleUntil(() -> answerShown(rv, 1));
        assertTrue(answerShown(rv, 1));
        rv.getChildAt(0).findViewById(R.id.tv_question).performClick();
        AppRun.idleUntil(() -> !answerShown(rv, 0));
        assertFalse(answerShown(rv, 0));
    }
}
