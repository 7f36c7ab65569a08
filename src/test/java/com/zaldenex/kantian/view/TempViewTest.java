/*
 * Checks under Robolectric that a TempView, given the full width and a fixed 30-pixel height on an
 * activity, holds three child bars after layout and sizes the middle one from a dp width and the
 * container's height.
 */
package com.zaldenex.kantian.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.yanzhenjie.loading.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three-bar temperature container. */
@RunWith(RobolectricTestRunner.class)
public class TempViewTest {

    /** The container shows its bars: the centre one 56dp wide and as tall as the container. */
    @Test
    public void showsItsBars() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TempView bars = new TempView(screen);
        screen.setContentView(bars, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30));
        // Idling the main looper runs the pending layout pass; before it, the children still
        // report zero width and height.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, bars.getChildCount());
        View centre = bars.getChildAt(1);
        // dip2px turns 56dp into pixels for the test screen's density, and the int cast drops any
        // fraction, so the expected value is a whole pixel count.
        assertEquals((int) Utils.dip2px(screen, 56), centre.getWidth());
        // 30 is the fixed pixel height given to the container in its layout params above.
        assertEquals(30, centre.getHeight());
    }
}
