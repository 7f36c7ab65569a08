// Stand-in for ShadowLayout: a frame whose background is a rounded card with an elevation shadow.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    /**
     * The layout's own XML attributes are not read, so shadow and corner settings in XML have no
     * effect here, unlike ShadowLayout.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        card.setColor(Color.WHITE);
        card.setCornerRadius(8 * density);
        setBackground(card);
        setElevation(4 * density);
    }

    public void setCornerRadius(int radius) {
        card.setCornerRadius(radius);
    }

    public void setLayoutBackground(int color) {
        card.setColor(color);
    }
}
