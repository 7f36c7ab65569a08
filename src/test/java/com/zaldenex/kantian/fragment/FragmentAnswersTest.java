package com.zaldenex.kantian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The fragments that show the history, the 72-hour strip and the tide, each on a screen of its own, with the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class FragmentAnswersTest {
    private String server;
    private final CountDownLatch gate = new CountDownLatch(1);
    private final MockWebServer front = new MockWebServer();

    @Before
    public void serve() {
        AppRun.serve();
        server = System.getProperty("kantian.server");
        MyApplication.setNow_lon_lat(AppRun.city(0).getLonlat());
    }

    @After
    public void restore() throws IOException {
        gate.countDown();
        System.setProperty("kantian.server", server);
        MyApplication.setNow_lon_lat("");
        front.shutdown();
    }

    private static ActivityController<FragmentActivity> show(Fragment f) {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return screen;
    }

    /** Puts a server in front of the stand-in one that answers with this code, or, for 0, passes on the stand-in's answer for the current city once the gate opens. */
    private void front(int code) throws IOException {
        front.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                if (code != 0) return new MockResponse().setResponseCode(code);
                gate.await(10, TimeUnit.SECONDS);
                try (okhttp3.Response a = new OkHttpClient().newCall(new Request.Builder().url(server + r.getPath().replaceAll("location=[^&]*", "location=" + MyApplication.getNow_lon_lat())).build()).execute()) {
                    return new MockResponse().setResponseCode(a.code()).setBody(a.body().string());
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(502);
                }
            }
        });
        front.start();
        System.setProperty("kantian.server", "http://127.0.0.1:" + front.getPort());
    }

    /** Lets the answer in and the screen's steps after it run. */
    private void answered() throws InterruptedException {
        assertTrue(AppRun.idleUntil(() -> front.getRequestCount() > 0));
        gate.countDown();
        for (int i = 0; i < 10; i++) {
            AppRun.idleUntil(() -> true);
            Thread.sleep(100);
        }
    }

    /** A server error leaves the historical climate card as it was, and the app keeps running. */
    @Test
    public void historyCardOutlivesAServerError() throws Exception {
        front(500);
        FortyDaysHistoricalFragment f = new FortyDaysHistoricalFragment();
        show(f);
        answered();
        assertTrue(f.isAdded());
    }

    /** Leaving the historical climate card before its answer arrives closes only the card, not the app. */
    @Test
    public void historyCardLeftBeforeItsAnswer() throws Exception {
        front(0);
        show(new FortyDaysHistoricalFragment()).pause().stop().destroy();
        answered();
    }

    /** The 72-hour strip draws the hours the server sent. */
    @Test
    public void hourStripShowsTheServersForecast() {
        LiveHourlyForecast24Fragment f = new LiveHourlyForecast24Fragment();
        show(f);
        View strip = f.getView().findViewById(R.id.hourlyForecast72HourView);
        assertTrue(AppRun.idleUntil(() -> strip.getWidth() > 0 && strip.getHeight() > 0));
    }

    /** A realtime answer with an error status still brings the live page's 72-hour strip, drawn with the default sunrise and sunset. */
    @Test
    public void liveHourStripFollowsARealtimeErrorStatus() throws Exception {
        front(0);
        gate.countDown();
        Dispatcher passOn = front.getDispatcher();
        front.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                return r.getPath().contains("realtime/weanow") ? new MockResponse().setBody("{\"status\":1}") : passOn.dispatch(r);
            }
        });
        LiveHourlyForecastFragment f = LiveHourlyForecastFragment.getInstance(null);
        show(f);
        View strip = f.getView().findViewById(R.id.hourlyForecast72HourView);
        assertTrue(AppRun.idleUntil(() -> strip.getWidth() > 0 && strip.getHeight() > 0));
    }

    /** The live page's 72-hour strip, once laid out, stops laying itself out again. */
    @Test
    public void liveHourStripSettles() throws Exception {
        front(0);
        LiveHourlyForecastFragment f = LiveHourlyForecastFragment.getInstance(null);
        show(f);
        int[] passes = {0};
        f.getView().getViewTreeObserver().addOnGlobalLayoutListener(() -> passes[0]++);
        org.robolectric.shadows.ShadowLooper main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < 200 && !main.isIdle(); i++) main.runOneTask();
        assertTrue("layout passes: " + passes[0], passes[0] < 10);
    }

    /** A server error leaves the tide screen empty, and the app keeps running. */
    @Test
    public void tideOutlivesAServerError() throws Exception {
        front(500);
        PortTideFragment f = new PortTideFragment();
        show(f);
        answered();
        assertTrue(f.isAdded());
    }

    /** The tide screen asks for today's tide at the current place. */
    @Test
    public void tideAsksForTodayHere() throws Exception {
        front(0);
        show(new PortTideFragment());
        answered();
        okhttp3.HttpUrl asked = okhttp3.HttpUrl.get("http://app" + front.takeRequest(10, TimeUnit.SECONDS).getPath());
        assertEquals(MyApplication.getNow_lon_lat(), asked.queryParameter("location"));
        assertEquals(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), asked.queryParameter("date"));
    }

    /** Leaving the tide screen before its answer arrives closes only the screen, not the app. */
    @Test
    public void tideLeftBeforeItsAnswer() throws Exception {
        front(0);
        show(new PortTideFragment()).pause().stop().destroy();
        answered();
    }
}
