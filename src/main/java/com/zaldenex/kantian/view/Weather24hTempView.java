/*
 * Draws a horizontally scrollable line chart of integer values, one column per value, with columns
 * a twentieth of the view width apart. updateData copies the values and stamps the current date,
 * then buildPicture records the grid, the curve, its dots and the value labels into a Picture that
 * onDraw replays, shifted by mScrollX. The picture is rebuilt on every data update and size
 * change, because it cannot be built until the view has a nonzero size. The gesture listener
 * classifies each touch as horizontal, which scrolls the chart, or vertical, which is handed back
 * to the parent; flings run through the scroller, and computeScroll copies its position into
 * mScrollX.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.widget.ScrollerCompat;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Weather24hTempView extends View {
    /**
     * One paint is shared by every drawing step, so each step sets the color, style, stroke width
     * or text size it needs before drawing.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Values to plot, in column order; the view owns this list, and only updateData replaces its
     * contents.
     */
    private ArrayList<Integer> mWeather = new ArrayList<Integer>();

    private ScrollerCompat mScroller;
    private GestureDetectorCompat mGesture;

    private Picture mPicture;

    private int mPathTextSize; // Path的文字大小
    private int mPathTextPadding; // Path的文字和点之间的距离
    private int mAxisTextSize; // 坐标轴文字大小
    private int mAxisTextPadding; // 坐标轴文字和轴线之间的距离
    private int mPathTextColor; // Path内文字颜色
    private int mAxisTextColor; // 坐标轴文字颜色
    private int mAxisColor; // 坐标轴颜色
    private float mAxisWidth; // 坐标轴线宽
    private int mBottomHeight; // View高度削去固定值后剩余的底部值, 用于显示坐标轴的文字
    /**
     * Horizontal offset applied in onDraw. onScroll and onFling keep it between getPaddingLeft()
     * and the leftmost offset that brings the last column to the right edge.
     */
    private float mScrollX = 0;
    private int mFixedPadding; // 固定的间距
    private int mPathTopPadding; // Path与视图上方的间距
    private int mPathBottomPadding; // Path与坐标轴下方的间距
    /**
     * Formats the date stamp as yyyyMMdd, the string form passed to DateUtils for the axis labels.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
    private Date nowDate = new Date();
    private String new_date_time = "";
    private float dotWidth; // 曲线转折点圆点的半径

    public Weather24hTempView(Context context) {
        super(context);
        init(context); }

    public Weather24hTempView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    private NintyForecastBean nintyForecastBean;

    public Weather24hTempView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context); }

    /**
     * Sizes are given in dp and converted to pixels as density times dp plus 0.5 for rounding; at
     * density 2, 9 dp becomes (int) 18.5 = 18 px.
     */
    void init(Context context) {
        mPaint.setTextAlign(Paint.Align.CENTER);
        mGesture = new GestureDetectorCompat(context, onGestureListener);
        mScroller = ScrollerCompat.create(context);

        float scale = context.getResources().getDisplayMetrics().density;

        mPathTextPadding = (int)(9 * scale + 0.5f);
        mBottomHeight = (int)(30 * scale + 0.5f);
        mFixedPadding = (int)(15 * scale + 0.5f);

        mPathTextSize = (int) (12 * scale + 0.5f);
        mAxisTextSize = mPathTextSize;

        mAxisTextPadding = (int)(14 * scale + 0.5f);

        mPathTopPadding = (int)(24 * scale + 0.5f);
        mPathBottomPadding = (int)(18 * scale + 0.5f);

        mPathTextColor = context.getResources().getColor(R.color.temp_line_color);
        mAxisTextColor = Color.BLACK;
        mAxisColor = context.getResources().getColor(R.color.line_color);

        mAxisWidth = 2;
        dotWidth = 2 * scale;
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the chart. If the
     * view has no size yet, buildPicture returns early and onSizeChanged builds the picture later.
     */
    public void updateData(List<Integer> weather) {
        mWeather.clear();
        mWeather.addAll(weather);
        nowDate = new Date();
         new_date_time = df.format(nowDate.getTime());
        buildPicture();
    }

    public int getALLWidth() {
        return getWidth() ;
    }

    /**
     * 返回mWeather中曲线最高值与最低值
     * @return [最大值，最小值]
     */
    private float[] getAqiRange() {
        // Starting from the integer extremes lets the first value replace both bounds; the result
        // is only used after buildPicture has ruled out an empty list.
        float max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (int i = 0; i < mWeather.size(); i++) {
            float temp = mWeather.get(i);
            if(temp > max)
                max = temp;
            if(temp < min)
                min = temp;
        }

        return new float[]{max, min};
    }

    private void buildPicture() {
        // Without a size there is nothing to record into, and without values there is no range or
        // axis length to compute.
        if(getWidth() <= 0 || getHeight() <= 0 || mWeather.size() == 0)
            return;

        Picture picture = new Picture();

        int width = getWidth();
        int height = getHeight();

        float[] aqiRange = getAqiRange();
        // 当最大值与最小只过于接近的时候, 曲线显示会有异常; 这时需要在最大最小值下面加些padding
        float paddingValue = (aqiRange[0] - aqiRange[1] < 35) ?mFixedPadding : 0;

        // Screen y grows downward, so bottomPadding is the y of the lowest value and topPadding is
        // the y of the highest. For example, a height of 300 px with 36 px path padding, a 60 px
        // bottom strip and no extra padding gives 204.
        float bottomPadding = getHeight() - mPathBottomPadding - mBottomHeight - paddingValue;
        float topPadding = mPathTopPadding + paddingValue;

        // Recording into a Picture lets onDraw replay the whole chart on every scroll frame
        // without recomputing it.
        Canvas canvas = picture.beginRecording(width, height);
        drawAxis(canvas);

        Path path = new Path();
        Path dotPath = new Path();
        ArrayList<Point> points = buildPath(path, dotPath, bottomPadding, topPadding, aqiRange);

        // draw curve
        mPaint.setColor(mPathTextColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mAxisWidth);


        // The large corner radius rounds every join between the straight segments, so the line
        // reads as a smooth curve.
        CornerPathEffect corEffect = new CornerPathEffect(300);
        mPaint.setPathEffect(corEffect);

        canvas.drawPath(path, mPaint);

        // draw dot
        mPaint.setStyle(Paint.Style.FILL);
        // The dot circles are filled with the same color as the curve.
        canvas.drawPath(dotPath, mPaint);

        // draw text
        mPaint.setColor(mPathTextColor);
        mPaint.setTextSize(mPathTextSize);
        String aqiText;
        Point point;

        // The first and last points get no value label.
        for (int i = 1; i < points.size() - 1; i++) {
            // Each label is the value truncated to an int and followed by a degree sign.
            aqiText = (int) mWeather.get(i).floatValue() + "°";
            point = points.get(i);
            canvas.drawText(aqiText, point.x, point.y - mPathTextPadding, mPaint);
        }

        picture.endRecording();
        mPicture = picture; // 保证在使用的过程中mPicture不会被置空或被其他函数改变
        // Schedules onDraw so the newly recorded picture is shown.
        invalidate();
    }

    private void drawAxis(Canvas canvas) {
        // The axis spans n-1 column gaps; a width of 1000 px with 10 values gives 50 px spacing
        // and a 450 px axis.
        float dWidth = getWidth() / 20f;
        int width = (int) (dWidth * (mWeather.size()  - 1)); // 坐标轴长度
        int height = getHeight();

        // draw Axis
        float axisWidth;
        mPaint.setColor(mAxisColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(mAxisTextSize);
        mPaint.setStrokeWidth(mAxisWidth);

        // 这里之所以要除以2, 应该是Paint画线时,是以线的中心作为实际点的, 所以线宽的宽度有一半会实际跑到指定值的外面
        axisWidth = mAxisWidth;
        canvas.drawLine(0, axisWidth / 2, width, axisWidth / 2, mPaint);

        // The same variable is reused here as the y of the bottom axis line, half a stroke above
        // the label strip.
        axisWidth = (int) (height - mBottomHeight - mAxisWidth / 2);
        canvas.drawLine(0, axisWidth, width, axisWidth, mPaint);
        for (int i = 0; i < mWeather.size() ; i++) {
            float x = i * (dWidth) - mAxisWidth / 2; // 实际线宽的位置
            mPaint.setColor(mAxisColor);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(x, 0, x, axisWidth, mPaint);
            // Labels go on columns 1, 7, 13, 19 and so on. Each shows month/day of the stamped
            // date, moved by DateUtils.addDate with an offset of i * 24.
            if(i % 6 == 1) {
                String clock = DateUtils.addDate(new_date_time, i * 24);
                clock = DateUtils.getMounth(clock) + "/" + DateUtils.getDays(clock);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisTextColor);
                canvas.drawText(clock, x, height - mAxisTextPadding, mPaint);
            }
        }

        // A last vertical line closes the grid at the right end of the axis.
        float x = width - mAxisWidth / 2; // 实际线宽的位置
        mPaint.setColor(mAxisColor);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(x, 0, x, axisWidth, mPaint);
    }

    /**
     * 获取曲线Path
     * @param path		曲线Path
     * @param dotPath	曲线转折点circle的Path
     * @param btPadding	Path距离底部坐标轴的padding值
     * @param tpPadding	Path距离视图顶部的padding值
     * @param aqiRange	Path对应的最大&最小值, 即aqi中的最大&最小值
     *
     * @return 返回曲线经过的点(未经x, y轴偏移的点)
     */
    private ArrayList<Point> buildPath(Path path, Path dotPath,
                                       float btPadding, float tpPadding, float[] aqiRange) {
        ArrayList<Point> pointList = new ArrayList<Point>(mWeather.size());
        path.reset();
        dotPath.reset();

        int len = mWeather.size();
        Point point;
        float dWidth = getWidth() / 20f;
        // The first point starts the path with moveTo, and each later point joins it with a
        // straight segment that the corner effect rounds when drawn.
        for (int i=0; i<len; i++) {
            point = getPoint(i, dWidth, btPadding, tpPadding, aqiRange);
            if(i == 0)
                path.moveTo(point.x, point.y);
            else
                path.lineTo(point.x, point.y);

            // Every point also gets a circle of radius dotWidth in the separate dot path.
            dotPath.addCircle(point.x, point.y, dotWidth, Path.Direction.CCW);
            pointList.add(point);
        }
        return pointList;
    }

    /**
     * 获取曲线上坐标点
     * @param index	点所在下标
     * @param dWidth	点与点之间x坐标的间隔
     * @param btPadding	Path距离底部坐标轴的padding值
     * @param tpPadding	Path距离视图顶部的padding值
     * @param aqiRange	Path对应的最大&最小值, 即aqi中的最大&最小值
     *
     * <br><br>
     * @return 未经x, y轴偏移的点
     */
    private Point getPoint(int index, float dWidth,
                           float btPadding, float tpPadding, float[] aqiRange) {
        float aqi = mWeather.get(index);
        float range = aqiRange[0] - aqiRange[1];
        // Maps the value linearly so the minimum lands on btPadding and the maximum on tpPadding.
        // With a range of 10..30, tpPadding 24 and btPadding 204, a value of 20 gives (24 - 204) *
        // 10 / 20 + 204 = 114. When all values are equal the range is zero, so every point is
        // placed midway, which also avoids dividing by zero.
        int y = range == 0 ? (int) ((tpPadding + btPadding) / 2)
                : (int) ((tpPadding - btPadding) * (aqi - aqiRange[1]) / range + btPadding);
        // x carries no scroll offset; onDraw applies the offset by translating the canvas.
        return new Point((int)(index * (dWidth)), y);
    }

    /**
     * Takes the two characters that start eight places from the end of the string and appends
     * ":00"; for "abcdefghij" the result is "cd:00".
     */
    private String formatTime(String time) {
        if(time == null || time.length() < 2)
            return "";
        return time.substring(time.length() - 8, time.length() - 6) + ":00";
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPicture(); // canvas有更改的话需要更新picture
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(mPicture != null) {
            // Shifting the canvas by mScrollX scrolls the recorded chart without rebuilding it.
            canvas.translate(mScrollX, 0);
            mPicture.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data the view consumes no touches, which leaves them to the parent.
        if (mWeather.size() == 0) {
            return false;
        }
        return mGesture.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // While a fling runs, each frame copies the scroller's x into mScrollX and requests
        // another draw, which in turn leads to the next computeScroll.
        if(mScroller.computeScrollOffset()) {
            mScrollX = mScroller.getCurrX();
            postInvalidate();
        }
        super.computeScroll();
    }

    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

        int acceptScroll; // 0: default 1: accept, -1: refuse(重点...)
        float hourWidth;

        @Override
        public boolean onDown(MotionEvent e) {
            // 如果Sroller的计算还没被结束, 此时停止
            if(!mScroller.isFinished()) {
                // Touching the view during a fling stops the fling where it is.
                mScroller.abortAnimation();
                postInvalidate();
            }

            hourWidth = -getWidth() / 20f;
            // Each gesture starts undecided; the first onScroll fixes its direction until the next
            // onDown.
            acceptScroll = 0;

            // 阻止父容器拦截触摸事件
            getParent().requestDisallowInterceptTouchEvent(true);

            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // A gesture already handed to the parent as vertical does not fling the chart.
            if(acceptScroll == -1) {
                return false;
            }
            // This is the lowest allowed offset, passed as the fling's minimum x, with
            // getPaddingLeft() as its maximum. A width of 1000 px, 41 values and no padding give
            // -50 * 40 + 1000 = -1000.
            int maxX = (int)(-getWidth() / 20f * (mWeather.size()  - 1) + getWidth() - getPaddingLeft());
            mScroller.fling((int) mScrollX, 0, (int)velocityX, (int)velocityY, maxX
                    , getPaddingLeft(), 0, 0, 0, 0);
            postInvalidate();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // The first scroll event of a gesture decides its direction, and that decision holds
            // for the rest of the gesture.
            if(acceptScroll == 0) {
                // 左右滑动大于上下滑动, 认为是左右滑动, 反之认为上下滑动
                if(Math.abs(distanceX) < Math.abs(distanceY)) {
                    // For a mostly vertical move the parent is allowed to intercept again, so a
                    // surrounding vertical scroller can take over.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    acceptScroll = -1;
                    return false; // 如果不再接受ACTION_MOVE事件, 需要TOUCH转发到父容器, 否则父容器无法获取滑动效果
                } else {
                    acceptScroll = 1;
                }
            }else if(acceptScroll == -1) {
                return false;
            }

            // distanceX is positive when the finger moves left, so subtracting it moves the
            // content along with the finger.
            mScrollX -= distanceX;
            int minX = (int)(-getWidth() / 20f * (mWeather.size()  - 1) + getWidth() - getPaddingLeft());
            // Clamps the offset between minX and getPaddingLeft(). If all columns fit on screen,
            // minX exceeds the padding and the offset stays at getPaddingLeft(); for example, 10
            // values in 1000 px give a minX of 550.
            mScrollX = Math.min(getPaddingLeft(), Math.max(minX, mScrollX));
            postInvalidate();
            return true;
        }
    };
}
