/*
 * Simulates a tapped JPush notification by handing MyReceive a NOTIFICATION_OPENED intent, then
 * starts whatever activity the receiver queued on the application. Valid alert ids are fetched
 * first from Mlog.defaultApi, so the expected text follows the server's data. Ids with an appended
 * x are ones the screen treats as expired. The map case logs in first, follows the warning picture
 * to the map and changes its layer through the layer sheet.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.receiver.MyReceive;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.vip.VipLogin;
import com.zaldenex.kantian.view.SuperLayerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped alert push opens the pushed alert from the server, its map picture the older map on the alert's layer for a logged-in user; an expired one offers the place's other alerts, or the home page. */
@RunWith(RobolectricTestRunner.class)
public class PushWarningDetailsActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    private static Activity tap(String location, String alertId) {
        // EXTRA is a JSON string built by concatenation, so the location and id must contain no
        // quotes or backslashes.
        Intent tapped = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.ALERT", "预警")
                .putExtra("cn.jpush.android.EXTRA", "{\"action\":\"alert\",\"location\":\"" + location + "\",\"alertid\":\"" + alertId + "\"}");
        new MyReceive().onReceive(RuntimeEnvironment.getApplication(), tapped);
        // The receiver starts from the application context, so the intent is read from the
        // application's shadow.
        return AppRun.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static String firstAlertId(String areaCode) throws Exception {
        // Takes the first alert of the area's warning answer; it throws if the body is null or the
        // alert list is empty.
        return Mlog.defaultApi().getWeatherWarningBean(areaCode).execute().body().getResult().getAlerts().get(0).getAlertId();
    }

    @Test
    public void theTappedPushShowsItsAlert() throws Exception {
        Activity guangzhou = tap("113.26,23.13", firstAlertId("440100"));
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(guangzhou).contains("高温黄色预警：")));
        assertTrue(AppRun.texts(guangzhou).contains("广州市"));
        AppRun.readable(guangzhou);
        Activity beijing = tap("116.4,39.9", firstAlertId("110000"));
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(beijing).contains("寒潮蓝色预警：")));
        assertTrue(AppRun.texts(beijing).contains("北京市"));
    }

    @Test
    public void anExpiredPushOffersTheOtherAlertsOrTheHomePage() {
        // For Guangzhou's area, button_text brings up the area's other alerts; for the second
        // location, which has none, it queues MainActivity.
        Activity expired = tap("113.26,23.13", "440100x");
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(expired).contains("该预警已经过期\n")));
        AppRun.readable(expired);
        AppRun.tap(expired.findViewById(R.id.button_text));
        assertTrue(AppRun.texts(expired).contains("高温黄色预警："));

        Activity none = tap("121.47,31.23", "310000x");
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(none).contains("当前暂无预警\n")));
        AppRun.tap(none.findViewById(R.id.button_text));
        assertEquals(MainActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedInUsersFingerOnTheMapPictureOpensTheMapOnTheAlertsLayerWhoseSheetPicksAnother() throws Exception {
        VipLogin.as("13800005719");
        Activity alert = tap("113.26,23.13", firstAlertId("440100"));
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(alert).contains("高温黄色预警：")));
        AppRun.finger(alert.findViewById(R.id.iv_warning_img));
        Activity map = AppRun.next(alert);
        TextView layer = map.findViewById(R.id.tv_super_layer_tile);
        // Polls until the layer title reads 日最高温 for this heat alert.
        assertTrue(AppRun.idleUntil(() -> layer.getText().toString().equals("日最高温")));
        AppRun.readable(map);
        SuperLayerDialog sheet = AppRun.opens(map.findViewById(R.id.iv_select_type), SuperLayerDialog.class);
        AppRun.readable(sheet.getWindow().getDecorView());
        // Picks the grid's second tile; the assertion also requires its title to differ from the
        // starting layer, and carries that title as its message.
        ViewGroup second = (ViewGroup) ((ViewGroup) sheet.findViewById(R.id.gl_layer)).getChildAt(1);
        String picked = ((TextView) second.findViewById(R.id.tv_super_item_layer_title)).getText().toString();
        AppRun.finger(second);
        assertTrue(picked, AppRun.idleUntil(() -> layer.getText().toString().equals(picked) && !picked.equals("日最高温")));
        assertTrue(!sheet.isShowing());
    }
}
