package com.zaldenex.kantian.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.StartPageActivity;
import com.zaldenex.kantian.ui.widget.provider.*;
import com.zaldenex.kantian.util.mmkv.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J41: each home-screen widget shows its city's weather from the server on the host's update; the configure screen moves it to another city. */
@RunWith(RobolectricTestRunner.class)
public class WidgetConfigureActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager host;

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        host = shadowOf(AppWidgetManager.getInstance(app));
        Robolectric.buildActivity(StartPageActivity.class).setup();
        AppRun.idleUntil(() -> AppCache.INSTANCE.getWeatherShortImminentConfigData() != null);
    }

    /** Android hands a widget broadcast to its provider alone; Robolectric would hand it to every provider whose filter matches. */
    private void send(Class<?> provider, String action, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent intent = new Intent(action).setComponent(new ComponentName(app, provider)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id});
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver().getClass() == provider) {
                w.getBroadcastReceiver().onReceive(app, intent);
            }
        }
    }

    private String text(int id, int viewId) {
        View v = host.getViewFor(id);
        TextView t = v == null ? null : v.findViewById(viewId);
        return t == null ? "" : t.getText().toString();
    }

    /** The host binds the widget and sends its update; returns temperature and AQI once the city shows. */
    private String update(Class<?> provider, int id, String city) {
        host.bindAppWidgetId(id, new ComponentName(app, provider));
        send(provider, AppWidgetManager.ACTION_APPWIDGET_UPDATE, id);
        AppRun.idleUntil(() -> text(id, R.id.tv_address).equals(city) && text(id, R.id.tv_aqi).length() > 0);
        assertEquals(city, text(id, R.id.tv_address));
        return text(id, R.id.tv_temp) + " " + text(id, R.id.tv_aqi);
    }

    private WidgetConfigureActivity configure(int id) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        return Robolectric.buildActivity(WidgetConfigureActivity.class, intent).setup().get();
    }

    @Test
    public void eachWidgetShowsItsCityAndFollowsTheConfiguredOne() {
        Class<?>[] providers = {WidgetProvider22.class, WidgetProvider42Clock.class, WidgetProvider42Days.class,
                WidgetProvider42Hour.class, WidgetProvider42Tips.class, WidgetProvider44.class};
        String beijing = "";
        for (int i = 0; i < providers.length; i++) {
            beijing = update(providers[i], i + 1, "北京市");
            assertTrue(beijing, beijing.matches("(?s).*\\d.* .+"));
        }
        WidgetConfigureActivity screen = configure(6);
        screen.findViewById(R.id.tv_city).performClick();
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.rv_citys);
        cities.scrollToPosition(1);
        cities.measure(0, 0);
        cities.layout(0, 0, 1000, 2000);
        cities.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.finish();
        assertEquals(6, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertNotEquals(beijing, update(WidgetProvider44.class, 6, "广州市"));
    }
}
