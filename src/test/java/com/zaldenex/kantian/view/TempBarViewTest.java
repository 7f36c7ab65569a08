package com.zaldenex.kantian.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

/** The day list's temperature bar: each day's low-to-high span on the list's shared range. */
@RunWith(RobolectricTestRunner.class)
public class TempBarViewTest {

    /** New temperatures for a bar that keeps its size are drawn, so it stops showing the old span and colours. */
    @Test
    public void newTemperaturesRedrawTheBar() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TempBarView bar = new TempBarView(screen);
        screen.setContentView(bar, new ViewGroup.LayoutParams(400, 24));
        bar.setTemp(-3, 12, 0, 8);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowView shown = shadowOf(bar);
        shown.clearWasInvalidated();
        bar.setTemp(-3, 12, 5, 12);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.wasInvalidated());
    }
}
