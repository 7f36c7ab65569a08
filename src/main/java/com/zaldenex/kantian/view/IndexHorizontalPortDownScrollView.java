/*
 * Custom HorizontalScrollView that passes its current horizontal offset and its maximum scroll
 * distance to up to two attached forecast views, HourlyForecastPortDownHourView and
 * HourlyForecastPortDownHourViewNew, each time it draws. Each view is attached through its own
 * setToday24HourView overload. Both overloads write the same width field, so the width from the
 * last call sets the maximum for both views. A view that is not attached is skipped.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.zaldenex.kantian.R;

/**
 * 水平滚动控件
 */
public class IndexHorizontalPortDownScrollView extends HorizontalScrollView {
    private static final String TAG = "IndexHorizontalPortDownScrollView";
    private HourlyForecastPortDownHourView hourlyForecastPortDownHourView;
    private HourlyForecastPortDownHourViewNew hourlyForecastPortDownHourViewNew;
    private Paint textPaint;
    /**
     * Shared by both overloads; stays 0 until one of them runs, which makes the maximum equal the
     * full scroll range.
     */
    private int width;

    public IndexHorizontalPortDownScrollView(Context context) {
        this(context, null);
    }

    public IndexHorizontalPortDownScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexHorizontalPortDownScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // With a content range of 2400 px and a width of 1200, the maximum is 1200, so an offset
        // of 600 means halfway. Both attached views get these same two numbers.
        int maxScrollXDistance = computeHorizontalScrollRange() - width;

        if (hourlyForecastPortDownHourView != null) {
            hourlyForecastPortDownHourView.setScrollOffset(scrollXDistance, maxScrollXDistance);
        }
        // Checked on its own rather than as an else branch, so both views are updated when both
        // are attached.
        if(hourlyForecastPortDownHourViewNew != null){
            hourlyForecastPortDownHourViewNew.setScrollOffset(scrollXDistance,maxScrollXDistance);
        }

    }

    //传递View和宽度给当前控件
    public void setToday24HourView(HourlyForecastPortDownHourView portDown24HourView, int width1) {
        hourlyForecastPortDownHourView = portDown24HourView;
        width = width1;
    }

    /**
     * Overload chosen by the argument's type; it replaces the shared width, even if the other
     * overload set it earlier.
     */
    public void setToday24HourView(HourlyForecastPortDownHourViewNew portDown24HourView, int width1) {
        hourlyForecastPortDownHourViewNew = portDown24HourView;
        width = width1;
    }

}
