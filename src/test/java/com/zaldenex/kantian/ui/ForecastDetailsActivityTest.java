package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.TimeAxisDataBean;
import com.zaldenex.kantian.bean.HomeBannerBeanNewResult;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.mine.MineRun;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.view.TimeAxisView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home banner's radar/cloud code opens the older radar screen with the server's time axis for the city. */
@RunWith(RobolectricTestRunner.class)
public class ForecastDetailsActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bannerOpensTheMapWithTheServersTimes() {
        AppRun.saved(AppRun.city(1));
        MainActivity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Banner banner = main.findViewById(R.id.banner);
        assertTrue(AppRun.idleUntil(() -> banner.getRealCount() > 0));
        BannerAdapter items = banner.getAdapter();
        int radar = 0; // the server offers the radar item (code 4) only while the city has rain within two hours
        while (radar < items.getRealCount() && !"4".equals(((HomeBannerBeanNewResult) items.getData(radar)).getForwardMessage())) radar++;
        if (radar < items.getRealCount()) {
            RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) items.onCreateHolder(banner, 0);
            items.onBindView(item, items.getData(radar), radar, items.getRealCount());
            AppRun.tap(item.itemView);
        } else { // dry: the running home has no other way here as radar (its own radar buttons open V2), so code 4's own call
            CityBean c = DataObserver.getCurrentCity();
            ForecastDetailsActivity.Companion.enterNewTask(main, ForecastDetailsActivity.TYPE_RADAR, c.getLonlat(), WidgetHelper.INSTANCE.handleCityName(c.getCityName()),
                    LocationManager.INSTANCE.getAreaCode(c.getLocation()), c.getAdCode());
        }
        ForecastDetailsActivity map = MineRun.next(main, ForecastDetailsActivity.class);
        TextView msg = map.findViewById(R.id.tv_short_msg);
        assertTrue(AppRun.idleUntil(() -> map.getMViewModel().getTimeAxisData().getValue() != null && msg.isShown() && msg.getHeight() > 0));
        AppRun.readable(map);
        assertTrue("no empty notice box at the top", !map.findViewById(R.id.lay_toast_view).isShown());
        boolean names = ((android.widget.CheckBox) map.findViewById(R.id.iv_mapinfo_switch)).isChecked();
        AppRun.finger(map.findViewById(R.id.iv_mapinfo_switch)); // the place-name switch
        assertEquals(map.getString(names ? R.string.fo_detail_mapinfo_cs : R.string.fo_detail_mapinfo_op), AppRun.toast());
        android.view.ViewGroup axis = map.findViewById(R.id.tav_detail_time_axis);
        assertTrue("the play button lies beside the axis, off its first time label", axis.getChildAt(axis.getChildCount() - 1).getRight() <= axis.getChildAt(0).getLeft());
        assertEquals(View.VISIBLE, map.findViewById(R.id.tv_axis_time_pop).getVisibility());
        assertEquals("上海市", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
    }

    /** A radar answer that brings no times leaves the screen's time axis empty instead of closing the app. */
    @Test
    public void radarAnswerWithoutTimesKeepsTheAxis() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TimeAxisView axis = new TimeAxisView(screen);
        axis.setAxisType(TimeAxisView.AxisType.DETAIL_RADAR_AXIS, new TimeAxisDataBean.ResultEntity()); // as the screen's observer hands it on
        screen.setContentView(axis, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
        shadowOf(Looper.getMainLooper()).idle();
        View line = axis.getChildAt(0);
        line.draw(new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(line.getWidth() > 0);
    }

    /** Stopping the radar's play and then pressing the axis holds it still: it no longer runs on under the finger. */
    @Test
    public void aPressAfterStopHoldsTheAxis() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TimeAxisView axis = new TimeAxisView(screen);
        TimeAxisDataBean.ResultEntity radar = new TimeAxisDataBean.ResultEntity();
        radar.timeSeries = new java.util.ArrayList<>();
        java.time.LocalDateTime start = java.time.LocalDateTime.of(2024, 6, 1, 12, 0);
        for (int i = 0; i < 40; i++) radar.timeSeries.add(start.plusMinutes(6L * i).format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmm")));
        axis.setAxisType(TimeAxisView.AxisType.DETAIL_RADAR_AXIS, radar);
        screen.setContentView(axis, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
        shadowOf(Looper.getMainLooper()).idle();
        java.util.concurrent.atomic.AtomicReference<Float> offset = new java.util.concurrent.atomic.AtomicReference<>(0f);
        axis.setOnTimeAxisMoveCallback((at, byUser) -> offset.set(at));
        axis.play(); // play
        axis.play(); // stop: the axis runs on to the next time
        View line = axis.getChildAt(0);
        android.view.MotionEvent press = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, line.getWidth() / 2f, line.getHeight() / 2f, 0);
        line.dispatchTouchEvent(press);
        Thread.sleep(50);
        float held = offset.get();
        Thread.sleep(400); // longer than the run takes from one time to the next
        assertEquals(held, offset.get(), 0f);
    }
}
