/*
 * Draws a horizontally scrolling line chart of one day-by-day value series taken from a
 * NintyForecastBean, with a marker and a date-and-value bubble for the day under it. init copies
 * the low or high series and fixes the view's pixel size. It then turns each value into an
 * HourItem holding its column rectangle, chart point and yyyyMMdd date, and builds the paints that
 * onDraw needs. Scroll code outside the view calls setScrollOffset, which maps the offset to an x
 * position, picks the current column and redraws; drawing that column queues a delayed broadcast
 * of its index, with at most one message pending. init must run before the view is measured or
 * drawn, since the size, items and paints all come from it.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.util.HourItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HourlyForecast90HourView extends View {

    private static final String TAG = "HourlyForecast90HourView";

    // 一行显示的数量
    private int ITEM_SIZE = 91;
    // 每一项的宽度
    private int ITEM_WIDTH = 20;
    // 距离左、右边的宽度
    private int MARGIN_LEFT_ITEM = 20,MARGIN_RIGHT_ITEM=50;
    // 整个控件的宽、高
    private int mWidth, mHeight;
    // 屏幕宽、高
    private int widthPixels, heightPixels;
    /**
     * Source data, kept for its status and start date, which initHourItems reads after the series
     * copy is made.
     */
    private NintyForecastBean nintyForecastBean;
    /**
     * Values charted, one per column; an entry of 999999 gets no HourItem.
     */
    private List<Integer> Series;

    private int now_hour;
    // 最大滚动范围
    private int maxScrollOffset = 1;
    /**
     * Last offset given to setScrollOffset; getScrollBarX divides by maxScrollOffset, whose
     * default of 1 keeps that division defined before the first call.
     */
    private int scrollOffset = 0;
    // 文字和位图画笔
    private Paint bitmapPaint;
    private TextPaint textPaint, textPaint1;
    // 点、线、虚线画笔
    private Paint pointPaint, linePaint, dashLinePaint;
    /**
     * Fill paints built in initPaint from colour resources; the old_ set uses alpha 88 out of 255,
     * the rest full alpha.
     */
    private Paint windyBoxPaint, old_windyBoxPaint, windyBoxPaint0, windyBoxPaint1, windyBoxPaint2,
                  windyBoxPaint3, windyBoxPaint4, windyBoxPaint5,old_windyBoxPaint1,
                  old_windyBoxPaint2, old_windyBoxPaint3, old_windyBoxPaint4, old_windyBoxPaint5;
    private Paint windyBoxPaint_feng;

    // 图标宽度
    private float iconWidth;

    // 每一项的数据
    private List<HourItem> listItems;
    // 当前正在显示的第几个item
    private int currentItemIndex = 0;
    private int currentWeatherRes = -1;
    /**
     * What-code of the only message the handler acts on; onDrawTemp posts it and handleMessage
     * either broadcasts or reposts it.
     */
    private static final int MSG_SHOW_RIVERS = 0x01;
    /**
     * Height in px of the text band below each column's windyBoxRect, used for onDrawText's
     * textRect.
     */
    private static final int bottomTextHeight = 40;

    private static final int windyBoxMaxHeight = 80;
    private static final int windyBoxMinHeight = 20;
    /**
     * Span between the two box heights, 80 - 20 = 60 px.
     */
    private static final int windyBoxSubHight = windyBoxMaxHeight - windyBoxMinHeight;
    private float smoothness = 3;
    /**
     * tempBaseTop and tempBaseBottom bound the band, in px, that calculateTempPoint scales values
     * into before its fixed 100 px upward shift.
     */
    private int tempBaseTop;
    private int tempBaseBottom;

    private static final int windyBoxAlpha = 255;

    /**
     * Set in initHourItems from the series; maxTemp gets 5 added so the scale has room above the
     * highest value.
     */
    private int maxTemp = 0, minTemp = 0;

    private int maxWindy = 8, minWindy = 2;

    /**
     * Countdown read by the handler: at 0 it broadcasts, otherwise it lowers the count and checks
     * again a second later; onDrawTemp resets it to 0 on each draw of the current item.
     */
    private int wite_time=2;

    /**
     * True when no MSG_SHOW_RIVERS is pending; cleared when one is posted and set again when the
     * handler broadcasts, so redraws in between queue nothing more.
     */
    private boolean send_time=true;

    /**
     * Index of the current item at its latest draw, sent as a string extra in the broadcast.
     */
    private int position=0;

    public HourlyForecast90HourView(Context context) {
        this(context, null);
    }

    public HourlyForecast90HourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only stores the context; nothing can be drawn until init has supplied data and paints.
     */
    public HourlyForecast90HourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Context from the constructor, used for resources, the window manager and both broadcast
     * senders.
     */
    private Context context;


    /**
     * Sets up all drawing state in one pass. item_size sets the column count used for the width
     * and for the scroll and lookup loops, separately from the series length; istemp true picks
     * the low series, false the high one.
     */
    public void init(NintyForecastBean nintyForecastBean, int item_size, boolean istemp){
        this.nintyForecastBean = nintyForecastBean;
        // Charts a copy of the chosen series without its first entry (the start date), since item
        // i is dated start + i + 1 days; the caller's bean keeps every entry.
        if(istemp){
            Series = new ArrayList<>(this.nintyForecastBean.getResult().getLowSeries());
        }else{
            Series = new ArrayList<>(this.nintyForecastBean.getResult().getHighSeries());
        }
        Series.remove(0);
        this.ITEM_SIZE = item_size;
        this.now_hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // Reads the screen size into widthPixels and heightPixels; the view's own size below does
        // not depend on it.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;

        // Column width and margins come from dimension resources in px, cut to whole pixels, so
        // they scale with density: at density 2 a 10dp column is 20 px.
        ITEM_WIDTH = (int) context.getResources().getDimension(R.dimen.dimen_10dp);
        MARGIN_LEFT_ITEM = (int) context.getResources().getDimension(R.dimen.dimen_2dp);
        MARGIN_RIGHT_ITEM = (int) context.getResources().getDimension(R.dimen.dimen_25dp);
        // Width covers every column plus both margins: 91 columns of 20 px with margins 4 and 50
        // give 4 + 50 + 1820 = 1874 px.
        mWidth = MARGIN_LEFT_ITEM + MARGIN_RIGHT_ITEM + ITEM_SIZE * ITEM_WIDTH;

        // Height and the chart band are fixed pixel values, not scaled by density.
        mHeight = 700;
        tempBaseTop = 115;
        tempBaseBottom = 306;

        new Gson();
        // initHourItems must follow the size setup above because it uses the column width, margins
        // and band limits.
        initHourItems();
        initPaint();
    }

    private void initPaint() {
        pointPaint = new Paint();
        pointPaint.setColor(Color.BLACK);
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize(8);

        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5);

        dashLinePaint = new Paint();
        dashLinePaint.setColor(Color.BLACK);
        DashPathEffect effect1 = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dashLinePaint.setPathEffect(effect1);
        dashLinePaint.setStrokeWidth(3);
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setStyle(Paint.Style.STROKE);

        windyBoxPaint_feng = new Paint();
        windyBoxPaint_feng.setTextSize(1);
        windyBoxPaint_feng.setColor(getResources().getColor(R.color.blue));
        windyBoxPaint_feng.setAlpha(windyBoxAlpha);
        windyBoxPaint_feng.setAntiAlias(true);

        windyBoxPaint = new Paint();
        windyBoxPaint.setTextSize(1);
        windyBoxPaint.setColor(getResources().getColor(R.color.aqi_you));
        windyBoxPaint.setAlpha(windyBoxAlpha);
        windyBoxPaint.setAntiAlias(true);

        windyBoxPaint0 = new Paint();
        windyBoxPaint0.setTextSize(1);
        windyBoxPaint0.setColor(getResources().getColor(R.color.aqi_you));
        windyBoxPaint0.setAlpha(windyBoxAlpha);
        windyBoxPaint0.setAntiAlias(true);

        windyBoxPaint1 = new Paint();
        windyBoxPaint1.setTextSize(1);
        windyBoxPaint1.setColor(getResources().getColor(R.color.aqi_liang));
        windyBoxPaint1.setAlpha(windyBoxAlpha);
        windyBoxPaint1.setAntiAlias(true);

        windyBoxPaint2 = new Paint();
        windyBoxPaint2.setTextSize(1);
        windyBoxPaint2.setColor(getResources().getColor(R.color.aqi_qing));
        windyBoxPaint2.setAlpha(windyBoxAlpha);
        windyBoxPaint2.setAntiAlias(true);

        windyBoxPaint3 = new Paint();
        windyBoxPaint3.setTextSize(1);
        windyBoxPaint3.setColor(getResources().getColor(R.color.aqi_zhong));
        windyBoxPaint3.setAlpha(windyBoxAlpha);
        windyBoxPaint3.setAntiAlias(true);

        windyBoxPaint4 = new Paint();
        windyBoxPaint4.setTextSize(1);
        windyBoxPaint4.setColor(getResources().getColor(R.color.aqi_zhongdu));
        windyBoxPaint4.setAlpha(windyBoxAlpha);
        windyBoxPaint4.setAntiAlias(true);

        windyBoxPaint5 = new Paint();
        windyBoxPaint5.setTextSize(1);
        windyBoxPaint5.setColor(getResources().getColor(R.color.aqi_yanzhong));
        windyBoxPaint5.setAlpha(windyBoxAlpha);
        windyBoxPaint5.setAntiAlias(true);

        old_windyBoxPaint = new Paint();
        old_windyBoxPaint.setTextSize(1);
        old_windyBoxPaint.setColor(getResources().getColor(R.color.old_aqi_you));
        old_windyBoxPaint.setAlpha(88);
        old_windyBoxPaint.setAntiAlias(true);

        old_windyBoxPaint1 = new Paint();
        old_windyBoxPaint1.setTextSize(1);
        old_windyBoxPaint1.setColor(getResources().getColor(R.color.old_aqi_liang));
        old_windyBoxPaint1.setAlpha(88);
        old_windyBoxPaint1.setAntiAlias(true);

        old_windyBoxPaint2 = new Paint();
        old_windyBoxPaint2.setTextSize(1);
        old_windyBoxPaint2.setColor(getResources().getColor(R.color.old_aqi_qing));
        old_windyBoxPaint2.setAlpha(88);
        old_windyBoxPaint2.setAntiAlias(true);

        old_windyBoxPaint3 = new Paint();
        old_windyBoxPaint3.setTextSize(1);
        old_windyBoxPaint3.setColor(getResources().getColor(R.color.old_aqi_zhong));
        old_windyBoxPaint3.setAlpha(88);
        old_windyBoxPaint3.setAntiAlias(true);

        old_windyBoxPaint4 = new Paint();
        old_windyBoxPaint4.setTextSize(1);
        old_windyBoxPaint4.setColor(getResources().getColor(R.color.old_aqi_zhongdu));
        old_windyBoxPaint4.setAlpha(88);
        old_windyBoxPaint4.setAntiAlias(true);

        old_windyBoxPaint5 = new Paint();
        old_windyBoxPaint5.setTextSize(1);
        old_windyBoxPaint5.setColor(getResources().getColor(R.color.old_aqi_yanzhong));
        old_windyBoxPaint5.setAlpha(88);
        old_windyBoxPaint5.setAntiAlias(true);


        textPaint = new TextPaint();
        textPaint.setTextSize(ConvertUtils.to(getContext(), 35));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);

        textPaint1 = new TextPaint();
        textPaint1.setTextSize(ConvertUtils.to(getContext(), 30));
        textPaint1.setColor(getResources().getColor(R.color.color_666));
        textPaint1.setAntiAlias(true);


        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
    }


    /**
     * Builds listItems in two passes: the first finds the value range, the second creates one item
     * per chartable value. Needs a non-empty series, since both bounds start from its first entry.
     */
    private void initHourItems() {
        listItems = new ArrayList<HourItem>();

        maxTemp = Series.get(0);
        minTemp = Series.get(0);
        iconWidth = ITEM_WIDTH * 0.8f;
        for (int i = 0; i < Series.size(); i++) {
            if (Series.get(i) > maxTemp){
                // The maximum skips 999999 entries so they do not stretch the scale; the minimum
                // check needs no such test while real values stay below 999999.
                if (Series.get(i)!=999999){
                    maxTemp = Series.get(i);
                }
            }

            if (Series.get(i) < minTemp) {
                minTemp = Series.get(i);
            }
        }
        // Adds 5 of headroom above the highest value; because maxTemp starts at or above minTemp,
        // this keeps maxTemp - minTemp above 0 even when all values are equal, so
        // calculateTempPoint never divides by zero.
        maxTemp = maxTemp + 5;
        for (int i = 0; i < Series.size(); i++) {
            // A skipped entry leaves its column empty, while later items keep x positions taken
            // from their own index i.
            if (Series.get(i) == 999999){
                continue;
            }
            // Column i spans ITEM_WIDTH px from the left margin, ending 1 px short of the next
            // column.
            int left = MARGIN_LEFT_ITEM + ITEM_WIDTH * i;
            int right = left + ITEM_WIDTH - 1;
            // Fixed rectangle at y 430 to 450; onDrawText puts its text band under it and
            // getTempBarY takes its left edge as the column start.
            Rect windyBoxRect = new Rect(left, 430, right, 450);
            Rect wdRect = new Rect(left, 300, right, 320);
            // 温度的控制点
            PointF tempPoint = null;
            // The chart point is computed only when the bean's status is 0; otherwise tempPoint
            // stays null.
            if (nintyForecastBean.getStatus() == 0) {
                if(i<Series.size()){
                    tempPoint = calculateTempPoint(left, right, Series.get(i));
                }
            }

            HourItem hourItem = new HourItem();

            // addDate offsets by hours, so 24*(i+1) dates item 0 one day after the start date,
            // item 1 two days after, and so on; a start date that fails to parse yields an empty
            // string.
            String front_time = HourlyForecast90HourView.addDate(nintyForecastBean.getResult().getStartDate(), 24*(i+1));

            hourItem.time = front_time;
            hourItem.tempPoint = tempPoint;
            hourItem.windyBoxRect = windyBoxRect;

            try{
                if(Series!=null&&i<Series.size()){
                    hourItem.temperature = Series.get(i);
                }

            } catch (Exception e){
                e.printStackTrace();
            }

            listItems.add(hourItem);
        }

    }

    /**
     * Maps a value linearly into the band, minTemp onto tempBaseBottom and maxTemp onto
     * tempBaseTop, then takes 100 px off y; x is the column centre. With min 10 and max 30 (35
     * after headroom), 30 gives 306 - 20/25 × 191 = 153.2, cut to 153, then 53; 10 gives 306, then
     * 206.
     */
    private PointF calculateTempPoint(int left, int right, int centerTemp) {
        int x = (left + right) / 2;
        int y = (int) (tempBaseBottom - (centerTemp - minTemp) * 1.0 / (maxTemp - minTemp) * (tempBaseBottom - tempBaseTop));
        return new PointF(x, y-100);
    }


    /**
     * Reports the size fixed in init whatever the parent's measure specs allow; before init both
     * values are 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Draws the line and guides first, so the bubble, icon and date labels painted per item sit on
     * top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制温度折线
        onDrawLine(canvas);
        for (int i = 0; i < listItems.size(); i++) {

            Rect windyBoxRect = listItems.get(i).windyBoxRect;

            Rect wher = listItems.get(i).wher;

            // 温度的控制点
            PointF tempPoint = listItems.get(i).tempPoint;
            // 当前项的标签和图标
            onDrawTemp(canvas, i);
            // 日期刻度
            onDrawText(canvas, i);
        }
        // Leaves linePaint black; onDrawLine sets its colour again at the start of the next draw.
        linePaint.setColor(Color.BLACK);
    }

    /**
     * Acts only for the current item: draws the bubble with date and value and the marker icon at
     * the line's height under the scroll bar, then queues the index broadcast.
     */
    private void onDrawTemp(Canvas canvas, int i) {
        PointF tempPoint = listItems.get(i).tempPoint;
        if (currentItemIndex == i) {
            // getTempBarY interpolates between this item's point and the next, so the icon follows
            // the line between columns.
            double iss =  getTempBarY();
            int is = (int) iss;
            String time = listItems.get(i).time;
            Rect rect = new Rect();
            // Expects time in yyyyMMdd form, with characters 4-6 as the month and 6-8 as the day;
            // an empty time from a failed date parse makes substring throw.
            String rect_text = time.substring(4,6)+"月"+time.substring(6,8)+"日"+" "
                                +listItems.get(i).temperature+"°";
            textPaint.getTextBounds(rect_text, 0, rect_text.length(), rect);
            // Text width in px, used to size the bubble to its text.
            int re_temp_w = rect.width();

            Drawable testDraw;
            // The bubble opens to the right of the marker for the first half of the columns and to
            // the left for the rest, switching after index 20 with at most 41 columns and after 45
            // otherwise; both are 70 px tall and reach 30 or 50 px past the text width.
            if(ITEM_SIZE<=41){
                if(currentItemIndex<=20){
                    testDraw = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_back_lift90);
                    testDraw.setBounds(getScrollBarX()+10, 0, getScrollBarX() + re_temp_w + 40, 70);
                }else{
                    testDraw = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_back_right90);
                    testDraw.setBounds(getScrollBarX()-re_temp_w-40, 0, getScrollBarX() +10, 70);
                }
            }else {
                if(currentItemIndex<=45){
                    testDraw = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_back_lift90);
                    testDraw.setBounds(getScrollBarX()+10, 0, getScrollBarX() + re_temp_w + 40, 70);
                }else{
                    testDraw = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_back_right90);
                    testDraw.setBounds(getScrollBarX()-re_temp_w-40, 0, getScrollBarX() +10, 70);
                }
            }

            testDraw.draw(canvas);


            CornerPathEffect effect = new CornerPathEffect(300);
            linePaint.setPathEffect(effect);

            // A 20dp square centred vertically on the line's y, running from 5dp left of the
            // marker x to 15dp right of it.
            RectF rectF = new RectF(getScrollBarX()-(int)context.getResources().getDimension(R.dimen.dimen_5dp),is-(int)context.getResources().getDimension(R.dimen.dimen_10dp)
                    , getScrollBarX()+(int)context.getResources().getDimension(R.dimen.dimen_15dp),is+(int)context.getResources().getDimension(R.dimen.dimen_10dp));

            // The bitmap is decoded from resources again on every draw of the current item.
            canvas.drawBitmap(getItemIcon(R.mipmap.nintydays_butten_image1), null,
                    rectF, linePaint);
            findCurrentRes(i);
            int confine = ITEM_WIDTH/2;
            /**
             * 以下是背景框
             * */
            Rect bgRectS = null;
            // bgRectS follows the bubble's placement and only positions the text; on the
            // right-opening side its centre and the bubble's are both x + 25 + w/2 for text width
            // w.
            if(ITEM_SIZE<=41){
                if(currentItemIndex<=20){
                    bgRectS = new Rect(getScrollBarX()+40, 0, getScrollBarX() + re_temp_w+10, 70);
                }else{
                    bgRectS = new Rect(getScrollBarX()-re_temp_w-20, 0, getScrollBarX(), 70);
                }

            }else {
                if(currentItemIndex<=45){
                    bgRectS = new Rect(getScrollBarX()+40, 0, getScrollBarX() + re_temp_w+10, 70);
                }else{
                    bgRectS = new Rect(getScrollBarX()-re_temp_w-20, 0, getScrollBarX(), 70);
                }
            }

            /**
             * 以下是时间
             * */
            Paint.FontMetricsInt fontMetricsInt3 = textPaint.getFontMetricsInt();
            // Centres text vertically in the 0-70 band: for a font with top -33 and bottom 9, the
            // baseline is (70 + 0 - 9 + 33) / 2 = 47.
            int baseline3 = (bgRectS.bottom + bgRectS.top - fontMetricsInt3.bottom - fontMetricsInt3.top) / 2;
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(rect_text, bgRectS.centerX(), baseline3, textPaint);
            Rect rec = new Rect();
            textPaint.getTextBounds(rect_text, 0, rect_text.length(), rec);
            // Resets the handler's countdown, so the pending message broadcasts as soon as it
            // arrives.
            wite_time = 0;

            position = i;

            // Posts at most one message at a time; later redraws only update position, so the
            // broadcast carries the index current when it fires.
            if(send_time){
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS,100);
                send_time = false;
            }
        }
    }

    /**
     * Returns the res of item i, or else of the nearest earlier item whose res is not -1, or -1 if
     * there is none; with res values 3, -1, -1, index 2 gives 3.
     */
    private int findCurrentRes(int i) {
        if(listItems.get(i).res!=-1){
            return listItems.get(i).res;
        }else{
            for(int supi=i;supi>=0;supi--){
                if(listItems.get(supi).res!=-1){
                    return listItems.get(supi).res;
                }
            }
            return -1;
        }
    }

    /**
     * Sums each character's width from textPaint rounded up, so the result can exceed the measured
     * width of the whole string; null or empty gives 0. Needs initPaint to have run.
     */
    public int getTextWidth(String testStr) {
        int textLength = 0;
        if (testStr != null && testStr.length() > 0) {
            float f[] = new float[testStr.length()];
            textPaint.getTextWidths(testStr, f);
            for (float n : f) {
                textLength += Math.ceil(n);
            }
        }
        return textLength;
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the view.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_SHOW_RIVERS:
                    if(wite_time==0){
                        send_time = true;

                        // Sends the same intent both through LocalBroadcastManager inside the app
                        // and as a system broadcast, with the index as a string extra.
                        Intent local = new Intent("android.intent.action.CART_SHOW");
                        local.putExtra("position", position + "");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(local);
                        context.sendBroadcast(local);


                    }else{
                        wite_time--;
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS,1000);
                    }
                    break;

            }
        }
    };



    // 绘制温度折线及每一项的竖线
    private void onDrawLine(Canvas canvas) {
        // Sets colour, width 8 and a 30 px corner radius on every draw, since onDraw and
        // onDrawTemp change linePaint's colour and path effect.
        linePaint.setColor(getResources().getColor(R.color.blue90));
        linePaint.setStrokeWidth(8);
        CornerPathEffect effect = new CornerPathEffect(30);
        linePaint.setPathEffect(effect);
        Path path = new Path();
        Path rectpath = new Path();
        Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(1);
        rectPaint.setColor(getResources().getColor(R.color.line_color90));
        // 先将坐标点连接起来
        path.moveTo(listItems.get(0).tempPoint.x, listItems.get(0).tempPoint.y);
        // Needs a non-empty listItems with points set; each pass extends the line and strokes a 2
        // px wide outline from y 0 to 300 at that point's x as the column's guide. The first
        // lineTo repeats the start point.
        for (int i = 0; i < listItems.size(); i++) {
            path.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y);
            rectpath.reset();
            rectpath.addRect(listItems
                    .get(i).tempPoint.x-1,
                    0 , listItems.get(i).tempPoint.x+1,
                    300,
                    Path.Direction.CW);
            canvas.drawPath(rectpath, rectPaint);
        }
        // The line is stroked after all the guides so it sits over them.
        canvas.drawPath(path, linePaint);
    }

    // 每15项绘制一次日期
    private void onDrawText(Canvas canvas, int i) {
        // 利用返回的Rect构造方块的区域
        Rect windyBoxRect = listItems.get(i).windyBoxRect;
        // textRect is the 40 px band under the column's box, y 450 to 490; only its centre x is
        // used for the labels.
        Rect textRect = new Rect(windyBoxRect.left, windyBoxRect.bottom, windyBoxRect.right, windyBoxRect.bottom + bottomTextHeight);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        int baseline = (textRect.bottom + textRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);



        // Labels columns 0, 15, 30 and so on with MM.dd at y 360 using textPaint1, whose alignment
        // initPaint leaves at left, so x is where the text starts; column 0 starts 50 px right of
        // its centre.
        if(i%15==0){
            String strings;
            if(i==0){
                strings = listItems.get(i).time;
                String times = strings.substring(4,6)+"."+strings.substring(6,8);
                canvas.drawText(times, textRect.centerX()+50, 360, textPaint1);
            }else{
                strings = listItems.get(i).time;
                String times = strings.substring(4,6)+"."+strings.substring(6,8);
                canvas.drawText(times, textRect.centerX(), 360, textPaint1);
            }
        }
    }

    // 外部调用，告诉这里总的可以滚多少次，当前滚到了多少
    public void setScrollOffset(int scrollOffset, int maxScrollOffset) {
        // Stores both values before calculateItemIndex, which reads them through getScrollBarX;
        // maxScrollOffset must not be 0.
        this.maxScrollOffset = maxScrollOffset;
        this.scrollOffset = scrollOffset;
        // 根据scrollOffset计算当前位于第几个item
        this.currentItemIndex = calculateItemIndex(scrollOffset);
        invalidate();
    }

    /**
     * Rounds the bar x to the nearest column start: column i is chosen while x is below its left
     * edge plus half a column. With margin 4 and 20 px columns, x 913 gives 45 and x 914 gives 46;
     * past all columns it returns the last index.
     */
    private int calculateItemIndex(int scrollOffset) {
        int scrollBarX = getScrollBarX();
        int newPosition = MARGIN_LEFT_ITEM - ITEM_WIDTH / 2;
        for (int i = 0; i < ITEM_SIZE; i++) {
            newPosition += ITEM_WIDTH;
            if (scrollBarX < newPosition) {
                return i;
            }
        }
        return ITEM_SIZE -1;
    }

    /**
     * 获得滚动条位置
     */
    private int getScrollBarX() {
        // Scales the offset onto the columns' left edges, multiplying before dividing so integer
        // division loses little: margin 4, 20 px columns, 91 columns and offset 500 of 1000 give 4
        // + 20 × 500 × 90 / 1000 = 904, column 45's left edge.
        return MARGIN_LEFT_ITEM + ITEM_WIDTH * scrollOffset * (ITEM_SIZE -1) / maxScrollOffset;
    }

    /**
     * 获取滚动条在温度控制点下的位置，即计算当前滚动到的位置去画温度图标
     */
    private float getTempBarY() {
        // Expects listItems to hold at least ITEM_SIZE items with points set, since it reads them
        // by column index.
        PointF first = null;
        PointF next = null;
        int scrollBarX = getScrollBarX();
        int position = MARGIN_LEFT_ITEM;
        int i;
        Rect rect;
        // Unlike calculateItemIndex, this takes the column containing x, without rounding.
        for (i = 0; i < ITEM_SIZE; i++) {
            position += ITEM_WIDTH;
            if (scrollBarX < position) {
                first = listItems.get(i).tempPoint;
                break;
            }
        }
        // Interpolates toward the next point by how far x is into the column: x 914 in a column
        // starting at 904 with 20 px width gives ratio 0.5, so points at y 60 and 80 yield 70.
        if (i + 1 < ITEM_SIZE) {
            if (first != null) {
                if (i + 1 < listItems.size()) {
                    next = listItems.get(i + 1).tempPoint;
                } else {
                    // If the next column has no item, the line is held flat at this point.
                    next = listItems.get(i).tempPoint;
                }
                rect = listItems.get(i).windyBoxRect;
                double ratio = (scrollBarX - rect.left) * 1.0 / ITEM_WIDTH;
                double distence = (next.y - first.y) * ratio;
                return (int) (first.y + distence);
            }
        }
        // Reached when x lies in the last column, which includes the full offset, or past all
        // columns; returns the last item's y.
        return listItems.get(ITEM_SIZE-1).tempPoint.y;
    }

    /**
     * Maps a wind level to a colour: levels 3 to 12 each get their own, above 12 reuses level
     * 12's, and anything else, negatives included, gets the default.
     */
    private int getWindColor(int windPower) {
        int color;
        if (windPower > 12) {
            return Color.parseColor("#FF144B98");
        }
        switch (windPower) {
            case 3:
                color = Color.parseColor("#F2F3F7");
                break;
            case 4:
                color = Color.parseColor("#FFB4C9E7");
                break;
            case 5:
                color = Color.parseColor("#FF95B3DE");
                break;
            case 6:
                color = Color.parseColor("#FF7BA0D4");
                break;
            case 7:
                color = Color.parseColor("#FF6593D4");
                break;
            case 8:
                color = Color.parseColor("#FF5385CB");
                break;
            case 9:
                color = Color.parseColor("#FF4178C4");
                break;
            case 10:
                color = Color.parseColor("#FF3069B7");
                break;
            case 11:
                color = Color.parseColor("#FF225BA9");
                break;
            case 12:
                color = Color.parseColor("#FF144B98");
                break;
            case 0:
            case 1:
            case 2:
            default:
                color = Color.parseColor("#FFE6EAF1");
        }
        return color;
    }

    /**
     * dp转px
     */
    public static float dp2pxF(Context context, float dp) {
        // Converts dp to px with the display metrics, keeping the fraction.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dp2px(Context context,float dp){
        // Same conversion cut toward zero: 10dp at density 2.75 gives 27.
        return  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dip2px(Context context, float dpValue) {
        // Rounds half up from density alone: 10dp at density 2.75 gives 27.5 + 0.5, cut to 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Parses a yyyyMMdd string in the default time zone, moves it by the given count of hours and
     * formats it back to yyyyMMdd; returns an empty string when parsing fails.
     */
    public static String addDate(String time, int days) {
        //定义日期格式
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        Date date = null;
        try {
            date = format.parse(time);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        //把日期转换为Calendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
         /*
         * 日历的方法add（）需要输入一个偏移的量，
         * 偏移的量加到相应的字段上（年，月，日等）
         * 偏移的量为负数表示倒退若干个时间（年，月，日等）
         */
        calendar.add(Calendar.HOUR_OF_DAY, days);//按小时偏移

        date = calendar.getTime();//把Calendar再转换回Date
        System.out.println("front:" + date);
        return format.format(date);
    }

    /**
     * The first pass only fills in the image size; the second decodes the full bitmap at scale 1,
     * a new bitmap on each call.
     */
    private Bitmap getItemIcon(int iconRes) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), iconRes, opts);
        opts.inSampleSize = 1;
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), iconRes, opts);
    }

    /**
     * Same two-pass decode as getItemIcon, reading the width and height from the bounds pass
     * before decoding at scale 1.
     */
    private Bitmap getWdIcon(int wenduBase) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), wenduBase, options);
        int w = options.outWidth;
        int h = options.outHeight;
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), wenduBase, options);
    }
}
