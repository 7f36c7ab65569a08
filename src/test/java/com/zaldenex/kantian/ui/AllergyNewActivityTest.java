/*
 * Drives the app under Robolectric from the home screen into the allergy forecast activity and
 * checks its days, type labels and member gates against what the server returns. Each test saves
 * its cities first. home() then starts the main activity and waits for both pages to load. tap()
 * swipes to a page, clicks what the page gives and returns the activity that click started.
 * days(Activity) reads the levels the screen shows, and days(String, int) builds the same kind of
 * string from the server's JSON, so the two can be compared directly.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.dialog.AllergySelectAddressNoVipDialog;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.ui.home.HomeWeatherPageChildFragment;
import com.zaldenex.kantian.ui.home.HomeWeatherPageChildFragmentTest;
import com.zaldenex.kantian.ui.home.HomeWeatherPageParentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The home allergy card opens the allergy forecast with the chosen city's days; type switch, VIP and login gates. */
@RunWith(RobolectricTestRunner.class)
public class AllergyNewActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    /** The stand-in server's "result" for a path. */
    static JsonObject server(String path) throws Exception {
        // A blocking GET on the calling thread, made with a new OkHttpClient, to the base URL in
        // the kantian.server system property plus "/" and the path. body().string() reads the
        // whole response.
        String body = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("kantian.server") + "/" + path).build()).execute().body().string();
        // Only the top-level "result" object is handed back; a body that is not a JSON object
        // makes getAsJsonObject throw.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("result");
    }

    static String area(int city) {
        // Gives the area code LocationManager derives from the indexed city's location, the value
        // days(String, int) sends as the location parameter.
        return LocationManager.INSTANCE.getAreaCode(AppRun.city(city).getLocation());
    }

    /** The app started with saved cities, its home pages loaded. */
    static MainActivity home() {
        MainActivity main = WeatherHealthAiActivityTest.main();
        // Waits until exactly two home pages exist and each page's text contains "海拔", the sign
        // the test takes that its weather has loaded. Two matches the two cities every test here
        // saves.
        assertTrue(AppRun.idleUntil(() -> HomeWeatherPageChildFragmentTest.pages(main).size() == 2 && HomeWeatherPageChildFragmentTest.pages(main).stream().allMatch(p -> AppRun.texts(p.getView()).contains("海拔"))));
        return main;
    }

    /** Swipes the home to the city's page, then taps what that page gives once it is there. */
    static <T extends Activity> T tap(MainActivity main, int city, java.util.function.Function<HomeWeatherPageChildFragment, Runnable> tap) {
        // The page is picked by position before the swipe, so city is a page index, not AppRun's
        // city index: with cities 0 and 2 saved, position 1 is AppRun.city(2).
        HomeWeatherPageChildFragment page = HomeWeatherPageChildFragmentTest.pages(main).get(city);
        ((HomeWeatherPageParentFragment) page.getParentFragment()).getMDatabind().viewPager.setCurrentItem(city);
        // The function is polled until it yields a Runnable and is applied once more for the
        // click, so it must give the same action each time.
        assertTrue(AppRun.idleUntil(() -> tap.apply(page) != null));
        tap.apply(page).run();
        // The click only requests a start; waiting for Robolectric to record the intent comes
        // before AppRun.next turns it into an activity, and the unchecked cast fails at the caller
        // if the type differs.
        assertTrue(AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        return (T) AppRun.next(main);
    }

    /**
     * Evaluated per page when applied, so the card view is read from that page's binding at the
     * moment of the tap.
     */
    static final java.util.function.Function<HomeWeatherPageChildFragment, Runnable> CARD = p -> p.getMDatabind().cardAllergy.realtAllergy1::performClick;

    /** The screen the activity started next (logged out, one-key login fails over to the login screen). */
    static String started(Activity a) {
        // The wait's result is ignored; if nothing was started in time, the next call gives null
        // and dereferencing it ends the test with an exception.
        AppRun.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, unlike peek, so a later call sees the intent
        // after it.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the looper and draws the screen (a drawer slides as it is drawn) until the condition holds. */
    static boolean drawn(Activity a, java.util.function.BooleanSupplier c) {
        // One 1080 by 1920 bitmap canvas is reused for every draw in the polling loop.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        return AppRun.idleUntil(() -> {
            // Drawing the whole decor view before each check lets animated views advance a frame
            // before the condition is read.
            a.getWindow().getDecorView().draw(canvas);
            return c.getAsBoolean();
        });
    }

    /** The five day levels the bars show, e.g. "3级4级3级3级4级". */
    static String days(Activity a) {
        // A condition that never holds makes idleUntil run the looper to AppRun's limit, letting
        // pending loads finish before the text is read; its result is dropped.
        AppRun.idleUntil(() -> false);
        StringBuilder b = new StringBuilder();
        // Every single digit followed by 级 anywhere in the screen's text is joined in order, so a
        // level of 12 would read as "2级".
        Matcher m = Pattern.compile("\\d级").matcher(AppRun.texts(a));
        while (m.find()) b.append(m.group());
        return b.toString();
    }

    /** The fill of the allergy map's first area (the geo data's first province, Beijing). */
    static int firstArea(AllergyNewActivity a) {
        try {
            java.lang.reflect.Field f = com.zaldenex.kantian.util.GeoJsonParser.class.getDeclaredField("polygons");
            f.setAccessible(true);
            // Reads the parser's private polygons list by reflection, since the test has no other
            // way to see the map's areas.
            java.util.List<?> areas = (java.util.List<?>) f.get(a.geoJsonParser);
            // Returns 0 while no polygon has been added yet, so idleUntil keeps polling until the
            // map is filled.
            return areas.isEmpty() ? 0 : ((com.amap.api.maps.model.Polygon) areas.get(0)).getFillColor();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field surfaces as a failed test rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    static String days(String kind, int city) throws Exception {
        // kind is a path segment such as "city", "cough" or "cockroach"; the area code comes from
        // area(city).
        JsonArray d = server("weather/allergy/forecast/" + kind + "/day?location=" + area(city)).getAsJsonArray("datas");
        StringBuilder b = new StringBuilder();
        // Takes the first five entries' allergy_level, each followed by 级. Levels 3, 4, 3, 3, 4
        // give "3级4级3级3级4级". Fewer than five entries makes JsonArray.get throw.
        for (int i = 0; i < 5; i++) b.append(d.get(i).getAsJsonObject().get("allergy_level").getAsInt()).append('级');
        return b.toString();
    }

    @Test
    public void homeAllergyCardShowsEachCitysDays() throws Exception {
        // Two saved cities give two home pages, at positions 0 and 1.
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        MainActivity main = home();
        AllergyNewActivity beijing = tap(main, 0, CARD);
        assertEquals("北京市", ((TextView) beijing.findViewById(R.id.address_tv)).getText().toString());
        assertEquals(days("city", 0), days(beijing));
        beijing.findViewById(R.id.tv_today).performClick(); // the map's today: Beijing's area takes the colour of today's level
        // Picks the expected fill by today's level: the first character of "3级..." minus '0' is 3,
        // selecting the array's fourth entry. Index 0 holds 0, the same value firstArea returns
        // with no polygons.
        int today = new int[]{0, 0xFF4DC452, 0xFF98E30A, 0xFFF2C418, 0xFFF58818, 0xFFF6511F}[days("city", 0).charAt(0) - '0'];
        assertTrue(AppRun.idleUntil(() -> firstArea(beijing) == today));
        AppRun.readable(beijing);
        // The main activity is still there, so tapping position 1 starts a second allergy
        // activity, for AppRun.city(2).
        AllergyNewActivity guangzhou = tap(main, 1, CARD);
        assertEquals("广州市", ((TextView) guangzhou.findViewById(R.id.address_tv)).getText().toString());
        assertEquals(days("city", 2), days(guangzhou));
        AppRun.readable(guangzhou);
    }

    @Test
    public void typeLabelsSwitchTheDaysAndTheFirstRowsLabelTurnsBack() throws Exception {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        AllergyNewActivity a = tap(home(), 0, CARD);
        // The 咳嗽 label sits in the second label container; its tap switches the bars to the cough
        // forecast.
        AiPeopleEditActivityTest.withText(a.findViewById(R.id.labelContainer2), "咳嗽").performClick();
        assertEquals(days("cough", 0), days(a));
        View cockroach = AiPeopleEditActivityTest.withText(a.findViewById(R.id.labelContainer1), "蟑螂");
        // The 蟑螂 view is kept so the second tap reaches the same label.
        cockroach.performClick();
        assertEquals(days("cockroach", 0), days(a));
        // A second tap on the chosen label turns the bars back to the city's own days, as the
        // assertion after it checks.
        cockroach.performClick();
        assertEquals(days("city", 0), days(a));
    }

    @Test
    public void memberAndCityChoiceAskForLoginAndVip() throws Exception {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        AllergyNewActivity out = tap(home(), 0, CARD);
        // at receives the scroll view's screen position; at[1] is its top edge.
        int[] at = new int[2]; // the top bar holds back, city, change address, member link and share, above the page's scroll
        out.findViewById(R.id.scrollView).getLocationOnScreen(at);
        for (int id : new int[]{R.id.back_iv, R.id.address_tv, R.id.change_address_iv, R.id.tv_gldn, R.id.iv_share}) {
            android.graphics.Rect seen = new android.graphics.Rect();
            // getGlobalVisibleRect is false for a hidden view, and each view's bottom must not
            // pass below the scroll view's top.
            assertTrue(out.findViewById(id).getGlobalVisibleRect(seen) && seen.bottom <= at[1]);
        }
        AppRun.finger(out.findViewById(R.id.tv_gldn));
        // While logged out, the member link leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(out));

        // The returned user is kept and edited later to make the same account a member.
        UserBean user = WeatherHealthAiActivityTest.login("13800000003");
        // A new activity is started so it reads the logged-in state when it is created.
        AllergyNewActivity in = AppRun.start(new android.content.Intent(out, AllergyNewActivity.class));
        assertEquals(View.VISIBLE, in.findViewById(R.id.relat_mc).getVisibility());
        assertEquals(in.findViewById(R.id.mapview).getHeight(), in.findViewById(R.id.relat_mc).getHeight()); // the VIP mask lies over the map
        AppRun.readable(in);
        AppRun.opens(in.findViewById(R.id.iv_share), com.zaldenex.kantian.view.MyDialog.class); // the page's picture goes to the share sheet
        android.app.Dialog levels = AppRun.opens(in.findViewById(R.id.lin_allergy_level_desc), com.zaldenex.kantian.dialog.AllergyLevelDescDailog.class); // what the levels mean, under their title
        for (int id : new int[]{R.id.tv_title, R.id.tv_unit, R.id.tv_unit_title}) assertTrue(levels.findViewById(id) != null);
        AppRun.readable(levels.getWindow().getDecorView());
        // A logged-in non-member gets AllergySelectAddressNoVipDialog from the change address
        // button; its tv_cancle closes it.
        WeatherHealthAiActivityTest.closes(AppRun.opens(in.findViewById(R.id.change_address_iv), AllergySelectAddressNoVipDialog.class), R.id.tv_cancle);
        AppRun.finger(in.findViewById(R.id.tv_gldn));
        // The member link opens the drawer for a logged-in user, checked through drawn() because
        // the drawer moves only as it is drawn.
        assertTrue(drawn(in, () -> in.getMDatabind().drawerLayout.isDrawerOpen(in.findViewById(R.id.layout_drawer))));

        user.setIsVip(1);
        // LocalDate.toString gives yyyy-MM-dd, so the membership ends 30 days from today.
        user.setVipEnd(java.time.LocalDate.now().plusDays(30).toString());
        // Writing the changed user back to UserCache is what the next activity reads.
        UserCache.INSTANCE.setUserInfo(user);
        AllergyNewActivity vip = AppRun.start(new android.content.Intent(out, AllergyNewActivity.class));
        assertEquals(View.GONE, vip.findViewById(R.id.relat_mc).getVisibility());
        // A member gets AllergyCityPicker in place of the non-member dialog and closes it with
        // dialog_modal_ok.
        WeatherHealthAiActivityTest.closes(AppRun.opens(vip.findViewById(R.id.change_address_iv), com.zaldenex.kantian.view.AllergyCityPicker.class), R.id.dialog_modal_ok);
        AppRun.finger(vip.findViewById(R.id.back_iv));
        // back_iv finishes the activity.
        assertTrue(vip.isFinishing());
    }

    @Test
    public void aLabelTappedTwiceShowsTheCitysHourlyChartAgain() {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        AllergyNewActivity a = tap(home(), 0, CARD);
        View pet = AiPeopleEditActivityTest.withText(a.findViewById(R.id.labelContainer1), "宠物");
        AppRun.finger(pet);
        // Choosing the 宠物 label hides the hourly block.
        assertEquals(View.GONE, a.findViewById(R.id.relat_allergy_hour).getVisibility());
        AppRun.finger(pet);
        // The looper is run to AppRun's limit so the layout settles before visibility is read.
        AppRun.idleUntil(() -> false);
        // isShown needs the view and all its ancestors visible, so the hourly block and its chart
        // are truly back after the second tap.
        assertTrue(a.findViewById(R.id.relat_allergy_hour).isShown());
        assertTrue(a.findViewById(R.id.allergyLineChartView).isShown());
        AppRun.readable(a);
    }
}
