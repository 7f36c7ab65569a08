/*
 * Draws an hourly forecast strip with one fixed-width column per hour: a smoothed temperature
 * curve, weather icons and wind text every third hour, hour and date labels, and a bubble showing
 * the selected hour's temperature. init must run first. It builds the hour strings, the curve
 * points and the min/max, marks the current hour, and calls requestLayout because the measured
 * width grows with the hour count. The selection then moves either from an outer scroller through
 * setScrollOffset, which picks the column under the middle of the visible area, or from a tap,
 * which also notifies the listener.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zaldenex.kantian.bean.SevenDayHourlyForecastBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 7 天逐小时预报（约 174 小时）：温度曲线、天气图标、风向风力与时间，随外层横向滚动显示当前选中小时的气泡。
 */
public class HourlyForecast174HourView extends View {

    public interface SubClickListener {
        /** index 为点击的小时序号，time 为该小时 yyyyMMddHH */
        void OntopicClickListener(int index, String time);
    }

    private final float density;
    /**
     * Column i starts at marginLeft + i * itemWidth; every x calculation in this view relies on
     * that layout.
     */
    private final int itemWidth;
    private final int marginLeft;
    private final int viewHeight;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<PointF> points = new ArrayList<>();
    private final List<String> times = new ArrayList<>();
    /**
     * Scaled icons are cached by drawable resource id, so each one is decoded at most once per
     * view.
     */
    private final Map<Integer, Bitmap> icons = new HashMap<>();
    private SevenDayHourlyForecastBean bean;
    private int sunriseNum, sunsetNum;
    private int maxTemp, minTemp;
    private int nowIndex = 0;
    private int selectIndex = 0;
    private SubClickListener subClickListener;

    public HourlyForecast174HourView(Context context) {
        this(context, null);
    }

    public HourlyForecast174HourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        itemWidth = (int) (25 * density);
        marginLeft = (int) (5 * density);
        viewHeight = (int) (260 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#FF9F40"));
        textPaint.setTextSize(11 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        bubblePaint.setColor(Color.parseColor("#4466E1"));
    }

    /** sunrise_num、sunset_num 为日出日落的小时，用于选昼夜图标 */
    public void init(SevenDayHourlyForecastBean bean, int sunrise_num, int sunset_num) {
        this.bean = bean;
        this.sunriseNum = sunrise_num;
        this.sunsetNum = sunset_num;
        List<Integer> temps = bean.getResult().getTempSeries();
        maxTemp = Integer.MIN_VALUE;
        minTemp = Integer.MAX_VALUE;
        for (Integer t : temps) {
            maxTemp = Math.max(maxTemp, t);
            minTemp = Math.min(minTemp, t);
        }
        times.clear();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // The start hour is cut to its first ten characters (yyyyMMddHH); if it is missing or
            // cannot be parsed, the strip starts at the current time instead.
            calendar.setTime(format.parse(bean.getResult().getStartHour().substring(0, 10)));
        } catch (Exception e) {
            calendar.setTime(new Date());
        }
        String now = format.format(new Date());
        nowIndex = 0;
        for (int i = 0; i < temps.size(); i++) {
            String time = format.format(calendar.getTime());
            // nowIndex is the column whose hour string matches the current hour; if none matches,
            // it stays 0.
            if (time.equals(now)) nowIndex = i;
            times.add(time);
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        selectIndex = nowIndex;
        points.clear();
        float top = 70 * density, bottom = 150 * density;
        for (int i = 0; i < temps.size(); i++) {
            // Temperatures are normalized into the band between 70dp and 150dp, with higher values
            // drawn higher, e.g. with min 10 and max 20, a 15-degree hour gets rate 0.5 and y =
            // 110dp; a flat series sits in the middle.
            float rate = maxTemp == minTemp ? 0.5f : (temps.get(i) - minTemp) / (float) (maxTemp - minTemp);
            points.add(new PointF(centerX(i), bottom - (bottom - top) * rate));
        }
        // The width depends on the number of points, so a new measure pass is needed.
        requestLayout();
    }

    private float centerX(int index) {
        return marginLeft + itemWidth * index + itemWidth / 2f;
    }

    private int size() {
        return points.size();
    }

    public void setsubClickListener(SubClickListener listener) {
        this.subClickListener = listener;
    }

    /** 当前小时的横坐标 */
    public int getNowX() {
        return (int) (marginLeft + itemWidth * nowIndex);
    }

    /** 滚到第 position 个小时时的滚动距离 */
    public int getScrollOffsetBy(int position) {
        // Clamps the position to 0..size-1 before converting it, e.g. position 200 with 174 hours
        // uses column 173; an empty strip gives marginLeft.
        return marginLeft + itemWidth * Math.max(0, Math.min(position, Math.max(size() - 1, 0)));
    }

    /** 外层滚动时调用：选中可见区域中间的小时 */
    public void setScrollOffset(int scrollOffset, int maxScrollOffset, int visibleWidth) {
        if (size() == 0) return;
        float x = scrollOffset + visibleWidth / 2f;
        // Takes the column under the viewport center and clamps it, e.g. at density 1 a scroll of
        // 100 with a visible width of 300 gives x = 250 and (250 - 5) / 25 = 9.8, so hour 9.
        selectIndex = Math.max(0, Math.min(size() - 1, (int) ((x - marginLeft) / itemWidth)));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One column per hour plus a margin on each side, at a fixed height of 260dp.
        setMeasuredDimension(marginLeft * 2 + itemWidth * size(), viewHeight);
    }

    private boolean isNight(String time) {
        int hour = Integer.parseInt(time.substring(8, 10));
        // Hours before sunrise, or at or after sunset, count as night, e.g. with 6 and 18, hours
        // 05 and 18 are night and 06 through 17 are day.
        return hour < sunriseNum || hour >= sunsetNum;
    }

    private Bitmap icon(String code, boolean night) {
        // The util takes a day flag, hence the negation.
        int res = WeatherInfoManagerUtil.getWeatherResByCode(code, !night);
        Bitmap bitmap = icons.get(res);
        if (bitmap == null) {
            Bitmap source = BitmapFactory.decodeResource(getResources(), res);
            // A resource that cannot be decoded yields null and is not cached, so the caller skips
            // drawing that icon.
            if (source == null) return null;
            int s = (int) (18 * density);
            bitmap = Bitmap.createScaledBitmap(source, s, s, true);
            icons.put(res, bitmap);
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bean == null || size() == 0) return;
        SevenDayHourlyForecastBean.ResultBean result = bean.getResult();
        path.reset();
        for (int i = 0; i < size(); i++) {
            PointF p = points.get(i);
            if (i == 0) path.moveTo(p.x, p.y);
            else {
                PointF last = points.get(i - 1);
                float mx = (last.x + p.x) / 2;
                // Both control points sit at the horizontal midpoint, so the curve leaves and
                // enters each point flat and never rises above or dips below its two endpoints.
                path.cubicTo(mx, last.y, mx, p.y, p.x, p.y);
            }
        }
        canvas.drawPath(path, linePaint);
        float timeY = viewHeight - 10 * density;
        for (int i = 0; i < size(); i++) {
            String time = times.get(i);
            // 每 3 小时一个图标，整天起点标日期
            if (i % 3 == 0 && i < result.getWeaSeries().size()) {
                Bitmap b = icon(result.getWeaSeries().get(i), isNight(time));
                if (b != null) canvas.drawBitmap(b, centerX(i) - b.getWidth() / 2f, 175 * density, null);
            }
            if (i % 3 == 0 && i < result.getWdSeries().size()) {
                String wind = WeatherInfoManagerUtil.windDirectText(result.getWdSeries().get(i));
                canvas.drawText(wind, centerX(i), 215 * density, textPaint);
            }
            String hour = time.substring(8, 10);
            // Midnight columns show the date as month/day instead of a time, even off the
            // three-hour grid; the now label replaces a time only when the current hour falls on
            // that grid.
            if ("00".equals(hour)) {
                canvas.drawText(Integer.parseInt(time.substring(4, 6)) + "/" + Integer.parseInt(time.substring(6, 8)), centerX(i), timeY, textPaint);
            } else if (i % 3 == 0) {
                canvas.drawText(i == nowIndex ? "现在" : hour + ":00", centerX(i), timeY, textPaint);
            }
        }
        // 选中小时的温度气泡
        PointF p = points.get(selectIndex);
        // selectIndex always lies within points: init, setScrollOffset and the touch handler each
        // clamp or check it, and points are built one per entry of tempSeries.
        String text = result.getTempSeries().get(selectIndex) + "°";
        float w = textPaint.measureText(text) + 12 * density, h = 18 * density;
        // The bubble is a pill floating 10dp above the point, its width the text width plus 12dp
        // and its corner radius half its height.
        RectF box = new RectF(p.x - w / 2, p.y - h - 10 * density, p.x + w / 2, p.y - 10 * density);
        canvas.drawRoundRect(box, h / 2, h / 2, bubblePaint);
        canvas.drawCircle(p.x, p.y, 4 * density, bubblePaint);
        int color = textPaint.getColor();
        // The shared text paint is switched to white for the bubble text and then restored, so the
        // next frame's labels keep their color.
        textPaint.setColor(Color.WHITE);
        canvas.drawText(text, p.x, box.bottom - 5 * density, textPaint);
        textPaint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && size() > 0) {
            // The cast truncates toward zero, so taps in the left margin still map to column 0;
            // the range check drops taps past the last column.
            int index = (int) ((event.getX() - marginLeft) / itemWidth);
            if (index >= 0 && index < size()) {
                selectIndex = index;
                invalidate();
                if (subClickListener != null) subClickListener.OntopicClickListener(index, times.get(index));
            }
            return true;
        }
        // Claiming ACTION_DOWN is what makes the matching ACTION_UP arrive here.
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }
}
