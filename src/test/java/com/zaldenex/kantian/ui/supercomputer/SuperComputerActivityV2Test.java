/*
 * Drives the V2 supercomputer map under Robolectric against the served test data. It covers the
 * layer dialog's model run time and a layer switch, and taps on the globe that fill the place
 * pop-up and open a time series. It also covers the typhoon screen's history gate, share, radar
 * nowcast and pressure and wind modes, plus screen recording, the empty typhoon dialog and
 * repeated destroys of the map view. Each test starts from serve(); most then go through open(),
 * which enters the map and checks its time axes, and drive it with click() and tapMap().
 */
package com.zaldenex.kantian.ui.supercomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.dialog.TaifengHistoryDialog;
import com.zaldenex.kantian.dialog.TaifengShareDialog;
import com.zaldenex.kantian.dialog.VipBuyDialog;
import com.zaldenex.kantian.model.MapModel;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.vip.VipLogin;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.TimeSeriesView;
import com.zaldenex.kantian.view.map.MyMapView;
import com.zg.map.map.MyGLSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The supercomputer map: model layers with the server's run time and a tapped point's value and series, typhoon history for VIP users only, typhoon share and radar nowcast. */
@RunWith(RobolectricTestRunner.class)
public class SuperComputerActivityV2Test {

    @Before
    public void serve() {
        AppRun.serve();
        // open() takes its place from city(0); city(2) is saved alongside it.
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    /** Opens the map as the main screen's middle tab does, or as a typhoon push does (layer 35). */
    static Activity open(int layer) {
        // A bare set-up Activity acts as the caller whose next started activity is the map.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        CityBean c = AppRun.city(0);
        // Layer 0 takes the tab's entry with an empty first argument and no alert; any other value
        // enters as a push with that layer, such as 35 for typhoons.
        if (layer == 0) SuperComputerActivityV2.Companion.enter(main, "", c.getLonlat(), c.getCityName(), null);
        else SuperComputerActivityV2.Companion.enterPush(main, c.getLocation(), c.getLonlat(), c.getCityName(), layer);
        Activity a = AppRun.next(main);
        // Waiting ends on a dialog or on the 气温 text, whichever comes first; the result is not
        // asserted, so a miss shows up in the checks that follow.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null || AppRun.texts(a).contains("气温"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.readable(a);
        // Only shown axes are measured; labelAndTicks gives two positions, and the check passes
        // when the first is positive and not past the second, so 40 and 60 pass while 70 and 60,
        // or 0 and 60, fail.
        for (int id : new int[]{R.id.superComputerTimeAxis, R.id.superComputerTimeAxisT, R.id.superComputerTimeAxisTv3}) {
            if (!a.findViewById(id).isShown()) continue;
            int[] axis = com.zaldenex.kantian.ui.Drawn.labelAndTicks(a.findViewById(id));
            assertTrue("the axis's time label ends above its ticks", axis[0] > 0 && axis[0] <= axis[1]);
        }
        return a;
    }

    /** Taps a button; its handler runs on the main dispatcher. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // One second of main looper time lets the posted handler work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Centres the globe on a point and taps the map there with one finger. */
    static void tapMap(Activity a, double lon, double lat) {
        // The GL surface is taken as the map view's first child.
        MyGLSurfaceView gl = (MyGLSurfaceView) ((ViewGroup) a.findViewById(R.id.mapView)).getChildAt(0);
        gl.initMapPositionWithLongitude(lon, lat);
        // The view's centre is where the point was just placed, so the tap lands on the given
        // coordinates.
        float x = gl.getWidth() / 2f, y = gl.getHeight() / 2f;
        // Down at 0 ms and up at 9 ms at the same spot, with no move events between them, form a
        // short one-finger tap.
        gl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        gl.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void layerDialogShowsTheServersModelRunAndSwitchesTheLayerWhoseValueATapShowsWithItsSeries() {
        Activity a = open(0);
        click(a, R.id.relat_select_type);
        Dialog d = ShadowDialog.getLatestDialog();
        TextView run = d.findViewById(R.id.tv_ecmwf_update_time);
        // The run time must read as just now, some minutes ago or up to five hours ago, each
        // followed by 更新; 6小时前更新 fails.
        assertTrue(run.getText().toString(), run.getText().toString().matches("(刚刚|\\d+分钟前|[0-5]小时前)更新"));
        AppRun.readable(d.getWindow().getDecorView());
        RecyclerView layers = d.findViewById(R.id.recycle_item);
        // The list's second row switches the map title to 升降温.
        layers.getChildAt(1).performClick();
        TextView title = a.findViewById(R.id.tv_map_type);
        assertTrue(AppRun.idleUntil(() -> title.getText().toString().equals("升降温")));

        // This point's address comes back from the served data as 广东省广州市越秀区.
        tapMap(a, 113.26, 23.13);
        ViewGroup pop = a.findViewById(R.id.rl_super_map_pop);
        assertTrue(AppRun.idleUntil(() -> pop.getChildCount() == 1
                && ((TextView) pop.findViewById(R.id.tv_pop_adress)).getText().toString().equals("广东省广州市越秀区")));
        String value = ((TextView) pop.findViewById(R.id.tv_super_map_pop_dec)).getText().toString();
        // A number, optionally negative or decimal, then a space and ℃, e.g. -3.5 ℃ matches.
        assertTrue(value, value.matches("-?\\d+(\\.\\d+)? ℃.*"));
        AppRun.finger(pop.findViewById(R.id.tv_super_map_pop_detail));
        // The series sheet is told apart from the layer dialog d by identity.
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog().isShowing()));
        Dialog series = ShadowDialog.getLatestDialog();
        assertEquals("升降温", ((TextView) series.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(AppRun.idleUntil(() -> ((TimeSeriesView) series.findViewById(R.id.time_series)).getCount() > 0));
        // the layer's unit and, on a tap on the chart, that column's time show at the sheet's top, in the window as it opens
        assertEquals("(℃)", ((TextView) series.findViewById(R.id.tv_unit)).getText().toString());
        // A finger on the chart fills tv_time with ten digits.
        AppRun.finger(series.findViewById(R.id.time_series));
        assertTrue(((TextView) series.findViewById(R.id.tv_time)).getText().toString().matches("\\d{10}"));
        AppRun.readable(series.getWindow().getDecorView());
    }

    @Test
    public void tapsAwayFromTheCitiesShowThosePlacesOwnValues() {
        Activity a = open(0);
        ViewGroup pop = a.findViewById(R.id.rl_super_map_pop);
        String[] values = new String[2];
        // Two points away from the saved cities; their address shows as coordinates to two
        // decimals, e.g. 130.00°E, 50.00°N.
        double[][] places = {{130.0, 50.0}, {95.0, 25.0}};
        for (int i = 0; i < 2; i++) {
            String where = String.format("%.2f°E, %.2f°N", places[i][0], places[i][1]);
            tapMap(a, places[i][0], places[i][1]);
            assertTrue(where, AppRun.idleUntil(() -> pop.getChildCount() == 1 && ((TextView) pop.findViewById(R.id.tv_pop_adress)).getText().toString().equals(where)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            values[i] = ((TextView) pop.findViewById(R.id.tv_super_map_pop_dec)).getText().toString();
        }
        // The first value is numeric and the two differ, so each tap got its own place's value.
        assertTrue(values[0] + " / " + values[1], values[0].matches("-?\\d+(\\.\\d+)? .*") && !values[0].equals(values[1]));
        pop.findViewById(R.id.tv_super_map_pop_detail).performClick(); // the place's own series, away from the cities too
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TimeSeriesView) ShadowDialog.getLatestDialog().findViewById(R.id.time_series)).getCount() > 0));
    }

    @Test
    public void historyTyphoonsMeetTheVipGate() {
        // Layer 35 opens the typhoon screen; with no user logged in, history leads to
        // LoginActivity.
        Activity a = open(35);
        click(a, R.id.tv_history_taifeng);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A logged-in user who is not VIP gets the buy dialog instead.
        VipLogin.as("13800002301");
        click(a, R.id.tv_history_taifeng);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipBuyDialog);

        // The cached user is marked VIP with an end date far ahead and written back before the
        // third tap.
        UserBean user = UserCache.INSTANCE.getUserInfo();
        user.setIsVip(1);
        user.setVipEnd("2099-12-31");
        UserCache.INSTANCE.setUserInfo(user);
        click(a, R.id.tv_history_taifeng);
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TaifengHistoryDialog));
        Dialog history = ShadowDialog.getLatestDialog();
        RecyclerView years = history.findViewById(R.id.recycler_date), found = history.findViewById(R.id.recycler_taifeng);
        // The second year row is last year, the clock's year minus one; three rows must then be
        // listed, and the second's name starts with that year followed by 02.
        years.getChildAt(1).performClick();
        String lastYear = String.valueOf(java.time.Year.now().getValue() - 1);
        assertTrue(AppRun.idleUntil(() -> found.getChildCount() == 3
                && ((TextView) found.getChildAt(1).findViewById(R.id.tv_name)).getText().toString().equals(lastYear + "02  杜苏芮")));
        AppRun.readable(history.getWindow().getDecorView());

        found.getChildAt(1).performClick(); // the chosen typhoon opens in the panel under the map
        // Search opens the chosen typhoon in the panel, whose name row must then be shown and
        // contain it.
        history.findViewById(R.id.tv_search).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(a.findViewById(R.id.lin_taifeng_name)).contains("杜苏芮") && a.findViewById(R.id.lin_taifeng_name).isShown()));
        // the open panel slides over the map's lower part (and the place pop-up there), so its own texts are checked
        AppRun.readable(a.findViewById(R.id.layout_taifeng_detail));
    }

    @Test
    public void typhoonShareShowsTheMapSnapshot() {
        Activity a = open(35);
        // the typhoon layer's icon, named in weather_layer.json, shows beside its title
        assertTrue(a.findViewById(R.id.layer_icon_iv).getBackground() != null);
        // Share on the typhoon screen opens TaifengShareDialog.
        click(a, R.id.lin_share);
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TaifengShareDialog));
        Dialog share = ShadowDialog.getLatestDialog();
        AppRun.readable(share.getWindow().getDecorView());
        AppRun.finger(share.findViewById(R.id.view_share_circle)); // 朋友圈
        // A tap on the moments circle closes the sheet.
        assertFalse(share.isShowing());
    }

    @Test
    public void typhoonRadarModeShowsTheServersNowcastForTheMapsPoint() {
        Activity a = open(35);
        // Radar mode fills card_short with one of the two served nowcast messages.
        click(a, R.id.tv_radar);
        android.view.View card = a.findViewById(R.id.card_short);
        TextView msg = card.findViewById(R.id.tv_short_msg);
        assertTrue(AppRun.idleUntil(() -> msg.getText().toString().matches("近2小时不会下雨，放心出门|未来两小时有降水，出门请带伞")));
        // With no tap yet, the card names city(0).
        assertEquals(AppRun.city(0).getCityName(), ((TextView) card.findViewById(R.id.tv_adress)).getText().toString());
    }

    @Test
    public void typhoonPushsPressureAndWindButtonsShowThoseLayersValuesWhereTapped() {
        // as the typhoon push opens it from the main screen
        Activity a = AppRun.next(com.zaldenex.kantian.ui.MainActivityTest.main(com.zaldenex.kantian.ui.MainActivityTest.launch().putExtra("push_type", "typhoon")));
        AppRun.idleUntil(() -> AppRun.texts(a).contains("台风"));
        ViewGroup pop = a.findViewById(R.id.rl_super_map_pop);
        // Each pair holds a mode button and the unit its value shows; waiting for the unit keeps
        // the first mode's pop-up from satisfying the second pass.
        for (Object[] mode : new Object[][]{{R.id.tv_pur, "hPa"}, {R.id.tv_wind, "m/s"}}) {
            click(a, (Integer) mode[0]);
            tapMap(a, 113.26, 23.13);
            assertTrue(AppRun.idleUntil(() -> pop.getChildCount() == 1
                    && ((TextView) pop.findViewById(R.id.tv_super_map_pop_dec)).getText().toString().contains((String) mode[1])));
        }
    }

    @Test
    public void tapInRadarModeShowsTheTappedPlacesNameAndNowcast() {
        Activity a = open(35);
        click(a, R.id.tv_radar);
        // The tap changes the card's place from city(0) to the tapped address; the message is read
        // once that address appears.
        tapMap(a, 113.26, 23.13);
        TextView place = a.findViewById(R.id.card_short).findViewById(R.id.tv_adress);
        assertTrue(AppRun.idleUntil(() -> place.getText().toString().equals("广东省广州市越秀区")));
        assertTrue(((TextView) a.findViewById(R.id.card_short).findViewById(R.id.tv_short_msg)).getText().toString().matches("近2小时不会下雨，放心出门|未来两小时有降水，出门请带伞"));
    }

    @Test
    public void recordVideoRunsTheServiceWithTheConsentThenOffersTheVideoToShare() {
        Activity a = open(0);
        click(a, R.id.lin_share);
        Dialog select = ShadowDialog.getLatestDialog();
        AppRun.readable(select.getWindow().getDecorView());
        // The video choice asks for a result, which the test answers with RESULT_OK and an empty
        // intent.
        AppRun.finger(select.findViewById(R.id.tv_share_video));
        assertTrue(AppRun.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new android.content.Intent());
        android.content.Intent svc = shadowOf(a).getNextStartedService();
        // The granted request starts ScreenRecordService.
        assertEquals(com.zaldenex.kantian.service.ScreenRecordService.class.getName(), svc.getComponent().getClassName());
        // The service is built from the started intent and given one start command with flags 0
        // and start id 1.
        org.robolectric.android.controller.ServiceController<?> s = Robolectric.buildService(com.zaldenex.kantian.service.ScreenRecordService.class, svc).create().startCommand(0, 1);
        // Twenty-one seconds of looper time run the recording until the service is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(svc.getComponent(), shadowOf(a).getNextStoppedService().getComponent());
        s.destroy();
        // The latest dialog is then the video share sheet.
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.findViewById(R.id.tv_share_friend).isShown());
        AppRun.readable(video.getWindow().getDecorView());
        AppRun.finger(video.findViewById(R.id.cl_body)); // a tap on the video replays it
        assertTrue(video.isShowing());
    }

    @Test
    public void withNoActiveTyphoonTheEmptyDialogOpensTheHistory() {
        Activity a = open(35);
        // the server's active list comes back empty
        ((com.zaldenex.kantian.mvvm.vm.SuperComputerVM) ((SuperComputerActivityV2) a).getMViewModel()).getTaifengInfoActiveBean().setValue(null);
        Dialog empty = ShadowDialog.getLatestDialog();
        assertEquals("当前暂无活跃台风", ((TextView) empty.findViewById(R.id.tv_desc)).getText().toString());
        AppRun.readable(empty.getWindow().getDecorView());
        AppRun.finger(empty.findViewById(R.id.tv_search_history));
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TaifengHistoryDialog && ShadowDialog.getLatestDialog().isShowing()));
        // Opening the history dismisses the empty dialog.
        assertTrue(!empty.isShowing());
    }

    /** A map destroyed a second time still lets the next map release its globe. */
    @Test
    public void aMapDestroyedTwiceLeavesTheNextMapFreeToRelease() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Both views share one host activity; only the first is destroyed twice before the second
        // is built.
        MyMapView first = new MyMapView(a), next = new MyMapView(a);
        first.addGLSurfaceView(MapModel.ViewType.SUPER_COMPUTER, null);
        first.destroy(false);
        first.destroy(false);
        next.addGLSurfaceView(MapModel.ViewType.SUPER_COMPUTER, null);
        next.destroy(false);
        assertTrue("the next map's globe is released", next.isDestroy());
    }
}
