package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.mvvm.DataObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: the home page's "历史气候" opens the current city's monthly climate from the server. */
@RunWith(RobolectricTestRunner.class)
public class HistoryWeatherActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    private String shown(int city) {
        DataObserver.setCurrentCityPosition(city);
        Application app = RuntimeEnvironment.getApplication();
        HistoryWeatherActivity.enter(app);
        Activity a = AppRun.start(shadowOf(app).getNextStartedActivity());
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(a).contains("最冷月")));
        AppRun.readable(a);
        return AppRun.texts(a);
    }

    @Test
    public void showsTheClimateOfTheCurrentCity() {
        String beijing = shown(0);
        assertTrue(beijing.contains("北京"));
        assertNotEquals(beijing.replace("北京", ""), shown(1).replace("广州", ""));
    }
}
