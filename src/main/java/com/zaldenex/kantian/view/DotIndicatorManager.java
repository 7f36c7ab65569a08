/*
 * Builds a row of page-indicator dots inside a container supplied by the caller and restyles them
 * whenever the selection changes. createDots clears the container and the internal dot list
 * together. It then adds one plain View per page, each with a click lambda that reports its own
 * index, and selects index 0. updateDots redraws every dot from the shared list and widens the
 * selected one.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面指示小圆点：选中的为长条，点击圆点回调位置
 */
public class DotIndicatorManager {

    public interface OnDotClickListener {
        void onDotClick(int position);
    }

    private final ViewGroup container;
    private final Context context;
    /**
     * Mirrors the children added to container, so updateDots can index the dots without querying
     * the container; createDots clears both together.
     */
    private final List<View> dots = new ArrayList<>();

    public DotIndicatorManager(ViewGroup container, Context context) {
        this.container = container;
        this.context = context;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 14dp at density 2
        // gives 28.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void createDots(int count, OnDotClickListener listener) {
        container.removeAllViews();
        dots.clear();
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            // Copied into a final local so each lambda captures its own index.
            final int position = i;
            dot.setOnClickListener(v -> {
                if (listener != null) listener.onDotClick(position);
            });
            container.addView(dot);
            dots.add(dot);
        }
        updateDots(0);
    }

    public void updateDots(int selected) {
        for (int i = 0; i < dots.size(); i++) {
            boolean on = i == selected;
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(3));
            bg.setColor(on ? Color.parseColor("#4466E1") : Color.parseColor("#D8D8D8"));
            View dot = dots.get(i);
            dot.setBackground(bg);
            // The selected dot becomes a 14dp by 6dp pill and the others 6dp squares that the 3dp
            // corner radius turns into circles; an out-of-range selected value leaves every dot
            // small.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(on ? 14 : 6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            dot.setLayoutParams(lp);
        }
    }
}
