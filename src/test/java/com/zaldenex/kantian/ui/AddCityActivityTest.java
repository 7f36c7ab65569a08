/*
 * Drives AddCityActivity through its ways of adding a city, using the server that AppRun.serve
 * starts. Searching by keyword shows either the no-result panel or tips from the server. Tapping a
 * tip or a popular city saves it into DataObserver's collected list. A duplicate is refused with a
 * toast, and a list of nine refuses another city. The located entry either adds the located city
 * to the main screen's pages or, with location off, goes through a dialog.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.home.HomeWeatherPageChildFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** A city is found through the search tips, picked from the popular cities or located, and saved. */
@RunWith(RobolectricTestRunner.class)
public class AddCityActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    /**
     * isEmptyCity is passed straight to enter. Opening with true is how the tests reach the
     * first-city case, where cancelling is refused.
     */
    private static AddCityActivity open(boolean isEmptyCity) {
        Application app = RuntimeEnvironment.getApplication();
        AddCityActivity.enter(app, isEmptyCity);
        return AppRun.start(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Rows from the two lists keep their label in different views, so both are checked. Only rows
     * currently laid out as children can be found.
     */
    private static View row(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.name);
            if (t != null && name.contentEquals(t.getText())) return rv.getChildAt(i);
            TextView p = rv.getChildAt(i).findViewById(R.id.popular_text);
            if (p != null && name.contentEquals(p.getText())) return rv.getChildAt(i);
        }
        return null;
    }

    /**
     * Idles until the named row is laid out. If it never appears, the method fails and lists every
     * text on the screen, which shows what was there instead.
     */
    private static View waitRow(Activity a, int rvId, String name) {
        RecyclerView rv = a.findViewById(rvId);
        AppRun.idleUntil(() -> row(rv, name) != null);
        View v = row(rv, name);
        if (v == null) throw new AssertionError(name + " not shown: " + AppRun.texts(a));
        return v;
    }

    @Test
    public void searchTipFromTheServerIsSavedAndTheMainShellOpens() {
        AddCityActivity add = open(true);
        View none = add.findViewById(R.id.no_search_city_linearLayout);
        ((EditText) add.findViewById(R.id.keyWord)).setText("火星");
        // The no-result panel must be both VISIBLE and given a real height; a visible panel inside
        // a collapsed parent would fail.
        assertTrue(AppRun.idleUntil(() -> none.getVisibility() == View.VISIBLE));
        assertTrue(none.getHeight() > 0);
        AppRun.readable(add);
        ((EditText) add.findViewById(R.id.keyWord)).setText("深圳");
        RecyclerView rv = add.findViewById(R.id.rvSearch);
        AppRun.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        // The failure message gives the tip count, the child count and the list height. This
        // separates an empty answer from tips that were never laid out.
        if (row(rv, "深圳市") == null) throw new AssertionError(rv.getAdapter().getItemCount() + " tips, " + rv.getChildCount() + " rows, " + rv.getHeight() + " high");
        AppRun.readable(add);
        row(rv, "深圳市").performClick();
        AppRun.idleUntil(() -> shadowOf(add).peekNextStartedActivity() != null);
        // The new city must be first in the collected list, with the latitude taken from the tip
        // the server sent.
        CityBean saved = DataObserver.INSTANCE.getCollectCity().get(0);
        assertEquals("深圳市", saved.getCityName());
        assertEquals("22.54", saved.getLat());
        assertEquals(MainActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPopularCityIsAddedOnceAndNotPastTheLimit() {
        CityBean beijing = AppRun.city(0), guangzhou = AppRun.city(2);
        AppRun.saved(beijing);
        AddCityActivity add = open(false);
        waitRow(add, R.id.rvTopic, beijing.getCityName());
        AppRun.readable(add);
        // Tapping the city already saved must only show a toast and keep the screen open. Tapping
        // another popular city then saves it first, selected, and closes the screen.
        AppRun.finger(waitRow(add, R.id.rvTopic, beijing.getCityName()));
        AppRun.idleUntil(() -> AppRun.toast() != null);
        assertEquals("您已添加过该城市", AppRun.toast());
        assertFalse(add.isFinishing());
        AppRun.finger(waitRow(add, R.id.rvTopic, guangzhou.getCityName()));
        AppRun.idleUntil(add::isFinishing);
        List<CityBean> saved = DataObserver.INSTANCE.getCollectCity();
        assertEquals(2, saved.size());
        assertEquals(guangzhou.getCityName(), saved.get(0).getCityName());
        assertTrue(saved.get(0).isSelected() && !saved.get(1).isSelected());
        assertTrue(add.isFinishing());

        // Nine saved cities fill the list. A further popular city is refused, the count stays at
        // nine, and the screen stays open.
        CityBean[] nine = new CityBean[9];
        for (int i = 0; i < 9; i++) nine[i] = AppRun.city(i + 1);
        AppRun.saved(nine);
        AddCityActivity full = open(false);
        waitRow(full, R.id.rvTopic, beijing.getCityName()).performClick();
        AppRun.idleUntil(() -> true);
        assertEquals(9, DataObserver.INSTANCE.getCollectCity().size());
        assertFalse(full.isFinishing());
    }

    @Test
    public void theLocatedCityJoinsTheHomeOfTheMainShell() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppRun.saved(AppRun.city(0));
        MainActivity main = MainActivityTest.main(MainActivityTest.launch());
        AppRun.idleUntil(() -> HomeWeatherPageChildFragmentTest.pages(main).size() == 1);
        AddCityActivity add = open(false);
        waitRow(add, R.id.rvTopic, "定位").performClick();
        // The located city must become the first page, ahead of the city saved before it.
        assertTrue(AppRun.idleUntil(() -> HomeWeatherPageChildFragmentTest.pages(main).size() == 2
                && HomeWeatherPageChildFragmentTest.pages(main).get(0).getCityBean().isLocation()));
        AppRun.idleUntil(() -> false); // the pages built on the way get their answers too
        assertEquals(2, HomeWeatherPageChildFragmentTest.pages(main).size());
        assertFalse(ShadowToast.showedToast("Job was cancelled")); // the removed pages' requests tell nothing
    }

    @Test
    public void aPageRemovedWhileItsNowcastIsAskedIgnoresTheAnswer() throws InterruptedException {
        AppRun.saved(AppRun.city(0));
        MainActivity main = MainActivityTest.main(MainActivityTest.launch());
        AppRun.idleUntil(() -> HomeWeatherPageChildFragmentTest.pages(main).size() == 1);
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        TextView temp = HomeWeatherPageChildFragmentTest.pages(main).get(0).getView().findViewById(R.id.tv_temp);
        // Runs one main-looper task at a time and advances the clock by a millisecond whenever the
        // looper is idle. The loop stops as soon as the first page shows its temperature, before
        // later tasks such as the nowcast answer run.
        for (int i = 0; i < 10_000 && temp.length() == 0; i++) { // one task at a time: the page has its weather and asks for the nowcast
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(1);
                ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            } else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(temp.length() > 0);
        AppRun.saved(AppRun.city(0), AppRun.city(2), AppRun.city(1)); // a city added: the pages are rebuilt before the nowcast answers
        AppRun.idleUntil(() -> false);
        // After everything settles, one page must exist per saved city.
        assertEquals(3, HomeWeatherPageChildFragmentTest.pages(main).size());
    }

    @Test
    public void theFirstCityCannotBeSkipped() {
        AddCityActivity add = open(true);
        // Cancelling while no city is saved keeps the screen open and shows a toast instead.
        AppRun.finger(add.findViewById(R.id.cancel));
        AppRun.idleUntil(() -> AppRun.toast() != null);
        assertEquals("请手动添加至少一个城市", AppRun.toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void locatingWithTheSourceOffAsksToTurnItOnThenAsksLeave() {
        Application app = RuntimeEnvironment.getApplication();
        // With the GPS provider off, tapping the located entry opens a CommonDialog. Cancelling it
        // shows a toast and saves nothing.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AddCityActivity add = open(true);
        waitRow(add, R.id.rvTopic, "定位").performClick();
        AppRun.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(d instanceof com.zaldenex.kantian.view.CommonDialog && d.isShowing());
        CityManagerActivityTest.press(R.id.tv_cancel);
        assertEquals("未开启位置信息，无法使用本服务", AppRun.toast());
        assertTrue(DataObserver.INSTANCE.getCollectCity().isEmpty());

        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRun.finger(waitRow(add, R.id.rvTopic, "定位")); // no leave to locate yet: the location alert asks
        // The tv_manual button of the second dialog must dismiss it.
        CityManagerActivityTest.press(R.id.tv_manual);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
