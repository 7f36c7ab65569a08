/*
 * A SeekBar with 10 pixels of bottom padding and no horizontal padding; drawing is left unchanged
 * to SeekBar. The constructors convert 50dp into a thumb width and build two 12sp text paints, one
 * in the progress_lv color and one in the progress_hong color. setMix only stores a value in
 * mSeekBarMin.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import com.zaldenex.kantian.R;

public class ThumbSeekBar extends SeekBar {
    private int mThumbWidth;
    private Rect mProgressTextRect = new Rect();
    private Paint mPaint;
    private Paint mPaint1;

    private int mSeekBarMin;

    public ThumbSeekBar(Context context) {
        this(context, null);
    }

    public ThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    public ThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbWidth = dp2px(50);
        initData();
    }

    private void initData() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.progress_lv));
        mPaint.setTextSize(sp2px(12));
        mPaint1 = new TextPaint();
        mPaint1.setAntiAlias(true);
        mPaint1.setColor(getResources().getColor(R.color.progress_hong));
        mPaint1.setTextSize(sp2px(12));

        // The padding is given in raw pixels, so the bottom gap is 10 pixels at every screen
        // density.
        setPadding(0, 0, 0, 10);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Nothing is drawn beyond the standard SeekBar track and thumb.
        super.onDraw(canvas);
    }

    public void setMix(int mix) {
        this.mSeekBarMin = mix;
    }

    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal,
                getResources().getDisplayMetrics());
    }

    private int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal,
                getResources().getDisplayMetrics());
    }
}
