/*
 * Shows a time axis (a TimeAxis child) with a play/stop button, a four-cell day-range selector, or
 * a loading placeholder, and rebuilds its children whenever the type changes. setAxisType and
 * setLoadingAxis remove every child, create a fresh TimeAxis, fill it with ticks built from the
 * clock or from the timeSeries strings of a TimeAxisDataBean.ResultEntity, and put it at child
 * index 0. The other public methods look for it at that index before forwarding play, loop,
 * position and enable calls. The view registers itself as the TimeAxis callback, keeps the last
 * selection in mAxisValue, and forwards selections, running-state changes and move offsets to
 * three optional listeners. mOldType remembers the previous type, so rebuilding the same hour or
 * date axis can return to the earlier selection.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.TimeAxisDataBean;
import com.zaldenex.kantian.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TimeAxis.OnSelectDateCallback so that each TimeAxis it creates reports back through
 * dateSelected, runningStatusChange and onMove.
 */
public class TimeAxisView extends RelativeLayout implements TimeAxis.OnSelectDateCallback {
    private static final String TAG = "TimeAxisView";
    /**
     * Last TimeAxis made by addTimeAxisView; it still points there after a switch to the day
     * selector removes that axis from the layout, so the getters below read the detached axis.
     */
    private TimeAxis mTimeAxisView;
    private Context mContext;
    /**
     * Assigned only after the new axis is built, so the data setters still see the type from
     * before the rebuild; setLoadingAxis leaves it unchanged and destroy nulls it.
     */
    private AxisType mOldType;
    private AxisType mType;
    /**
     * A new button is created on each rebuild; removeAllView does not clear this reference.
     */
    private ImageView mPlayView;
    private OnTimeAxisCallback mCallback;
    private OnTimeAxisRunningCallback mRunningCallback;
    private OnTimeAxisMoveCallback onTimeAxisMoveCallback;
    private LinearLayout mGroup;
    /**
     * Epoch milliseconds for TimeAxis types, but the tapped cell index 0 to 3 for SUPER_DAY_AXIS.
     */
    private long mAxisValue;//当前时间轴的选择的日期
    /**
     * Copied into every new TimeAxis by addTimeAxisView, so the setting survives rebuilds.
     */
    private boolean mIsLoop = false;//是否支持动画循环显示
    /**
     * Day count for the hour and date axes; it is read only when one of those is rebuilt.
     */
    private int mMaxDate = 10;//天气日期个数
    /**
     * Mirrors the last runningStatusChange; removeAllView resets it to false.
     */
    private boolean isTimeAxisRunning = false;// 判断下时间轴的播放状态

    public TimeAxisView(Context context) {
        this(context, null);
    }

    public TimeAxisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeAxisView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TimeAxisView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        // Builds the hour axis at once, so mTimeAxisView is non-null from construction and the
        // getters below call it without a null check.
        setAxisType(AxisType.SUPER_HOUR_AXIS);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 页面回收是需要调用
     */
    public void destroy() {
        // Listeners are cleared first, so anything TimeAxis reports while it stops below is not
        // forwarded.
        this.mOldType = null;
        mCallback = null;
        mRunningCallback = null;
        onTimeAxisMoveCallback = null;
        // More than one child means a TimeAxis plus its play button or loading views; the day
        // selector is a single child and is skipped.
        if (getChildCount() > 1) {
            View firstChild = getChildAt(0);
            if (firstChild instanceof TimeAxis) {
                ((TimeAxis) firstChild).stopRunning();
            }
        }
        removeAllView();
    }

    public void stopPlay() {
        if (getChildCount() > 1) {
            View firstChild = getChildAt(0);
            if (firstChild instanceof TimeAxis) {
                ((TimeAxis) firstChild).stopRunning();
            }
        }
    }

    public void reset() {
        if (getChildCount() > 1) {
            View firstChild = getChildAt(0);
            if (firstChild instanceof TimeAxis) {
                ((TimeAxis) firstChild).reset();
            }
        }
    }

    public void setEnable(boolean enable) {
        // Disables the button's clicks and the axis touch handling together; the day selector is
        // untouched.
        if (mPlayView != null) mPlayView.setClickable(enable);
        if (getChildCount() > 1) {
            View firstChild = getChildAt(0);
            if (firstChild instanceof TimeAxis) {
                ((TimeAxis) firstChild).touchEnable(enable);
            }
        }
    }

    public AxisType getAxisType() {
        return mType;
    }

    public long getAxisValue() {
        return mAxisValue;
    }

    /**
     * Reads the last created TimeAxis even when the current type is SUPER_DAY_AXIS.
     */
    public long getStartTime() {
        return mTimeAxisView.getStartTime();
    }

    public long getEndTime() {
        return mTimeAxisView.getEndTime();
    }

    public float getMaxOffset() {
        return mTimeAxisView.getMaxOffset();
    }

    public void setAxisType(AxisType type, TimeAxisDataBean.ResultEntity resultEntity) {
        this.mType = type;
        this.removeAllView();
        // Each TimeAxis type passes its own base duration, which addTimeAxisView scales; the play
        // button is added after the axis, so it is drawn over it.
        if (type == AxisType.SUPER_DATE_AXIS) {
            addTimeAxisView(AxisType.SUPER_DATE_AXIS, 1000, resultEntity);
            addView(mTimeAxisView, 0);
            addPlayView();
        } else if (type == AxisType.SUPER_HOUR_AXIS) {
            addTimeAxisView(AxisType.SUPER_HOUR_AXIS, 4000, resultEntity);
            addView(mTimeAxisView, 0);
            addPlayView();
        } else if (type == AxisType.SUPER_DAY_AXIS) {
            addDayView();
        } else if (type == AxisType.DETAIL_RADAR_AXIS) {
            addTimeAxisView(AxisType.DETAIL_RADAR_AXIS, 2000, resultEntity);
            addView(mTimeAxisView, 0);
            addPlayView();
        } else if (type == AxisType.DETAIL_CLOUD_AXIS) {
            addTimeAxisView(AxisType.DETAIL_CLOUD_AXIS, 5000, resultEntity);
            addView(mTimeAxisView, 0);
            addPlayView();
        }
        // Set last so that addTimeAxisView above could still compare against the previous type.
        mOldType = type;
    }

    /**
     * 添加数据为loading状态，主要包含动画和刷新按钮
     *
     * @param info     loading时显示的文案
     * @param listener 刷新的点击事件
     */
    public void setLoadingAxis(String info, OnClickListener listener) {
        // Order matters: the axis must sit at index 0 where the other methods look for it, the
        // loading background and text are added over it, and the play button goes last.
        this.mType = AxisType.LOADING;
        this.removeAllView();
        addTimeAxisView(AxisType.LOADING, 2000, null);
        addView(mTimeAxisView, 0);
        addLoadingView(info, listener);
        addPlayView();
    }

    public int getTimeAxisWidth() {
        return mTimeAxisView.getWidth();
    }

    /**
     * SUPER_DAY_AXIS is the only type with no TimeAxis; passing LOADING to setAxisType matches no
     * branch and leaves the view empty, because only setLoadingAxis builds it.
     */
    public enum AxisType {
        SUPER_DATE_AXIS, SUPER_HOUR_AXIS, SUPER_DAY_AXIS, DETAIL_RADAR_AXIS, DETAIL_CLOUD_AXIS, LOADING
    }

    /**
     * value is epoch milliseconds for TimeAxis types and the cell index 0 to 3 for SUPER_DAY_AXIS.
     */
    public interface OnTimeAxisCallback {
        void onAxisSelected(AxisType type, long value);
    }

    public interface OnTimeAxisRunningCallback {
        void onAxisRunningStatus(boolean isRunning);

        void onClickPlay(TimeAxisView view);
    }

    /**
     * Receives the TimeAxis onMove arguments unchanged.
     */
    public interface OnTimeAxisMoveCallback {
        void onMove(float offset, boolean isUserTouch);
    }

    /**
     * These equal the tags 0 to 3 on the day selector cells and are the indices setDayNextIndex
     * expects.
     */
    public static final int DAY_NEXT_3 = 0;
    public static final int DAY_NEXT_5 = 1;
    public static final int DAY_NEXT_7 = 2;
    public static final int DAY_NEXT_10 = 3;

    public void setAxisType(AxisType type) {
        setAxisType(type, null);
    }

    public void setPosition(String time) {
        // Needs only one child, unlike stopPlay and reset; the instanceof check still skips the
        // day selector.
        if (getChildCount() < 1) return;
        View v = getChildAt(0);
        if (v instanceof TimeAxis) {
            TimeAxis view = (TimeAxis) v;
            view.setPosition(time);
        }
    }

    /**
     * 是否动画循环
     *
     * @param isLoop true ： 循环播放，false ： 不循环
     */
    public void loop(boolean isLoop) {
        // Stored before the child check, so the next rebuilt axis gets it as well.
        this.mIsLoop = isLoop;
        if (getChildCount() < 1) return;
        View v = getChildAt(0);
        if (v instanceof TimeAxis) {
            TimeAxis view = (TimeAxis) v;
            view.loop(isLoop);
        }
    }

    public void replay() {
        // Loading axes hold only placeholder ticks, so replay is refused for them.
        if (getChildCount() < 1 || mType == AxisType.LOADING) return;
        View firstView = getChildAt(0);
        if (firstView instanceof TimeAxis) {
            TimeAxis timeAxis = (TimeAxis) firstView;
            timeAxis.replay();
        }
    }

    public void playByLazy() {
        if (getChildCount() < 1 || mType == AxisType.LOADING) return;
        View firstView = getChildAt(0);
        if (firstView instanceof TimeAxis) {
            TimeAxis timeAxis = (TimeAxis) firstView;
            timeAxis.replayByLazy();
        }
    }

    private void addPlayView() {
        mPlayView = new ImageView(mContext);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        // Counted from the view's edge: the axis starts after the start padding, which the layout leaves for this button
        params.setMarginStart((int) mContext.getResources().getDimension(R.dimen.dimen_11dp) - getPaddingStart());
        mPlayView.setLayoutParams(params);
        mPlayView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mPlayView.setImageResource(R.mipmap.super_btn_play);
        mPlayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeAxisView.cancelStop();//开始播放，需要取消停止状态
                // The click does not call startRunning; the axis starts running only through
                // play().
                if (mRunningCallback != null) mRunningCallback.onClickPlay(TimeAxisView.this);
            }
        });
        addView(mPlayView);
    }

    /**
     * 开始播放动画
     */
    public void play() {
        // Toggles: a running axis is asked to stop and an idle one starts; the button icon changes
        // only in runningStatusChange.
        if (mType == AxisType.LOADING) return;
        if (mTimeAxisView.isAxisRunning()) {
            //停止播放时间轴
            Log.i(TAG, "停止播放时间轴");
            mTimeAxisView.notifyStopRunning();
        } else {
            //开始播放时间轴
            Log.i(TAG, "开始播放时间轴");
            mTimeAxisView.startRunning();
        }
    }

    public void move2Now() {
        mTimeAxisView.move2Now();
    }

    public String getSelectedTime() {
        return mTimeAxisView.getSelectedTime();
    }

    /**
     * Creates a new TimeAxis and fills it with the tick list for the type. It then sets tick
     * arguments, running speed and this view as callback; the caller must still add it to the
     * layout.
     */
    private void addTimeAxisView(AxisType type, int duration, TimeAxisDataBean.ResultEntity resultEntity) {
        mTimeAxisView = new TimeAxis(mContext);
        mTimeAxisView.loop(mIsLoop);//是否动画循环显示
        //配置时间轴刻度
        if (type == AxisType.SUPER_HOUR_AXIS) {
            duration = (int) ((duration / 9) / 30f);//分钟轴
            setTypeHourData(mMaxDate, 3);
            mTimeAxisView.setArguments(24, 30f);
        } else if (type == AxisType.SUPER_DATE_AXIS) {
            duration = (int) (duration / 100f);//天轴
            setTypeDateData(mMaxDate);
            mTimeAxisView.setArguments(5, 100f);
        } else if (type == AxisType.DETAIL_RADAR_AXIS) {
            duration = (int) ((duration / 11) / 30f);//分钟轴
            setRadarAxisData(6, resultEntity);
            mTimeAxisView.setArguments(24, 30f);
        } else if (type == AxisType.DETAIL_CLOUD_AXIS) {
            duration = (int) ((duration / 13) / 60f);//分钟轴
            setCloudAxisData(resultEntity);
            mTimeAxisView.setArguments(12, 60f);
        } else if (type == AxisType.LOADING) {
            int defautMinute = 19;//给默认显示20个刻度
            setEmptyAxisData(defautMinute);
            duration = (int) ((duration / 7) / 30f);//分钟轴
            mTimeAxisView.setArguments(24, 30f);
        }
        mTimeAxisView.setRunningSpeed(duration);
        mTimeAxisView.setOnSelectDateCallback(this);
    }

    private void setTypeDateData(int maxDate) {
        ArrayList<TimeAxis.AxisDataBean> list = new ArrayList<>();
        //加载数据，刻度数量
        //当前时间
        long nowTime = System.currentTimeMillis();
        // Starts at local midnight today; with mMaxDate 10 the ticks run from today to nine days
        // later, one per day, each labelled MM-dd.
        String starDate = TimeAxis.mill2Date(nowTime, "yyyyMMdd");
        starDate += "0000";
        //起点时间
        long time = TimeAxis.date2Long(starDate, "yyyyMMddHHmm");
        for (int i = 0; i < maxDate; i++) {
            long i_time = time + i * 86400000L;
            String dateStr = TimeAxis.mill2Date(i_time, "MM-dd");
            list.add(new TimeAxis.AxisDataBean(i_time, true, true, dateStr));
        }
        mTimeAxisView.setDataList(list);
        //之前同为天轴时，定位到上次选择的日期
        if (mOldType == AxisType.SUPER_DATE_AXIS) {
            String position = TimeAxis.mill2Date(mAxisValue, "yyyyMMddHHmm");
            mTimeAxisView.setPosition(position);
        }
    }

    /**
     * Rounds now down to the hour and returns the first tick of a 3-day, 3-hour list at or after
     * it, as yyyyMMddHHmm. At 15:10 the hour is 15:00 and ticks run 02:00, 05:00 and so on, so
     * 17:00 is returned; at 14:25 the 14:00 tick matches itself.
     */
    public static String findHourPosition() {
        //当前时间
        long nowTime = System.currentTimeMillis();
        String strTime = TimeAxis.mill2Date(nowTime, "yyyyMMddHH");
        strTime += "00";
        long startTime = TimeAxis.date2Long(strTime, "yyyyMMddHHmm");
        ArrayList<TimeAxis.AxisDataBean> list = createHourData(3, 3);
        for (TimeAxis.AxisDataBean item : list) {
            if (startTime <= item.time) {
                String a = TimeAxis.mill2Date(item.time, "yyyyMMddHH");
                a += "00";
                return a;
            }
        }
        // Reached only when no tick is at or after the current hour; it falls back to the first
        // tick.
        TimeAxis.AxisDataBean item = list.get(0);
        String a = TimeAxis.mill2Date(item.time, "yyyyMMddHH");
        a += "00";
        return a;
    }

    //小时轴数据,超级天气使用
    private void setTypeHourData(int dayCount, int timeInterval) {
        long nowTime = System.currentTimeMillis();

        ArrayList<TimeAxis.AxisDataBean> list = createHourData(dayCount, timeInterval);
        mTimeAxisView.setDataList(list);
        //若传入的V块儿值不为空，则以mAxisValue为准，否则，以当前系统时间为准
        String position;
        // A zero mAxisValue, or a previous type other than the hour axis, falls back to the
        // current hour.
        if (mOldType == AxisType.SUPER_HOUR_AXIS && mAxisValue != 0) {
            position = TimeAxis.mill2Date(mAxisValue, "yyyyMMddHHmm");
        } else {
            position = TimeAxis.mill2Date(nowTime, "yyyyMMddHH");
            position += "00";
        }
        mTimeAxisView.setPosition(position);
    }

    /**
     * 获取到当前天气时间轴的刻度
     *
     * @param dayCount     时间轴天数
     * @param timeInterval 时间轴间隔
     * @return 时间刻度的集合
     */
    public static ArrayList<TimeAxis.AxisDataBean> createHourData(int dayCount, int timeInterval) {
        long nowTime = System.currentTimeMillis();
        //当前时间向下取整到整点
        String endDate = TimeAxis.mill2Date(nowTime, "yyyyMMddHH");
        endDate += "00";
        long endTime = TimeAxis.date2Long(endDate, "yyyyMMddHHmm");
        //得到应该截至的时间点
        endTime += (dayCount - 1) * 86400000L + 10800000L;

        ArrayList<TimeAxis.AxisDataBean> list = new ArrayList<>();
        //起点为当天的2点
        String starDate = TimeAxis.mill2Date(nowTime, "yyyyMMdd");
        starDate += "02";
        starDate += "00";
        // 默认时间轴起点
        long starTime = TimeAxis.date2Long(starDate, "yyyyMMddHHmm");
        for (int timeIndex = 0; timeIndex < dayCount; timeIndex++) {
            //每一天的起点
            long timePoint = starTime + timeIndex * 86400000L;
            String dateText = TimeAxis.mill2Date(timePoint, "MM-dd");
            // Each day's first tick is always added with its date label, whatever endTime is.
            list.add(new TimeAxis.AxisDataBean(timePoint, true, true, dateText));
            //当天其余的刻度，每隔3小时一个点
            for (int i = 1; i < 24 / timeInterval; i++) {
                long time = timePoint + 10800000 * i;
                if (time < endTime) {
                    list.add(new TimeAxis.AxisDataBean(time, false, false, ""));
                }
            }
        }
        return list;
    }

    public void setRadarAxisData(int timeInterval, TimeAxisDataBean.ResultEntity resultEntity) {
        // Null or empty input returns before setDataList, leaving the new TimeAxis without data.
        if (resultEntity == null) return;
        List<String> tmpList = resultEntity.timeSeries;
        if (tmpList == null || tmpList.isEmpty()) return;

        ArrayList<TimeAxis.AxisDataBean> list = new ArrayList<>();
        // With timeInterval 6, sequence is 10, so labels land on indices 0, 10, 20 and 30. They go
        // by index, so they mark one-hour steps only when entries are 6 minutes apart.
        int sequence = 60 / timeInterval;
        // Runs one past the end to add an extra tick, so a 31-entry series gives 32 ticks.
        for (int i = 0; i <= tmpList.size(); i++) {
            String dec = "";
            if (i == 0)
                dec = "1小时前";
            else if (i == sequence)
                dec = "现在";
            else if (i == sequence * 2)
                dec = "1小时后";
            else if (i == sequence * 3)
                dec = "2小时后";
            String strTime;
            if (i < tmpList.size()) {
                strTime = tmpList.get(i);
            } else {
                //补齐最后一个点
                String last = tmpList.get(tmpList.size() - 1);
                long lastTime = TimeAxis.date2Long(last, "yyyyMMddHHmm");
                // The extra tick is the last entry plus timeInterval minutes; a last entry at
                // 12:54 gives 13:00.
                strTime = TimeAxis.mill2Date(lastTime + timeInterval * 60 * 1000L, "yyyyMMddHHmm");
            }
            long time = TimeAxis.date2Long(strTime, "yyyyMMddHHmm");
            // Only labelled indices show a tick and text; the other points stay unmarked.
            boolean showTick = !TextUtils.isEmpty(dec);
            list.add(new TimeAxis.AxisDataBean(time, showTick, showTick, dec));
        }
        mTimeAxisView.setDataList(list);
    }

    public void setEmptyAxisData(int timeInterval) {
        ArrayList<TimeAxis.AxisDataBean> list = new ArrayList<>();
        long nowTime = System.currentTimeMillis();
        // Every entry has the same current time and no tick or label, so the loading axis has
        // length but no readable times; 19 gives 20 entries.
        for (int i = 0; i <= timeInterval; i++) {
            list.add(new TimeAxis.AxisDataBean(nowTime, false, false, ""));
        }
        mTimeAxisView.setDataList(list);
    }

    public void setCloudAxisData(TimeAxisDataBean.ResultEntity resultEntity) {
        if (resultEntity == null) return;
        List<String> cloudTimes = resultEntity.timeSeries;
        if (cloudTimes == null || cloudTimes.isEmpty()) return;
        ArrayList<TimeAxis.AxisDataBean> list = new ArrayList<>();
        for (int i = 0; i < cloudTimes.size(); i++) {
            String strTime = cloudTimes.get(i);
            String cloudTime;
            // Only the first and last entries get an MM-dd HH:mm label, so a one-entry series gets
            // one label; every entry keeps its tick.
            if (i == 0 || i == cloudTimes.size() - 1) {
                long time = TimeAxis.date2Long(strTime, "yyyyMMddHHmm");
                cloudTime = TimeAxis.mill2Date(time, "MM-dd HH:mm");
            } else {
                cloudTime = "";
            }
            long leTime = TimeAxis.date2Long(strTime, "yyyyMMddHHmm");
            list.add(new TimeAxis.AxisDataBean(leTime, true, !TextUtils.isEmpty(cloudTime), cloudTime));
        }
        mTimeAxisView.setDataList(list);
        //默认定位到最后一个点
        String positionDate = TimeAxis.mill2Date(list.get(list.size() - 1).time, "yyyyMMddHHmm");
        mTimeAxisView.setPosition(positionDate);
    }

    public void setMaxDate(int maxDate) {
        // Read only when the hour or date axis is next built, so call this before setAxisType.
        this.mMaxDate = maxDate;
    }

    @Override
    public void dateSelected(long date) {
        // Stored before forwarding, so getAxisValue already returns the new value inside the
        // listener.
        mAxisValue = date;
        //时间轴滑动的时间更新
        if (mCallback != null) {
            mCallback.onAxisSelected(mType, date);
        }
    }

    @Override
    public void runningStatusChange(boolean isRunning) {
        // The icon and running flag update even when no listener is set.
        updatePlayView(isRunning);
        if (mRunningCallback != null) {
            LogUtil.INSTANCE.d("==================runningStatusChange");
            mRunningCallback.onAxisRunningStatus(isRunning);
        }
    }

    @Override
    public void onMove(float movePercent, boolean isUserDone) {
        if (onTimeAxisMoveCallback != null) {
            // Forwarded unchanged; nothing is stored here.
            onTimeAxisMoveCallback.onMove(movePercent, isUserDone);
        }
    }

    private void updatePlayView(boolean isRunning) {
        LogUtil.INSTANCE.e("time_axis", "切换状态===" + isRunning);
        // Set before the null check, so isTimeAxisRunning stays current when there is no button,
        // as with the day selector.
        isTimeAxisRunning = isRunning;
        if (mPlayView == null) return;
        // The stop icon is set on the calling thread, while the play icon below is posted to the
        // main looper and lands after the current message.
        if (isRunning) {
            mPlayView.setImageResource(R.mipmap.super_btn_stop);
        } else {
            //切换到主线程设置图标
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> mPlayView.setImageResource(R.mipmap.super_btn_play));
        }
    }

    private void addDayView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mGroup = new LinearLayout(mContext);
        mGroup.setLayoutParams(params);
        mGroup.setOrientation(LinearLayout.HORIZONTAL);
        mGroup.setBackgroundColor(Color.TRANSPARENT);
        // Cells are tagged 0 to 3 in order; the 1-pixel dividers between them are untagged
        // LinearLayouts, so the highlight loops skip them.
        for (int i = 0; i < 4; i++) {
            String str = "";
            switch (i) {
                case 0:
                    str = mContext.getResources().getString(R.string.super_axis_day_3);
                    break;
                case 1:
                    str = mContext.getResources().getString(R.string.super_axis_day_5);
                    break;
                case 2:
                    str = mContext.getResources().getString(R.string.super_axis_day_7);
                    break;
                case 3:
                    str = mContext.getResources().getString(R.string.super_axis_day_10);
                    break;
            }
            TextView view = createTextView(str, i);
            mGroup.addView(view);
            if (i < 3) {
                LinearLayout lin = new LinearLayout(mContext);
                lin.setLayoutParams(new LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT));
                lin.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.super_axis_day_line, null));
                mGroup.addView(lin);
            }
        }
        addView(mGroup);
    }

    private TextView createTextView(String title, int position) {
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        textParams.weight = 1;
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(textParams);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.dimen_10dp), 0, 0);
        textView.setTextSize(11);
        textView.setTextColor(Color.WHITE);
        textView.setText(title);
        textView.setTag(position);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int color = ResourcesCompat.getColor(mContext.getResources(), R.color.super_axis_day_sele, null);
                // Colours the tapped cell, then clears every other TextView, so at most one cell
                // stays highlighted.
                textView.setBackgroundColor(color);
                for (int i = 0; i < mGroup.getChildCount(); i++) {
                    View item = mGroup.getChildAt(i);
                    if (item instanceof TextView) {
                        if (!item.equals(v)) item.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                //回调
                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    int index = ((int) tag);
                    // For the day selector mAxisValue becomes the cell index, not a time.
                    mAxisValue = index;
                    if (mCallback != null) {
                        mCallback.onAxisSelected(mType, mAxisValue);
                    }
                }
            }
        });
        return textView;
    }

    public void setDayNextIndex(int index) {
        // Does nothing if the day selector was never built; an index outside 0 to 3 clears every
        // cell and fires no callback.
        if (mGroup == null) return;
        for (int i = 0; i < mGroup.getChildCount(); i++) {
            View childView = mGroup.getChildAt(i);
            Object tag = childView.getTag();
            if (childView instanceof TextView && tag instanceof Integer) {
                if (index == ((int) tag)) {
                    childView.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.super_axis_day_sele, null));
                    mAxisValue = index;
                    if (mCallback != null) {
                        mCallback.onAxisSelected(mType, mAxisValue);
                    }
                } else
                    childView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    public boolean isTimeAxisRunning() {
        return isTimeAxisRunning;
    }

    private void removeAllView() {
        //这里播放的条件需要初始化一下
        this.isTimeAxisRunning = false;

        // Before removal, stops the repeating animation on the loading background, found by its
        // "LoadingView" tag.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View item = getChildAt(i);
            Object tag = item.getTag();
            if (tag instanceof String && "LoadingView".equals(((String) tag))) {
                item.clearAnimation();//结束动画
            }
        }
        removeAllViews();
    }

    /**
     * 增加对loading的处理
     *
     * @param listener 刷新按钮的点击事件
     * @param info     loading的文案
     */
    private void addLoadingView(String info, OnClickListener listener) {
        ImageView animatBg = new ImageView(mContext);
        animatBg.setImageResource(R.mipmap.time_axis_loading_view_bg);
        // Tagged so removeAllView can find it and stop its animation.
        animatBg.setTag("LoadingView");
        addView(animatBg);
        // Deferred with post so the widths are read after this call, once layout can have run. The
        // image slides from fully off the left edge to the parent's right edge every 4 seconds,
        // restarting forever (repeat count -1).
        post(new Runnable() {
            @Override
            public void run() {
                int parentWith = getWidth();
                TranslateAnimation animation = new TranslateAnimation(-animatBg.getWidth(), parentWith, 0, 0);
                animation.setRepeatMode(Animation.RESTART);
                animation.setRepeatCount(-1);
                animation.setDuration(4 * 1000);
                animatBg.startAnimation(animation);
            }
        });

        TextView loadView = new TextView(mContext);
        loadView.setTextColor(Color.WHITE);
        loadView.setText(info);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        loadView.setLayoutParams(params);
        addView(loadView);

        ImageView icon = new ImageView(mContext);
        icon.setImageResource(R.mipmap.time_aixs_refresh_icon);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.addRule(ALIGN_PARENT_END);
        iconParams.addRule(CENTER_VERTICAL);
        iconParams.rightMargin = (int) getResources().getDimension(R.dimen.dimen_7dp);
        icon.setLayoutParams(iconParams);
        // The passed listener receives the refresh icon's clicks directly.
        icon.setOnClickListener(listener);
        addView(icon);
    }

    /**
     * set时间轴选择回调
     *
     * @param callback 回调
     */
    public void setOnTimeAxisCallback(OnTimeAxisCallback callback) {
        // Only one listener is kept; a later call replaces the earlier one.
        mCallback = callback;
    }

    /**
     * set时间轴播放状态回调
     *
     * @param callback 回调
     */
    public void setOnTimeAxisRunningCallback(OnTimeAxisRunningCallback callback) {
        mRunningCallback = callback;
    }

    public void setOnTimeAxisMoveCallback(OnTimeAxisMoveCallback onTimeAxisMoveCallback) {
        this.onTimeAxisMoveCallback = onTimeAxisMoveCallback;
    }
}
