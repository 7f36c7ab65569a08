/*
 * Opens RealTimeWeatherDetailActivity through enterV2 after setting DataObserver's current city
 * position, then checks the screen for each saved city. open waits for the temperature, taps the
 * rain tab and checks its highlight colour and the refresh text, waits for the air quality value
 * and returns the temperature. The fields app and a hold the application and the last opened
 * screen, so tests can reach its views after open returns. Each call to open replaces a.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.mvvm.DataObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The realtime recorder, opened as the home page opens it, shows the current city's values from the server. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeWeatherDetailActivityTest {
    private Application app;
    private Activity a;

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        app = RuntimeEnvironment.getApplication();
    }

    private String open(int position) {
        DataObserver.setCurrentCityPosition(position);
        RealTimeWeatherDetailActivity.Companion.enterV2(app);
        a = AppRun.start(shadowOf(app).getNextStartedActivity());
        TextView temp = a.findViewById(R.id.tv_temp);
        // The temperature arrives from the server, so its first non-empty text is the signal that
        // the screen is ready.
        AppRun.idleUntil(() -> temp.getText().length() > 0);
        AppRun.readable(a);
        TextView rain = a.findViewById(R.id.recorder_rain_tv);
        AppRun.tap(rain);
        assertEquals(android.graphics.Color.parseColor("#E77C29"), rain.getCurrentTextColor());
        System.out.println("TEXTS " + position + "\n" + AppRun.texts(a));
        String refresh = ((TextView) a.findViewById(R.id.refresh_time_tv)).getText().toString();
        // Accepts only 刚刚发布 or the minutes-ago form with digits; the text is the assertion
        // message.
        assertTrue(refresh, refresh.matches("刚刚发布|实时天气·更新于\\d+分钟前"));
        TextView air = a.findViewById(R.id.card_air_quality_value_tv);
        assertTrue(AppRun.idleUntil(() -> air.getText().length() > 0));
        return temp.getText().toString();
    }

    @Test
    public void eachCityShowsItsOwnRealtimeValues() {
        String first = open(0);
        assertTrue(first.length() > 0);
        // The two cities must show different temperature texts; after open(1), a refers to the
        // second screen.
        assertNotEquals(first, open(1));
    }

    @Test
    public void afterACitySwitchInListModeTheLastCitysSummaryIsGone() {
        open(0);
        String beijing = ((TextView) a.findViewById(R.id.card_recorder_curve_message_tv)).getText().toString();
        // Beijing's summary should start with 过去24小时; it is kept to check that it is gone after
        // the switch.
        assertTrue(beijing, beijing.startsWith("过去24小时"));
        AppRun.finger(a.findViewById(R.id.card_recorder_type_change_tv)); // the list
        AppRun.finger(a.findViewById(R.id.location_parent_ll));
        android.app.Dialog cities = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRun.readable(cities.getWindow().getDecorView());
        androidx.recyclerview.widget.RecyclerView rows = cities.findViewById(R.id.realtime_location_rv);
        // Row 1 of the city dialog is the second saved city; after picking it, no text on the
        // screen may contain Beijing's summary.
        AppRun.finger(rows.getChildAt(1));
        TextView address = a.findViewById(R.id.address_tv);
        assertTrue(address.getText().toString().startsWith("广州"));
        AppRun.readable(a);
        assertTrue(AppRun.texts(a), !AppRun.texts(a).contains(beijing));
    }

    @Test
    public void aTapOnTheCurvesScaleKeepsItDrawing() {
        open(0);
        android.view.View curve = a.findViewById(R.id.card_recorder_curve_view);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) { // on the scale left of the first hour
            // A down and an up with the same timestamp at x = 2 and half the view's height;
            // afterwards the curve must still report drawn text through Drawn.texts.
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, 2, curve.getHeight() / 2f, 0);
            curve.dispatchTouchEvent(e);
            e.recycle();
        }
        assertTrue(Drawn.texts(curve).size() > 0);
    }
}
