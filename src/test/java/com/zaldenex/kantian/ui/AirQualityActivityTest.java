package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.LocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18: the home page's air card opens the current city's air quality from the server. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    private void showsAqiOf(int city) throws Exception {
        DataObserver.setCurrentCityPosition(city);
        Activity a = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class));
        TextView aqi = a.findViewById(R.id.aqi_number);
        int expected = Mlog.defaultApi().getAirQualityFactsBean(LocationManager.INSTANCE.getAreaCode(DataObserver.getCurrentCity().getLocation()))
                .execute().body().getResult().getAqi();
        assertTrue(AppRun.idleUntil(() -> aqi.getText().toString().equals(String.valueOf(expected))));
        AppRun.readable(a);
    }

    @Test
    public void showsTheAirOfTheCurrentCity() throws Exception {
        showsAqiOf(0);
        showsAqiOf(1);
    }
}
