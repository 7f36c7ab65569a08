package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The health page's alert row opens the health alert of its place, with the level of the place's stroke-risk alert from the server, or none. */
@RunWith(RobolectricTestRunner.class)
public class WarningDetailsActivityV2Test {

    @Before
    public void serve() {
        AppRun.serve();
    }

    /** The place's health alert page, opened from the stroke tab's alert band, which reads what the page then names. */
    private static WarningDetailsActivityV2 open(int city) {
        AppRun.saved(AppRun.city(city));
        HealthWeatherActivity health = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), HealthWeatherActivity.class));
        assertTrue(HealthWeatherActivityTest.risks(health, "脑卒中") != null);
        AppRun.idleUntil(() -> false);
        View band = HealthWeatherActivityTest.page(health, "脑卒中").findViewById(R.id.relat_warning);
        AppRun.finger(band);
        WarningDetailsActivityV2 v2 = (WarningDetailsActivityV2) AppRun.next(health);
        assertTrue(AppRun.texts(v2).contains(AppRun.city(city).getCityName() + "预警"));
        AppRun.readable(v2);
        assertEquals(HealthWeatherActivityTest.text(band, R.id.tv_type_warning), mark(v2));
        return v2;
    }

    private static String mark(WarningDetailsActivityV2 v2) {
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
        WarningDetailsActivityV2 alert = open(at[0]);
        String mark = "脑卒中" + new String[]{"红色", "橙色", "黄色"}[at[1] - 1] + "预警";
        assertEquals(mark, mark(alert)); // the health alert by its name, with its explanation and guide
        assertTrue(AppRun.texts(alert).contains(mark + "：") && alert.findViewById(R.id.ll_defense_guide).isShown());
        assertEquals("当前暂无预警", mark(open(city(false)[0])));
    }
}
