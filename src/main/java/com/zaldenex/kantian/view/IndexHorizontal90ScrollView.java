/*
 * Custom HorizontalScrollView that passes its current horizontal offset and its maximum scroll
 * distance to an attached HourlyForecast90HourView each time it draws. The forecast view and the
 * width used for the maximum are set together through setToday90HourView. Until then, drawing
 * passes nothing on.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.zaldenex.kantian.R;

public class IndexHorizontal90ScrollView extends HorizontalScrollView {
    private static final String TAG = "IndexHorizontal90ScrollView";
    private HourlyForecast90HourView hourlyForecast90HourView;
    private Paint textPaint;
    /**
     * Subtracted from the scroll range to get the maximum offset; stays 0 until the setter runs,
     * which makes the maximum equal the full range.
     */
    private int width;

    public IndexHorizontal90ScrollView(Context context) {
        this(context, null);
    }

    public IndexHorizontal90ScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexHorizontal90ScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint = new Paint();
        //文字大小(sp)
        textPaint.setTextSize(ConvertUtils.to(getContext(), 18));
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.black));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //可以将滑动距离传递至view
        int scrollXDistance = computeHorizontalScrollOffset();
        // With a content range of 3000 px and a width of 1000, the maximum is 2000, so an offset
        // of 500 means a quarter of the way. The result is only right if width matches this view's
        // visible width.
        int maxScrollXDistance = computeHorizontalScrollRange() - width;
        if (hourlyForecast90HourView != null) {
            hourlyForecast90HourView.setScrollOffset(scrollXDistance, maxScrollXDistance);
        }
    }

    //传递View和宽度给当前控件
    public void setToday90HourView(HourlyForecast90HourView today90HourView, int width) {
        // The view and its width are set in one call so the maximum in onDraw is never computed
        // with a width from another setup.
        hourlyForecast90HourView = today90HourView;
        this.width = width;
    }
}
