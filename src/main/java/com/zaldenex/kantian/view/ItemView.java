/*
 * Horizontal pair of text views built in code: a 20sp key followed by a 12sp value, bottom-aligned
 * so the smaller text rests on the same line as the larger. The value's initial text comes from
 * the android:text attribute in the layout, and each setter then changes the text or color of one
 * side.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数值加单位的小组件：key 为数值（大字），value 为单位或说明（小字），value 取自布局的 android:text
 */
public class ItemView extends LinearLayout {
    private final TextView keyView;
    private final TextView valueView;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        keyView = new TextView(context);
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        valueView = new TextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(keyView);
        addView(valueView);
        if (attrs != null) {
            // A string resource reference is tried first; 0 means the attribute is a literal or
            // absent, and in that case the raw attribute string is used instead.
            int res = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            if (res != 0) valueView.setText(res);
            else valueView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
    }

    public void setKey(CharSequence key) {
        keyView.setText(key);
    }

    public void setText(CharSequence value) {
        valueView.setText(value);
    }

    public void setKeyColor(int color) {
        keyView.setTextColor(color);
    }

    public void setValueColor(int color) {
        valueView.setTextColor(color);
    }
}
