/*
 * Draws a time scale along the bottom of a rounded, gradient-filled bar, with a play or loading
 * icon at its left, a draggable marker, and a rendered date label above the marker, and reports
 * the chosen time to a TimeAxisClickListener. initData derives the tick count, scale width and
 * pixels-per-hour from dayType, timeAxisType and isVip, then places the marker. onDraw redraws
 * everything from that state. Taps, drags, the snapping in actionMoveDitan and Runnables on three
 * Handlers all write the shared moveHour and xRectPointM, and reported times are built as current
 * plus an hour offset. Playback starts only when the host answers startDownMap by calling playMap.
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

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择器
 */
public class SuperComputerTimeAxisV3 extends View {


    /**
     * Fill for the bar; its gradient shader is replaced on every draw because the gradient spans
     * the current view height.
     */
    private Paint backgroundPaint;
    private Paint borderPaint;
    /**
     * cornerRadius is set to 7dp in init; lineWidth is the pixel length of the scale, set in
     * initData.
     */
    private float cornerRadius, lineWidth;
    private int borderWidth = DisplayUtils.dp2px(getContext(), 1);


    /**
     * Top and bottom colours of the vertical bar gradient, both translucent black, with the top
     * more opaque (alpha 0xB3 against 0x66).
     */
    private int[] gradientColors = {0xB3000000, 0x66000000};
    private Paint paintLine, paintText, moveFlagLine;
    /**
     * Number of days the scale covers; drives countLine, timeTotals and label spacing, with 2, 5,
     * 7 and 10 handled as special cases.
     */
    private int dayType = 3;

    /**
     * Left end of the scale in pixels; the 42dp margin leaves room for the play icon, and taps
     * left of it are ignored.
     */
    private final int lineStartX = DisplayUtils.dp2px(getContext(), 42);
    /**
     * Current x of the marker, kept in step with moveHour as lineStartX + moveHour * timeOnPx
     * except while playing.
     */
    float xRectPointM = lineStartX;
    /**
     * Tick baseline; onDraw resets it to 20dp above the bottom before drawing the ticks.
     */
    private int lineStartY = DisplayUtils.dp2px(getContext(), 12);

    private final Paint playImg = new Paint();
    /**
     * Right end of the scale, computed in drawXLine, so it stays 0 until the first draw; taps past
     * it are ignored and playback wraps when the marker reaches it.
     */
    private float lastLineX = 0;
    /**
     * Play-button image, swapped between the stop and play mipmaps as playback toggles; its height
     * also sets the width of the tap area.
     */
    private Bitmap bitmapPlay = BitmapFactory
            .decodeResource(getResources(), R.mipmap.icon_stop_play);
    private TimeAxisClickListener timeAxisClickListener = null;


    /**
     * Pixels per hour on the scale, set in initData.
     */
    private float timeOnPx = 0;
    /**
     * When false, lineWidth also leaves room for bitmapNoVip and the label at the last tick is not
     * drawn.
     */
    private boolean isVip = true;

    /**
     * Runs updateTask for playback ticks.
     */
    private Handler handler = new Handler();


    /**
     * Captured at construction; its hour of day places the initial marker and is not refreshed
     * afterwards.
     */
    Calendar calendarCurrent = Calendar.getInstance();

    /**
     * Makes the next onDraw re-snap the marker to the current hour before drawing.
     */
    private boolean isFirstDraw = true;

    /**
     * Runs the delayed updateUI after drags.
     */
    private Handler handler1 = new Handler();

    /**
     * Runs loadingTask frames.
     */
    private Handler handlerLoading = new Handler();

    private String endDate = "";
    public int timeAxisType = 0;//0 小时   1 3小时 2 天

    /**
     * Pixel gap between adjacent ticks.
     */
    float lineItemW = 0;
    /**
     * Timestamp at hour 0 of the scale. initData resets it to today's date plus 2 hours, or plus 8
     * hours for the day axis.
     */
    long current = DateUtils
            .date2TimeStamp(DateUtils.dateToString(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd") + 2 * 3600000;//默认开始时间;
    /**
     * Only read for sizing; while it is null and isVip is false, initData leaves lineWidth
     * unchanged.
     */
    Bitmap bitmapNoVip = null;
    Bitmap loadImgBitmap = null;
    private boolean isShowLoading = false;

    /**
     * Each constructor calls init, which ends in initData. Field initializers have already run at
     * that point because they execute before the constructor body.
     */
    public SuperComputerTimeAxisV3(Context context) {
        super(context);
        init();
    }

    public SuperComputerTimeAxisV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuperComputerTimeAxisV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 播放等待时间
     */
    long delayTime = 50;

    //    播放总时长（秒）
    int timeTotals = 30;
    //    刻度数
    int countLine = 0;

    /**
     * Reused each frame: path is the filled outer bar, path1 is the border outline.
     */
    Path path = new Path();
    Path path1 = new Path();

    private void init() {
        cornerRadius = DisplayUtils.dp2px(getContext(), 7);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);

        //        实线
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#99FFFFFF"));
        borderPaint.setStrokeWidth(borderWidth);


        paintLine = new Paint();
        paintLine.setColor(Color.WHITE);
        paintLine.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1));

        paintText = new Paint();
        paintText.setTextSize(spToPx(getContext(), 12));
        paintText.setColor(Color.WHITE);

        moveFlagLine = new Paint();
        moveFlagLine.setColor(Color.WHITE);
        moveFlagLine.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1));
        moveFlagLine.setStyle(Paint.Style.FILL);
        // Inflated without a parent; onDraw sets its text and renders it offscreen through
        // createBitmapFromView.
        dayDateView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_super_computer_date_change_v2, null);

        initData();
    }


    /**
     * 初始化数据
     */
    public void initData() {
        // dayType 7 or 10 gives one tick per day whatever timeAxisType is.
        if (dayType > 5) {
            countLine = dayType;

        } else {
            if (timeAxisType == 0) {
                // Eight ticks per day, three hours each: dayType 3 gives 24 ticks.
                countLine = dayType * 8;
            } else if (timeAxisType == 2) {
//                一天24小时  2天两条线  7天7条线
                countLine = dayType;
            } else if (timeAxisType == 1) {
                countLine = dayType * 8;
            }

        }

        // Example: a 1080px screen at density 3 gives 1080 - 240 = 840px.
        if (isVip) {
            lineWidth =
                    DensityUtil.INSTANCE.getScreenWidth(getContext()) - DisplayUtils.
                            dp2px(getContext(), 80);
        } else {
            if (bitmapNoVip != null) {
                lineWidth =
                        DensityUtil.INSTANCE.getScreenWidth(getContext()) - bitmapNoVip.getWidth()
                                - DisplayUtils.dp2px(getContext(), 62);
            }
        }
        // Example: 840 / 24 ticks = 35px per tick.
        lineItemW = lineWidth / countLine;
        if (timeAxisType != 2 && dayType <= 5) {
            // Each tick is three hours, so 35 / 3 ≈ 11.67px per hour.
            timeOnPx = lineItemW / 3;
        } else {
            // Each tick is one day here, so the hour width is a 24th of a tick.
            timeOnPx = lineItemW / 24;
        }
        if (timeAxisType == 2) {
            if (dayType == 2) {
                timeTotals = 10;
            } else if (dayType == 5) {
                timeTotals = 20;
            } else if (dayType == 7) {
                timeTotals = 30;
            }

            // Called before current is reset, which is harmless because actionMoveDitan reads only
            // the hour, timeAxisType and timeOnPx.
            actionMoveDitan(0);
            current = DateUtils.date2TimeStamp(DateUtils.dateToString(new Date(), "yyyy-MM-dd"),
                    "yyyy-MM-dd") + 28800000 /*8*60*60*1000*/;
        } else {
            timeTotals = 30;
//            默认时间开始
            actionMoveDitan(calendarCurrent.get(Calendar.HOUR_OF_DAY) - 2);
            current = DateUtils.date2TimeStamp(DateUtils.dateToString(new Date(), "yyyy-MM-dd"),
                    "yyyy-MM-dd") + 7200000 /*2*60*60*1000*/;
        }
    }


    /**
     * Re-runs initData, for example after timeAxisType is changed, and redraws; this moves the
     * marker back to the default hour.
     */
    public void resetTimeAxis() {
        initData();
        invalidate();

    }

    public void setTimeAxisListener(TimeAxisClickListener clickListener) {
        this.timeAxisClickListener = clickListener;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bottom 20dp stays below the ticks for the date labels.
        lineStartY = getHeight() - DisplayUtils.dp2px(getContext(), 20);

        // Repeats the default marker placement from initData; selectDayType sets the flag again.
        if (isFirstDraw) {
            if (timeAxisType == 2) {
                actionMoveDitan(0);
            } else {
                actionMoveDitan(calendarCurrent.get(Calendar.HOUR_OF_DAY) - 2);
            }
            isFirstDraw = false;
        }

        int viewWidth = getWidth();
        int viewHeight = getHeight();


        // The bar is 44dp tall at the bottom and stops 10dp short of the right edge.
        RectF outerRect = new RectF(0, getHeight() - DisplayUtils
                .dp2px(getContext(), 44), viewWidth - DisplayUtils.dp2px(getContext(), 10),
                viewHeight);
        path.reset();
        path.addRoundRect(outerRect, cornerRadius, cornerRadius, Path.Direction.CW);


        // Inset by half the stroke width so the border is not clipped at the left, right and
        // bottom edges.
        RectF innerRect = new RectF(
                borderWidth / 2,
                getHeight() - DisplayUtils.dp2px(getContext(), 44),
                viewWidth - DisplayUtils.dp2px(getContext(), 10) - borderWidth / 2,
                viewHeight - borderWidth / 2
        );
        path1.reset();
        path1.addRoundRect(innerRect, cornerRadius, cornerRadius, Path.Direction.CW);


        // 创建线性渐变效果
        LinearGradient gradient = new LinearGradient(
                0, 0, 0, viewHeight, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP
        );
        backgroundPaint.setShader(gradient);
        canvas.drawPath(path, backgroundPaint);
        canvas.drawPath(path1, borderPaint);


        // Also recomputes lastLineX and draws the date labels.
        drawXLine(canvas, lineWidth);
//      小时
        initDateView(current + (moveHour * 3600000L));
        // Marker is 2dp wide and runs from the bar top to 2dp below the tick baseline.
        canvas.drawRoundRect(xRectPointM - DisplayUtils.dp2px(getContext(), 1),
                getHeight() - DisplayUtils.dp2px(getContext(), 44),
                xRectPointM + DisplayUtils.dp2px(getContext(), 1),
                lineStartY + DisplayUtils.dp2px(getContext(), 2), 20, 20, moveFlagLine);


        // The label text was set just above, so the bitmap shows the marker's hour.
        Bitmap bitmap = createBitmapFromView(dayDateView);

        int bitmapHeight = bitmap.getHeight();

        // Label sits at the top of the view, 30dp left of the marker.
        canvas.drawBitmap(bitmap, xRectPointM - DisplayUtils.dp2px(getContext(), 30), 0, playImg);


        int bitmapPlayHeight = bitmapPlay.getHeight();

        if (!isShowLoading) {
            // Play icon sits 10dp from the left, centred vertically in the 44dp bar.
            canvas.drawBitmap(bitmapPlay, DisplayUtils.dp2px(getContext(), 10), (getHeight()
                            - DisplayUtils.dp2px(getContext(), 44)) + ((DisplayUtils.dp2px(
                            getContext(), 44) - bitmapPlayHeight) / 2),
                    playImg);
        } else {
            // Loading frames replace the play icon; nothing is drawn there until loadingTask
            // decodes its first frame.
            if (loadImgBitmap != null) {
                canvas.drawBitmap(loadImgBitmap, DisplayUtils.dp2px(getContext(), 5),
                        (getHeight()
                                - DisplayUtils.dp2px(getContext(), 44)) + ((DisplayUtils.dp2px(
                                getContext(), 44) - loadImgBitmap.getHeight()) / 2),
                        playImg);
            }
        }


    }


    ////////////////////移动////////////////////////////
    //    移动坐标
    float downX = 0;
    //    起始坐标
    private float startY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The drag offset is measured from the marker hour held at touch-down.
                moveDistance = moveHour;
                downX = event.getX();
                startY = event.getY();
//                播放按钮
                if (bitmapPlay != null && downX >= 0 && downX <= (bitmapPlay.getHeight() * 2) &&
                        (startY >= (getHeight() - DisplayUtils
                                .dp2px(getContext(), 44))) && (startY <= getHeight())) {
                    // playState 0 means not playing: show the playing icon and ask the host to
                    // download. playMap sets playState to 1 later.
                    if (playState == 0) {
                        LogUtil.INSTANCE.d("+++++++++++++++++" + playState);
                        bitmapPlay = BitmapFactory
                                .decodeResource(getResources(), R.mipmap.icon_map_play);
                        clickPalyClick();
                    } else {
                        bitmapPlay = BitmapFactory
                                .decodeResource(getResources(), R.mipmap.icon_stop_play);
                        LogUtil.INSTANCE.d("+++++++++++++++++" + playState);
                        clickStopClick();

                    }

                    invalidate();

                } else {
                    isScrolling = false;
                }

                // Returning true on DOWN is what lets this view receive the MOVE and UP events.
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - startY;

                // Direction is decided once per gesture. A mostly vertical move leaves the parent
                // free to scroll.
                if (!isScrolling) {
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        isScrolling = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }

                if (isScrolling) {
                    isMove = true;
//                    小时
                    int s = (int) ((event.getX() - downX) / timeOnPx);
                    LogUtil.INSTANCE.d(event.getX() + "=============" + downX);
                    int moveSecond = moveDistance + s;

                    // Clamped to 0..dayType*24, which is 0..72 for three days.
                    moveSecond = moveSecond > 0 ? moveSecond : 0;
                    moveSecond =
                            moveSecond >= dayType * 24 ? dayType * 24 : moveSecond;
                    onMoveTimeAxixUpdateMap(moveSecond);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A touch without dragging counts as a tap on the scale.
                if (!isMove) {
                    if (downX > lastLineX) {
                        return true;
                    }

                    if (downX < lineStartX) {
                        return true;
                    }

//                    小时
                    int m = (int) ((downX - lineStartX) / (timeOnPx));
                    actionMoveDitan(
                            m);     //                    小时
                    clickTimeAxixUpdateMap();


                }

                // Clears gesture flags so the next gesture decides its direction afresh.
                isScrolling = false;
                getParent().requestDisallowInterceptTouchEvent(false); // 允许父类处理触摸事件
                isMove = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                isScrolling = false;
                isMove = false;
                getParent().requestDisallowInterceptTouchEvent(false); // 允许父类处理触摸事件
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isScrolling;

    private boolean isMove = false;
    private int playState = 0;
    //    0 停止  1 播放
    int moveDistance = 0;
    float moveDistanceCurrent = 0;
    //    小时
    int moveHour = 0;

    /**
     * Rounds an hour offset to the nearest tick step of the current axis, stores it in moveHour
     * and moves the marker to it.
     */
    private void actionMoveDitan(int hour) {
        if (timeAxisType == 0) {
//            3小时一个点
            final int remainder = hour % 3;
            // Examples: 13 rounds down to 12; 14 rounds up to 15.
            if (remainder <= 1) {
                moveHour = hour - remainder;
            } else {
                int step = 3 - remainder;
                moveHour = hour + step;
            }

        } else if (timeAxisType == 1) {
            //            小于3天 每3小时一个点
            if (hour > 72) {
//            6小时一个点
                final int remainder = hour % 6;
                // Past 72 hours the steps are 6 hours: 75 gives remainder 3 and goes down to 72;
                // 76 goes up to 78.
                if (remainder <= 3) {
                    moveHour = hour - remainder;
                } else {
                    int step = 6 - remainder;
                    moveHour = hour + step;
                }

            } else {
//            3小时一个点
                final int remainder = hour % 3;
                if (remainder <= 1) {
                    moveHour = hour - remainder;
                } else {
                    int step = 3 - remainder;
                    moveHour = hour + step;
                }

            }
        } else {
            //            每天每个点
            final int remainder = hour % 24;
            // Day steps: 36 gives remainder 12 and goes down to 24; 37 goes up to 48.
            if (remainder <= 12) {
                moveHour = hour - remainder;
            } else {
                int step = 24 - remainder;
                moveHour = hour + step;
            }

        }


        xRectPointM = lineStartX + (moveHour * (timeOnPx));
    }

    int afterHour = 0;

    /**
     * During a drag the marker follows whole hours without snapping, and the host gets
     * moveUpdateMapV2 on each step. The snapped position and moveUpdateMap follow 100ms after the
     * last step.
     */
    private void onMoveTimeAxixUpdateMap(int hour) {
        afterHour = hour;

        moveHour = hour;
        xRectPointM = lineStartX + (moveHour * (timeOnPx));

        // Also cancels any pending updateUI, so updateUI runs only once moves pause for 100ms.
        removePlayRunnable();

        timeAxisClickListener.moveUpdateMapV2(current + (moveHour * 3600000L));
        handler1.postDelayed(updateUI, 100);//更新DELAY毫秒后的UI
    }


    /**
     * Snaps the last dragged hour to a tick, redraws and reports the snapped time.
     */
    private final Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            actionMoveDitan(afterHour);
            invalidate();
            timeAxisClickListener
                    .moveUpdateMap(current + (moveHour * 3600000L));
        }
    };

    /**
     * Stops playback before reporting the tapped time, so playback ticks do not overwrite it.
     */
    private void clickTimeAxixUpdateMap() {
        removePlayRunnable();


        timeAxisClickListener.moveUpdateMap(current + (moveHour * 3600000L));
    }


    private void clickPalyClick() {
        if (timeAxisClickListener == null) {
            return;
        }
        // A marker at or past the end is rewound to the start before the download request.
        if (xRectPointM >= lastLineX) {
            moveHour = 0;
            xRectPointM = lineStartX;
        }

        long check = moveHour;

        // Example: moveHour 30 from 02:00 today gives 08:00 tomorrow, so tomorrow's yyyyMMdd is
        // sent.
        long selectTime = current + (check * 60 * 60 * 1000);
        String dateString = TimeUtils.millis2String(selectTime, "yyyyMMdd");

        timeAxisClickListener.startDownMap(dateString);

    }


    /**
     * Clears playState and the pending tick; the icon was already swapped by the caller.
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
     * 下载并播放~
     */
    public void startDownMapAndPlay() {
        // Same path as tapping play while stopped.
        bitmapPlay = BitmapFactory
                .decodeResource(getResources(), R.mipmap.icon_map_play);
        clickPalyClick();
    }

    /**
     * 播放
     */
    public void playMap() {
        // Ignored while already playing. The remove-then-post keeps a single tick loop running.
        if (playState == 0) {
            playState = 1;
            handler.removeCallbacks(updateTask);
            LogUtil.INSTANCE.d("==============================================playMap");
            handler.postDelayed(updateTask, 100);
        }
    }


    /**
     * Moves the marker by one step every delayTime ms and loops back to the start at the end,
     * until stopped.
     */
    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            //            播放总时长（毫秒）
            long time = timeTotals * 1000L;

            // Steps per run = total ms / delayTime. Example: 30000 / 50 = 600 steps, so 840px /
            // 600 = 1.4px per step.
            float xLength = lineWidth / ((float) time / delayTime);
            if (xRectPointM < lastLineX) {
                // The extra 0.2px makes a full pass about 840 / 1.6 ≈ 525 steps, roughly 26s
                // instead of 30s.
                xRectPointM = xRectPointM + xLength + 0.2f;
                float hour = (xRectPointM - lineStartX) / timeOnPx;
                invalidate();

                // moveHour keeps whole hours, while the host receives the fractional-hour time.
                moveHour = (int) hour;
                timeAxisClickListener.playingUpdateMap(current + ((long) (hour * 60 * 60 * 1000)));


                handler.postDelayed(updateTask, delayTime);
            } else {
                // At the end the marker jumps back to the start; the next step redraws and reports
                // it.
                xRectPointM = lineStartX;
                handler.postDelayed(updateTask, delayTime);
            }


        }
    };


    /**
     * Shared with drawDateText, which advances it once per drawn label.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Draws countLine + 1 ticks and date labels; the labels are consecutive dates starting today,
     * advanced only when a label is drawn.
     */
    private void drawXLine(Canvas canvas, float timeAxisWidth) {
        calendar.setTime(new Date());
        // Recomputed each draw for tap bounds and playback wrapping.
        lastLineX = lineStartX + (lineItemW * countLine);
        for (int i = 0; i <= countLine; i++) {
            int startY = lineStartY;

            int endY = lineStartY - DisplayUtils.dp2px(getContext(), 8);

            int endYInt = lineStartY - DisplayUtils.dp2px(getContext(), 14);
            float startX = lineStartX + ((float) i * lineItemW);
            // On the 3-hour axis, ticks past index 24 (72 hours) are drawn only at even indexes,
            // every 6 hours, matching the snapping.
            if (timeAxisType == 1 && i > 24) {
                if (i % 2 == 0) {
                    canvas.drawLine(startX, startY, startX, endY, paintLine);
                }
            } else {
                canvas.drawLine(startX, startY, startX, endY, paintLine);
            }

//            date
            float tx = startX - DisplayUtils.dp2px(getContext(), 10);
//          10月14 10月16 10月18 10月20 10月22 10月24 10月26
            if (dayType == 7) {
                // dayType 7 gives countLine 7, so eight labels one day apart.
                drawDateText(canvas, tx, 1, i == countLine);

            } else if (dayType == 10) {
//          10-7
                if (i % 2 == 0) {
//              一天一条线   1号 3号 5号 7号 9号
//             一天两条线   1号 3号 5号 7号
//              天小时线   1 1 2 2 3 3
                    drawDateText(canvas, tx, 2, i == countLine);
                }
            } else {
                // One tick per day, so every tick gets the next day's date.
                if (timeAxisType == 2) {
//          10月14 10月16 10月18 10月20 10月22 10月24 10月26
//              一个点  一天一号  两个点 一天两号 三个点 一天3号
                    drawDateText(canvas, tx, 1, i == countLine);
                } else if (timeAxisType == 0) {
                    // Eight 3-hour ticks make a day, so every eighth tick gets a date and a taller
                    // 14dp tick.
                    if (i % 8 == 0) {
                        drawDateText(canvas, tx, 1, i == countLine);
                        canvas.drawLine(startX, startY, startX, endYInt, paintLine);
                    }
                } else if (timeAxisType == 1) {
//                    小于72小时 实现24小时 每八小时一个点显示
                    if (i <= 24) {
                        if (i % 8 == 0) {
                            drawDateText(canvas, tx, 1, i == countLine);
                            canvas.drawLine(startX, startY, startX, endYInt, paintLine);
                        }
                    } else {
                        // Index 24 was already labelled above, so the next labels fall at 32, 40
                        // and so on, one day apart.
                        if ((i - 24) % 8 == 0) {
                            drawDateText(canvas, tx, 1, i == countLine);
                        }
                    }


                }
            }


        }
    }


    /**
     * 绘制日期文字并把日历向后推 day 天
     */
    private void drawDateText(Canvas canvas, float x, int day,
                              boolean position) {
        // For non-VIP users the final label is skipped.
        if (!isVip && position) {
            return;
        }
        // Calendar.MONTH is zero-based, hence +1; the text reads month.day, 4dp above the bottom.
        canvas.drawText((calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH),
                x, getHeight() - DisplayUtils.dp2px(
                        getContext(), 4), paintText);
        calendar.add(Calendar.DATE, day);
    }


    /**
     * Sets endDate to the last day of a days-long range starting today (days 3 gives the day after
     * tomorrow), flags a re-snap on the next draw and rebuilds the scale.
     */
    private void selectDayType(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, days - 1);
        Date futureDate = calendar.getTime();
        endDate = DateUtils.format(futureDate, "yyyyMMdd");
        isFirstDraw = true;
        initData();
    }


    public String getEndDate() {
        return endDate;
    }


    /**
     * Marker time in whole hours from the scale start.
     */
    public long getSelectTime() {

        LogUtil.INSTANCE.d("===========================moveHour" + moveHour);
//        当前时间 + 已经动的时间
        return current + (moveHour * (60 * 60 * 1000L));
    }


    /**
     * Six hours after current. With current at 02:00, as for the hourly axes, this is 08:00.
     */
    public long get08Time() {

        return current + (6 * (60 * 60 * 1000));
    }

    private View dayDateView;


    /**
     * Sets the label view's text to DateUtils' day text plus the hour, always as a whole hour with
     * ":00".
     */
    private void initDateView(long timestamp) {

        TextView tvAnnouncement = dayDateView.findViewById(R.id.tv_date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        tvAnnouncement.setText(DateUtils.getSmartDate(calendar) + " " + hour + ":" + "00");


    }

    /**
     * Converts sp to pixels with the display's font scaling; the result is truncated to int.
     */
    private int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources()
                .getDisplayMetrics());
    }


    public interface TimeAxisDayTypePopListener {
        void selectDayTypePop();

        void hidTypePop();
    }


    /**
     * Host callbacks: startDownMap gets a yyyyMMdd date, playingUpdateMap is called on playback
     * steps, moveUpdateMapV2 on each drag step, moveUpdateMap after snapping or a tap, and
     * stopPlay when stop is tapped.
     */
    public interface TimeAxisClickListener {
        void startDownMap(String selectTime);

        void playingUpdateMap(long selectTime);

        void moveUpdateMap(long selectTime);

        void moveUpdateMapV2(long selectTime);

        void openVip();

        void stopPlay();
    }


    /**
     * Returns null for a null view; otherwise lays the view out at its natural size and draws it
     * into a new ARGB_8888 bitmap.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null) {
            return null;
        }

        // 确保视图已经布局完成
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Layout is needed so getWidth and getHeight return the measured size used for the bitmap.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 创建一个位图并将视图绘制到位图上
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }


    /**
     * Stops playback if it is running, restores the stop icon, drops pending playback and drag
     * updates, and redraws.
     */
    public void removePlayRunnable() {
        if (playState == 1) {
            playState = 0;
            bitmapPlay = BitmapFactory
                    .decodeResource(getResources(), R.mipmap.icon_stop_play);
        }
        handler.removeCallbacks(updateTask);
        handler1.removeCallbacks(updateUI);
        invalidate();
    }


    /**
     * Index of the next loading frame, cycling 1 to 8.
     */
    int count = 1;

    /**
     * Starts the frame loop at frame 1 and makes onDraw show loading frames instead of the play
     * icon.
     */
    public void showLoading() {
        count = 1;
        isShowLoading = true;
        handlerLoading.postDelayed(loadingTask, 0);

    }


    /**
     * Ends the frame loop and redraws with the play icon.
     */
    public void stopLoading() {
        isShowLoading = false;
        handlerLoading.removeCallbacks(loadingTask);
        invalidate();
    }


    /**
     * Decodes the frame for count, scales it to 30dp, advances count and reschedules itself every
     * 100ms until stopLoading.
     */
    private final Runnable loadingTask = new Runnable() {
        @Override
        public void run() {


            if (count == 1) {
                loadImgBitmap = BitmapFactory
                        .decodeResource(getResources(), R.mipmap.location_loading_image1_v2);
            }
            if (count == 2) {
                loadImgBitmap = BitmapFactory
                        .decodeResource(getResources(), R.mipmap.location_loading_image2_v2);
            }
            if (count == 3) {
                loadImgBitmap = BitmapFactory
                        .decodeResource(getResources(), R.mipmap.location_loading_image3_v2);
            }

            if (count == 4) {
                loadImgBitmap = BitmapFactory
                        .decodeResource(getResources(), R.mipmap.location_loading_image4_v2);
            }

            if (count == 5) {
                loadImgBitmap = BitmapFactory
                        .decodeResource(getResources(), R.mipmap.location_loading_image5_v2);
            }

            if (count == 6) {
                loadImgBitmap = BitmapFactory
                        .decodeResource(getResources(), R.mipmap.location_loading_image6_v2);
            }

            if (count == 7) {
                loadImgBitmap = BitmapFactory
                        .decodeResource(getResources(), R.mipmap.location_loading_image7_v2);
            }

            if (count == 8) {
                loadImgBitmap = BitmapFactory
                        .decodeResource(getResources(), R.mipmap.location_loading_image8_v2);
            }
            // Scales each frame to 30dp square, whatever its source size.
            Matrix matrix = new Matrix();
            matrix.postScale(
                    (float) DensityUtil.INSTANCE.dpToPx(getContext(), 30) / loadImgBitmap.getWidth(),
                    (float) DensityUtil.INSTANCE.dpToPx(getContext(), 30) / loadImgBitmap.getHeight());
            loadImgBitmap = Bitmap.createBitmap(loadImgBitmap, 0, 0, loadImgBitmap.getWidth(),
                    loadImgBitmap.getHeight(),
                    matrix, true);


            // After frame 8 the cycle wraps back to frame 1.
            if (count == 8) {
                count = 1;
            } else {
                count++;
            }
            invalidate();
            handlerLoading.postDelayed(loadingTask, 100);
        }
    };


}
