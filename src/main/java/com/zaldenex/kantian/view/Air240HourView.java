/*
 * Horizontal bar chart of an hourly AQI forecast. init copies the series from the bean, finds the
 * largest value for scaling, and builds one yyyyMMddHH label per bar, counting hour by hour from
 * midnight of the start date. requestLayout then resizes the view to one fixed-width column per
 * hour. setScrollOffset turns an outer scroll offset into a bar index, and onDraw highlights that
 * bar and writes its value and level text above it.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zaldenex.kantian.bean.HourlyAirAualityForecastBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 逐小时空气质量预报（240 小时）柱状图：柱高按最大 AQI 缩放，颜色按等级，随外层滚动选中可见区域最左侧的小时。
 */
public class Air240HourView extends View {
    private final float density;
    /**
     * Column width in pixels (25 dp). It is also the scroll distance that moves the selection by
     * one hour.
     */
    private final int itemWidth;
    private final int marginLeft;
    private final int viewHeight;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final List<Integer> aqiList = new ArrayList<>();
    private final List<String> times = new ArrayList<>();
    /**
     * Starts at 1 and never drops below it, so the bar-height division cannot be by zero.
     */
    private int maxAqi = 1;
    private int selectIndex = 0;

    public Air240HourView(Context context) {
        this(context, null);
    }

    public Air240HourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        itemWidth = (int) (25 * density);
        marginLeft = (int) (5 * density);
        viewHeight = (int) (200 * density);
        textPaint.setTextSize(11 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void init(HourlyAirAualityForecastBean bean) {
        aqiList.clear();
        aqiList.addAll(bean.getResult().getAqiSeries());
        maxAqi = 1;
        // Example: values 40, 120 and 80 give maxAqi 120, so the 120 bar fills the full bar
        // height.
        for (Integer aqi : aqiList) maxAqi = Math.max(maxAqi, aqi);
        times.clear();
        Calendar calendar = Calendar.getInstance();
        // Only the date part of startTime is read, so labels start at 00:00 of that day. A
        // malformed or short string falls back to today at hour 0.
        try {
            calendar.setTime(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(bean.getResult().getStartTime().substring(0, 8)));
        } catch (Exception e) {
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
        }
        // Each label is yyyyMMddHH, and onDraw slices it by character position.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH", Locale.CHINA);
        for (int i = 0; i < aqiList.size(); i++) {
            times.add(format.format(calendar.getTime()));
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        selectIndex = 0;
        // The width depends on the number of bars, so a new layout is needed, not just a redraw.
        requestLayout();
    }

    /** 柱高的满格值：预报里的最大 AQI */
    public int getMaxAqi() {
        return maxAqi;
    }

    public void setScrollOffset(int scrollOffset, int maxScrollOffset) {
        if (aqiList.isEmpty()) return;
        // Dividing the offset by the column width picks an hour. With 25 dp at density 2 (50 px),
        // an offset of 260 px selects index 5. The result is clamped to the data range.
        selectIndex = Math.max(0, Math.min(aqiList.size() - 1, scrollOffset / itemWidth));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs. Width is 5 dp of margin on each side plus one column per
        // value; height is a fixed 200 dp.
        setMeasuredDimension(marginLeft * 2 + itemWidth * aqiList.size(), viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars sit between 30 dp from the top and 25 dp above the bottom, which leaves room for
        // the value text and the time labels.
        float top = 30 * density, bottom = viewHeight - 25 * density;
        for (int i = 0; i < aqiList.size(); i++) {
            int aqi = aqiList.get(i);
            float left = marginLeft + itemWidth * i + 2 * density;
            // Heights are proportional. At density 2 the band is 290 px, so an AQI of 60 with a
            // max of 120 gives a 145 px bar. The 2 dp inset on each side leaves gaps between bars.
            rect.set(left, bottom - (bottom - top) * aqi / maxAqi, left + itemWidth - 4 * density, bottom);
            // The color resource comes from WeatherInfoManagerUtil.setAqiColor for this value.
            barPaint.setColor(ContextCompat.getColor(getContext(), WeatherInfoManagerUtil.setAqiColor(aqi)));
            barPaint.setAlpha(i == selectIndex ? 255 : 150);
            canvas.drawRoundRect(rect, 3 * density, 3 * density, barPaint);
            String time = times.get(i);
            // Hour 00 gets a month/day label, such as 3/5, taken from characters 4 to 8. Other
            // hours get HH:00 on every sixth bar counted from the first. When both conditions
            // hold, the date label wins.
            if (time.endsWith("00")) {
                canvas.drawText(Integer.parseInt(time.substring(4, 6)) + "/" + Integer.parseInt(time.substring(6, 8)), rect.centerX(), viewHeight - 8 * density, textPaint);
            } else if (i % 6 == 0) {
                canvas.drawText(time.substring(8, 10) + ":00", rect.centerX(), viewHeight - 8 * density, textPaint);
            }
            if (i == selectIndex) {
                // x is kept at least 40 dp so the centered text of the first bars is not cut off
                // at the left edge.
                canvas.drawText(aqi + " " + WeatherInfoManagerUtil.setAqitext(aqi), Math.max(rect.centerX(), 40 * density), rect.top - 6 * density, textPaint);
            }
        }
    }
}
