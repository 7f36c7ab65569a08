package com.zaldenex.kantian.ui.vip;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldenex.kantian.R;

import org.robolectric.shadows.ShadowToast;

/** The text of the latest toast, also when the app shows it in its own toast view (ToastUtil.showCus). */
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

    public static String latest() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        View v = t.getView();
        TextView info = v == null ? null : v.findViewById(R.id.toast_info);
        return info != null ? info.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
