/*
 * Checks the help page opened by type through ExceptionActivity.Companion.enter, showing either
 * the network block or the location block. It then reaches the same help from the home screen: a
 * lost connection shows a bar that opens the network help, and a located city with GPS off shows a
 * no-location banner leading to FailedLocationActivity. opened() launches from a bare activity and
 * returns the activity started next, and shown() searches the home's view tree for the banner.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.ui.home.HomeWeatherPageChildFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help pages: no network or no location explained, location failed, nothing found. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    static Activity opened(int type) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 0 gives the network block and type 1 the location block, as the first test checks.
        ExceptionActivity.Companion.enter(home, type);
        return AppRun.next(home);
    }

    @Test
    public void helpExplainsTheNetworkOrTheLocationAsAsked() {
        Activity network = opened(0);
        assertEquals(View.VISIBLE, network.findViewById(R.id.ll_network).getVisibility());
        assertEquals(View.GONE, network.findViewById(R.id.ll_location).getVisibility());
        // A height above zero shows the block was laid out, not just marked visible.
        assertTrue(network.findViewById(R.id.ll_network).getHeight() > 0);
        AppRun.readable(network);
        Activity location = opened(1);
        assertEquals(View.GONE, location.findViewById(R.id.ll_network).getVisibility());
        assertEquals(View.VISIBLE, location.findViewById(R.id.ll_location).getVisibility());
        assertTrue(location.findViewById(R.id.ll_location).getHeight() > 0);
        AppRun.readable(location);
    }

    @Test
    public void aLostConnectionShowsTheHomesBarWhichOpensTheNetworkHelp() {
        AppRun.saved(AppRun.city(0));
        MainActivity main = MainActivityTest.main(MainActivityTest.launch());
        // One page with its error layout not visible means the home has loaded its weather.
        assertTrue(AppRun.idleUntil(() -> HomeWeatherPageChildFragmentTest.pages(main).size() == 1
                && HomeWeatherPageChildFragmentTest.pages(main).get(0).getMDatabind().errorLayout.getVisibility() != View.VISIBLE));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and then broadcasting CONNECTIVITY_ACTION lets the app's
        // receivers see the loss.
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        View bar = HomeWeatherPageChildFragmentTest.pages(main).get(0).getMDatabind().noNetwork;
        assertTrue(AppRun.idleUntil(() -> bar.getVisibility() == View.VISIBLE));
        AppRun.readable(main);
        // Each call consumes one recorded start, so the empty loop drains them until the one from
        // the tap comes next.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell started before the tap
        }
        AppRun.tap(bar);
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity help = AppRun.next(main);
        assertEquals(ExceptionActivity.class, help.getClass());
        assertEquals(View.VISIBLE, help.findViewById(R.id.ll_network).getVisibility());
        AppRun.readable(help);
    }

    @Test
    public void locatingWithLocationServicesOffOpensTheFailedPageWhichClosesOnBack() {
        CityBean here = AppRun.city(1);
        // Marking the saved city as located makes the home try to locate it on start.
        here.setLocation(true);
        AppRun.saved(here);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is disabled before the main activity launches, so locating fails from the start.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = MainActivityTest.main(MainActivityTest.launch());
        assertTrue(AppRun.idleUntil(() -> shown(main.getWindow().getDecorView()) != null));
        shown(main.getWindow().getDecorView()).performClick();
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity failed = AppRun.next(main);
        assertEquals(FailedLocationActivity.class, failed.getClass());
        AppRun.readable(failed);
        failed.findViewById(R.id.back_image).performClick();
        assertTrue(failed.isFinishing());
    }

    /** The no-location banner the home page shows, if it shows one. */
    static View shown(View v) {
        // Any invisible view ends the search of its whole subtree, hidden banner included.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == R.id.no_location && v instanceof TextView) return v;
        // The search is depth-first in child order and returns the first visible match; for a view
        // that is not a ViewGroup the loop ends before any cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = shown(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }
}
