/*
 * Drives the footprint city switch through the real settings screen with one saved city. It checks
 * that the status row starts as "已关闭", opens the footprint screen from its row and flips the
 * switch. It then finishes that screen and replays the settings lifecycle so the row is read
 * again. Last, it opens a new footprint screen to check the switch comes back checked from
 * storage.
 */
package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The footprint city switch, opened from the settings, is kept and shown there on return. */
@RunWith(RobolectricTestRunner.class)
public class FootprintCityActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void theSwitchIsKeptAndShownInTheSettings() {
        AppRun.saved(AppRun.city(0));
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        TextView status = settings.get().findViewById(R.id.tv_foot_status);
        assertEquals("已关闭", status.getText().toString());
        settings.get().findViewById(R.id.foot_print_city).performClick();
        FootprintCityActivity footprint = (FootprintCityActivity) AppRun.next(settings.get());
        AppRun.readable(footprint);
        ((SwitchCompat) footprint.findViewById(R.id.switch_footprint)).performClick();
        footprint.finish();
        // Pausing, stopping, restarting, starting and resuming the settings screen plays the
        // return from the finished footprint screen, the path on which the status text is expected
        // to refresh.
        settings.pause().stop().restart().start().resume();
        assertEquals("已开启", status.getText().toString());
        FootprintCityActivity again = MineRun.start(FootprintCityActivity.class);
        assertEquals(true, ((SwitchCompat) again.findViewById(R.id.switch_footprint)).isChecked());
    }
}
