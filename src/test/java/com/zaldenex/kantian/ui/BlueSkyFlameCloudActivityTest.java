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

/** The glow screen's map opens the blue sky and glow map, its marker telling the server's blue sky of the hour on the axis. */
@RunWith(RobolectricTestRunner.class)
public class BlueSkyFlameCloudActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    @Test
    public void theBlueSkyMapTellsTheHourOfItsAxis() throws Exception {
        com.zaldenex.kantian.ui.vip.VipLogin.as("13800000202"); // a member: for others the members' cover lies over the map and its button
        com.zaldenex.kantian.bean.UserBean member = com.zaldenex.kantian.util.mmkv.UserCache.INSTANCE.getUserInfo();
        member.setIsLifeVip(1);
        com.zaldenex.kantian.util.mmkv.UserCache.INSTANCE.setUserInfo(member);
        MorningEveningGlowActivity glow = MorningEveningGlowActivityTest.open(MorningEveningGlowActivity.MapType.BLUE_SKY);
        AppRun.finger(glow.findViewById(R.id.img_location));
        BlueSkyFlameCloudActivity a = (BlueSkyFlameCloudActivity) AppRun.next(glow);
        java.lang.reflect.Field f = BlueSkyFlameCloudActivity.class.getDeclaredField("dateBean");
        f.setAccessible(true);
        CustomInfoWindowAdapter.DateBean info = (CustomInfoWindowAdapter.DateBean) f.get(a);
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        assertTrue(AppRun.idleUntil(() -> (today.substring(4, 6) + "/" + today.substring(6) + " 08:00").equals(info.time)));
        AppRun.readable(a);
        com.amap.api.maps.MapView map = a.findViewById(R.id.mapView);
        android.view.View pop = AirQualityMapActivityTest.pop(map); // the marker's pop: place, time and blue sky on a white ground
        assertTrue(AppRun.texts(pop), AppRun.texts(pop).contains(info.title));
        int[] axis = Drawn.labelAndTicks(a.findViewById(R.id.timeAxixBlueSky));
        assertTrue("the axis's time label ends above its ticks", axis[0] > 0 && axis[0] <= axis[1]);
        for (JsonElement h : MorningEveningGlowActivityTest.answer("110000").getAsJsonArray("blueSkyHourData")) {
            if (h.getAsJsonObject().get("dateTime").getAsString().equals(today + "08")) {
                assertEquals(h.getAsJsonObject().get("name").getAsString(), info.title);
            }
        }
        // the layer switches: flame cloud shows its day list in place of the time axis, blue sky the other way round
        AppRun.finger(a.findViewById(R.id.lin_layer_1));
        assertTrue(a.findViewById(R.id.recycle).isShown() && !a.findViewById(R.id.timeAxixBlueSky).isShown());
        AppRun.readable(a);
        AppRun.finger(((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recycle)).getChildAt(2)); // another day chosen
        AppRun.readable(a);
        AppRun.finger(a.findViewById(R.id.lin_layer_2));
        assertTrue(!a.findViewById(R.id.recycle).isShown() && a.findViewById(R.id.timeAxixBlueSky).isShown());
        assertEquals(0xFF0080FF, ((android.widget.TextView) a.findViewById(R.id.tv_blue_sky)).getCurrentTextColor());
        AppRun.readable(a);
        AppRun.finger(pop.findViewById(R.id.img_close)); // its close takes the pop off the map
        assertTrue(pop.getParent() == null);
    }
}
