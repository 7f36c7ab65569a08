/*
 * Draws a bottom timeline strip for stepping through a time range, and turns taps, horizontal
 * drags and play-button touches into listener callbacks. The selected position is moveHour,
 * counted in whole hours after the base timestamp current, and it is drawn as a marker at
 * lineStartX + moveHour * timeOnPx. initData derives the tick count, pixels per hour and base time
 * from dayType and timeAxisType. Until setDayType runs, lineWidth stays 0 and every tick falls on
 * lineStartX. Three Handlers drive a debounced snap after dragging, the playback loop and an
 * eight-frame loading animation, and each redraws through invalidate.
 */
package com.zaldenex.kantian.view;

import android.annotation.SuppressLint;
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
 * 超算功能时间轴
 */
public class SuperComputerTimeAxis extends View {
    private Paint backgroundPaint;
    private Paint borderPaint;
    private float cornerRadius;
    private int borderWidth = DisplayUtils.dp2px(getContext(), 1); // 默认边框宽度为1dp
    private int[] gradientColors = new int[]{0xB3000000, 0x66000000};// 默认渐变颜色
    private View dayDateView;
    private View noVipView;
    /**
     * Number of days the axis spans. Drags are clamped to dayType * 24 hours, and values above 5
     * switch the axis to one interval per day.
     */
    private int dayType = 2;
    private final int lineStartX = DisplayUtils.dp2px(getContext(), 42); // 直线起点X坐标
    /**
     * Marker x in pixels. Taps, drags and snaps set it to lineStartX + moveHour * timeOnPx; during
     * playback it advances in fractions of a pixel and moveHour follows by truncation.
     */
    float xRectPointM = lineStartX;
    /**
     * Reassigned at the start of every onDraw to 20dp above the bottom edge, so this initial value
     * only matters before the first draw.
     */
    private int lineStartY = DisplayUtils.dp2px(getContext(), 12); // 直线起点Y坐标

    private final Paint playImg = new Paint();
    private float lastLineX = 0; // 最后一条线的x坐标
    /**
     * Swapped between the stop and play icons by the touch handler, startDownMapAndPlay and
     * removePlayRunnable. Its height also sizes the play button's hit area.
     */
    private Bitmap bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_stop_play);
    private TimeAxisClickListener timeAxisClickListener = null;
    private TimeAxisDayTypePopListener timeAxisDayTypePopListener = null;
    /**
     * For example, dayType 2 on an hourly axis gives 16 intervals of 3 hours each, so a 480px line
     * has lineItemW 30 and timeOnPx 10.
     */
    private float timeOnPx = 0; // 一小时的距离
    private boolean isVip = false;
    /**
     * Runs updateTask, the playback loop. The no-argument Handler binds to the looper of the
     * thread that builds the view.
     */
    private Handler handler = new Handler();
    /**
     * Read but never reset, so hourly axes place the marker using the hour at which the view was
     * created.
     */
    Calendar calendarCurrent = Calendar.getInstance();
    private boolean isFirstDraw = true;
    /**
     * Runs updateUI, the delayed snap after a drag.
     */
    private Handler handler1 = new Handler();
    /**
     * Runs loadingTask.
     */
    private Handler handlerLoading = new Handler();
    /**
     * Last day of the selected range as yyyyMMdd, set by selectDayType.
     */
    private String endDate = "";

    //时间轴类型 0、1：按小时刻度 2：按天刻度
    public int timeAxisType = 0;

    //时间轴画笔
    private Paint paintLine;
    private Paint paintText;
    private Paint moveFlagLine;
    private float lineWidth;
    /**
     * Width of one interval, lineWidth / countLine; for example, 16 intervals over 480px give
     * 30px.
     */
    float lineItemW = 0; //间距长度
    //当天2点的时间戳
    long current = DateUtils.date2TimeStamp(DateUtils.dateToString(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd") + 3600 * 1000 * 2;
    private View dayTypeView;
    private float startY;
    Bitmap bitmapNoVip = null;
    Bitmap loadImgBitmap = null;
    /**
     * When true, onDraw shows the current loading frame in place of the play icon.
     */
    private boolean isShowLoading = false;
    /**
     * Playback tick interval in milliseconds for updateTask.
     */
    long delayTime = 50;
    int timeTotals = 30;//播放总时长(秒)
    /**
     * Number of intervals. drawXLine draws countLine + 1 ticks, at indices 0 to countLine.
     */
    int countLine = 0;

    // 创建一个Path对象并设置路径
    Path path = new Path();
    /**
     * Both paths are reset and refilled on every draw: path fills the strip, and path1 strokes the
     * border inset by half the stroke width.
     */
    Path path1 = new Path();

    /**
     * X of the last ACTION_DOWN, used as the drag origin and as the tap position on release.
     */
    float downX = 0;

    public SuperComputerTimeAxis(Context context) {
        super(context);
        init();
    }

    public SuperComputerTimeAxis(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuperComputerTimeAxis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds the paints and the date label view. The initData call here runs with isVip false and
     * no bitmapNoVip, so lineWidth keeps its initial 0.
     */
    private void init() {
        cornerRadius = DisplayUtils.dp2px(getContext(), 7); // 圆角半径

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#99FFFFFF")); // 设置边框颜色
        borderPaint.setStrokeWidth(borderWidth);

        paintLine = new Paint();
        paintLine.setColor(Color.WHITE); // 直线颜色
        paintLine.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1)); // 直线宽度

        paintText = new Paint();
        paintText.setTextSize(spToPx(getContext(), 12)); // 字体大小
        paintText.setColor(Color.WHITE); // 字体颜色

        moveFlagLine = new Paint();
        moveFlagLine.setColor(Color.WHITE); // 线的颜色
        moveFlagLine.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1)); // 线的宽度
        moveFlagLine.setStyle(Paint.Style.FILL); // 线的样式

        // Inflated without a parent and never attached; it is only measured and drawn into a
        // bitmap on each onDraw.
        dayDateView = LayoutInflater.from(getContext()).inflate(R.layout.layout_super_computer_date_change, null);
        initData();
    }

    /**
     * Hourly axes of at most 5 days get 8 intervals per day, 3 hours each. Daily axes, or any axis
     * over 5 days, get one interval per day, 24 hours each. Also resets playback length, the base
     * timestamp current and the marker hour.
     */
    private void initData() {
        if (dayType > 5) {
            countLine = dayType;
        } else {
            if (timeAxisType == 0) {
                countLine =  dayType * 8;
            } else if (timeAxisType == 2) {
                countLine = dayType;
            } else if (timeAxisType == 1) {
                countLine = dayType * 8;
            }
        }

        // VIP lines span the screen width less 124dp; non-VIP lines span it less the no-VIP bitmap
        // width and 62dp. With neither case met, lineWidth keeps its previous value.
        if (isVip) {
            lineWidth = DensityUtil.INSTANCE.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 124);
        } else {
            if (bitmapNoVip != null) {
                lineWidth = DensityUtil.INSTANCE.getScreenWidth(getContext()) - bitmapNoVip.getWidth() - DisplayUtils.dp2px(getContext(), 62);
            }
        }
        lineItemW = lineWidth / (float) (countLine);//间距长度
        if (timeAxisType == 2 || dayType > 5) {
            // 每小时对应的px
            timeOnPx = lineItemW / 24;
        } else {
            timeOnPx = lineItemW / 3;
        }
        // Daily axes play for 10, 20 or 30 seconds for 2, 5 or 7 days. Any other dayType keeps the
        // previous timeTotals.
        if (timeAxisType == 2) {
            if (dayType == 2) {
                timeTotals = 10;
            } else if (dayType == 5) {
                timeTotals = 20;
            } else if (dayType == 7) {
                timeTotals = 30;
            }
            // Daily axis: the marker starts at the first tick, and the base is 08:00 today, taken
            // from midnight through a format and parse round trip.
            moveHour = 0;
            current = DateUtils.date2TimeStamp(DateUtils.dateToString(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd") + 3600 * 1000 * 8;
        } else {
            timeTotals = 30;
            // Hourly axis: the base is 02:00 today, so the present hour minus 2 is the present
            // hour's offset, snapped to the grid. For example, at 13:00 the offset is 11, which
            // snaps up to 12, meaning 14:00.
            actionMoveDitan(calendarCurrent.get(Calendar.HOUR_OF_DAY) - 2);
            current = DateUtils.date2TimeStamp(DateUtils.dateToString(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd") + 2 * 3600 * 1000;
        }
    }

    /**
     * VIP inflates the day-count selector. Non-VIP inflates and pre-renders the no-VIP panel,
     * whose bitmap width then feeds lineWidth.
     */
    public void setDayType(int time, int dayTypeNum, boolean isVip) {
        dayType = dayTypeNum;
        this.isVip = isVip;
        timeAxisType = time;
        if (isVip) {
            dayTypeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_super_computer_day_type_change, null);
        } else {
            noVipView = LayoutInflater.from(getContext()).inflate(R.layout.layout_super_computer_time_axis_no_vip, null);
            bitmapNoVip = createBitmapFromView(noVipView);
        }
        // Comes after bitmapNoVip is built, because selectDayType reruns initData, which measures
        // lineWidth from that bitmap.
        selectDayType(dayType);
        invalidate();
    }

    public void setTimeAxisListener(TimeAxisClickListener listener) {
        timeAxisClickListener = listener;
    }

    public void setTimeAxisDayTypeListener(TimeAxisDayTypePopListener listener) {
        timeAxisDayTypePopListener = listener;
    }

    /**
     * Draws back to front: gradient strip, border, ticks and dates, marker, date label at the top,
     * play or loading icon, then the right-hand panel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        lineStartY = getHeight() - DisplayUtils.dp2px(getContext(), 20); // 设置直线起点Y坐标
        // The first draw after construction or selectDayType snaps the marker again: daily axes to
        // the start, hourly axes to the present hour.
        if (isFirstDraw) {
            if (timeAxisType == 2) {
                actionMoveDitan(0);
            } else {
                actionMoveDitan(calendarCurrent.get(Calendar.HOUR_OF_DAY) - 2);
            }
            isFirstDraw = false;
        }
        int width = getWidth();
        int height = getHeight();

        // 创建圆角矩形路径
        float startX = 0;
        float startY = getHeight() - DisplayUtils.dp2px(getContext(), 44);
        float endY = height;
        RectF rect = new RectF(startX, startY, width, endY);

        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

        // 创建渐变色
        LinearGradient gradient = new LinearGradient(
                0, 0, 0, height, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP);

        // The gradient spans the full view height from y 0, while the filled rect covers only the
        // bottom 44dp, so the strip shows the lower part of the gradient.
        backgroundPaint.setShader(gradient);

        // 绘制边框
        float borderOffset = borderWidth / 2;
        // borderOffset comes from integer division, so a 3px border gives an offset of 1. The
        // inset keeps the centred stroke inside the view edges.
        RectF rectBorder = new RectF(borderOffset, startY, width - borderOffset, height - borderOffset);
        path1.reset();
        path1.addRoundRect(rectBorder, cornerRadius, cornerRadius, Path.Direction.CW);

        canvas.drawPath(path, backgroundPaint);
        canvas.drawPath(path1, borderPaint);

        drawXLine(canvas, lineWidth);
        // Updates the label text before it is rendered into a bitmap below.
        initDateView(current + moveHour * 3600 * 1000L);
        // 绘制圆角矩形
        canvas.drawRoundRect(xRectPointM - DisplayUtils.dp2px(getContext(), 1), getHeight() - DisplayUtils.dp2px(getContext(), 44), xRectPointM + DisplayUtils.dp2px(getContext(), 1), lineStartY + DisplayUtils.dp2px(getContext(), 2), 20, 20, moveFlagLine);

        // Rendered every frame so the label follows the marker; it is drawn 42dp left of
        // xRectPointM at the top of the view.
        Bitmap bitmapDateView = createBitmapFromView(dayDateView);

        canvas.drawBitmap(bitmapDateView, xRectPointM - DisplayUtils.dp2px(getContext(), 42), 0, playImg);
        int heightBitmap = bitmapPlay.getHeight();
        if (!isShowLoading) {// 未加载时显示播放按钮
            // Centres the icon vertically in the 44dp strip: top = height - 44dp + (44dp -
            // iconHeight) / 2.
            canvas.drawBitmap(bitmapPlay, DisplayUtils.dp2px(getContext(), 10), getHeight() - DisplayUtils.dp2px(getContext(), 44) + ((DisplayUtils.dp2px(getContext(), 44) - heightBitmap) / 2), playImg);
        } else {
            if (loadImgBitmap != null) {
                canvas.drawBitmap(loadImgBitmap, DisplayUtils.dp2px(getContext(), 5), getHeight() - DisplayUtils.dp2px(getContext(), 44) + ((DisplayUtils.dp2px(getContext(), 44) - loadImgBitmap.getHeight()) / 2), playImg);
            }
        }

        if (isVip) {
            // Rendered from dayTypeView every frame and pinned 42dp from the right edge.
            Bitmap bitmapDayType = createBitmapFromView(dayTypeView);
            if (bitmapDayType != null) {
                canvas.drawBitmap(bitmapDayType, getWidth() - DisplayUtils.dp2px(getContext(), 42), getHeight() - DisplayUtils.dp2px(getContext(), 38), playImg);
            }
        } else {
            if (bitmapNoVip != null) {
                canvas.drawBitmap(bitmapNoVip, getWidth() - bitmapNoVip.getWidth(), getHeight() - DisplayUtils.dp2px(getContext(), 44), playImg);
            }
        }
    }

    private boolean isScrolling;// 是否正在滑动

    /**
     * ACTION_DOWN hit-tests, in order, the VIP day-count selector, the play button and the no-VIP
     * panel. Otherwise it returns true so that later MOVE and UP events arrive. MOVE drags the
     * marker once horizontal motion dominates; UP without a drag jumps to the tapped position.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the hour at touch down, which the drag offset is added to.
                moveDistance = moveHour;//记录下按下时的小时数
                downX = event.getX();
                startY = event.getY();
                if (dayTypeView != null) {
                    if (downX >= lastLineX && downX <= getWidth()) {
                        if (startY >= getHeight() - DisplayUtils.dp2px(getContext(), 44) && startY <= getHeight()) {//选择时间单位
                            if (isVip) {
                                clickDayTypeClick();
                                return true;
                            }
                        }
                    }
                }
                // Every touch down that does not open the selector closes its popup.
                timeAxisDayTypePopListener.hidTypePop();
                if (bitmapPlay != null) {
                    // The play hit area runs from x 0 to twice the icon height, within the bottom
                    // 44dp strip.
                    if (downX >= 0 && downX <= bitmapPlay.getHeight() * 2 && startY >= getHeight() - DisplayUtils.dp2px(getContext(), 44)  && startY <= getHeight()) {//播放地图
                        // playState stays 0 after startDownMap until the host calls playMap, so a
                        // tap in that window also takes this branch.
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
                if (noVipView != null) {
                    if (downX >= lineStartX + lineWidth && downX <= getWidth()) {
                        if (startY >= getHeight() - DisplayUtils.dp2px(getContext(), 44) && startY <= getHeight()) {//点击非vip
                            if (!isVip) {
                                openVipClick();
                                return true;
                            }
                        }
                    }
                }
                isScrolling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - startY;
                // 水平滑动时禁止父视图拦截事件
                if (!isScrolling) {
                    // The direction is decided on the first MOVE where one axis wins. Horizontal
                    // motion locks the drag and blocks parent interception; otherwise the parent
                    // may intercept, and the test repeats on the next event.
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        isScrolling = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                if (isScrolling) {
                    isMove = true;
                    // Pixels become whole hours, truncated toward zero, added to the touch-down
                    // hour. For example, with timeOnPx 10 a 37px drag moves 3 hours; the result is
                    // clamped to 0..dayType * 24.
                    int moveHourNow = (int) ((event.getX() - downX) / timeOnPx);
                    LogUtil.INSTANCE.d(event.getX() + "=============" + downX);
                    moveHourNow = moveDistance + moveHourNow;
                    if (moveHourNow <= 0) {
                        moveHourNow = 0;
                    }
                    if (moveHourNow >= dayType * 24) {
                        moveHourNow = dayType * 24;
                    }
                    onMoveTimeAxixUpdateMap(moveHourNow);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A release without a drag is a tap; taps left of the first tick or right of the
                // last are ignored.
                if (!isMove) {
                    if (downX > lastLineX) {
                        return true;
                    }
                    if (downX < lineStartX) {
                        return true;
                    }
                    // For example, a tap 125px right of lineStartX with timeOnPx 10 gives 12.5,
                    // which is truncated to 12 and then snapped to the grid.
                    float hourSelect = (downX - (float) lineStartX) / timeOnPx;
                    actionMoveDitan((int) hourSelect);
                    clickTimeAxixUpdateMap();
                }
                isScrolling = false;
                // 恢复父视图的拦截行为，使其可以继续拦截点击事件
                getParent().requestDisallowInterceptTouchEvent(false);
                isMove = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                isScrolling = false;
                isMove = false;
                // 恢复父视图的拦截行为，使其可以继续拦截点击事件
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Snaps an hour offset to the grid and moves the marker there. Type 0 rounds to multiples of
     * 3, with remainder 1 going down and 2 going up (10→9, 11→12). Type 1 does the same up to 72,
     * then rounds to multiples of 6 with remainder 3 going down (75→72, 76→78). Type 2 rounds to
     * whole days (36→24, 37→48). Negative input has a non-positive Java remainder, so it always
     * moves up, e.g. -2 becomes 0.
     */
    private void actionMoveDitan(int hour) {
        //将小时数对齐到最近的刻度
        if (timeAxisType == 0) {// 按3小时取整
            int mod = hour % 3;
            if (mod <= 1) {
                hour = hour - mod;
            } else {
                hour = hour + (3 - mod);
            }
        } else if (timeAxisType == 1) {// 超过72小时按6小时取整，否则按3小时取整
            if (hour > 72) {
                int mod = hour % 6;
                if (mod <= 3) {
                    hour = hour - mod;
                } else {
                    hour = hour + (6 - mod);
                }
            } else {
                int mod = hour % 3;
                if (mod <= 1) {
                    hour = hour - mod;
                } else {
                    hour = hour + (3 - mod);
                }
            }
        } else {// 按天取整
            int mod = hour % 24;
            if (mod <= 12) {
                hour = hour - mod;
            } else {
                hour = hour + (24 - mod);
            }
        }
        moveHour = hour;
        xRectPointM = lineStartX + moveHour * timeOnPx;
    }

    /**
     * The marker follows the raw hour and moveUpdateMapV2 reports it on every MOVE.
     * removePlayRunnable cancels the pending updateUI before a new one is posted, so the snap and
     * moveUpdateMap fire once, 100ms after the last MOVE. Playback also stops here.
     */
    private void onMoveTimeAxixUpdateMap(int afterHour) {
        this.afterHour = afterHour;
        moveHour = afterHour;
        xRectPointM = lineStartX + afterHour * timeOnPx;
        removePlayRunnable();
        timeAxisClickListener.moveUpdateMapV2(current + afterHour * 3600 * 1000L);
        handler1.postDelayed(updateUI, 100);
    }

    /**
     * Reports the snapped tap position; removePlayRunnable also stops playback and redraws.
     */
    private void clickTimeAxixUpdateMap() {
        removePlayRunnable();
        timeAxisClickListener.moveUpdateMap(current + moveHour * 3600 * 1000L);
    }

    /**
     * moveHour captured at touch down, the base for drag offsets.
     */
    int moveDistance = 0;
    float moveDistanceCurrent = 0;

    /**
     * 播放点击
     */
    private void clickPalyClick() {
        if (timeAxisClickListener == null) {
            return;
        }
        // A marker at or past the last tick restarts from the first.
        if (xRectPointM >= lastLineX) {
            moveHour = 0;
            xRectPointM = lineStartX;
        }
        // Sends the marker's day as yyyyMMdd. playState is not changed here; the loop only starts
        // when the host calls playMap.
        String startDate = TimeUtils.millis2String(current + moveHour * 3600 * 1000L, "yyyyMMdd");
        timeAxisClickListener.startDownMap(startDate);
    }

    /**
     * 停止点击
     */
    private void clickStopClick() {
        if (timeAxisClickListener == null) {
            return;
        }
        timeAxisClickListener.stopPlay();
        // Halts the playback loop; the touch handler has already restored the stop icon.
        handler.removeCallbacks(updateTask);
        playState = 0;
    }

    /**
     * Lets the host start download and playback as if the play button had been tapped, showing the
     * play icon first.
     */
    public void startDownMapAndPlay() {
        bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_play);
        clickPalyClick();
    }

    /**
     * Posts the loop only while stopped, so repeated calls while playState is 1 do nothing.
     * removePlayRunnable and clickStopClick return playState to 0.
     */
    public void playMap() {
        if (playState == 0) {
            playState = 1;
            handler.removeCallbacks(updateTask);
            LogUtil.INSTANCE.d("==============================================playMap");
            handler.postDelayed(updateTask, 100);
        }
    }

    public int dayType() {
        return dayType;
    }

    /**
     * 选择天数
     */
    private void clickDayTypeClick() {
        if (timeAxisClickListener == null) {
            return;
        }
        timeAxisDayTypePopListener.selectDayTypePop();
    }

    /**
     * 开通vip
     */
    private void openVipClick() {
        if (timeAxisClickListener == null) {
            return;
        }
        timeAxisClickListener.openVip();
    }

    /**
     * Resets the shared calendar to today, then walks ticks 0..countLine. Each drawn label
     * advances the calendar by the step passed to drawDateText, so labels show consecutive dates
     * only because they sit at matching tick spacing. Also records lastLineX, the last tick's x,
     * which touch and playback use as the right end.
     */
    private void drawXLine(Canvas canvas, float lineWidth) {
        calendar.setTime(new Date());
        lastLineX = lineStartX + lineItemW * countLine;
        for (int i = 0; i <= countLine; i++) {
            float xPoint = lineStartX + lineItemW * i;
            float mYTemp = lineStartY - DisplayUtils.dp2px(getContext(), 8);
            float mYTempLong = lineStartY - DisplayUtils.dp2px(getContext(), 14);
            float mXTempLeft = xPoint - DisplayUtils.dp2px(getContext(), 10);
            // Type 1 draws every tick up to index 24 and after that only even indices.
            if (timeAxisType == 1) {// 24格之后隔一格画一条刻度
                if (i <= 24) {
                    canvas.drawLine(xPoint, lineStartY, xPoint, mYTemp, paintLine);
                } else {
                    if (i % 2 == 0) {
                        canvas.drawLine(xPoint, lineStartY, xPoint, mYTemp, paintLine);
                    }
                }
            } else {// 每格画一条刻度
                canvas.drawLine(xPoint, lineStartY, xPoint, mYTemp, paintLine);
            }
            // Seven- and ten-day ranges have one interval per day: the first labels every tick,
            // the second every other tick, advancing two days.
            if (dayType == 7) {
                drawDateText(canvas, mXTempLeft, 1, i == countLine);
            } else if (dayType == 10) {
                if (i % 2 == 0) {
                    drawDateText(canvas, mXTempLeft, 2, i == countLine);
                }
            } else {
                if (timeAxisType == 2) {// 按天
                    drawDateText(canvas, mXTempLeft, 1, i == countLine);
                } else if (timeAxisType == 0) {// 每8格画长刻度和日期
                    // On type 0, eight 3-hour intervals make a day, so each day boundary gets a
                    // date and a 14dp tick.
                    if (i % 8 == 0) {
                        drawDateText(canvas, mXTempLeft, 1, i == countLine);
                        canvas.drawLine(xPoint, lineStartY, xPoint, mYTempLong, paintLine);
                    }
                } else if (timeAxisType == 1) {// 每8格画日期，24格内同时画长刻度
                    if (i <= 24) {
                        if (i % 8 == 0) {
                            drawDateText(canvas, mXTempLeft, 1, i == countLine);
                            canvas.drawLine(xPoint, lineStartY, xPoint, mYTempLong, paintLine);
                        }
                    } else {
                        // Past index 24, type 1 labels every 8 ticks without the long tick.
                        if ((i - 24) % 8 == 0) {
                            drawDateText(canvas, mXTempLeft, 1, i == countLine);
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the calendar date as month.day (e.g. 3.7) 10dp left of the tick, then advances the
     * calendar by i days. For non-VIP users the last tick gets no label and the calendar is not
     * advanced.
     */
    private void drawDateText(Canvas canvas, float mXTempLeft, int i, boolean isLast) {
        if (!isVip && isLast) {
        } else {
            String text = (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH);
            canvas.drawText(text, mXTempLeft, getHeight() - DisplayUtils.dp2px(getContext(), 4), paintText);
            calendar.add(Calendar.DATE, i);
        }
    }

    /**
     * Date cursor shared by drawXLine and drawDateText, separate from the local calendars in
     * selectDayType and initDateView.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Updates the selector text and sets endDate to today + type - 1 days (7 days → today + 6). It
     * then flags a marker snap on the next draw and recomputes the geometry.
     */
    private void selectDayType(int type) {
        initDaytypeView(type);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, type - 1);
        endDate = DateUtils.format(calendar.getTime(), "yyyyMMdd");
        isFirstDraw = true;
        initData();
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Timestamp under the marker: current plus moveHour hours.
     */
    public long getSelectTime() {
        // 选中位置对应的时间戳
        LogUtil.INSTANCE.d("===========================moveHour" + moveHour);
        return current + moveHour * 3600 * 1000L;
    }

    /**
     * current plus 6 hours; on hourly axes, where current is 02:00, this is 08:00 today.
     */
    public long get08Time() {
        return current + 3600 * 1000 * 6;
    }

    /**
     * Non-VIP setups never inflate the selector, so there is nothing to update.
     */
    private void initDaytypeView(int type) {
        if (dayTypeView == null) {
            return;
        }
        TextView textView = dayTypeView.findViewById(R.id.tv_day_type);
        textView.setText(String.format("%d天", type));
    }


    /**
     * Uses DateUtils.getSmartDate for the stamp; hourly axes append the unpadded hour, e.g. "
     * 9:00".
     */
    private void initDateView(long stamp) {
        TextView textView = dayDateView.findViewById(R.id.tv_date);
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(new Date(stamp));
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        String formatString = DateUtils.getSmartDate(calendar);
        StringBuilder text = new StringBuilder(formatString);
        if (timeAxisType != 2) {
            text.append(" ").append(currentHour).append(":00");
        }
        textView.setText(text.toString());
    }

    /**
     * moveUpdateMapV2 gets every raw drag step, and moveUpdateMap gets snapped positions after a
     * tap or drag. playingUpdateMap gets each playback tick with a fractional-hour timestamp, and
     * startDownMap gets the start day as yyyyMMdd.
     */
    public interface TimeAxisClickListener {
        void stopPlay();

        void openVip();

        void startDownMap(String startDate);

        void moveUpdateMap(long currentTime);

        void moveUpdateMapV2(long currentTime);

        void playingUpdateMap(long currentTime);
    }


    /**
     * The converted size is truncated to whole pixels.
     */
    private int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its natural size, lays it out at the
     * origin and draws it into a new ARGB_8888 bitmap. Returns null for a null view. A fresh
     * bitmap is allocated per call, and onDraw calls this every frame.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null) {
            return null;
        }

        // 设置视图的宽度和高度为实际内容的宽度和高度
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 创建一个Bitmap对象
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        // 将视图绘制到Bitmap上
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * selectDayTypePop fires on a VIP tap on the selector; hidTypePop fires on every other touch
     * down.
     */
    public interface TimeAxisDayTypePopListener {
        void selectDayTypePop();

        void hidTypePop();
    }

    /**
     * Raw hour from the latest drag step; updateUI snaps it.
     */
    int afterHour = 0;

    /**
     * Debounced end of a drag: snaps afterHour to the grid, redraws and reports the snapped time.
     */
    private final Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            actionMoveDitan(afterHour);
            invalidate();
            timeAxisClickListener.moveUpdateMap(current + moveHour * 3600 * 1000L);
        }
    };


    /**
     * Each tick moves the marker lineWidth / (timeTotals * 1000 / delayTime) pixels plus 0.2px, so
     * one pass takes roughly timeTotals seconds. For example, 30s at 50ms is 600 ticks, 1px each
     * on a 600px line. moveHour is truncated while the reported timestamp keeps the fraction. Past
     * the last tick it jumps back to lineStartX and keeps looping until removed.
     */
    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            long endTime = timeTotals * 1000L;
            float times = (float) endTime / delayTime;
            float moveYu = lineWidth / times;
            if (xRectPointM < lastLineX) {
                xRectPointM = xRectPointM + moveYu + 0.2f;
                float moveHourFloat = (xRectPointM - lineStartX) / timeOnPx;
                invalidate();
                moveHour = (int) moveHourFloat;
                timeAxisClickListener.playingUpdateMap(current + (long) (moveHourFloat * 60 * 60 * 1000));
                handler.postDelayed(updateTask, delayTime);
            } else {
                xRectPointM = lineStartX;
                handler.postDelayed(updateTask, delayTime);
            }
        }
    };
    /**
     * Index of the next loading frame, from 1 to 8.
     */
    int count = 1;
    /**
     * Cycles frames 1 to 8 every 100ms, scaling each to a 30dp square with filtering and
     * redrawing.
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
            Matrix matrix = new Matrix();
            matrix.postScale(DensityUtil.INSTANCE.dpToPx(getContext(), 30) / (float) loadImgBitmap.getWidth(), DensityUtil.INSTANCE.dpToPx(getContext(), 30) / (float) loadImgBitmap.getHeight());
            loadImgBitmap = Bitmap.createBitmap(loadImgBitmap, 0, 0, loadImgBitmap.getWidth(), loadImgBitmap.getHeight(), matrix, true);
            if (count == 8) {
                count = 1;
            } else {
                count++;
            }
            invalidate();
            handlerLoading.postDelayed(loadingTask, 100);
        }
    };

    /**
     * 开始加载动画
     */
    public void showLoading() {
        // Restarts the animation from frame 1 immediately.
        count = 1;
        isShowLoading = true;
        handlerLoading.postDelayed(loadingTask, 0);
    }

    /**
     * 停止加载动画
     */
    public void stopLoading() {
        // Cancels the pending frame and redraws, bringing back the play icon.
        isShowLoading = false;
        handlerLoading.removeCallbacks(loadingTask);
        invalidate();
    }

    private int playState = 0;//0：停止 1：正在播放
    int moveHour = 0;

    /**
     * Cancels both the playback loop and any pending drag snap. The icon is only reset if playback
     * was running.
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
     * Set once a drag locks in so that ACTION_UP does not treat the release as a tap; cleared on
     * UP and CANCEL.
     */
    private boolean isMove = false;

}
