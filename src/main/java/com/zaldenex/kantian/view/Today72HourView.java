/*
 * Lays out and draws a horizontally scrolling chart of hourly forecast data held in a
 * HourlyForecast72Bean: one coloured air-quality box per hour, a temperature curve, hour labels,
 * and a row of merged wind bands. init must run first; it sizes the view and builds one HourItem
 * per aqiSeries entry, holding that column's rectangles, time string and temperature point. The
 * host then calls setScrollOffset as it scrolls, which picks the selected column and redraws.
 * onDraw paints every column, highlights the selected one with a popup label, and through mHandler
 * broadcasts the selected position shortly after it is drawn.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HourlyForecast72Bean;
import com.zaldenex.kantian.util.HourItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Has no intrinsic sizing; onMeasure returns the size that init computed, so the view is meant to
 * sit inside a horizontal scroller wider than the screen.
 */
public class Today72HourView extends View {
    private Context context;
    private Paint pointPaint, linePaint, bitmapPaint, dashLinePaint;
    private Paint windyBoxPaint,windyBoxPaint0,windyBoxPaint1,windyBoxPaint2,windyBoxPaint3,windyBoxPaint4,windyBoxPaint5,windyBoxPaint_feng,old_windyBoxPaint,old_windyBoxPaint1,old_windyBoxPaint2,old_windyBoxPaint3,old_windyBoxPaint4,old_windyBoxPaint5;
    private TextPaint textPaint;
    private static final String TAG = "Today72HourView";
    /**
     * Every column is this many pixels wide; layout, the scroll-to-index mapping and the wind
     * bands all assume the same value.
     */
    private static final int ITEM_WIDTH = 50;
    private static final int MARGIN_RIGHT_ITEM = 50;
    private static final int MARGIN_LEFT_ITEM = 50;
    /**
     * The only message what-value that mHandler handles.
     */
    private static final int MSG_SHOW_RIVERS = 0x01;

    private static final int windyBoxMaxHeight = 80;
    private static final int windyBoxMinHeight = 20;
    private static final int windyBoxSubHight = windyBoxMaxHeight - windyBoxMinHeight;
    private static final int windyBoxAlpha = 255;
    /**
     * Reserved below the chart area; it is subtracted from mHeight before the temperature band is
     * computed.
     */
    private static final int bottomTextHeight = 40;

    private int widthPixels, heightPixels;
    private int mWidth, mHeight;
    /**
     * Vertical band, in pixels, that temperatures are scaled into: the coldest hour maps to
     * tempBaseBottom and the warmest to tempBaseTop.
     */
    private int tempBaseTop, tempBaseBottom;
    /**
     * Hour of day (0 to 23) captured in init; onDrawText compares it against the column index, not
     * against the column's time string.
     */
    private int now_hour;
    /**
     * Number of columns; init replaces the default with the size of aqiSeries.
     */
    private int ITEM_SIZE = 72;
    /**
     * Starts at 1 so getScrollBarX has a nonzero divisor before setScrollOffset is first called;
     * passing 0 later would throw ArithmeticException.
     */
    private int maxScrollOffset = 1;
    private int scrollOffset = 0;
    /**
     * Index of the selected column, recomputed from the scroll position in setScrollOffset.
     */
    private int currentItemIndex = 0;
    private int currentWeatherRes = -1;

    private float smoothness = 3.0f;
    private int maxTemp = 0;
    private int minTemp = 0;
    private int maxWindy = 8;
    private int minWindy = 2;

    private List<HourItem> listItems;
    private HourlyForecast72Bean hourlyForecast72Bean;
    /**
     * Countdown read by mHandler; onDrawTemp resets it to 0 each time it draws the selected
     * column.
     */
    private int wite_time=2;
    /**
     * True when no broadcast message is pending; cleared when a message is queued and set again
     * once mHandler broadcasts.
     */
    private boolean send_time=true;
    /**
     * Column index that mHandler puts in its broadcast; it holds the most recently drawn
     * selection, not the one from when the message was queued.
     */
    private int position=0;

    public Today72HourView(Context context) {
        this(context, null);
    }

    public Today72HourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Today72HourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Must run before the view is measured or drawn: onMeasure relies on mWidth and onDraw relies
     * on listItems and the paints. tempSeries must be non-empty, and tempSeries and wdSeries must
     * have at least as many entries as aqiSeries, otherwise initHourItems throws.
     */
    public void init(HourlyForecast72Bean bingBean) {
        this.hourlyForecast72Bean = bingBean;
        // Column count comes from aqiSeries alone; the other series are indexed with the same
        // positions.
        ITEM_SIZE = bingBean.getResult().getAqiSeries().size();
        Calendar cal = Calendar.getInstance();
        int nowhour = cal.get(Calendar.HOUR_OF_DAY);
        now_hour = nowhour;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //屏幕的像素尺寸
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;

        // Example: 72 columns give 50*72 + 50 + 50 = 3700 px of width; the height is fixed.
        mWidth = ITEM_WIDTH * ITEM_SIZE + MARGIN_LEFT_ITEM + MARGIN_RIGHT_ITEM;
        mHeight = 500;
        // With mHeight 500 the usable height is 460, so tempBaseTop = 115 and tempBaseBottom =
        // 920/3 = 306 under integer division.
        tempBaseTop = (mHeight - bottomTextHeight) / 4;
        tempBaseBottom = (mHeight - bottomTextHeight) * 2 / 3;
        Gson gson = new Gson();

        // Items are built before the paints; both depend on the screen metrics and bounds read
        // above.
        initHourItems();
        initPaint();
    }

    /**
     * Builds all paints once. The windyBoxPaint0..5 set is drawn at full alpha for the selected
     * column, and the old_windyBoxPaint set at alpha 88 for the others. windyBoxPaint itself is
     * recoloured on each drawWind call.
     */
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
        // Dashes and gaps of 5 px each, starting 1 px into the pattern.
        PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dashLinePaint.setPathEffect(effects);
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


        // The faded set shares one alpha of 88 out of 255, so unselected columns show lighter than
        // the selected one.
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
        // Text size is run through ConvertUtils and the context; every label in the chart shares
        // this paint, and each draw call sets its alignment to CENTER first.
        textPaint.setTextSize(ConvertUtils.to(getContext(), 25));
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
    }

    /**
     * First finds the min and max temperature, which calculateTempPoint needs for scaling. Then it
     * creates one HourItem per aqiSeries entry, with x positions laid out left to right from
     * MARGIN_LEFT_ITEM.
     */
    private void initHourItems() {
        listItems = new ArrayList<>();
        // Seeding both extremes from entry 0 means an empty tempSeries throws here.
        maxTemp = hourlyForecast72Bean.getResult().getTempSeries().get(0);
        minTemp = hourlyForecast72Bean.getResult().getTempSeries().get(0);

        // The loop bound is aqiSeries' size, so tempSeries entries past that count are ignored
        // when finding min and max.
        for (int i = 0; i < hourlyForecast72Bean.getResult().getAqiSeries().size(); i++) {
            if (hourlyForecast72Bean.getResult().getTempSeries().get(i) > maxTemp) {
                maxTemp = hourlyForecast72Bean.getResult().getTempSeries().get(i);
            }
            if (hourlyForecast72Bean.getResult().getTempSeries().get(i) < minTemp) {
                minTemp = hourlyForecast72Bean.getResult().getTempSeries().get(i);
            }
        }

        for (int i = 0; i < hourlyForecast72Bean.getResult().getAqiSeries().size(); i++) {
            // Column i spans [50 + 50i, 99 + 50i]; for example, i = 0 covers 50..99 and i = 1
            // covers 100..149, so neighbouring columns never share a pixel.
            int space1 = MARGIN_LEFT_ITEM + i * ITEM_WIDTH;
            int space2 = MARGIN_LEFT_ITEM + (i + 1) * ITEM_WIDTH - 1;
            Rect windyRect;
            Rect where;

            // Only these two exact screen heights get the lower rows; every other height uses the
            // 430 and 340 rows.
            if (heightPixels == 1600 || heightPixels == 2560) {
                windyRect = new Rect(space1, 570, space2, 570 + 20);
                where = new Rect(space1, 480, space2, 500);
            } else {
                windyRect = new Rect(space1, 430, space2, 430 + 20);
                where = new Rect(space1, 340, space2, 360);
            }

            PointF tempPoint = null;
            // Temperature points exist only when status is 0; otherwise every tempPoint stays
            // null, and onDrawLine then draws nothing.
            if (hourlyForecast72Bean.getStatus() == 0) {
                if (i < hourlyForecast72Bean.getResult().getAqiSeries().size()) {
                    tempPoint = calculateTempPoint(space1, space2, hourlyForecast72Bean.getResult().getTempSeries().get(i));
                } else {
                    tempPoint = null;
                }
            }

            HourItem item = new HourItem();
            item.windyBoxRect = windyRect;
            item.wher = where;
            item.time = addDate(hourlyForecast72Bean.getResult().getStartHour(), i);
            // wdSeries entries must be integer strings; Integer.parseInt throws
            // NumberFormatException here, and this line is outside the try block.
            item.windy = Integer.parseInt(hourlyForecast72Bean.getResult().getWdSeries().get(i));
            item.tempPoint = tempPoint;
            try {
                if (hourlyForecast72Bean.getResult().getTempSeries() != null ) {
                    if(i < hourlyForecast72Bean.getResult().getTempSeries().size()){

                    // Every item whose temperature exists gets the same drawable resource; items
                    // past tempSeries' length keep HourItem's default res.
                    item.res = R.drawable.bingbao;

                    item.temperature = hourlyForecast72Bean.getResult().getTempSeries().get(i);

                }}
            } catch (Exception e) {
            }
            listItems.add(item);

        }
    }

    /**
     * Maps a temperature linearly between tempBaseBottom (min) and tempBaseTop (max), then shifts
     * the point 100 px up. Example with min 10, max 20 and temperature 15: 306 - 0.5 * 191 =
     * 210.5, truncated to 210, minus 100 gives y = 110. When min equals max, all points sit at the
     * band's midpoint, which avoids dividing by zero.
     */
    private PointF calculateTempPoint(int spaceLeft, int spaceRight, int temperatune) {
        double pointTemp = maxTemp == minTemp ? (tempBaseBottom + tempBaseTop) / 2.0
                : tempBaseBottom - (temperatune - minTemp) * 1.0 / (maxTemp - minTemp) * (tempBaseBottom - tempBaseTop);
        // Integer division picks the column's centre; for column 0, (50 + 99) / 2 = 74.
        PointF tempPoint = new PointF((spaceLeft + spaceRight) / 2, (int) pointTemp - 100);
        return tempPoint;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides whatever the parent measured with the fixed size from init, so layout
        // parameters have no effect on the size.
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Boxes, popup and labels are drawn column by column; the temperature curve and the wind
        // bands are drawn afterwards, on top of them.
        for (int i = 0; i < listItems.size(); i++) {
            Rect windyBoxRect = listItems.get(i).windyBoxRect;
            Rect wher = listItems.get(i).wher;
            PointF tempPoint = listItems.get(i).tempPoint;
            onDrawAqiBox(canvas, wher,i);
            onDrawTemp(canvas, i);
            onDrawText(canvas, i);
        }
        onDrawLine(canvas);
        drawWind(canvas);
        // onDrawLine leaves linePaint blue with a corner effect; this resets only the colour.
        linePaint.setColor(Color.BLACK);
    }

    /**
     * Draws the popup only for the selected column: a background drawable beside the scroll x,
     * then a one-line label of month, day, hour, temperature and weather text. Drawing it also
     * arms the delayed broadcast in mHandler.
     */
    private void onDrawTemp(Canvas canvas, int i) {
        PointF tempPoint = listItems.get(i).tempPoint;
        if (currentItemIndex == i) {
            int  tempy = (int) getTempBarY();
            Drawable drawable;
            // Columns 0..36 open the popup to the right of the scroll x and later columns to the
            // left, which keeps it inside the view near both ends.
            if (currentItemIndex <= 36) {
               drawable = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_back_lift);
                drawable.setBounds(getScrollBarX() + 20, 10, getScrollBarX() + 270, 70);
            } else {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_back_right);
                drawable.setBounds(getScrollBarX() - 270, 15, getScrollBarX() + 20, 65);
            }
            drawable.draw(canvas);

            int currentWeatherRes = findCurrentRes(i);
            Rect windyBoxRect;

            if (currentItemIndex <= 36)
                windyBoxRect = new Rect(getScrollBarX() + 30, 10, getScrollBarX() + 240, 70);
            else
                windyBoxRect = new Rect(getScrollBarX() - 240, 10, getScrollBarX() + 30, 70);
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Centres the text vertically: the baseline is set so the midpoint between the font's
            // top and bottom lands on the rectangle's centre line.
            int baseline = (int) (windyBoxRect.bottom + windyBoxRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
            textPaint.setTextAlign(Paint.Align.CENTER);
            String time = listItems.get(i).time;
            // The time string is in yyyyMMddHHmmss form from addDate, so characters 4-6, 6-8 and
            // 8-10 are month, day and hour; an empty time from a failed parse would throw
            // StringIndexOutOfBoundsException here.
            String month = time.substring(4, 6);
            String day = time.substring(6, 8);
            String hour = time.substring(8, 10);
            String tianqi;
            // One-character weather text is padded with four spaces so that short and long labels
            // take up a similar width in the centred popup.
            if (WeatherInfoManagerUtil.weatherText(hourlyForecast72Bean.getResult().getWeaSeries().get(i)).length() == 1) {
                tianqi = WeatherInfoManagerUtil.weatherText(hourlyForecast72Bean.getResult().getWeaSeries().get(i)) + "    ";
            } else {
                tianqi = WeatherInfoManagerUtil.weatherText(hourlyForecast72Bean.getResult().getWeaSeries().get(i));
            }

            canvas.drawText(month +"月"+ day + "日"+hour+ "点 " + listItems.get(i).temperature + "° " + tianqi, windyBoxRect.centerX(), baseline, textPaint);
            // Resetting the countdown on every draw means mHandler broadcasts on its first pass
            // after the selection was last drawn.
            wite_time=0;
            position=i;
            // At most one message is pending; later draws only update position until mHandler sets
            // send_time again.
            if (send_time) {
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 100);
                send_time=false;
            }

        }
    }


    // 选中项稳定后广播当前位置
    Handler mHandler = new Handler() {
        // Runs on the thread that created the view. With wite_time at 0 it re-arms send_time and
        // sends the selected position as a string extra, both through LocalBroadcastManager and as
        // a normal context broadcast. Otherwise it counts down once per second.
        public void handleMessage(Message m) {
            switch (m.what) {
                case MSG_SHOW_RIVERS:
                    if (wite_time==0){
                        send_time = true;

                        // Receivers listen for this action string and read the extra "position" as
                        // a decimal string, not an int.
                        Intent intent = new Intent("android.intent.action.CART_SHOW");
                        intent.putExtra("position", "" + position);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        context.sendBroadcast(intent);

                    }else {
                        // Each pass waits 1000 ms, so a countdown of n delays the broadcast by
                        // about n seconds.
                        wite_time--;
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 1000);
                    }

                    break;
            }
        }
    };

    /**
     * Returns the res of item i, or the nearest earlier item's res that is not -1, scanning down
     * to index 0; if none is found it returns -1.
     */
    private int findCurrentRes(int i) {
        if (listItems.get(i).res != -1) {
            return listItems.get(i).res;
        } else {
            int currentRes = -1;
            for (int j = i; j >= 0; j--) {
                if (listItems.get(j).res != -1) {
                    currentRes = listItems.get(j).res;
                    break;
                }
            }
            return currentRes;
        }
    }

    /**
     * Fills the column's wher rectangle in the colour for its air-quality label. The selected
     * column (type "1") uses the bright paints and gets the label text drawn above the box at the
     * scroll x. Other columns (type "2") use the faded paints, and fall back to the first label
     * when there is no data.
     */
    private void onDrawAqiBox(Canvas canvas, Rect rect, int i) {
        try {
            RectF windyBoxRect = new RectF(rect);
            HourItem hourItem = listItems.get(i);

            // The text rectangle starts at getScrollBarX, not at the column's left edge, so the
            // label follows the scroll position inside the selected column.
            if (i == currentItemIndex) {
                Rect windyBoxtext = new Rect(getScrollBarX(), rect.top - ConvertUtils.to(getContext(), 20), getScrollBarX() + 50, rect.top - ConvertUtils.to(getContext(), 0));
                Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                int baseline = (int) (windyBoxtext.bottom + windyBoxtext.top - fontMetrics.bottom - fontMetrics.top) / 2;
                textPaint.setTextAlign(Paint.Align.CENTER);


                String type = "1";
                if (hourlyForecast72Bean == null)
                    canvas.drawText("", windyBoxtext.centerX(), baseline - 20, textPaint);
                else {
                    if (hourlyForecast72Bean.getStatus() == 0) {
                        if (i < hourlyForecast72Bean.getResult().getAqiSeries().size()) {
                            canvas.drawText(WeatherInfoManagerUtil.setAqitext(hourlyForecast72Bean.getResult().getAqiSeries().get(i)), windyBoxtext.centerX(), baseline - 20, textPaint);

                            setBoxColor(canvas, windyBoxRect, type, WeatherInfoManagerUtil.setAqitext(hourlyForecast72Bean.getResult().getAqiSeries().get(i)));
                            // Logs at error level on every redraw of the selected column.
                            Log.e("Today72HourView ", "type==" + type + "  i==" + i + "  text===" + WeatherInfoManagerUtil.setAqitext(hourlyForecast72Bean.getResult().getAqiSeries().get(i)) +
                                    "  currentItemIndex==" + currentItemIndex);
                        } else {
                            canvas.drawText("", windyBoxtext.centerX(), baseline - 20, textPaint);
                        }
                    } else {
                        canvas.drawText("", windyBoxtext.centerX(), baseline - 20, textPaint);

                    }
                }

            } else {
                // Unselected columns draw no text, only the faded box.
                String type = "2";

                if (hourlyForecast72Bean.getStatus() == 0) {
                    if (i < hourlyForecast72Bean.getResult().getAqiSeries().size()) {
                        setBoxColor(canvas, windyBoxRect, type, WeatherInfoManagerUtil.setAqitext(hourlyForecast72Bean.getResult().getAqiSeries().get(i)));
                    } else {
                        // The fallback label "优" selects the first paint pair in setBoxColor.
                        setBoxColor(canvas, windyBoxRect, type, "优");
                    }
                } else
                    setBoxColor(canvas, windyBoxRect, type, "优");
            }
        } catch (Exception e) {
            // Any failure while drawing a box is logged and swallowed, so one bad column does not
            // stop onDraw from drawing the rest.
            Log.e("Today72HourView ", "Exception==" + e.toString());

        }
    }

    /**
     * Picks one paint pair by the exact label text and draws a rounded box with 4 px corner radii.
     * type "1" picks the full-alpha paint and any other type picks the faded one. A label matching
     * none of the six cases draws nothing.
     */
    private void setBoxColor(Canvas canvas, RectF windyBoxRect, String type, String text) {
        switch (text) {
            case "优":
                if (type.equals("1"))
                    canvas.drawRoundRect(windyBoxRect, 4, 4, windyBoxPaint0);
                else
                    canvas.drawRoundRect(windyBoxRect, 4, 4, old_windyBoxPaint);

                break;
            case "良":
                if (type.equals("1"))
                    canvas.drawRoundRect(windyBoxRect, 4, 4, windyBoxPaint1);
                else
                    canvas.drawRoundRect(windyBoxRect, 4, 4, old_windyBoxPaint1);

                break;

            case "轻度":
                if (type.equals("1"))
                    canvas.drawRoundRect(windyBoxRect, 4, 4, windyBoxPaint2);
                else
                    canvas.drawRoundRect(windyBoxRect, 4, 4, old_windyBoxPaint2);

                break;
            case "中度":
                if (type.equals("1"))
                    canvas.drawRoundRect(windyBoxRect, 4, 4, windyBoxPaint3);
                else
                    canvas.drawRoundRect(windyBoxRect, 4, 4, old_windyBoxPaint3);

                break;
            case "重度":
                if (type.equals("1"))
                    canvas.drawRoundRect(windyBoxRect, 4, 4, windyBoxPaint4);
                else
                    canvas.drawRoundRect(windyBoxRect, 4, 4, old_windyBoxPaint4);

                break;
            case "严重":
                if (type.equals("1"))
                    canvas.drawRoundRect(windyBoxRect, 4, 4, windyBoxPaint5);
                else
                    canvas.drawRoundRect(windyBoxRect, 4, 4, old_windyBoxPaint5);

                break;

        }
    }

    /**
     * Joins the temperature points into one path and rounds its joins with a CornerPathEffect of
     * radius 300. That large radius smooths the polyline into a curve without computing control
     * points.
     */
    private void onDrawLine(Canvas canvas) {

        linePaint.setColor(getResources().getColor(R.color.blue));
        linePaint.setStrokeWidth(3);

        // The effect stays set on linePaint after this call, so any later stroke with linePaint is
        // rounded as well.
        PathEffect corEffect = new CornerPathEffect(300);
        linePaint.setPathEffect(corEffect);
        Path path = new Path();
        Path path1 = new Path();

        // When status was not 0, every tempPoint is null; checking item 0 is enough to skip the
        // whole curve.
        if (listItems.get(0).tempPoint == null) {
            return;
        }
        path.moveTo(listItems.get(0).tempPoint.x, listItems.get(0).tempPoint.y);
        for (int i = 0; i < listItems.size(); i++) {
            path.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y);
        }

        canvas.drawPath(path, linePaint);
    }

    /**
     * Builds the curve from cubic segments instead: both control points sit at the horizontal
     * midpoint, one at the start's y and one at the end's y, so the curve is flat at every data
     * point. Example: points at x = 74 and x = 124 give both controls x = 99.
     */
    private void drawLine(Canvas canvas) {
        linePaint.setColor(getResources().getColor(R.color.blue));
        linePaint.setStrokeWidth(3);
        PointF startP = new PointF();
        PointF controlP1 = new PointF();
        PointF controlP2 = new PointF();
        PointF endP = new PointF();
        Path path = new Path();
        path.moveTo(listItems.get(0).tempPoint.x, listItems.get(0).tempPoint.y);
        for (int i = 0; i < listItems.size() - 1; i++) {
            startP = listItems.get(i).tempPoint;
            endP = listItems.get(i + 1).tempPoint;
            float wt = (startP.x + endP.x) / 2;
            controlP1.x = wt;
            controlP1.y = startP.y;
            controlP2.x = wt;
            controlP2.y = endP.y;
            path.cubicTo(controlP1.x, controlP1.y, controlP2.x, controlP2.y, endP.x, endP.y);
            // The path is stroked once per segment as it grows, so earlier segments get drawn
            // again on each pass.
            canvas.drawPath(path, linePaint);
        }
    }

    /**
     * Draws the bottom labels at a fixed y of 280: the current-hour marker, then a time label on
     * every sixth column.
     */
    private void onDrawText(Canvas canvas, int i) {
        Rect windyBoxRect = listItems.get(i).windyBoxRect;
        Rect where = new Rect(windyBoxRect.left, windyBoxRect.bottom, windyBoxRect.right, windyBoxRect.bottom + bottomTextHeight);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        int baseline = (int) (where.bottom + where.top - fontMetrics.bottom - fontMetrics.top) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Marks the column whose index equals the hour of day captured in init, regardless of that
        // column's time string.
        if (i == now_hour) {
            canvas.drawText("现在", where.centerX(),280, textPaint);
        }
        // Only columns 0, 6, 12, … get a time label.
        if (i % 6 == 0) {
            String time = listItems.get(i).time;
            String month = time.substring(4, 6);
            String day = time.substring(6, 8);
            String hour = time.substring(8, 10);

            // A midnight column shows "今日" when its index is below 23 and the month and day from
            // the time string otherwise.
            if (hour.equals("00")) {
                if (i >= 23) {
                    canvas.drawText(month + "月" + day + "日", where.centerX(),280, textPaint);
                } else {
                    canvas.drawText("今日", where.centerX(),280, textPaint);
                }
            } else {
                // 当前小时附近不画整点时间，避免与“现在”重叠
                if (now_hour + 3 >= i && now_hour - 3 <= i) {
                } else {
                    // Example: with now_hour = 10, columns 7 to 13 are suppressed, so column 12
                    // gets no label and columns 6 and 18 do.
                    canvas.drawText(hour + ":00", where.centerX(),280, textPaint);
                }
            }
        }
    }

    /**
     * Entry point for the host's scroll listener. scrollOffset is expected to run from 0 to
     * maxScrollOffset; it is stored before the index is recalculated because calculateItemIndex
     * reads it through getScrollBarX.
     */
    public void setScrollOffset(int scrollOffset, int maxScrollOffset) {
        this.maxScrollOffset = maxScrollOffset;
        this.scrollOffset = scrollOffset;
        this.currentItemIndex = calculateItemIndex(scrollOffset);
        invalidate();
    }

    /**
     * The scrollOffset parameter is not read; the index comes from getScrollBarX and the fields.
     * Example with 72 columns at half scroll: x = 1825, and the first threshold 25 + 50(i+1) above
     * it is reached at i = 36.
     */
    private int calculateItemIndex(int scrollOffset) {
        // Thresholds start half a column in (75, 125, …), so x rounds to the nearest column centre
        // rather than to the column's left edge.
        int tempScrollOffset = 25;
        int currentScrollOffset = getScrollBarX();
        int itemIndex;
        for (int i = 0; i < ITEM_SIZE; i++) {
            tempScrollOffset += ITEM_WIDTH;
            if (currentScrollOffset < tempScrollOffset) {
                itemIndex = i;
                return itemIndex;
            }
        }
        // Reached when x is past the last threshold; the index is clamped to the last column.
        return ITEM_SIZE - 1;
    }

    /**
     * Maps the scroll fraction onto the column range: offset 0 gives x = 50 (column 0's left edge)
     * and full scroll gives 71 * 50 + 50 = 3600 for 72 columns (column 71's left edge).
     */
    private int getScrollBarX() {
        // Multiplying before dividing keeps integer precision, but it needs (ITEM_SIZE - 1) * 50 *
        // scrollOffset to fit in an int.
        return ((ITEM_SIZE - 1) * ITEM_WIDTH * scrollOffset) / (maxScrollOffset) + ITEM_WIDTH;
    }

    /**
     * Returns the curve's y under the scroll x by linear interpolation between the column under x
     * and the next one. On the last column, or when there are no points, it falls back to the last
     * point's y, or to 0 if that point is null.
     */
    private float getTempBarY() {
        int currentX = getScrollBarX();
        Rect windyBoxRect;
        PointF startPonit = null;
        PointF endPoint = null;
        // Unlike calculateItemIndex, these thresholds start at 100, so the column is chosen by
        // left edges and not rounded to the nearest centre.
        int tempScrollOffset = ITEM_WIDTH;
        int currentScrollOffset = currentX;
        int currentItemIndex = 0;
        for (int i = 0; i < ITEM_SIZE; i++) {
            tempScrollOffset += ITEM_WIDTH;
            if (currentScrollOffset < tempScrollOffset) {
                startPonit = listItems.get(i).tempPoint;
                currentItemIndex = i;
                break;
            }
        }
        if (currentItemIndex + 1 < ITEM_SIZE && startPonit != null) {
            endPoint = listItems.get(currentItemIndex + 1).tempPoint;
            windyBoxRect = listItems.get(currentItemIndex).windyBoxRect;
            // Example: at x = 75 the column is 0 with left edge 50, so the fraction is 25 / 50 =
            // 0.5 and the result is halfway between points 0 and 1.
            return (int) (startPonit.y + ((currentX - windyBoxRect.left) * 1.0 / ITEM_WIDTH) * (endPoint.y - startPonit.y));
        } else {
            PointF lastPoint = listItems.get(ITEM_SIZE - 1).tempPoint;
            return lastPoint == null ? 0 : lastPoint.y;
        }
    }

    /**
     * Ignores its argument and returns 0; drawWind uses WeatherInfoManagerUtil.getDegree instead.
     */
    private int getDegree(String direction) {
        return 0;
    }

    /**
     * Splits wdSeries into runs of consecutive entries with the same windSeep label, then draws
     * one rounded band per run beneath the columns, with an icon and, for most kinds, a text
     * label. It reads the raw bean, not listItems, and every entry must parse as a double.
     */
    private void drawWind(Canvas canvas) {
        // 利用save()和restore()来保持画布状态，
        // 可以避免对画布的状态的改变而对后续的绘制产生影响
        canvas.save();
        List<Pair<Integer, WindOriginal>> windplaces = new ArrayList<Pair<Integer, WindOriginal>>();
        String lastwinddirection = "";
        windplaces.clear();
        int windLengh = 0;
        // Each pair's first field is a run length. Example with labels A, A, B: a change at index
        // 2 adds (2, WindOriginal of entry 2, previous label A), then the final index adds (1,
        // WindOriginal of entry 2). A run's description therefore comes from the first entry after
        // it.
        for (int i = 0; i < hourlyForecast72Bean.getResult().getWdSeries().size(); i++) {

            // Seeding the label from entry 0 makes entry 0 continue the run, so windLengh becomes
            // 1 instead of closing an empty run.
            if (i == 0) {
                lastwinddirection = WeatherInfoManagerUtil.windSeep(Double.parseDouble(hourlyForecast72Bean.getResult().getWdSeries().get(i)));

            }
            int degree = WeatherInfoManagerUtil.getDegree(WeatherInfoManagerUtil.windDirectText(hourlyForecast72Bean.getResult().getWdSeries().get(i)));

            if (WeatherInfoManagerUtil.windSeep(Double.parseDouble(hourlyForecast72Bean.getResult().getWdSeries().get(i))).equals(lastwinddirection)) {
                windLengh++;
            } else {
                Pair<Integer, WindOriginal> windplace = new Pair<Integer, WindOriginal>(windLengh, new WindOriginal(
                        WeatherInfoManagerUtil.windSeep(Double.parseDouble(hourlyForecast72Bean.getResult().getWdSeries().get(i))),
                        WeatherInfoManagerUtil.windDirectText(hourlyForecast72Bean.getResult().getWdSeries().get(i)), degree, lastwinddirection));
                windplaces.add(windplace);
                windLengh = 1;

            }
            lastwinddirection = WeatherInfoManagerUtil.windSeep(Double.parseDouble(hourlyForecast72Bean.getResult().getWdSeries().get(i)));

            // The last entry always closes the current run, so the final run is added even when
            // the label never changes.
            if (i == hourlyForecast72Bean.getResult().getWdSeries().size() - 1) {
                Pair<Integer, WindOriginal> windplace = new Pair<Integer, WindOriginal>(windLengh, new WindOriginal(
                        WeatherInfoManagerUtil.windSeep(Double.parseDouble(hourlyForecast72Bean.getResult().getWdSeries().get(i))),
                        WeatherInfoManagerUtil.windDirectText(hourlyForecast72Bean.getResult().getWdSeries().get(i)), degree, lastwinddirection));
                windplaces.add(windplace);

            }

        }
        // Band rows are placed in absolute pixels with a 15 dp gap; they do not follow the
        // screen-height branch used in initHourItems.
        float hight = 150f;
        float top = dp2pxF(getContext(), 15) + hight;
        float left = 50.0f;
        for (int i = 0; i < windplaces.size(); i++) {

            windyBoxPaint.setColor(getWindColor(3));
            windyBoxPaint.setAlpha(windyBoxAlpha);
            if (i > 0)
                left += windplaces.get(i - 1).first *50;
            float right = left + windplaces.get(i).first *50;
            // The last band is cut by one column width. For example, a single run over 72 entries
            // spans 50 to 3600 instead of 3650.
            if (i == windplaces.size() - 1){
                right -= 50;
            }

            // Insetting 1 px on each side leaves a visible gap between neighbouring bands.
            RectF rect = new RectF(left+1, top + 200, right -1, top + 240);
            canvas.drawRoundRect(rect, 7, 7, windyBoxPaint);

            if (i <= windplaces.size()) {

                // The icon sits centred on the band with its top 50 px above the band's centre
                // line; it is drawn after the text so that it covers the text where they overlap.
                Drawable drawable = ContextCompat.getDrawable(getContext(), windplaces.get(i).second.getResId());
                // Descriptions containing "强对流" get only the icon; every other description is also
                // written centred inside the band.
                if (windplaces.get(i).second.getWindDesc().contains("强对流")){
                    drawable.setBounds((int) rect.centerX() - drawable.getIntrinsicWidth() / 2, (int) rect.centerY() - 50, (int) rect.centerX() + drawable.getIntrinsicWidth() / 2, (int) rect.centerY() - 50 + drawable.getIntrinsicHeight());


                }else{
                    drawable.setBounds((int) rect.centerX() - drawable.getIntrinsicWidth() / 2, (int) rect.centerY() - 50, (int) rect.centerX() + drawable.getIntrinsicWidth() / 2, (int) rect.centerY() - 50 + drawable.getIntrinsicHeight());

                    Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                    float baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    // 设置文字对齐方式，取决于Paint.setTextAlign()
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(windplaces.get(i).second.getWindDesc(), rect.centerX(), baseline, textPaint);

                }

                drawable.draw(canvas);
            }
        }
        // 回复画布状态
        canvas.restore();
    }

    /**
     * 风力颜色
     */
    private int getWindColor(int windy) {
        // Values 3 to 12 each have their own colour; anything above 12 reuses the colour for 12,
        // and anything below 3 gets the default colour. drawWind always passes 3.
        switch (windy) {
            case 3:
                return Color.parseColor("#FFD5E0EF");
            case 4:
                return Color.parseColor("#FFB4C9E7");

            case 5:
                return Color.parseColor("#FF95B3DE");

            case 6:
                return Color.parseColor("#FF7BA0D4");

            case 7:
                return Color.parseColor("#FF6593D4");

            case 8:
                return Color.parseColor("#FF5385CB");

            case 9:
                return Color.parseColor("#FF4178C4");
            case 10:
                return Color.parseColor("#FF3069B7");

            case 11:
                return Color.parseColor("#FF225BA9");
            case 12:
                return Color.parseColor("#FF144B98");

            default:
                if (windy > 12)
                    return Color.parseColor("#FF144B98");
                else
                    return Color.parseColor("#FFE6EAF1");
        }
    }

    /**
     * float类型dp2px转换
     */
    public static float dp2pxF(Context context, float dpValue) {
        // Unlike the two int variants below, this keeps the fractional pixel value.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        // The cast truncates. Example: 1.3 dp at density 1.5 gives 1.95, which becomes 1 here and
        // 2 in dip2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }


    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel instead of
        // truncating.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Parses a yyyyMMddHHmmss string, adds intervalHour hours through Calendar (so hour 23 plus 1
     * rolls over to 00 of the next day), and formats the result back in the same pattern.
     */
    public static String addDate(String date, int intervalHour) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyyMMddHHmmss");
        Date beginDate = null;
        try {
            beginDate = dft.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure is printed and reported as an empty string rather than thrown; callers
        // that take substrings of the result must handle "".
        if (beginDate == null) {
            return "";
        }
        Calendar date1 = Calendar.getInstance();
        date1.setTime(beginDate);
        date1.add(Calendar.HOUR_OF_DAY, intervalHour);
        Date date2 = date1.getTime();
        System.out.println("front:" + date2);
        // The output uses the same 14-character pattern, which is what the substring offsets in
        // onDrawTemp and onDrawText rely on.
        return dft.format(date2);
    }

}
