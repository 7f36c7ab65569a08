/*
 * Checks two cases of the older supercomputer map started through
 * SuperComputerActivity.Companion.enter. In the first, the alert's layer must win even when the
 * layer status answer arrives after the layer order. In the second, play after a tap on a locked
 * layer must use the layer still shown. The first case reroutes the app through slowNetwork, a
 * local HTTP proxy that forwards each request to the address in the kantian.server property, parks
 * the layer status request on a latch and records each answered path. The test thread and the
 * proxy's handler threads share only that latch and the concurrent set of answered paths.
 */
package com.zaldenex.kantian.ui.supercomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.vip.VipLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The older map opened from an alert shows the alert's layer, though the layer list answers after the layer order. */
@RunWith(RobolectricTestRunner.class)
public class SuperComputerActivityTest {

    @Test
    public void openedFromAnAlertItShowsTheAlertsLayerWhenTheLayerListAnswersLast() throws Exception {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
        VipLogin.as("13800005721");
        // One count, so a single countDown releases the held layer status request.
        CountDownLatch layerList = new CountDownLatch(1);
        // A concurrent set, because the proxy's pool threads add paths while the test thread polls
        // contains.
        Set<String> answered = ConcurrentHashMap.newKeySet();
        // The property is read before it is overwritten: its old value becomes the proxy's
        // upstream and its new value is the proxy's own address, so later lookups of the property
        // get the proxy.
        System.setProperty("kantian.server", slowNetwork(System.getProperty("kantian.server"), layerList, answered));
        Application app = RuntimeEnvironment.getApplication();
        SuperComputerActivity.Companion.enter(app, "116.4,39.9", "北京市", "11B03"); // a rainstorm alert: 降水量
        Activity map = AppRun.start(shadowOf(app).getNextStartedActivity());
        TextView layer = map.findViewById(R.id.tv_super_layer_tile);
        // The layer order has been answered through the proxy while the layer status answer is
        // still held.
        assertTrue(AppRun.idleUntil(() -> answered.contains("/v1/user/layer/query")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the order is handled and the map is up
        // With the layer list held, the title stays empty even after two seconds of main looper
        // time.
        assertEquals("", layer.getText().toString());
        layerList.countDown();
        // Once released, the held list answers last, and the title must still become the alert's
        // layer.
        assertTrue(AppRun.idleUntil(() -> layer.getText().toString().equals("降水量")));
    }

    /** After a tap on a layer locked to VIPs, play still plays the layer the map shows. */
    @Test
    public void playAfterALockedLayerIsTappedPlaysTheLayerShown() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
        VipLogin.as("13800005722");
        Application app = RuntimeEnvironment.getApplication();
        SuperComputerActivity.Companion.enter(app, "116.4,39.9", "北京市", null);
        Activity map = AppRun.start(shadowOf(app).getNextStartedActivity());
        TextView layer = map.findViewById(R.id.tv_super_layer_tile);
        // A non-empty title means the map has chosen its first layer.
        assertTrue(AppRun.idleUntil(() -> layer.getText().length() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first tab of the model's selected item, read before the locked layer is tapped, is
        // the layer that play must keep.
        String shown = com.zaldenex.kantian.model.WeatherLayerModel.getInstance().getSuperSelectedItem().tabs.get(0);
        map.findViewById(R.id.iv_select_type).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.view.ViewGroup grid = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.gl_layer);
        // Taps each cell titled 降雪, the locked layer of this case; the loop does not stop at the
        // first match.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i).findViewById(R.id.tv_super_item_layer_title)).getText().toString().equals("降雪")) grid.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Snapshot of the cover taken before play, compared against the cover after the play tap.
        String[] before = com.zaldenex.kantian.ui.ForecastDetailsActivityV2Test.cover(map);
        android.view.ViewGroup axis = map.findViewById(R.id.cl_progress_view);
        // Each ImageView in the progress view is clicked, which is how play is pressed here.
        for (int i = 0; i < axis.getChildCount(); i++) if (axis.getChildAt(i) instanceof android.widget.ImageView) axis.getChildAt(i).performClick();
        assertTrue(AppRun.idleUntil(() -> com.zaldenex.kantian.ui.ForecastDetailsActivityV2Test.cover(map) != before)); // the frames are fetched
        // Element 1 of the cover after play must equal the layer remembered before the locked tap.
        assertEquals(shown, com.zaldenex.kantian.ui.ForecastDetailsActivityV2Test.cover(map)[1]);
    }

    /** A network in front of the server that holds the layer list answer until let go; hands back its address. */
    private static String slowNetwork(String server, CountDownLatch layerList, Set<String> answered) throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the returned address.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool gives each exchange its own thread, so a handler parked on the latch
        // leaves other requests free to pass; the default executor would run every handler on the
        // single thread that start() creates.
        s.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        s.createContext("/", ex -> {
            String path = ex.getRequestURI().getRawPath(), query = ex.getRequestURI().getRawQuery();
            // Only paths ending in the layer status route wait; every other request is forwarded
            // at once.
            if (path.endsWith("/weather/view/layer/status")) {
                try {
                    // The boolean result of await is ignored, so after 20 seconds a latch that was
                    // never counted down still lets the request go through.
                    layerList.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the request is still forwarded.
                    Thread.currentThread().interrupt();
                }
            }
            // Raw path and query are reused unchanged; a null query adds no question mark.
            HttpURLConnection c = (HttpURLConnection) new URL(server + path + (query == null ? "" : "?" + query)).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                // Host and Content-length are left for HttpURLConnection to set for the upstream;
                // repeated values of one header are joined with commas.
                if (!h.getKey().equalsIgnoreCase("Host") && !h.getKey().equalsIgnoreCase("Content-length")) c.setRequestProperty(h.getKey(), String.join(",", h.getValue()));
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            // Output is opened only when a non-empty body came in.
            if (body.length > 0) {
                c.setDoOutput(true);
                try (OutputStream o = c.getOutputStream()) {
                    o.write(body);
                }
            }
            int code = c.getResponseCode();
            byte[] out;
            // Codes of 400 and above are read from the error stream, which may be null and then
            // gives an empty body.
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                out = in == null ? new byte[0] : in.readAllBytes();
            }
            ex.getResponseHeaders().set("Content-Type", String.valueOf(c.getContentType()));
            // A length of -1 tells HttpServer that no body follows, since 0 would mean chunked
            // output.
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
            // The path is recorded only after the response body is closed, so a poller that sees
            // it knows the reply was fully sent.
            answered.add(path);
        });
        s.start();
        return "http://127.0.0.1:" + s.getAddress().getPort();
    }
}
