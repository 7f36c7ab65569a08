/*
 * Draws a fixed-size, horizontally laid out chart of a day's tide heights from a PortTideBean: a
 * gradient fill and a rounded line through one point per series slot, a horizontal datum line,
 * hour labels and high/low tide labels, and a cursor with bubble labels at the slot chosen by
 * scrolling. init copies the tide series, splices the high/low extremes into it, sizes the view
 * and builds one HourItem per slot with its screen point; onDraw then renders from those items. A
 * scroll container calls setScrollOffset to move the cursor and pick the current slot. While the
 * cursor is shown, a Handler throttles a broadcast carrying the selected slot index.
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
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.PortTideBean;
import com.zaldenex.kantian.util.HourItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * init must run before the view is drawn, since onDraw reads listItems, which only init creates;
 * before init, onMeasure reports a size of 0 by 0.
 */
public class HourlyForecastPortDownHourView extends View {
    private static final String TAG = "HourlyForecastPortDownHourView";
    /**
     * Kept from the last init call; whenever the tide series is not empty, initHourItems and
     * onDrawText read its status, result date, tidal datum and high/low series.
     */
    private PortTideBean portTideBean;

    private int mWidth;
    private int mHeight;
    private TextPaint textPaint; // 底部文字画笔
    private TextPaint textPaint_aqi_you; // aqi画笔
    private TextPaint textPaint_top;
    private TextPaint textPaint_bai;
    private TextPaint textPaint_lan;
    private TextPaint textPaint_aqi_qingdu; // aqi画笔
    private TextPaint textPaint_aqi_liang; // aqi画笔
    private TextPaint textPaint__aqi_zhong; // aqi画笔
    private TextPaint textPaint__aqi_zhongdu; // aqi画笔
    private TextPaint textPaint__aqi_yanzhong; // aqi画笔
    private Paint linePaint;        //线

    private Paint linePaint_hui;

    private Paint dashLinePaint;    //虚线画笔
    private Paint bitmapPaint;      //位图画笔
    private Paint windyBoxPaint;//风玫瑰  zi
    private Paint windyBoxPaint_feng;//风玫瑰  lan
    private Paint windyBoxPaint1;//风玫瑰
    private Paint windyBoxPaint2;//风玫瑰
    private Paint windyBoxPaint3;//风玫瑰
    private Paint windyBoxPaint4;//风玫瑰
    private Paint windyBoxPaint5;//风玫瑰
    private Paint windyBoxPaint0;//波纹
    private Paint pointPaint;       //点的画笔
    private Paint old_windyBoxPaint;//风玫瑰
    private Paint old_windyBoxPaint1;//风玫瑰
    private Paint old_windyBoxPaint2;//风玫瑰
    private Paint old_windyBoxPaint3;//风玫瑰
    private Paint old_windyBoxPaint4;//风玫瑰
    private Paint old_windyBoxPaint5;//风玫瑰
    private List<HourItem> listItems;
    /**
     * These are defaults only; init replaces the slot count with the tide series length and the
     * widths and margins with dimension resources, so onMeasure, getScrollBarX and both index
     * searches use the values set there.
     */
    private int ITEM_SIZE = 24; //一共多少个试图
    private int ITEM_WIDTH = 55; //每个条目的宽度
    private int MARGIN_LEFT_ITEM = 50;
    private int MARGIN_RIGHT_ITEM = 50;
    private int windyBoxAlpha = 255;
    private int windyBoxMaxHeight = 80;
    private int windyBoxMinHeight = 20;
    private int windyBoxSubHight = windyBoxMaxHeight - windyBoxMinHeight;
    /**
     * init sets this to 20dp; it is subtracted from 250dp to form the two baselines, and it gives
     * the height of the label rect in onDrawText.
     */
    private int bottomTextHeight = 40;
    private int now_hour;
    /**
     * Starts at 1 so getScrollBarX can divide by it before the first setScrollOffset call; a
     * caller passing 0 later would make that division fail.
     */
    private int maxScrollOffset = 1;
    private int scrollOffset = 0;
    private int currentItemIndex = 0;
    private float iconWidth;
    private int currentWeatherRes = -1;
    private float smoothness = 3;
    /**
     * Bounds of the tide series after integer division by 7, the scale calculateTempPoint works
     * in; initHourItems adds 5 to the maximum, so the span is at least 5 and never zero.
     */
    private int maxTemp = 0;
    private int minTemp = 0;
    private int maxWindy = 8;
    private int minWindy = 2;

    private int widthPixels;

    private int heightPixels;

    /**
     * Y values, before the final rescale in calculateTempPoint, for the top and the bottom of the
     * scaled range; both come from 250dp less bottomTextHeight, at one quarter and two thirds of
     * it.
     */
    private int tempBaseTop;//最高气温的基准线
    private int tempBaseBottom;//最底气温的基准线

    private Context context;
    /**
     * wite_time and send_time throttle the selection broadcast: send_time is false while a message
     * is pending, and the handler broadcasts only once wite_time is 0, otherwise counting it down
     * once a second.
     */
    private int wite_time = 2;
    private boolean send_time = true;

    List<Pair<Integer, WindOriginal>> windOriginals = new ArrayList();

    List<Pair<Integer, WearthOriginal>> wearthOriginal = new ArrayList();
    /**
     * Working copy of the tide series, one value per slot; init overwrites the slot after each
     * high/low extreme's hour with that extreme's value.
     */
    List<Integer> tTideSeries = new ArrayList();
    /**
     * Label for each slot: "HH:00" by slot index, or the extreme's "HH:mm" for a slot taken by an
     * extreme.
     */
    List<String> tTideSeries_time = new ArrayList();
    /**
     * Slot indexes of the spliced extremes, in the order they were matched; onDrawText pairs the
     * i-th entry here with the i-th high/low series entry.
     */
    List<Integer> tTideSeries_sice = new ArrayList();
    /**
     * Point for the tidal datum on the same scale as the tide points; while it is null,
     * onDrawSeaLine draws nothing.
     */
    PointF sea_level = null;//平均海平面的高度

    public HourlyForecastPortDownHourView(Context context) {
        this(context, null);
    }

    public HourlyForecastPortDownHourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourlyForecastPortDownHourView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Rebuilds all state from the bean and can be called again: the three lists are cleared first
     * and init_num is reset, so onDrawLine rebuilds its cached path on the next draw. The method
     * calls neither requestLayout nor invalidate itself.
     */
    public void init(PortTideBean timeWeatherBean) {
        this.portTideBean = timeWeatherBean;
        tTideSeries.clear();
        tTideSeries_time.clear();
        tTideSeries_sice.clear();
        if (timeWeatherBean != null && timeWeatherBean.getResult() != null && timeWeatherBean.getResult().getTideSeries() != null) {
            for (int i = 0; i < timeWeatherBean.getResult().getTideSeries().size(); i++) {
                tTideSeries.add(timeWeatherBean.getResult().getTideSeries().get(i));
                // Slot i gets the label for hour i, zero-padded below 10, so 24 slots read 00:00
                // to 23:00; the unary plus in the else branch still yields a string.
                if (i < 10) {
                    tTideSeries_time.add("0" + i + ":00");
                } else {
                    tTideSeries_time.add(+i + ":00");
                }
                // A high/low entry whose hour is h goes into slot h+1, replacing the hourly value
                // with the extreme's height and the label with its hour and minutes; an entry
                // whose time characters 8 to 11 read 0530 lands in slot 6 as 05:30. The recorded
                // index, size-1, equals i because slot i was just appended. An entry whose hour is
                // the last slot index has no slot h+1 and is never placed.
                for (int j = 0; j < timeWeatherBean.getResult().getHlSeries().size(); j++) {
                    String time = timeWeatherBean.getResult().getHlSeries().get(j).get(0);
                    String hour = time.substring(8, 10);
                    String sences = time.substring(10, 12);
                    if (Integer.parseInt(hour) + 1 == i) {
                        tTideSeries.set(i, Integer.parseInt(timeWeatherBean.getResult().getHlSeries().get(j).get(1)));
                        tTideSeries_time.set(i, hour + ":" + sences);
                        tTideSeries_sice.add(tTideSeries.size() - 1);
                    }
                }

            }
        }
        Gson gson = new Gson();
        String s = gson.toJson(tTideSeries);
        String s14 = gson.toJson(tTideSeries_sice);
        String s15 = gson.toJson(tTideSeries_time);
        // Reset so the next onDraw rebuilds path1 and draws the slot-0 label from its left edge.
        init_num = 0;
        ITEM_WIDTH = (int) context.getResources().getDimension(R.dimen.dimen_25dp);//单个宽度
        MARGIN_LEFT_ITEM = (int) context.getResources().getDimension(R.dimen.dimen_15dp);//左边留白
        MARGIN_RIGHT_ITEM = (int) context.getResources().getDimension(R.dimen.dimen_5dp);//右边留白
        windyBoxAlpha = 255;
        windyBoxMaxHeight = (int) context.getResources().getDimension(R.dimen.dimen_80dp);
        windyBoxMinHeight = (int) context.getResources().getDimension(R.dimen.dimen_20dp);
        windyBoxSubHight = windyBoxMaxHeight - windyBoxMinHeight;
        bottomTextHeight = (int) context.getResources().getDimension(R.dimen.dimen_20dp);
        // The slot count sets the view width: 24 slots of 25dp plus margins of 15dp and 5dp give
        // about 620dp.
        ITEM_SIZE = tTideSeries.size();
        Calendar calendar = Calendar.getInstance(); //初始化calendar对象
        now_hour = calendar.get(Calendar.HOUR_OF_DAY);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        mWidth = (MARGIN_LEFT_ITEM + MARGIN_RIGHT_ITEM + ITEM_SIZE * ITEM_WIDTH);
        mHeight = (int) context.getResources().getDimension(R.dimen.dimen_350dp);

        // With 250dp less a 20dp label height giving 230, tempBaseTop is 57 and tempBaseBottom 153
        // at density 1, after integer truncation.
        tempBaseTop = ((int) context.getResources().getDimension(R.dimen.dimen_250dp) - bottomTextHeight) / 4;
        tempBaseBottom = ((int) context.getResources().getDimension(R.dimen.dimen_250dp) - bottomTextHeight) * 2 / 3;

        // initHourItems needs ITEM_WIDTH, the margins and both baselines, so it must follow the
        // assignments above.
        initHourItems();
        initPaint();
    }

    /**
     * Creates the paints onDraw uses; sizes come from dimension resources, so strokes and text
     * scale with density. onDrawLine sets linePaint's color, width and path effect again on each
     * draw.
     */
    private void initPaint() {
        pointPaint = new Paint();
        pointPaint.setColor(Color.BLACK);
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_4dp));

        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth((int) context.getResources().getDimension(R.dimen.dimen_3dp));

        dashLinePaint = new Paint();
        dashLinePaint.setColor(Color.BLACK);
        // Dashes and gaps of 5px each, with a phase of 1.
        DashPathEffect effect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dashLinePaint.setPathEffect(effect);//设置画笔的路径效果
        dashLinePaint.setStrokeWidth((int) context.getResources().getDimension(R.dimen.dimen_2dp));
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setStyle(Paint.Style.STROKE);

        windyBoxPaint_feng = new Paint();
        windyBoxPaint_feng.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint_feng.setColor(getResources().getColor(R.color.blue));
        windyBoxPaint_feng.setAlpha(windyBoxAlpha);
        windyBoxPaint_feng.setAntiAlias(true);


        textPaint = new TextPaint();
        textPaint.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setAntiAlias(true);


        textPaint_top = new TextPaint();
        textPaint_top.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint_top.setColor(Color.parseColor("#6E7079"));
        textPaint_top.setAntiAlias(true);

        textPaint_bai = new TextPaint();
        textPaint_bai.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint_bai.setColor(Color.parseColor("#ffffff"));
        textPaint_bai.setAntiAlias(true);

        textPaint_lan = new TextPaint();
        textPaint_lan.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint_lan.setColor(Color.parseColor("#4388FF"));
        textPaint_lan.setAntiAlias(true);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

    }

    /**
     * 数据转化成 条目Item
     */
    private void initHourItems() {
        // Turns the tide series into one HourItem per slot, each with a screen column, a chart
        // point and a timestamp. The range pass must come first because calculateTempPoint scales
        // against minTemp and maxTemp.
        listItems = new ArrayList<HourItem>();
        Rect windyBoxRect;
        Rect wher;
        // With an empty series both bounds keep their previous values, maxTemp still gets its +5,
        // and no items are built.
        if (!tTideSeries.isEmpty()) {
            maxTemp = tTideSeries.get(0) / 7;
            minTemp = tTideSeries.get(0) / 7;
        }
        iconWidth = 1.0f * ITEM_WIDTH;
        for (int i = 0; i < tTideSeries.size(); i++) {
            if (tTideSeries.get(i) / 7 > maxTemp) {
                maxTemp = tTideSeries.get(i) / 7;
            }
            if (tTideSeries.get(i) / 7 < minTemp) {
                minTemp = tTideSeries.get(i) / 7;
            }
        }
        // Headroom above the highest value: the top of the curve stays lower on screen than
        // tempBaseTop, and the span maxTemp - minTemp is at least 5, so calculateTempPoint never
        // divides by zero.
        maxTemp = maxTemp + 5;
        for (int i = 0; i < tTideSeries.size(); i++) {
            // Slot i covers ITEM_WIDTH pixels from the left margin onward; right is inclusive, one
            // pixel short of the next slot's left edge.
            int left = MARGIN_LEFT_ITEM + ITEM_WIDTH * i;//左边界
            int right = MARGIN_LEFT_ITEM + ITEM_WIDTH * i + ITEM_WIDTH - 1;//右边界
            // A fixed pixel band from y 430 to 450; onDrawText builds its label rect under it, and
            // getTempBarY uses its left edge as the slot's start x.
            windyBoxRect = new Rect(left, 430, right, 430 + 20);
            wher = new Rect(left, (int) context.getResources().getDimension(R.dimen.dimen_138dp), right, (int) context.getResources().getDimension(R.dimen.dimen_128dp));
            PointF tempPoint = null;
            // Points are made only when the bean status is 0, so either every item has a point or
            // none has; this is why onDraw checks only the first item.
            if (portTideBean.getStatus() == 0) {
                if (i < tTideSeries.size()) {
                    tempPoint = calculateTempPoint(left, right, tTideSeries.get(i) / 7);
                }
            }
            HourItem item = new HourItem();
            item.windyBoxRect = windyBoxRect;
            item.wher = wher;

            // The result date plus six zeros, parsed as yyyyMMddHHmmss, is midnight of that day,
            // so slot i's time is midnight plus i hours; an unparseable date gives an empty
            // string.
            item.time = addDate(portTideBean.getResult().getDate() + "000000", i);
            item.tempPoint = tempPoint;
            try {
                if (tTideSeries != null && i < tTideSeries.size()) {
                    // Every slot gets the same drawable id, so findCurrentRes finds one at the
                    // slot itself.
                    item.res = R.drawable.bingbao;
                    item.temperature = tTideSeries.get(i);
                }
            } catch (Exception e) {
            }
                listItems.add(item);
        }
        // Reaching this check with no bean or no result is only possible with an empty series;
        // sea_level then keeps whatever value it had before.
        if (portTideBean == null || portTideBean.getResult() == null) {
            return;
        }
        int left = MARGIN_LEFT_ITEM;//左边界
        // Only the y of this point is used, by onDrawSeaLine; the x is the midpoint of this wide
        // span.
        int right = MARGIN_LEFT_ITEM + tTideSeries.size() * ITEM_WIDTH + ITEM_WIDTH - 1;//右边界
        sea_level = calculateTempPoint(left, right, portTideBean.getResult().getTidalDatum() / 7);
    }

    /**
     * 确定温度点的x y 坐标
     */
    private PointF calculateTempPoint(int left, int right, int temp) {
        // Maps a scaled value linearly so minTemp lands on tempBaseBottom and maxTemp on
        // tempBaseTop, then compresses that y: subtract 50dp, take two thirds, add 15dp. At
        // density 1, with baselines 57 and 153 and a range of 10 to 29, value 10 gives 153 and
        // then (153-50)*2/3+15 = 83, while value 29 gives 57 and then 4+15 = 19. The x is the
        // slot's centre.
        int x = (left + right) / 2;
        double tempHeight = tempBaseBottom
                - (temp - minTemp) * 1.0 / (maxTemp - minTemp)
                * (tempBaseBottom - tempBaseTop);

        int y = (int) tempHeight;
        return new PointF(x, (y - (int) context.getResources().getDimension(R.dimen.dimen_50dp)) * 2 / 3 + (int) context.getResources().getDimension(R.dimen.dimen_15dp));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size measured by super is replaced by the one init computed, whatever constraints
        // the parent passes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Draw order sets the layering: datum line, gradient fill, curve, then the per-slot labels and
     * the cursor on top. The datum line is drawn even when there are no points. init_num becomes 1
     * only after the first complete pass, which freezes path1 and moves the slot-0 label to its
     * centred position.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onDrawSeaLine(canvas);
        if (listItems.isEmpty() || listItems.get(0).tempPoint == null) {
            return;
        }
        drawWeatherColor(canvas);
        onDrawLine(canvas);
        tody = 0;
        for (int i = 0; i < listItems.size(); i++) {
            Rect windyBoxRect = listItems.get(i).windyBoxRect;
            Rect wher = listItems.get(i).wher;
            PointF tempPoint = listItems.get(i).tempPoint;
            onDrawText(canvas, i);
            onDrawTemp(canvas, i);
        }
        linePaint.setColor(Color.BLACK);
        init_num = 1;
    }

    private void onDrawSeaLine(Canvas canvas) {
        if (sea_level == null) {
            return;
        }
        // A new paint on each frame; the 3px width set below replaces the 3dp width.
        Paint circlePaint = new Paint();

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth((int) context.getResources().getDimension(R.dimen.dimen_3dp));
        circlePaint.setColor((int) getResources().getColor(R.color.line_color));

        circlePaint.setStrokeWidth(3);
        Path path = new Path();
        // The line runs at the datum's y, from one and a half margins in to half a margin short of
        // the last slot's right edge.
        path.moveTo(MARGIN_LEFT_ITEM + MARGIN_LEFT_ITEM / 2, sea_level.y);
        path.lineTo(MARGIN_LEFT_ITEM + (tTideSeries.size() - 1) * ITEM_WIDTH + ITEM_WIDTH - MARGIN_LEFT_ITEM / 2, sea_level.y);
        canvas.drawPath(path, circlePaint);
    }

    /**
     * 绘制时间 温度 描述
     */
    private void onDrawTemp(Canvas canvas, int position) {
        // Only the slot under the cursor is decorated: a vertical bar image, a dot at the
        // interpolated curve height, and two bubbles, the upper showing the height and the lower
        // the slot's time label.
        PointF tempPoint = listItems.get(position).tempPoint;
        String hour;
        String tempStr;
        if (currentItemIndex == position) {
            // getTempBarY interpolates between this slot's point and the next, so the dot follows
            // the curve as the cursor moves.
            int temp_bar = (int) getTempBarY();
            String time = listItems.get(position).time;
            String date = time.substring(4, 6);
            String month = time.substring(6, 8);
            hour = time.substring(8, 10);

            // The raw value is divided by 100 and shown in metres: 235 gives "2.35m".
            tempStr = ((float) tTideSeries.get(position)) / 100 + "m";

            //绘制垂直虚线
            RectF bitmapDst = new RectF(getScrollBarX() + (int) context.getResources().getDimension(R.dimen.dimen_12dp)
                    - 2, (int) context.getResources().getDimension(R.dimen.dimen_10dp), getScrollBarX() + (int) context.getResources().getDimension(R.dimen.dimen_12dp) + 2,
                    context.getResources().getDimension(R.dimen.dimen_120dp));
            canvas.drawBitmap(getItemIcon(R.mipmap.shu_gang_image1), null, bitmapDst, linePaint);

            //绘制圆点
            bitmapDst = new RectF(getScrollBarX() + (int) context.getResources().getDimension(R.dimen.dimen_8dp),
                    temp_bar - (int) context.getResources().getDimension(R.dimen.dimen_5dp), getScrollBarX()
                    + (int) context.getResources().getDimension(R.dimen.dimen_16dp), temp_bar + (int) context.getResources().getDimension
                    (R.dimen.dimen_4dp));
            canvas.drawBitmap(getItemIcon(R.mipmap.nintydays_butten_image2), null, bitmapDst, linePaint);

            String weidu = tTideSeries_time.get(position);
            Rect rect = new Rect();
            // The bubbles are sized from the measured width of the time label so the label fits
            // inside them.
            textPaint_top.getTextBounds(weidu, 0, weidu.length(), rect);
            int width = rect.width();

            // The upper bubble spans 32dp to 10dp above the dot and the lower one 10dp to 32dp
            // below it; the text rects further down use the same vertical bands.
            Drawable img_top = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_port);
            img_top.setBounds(getScrollBarX() - (int) context.getResources().getDimension(R.dimen.dimen_15dp), temp_bar - (int) context.getResources().getDimension(R.dimen.dimen_32dp), getScrollBarX()
                    + width + (int) context.getResources().getDimension(R.dimen.dimen_9dp), temp_bar - (int) context.getResources().getDimension(R.dimen.dimen_10dp));
            img_top.draw(canvas);

            Drawable img_bottom1 = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_port);
            img_bottom1.setBounds(getScrollBarX() - (int) context.getResources().getDimension(R.dimen.dimen_15dp), temp_bar
                    + (int) context.getResources().getDimension(R.dimen.dimen_10dp), getScrollBarX() + width + (int) context.getResources().getDimension(R.dimen.dimen_9dp), temp_bar + (int) context.getResources().getDimension(R.dimen.dimen_32dp));
            img_bottom1.draw(canvas);

            int resId = findCurrentRes(position);
            int jiange2 = ITEM_WIDTH / 2;

            Rect shangbiaoti = new Rect(getScrollBarX() - (int) context.getResources().getDimension(R.dimen.dimen_12dp) - width, temp_bar - (int) context.getResources().getDimension(R.dimen.dimen_32dp), getScrollBarX() + width,
                    temp_bar - (int) context.getResources().getDimension(R.dimen.dimen_10dp));
            Paint.FontMetricsInt shangfm = textPaint_top.getFontMetricsInt();
            // Baseline for vertical centring: the midpoint of the rect minus the midpoint of the
            // font's top and bottom metrics.
            int shangbaseline = (shangbiaoti.bottom + shangbiaoti.top - shangfm.bottom - shangfm.top) / 2;
            textPaint_top.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(tempStr, shangbiaoti.centerX(), shangbaseline, textPaint_bai);

            Rect xiabiaoti = new Rect(getScrollBarX() - (int) context.getResources().getDimension(R.dimen.dimen_12dp) - width, temp_bar
                    + (int) context.getResources().getDimension(R.dimen.dimen_10dp), getScrollBarX() + width, temp_bar + (int) context.getResources().getDimension(R.dimen.dimen_32dp));
            Paint.FontMetricsInt com_fm = textPaint_top.getFontMetricsInt();
            int com_baseline = (xiabiaoti.bottom + xiabiaoti.top - com_fm.bottom - com_fm.top) / 2;
            textPaint_top.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(tTideSeries_time.get(position), xiabiaoti.centerX(), com_baseline, textPaint_bai);//第一个参：测量的文字；第二个参：文字的中心点在X轴上的位置；第三个参：基线；第四个参：画笔
            // Each cursor draw records the slot and zeroes the countdown, but only the first draw
            // after a broadcast posts a message, 100ms later, so a fast scroll yields one
            // broadcast with the latest slot rather than one per frame.
            wite_time = 0;
            this.position = position;
            if (send_time) {
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 100);
                send_time = false;
            }
        }
    }

    private int tody = 0;

    /**
     * 绘制底部文字 和 aqi
     */
    private void onDrawText(Canvas canvas, int position) {
        // Labels go at fixed heights, 105dp for the tide kind and 135dp for the time; the rect
        // under windyBoxRect only supplies the x positions.
        Rect windyBoxRect = listItems.get(position).windyBoxRect;
        Rect rect = new Rect(windyBoxRect.left, windyBoxRect.bottom, windyBoxRect.right,
                windyBoxRect.bottom + bottomTextHeight);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        int baseline = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        // 这里是计算文字的起始位置
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint_lan.setTextAlign(Paint.Align.CENTER);
        // The i-th spliced slot is paired with the i-th high/low entry, whose third field "L"
        // marks a low tide and anything else a high tide; the pairing relies on the entries being
        // listed in time order and each one being placed in a slot.
        for (int i = 0; i < portTideBean.getResult().getHlSeries().size(); i++) {
            if (i < tTideSeries_sice.size()){
                if (tTideSeries_sice.get(i) == position) {
                    String stime = portTideBean.getResult().getHlSeries().get(i).get(0);
                    String h = stime.substring(8, 10);
                    String m = stime.substring(10, 12);
                    if (portTideBean.getResult().getHlSeries().get(i).get(2).equals("L")) {
                        canvas.drawText("低潮", rect.centerX() - 0, (int) context.getResources().getDimension(R.dimen.dimen_105dp), textPaint_lan);
                    } else {
                        canvas.drawText("高潮", rect.centerX() - 0, (int) context.getResources().getDimension(R.dimen.dimen_105dp), textPaint_lan);
                    }
                }
            }
        }
        // An extreme slot shows its hour-and-minute label in blue and skips the ordinary hour
        // label.
        for (int i = 0; i < tTideSeries_sice.size(); i++) {
            if (tTideSeries_sice.get(i) == position) {
                canvas.drawText(tTideSeries_time.get(tTideSeries_sice.get(i)), rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_135dp), textPaint_lan);
                return;
            }
        }
        // Ordinary labels appear only on even slots and are suppressed within one slot of an
        // extreme so they do not overlap its label; with an extreme at slot 5, slots 4 and 6 stay
        // blank and slot 8 shows 08:00.
        if (position % 2 == 0) {
            for (int i = 0; i < tTideSeries_sice.size(); i++) {
                if (tTideSeries_sice.get(i) + 1 >= position && position >= tTideSeries_sice.get(i) - 1) {
                    return;
                }
            }
            // Slot 0 is drawn from its left edge on the first draw after init and from its centre
            // on later draws, because init_num changes after the first onDraw.
            if (position == 0) {
                if (init_num == 0) {
                    canvas.drawText(tTideSeries_time.get(position), rect.left, (int) context.getResources().getDimension(R.dimen.dimen_135dp), textPaint_top);
                } else {
                    canvas.drawText(tTideSeries_time.get(position), rect.centerX() - 0, (int) context.getResources().getDimension(R.dimen.dimen_135dp), textPaint_top);
                }
            } else {
                canvas.drawText(tTideSeries_time.get(position), rect.centerX() - 0, (int) context.getResources().getDimension(R.dimen.dimen_135dp), textPaint_top);
            }
        }
    }

    /**
     * 设置温度偏移量
     */
    public void setScrollOffset(int offset, int maxScrollOffset) {
        // Only the ratio of offset to maxScrollOffset matters. The selected slot is recomputed and
        // a redraw requested, which runs onDrawTemp for the new slot.
        this.maxScrollOffset = maxScrollOffset;
        this.scrollOffset = offset;
        currentItemIndex = calculateItemIndex(offset);
        invalidate();
    }

    /**
     * Rounds the cursor to the nearest slot, with boundaries half a slot past each slot start.
     * With margin 15 and width 25 the first boundary is 28, and a cursor at 302 (slot start 290
     * plus 12) gives slot 11, since 303 is the first boundary above it. The cursor x comes from
     * getScrollBarX, so scrollOffset must already be stored, as setScrollOffset does.
     */
    private int calculateItemIndex(int offset) {
        int barX = getScrollBarX();
        int lastX = MARGIN_LEFT_ITEM - ITEM_WIDTH / 2;
        for (int i = 0; i < ITEM_SIZE; i++) {
            lastX += ITEM_WIDTH;
            if (barX < lastX) {
                return i;
            }
        }
        // A cursor past the last boundary clamps to the last slot; with no slots this gives -1,
        // which matches no position in onDrawTemp.
        return ITEM_SIZE - 1;
    }

    /**
     * 根据滑动偏移量计算游标的x坐标
     */
    private int getScrollBarX() {
        // Maps the scroll ratio onto the span from the first slot's start to the last slot's
        // start: 24 slots of 25px at offset 50 of 100 give 23*25*50/100 = 287, so x = margin +
        // 287. Multiplying before dividing truncates only once.
        int dis = (ITEM_SIZE - 1) * ITEM_WIDTH * scrollOffset / maxScrollOffset;
        return MARGIN_LEFT_ITEM + dis;
    }

    /**
     * 获取气温条的y值
     */
    private float getTempBarY() {
        //根据滑动距离判断条目所处区域，计算在当前区域滑动的比例
        //根据比例就算出当前的区域内的y值
        PointF startPoint = null;
        int index = 0;
        int barX = getScrollBarX();
        int lastX = MARGIN_LEFT_ITEM;
        // Unlike calculateItemIndex this floors, picking the slot whose pixel range holds the
        // cursor so the fraction stays between 0 and 1. A cursor at margin + 287 with width 25
        // gives slot 11 and fraction 12/25 = 0.48, so y = y11 + 0.48*(y12 - y11).
        for (int i = 0; i < ITEM_SIZE; i++) {
            lastX += ITEM_WIDTH;
            if (barX < lastX) {
                startPoint = listItems.get(i).tempPoint;
                index = i;
                break;
            }
        }
        if (index + 1 < ITEM_SIZE && startPoint != null) {
            PointF endPoint = listItems.get(index + 1).tempPoint;
            Rect windyBoxRect = listItems.get(index).windyBoxRect;
            // (barX - windyBoxRect.left) * 1.0 / ITEM_WIDTH 之前区域所计算的比例
            int y = (int) (startPoint.y + (barX - windyBoxRect.left) * 1.0 / ITEM_WIDTH * (endPoint.y - startPoint.y));
            return y;
        } else {
            // With no next point, as at the last slot, the last point's own y is used.
            if (ITEM_SIZE == 1) {
                return listItems.get(0).tempPoint.y;
            } else {
                return listItems.get(ITEM_SIZE - 1).tempPoint.y;
            }
        }
    }

    /**
     * 获取图片
     */
    private Bitmap getItemIcon(int resres) {
        // Decodes the resource on every call, first for bounds only and then in full at sample
        // size 1; callers draw the result scaled into a destination rect.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap img = BitmapFactory.decodeResource(getResources(), resres, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        img = BitmapFactory.decodeResource(getResources(), resres, options);
        return img;
    }


    /**
     * Walks back from index to the nearest slot with a resource, returning -1 if there is none.
     */
    private int findCurrentRes(int index) {
        if (listItems.get(index).res != -1) {
            return listItems.get(index).res;
        } else {
            int j = index;
            while (j >= 0) {
                if (listItems.get(j).res != -1) {
                    return listItems.get(j).res;
                }
                j--;
            }
        }
        return -1;
    }


    /**
     * 绘制 背景色
     */
    private void drawWeatherColor(Canvas canvas) {
        // Fills the area under the curve slot by slot: for each i, a closed path runs from the
        // 120dp baseline up to point i, across to point i+1 and back down, painted with a vertical
        // gradient from translucent blue at y 0 to white at 120dp. Neighbouring shapes share an
        // edge, so together they cover the whole span.
        canvas.save();
        context.getResources().getDimension(R.dimen.dimen_12dp);
        int start = 0;//开始点
        int end = 0;
        Paint realTempPaint = new Paint();
        CornerPathEffect mPathEffect = new CornerPathEffect(300);
        realTempPaint.setPathEffect(mPathEffect);
        Path path;
        realTempPaint.reset();
        for (int i = 0; i < listItems.size(); i++) {
            start = i;
            end = i;
            // The last item has no next point, so its path is a vertical line with no area and the
            // fill ends at the last point.
            if (i < listItems.size() - 1) {
                end++;
            }
            // This local value shadows the mHeight field; it is both the fill's baseline and the
            // end of the gradient.
            float mHeight = context.getResources().getDimension(R.dimen.dimen_120dp);
            if (i < listItems.size() - 1) {
                realTempPaint.setShader(new LinearGradient(0, 0, 0, mHeight, new int[]{
                        Color.parseColor("#334388FF"), Color.parseColor("#ffffffff")}, new float[]{0.0f, 1.0f},
                        Shader.TileMode.CLAMP));
            }
            path = new Path();
            for (int j = start; j <= end; j++) {
                // Slot 0 also starts at the baseline; with a single item nothing after this gives
                // the path an area.
                if (j == 0) {
                    path.moveTo(listItems.get(j).tempPoint.x, mHeight);
                    path.lineTo(listItems.get(j).tempPoint.x, listItems.get(j).tempPoint.y);
                } else {
                    if (j == start) {
                        path.moveTo(listItems.get(j).tempPoint.x, mHeight);
                    }
                    path.lineTo(listItems.get(j).tempPoint.x, listItems.get(j).tempPoint.y);
                    if (j == end) {
                        if (j == listItems.size() - 1) {
                            path.lineTo(listItems.get(j).tempPoint.x, listItems.get(j).tempPoint.y);
                            path.lineTo(listItems.get(j).tempPoint.x, mHeight);
                        } else {
                            path.lineTo(listItems.get(j).tempPoint.x, mHeight);
                        }

                    }
                }
            }
            path.close();
            canvas.drawPath(path, realTempPaint);
        }
        canvas.restore();
    }

    /**
     * Cached curve path; onDrawLine rebuilds it only while init_num is 0.
     */
    Path path1 = new Path();
    /**
     * 0 after init until the first onDraw completes and 1 afterwards; it gates the rebuild of
     * path1 and the position of the slot-0 label.
     */
    private int init_num = 0;

    /**
     * 绘制曲线
     */
    private void onDrawLine(Canvas canvas) {
        // Straight segments between the points are rounded into a smooth curve by a corner effect
        // of radius 300. The path is built only on the first draw after init, because the points
        // do not change until init runs again.
        linePaint.setColor(getResources().getColor(R.color.blue2));
        linePaint.setStrokeWidth(4);
        CornerPathEffect mPathEffect = new CornerPathEffect(300);
        linePaint.setPathEffect(mPathEffect);
        if (init_num == 0) {
            path1.reset();
            path1.moveTo(listItems.get(0).tempPoint.x, listItems.get(0).tempPoint.y);
            for (int i = 0; i < listItems.size(); i++) {
                if (i == listItems.size() - 1) {
                    path1.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y);
                } else {
                    path1.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y);
                }
            }
        }
        canvas.drawPath(path1, linePaint);
    }

    /**
     * dp值转为px
     */
    public static float dp2pxF(Context context, float dpVal) {
        // Converts dp to px as a float, using the resources' display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * dp值转为px
     */
    public static int dp2px(Context context, float dpVal) {
        // The same conversion truncated toward zero: 10dp at density 2.75 gives 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds half up instead: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * @param date 时间，格式为yyyyMMddHHmmss
     * @param hour 前进的小时数
     */
    public static String addDate(String date, int hour) {
        Date dat;
        // Parses in the default time zone and adds hours through Calendar, so hour counts past 23
        // roll into the next day; midnight plus 25 hours formats with hour 01 on the following
        // day. Returns "" when parsing fails.
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            dat = myFmt2.parse(date);
        } catch (Exception e) {
            dat = null;
            e.printStackTrace();
        }
        //目前时间加上小时
        if (dat == null) {
            return "";
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(dat);
        calendar.add(java.util.Calendar.HOUR_OF_DAY, hour);
        Date curDate = calendar.getTime();
        String date1 = myFmt2.format(curDate);
        System.out.println("front:" + curDate);
        return date1;
    }

    private static final int MSG_SHOW_RIVERS = 1;
    /**
     * Slot last drawn by onDrawTemp; the handler reads it when it broadcasts.
     */
    private int position = 0;
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_RIVERS:
                    // Broadcasts only once the countdown is 0, setting send_time again so the next
                    // cursor draw can post; otherwise it waits another second. The slot index goes
                    // out as the string extra "position", both through LocalBroadcastManager and
                    // as a normal broadcast, so receivers registered either way get it.
                    if (wite_time == 0) {
                        send_time = true;
                        Intent intent = new Intent("android.intent.action.CART_SHOW");
                        intent.putExtra("position", "" + position);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        context.sendBroadcast(intent);
                    } else {
                        wite_time--;
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 1000);
                    }
                    break;
            }
        }
    };
}
