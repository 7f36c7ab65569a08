package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: the health page's alert row opens the health alert of its place, with the level of the place's stroke-risk alert from the server, or none. */
@RunWith(RobolectricTestRunner.class)
public class WarningDetailsActivityV2Test {

    @Before
    public void serve() {
        AppRun.serve();
    }

    private static String mark(int city) {
        AppRun.saved(AppRun.city(city));
        HealthWeatherActivity health = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), HealthWeatherActivity.class));
        assertTrue(HealthWeatherActivityTest.risks(health, "脑卒中") != null);
        AppRun.idleUntil(() -> false);
        for (Fragment f : health.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            if (v != null && HealthWeatherActivityTest.text(v, R.id.tv_health_type).startsWith("脑卒中")) v.findViewById(R.id.relat_warning).performClick();
        }
        WarningDetailsActivityV2 v2 = (WarningDetailsActivityV2) AppRun.next(health);
        assertTrue(AppRun.texts(v2).contains(AppRun.city(city).getCityName() + "预警"));
        AppRun.readable(v2);
        return ((TextView) v2.findViewById(R.id.tv_warn_mark)).getText().toString();
    }

    /** The first popular city whose stroke risk today is (or is not) middle or higher, and that risk (1 high .. 5 low). */
    private static int[] city(boolean alert) throws Exception {
        for (int k = 0; k < 10; k++) {
            int level = AllergyNewActivityTest.server("weather/health/science/stroke/query?location=" + AllergyNewActivityTest.area(k))
                    .getAsJsonArray("weathers").get(0).getAsJsonObject().get("level").getAsInt();
            if (level <= 3 == alert) return new int[]{k, level};
        }
        throw new AssertionError("no such city today");
    }

    @Test
    public void theHealthAlertRowShowsThePlacesAlertLevelOrNone() throws Exception {
        int[] at = city(true);
        String mark = mark(at[0]);
        assertTrue(mark, mark.endsWith(new String[]{"红色", "橙色", "黄色"}[at[1] - 1] + "预警"));
        assertEquals("当前暂无预警", mark(city(false)[0]));
    }
}
