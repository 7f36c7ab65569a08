/*
 * Checks that the history-today screen loads the records of the city at DataObserver's current
 * position. shown() sets the position, enters the activity with 0.0 and starts the launched
 * intent. It then waits for data and returns the extreme high and low texts joined by a slash. Two
 * cities giving equal texts would mean the position was ignored.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.mvvm.DataObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page's "历史上今天" shows this day's records of the current city from the server. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTodayActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    private String shown(int city) {
        DataObserver.setCurrentCityPosition(city);
        Application app = RuntimeEnvironment.getApplication();
        HistoryTodayActivity.enter(app, 0.0);
        Activity a = AppRun.start(shadowOf(app).getNextStartedActivity());
        TextView high = a.findViewById(R.id.extreme_high_temp_1991);
        // Waits until the high text is non-empty and the realtime temperature has moved off 0.0,
        // so placeholder values are never returned.
        assertTrue(AppRun.idleUntil(() -> high.getText().length() > 0 && !((TextView) a.findViewById(R.id.realtime_temp)).getText().toString().equals("0.0")));
        AppRun.readable(a);
        return high.getText() + "/" + ((TextView) a.findViewById(R.id.extreme_low_temp_1991)).getText();
    }

    @Test
    public void showsTheRecordsOfTheCurrentCity() {
        assertNotEquals(shown(0), shown(1));
    }
}
