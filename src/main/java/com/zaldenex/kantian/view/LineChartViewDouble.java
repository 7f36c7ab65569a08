/*
 * Draws a horizontally scrolling two-band temperature chart: day highs as a curve in the top half
 * of the view and night lows in the bottom half, one column per day. Callers set the column width,
 * day and night arrays and a per-day flag list, and the width is measured from the column count.
 * Each onDraw recomputes column x positions, scales each band's temperatures into its half of the
 * height, and draws curve, marker dot and labels. Day labels turn a second colour for days flagged
 * high, and night points get a wide day–night gap badge when tags are enabled and the day is
 * flagged.
 */
package com.zaldenex.kantian.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HomeFifteenDayExceptionBean;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.DrawCurveUtil;
import com.zaldenex.kantian.util.ViewUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 支持显示 高温预警、温差提醒。
 */
public class LineChartViewDouble extends View {

    public LineChartViewDouble(Context context) {
        super(context);
        initDataList();
        init();
    }

    public LineChartViewDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDataList();
        init();
    }

    /**
     * Static, so setDayLength changes the column count for every instance of this view, not just
     * the one it is called on.
     */
    private static int LENGTH = 16;

    private float mItemLeftMargin;
    private Paint mLinePaintDay, mLinePaintNight;

    private float mDayCurveHeight, mNightCurveHeight;


    /*控件宽高*/
    private int mHeight, mWidth;

    // x,y轴集合
    private float[] mXCoordinateList;
    private float[] mYCoordinateDayArray;
    private float[] mYCoordinateNightArray;

    // 温度数据list 负数温度数据;
    private float[] mTempDataListDay;
    private float[] mTempDataListNight = new float[LENGTH];

    //绘制文字的画笔
    private Paint mTextPaint;

    private float itemWidth = 0;  //item宽度
    private float offsetY = 0;    //上下预留的偏移量

    private final List<PointF> mDayDataPointList = new ArrayList<>();
    private final List<PointF> mNightDataPointList = new ArrayList<>();

    private final Path mDayCurvePath = new Path();
    private final Path mNightCurvePath = new Path();

    /**
     * Reassigned in init to 10 dp plus the label text height, so the final value is larger than
     * this initial one.
     */
    private int mTopToTopOffsetDay = DensityUtil.INSTANCE.dpToPx(getContext(), 10);
    private final int mBottomToBottomOffsetDay = DensityUtil.INSTANCE.dpToPx(getContext(), 10);
    private final int mTopToTopOffsetNight = DensityUtil.INSTANCE.dpToPx(getContext(), 10);
    private final int mBottomToBottomOffsetNight = DensityUtil.INSTANCE.dpToPx(getContext(), 10);

    /**
     * Formats temperatures with no decimals, e.g. 23.6 becomes "24" and is shown as "24°".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0");

    /**
     * Colours and bitmaps in the two configs are read at draw time, but lineWidth and textSize are
     * copied into the paints only once in init, so later changes to those two have no effect.
     */
    private final StyleConfig dayConfig = new StyleConfig();

    private final StyleConfig nightConfig = new StyleConfig();
    private ArrayList<HomeFifteenDayExceptionBean> mDayExceptionDataList=new ArrayList<>();

    private Paint mPaintBitmap;
    private Bitmap mBitmapDayNightTempDiffLarge;
    /**
     * When false, computeNightDataPointList skips the day–night gap badges even for flagged days.
     */
    private boolean mIsShowTag=false;


    /**
     * Replaces all five arrays with zero-filled ones of the current LENGTH, so any temperatures
     * set earlier are discarded.
     */
    private void initDataList() {
        mXCoordinateList = new float[LENGTH];

        mYCoordinateDayArray = new float[LENGTH];
        mYCoordinateNightArray = new float[LENGTH];

        mTempDataListDay = new float[LENGTH];
        mTempDataListNight = new float[LENGTH];
    }

    private void init() {
        dayConfig.textSize = getResources().getDimension(R.dimen.dimen_16dp);
        dayConfig.textColor = ContextCompat.getColor(getContext(), R.color.progress_hui_d4);
        dayConfig.textColor2 = ContextCompat.getColor(getContext(), R.color.color_FF3E7E);
        dayConfig.lineWidth = DensityUtil.INSTANCE.dpToPx(getContext(), 2);
        dayConfig.lineColor = ContextCompat.getColor(getContext(), R.color.color_FF3E7E);
        dayConfig.dotBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.home_day15_chart_dot_d);

        nightConfig.textSize = dayConfig.textSize;
        nightConfig.textColor = ContextCompat.getColor(getContext(), R.color.progress_hui_d4);
        nightConfig.lineWidth = DensityUtil.INSTANCE.dpToPx(getContext(), 2);
        nightConfig.lineColor = ContextCompat.getColor(getContext(), R.color.color_2E6BE6);
        nightConfig.dotBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.home_day15_chart_dot_n);

        // 10 dp in pixels; onMeasure adds it to the height given by the parent.
        offsetY = 10 * getResources().getDisplayMetrics().density;

        mLinePaintDay = new Paint();
        mLinePaintDay.setAntiAlias(true);
        mLinePaintDay.setStrokeWidth(dayConfig.lineWidth);
        mLinePaintDay.setStyle(Paint.Style.STROKE);

        CornerPathEffect dayEffect = new CornerPathEffect(10);
        mLinePaintDay.setPathEffect(dayEffect);

        mLinePaintNight = new Paint();
        mLinePaintNight.setAntiAlias(true);
        mLinePaintNight.setStrokeWidth(dayConfig.lineWidth);
        mLinePaintNight.setStyle(Paint.Style.STROKE);

        CornerPathEffect nightEffect = new CornerPathEffect(10);
        mLinePaintNight.setPathEffect(nightEffect);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(dayConfig.textColor);
        mTextPaint.setTextSize(dayConfig.textSize);

        mItemLeftMargin = getContext().getResources().getDimension(R.dimen.dimen_13dp);
        // Label height is added here so the top of the day band also leaves room for the labels
        // drawn above the points.
        mTopToTopOffsetDay = DensityUtil.INSTANCE.dpToPx(getContext(), 10) + (getTextBounds(mTextPaint).height());
        mPaintBitmap=new Paint();
        mBitmapDayNightTempDiffLarge= BitmapFactory.decodeResource(getContext().getResources(), R.drawable.fifteen_day_night_line_temp_diff_large);

        mPaintTopRectTest.setColor(Color.parseColor("#30FEDE58"));
        mPaintTopRectTest.setStrokeWidth(5);
        mPaintTopRectTest.setStyle(Paint.Style.FILL);
        mPaintBottomRectTest.setColor(Color.parseColor("#300080FF"));
        mPaintBottomRectTest.setStrokeWidth(5);
        mPaintBottomRectTest.setStyle(Paint.Style.FILL);
        mPaintDrawPointTest.setColor(Color.parseColor("#51D452"));
        mPaintDrawPointTest.setStrokeWidth(30);
        mPaintDrawPointTest.setStyle(Paint.Style.FILL);
    }

    /**
     * Measures a sample three-character label to get a representative text height for layout math.
     */
    private Rect getTextBounds(Paint paint) {
        Rect result = new Rect();
        paint.getTextBounds("10°", 0, 3, result);
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cast applies to the column pitch before multiplying, so with itemWidth 40 and a
        // margin of 39.6 px, the pitch becomes 79 and 16 columns give 1264 px.
        int width = (int) (itemWidth + mItemLeftMargin) * LENGTH;
        int height = (int) (MeasureSpec.getSize(heightMeasureSpec) + offsetY);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // The top half holds the day band and the bottom half the night band; both compute steps
        // rely on this split.
        mDayCurveHeight = mHeight * 0.5f;
        mNightCurveHeight = mHeight * 0.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At least two values per band are needed because min/max seeding and the marker dot both
        // use index 1.
        if (mTempDataListDay == null || mTempDataListDay.length < 2
                || mTempDataListNight == null || mTempDataListNight.length < 2) {
            return;
        }

        computeXDataPosition();

        computeDayDataPointList(canvas);
        drawDayCurveView(canvas);
        drawDayTempText(canvas);

        computeNightDataPointList(canvas);
        drawNightCurveView(canvas);
        drawNightTempText(canvas);
    }



    /**
     * 根据绘图区域获取点坐标,
     * 获取每一个点的x坐标，供DrawCurveUtil使用
     */
    public void computeXDataPosition() {
        //第一个点的x坐标为0，其余点向后偏移半个itemWidth;
        float offset = itemWidth / 2;

        // Example with itemWidth 40 and margin 39: x = 0, 99, 178, 257, ... since each later point
        // adds the half-width offset to i times the pitch.
        int count = Math.min(LENGTH, mXCoordinateList.length);
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                mXCoordinateList[i] = 0;
            } else {
                mXCoordinateList[i] = i * (itemWidth + mItemLeftMargin) + offset;
            }
        }
    }

    /**
     * Returns false for any index past the end of the flag list, so a short or empty list just
     * means no highlight.
     */
    private boolean isHaveHighTempTag(int i) {
        if(mDayExceptionDataList.size()>i){
            if(mDayExceptionDataList.get(i).getIsHaveHighTemp()==1)
                return true;
        }
        return false;
    }

    private void computeDayDataPointList(Canvas canvas) {
        //清除数据
        mDayDataPointList.clear();

        // Min and max are seeded from index 1, and values outside -100 to 100 are skipped, so they
        // never stretch the scale.
        float maxDay = mTempDataListDay[1];
        float minDay = maxDay;

        for (float temp : mTempDataListDay) {
            if (temp < -100 || temp > 100) continue;
            if (temp < minDay) {
                minDay = temp;
            }
            if (temp > maxDay) {
                maxDay = temp;
            }
        }
        int textHeight = getTextBounds(mTextPaint).height();
        float dayRange = maxDay - minDay;
        float totalConsumedHeightDay = (mBottomToBottomOffsetDay + mTopToTopOffsetDay + textHeight);
        float availableDayCurveHeight = mDayCurveHeight - totalConsumedHeightDay;

        // If all values are equal there is no range to divide by, so every point sits at half the
        // usable height.
        if (dayRange == 0) {
            Arrays.fill(mYCoordinateDayArray, availableDayCurveHeight / 2);
        } else {
            float verticalRatio = availableDayCurveHeight / dayRange;
            int count = Math.min(LENGTH, mTempDataListDay.length);

            for (int i = 0; i < count; i++) {
                // The minimum lands at mDayCurveHeight minus the bottom offset, and the maximum at
                // the top offset plus text height, because the usable height subtracts both
                // offsets and the text height.
                mYCoordinateDayArray[i] = (mDayCurveHeight) - ((mTempDataListDay[i] - minDay) * verticalRatio + mBottomToBottomOffsetDay);
            }
        }

        // Points are built only for indices present in all three sources, so a shorter data array
        // gives fewer points.
        int count = Math.min(Math.min(LENGTH, mXCoordinateList.length), mTempDataListDay.length);
        for (int i = 0; i < count; i++) {
            mDayDataPointList.add(new PointF(mXCoordinateList[i], mYCoordinateDayArray[i]));
        }

    }

    private Bitmap getDayHighTempBitmap(float temp) {
        View viewTemp = LayoutInflater.from(getContext()).inflate(R.layout.fifteen_day_high_temp_tag, null, false);
        TextView tv = viewTemp.findViewById(R.id.temp_tv);
        tv.setText(String.format(Locale.getDefault(), "%s°", decimalFormat.format(temp)));
        // Renders the inflated tag layout to a bitmap; the cast requires the view's context to be
        // an Activity.
        Bitmap dotBitmap = ViewUtil.createBitmapByView(viewTemp, (Activity) getContext());
        return dotBitmap;
    }

    private void drawDayCurveView(Canvas canvas) {
        mLinePaintDay.setColor(dayConfig.lineColor);

        DrawCurveUtil.INSTANCE.drawCurve(mDayDataPointList, canvas, mDayCurvePath, mLinePaintDay, mHeight / 2, false, 0);
        // The marker dot is drawn centred only on the second point, index 1.
        if (mDayDataPointList.size() > 1) {
            canvas.drawBitmap(dayConfig.dotBitmap,
                    (float) (mDayDataPointList.get(1).x - dayConfig.dotBitmap.getWidth() * 0.5),
                    (float) (mDayDataPointList.get(1).y - dayConfig.dotBitmap.getHeight() * 0.5),
                    mPaintBitmap
            );
        }

    }

    /**
     * Labels sit 10 dp above each point (baseline). The first label is centred at itemWidth/2
     * rather than at its point's x of 0, so it stays inside the first column.
     */
    private void drawDayTempText(Canvas canvas) {
        int count = 0;
        for (float temp : mTempDataListDay) {
            String tempStr = String.format("%s°", decimalFormat.format(temp));
            Rect textBounds = new Rect();
            mTextPaint.getTextBounds(tempStr, 0, tempStr.length(), textBounds);
            if (isHaveHighTempTag(count)) {
                mTextPaint.setColor(dayConfig.textColor2);
            } else {
                mTextPaint.setColor(dayConfig.textColor);
            }
            if (count == 0) {
                canvas.drawText(tempStr, itemWidth * 0.5f, mDayDataPointList.get(count).y - DensityUtil.INSTANCE.dpToPx(getContext(), 10), mTextPaint);
            } else {
                // Stops at the first value that has no point, e.g. when the array is longer than
                // LENGTH.
                if (count >= mDayDataPointList.size()) return;
                canvas.drawText(tempStr, mDayDataPointList.get(count).x, mDayDataPointList.get(count).y - DensityUtil.INSTANCE.dpToPx(getContext(), 10), mTextPaint);
            }
            count++;
        }
    }

    private void computeNightDataPointList(Canvas canvas) {
        mNightDataPointList.clear();

        // Uses the same seeding and -100 to 100 filtering as the day band.
        float maxNight = mTempDataListNight[1];
        float minNight = maxNight;
        for (float temp : mTempDataListNight) {
            if (temp < -100 || temp > 100) continue;
            if (temp < minNight) {
                minNight = temp;
            }
            if (temp > maxNight) {
                maxNight = temp;
            }
        }

        int textHeight = getTextBounds(mTextPaint).height();
        float nightRange = maxNight - minNight;
        // Reserves 14 dp more than the day band does, leaving space at the top of the night band
        // for the gap badge.
        float totalConsumedHeightNight = mBottomToBottomOffsetNight + mTopToTopOffsetNight + DensityUtil.INSTANCE.dpToPx(getContext(), 14) + textHeight;
        float availableNightCurveHeight = mNightCurveHeight - totalConsumedHeightNight;

        if (nightRange == 0) {
            // Equal values are placed in the middle of the usable night height, measured from the
            // start of the bottom half.
            Arrays.fill(mYCoordinateNightArray, mDayCurveHeight + (availableNightCurveHeight / 2));
        } else {
            float verticalRatio = availableNightCurveHeight / nightRange;
            int count = Math.min(LENGTH, mTempDataListNight.length);
            for (int i = 0; i < count; i++) {

                // The minimum lands at mHeight minus the bottom offset and text height, leaving
                // room for labels below. With mHeight/2 as the band height, the maximum lands at
                // mHeight/2 + top offset + 14 dp, just under the badge strip.
                mYCoordinateNightArray[i] = mHeight - (mBottomToBottomOffsetNight + (mTempDataListNight[i] - minNight) * verticalRatio + textHeight);
            }
        }
        int count = Math.min(Math.min(LENGTH, mXCoordinateList.length), mTempDataListNight.length);
        for (int i = 0; i < count; i++) {
            mNightDataPointList.add(new PointF(mXCoordinateList[i], mYCoordinateNightArray[i]));
            // The badge is drawn here, during point computation, so it is painted before the night
            // curve and labels and lies beneath them.
            if(mIsShowTag && mDayExceptionDataList.size() > i){
                if(mDayExceptionDataList.get(i).getIsHaveTempDiffLarge()==1){
                    // The badge is scaled to 50 by 12 dp, centred on the point's x and placed 2 dp
                    // below the band split. For the first column it is shifted by itemWidth/2 to
                    // match the first label's x.
                    if(i==0){
                        canvas.drawBitmap(
                                BitmapUtils.scaleBitmap(mBitmapDayNightTempDiffLarge, DensityUtil.INSTANCE.dpToPx(getContext(), 50), DensityUtil.INSTANCE.dpToPx(getContext(), 12)),
                                (float) (mXCoordinateList[i]-DensityUtil.INSTANCE.dpToPx(getContext(), 50)*0.5+itemWidth*0.5),
                                mDayCurveHeight+DensityUtil.INSTANCE.dpToPx(getContext(), 2),
                                mPaintBitmap);
                    } else {
                        canvas.drawBitmap(
                                BitmapUtils.scaleBitmap(mBitmapDayNightTempDiffLarge, DensityUtil.INSTANCE.dpToPx(getContext(), 50), DensityUtil.INSTANCE.dpToPx(getContext(), 12)),
                                (float) (mXCoordinateList[i]-DensityUtil.INSTANCE.dpToPx(getContext(), 50)*0.5),
                                mDayCurveHeight+DensityUtil.INSTANCE.dpToPx(getContext(), 2),
                                mPaintBitmap);
                    }
                }
            }
        }
    }

    private void drawNightCurveView(Canvas canvas) {
        mLinePaintNight.setColor(nightConfig.lineColor);
        DrawCurveUtil.INSTANCE.drawCurve(mNightDataPointList, canvas, mNightCurvePath, mLinePaintNight, mHeight / 2, false, 0);
        // As with the day band, only point index 1 gets the marker dot.
        if (mNightDataPointList.size() > 1) {

            canvas.drawBitmap(nightConfig.dotBitmap,
                    (float) (mNightDataPointList.get(1).x - nightConfig.dotBitmap.getWidth() * 0.5),
                    (float) (mNightDataPointList.get(1).y - nightConfig.dotBitmap.getHeight() * 0.5),
                    mPaintBitmap
                    );
        }

    }

    private void drawNightTempText(Canvas canvas) {
        mTextPaint.setColor(nightConfig.textColor);

        int count = 0;
        for (float temp : mTempDataListNight) {
            String tempStr = String.format("%s°", decimalFormat.format(temp));
            Rect textBounds = new Rect();
            mTextPaint.getTextBounds(tempStr, 0, tempStr.length(), textBounds);

            if (count == 0) {
                // The baseline is 10 dp plus the label's own height below the point, so the text
                // hangs under the curve. The first label again uses itemWidth/2 for x.
                canvas.drawText(tempStr, itemWidth * 0.5f, (mNightDataPointList.get(count).y + DensityUtil.INSTANCE.dpToPx(getContext(), 10)) + textBounds.height(), mTextPaint);
            } else {
                if (count >= mNightDataPointList.size()) return;
                canvas.drawText(tempStr, mNightDataPointList.get(count).x, mNightDataPointList.get(count).y + DensityUtil.INSTANCE.dpToPx(getContext(), 10) + (textBounds.height()), mTextPaint);
            }
            count++;
        }
    }

    public void setItemWidth(float itemWidth) {
        // Measured width depends on itemWidth, so a new layout is requested only when the value
        // really changes.
        if (this.itemWidth != itemWidth) {
            this.itemWidth = itemWidth;
            requestLayout();
        }
    }

    public void setTempDataListDay(float[] tempDataListDay) {
        // Null becomes an empty array, which makes onDraw skip drawing. No invalidate is issued
        // here, so the new data shows on the next draw.
        mTempDataListDay = tempDataListDay != null ? tempDataListDay : new float[0];
    }
    public void setIsShowTag(boolean isShowTag) {
        this.mIsShowTag = isShowTag;
        invalidate();
    }

    /**
     * The flag list is indexed by day in step with the temperature arrays, and null becomes an
     * empty list, meaning no flags.
     */
    public void setTempDataListNight(float[] tempDataListNight,ArrayList<HomeFifteenDayExceptionBean> dayExceptionDataList) {
        mTempDataListNight = tempDataListNight != null ? tempDataListNight : new float[0];
        mDayExceptionDataList=dayExceptionDataList!=null?dayExceptionDataList:new ArrayList<>() ;
    }

    /**
     * Per-band styling values; textColor2 is used only by the day labels for days flagged high.
     */
    public static final class StyleConfig {
        public float textSize = 0;
        public int textColor = 0;
        public int textColor2 = 0;
        public float lineWidth = 0;
        public int lineColor = 0;
        public Bitmap dotBitmap = null;
    }

    /**
     * Returns the live instance, so edits affect this view directly.
     */
    public StyleConfig getDayConfig(){
        return dayConfig;
    }

    public StyleConfig getNightConfig(){
        return nightConfig;
    }

    public int getDayLength() {
        return LENGTH;
    }


    /**
     * Because initDataList zeroes the temperature arrays, data must be set again after this call.
     */
    public void setDayLength(int dayLength) {
        LENGTH = dayLength;
        initDataList();
        invalidate();
    }

    /*调试用画笔*/
    private final Paint mPaintTopRectTest = new Paint();
    private final Paint mPaintBottomRectTest = new Paint();
    private final Paint mPaintDrawPointTest = new Paint();


    private void mockData() {
        mDayExceptionDataList.get(3).setIsHaveHighTemp(1);
        mDayExceptionDataList.get(15).setIsHaveHighTemp(1);
        mDayExceptionDataList.get(1).setIsHaveTempDiffLarge(1);
    }
    private void drawRangeTest(Canvas canvas){
        canvas.drawRect(0, 0, mWidth, mHeight / 2.0f, mPaintTopRectTest);
        canvas.drawRect(0, mHeight / 2.0f, mWidth, mHeight, mPaintBottomRectTest);
    }
}
