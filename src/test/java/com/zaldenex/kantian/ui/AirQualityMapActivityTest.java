package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.Marker;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.fragment.AirPollutionMapFragment;
import com.amap.api.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18: the air quality page's pollution map opens full screen with the current city's stations from the server. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityMapActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    static Fragment tab(AirQualityActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return f;
        return null;
    }

    @Test
    public void theFullScreenMapShowsTheStationsOfTheCity() {
        AirQualityActivity air = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class));
        assertTrue(AppRun.idleUntil(() -> tab(air, AirPollutionMapFragment.class) != null));
        AppRun.idleUntil(() -> false);
        AppRun.finger(tab(air, AirPollutionMapFragment.class).getView().findViewById(R.id.full_screen));
        AirQualityMapActivity map = (AirQualityMapActivity) AppRun.next(air);
        MapView view = map.findViewById(R.id.map);
        assertTrue(AppRun.idleUntil(() -> view.getMap().getMapScreenMarkers().size() > 4));
        AppRun.readable(map);
        StringBuilder s = new StringBuilder();
        for (Marker m : view.getMap().getMapScreenMarkers()) s.append(m.getTitle()).append('/').append(m.getSnippet()).append(';');
        assertTrue(s.toString(), s.toString().contains("东城区监测站/北京市") && s.toString().contains("上海市"));
    }
}
