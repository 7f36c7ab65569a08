package com.zaldenex.kantian.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ext.ViewExtKt;
import com.zaldenex.kantian.mvvm.DataObserver;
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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Each home-screen widget shows its city's weather from the server on the host's update; the configure screen moves it to another city. */
@RunWith(RobolectricTestRunner.class)
public class WidgetConfigureActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager host;

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        host = shadowOf(AppWidgetManager.getInstance(app));
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // The start page moves on by itself; tests that wait for a started screen need it gone first.
        AppRun.idleUntil(() -> AppCache.INSTANCE.getWeatherShortImminentConfigData() != null && start.isFinishing());
    }

    /** Android hands a widget broadcast to its provider alone; Robolectric would hand it to every provider whose filter matches. */
    private void deliver(Intent intent) {
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver().getClass().getName().equals(intent.getComponent().getClassName())) {
                w.getBroadcastReceiver().onReceive(app, intent);
            }
        }
    }

    /** A click on the widget's view, as its PendingIntent broadcasts it. */
    private Intent click(int id, int viewId) {
        host.getViewFor(id).findViewById(viewId).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent intent = sent.get(sent.size() - 1);
        deliver(intent);
        return intent;
    }

    private String text(int id, int viewId) {
        View v = host.getViewFor(id);
        TextView t = v == null ? null : v.findViewById(viewId);
        return t == null ? "" : t.getText().toString();
    }

    /** A provider loads at most once a second (wall clock). */
    private static void pause() throws InterruptedException {
        Thread.sleep(1000);
    }

    /** The host binds the widget (a new view) and sends its update. */
    private void post(Class<?> provider, int id) throws InterruptedException {
        host.bindAppWidgetId(id, new ComponentName(app, provider));
        pause();
        deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
    }

    /** The widget as the home screen holds it: its applied views in a frame of its cell size (its provider info's minWidth/minHeight). */
    private View placed(int id, int widthDp, int heightDp) {
        float dp = app.getResources().getDisplayMetrics().density;
        FrameLayout cell = new FrameLayout(app);
        cell.addView(host.getViewFor(id));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        home.setContentView(cell, new ViewGroup.LayoutParams((int) (widthDp * dp), (int) (heightDp * dp)));
        AppRun.idleUntil(() -> cell.getWidth() > 0);
        return cell;
    }

    /** Updates the widget; returns temperature and AQI once the city shows. */
    private String update(Class<?> provider, int id, String city) throws InterruptedException {
        post(provider, id);
        AppRun.idleUntil(() -> text(id, R.id.tv_address).equals(city) && text(id, R.id.tv_aqi).length() > 0);
        assertEquals(city, text(id, R.id.tv_address));
        return text(id, R.id.tv_temp) + " " + text(id, R.id.tv_aqi);
    }

    /** The launcher opens the configure screen for the widget; the city at this list position is picked (-1: none). */
    private WidgetConfigureActivity configure(int id, int city) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        WidgetConfigureActivity screen = Robolectric.buildActivity(WidgetConfigureActivity.class, intent).setup().get();
        AppRun.readable(screen);
        if (city >= 0) {
            pick(screen, city);
        }
        return screen;
    }

    /** Taps the city label and, in the dialog it opens, the city at this list position. */
    private static void pick(Activity screen, int city) {
        screen.findViewById(R.id.tv_city).performClick();
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.rv_citys);
        cities.scrollToPosition(city);
        cities.measure(0, 0);
        cities.layout(0, 0, 1000, 2000);
        cities.findViewHolderForAdapterPosition(city).itemView.performClick();
    }

    private static Rect box(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Each page of the preview pager shows its widget's preview on its background, most of it within the page; the screen then goes back to its page. */
    private static void previewsShowInTheirPages(WidgetConfigureActivity screen) {
        ViewPager2 pager = screen.findViewById(R.id.viewPager2);
        int current = pager.getCurrentItem();
        Rect page = box(pager);
        for (int i = 0; i < pager.getAdapter().getItemCount(); i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            int type = i;
            View shown = screen.getSupportFragmentManager().getFragments().stream().filter(f -> ((WidgetShowFragment) f).getWidgetType() == type)
                    .findFirst().get().getView();
            Rect image = box(shown.findViewById(R.id.iv_image)), back = box(shown.findViewById(R.id.iv_back)), in = new Rect(image);
            assertTrue("page " + i + ": " + image.toShortString() + " in " + page.toShortString(),
                    Rect.intersects(image, back) && in.intersect(page) && in.height() * 2 >= image.height());
        }
        pager.setCurrentItem(current, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the phone's screen (robolectric.properties), whose density the widgets' px sizes assume: the default graphics give each line of text a fixed height in px, near a real line's only there. */
    @Test
    public void eachWidgetShowsItsCityAndFollowsTheConfiguredOne() throws InterruptedException {
        Class<?>[] providers = {WidgetProvider22.class, WidgetProvider42Clock.class, WidgetProvider42Days.class,
                WidgetProvider42Hour.class, WidgetProvider42Tips.class, WidgetProvider44.class};
        int[][] cells = {{110, 110}, {250, 110}, {250, 110}, {250, 110}, {250, 110}, {250, 250}};
        String beijing = "";
        for (int i = 0; i < providers.length; i++) {
            beijing = update(providers[i], i + 1, "北京市");
            assertTrue(beijing, beijing.matches("(?s).*\\d.* .+"));
            AppRun.readable(placed(i + 1, cells[i][0], cells[i][1]));
            if (providers[i] != WidgetProvider42Tips.class) { // the wind is named by its direction, not its code
                assertTrue(text(i + 1, R.id.tv_wind), text(i + 1, R.id.tv_wind).matches("[东南西北]+风 \\d+"));
            }
        }
        assertTrue(text(2, R.id.tv_date), text(2, R.id.tv_date).matches("\\d+月\\d+日 周. .+"));
        WidgetConfigureActivity screen = configure(6, 1);
        previewsShowInTheirPages(screen);
        screen.finish();
        assertEquals(6, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertNotEquals(beijing, update(WidgetProvider44.class, 6, "广州市"));
    }

    @Test
    public void clicksOpenTheAppOnTheWidgetCityOrRefreshIt() throws InterruptedException {
        update(WidgetProvider42Days.class, 3, "北京市");
        configure(3, 1);
        update(WidgetProvider42Days.class, 3, "广州市");
        while (shadowOf(app).getNextStartedActivity() != null) ;
        assertEquals("com.zaldenex.kantian.CLICK_ROOT", click(3, R.id.root).getAction());
        assertEquals(StartPageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("广州市", DataObserver.INSTANCE.getFromWidgetCity().getCityName());

        pause();
        click(3, R.id.ll_address);
        assertEquals("数据正在更新", text(3, R.id.tv_time));
        assertTrue(AppRun.idleUntil(() -> text(3, R.id.tv_time).matches("\\d\\d:\\d\\d更新")));
    }

    @Test
    public void configuredAqiValueAndBackgroundAlphaReachTheWidget() throws InterruptedException {
        assertTrue(!update(WidgetProvider42Days.class, 3, "北京市").contains("AQI"));
        WidgetConfigureActivity screen = configure(3, -1);
        ((CompoundButton) screen.findViewById(R.id.switch_aqi)).setChecked(true);
        ((SeekBar) screen.findViewById(R.id.sb_alpha)).setProgress(49);
        assertEquals("50%", ((TextView) screen.findViewById(R.id.tv_progress)).getText().toString());
        // the preview of this widget (its page's fragment, created as the pager has room) takes the alpha
        assertEquals(0.5f, screen.getSupportFragmentManager().getFragments().stream().filter(f -> ((WidgetShowFragment) f).getWidgetType() == 2)
                .findFirst().get().getView().findViewById(R.id.iv_back).getAlpha(), 0.001f);
        AppRun.idleUntil(() -> AppCache.INSTANCE.getWidgetShowAqiValue42Days());
        assertTrue(update(WidgetProvider42Days.class, 3, "北京市").matches("(?s).*AQI \\d+"));
        assertEquals(127, ((ImageView) host.getViewFor(3).findViewById(R.id.iv_background)).getImageAlpha());
    }

    @Test
    public void addButtonOpensTheGuideOrRequestsAPin() throws InterruptedException {
        WidgetConfigureActivity screen = configure(0, -1);
        TextView add = screen.findViewById(R.id.tv_add);
        assertEquals("一键添加 (2x2)", add.getText().toString());
        while (shadowOf(app).getNextStartedActivity() != null) ;
        add.performClick();
        AppRun.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        AppRun.readable(AppRun.next(screen));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("暂不支持一键添加"));

        host.setRequestPinAppWidgetSupported(true);
        pause();
        add.performClick();
        assertTrue(AppRun.idleUntil(() -> DataObserver.INSTANCE.isRequestPinAppWidget()));
        update(WidgetProvider22.class, 1, "北京市");
        assertEquals("已添加 (2x2)", configure(0, -1).<TextView>findViewById(R.id.tv_add).getText().toString());
    }

    /** The older configure screen moves the 2x2 widget to the picked city and shows that city when opened again. */
    @Test
    public void olderConfigureScreenMovesThe2x2WidgetToThePickedCity() throws InterruptedException {
        update(WidgetProvider22.class, 1, "北京市");
        pick(Robolectric.buildActivity(WidgetConfigureActivityBAK.class).setup().get(), 1);
        update(WidgetProvider22.class, 1, "广州市");
        WidgetConfigureActivityBAK again = Robolectric.buildActivity(WidgetConfigureActivityBAK.class).setup().get();
        assertEquals("广州市", again.<TextView>findViewById(R.id.tv_city).getText().toString());
    }

    /** With the calendar service failing, the clock widget still shows the weather, dated by the phone. */
    @Test
    public void clockWidgetShowsTheWeatherWhenTheCalendarFails() throws Exception {
        String stub = System.getProperty("kantian.server");
        OkHttpClient http = new OkHttpClient();
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    if (request.getPath().contains("/weather/life/perpetual/calendar")) {
                        return new MockResponse().setResponseCode(500);
                    }
                    RequestBody body = request.getBodySize() > 0 ? RequestBody.create(request.getBody().readByteArray(),
                            MediaType.parse(String.valueOf(request.getHeader("Content-Type")))) : null;
                    try (Response answer = http.newCall(new Request.Builder().url(stub + request.getPath())
                            .method(request.getMethod(), body).build()).execute()) {
                        return new MockResponse().setResponseCode(answer.code()).setBody(answer.body().string());
                    } catch (IOException e) {
                        return new MockResponse().setResponseCode(502);
                    }
                }
            });
            System.setProperty("kantian.server", server.url("/").toString());
            update(WidgetProvider42Clock.class, 2, "北京市");
            assertTrue(text(2, R.id.tv_date), text(2, R.id.tv_date).matches("\\d+月\\d+日"));
        } finally {
            AppRun.serve();
        }
    }

    @Test
    public void withoutCitiesTheWidgetShowsItsEmptyView() throws InterruptedException {
        AppRun.saved();
        post(WidgetProvider42Days.class, 1);
        assertEquals(View.VISIBLE, host.getViewFor(1).findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals("", text(1, R.id.tv_address));
    }

    /** A widget's background set from a picture shows that picture. */
    @Test
    public void aBackgroundPictureShowsOnTheWidget() {
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.widget_22);
        ViewExtKt.setBackground(views, R.id.iv_background, picture);
        ImageView background = views.apply(app, new FrameLayout(app)).findViewById(R.id.iv_background);
        assertEquals(picture, ((BitmapDrawable) background.getDrawable()).getBitmap());
    }
}
