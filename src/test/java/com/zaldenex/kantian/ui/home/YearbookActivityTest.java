/*
 * Opens YearbookActivity from a home with two saved cities. Setup waits until the local pager
 * shows a max temperature and the national pager's period title has loaded. pick opens the local
 * pager's place picker and switches to a tab. It waits until the third wheel shows the wanted
 * place, confirms it, and then waits for the max and min temperature text to change. The tests
 * cover the county tab, the station tab and the VIP sheet offered when a non-VIP taps the year
 * selector.
 */
package com.zaldenex.kantian.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.databinding.ActivityYearbookPager1Binding;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.view.YearbookCityPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The yearbook shows national extremes; a county or station picked from the assets loads its local yearbook, shown to VIPs only. */
@RunWith(RobolectricTestRunner.class)
public class YearbookActivityTest {

    private YearbookActivity book;

    @Before
    public void open() {
        AppRun.serve();
        AppRun.saved(AppRun.city(2), AppRun.city(0));
        MainActivity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        YearbookActivity.Companion.enter(main);
        book = (YearbookActivity) AppRun.next(main);
        // Both conditions must hold, so each test starts with the national and local yearbooks
        // loaded.
        assertTrue(AppRun.idleUntil(() -> local().tvMaxTempValue.getText().length() > 0
                && book.getMDatabind().pagerChina.tvTotalTitle.getText().toString().startsWith("数据统计周期为")));
    }

    private ActivityYearbookPager1Binding local() {
        return book.getMDatabind().pagerLocal;
    }

    /** Picks the tab's first place, once the picker has read the tab's places from the assets (on another thread). */
    private void pick(int tab, String place) {
        // The old max and min text is kept so pick can tell when the new place's values have
        // arrived; a place whose values equal the old ones would never satisfy the wait, and the
        // assert would fail.
        String before = local().tvMaxTempValue.getText().toString() + local().tvMinTempValue.getText();
        local().ivSelect.performClick();
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        AppRun.readable(picker.getWindow().getDecorView());
        AppRun.finger(picker.findViewById(tab));
        // Until the tab's places are read, the wheel's current item may be missing or a different
        // entity, so the wait checks both the type and the name.
        AppRun.idleUntil(() -> {
            Object item = ((YearbookCityPicker) picker).getThirdWheelView().getCurrentItem();
            return item instanceof AddressEntity && place.equals(((AddressEntity) item).getName());
        });
        AppRun.finger(picker.findViewById(R.id.dialog_modal_ok));
        assertTrue(AppRun.idleUntil(() -> !before.equals(local().tvMaxTempValue.getText().toString() + local().tvMinTempValue.getText())));
    }

    @Test
    public void pickedCountyLoadsItsYearbookForVipsOnly() {
        String texts = AppRun.texts(book);
        assertTrue(texts.contains("广州市"));
        assertTrue(texts.contains("哈尔滨市"));
        AppRun.readable(book);
        AppRun.tap(book.getMDatabind().tabLocal);
        int y = book.getMDatabind().scrollView.getScrollY();
        // Tapping the local tab must scroll down far enough that the local pager's top lies inside
        // the viewport: scrolled past zero, and its top minus the scroll offset less than the
        // view's height.
        assertTrue(y > 0 && local().getRoot().getTop() - y < book.getMDatabind().scrollView.getHeight());
        pick(R.id.rb_0, "东城区");
        assertEquals("东城区", local().tvDist.getText().toString());
        assertEquals("北京市", local().tvCity.getText().toString());
        // The locked panel shows and no max-temperature label appears, so the picked county's
        // yearbook stays hidden from a non-VIP.
        assertEquals(View.VISIBLE, local().llLocalNoVip.getVisibility());
        assertFalse(AppRun.texts(book).contains("最高气温"));
        // The exception pager stays hidden after a successful load.
        assertEquals(View.GONE, book.getMDatabind().pagerException.getVisibility());
    }

    @Test
    public void aYearPickedByANonVipOffersTheVipSheet() {
        com.zaldenex.kantian.ui.vip.VipLogin.as("13800000019");
        AppRun.finger(book.getMDatabind().pagerChina.ivSelectYear);
        Dialog alert = com.zaldenex.kantian.ui.MainActivityTest.shown(R.id.iv_top_icon);
        AppRun.readable(alert.getWindow().getDecorView());
        assertEquals("会员专享", ((android.widget.TextView) alert.findViewById(R.id.tv_title)).getText().toString());
        // The alert's top icon must be laid out with a real height.
        assertTrue(alert.findViewById(R.id.iv_top_icon).getHeight() > 0);
        AppRun.opens(alert.findViewById(R.id.tv_confirm), com.zaldenex.kantian.dialog.VipBuyDialog.class);
        // Confirming opens VipBuyDialog and closes the alert.
        assertFalse(alert.isShowing());
    }

    @Test
    public void stationTabPicksAStation() {
        pick(R.id.rb_1, "北京站");
        assertEquals("北京站", local().tvDist.getText().toString());
    }
}
