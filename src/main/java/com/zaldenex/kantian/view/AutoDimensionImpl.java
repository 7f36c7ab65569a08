/*
 * Shared measuring logic for views whose size comes from a ratio string. At construction, onCreate
 * reads the string from XML and setDimensionRatio turns it into a Result. Each later measure pass
 * calls onMeasureDimension with that Result. It derives one side from the other, or from the
 * drawable's shape for image views, then applies minimum sizes and hands the pair to
 * onMeasureResult for the view to set.
 */
package com.zaldenex.kantian.view;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zaldenex.kantian.R;

interface AutoDimensionImpl {

    default Result onCreate(View view, AttributeSet attrs, int defStyleAttr) {
        // Reads the first attribute of the AutoDimensionView styleable and recycles the array
        // before parsing.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.AutoDimensionView);
        String ratioString = null;
        if (a != null) {
            ratioString = a.getString(0);
            a.recycle();
        }
        return setDimensionRatio(view, ratioString);
    }

    default Result setDimensionRatio(View view, String ratioString) {
        Result result = new Result();
        result.view = view;
        try {
            // Both a comma and a colon are required. Anything else, including null, leaves ratio
            // at 0, so measuring falls back to the drawable or the measured size.
            if (ratioString != null && ratioString.contains(",") && ratioString.contains(":")) {
                String[] split = ratioString.split(",");
                if (split.length == 2) {
                    //H,9:16
                    String what = split[0];
                    // A first part containing h in either case makes height the derived side. Any
                    // other text makes width the derived side.
                    boolean isNeedHeight = what != null && what.toLowerCase().contains("h");
                    what = split[1];
                    if (what.contains(":")) {
                        String[] split1 = what.split(":");
                        if (split1.length == 2) {
                            float width = Float.parseFloat(split1[0].replaceAll(" ", ""));
                            float height = Float.parseFloat(split1[1].replaceAll(" ", ""));
                            if (width > 0 && height > 0) {
                                result.isNeedHeight = isNeedHeight;
                                // For "H,9:16" ratio is 9/16 = 0.5625. For "W,9:16" it is 16/9,
                                // about 1.78.
                                if (isNeedHeight) {
                                    result.ratio = width / height;
                                } else {
                                    result.ratio = height / width;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A non-number such as "H,a:16" throws NumberFormatException here. The Result still
            // comes back with ratio 0.
            e.printStackTrace();
        }
        return result;
    }

    default void onMeasureDimension(int widthMeasureSpec, int heightMeasureSpec, Result result) {
        // With a ratio, or for an image, only the spec sizes are used. The spec modes are ignored,
        // so an UNSPECIFIED size of 0 yields 0 here.
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int w = widthSize;
        int h = heightSize;
        if (result != null) {
            if (result.ratio > 0) {
                if (!result.isNeedHeight) {
                    // Width follows height: with ratio 16/9 and h = 1600, w = (int)(1600 / 1.78) =
                    // 900.
                    w = (int) (h / result.ratio);
                } else {
                    // Height follows width: with ratio 0.5625 and w = 900, h = 1600.
                    h = (int) (w / result.ratio);
                }
            } else if (result.view instanceof ImageView) {
                Drawable drawable = ((ImageView) result.view).getDrawable();
                if (drawable != null) {
                    float intrinsicWidth = drawable.getIntrinsicWidth();
                    float intrinsicHeight = drawable.getIntrinsicHeight();
                    if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                        // This keeps the drawable's shape at the spec width. A 200x100 drawable
                        // with w = 600 gives h = 300.
                        h = (int) (w / (intrinsicWidth / intrinsicHeight));
                    }
                }
            } else {
                // Without a ratio a layout keeps the size it measured, its content's for
                // wrap_content, so it neither fills its parent nor gets 0 in a scroll container.
                w = result.view.getMeasuredWidth();
                h = result.view.getMeasuredHeight();
            }
            int minimumWidth = result.view.getMinimumWidth();
            int minimumHeight = result.view.getMinimumHeight();
            // Minimum sizes are a floor for every branch, so a derived side can grow but never
            // shrink below them.
            if (h < result.view.getMinimumHeight()) {
                h = minimumHeight;
            }
            if (w < minimumWidth) {
                w = minimumWidth;
            }
        }
        onMeasureResult(w, h);
    }


    /**
     * Implemented by each view to call setMeasuredDimension, which is protected in View and so
     * cannot be called from this interface.
     */
    void onMeasureResult(int w, int h);


    /**
     * A ratio of 0 means none was parsed. isNeedHeight tells whether height (true) or width is
     * computed from the other side.
     */
    class Result {
        public View view;
        public float ratio;
        public boolean isNeedHeight;
    }
}
