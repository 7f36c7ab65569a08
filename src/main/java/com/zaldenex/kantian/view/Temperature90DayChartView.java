/*
 * Plots a 90-day temperature chart: forecast high and low curves with gradient fills, dashed
 * historical high and low curves, a rain strip, three horizontal temperature grid lines, date
 * ticks and a vertical marker for the selected day. setData stores the four series and derives one
 * shared minimum and maximum that scale the y axis for all of them. onDraw turns each series into
 * a list of PointF, keeps those lists until setData or a size change clears them, and passes them
 * to DrawCurveUtil for drawing. onTouchEvent moves the selected day (changeDay) by drag or tap,
 * caps it at 89, or at 14 when isVip is false, and reports it through SelectTimeListener. In
 * landscape mode, selectTime and initFlagView fill an inflated card layout, which is rendered to a
 * bitmap beside the marker and reports taps through OpenHistoryTodayListener.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.CreateGradientChat;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.DrawCurveUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Temperature90DayChartView extends View {

    private Paint xPaint, yPaint, xLinPaint, yGridPain;   //x轴y轴 画笔,x轴线画笔，y轴网格画笔
    private Paint rainBgPain, rainPain;   //降雨背景画笔，降雨指示画笔
    private Paint highTempPain,highTempPainV, lowTempPain, lowTempPaintV2, historyHighTempPain, historyLowTempPain;  //最高温曲线画笔 ，最低温曲线画笔，历史最高温曲线画笔，历史最低温曲线画笔
    private Path highTempPath,highTempPathV, lowTempPath, lowTempPathV2, highHistoryTempPath, lowHistoryTempPath;    //最高温曲线路径,最低温曲线路径，历史最高温曲线路径，历史最低温曲线路径
    private Paint flagLinePain, flagRectPain;  //旗杆画笔 ，旗框画笔
    private Path flagRectPath;  //旗框路径

    private Paint rainPaint;  //降雨画笔 文字

    /**
     * The four point lists act as a cache: onDraw fills each one only while it is empty, so
     * setData and onSizeChanged clear them to force new coordinates for new data or a new size.
     */
    List<PointF> highTempPoint = new ArrayList<>();  //最高温度点位坐标集合
    List<PointF> lowTempPoint = new ArrayList<>();   //最低温点位坐标集合
    List<PointF> highHistoryTempPoint = new ArrayList<>();  //历史最高温点位坐标集合
    List<PointF> lowHistoryTempPoint = new ArrayList<>();   //历史最低温点位坐标集合

    private int cicleRadius = 2; //曲线点位 圆 半径
    private int lineWidth = 3;   //曲线 笔迹宽度

    private int yHigh;  //y轴 高度
    private int xWidth; //x轴 宽度
    /**
     * yTempPx and xDatePx stay 0 until the first onDraw, which recomputes them from the current
     * view size on every draw; touch handling divides by xDatePx.
     */
    double yTempPx = 0; //y轴 1度 px
    double xDatePx = 0; //x轴 1天 px
    /**
     * xPoint is the x of day index 0. yPoint is the distance from the view's bottom edge to the
     * minimum-temperature line; portrait onDraw resets it to 46dp.
     */
    float xPoint = dp2PX(30);//x点位 起始点
    float yPoint = dp2PX(70);//y点位 起始点
    /**
     * x of the selected-day marker. onDraw rebuilds it from changeDay and touch handling moves it;
     * ACTION_DOWN also uses it to hit-test the landscape card bitmap.
     */
    float xRectPoint = xPoint;
    Date currentDate = null;  //当前时间
    Calendar calendar = null;
    SelectTimeListener listener = null;
    /**
     * Read in the attribute constructors before init runs, because init uses it to choose text
     * sizes, inflate viewLand and set xKd.
     */
    boolean isLandscrop = false;

    /**
     * 接口 用来点击日期回调
     */
    public interface SelectTimeListener {
        void onSelectTime(int time);
    }


    /**
     * Number of date tick intervals: 6 in portrait, 9 in landscape. With integer division 90 /
     * xKd, that is 15 or 10 days per tick.
     */
    int xKd = 6;   //x轴 刻度数量
    int[] colorArr = {Color.parseColor("#99FFF9F9"), Color.parseColor("#4dFFE9E9")};//最高温度 渐变色
    int[] colorArrV2 = {Color.parseColor("#4dD6DAFB"), Color.parseColor("#99ffffff")};//最低温度 渐变色
    private List<Double> highTemp;   //最高 温度
    private List<Double> lowTemp;    //最低 温度
    private List<Double> historyHighTemp;  //历史最高 温度
    private List<Double> historyLowTemp;   //历史最低温度
    /**
     * An entry equal to 1 marks rain on the day with the same index and is drawn at that day's x.
     * Any other value draws nothing.
     */
    List<Integer> rainFlag;  //降雨标识

    ArrayList<String> weaDaySeries = null;//白天时序天气状况
    ArrayList<String> weaNightSeries = null;//夜晚时序天气状况
    OpenHistoryTodayListener openHistoryTodayListener;

    private List<Double> temperatures = new ArrayList<>();

    /**
     * Both span all four series, so every curve shares one scale. They stay null until setData
     * receives at least one value.
     */
    private Double maxTemperature;  //最高 温度
    private Double minTemperature;  //最低 温度
    /**
     * Whether the landscape card sits right of the marker (true) or left of it. onDraw flips it,
     * and initFlagView uses it to pick the card background.
     */
    boolean drawFlagView = true;//添加标识
    private boolean isVip = false; //是否是vip
    /**
     * The card rendered on the last landscape draw. It stays null in portrait, so the card hit
     * test in ACTION_DOWN only runs in landscape.
     */
    Bitmap bitmapFlagView = null;
    /**
     * Inflated only in landscape. initFlagView writes its texts and createBitmapFromView renders
     * it on every landscape draw.
     */
    View viewLand = null;

    public Temperature90DayChartView(Context context) {
        super(context);
        init();

    }

    /**
     * The first boolean of the chat90Attr styleable selects landscape layout. It must be read
     * before init, which depends on it.
     */
    public Temperature90DayChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray =
                context.getTheme().obtainStyledAttributes(
                        attrs,
                        R.styleable.chat90Attr,
                        0, 0);
        isLandscrop = mTypedArray.getBoolean(0, false);
        mTypedArray.recycle();
        init();
    }

    public Temperature90DayChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray =
                context.getTheme().obtainStyledAttributes(attrs,
                        R.styleable.chat90Attr,
                        0, 0);
        isLandscrop = mTypedArray.getBoolean(0, false);
        mTypedArray.recycle();
        init();
    }

    /**
     * 初始化画笔
     */
    private void init() {
        xPaint = new Paint();
        yPaint = new Paint();
        // Portrait uses smaller grey labels; landscape uses larger, darker labels and also
        // inflates the card layout.
        if (!isLandscrop) {
            xPaint.setTextSize(spToPx(getContext(), 10));
            xPaint.setColor(Color.parseColor("#999999"));
            yPaint.setTextSize(spToPx(getContext(), 11));
            yPaint.setColor(Color.parseColor("#999999"));
        } else {
            viewLand = LayoutInflater.from(getContext()).inflate(R.layout.layout_90_weather_date_view, null);
            xPaint.setTextSize(spToPx(getContext(), 14));
            xPaint.setColor(Color.parseColor("#333333"));
            yPaint.setTextSize(spToPx(getContext(), 12));
            yPaint.setColor(Color.parseColor("#333333"));
        }


        xLinPaint = new Paint();
        xLinPaint.setColor(Color.parseColor("#EBEBEB"));
        xLinPaint.setStrokeWidth(lineWidth);

        yGridPain = new Paint();
        yGridPain.setColor(Color.parseColor("#EBEBEB"));
        yGridPain.setStrokeWidth(lineWidth);
        // Grid lines are dashed 6 px on and 5 px off.
        yGridPain.setPathEffect(new DashPathEffect(new float[]{6, 5}, 0));

        rainBgPain = new Paint();
        rainBgPain.setColor(Color.parseColor("#F0FCFF"));
        if (isLandscrop) {
            // The rain background band is a thick line drawn across the plot width; landscape
            // makes it twice as tall as portrait.
            rainBgPain.setStrokeWidth(dp2PX(16));
        } else {
            rainBgPain.setStrokeWidth(dp2PX(8));

        }

        rainPain = new Paint();
        rainPain.setColor(Color.parseColor("#3CB9FF"));
        rainPain.setStrokeWidth(dp2PX(2));

        highTempPath = new Path();
        highTempPain = new Paint();
        highTempPain.setColor(Color.parseColor("#FF1F1F"));
        highTempPain.setStrokeWidth(lineWidth);
        highTempPain.setStyle(Paint.Style.STROKE);

        // The V paints fill the area under the high and low curves; onDraw gives them their
        // gradient shaders once their points exist.
        highTempPathV = new Path();
        highTempPainV = new Paint();
        highTempPainV.setStrokeWidth(lineWidth);
        highTempPainV.setStyle(Paint.Style.FILL);

        lowTempPath = new Path();
        lowTempPain = new Paint();
        lowTempPain.setColor(Color.parseColor("#2D57FF"));
        lowTempPain.setStrokeWidth(lineWidth);
        lowTempPain.setStyle(Paint.Style.STROKE);

        lowTempPathV2 = new Path();
        lowTempPaintV2 = new Paint();
        lowTempPaintV2.setStrokeWidth(lineWidth);
        lowTempPaintV2.setStyle(Paint.Style.FILL);

        highHistoryTempPath = new Path();
        historyHighTempPain = new Paint();
        historyHighTempPain.setColor(Color.parseColor("#99FF1F1F"));
        historyHighTempPain.setStrokeWidth(lineWidth);
        historyHighTempPain.setStyle(Paint.Style.STROKE);
        // Historical curves use a dashed, semi-transparent stroke so they read apart from the
        // forecast lines of the same hue.
        historyHighTempPain.setPathEffect(new DashPathEffect(new float[]{8, 4}, 0));

        lowHistoryTempPath = new Path();
        historyLowTempPain = new Paint();
        historyLowTempPain.setColor(Color.parseColor("#992D57FF"));
        historyLowTempPain.setStrokeWidth(lineWidth);
        historyLowTempPain.setStyle(Paint.Style.STROKE);
        historyLowTempPain.setPathEffect(new DashPathEffect(new float[]{8, 4}, 0));

        flagLinePain = new Paint();
        flagLinePain.setColor(Color.parseColor("#0080FF"));
        flagLinePain.setStrokeWidth(2);
        flagLinePain.setStyle(Paint.Style.STROKE);

        flagRectPain = new Paint();
        flagRectPain.setColor(Color.parseColor("#0080FF"));
        flagRectPain.setStyle(Paint.Style.FILL);


        flagRectPath = new Path();

        rainPaint = new Paint();
        rainPaint.setColor(Color.parseColor("#3CB9FF"));
        rainPaint.setTextSize(spToPx(getContext(), 10));
        // Landscape has 9 tick intervals of 10 days, matching its j == 9 label and tick-line cases
        // in onDraw.
        if (isLandscrop) {
            xKd = 9;
        }

    }

    /**
     * Only stores the flag and redraws. The lock overlay in onDraw and the 14-day cap in touch
     * handling read isVip the next time they run.
     */
    public void setVipValue(boolean isVip) {
        this.isVip = isVip;
        invalidate();
    }

    /**
     * A listener must be registered through setxSelectDayIndex first. onDraw recomputes xRectPoint
     * from changeDay, so setting changeDay is enough to move the pole; xSelectDayIndex follows it
     * so the next drag starts from this day.
     */
    public void setChangeDayValue(int changeDay) {
        this.changeDay = changeDay;
        this.xSelectDayIndex = changeDay;
        if (isLandscrop) {
            // In landscape the card texts must be updated before invalidate, because the next
            // onDraw renders the card bitmap from viewLand.
            selectTime(changeDay);
        }
        listener.onSelectTime(changeDay);
        invalidate();

    }

    /**
     * Sets changeDay and xSelectDayIndex before delegating, because the delegate calls
     * selectTime(changeDay) in landscape and the next drag starts from xSelectDayIndex.
     */
    public void setData(List<Double> highTemp, List<Double> lowTemp, List<Double> historyHighTemp, List<Double> historyLowTemp, List<Integer> rainFlag,
                        ArrayList<String> weaDaySeries, ArrayList<String> weaNightSeries, boolean isVip, int changeDay, OpenHistoryTodayListener openHistoryTodayListener) {
        this.weaDaySeries = weaDaySeries;
        this.weaNightSeries = weaNightSeries;
        this.openHistoryTodayListener = openHistoryTodayListener;
        this.changeDay = changeDay;
        this.xSelectDayIndex = changeDay;
        setData(highTemp, lowTemp, historyHighTemp, historyLowTemp, rainFlag, isVip);
    }

    /**
     * Pools all four series to find the y-axis bounds, resets the point caches and redraws. The
     * lists are kept by reference, not copied.
     */
    public void setData(List<Double> highTemp, List<Double> lowTemp, List<Double> historyHighTemp, List<Double> historyLowTemp, List<Integer> rainFlag, boolean isVip) {
        this.highTemp = highTemp;
        this.lowTemp = lowTemp;
        this.historyHighTemp = historyHighTemp;
        this.historyLowTemp = historyLowTemp;
        this.rainFlag = rainFlag;
        this.isVip = isVip;

        temperatures.clear();
        temperatures.addAll(highTemp);
        temperatures.addAll(lowTemp);
        temperatures.addAll(historyHighTemp);
        temperatures.addAll(historyLowTemp);
        // When all four lists are empty, it returns before max/min, the caches and invalidate, so
        // the previous state stays. onDraw draws nothing for an empty series.
        if (temperatures.isEmpty()) {
            return;
        }

        maxTemperature = Collections.max(temperatures);  //最高 温度
        minTemperature = Collections.min(temperatures);  //最低 温度
        // Date labels count from this moment, not from the time of drawing, so they shift only on
        // the next setData.
        currentDate = new Date();
        calendar = Calendar.getInstance();
        highTempPoint.clear();
        lowTempPoint.clear();
        highHistoryTempPoint.clear();
        lowHistoryTempPoint.clear();
        if (isLandscrop) {
            selectTime(changeDay);
        }
        invalidate();
    }


    public void setxSelectDayIndex(SelectTimeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (highTemp == null || highTemp.isEmpty()) return;
        if (lowTemp == null || lowTemp.isEmpty()) return;
        if (historyHighTemp == null || historyHighTemp.isEmpty()) return;
        if (historyLowTemp == null || historyLowTemp.isEmpty()) return;


        // Plot height excludes 105dp for labels and the rain strip. Example: yHigh 300 px with
        // temperatures from 20 to 35 gives yTempPx = 300 / 15 = 20 px per degree.
        yHigh = getHeight() - dp2PX(105);
        xWidth = getWidth() - dp2PX(45);
        yTempPx = yHigh / (maxTemperature - minTemperature);  //y轴 1度 px
        // 90 day points have 89 gaps, so day 0 sits at xPoint and day 89 at xPoint + xWidth.
        xDatePx = xWidth / 89.0f; //x轴 1天 px  89天共90天
        if (!isLandscrop){
            yPoint = dp2PX(46);
        }
        // The marker is rebuilt from changeDay on every draw, so setting changeDay alone moves it.
        xRectPoint = (float) (changeDay * xDatePx + xPoint);
        // y0, y1 and y2 are the lines for the minimum, the midpoint and the maximum temperature. y
        // = height − yPoint − (t − min) × yTempPx, so t = min gives y0 and t = max gives y2.
        float y0 = getHeight() - yPoint;
        float y1 = (float) (getHeight() - yPoint - ((maxTemperature - minTemperature) / 2.0) * yTempPx);
        float y2 = (float) (getHeight() - yPoint - (maxTemperature - minTemperature) * yTempPx);

        if (isLandscrop) {
            //画y轴温度 刻度线数字
            canvas.drawText(oneSmallD(minTemperature) + "°", 0, y0 + 8, yPaint);
            canvas.drawText(oneSmallD(minTemperature + ((maxTemperature - minTemperature) / 2.0)) + "°", (float) dp2PX(2), y1 + 8, yPaint);
            canvas.drawText(oneSmallD(maxTemperature) + "°", 0, y2 + 8, yPaint);
        } else {
            //画y轴温度 刻度线数字
            canvas.drawText(oneSmallD(minTemperature) + "°", (float) dp2PX(2), y0 + 8, yPaint);
            canvas.drawText(oneSmallD(minTemperature + ((maxTemperature - minTemperature) / 2.0)) + "°", (float) dp2PX(2), y1 + 8, yPaint);
            canvas.drawText(oneSmallD(maxTemperature) + "°", (float) dp2PX(2), y2 + 8, yPaint);

        }

        //画y轴温度 刻度线网格
        float lineEndX = getWidth() - dp2PX(15);
        canvas.drawLine((float) xPoint, y0, lineEndX, y0, yGridPain);
        canvas.drawLine((float) xPoint, y1, lineEndX, y1, yGridPain);
        canvas.drawLine((float) xPoint, y2, lineEndX, y2, yGridPain);

        //画x轴 刻度线
        int lineY = getHeight() - dp2PX(40);
        if (isLandscrop) {
            canvas.drawLine((float) xPoint, lineY, lineEndX, lineY, xLinPaint);
            canvas.drawLine((float) xPoint, 0, lineEndX, 0, xLinPaint);
        } else {
            canvas.drawLine((float) xPoint, dp2PX(30), lineEndX, dp2PX(30), xLinPaint);
        }
        //画x轴  日期刻度
        for (int j = 0; j <= xKd; j++) {
            float pointX = (float) ((90 / xKd) * j * xDatePx + xPoint - dp2PX(14));
            float lineX = (float) ((90 / xKd) * j * xDatePx + xPoint);

            // The calendar is reset to currentDate on each pass, because add changes it in place.
            calendar.setTime(currentDate);
            int monthDayMuch = 0;
            // The last tick shows one day less. Portrait gives 6 × 15 − 1 = 89 and landscape 9 ×
            // 10 − 1 = 89, so its date is that of day index 89.
            if (j == xKd) {
                monthDayMuch =  -1;
            }
            if (isLandscrop) {  //横屏
                monthDayMuch = j * 10 + monthDayMuch;  //该刻度对应的天数偏移
            }else {
                monthDayMuch = j * 15 + monthDayMuch;  //该刻度对应的天数偏移
            }
            calendar.add(Calendar.DAY_OF_MONTH, monthDayMuch);
            int month = calendar.get(Calendar.MONTH) + 1;
            String monthText = month + "";
            // Month and day are padded to two digits, so 3 and 7 become "03.07".
            if (month < 10) {
                monthText = 0 + monthText;
            }
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dayText = day + "";
            if (day < 10) {
                dayText = 0 + dayText;
            }
            //按照 月日顺序
            if (isLandscrop) {  //横屏
                // In landscape the first label is fixed text instead of a date, and the last one
                // (j == 9) moves 18dp left to stay inside the view.
                if (j == 0) {
                    canvas.drawText("今天", pointX, getHeight() - 4, xPaint);
                } else if (j == 9) {
                    canvas.drawText(monthText + "." + dayText, pointX - dp2PX(18), getHeight(), xPaint);
                } else {
                    canvas.drawText(monthText + "." + dayText, pointX, getHeight(), xPaint);
                }
            } else {
                // In portrait the last label (j == 6) moves 2dp left.
                if (j == 6) {  //竖屏
                    canvas.drawText(monthText + "." + dayText, pointX - dp2PX(2), getHeight(), xPaint);  //画x刻度数字 月日期
                } else {
                    canvas.drawText(monthText + "." + dayText, pointX, getHeight(), xPaint);  //画x刻度数字 月日期
                }

            }

            //画x轴刻度小线条
            if (isLandscrop) {
                // Vertical tick lines are drawn only in landscape. The last one moves 8dp left,
                // like its label.
                if (j == 9) {
                    canvas.drawLine(lineX - dp2PX(8), lineY, lineX - dp2PX(8), 0, xLinPaint);
                } else {
                    canvas.drawLine(lineX, lineY, lineX, 0, xLinPaint);
                }
            }

        }

        //画降雨点
        int rainHeight = getHeight() - dp2PX(24);
        if (isLandscrop) {
            canvas.drawText("降水", dp2PX(2), rainHeight + dp2PX(3), rainPaint);
            canvas.drawLine((float) xPoint, rainHeight, lineEndX, rainHeight, rainBgPain);

        } else {
            canvas.drawLine((float) xPoint, getHeight() - dp2PX(18), getWidth() - dp2PX(15), getHeight() - dp2PX(18), rainBgPain);
        }
        // Rain flags use the same index-to-x mapping as the temperature points: k × xDatePx from
        // xPoint.
        for (int k = 0; k < rainFlag.size(); k++) {
            if (rainFlag.get(k) == 1) {
                if (isLandscrop) {  //横屏降水
                    int h = getHeight() - dp2PX(28);
                    Bitmap rainBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_rain_dot);
                    canvas.drawBitmap(rainBitmap, (float) (xPoint + xDatePx * k) - dp2PX(3), h, rainPaint);
                } else {  //竖屏降水
                    // Portrait marks a rainy day with a short vertical line across the band;
                    // landscape draws a dot bitmap centred 3dp left of the day.
                    canvas.drawLine((float) (xPoint + xDatePx * k), getHeight() - dp2PX(14), (float) (xPoint + xDatePx * k), getHeight() - dp2PX(22), rainPain);

                }
            }
        }

//      画最高温度点位
        if (highTempPoint.isEmpty()) {
            for (int k = 0; k < highTemp.size(); k++) {
                PointF pointF = new PointF();
                pointF.x = (float) (xPoint + k * xDatePx);
                // Example: with min 20 and yTempPx 20, a high of 25 sits 100 px above the minimum
                // line.
                pointF.y = (float) (getHeight() - yPoint - (highTemp.get(k) - minTemperature) * yTempPx);
                highTempPoint.add(pointF);
            }
            LinearGradient linearGradient = CreateGradientChat.INSTANCE.createCurveLineGradient(colorArr, highTempPoint.get(0), highTempPoint.get(highTempPoint.size() - 1), xWidth, getContext());
            highTempPainV.setShader(linearGradient);
        }
        // The fill is drawn first (true, 34dp, gradient paint) and the stroke second (false, 0,
        // line paint), so the line is painted over its fill.
        DrawCurveUtil.INSTANCE.drawCurve(highTempPoint, canvas, highTempPathV, highTempPainV, getHeight(), true, dp2PX(34));
        DrawCurveUtil.INSTANCE.drawCurve(highTempPoint, canvas, highTempPath, highTempPain, getHeight(), false, 0.0f);


//       画历史最高温度点位
        if (highHistoryTempPoint.isEmpty()) {
            // Historical points use the same x and y mapping, but they get no fill, only a dashed
            // stroke.
            for (int k = 0; k < historyHighTemp.size(); k++) {
                float history_x_point = (float) (xPoint + k * xDatePx);
                float history_y_point = (float) (getHeight() - yPoint - (historyHighTemp.get(k) - minTemperature) * yTempPx);
                PointF pointF = new PointF();
                pointF.x = history_x_point;
                pointF.y = history_y_point;
                highHistoryTempPoint.add(pointF);
            }
        }
        DrawCurveUtil.INSTANCE.drawCurve(highHistoryTempPoint, canvas, highHistoryTempPath, historyHighTempPain, getHeight(), false, 0.0f);

//        画最低温度点位
        if (lowTempPoint.isEmpty()) {
            for (int k = 0; k < lowTemp.size(); k++) {
                PointF pointF = new PointF();
                pointF.x = (float) (xPoint + k * xDatePx);
                pointF.y = (float) (getHeight() - yPoint - (lowTemp.get(k) - minTemperature) * yTempPx);
                lowTempPoint.add(pointF);
            }
            // The low-curve gradient depends only on the view height, not on the points.
            LinearGradient linearGradientV2 = CreateGradientChat.INSTANCE.createShadowLineGradient(colorArrV2, getHeight());
            lowTempPaintV2.setShader(linearGradientV2);
        }
        DrawCurveUtil.INSTANCE.drawCurve(lowTempPoint, canvas, lowTempPathV2, lowTempPaintV2, getHeight(), true, dp2PX(34));
        DrawCurveUtil.INSTANCE.drawCurve(lowTempPoint, canvas, lowTempPath, lowTempPain, getHeight(), false, 0.0f);

//       画历史最低温度点位
        if (lowHistoryTempPoint.isEmpty()) {
            for (int k = 0; k < historyLowTemp.size(); k++) {
                float history_x_point = (float) (xPoint + k * xDatePx);
                float history_y_point = (float) (getHeight() - yPoint - (historyLowTemp.get(k) - minTemperature) * yTempPx);

                PointF pointF = new PointF();
                pointF.x = history_x_point;
                pointF.y = history_y_point;
                lowHistoryTempPoint.add(pointF);
            }
        }
        DrawCurveUtil.INSTANCE.drawCurve(lowHistoryTempPoint, canvas, lowHistoryTempPath, historyLowTempPain, getHeight(), false, 0.0f);

        // When isVip is false, a lock overlay covers day 14 through the right edge. Its top is
        // 30dp in portrait and 0 in landscape. ACTION_DOWN rejects touches in the same region.
        if (!isVip) {
            int p = dp2PX(30);
            if (isLandscrop) p = 0;
            canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.bg_90_mengceng), null,
                    new RectF((float) (14 * xDatePx + xPoint), p, getWidth() - dp2PX(15) + dp2PX(2), getHeight() - dp2PX(14)), rainPaint);
        }

//        画 旗杆
        if (!isLandscrop) {
            //画线
            canvas.drawLine(xRectPoint, getHeight() - dp2PX(14), xRectPoint, 0, flagLinePain);
            //背景框
            float left = xRectPoint - dp2PX(4);
            float right = xRectPoint + dp2PX(4);
            float top = xRectPoint;
            float bottom = dp2PX(4);

            flagRectPath.reset();
            flagRectPath.moveTo(left, 0);
            flagRectPath.lineTo(right, 0);
            flagRectPath.lineTo(top, bottom);
            flagRectPath.close();
            canvas.drawPath(flagRectPath, flagRectPain);

        }else {
            //画线
            canvas.drawLine(xRectPoint, getHeight() - dp2PX(16), xRectPoint, 0, flagLinePain);


            // The card is rendered from viewLand on every landscape draw, so text set by
            // selectTime appears on the next draw.
            bitmapFlagView = createBitmapFromView(viewLand);
            int tw = bitmapFlagView.getWidth();
            // Hysteresis: the card moves left only when it no longer fits between the marker and
            // lineEndX, and moves back only when it no longer fits between xPoint and the marker.
            // Example: tw 100, xPoint 30, lineEndX 700. A marker at 650 leaves 50 < 100, so the
            // card goes left; at 120 it leaves 90 < 100, so it goes right again.
            if (this.drawFlagView) {
                if ((float) lineEndX - xRectPoint < tw) this.drawFlagView = false;
            } else if (xRectPoint - (float) xPoint < tw) {
                this.drawFlagView = true;
            }

            if (drawFlagView) {
                canvas.drawBitmap(bitmapFlagView, xRectPoint, dp2PX(9), rainPaint);
            } else {
                canvas.drawBitmap(bitmapFlagView, xRectPoint - tw, dp2PX(9), rainPaint);
            }
        }


    }

    /**
     * xSelectDayIndex is the day committed when the current gesture began. changeDay is the day
     * currently shown, the one onDraw places the marker at.
     */
    private int xSelectDayIndex = 0;
    public int changeDay = 0;

    /**
     * downX and startY come from ACTION_DOWN. Move deltas and the tap position are measured from
     * them.
     */
    float downX = 0;
    private float startY;

    /**
     * isScrolling is decided once per gesture, when the first mostly-horizontal move arrives.
     * isMove records that a drag happened, so ACTION_UP skips tap handling.
     */
    private boolean isScrolling;

    private boolean isMove = false;
    private DecimalFormat dec = new DecimalFormat("0");

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is compared unmasked, so pointer events from extra fingers match no case and
        // go to super.onTouchEvent.
        final int action = event.getAction();
        switch (action) {
            //当手指按下的时候
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startY = event.getY();
                // The tested side matches where onDraw put the card, and the 9dp top matches
                // drawBitmap. Returning false on a hit means later events of this gesture do not
                // reach this view.
                if (bitmapFlagView != null) {
                    if (drawFlagView) {
                        if (downX >= xRectPoint && downX <= xRectPoint + bitmapFlagView.getWidth() && startY >= dp2PX(9) && startY <= dp2PX(9) + bitmapFlagView.getHeight()) {
                            viewFlagClick();
                            return false;
                        }
                    } else {
                        if (downX >= (xRectPoint - bitmapFlagView.getWidth()) && downX <= xRectPoint && startY >= dp2PX(9) && startY <= dp2PX(9) + bitmapFlagView.getHeight()) {
                            viewFlagClick();
                            return false;
                        }
                    }
                }
                // When isVip is false, a press inside the locked overlay returns false, so the
                // whole gesture is ignored.
                if (!isVip && downX > (xPoint + xDatePx * 14) && downX < (getWidth() - dp2PX(15)) && startY >= 0 && startY <= getHeight() - dp2PX(14)) {
                    return false;
                }

                // Returning true claims the gesture so that MOVE and UP arrive.
                isScrolling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float absChangeX = event.getX() - downX;
                float absChangeY = event.getY() - startY;
                // Until a move is more horizontal than vertical, the parent may intercept. The
                // check repeats on each move until isScrolling becomes true.
                if (!isScrolling) {//此处增加一个状态,只会请求一次,防止多次请求
                    //横向滑动距离大于纵向滚动距离,分发给子View，否则交给父View
                    if (Math.abs(absChangeX) > Math.abs(absChangeY)) {
                        isScrolling = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);

                    }
                }
                if (isScrolling) {  //表示 确定是横向滑动事件
                    isMove = true;
                    float showLeftWidth = event.getX() - downX;
                    // Drag distance becomes whole days: a value that formats to "0" (DecimalFormat
                    // "0" rounds half-even) counts as one day, so any horizontal drag moves at
                    // least one day; otherwise it truncates, to no less than one day. With xDatePx
                    // 10, a 3 px drag gives 0.3, so 1 day, 7 px gives 0.7, also 1 day, and 27 px
                    // gives 2.7, so 2 days.
                    float dayValue = (float) (Math.abs(showLeftWidth) / xDatePx);
                    //计算滑动距离的天数 差值
                    int xSelectDayValue;
                    if (Integer.parseInt(dec.format(dayValue)) == 0) {
                        xSelectDayValue = 1;
                    } else {
                        xSelectDayValue = Math.max(1, (int) (dayValue));
                    }

                    int dc = xSelectDayValue;
                    // A zero or negative delta counts as leftward, so a drag at least moves one
                    // day back.
                    if (showLeftWidth <= 0) {  //向左滑动
                        dc = -xSelectDayValue;
                    }
                    // The offset is applied to xSelectDayIndex, the day selected when the gesture
                    // began, not to the previous move, so moving back toward the start undoes
                    // days. During a gesture xSelectDayIndex is only updated on ACTION_UP.
                    changeDay = xSelectDayIndex + dc;
                    // The day is kept in 0..89, or 0..14 when isVip is false.
                    if (changeDay < 0) changeDay = 0;
                    if (isVip) {
                        if (changeDay >= 90) changeDay = 89;
                    } else {  //非 vip
                        if (changeDay >= 14) changeDay = 14;
                    }
                    xRectPoint = (float) (changeDay * xDatePx + xPoint);
                    if (isLandscrop) {
                        selectTime(changeDay);
                    }
                    // While dragging, the listener is notified in both orientations and landscape
                    // also refreshes the card; the tap path does only one of these.
                    listener.onSelectTime(changeDay);
                    invalidate();
                }

                return true;
            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    // A tap rounds to the nearest day index. Example: xDatePx 10 and a tap 57 px
                    // right of xPoint gives 5.7, formatted "6", so day 6. A result that formats to
                    // "0" becomes day 1. A tap far enough left gives a negative index, which fails
                    // the check below and changes nothing.
                    float dayValue = (float) ((downX - (float) xPoint) / xDatePx);
                    if (Integer.parseInt(dec.format(dayValue)) == 0) {
                        xSelectDayIndex = 1;
                    } else {
                        xSelectDayIndex = Integer.parseInt(dec.format(dayValue));
                    }
                    if (xSelectDayIndex > 0) {
                        if (!isVip) {
                            if (xSelectDayIndex >= 14) xSelectDayIndex = 14;
                        } else if (xSelectDayIndex >= 90) {
                            xSelectDayIndex = 89;
                        }

                        xRectPoint = (float) (xSelectDayIndex * xDatePx + xPoint);

                        invalidate();
                        changeDay = xSelectDayIndex;
                        // On a tap, landscape refreshes the card and portrait calls the listener;
                        // neither does both.
                        if (isLandscrop)
                            selectTime(xSelectDayIndex);
                        else
                            listener.onSelectTime(xSelectDayIndex);

                    }
                } else {
                    // After a drag, the day it reached becomes the base for the next gesture.
                    xSelectDayIndex = changeDay;
                }
                isScrolling = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                isMove = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture does not copy changeDay into xSelectDayIndex, so the next
                // drag starts from the last committed day.
                isScrolling = false;
                isMove = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;

        }
        return super.onTouchEvent(event);
    }

    /**
     * 横屏天气数据
     */
    private void initFlagView(Calendar calendar, int xSelectDayIndex) {
        if (isLandscrop) {
            TextView tvDate = viewLand.findViewById(R.id.tv_date);
            TextView tvChinese = viewLand.findViewById(R.id.tv_chinese_date);
            TextView tvTemp = viewLand.findViewById(R.id.tv_low_high_temp);
            TextView tvWea = viewLand.findViewById(R.id.tv_weather);
            RelativeLayout relativeLayout = viewLand.findViewById(R.id.relat_bg);
            tvDate.setText(DateUtils.calendarToMMddWeek(calendar));

            Calendar calendarSelect = Calendar.getInstance();
            calendarSelect.setTime(new Date());
            calendarSelect.add(Calendar.DAY_OF_MONTH, xSelectDayIndex);

            LunarCalendar lunar = LunarCalendar.getInstance();

            //设置日历
            lunar.set(DateUtils.TodayDataV2(calendarSelect));
            tvChinese.setText(String.format("农历%s%s", lunar.getChineseMonth(), lunar.getLunarDate()));

            // The background uses drawFlagView as it was before onDraw recomputes it for the new
            // marker position.
            if (drawFlagView){
                relativeLayout.setBackgroundResource(R.mipmap.bg_90_weather_v2);
            }else {
                relativeLayout.setBackgroundResource(R.mipmap.bg_90_weather);
            }
            // Each call replaces the click listener with one bound to this index, so a card tap
            // reports the day the card currently shows.
            relativeLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openHistoryTodayListener.onClick(xSelectDayIndex);
                }
            });

            tvTemp.setText(String.format("%s°/%s°", highTemp.get(xSelectDayIndex).intValue(), lowTemp.get(xSelectDayIndex).intValue()));

            if (weaDaySeries != null && !weaDaySeries.isEmpty()) {
                // The weather series are read one position later than the temperature lists, at
                // xSelectDayIndex + 1.
                String wea = weaDaySeries.get(xSelectDayIndex + 1);
                String weaNight = weaNightSeries.get(xSelectDayIndex + 1);

                // When day and night weather match, one text is shown; otherwise the two are
                // merged into one line.
                if (wea.equals(weaNight)) {
                    tvWea.setText(WeatherInfoManagerUtil.weatherText(wea));
                } else {
                    tvWea.setText(WeatherInfoManagerUtil.mergeDayAndNightWeather(wea, weaNight));
                }
            }
        }
    }

    /**
     * Builds a calendar dateDay days after today and fills the card with it. Example: dateDay 3
     * gives the date three days from now.
     */
    private void selectTime(int dateDay) {

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        mCalendar.add(Calendar.DAY_OF_MONTH, dateDay);
        initFlagView(mCalendar, dateDay);
    }

    public interface OpenHistoryTodayListener {
        void onClick(int time);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * A press on the card reports the currently shown day, changeDay.
     */
    private void viewFlagClick() {
        openHistoryTodayListener.onClick(changeDay);
    }

    /**
     * The cached points depend on the view size through xDatePx and yTempPx, so a resize clears
     * them and onDraw rebuilds them.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        highTempPoint.clear();
        lowTempPoint.clear();
        highHistoryTempPoint.clear();
        lowHistoryTempPoint.clear();
    }

    /**
     * Truncates to int. Example: 480 dpi gives a factor of 3.0, so 30dp becomes 90 px.
     */
    private int dp2PX(float dp) {
        return (int) (dp * (getResources().getDisplayMetrics().densityDpi / 160f));
    }

    /**
     * applyDimension includes the user's font scale in the sp conversion; the result is truncated
     * to int.
     */
    private int spToPx(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Goes through Double.toString so the decimal shown is rounded, not its binary expansion.
     * Example: 21.25 becomes 21.3 with HALF_UP, and 20 prints as "20.0".
     */
    private Double oneSmallD(double number) {
        BigDecimal b = new BigDecimal(Double.toString(number)).setScale(1, RoundingMode.HALF_UP);
        return b.doubleValue();
    }

    /**
     * Measures the view with UNSPECIFIED specs to get its natural size, lays it out at that size
     * and draws it into a new ARGB_8888 bitmap of the same dimensions.
     */
    public static Bitmap createBitmapFromView(View mView) {
        // 计算mView实际大小
        mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 按测量大小布局
        mView.layout(0, 0, mView.getMeasuredWidth(), mView.getMeasuredHeight());
        // 创建对应大小的bitmap

        Bitmap bitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
        mView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
