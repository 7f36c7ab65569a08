/*
 * Checks VipBuyResultActivity for a renewing plan and a one-time plan taken from the served
 * product list. It verifies the price, the name, the product type and whether the renewal block
 * shows, and that the privilege button closes the page.
 */
package com.zaldenex.kantian.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.ProductBean;
import com.zaldenex.kantian.service.Mlog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The result page shows the given order's plan, a renewing plan with its renewal block. */
@RunWith(RobolectricTestRunner.class)
public class VipBuyResultActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    private static Activity result(ProductBean product) {
        Application app = RuntimeEnvironment.getApplication();
        VipBuyResultActivity.enter(app, product, false);
        return AppRun.start(shadowOf(app).getNextStartedActivity());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePlanBought() throws Exception {
        VipLogin.as("13800000011");
        // Fetches the plan list straight from the API, synchronously, so the page gets the same
        // beans the app receives; index 3 is the renewing plan and index 1 the yearly one.
        java.util.List<ProductBean> plans = Mlog.defaultApi().getProductList("4.1.1", "").execute().body().getData().getProductList();
        Activity month = result(plans.get(3));
        assertEquals("¥ 8.8", text(month, R.id.tv_price));
        AppRun.readable(month);
        assertEquals("续费产品", text(month, R.id.product_type_tv));
        // A renewing plan shows the auto-pay block.
        assertEquals(View.VISIBLE, month.findViewById(R.id.auto_pay_product_ll).getVisibility());
        Activity year = result(plans.get(1));
        assertEquals("年度会员会员", text(year, R.id.product_name_tv));
        AppRun.readable(year);
        assertEquals("非续费产品", text(year, R.id.product_type_tv));
        // A one-time plan hides that block but still shows its price.
        assertEquals(View.GONE, year.findViewById(R.id.auto_pay_product_ll).getVisibility());
        assertTrue(year.findViewById(R.id.tv_price).isShown()); // a one-time plan's price and its way on
        assertEquals("¥ 98", text(year, R.id.tv_price));
        AppRun.finger(year.findViewById(R.id.tv_vip_privilege));
        // The privilege button finishes the page.
        assertTrue(year.isFinishing());
    }
}
