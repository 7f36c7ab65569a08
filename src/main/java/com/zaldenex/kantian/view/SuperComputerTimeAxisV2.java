/*
 * Draws a time-axis bar inside a rounded gradient panel at the bottom of the view. It offers two
 * modes selected by totalHours: 12, where each tick is one entry of timeSeries12 and moveHour is a
 * list index, and 3, where ticks come from timeSeries3 and moveHour counts minutes from the first
 * entry. A white indicator at xRectPointM marks the selection, with a date bubble drawn above it.
 * Taps, drags, a play/stop button and a handler-driven playback loop move the indicator and report
 * times to a TimeAxisClickListener. A separate handler cycles the frames of a loading animation.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.DisplayUtils;
import com.zaldenex.kantian.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The axis geometry (lineWidth, lineItemW, timeOnPx, current) is only valid after initData has run
 * with a non-empty series for the active mode. lastLineX is only set during drawing, so it stays 0
 * until the first onDraw.
 */
public class SuperComputerTimeAxisV2 extends View {


    private float lineWidth; // 线的宽度

    Path path = new Path();
    Path path1 = new Path();



    private Paint backgroundPaint;
    private Paint borderPaint;
    private int borderWidth = DisplayUtils.dp2px(getContext(), 1);
    private float cornerRadius;
    private int[] gradientColors = {0xB3000000, 0x66000000};


    private TimeAxisClickListener timeAxisClickListener;


    private final Paint paintLine = new Paint();
    private Paint moveFlagLine = new Paint();
    private Paint paintText = new Paint();
    private final int lineStartX = DisplayUtils.dp2px(getContext(), 42);
    private int lineStartY = DisplayUtils.dp2px(getContext(), 12);
    private float lastLineX = 0;

    /**
     * Kept equal to lineStartX + moveHour * timeOnPx by every path that changes the selection,
     * except the playback step, which advances it in pixels and derives moveHour from it.
     */
    float xRectPointM = lineStartX; // 选中指示线的x坐标
    /**
     * In 12-hour mode this is an index into timeSeries12. In 3-hour mode it is minutes after
     * current, so 60 marks the tick labelled "现在".
     */
    int moveHour = 12;


    float downX = 0;
    private float startY;

    private boolean isScrolling; // 是否正在水平滑动
    private boolean isMove = false;

    /**
     * Pixels per unit of moveHour. With lineWidth 840 and 13 entries in 12-hour mode it is 70.
     * With 31 entries in 3-hour mode it is 28 / 6 ≈ 4.67 px per minute.
     */
    private float timeOnPx = 0;

    /**
     * 0 means idle and 1 means playing. Only playMap sets it to 1; clickStopClick and
     * removePlayRunnable set it back to 0.
     */
    private int playState = 0;

    private Handler handler = new Handler();

    private Handler handler1 = new Handler();
    private Handler handlerLoading = new Handler();

    private String endDate = "";

    /**
     * Epoch millis of the first entry of the active series. Every reported time is an offset from
     * it, except 12-hour selections, which read the list entry directly.
     */
    long current = 0;

    Bitmap loadImgBitmap = null;

    private boolean isShowLoading = false;


    /**
     * Used only by updateTask to size each playback step; initData sets it to 5 in 12-hour mode
     * and 6 in 3-hour mode.
     */
    int timeTotals = 10;
    List<String> timeSeries12 = null;
    List<String> timeSeries3 = null;

    int totalHours = 3;

    /**
     * Number of ticks, taken from the active series size; lineItemW is the pixel gap between
     * neighbouring ticks.
     */
    int countLine = 0;
    float lineItemW = 0;

    /**
     * Inflated once and never attached to a window. onDraw fills its text view, then renders it to
     * a bitmap on every frame.
     */
    private View dayDateView;


    private Bitmap bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_stop_play);

    private final Paint playImg = new Paint();


    // 按下时的选中位置
    int moveDistance = 0;

    /**
     * Last drag position in moveHour units, read 100 ms later by updateUI so the snap uses the
     * final drag value.
     */
    int afterHour = 0;

    /**
     * Debounced end of a drag. It snaps afterHour to a tick, redraws, then sends the settled time
     * through moveUpdateMap; moveUpdateMapV2 has already been sent on each move.
     */
    private final Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            actionMoveDitan(afterHour);
            invalidate();
            if (totalHours == 12) {
                long selectTime = getTime12(moveHour);
                timeAxisClickListener.moveUpdateMap(selectTime);
            } else {
                timeAxisClickListener.moveUpdateMap(current + moveHour * 60 * 1000L);
            }
        }
    };

    /**
     * One playback step, reposted with no delay so it runs on every pass of the main looper while
     * playing. The step is lineWidth / (timeTotals * 100) px; with lineWidth 840 and timeTotals 5
     * that is 1.68 px. Time is recovered from the x position, so it is fractional between ticks.
     */
    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            long totalW = timeTotals * 1000L;
            float numberW = lineWidth / totalW;
            LogUtil.INSTANCE.d("xRectPointM---->" + xRectPointM + "  ====lastLineX---->" + lastLineX);
            if (xRectPointM < lastLineX) {
                xRectPointM += numberW * 10; // 每次向前移动一段距离
                float afterW = (xRectPointM - lineStartX);
                float afterTime = afterW / timeOnPx;
                invalidate(); // 重绘画布
                moveHour = (int) afterTime;

                // In 3-hour mode afterTime is minutes, otherwise it is treated as hours after
                // current.
                if (totalHours == 3) {
                    timeAxisClickListener.playingUpdateMap(current + (long) (afterTime * 60 * 1000));
                } else {
                    LogUtil.INSTANCE.d("当前小时-->==" + moveHour);
                    timeAxisClickListener.playingUpdateMap(current + (long) (afterTime * 60 * 60 * 1000));
                }

                handler.postDelayed(updateTask, 0);
            } else {
                //结束
                xRectPointM = lineStartX;
                handler.postDelayed(updateTask, 0);
            }
        }
    };

    public SuperComputerTimeAxisV2(Context context) {
        super(context);
        init();
    }

    public SuperComputerTimeAxisV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public SuperComputerTimeAxisV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    /**
     * Sets up the paints and the bubble layout, then runs initData. At construction both series
     * are null, so initData only computes lineWidth and returns early.
     */
    private void init() {

        cornerRadius = DisplayUtils.dp2px(getContext(), 7);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#99FFFFFF")); // 边框颜色
        borderPaint.setStrokeWidth(borderWidth); // 边框宽度
        paintLine.setColor(Color.WHITE);
        paintLine.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1));

        paintText.setTextSize(spToPx(getContext(), 10));
        paintText.setColor(Color.WHITE);

        moveFlagLine.setColor(Color.WHITE);
        moveFlagLine.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1));
        moveFlagLine.setStyle(Paint.Style.FILL);


        dayDateView = LayoutInflater.from(getContext()).inflate(R.layout.layout_super_computer_date_change_v2, null);


        initData();
    }


    /**
     * Stores the mode first, then returns without rebuilding if that mode's series is null or
     * empty. In that case the mode has changed while the old geometry stays until a later
     * resetTimeAxis.
     */
    public void setTimeAxisType(int timeType) {
        totalHours = timeType;
        if (totalHours == 12) {
            if (timeSeries12 == null) {
                return;
            }
            if (timeSeries12.isEmpty()) {
                return;
            }
        } else if (totalHours == 3) {
            if (timeSeries3 == null) {
                return;
            }
            if (timeSeries3.isEmpty()) {
                return;
            }
        }
        initData();
        invalidate();
    }

    /**
     * Only stores the list and clamps moveHour to its last index. Geometry is not recomputed, so
     * callers must follow with resetTimeAxis or setTimeAxisType.
     */
    public void setTimeAxisData12(List<String> timeList12) {
        timeSeries12 = timeList12;
        if (moveHour > timeSeries12.size() - 1) {
            moveHour = timeSeries12.size() - 1;
        }
    }

    public void setTimeAxisData3(List<String> timeList3) {
        timeSeries3 = timeList3;
    }

    /**
     * Parses a yyyyMMddHHmm string in the default time zone. It returns 0 when parsing fails,
     * because the exception is caught.
     */
    public long getTimeByStr(String str) {
        long time = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
            Date date = formatter.parse(str);
            time = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;

    }

    /**
     * Returns 0 if the active list is null or empty, or its first entry fails to parse; every such
     * exception is caught.
     */
    public long getTimeFirst() {
        long time = 0;
        String str;
        try {
            if (totalHours == 12) {
                str = timeSeries12.get(0);
            } else {
                str = timeSeries3.get(0);
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
            Date date = formatter.parse(str);
            time = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;

    }

    public long getTimeLast() {
        long time = 0;
        String str;
        try {
            if (totalHours == 12) {
                str = timeSeries12.get(timeSeries12.size() - 1);
            } else {
                str = timeSeries3.get(timeSeries3.size() - 1);
            }

            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
            Date date = formatter.parse(str);
            time = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;

    }

    /**
     * Sets the selection before initData, so it takes effect in 12-hour mode. In 3-hour mode
     * initData overwrites moveHour with 60.
     */
    public void resetTimeAxis(int moveHourAfter) {
        moveHour = moveHourAfter;
        initData();
        invalidate();
    }
    public void resetTimeAxis(){
        initData();
        invalidate();
    }

    /**
     * The axis spans the screen width minus 80 dp, starting at lineStartX. It returns early,
     * leaving countLine and timeOnPx unchanged, if the active series is missing or empty.
     */
    private void initData() {
        lineWidth = DensityUtil.INSTANCE.getScreenWidth(getContext())
                - DisplayUtils.dp2px(getContext(), 80);
        if (totalHours == 12) {
            if (timeSeries12 == null) {
                return;
            }
            if (timeSeries12.isEmpty()) {
                return;
            }
            countLine = timeSeries12.size();
            timeTotals = 5;
        } else if (totalHours == 3) {
            if (timeSeries3 == null) {
                return;
            }
            if (timeSeries3.isEmpty()) {
                return;
            }
            countLine = timeSeries3.size();
            timeTotals = 6;

        }
        // Tick spacing divides the width by the number of gaps, so the first tick sits at
        // lineStartX and the last at lineStartX + lineWidth.
        lineItemW = lineWidth / (countLine - 1);

        if (totalHours == 12) {
            timeOnPx = lineItemW; // 越大点的速度越慢
            current = getTimeByStr(timeSeries12.get(0));
        } else if (totalHours == 3) {
            // Each tick gap is split into 6 minutes here, which makes 10 ticks one hour. It also
            // puts the 180-minute drag limit at tick 30 and starts the selection at minute 60.
            timeOnPx = (float) lineItemW / (6); // 越大点的速度越慢
            current = getTimeByStr(timeSeries3.get(0));
            moveHour = 60;

        }

        xRectPointM = lineStartX + moveHour * timeOnPx;

    }


    public void setTimeAxisListener(TimeAxisClickListener timeAxisClickListener) {
        this.timeAxisClickListener = timeAxisClickListener;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //数据是空

        if (totalHours == 12) {
            if (timeSeries12 == null) {
                return;
            }
        }
        if (totalHours == 3) {
            if (timeSeries3 == null) {
                return;
            }
        }


        if (totalHours == 12) {
            if (moveHour > timeSeries12.size() - 1) {
                moveHour = timeSeries12.size() - 1;
            }
        }


        // Baseline of the ticks is 20 dp above the bottom edge; the background panel occupies the
        // bottom 44 dp.
        lineStartY = getHeight() - DisplayUtils.dp2px(getContext(), 20);


        int backgroundWidth = getWidth();
        int backgroundHeight = getHeight();

        float top = getHeight() - DisplayUtils.dp2px(getContext(), 44);
        float bottom = backgroundHeight;
        float right = backgroundWidth - DisplayUtils.dp2px(getContext(), 10);
        float left = 0;

        RectF backgroundRect = new RectF(left, top, right, bottom);
        path.reset();
        path.addRoundRect(backgroundRect, cornerRadius, cornerRadius, Path.Direction.CW);


        // Insetting by half the stroke keeps the border stroke inside the panel's left, right and
        // bottom edges.
        float borderHalfWidth = borderWidth / 2;
        RectF borderRect = new RectF(left + borderHalfWidth,
                top,
                right - borderHalfWidth,
                bottom - borderHalfWidth);
        path1.reset();
        path1.addRoundRect(borderRect, cornerRadius, cornerRadius, Path.Direction.CW);


        // The gradient runs over the whole view height, so the bottom panel shows only its lower
        // part.
        LinearGradient gradient = new LinearGradient(
                0f, 0f, 0f, backgroundHeight, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP);
        backgroundPaint.setShader(gradient);

        canvas.drawPath(path, backgroundPaint);
        canvas.drawPath(path1, borderPaint);


        if (totalHours == 12) {
            drawXLine(canvas);
        } else if (totalHours == 3) {
            drawXLine2(canvas);
        }

        if (totalHours == 12) {
            initDateView12(moveHour);
        } else if (totalHours == 3) {
            // In 3-hour mode the bubble text only updates when the selection lies on a tick (a
            // multiple of 6 minutes), so during playback it changes in steps.
            if (moveHour % 6 == 0) {
                initDateView(current + (moveHour * 60 * 1000L));
            }
        }

        // Indicator bar, 2 dp wide, from the top of the panel to 2 dp below the tick baseline, at
        // the selected x.
        canvas.drawRoundRect(xRectPointM - DisplayUtils.dp2px(getContext(), 1), getHeight() - DisplayUtils.dp2px(getContext(), 44), xRectPointM + DisplayUtils.dp2px(getContext(), 1), lineStartY + DisplayUtils.dp2px(getContext(), 2), 20, 20, moveFlagLine);
        // A new bitmap is made from the bubble on each draw and placed at the top of the view, 30
        // dp left of the indicator.
        Bitmap bit = createBitmapFromView(dayDateView);
        int dateViewHeight = bit.getHeight();
        canvas.drawBitmap(bit, xRectPointM - DisplayUtils.dp2px(getContext(), 30), 0, playImg);
        int playH = bitmapPlay.getHeight();

        if (!isShowLoading) {
            // Play/stop icon sits 10 dp from the left, vertically centred in the 44 dp panel;
            // while loading, the animation frame replaces it 5 dp from the left.
            canvas.drawBitmap(bitmapPlay, DisplayUtils.dp2px(getContext(), 10)
                    , getHeight() - DisplayUtils.dp2px(getContext(), 44) + (DisplayUtils.dp2px(getContext(), 44) - playH) / 2, playImg);
        }else{
            if (loadImgBitmap != null){
                canvas.drawBitmap(loadImgBitmap, DisplayUtils.dp2px(getContext(), 5)
                        , getHeight() - DisplayUtils.dp2px(getContext(), 44) + (DisplayUtils.dp2px(getContext(), 44) - loadImgBitmap.getHeight()) / 2, playImg);
            }
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录初始点击xy坐标position
                moveDistance = moveHour;
                downX = event.getX();
                startY = event.getY();
                if (bitmapPlay != null) {
                    // Hit area for the button is from x 0 to twice the icon height, within the
                    // bottom 44 dp. A hit toggles the icon and consumes the gesture, so no scroll
                    // starts.
                    if (downX >= 0 && downX <= (bitmapPlay.getHeight() * 2)) {
                        if (startY >= getHeight() - DisplayUtils.dp2px(getContext(), 44) && startY <= getHeight()) {
                            // While idle, a tap only asks the listener to start loading; playback
                            // itself starts when playMap is called.
                            if (playState == 0) {
                                LogUtil.INSTANCE.d("+++++++++++++++++" + playState);
                                bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_play);
                                clickPalyClick();
                            } else {
                                bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_stop_play);
                                LogUtil.INSTANCE.d("+++++++++++++++++" + playState);
                                clickStopClick();
                            }
                            invalidate();
                            return true;
                        }
                    }
                }

                isScrolling = false;
                return true;

            case MotionEvent.ACTION_MOVE:
                // 计算滑动距离
                float distanceX = event.getX() - downX;
                float distanceY = event.getY() - startY;

                // 如果尚未开始滚动，则判断是否应该开始滚动
                if (!isScrolling) {
                    // The direction is decided once per gesture. Until a move is more horizontal
                    // than vertical, the parent may still intercept the touch.
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        // 如果水平滑动距离大于垂直滑动距离，则禁止父容器拦截事件，开始水平滚动
                        isScrolling = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // 否则，允许父容器拦截事件，不滚动
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }

                // 如果已经开始滚动，则执行滚动逻辑
                if (isScrolling) {


                    isMove = true;
                    float distance = event.getX() - downX;
                    // Pixel offset becomes moveHour units. For example, a 140 px drag at 70 px per
                    // entry moves two entries in 12-hour mode.
                    float afterX = distance / timeOnPx;
                    LogUtil.INSTANCE.d(event.getX() + "=============" + downX);
                    float moveafter = moveDistance + afterX;
                    // The result is clamped to the axis range: 0 to countLine - 1 in 12-hour mode,
                    // or 0 to 180 minutes in 3-hour mode.
                    if (moveafter <= 0) {
                        moveafter = 0;
                    }
                    if (totalHours == 12) {
                        if (moveafter >= countLine - 1) {
                            moveafter = countLine - 1;
                        }
                        LogUtil.INSTANCE.d("moveafter==" + moveafter);
                    } else if (totalHours == 3) {
                        if (moveafter >= 180) {
                            moveafter = 180;
                        }
                    }
                    onMoveTimeAxixUpdateMap(moveafter);


                }
                return true;

            case MotionEvent.ACTION_UP:
                // isMove is only set once horizontal scrolling starts, so this branch handles
                // taps. Taps outside lineStartX..lastLineX are ignored.
                if (!isMove) {
                    float afterDown1 = downX;
                    if (afterDown1 > lastLineX || afterDown1 < lineStartX) {
                        return true;
                    } else {
                        // Example in 3-hour mode: a tap 210 px right of lineStartX at 4.67 px per
                        // minute gives minute 45, which actionMoveDitan snaps to 42.
                        int clickHour = (int) ((afterDown1 - lineStartX) / timeOnPx);
                        actionMoveDitan(clickHour);
                        clickTimeAxixUpdateMap();
                    }
                }
                // 恢复滚动状态
                isScrolling = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                isMove = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                isScrolling = false;
                isMove = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * In 12-hour mode the value is used as is. In 3-hour mode it rounds to the nearest multiple of
     * 6, with a remainder of 3 rounding down: 45 becomes 42 and 46 becomes 48.
     */
    private void actionMoveDitan(int clickHour) {
        if (totalHours == 12) {
            moveHour = clickHour;
        } else if (totalHours == 3) {
            int last = clickHour % 6;
            if (last <= 3) {
                moveHour = clickHour - last;
            } else {
                moveHour = clickHour + (6 - last);
            }
        }
        xRectPointM = lineStartX + (moveHour * timeOnPx);
    }

    /**
     * Moves the indicator to the unsnapped drag position and stops any playback. It reports the
     * time through moveUpdateMapV2 at once, then restarts the 100 ms timer so updateUI fires only
     * after movement pauses.
     */
    private void onMoveTimeAxixUpdateMap(float moveafter) {
        moveHour = (int) moveafter;
        afterHour = moveHour;
        LogUtil.INSTANCE.d("onMoveTimeAxixUpdateMap=" + moveafter);
        xRectPointM = lineStartX + (moveafter * timeOnPx);
        removePlayRunnable();
        if (totalHours == 12) {
            // The 12-hour value here is current plus fractional hours, unlike moveUpdateMap, which
            // reads the list entry.
            timeAxisClickListener.moveUpdateMapV2((long) (current + moveafter * 60 * 60 * 1000));
        } else {
            timeAxisClickListener.moveUpdateMapV2(current + ((long) moveafter * 60 * 1000));
        }
        handler1.removeCallbacks(updateUI);
        handler1.postDelayed(updateUI, 100);
    }


    /**
     * The 12-hour result comes from the list entry at moveHour. The 3-hour result is current plus
     * moveHour minutes.
     */
    public long getSelectTime() {
        LogUtil.INSTANCE.d(current + "=current===========================moveHour" + moveHour);
        if (totalHours == 12) {
            return getTime12(moveHour);
        }
        return current + moveHour * 60 * 1000L;

    }

    public int getSelectHour() {
        return moveHour;
    }

    private void clickTimeAxixUpdateMap() {
        removePlayRunnable();

        if (totalHours == 12) {
            long selectTime = getTime12(moveHour);
            timeAxisClickListener.moveUpdateMap(selectTime);
        } else {
            Log.d("MapViewHolder", "MapViewHolder_setElementWithTime====：" + TimeAxis.mill2Date(current + moveHour * 60 * 1000L, "yyyyMMddHHmmss"));
            timeAxisClickListener.moveUpdateMap(current + moveHour * 60 * 1000L);
        }

    }

    /**
     * The index is clamped to the last entry. If there is no data, the result falls back to
     * current.
     */
    public long getTime12(int moveHour) {
        if (timeSeries12 == null) {
            return current;
        }
        if (timeSeries12.isEmpty()) {
            return current;
        }
        if (moveHour > timeSeries12.size() - 1) {
            moveHour = timeSeries12.size() - 1;
        }
        String timeStr = timeSeries12.get(moveHour);
        return DateUtils.date2TimeStamp(timeStr, "yyyyMMddHHmm");
    }


    /**
     * Playback restarts from the first tick if the indicator has reached the end. The listener
     * receives only the selected day as yyyyMMdd.
     */
    private void clickPalyClick() {
        if (timeAxisClickListener == null) {
            return;
        }
        if (xRectPointM >= lastLineX) {
            moveHour = 0;
            xRectPointM = lineStartX;
        }
        long timeL = getSelectTime();
        String date = TimeUtils.millis2String(timeL, "yyyyMMdd");
        timeAxisClickListener.startDownMap(date);
    }


    /**
     * Notifies the listener before stopping the playback task and marking the state idle.
     */
    private void clickStopClick() {
        if (timeAxisClickListener == null) {
            return;
        }

        timeAxisClickListener.stopPlay();

        handler.removeCallbacks(updateTask);
        playState = 0;
    }


    /**
     * 开始下载地图并播放
     */
    public void startDownMapAndPlay() {
        bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_play);
        clickPalyClick();
    }

    /**
     * Ignored while already playing. Any queued step is removed first so only one playback loop
     * runs; it starts after 100 ms.
     */
    public void playMap() {
        if (playState == 0) {
            playState = 1;
            handler.removeCallbacks(updateTask);
            LogUtil.INSTANCE.d("==============================================playMap");
            handler.postDelayed(updateTask, 100);
        }

    }

    /**
     * Every tick in 12-hour mode is 14 dp high. Only the first and last ticks get an hour label.
     */
    private void drawXLine(Canvas canvas) {

        lastLineX = lineStartX + lineWidth;
        for (int i = 0; i < countLine; i++) {
            int lineLength = DisplayUtils.dp2px(getContext(), 14); // 线的长度

            int stopY = lineStartY - lineLength;
            float distX = lineStartX + i * lineItemW;


            if (totalHours == 12) {
                canvas.drawLine(distX, lineStartY, distX, stopY, paintLine);
                if (i == 0 || i == countLine - 1) {
                    drawDateText(canvas, timeSeries12.get(i), distX, i);
                }

            }


        }


    }

    /**
     * In 3-hour mode every tenth tick (one hour) is 14 dp and gets a label; the others are 8 dp.
     */
    private void drawXLine2(Canvas canvas) {

        lastLineX = lineStartX + lineWidth;
        for (int i = 0; i < countLine; i++) {
            int lineLength = DisplayUtils.dp2px(getContext(), 8); // 线的长度
            int lineLength1 = DisplayUtils.dp2px(getContext(), 14); // 线的长度

            int stopY = lineStartY - lineLength;
            int stopY2 = lineStartY - lineLength1;
            float distX = lineStartX + i * lineItemW;
            if (totalHours == 3) {
                if (i % 10 == 0) {
                    drawDateText2(canvas, timeSeries3.get(i), distX, i);
                    canvas.drawLine(distX, lineStartY, distX, stopY2, paintLine);
                } else {
                    canvas.drawLine(distX, lineStartY, distX, stopY, paintLine);
                }
            }


        }

    }


    private void drawDateText(Canvas canvas, String timeDate, float x, int position) {
        // Characters 8–10 of a yyyyMMddHHmm string are the hour, shown as "HH:00". The first label
        // starts 10 dp left of its tick, and later labels end 10 dp right of theirs.
        String time = timeDate.substring(8, 10) + ":00";
        float textWidth = paintText.measureText(time);
        canvas.drawText(time, (position > 0) ? x - textWidth + DisplayUtils.dp2px(getContext(), 10) : x - DisplayUtils.dp2px(getContext(), 10), getHeight() - DisplayUtils.dp2px(getContext(), 4), paintText);

    }

    private void drawDateText2(Canvas canvas, String timeDate, float x, int position) {

        // Only positions 0, 10, 20 and 30 have text; any other multiple of 10 draws an empty
        // string. Labels are centred on their tick, with the 30 label shifted a further 4 dp left.
        String time = "";

        if (position == 10) {
            time = "现在";
        } else if (position == 0) {
            time = "1小时前";
        } else if (position == 20) {
            time = "1小时后";
        } else if (position == 30) {
            time = "2小时后";
        }

        float textWidth = paintText.measureText(time);
        canvas.drawText(time, (position == 30) ? x - textWidth / 2 - DisplayUtils.dp2px(getContext(), 4) : x - textWidth / 2, getHeight() - DisplayUtils.dp2px(getContext(), 4), paintText);

    }

    public interface TimeAxisClickListener {

        void startDownMap(String startDate);

        void moveUpdateMapV2(long updateTm);

        void moveUpdateMap(long updateTm);

        void playingUpdateMap(long updateTm);

        void stopPlay();

    }


    public String getEndDate() {
        return endDate;
    }

    /**
     * Shows the day text from DateUtils.getSmartDate, then the time as zero-padded HH:mm in the
     * default time zone.
     */
    private void initDateView(long dateL) {
        TextView tvDate = dayDateView.findViewById(R.id.tv_date);
        //获取时分
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateL);
        Date currentTime1 = calendar.getTime();
        LogUtil.INSTANCE.d("============" + currentTime1);
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int mm = calendar.get(Calendar.MINUTE);


        String dateDescription = DateUtils.getSmartDate(calendar);
        String time = "";
        if (hh < 10) {
            time = "0" + hh + ":";
        } else {
            time = hh + ":";
        }

        if (mm < 10) {
            time = time + "0" + mm;
        } else {
            time = time + mm;
        }

        tvDate.setText(dateDescription + " " + time);

    }

    /**
     * Builds the text from fixed positions of a yyyyMMddHHmm entry: "今天 HH:mm" for today,
     * otherwise "MM/dd HH:mm".
     */
    private void initDateView12(int moveHour) {
        if (moveHour > timeSeries12.size() - 1) {
            moveHour = timeSeries12.size() - 1;
        }
        String timeDate = timeSeries12.get(moveHour);
        LogUtil.INSTANCE.d("initDateView12-->" + timeDate);

        TextView tvDate = dayDateView.findViewById(R.id.tv_date);

        String month = timeDate.substring(4, 6);
        String day = timeDate.substring(6, 8);
        String hour = timeDate.substring(8, 10);
        String minute = timeDate.substring(10, 12);
        StringBuffer stringBuffer = new StringBuffer();
        if (!isToday(timeDate)) {
            stringBuffer.append(month);
            stringBuffer.append("/");
            stringBuffer.append(day);
        } else {
            stringBuffer.append("今天");

        }
        stringBuffer.append(" ");
        stringBuffer.append(hour);
        stringBuffer.append(":");
        stringBuffer.append(minute);
        tvDate.setText(stringBuffer);

    }

    /**
     * Compares the first 8 characters with today's yyyyMMdd in the default time zone.
     */
    public boolean isToday(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date d = new Date();
        String today = sdf.format(d);
        String timeStampY = timeStamp.substring(0, 8);
        if (timeStampY.equals(today)) {
            return true;
        } else {
            return false;
        }
    }

    private int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its wrap-content size; a new ARGB_8888 bitmap
     * of that size is created on each call.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null) return null;

        // Measure the view without size constraints.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // Layout the view with its measured width and height.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // Create a bitmap with the view's width and height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        // Create a canvas with the bitmap.
        Canvas canvas = new Canvas(bitmap);

        // Draw the view on the canvas.
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Also cancels a pending drag snap. The stop icon is only restored if playback was running,
     * but both tasks are always removed.
     */
    public void removePlayRunnable() {
        if (playState == 1) {
            playState = 0;
            bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_stop_play);
        }
        handler.removeCallbacks(updateTask);
        handler1.removeCallbacks(updateUI);
        invalidate();
    }

    /**
     * Current loading frame, cycling 1 to 8.
     */
    int count = 1;

    /**
     * 显示加载动画
     */
    public void showLoading() {
        // The animation restarts from frame 1 and the first frame is posted at once.
        count = 1;
        isShowLoading = true;
        handlerLoading.postDelayed(loadingTask, 0);
    }

    /**
     * 停止显示动画
     */
    public void stopLoading(){
        isShowLoading = false;
        handlerLoading.removeCallbacks(loadingTask);
        invalidate();


    }

    /**
     * Decodes the current frame, scales it to 30 dp by 30 dp, redraws, then advances the frame (8
     * wraps to 1). It reposts every 100 ms until stopLoading removes it.
     */
    private final Runnable loadingTask = new Runnable() {
        @Override
        public void run() {
            if (count == 1) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.location_loading_image1_v2);
            }

            if (count == 2) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.location_loading_image2_v2);
            }
            if (count == 3) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.location_loading_image3_v2);
            }
            if (count == 4) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.location_loading_image4_v2);
            }
            if (count == 5) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.location_loading_image5_v2);
            }
            if (count == 6) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.location_loading_image6_v2);
            }
            if (count == 7) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.location_loading_image7_v2);
            }
            if (count == 8) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.location_loading_image8_v2);
            }
            // 创建Matrix对象，用于缩放
            Matrix matrix = new Matrix();
            matrix.postScale((float) DensityUtil.INSTANCE.dpToPx(getContext(), 30) / loadImgBitmap.getWidth(),
                    (float) DensityUtil.INSTANCE.dpToPx(getContext(), 30) / loadImgBitmap.getHeight());

            loadImgBitmap = Bitmap.createBitmap(loadImgBitmap, 0, 0, loadImgBitmap.getWidth(), loadImgBitmap.getHeight(), matrix, true);
            if (count == 8) {
                count = 1;
            } else {
                count++;
            }
            invalidate();
            // 100毫秒后显示下一帧
            handlerLoading.postDelayed(this, 100);
        }
    };
}
