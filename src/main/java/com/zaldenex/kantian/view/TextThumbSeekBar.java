/*
 * A SeekBar that writes a pass or exceed word above the thumb. Any progress below 75 shows the
 * first word in the progress_lv color, and 75 or more shows the second in the progress_hong color.
 * The threshold compares raw progress, not a share of max. Text placement uses the same
 * scale-and-offset formula as the other text seek bars, and both ends are padded by half the thumb
 * width.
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

public class TextThumbSeekBar extends SeekBar {
    private int mThumbWidth;
    private Rect mProgressTextRect = new Rect();
    private Paint mPaint;
    private Paint mPaint1;

    private int mSeekBarMin;

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // Half the thumb width of padding on each side keeps the text from running off either end
        // of the track.
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String text = "" + getProgress();
        // The 75 threshold is on the raw progress value, so with a max of 200 the switch happens
        // at 37.5% of the track.
        if (getProgress() < 75) {
            text = "达标";
        } else {
            text = "超标";
        }
        mPaint.getTextBounds(text, 0, text.length(), mProgressTextRect);
        mPaint1.getTextBounds(text, 0, text.length(), mProgressTextRect);

        float scale = (float) getProgress() / getMax();
        // Example: width 600, thumb 100, text 24 wide, progress 80 of 100. The scale is 0.8, the
        // offset is (100 - 24) / 2 - 80 = -42, so x = 480 - 42 = 438.
        float progressTextWidth = (mThumbWidth - mProgressTextRect.width()) / 2 - scale * mThumbWidth;

        float progressTextX = getWidth() * scale + progressTextWidth;
        // The baseline sits half the text height plus 8dp above the vertical centre.
        float progressTextY = getHeight() / 2.0F - mProgressTextRect.height() / 2.0F - dp2px(8);

        // The same threshold picks the paint, so the colour always matches the word.
        if (getProgress() < 75) {
            canvas.drawText(text, progressTextX, progressTextY, mPaint);
        }else {
            canvas.drawText(text, progressTextX, progressTextY, mPaint1);
        }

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
