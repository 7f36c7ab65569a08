/*
 * Draws one line chart of twelve values across the view's width, joining them with smooth curves.
 * On each draw, the height and the twelve x positions are read once, the values are turned into y
 * positions, and drawChart builds one Path from them and strokes it in the blue paint. setTempDay
 * keeps the caller's array as it is. Every loop reads indexes 0 to 11, so the array needs at least
 * twelve entries.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zaldenex.kantian.R;

public class LineChartViewOne extends View {
    private Context context;
    //屏幕尺寸属性
    private float mDensity;//屏幕密度
    private float mTextSize;//坐标刻度文字大小 -> 14sp
    private float mRadius;//数据圆点半径 -> 2dp
    private float mSpace;//数据点与数据折线的间隔 -> 3dp
    private float mTextSpace;//数据点距离文字的间隔 -> 10dp
    private int mHeight;//视图高度
    private float[] mXAxis = new float[LENGTH];//x坐标
    /**
     * Screen y for each value. -1000 marks a value below -100, and drawChart skips that point.
     */
    private float[] mYAxisDay = new float[LENGTH];//天气数据转换后的y坐标
    private float[] mTempDay = new float[LENGTH];//天气数据
    private String[] mTempDayNum = new String[LENGTH];//天气数据
    private int mColorDay;
    private Paint mLinePaint;//折线画笔
    private Paint mPointPaint;//数据点画笔
    private Paint mTextPaint;//刻度文字画笔
    private static final int LENGTH = 12;//数据长度


    public LineChartViewOne(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public LineChartViewOne(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        mDensity = getResources().getDisplayMetrics().density;
        // The stroke width uses density, but the text size uses scaledDensity, so text follows the
        // user's font-scale setting.
        mTextSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        mRadius = 2 * mDensity;
        mSpace = 3 * mDensity;
        mTextSpace = 10 * mDensity;
        mColorDay = getResources().getColor(R.color.blue_ice);
        int textColor = getResources().getColor(R.color.color_333333);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(1 * mDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Height and x positions are read only while mHeight is 0. They stay as measured on the
        // first draw with a non-zero height, so a later resize does not move the points.
        if (mHeight == 0) //获取高度及x坐标
            setHeightAndXAxis();
        //计算y坐标
        computeYAxisValues();
        //绘制折线
        drawChart(canvas, mColorDay, mTempDay, mYAxisDay, 0);
    }

    /**
     * 计算Y轴坐标
     */
    private void computeYAxisValues() {
        float min = mTempDay[1], max = mTempDay[1];
        float temp;//中间变量
        //取最大值及最小值
        for (float aMTempDay : mTempDay) {
            temp = aMTempDay;
            if (temp < -100 || temp > 100)//病态数据
                continue;
            if (temp < min)
                min = temp;
            if (temp > max)
                max = temp;
        }
        float padding = 0;//坐标点与视图底部距离
        //将天气数据转为y坐标值
        float k_day = mHeight / 30f;

        for (int i = 0; i < LENGTH; i++) {
            temp = mTempDay[i];
            // Only values below -100 get the mark here. Values above 100 still get a y, and
            // drawChart filters them out by their value.
            if (temp < -100)
                mYAxisDay[i] = -1000;
            else {
                mYAxisDay[i] = mHeight - (temp - 0) * k_day - padding;
            }
        }
    }

    /**
     * 绘制折线
     */
    private void drawChart(Canvas canvas, int color, float[] temp, float[] location, int type) {
        mLinePaint.setColor(color);//设置颜色
        mPointPaint.setColor(color);
        // A single Path holds every run of valid points. Each run opens with moveTo and grows by
        // one quadTo for each valid point that follows.
        Path path = new Path();//画笔路径
        boolean started = false;
        for (int i = 0; i < LENGTH; i++) {
            // A point is skipped when its y carries the -1000 mark or its value is above 100. The
            // next valid point then starts the line again with a moveTo.
            if (location[i] < -100 || temp[i] > 100)//病态数据
                continue;
            // Index 11 never opens a run. It is drawn only as the end of the segment from index
            // 10, so it does not appear when index 10 is skipped.
            if (i < LENGTH - 1) {
                if (!started) {
                    path.moveTo(mXAxis[i], location[i]);
                    started = true;
                }
                // The segment into index 11 is added only when that value is below 100 and its y
                // is not the -1000 mark.
                if (i == 10) {//最后一个
                    if (temp[i + 1] < 100 && location[i + 1] >= -100) {
                        if (mXAxis[i] < mXAxis[i + 1]) {
                            path.quadTo((mXAxis[i + 1] - mXAxis[i]) / 2 + mXAxis[i], location[i], mXAxis[i + 1], location[i + 1]);
                        } else {
                            path.quadTo((mXAxis[i + 1] - mXAxis[i]) / 2 + mXAxis[i], location[i], mXAxis[i + 1], location[i + 1]);
                        }
                    }
                } else if (location[i + 1] < -100 || temp[i + 1] > 100) {
                    started = false;
                } else {
                    if (mXAxis[i] < mXAxis[i + 1]) {
                        // The control point sits halfway along x at the current point's height, so
                        // each segment leaves level and bends toward the next point. Example: from
                        // (10,180) to (30,100) the control point is (20,180).
                        path.quadTo((mXAxis[i + 1] - mXAxis[i]) / 2 + mXAxis[i], location[i], mXAxis[i + 1], location[i + 1]);
                    } else {
                        path.quadTo((mXAxis[i + 1] - mXAxis[i]) / 2 + mXAxis[i], location[i], mXAxis[i + 1], location[i + 1]);
                    }
                }
            }
            //气温文字
            mTextPaint.setAlpha(255);
            drawText(canvas, mTextPaint, i, temp, location, type);
        }
        //画折线
        canvas.drawPath(path, mLinePaint);
    }

    /**
     * 气温文字，当前不绘制
     *
     * @param canvas 画布
     * @param paint  画笔
     * @param i      下标
     */
    private void drawText(Canvas canvas, Paint paint, int i, float[] temp, float[] location, int type) {
        if (type == 0) {
            TextUtils.isEmpty(mTempDayNum[i]);
        }
    }

    /**
     * 获取高度及x坐标
     */
    private void setHeightAndXAxis() {
        // This runs from onDraw, so the view has already been laid out and getWidth and getHeight
        // hold real sizes.
        mHeight = getHeight();

        //x坐标
        float length = getWidth() / 24;//x坐标长度  -> 一个小时平分
        mXAxis[0] = length;
        mXAxis[1] = 3 * length;
        mXAxis[2] = 5 * length;
        mXAxis[3] = 7 * length;
        mXAxis[4] = 9 * length;
        mXAxis[5] = 11 * length;
        mXAxis[6] = 13 * length;
        mXAxis[7] = 15 * length;
        mXAxis[8] = 17 * length;
        mXAxis[9] = 19 * length;
        mXAxis[10] = 21 * length;
        mXAxis[11] = 23 * length;

    }

    /**
     * 设置天气数据
     *
     * @param mTempDay
     */
    public void setTempDay(float[] mTempDay) {
        // The array is stored by reference and no redraw is requested here. Values show on the
        // next draw the caller triggers.
        this.mTempDay = mTempDay;
    }

    /**
     * 设置数据文字
     *
     * @param mTempDay
     */
    public void setTempDay(String[] mTempDay) {
        // Stores the strings in mTempDayNum, which only drawText reads.
        this.mTempDayNum = mTempDay;
    }
}
