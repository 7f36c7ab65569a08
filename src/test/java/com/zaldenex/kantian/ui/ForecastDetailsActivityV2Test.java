/*
 * Opens the V2 radar screen two ways: from the home page's radar button, and directly through
 * Companion.enterNewTask. Each time it waits until the time axis has a first time before checking
 * anything. The first test follows one flow from start to end: the rain message, the place-name
 * switch toast, the layout of the pop-up and the axis, the wind layer, and a hot spot picked in
 * SearchLocationActivity whose result is handed back by hand. The second test puts a recording
 * server in front of the real one and compares the meteCode each storm tab asked for with the
 * map's cover layer. cover reads that layer by reflection from the map view's shadow. recording
 * changes kantian.server, so a caller must close the server it returns and call AppRun.serve
 * again.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.mine.MineRun;
import com.zaldenex.kantian.ui.supercomputer.SearchLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home radar opens the radar and short-term rain screen for that city; the wind layer and a searched hot spot change what it shows. */
@RunWith(RobolectricTestRunner.class)
public class ForecastDetailsActivityV2Test {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void radarFromHomeShowsTheCitysRainThenALayerAndASearchedHotSpot() {
        AppRun.saved(AppRun.city(2));
        MainActivity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The test waits for both the radar button and the text 海拔, so the tap lands on a home
        // page that has already filled in its weather.
        assertTrue(AppRun.idleUntil(() -> main.findViewById(R.id.home_radar_iv) != null && AppRun.texts(main).contains("海拔")));
        AppRun.tap(main.findViewById(R.id.home_radar_iv));
        ForecastDetailsActivityV2 radar = MineRun.next(main, ForecastDetailsActivityV2.class);
        TextView msg = radar.findViewById(R.id.tv_short_msg), place = radar.findViewById(R.id.tv_adress);
        // A first time above zero means the axis has got its times. The message can arrive before
        // or after that, so the test waits for both.
        assertTrue(AppRun.idleUntil(() -> msg.getText().length() > 0 && radar.getMDatabind().includeFunction.superComputerTimeAxisT.getTimeFirst() > 0));
        assertTrue(place.getText().toString().startsWith("广州"));
        // The chart is visible exactly when the message mentions 有降水. The message is the
        // assertion's text, so a failure prints it.
        assertEquals(msg.getText().toString(), msg.getText().toString().contains("有降水"), radar.findViewById(R.id.cl_chart).getVisibility() == android.view.View.VISIBLE);
        AppRun.readable(radar);
        assertTrue("no empty notice box at the top", !radar.findViewById(R.id.lay_toast_view).isShown());
        // The switch state before the tap decides which toast must follow: a checked switch
        // expects fo_detail_mapinfo_cs, an unchecked one fo_detail_mapinfo_op.
        boolean names = ((android.widget.CheckBox) radar.findViewById(R.id.iv_mapinfo_switch)).isChecked();
        AppRun.finger(radar.findViewById(R.id.iv_mapinfo_switch)); // the place-name switch
        assertEquals(radar.getString(names ? R.string.fo_detail_mapinfo_cs : R.string.fo_detail_mapinfo_op), AppRun.toast());
        View pop = (View) radar.findViewById(R.id.card_short).getParent(), map = radar.findViewById(R.id.map_view);
        assertTrue("the place pop-up lies on the map", pop.getTop() >= 0 && pop.getBottom() <= map.getHeight());
        // The two values are compared as the end of the label and the start of the ticks. A zero
        // first value fails, so an axis that draws no label is caught too.
        int[] axis = Drawn.labelAndTicks(radar.findViewById(R.id.superComputerTimeAxisT));
        assertTrue("the axis's time label ends above its ticks", axis[0] > 0 && axis[0] <= axis[1]);

        AppRun.tap(radar.findViewById(R.id.tv_wind));
        assertTrue(AppRun.idleUntil(() -> msg.getText().toString().endsWith("大风")));

        // The address line opens the search screen, which the next line picks up from the radar's
        // queue of started activities.
        AppRun.tap(radar.findViewById(R.id.tv_address));
        SearchLocationActivity search = MineRun.next(radar, SearchLocationActivity.class);
        RecyclerView spots = search.findViewById(R.id.rv_hotspot);
        assertTrue(AppRun.idleUntil(() -> spots.findViewHolderForAdapterPosition(0) != null));
        AppRun.readable(search);
        String spot = ((TextView) spots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
        AppRun.tap(spots.findViewHolderForAdapterPosition(0).itemView);
        // Picking a hot spot finishes the search screen with a result. Robolectric does not pass
        // that result back, so the next line delivers it to the radar screen.
        assertTrue(search.isFinishing());
        shadowOf(radar).receiveResult(new Intent(radar, SearchLocationActivity.class), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Going back to the radar layer should both show the picked spot's name and drop the wind
        // message that ends in 大风. Both are awaited together.
        AppRun.tap(radar.findViewById(R.id.tv_radar));
        assertTrue(AppRun.idleUntil(() -> place.getText().toString().equals(spot) && !msg.getText().toString().endsWith("大风")));
    }

    /** The hail and thunderstorm tabs each show the times of the layer whose frames they load. */
    @Test
    public void eachStormTabsTimeAxisIsThatOfTheLayerItLoads() throws Exception {
        AppRun.saved(AppRun.city(2));
        // The server's dispatcher thread adds to this list while the test thread streams over it,
        // so the list is copy-on-write.
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        okhttp3.mockwebserver.MockWebServer front = recording(System.getProperty("kantian.server"), asked);
        try {
            com.zaldenex.kantian.bean.CityBean c = AppRun.city(2);
            android.app.Application app = RuntimeEnvironment.getApplication();
            ForecastDetailsActivityV2.Companion.enterNewTask(app, 0, c.getLonlat(), c.getCityName(), com.zaldenex.kantian.util.LocationManager.INSTANCE.getAreaCode(c.getLocation()), c.getAdCode());
            ForecastDetailsActivityV2 radar = AppRun.start(shadowOf(app).getNextStartedActivity());
            assertTrue(AppRun.idleUntil(() -> radar.getMDatabind().includeFunction.superComputerTimeAxisT.getTimeFirst() > 0));
            for (int tab : new int[]{R.id.tv_bingbao, R.id.tv_leibao}) {
                // The wait below compares arrays by reference. So any new cover array counts as a
                // change, even if its contents are the same as before.
                String[] before = cover(radar);
                // The list is cleared for each tab, so the stormPulse/image path found below comes
                // from this tab's load and not the one before.
                asked.clear();
                AppRun.tap(radar.findViewById(tab));
                assertTrue(AppRun.idleUntil(() -> cover(radar) != before && "StormPulse".equals(cover(radar)[0])
                        && asked.stream().anyMatch(p -> p.contains("stormPulse/image"))));
                String axis = asked.stream().filter(p -> p.contains("stormPulse/image")).findFirst().get();
                // The host is added only so HttpUrl can parse the recorded path and return
                // meteCode. That value must equal the cover's second element.
                assertEquals(axis, cover(radar)[1], okhttp3.HttpUrl.get("http://app" + axis).queryParameter("meteCode"));
            }
        } finally {
            // Closing the server still leaves kantian.server naming it, so AppRun.serve runs again
            // for the tests that follow.
            front.close();
            AppRun.serve();
        }
    }

    /** The layer the stand-in map shows as its cover: type, element and time, or null. */
    @SuppressWarnings("unchecked")
    public static String[] cover(Activity a) {
        try {
            java.lang.reflect.Field layers = com.zg.map.map.ShadowMyGLSurfaceView.class.getDeclaredField("layers");
            layers.setAccessible(true);
            // The map view's first child is the GL surface. Its Robolectric shadow holds the
            // layers map, keyed by names such as cover.
            View gl = ((android.view.ViewGroup) a.findViewById(R.id.map_view)).getChildAt(0);
            return ((java.util.Map<String, String[]>) layers.get(org.robolectric.shadow.api.Shadow.extract(gl))).get("cover");
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown as AssertionError, so a renamed field fails the
            // test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /** A server in front of the stand-in one that answers as it does and keeps each path asked, with its query; the app is pointed at it. */
    static okhttp3.mockwebserver.MockWebServer recording(String server, java.util.List<String> asked) throws java.io.IOException {
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        okhttp3.mockwebserver.MockWebServer front = new okhttp3.mockwebserver.MockWebServer();
        front.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest r) {
                asked.add(r.getPath());
                // OkHttp refuses a request body on GET and HEAD, so those are forwarded with no
                // body. Other methods resend the recorded bytes with their Content-Type.
                okhttp3.RequestBody body = r.getMethod().equals("GET") || r.getMethod().equals("HEAD") ? null
                        : okhttp3.RequestBody.create(r.getBody().readByteArray(), okhttp3.MediaType.parse(String.valueOf(r.getHeader("Content-Type"))));
                // try-with-resources closes the forwarded response once its body has been copied
                // into the reply.
                try (okhttp3.Response answer = http.newCall(new okhttp3.Request.Builder().url(server + r.getPath()).method(r.getMethod(), body).build()).execute()) {
                    System.setProperty("kantian.server", front.url("/").toString()); // the stand-in server points the app back at itself as it answers
                    return new okhttp3.mockwebserver.MockResponse().setResponseCode(answer.code())
                            .setHeader("Content-Type", String.valueOf(answer.header("Content-Type"))).setBody(new okio.Buffer().write(answer.body().bytes()));
                } catch (java.io.IOException e) {
                    // If the server behind cannot be reached, the app sees a 502 instead of an
                    // exception inside the dispatcher.
                    return new okhttp3.mockwebserver.MockResponse().setResponseCode(502);
                }
            }
        });
        front.start();
        // This is set after start, because front.url needs the bound port. From here on, the app's
        // requests go through the recording server.
        System.setProperty("kantian.server", front.url("/").toString());
        return front;
    }
}
