/*
 * Draws a five-day timeline bar along the bottom of the view with 51 hourly tick positions, a
 * movable blue marker, a floating date label above the marker, and a play/stop or loading icon at
 * the left. Touch moves the marker: a horizontal drag or a tap snaps it to a tick and reports that
 * tick's yyyyMMddHH string through TimeAxisClickListener.moveUpdateMap, and a tap on the icon asks
 * the listener to start or stop. Playback starts only when outside code calls playMap after
 * clickPlay has asked the listener for data. It then runs a Handler loop that advances the shared
 * moveHour by a tenth of a tick every 20 ms and reports each position through playingUpdateMap.
 * Touch, playback and drawing all read and write moveHour, xRectPointM and playState.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.DisplayUtils;
import com.zaldenex.kantian.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * This is a plain View. The date label is an inflated layout that is never attached to it and is
 * only rendered to a bitmap on each draw.
 */
public class BlueSkyTimeAxis extends View {


    /**
     * 绘制圆角属性
     */

    private Paint backgroundPaint;
    /**
     * Its colour has zero alpha, so with the default blending the full-width rect drawn with it
     * leaves the pixels unchanged.
     */
    private Paint backgroundPaintA;
    /**
     * lineWidth is the pixel length of the axis, which is the screen width minus 94dp.
     */
    private float cornerRadius, lineWidth;
    private Paint moveFlagLine;

    public BlueSkyTimeAxis(Context context) {
        super(context);
        init();
    }

    public BlueSkyTimeAxis(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlueSkyTimeAxis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Paint paintLineShort, paintLineLong, paintText;
    /**
     * Number of days on the axis, at 10 ticks per day. listDate always holds five days, and
     * playMap and updateTask use the fixed end 50, so those must match if this changes.
     */
    private int dayType = 5; //天数

    //线的起始X
    private final int lineStartX = DisplayUtils.dp2px(getContext(), 60f);
    /**
     * Marker x in pixels. Each path that moves the marker sets it to lineStartX + moveHour *
     * lineItemW.
     */
    float xRectPointM = lineStartX;
    /**
     * Replaced in every onDraw by the view height minus 20dp, which is the baseline the ticks rise
     * from.
     */
    private int lineStartY = DisplayUtils.dp2px(getContext(), 18f);
    private final Paint playImg = new Paint();
    /**
     * Right end of the axis, set in drawXLine. It stays 0 until the first draw, so any tap with a
     * positive x is ignored until then.
     */
    private float lastLineX = 0;
    /**
     * Switched to icon_play_v2 when a tap starts a request, and back to icon_stop_v2 on stop. Its
     * height also sizes the icon's tap area.
     */
    private Bitmap bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_stop_v2);
    private TimeAxisClickListener timeAxisClickListener = null;
    /**
     * Handler() binds to the looper of the thread that builds the view, so the posted runnables
     * run there.
     */
    private Handler handler = new Handler();
    private boolean isFirstDraw = true;
    private Handler handler1 = new Handler();
    private Handler handlerLoading = new Handler();
    /**
     * Pixels per tick, which converts between touch x and tick index.
     */
    float lineItemW = 0;
    Bitmap loadImgBitmap = null;
    private boolean isShowLoading = false;

    private void init() {
        //绘制圆角参数
        cornerRadius = DisplayUtils.dp2px(getContext(), 7);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#ffffff"));
        backgroundPaintA = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaintA.setStyle(Paint.Style.FILL);
        backgroundPaintA.setColor(Color.parseColor("#00000000"));


        //线的颜色
        paintLineShort = new Paint();
        paintLineShort.setColor(Color.parseColor("#CCCCCC"));
        //线条大小
        paintLineShort.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1f));

        paintLineLong = new Paint();
        paintLineLong.setColor(Color.parseColor("#666666"));
        paintLineLong.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1f));


        paintText = new Paint();
        paintText.setTextSize(spToPx(getContext(), 12f));
        paintText.setColor(Color.parseColor("#000000"));

        moveFlagLine = new Paint();
        moveFlagLine.setColor(Color.parseColor("#0080FF"));
        moveFlagLine.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1));
        moveFlagLine.setStyle(Paint.Style.FILL);

        // Inflated with no parent, so it never gets measured or laid out by the hierarchy.
        // createBitmapFromView does both by hand.
        dayDateView = LayoutInflater.from(getContext()).inflate(R.layout.layout_super_computer_date_change, null);

        initData();

    }

    private List<String> listDate = null;

    private void initData() {
        listDate = new ArrayList<>();
        String date = DateUtils.format(new Date(), "yyyyMMdd");
        // Each pass adds hours 08 through 17 of one day. After the fifth day it adds the next
        // morning's 08, giving 51 entries for tick indices 0 to 50. If today is the 3rd, index 0
        // is the 3rd at 08, index 10 is the 4th at 08, and index 50 is the 8th at 08.
        for (int i = 0; i < 5; i++) {
            listDate.add(date + "08");
            listDate.add(date + "09");
            listDate.add(date + "10");
            listDate.add(date + "11");
            listDate.add(date + "12");
            listDate.add(date + "13");
            listDate.add(date + "14");
            listDate.add(date + "15");
            listDate.add(date + "16");
            listDate.add(date + "17");

            // Advances the day by a round trip through a Date, so the trailing 08 entry uses the
            // day after the last one listed.
            date = DateUtils.getNextDayDate(DateUtils.getDateByString(date, "yyyyMMdd"), "yyyyMMdd");
            if (i == 4) {
                listDate.add(date + "08");
            }
        }

        countLine = dayType * 10;
        lineWidth = DensityUtil.INSTANCE.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 94);
        // With a 1080 px screen at density 3, lineWidth is 1080 - 282 = 798 and each of the 50
        // gaps is 15.96 px.
        lineItemW = (lineWidth) / countLine;

    }

    int countLine = 0;

    public void setTimeAxisListener(TimeAxisClickListener timeAxisClickListener) {
        this.timeAxisClickListener = timeAxisClickListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        lineStartY = getHeight() - DisplayUtils.dp2px(getContext(), 20f);
        if (isFirstDraw) {
            isFirstDraw = false;
        }

        //圆角
        int width = getWidth();
        int height = getHeight();
        // The bar is the bottom 44dp of the view. The same band is used for the marker top, for
        // centring the icon and for the icon's tap test.
        float topPoint = getHeight() - DisplayUtils.dp2px(getContext(), 44f);
        float leftPoint = DensityUtil.INSTANCE.dpToPx(getContext(), 10F);

        float rightPoint = width - DensityUtil.INSTANCE.dpToPx(getContext(), 10F);
        float bottomPoint = height;
        // Create the rounded rectangle path
        Path path = new Path();
        path.addRoundRect(new RectF(leftPoint, topPoint, rightPoint, bottomPoint), cornerRadius, cornerRadius, Path.Direction.CW);
        // Draw the background using the path
        canvas.drawPath(path, backgroundPaint);
        canvas.drawRect(new RectF(0, topPoint, width, bottomPoint), backgroundPaintA);

        //绘制XLine
        drawXLine(canvas);

        //时间轴上的时间
        initDateView(moveHour);

        // The marker is a 2dp-wide bar from the top of the strip to 2dp below the tick baseline.
        canvas.drawRoundRect(xRectPointM - DisplayUtils.dp2px(getContext(), 1), getHeight() - DisplayUtils.dp2px(getContext(), 44f), xRectPointM + DisplayUtils.dp2px(getContext(), 1), lineStartY + DisplayUtils.dp2px(getContext(), 2), 20, 20, moveFlagLine);//当前位置标记线

        // The label is re-rendered on every frame, placed at the top of the view and shifted 42dp
        // left of the marker.
        canvas.drawBitmap(createBitmapFromView(dayDateView), xRectPointM - DisplayUtils.dp2px(getContext(), 42), 0, playImg);//日期标签

        int heightPlay = bitmapPlay.getHeight();

        //Loading 数据
        if (!isShowLoading) {
            float drawImage2Left = DisplayUtils.dp2px(getContext(), 20);
            // Centres the icon vertically in the 44dp strip. For example, with the strip at 132 px
            // and a 60 px icon, the icon starts (132 - 60) / 2 = 36 px below the strip top.
            float drawImage2Top = getHeight() - DisplayUtils.dp2px(getContext(), 44f) + (DisplayUtils.dp2px(getContext(), 44f) - heightPlay) / 2;
            canvas.drawBitmap(bitmapPlay, drawImage2Left, drawImage2Top, playImg);
        } else {
            // While loading, the current animation frame replaces the play icon, drawn 5dp further
            // left. Before the first frame is decoded nothing is drawn there.
            if (loadImgBitmap != null) {
                float drawImage2Left = DisplayUtils.dp2px(getContext(), 15);
                float drawImage2Top = getHeight() - DisplayUtils.dp2px(getContext(), 44f) + (DisplayUtils.dp2px(getContext(), 44f) - loadImgBitmap.getHeight()) / 2;
                canvas.drawBitmap(loadImgBitmap, drawImage2Left, drawImage2Top, playImg);
            }
        }


    }

    float downX = 0F;
    float startY;

    /**
     * Set only once a drag has been judged horizontal. A gesture that stayed vertical therefore
     * counts as a tap on ACTION_UP.
     */
    private boolean isMove = false;
    /**
     * 0 means stopped and 1 means playing. Only playMap sets it to 1.
     */
    private int playState = 0;
    float moveDistance = 0;
    private boolean isScrolling;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Remembers where the marker was when the finger went down. Each later move is
                // added to this position, not to the running moveHour.
                moveDistance = moveHour;
                downX = event.getX();
                startY = event.getY();
                if (bitmapPlay != null) {
                    // The icon's tap area is x from 0 to twice the icon height, across the full
                    // height of the bottom strip.
                    if (downX >= 0 && downX <= bitmapPlay.getHeight() * 2 && startY >= getHeight() - DisplayUtils.dp2px(getContext(), 44f) && startY <= getHeight()) {//点击播放键
                        // When stopped, this only swaps the icon and asks the listener to
                        // download. Playing begins later, when playMap is called.
                        if (playState == 0) {
                            bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_play_v2);
                            clickPlay();
                        } else {
                            bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_stop_v2);
                            clickStop();
                        }
                        invalidate();
                        return true;
                    }
                }
                isScrolling = false;
                // Returning true on DOWN is what makes the view receive the MOVE and UP events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - startY;

                // The direction is fixed for the whole gesture once a horizontal step is seen.
                // Vertical steps keep re-testing and leave the parent free to take the gesture.
                if (!isScrolling) {
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        // It's a horizontal movement, keep the parent from intercepting
                        isScrolling = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // It's a vertical movement, let the parent intercept
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }

                // If scrolling in the desired direction, handle it as normal
                if (isScrolling) {
                    isMove = true;
                    // The finger's offset is turned into whole ticks, truncated toward zero, and
                    // added to the start position. With 16 px ticks, a 50 px drag from 3.4 gives
                    // 3.4 + 3 = 6.4, which becomes tick 6.
                    int move = (int) ((event.getX() - downX) / lineItemW);
                    LogUtil.INSTANCE.d(event.getX() + "=============" + downX);
                    move = (int) (moveDistance + move);
                    // 1天 === 10个气象数据图片

                    move = move > 0 ? move : 0;
                    // Clamps the result to the ticks 0 to 50, so listDate.get never goes out of
                    // range.
                    move = move >= dayType * 10 ? dayType * 10 : move;
                    onMoveTimeAxixUpdateMap(move);
                }
                return true;

            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    if (downX > lastLineX) {//防止点击到图标的两边
                        return true;
                    }
                    if (downX < lineStartX) {//防止点击到图标的两边
                        return true;
                    }
                    // Snaps a tap to the tick at or left of the finger. With 16 px ticks, a tap 40
                    // px right of lineStartX picks tick 2 and sets the marker at +32 px.
                    moveHour = (int) ((downX - lineStartX) / lineItemW);
                    xRectPointM = lineStartX + (moveHour * lineItemW);
                    invalidate();
                    clickTimeAxixUpdateMap();
                }
                isScrolling = false;
                // Lets the parent intercept again for the next gesture.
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
     * Runs on every horizontal MOVE event, even when the tick has not changed. It ends any
     * playback first, and removePlayRunnable already calls stopPlay, so the listener gets stopPlay
     * twice here.
     */
    private void onMoveTimeAxixUpdateMap(int move) {
        moveHour = move;
        xRectPointM = lineStartX + (moveHour * lineItemW);
        removePlayRunnable();
        invalidate();
        if (timeAxisClickListener == null) return;
        timeAxisClickListener.stopPlay();//停止播放
        timeAxisClickListener.moveUpdateMap(listDate.get((int) moveHour));
    }


    //点击时间轴处数据
    private void clickTimeAxixUpdateMap() {
        // With no listener, the marker still moves but playback is not stopped.
        if (timeAxisClickListener == null) return;
        timeAxisClickListener.stopPlay();
        removePlayRunnable();
        timeAxisClickListener.moveUpdateMap(listDate.get((int) moveHour));
    }


    public void clickPlay() {
        if (timeAxisClickListener == null) return;
        timeAxisClickListener.startDownMap(); //下载地图数据
    }

    /**
     * With no listener it returns before cancelling, so playState stays as it was.
     */
    public void clickStop() {
        if (timeAxisClickListener == null) return;
        timeAxisClickListener.stopPlay();
        handler.removeCallbacks(updateTask);
        playState = 0;
    }

    /**
     * The guard stops a second chain from starting. At or past the end, playback restarts from
     * tick 0. removeCallbacks before posting keeps a single pending updateTask.
     */
    public void playMap() {
        if (playState == 1) return;

        if (moveHour >= 50) {
            moveHour = 0;
        }
        handler.removeCallbacks(updateTask);
        handler.postDelayed(updateTask, 0);
        playState = 1;
    }


    /**
     * Marker position in tick units, from 0 to 50. Its integer part indexes listDate, and during
     * playback its fraction moves the marker between ticks.
     */
    float moveHour = 0;
    private final Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            invalidate(); // 在主线程中更新UI
        }
    };

    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            // Each step adds 0.1f, so a tick changes about every 10 steps. A step from just under
            // 50 lands slightly above it, which gives index 50, and listDate has that entry. The
            // next run then ends playback.
            if (moveHour < 50) {
                moveHour = moveHour + 0.1f;
                LogUtil.INSTANCE.d(moveHour + "==================" + moveHour);
                timeAxisClickListener.playingUpdateMap(listDate.get((int) moveHour));

                xRectPointM = lineStartX + (moveHour * lineItemW);
                invalidate();
                handler.postDelayed(updateTask, delayTime);
            } else {
                //结束播放状态
                removePlayRunnable();

            }


        }
    };

    long allTime = 10 * 1000;
    /**
     * 10000 ms / 500 gives 20 ms per step, and 500 steps of 0.1 cover all 50 ticks in about 10
     * seconds.
     */
    long delayTime = allTime / 500;

    Calendar calendar = Calendar.getInstance();
    private View dayDateView;

    /**
     * Draws 51 short ticks. Every tenth tick, which is 08:00 of a new day, gets a longer dark tick
     * and a month.day label taken from characters 4 to 8 of its entry.
     */
    private void drawXLine(Canvas canvas) {
        calendar.setTime(new Date());
        // lastLineX is refreshed here, so tap bounds are valid only after a draw.
        lastLineX = lineStartX + (lineItemW * countLine);
        for (int i = 0; i <= countLine; i++) {
            float lineEndY = lineStartY - DisplayUtils.dp2px(getContext(), 8);
            float lineEndY2 = lineStartY - DisplayUtils.dp2px(getContext(), 14f);
            float x = lineStartX + (lineItemW * i);
            canvas.drawLine(x, lineStartY, x, lineEndY, paintLineShort);
            if (i % 10 == 0) {
                //时间
                canvas.drawText(listDate.get(i).substring(4, 6) + "." + listDate.get(i).substring(6, 8), (float) (x - 45), getHeight() - DisplayUtils.dp2px(getContext(), 4), paintText);
                canvas.drawLine(x, lineStartY, x, lineEndY2, paintLineLong);
            }
        }

    }

    private void initDateView(float hour) {
        TextView textView = dayDateView.findViewById(R.id.tv_date);
        Calendar calendar = Calendar.getInstance();
        // Parses the entry as yyyyMMddHH. requireNonNull throws if DateUtils returns null for it,
        // so every listDate entry must parse.
        calendar.setTime(Objects.requireNonNull(DateUtils.getDateByString(listDate.get((int) hour), "yyyyMMddHH")));
        int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
        textView.setText(DateUtils.getSmartDate(calendar) + " " + hour1 + ":00");
    }


    /**
     * sp转px
     */
    private int spToPx(Context context, float spVal) {
        // Converts sp to px with the device display metrics and truncates to int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, context.getResources().getDisplayMetrics()
        );
    }

    /**
     * startDownMap comes from the icon tap. stopPlay comes from stops, drags and taps.
     * moveUpdateMap gets the entry for a drag or tap, and playingUpdateMap gets each playback
     * step's entry.
     */
    public interface TimeAxisClickListener {

        void startDownMap();

        void stopPlay();

        void moveUpdateMap(String date);

        void playingUpdateMap(String date);
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its natural size. Bitmap.createBitmap throws
     * if that width or height is 0.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        // 测量并布局视图，再按其尺寸创建Bitmap
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 绘制视图到Bitmap
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Puts the view into the stopped state: playState 0, the stop icon, a listener stopPlay and no
     * pending playback task.
     */
    public void removePlayRunnable() {
        playState = 0;
        bitmapPlay = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_stop_v2);
        if (timeAxisClickListener != null) {
            timeAxisClickListener.stopPlay();
        }
        invalidate();
        handler.removeCallbacks(updateTask);
        handler1.removeCallbacks(updateUI);
    }

    int count = 1;

    /**
     * Cycles eight frames, one every 100 ms, so a full turn takes 800 ms. Each frame is decoded
     * and then scaled to 30dp square.
     */
    private final Runnable loadingTask = new Runnable() {
        @Override
        public void run() {
            if (count == 1) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_loading_image1);
            }
            if (count == 2) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_loading_image2);
            }
            if (count == 3) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_loading_image3);
            }
            if (count == 4) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_loading_image4);
            }
            if (count == 5) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_loading_image5);
            }
            if (count == 6) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_loading_image6);
            }
            if (count == 7) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_loading_image7);
            }
            if (count == 8) {
                loadImgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_loading_image8);
            }
            // 缩小Bitmap的宽度和高度
            int newWidth = DensityUtil.INSTANCE.dpToPx(getContext(), 30);
            int newHeight = DensityUtil.INSTANCE.dpToPx(getContext(), 30);
            // 计算缩放比例
            float scaleWidth = ((float) newWidth) / loadImgBitmap.getWidth();
            float scaleHeight = ((float) newHeight) / loadImgBitmap.getHeight();
            // 创建矩阵进行缩放
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // 创建新的缩小后的Bitmap
            loadImgBitmap = Bitmap.createBitmap(loadImgBitmap, 0, 0, loadImgBitmap.getWidth(), loadImgBitmap.getHeight(), matrix, true);
            // Wraps from frame 8 back to frame 1 so the animation loops until stopLoading cancels
            // the next post.
            if (count == 8) count = 1;
            else count++;
            invalidate(); // 在主线程中更新UI
            handlerLoading.postDelayed(loadingTask, 100); // 100毫秒延迟
        }
    };

    /**
     * Starts from frame 1 and posts at once, so the first frame shows on the next draw.
     */
    public void showLoading() {
        count = 1;
        isShowLoading = true;
        handlerLoading.postDelayed(loadingTask, 0);
    }

    /**
     * Cancels the pending frame and redraws, so the play icon takes the loading frame's place
     * again.
     */
    public void stopLoading() {
        isShowLoading = false;
        handlerLoading.removeCallbacks(loadingTask);
        invalidate();
    }


    public boolean getLoadingState() {
        return isShowLoading;
    }
}
