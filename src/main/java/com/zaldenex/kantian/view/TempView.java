/*
 * Lays out three plain child views that share one background color. The centre view is 56dp wide
 * and the left and right views start with zero width. The layout uses no positioning rules, so the
 * children keep the RelativeLayout default. Measuring and drawing are left entirely to
 * RelativeLayout.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.yanzhenjie.loading.Utils;

public class TempView extends RelativeLayout {
    private View leftView;
    private View centerView;
    private View rightView;
    private Paint pointPaint;
    private int centerWidth;

    public TempView(Context context) {
        this(context, null);
    }

    public TempView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The fixed centre width is converted from dp once, at construction.
        centerWidth = (int) Utils.dip2px(context, 56);
        // Both side views start zero pixels wide and fill the parent's height; their widths depend
        // on whoever later changes these params.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        leftView = new View(context);
        leftView.setBackgroundColor(0xffe0e3ec);
        leftView.setLayoutParams(layoutParams);
        LayoutParams centerLayoutParams = new LayoutParams(centerWidth, LayoutParams.MATCH_PARENT);
        centerView = new View(context);
        centerView.setBackgroundColor(0xffe0e3ec);
        centerView.setLayoutParams(centerLayoutParams);
        LayoutParams right = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        rightView = new View(context);
        rightView.setBackgroundColor(0xffe0e3ec);
        rightView.setLayoutParams(right);
        // The children are added in order left, centre, right, so the right view is drawn on top
        // where they overlap.
        addView(leftView);
        addView(centerView);
        addView(rightView);
    }

    private void initPaint() {
        pointPaint = new android.graphics.Paint();
        pointPaint.setColor(Color.BLACK);
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize(8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This and onDraw only pass through to RelativeLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
