// Stand-in for AndroidPicker's single wheel layout.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wheelView.setOnValueChangedListener((p, o, n) -> {
            if (onOptionSelectedListener != null) onOptionSelectedListener.onOptionSelected(n, wheelView.getCurrentItem());
        });
    }

    public WheelView getWheelView() { return wheelView; }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) { onOptionSelectedListener = listener; }
}
