/*
 * Checks the VIP store's buy-record entry. A logged-in new user reaches an order list that shows
 * only its empty row, while a logged-out user is sent to the login screen instead. Each test first
 * starts the local server and saves the first city.
 */
package com.zaldenex.kantian.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The buy record opens from the VIP store; it lists the paid orders the server holds, so an unpaid one stays out. */
@RunWith(RobolectricTestRunner.class)
public class VipOrderActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    @Test
    public void buyRecordOfANewUserHoldsNoPaidOrder() {
        // A phone number used by no other test gives a user with no orders.
        VipLogin.as("13800000011");
        VipActivity vip = VipActivityTest.open();
        AppRun.tap(vip.findViewById(R.id.lin_buy_record));
        VipOrderActivity orders = (VipOrderActivity) AppRun.next(vip);
        RecyclerView rv = orders.findViewById(R.id.recyclerView);
        // Waits until a bound row holds the image view; that row is the empty-state row, not an
        // order.
        AppRun.idleUntil(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.iv_img) != null);
        // One item means only the empty placeholder.
        assertEquals(1, rv.getAdapter().getItemCount());
        AppRun.readable(orders);
        ImageView empty = rv.getChildAt(0).findViewById(R.id.iv_img);
        assertNotNull(empty.getDrawable());
        // A non-zero size shows the placeholder image was laid out, not only set.
        assertTrue(empty.getWidth() > 0 && empty.getHeight() > 0);
    }

    @Test
    public void buyRecordAsksForLoginFirst() {
        // No VipLogin call here, so the user is logged out.
        VipActivity vip = VipActivityTest.open();
        AppRun.tap(vip.findViewById(R.id.lin_buy_record));
        // Reads the intent the store started rather than running LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }
}
