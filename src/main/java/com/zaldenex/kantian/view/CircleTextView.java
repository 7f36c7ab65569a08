/*
 * Draws its text in white, centred, over a black filled circle that fits the smaller side of the
 * view, in place of TextView's own text drawing.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CircleTextView extends AppCompatTextView {

    private int radius;
    private Paint paint;

    public CircleTextView(Context context) {
        super(context);
        init();
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The radius is half the smaller side, e.g. a 120x80 view gets a 40px circle centred at
        // (60,40).
        radius = Math.min(width, height) / 2;
        Rect bounds = new Rect();
        paint.setTextSize(getTextSize());
        // The bounds measure the actual glyphs at the view's text size and supply the height used
        // to centre the baseline.
        paint.getTextBounds(getText().toString(), 0, getText().length(), bounds);
        int textHeight = bounds.height();
        int testWidth = bounds.width();
        int cx = width / 2;
        // cy is the text baseline, shifted down by half the text height; the circle is centered
        // in the view.
        int cy = height / 2 + textHeight / 2;

        // super.onDraw is never called, so only this circle and this text are drawn here; e.g. an
        // 80px-tall view with 20px-tall text bounds puts the baseline at 50.
        paint.setColor(Color.BLACK);
        canvas.drawCircle(cx, height / 2, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(getText().toString(), cx, cy, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size comes from the normal TextView measurement; onDraw fits the circle inside it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
