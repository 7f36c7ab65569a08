/*
 * Draws a horizontally scrolling tide curve for one port. init turns a PortTideBean's hourly tide
 * samples and its high/low extremes into HourItem points; onDraw then fills a gradient under the
 * curve, labels each extreme with its time, kind and height, and strokes the curve on top. The
 * view's size comes from the sample count rather than from its parent, and setScrollOffset maps an
 * outside scroll offset onto an item index. init must run before the first measure or draw,
 * because it sets the sizes, the points and the paints those passes read. A Handler counts down
 * once per second and then broadcasts a position string.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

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

public class HourlyForecastPortHourView extends View {
    /**
     * The only message code handleMessage reacts to; any other message is ignored.
     */
    private static final int MSG_SHOW_RIVERS = 1;
    private static final String TAG = "HourlyForecastPortHourView";

    /**
     * The other constructors chain into this one. Until init is called, listItems and the paints
     * stay null and mWidth/mHeight stay 0, so the view measures as empty and onDraw's catch
     * swallows the resulting exception.
     */
    public HourlyForecastPortHourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public HourlyForecastPortHourView(Context context) {
        this(context, null);
    }

    public HourlyForecastPortHourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Context context;
    private Paint pointPaint;
    private Paint linePaint;
    private Paint linePaint_hui;
    private Paint dashLinePaint;

    private Paint windyBoxPaint;
    private Paint windyBoxPaint_feng;
    private Paint windyBoxPaint0;
    private Paint windyBoxPaint1;
    private Paint windyBoxPaint2;
    private Paint windyBoxPaint3;
    private Paint windyBoxPaint4;
    private Paint windyBoxPaint5;

    private Paint old_windyBoxPaint;
    private Paint old_windyBoxPaint1;
    private Paint old_windyBoxPaint2;
    private Paint old_windyBoxPaint3;
    private Paint old_windyBoxPaint4;
    private Paint old_windyBoxPaint5;

    private TextPaint textPaint;
    private TextPaint textPaint_top;
    private TextPaint textPaint_aqi_you;
    private TextPaint textPaint_aqi_liang;
    private TextPaint textPaint_aqi_qingdu;
    private TextPaint textPaint__aqi_zhong;
    private TextPaint textPaint__aqi_zhongdu;
    private TextPaint textPaint__aqi_yanzhong;
    private Paint bitmapPaint;
    private PortTideBean portTideBean;

    /**
     * These defaults are overwritten by init from dimension resources, and ITEM_SIZE becomes the
     * number of tide samples.
     */
    private int ITEM_SIZE = 24;
    private float iconWidth;
    private int ITEM_WIDTH = 55;
    private int MARGIN_LEFT_ITEM = 50;
    private int MARGIN_RIGHT_ITEM = 50;

    /**
     * Fixed measured size in pixels, computed in init and returned by onMeasure whatever the
     * parent asks for.
     */
    private int mWidth, mHeight;

    private int windyBoxAlpha = 255;
    private int windyBoxMaxHeight = 80;
    private int windyBoxMinHeight = 20;
    /**
     * Computed here from the defaults and computed again in init once both heights are reloaded.
     */
    private int windyBoxSubHight = windyBoxMaxHeight - windyBoxMinHeight;
    private int bottomTextHeight = 40;
    private List<HourItem> listItems;

    /**
     * The vertical band, in pixels, that calculateTempPoint spreads the lowest-to-highest tide
     * over before its final scaling.
     */
    private int tempBaseTop;
    private int tempBaseBottom;

    // 滚动位置有关变量
    private int maxScrollOffset = 1;
    private int scrollOffset = 0;
    private int currentItemIndex = 0;
    private int currentWeatherRes = -1;

    // 平滑系数
    private float smoothness = 3;
    /**
     * Despite the names, after initHourItems these hold the tide series' lowest and highest
     * values, with 5 added to the highest.
     */
    private int maxTemp = 0;
    private int minTemp = 0;
    private int maxWindy = 8;
    private int minWindy = 2;

    private int now_hour;
    /**
     * Number of one-second handler ticks left before the position is broadcast.
     */
    private int wite_time = 2;
    private boolean send_time = true;
    private int position = 0;

    private int widthPixels;//屏幕宽（像素）
    private int heightPixels;//屏幕高（像素）

    List<Pair<Integer, WindOriginal>> windOriginals = new ArrayList<Pair<Integer, WindOriginal>>();
    List<Pair<Integer, WearthOriginal>> wearthOriginal = new ArrayList<Pair<Integer, WearthOriginal>>();

    /**
     * Hourly tide heights with each extreme's height substituted at its sample, plus the indices
     * of those substituted samples in match order.
     */
    List<Integer> tTideSeries = new ArrayList<>();
    List<Integer> tTideSeries_sice = new ArrayList<>();

    private int init_num = 0;

    /**
     * Curve path, built once per init in onDrawLine and reused on every later draw.
     */
    Path path1 = new Path();

    private int tody = 0;

    // 倒计时结束后广播当前位置
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message either decrements wite_time and re-posts itself one second later, or,
            // once wite_time is 0, broadcasts position through LocalBroadcastManager and through
            // the context. Starting from 2, the broadcast goes out on the third message, about two
            // seconds after the first. wite_time is not restored here, so any later message
            // broadcasts at once.
            if (msg.what == MSG_SHOW_RIVERS) {
                if (wite_time == 0) {
                    send_time = true;
                    // The position travels as a String extra, not as an int.
                    Intent intent = new Intent("android.intent.action.CART_SHOW");
                    intent.putExtra("position", "" + position);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    context.sendBroadcast(intent);
                } else {
                    wite_time--;
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 1000);
                }
            }
        }
    };

    /**
     * Rebuilds all drawing state for a new bean: tide samples, the indices of the extremes, sizes,
     * points and paints. Calling it again replaces the earlier data, because both series lists are
     * cleared first.
     */
    public void init(PortTideBean portTideBean) {
        this.portTideBean = portTideBean;
        tTideSeries.clear();
        tTideSeries_sice.clear();

        // Each sample is copied first and then checked against every extreme, so the cost is
        // samples × extremes.
        for (int tideIndex = 0; tideIndex < portTideBean.getResult().getTideSeries().size(); tideIndex++) {
            tTideSeries.add(portTideBean.getResult().getTideSeries().get(tideIndex));
            for (int hlIndex = 0; hlIndex < portTideBean.getResult().getHlSeries().size(); hlIndex++) {
                // Characters 8–10 of an extreme's timestamp are its hour, so an extreme at hour 05
                // replaces sample 6. Non-digits there make parseInt throw out of init. If two
                // extremes share an hour, the later height wins and the index is recorded twice.
                if (Integer.parseInt(portTideBean.getResult().getHlSeries().get(hlIndex).get(0).substring(8, 10)) + 1 == tideIndex) {
                    tTideSeries.set(tideIndex, Integer.parseInt(portTideBean.getResult().getHlSeries().get(hlIndex).get(1)));
                    tTideSeries_sice.add(tTideSeries.size() - 1);
                }
            }
        }

        Gson gson = new Gson();
        gson.toJson(tTideSeries);
        gson.toJson(tTideSeries_sice);

        // Makes onDrawLine rebuild path1 from the new points on the next draw.
        init_num = 0;

        ITEM_WIDTH = (int) context.getResources().getDimension(R.dimen.dimen_16dp);
        MARGIN_LEFT_ITEM = 0;
        MARGIN_RIGHT_ITEM = (int) context.getResources().getDimension(R.dimen.dimen_5dp);
        windyBoxAlpha = 255;
        windyBoxMaxHeight = (int) context.getResources().getDimension(R.dimen.dimen_80dp);
        windyBoxMinHeight = (int) context.getResources().getDimension(R.dimen.dimen_20dp);
        windyBoxSubHight = windyBoxMaxHeight - windyBoxMinHeight;
        bottomTextHeight = (int) context.getResources().getDimension(R.dimen.dimen_20dp);
        // One item per tide sample; the width, the item loop and scroll mapping all depend on this
        // count.
        ITEM_SIZE = tTideSeries.size();

        Calendar cal = Calendar.getInstance();
        now_hour = cal.get(Calendar.HOUR_OF_DAY);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;

        // Width grows linearly with the sample count: with a 0 left margin, a 5dp right margin and
        // 16dp per item, 25 samples need 405dp.
        mWidth = MARGIN_LEFT_ITEM + MARGIN_RIGHT_ITEM + ITEM_WIDTH * ITEM_SIZE;
        mHeight = (int) context.getResources().getDimension(R.dimen.dimen_300dp);
        // Both bounds must be set before initHourItems, which computes every point from them.
        tempBaseTop = ((int) context.getResources().getDimension(R.dimen.dimen_250dp) - bottomTextHeight) / 4;
        tempBaseBottom = ((int) context.getResources().getDimension(R.dimen.dimen_200dp) - bottomTextHeight);

        // Points are built before the paints; both must exist before the first onDraw.
        initHourItems();
        initPaint();

    }

    /**
     * Creates the paints for the fixed-size elements. The dashed guide-line paint is instead
     * created per extreme in onDrawText.
     */
    private void initPaint() {
        // 曲线点画笔
        pointPaint = new Paint();
        pointPaint.setColor(Color.BLACK);
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_4dp));

        // 曲线画笔
        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth((int) context.getResources().getDimension(R.dimen.dimen_3dp));

        // 虚线画笔
        dashLinePaint = new Paint();
        dashLinePaint.setColor(Color.BLACK);
        // Intervals are raw pixels, 5 on and 5 off, not scaled by density.
        DashPathEffect effect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dashLinePaint.setPathEffect(effect);
        dashLinePaint.setStrokeWidth((int) context.getResources().getDimension(R.dimen.dimen_2dp));
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setStyle(Paint.Style.STROKE);

        // 盒子画笔
        windyBoxPaint_feng = new Paint();
        // Box paints come in two sets, six at full opacity and six at alpha 88, one per colour
        // resource.
        windyBoxPaint_feng.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint_feng.setColor(getResources().getColor(R.color.blue));
        windyBoxPaint_feng.setAlpha(windyBoxAlpha);
        windyBoxPaint_feng.setAntiAlias(true);

        windyBoxPaint = new Paint();
        windyBoxPaint.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint.setColor(getResources().getColor(R.color.aqi_you));
        // setAlpha follows setColor because setColor also replaces the alpha channel.
        windyBoxPaint.setAlpha(255);
        windyBoxPaint.setAntiAlias(true);

        windyBoxPaint0 = new Paint();
        windyBoxPaint0.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint0.setColor(getResources().getColor(R.color.aqi_you));
        windyBoxPaint0.setAlpha(255);
        windyBoxPaint0.setAntiAlias(true);

        windyBoxPaint1 = new Paint();
        windyBoxPaint1.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint1.setColor(getResources().getColor(R.color.aqi_liang));
        windyBoxPaint1.setAlpha(255);
        windyBoxPaint1.setAntiAlias(true);

        windyBoxPaint2 = new Paint();
        windyBoxPaint2.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint2.setColor(getResources().getColor(R.color.aqi_qing));
        windyBoxPaint2.setAlpha(255);
        windyBoxPaint2.setAntiAlias(true);

        windyBoxPaint3 = new Paint();
        windyBoxPaint3.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint3.setColor(getResources().getColor(R.color.aqi_zhong));
        windyBoxPaint3.setAlpha(255);
        windyBoxPaint3.setAntiAlias(true);

        windyBoxPaint4 = new Paint();
        windyBoxPaint4.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint4.setColor(getResources().getColor(R.color.aqi_zhongdu));
        windyBoxPaint4.setAlpha(255);
        windyBoxPaint4.setAntiAlias(true);

        windyBoxPaint5 = new Paint();
        windyBoxPaint5.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint5.setColor(getResources().getColor(R.color.aqi_yanzhong));
        windyBoxPaint5.setAlpha(255);
        windyBoxPaint5.setAntiAlias(true);

        old_windyBoxPaint = new Paint();
        old_windyBoxPaint.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        old_windyBoxPaint.setColor(getResources().getColor(R.color.old_aqi_you));
        // Alpha 88 of 255 draws these colours at about a third of full opacity.
        old_windyBoxPaint.setAlpha(88);
        old_windyBoxPaint.setAntiAlias(true);

        old_windyBoxPaint1 = new Paint();
        old_windyBoxPaint1.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        old_windyBoxPaint1.setColor(getResources().getColor(R.color.old_aqi_liang));
        old_windyBoxPaint1.setAlpha(88);
        old_windyBoxPaint1.setAntiAlias(true);

        old_windyBoxPaint2 = new Paint();
        old_windyBoxPaint2.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        old_windyBoxPaint2.setColor(getResources().getColor(R.color.old_aqi_qing));
        old_windyBoxPaint2.setAlpha(88);
        old_windyBoxPaint2.setAntiAlias(true);

        old_windyBoxPaint3 = new Paint();
        old_windyBoxPaint3.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        old_windyBoxPaint3.setColor(getResources().getColor(R.color.old_aqi_zhong));
        old_windyBoxPaint3.setAlpha(88);
        old_windyBoxPaint3.setAntiAlias(true);

        old_windyBoxPaint4 = new Paint();
        old_windyBoxPaint4.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        old_windyBoxPaint4.setColor(getResources().getColor(R.color.old_aqi_zhongdu));
        old_windyBoxPaint4.setAlpha(88);
        old_windyBoxPaint4.setAntiAlias(true);

        old_windyBoxPaint5 = new Paint();
        old_windyBoxPaint5.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        old_windyBoxPaint5.setColor(getResources().getColor(R.color.old_aqi_yanzhong));
        old_windyBoxPaint5.setAlpha(88);
        old_windyBoxPaint5.setAntiAlias(true);

        //时间段
        textPaint = new TextPaint();
        textPaint.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);

        textPaint_top = new TextPaint();
        textPaint_top.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint_top.setColor(Color.parseColor("#6E7079"));
        textPaint_top.setAntiAlias(true);

        // Text paints with the same size as textPaint, one per colour resource.
        textPaint_aqi_you = new TextPaint();
        textPaint_aqi_you.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint_aqi_you.setColor(getResources().getColor(R.color.aqi_you));
        textPaint_aqi_you.setAntiAlias(true);

        textPaint_aqi_liang = new TextPaint();
        textPaint_aqi_liang.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint_aqi_liang.setColor(getResources().getColor(R.color.aqi_liang));
        textPaint_aqi_liang.setAntiAlias(true);

        textPaint_aqi_qingdu = new TextPaint();
        textPaint_aqi_qingdu.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint_aqi_qingdu.setColor(getResources().getColor(R.color.aqi_qing));
        textPaint_aqi_qingdu.setAntiAlias(true);

        textPaint__aqi_zhong = new TextPaint();
        textPaint__aqi_zhong.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint__aqi_zhong.setColor(getResources().getColor(R.color.aqi_zhong));
        textPaint__aqi_zhong.setAntiAlias(true);

        textPaint__aqi_zhongdu = new TextPaint();
        textPaint__aqi_zhongdu.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint__aqi_zhongdu.setColor(getResources().getColor(R.color.aqi_zhongdu));
        textPaint__aqi_zhongdu.setAntiAlias(true);

        textPaint__aqi_yanzhong = new TextPaint();
        textPaint__aqi_yanzhong.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_12dp));
        textPaint__aqi_yanzhong.setColor(getResources().getColor(R.color.aqi_yanzhong));
        textPaint__aqi_yanzhong.setAntiAlias(true);

        // 图标画笔
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

    }

    /**
     * Builds one HourItem per tide sample, with its box, its timestamp and its curve point. It
     * first scans the series for its extremes, because calculateTempPoint normalises against them.
     */
    private void initHourItems() {
        listItems = new ArrayList<>();
        // An empty tide series throws here, before any item is built.
        maxTemp = tTideSeries.get(0);
        minTemp = tTideSeries.get(0);
        iconWidth = ITEM_WIDTH * 1f;

        for (int i = 0; i < tTideSeries.size(); i++) {//潮位极值
            if (tTideSeries.get(i) > maxTemp) {
                maxTemp = tTideSeries.get(i);
            }
            if (tTideSeries.get(i) < minTemp) {
                minTemp = tTideSeries.get(i);
            }
        }
        // The padding keeps maxTemp - minTemp at least 5, so calculateTempPoint never divides by
        // zero, even for a flat series. It also keeps the highest sample just below tempBaseTop.
        maxTemp = maxTemp + 5;

        for (int i = 0; i < tTideSeries.size(); i++) {
            int left = MARGIN_LEFT_ITEM + ITEM_WIDTH * i;
            int right = left + ITEM_WIDTH - 1;

            // The box spans fixed pixel rows 430 to 450 whatever the density. onDrawText centres
            // its labels on this box's x and places its text rectangle under its bottom edge.
            Rect windyBoxRect = new Rect(left, 430, right, 450);//时间轴的位子
            Rect wher = new Rect(left, (int) context.getResources().getDimension(R.dimen.dimen_138dp), right, (int) context.getResources().getDimension(R.dimen.dimen_128dp));

            PointF tempPoint = null;
            // Points are only computed when status is 0. Otherwise tempPoint stays null, and the
            // first dereference in onDraw throws; the catch there leaves the rest of that frame
            // undrawn.
            if (portTideBean.getStatus() == 0) {
                if (i < tTideSeries.size()) {
                    tempPoint = calculateTempPoint(left, right, tTideSeries.get(i));
                }
            }

            HourItem hourItem = new HourItem();
            hourItem.windyBoxRect = windyBoxRect;
            hourItem.wher = wher;
            // The bean's yyyyMMdd date plus "000000" is midnight, and each item adds i hours to
            // it, so item 3 ends in hour 03 and item 25 rolls into the next day.
            String time_tody = portTideBean.getResult().getDate() + "000000";
            String totay_timesstamp = addDate(time_tody, i);
            hourItem.time = totay_timesstamp;
            hourItem.tempPoint = tempPoint;
            try {
                if (tTideSeries != null && i < tTideSeries.size()) {
                    // Every item gets the same drawable; temperature carries the tide height.
                    hourItem.res = R.drawable.bingbao;
                    hourItem.temperature = tTideSeries.get(i);
                }
            } catch (Exception e) {
            }
            listItems.add(hourItem);
        }
    }

    /**
     * Maps a tide value to a point at the box's centre. The value is normalised linearly into
     * tempBaseTop..tempBaseBottom (higher tide, smaller y), then shifted up 50dp, scaled by 2/3
     * and moved down 15dp. Example: min 0, padded max 200, value 100 gives y halfway between the
     * two bounds before that final transform.
     */
    private PointF calculateTempPoint(int boxLeft, int boxRight, int temp) {
        // 点x坐标为盒子中心x坐标
        double y = tempBaseBottom - (1.0 * (temp - minTemp) / (maxTemp - minTemp) * (tempBaseBottom - tempBaseTop));
        // Both coordinates use integer division, so x is floored to a whole pixel and the 2/3
        // scaling truncates.
        return new PointF((boxLeft + boxRight) / 2, ((int) y - (int) context.getResources().getDimension(R.dimen.dimen_50dp)) * 2 / 3 + (int) context.getResources().getDimension(R.dimen.dimen_15dp));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            drawWeatherColor(canvas);

            tody = 0;
            for (int i = 0; i < listItems.size(); i++) {
                Rect windyBoxRect = listItems.get(i).windyBoxRect;
                Rect wher = listItems.get(i).wher;
                PointF tempPoint = listItems.get(i).tempPoint;
                onDrawText(canvas, i);
            }
            onDrawLine(canvas);
            linePaint.setColor(Color.BLACK);
            init_num = 1;
        } catch (Exception ex) {

        }
    }

    /**
     * 绘制曲线下方的渐变填充区域
     */
    private void drawWeatherColor(Canvas canvas) {

        // The fill is built as one four-sided strip per pair of neighbouring points, each running
        // from the curve down to the 150dp line.
        canvas.save();
        Path path = new Path();
        int aquiux = (int) context.getResources().getDimension(R.dimen.dimen_12dp);


        Paint strokePaint = new Paint();
        CornerPathEffect rightCorners = new CornerPathEffect(1000);
        strokePaint.setPathEffect(rightCorners);
        strokePaint.reset();

        // For each k, the strip runs from point k to point l, where l is the next point or, for
        // the last item, k itself.
        for (int k = 0; k < listItems.size(); k++) {

            int l = k;
            if (l < listItems.size() - 1) {
                l++;
            }

            int bottom = (int) context.getResources().getDimension(R.dimen.dimen_150dp);
            // A vertical gradient from white at y 0 to translucent blue at the fill's bottom edge;
            // CLAMP holds the end colours beyond that range.
            Shader mShader = new LinearGradient(0, 0, 0, bottom,
                    new int[]{Color.WHITE, Color.parseColor("#F04388FF")},
                    new float[]{0, 1},
                    Shader.TileMode.CLAMP);

            strokePaint.setShader(mShader);
            // 填充
            for (int i = k; i <= l; i++) {
                // For item 0, the strip starts at the bottom, rises to the curve and continues
                // straight to point 1. For any later k, it starts at point k's foot on the bottom
                // line.
                if (i == 0) {
                    path.moveTo(listItems.get(i).tempPoint.x, bottom);
                    // The 27dp offset matches the curve stroke in onDrawLine, so the fill's top
                    // edge meets the drawn line.
                    path.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y + (int) context.getResources().getDimension(R.dimen.dimen_27dp));
                    continue;
                }
                if (i == k) {
                    path.moveTo(listItems.get(i).tempPoint.x, bottom);
                }
                path.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y + (int) context.getResources().getDimension(R.dimen.dimen_27dp));
                // At the strip's far end it drops back to the bottom line. For the last item,
                // where k equals l, the strip has zero width.
                if (i == l) {
                    if (i == listItems.size() - 1) {
                        path.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y + (int) context.getResources().getDimension(R.dimen.dimen_27dp));
                        path.lineTo(listItems.get(i).tempPoint.x, bottom);
                    } else {
                        path.lineTo(listItems.get(i).tempPoint.x, bottom);
                    }
                }
            }
            // The same path keeps every earlier strip, so each drawPath call fills all the strips
            // added so far.
            path.close();
            canvas.drawPath(path, strokePaint);

        }

        canvas.restore();
    }

    /**
     * Strokes the curve through every point, each shifted down 27dp. path1 is built only while
     * init_num is 0, and is otherwise redrawn as cached.
     */
    private void onDrawLine(Canvas canvas) {
        //线条
        linePaint.setColor(Color.parseColor("#4388FF"));
        // Stroke width is 6 raw pixels, not density-scaled.
        linePaint.setStrokeWidth(6);
        // A corner radius of 300 rounds each vertex of the polyline, so it reads as a smooth
        // curve.
        CornerPathEffect rightCorners = new CornerPathEffect(300);
        linePaint.setPathEffect(rightCorners);

        if (init_num == 0) {
            path1.reset();
            // Moving to point 0 and then drawing a line to it again adds a zero-length segment
            // before the real ones.
            path1.moveTo(listItems.get(0).tempPoint.x, listItems.get(0).tempPoint.y + (int) context.getResources().getDimension(R.dimen.dimen_27dp));
            int i = 0;
            while (i < listItems.size()) {
                if (i == listItems.size() - 1) {
                    path1.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y + (int) context.getResources().getDimension(R.dimen.dimen_27dp));
                } else {
                    path1.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y + (int) context.getResources().getDimension(R.dimen.dimen_27dp));
                }

                i++;
            }
        }
        canvas.drawPath(path1, linePaint);

    }

    /**
     * For the item at position, draws labels only if that sample holds an extreme: the time near
     * the bottom, the high/low word above the point, the height below it and a dashed guide line.
     */
    private void onDrawText(Canvas canvas, int position) {
        // 底部矩形框
        Rect windyBoxRect = listItems.get(position).windyBoxRect;
        Rect textRect = new Rect(windyBoxRect.left, windyBoxRect.bottom, windyBoxRect.right, windyBoxRect.bottom + bottomTextHeight);

        // 底部文字居中
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        int baseline = (textRect.bottom + textRect.top - fm.bottom - fm.top) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);

        // The i-th recorded sample index is paired with the i-th extreme. This lines up when
        // hlSeries is in time order and every extreme's hour + 1 fell inside the sample range in
        // init.
        for (int i = 0; i < tTideSeries_sice.size(); i++) {
            if (tTideSeries_sice.get(i) == position) {
                String time = portTideBean.getResult().getHlSeries().get(i).get(0);
                // Characters 8–12 of the timestamp give HH and mm, so "…0536" is drawn as "05:36",
                // 15dp left of the item's centre at a fixed y of 165dp.
                canvas.drawText(time.substring(8, 10) + ":" + time.substring(10, 12), textRect.centerX() - (int) context.getResources().getDimension(R.dimen.dimen_15dp)
                        , (int) context.getResources().getDimension(R.dimen.dimen_165dp), textPaint_top);
                // Field 2 of an extreme is its kind; only "L" is drawn as low tide, and any other
                // value is drawn as high tide.
                if (portTideBean.getResult().getHlSeries().get(i).get(2).equals("L")) {
                    canvas.drawText("低潮", textRect.centerX()
                            , listItems.get(position).tempPoint.y - (int) context.getResources().getDimension(R.dimen.dimen_5dp), textPaint);
                } else {
                    canvas.drawText("高潮", textRect.centerX()
                            , listItems.get(position).tempPoint.y - (int) context.getResources().getDimension(R.dimen.dimen_5dp), textPaint);
                }

                // The height field is in centimetres, divided by 100 for the label, so "235" is
                // drawn as "2.35m".
                canvas.drawText(Integer.parseInt(portTideBean.getResult().getHlSeries().get(i).get(1)) / 100f + "m", textRect.centerX()
                        , listItems.get(position).tempPoint.y + (int) context.getResources().getDimension(R.dimen.dimen_10dp), textPaint);

                // A white dashed paint, with 5dp dashes and 2dp gaps, is built again for each
                // extreme that is drawn.
                linePaint_hui = new Paint();
                linePaint_hui.setColor(Color.parseColor("#ffffff"));
                linePaint_hui.setStrokeWidth(dp2pxF(getContext(), 0.5f));
                linePaint_hui.setAlpha(255);

                float[] intervals = new float[]{dp2pxF(getContext(), 5), dp2pxF(getContext(), 2)};

                float phase = 0.0f; //间隔位置
                DashPathEffect pathEffect = new DashPathEffect(intervals, phase);
                linePaint_hui.setPathEffect(pathEffect);
                // The guide line drops from the curve, at the same 27dp offset, to 150dp, the
                // bottom edge of the gradient fill.
                canvas.drawLine(textRect.centerX(), listItems.get(position).tempPoint.y + (int) context.getResources().getDimension(R.dimen.dimen_27dp)
                        , textRect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_150dp), linePaint_hui);
            }
        }

    }

    /**
     * 滚动条滚动位置，单位：像素
     */
    public void setScrollOffset(int offset, int maxOffset) {
        // maxOffset must not be 0, because getScrollBarX divides by it. invalidate schedules a
        // redraw after the index changes.
        this.maxScrollOffset = maxOffset;
        scrollOffset = offset;
        currentItemIndex = calculateItemIndex(offset);
        invalidate();
    }

    /**
     * Returns the item whose centre is nearest the scroll bar's x. Example: 25 items 40px wide,
     * offset 50 of 100: the bar x is 24·40·50/100 = 480, the bounds start at -20 and step by 40,
     * and the first bound above 480 is 500, so the result is 12.
     */
    private int calculateItemIndex(int offset) {
        int scrollBarX = getScrollBarX();
        int startX = MARGIN_LEFT_ITEM - ITEM_WIDTH / 2;
        for (int i = 0; i < ITEM_SIZE; i++) {
            startX += ITEM_WIDTH;
            if (scrollBarX < startX) {
                return i;
            }
        }
        return ITEM_SIZE - 1;
    }

    private int getScrollBarX() {
        // The bar x runs from the first item's left edge, at offset 0, to the last item's left
        // edge, at maxOffset. The multiplication happens before the integer division, so the
        // result is only truncated once.
        return (int) (MARGIN_LEFT_ITEM + (ITEM_SIZE - 1) * ITEM_WIDTH * scrollOffset / maxScrollOffset);
    }

    /**
     * Interpolates the curve's y at the scroll bar x between the item whose box contains it and
     * the next item. Example: x 10px into a 40px item whose y is 100, with the next item's y at
     * 140, gives 110.
     */
    private float getTempBarY() {
        int scrollBarX = getScrollBarX();
        int startX = MARGIN_LEFT_ITEM;
        int startIndex = 0;
        int endIndex = 0;
        PointF startPoint = null;
        PointF endPoint = null;
        for (int i = 0; i < ITEM_SIZE; i++) {
            startX += ITEM_WIDTH;
            if (scrollBarX < startX) {
                startIndex = i;
                endIndex = i + 1;
                startPoint = listItems.get(i).tempPoint;
                break;
            }
        }
        // For the last item there is no next point, so the method falls back to the last point's
        // y.
        if (endIndex < ITEM_SIZE && startPoint != null) {
            endPoint = listItems.get(endIndex).tempPoint;
            Rect rect = listItems.get(startIndex).windyBoxRect;
            return (int) (startPoint.y + (scrollBarX - rect.left) * 1.0 / ITEM_WIDTH * (endPoint.y - startPoint.y));
        }
        return listItems.get(ITEM_SIZE - 1).tempPoint.y;
    }

    /**
     * Exact dp-to-pixel conversion, keeping the fraction; used for the dashed line's width and
     * intervals.
     */
    public static float dp2pxF(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Same conversion truncated to an int: 5dp at density 2.75 gives 13.
     */
    public static int dp2px(Context context, float dpValue) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
        return px;
    }

    /**
     * Rounds instead of truncating: 5dp at density 2.75 gives 13.75 + 0.5, which becomes 14.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Adds offset hours to a yyyyMMddHHmmss string and returns it in the same format, or "" if the
     * string cannot be parsed.
     */
    public static String addDate(String strDate, int offset) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries overflow into the day and month, so adding 25 hours to midnight gives
        // 01 on the next day.
        calendar.add(Calendar.HOUR_OF_DAY, offset);
        date = calendar.getTime();
        System.out.println("front:" + date);

        return format.format(date);
    }

}
