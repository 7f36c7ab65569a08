/*
 * Draws a horizontal timeline ruler: one mark per AxisDataBean, spaced width/(ruleDisplayNum+1)
 * pixels apart, under a fixed centre line that shows the selection. The whole ruler is shifted
 * left by a non-positive pixel offset, mOffsetX, which is the shared state. Finger drags,
 * snapping, setPosition and a java.util.Timer stepping from a background thread all change that
 * offset, and each draw pass turns it back into an index to report the mark under the centre line.
 * setArguments must be called before the view is laid out, then setDataList. Every onLayout
 * recreates the paints, recomputes the pixel scale and offset limit, and reapplies the last
 * selected time.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.zaldenex.kantian.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A time axis view
 */
public class TimeAxis extends View {
    private static final String TAG = "TimeAxis";

    /**
     * The format of time
     */
    public static final String PATTERN_YMD = "yyyyMMdd";
    /**
     * Patterns are handed to SimpleDateFormat; setPosition parses with PATTERN_YMDHM and
     * AxisDataBean.toString formats with it.
     */
    public static final String PATTERN_MD = "MM-dd";
    public static final String PATTERN_YMDH = "yyyyMMddHH";
    public static final String PATTERN_YMDHM = "yyyyMMddHHmm";
    public static final String PATTERN_YMDHMS = "yyyyMMddHHmmss";
    public static final String PATTERN_MD_HM = "MM-dd HH:mm";

    /**
     * Millis to date
     */
    public static String mill2Date(long date, String pattern) {
        // A new formatter is built per call with the default locale and time zone; format accepts
        // the long as a Number of epoch millis.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * Date string to millis
     */
    public static long date2Long(String date, String pattern) {
        // Null or empty input returns -1, the same value a parse failure returns below.
        if (TextUtils.isEmpty(date)) {
            return -1;
        }

        // Parsing uses the default time zone; the Calendar round trip yields the same instant as
        // the parsed Date.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date date1 = sdf.parse(date);
            calendar.setTime(Objects.requireNonNull(date1));
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * View width height
     */
    private int mViewWidth;
    /**
     * Copied from getWidth and getHeight in initData, so both stay 0 until the first layout.
     */
    private int mViewHeight;

    /**
     * The height of the line in the middle
     */
    private float mMidLineHeight;

    /**
     * The proportion of the center line to be divided into the height of the view
     */
    private static final float mMidLineHePound = 3;
    /**
     * Center line width
     */
    private static final float mMidLineWiPound = 4;

    /**
     * Paint
     */
    private Paint mPaint;
    /**
     * mPaint is shared by the centre line and every mark and keeps whatever colour and stroke the
     * last draw set; mTextPaint draws labels. Both are null until the first layout.
     */
    private Paint mTextPaint;

    /**
     * Horizontal axis start position X
     */
    private float mXStar = 0;

    /**
     * The difference between actual operation movement and rule dial movement in unit time
     */
    private float mDatePercent;
    /**
     * mDatePercent is pixels per one unit of rule spacing and mTimePercent is its inverse; with
     * width 1000, ruleDisplayNum 4 and spacing 10, oneWidth is 50 and mDatePercent is 20, so marks
     * sit 200 px apart.
     */
    private float mTimePercent;

    /**
     * Maximum offset
     */
    private float mMaxOffset;

    /**
     * The current offset
     */
    private float mOffsetX = 0;

    /**
     * Axis data
     */
    private ArrayList<AxisDataBean> mList = new ArrayList<>();

    /**
     * The index of the data in the middle
     */
    private int mMiddleIndex = -1;

    /**
     * Rule number
     */
    private int mRuleDisplayNum;
    /**
     * Mark spacing in rule units; the timer moves one unit (mDatePercent pixels) per step, so a
     * spacing of 10 takes ten steps to cross one mark.
     */
    private float mRuleSpaceUnit;
    /**
     * Timer delay and period in milliseconds; setRunningSpeed ignores values below 1.
     */
    private int mSpeed = 1000;
    /**
     * 1 while a stop at the next mark is pending (set by notifyStopRunning), otherwise 0.
     */
    private int stopStatus = 0;

    /**
     * The start time
     */
    private long mStartTime;
    /**
     * The end time
     */
    private long mEndTime;

    /**
     * Recreated by each startRunning and discarded on pause; its task runs on the timer's own
     * thread.
     */
    private Timer mTimer;
    /**
     * notifyStopRunning clears this while the timer still steps toward the next mark, so
     * isAxisRunning can report false before motion ends.
     */
    private boolean mIsTimerRunning = false;

    /**
     * Whether the run is looping
     */
    private boolean mIsLoop = false;

    /**
     * Date callback interface
     */
    private OnSelectDateCallback mSelectDateCallback;

    /**
     * The selected time, applied again on layout
     */
    private String mSelectedTime;

    /**
     * @see #setDateLimit(int)
     */
    private int mDateLimit = -1;

    /**
     * Whether a touch is in progress
     */
    private boolean isActionDown = false;
    /**
     * Whether touchable
     */
    private boolean isTouchEnable = true;

    private int mMaxDateLine;

    public TimeAxis(Context context) {
        this(context, null);
    }

    public TimeAxis(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeAxis(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TimeAxis(Context context, AttributeSet attrs, int defStyleAttr, int privateStyle) {
        super(context, attrs, defStyleAttr, privateStyle);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisAttrs);
        // Index 0 is the first attribute declared in the TimeAxisAttrs styleable; recycle must
        // follow the read so the array can be reused.
        mMaxDateLine = typedArray.getInt(0, 10);
        typedArray.recycle();
    }

    public void setMaxDateLine(int line) {
        mMaxDateLine = Math.max(0, line);
    }

    public int getLength() {
        // A null list, which setDataList accepts, counts as 0.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Whether to be loop
     */
    public void loop(boolean isLoop) {
        mIsLoop = isLoop;
    }

    /**
     * The explicit reset to 0 makes every replay begin at the first mark; startRunning alone
     * resets only when within 10 px of the end.
     */
    public void replay() {
        if (isAxisRunning()) {
            stopRunning();
        }
        mOffsetX = 0;
        startRunning();
    }

    public void reset() {
        if (isAxisRunning()) {
            stopRunning();
        }
        mOffsetX = 0f;
        // postInvalidate also works when called off the UI thread.
        postInvalidate();
    }

    public void replayByLazy() {
        // The replay runs on the UI thread after 2000 ms; reset and stopRunning do not remove a
        // replay that is still pending.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                replay();
            }
        }, 2000);
    }

    /**
     * Some preset values
     *
     * @param ruleDisplayNum The number of displays
     * @param ruleSpaceUnit  Spacing of one unit scale
     */
    public void setArguments(int ruleDisplayNum, float ruleSpaceUnit) {
        // Both values only take effect at the next layout, because only initData turns them into
        // the pixel scale.
        mRuleDisplayNum = ruleDisplayNum;
        mRuleSpaceUnit = ruleSpaceUnit;
    }

    public void setDataList(ArrayList<AxisDataBean> list) {
        // The list is kept by reference, and the start and end times come from its first and last
        // items as they stand.
        mList = list;
        mStartTime = 0;
        mEndTime = 0;
        if (mList != null && !mList.isEmpty()) {
            mStartTime = mList.get(0).time;
            mEndTime = mList.get(mList.size() - 1).time;
        }
        // initData reads the list, and runs again on the next layout.
        requestLayout();
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public float getMaxOffset() {
        return mMaxOffset;
    }

    /**
     * Runs on every onLayout, so the paints are recreated and the scale is recalculated each time.
     */
    private void initData() {
        mViewWidth = getWidth();
        mViewHeight = getHeight();
        // 画笔
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(30);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 各种尺寸
        mMidLineHeight = (float) mViewHeight / mMidLineHePound;
        // 每单位刻度时间差占view宽度的百分比
        float oneWidth = (mRuleDisplayNum + 1) * mRuleSpaceUnit;
        mDatePercent = mViewWidth / oneWidth;
        mTimePercent = oneWidth / mViewWidth;
        // 计算当前View可移动的距离
        int size = mList.size();
        if (mDateLimit > 0) {
            size = Math.min(mDateLimit, size);
        }
        int maxDateLine = size - 1;
        mMaxOffset = maxDateLine * mRuleSpaceUnit * mDatePercent;
        // The last requested time is reapplied because mDatePercent may have changed with the
        // width; before the first layout it is 0, which leaves setPosition's offset at 0.
        if (mSelectedTime != null) {
            setPosition(mSelectedTime);
        }
    }

    public String getSelectedTime() {
        return mSelectedTime;
    }

    /**
     * Set the selected time
     */
    public void setPosition(String millDate) {
        // Stored even when the list is null, so the next layout can apply it.
        mSelectedTime = millDate;
        if (mList == null) {
            return;
        }
        mOffsetX = 0;
        // The string must match yyyyMMddHHmm; a parse failure gives -1.
        long dateLong = date2Long(millDate, PATTERN_YMDHM);
        // Selects the first item whose time is at or after the given time; if no item qualifies,
        // the offset stays 0 and the first mark is centred.
        for (int i = 0; i < mList.size(); i++) {
            long time = mList.get(i).time;
            if (dateLong <= time) {
                mOffsetX = -mDatePercent * i * mRuleSpaceUnit;
                break;
            }
        }
        invalidate();
    }

    /**
     * Limit the number of data entries the axis can move through
     *
     * @param dateLimit If less than or equal to 0, no limit
     */
    public void setDateLimit(int dateLimit) {
        mDateLimit = dateLimit;
    }

    /**
     * View width, height information
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs after every layout pass, including those triggered by setDataList.
        initData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画中间线
        drawMidLine(canvas);

        // 画数据刻度
        drawRuleDeg(canvas);
    }

    private void drawMidLine(Canvas canvas) {
        // Null only before the first layout, when initData has not yet created the paint.
        if (mPaint != null) {
            mPaint.setColor(Color.WHITE);
            mPaint.setStrokeWidth(mMidLineWiPound);
            float centerX = mViewWidth / 2f;
            canvas.drawLine(centerX, 0, centerX, mMidLineHeight, mPaint);
        }
    }

    /**
     * <num>实控下刻度</num>
     * <num>实控下标签</num>
     * <num>实控下滑动停止居中</num>
     */
    private void drawRuleDeg(Canvas canvas) {
        for (int i = 0; i < mList.size(); i++) {
            // Mark i sits at width/2 + i × pitch + mOffsetX; with a pitch of 200 and an offset of
            // -400, mark 2 lands on the centre line. Every mark is drawn, including those off
            // screen.
            float singleDusPos = i * mDatePercent * mRuleSpaceUnit;

            float fixDaPos = singleDusPos + mOffsetX;
            float degPosition = mViewWidth / 2f + fixDaPos;

            AxisDataBean axisDataBean = mList.get(i);

            drawDeg(canvas, degPosition, axisDataBean.isBold);

            if (axisDataBean.isLabel) {
                drawLabel(canvas, degPosition, axisDataBean.label);
            }
        }

        // Selection is evaluated once per frame, so callbacks fire from the draw pass, and only as
        // often as the view redraws.
        selectedCallback();
    }

    // 画label
    private void drawLabel(Canvas canvas, float degPosition, String label) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        // The box is 40 px wide, centred on the mark, and runs from height/2.75 to height/1.75; on
        // a 275 px view that is 100 to about 157 px.
        RectF labelRect = new RectF(degPosition - 20, mViewHeight / 2.75f, degPosition + 20, mViewHeight / 1.75f);
        Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
        // This is half the spare height left after the text's ascent-to-descent height;
        // subtracting fontMetrics.top, which is negative, moves the baseline down so the glyphs
        // sit centred in the box.
        float dy = (labelRect.bottom - labelRect.top - fontMetrics.bottom + fontMetrics.top) / 2;
        int top = (int) (labelRect.top + dy - fontMetrics.top);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label, labelRect.centerX(), top, mTextPaint);
    }

    /**
     * 画单位刻度
     */
    private void drawDeg(Canvas canvas, float pos, boolean isBoldDeg) {
        float percent;
        // Bold marks set a colour and a 2 px stroke, but the other branch sets neither. A normal
        // mark therefore inherits the last style: the centre line's white 4 px stroke until a bold
        // mark has been drawn in this frame, then the bold style.
        if (isBoldDeg) {
            mPaint.setColor(getResources().getColor(R.color.white_70));
            mPaint.setStrokeWidth(2);
            percent = 0.5f;
        } else {
            percent = 1 / 4f;
        }
        // Bold marks reach half of the centre line's height, normal ones a quarter.
        canvas.drawLine(pos, 0, pos, mMidLineHeight * percent, mPaint);
    }

    /**
     * 选中时间回调
     */
    private void selectedCallback() {
        // Float2Int rounds the pixel offset, then the compound division truncates it into rule
        // units; with mDatePercent 20 and an offset of -830 px, mido is -41.
        int mido = Float2Int(mOffsetX);
        mido /= mDatePercent;
        float abs = Math.abs(mido);
        // The method goes on only near a mark: with spacing 10, a remainder of 0 to 2 (just past a
        // mark) or 9 (just before the next) passes, while 3 to 8 returns.
        int outInt = (int) (abs % mRuleSpaceUnit);// 取出移动经过的刻度
        if (outInt > 2 && outInt < (int) mRuleSpaceUnit - 1) {
            return;
        }

        // Rounded to the nearest mark: 41 units gives 4.1, so 4, and 49 gives 4.9, so 5.
        int index = Float2Int(Math.abs(mido) / mRuleSpaceUnit);// 四舍五入，表示第几个刻度
        if (index < 0 || index > mList.size() - 1) {
            return;
        }
        // mMiddleIndex starts at -1, so the first mark reached is reported, and each index is
        // reported once until a different one is reached.
        if (mMiddleIndex == index) {
            return;
        } else {
            mMiddleIndex = index;
        }
        AxisDataBean axisDataBean = mList.get(index);
        // 选中时间回调
        if (axisDataBean != null && mSelectDateCallback != null) {
            mSelectDateCallback.dateSelected(axisDataBean.time);
        }
        // 到达终点
        if (index == mList.size() - 1) {
            // Reaching the last item loops back to the first mark only while the timer runs and
            // looping is on; otherwise stopRunning is called, including when a drag reaches the
            // end.
            if (mIsLoop && isAxisRunning()) {
                mOffsetX = 0;
            } else {
                stopRunning();
            }
            boundaryFilter();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch turns a pending stop-at-next-mark into a stop at once.
        if (stopStatus == 1) {
            stopStatus = 0;
            pauseTimer();
        }
        if (!isTouchEnable) {
            // With touch disabled, the pending-stop handling above still runs, but the event goes
            // to View's default handling.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isActionDown = true;
                mXStar = event.getX();
                // Returning true for DOWN lets the view receive the following MOVE and UP events;
                // a running timer is paused here and is not restarted on UP.
                if (mIsTimerRunning) {
                    pauseTimer();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The difference is positive when the finger moves left; moving the start point
                // forward makes each MOVE apply only its own delta.
                drawViewTouch(mXStar - event.getX());
                mXStar = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                isActionDown = false;
                mXStar = 0;
                // The offset is clamped first, then snapped to a mark with onMove(offset, false).
                boundaryFilter();
                move2Nearest(true);
                return true;
        }
        return super.onTouchEvent(event);
    }

    // 实时更新
    private void drawViewTouch(float diff) {
        if (diff != 0f) {
            // mTimePercent × mDatePercent is 1, so the ruler follows the finger pixel for pixel.
            float v = mTimePercent * diff * mDatePercent;
            mOffsetX -= v;
            boundaryFilter();
            if (null != mSelectDateCallback) {
                // The second argument is true here; the timer and snapping pass false.
                mSelectDateCallback.onMove(mOffsetX, true);
            }
        }
        invalidate();
    }

    /**
     * 边界过滤
     */
    private boolean boundaryFilter() {
        // Clamps to the range from -mMaxOffset to 0 using the rounded offset, so values within
        // half a pixel past 0 stay as they are; returns true when it clamps.
        if (Float2Int(mOffsetX) > 0) {
            mOffsetX = 0;
            return true;

        } else {
            if (Float2Int(mOffsetX) < -mMaxOffset) {
                mOffsetX = -mMaxOffset;
                return true;
            }
        }
        return false;
    }

    /**
     * 自动移动到最近的刻度位置
     *
     * @param cbMove 是否回调
     */
    private void move2Nearest(boolean cbMove) {
        // Converts to rule units as selectedCallback does, then keeps the mark below unless the
        // remainder exceeds a third of the spacing. With spacing 10 and mDatePercent 20, -870 px
        // is 43 units, remainder 3, so mark 4 at -800 px; -880 px is 44 units, remainder 4, so
        // mark 5 at -1000 px.
        int mido = Float2Int(mOffsetX);
        mido /= mDatePercent;
        int abs = (int) (Math.abs(mido) % mRuleSpaceUnit);// 模取出移动经过的刻度

        int i = (int) (Math.abs(mido) / mRuleSpaceUnit);// 取整数部分，表示第几个刻度
        float floatI = (float) i;

        if (abs > mRuleSpaceUnit / 3f) {
            floatI += 1;
        }
        mOffsetX = -mDatePercent * floatI * mRuleSpaceUnit;
        if (mSelectDateCallback != null && cbMove) {
            mSelectDateCallback.onMove(mOffsetX, false);
        }
        invalidate();
    }

    public void move2Now() {
        // Aims at mark index 10, clamped to the last reachable mark, then snaps and redraws
        // without an onMove callback.
        mOffsetX = -mRuleSpaceUnit * mDatePercent * 10;
        boundaryFilter();
        move2Nearest(false);
        invalidate();
    }

    public boolean isAxisRunning() {
        return mIsTimerRunning;
    }

    public void setRunningSpeed(int runningSpeed) {
        if (runningSpeed > 0) {
            mSpeed = runningSpeed;
        }
    }

    public void startRunning() {
        // Within 10 px of the last reachable mark, the run restarts from the first mark instead of
        // ending at once.
        float absd = Math.abs(mOffsetX);
        if (mMaxOffset - absd <= 10) {
            mOffsetX = 0;
        }

        // Any previous timer is cancelled first, so only one task moves the offset.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mIsTimerRunning = true;
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, not the UI thread, which is why postInvalidate is
                // used; onMove is also called from this thread. Each step moves one rule unit
                // left.
                mOffsetX -= mDatePercent;
                Log.i(TAG, "run " + mOffsetX + "  mSpeed=" + mSpeed);
                if (Float2Int(mOffsetX) < -mMaxOffset) {
                    mOffsetX = -mMaxOffset;
                }
                if (mSelectDateCallback != null) {
                    mSelectDateCallback.onMove(mOffsetX, false);
                }
                postInvalidate();
                // The distance travelled modulo the mark pitch is under 1 px only on a step that
                // lands on a mark. Java's % takes the sign of the dividend, so the negative
                // divisor does not matter; with a pitch of 200 and steps of 20, a distance of 400
                // gives 0.
                float mod = -mOffsetX;
                float ff = (-mDatePercent) * mRuleSpaceUnit;
                boolean isEnd = mod % ff < 1;
                if (stopStatus == 1 && isEnd) {
                    stopStatus = 0;
                    stopRunning();
                }
            }
        };
        // The first step comes after mSpeed ms, then one step every mSpeed ms.
        mTimer.schedule(timerTask, mSpeed, mSpeed);
        if (mSelectDateCallback != null) {
            mSelectDateCallback.runningStatusChange(mIsTimerRunning);
        }
    }

    public void touchEnable(boolean isTouchEnable) {
        this.isTouchEnable = isTouchEnable;
    }

    /**
     * Tell the axis to stop running at the next scale mark
     */
    public void notifyStopRunning() {
        // Only marks the stop; the timer keeps stepping until it lands on a mark, while
        // isAxisRunning already returns false.
        mIsTimerRunning = false;
        stopStatus = 1;
    }

    public void stopRunning() {
        mIsTimerRunning = false;
        pauseTimer();
    }

    private void pauseTimer() {
        // Cancels the timer and reports the stopped status even when no timer was running.
        mIsTimerRunning = false;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mSelectDateCallback != null) {
            mSelectDateCallback.runningStatusChange(mIsTimerRunning);
        }
    }

    public void cancelStop() {
        // Clears a pending stop, so the timer keeps stepping past marks.
        if (stopStatus == 1) {
            stopStatus = 0;
        }
    }

    public void setOnSelectDateCallback(OnSelectDateCallback selectDateCallback) {
        mSelectDateCallback = selectDateCallback;
    }

    public interface OnSelectDateCallback {
        /**
         * Receives the time of the item whose mark reaches the centre line.
         */
        void dateSelected(long millDate);

        /**
         * startRunning passes true; each pause or stop passes false.
         */
        void runningStatusChange(boolean isRunning);

        /**
         * Receives the new pixel offset after each drag step, snap or timer step; the second
         * argument is true only for drag steps.
         */
        void onMove(float offsetX, boolean passive);
    }

    private static int Float2Int(float f) {
        int res;
        if (f > 0) {
            // Rounds half away from zero: 2.5 gives (25+5)/10 = 3, 2.4 gives 29/10 = 2, and -2.6
            // gives -31/10 = -3.
            res = (int) (f * 10 + 5) / 10;
        } else if (f < 0) {
            res = (int) (f * 10 - 5) / 10;
        } else {
            res = 0;
        }
        return res;
    }

    /**
     * Axis data item
     */
    public static class AxisDataBean {
        /**
         * Epoch millis; like the other fields it is package-private, so code outside the package
         * sets it through the constructor.
         */
        long time;
        /**
         * Whether the scale should be bolded
         */
        boolean isBold = false;
        /**
         * Whether to draw the label
         */
        boolean isLabel = false;
        String label;

        public AxisDataBean() {
        }

        /**
         * @param time The timestamp
         */
        public AxisDataBean(long time, boolean isBold, boolean isLabel, String label) {
            this.time = time;
            this.isBold = isBold;
            this.isLabel = isLabel;
            this.label = label;
        }

        @Override
        public String toString() {
            // Only the time is shown, formatted as yyyyMMddHHmm in the default time zone.
            return "AxisDataBean{" +
                    "time=" + mill2Date(time, PATTERN_YMDHM) +
                    '}';
        }
    }
}
