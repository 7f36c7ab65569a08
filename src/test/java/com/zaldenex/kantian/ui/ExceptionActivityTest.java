package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J43: the help pages: no network or no location explained, location failed, nothing found. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    static Activity opened(int type) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ExceptionActivity.Companion.enter(home, type);
        return AppRun.next(home);
    }

    @Test
    public void helpExplainsTheNetworkOrTheLocationAsAsked() {
        Activity network = opened(0);
        assertEquals(View.VISIBLE, network.findViewById(R.id.ll_network).getVisibility());
        assertEquals(View.GONE, network.findViewById(R.id.ll_location).getVisibility());
        Activity location = opened(1);
        assertEquals(View.GONE, location.findViewById(R.id.ll_network).getVisibility());
        assertEquals(View.VISIBLE, location.findViewById(R.id.ll_location).getVisibility());
    }

    @Test
    public void failedLocationPageClosesOnBack() {
        Activity failed = Robolectric.buildActivity(FailedLocationActivity.class).setup().get();
        failed.findViewById(R.id.back_image).performClick();
        assertTrue(failed.isFinishing());
    }
}
