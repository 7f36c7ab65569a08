package com.zaldenex.kantian.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 40 天页用的自适应高度 ViewPager，即 AutofitViewPager
 */
public class AutoforthViewPager extends AutofitViewPager {

    public AutoforthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoforthViewPager(Context context) {
        super(context);
    }
}
