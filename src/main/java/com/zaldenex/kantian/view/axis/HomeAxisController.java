/*
 * Keeps one shared time axis for every bound HomeAxisView. setRadarAxisData turns yyyyMMddHHmm
 * strings into ticks, and views receive that same list through bindView or setList. The first
 * laid-out view reports its pixel geometry back through setViewParam. Position is a single pixel
 * offset, mOffsetX, moved either by a Timer adding one step per period or by touch events
 * forwarded from a view. After each move the offset is pushed to all views and, near a tick,
 * turned into a tick index whose time becomes the static selection sent to OnSelectDateCallback.
 */
package com.zaldenex.kantian.view.axis;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.zaldenex.kantian.bean.TimeAxisDataBean;
import com.zaldenex.kantian.view.TimeAxis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class HomeAxisController {
    public static final String PATTERN_YMDHM = "yyyyMMddHHmm";
    public static final String PATTERN_YMDH = "yyyyMMddHH";
    public static final String PATTERN_YMD = "yyyyMMdd";
    public static final String PATTERN_HM = "HH:mm";
    private static final String TAG = "HomeAxisController";
    /**
     * Created lazily by getInstance and cleared by destroy, so the next getInstance after destroy
     * returns a new, empty controller.
     */
    public static HomeAxisController mInstance;
    private boolean isInitSuccess = false;
    /**
     * Static, so the selected label and time outlive destroy and are handed to views bound to the
     * next instance.
     */
    private static String mSelectedTimeStr;
    private static long mSelectedTimeLong;
    private float mOffsetX = 0;//横轴滑动距离，滑动时改变
    private int mMiddleIndex = -1;//中间数据的index
    /**
     * Total playback length passed to setSpeed once view geometry is known; setSpeed divides it by
     * ticks times steps per tick to get the timer period in milliseconds.
     */
    private int mSpeedTemp = 6000;
    private boolean mIsLoop = false;
    /**
     * Timer period in milliseconds; stays 10 until setViewParam recomputes it.
     */
    private long mSpeed = 10;
    private long mStartTime = System.currentTimeMillis();
    private long mEndTime = System.currentTimeMillis();
    /**
     * Static and left true by pauseTimer, so onResume can tell a paused playback from a stopped
     * one.
     */
    private static boolean isRunning;
    private Timer mTimer;//控制播放
    private float mTimeSpace;//兩刻度（時間）之間的像素值
    private float mStepPercent;//兩刻度（像素）之間走過的位移
    private float mTimeUnit;//   10  10分钟作为一个最小单位
    /**
     * 最大的偏移量  减去动画  以及 时间占用的像素
     */
    private float mMaxOffset;
    /**
     * 进度的 起始边距
     */
    private float mProMarginL;

    private ArrayList<HomeAxisView> mViews = new ArrayList<>();//相同 axis Controller
    private ArrayList<AxisDataBean> mList = new ArrayList<>();

    private HomeAxisController() {
    }

    public static HomeAxisController getInstance() {
        if (mInstance == null) {
            mInstance = new HomeAxisController();
        }
        return mInstance;
    }

    /**
     * 需要手动调用 destroy
     */
    public void destroy() {
        pauseTimer();
        mList.clear();
        mList = null;
        mViews.clear();
        mViews = null;
        mInstance = null;
    }

    /**
     * @param timeUnit     时间单位  例如一档  雷达图的时间跨度是10分钟 那么考虑到横轴文字大小的问题
     *                     我们会减少雷达图的 额1/10  以10分钟为一个单位来绘制横轴
     * @param timeSeriesBS 返回的时间集合
     */

    public void setRadarAxisData(int timeUnit, TimeAxisDataBean.ResultEntity timeSeriesBS) {
        List<String> timeSeries = timeSeriesBS.timeSeries;
        if (timeSeries == null) {
            return;
        }
        mStartTime = System.currentTimeMillis();//初始化
        mEndTime = System.currentTimeMillis();//初始化
        mList.clear();
        // Ticks per hour. With a 10 minute unit, every 6th tick (index 6, 12, ...) is drawn bold.
        int temp = 60 / timeUnit;
        // Builds one tick per series entry plus one extra tick; 12 entries with a 10 minute unit
        // give 13 ticks, the last one 10 minutes after the final entry.
        for (int i = 0; i <= timeSeries.size(); i++) {
            boolean isBold = i > 0 && i % temp == 0;
            //最后多加一个刻度：最后时间再加一个时间单位
            long date2Long = TimeAxis.date2Long(i < (timeSeries.size()) ? timeSeries.get(i) : (!timeSeries.isEmpty()) ? TimeAxis.mill2Date(TimeAxis.date2Long(timeSeries.get(timeSeries.size() - 1), PATTERN_YMDHM) + (timeUnit * 60 * 1000L), PATTERN_YMDHM) : "", PATTERN_YMDHM);
            // Each tick starts with isLabel true and an empty label; an empty series still gets
            // one tick, at time -1, since date2Long returns -1 for the empty string.
            mList.add(new AxisDataBean(date2Long, isBold, true, ""));
            if (i == 0) {
                mStartTime = date2Long;
            }
            // mEndTime is the last series entry, not the extra tick, and keeps the current time
            // when the series is empty.
            if (i == timeSeries.size() - 1) {
                mEndTime = date2Long;
            }
        }
        // Views that already hold this list object ignore setList but still see the new contents,
        // since mList is cleared and refilled rather than replaced.
        for (HomeAxisView homeAxisView : mViews) {

            homeAxisView.setList(mList);
        }
        move2Now();//默认移动到第10个刻度 并且执行 选中操作

    }

    /**
     * index 越界时默认选中第一个时间
     */
    private void setSelectedTime(int index) {
        if (mList.size() > 0) {

            AxisDataBean axisDataBean = mList.get(mList.size() <= index ? 0 : index);
            HomeAxisController.mSelectedTimeLong = axisDataBean.time;
            // Formats in the default time zone as HH:mm, the text views put in their label.
            HomeAxisController.mSelectedTimeStr = mill2Date(axisDataBean.time, PATTERN_HM);
        }
    }

    /**
     * 在 HomeAxisView 布局完成后调用
     *
     * @param maxOffset 最大偏移量
     */
    public void setViewParam(float maxOffset, float proMarginL, float timeSpace, float stepPercent, float timeUnit) {
        // Repeated calls with the same maxOffset are ignored, so views of equal width do not reset
        // the geometry or speed.
        if (mMaxOffset == maxOffset)
            return;//重复设置
        mMaxOffset = maxOffset;
        this.mProMarginL = proMarginL;
        this.mTimeSpace = timeSpace;
        mStepPercent = stepPercent;
        mTimeUnit = timeUnit;
        // The period depends on mTimeUnit and mList.size(), so it can only be computed once both
        // are known.
        setSpeed(mSpeedTemp);
        // Gate for the timer task: periods that fire before this point leave the offset unchanged.
        isInitSuccess = true;

    }

    /**
     * 添加每一个 HomeAxisView 时调用
     */
    public ArrayList<AxisDataBean> bindView(HomeAxisView view) {
        // A new view shows the current selected label at once, even before it receives a list.
        view.setValue(mSelectedTimeStr, mSelectedTimeLong);
        mViews.add(view);

        // Returns null for zero or one tick because the view divides its width by size minus one;
        // such views get the list later through setList.
        return mList.size() > 1 ? mList : null;
    }

    /**
     * View 结束时调用 防止内存泄漏
     */
    public void unbindView(HomeAxisView view) {
        // Uses the iterator's remove so entries can be dropped while walking; every entry equal to
        // the view is removed.
        Iterator<HomeAxisView> iterator = mViews.iterator();
        while (iterator.hasNext()) {
            HomeAxisView next = iterator.next();
            if (next.equals(view)) {
                iterator.remove();
            }
        }
    }

    public void loop(boolean isLoop) {
        mIsLoop = isLoop;
    }


    public void setSpeed(long speed) {
        // Float division then an int cast that truncates: 6000 / (13 ticks × 10) = 46.15, so a 46
        // ms period.
        mSpeed = (int) (speed / (mList.size() * mTimeUnit));//播放速度
    }

    /**
     * @return 第一个时间
     */
    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public float getMaxOffset() {
        return mMaxOffset;
    }


    public float getOffset() {
        return mOffsetX;
    }

    /**
     * 手动重播放
     */
    public void replay() {
        // Restarts from the first tick with no extra start delay.
        mOffsetX = 0;
        pauseTimer();
        startRunning(false);
    }

    public void startRunning(boolean isLoad) {
        Log.i(TAG, "startRunning , mSpeed = " + mSpeed);
        isRunning = true;
        // Cancels any previous timer first, so only one TimerTask moves the offset at a time.
        pauseTimer();
        updateRunningState();//刷新界面  播放按钮
        mTimer = new Timer();
        // The task runs on the Timer's background thread; views apply offsets through post. From
        // onResume (isLoad) the first step waits 1500 ms, otherwise one period.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isInitSuccess) {
                    moveStep();
                    if (onTimeAxisMoveCallback != null) {
                        // isDrag false marks moves caused by playback.
                        onTimeAxisMoveCallback.onMove(mOffsetX, false);
                    }
                }
            }
        }, isLoad ? 1500L : mSpeed, mSpeed);
    }

    private void moveStep() {
        mOffsetX += mStepPercent;// 每次走过的像素
        // Wraps to the start at the end of the bar; selectedCallback may then stop or reset again
        // at the last tick.
        if (mOffsetX >= mMaxOffset) {
            mOffsetX = 0;//回到零位置
        }
        notifyAxisView();
        selectedCallback();
    }

    /**
     * 移动到第10个刻度 并选中对应时间
     */
    public void move2Now() {
        // stepPercent × timeUnit equals timeSpace, so this is 10 × timeSpace; before setViewParam
        // both are 0 and the offset stays 0. With 10 or fewer ticks setSelectedTime falls back to
        // tick 0.
        mOffsetX = mStepPercent * mTimeUnit * 10;

        setSelectedTime(10);
        notifyAxisView();
    }

    /**
     * 刷新所有 添加到数组中的 HomeAxisView
     */
    private void notifyAxisView() {
        // mViews is null after destroy.
        if (mViews == null) {
            return;
        }
        // Exceptions thrown by any view are caught and dropped, so they do not propagate out of
        // the TimerTask.
        try {

        for (HomeAxisView view : mViews) {
            view.moveStep(mOffsetX);
            view.setValue(mSelectedTimeStr, mSelectedTimeLong);
        }
        } catch (Exception e) {
        }
    }


    /**
     * Cancels the timer without touching isRunning; stopRunning clears that as well.
     */
    public void pauseTimer() {

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

    /**
     * resume
     */
    public void onResume() {

        // Restarts only playback that pauseTimer stopped while it was still marked running.
        if (isRunning&&mTimer==null) {
            startRunning(true);
        }

    }

    public void stopRunning() {
        isRunning = false;
        pauseTimer();
        updateRunningState();//刷新界面  播放按钮
    }

    private void updateRunningState() {
        if (mViews == null) {
            return;
        }
        for (HomeAxisView view : mViews) {
            view.updatePlayViewIcon(isRunning);
        }
    }


    public long getTime() {
        return mSelectedTimeLong;
    }

    public boolean isRunning() {
        return isRunning;
    }


    /**
     * 中线位置 选择地点的 回调
     */
    private void selectedCallback() {
        // Rounds offset / stepPercent to a count of steps; timeUnit steps make one tick interval.
        int mCurrentIndex = HomeAxisView.Float2Int(mOffsetX / mStepPercent); //将像素值 转换为  下标
        if (mTimeUnit <= 0) {
            mTimeUnit = 10;
        }
        // With timeUnit 10, steps 0, 1, 9, 10, 11, 19 pass and steps 2 to 8 or 12 to 18 return
        // early, so selection only changes within one step of a tick.
        int remainder = Math.abs(mCurrentIndex) % ((int) mTimeUnit);
        //跳过空 值
        if (remainder > 1 && remainder < ((int) mTimeUnit) - 1) {
            return;
        }
        // Rounds steps to the nearest tick: 19 steps is 1.9, tick 2; 11 steps is 1.1, tick 1.
        int middleIndex = HomeAxisView.Float2Int(Math.abs(mCurrentIndex) / (mTimeUnit));
        if (middleIndex < 0 || middleIndex > mList.size() - 1) {
            return;
        }

        // Further calls near the same tick exit here, so dateSelected fires once per tick reached.
        if (mMiddleIndex == middleIndex) {
            return;//防止多次  执行  左下角 时间刷新
        }
        mMiddleIndex = middleIndex;
        AxisDataBean axisDataBean = mList.get(middleIndex);
        if (axisDataBean != null) {
            mSelectedTimeStr = mill2Date(axisDataBean.time, PATTERN_HM);
            mSelectedTimeLong = axisDataBean.time;
        }

        if (axisDataBean != null && mSelectDateCallback != null) {
            mSelectDateCallback.dateSelected(axisDataBean.time);
        }
        // Reaching the last tick either restarts from 0 when looping or stops the timer and
        // refreshes the play icons.
        if (middleIndex == mList.size() - 1) {
            if (mIsLoop)
                mOffsetX = 0;
            else
                stopRunning();
        }
        //边界值处理
        boundaryFilter();

    }

    /**
     * Clamps the offset to 0..mMaxOffset and returns whether it had to.
     */
    private boolean boundaryFilter() {
        if (mOffsetX < 0) {
            mOffsetX = 0;
            return true;
        }
        if (mOffsetX >= mMaxOffset) {
            mOffsetX = mMaxOffset;
            return true;
        }
        return false;
    }

    /**
     * 吸附到最近的刻度
     */
    private void move2Nearest() {
        // With timeUnit 10, 16 steps is level 1 remainder 6, above 5, so it snaps to tick 2; 15
        // steps stays at tick 1.
        int i = (int) (HomeAxisView.Float2Int(mOffsetX) / mStepPercent);//浮点数转换
        int remainder = (int) (Math.abs(i) % mTimeUnit);
        int level = (int) (Math.abs(i) / mTimeUnit);
        int flag = level;
        if (remainder > (mTimeUnit / 2)) {
            flag = level + 1;
        }
        // Only the offset and stored selection change here; dateSelected is not fired and
        // mMiddleIndex is left as is.
        mOffsetX = flag * mTimeSpace;
        setSelectedTime(flag);
    }


    /**
     * 定位 在数组中的位置
     */
    public void setPosition(String time) {
        // The label text is set to the input's HH:mm even when the list is empty.
        mSelectedTimeStr = mill2Date(date2Long(time, HomeAxisController.PATTERN_YMDHM), PATTERN_HM);
        if (mList.size() < 1) {
            return;
        }
        mOffsetX = 0;
        setSelectedTime(0);

        // An empty or unparsable time gives -1, at or before every tick, so tick 0 is chosen.
        long time2Long = date2Long(time, HomeAxisController.PATTERN_YMDHM);

        // Selects the first tick at or after the given yyyyMMddHHmm time. A time later than every
        // tick leaves the offset at 0 and the first tick selected.
        for (int i = 0; i < mList.size(); i++) {
            long aLong = mList.get(i).time;
            if (time2Long <= aLong) {
                mOffsetX = i * mTimeSpace;
                setSelectedTime(i);
                break;
            }
        }


        notifyAxisView();
    }

    /**
     * HomeAxis 的 触摸事件
     */
    public void onTouchEvent(MotionEvent ev) {
        //处理Touch事件的逻辑
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isRunning) {
                    // Touching stops playback first, so the timer no longer moves the offset
                    // during a drag.
                    stopRunning();
                }
                drawViewTouch(ev.getX());
                if (!isRunning) {
                    if (onTimeAxisMoveCallback != null) {
                        onTimeAxisMoveCallback.onMove(mOffsetX, true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                drawViewTouch(ev.getX());
                // During a drag the selection only updates near a tick, as filtered by
                // selectedCallback.
                selectedCallback();
                if (onTimeAxisMoveCallback != null) {
                    onTimeAxisMoveCallback.onMove(mOffsetX, true);
                }
                break;
            case MotionEvent.ACTION_UP:
                //像素之间 最小位移
                boundaryFilter();
                // On release the offset is clamped, snapped to the nearest tick and redrawn.
                move2Nearest();
                notifyAxisView();
                if (onTimeAxisMoveCallback != null) {
                    onTimeAxisMoveCallback.onMove(mOffsetX, true);
                }
                break;
        }
    }

    private void drawViewTouch(float x) {
        // An x of 0 leaves the offset unchanged but still refreshes views; x is measured from the
        // bar start, so a touch over the play icon clamps to 0.
        if (x != 0) {
            mOffsetX = x - mProMarginL;
            boundaryFilter();//防止越界
        }
        Log.e("HomeAxisController", "run " + mOffsetX + "  mSpeed=" + mSpeed);
        notifyAxisView();
    }

    public interface OnSelectDateCallback {
        /**
         * @param time 时间戳
         */
        void dateSelected(long time);
    }

    public interface OnTimeAxisMoveCallback {
        /**
         * @param currentX 当前坐标位置
         * @param isDrag   是否从拖动引起
         */
        void onMove(float currentX, boolean isDrag);
    }

    private OnSelectDateCallback mSelectDateCallback;
    private OnTimeAxisMoveCallback onTimeAxisMoveCallback;


    public void setOnSelectDateCallback(OnSelectDateCallback callback) {
        this.mSelectDateCallback = callback;
    }

    public void setOnTimeAxisMoveCallback(OnTimeAxisMoveCallback onTimeAxisMoveCallback) {
        this.onTimeAxisMoveCallback = onTimeAxisMoveCallback;
    }

    // HH(24小时格式),hh(12小时制)
    public static String mill2Date(long millis, String pattern) {
        // Uses the default locale and time zone; a new formatter per call means SimpleDateFormat,
        // which is not thread-safe, is never shared between the timer and UI threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(millis);
    }

    public static long date2Long(String dateString, String pattern) {
        // Returns -1 for an empty string or a parse failure.
        if (TextUtils.isEmpty(dateString)) return -1;
        // 时间戳
        Calendar c = Calendar.getInstance();
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            c.setTime(Objects.requireNonNull(format.parse(dateString)));
            return c.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * One tick: time in epoch milliseconds, isBold selects the ticks HomeAxisView marks, isLabel
     * and label carry per-tick text.
     */
    public static class AxisDataBean {
        long time;
        boolean isBold;
        boolean isLabel;
        String label;

        public AxisDataBean(long time, boolean isBold, boolean isLabel, String label) {
            this.time = time;
            this.isBold = isBold;
            this.isLabel = isLabel;
            this.label = label;
        }

        public AxisDataBean() {
        }

        @Override
        public String toString() {
            // Prints only the time, formatted as yyyyMMddHHmm.
            return "AxisDataBean{" +
                    "time=" + HomeAxisController.mill2Date(time, PATTERN_YMDHM) +
                    '}';
        }
    }


}
