package com.zaldenex.kantian.ui;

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

/** J11: the 15-day detail for the chosen date shows the current city's forecast from the server. */
@RunWith(RobolectricTestRunner.class)
public class FifteenDayWeatherDetailActivityTest {
    private Application app;

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        app = RuntimeEnvironment.getApplication();
    }

    private String open(int position) {
        DataObserver.setCurrentCityPosition(position);
        FifteenDayWeatherDetailActivity.Companion.enter(app, com.blankj.utilcode.util.TimeUtils.date2String(new java.util.Date(), "yyyyMMdd"));
        Activity a = AppRun.start(shadowOf(app).getNextStartedActivity());
        AppRun.idleUntil(() -> AppRun.texts(a).contains("°C"));
        String t = AppRun.texts(a);
        System.out.println("TEXTS " + position + "\n" + t);
        return t;
    }

    @Test
    public void eachCityShowsItsOwnDay() {
        String first = open(0);
        assertTrue(first, first.contains("北京") && first.contains("°C"));
        String second = open(1);
        assertTrue(second, second.contains("广州"));
        assertNotEquals(first.replace("北京", "广州"), second);
    }
}
