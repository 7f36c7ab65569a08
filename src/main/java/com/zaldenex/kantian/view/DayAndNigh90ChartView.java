/*
 * Daylight chart across a run of days. Each day's sunrise and sunset minutes become points at a
 * shared x step. The path runs along the sunrises from left to right, then back along the sunsets,
 * and the band between them is filled. Touch maps x to the nearest day through select, which
 * clamps to the allowed range, updates changeDay, redraws and notifies the listener. Turning
 * membership off in setVipValue pulls a selection past the free range back to its last free day.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 90 天昼夜长短图：每天日出、日落（当天分钟数）围成白昼带，竖线为选中的日子，拖动或点击切换。
 * 非会员只能选前 15 天，其余部分盖上一层半透明遮罩。
 */
public class DayAndNigh90ChartView extends View {

    public interface SelectTimeListener {
        void onSelectTime(int index);
    }

    /**
     * Days selectable without membership, indices 0 to 14.
     */
    private static final int FREE_DAYS = 15;
    /** 选中的是今天之后第几天 */
    public int changeDay = 0;
    private final float density;
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<Integer> riseList = new ArrayList<>();
    private List<Integer> setList = new ArrayList<>();
    private boolean isVip = false;
    private SelectTimeListener listener;

    public DayAndNigh90ChartView(Context context) {
        this(context, null);
    }

    public DayAndNigh90ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dayPaint.setColor(Color.parseColor("#FFD98C"));
        linePaint.setColor(Color.parseColor("#4466E1"));
        linePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(Color.parseColor("#E5E5E5"));
        // Translucent white wash drawn over the locked days.
        maskPaint.setColor(Color.parseColor("#B3FFFFFF"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
    }

    /**
     * The lists are kept by reference. changeDay is not reset here; onDraw clamps only where the
     * line is drawn.
     */
    public void setDate(List<Integer> minuteRise, List<Integer> minuteSet, boolean isVip) {
        this.riseList = minuteRise;
        this.setList = minuteSet;
        this.isVip = isVip;
        invalidate();
    }

    public void setVipValue(boolean isVip) {
        this.isVip = isVip;
        if (!isVip && changeDay >= FREE_DAYS) select(FREE_DAYS - 1);
        invalidate();
    }

    public void setxSelectDayIndex(SelectTimeListener listener) {
        this.listener = listener;
    }

    private int count() {
        // The shorter list decides, so extra entries in the longer one are ignored.
        return Math.min(riseList.size(), setList.size());
    }

    private float left() {
        return 4 * density;
    }

    private float dayWidth() {
        // Spreads the days across the width, minus 4 dp on the left and 5 dp on the right. With
        // one day or none there is no step, which also disables touch. Example: width 900 px at
        // density 2 with 90 days gives (900-8-10)/89, about 9.91 px per day.
        return count() <= 1 ? 0 : (getWidth() - left() - 5 * density) / (count() - 1);
    }

    /** 一天中的分钟数转纵坐标，0 点在上、24 点在下 */
    private float minuteY(int minute) {
        float top = 4 * density, bottom = getHeight() - 16 * density;
        // Example: 360 minutes sits a quarter of the way down the plot band.
        return top + (bottom - top) * minute / 1440f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        // Grid lines every 6 hours, drawn even when there is no data.
        for (int h = 0; h <= 24; h += 6) {
            float y = minuteY(h * 60);
            canvas.drawLine(left(), y, getWidth(), y, gridPaint);
        }
        if (n == 0) return;
        float w = dayWidth();
        path.reset();
        for (int i = 0; i < n; i++) {
            float x = left() + w * i, y = minuteY(riseList.get(i));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        // Walking back along the sunsets from the last day closes the shape, so the fill covers
        // the daylight between the two curves.
        for (int i = n - 1; i >= 0; i--) path.lineTo(left() + w * i, minuteY(setList.get(i)));
        path.close();
        canvas.drawPath(path, dayPaint);
        // A label every 30 days: 今天 at day 0, then 30天 and 60天 for 90 days.
        for (int i = 0; i < n; i += 30) {
            canvas.drawText(i == 0 ? "今天" : i + "天", left() + w * i, getHeight() - 3 * density, textPaint);
        }
        // Clamped to the last day, so a changeDay that is out of range still draws inside the
        // chart.
        float x = left() + w * Math.min(changeDay, n - 1);
        canvas.drawLine(x, minuteY(0), x, minuteY(1440), linePaint);
        if (!isVip && n > FREE_DAYS) {
            // The mask starts half a step past day 14, so the last free day stays uncovered and
            // everything to its right is washed over.
            canvas.drawRect(left() + w * (FREE_DAYS - 1) + w / 2, 0, getWidth(), getHeight(), maskPaint);
        }
    }

    private void select(int index) {
        // For non-members the limit is index 14, or less if the data is shorter. With no data max
        // is -1, and the outer Math.max brings the index back to 0.
        int max = isVip ? count() - 1 : Math.min(FREE_DAYS, count()) - 1;
        index = Math.max(0, Math.min(index, max));
        // Only a real change redraws and notifies, so dragging within one day fires once.
        if (index != changeDay) {
            changeDay = index;
            invalidate();
            if (listener != null) listener.onSelectTime(index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means the view takes no gesture at all when there is nothing to select.
        if (count() == 0 || dayWidth() == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent, such as a scrolling container, from taking the gesture until
                // up or cancel. The case then falls through so the press also selects.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                // Rounds to the nearest day: 50 px past the left edge with a 9.91 px step gives
                // 5.05, so day 5.
                select(Math.round((event.getX() - left()) / dayWidth()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
