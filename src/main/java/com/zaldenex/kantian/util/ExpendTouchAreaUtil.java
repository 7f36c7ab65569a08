/*
 * Enlarges a view's tappable area on every side by installing a TouchDelegate on its parent.
 */
package com.zaldenex.kantian.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class ExpendTouchAreaUtil {

    /** 四周各扩大 dp 的点击区域 */
    public static void expendTouchArea(View view, int dp) {
        View parent = (View) view.getParent();
        // Posted so the hit rect is read after layout; a parent holds one delegate, so a later
        // call for a sibling replaces this one.
        parent.post(() -> {
            int px = DensityUtil.INSTANCE.dpToPx(view.getContext(), dp);
            Rect rect = new Rect();
            view.getHitRect(rect);
            // A negative inset grows the rect outward by px on each side.
            rect.inset(-px, -px);
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
