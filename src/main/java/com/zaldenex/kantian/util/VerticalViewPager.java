/*
 * A ViewPager that pages vertically. It swaps the x and y of each touch event before the
 * horizontal paging logic sees it, and uses a page transformer that cancels the horizontal slide
 * and moves pages along y instead. Intercepted events are swapped back so child views still get
 * real coordinates. Events the pager handles itself stay swapped.
 */
package com.zaldenex.kantian.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    private int mOffset = 8;//偏移量，以像素为单位

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setPageTransformer(false, new DefaultTransformer());
        // Field initialisers run right after super returns, so scroller is still null here and
        // each instance gets its own scroller.
        if (scroller == null) {
            scroller = new ViewPagerScroller(context);
            scroller.initViewPagerScroll(this);
        }
    }

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    private ViewPagerScroller scroller = null;

    /**
     * 交换触摸事件中的xy坐标，那用起来就和操作横向的ViewPager 没有任何区别了
     */
    private MotionEvent swapTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();



        // Scales each axis by the aspect ratio. With width 1080 and height 1920, a touch at (270,
        // 1440) becomes (810, 480), and a second swap gives (270, 1440) again;
        // onInterceptTouchEvent relies on this to restore the event.
        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);

        return event;
    }

    @Override
    public void setCurrentItem(int item) {
        // A plain setCurrentItem call always animates here.
        setCurrentItem(item, true);
    }


    private float mX, mY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        boolean intercepted = super.onInterceptTouchEvent(swapTouchEvent(ev));
        swapTouchEvent(ev); // restore the original coordinates for child views
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        return super.onTouchEvent(swapTouchEvent(ev));
    }


    public class DefaultTransformer implements PageTransformer {

        /**
         * Pages at or left of the current one stay in place and shrink slightly. With width 1000
         * and position -0.5 the scale is (1000 - 4) / 1000 = 0.996, and the page moves down 4 px.
         * Pages above 0 up to 1 are pulled up by their height times position, and pages beyond 1
         * are hidden with alpha 0.
         */
        @Override
        public void transformPage(View view, float position) {
            // 首页与其他页的动画不同
            if (position <= 0) {
                // leftmost page
                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                // 计算当前页的缩放比例
                float scaleFactor = (float) (view.getWidth() + mOffset * position) / view.getWidth();

                try {
                    // 将该页面放大或缩小到正比于宽度和高度变化的程度。
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 顺着滑动方向Y轴也偏移，看起来更美观
                view.setTranslationY(-position * mOffset);
                // Pages further to the left get a lower z, so they are drawn beneath the nearer
                // ones.
                view.setTranslationZ(position);
            } else if (0 <= position && position <= 1 || -1 < position && position < 0) {
                // 让第二页产生的动画与其他页有所不同
                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(-view.getHeight() * position);
                view.setAlpha(255);
            } else if (1 < position) {
                // 最后一页也特殊一些
                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(-view.getHeight() * position);
                view.setAlpha(0);
            }
        }
    }
}
