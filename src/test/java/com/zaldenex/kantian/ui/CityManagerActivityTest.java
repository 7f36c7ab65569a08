package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

/** J6: the saved cities with the server's weather, the alert city, deleting and the city limit. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    private static CityManagerActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        CityManagerActivity.enter(app);
        return AppRun.start(shadowOf(app).getNextStartedActivity());
    }

    /** The row of the collect list naming this city, once the server's weather is in. */
    private static View row(CityManagerActivity a, CityBean city) {
        RecyclerView rv = a.findViewById(R.id.rv_collect);
        AppRun.idleUntil(() -> find(rv, city) != null);
        View v = find(rv, city);
        if (v == null) throw new AssertionError(city.getCityName() + " has no weather row: " + AppRun.texts(a));
        return v;
    }

    private static View find(RecyclerView rv, CityBean city) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            TextView name = v.findViewById(R.id.tv_address2);
            TextView temp = v.findViewById(R.id.weather_temp);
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
        assertNotEquals(t0, t2);
        AppRun.idleUntil(AppCache.INSTANCE::isRegisterJPush);
        assertTrue(AppCache.INSTANCE.isRegisterJPush());
        assertEquals(beijing.getCityName(), AppCache.INSTANCE.getPushSettings().getCityName());
        assertEquals("已为天气提醒", ((TextView) row(manager, beijing).findViewById(R.id.tv_set_alert)).getText().toString());
    }

    @Test
    public void inEditModeARowIsDraggedByItsHandle() {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        CityManagerActivity manager = open();
        row(manager, AppRun.city(2));
        AppRun.finger(manager.findViewById(R.id.tv_edit));
        AppRun.readable(manager);
        View row = row(manager, AppRun.city(2)), handle = row.findViewById(R.id.iv_menu);
        AppRun.finger(handle);
        assertTrue(handle.performLongClick());
        assertEquals(Boolean.TRUE, row.getTag(R.id.BaseQuickAdapter_dragging_support));
    }

    @Test
    public void addingTheCurrentPlacePutsTheLocatedCityFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        CityManagerActivity manager = open();
        row(manager, AppRun.city(2));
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
        assertTrue(manager.isFinishing());
        assertTrue(DataObserver.INSTANCE.getCollectCity().get(1).isSelected());
        assertFalse(DataObserver.INSTANCE.getCollectCity().get(0).isSelected());
    }
}
