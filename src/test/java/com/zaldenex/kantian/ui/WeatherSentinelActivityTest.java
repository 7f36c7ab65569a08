/*
 * Opens WeatherSentinelActivity with two saved cities and waits for the current city's disaster
 * description. It then taps the high-temperature and heavy-rain types and checks that a chart
 * draws with a selected date. It also checks that the date labels drawn along the chart's bottom
 * are spaced so they do not overlap. A second test points the server property at an unreachable
 * port and checks that the line chart still draws text.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page's "气象哨兵" shows the server's disaster watch for the current city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherSentinelActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    @Test
    public void showsTheDisasterWatchOfTheCurrentCity() {
        Activity a = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), WeatherSentinelActivity.class));
        TextView desc = a.findViewById(R.id.tv_disater_desc);
        assertTrue(AppRun.idleUntil(() -> desc.getText().toString().contains("灾害性天气")));
        assertTrue(AppRun.texts(a).contains("北京"));
        for (int type : new int[]{R.id.tv_high_temp, R.id.tv_big_rain}) { // a chart of the type's days draws, its date shown
            AppRun.tap(a.findViewById(type));
            assertTrue(AllergyNewActivityTest.drawn(a, () -> ((TextView) a.findViewById(R.id.tv_select_date)).getText().length() > 0));
            // The type decides which chart is shown, so the visible one is the one whose drawn
            // text is checked.
            View chart = a.findViewById(R.id.barLineView).getVisibility() == View.VISIBLE ? a.findViewById(R.id.barLineView) : a.findViewById(R.id.barChartView);
            // Starting far to the left lets the first date pass the spacing check whatever its x.
            float last = -1e9f;
            int dates = 0;
            for (org.robolectric.shadows.ShadowCanvas.TextHistoryEvent date : Drawn.texts(chart)) { // the dates along the bottom, each a digit's width (0.55 of its size) a character apart
                // Only labels matching the date pattern count; other text drawn on the chart is
                // skipped.
                if (!date.text.matches("今天|\\d\\d[./]\\d\\d")) continue;
                // Each date must start at least 0.55 × text size × its character count after the
                // previous one; a five-character label at size 20 needs a gap of 55.
                assertTrue(date.text + " lies on the date before it", date.x - last >= 0.55f * date.paint.getTextSize() * date.text.length());
                last = date.x;
                dates++;
            }
            // At least two dates are required, or the spacing check above compared nothing.
            assertTrue(dates > 1);
        }
        AppRun.readable(a);
    }

    @Test
    public void offlineTheEmptyLineChartStillDraws() {
        String server = System.getProperty("kantian.server");
        // Connections to port 1 on the loopback address are refused, so every request fails. The
        // finally block restores the property so later tests reach the server again.
        System.setProperty("kantian.server", "http://127.0.0.1:1"); // no server answers
        try {
            Activity a = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), WeatherSentinelActivity.class));
            assertTrue(Drawn.texts(a.findViewById(R.id.barLineView)).size() > 0);
        } finally {
            System.setProperty("kantian.server", server);
        }
    }
}
