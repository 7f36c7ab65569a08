package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.CustomInfoWindowAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** J20: the glow screen's map opens the blue sky and glow map, its marker telling the server's blue sky of the hour on the axis. */
@RunWith(RobolectricTestRunner.class)
public class BlueSkyFlameCloudActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    @Test
    public void theBlueSkyMapTellsTheHourOfItsAxis() throws Exception {
        MorningEveningGlowActivity glow = MorningEveningGlowActivityTest.open(MorningEveningGlowActivity.MapType.BLUE_SKY);
        glow.findViewById(R.id.img_location).performClick();
        BlueSkyFlameCloudActivity a = (BlueSkyFlameCloudActivity) AppRun.next(glow);
        java.lang.reflect.Field f = BlueSkyFlameCloudActivity.class.getDeclaredField("dateBean");
        f.setAccessible(true);
        CustomInfoWindowAdapter.DateBean info = (CustomInfoWindowAdapter.DateBean) f.get(a);
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        assertTrue(AppRun.idleUntil(() -> (today.substring(4, 6) + "/" + today.substring(6) + " 08:00").equals(info.time)));
        AppRun.readable(a);
        int[] axis = Drawn.labelAndTicks(a.findViewById(R.id.timeAxixBlueSky));
        assertTrue("the axis's time label ends above its ticks", axis[0] > 0 && axis[0] <= axis[1]);
        for (JsonElement h : MorningEveningGlowActivityTest.answer("110000").getAsJsonArray("blueSkyHourData")) {
            if (h.getAsJsonObject().get("dateTime").getAsString().equals(today + "08")) {
                assertEquals(h.getAsJsonObject().get("name").getAsString(), info.title);
            }
        }
    }
}
