package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.fragment.AirPollutionMapFragment;
import com.amap.api.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The air quality page's pollution map opens full screen with the current city's stations from the server. */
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

    /** The pop the map shows (the view the stand-in map lays over its marker): whole on the map, on a white ground, its words readable. */
    static View pop(MapView map) {
        View pop = map.getChildAt(map.getChildCount() - 1);
        int[] m = new int[2], p = new int[2];
        map.getLocationOnScreen(m);
        pop.getLocationOnScreen(p);
        assertTrue("the pop, " + pop.getHeight() + " px high, lies whole on the map", new Rect(m[0], m[1], m[0] + map.getWidth(), m[1] + map.getHeight())
                .contains(new Rect(p[0], p[1], p[0] + pop.getWidth(), p[1] + pop.getHeight())));
        assertTrue("a white ground", pop.getBackground() instanceof ColorDrawable && ((ColorDrawable) pop.getBackground()).getColor() == Color.WHITE);
        AppRun.readable(pop);
        return pop;
    }

    /** A map view that notes the lifecycle calls its screen passes on. */
    static class Lifecycle extends MapView {
        final List<String> calls = new ArrayList<>();

        Lifecycle(Context context) {
            super(context);
        }

        @Override
        public void onResume() { calls.add("resume"); }

        @Override
        public void onPause() { calls.add("pause"); }

        @Override
        public void onDestroy() { calls.add("destroy"); }
    }

    /** Marker options that note each thread the map reads them on. */
    static class Watched extends ArrayList<MarkerOptions> {
        final List<Thread> readers = new CopyOnWriteArrayList<>();

        @Override
        public Iterator<MarkerOptions> iterator() {
            readers.add(Thread.currentThread());
            return super.iterator();
        }
    }

    /** Puts a value in a field of the pollution map, as its view binding does. */
    static void put(Fragment map, String field, Object value) {
        try {
            java.lang.reflect.Field f = AirPollutionMapFragment.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(map, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theFullScreenMapShowsTheStationsOfTheCity() {
        AirQualityActivity air = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class));
        assertTrue(AppRun.idleUntil(() -> tab(air, AirPollutionMapFragment.class) != null));
        AppRun.idleUntil(() -> false);
        MapView small = tab(air, AirPollutionMapFragment.class).getView().findViewById(R.id.map);
        assertTrue(AppRun.texts(pop(small)).contains("东城区监测站")); // the nearest station's pop at the city
        AppRun.finger(tab(air, AirPollutionMapFragment.class).getView().findViewById(R.id.full_screen));
        AirQualityMapActivity map = (AirQualityMapActivity) AppRun.next(air);
        MapView view = map.findViewById(R.id.map);
        assertTrue(AppRun.idleUntil(() -> view.getMap().getMapScreenMarkers().size() > 4));
        AppRun.readable(map);
        StringBuilder s = new StringBuilder();
        for (Marker m : view.getMap().getMapScreenMarkers()) s.append(m.getTitle()).append('/').append(m.getSnippet()).append(';');
        assertTrue(s.toString(), s.toString().contains("东城区监测站/北京市") && s.toString().contains("上海市"));
        // a tap on a station shows its pop at it
        for (Marker m : view.getMap().getMapScreenMarkers()) if ("东城区监测站".equals(m.getTitle())) view.getMap().performMarkerClick(m);
        assertTrue(AppRun.texts(pop(view)).startsWith("东城区监测站\n北京市"));
    }

    /** The full-screen map stays up when the server answers the stations with an error. */
    @Test
    public void aServerErrorForTheStationsLeavesTheMapUp() throws Exception {
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try (okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer()) {
            server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
                @Override
                public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest r) {
                    return new okhttp3.mockwebserver.MockResponse().setResponseCode(500);
                }
            });
            System.setProperty("kantian.server", server.url("/").toString());
            AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AirQualityMapActivity.class));
            assertTrue(AppRun.idleUntil(() -> server.getRequestCount() > 0));
            AppRun.idleUntil(() -> false);
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            AppRun.serve();
        }
    }

    /** The pollution map on the air quality page is paused, resumed and destroyed with the page. */
    @Test
    public void thePollutionMapFollowsThePage() {
        ActivityController<AirQualityActivity> page = Robolectric.buildActivity(AirQualityActivity.class).setup();
        assertTrue(AppRun.idleUntil(() -> tab(page.get(), AirPollutionMapFragment.class) != null));
        Lifecycle map = new Lifecycle(page.get());
        put(tab(page.get(), AirPollutionMapFragment.class), "mapView", map);
        page.pause().resume().pause().stop().destroy();
        assertEquals(Arrays.asList("pause", "resume", "pause", "destroy"), map.calls);
    }

    /** The stations reach the pollution map on the main thread, where its camera listener clears and adds markers. */
    @Test
    public void thePollutionMapGetsItsStationsOnTheMainThread() {
        Watched stations = new Watched();
        AirQualityActivity air = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class));
        air.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                if (f instanceof AirPollutionMapFragment) put(f, "markers", stations);
            }
        }, false);
        assertTrue(AppRun.idleUntil(() -> !stations.readers.isEmpty()));
        assertEquals(Looper.getMainLooper().getThread(), stations.readers.get(0));
    }

    /** The full-screen map is paused, resumed and destroyed with its screen. */
    @Test
    public void theFullScreenMapFollowsItsScreen() {
        ActivityController<AirQualityMapActivity> screen = Robolectric.buildActivity(AirQualityMapActivity.class).setup();
        Lifecycle map = new Lifecycle(screen.get());
        screen.get().mapView = map;
        screen.pause().resume().pause().stop().destroy();
        assertEquals(Arrays.asList("pause", "resume", "pause", "destroy"), map.calls);
    }

    /** The stations reach the full-screen map on the main thread, where its camera listener clears and adds markers. */
    @Test
    public void theFullScreenMapGetsItsStationsOnTheMainThread() {
        Watched stations = new Watched();
        MyApplication.setMarkers(stations);
        AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AirQualityMapActivity.class));
        assertTrue(AppRun.idleUntil(() -> !stations.readers.isEmpty()));
        assertEquals(Looper.getMainLooper().getThread(), stations.readers.get(0));
    }
}
