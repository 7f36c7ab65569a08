/*
 * A ViewPager whose height follows the page at the current position, and whose paging by touch can
 * be switched off. Pages register their views with setObjectForPosition; resetHeight stores the
 * current position; onMeasure then measures that page with unlimited height and forces the pager
 * to exactly that height.
 */
package com.zaldenex.kantian.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutofitViewPager extends ViewPager {
    private int height = 0;
    private boolean scrollble = true;
    private int current;
    /**
     * Keys are page positions; a LinkedHashMap keeps them in insertion order.
     */
    private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<Integer, View>();

    public AutofitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutofitViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The size test does not guarantee that a view is stored under current; a missing key
        // gives null, and the exception is caught, so height keeps its last value.
        if (mChildrenViews.size() > current) {// 防止当前位置还没有对应的View
            try {
                View child = mChildrenViews.get(current);
                child.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = child.getMeasuredHeight();
            } catch (Exception e) {

            }


        }

        // EXACTLY forces the pager to the page's height; before any page has been measured, height
        // is 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }


    // 重新设置高度
    public void resetHeight(int current) {

        // Reuses the last stored height, which the next onMeasure replaces with the page's
        // measured height.
        resetHeight(current, height);
    }

    // 根据高度设置ViewPager
    public void resetHeight(int current, int viewpagerHeight) {
        this.current = current;
        this.height = viewpagerHeight;
        if (mChildrenViews.size() > current) {
            // The cast requires the pager's parent to be a RelativeLayout. setLayoutParams also
            // requests a new layout, so onMeasure runs again for the new position.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
            if (params == null) {
                params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, viewpagerHeight);

            } else {
                params.height = viewpagerHeight;
            }
            this.setLayoutParams(params);
        }
    }

    // 保存position与对于的View
    public void setObjectForPosition(View view, int position) {

        mChildrenViews.put(position, view);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollble) {
            return super.onTouchEvent(ev);
        } else {
            // With scrolling off, touches are consumed without moving pages.
            return true;
        }

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, the pager never intercepts touches, so its pages still receive them.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    /**
     * 设置viewpager是否可以滑动
     */

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }


}
