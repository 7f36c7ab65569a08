/*
 * Makes the pager as tall as its current page. onMeasure measures that page at its natural height
 * and hands the base pager that value as an exact height, and selecting a page requests a new
 * layout so the height follows the new page.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SafeAutoHeightViewPager extends SafeViewPager {
    public SafeAutoHeightViewPager(Context context) {
        this(context, null);
    }

    public SafeAutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Without this the height stays at the previous page's size until some other
                // layout happens.
                SafeAutoHeightViewPager.this.requestLayout();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int current = getCurrentItem();
        // Uses the child at the current item's index; with fewer children than that, such as
        // before any are added, the default measuring applies.
        if (current < getChildCount()) {
            View child = getChildAt(current);
            // 先测量孩子大小，不关心孩子的高度，只关注宽度
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            height = Math.max(h, child.getMinimumHeight()); // 最小高度处理
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            // 调用父类，重新生成宽高
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
