/*
 * Draws a chart of hourly values on levels 1 to 5: five alternating grey and white bands, hour
 * labels below, level digits on the left, a grey polyline through coloured dots, and a green
 * vertical line with a time label and a ringed marker at the selected hour. Tapping picks the
 * nearest hour through setSelectedHour, which, like setDataPoints, marks the selection pending and
 * redraws. onDraw then passes the hour to the listener and clears the flag, so a pending selection
 * is reported once, and only on a draw that has non-empty data. The constructor selects the
 * current hour of the day, so the first such draw reports it.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zaldenex.kantian.util.DensityUtil;

import java.util.Calendar;

public class AllergyLineChartView extends View {
    private String[] timeLabels = {"00点","06点","12点","18点","23点"}; // 时间标签
    private int[] timeLabelsInt = {0,6,12,18,23};
    private Paint backgroundPaint, backgroundPaint1;
    private Paint pointPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Paint textPaintY;
    private Paint verticalLinePaint; // 用于绘制vertical line的画笔
    private OnHourSelectedListener hourSelectedListener;
    private Paint intersectionPointPaint; // 交点画笔
    private Paint intersectionBorderPaint; // 交点边框画笔
    /**
     * Pixel offsets computed once at construction. Field initialisers run after the View super
     * constructor, so getContext() is already set. lineLeftP is the x of hour 0, left15 is the top
     * of the level-5 band, and left21 is the height of one band.
     */
    int lineLeftP = DensityUtil.INSTANCE.dpToPx(getContext(),19);
    int left4 = DensityUtil.INSTANCE.dpToPx(getContext(),4);
    int left15 = DensityUtil.INSTANCE.dpToPx(getContext(),15);
    int left21 = DensityUtil.INSTANCE.dpToPx(getContext(),21);
    /**
     * Holds 6dp. onDraw trims it from the width, so the bands stop short of the right edge.
     */
    int right4 = DensityUtil.INSTANCE.dpToPx(getContext(),6);
    /**
     * One value per hour index, expected to be 1 to 5. Index i is drawn at the x of hour i.
     */
    private Integer[] dataPoints;

    public void setDataPoints(Integer[] dataPoints) {
        this.dataPoints = dataPoints;
        // New data is reported for the selected hour once more, on the next draw.
        selectionPending = true;
        invalidate();
    }

    /**
     * Stays -1 until a valid hour is set. The constructor replaces it with the current hour.
     */
    private int currentHour = -1;
    /**
     * Set whenever the hour or the data changes, and cleared only when onDraw has passed the hour
     * to a listener. A listener attached later therefore still receives the pending selection on
     * the next draw.
     */
    private boolean selectionPending;

    public AllergyLineChartView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AllergyLineChartView(Context context) {
        this(context, null);
    }

    public AllergyLineChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initPaints();
        setCurrentTime();
    }

    private void initPaints() {
        // 背景条纹画笔
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#FAFAFA")); // 灰色背景
        backgroundPaint1 = new Paint();
        backgroundPaint1.setColor(Color.parseColor("#ffffff")); // 白色背景
        backgroundPaint1.setAntiAlias(true);
        backgroundPaint1.setStyle(Paint.Style.FILL);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.parseColor("#CBCBCB"));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(),12f)); // 文本大小
        textPaint.setColor(Color.parseColor("#111111")); // 文本颜色
        textPaintY = new Paint();
        textPaintY.setAntiAlias(true);
        textPaintY.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(),12f)); // 文本大小
        textPaintY.setColor(Color.parseColor("#999999")); // 文本颜色
        textPaintY.setTextAlign(Paint.Align.CENTER); // 设置对齐方式为居中

        // 初始化用于绘制vertical line的画笔
        verticalLinePaint = new Paint();
        verticalLinePaint.setAntiAlias(true);
        verticalLinePaint.setStyle(Paint.Style.STROKE);
        verticalLinePaint.setStrokeWidth(3); // 线条宽度
        verticalLinePaint.setColor(Color.parseColor("#20B478")); // 绿色线条
        // 初始化交点画笔
        intersectionPointPaint = new Paint();
        intersectionPointPaint.setAntiAlias(true);
        intersectionPointPaint.setStyle(Paint.Style.FILL);
        // 初始化交点边框画笔
        intersectionBorderPaint = new Paint();
        intersectionBorderPaint.setAntiAlias(true);
        intersectionBorderPaint.setStyle(Paint.Style.STROKE);
        intersectionBorderPaint.setStrokeWidth(DensityUtil.INSTANCE.dpToPx(getContext(),1.5f)); // 边框线条宽度
        intersectionBorderPaint.setColor(Color.WHITE); // 白色边框
    }

    /**
     * Reads HOUR_OF_DAY in the default time zone, which is 0 to 23, so setSelectedHour always
     * accepts it.
     */
    private void setCurrentTime() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        setSelectedHour(hour);
    }

    /**
     * Hours outside 0 to 23 are ignored, which leaves the previous selection in place and adds no
     * pending report.
     */
    public void setSelectedHour(int hour) {
        if (hour >= 0 && hour <= 23) {
            currentHour = hour;
            selectionPending = true;
            invalidate();
        }
    }

    public int getSelectedHour() {
        return currentHour;
    }

    public void setOnHourSelectedListener(OnHourSelectedListener listener) {
        this.hourSelectedListener = listener;
    }

    // 响应用户的点击事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN selects an hour. hourWidth repeats onDraw's integer division so taps
        // map onto the drawn hour lines. For example, if the width is 1080 px and 33dp is 99 px,
        // the spacing is (1080 - 99) / 23 = 42. A tap at x = 100 with lineLeftP at 57 then gives
        // round(43 / 42) = 1.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 当用户点击时，获取点击的小时索引
            int hourWidth = ((getWidth() - DensityUtil.INSTANCE.dpToPx(getContext(),33)) / 23);
            // Rounding picks the hour whose line is nearest the tap, and taps up to half an
            // hourWidth left of hour 0 still give 0.
            int selectedHour = Math.round((event.getX() - lineLeftP) / hourWidth);
            // A tap more than half a spacing past hour 23 rounds to 24 or more and is dropped, yet
            // the event is still consumed below.
            if (selectedHour >= 0 && selectedHour <= 23) {
                setSelectedHour(selectedHour);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without data nothing is drawn, not even the bands, and a pending selection stays
        // unreported.
        if (dataPoints == null || dataPoints.length == 0) return;

        // all is the right edge of the bands. hourWidth matches onTouchEvent, and its integer
        // truncation leaves any spare pixels to the right of hour 23.
        int all = getWidth() - right4;
        int hourWidth = ((getWidth() - DensityUtil.INSTANCE.dpToPx(getContext(), 33)) / 23);

        // 绘制背景条纹
        canvas.drawRect(0,DensityUtil.INSTANCE.dpToPx(getContext(),15f),all,DensityUtil.INSTANCE.dpToPx(getContext(),36f),backgroundPaint);
        // Together with the rect above, these form five bands 21dp tall from 15dp to 120dp, grey
        // and white in turn. The top band is level 5 and the bottom band is level 1, and the
        // points use the same 15dp and 21dp spacing.
        canvas.drawRect(0,DensityUtil.INSTANCE.dpToPx(getContext(),36f),all,DensityUtil.INSTANCE.dpToPx(getContext(),57f),backgroundPaint1);
        canvas.drawRect(0,DensityUtil.INSTANCE.dpToPx(getContext(),57f),all,DensityUtil.INSTANCE.dpToPx(getContext(),78f),backgroundPaint);
        canvas.drawRect(0,DensityUtil.INSTANCE.dpToPx(getContext(),78f),all,DensityUtil.INSTANCE.dpToPx(getContext(),99f),backgroundPaint1);
        canvas.drawRect(0,DensityUtil.INSTANCE.dpToPx(getContext(),99f),all,DensityUtil.INSTANCE.dpToPx(getContext(),120f),backgroundPaint);

        // 动态添加时间短横轴文字
        for (int i = 0; i < timeLabelsInt.length; i++) {
            int labelHour = timeLabelsInt[i];
            int max = Math.max(labelHour, 0);
            // Each label is centred on its hour's x by shifting it left by half its measured
            // width. Its baseline at 140dp puts it below the bands.
            float textWidth = textPaint.measureText(timeLabels[i]);
            canvas.drawText(timeLabels[i], lineLeftP + hourWidth * max - textWidth / 2, DensityUtil.INSTANCE.dpToPx(getContext(), 140f), textPaint);
        }

        // textPaintY centres text, so each digit is centred at x = left4. Baselines from 30dp to
        // 114dp fall inside the bands, from level 5 at the top to level 1 at the bottom.
        canvas.drawText("5",left4,DensityUtil.INSTANCE.dpToPx(getContext(),30f),textPaintY);
        canvas.drawText("4",left4,DensityUtil.INSTANCE.dpToPx(getContext(),51f),textPaintY);
        canvas.drawText("3",left4,DensityUtil.INSTANCE.dpToPx(getContext(),72f),textPaintY);
        canvas.drawText("2",left4,DensityUtil.INSTANCE.dpToPx(getContext(),93f),textPaintY);
        canvas.drawText("1",left4,DensityUtil.INSTANCE.dpToPx(getContext(),114f),textPaintY);

        // 计算数据点坐标
        float[] pointX = new float[dataPoints.length];
        float[] pointY = new float[dataPoints.length];
        for (int i = 0; i < dataPoints.length; i++) {
            int dataPoint = dataPoints[i];
            pointX[i] = lineLeftP + i * hourWidth;
            // Each value maps to the centre of its band: the 15dp top, plus (5 - value) bands of
            // 21dp, plus half a band. So 5 gives 25.5dp and 1 gives 109.5dp, while 0 gives
            // 130.5dp, below the bands.
            pointY[i] = left15 + ((5-dataPoint) * left21) + left21/2f;
        }

        // 绘制连接线
        for (int i = 1; i < dataPoints.length; i++) {
            // Each segment joins a point to the previous one, so a single value draws no line.
            canvas.drawLine(pointX[i - 1], pointY[i - 1], pointX[i], pointY[i], linePaint);
        }

        // 绘制圆点
        for (int i = 0; i < dataPoints.length; i++) {
            // A value outside 1 to 5 matches no branch, so its dot keeps the colour set for the
            // previous dot, or the default colour of a new Paint for the first dot.
            int dataPoint = dataPoints[i];
            if(dataPoint == 1){
                pointPaint.setColor(Color.parseColor("#4DC452"));
            }else if(dataPoint == 2){
                pointPaint.setColor(Color.parseColor("#98E30A"));
            }else if(dataPoint == 3){
                pointPaint.setColor(Color.parseColor("#F2C418"));
            }else if(dataPoint == 4){
                pointPaint.setColor(Color.parseColor("#F58818"));
            }else if(dataPoint == 5){
                pointPaint.setColor(Color.parseColor("#F6511F"));
            }
            // Dots are drawn after the lines so they cover the line ends.
            canvas.drawCircle(pointX[i], pointY[i], DensityUtil.INSTANCE.dpToPx(getContext(),4f), pointPaint);
        }

        // 绘制vertical line at selected hour
        if (currentHour >= 0 && currentHour <= 23) {
            // The line spans the bands from 15dp to 120dp. Its time label is centred on it by
            // textPaintY at a y of 35, which is in pixels and, unlike the other positions, is not
            // converted from dp.
            float selectedHourX = lineLeftP + hourWidth * currentHour;
            float selectedHourY1 = left15;
            float selectedHourY2 = DensityUtil.INSTANCE.dpToPx(getContext(),120f);
            canvas.drawLine(selectedHourX, selectedHourY1, selectedHourX, selectedHourY2, verticalLinePaint);
            canvas.drawText(getCurrentHourTime(currentHour), selectedHourX, 35, textPaintY);
            // 调用回调接口
            if (hourSelectedListener != null && selectionPending) {
                selectionPending = false;
                hourSelectedListener.onHourSelected(currentHour);
            }
            // 绘制竖线与曲线的交点
            if (currentHour >= 0 && currentHour < dataPoints.length) {
                // Reached only when the data has an entry for the selected hour; with fewer
                // entries, only the line and label appear. The position repeats the dot formula
                // above, so the marker sits on the curve.
                int dataPoint = dataPoints[currentHour];
                float intersectionX = lineLeftP + hourWidth * currentHour;
                float intersectionY = left15 + ((5 - dataPoint) * left21) + left21 / 2f;
                if (dataPoint == 1) {
                    intersectionPointPaint.setColor(Color.parseColor("#4DC452"));
                } else if (dataPoint == 2) {
                    intersectionPointPaint.setColor(Color.parseColor("#98E30A"));
                } else if (dataPoint == 3) {
                    intersectionPointPaint.setColor(Color.parseColor("#F2C418"));
                } else if (dataPoint == 4) {
                    intersectionPointPaint.setColor(Color.parseColor("#F58818"));
                } else if (dataPoint == 5) {
                    intersectionPointPaint.setColor(Color.parseColor("#F6511F"));
                }
                // 绘制交点边框
                int radius = DensityUtil.INSTANCE.dpToPx(getContext(),6);
                // A white ring of radius 6dp with a 1.5dp stroke is drawn first. A 5dp fill in the
                // level colour then goes inside it, giving an outlined, larger copy of the dot.
                canvas.drawCircle(intersectionX, intersectionY, radius, intersectionBorderPaint);
                // 绘制内部圆
                canvas.drawCircle(intersectionX, intersectionY, radius - DensityUtil.INSTANCE.dpToPx(getContext(),1f), intersectionPointPaint);
            }
        }
    }

    /**
     * Zero-pads hours below 10, so 7 gives "07:00" and 18 gives "18:00".
     */
    private String getCurrentHourTime(int selectedHour) {
        return selectedHour < 10 ? "0" + selectedHour + ":00" : selectedHour +":00";
    }

    // 回调接口
    public interface OnHourSelectedListener {
        /**
         * Receives the selected hour, 0 to 23, from inside onDraw.
         */
        void onHourSelected(int hour);
    }

}
