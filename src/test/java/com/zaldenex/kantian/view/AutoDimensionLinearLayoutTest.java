package com.zaldenex.kantian.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The box that can take a width-to-height ratio, as the VIP expiry dialog's days box (which has none). */
@RunWith(RobolectricTestRunner.class)
public class AutoDimensionLinearLayoutTest {

    /** A wrap_content box without a ratio is as big as what it holds, not as its parent. */
    @Test
    public void aWrappedBoxTakesTheSizeOfItsContent() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(screen);
        AutoDimensionLinearLayout box = new AutoDimensionLinearLayout(screen);
        box.addView(new View(screen), new ViewGroup.LayoutParams(300, 120));
        parent.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        screen.setContentView(parent, new ViewGroup.LayoutParams(1080, 2000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300, box.getWidth());
        assertEquals(120, box.getHeight());
    }
}
