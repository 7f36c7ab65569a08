package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.mine.MineRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the home page's radar opens the radar and short-term rain screen for that city. */
@RunWith(RobolectricTestRunner.class)
public class ForecastDetailsActivityV2Test {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void radarFromHomeShowsTheCitysShortTermRain() {
        AppRun.saved(AppRun.city(2));
        MainActivity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(AppRun.idleUntil(() -> main.findViewById(R.id.home_radar_iv) != null && AppRun.texts(main).contains("海拔")));
        MineRun.tap(main.findViewById(R.id.home_radar_iv));
        ForecastDetailsActivityV2 radar = MineRun.next(main, ForecastDetailsActivityV2.class);
        TextView msg = radar.findViewById(R.id.tv_short_msg), place = radar.findViewById(R.id.tv_adress);
        assertTrue(AppRun.idleUntil(() -> msg.getText().length() > 0 && radar.getMDatabind().includeFunction.superComputerTimeAxisT.getTimeFirst() > 0));
        assertTrue(place.getText().toString().startsWith("广州"));
    }
}
