/*
 * Makes every ViewPager page turn last a fixed time on a quintic ease-out curve.
 * initViewPagerScroll writes this object into the pager's private mScroller field by reflection.
 * After that, both startScroll overloads drop the duration the pager asks for and use the one from
 * setScrollDuration, which is 600 ms by default.
 */
package com.zaldenex.kantian.util;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 控制 ViewPager 翻页时长的 Scroller
 */
public class ViewPagerScroller extends Scroller {
    private int mScrollDuration = 600;

    /**
     * Ease-out: for t in [0,1], (t-1)^5+1 rises quickly and then flattens, so t=0.5 already gives
     * 0.96875.
     */
    private static final Interpolator INTERPOLATOR = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    public ViewPagerScroller(Context context) {
        super(context, INTERPOLATOR);
    }

    public void setScrollDuration(int duration) {
        this.mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the pager computed is ignored here.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /** 替换 ViewPager 内部的 mScroller */
    public void initViewPagerScroll(ViewPager viewPager) {
        // If the field cannot be found or set, the trace is printed and the pager keeps its own
        // scroller.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
