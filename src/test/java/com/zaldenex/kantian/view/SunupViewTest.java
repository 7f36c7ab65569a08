package com.zaldenex.kantian.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zaldenex.kantian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The sunrise arc: its sun moves along the arc to the current time of day. */
@RunWith(RobolectricTestRunner.class)
public class SunupViewTest {

    /** Times handed over before the full-width arc is laid out: at noon the sun stops on the arc, not off its left edge. */
    @Test
    public void sunGivenBeforeLayoutStopsOnTheArc() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.bgWidth, "300").addAttribute(R.attr.bgHeight, "150").build();
        SunupView arc = new SunupView(screen, attrs);
        screen.setContentView(arc, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 450));
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        arc.setTimes(day + "0600", day + "1800", day + "1200", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View sun = arc.getChildAt(0);
        assertTrue(sun.getX() + " of " + arc.getWidth(), sun.getX() > 0 && sun.getX() + sun.getWidth() < arc.getWidth());
        assertTrue(sun.getY() + " of " + arc.getHeight(), sun.getY() > 0 && sun.getY() + sun.getHeight() < arc.getHeight());
    }
}
