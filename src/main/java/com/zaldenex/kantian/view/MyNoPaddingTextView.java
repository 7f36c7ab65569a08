/*
 * A text view sized to the ink bounds of its text alone, without font padding or ascent space,
 * that draws the text so those bounds start at the top-left corner. onMeasure stores the bounds in
 * minRect and onDraw reads them.
 */
package com.zaldenex.kantian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

@SuppressLint("AppCompatCustomView")
public class MyNoPaddingTextView extends AppCompatTextView {
    public MyNoPaddingTextView(Context context) {
        super(context);
    }

    public MyNoPaddingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNoPaddingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Rect minRect;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // One Rect is reused for every measure pass. onDraw relies on it being set, which the
        // measure pass before drawing provides.
        if (minRect == null) {
            minRect = new Rect();
        }
        TextPaint testPaint = getPaint();
        // Replaces whatever size super measured with the text's bounds, within the parent's limits. For
        // example, bounds left 1, top -20, right 41, bottom 5 give 40 × 25.
        testPaint.getTextBounds(getText().toString(), 0, getText().length(), minRect);
        setMeasuredDimension(resolveSize(minRect.width(), widthMeasureSpec), resolveSize(minRect.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        int left = minRect.left;
        int top = minRect.top;
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // Shifts by the negative bounds so the glyph box starts at 0,0. With left 1 and top -20,
        // the text is drawn at x -1 with its baseline at y 20. super.onDraw is not called, so
        // padding, gravity and compound drawables are not painted, and the text is drawn as a
        // single line.
        canvas.drawText(text, -left, -top, paint);

    }
}
