/*
 * A ViewPager whose swiping is off until setSlideEnable(true), and whose height follows the page
 * now shown, capped at a fixed fraction of the parent's measured height. When that height is zero,
 * the screen height is used instead. onMeasure finds the current page's child by reflection,
 * measures it with unbounded height and hands ViewPager an exact height.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class FilterViewPager extends ViewPager {
    public FilterViewPager(Context context) {
        super(context);
    }

    public FilterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Defaults to false; the && short-circuits, so while disabled ViewPager never receives touch
     * or intercept events and both return false.
     */
    private boolean slideEnable = false;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slideEnable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return slideEnable && super.onInterceptTouchEvent(ev);
    }

    public void setSlideEnable(boolean b) {
        slideEnable = b;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup parent = (ViewGroup) (getParent() != null ? getParent() : getParentForAccessibility());
        int maxHeight = 0;

        if (parent != null) {
            // With a parent measured at 1000 px the cap is 539 px.
            maxHeight = (int) (parent.getMeasuredHeight() * 0.53956836f);
        }

        if (maxHeight == 0) {
            maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.53956836f);
        }

        int height = maxHeight;
        View child = null;
        try {
            // Pages are children in the order they were attached, not by adapter position, which
            // ViewPager keeps in its LayoutParams without exposing it.
            Field position = LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < getChildCount() && child == null; i++) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                if (!lp.isDecor && position.getInt(lp) == getCurrentItem()) {
                    child = getChildAt(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If no child is found, for example because reflection failed or the page is not attached
        // yet, the incoming height spec passes through unchanged.
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // getMeasuredHeight() is the child's unconstrained content height; when it is 0 the cap
            // is used.
            int h = child.getMeasuredHeight();
            if (h != 0) {
                // With a 539 px cap, an 800 px page gets 539 and a 300 px page gets 300.
                height = maxHeight != 0 ? Math.min(h, maxHeight) : h;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
