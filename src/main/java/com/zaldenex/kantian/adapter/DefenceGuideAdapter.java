/*
 * Shows each guide string as a numbered line in a plain TextView built in code, reusing a recycled
 * view only when it is a TextView.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 预警防御指南列表，每条前加序号
 */
public class DefenceGuideAdapter extends BaseAdapter {
    private final Context mContext;
    private final String[] mGuides;

    public DefenceGuideAdapter(Context context, String[] guides) {
        mContext = context;
        mGuides = guides;
    }

    @Override
    public int getCount() {
        // A null array counts as empty.
        return mGuides == null ? 0 : mGuides.length;
    }

    @Override
    public Object getItem(int position) {
        return mGuides[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // Converts 6 dp to pixels using the screen density: at density 3 that is 18 px, truncated
        // to an int.
        int padding = (int) (6 * mContext.getResources().getDisplayMetrics().density);
        // Style is reapplied on every call, because a reused view may come from any earlier
        // position.
        tv.setPadding(0, padding, 0, padding);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#333333"));
        // Numbering is 1-based: position 0 shows as "1. " followed by the trimmed guide.
        tv.setText((position + 1) + ". " + mGuides[position].trim());
        return tv;
    }
}
