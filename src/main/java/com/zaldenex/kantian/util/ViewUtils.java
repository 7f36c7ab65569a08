/*
 * Static helpers that change a view's layout params, text, click listener or compound drawables in
 * place. Each method reads the current params or drawables, changes one part and sets them back.
 * Other settings are kept only when the existing params already have the needed type.
 */
package com.zaldenex.kantian.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class ViewUtils {

    public static void setDimensionRatio(ConstraintLayout constraintLayout, String ratioStr) {
        if (constraintLayout != null) {
            // The cast expects the parent to supply ConstraintLayout params; any other params type
            // throws here. Missing params become full width and wrapped height before the ratio,
            // such as "16:9", is set.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.dimensionRatio = ratioStr;
            constraintLayout.setLayoutParams(layoutParams);
        }
    }
    public static void setText(Activity activity, int textViewId, CharSequence text, View.OnClickListener onClickListener) {
        // A missing id is ignored. Any view that is found is made visible and gets the listener,
        // but only a TextView gets the text.
        View view = activity.findViewById(textViewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(onClickListener);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
    }

    /**
     * 在TextView左边放图片
     */
    public static void setDrawableStart(TextView textView, int drawableRes) {
        setDrawable(textView, drawableRes, Gravity.START | Gravity.LEFT);
    }

    public static void setDrawableTop(TextView textView, int drawableRes) {
        setDrawable(textView, drawableRes, Gravity.TOP);
    }

    /**
     * 在TextView右边放图片
     */
    public static void setDrawableEnd(TextView textView, int drawableRes) {
        setDrawable(textView, drawableRes, Gravity.END | Gravity.RIGHT);
    }

    public static void setDrawableBottom(TextView textView, int drawableRes) {
        setDrawable(textView, drawableRes, Gravity.BOTTOM);
    }

    /**
     * 按gravity在TextView对应的位置设置图片
     */
    public static void setDrawable(TextView textView, int drawableRes, int gravity) {
        if (textView != null) {
            // -1 means no image, so the current drawables are left as they are.
            if (drawableRes == -1) {
                return;
            }
            Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
            if (drawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // Each case passes null for the other three sides, which clears any drawable
                // already there. START | LEFT equals START, so a plain Gravity.START also reaches
                // the left case. Other gravities, such as CENTER, change nothing.
                switch (gravity) {
                    case Gravity.LEFT:
                    case Gravity.START | Gravity.LEFT:
                        textView.setCompoundDrawables(drawable, null, null, null);
                        break;
                    case Gravity.RIGHT:
                    case Gravity.END | Gravity.RIGHT:
                        textView.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case Gravity.TOP:
                        textView.setCompoundDrawables(null, drawable, null, null);
                        break;
                    case Gravity.BOTTOM:
                        textView.setCompoundDrawables(null, null, null, drawable);
                        break;
                }
            }
        }
    }


    public static void setViewMarginTop(View iView, int marginTop) {
        try {
            // These WRAP_CONTENT params are used only when the current params are not
            // margin params. In that case the view's other settings are replaced. A null
            // view throws inside the try and is only printed.
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams tempLayoutParams = iView.getLayoutParams();
            if (tempLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                layoutParams = (ViewGroup.MarginLayoutParams) tempLayoutParams;
            }
            layoutParams.topMargin = marginTop;
            iView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void setViewMarginBottom(View iView, int marginBottom) {
        try {
            // Same fallback as setViewMarginTop: the params are replaced by wrap-size
            // RelativeLayout params only when the current ones have no margins.
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams tempLayoutParams = iView.getLayoutParams();

            if (tempLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                layoutParams = (ViewGroup.MarginLayoutParams) tempLayoutParams;
            }
            layoutParams.bottomMargin = marginBottom;
            iView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void setViewWidthHeight(View iView, int width, int height) {
        try {
            ViewGroup.LayoutParams layoutParams = iView.getLayoutParams();
            // Width and height may be pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants.
            // Missing params are replaced by generic ones, and any exception, such as one from a
            // null view, is only printed.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = width;
            layoutParams.height = height;
            iView.setLayoutParams(layoutParams);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


}
