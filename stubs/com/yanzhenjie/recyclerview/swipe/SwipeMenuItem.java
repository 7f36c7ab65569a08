// Stand-in for recyclerview-swipe's menu button description.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Only text buttons here; the library's items can also carry an image and a weight.
 */
public class SwipeMenuItem {
    final Context context;
    String text = "";
    int textSize = 14;
    int textColor;
    int backgroundColor;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) { this.context = context; }

    public SwipeMenuItem setText(String text) { this.text = text; return this; }
    public SwipeMenuItem setTextSize(int size) { textSize = size; return this; }
    public SwipeMenuItem setTextColor(int color) { textColor = color; return this; }
    public SwipeMenuItem setBackgroundColor(int color) { backgroundColor = color; return this; }
    public SwipeMenuItem setWidth(int width) { this.width = width; return this; }
    public SwipeMenuItem setHeight(int height) { this.height = height; return this; }
    public String getText() { return text; }
}
