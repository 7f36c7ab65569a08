/*
 * Draws a horizontal time ruler of three days with 24 hour ticks each and a fixed arrow at the
 * centre, and lets the user drag it to pick a time. On the first real size, initMeasureInfo sets
 * the hour, minute and day widths, then setInitTimeOffsetX captures the current time and the
 * offset that puts it under the arrow in the middle day. Dragging changes mMoveOffsetXDistance,
 * onDraw redraws from it, and updateSunMoonPosition turns the shift into a timestamp for the
 * callback. On release, moveToCurrentTime animates the offset and the reported time back to the
 * captured time.
 */
package com.zaldenex.kantian.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RuleScaleView extends View {
    private static final String TAG = RuleScaleView.class.getSimpleName();
    public static final String PATTERN_DATE = "yyyy/MM/dd HH:mm";

    /**
     * Number of day segments drawn side by side; the divisors 72 and 3 in initMeasureInfo are
     * three days of 24 hours.
     */
    private static final int TOTAL_DATE_SIZE = 3;
    /**
     * 中间箭头
     */
    private Bitmap mMiddleArrowBitmap;
    private Paint mLongLinePaint;
    /**
     * Starts as translucent white, but drawRuleScalePerDay overwrites its alpha while drawing the
     * first and last days.
     */
    private Paint mShortLinePaint;
    private Paint mMiddleArrowBitmapPaint;
    /**
     * 控件宽度
     */
    private int mViewWidth;
    /**
     * 控件高度
     */
    private int mViewHeight;
    /**
     * 长线高度
     */
    private float mLongLineHeight;
    /**
     * 短线高度
     */
    private float mShortLineHeight;
    /**
     * 每一小时宽度
     */
    private float mPerHourWidth;
    /**
     * 每一天宽度
     */
    private float mPerDayWidth;
    /**
     * 每一分钟的宽度
     */
    private float mPerMinuteWidth;
    /**
     * 初始化位移距离
     */
    private float mInitOffsetXDistance;
    /**
     * 位移偏移量
     */
    private float mMoveOffsetXDistance=0;
    /**
     * 是不是初始化界面绘制
     */
    private boolean mIsInitViewDraw;

    /**
     * 初始时间戳
     * 时间轴中间位置时间点
     */
    private long mInitTimeMillisecond;
    /**
     * Timestamp currently under the arrow, changed by drags and by the time animators; on release
     * it is where the time sweep starts when the drag stayed within half a day.
     */
    private long mCurrentTimeMillis;


    public RuleScaleView(Context context) {
        this(context,null);

    }

    public RuleScaleView(Context context,  AttributeSet attrs) {
        this(context, attrs,0);
        initPaint();
    }

    public RuleScaleView(Context context,  AttributeSet attrs, int defStyleAttr){
        this(context, attrs ,defStyleAttr,0);
        initPaint();
    }

    /**
     * Every other constructor chains down to this one, so the paints and arrow bitmap are always
     * built here.
     */
    public RuleScaleView(Context context,  AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }


    /**
     * Also marks the next draw as the initial one, so drawRuleScale uses mInitOffsetXDistance for
     * it.
     */
    private void initPaint(){
        mMiddleArrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.scale_arrow_down);

        mLongLinePaint= new Paint(Paint.ANTI_ALIAS_FLAG);
        mLongLinePaint.setStyle(Paint.Style.STROKE);
        mLongLinePaint.setAntiAlias(true);
        mLongLinePaint.setColor(Color.WHITE);
        mLongLinePaint.setStrokeWidth(DensityUtil.INSTANCE.dpToPx(getContext(),1f));

        mShortLinePaint= new Paint();
        mShortLinePaint.setStyle(Paint.Style.STROKE);
        mShortLinePaint.setAntiAlias(true);
        mShortLinePaint.setColor(Color.parseColor("#66FFFFFF"));
        mShortLinePaint.setStrokeWidth(DensityUtil.INSTANCE.dpToPx(getContext(),1f));

        mMiddleArrowBitmapPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mMiddleArrowBitmapPaint.setStyle(Paint.Style.STROKE);
        mMiddleArrowBitmapPaint.setAntiAlias(true);

        mIsInitViewDraw=true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initMeasureInfo();
    }

    /**
     * Does nothing while either size is zero, so widths and the start time are first set by a real
     * size, and each later size change captures the clock again. Example: width 720 gives 10 px
     * per hour, 1/6 px per minute and 240 px per day; height 78 gives long ticks of 32 and short
     * ticks of 26.
     */
    private void initMeasureInfo(){
        mViewWidth=getWidth();
        mViewHeight=getHeight();
        if(mViewWidth!=0&&mViewHeight!=0){
            mPerHourWidth=mViewWidth/72f;
            mPerMinuteWidth=mPerHourWidth/60f;
            mPerDayWidth=mViewWidth/3f;
            mLongLineHeight=mViewHeight*0.41025642f;
            mShortLineHeight=mViewHeight*0.33333334f;
            setInitTimeOffsetX();
        }
    }

    /**
     * 设置初始化时间点X偏移量
     *
     */
    public void setInitTimeOffsetX(){
        Date currentDate=new Date();
        mCurrentTimeMillis =mInitTimeMillisecond =currentDate.getTime();
        int hour=getTimeHour(currentDate);
        int minutes=getTimeMinute(currentDate);
        // Both branches give half a day width minus the width since midnight, so the current time
        // in day 1 lands at 1.5 day widths, the view centre. Example: width 720 at 06:30 gives 65
        // px elapsed, offset 55, and day 1's 06:30 at 55+240+65=360.
        if(mPerDayWidth*0.5f>mPerHourWidth*hour+mPerMinuteWidth*minutes){
            mInitOffsetXDistance=mPerDayWidth*0.5f-(mPerHourWidth*hour+mPerMinuteWidth*minutes);
        }else{
            mInitOffsetXDistance=-(mPerHourWidth*hour+mPerMinuteWidth*minutes-mPerDayWidth*0.5f);
        }
        // Starting the drag offset at rest keeps later redraws and the release animation lined up
        // with it.
        mMoveOffsetXDistance=mInitOffsetXDistance;
        LogUtil.INSTANCE.e(TAG,"初始化时间戳"+mill2Date(mInitTimeMillisecond,PATTERN_DATE)+"初始化位移==="+ mInitOffsetXDistance);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRuleScale(canvas);
        drawMiddleArrowBitmap(canvas);
        // From the second frame on, drawRuleScale reads mMoveOffsetXDistance.
        mIsInitViewDraw=false;
    }


    private void drawMiddleArrowBitmap(Canvas canvas){
        float left=(mViewWidth-mMiddleArrowBitmap.getWidth())/2f;
        // Puts the arrow's bottom edge at one third of the height, where the short ticks begin.
        float top=(mViewHeight-mShortLineHeight)/2-mMiddleArrowBitmap.getHeight();
        canvas.drawBitmap(mMiddleArrowBitmap,left,top,mMiddleArrowBitmapPaint);
    }

    private void drawRuleScale(Canvas canvas){
        float offsetXDistance;
        // Day k starts k day widths to the right of day 0's offset; the k==0 branch is the same
        // formula with k zero.
        for(int k = 0; k< TOTAL_DATE_SIZE; k++){
            if(k==0){
                offsetXDistance= mIsInitViewDraw? mInitOffsetXDistance : mMoveOffsetXDistance;
            }else{
                offsetXDistance= mIsInitViewDraw? mInitOffsetXDistance +mPerDayWidth*k : mMoveOffsetXDistance +mPerDayWidth*k;
            }
            drawRuleScalePerDay(canvas,offsetXDistance,k);
        }
    }



    private void drawRuleScalePerDay(Canvas canvas, float offsetX, int k) {
        int a;
        // Draws 25 ticks per day, hours 0 to 24: the two ends are long and centred vertically,
        // inner hours are short and span the middle third. Day k's hour 24 sits at the same x as
        // day k+1's hour 0.
        for(int i=0;i<=24;i++){
            if(i!=0&&i!=24){
                float hd = mShortLineHeight*2;
                // Day 0 fades in from left to right and day 2 fades out; hour 12 gets alpha 148 in
                // day 0 and 159 in day 2. Day 1 sets no alpha, so it draws with whatever day 0
                // last left on each paint.
                if(k==0){
                    a=(int)((i+2f)/24f*255);
                    mShortLinePaint.setAlpha(a);
                }
                if(k==2){
                    a=(int)((24-(i-3f))/24f*255);
                    mShortLinePaint.setAlpha(a);
                }
                canvas.drawLine(offsetX+mPerHourWidth*i,mShortLineHeight,offsetX+mPerHourWidth*i,hd,mShortLinePaint);
            }else{
                float hd = (mViewHeight-mLongLineHeight)/2;
                if(k==0){
                    a=(int)((i+2f)/24f*255);
                    mLongLinePaint.setAlpha(a);
                }
                if(k==2){
                    a=(int)((24-(i-3))/24f*255);
                    mLongLinePaint.setAlpha(a);
                }
                canvas.drawLine(offsetX+mPerHourWidth*i,hd,offsetX+mPerHourWidth*i,hd+mLongLineHeight,mLongLinePaint);
            }
        }
    }

    private float mStartActionDownX;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Keeps parent views such as a pager from taking the gesture until ACTION_UP hands
                // it back.
                getParent().requestDisallowInterceptTouchEvent(true);
                mStartActionDownX=event.getX();
                return true;
            case  MotionEvent.ACTION_MOVE:
                float moveX=event.getX();
                // Measured from the down point, not the last move, so each move replaces the shift
                // instead of adding to it.
                float offsetX=moveX-mStartActionDownX;
                updateViewOnTouchEvent(offsetX);
                return true;
            case  MotionEvent.ACTION_UP:
                moveToCurrentTime();
                LogUtil.INSTANCE.e(TAG,"松手后时间点==="+ mill2Date(mInitTimeMillisecond,PATTERN_DATE)+"更新初始位移==="+ mInitOffsetXDistance+"一天时间范围宽度=="+ mPerDayWidth);
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 初始化数据计算后，动画过渡到数据中
     *
     */
    public void startSunMoonInitAnimation(){
        // Sweeps the reported time from today's midnight up to mInitTimeMillisecond in one second,
        // calling the callback on each frame; the callback must be registered and
        // setInitTimeOffsetX must have run first, since both are read here directly.
        ValueAnimator valueAnimator=ValueAnimator.ofObject(new TypeEvaluator<Long>() {
            @Override
            public Long evaluate(float fraction, Long startValue, Long endValue) {
                // Interpolating on long keeps millisecond precision that float values of this size
                // would lose.
                return startValue + (long) (fraction * (endValue - startValue));
            }
        }, getDateMillisecond(),mInitTimeMillisecond);
        valueAnimator.setDuration( 1000);
        valueAnimator.addUpdateListener(animation -> {
            mCurrentTimeMillis = (long) animation.getAnimatedValue();
            String dateInfo = mill2Date(mCurrentTimeMillis, PATTERN_DATE) + getWeekOfDate(new Date(mCurrentTimeMillis));
            mRuleScaleMoveCallBack.timeMoveCallBack(dateInfo, mCurrentTimeMillis);
            LogUtil.INSTANCE.e("ValueAnimator","Current value: " +dateInfo);
        });
        valueAnimator.start();
    }

    /**
     * 松手后，再利用值动画中间箭头对准初始化时间点
     *
     */
    private void moveToCurrentTime(){

        // Slides the ruler back to the rest offset in 300 ms, redrawing each frame.
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(mMoveOffsetXDistance, mInitOffsetXDistance);
        valueAnimator.setDuration( 300);
        valueAnimator.addUpdateListener(animation -> {
            mMoveOffsetXDistance = (float) animation.getAnimatedValue();
            invalidate();
        });
        valueAnimator.start();

        // An offset above rest means a right drag toward earlier times. Past half a day width the
        // dragged time was reported as midnight, so the sweep starts there; otherwise it continues
        // from the last dragged time. The else branch does the same with the end of the day.
        if(mMoveOffsetXDistance> mInitOffsetXDistance){
            long startValue = Math.abs(mMoveOffsetXDistance) > mPerDayWidth * 0.5f ? getDateMillisecond() : mCurrentTimeMillis;
            ValueAnimator valueTimeAnimator=ValueAnimator.ofObject(new TypeEvaluator<Long>() {
                @Override
                public Long evaluate(float fraction, Long startValue, Long endValue) {
                    return startValue + (long) (fraction * (endValue - startValue));
                }
            }, startValue, mInitTimeMillisecond);
            valueTimeAnimator.setDuration( 1000);
            valueTimeAnimator.addUpdateListener(animation -> {
                mCurrentTimeMillis = (long) animation.getAnimatedValue();
                String dateInfo = mill2Date(mCurrentTimeMillis, PATTERN_DATE) + getWeekOfDate(new Date(mCurrentTimeMillis));
                mRuleScaleMoveCallBack.timeMoveCallBack(dateInfo, mCurrentTimeMillis);
                LogUtil.INSTANCE.e("ValueAnimator","Current value: " +dateInfo);
            });
            valueTimeAnimator.start();
        }else{
            long startValue = Math.abs(mMoveOffsetXDistance) > mPerDayWidth * 0.5f ? getCurrentDay24Hour() : mCurrentTimeMillis;
            ValueAnimator valueTimeAnimator=ValueAnimator.ofObject(new TypeEvaluator<Long>() {
                @Override
                public Long evaluate(float fraction, Long startValue, Long endValue) {
                    return startValue + (long) (fraction * (endValue - startValue));
                }
            }, startValue, mInitTimeMillisecond);
            valueTimeAnimator.setDuration( 1000);
            valueTimeAnimator.addUpdateListener(animation -> {
                mCurrentTimeMillis = (long) animation.getAnimatedValue();
                String dateInfo = mill2Date(mCurrentTimeMillis, PATTERN_DATE) + getWeekOfDate(new Date(mCurrentTimeMillis));
                mRuleScaleMoveCallBack.timeMoveCallBack(dateInfo, mCurrentTimeMillis);
                LogUtil.INSTANCE.e("ValueAnimator","Current value: " +dateInfo);
            });
            valueTimeAnimator.start();
        }

    }


    private void updateViewOnTouchEvent(float offsetX){
        // A zero shift triggers neither a redraw nor a callback.
        if(offsetX==0)return;
        float position=mInitOffsetXDistance+offsetX;
        // Keeps the offset within half the view width; beyond it the offset is pinned to plus or
        // minus that, chosen by the sign of the previous offset. Example: width 720, rest 55 and a
        // drag of +400 give 455, past 360, so a positive offset becomes 360.
        if(Math.abs(position)<=mViewWidth*0.5f){
            mMoveOffsetXDistance =mInitOffsetXDistance+offsetX;
        }else{
            if(mMoveOffsetXDistance>0){
                mMoveOffsetXDistance =mViewWidth*0.5f;
            }else{
                mMoveOffsetXDistance =-(mViewWidth*0.5f);
            }
        }
        invalidate();
        // Direction comes from the drag itself, not from where the offset ended up.
        if(offsetX>0){
            updateSunMoonPosition(mMoveOffsetXDistance,MOVE_TYPE.RIGHT_TYPE);
        }else{
            updateSunMoonPosition(mMoveOffsetXDistance,MOVE_TYPE.LEFT_TYPE);
        }
    }


    /**
     * 更新时间戳
     * @param updateOffsetX             时间位移
     * @param moveType                          手指左右滑动类型
     */
    private void updateSunMoonPosition(float updateOffsetX, MOVE_TYPE moveType){
        // The shift from rest is turned into minutes and then milliseconds: with 1/6 px per
        // minute, 10 px is 60 minutes, or 3,600,000 ms. A right drag subtracts it, a left drag
        // adds it.
        float differValue=Math.abs(updateOffsetX- mInitOffsetXDistance);
        long moveToTemp=(long)(differValue/ mPerMinuteWidth*60*1000);
        if(moveType==MOVE_TYPE.RIGHT_TYPE){
            mCurrentTimeMillis = mInitTimeMillisecond -moveToTemp;
        }else{
            mCurrentTimeMillis = mInitTimeMillisecond +moveToTemp;
        }
        // Within half a day width of offset the exact time is reported; beyond it the report is
        // pinned to today's midnight for a positive offset and to 23:59:59.999 for a negative one,
        // while mCurrentTimeMillis keeps the unpinned value.
        if(Math.abs(mMoveOffsetXDistance)<=mPerDayWidth*0.5f){
            LogUtil.INSTANCE.e(TAG,"更新时间===="+"在当天时间范围内"+"====当前时间戳=="+mill2Date(mCurrentTimeMillis,PATTERN_DATE)+"偏移======"+updateOffsetX+"=="+"分钟宽度=="+ mPerMinuteWidth +"===位移产生分钟数==="+differValue/ mPerMinuteWidth+"===初始时间戳=="+mill2Date(mInitTimeMillisecond,PATTERN_DATE)+"=="+"dayWidth=="+ mPerDayWidth);
            String dateInfo = mill2Date(mCurrentTimeMillis, PATTERN_DATE) + getWeekOfDate(new Date(mCurrentTimeMillis));
            mRuleScaleMoveCallBack.timeMoveCallBack(dateInfo, mCurrentTimeMillis);
        }else{
            LogUtil.INSTANCE.e(TAG,"更新时间==="+"不在当天时间范围内"+"===当前时间戳=="+mill2Date(mCurrentTimeMillis,PATTERN_DATE)+"偏移======"+updateOffsetX+"=="+"分钟宽度=="+ mPerMinuteWidth +"===位移产生分钟数==="+differValue/ mPerMinuteWidth+"=="+"初始时间戳=="+mill2Date(mInitTimeMillisecond,PATTERN_DATE)+"=="+"dayWidth=="+ mPerDayWidth);
            long dateInfo;
            if(updateOffsetX>0){
                dateInfo =getDateMillisecond();
            }else{
                dateInfo =getCurrentDay24Hour();
            }
            String dateInfo1 = mill2Date(dateInfo, PATTERN_DATE) + getWeekOfDate(new Date(dateInfo));
            mRuleScaleMoveCallBack.timeMoveCallBack(dateInfo1, dateInfo);
        }

    }

    public enum MOVE_TYPE{
        LEFT_TYPE, RIGHT_TYPE
    }

    /**
     * 获取星期
     */
    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes the Sunday-first
        // array.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * 获取当天零点的毫秒戳
     **/
    private long getDateMillisecond() {
        // Today's midnight in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
    /**
     * 获取当天 23:59:59.999 的毫秒戳
     **/
    public long getCurrentDay24Hour() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 23);

        cal.set(Calendar.MINUTE, 59);

        cal.set(Calendar.SECOND, 59);

        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

    public static int getTimeMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    public static int getTimeHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }


    // 回调
    private RuleScaleMoveCallBack mRuleScaleMoveCallBack;

    /**
     * Receives the time under the arrow as PATTERN_DATE text followed by the weekday name, plus
     * its millisecond timestamp.
     */
    public interface RuleScaleMoveCallBack {
        void timeMoveCallBack(String updateDateInfo, long updateDateTimestamp);
    }

    public void setRuleScaleMoveCallBack(RuleScaleMoveCallBack ruleScaleMoveCallBack) {
        mRuleScaleMoveCallBack = ruleScaleMoveCallBack;
    }



    public static String mill2Date(long time, String pattern) {
        // Builds a new formatter on each call, with the default locale and time zone; format takes
        // the long boxed as a Number.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(time);
    }
}
