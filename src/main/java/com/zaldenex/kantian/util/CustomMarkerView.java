package com.zaldenex.kantian.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.zaldenex.kantian.R;

/**
 * 图表点选提示：前缀文字加选中点的数值
 */
public class CustomMarkerView extends MarkerView {
    private final TextView tvTips;
    private final String markerText;

    public CustomMarkerView(Context context, int layoutResource, String markerText) {
        super(context, layoutResource);
        this.markerText = markerText;
        tvTips = findViewById(R.id.txt_tips);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvTips.setText(String.format("%s%s", markerText, e.getY()));
        super.refreshContent(e, highlight);
    }
}
