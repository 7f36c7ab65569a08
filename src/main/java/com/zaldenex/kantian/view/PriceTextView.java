/*
 * A text view that draws its text crossed out by a strike-through line.
 */
package com.zaldenex.kantian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *
 * <p>
 * 主要功能：价格中间添加横线
 */
@SuppressLint("AppCompatCustomView")
public class PriceTextView extends AppCompatTextView {
    public PriceTextView(Context context) {
        this(context, null);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       //添加中划线
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        getPaint().setAntiAlias(true);//抗锯齿

    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The strike-through comes from the paint flag set in the constructor, so no extra drawing
        // is needed here.
        super.onDraw(canvas);
    }

}
