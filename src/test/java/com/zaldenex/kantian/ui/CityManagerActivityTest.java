/*
 * Opens the city manager through enter() with the Application and checks its rows built from the
 * saved cities and the server's weather, alert registration, the edit-mode drag and swipe menu,
 * adding the current place, and choosing a city. row() and find() wait for a row whose name
 * matches and whose temperature is filled. touch() builds raw MotionEvents for gestures
 * AppRun.finger cannot make, and press() acts on the latest dialog.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.PushSettingsBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.util.mmkv.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The saved cities with the server's weather, the alert city, deleting and the city limit. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    private static CityManagerActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        CityManagerActivity.enter(app);
        // enter() only records an intent on the Application; it is taken from the shadow and
        // launched through AppRun.start.
        return AppRun.start(shadowOf(app).getNextStartedActivity());
    }

    /** The row of the collect list naming this city, once the server's weather is in. */
    private static View row(CityManagerActivity a, CityBean city) {
        RecyclerView rv = a.findViewById(R.id.rv_collect);
        // The wait's result is ignored; a row still absent afterwards fails with the page's text.
        AppRun.idleUntil(() -> find(rv, city) != null);
        View v = find(rv, city);
        if (v == null) throw new AssertionError(city.getCityName() + " has no weather row: " + AppRun.texts(a));
        return v;
    }

    private static View find(RecyclerView rv, CityBean city) {
        // Only attached children are scanned, so a row scrolled out of the list is not found.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            TextView name = v.findViewById(R.id.tv_address2);
            TextView temp = v.findViewById(R.id.weather_temp);
            // An empty temperature means the weather has not arrived, so that row does not count
            // yet; contentEquals compares against the CharSequence.
            if (name != null && city.getCityName().contentEquals(name.getText()) && temp.getText().length() > 0) return v;
        }
        return null;
    }

    private static String temp(View row) {
        return ((TextView) row.findViewById(R.id.weather_temp)).getText().toString();
    }

    @Test
    public void showsEachCityWithItsWeatherAndRegistersTheFirstForAlerts() {
        CityBean beijing = AppRun.city(0), guangzhou = AppRun.city(2);
        AppRun.saved(beijing, guangzhou);
        CityManagerActivity manager = open();
        String t0 = temp(row(manager, beijing)), t2 = temp(row(manager, guangzhou));
        AppRun.readable(manager);
        // Different temperatures show each row carries its own city's weather.
        assertNotEquals(t0, t2);
        // The JPush registration flag is set once the list has loaded; the alert city must be the
        // first saved one.
        AppRun.idleUntil(AppCache.INSTANCE::isRegisterJPush);
        assertTrue(AppCache.INSTANCE.isRegisterJPush());
        assertEquals(beijing.getCityName(), AppCache.INSTANCE.getPushSettings().getCityName());
        assertEquals("已为天气提醒", ((TextView) row(manager, beijing).findViewById(R.id.tv_set_alert)).getText().toString());
    }

    @Test
    public void inEditModeARowIsDraggedByItsHandleAndASwipeOpensItsMenu() {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        CityManagerActivity manager = open();
        // Waiting for the second row makes sure the list is filled before edit mode is turned on.
        row(manager, AppRun.city(2));
        AppRun.finger(manager.findViewById(R.id.tv_edit));
        AppRun.readable(manager);
        View row = row(manager, AppRun.city(2)), handle = row.findViewById(R.id.iv_menu);
        AppRun.finger(handle);
        // A second of looper time ends the tap's press before a separate hold starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tap's press is over
        // The returned down time is passed to the later events so they form one gesture.
        long down = touch(handle, MotionEvent.ACTION_DOWN, 0, 0); // a finger held on the handle drags the row
        // Holding for a second starts the drag, which the adapter marks with the row tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Boolean.TRUE, row.getTag(R.id.BaseQuickAdapter_dragging_support));
        touch(handle, MotionEvent.ACTION_UP, 0, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Dropping the row must not leave a popup menu open; no popup at all also passes.
        assertTrue(menu == null || !menu.isShowing());
        RecyclerView list = manager.findViewById(R.id.rv_collect);
        // Drawing the list once lets the frame after the drop settle before the swipe.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888))); // the frame after the drop
        down = touch(row, MotionEvent.ACTION_DOWN, 0, 0); // a finger moving left across the row opens its menu
        // Five moves, at -60, -120, -180, -240 and -300 px, then a release at -300 px.
        for (int dx = -60; dx >= -300; dx -= 60) touch(row, MotionEvent.ACTION_MOVE, dx, down);
        touch(row, MotionEvent.ACTION_UP, -300, down);
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu != null && menu.isShowing() && AppRun.texts(menu.getContentView()).contains("删除"));
    }

    /** A touch dx px beside the view's middle, sent to its window; hands back the gesture's down time. */
    private static long touch(View v, int action, int dx, long down) {
        int[] at = new int[2];
        // Coordinates are taken in the window because the event is dispatched to the root view.
        v.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // x is the view's left + half its width + dx, and y its vertical middle. down 0 starts a
        // new gesture at the current time, and the last argument is metaState 0.
        MotionEvent e = MotionEvent.obtain(down == 0 ? now : down, now, action, at[0] + v.getWidth() / 2f + dx, at[1] + v.getHeight() / 2f, 0);
        v.getRootView().dispatchTouchEvent(e);
        // The event is returned to its pool once dispatched.
        e.recycle();
        return down == 0 ? now : down;
    }

    /** The shown dialog is readable and a finger's tap reaches this button of it. */
    public static void press(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog is missing or already closed, before any button is pressed.
        assertTrue(d != null && d.isShowing());
        AppRun.readable(d.getWindow().getDecorView());
        AppRun.finger(d.findViewById(id));
    }

    @Test
    public void addingTheCurrentPlaceAsksLeaveAndSourceThenPutsTheLocatedCityFirst() {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        CityManagerActivity manager = open();
        row(manager, AppRun.city(2));
        AppRun.finger(manager.findViewById(R.id.add_now_location));
        // Without location permission a dialog asks first; 手动添加 leads to AddCityActivity instead.
        press(R.id.tv_manual); // no leave to locate: 手动添加 opens the city search
        assertEquals(AddCityActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
        // The permission is now granted but GPS is off, which gives a second dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AppRun.finger(manager.findViewById(R.id.add_now_location));
        press(R.id.tv_cancel); // the source off: 取消 says the service can't work
        assertEquals("未开启位置信息，无法使用本服务", AppRun.toast());
        // With GPS on, the located city is inserted first and the list grows from two cities to
        // three.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRun.finger(manager.findViewById(R.id.add_now_location));
        assertTrue(AppRun.idleUntil(() -> DataObserver.INSTANCE.getCollectCity().get(0).isLocation()));
        assertEquals(3, DataObserver.INSTANCE.getCollectCity().size());
    }

    @Test
    public void tappingACityMakesItCurrentAndCloses() {
        CityBean beijing = AppRun.city(0), guangzhou = AppRun.city(2);
        AppRun.saved(beijing, guangzhou);
        CityManagerActivity manager = open();
        AppRun.finger(row(manager, guangzhou));
        // Tapping a row finishes the screen at once and marks that city selected, index 1 here,
        // and not the other.
        assertTrue(manager.isFinishing());
        assertTrue(DataObserver.INSTANCE.getCollectCity().get(1).isSelected());
        assertFalse(DataObserver.INSTANCE.getCollectCity().get(0).isSelected());
    }
}
