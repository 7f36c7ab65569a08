/*
 * Draws a horizontally scrolling daily tide chart and reports which hour the user has scrolled to.
 * init copies the bean's tide heights into parallel lists, splices the high/low extremes into the
 * hour slots, sizes the view and builds one HourItem with a screen point per hour. onDraw then
 * fills a gradient under the curve, strokes the curve, and writes the hour, extreme labels and
 * times. setScrollOffset moves a selection marker along the curve, and onDrawTemp draws it with
 * its height and time. The Handler then broadcasts the selected index.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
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
import com.zaldenex.kantian.javabean.TideBean;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.HourItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Custom View; init must run before it is measured or drawn, because sizes, paints and listItems
 * are only set there.
 */
public class HourlyForecastPortDownHourViewNew extends View {

    private final static String TAG = "HourlyForecastPortDownHourView";
    private Paint pointPaint;
    private Paint linePaint;// 曲线画笔
    private Context context;
    private int mWidth;// 控件宽度
    private int mHeight;// 控件高度
    private List<HourItem> listItems;
    private TextPaint textPaint;// 文字画笔
    private TextPaint textPaint_bai;// 文字画笔
    private TextPaint textPaint_lan;// 文字画笔
    private TextPaint textPaint_top;// 文字画笔
    private TextPaint textPaint_black;// 文字画笔
    private TextPaint textPaint_x_time;// 文字画笔
    private TextPaint textPaint_g;
    private Paint linePaint_hui;
    private Paint bitmapPaint;
    private float iconWidth;
    private int widthPixels;
    private int heightPixels;// 手机屏幕宽高
    /**
     * Defaults are replaced in init: ITEM_SIZE becomes the tide series length and the widths and
     * margins come from dimension resources.
     */
    private int ITEM_SIZE = 24;// item个数 n小时
    private int ITEM_WIDTH = 55;// item宽度
    private int MARGIN_LEFT_ITEM = 50;
    private int MARGIN_RIGHT_ITEM = 50;
    private int windyBoxAlpha = 255;
    private int windyBoxMaxHeight = 80;
    private int windyBoxMinHeight = 20;
    /**
     * Derived once here from the defaults and again in init after both heights are reloaded.
     */
    private int windyBoxSubHight = windyBoxMaxHeight - windyBoxMinHeight;
    private int bottomTextHeight = 40;
    /**
     * Divisor in getScrollBarX, so it starts at 1 and callers of setScrollOffset must pass a
     * non-zero maximum.
     */
    private int maxScrollOffset = 1;
    private int scrollOffset = 0;
    private int currentItemIndex = 0;
    private static final int MSG_SHOW_RIVERS = 1;
    /**
     * Both hold tide values divided by 7 (integer division); maxTemp also gets 5 added after the
     * scan, so the curve never reaches the top baseline.
     */
    private int maxTemp = 0;// 曲线最高值
    private int minTemp = 0;// 曲线最低值
    /**
     * Vertical band in pixels that calculateTempPoint maps the minTemp..maxTemp range onto before
     * its final rescale.
     */
    private int tempBaseTop;// 定义曲线的基线 Top
    private int tempBaseBottom;// 定义曲线的基线 Bottom
    /**
     * Countdown and re-arm flag for the broadcast Handler; send_time false means a message is
     * already pending.
     */
    private int wite_time = 2;
    private boolean send_time = true;
    private int now_hour;
    /**
     * Index of the item most recently drawn as selected; this is the value that gets broadcast.
     */
    private int position = 0;
    private TideBean portTideBean;
    List<Pair<Integer, WindOriginal>> windOriginals = new ArrayList<>();
    List<Pair<Integer, WearthOriginal>> wearthOriginal = new ArrayList<>();
    /**
     * The next four lists are indexed by hour slot: height, display time, whole-hour label, and
     * (sice) the slot indices that hold a high/low extreme.
     */
    List<Integer> tTideSeries = new ArrayList<>();
    List<String> tTideSeries_time = new ArrayList<>();
    List<String> tTideSeries_time2 = new ArrayList<>();
    List<Integer> tTideSeries_sice = new ArrayList<>();
    /**
     * 0 until the first onDraw after init; while 0, onDrawLine rebuilds path1 and onDrawText
     * anchors the first hour label at its left edge.
     */
    private int init_num = 0;
    /**
     * Screen point of the tidal datum, computed in initHourItems; only its y is used, by
     * onDrawSeaLine.
     */
    PointF sea_level = null;
    /**
     * Curve path cached across draws and rebuilt only while init_num is 0.
     */
    Path path1 = new Path();
    private int tody = 0;

    // 等待计时结束后广播当前选中的位置，未结束则每秒递减一次
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_RIVERS) {
                if (wite_time == 0) {
                    // Re-armed before broadcasting so the next selection drawn by onDrawTemp can
                    // post a new message.
                    send_time = true;
                    Intent intent = new Intent("android.intent.action.CART_SHOW");
                    intent.putExtra("position", "" + position);
                    // The same intent goes to both the in-process LocalBroadcastManager and the
                    // system-wide broadcast, so receivers registered either way get the position.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    context.sendBroadcast(intent);
                } else {
                    // Counts down and retries once a second until wite_time reaches 0.
                    wite_time--;
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 1000);
                }
            }
        }
    };

    public HourlyForecastPortDownHourViewNew(Context context) {
        this(context, null);
    }

    public HourlyForecastPortDownHourViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only keeps the context; nothing is laid out until init.
     */
    public HourlyForecastPortDownHourViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * Rebuilds all chart data from the bean and must run before the next measure and draw; a null
     * bean leaves the lists empty and listItems empty.
     */
    public void init( TideBean portTideBean) {

        this.portTideBean = portTideBean;

        tTideSeries.clear();
        tTideSeries_time.clear();
        tTideSeries_sice.clear();

        if (portTideBean!=null){

            if (portTideBean!=null){
                if (portTideBean.getTideSeries()!=null){
                    for (int i = 0; i < portTideBean.getTideSeries().size(); i++) {

                        tTideSeries.add(portTideBean.getTideSeries().get(i));

                        // Hour label such as 7点, used on the x axis by onDrawText.
                        tTideSeries_time2.add(i+"点");

                        // Zero-pads the hour so slot 7 reads 07:00 and slot 12 reads 12:00.
                        if (i<10){
                            tTideSeries_time.add("0"+i+":00");
                        }else{
                            tTideSeries_time.add(i+":00");
                        }

                        // Each hlSeries entry is a list whose field 0 is a time string with the
                        // hour at chars 8–9 and minute at 10–11, field 1 the height and field 2
                        // the extreme type; a non-null tide series also needs a non-null hlSeries.
                        for (int j = 0; j < portTideBean.getHlSeries().size(); j++) {
                            String str = portTideBean.getHlSeries().get(j).get(0);
                            String h = str.substring(8, 10);
                            String m = str.substring(10, 12);

                            // An extreme is placed one slot after its hour: an entry at hour 05,
                            // minute 32 replaces slot 6 with its height and the time 05:32.
                            if (Integer.parseInt(h)+1 == i){
                                tTideSeries.set(i,Integer.parseInt(portTideBean.getHlSeries().get(j).get(1)));
                                tTideSeries_time.set(i,h+":"+m);
                                // At this point size()-1 equals i, so sice records the current
                                // slot index.
                                tTideSeries_sice.add(tTideSeries.size()-1);
                            }

                        }

                    }
                }
            }

        }

        Gson gson = new Gson();
        String json2 = gson.toJson(tTideSeries);
        String json3 = gson.toJson(tTideSeries_sice);
        String json4 = gson.toJson(tTideSeries_time);

        init_num = 0;
        // Dimension resources are in pixels already, so these override the field defaults for the
        // current density.
        ITEM_WIDTH = (int) context.getResources().getDimension(R.dimen.dimen_25dp);
        MARGIN_LEFT_ITEM = (int) context.getResources().getDimension(R.dimen.dimen_15dp);
        MARGIN_RIGHT_ITEM = (int) context.getResources().getDimension(R.dimen.dimen_15dp);
        windyBoxAlpha = 255;
        windyBoxMaxHeight = (int) context.getResources().getDimension(R.dimen.dimen_80dp);
        windyBoxMinHeight = (int) context.getResources().getDimension(R.dimen.dimen_20dp);
        windyBoxSubHight = windyBoxMaxHeight - windyBoxMinHeight;
        bottomTextHeight = (int) context.getResources().getDimension(R.dimen.dimen_20dp);
        // Slot count follows the data, so the view width grows with the number of hours.
        ITEM_SIZE = tTideSeries.size();
        now_hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);


        WindowManager wm = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        widthPixels = outMetrics.widthPixels;
        heightPixels = outMetrics.heightPixels;
        // Width is both margins plus one ITEM_WIDTH per slot; 24 slots of 75 px with 40 px margins
        // gives 1880 px.
        mWidth = MARGIN_LEFT_ITEM + MARGIN_RIGHT_ITEM + ITEM_SIZE * ITEM_WIDTH;
        mHeight = (int) context.getResources().getDimension(R.dimen.dimen_350dp);

        // Curve band runs from a quarter to two thirds of the 250dp area above the bottom text.
        tempBaseTop = ((int) context.getResources().getDimension(R.dimen.dimen_250dp) - bottomTextHeight) / 4;
        tempBaseBottom = ((int) context.getResources().getDimension(R.dimen.dimen_250dp) - bottomTextHeight) * 2 / 3;

        // Items need the sizes and baselines set above, so this must come after them.
        initHourItems();
        initPaint();
    }

    /**
     * 初始化paint
     */
    private void initPaint() {
        pointPaint = new Paint();
        pointPaint.setColor(Color.BLACK);
        pointPaint.setAntiAlias(true);
        int tempTextSize = (int) context.getResources().getDimension(R.dimen.dimen_4dp);
        pointPaint.setTextSize(tempTextSize);

        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        int pxSize = (int) context.getResources().getDimension(R.dimen.dimen_3dp);
        linePaint.setStrokeWidth(pxSize);
        textPaint = new TextPaint();
        // Every text paint uses the same 12sp size and differs only in colour.
        textPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setAntiAlias(true);


        textPaint_top = new TextPaint();
        textPaint_top.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12));
        textPaint_top.setColor(Color.parseColor("#0078AC"));
        textPaint_top.setAntiAlias(true);

        textPaint_bai = new TextPaint();
        textPaint_bai.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12));
        textPaint_bai.setColor(Color.parseColor("#0078ac"));
        textPaint_bai.setAntiAlias(true);

        textPaint_lan = new TextPaint();
        textPaint_lan.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12));
        textPaint_lan.setColor(Color.parseColor("#4388FF"));
        textPaint_lan.setAntiAlias(true);

        textPaint_black = new TextPaint();
        textPaint_black.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12));
        textPaint_black.setColor(Color.parseColor("#222222"));
        textPaint_black.setAntiAlias(true);

        textPaint_x_time = new TextPaint();
        textPaint_x_time.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12));
        textPaint_x_time.setColor(Color.parseColor("#999999"));
        textPaint_x_time.setAntiAlias(true);




        textPaint_g = new TextPaint();
        textPaint_g.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12));
        textPaint_g.setColor(Color.WHITE);
        textPaint_g.setAntiAlias(true);


        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
    }

    /**
     * 初始化item
     */
    private void initHourItems() {
        // Without a bean, listItems is left empty.
        listItems = new ArrayList<>();
        if (portTideBean == null)
            return;

        if (!tTideSeries.isEmpty()) {
            // Seeds max and min from the first value so the scan below compares against real data.
            maxTemp = tTideSeries.get(0)/7;
            minTemp = tTideSeries.get(0)/7;
        }


        iconWidth = 1.0f * ITEM_WIDTH;
        for (int i = 0; i < tTideSeries.size(); i++) {
            // Division by 7 truncates toward zero, so heights 13 and 7 both become 1.
            if (tTideSeries.get(i)/7 > maxTemp) {
                maxTemp = tTideSeries.get(i)/7;
            }
            if (tTideSeries.get(i)/7 < minTemp) {
                minTemp = tTideSeries.get(i)/7;
            }

        }
        // Headroom keeps maxTemp - minTemp at least 5 for any non-empty series, so
        // calculateTempPoint never divides by zero.
        maxTemp += 5;
        for (int i = 0; i < tTideSeries.size(); i++) {
            // Slot i spans ITEM_WIDTH pixels after the left margin; with margin 40 and width 75,
            // slot 2 covers x 190 to 264.
            int startX = MARGIN_LEFT_ITEM + i * ITEM_WIDTH;
            int stopX = startX + ITEM_WIDTH - 1;

            // Fixed pixel rows 430–450; only the left, right and bottom are used, to place bottom
            // text in onDrawText.
            Rect windyBoxRect = new Rect(startX, 430, stopX, 449 + 1);

            Rect wher = new Rect(startX, (int) context.getResources().getDimension(R.dimen.dimen_138dp), stopX, (int) context.getResources().getDimension(R.dimen.dimen_128dp));

            PointF tempPoint = null;
            if (portTideBean != null && i < tTideSeries.size()) {
                // Each point sits at the horizontal centre of its slot, at the height of that
                // slot's value.
                tempPoint = calculateTempPoint(startX, stopX, tTideSeries.get(i)/7);
            }
            HourItem item = new HourItem();

            item.windyBoxRect = windyBoxRect;
            item.wher = wher;
            // Midnight of the bean's date plus i hours, in yyyyMMddHHmmss form, or empty if the
            // date does not parse.
            item.time = addDate(portTideBean.getDate() + "000000", i);
            item.tempPoint = tempPoint;

            try {
                if (tTideSeries != null && i < tTideSeries.size()) {
                    item.res = R.drawable.bingbao;
                    // Keeps the raw height, not the divided-by-7 value used for plotting.
                    item.temperature = tTideSeries.get(i);
                }
            } catch (Exception e) {

            }

            listItems.add(item);
        }
        int startX = MARGIN_LEFT_ITEM;
        // Spans every slot plus one more width, so sea_level.x is not a slot centre; only its y is
        // used.
        int stopX = startX + tTideSeries.size() * ITEM_WIDTH + ITEM_WIDTH - 1;
        sea_level = calculateTempPoint(startX, stopX, portTideBean.getTidalDatum()/7);

    }

    /**
     * 计算数值相对于基线的位置
     *
     * @param startX item起始x坐标
     * @param stopX  item终止x坐标
     * @param temp   当前item 的数值
     * @return 数值对应的坐标点
     */
    private PointF calculateTempPoint(int startX, int stopX, int temp) {
        // Linear map: temp = minTemp gives tempBaseBottom and temp = maxTemp gives tempBaseTop;
        // with band 100..300 and range 0..10, temp 5 gives y 200.
        double tempBase = (tempBaseBottom - tempBaseTop) * 1.0;
        double coefficient = (tempBaseBottom - ((temp - minTemp) * 1.0) / (maxTemp - minTemp) * tempBase);
        int tempY = (int) coefficient;
        //Y 坐标
        int PointCenterX = (startX + stopX) / 2;
        // Moves the band up by 50dp, shrinks it to two thirds and pushes it down 15dp, so all
        // points fit above the 120dp gradient floor.
        int PointCenterY = ((tempY)- (int)(context.getResources().getDimension(R.dimen.dimen_50dp)))*2/3 +(int)(context.getResources().getDimension(R.dimen.dimen_15dp)) ;
        return new PointF(PointCenterX, PointCenterY);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's constraints and always takes the size computed in init.
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画渐变色
        drawWeatherColor(canvas);
        //画线
        onDrawLine(canvas);
        tody = 0;
        // Text and selection are drawn after the fill and curve so they sit on top.
        for (int i = 0; i < listItems.size(); i++) {
            Rect windyBoxRect = listItems.get(i).windyBoxRect;
            Rect wher = listItems.get(i).wher;
            PointF tempPoint = listItems.get(i).tempPoint;


            //文字
            onDrawText(canvas, i);
            //当前选中点及提示
            onDrawTemp(canvas, i);


        }

        linePaint.setColor(Color.BLACK);

        // Marks the first draw done, freezing path1 and switching the first hour label to centred
        // placement.
        init_num = 1;
    }

    /**
     * Draws a horizontal line at the datum height; requires sea_level, which is set only when init
     * had a bean.
     */
    private void onDrawSeaLine(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((int) context.getResources().getDimension(R.dimen.dimen_3dp));
        paint.setColor(getResources().getColor(R.color.line_color));
        // This later call wins, so the stroke is 3 px regardless of the dimension set above.
        paint.setStrokeWidth(3f);
        Path path = new Path();
        // Runs from half a margin past the left margin to half a margin before the last slot's
        // right edge.
        int o8x = MARGIN_LEFT_ITEM + MARGIN_LEFT_ITEM / 2;
        // Y坐标值
        float o8y = sea_level.y;
        // 终点的x与y坐标
        int o9x = (MARGIN_LEFT_ITEM + (tTideSeries.size() - 1) * ITEM_WIDTH + ITEM_WIDTH
                - MARGIN_LEFT_ITEM / 2);
        float o9y = sea_level.y;
        path.moveTo(o8x, o8y);
        path.lineTo(o9x, o9y);
        canvas.drawPath(path, paint);
    }

    /**
     * 画当前选中点的潮高和时间
     *
     * @param canvas
     * @param i
     */
    private void onDrawTemp(Canvas canvas, int i) {
        PointF tempPoint = listItems.get(i).tempPoint;
        // Only the slot under the scroll bar gets the marker, bubbles and broadcast.
        if (currentItemIndex == i) {
            // Marker y is interpolated along the curve, so it slides smoothly between slots rather
            // than jumping.
            int tempBarY = (int) getTempBarY();
            String temp = listItems.get(i).time;
            String online_h = temp.substring(4, 6);
            String online_m = temp.substring(6, 8);
            String online_s = temp.substring(8, 10);
            int online_time = tTideSeries.get(i);

            RectF tempRect = new RectF(getScrollBarX() + (int) context.getResources().getDimension(R.dimen.dimen_12dp)-2 ,
                    (int) context.getResources().getDimension(R.dimen.dimen_10dp),
                    getScrollBarX() + (int) context.getResources().getDimension(R.dimen.dimen_12dp) + 2,
                    context.getResources().getDimension(R.dimen.dimen_120dp));


            // Marker bitmap box spans 6–16dp right of the bar x and 4dp above to 6dp below the
            // curve.
            RectF dianRect = new RectF(getScrollBarX() + (int) context.getResources().getDimension(R.dimen.dimen_6dp),
                    tempBarY - (int) context.getResources().getDimension(R.dimen.dimen_4dp),
                    getScrollBarX() + (int) context.getResources().getDimension(R.dimen.dimen_16dp),
                    (int) context.getResources().getDimension(R.dimen.dimen_6dp) + tempBarY);


            canvas.drawBitmap(getItemIcon(R.mipmap.nintydays_butten_image2), null, dianRect, linePaint);
            // Heights are treated as centimetres: 235 becomes 2.35m.
            String online_time_text =  online_time/100f+"m";

            Rect bounds = new Rect();
            textPaint_top.getTextBounds( tTideSeries_time.get(i) , 0,
                     tTideSeries_time.get(i)
                    .length()
                    , bounds);

            // Bubble width follows the pixel width of the time text so both bubbles fit it.
            int textLength = bounds.width();
            Drawable drawableLeft_top = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_port_blue);
            // Upper bubble sits 12–30dp above the marker for the height; the lower one below
            // mirrors it for the time.
            drawableLeft_top.setBounds(getScrollBarX() -(int) context.getResources().getDimension(R.dimen.dimen_12dp),
                    tempBarY - (int) context.getResources().getDimension(R.dimen.dimen_30dp),
                    getScrollBarX()+textLength-4,
                    tempBarY - (int) context.getResources().getDimension(R.dimen.dimen_12dp));


            drawableLeft_top.draw(canvas);

            Drawable drawableLeft_bottom = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_port_blue);
            drawableLeft_bottom.setBounds(getScrollBarX() -  (int) context.getResources().getDimension(R.dimen.dimen_12dp),
                    (int) context.getResources().getDimension(R.dimen.dimen_12dp)+tempBarY ,
                    getScrollBarX() + textLength-4,
                    (int) context.getResources().getDimension(R.dimen.dimen_30dp)+tempBarY );


            drawableLeft_bottom.draw(canvas);

            findCurrentRes(i);


            Rect bounds_top = new Rect(getScrollBarX()  -(int)context.getResources().getDimension(R.dimen.dimen_12dp)-textLength, tempBarY - (int) context.getResources().getDimension(R.dimen.dimen_32dp), getScrollBarX()+textLength, tempBarY - (int) context.getResources().getDimension(R.dimen.dimen_10dp));

            Paint.FontMetricsInt fontMetrics_top = textPaint_top.getFontMetricsInt();


            // Puts the text's vertical centre at the box centre by subtracting the font's top and
            // bottom metrics from the box edges.
            int baseline_top = (bounds_top.bottom + bounds_top.top - fontMetrics_top.bottom - fontMetrics_top.top) / 2;

            textPaint_top.setTextAlign(Paint.Align.CENTER);

            canvas.drawText(online_time_text, bounds_top.centerX(),
                    baseline_top, textPaint_bai);


            bounds_top = new Rect(getScrollBarX()  -(int)context.getResources().getDimension(R.dimen.dimen_12dp)-textLength, (int) context.getResources().getDimension(R.dimen.dimen_10dp)+tempBarY, getScrollBarX()+textLength, tempBarY + (int) context.getResources().getDimension(R.dimen.dimen_32dp));

            fontMetrics_top = textPaint_top.getFontMetricsInt();


            baseline_top = (bounds_top.bottom + bounds_top.top - fontMetrics_top.bottom - fontMetrics_top.top) / 2;

            textPaint_top.setTextAlign(Paint.Align.CENTER);

            canvas.drawText(tTideSeries_time.get(i), bounds_top.centerX(),
                    baseline_top, textPaint_bai);




            // Only one message is posted at a time; later draws only update position, which the
            // pending message reads when it fires 100 ms later.
            wite_time = 0;
            position = i;
            if (send_time) {
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 100);
                send_time = false;
            }

        }


    }

    /**
     * 画渐变色
     *
     * @param canvas
     */
    private void drawWeatherColor(Canvas canvas) {


        //画曲线下方渐变色
        canvas.save();
        int y = (int) context.getResources().getDimension(R.dimen.dimen_12dp);

        Paint mPaint = new Paint();
        CornerPathEffect pathEffect = new CornerPathEffect(300f);
        mPaint.setPathEffect(pathEffect);

        // reset clears the corner effect set just above, so the fill segments have straight edges.
        mPaint.reset();


        // l is the next slot; on the last slot it keeps its previous value, which equals i.
        for (int l = 0, i = 0; i < listItems.size(); i++) {
            if (i < listItems.size() - 1) {
                l = i + 1;
            }
            float min_y = context.getResources().getDimension(R.dimen.dimen_120dp);


            if (i < listItems.size() - 1) {
                // Vertical gradient from y 0 to the 120dp floor; on the last slot the shader from
                // the previous slot stays set.
                mPaint.setShader(new LinearGradient(0, 0, 0, min_y, new int[]{
                        Color.parseColor("#6CE6FF")
                        , Color.parseColor("#1FA8EC")
                }, new float[]{0f, 1f}, Shader.TileMode.CLAMP));
            }
            Path path = new Path();

            //从当前点遍历到下一个点，围成一段填充区域
            for (int firstLast = i, j = i; j <= l; j++) {
                //firstLast第一个
                //第一个点
                if (j == 0) {
                    path.moveTo(listItems.get(j).tempPoint.x, min_y);
                    path.lineTo(listItems.get(j).tempPoint.x, listItems.get(j).tempPoint.y);
                } else {

                    //本段起点
                    if (j == firstLast) {
                        path.moveTo(listItems.get(j).tempPoint.x, min_y);
                    }
                    //中间的
                    path.lineTo(listItems.get(j).tempPoint.x, listItems.get(j).tempPoint.y);

                    //画第l个
                    if (j == l) {

                        //末尾到尽头
                        if (j == listItems.size() - 1) {
                            path.lineTo(listItems.get(j).tempPoint.x, listItems.get(j).tempPoint.y);
                            path.lineTo(listItems.get(j).tempPoint.x, min_y);
                        } else {
                            path.lineTo(listItems.get(j).tempPoint.x, min_y);
                        }
                    }
                }


            }
            // Closing back to the floor start completes the area before filling.
            path.close();

            canvas.drawPath(path, mPaint);


        }
        canvas.restore();


    }

    /**
     * 画线
     *
     * @param canvas
     */
    private void onDrawLine(Canvas canvas) {
        // Large corner radius rounds the straight segments between points into a smooth-looking
        // curve.
        linePaint.setColor(Color.WHITE);
        CornerPathEffect pathEffect = new CornerPathEffect(300f);
        linePaint.setPathEffect(pathEffect);
        // With no items the path stays empty; later draws reuse the cached path.
        if (init_num == 0) {
            path1.reset();
            if (!listItems.isEmpty())
                path1.moveTo(listItems.get(0).tempPoint.x, listItems.get(0).tempPoint.y);
            // Both branches add the same segment; the first one draws back to point 0 with zero
            // length.
            for (int j = 0; j < listItems.size(); j++) {
                if (j == listItems.size() - 1) {

                    path1.lineTo(listItems.get(j).tempPoint.x, listItems.get(j).tempPoint.y);
                } else {
                    path1.lineTo(listItems.get(j).tempPoint.x, listItems.get(j).tempPoint.y);

                }

            }
        }
        canvas.drawPath(path1, linePaint);

    }

    /**
     * 画高低潮标记和时间文字
     *
     * @param canvas
     * @param i
     */
    private void onDrawText(Canvas canvas, int i) {

        // Without a bean there are no extremes or labels to draw.
        if (portTideBean == null) {
            return;
        }
        Rect windyBoxRect = listItems.get(i).windyBoxRect;
        // Strip directly below the slot's fixed box; only its x values are used for placement.
        Rect bottomRect = new Rect(windyBoxRect.left,
                windyBoxRect.bottom,
                windyBoxRect.right,
                windyBoxRect.bottom + bottomTextHeight);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        //计算baseline
        int baseline = (bottomRect.bottom + bottomRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);

        textPaint_lan.setTextAlign(Paint.Align.CENTER);
        // Extremes are paired with hlSeries entries by position, which lines up only when hlSeries
        // is in time order and every entry matched a slot.
        for (int j = 0; j < portTideBean.getHlSeries().size(); j++) {
            boolean is_high = false;
            if (j < tTideSeries_sice.size() && tTideSeries_sice.get(j) == i) {
                is_high = true;
            }
            if (!is_high) {
                continue;
            }
            String str = portTideBean.getHlSeries().get(j).get(0);
            String h = str.substring(8, 10);
            String m = str.substring(10, 12);
            // Field 2 equal to L marks a low tide; anything else is labelled high.
            if (portTideBean.getHlSeries().get(j).get(2).equals("L")) {
                canvas.drawText("低潮", bottomRect.centerX() - 60,
                        (int) context.getResources().getDimension(R.dimen.dimen_116dp),
                        textPaint_g);
            } else {
                canvas.drawText("高潮", bottomRect.centerX() - 60,
                        (int) context.getResources().getDimension(R.dimen.dimen_116dp),
                        textPaint_g);
            }
        }

        // Extreme slots show their exact time instead of an hour label, then stop.
        for (int j = 0; j < tTideSeries_sice.size(); j++) {
            if (tTideSeries_sice.get(j) == i) {
                canvas.drawText(tTideSeries_time.get(tTideSeries_sice.get(0+j)), bottomRect.centerX() - 60,
                        (int) context.getResources().getDimension(R.dimen.dimen_135dp),
                        textPaint_black);
                return;
            }
        }


        // Hour labels go on even slots only, skipping any within one slot of an extreme; with an
        // extreme at 7, slots 6 and 8 get no label.
        if (i % 2 == 0) {
            for (int j = 0; j < tTideSeries_sice.size(); j++) {
                if ((tTideSeries_sice.get(j) + 1 >= i && i >= tTideSeries_sice.get(j) - 1)) {
                    return;
                }
            }
            if (i == 0) {
                // Before the first draw finishes, the slot 0 label starts at the slot's left edge
                // rather than its centre.
                if (init_num == 0) {
                    canvas.drawText(tTideSeries_time2.get(i), bottomRect.left,
                            (int) context.getResources().getDimension(R.dimen.dimen_135dp),
                            textPaint_x_time);
                } else {
                    canvas.drawText(tTideSeries_time2.get(i), bottomRect.centerX(),
                            (int) context.getResources().getDimension(R.dimen.dimen_135dp),
                            textPaint_x_time);
                }
            } else {
                canvas.drawText(tTideSeries_time2.get(i), bottomRect.centerX(),
                        (int) context.getResources().getDimension(R.dimen.dimen_135dp),
                        textPaint_x_time);
            }
        }


    }

    /**
     * 设置选中几个点，和第选中哪个点
     *
     * @param scrollOffset    当前scroll的offset
     * @param maxScrollOffset scroll偏移最大值
     */
    public void setScrollOffset(int scrollOffset, int maxScrollOffset) {
        // Call this on each scroll; it picks the slot under the bar and redraws, which in turn
        // triggers the broadcast.
        this.maxScrollOffset = maxScrollOffset;
        this.scrollOffset = scrollOffset;
        currentItemIndex = calculateItemIndex(scrollOffset);
        invalidate();
    }

    /**
     * Slot k owns bar positions within half a width of margin + k*ITEM_WIDTH; with margin 40 and
     * width 75, x 120 is past 77 but below 152, giving 1.
     */
    private int calculateItemIndex(int offset) {
        int scrollBarX = getScrollBarX();
        int textStartX = MARGIN_LEFT_ITEM - ITEM_WIDTH / 2;
        for (int i = 0; i < ITEM_SIZE; i++) {
            textStartX += ITEM_WIDTH;
            if (scrollBarX < textStartX) {
                return i;
            }

        }
        return ITEM_SIZE - 1;
    }

    private int getScrollBarX() {

        // Maps offset 0..max onto margin..margin + (ITEM_SIZE-1)*ITEM_WIDTH; multiplying before
        // dividing keeps integer precision, so 24 slots of 75 px at offset 50 of 100 give 862 +
        // margin.
        return (ITEM_SIZE - 1) * ITEM_WIDTH * scrollOffset / maxScrollOffset + MARGIN_LEFT_ITEM;
    }

    private float getTempBarY() {
        int scrollBarX = getScrollBarX();

        int textStartX = MARGIN_LEFT_ITEM;
        PointF itemPoint = null;
        int realItemIndex = 0;
        // Finds the slot whose pixel range contains the bar x.
        for (int i = 0; i < ITEM_SIZE; i++) {
            textStartX += ITEM_WIDTH;
            if (scrollBarX < textStartX) {
                itemPoint = listItems.get(i).tempPoint;
                realItemIndex = i;
                break;
            }

        }
        //在相邻两点间插值计算 Y 坐标
        if (realItemIndex + 1 < ITEM_SIZE && itemPoint != null) {
            PointF nextItemPoint = listItems.get(realItemIndex + 1).tempPoint;
            Rect windyBoxRect = listItems.get(realItemIndex).windyBoxRect;
            int averageWidth = scrollBarX - windyBoxRect.left;
            // Linear interpolation by distance into the slot: points at y 200 and 260, 25 px into
            // a 75 px slot, gives 220.
            int subTempHeight = (int) (itemPoint.y + (nextItemPoint.y - itemPoint.y) * (averageWidth * 1.0) / ITEM_WIDTH);
            return subTempHeight;
        } else {
            // Past the last slot, or on it, the marker stays at the last point's height; listItems
            // must not be empty here.
            return listItems.get(ITEM_SIZE - 1).tempPoint.y;
        }
    }


    /**
     * 解码图片资源
     */
    private Bitmap getItemIcon(int index) {
        // The first decode reads only the image size; the second loads it at full resolution, anew
        // on each call.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), index, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), index, options);
        return bitmap;
    }

    private int findCurrentRes(int currentItemIndex) {
        // Uses the slot's own resource, otherwise searches backwards to the nearest earlier slot
        // that has one, or returns -1.
        if ((listItems.get(currentItemIndex)).res != -1) {
            return (listItems.get(currentItemIndex)).res;
        } else {
            int minVal = currentItemIndex;
            for (int i = minVal; i >= 0; i--) {
                if ((listItems.get(i)).res != -1) {
                    return (listItems.get(i)).res;
                }
            }

        }
        return -1;
    }

    public static float dp2pxF(Context mContext, float pValue) {
        // Exact float conversion using the display's density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pValue, mContext.getResources().getDisplayMetrics());
    }

    /**
     * dip = device independent pixel
     * 强转为int
     */
    public static int dp2px(Context mContext, float pValue) {
        // Truncates, so 10dp at density 2.75 gives 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pValue, mContext.getResources().getDisplayMetrics());
    }


    public static int dip2px(Context mContext, float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values, so 10dp at density 2.75 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 按小时偏移日期
     *
     * @param day    yyyyMMddHHmmss 格式的日期
     * @param daynum 增加的小时数
     * @return 偏移后的日期，解析失败返回空串
     */
    public static String addDate(String day, int daynum) {
        // A new formatter per call; the input must be yyyyMMddHHmmss.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = null;
        try {
            date = sdf.parse(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unparseable date gives an empty string instead of throwing.
        if (date == null)
            return "";
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // Calendar rolls over fields, so midnight plus 25 hours gives 01 o'clock on the next day,
        // with month and year changing as needed.
        cd.add(Calendar.HOUR_OF_DAY, daynum);
        date = cd.getTime();
        System.out.println("front:" + date);

        day = sdf.format(date);

        return day;

    }

}
