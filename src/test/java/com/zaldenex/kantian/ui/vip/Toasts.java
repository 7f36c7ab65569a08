package com.zaldenex.kantian.ui.vip;

import android.view.View;

/** A user's tap on screens bound by ButterKnife (the toast text is AppRun.toast()). */
public final class Toasts {
    private Toasts() {
    }

    /** A user's tap: the main looper runs first, as between two real taps (ButterKnife lets one click through per frame). */
    public static void tap(View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        try {
            // The re-enable ButterKnife posts is dropped when the host resets the looper between tests.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
