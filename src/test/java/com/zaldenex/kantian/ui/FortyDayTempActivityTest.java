/*
 * Checks HourlyForecast90HourView on its own, without the page around it. The test builds a
 * four-day forecast bean, passes it to init, lays the chart out with unspecified size, and then
 * reads back the text the chart drew onto its canvas. It also checks that init and drawing leave
 * the bean's low series unchanged.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.view.HourlyForecast90HourView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

/** The 40/90-day temperature chart of the trend page, fed the forecast as the page feeds it. */
@RunWith(RobolectricTestRunner.class)
public class FortyDayTempActivityTest {

    /** Charting the highs, the first day (tomorrow) reads tomorrow's high, and the page keeps every low. */
    @Test
    public void theHighsChartShowsEachDaysOwnHigh() {
        NintyForecastBean forecast = new NintyForecastBean();
        NintyForecastBean.ResultBean result = forecast.new ResultBean();
        // With a start of 20240601, index 1 is 06月02日. Its high in the list below is 25, so the
        // chart must draw 06月02日 25°.
        result.setStartDate("20240601");
        result.setHighSeries(new ArrayList<>(List.of(30, 25, 28, 27)));
        result.setLowSeries(new ArrayList<>(List.of(20, 15, 18, 17)));
        forecast.setResult(result);
        HourlyForecast90HourView chart = new HourlyForecast90HourView(Robolectric.buildActivity(Activity.class).setup().get());
        chart.init(forecast, 3, false);
        chart.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        chart.layout(0, 0, chart.getMeasuredWidth(), chart.getMeasuredHeight());
        // The offset is set before Drawn.texts draws the chart, so the drawn text comes from the
        // view at its start.
        chart.setScrollOffset(0, 100);
        StringBuilder drawn = new StringBuilder();
        for (ShadowCanvas.TextHistoryEvent t : Drawn.texts(chart)) drawn.append(t.text).append('\n');
        assertTrue(drawn.toString(), drawn.toString().contains("06月02日 25°"));
        // The low series must come back as the same four values, in the same order, after the
        // chart has used the bean.
        assertEquals(List.of(20, 15, 18, 17), result.getLowSeries());
    }
}
