/*
 * Builds the main shell with one saved city while still online, turns the network off through
 * WelcomeActivityTest.online, then taps the address row and follows the screens it starts. The
 * city list is expected to finish itself and start NoFindActivity. While offline, its retry shows
 * the network toast and keeps the page open; once online again, one retry click finishes it.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Offline, the city list opened from the home page gives way to the nothing-found page, whose retry waits for the network. */
@RunWith(RobolectricTestRunner.class)
public class NoFindActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void offlineCityListShowsNothingFoundWhichRetriesUntilTheNetworkIsBack() {
        AppRun.saved(AppRun.city(0));
        MainActivity main = MainActivityTest.main(MainActivityTest.launch());
        WelcomeActivityTest.online(false);
        main.findViewById(R.id.ll_address).performClick();
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity cities = AppRun.next(main);
        assertTrue(cities.isFinishing());
        Activity noFind = AppRun.next(cities);
        assertEquals(NoFindActivity.class, noFind.getClass());
        AppRun.readable(noFind);
        noFind.findViewById(R.id.click_retry).performClick();
        // Runs pending main-looper work so the toast is there to be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络连接异常，请检查网络设置", AppRun.toast());
        assertTrue(!noFind.isFinishing());
        WelcomeActivityTest.online(true);
        noFind.findViewById(R.id.click_retry).performClick();
        // Checked with no idling, so the finish happens within the click.
        assertTrue(noFind.isFinishing());
    }
}
