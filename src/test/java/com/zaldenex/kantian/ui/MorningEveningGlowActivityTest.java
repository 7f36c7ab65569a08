/*
 * Opens MorningEveningGlowActivity through its companion enter method and checks it against the
 * server's answer, fetched directly over HTTP. It covers the nine glow and blue-sky labels of
 * three days, switching city from a dialog list, the map strip's update times and their contrast,
 * the members-only map, the share capture and the eleven astronomy rows. The before step saves
 * city 0 and city 2, so the screen starts on Beijing (110000) and Guangzhou (440100) is the second
 * choice. days and shown build their strings in the same order, so one equals compares all nine
 * labels.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.ui.vip.VipLogin;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** The home page's glow entry shows the server's glow and blue sky of three days for the chosen city, its map and its update times. */
@RunWith(RobolectricTestRunner.class)
public class MorningEveningGlowActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    /**
     * enter starts the activity from the application context, so the intent is taken from the
     * application's shadow rather than from an activity's.
     */
    static MorningEveningGlowActivity open(MorningEveningGlowActivity.MapType type) {
        MorningEveningGlowActivity.Companion.enter(RuntimeEnvironment.getApplication(), type);
        MorningEveningGlowActivity a = AppRun.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextView sky = a.findViewById(R.id.day_three_blue_sky_tv);
        // Both fields are filled from server answers; the assert fails the test if idleUntil gives
        // up before each has text.
        assertTrue(AppRun.idleUntil(() -> sky.length() > 0 && ((TextView) a.findViewById(R.id.map_bottom_tv)).length() > 0));
        AppRun.readable(a);
        return a;
    }

    /** The three days as the server names them for the area: morning, blue sky and evening of each day. */
    static JsonObject answer(String areaCode) throws Exception {
        // Reads /v1/weather/blueSky/hour/data for the area from the base that StubServer.start
        // returns and keeps only the result object, the reference the screen's labels are checked
        // against.
        return JsonParser.parseString(new String(new URL(StubServer.start() + "/v1/weather/blueSky/hour/data?location=" + areaCode)
                .openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("result");
    }

    private static String days(String areaCode) throws Exception {
        JsonObject r = answer(areaCode);
        StringBuilder out = new StringBuilder();
        for (int d = 0; d < 3; d++) {
            // glowData holds two entries per day, so day d uses indexes 2d and 2d+1, while
            // blueSkyDayData has one entry per day; for d = 1 that is glowData[2],
            // blueSkyDayData[1], glowData[3], joined with no separator.
            out.append(r.getAsJsonArray("glowData").get(2 * d).getAsJsonObject().get("name").getAsString())
                    .append(r.getAsJsonArray("blueSkyDayData").get(d).getAsJsonObject().get("name").getAsString())
                    .append(r.getAsJsonArray("glowData").get(2 * d + 1).getAsJsonObject().get("name").getAsString());
        }
        return out.toString();
    }

    private static String shown(MorningEveningGlowActivity a) {
        StringBuilder out = new StringBuilder();
        // The ids are listed day by day in the same order days builds its string, so equal strings
        // mean each label sits in its own place.
        for (int id : new int[]{R.id.day_one_morning_glow_tv, R.id.day_one_blue_sky_tv, R.id.day_one_evening_glow_tv, R.id.day_two_morning_glow_tv,
                R.id.day_two_blue_sky_tv, R.id.day_two_evening_glow_tv, R.id.day_three_morning_glow_tv, R.id.day_three_blue_sky_tv, R.id.day_three_evening_glow_tv}) {
            out.append(((TextView) a.findViewById(id)).getText());
        }
        return out.toString();
    }

    @Test
    public void showsTheThreeDaysOfTheChosenCityAndTheUpdateTimes() throws Exception {
        MorningEveningGlowActivity a = open(MorningEveningGlowActivity.MapType.MORNING_EVENING_GLOW);
        TextView city = a.findViewById(R.id.irritability_current_location_tv), update = a.findViewById(R.id.map_bottom_tv);
        // With no city picked yet, the screen shows the first saved city.
        assertEquals("北京市", city.getText().toString());
        assertEquals(days("110000"), shown(a));
        assertEquals("朝霞更新：8点 晚霞更新：20点", update.getText().toString());
        assertTrue(readsOnStrip(a));
        a.findViewById(R.id.blue_sky_tv).performClick();
        // blue_sky_tv switches the strip to the blue-sky times, checked here only by their prefix;
        // the contrast is checked again because the strip changes.
        assertTrue(update.getText().toString().startsWith("蓝天更新："));
        assertTrue(readsOnStrip(a));

        // The dialog opened from the location row is the latest one; the test reads its adapter
        // instead of any laid-out row.
        a.findViewById(R.id.location_parent_ll).performClick();
        RecyclerView.Adapter<?> cities = ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.index_location_rv)).getAdapter();
        // Makes a holder with view type 0, binds position 1 (the second saved city) and clicks its
        // itemView, which runs the click set up during binding; the raw cast is needed because
        // Adapter<?> cannot take bindViewHolder with this holder type.
        RecyclerView.ViewHolder guangzhou = cities.createViewHolder(new android.widget.FrameLayout(a), 0);
        ((RecyclerView.Adapter) cities).bindViewHolder(guangzhou, 1);
        guangzhou.itemView.performClick();
        // The city name changes at once, while the day labels wait on the server, so only the
        // labels are polled.
        assertEquals("广州市", city.getText().toString());
        String expected = days("440100");
        assertTrue(AppRun.idleUntil(() -> shown(a).equals(expected)));
        AppRun.readable(a);
    }

    /** Whether the map strip's update times read (3:1) on the picture drawn under them. */
    private static boolean readsOnStrip(MorningEveningGlowActivity a) {
        TextView update = a.findViewById(R.id.map_bottom_tv);
        // Throws ClassCastException unless the strip's drawable is a RoundedDrawable.
        android.graphics.Bitmap strip = ((com.makeramen.roundedimageview.RoundedDrawable)
                ((android.widget.ImageView) a.findViewById(R.id.map_bottom_bg)).getDrawable()).getSourceBitmap();
        // Only pixel (0,0) of the source bitmap stands for the background; calculateContrast
        // throws if that pixel is not fully opaque, and a ratio of at least 3 passes.
        return androidx.core.graphics.ColorUtils.calculateContrast(update.getCurrentTextColor(), strip.getPixel(0, 0)) >= 3;
    }

    @Test
    public void openedForBlueSkyItsStripShowsBlueSkyTimesThoughTheLayerAnswersCameFirst() {
        // A loaded machine: the layer answers are handled before the posted blue-sky choice runs (the window not yet shown).
        MorningEveningGlowActivity.Companion.enter(RuntimeEnvironment.getApplication(), MorningEveningGlowActivity.MapType.BLUE_SKY);
        // The controller stops after create and start, so the strip can be filled while the
        // activity is neither resumed nor visible.
        org.robolectric.android.controller.ActivityController<MorningEveningGlowActivity> late = org.robolectric.Robolectric.buildActivity(
                MorningEveningGlowActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create().start();
        TextView strip = late.get().findViewById(R.id.map_bottom_tv);
        assertTrue(AppRun.idleUntil(() -> strip.length() > 0));
        // Only now does the rest of the lifecycle run; the assertion message is evaluated before
        // idleUntil, so on failure it shows the strip text from before the wait.
        late.postCreate(null).resume().visible();
        assertTrue(strip.getText().toString(), AppRun.idleUntil(() -> strip.getText().toString().startsWith("蓝天更新：")));
    }

    @Test
    public void theMapsAreForMembers() {
        MorningEveningGlowActivity a = open(MorningEveningGlowActivity.MapType.BLUE_SKY);
        // Without a login, the members-only cover shows over the map.
        assertEquals(View.VISIBLE, a.findViewById(R.id.not_vip_parent_rl).getVisibility());
        // Earlier starts are cleared, so the next queued start is the one from the lock tap.
        shadowOf(a).clearNextStartedActivities();
        a.findViewById(R.id.not_vip_iv).performClick();
        assertTrue(AppRun.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        VipLogin.as("13800000201");
        // After VipLogin.as, the cached user is marked a lifetime VIP and written back, and a
        // fresh screen is opened because the first one was built for a non-member.
        UserBean member = UserCache.INSTANCE.getUserInfo();
        member.setIsLifeVip(1);
        UserCache.INSTANCE.setUserInfo(member);
        MorningEveningGlowActivity vip = open(MorningEveningGlowActivity.MapType.BLUE_SKY);
        assertEquals(View.GONE, vip.findViewById(R.id.not_vip_parent_rl).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.map_parent_rl).getVisibility());
    }

    @Test
    public void aShareShowsAgainWhatItHidForTheCapture() {
        VipLogin.as("13800000202");
        MorningEveningGlowActivity a = open(MorningEveningGlowActivity.MapType.MORNING_EVENING_GLOW);
        AppRun.finger(a.findViewById(R.id.irritability_share_iv));
        // The share tap hides views for the capture; once a MyDialog is showing, each of them must
        // be visible again.
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.zaldenex.kantian.view.MyDialog && ShadowDialog.getLatestDialog().isShowing()));
        for (int id : new int[]{R.id.back_iv, R.id.title_change_address, R.id.irritability_share_iv, R.id.map_include, R.id.map_tab_parent_rl}) {
            // The resource entry name is the assertion message, so a failure names the view that
            // stayed hidden.
            assertEquals(a.getResources().getResourceEntryName(id), View.VISIBLE, a.findViewById(id).getVisibility());
        }
    }

    @Test
    public void theAstronomyRowsShowTheirTimesInOrderAndATapExplainsOne() {
        MorningEveningGlowActivity a = open(MorningEveningGlowActivity.MapType.MORNING_EVENING_GLOW);
        String[] n = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven"};
        int above = -1;
        for (String k : n) { // each row holds its own time, in the order of the day
            // Row and time ids are looked up by name from the English number words, so renaming
            // any of the eleven breaks this loop.
            View row = a.findViewById(a.getResources().getIdentifier(k + "_day_parent_rl", "id", a.getPackageName()));
            TextView time = a.findViewById(a.getResources().getIdentifier("time_" + k, "id", a.getPackageName()));
            assertEquals(row, time.getParent());
            // Each time reads HH:mm, or HH:mm~HH:mm for a range.
            assertTrue(k + ": " + time.getText(), time.getText().toString().matches("\\d\\d:\\d\\d(~\\d\\d:\\d\\d)?"));
            // Tops must rise strictly; starting above at -1 lets a first row at top 0 pass.
            assertTrue(row.getTop() > above);
            above = row.getTop();
        }
        AppRun.finger(a.findViewById(R.id.one_day_parent_rl));
        assertEquals("第一束光", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
    }

    @Test
    public void atDawnWithTheSunTwoDegreesLowTheBlueHourIsPastAndTheGoldenHourNot() {
        com.zaldenex.kantian.bean.CityBean place = AppRun.city(0);
        com.planit.ephemeris.SolarUtils sun = new com.planit.ephemeris.SolarUtils();
        double lat = Double.parseDouble(place.getLat());
        java.util.Calendar now = java.util.Calendar.getInstance(), later = java.util.Calendar.getInstance();
        later.add(java.util.Calendar.MINUTE, 5);
        // Scans the city's latitude eastward in 0.1-degree steps from -180 and keeps the first
        // longitude where the elevation is within half a degree of -2, so between -2.5 and -1.5,
        // and higher five minutes later. If no longitude qualifies, the city keeps its own.
        for (double lon = -180; lon < 180; lon += 0.1) { // the place on the city's latitude where the sun is rising, 2 degrees under the horizon
            double e = sun.calculate(new com.planit.ephemeris.LatLng(lat, lon), now).sun_elevation;
            if (Math.abs(e + 2) < 0.5 && sun.calculate(new com.planit.ephemeris.LatLng(lat, lon), later).sun_elevation > e) {
                place.setLon(String.valueOf(lon));
                break;
            }
        }
        // Saved again with the moved longitude, so the screen computes for this place.
        AppRun.saved(place, AppRun.city(2));
        MorningEveningGlowActivity a = open(MorningEveningGlowActivity.MapType.MORNING_EVENING_GLOW);
        assertEquals(0.3f, a.findViewById(R.id.four_day_parent_rl).getAlpha(), 0f); // 蓝调时刻 -6~-4
        assertEquals(1f, a.findViewById(R.id.five_day_parent_rl).getAlpha(), 0f); // 黄金时刻 -4~6
    }

    @Test
    public void tappingTheThirdDayShowsThatDaysAstronomyTimes() {
        MorningEveningGlowActivity a = open(MorningEveningGlowActivity.MapType.MORNING_EVENING_GLOW);
        // day_three_parent_ll selects the third day; the expected times are computed for today
        // plus two days at Beijing's coordinates.
        AppRun.finger(a.findViewById(R.id.day_three_parent_ll));
        com.zaldenex.kantian.bean.CityBean beijing = AppRun.city(0);
        java.util.Calendar dayThree = java.util.Calendar.getInstance();
        dayThree.setTime(com.zaldenex.kantian.util.DateUtils.getNextDayDate(new java.util.Date(), 2));
        String[] n = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven"};
        for (int p = 0; p < n.length; p++) { // rows 4, 5, 7 and 8 show a range, the others one time
            // p counts from zero, so rows 4, 5, 7 and 8 are p 3, 4, 6 and 7; for those, t[0] and
            // t[1] are joined with a tilde.
            String[] t = com.zaldenex.kantian.util.MorningEveningGlowAstronomyUtil.INSTANCE.getAstronomyShowTime(
                    Double.parseDouble(beijing.getLat()), Double.parseDouble(beijing.getLon()), dayThree, p);
            TextView time = a.findViewById(a.getResources().getIdentifier("time_" + n[p], "id", a.getPackageName()));
            assertEquals(n[p], p == 3 || p == 4 || p == 6 || p == 7 ? t[0] + "~" + t[1] : t[0], time.getText().toString());
        }
    }
}
