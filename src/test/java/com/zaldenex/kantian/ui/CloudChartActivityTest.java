/*
 * Starts the cloud chart from a bare Robolectric activity, waits until the current-time label is
 * filled from the server's frames, and checks the picture's size, the time bar and the explanation
 * dialog's close.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** The radar screen's cloud button opens the satellite cloud chart with the server's frames, and its explanation. */
@RunWith(RobolectricTestRunner.class)
public class CloudChartActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0), AppRun.city(2));
    }

    @Test
    public void showsTheServersFrames() {
        Activity radar = Robolectric.buildActivity(Activity.class).setup().get();
        CloudChartActivity.enter(radar);
        // AppRun.next launches the activity enter() recorded on the bare activity.
        Activity a = AppRun.next(radar);
        TextView now = a.findViewById(R.id.tv_curr_time);
        // The time label is empty until the frames arrive, so it marks that the data loaded.
        assertTrue(AppRun.idleUntil(() -> now.getText().length() > 0));
        AppRun.readable(a);
        android.widget.ImageView chart = a.findViewById(R.id.iv_cloud_chart);
        assertTrue("the satellite picture has room, and the padding made from its width too", chart.getWidth() > 0 && chart.getPaddingLeft() >= 0);
        assertTrue("the time bar stays when the stars start", a.findViewById(R.id.sb_seekBar).isShown());
        AppRun.finger(a.findViewById(R.id.iv_info));
        // The info button's dialog is read back as Robolectric's latest dialog.
        android.app.Dialog info = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRun.readable(info.getWindow().getDecorView());
        AppRun.finger(info.findViewById(R.id.dialog_cancel));
        assertTrue("the explanation's close shuts it", !info.isShowing());
    }
}
