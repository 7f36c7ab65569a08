/*
 * A SeekBar that draws a text label from a list of strings, picked by the current progress, over a
 * background drawable that follows the thumb. setList fills the list, and onDraw indexes it with
 * getProgress. A progress outside the list, or an empty list, throws inside onDraw; the exception
 * is caught, so only the plain bar is drawn. Horizontal padding of half the thumb width keeps room
 * at both ends of the track for the label.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.zaldenex.kantian.R;

import java.util.ArrayList;
import java.util.List;

public class TextMapSeekBar extends SeekBar {
    private int mThumbWidth;
    private Rect mProgressTextRect = new Rect();
    private Paint mPaint;
    private Paint mPaint1;

    private int mSeekBarMin;

    /**
     * Labels indexed by progress, so entry i is shown when the progress is i.
     */
    private List<String> TimeList;

    private Context context;


    public TextMapSeekBar(Context context) {
        this(context, null);
    }

    public TextMapSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
        this.context=context;
        this.mThumbWidth = (int) context.getResources().getDimension(R.dimen.dimen_50dp);
        // The two-argument path fills the list with 18 copies of the same placeholder time until
        // setList replaces them.
        for (int i = 0; i < 18; i++) {
            TimeList.add("10:20");
        }
    }

    public TextMapSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbWidth = dp2px(50);
        TimeList = new ArrayList<>();
        this.context = context;
        initData();
    }

    private void initData() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.progress_hui_d4));
        mPaint.setTextSize(getResources().getDimension(R.dimen.dimen_11dp));
        mPaint1 = new TextPaint();
        mPaint1.setAntiAlias(true);
        mPaint1.setColor(getResources().getColor(R.color.progress_hong));
        mPaint1.setTextSize(getResources().getDimension(R.dimen.dimen_12dp));

        // Half the thumb width on each side makes the track start and end inside the view, leaving
        // room for the label at progress 0 and at max.
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // A progress at or beyond the list size throws here and is handled by the catch below.
            String text = TimeList.get(getProgress());
            mPaint.getTextBounds(text, 0, text.length(), mProgressTextRect);
            mPaint1.getTextBounds(text, 0, text.length(), mProgressTextRect);

            // Example: width 600, thumb 100, text 40 wide, progress 50 of 100. The scale is 0.5,
            // the integer offset is (100 - 40) / 2 - 50 = -20, so x = 300 - 20 = 280.
            float scale = (float) getProgress() / getMax();
            float progressTextWidth = (mThumbWidth - mProgressTextRect.width()) / 2 - scale * mThumbWidth;

            float progressTextX = getWidth() * scale + progressTextWidth;
            // The baseline sits half the text height plus 8dp above the vertical centre.
            float progressTextY = getHeight() / 2.0F - mProgressTextRect.height() / 2.0F - getResources().getDimension(R.dimen.dimen_8dp);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_back_map);

            // The background box spans from 5dp left of the text start to 32dp right of it, and
            // from 10dp above the baseline to 3dp below it.
            drawable.setBounds((int) progressTextX - (int) context.getResources().getDimension(R.dimen.dimen_5dp),
                    (int) progressTextY - (int) context.getResources().getDimension(R.dimen.dimen_10dp),
                    (int) progressTextX + (int) context.getResources().getDimension(R.dimen.dimen_32dp),
                    (int) progressTextY + (int) context.getResources().getDimension(R.dimen.dimen_3dp));
            drawable.draw(canvas);

            canvas.drawText(text, progressTextX, progressTextY, mPaint);
        } catch (Exception e) {

        }
    }

    public void setList(List<String> list) {
        // The entries are copied into the existing list, so later changes to the caller's list do
        // not affect it.
        TimeList.clear();
        for (int i = 0; i < list.size(); i++) {
            TimeList.add(list.get(i));
        }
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
