/*
 * A TableLayout subclass with no added behaviour. Its two constructors let it be created in code
 * or inflated from XML with attributes.
 */
package com.zaldenex.kantian.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

/**
 * 反馈类型的表格容器
 */
public class ToggleButtonGroupTableLayout extends TableLayout {

    public ToggleButtonGroupTableLayout(Context context) {
        super(context);
    }

    public ToggleButtonGroupTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
