/*
 * Draws a scrollable hourly forecast chart onto one wide canvas: a temperature polyline over a
 * gradient fill, weather icons grouped into runs, wind-direction icons, wind-speed bars, per-hour
 * AQI boxes and time labels along the bottom. init must run before the view is measured or drawn;
 * it sizes the view from the length of the temperature series, builds one HourItem per hour and
 * creates the paints. onDraw rebuilds the grouped run lists and the cached line path while
 * init_num is 0, and sets init_num to 1 after a frame completes, so later frames reuse the cached
 * lists and path. setScrollOffset turns the host's scroll position into currentItemIndex, which
 * decides where the tooltip and highlighted AQI box are drawn. onDrawTemp then queues a handler
 * message that broadcasts the selected position.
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
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HomePageDaysForecastBean;
import com.zaldenex.kantian.util.HourItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description<客户端绘制未来24小时 首页滚动的星历图><br>
 */
public class HourlyForecast24HourView extends View {

    /**
     * Set in init and returned unchanged from onMeasure, whatever the parent's measure specs are;
     * both stay 0 until init runs.
     */
    private int mWidth;
    private int mHeight;

    /**
     * Replaced in init by the size of the temperature series; calculateItemIndex, getScrollBarX
     * and getTempBarY iterate up to it, so it must match listItems.size().
     */
    private int ITEM_SIZE = 24;//需要展示多少个温度点
    /**
     * Horizontal pitch of one hour in pixels. init overwrites it from a dimension resource; it
     * also sets iconWidth and the width of every run in the grouped rows.
     */
    private int ITEM_WIDTH = 55;  //两个小时之间的间距
    /**
     * Both margins are overwritten in init. Only the left margin offsets the item x positions; the
     * right margin only adds to mWidth.
     */
    private int MARGIN_LEFT_ITEM = 50;  //第一个条目 距离最左边的间距
    private int MARGIN_RIGHT_ITEM = 50; //最后一个条目 距离最右边的间距

    /**
     * Alpha applied to windyBoxPaint_feng in initPaint.
     */
    private int windyBoxAlpha =255;

    private int  windyBoxMaxHeight = 80;  //风力段 高度
    private int  windyBoxMinHeight = 20;
    /**
     * The field initializer uses the default heights. init recomputes it after replacing both
     * heights with dimension values.
     */
    private int  windyBoxSubHight  = windyBoxMaxHeight - windyBoxMinHeight;
    /**
     * tempBaseTop and tempBaseBottom bound the vertical band that calculateTempPoint maps
     * temperatures into. init derives them from the 250dp dimension minus bottomTextHeight: a
     * quarter of it and two thirds of it. For example, 500px minus 40px gives 115 and 306.
     */
    private int tempBaseTop;//最高温度线  的Y开始坐标
    private int tempBaseBottom; //最低温度线  的Y开始坐标
    private int bottomTextHeight = 40;

    /**
     * Divisor in getScrollBarX. The default of 1 keeps the division defined before the first
     * setScrollOffset call, and any value later passed in as maxOffset must be nonzero.
     */
    private int maxScrollOffset = 1;//星历图默认展示时 滑到的最右边初始值
    private int scrollOffset = 0;//进入 星历图时 默认滚动到最左边时初始值
    /**
     * Index of the hour whose tooltip, circle marker, coloured AQI label and opaque AQI box are
     * drawn. setScrollOffset updates it before each invalidate.
     */
    private int currentItemIndex = 0;//当前触摸到的点
    /**
     * Counts the first setScrollOffset calls. While it is below 4, the selection is forced to
     * index 6.
     */
    private int currentWeatherRes = 0;
    private float smoothness = 3.0f;

    /**
     * Each paint below is created in initPaint, so all of them are null until init has run.
     */
    private Paint pointPaint;
    private Paint linePaint;
    private Paint dashLinePaint;
    private Paint windyBoxPaint;
    private Paint windyBoxPaint_feng;
    /**
     * windyBoxPaint0 to windyBoxPaint5 are the opaque box fills for AQI levels 0 to 5, used for
     * the selected hour. setBoxColor picks one by the level text.
     */
    private Paint windyBoxPaint0;
    private Paint windyBoxPaint1;
    private Paint windyBoxPaint2;
    private Paint windyBoxPaint3;
    private Paint windyBoxPaint4;
    private Paint windyBoxPaint5;

    /**
     * The old_ paints are the same six levels drawn at alpha 88 of 255 for hours that are not
     * selected. The unsuffixed old_windyBoxPaint is the level-0 entry.
     */
    private Paint old_windyBoxPaint;
    private Paint old_windyBoxPaint1;
    private Paint old_windyBoxPaint2;
    private Paint old_windyBoxPaint3;
    private Paint old_windyBoxPaint4;
    private Paint old_windyBoxPaint5;

    private TextPaint textPaint;
    private TextPaint textPaint_hui;
    private TextPaint textPaint_top;
    /**
     * AQI label paints, one colour per level, at the same text size as textPaint. onDrawAqiBox
     * chooses one from the level index.
     */
    private TextPaint textPaint_aqi_you;
    private TextPaint textPaint_aqi_liang;
    private TextPaint textPaint_aqi_qingdu;
    private TextPaint textPaint__aqi_zhong;
    private TextPaint textPaint__aqi_zhongdu;
    private TextPaint textPaint__aqi_yanzhong;
    private Paint bitmapPaint;

    /**
     * Filled by initHourItems from the temperature series. maxTemp then gets 5 added as headroom.
     */
    private int maxTemp = 0;
    private int minTemp = 0;

    private int maxWindy = 8;
    private int minWindy = 2;  //轻软风
    /**
     * Countdown read by mHandler. onDrawTemp sets it to 0 each time it draws the tooltip; a
     * nonzero value makes the handler re-queue itself once per second, decrementing it each time.
     */
    private int wite_time = 2;
    /**
     * Gate that keeps at most one MSG_SHOW_RIVERS message pending from onDrawTemp. It is cleared
     * when a message is queued and set again only when the handler broadcasts.
     */
    private boolean send_time = true;
    private Context context;

    private int widthPixels;
    private int heightPixels;
    /**
     * 0 means the run lists and path1 must be rebuilt on the next draw. init resets it to 0, and
     * onDraw sets it to 1 only after a frame finishes without an exception.
     */
    private int init_num = 0;
    /**
     * Temperature polyline cached across frames; onDrawLine rebuilds it only while init_num is 0.
     */
    Path path1 =new Path();
    /**
     * Each list holds (hour count, value) pairs describing consecutive runs of hours. They are
     * built by drawWind, drawWeatherImage1 and drawWdImage, and the counts of each list add up to
     * the series length.
     */
    List<Pair<Integer,WindOriginal>> windOriginals = new ArrayList<>();
    List<Pair<Integer,WearthOriginal>> wearthOriginal = new ArrayList<>();
    List<Pair<Integer,String>> wdImageList = new ArrayList<>();
    private HomePageDaysForecastBean homePageDaysForecastBean;

    /**
     * Hours of day compared with each item's hour in drawWeatherImage1 to split weather runs into
     * day and night icon sets.
     */
    private int sunset_num;
    private int sunrise_num;
    /**
     * Hour of day captured once in init and not refreshed per frame. onDrawText uses it to
     * suppress some hour labels.
     */
    private int now_hour;
    /**
     * Reset to 0 at the start of each onDraw and set to 1 once the "今天" label is drawn, so that
     * label appears at most once per frame.
     */
    private int tody =0;
    private static final String TAG = "HourlyForecast24HourView";
    /**
     * One entry per hour in series order, rebuilt by initHourItems on every init call.
     */
    private List<HourItem> listItems;

    /**
     * Delegates to the three-argument constructor. No data is loaded here; init must be called
     * separately.
     */
    public HourlyForecast24HourView(Context context) {
        this(context, null);
    }

    public HourlyForecast24HourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourlyForecast24HourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for the resource lookups, system services and broadcasts used throughout the class.
        this.context = context;
    }

    /**
     * Stores the forecast and the sunrise and sunset hours, converts all layout dimensions to
     * pixels, sizes the view, and then builds items and paints in that order. The steps must stay
     * in this order: initHourItems reads ITEM_WIDTH, the margins and tempBaseTop/tempBaseBottom.
     * Resetting init_num makes the next onDraw regroup runs for the new data. Callers are expected
     * to trigger a new layout and draw afterwards, since nothing here invalidates the view.
     */
    public void init(HomePageDaysForecastBean homePageDaysForecastBean, int sunrise_num, int sunset_num) {
        this.homePageDaysForecastBean = homePageDaysForecastBean;
        this.sunrise_num = sunrise_num;
        this.sunset_num = sunset_num;
        init_num = 0;
        // getDimension returns pixels as a float; the int casts truncate any fraction.
        ITEM_WIDTH = (int) context.getResources().getDimension(R.dimen.dimen_25dp);
        MARGIN_LEFT_ITEM = (int) context.getResources().getDimension(R.dimen.dimen_5dp);
        MARGIN_RIGHT_ITEM = (int) context.getResources().getDimension(R.dimen.dimen_15dp);
        windyBoxAlpha =255;
        windyBoxMaxHeight = (int) context.getResources().getDimension(R.dimen.dimen_80dp);  //风力段 高度
        windyBoxMinHeight = (int) context.getResources().getDimension(R.dimen.dimen_20dp);
        windyBoxSubHight  = windyBoxMaxHeight - windyBoxMinHeight;
        bottomTextHeight = (int) context.getResources().getDimension(R.dimen.dimen_20dp);
        // Every other hourly series (wind, direction, weather, AQI) is indexed with the same i up
        // to this size. The wind-direction series is read at each index in initHourItems, so it
        // must be at least this long.
        ITEM_SIZE = this.homePageDaysForecastBean.getResult().getHourly().getTempSeries().size();
        // Captured from the device clock in the default time zone, not from the forecast's start
        // hour.
        now_hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
         widthPixels = dm.widthPixels;
         heightPixels = dm.heightPixels;
        // Total canvas width. For example, 24 hours at 50px with margins of 10 and 30 gives 10 +
        // 30 + 1200 = 1240px, which the host scrolls across.
        mWidth = MARGIN_LEFT_ITEM + MARGIN_RIGHT_ITEM + ITEM_WIDTH * ITEM_SIZE;
        mHeight = (int) context.getResources().getDimension(R.dimen.dimen_350dp);
        // Integer arithmetic: a 460px base gives a top of 460/4 = 115 and a bottom of 460*2/3 =
        // 306.
        tempBaseTop = ((int) context.getResources().getDimension(R.dimen.dimen_250dp) - bottomTextHeight) / 4;
        tempBaseBottom = ((int) context.getResources().getDimension(R.dimen.dimen_250dp) - bottomTextHeight)  *2/3;
        Gson gson = new Gson();
        // Must come after tempBaseTop, tempBaseBottom, ITEM_WIDTH and ITEM_SIZE are set, because
        // calculateTempPoint and the per-item rects are computed from them.
        initHourItems();
        initPaint();

    }

    /**
     * Creates every paint from scratch on each init, reading colours and sizes from resources. Any
     * state that drawing code set on a paint (alignment, colour, path effect) is therefore reset
     * here.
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
        // Intervals of 5px drawn and 5px skipped, starting 1px into the pattern.
        DashPathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dashLinePaint.setPathEffect(effects);
        dashLinePaint.setStrokeWidth((int) context.getResources().getDimension(R.dimen.dimen_2dp));
        dashLinePaint.setAntiAlias(true);
        dashLinePaint.setStyle(Paint.Style.STROKE);

        windyBoxPaint_feng = new Paint();
        windyBoxPaint_feng.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint_feng.setColor(getResources().getColor(R.color.blue));
        windyBoxPaint_feng.setAlpha(windyBoxAlpha);
        windyBoxPaint_feng.setAntiAlias(true);

        windyBoxPaint = new Paint();
        windyBoxPaint.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        windyBoxPaint.setColor(getResources().getColor(R.color.aqi_you));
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

        // Same colour roles as windyBoxPaint0 to windyBoxPaint5, but at alpha 88, so unselected
        // AQI boxes are drawn translucent.
        old_windyBoxPaint = new Paint();
        old_windyBoxPaint.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_1dp));
        old_windyBoxPaint.setColor(getResources().getColor(R.color.old_aqi_you));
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

        // Shared label paint. onDrawAqiBox, onDrawText and drawWind all set its alignment to
        // CENTER before use.
        textPaint = new TextPaint();
        textPaint.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_11dp));
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);

        textPaint_hui = new TextPaint();
        textPaint_hui.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_11dp));
        textPaint_hui.setColor(getResources().getColor(R.color.text_hui));
        textPaint_hui.setAntiAlias(true);

        textPaint_top = new TextPaint();
        textPaint_top.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_14dp));
        textPaint_top.setColor(Color.BLACK);
        textPaint_top.setAntiAlias(true);

        textPaint_aqi_you = new TextPaint();
        textPaint_aqi_you.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_11dp));
        textPaint_aqi_you.setColor(getResources().getColor(R.color.aqi_you));
        textPaint_aqi_you.setAntiAlias(true);

        textPaint_aqi_liang = new TextPaint();
        textPaint_aqi_liang.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_11dp));
        textPaint_aqi_liang.setColor(getResources().getColor(R.color.aqi_liang));
        textPaint_aqi_liang.setAntiAlias(true);

        textPaint_aqi_qingdu = new TextPaint();
        textPaint_aqi_qingdu.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_11dp));
        textPaint_aqi_qingdu.setColor(getResources().getColor(R.color.aqi_qing));
        textPaint_aqi_qingdu.setAntiAlias(true);

        textPaint__aqi_zhong = new TextPaint();
        textPaint__aqi_zhong.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_11dp));
        textPaint__aqi_zhong.setColor(getResources().getColor(R.color.aqi_zhong));
        textPaint__aqi_zhong.setAntiAlias(true);

        textPaint__aqi_zhongdu = new TextPaint();
        textPaint__aqi_zhongdu.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_11dp));
        textPaint__aqi_zhongdu.setColor(getResources().getColor(R.color.aqi_zhongdu));
        textPaint__aqi_zhongdu.setAntiAlias(true);

        textPaint__aqi_yanzhong = new TextPaint();
        textPaint__aqi_yanzhong.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_11dp));
        textPaint__aqi_yanzhong.setColor(getResources().getColor(R.color.aqi_yanzhong));
        textPaint__aqi_yanzhong.setAntiAlias(true);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
    }

    /**
     * 初始化条目
     */
    private void initHourItems() {
        // Builds a fresh list, so items from a previous init are dropped.
        listItems = new ArrayList<>();

        // Seeds both extremes from element 0, so an empty temperature series throws
        // IndexOutOfBoundsException here and aborts init.
        maxTemp = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(0);
        minTemp = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(0);
        // Weather icons are drawn one item wide.
        iconWidth = ITEM_WIDTH *1.0f;
        float dimension = context.getResources().getDimension(R.dimen.dimen_138dp);
        float dimension0 = context.getResources().getDimension(R.dimen.dimen_128dp);

        for (int i = 0;i < homePageDaysForecastBean.getResult().getHourly().getTempSeries().size(); i++){
            if (homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i)>maxTemp){

                maxTemp= homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i);
            }

            if (homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i)<minTemp){

                minTemp= homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i);
            }
        }
        // The headroom also guarantees maxTemp - minTemp is at least 5, so calculateTempPoint
        // never divides by zero, even when every temperature is equal.
        maxTemp = maxTemp +5;
        for (int i = 0;i < homePageDaysForecastBean.getResult().getHourly().getTempSeries().size(); i++) {
            // Item i spans ITEM_WIDTH pixels starting at the left margin, and right stops one
            // pixel short so neighbours do not share a column. With margin 10 and width 50, item 2
            // spans 110 to 159.
            int left = MARGIN_LEFT_ITEM + i * ITEM_WIDTH;
            int right = left + ITEM_WIDTH-1;
            /**
             * 风力矩形
             */
            Rect windyBoxRect = new Rect(left, 430, right, 450);
            // wher takes its top from the 138dp value and its bottom from the 128dp value.
            // onDrawAqiBox fills it as the AQI box, and drawWeatherImage1 places the icons
            // relative to the first item's wher.top.
            Rect wher = new Rect(left,  (int) dimension, right, (int) dimension0);


            /**
             * 温度点
             */
            PointF tempPoint = calculateTempPoint( left, right, homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i));

            HourItem hourItem = new HourItem();
            hourItem.windyBoxRect = windyBoxRect;
            hourItem.wher = wher;
            // Start hour plus i hours, formatted yyyyMMddHHmmss. It is an empty string when the
            // start cannot be parsed, and the substring calls in the drawing code then throw.
            hourItem.time = addDate(homePageDaysForecastBean.getResult().getHourly().getStartHour(),i);
            // The wind value arrives as a string; it is parsed as a double and truncated. A
            // malformed value throws out of init, since this line is outside the try.
            hourItem.windy = (int) Double.parseDouble(homePageDaysForecastBean.getResult().getHourly().getWdSeries().get(i));
            hourItem.tempPoint = tempPoint;
            // Every item gets the same drawable as res, so findCurrentRes returns at its first
            // check. Exceptions here leave res and temperature at their HourItem defaults.
            try {
                if (homePageDaysForecastBean.getResult().getHourly().getTempSeries() != null && i < homePageDaysForecastBean.getResult().getHourly().getTempSeries().size()) {
                    hourItem.res = R.drawable.bingbao;
                    hourItem.temperature = homePageDaysForecastBean.getResult().getHourly().getTempSeries().get(i);
                }
            }catch (Exception e){

            }
            listItems.add(hourItem);
        }
    }

    /**
     * Maps a temperature linearly into the band between tempBaseTop and tempBaseBottom, then
     * shifts and scales it. Example with a band of 115 to 306, minTemp 10 and maxTemp 25:
     * temperature 20 gives tempH = 191*10/15 = 127.3, and 306 - 127.3 truncates to 178. If 50dp is
     * 100px and 15dp is 30px, y = (178 - 100)*2/3 + 30 = 82. Warmer hours get smaller y, higher on
     * screen.
     */
    private PointF calculateTempPoint(int left, int right, int temperature) {
        double interval = tempBaseBottom - tempBaseTop;
        double tempH = interval * (temperature - minTemp) * 1.0 / (maxTemp - minTemp);
        // x uses integer division of left + right, so the item spanning 110 to 159 is centred at
        // 134.
        return new PointF((left + right) / 2, ((int)(tempBaseBottom - tempH)  - (int) context.getResources().getDimension(R.dimen.dimen_50dp))*2 /3 + (int) context.getResources().getDimension(R.dimen.dimen_15dp));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call only satisfies the contract of calling setMeasuredDimension; the next
        // line overwrites its result with the fixed size from init.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Draw order sets the layering: wind bars, direction icons, gradient fill, weather icons, then
     * the temperature line over the fill, then the per-hour AQI boxes, tooltip and labels on top.
     * drawWeatherColor reads wdImageList, which drawWdImage fills just before it in the same
     * frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            drawWind(canvas);
            drawWdImage(canvas);
            drawWeatherColor(canvas);
            // The first item's wher rect supplies the vertical anchor for the whole icon row.
            drawWeatherImage1(canvas,listItems.get(0).wher);
            onDrawLine(canvas);
            tody = 0;
            // onDrawTemp and the highlighted branch of onDrawAqiBox act only when i equals
            // currentItemIndex. onDrawText labels only selected indices.
            for (int i = 0; i < listItems.size(); i++) {
                Rect windyBoxRect = listItems.get(i).windyBoxRect;
                Rect wher = listItems.get(i).wher;
                PointF tempPoint = listItems.get(i).tempPoint;
                onDrawAqiBox(canvas, wher, i);
                onDrawTemp(canvas, i);
                onDrawText(canvas, i);
            }
            // Draws the tooltip again when item 6 is the selection. With fewer than seven items,
            // get(6) throws, the catch below runs, and init_num stays 0.
            onDrawTemp(canvas, 6);
            // onDrawLine leaves linePaint blue with a corner effect. The colour is set back to
            // black here, while the stroke width and path effect carry into the next frame.
            linePaint.setColor(Color.BLACK);
            // Reached only when the whole frame drew without an exception. From here on, the run
            // lists and path1 are reused instead of recomputed.
            init_num = 1;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Fills the area under the temperature line with a vertical gradient, one closed polygon per
     * wind-direction run from wdImageList. Run boundaries come from cumulative counts. Counts [3,
     * 5, 16] give index ranges 0-3, 3-8 and 8-24, and the last is clamped to 23, so adjacent
     * polygons share their boundary point.
     */
    private void drawWeatherColor(Canvas canvas) {
        canvas.save();
        float dimension = context.getResources().getDimension(R.dimen.dimen_12dp);
        CornerPathEffect corEffect = new CornerPathEffect(300);
        Paint paint = new Paint();
        paint.setPathEffect(corEffect);
        paint.reset();
        int start=0;
        for (int i = 0; i < wdImageList.size(); i++) {
            if (i == 0) {
                start =0;
            } else {
                start += wdImageList.get(i-1).first;
            }
            int end = start + wdImageList.get(i).first;
            float height = context.getResources().getDimension(R.dimen.dimen_100dp);
            // end can reach listItems.size() when the run counts sum to the item count, so both
            // ends are clamped to the last index.
            if (end >= listItems.size()) {
                end = listItems.size() - 1;
            }
            if (start >= listItems.size()) {
                start = listItems.size() - 1;
            }
            // The gradient runs from y 0 to the 100dp bottom edge and clamps outside that range.
            // It is recreated for every run.
            paint.setShader(new LinearGradient(0, 0, 0, height, new int[]{Color.parseColor("#995071E4"),Color.parseColor("#FFFFFF")},
                    new float[]{0f,1f}, Shader.TileMode.CLAMP));//定义渐变色Shader
            Path drawPath = new Path();
            for (int j = start;j<=end;j++) {
                // The first item's edge sits 12dp left of its point, matching the 12dp overhang
                // that onDrawLine gives the line's start.
                if (j == 0) {
                    drawPath.moveTo(listItems.get(j).tempPoint.x - (int) context.getResources().getDimension(R.dimen.dimen_12dp), height);
                    drawPath.lineTo(listItems.get(j).tempPoint.x - (int) context.getResources().getDimension(R.dimen.dimen_12dp), listItems.get(j).tempPoint.y);
                } else {
                    // A later run starts at the bottom edge under its first point, so the polygon
                    // rises vertically from the baseline.
                    if (j==start){
                        drawPath.moveTo(listItems.get(j).tempPoint.x, height);

                    }
                    drawPath.lineTo(listItems.get(j).tempPoint.x,  listItems.get(j).tempPoint.y);
                    // At a run's end the outline drops straight to the bottom edge. The very last
                    // item first extends 12dp to the right, matching the line's overhang.
                    if (j == end) {
                        if (j == listItems.size() - 1) {
                            drawPath.lineTo(listItems.get(j).tempPoint.x + (int) context.getResources().getDimension(R.dimen.dimen_12dp),  listItems.get(j).tempPoint.y);
                            drawPath.lineTo(listItems.get(j).tempPoint.x + (int) context.getResources().getDimension(R.dimen.dimen_12dp), height);

                        }else {
                            drawPath.lineTo(listItems.get(j).tempPoint.x, height);

                        }
                    }
                }
            }
            // Closing joins the bottom of the run's end back to its starting bottom corner, which
            // completes the filled region.
            drawPath.close();
            canvas.drawPath(drawPath, paint);

        }

        canvas.restore();

    }

    /**
     * Draws the tooltip bubble, circle marker and text for item all, but only when it is the
     * current selection. It also records the position and queues the broadcast message.
     */
    private void onDrawTemp(Canvas canvas, int all) {
        PointF pointF = listItems.get(all).tempPoint;
        if (currentItemIndex == all) {
            int hei = (int) listItems.get(all).tempPoint.y;

            String time = listItems.get(all).time;
            // In the yyyyMMddHHmmss time, characters 4-6 are the month, 6-8 the day and 8-10 the
            // hour. Only the hour is used in the tooltip.
            String substring_year = time.substring(4, 6);
            String substring_day = time.substring(6, 8);
            String substring_hour = time.substring(8, 10);
            String result ="";
            // A one-character weather text is padded with four spaces, which widens the measured
            // text and therefore the bubble.
            if (WeatherInfoManagerUtil.weatherText(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(all)).length()==1){
                result = WeatherInfoManagerUtil.weatherText(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(all)) +"    ";
            }else {
                result = WeatherInfoManagerUtil.weatherText(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(all));
            }
            // Text reads hour, "点", temperature, "°", then the weather text. For example, hour 14
            // at 20 degrees gives "14点 20° " followed by the weather text.
            result = substring_hour + "点" + " " + listItems.get(all).temperature + "°" + " " + result;
            Rect bounds = new Rect();
            // The measured width sizes both the bubble drawable and the text rect below, so the
            // bubble grows with the text.
            textPaint_top.getTextBounds(result, 0, result.length(), bounds);
            int text_width = bounds.width();
            Drawable advanceDrawable;
            // Selections up to index 15 get a bubble extending right of the point; later indices
            // use the mirrored drawable extending left. Both span from 38dp to 10dp above the
            // point.
            if (currentItemIndex <= 15) {
                advanceDrawable = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_back_lift);
                advanceDrawable.setBounds((int) listItems.get(all).tempPoint.x + (int) context.getResources().getDimension(R.dimen.dimen_6dp),
                        hei - (int) context.getResources().getDimension(R.dimen.dimen_38dp),
                        (int) listItems.get(all).tempPoint.x+ text_width +(int) context.getResources().getDimension(R.dimen.dimen_37dp),
                        hei - (int) context.getResources().getDimension(R.dimen.dimen_10dp));
            } else {
                advanceDrawable = ContextCompat.getDrawable(getContext(), R.drawable.cart_text_back_right);
                advanceDrawable.setBounds((int) listItems.get(all).tempPoint.x - text_width - (int) context.getResources().getDimension(R.dimen.dimen_24dp),
                        hei - (int) context.getResources().getDimension(R.dimen.dimen_38dp),
                        (int) listItems.get(all).tempPoint.x - (int) context.getResources().getDimension(R.dimen.dimen_6dp),
                        hei - (int) context.getResources().getDimension(R.dimen.dimen_10dp));
            }
            advanceDrawable.draw(canvas);

            // A 20dp square centred on the temperature point, filled with the marker bitmap.
            RectF rectF_yuan = new RectF(listItems.get(all).tempPoint.x - (int) context.getResources().getDimension(R.dimen.dimen_10dp),
                    hei - (int) context.getResources().getDimension(R.dimen.dimen_10dp),
                    listItems.get(all).tempPoint.x + (int) context.getResources().getDimension(R.dimen.dimen_10dp),
                    (int) (hei + (int) context.getResources().getDimension(R.dimen.dimen_10dp)));
            // Decoded from resources on every frame the tooltip is drawn.
            Bitmap load_yuan = getItemIcon( R.mipmap.nintydays_butten_image);
            canvas.drawBitmap(load_yuan, null, rectF_yuan, linePaint);
            int res = findCurrentRes(all);
            Rect textRext;
            int width =ITEM_WIDTH / 2;
            // This text rect mirrors the bubble's left/right choice. Its inner insets (23dp/18dp,
            // or 15dp/5dp) keep the centred text inside the bubble's body.
            if (currentItemIndex <= 15) {
                textRext = new Rect((int) listItems.get(all).tempPoint.x + (int) context.getResources().getDimension(R.dimen.dimen_23dp),
                        hei - (int) context.getResources().getDimension(R.dimen.dimen_38dp),
                        (int) listItems.get(all).tempPoint.x + text_width + (int) context.getResources().getDimension(R.dimen.dimen_18dp),
                        hei - (int) context.getResources().getDimension(R.dimen.dimen_10dp));

            } else {
                textRext = new Rect((int) listItems.get(all).tempPoint.x - text_width - (int) context.getResources().getDimension(R.dimen.dimen_15dp),
                        hei - (int) context.getResources().getDimension(R.dimen.dimen_38dp),
                        (int) listItems.get(all).tempPoint.x - (int) context.getResources().getDimension(R.dimen.dimen_5dp),
                        hei - (int) context.getResources().getDimension(R.dimen.dimen_10dp));
            }
            Paint.FontMetricsInt fontMetrics = textPaint_top.getFontMetricsInt();
            // Vertically centres the text in the rect. With top 100, bottom 156, font top -30 and
            // font bottom 8, the baseline is (256 - 8 + 30)/2 = 139.
            int baseline = (textRext.bottom + textRext.top - fontMetrics.bottom - fontMetrics.top) / 2;
            textPaint_top.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(result, textRext.centerX(), baseline, textPaint_top);
            // Setting wite_time to 0 means the pending handler message will broadcast when it
            // fires.
            wite_time = 0;
            position = all;
            // send_time blocks a second message while one is pending, so repeated frames do not
            // pile up messages.
            if (send_time){
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS,100);
                send_time = false;
            }
        }
    }

    /**
     * Written by onDrawTemp; the handler broadcasts it as the "position" extra.
     */
    private int position = 0;
    /**
     * The first, bounds-only decode only fills options.outWidth/outHeight. The second decode at
     * inSampleSize 1 returns the full-size bitmap.
     */
    private  Bitmap getItemIcon(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(),resId,options);
    }

    /**
     * Returns the item's res when it is set. Otherwise it searches backwards for the nearest
     * earlier item with a res other than -1, and returns -1 if none exists. For example, if item 5
     * has -1 and item 3 has a drawable, item 3's drawable is returned.
     */
    private int findCurrentRes(int i) {
        if (listItems.get(i).res != -1) {
            return listItems.get(i).res;
        } else {
            for (int j = i; j >= 0; j--) {
                if (listItems.get(j).res != -1) {
                    return listItems.get(j).res;
                }
            }
        }
        return -1;
    }

    /**
     * Sums the character widths from textPaint, rounding each one up separately. Widths 6.2 and
     * 7.1 give 7 + 8 = 15. Null or empty text returns 0.
     */
    public int getTextWidth(String text) {
        int res = 0;
        if (text != null && text.length() > 0) {
            int len = text.length();
            float[] widths = new float[len];
            textPaint.getTextWidths(text, widths);
            res = 0;
            for (int j = 0; j < len; j++) {
                res += (int) Math.ceil(widths[j]);
            }
        }
        return res;
    }

    /**
     * The selected hour gets a coloured AQI label above its box and an opaque box fill. Any other
     * hour gets a translucent fill, which falls back to the "优" colour when getStatus() is not 0
     * or the AQI series is shorter than i. Exceptions are logged and leave this hour's box
     * undrawn.
     */
    private void onDrawAqiBox(Canvas canvas, Rect wher, int i) {
        try {
            RectF rectF = new RectF(wher);
            HourItem hourItem = listItems.get(i);
            if (i == currentItemIndex) {
                int aqiLevelIndex = -1;
                Rect aqi_rext = null;
                String aqi_level = "";
                // The level text from WeatherInfoManagerUtil.setAqitext is mapped to an index 0-5.
                // aqi_rext is assigned only for a recognised level.
                if (i < homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().size()) {
                    aqi_level = WeatherInfoManagerUtil.setAqitext(homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().get(i));
                    switch (aqi_level) {
                        case "优":
                            aqiLevelIndex = 0;
                            break;
                        case "良":
                            aqiLevelIndex = 1;
                            break;
                        case "轻度":
                            aqiLevelIndex = 2;
                            break;
                        case "中度":
                            aqiLevelIndex = 3;
                            break;
                        case "重度":
                            aqiLevelIndex = 4;
                            break;
                        case "严重":
                            aqiLevelIndex = 5;
                            break;
                    }
                }
                if (aqiLevelIndex == 0 || aqiLevelIndex == 1) {
                    // The label rect spans one item width on each side of the point, from 12dp to
                    // 2dp above wher.top.
                    aqi_rext = new Rect((int) listItems.get(i).tempPoint.x - ITEM_WIDTH,
                            wher.top - (int) context.getResources().getDimension(R.dimen.dimen_12dp),
                            (int) listItems.get(i).tempPoint.x + ITEM_WIDTH,
                            wher.top - (int) context.getResources().getDimension(R.dimen.dimen_2dp));
                } else if (aqiLevelIndex == 2 || aqiLevelIndex == 3 || aqiLevelIndex == 4 || aqiLevelIndex == 5) {

                    aqi_rext = new Rect((int) listItems.get(i).tempPoint.x - ITEM_WIDTH,
                            wher.top - (int) context.getResources().getDimension(R.dimen.dimen_12dp),
                            (int) listItems.get(i).tempPoint.x + ITEM_WIDTH,
                            wher.top - (int) context.getResources().getDimension(R.dimen.dimen_2dp));
                }
                Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                int baseline = (aqi_rext.bottom + aqi_rext.top - fontMetrics.bottom - fontMetrics.top) / 2;
                textPaint.setTextAlign(Paint.Align.CENTER);
                if (homePageDaysForecastBean == null) {
                    canvas.drawText("", aqi_rext.centerX(), baseline - (int) context.getResources().getDimension(R.dimen.dimen_12dp), textPaint);
                } else {
                    // Labels and the opaque box are drawn only when getStatus() returns 0;
                    // otherwise an empty string is drawn in their place.
                    if (homePageDaysForecastBean.getStatus() == 0) {

                        int aqi_level_num=-1;
                        if (i < homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().size()) {

                            aqi_level = WeatherInfoManagerUtil.setAqitext(homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().get(i));
                            switch (aqi_level) {
                                case "优":
                                    aqi_level_num = 0;
                                    break;
                                case "良":
                                    aqi_level_num = 1;
                                    break;
                                case "轻度":
                                    aqi_level_num = 2;
                                    break;
                                case "中度":
                                    aqi_level_num = 3;
                                    break;
                                case "重度":
                                    aqi_level_num = 4;
                                    break;
                                case "严重":
                                    aqi_level_num = 5;
                                    break;
                            }
                        }
                        // The AQI label paints keep the default left alignment, so x is where the
                        // text starts. Levels 0 and 1 start 5dp left of the point, levels 2 to 5
                        // start 11dp left, and all are drawn 12dp above the centred baseline.
                        switch (aqi_level_num){
                            case 0:
                                canvas.drawText(WeatherInfoManagerUtil.setAqitext(homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().get(i)), (int) listItems.get(i).tempPoint.x - (int)context.getResources().getDimension(R.dimen.dimen_5dp), baseline - (int) context.getResources().getDimension(R.dimen.dimen_12dp), textPaint_aqi_you);
                                break;
                            case 1:
                                canvas.drawText(WeatherInfoManagerUtil.setAqitext(homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().get(i)), (int) listItems.get(i).tempPoint.x - (int)context.getResources().getDimension(R.dimen.dimen_5dp), baseline - (int) context.getResources().getDimension(R.dimen.dimen_12dp), textPaint_aqi_liang);
                                break;
                            case 2:
                                canvas.drawText(WeatherInfoManagerUtil.setAqitext(homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().get(i)), (int) listItems.get(i).tempPoint.x - (int)context.getResources().getDimension(R.dimen.dimen_11dp), baseline - (int) context.getResources().getDimension(R.dimen.dimen_12dp), textPaint_aqi_qingdu);
                                break;
                            case 3:
                                canvas.drawText(WeatherInfoManagerUtil.setAqitext(homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().get(i)), (int) listItems.get(i).tempPoint.x - (int)context.getResources().getDimension(R.dimen.dimen_11dp), baseline - (int) context.getResources().getDimension(R.dimen.dimen_12dp), textPaint__aqi_zhong);
                                break;
                            case 4:
                                canvas.drawText(WeatherInfoManagerUtil.setAqitext(homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().get(i)), (int) listItems.get(i).tempPoint.x - (int)context.getResources().getDimension(R.dimen.dimen_11dp), baseline - (int) context.getResources().getDimension(R.dimen.dimen_12dp), textPaint__aqi_zhongdu);
                                break;
                            case 5:
                                canvas.drawText(WeatherInfoManagerUtil.setAqitext(homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().get(i)), (int) listItems.get(i).tempPoint.x - (int)context.getResources().getDimension(R.dimen.dimen_11dp), baseline - (int) context.getResources().getDimension(R.dimen.dimen_12dp), textPaint__aqi_yanzhong);
                                break;
                        }

                        if (i < homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().size()) {
                            // "1" selects the opaque palette in setBoxColor.
                            setBoxColor(canvas, rectF, "1", WeatherInfoManagerUtil.setAqitext(homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().get(i)));
                        } else {
                            canvas.drawText("", (int) listItems.get(i).tempPoint.x, baseline - (int) context.getResources().getDimension(R.dimen.dimen_12dp), textPaint);
                        }
                    } else {
                        canvas.drawText("", (int) listItems.get(i).tempPoint.x, baseline - (int) context.getResources().getDimension(R.dimen.dimen_12dp), textPaint);
                    }
                }
            } else {
                            if (homePageDaysForecastBean.getStatus() == 0) {

                                if (i < homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().size()) {
                                    // "2" selects the translucent old_ palette.
                                    setBoxColor(canvas, rectF, "2", WeatherInfoManagerUtil.setAqitext(homePageDaysForecastBean.getResult().getHourly().getAqiHourSeries().get(i)));
                                } else {
                                    setBoxColor(canvas, rectF, "2", "优");
                                }
            } else {
                                setBoxColor(canvas, rectF, "2", "优");
            }
            }


        } catch (Exception e) {
            Log.e("Today72HourView ", "Exception==" + e.toString());
        }

    }

    /**
     * Fills the rect with 4px rounded corners in the colour for aqi_text. s equal to "1" picks the
     * opaque windyBoxPaint0 to windyBoxPaint5, and any other value picks the alpha-88 old_ paints.
     * Text matching none of the six levels draws nothing.
     */
    private void setBoxColor(Canvas canvas, RectF rectF, String s, String aqi_text) {
        switch (aqi_text){
            case "优":
                if (s.equals("1")){
                    canvas.drawRoundRect(rectF, 4, 4, windyBoxPaint0);

                }else {
                    canvas.drawRoundRect(rectF, 4, 4, old_windyBoxPaint);
                }
                break;
            case "良":
                if (s.equals("1")){
                    canvas.drawRoundRect(rectF, 4, 4, windyBoxPaint1);

                }else {
                    canvas.drawRoundRect(rectF, 4, 4, old_windyBoxPaint1);
                }
                break;
            case "轻度":
                if (s.equals("1")){
                    canvas.drawRoundRect(rectF, 4, 4, windyBoxPaint2);

                }else {
                    canvas.drawRoundRect(rectF, 4, 4, old_windyBoxPaint2);
                }
                break;
            case "中度":
                if (s.equals("1")){
                    canvas.drawRoundRect(rectF, 4, 4, windyBoxPaint3);

                }else {
                    canvas.drawRoundRect(rectF, 4, 4, old_windyBoxPaint3);
                }
                break;
            case "重度":
                if (s.equals("1")){
                    canvas.drawRoundRect(rectF, 4, 4, windyBoxPaint4);
                }else {
                    canvas.drawRoundRect(rectF, 4, 4, old_windyBoxPaint4);
                }
                break;
            case "严重":
                if (s.equals("1")){
                    canvas.drawRoundRect(rectF, 4, 4, windyBoxPaint5);
                }else {
                    canvas.drawRoundRect(rectF, 4, 4, old_windyBoxPaint5);
                }
                break;

        }
    }

    /**
     * 绘制带圆角的线
     */
    private void onDrawLine(Canvas canvas) {
        // Sets a 4px stroke in the line colour. CornerPathEffect(15) rounds each joint of the
        // polyline with a 15px radius.
        linePaint.setColor(getResources().getColor(R.color.blue1));

        linePaint.setStrokeWidth(4);
        CornerPathEffect effect = new CornerPathEffect(15);
        linePaint.setPathEffect(effect);

        // The path is rebuilt only while init_num is 0 and otherwise redrawn as cached. Points
        // that change after the first full frame are not reflected until init runs again.
        if (init_num == 0){
            path1.reset();
            // The line starts 12dp left of the first point and ends 12dp right of the last, at
            // those points' heights, matching the edges of the gradient fill.
            path1.moveTo(listItems.get(0).tempPoint.x - (int)context.getResources().getDimension(R.dimen.dimen_12dp), listItems.get(0).tempPoint.y);
            for (int i = 0; i < listItems.size(); i++) {
                if (i == listItems.size() - 1) {
                    path1.lineTo(listItems.get(i).tempPoint.x + (int)context.getResources().getDimension(R.dimen.dimen_12dp), listItems.get(i).tempPoint.y);

                } else {
                    path1.lineTo(listItems.get(i).tempPoint.x, listItems.get(i).tempPoint.y);
                }
            }
        }
        canvas.drawPath(path1, linePaint);

    }

    /**
     * 绘制平滑的贝塞尔曲线
     */
    private void drawLine(Canvas canvas) {
        //画笔
        linePaint.setColor(getResources().getColor(R.color.blue));

        // Draws a smooth curve through the temperature points as cubic Béziers. Both control
        // points of each segment sit at the horizontal midpoint: one at the start's height and one
        // at the end's. For p0 (10,50) and p1 (60,30), the controls are (35,50) and (35,30).
        linePaint.setStrokeWidth(3);
        PointF last_point;
        PointF now_point;
        Path path = new Path();

//        mid_x 表示 两个点 间隔的 中点坐标，如果点数组=[p0,p1,p2,p3,p4]，则每个3次贝塞尔曲线的控制点分别是：
//        [c01,c10],[c11,c20],[c21,c30],[c31,c40]
//        c01 = ((p0.x+p1.x)/2,p0.y);c10 = ((p0.x+p1.x)/2,p1.y)
//        ......
//        c31 = ((p3.x+p4.x)/2,p3.y);c40 = ((p3.x+p4.x)/2,p4.y)

        path.moveTo(listItems.get(0).tempPoint.x, listItems.get(0).tempPoint.y);//起始坐标
        for (int i = 0; i < listItems.size() - 1; i++) {
            last_point = listItems.get(i).tempPoint;
            now_point = listItems.get(i + 1).tempPoint;

            float mid_x = (last_point.x + now_point.x) / 2;
            PointF p1 = new PointF(); //控制点1
            PointF p2 = new PointF(); //控制点2
            p1.y = last_point.y;
            p1.x = mid_x;
            p2.y = now_point.y;
            p2.x = mid_x;

            //做路径：从一个控制点到另一个控制点，画贝塞尔曲线
            path.cubicTo(p1.x, p1.y, p2.x, p2.y, now_point.x, now_point.y);

            // The path grows each iteration and is drawn inside the loop, so earlier segments are
            // drawn again on every pass.
            canvas.drawPath(path, linePaint);
        }
    }

    /**
     * Draws the bottom-row label for one hour at a fixed y of 285dp. index selects the hour and
     * decides which label, if any, appears.
     */
    private void onDrawText(Canvas canvas, int index) {
        Rect windyBoxRect = listItems.get(index).windyBoxRect;
        Rect rect = new Rect(windyBoxRect.left, windyBoxRect.bottom, windyBoxRect.right, windyBoxRect.bottom + bottomTextHeight);

        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // The centred baseline is computed from the rect under the wind box, but each label below
        // is drawn at the fixed 285dp height instead.
        int baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;

        textPaint.setTextAlign(Paint.Align.CENTER);
        String time = listItems.get(index).time;
        String substring_year = time.substring(4, 6);
        String substring_day = time.substring(6, 8);
        String substring_hour = time.substring(8, 10);
        Calendar calendar = Calendar.getInstance();
        // Today's day of month is zero-padded to two digits ("7" becomes "07") so it compares
        // equal to characters 6-8 of the time string.
        int i = calendar.get(Calendar.DAY_OF_MONTH);
        String now_day_str="";
        if (i<10){
            now_day_str ="0"+i;
        }else {
            now_day_str =i+"";
        }
        // Index 6 gets "现在", independent of the clock, matching the selection that setScrollOffset
        // forces at index 6.
        if (index == 6) {
            canvas.drawText("现在", rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_285dp), textPaint);
        }
        // On every fourth hour: for today's date, the first such hour reads "今天" and later ones
        // show "HH:00". On other days, midnight past index 8 shows the month and day, and other
        // hours show "HH:00" unless the index lies between now_hour - 9 and now_hour - 3. Hours 23
        // and 01 never get an "HH:00" label.
        if (index%4 ==0) {
            if (substring_day.equals(now_day_str)) {
                if (tody == 0) {
                    canvas.drawText("今天", rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_285dp), textPaint);
                    tody = 1;
                } else {
                    if (8 <= index || 4 >= index) {
                        if (!substring_hour.equals("23") && !substring_hour.equals("01")) {
                            canvas.drawText(substring_hour + ":00", rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_285dp), textPaint);
                        }
                    }
                }
            } else {
                if (substring_hour.equals("00")) {
                    if (index > 8) {
                        canvas.drawText(substring_year +"月"+ substring_day +"日", rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_285dp), textPaint);
                    }
                } else {
                    if (!(now_hour - 9 <= index && now_hour - 3 >= index)) {
                        if (!substring_hour.equals("23") && !substring_hour.equals("01")) {
                            canvas.drawText(substring_hour + ":00", rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_285dp), textPaint);
                        }
                    }
                }
            }
        } else {
            // Between the every-fourth slots, only midnight past index 8 gets a month/day label.
            if (index > 8) {
                if (substring_hour.equals("00")) {
                    canvas.drawText(substring_year +"月"+ substring_day +"日", rect.centerX(), (int) context.getResources().getDimension(R.dimen.dimen_285dp), textPaint);
                }
            }
        }
    }

    /**
     * 设置滚动偏移
     *
     * @param scrollOffset 滚动偏移
     * @param maxOffset    最大偏移
     */
    public void setScrollOffset(int scrollOffset, int maxOffset) {
        // Stores the host's scroll position and range, then recomputes the selection and schedules
        // a redraw. The first four calls ignore the computed index and select item 6.
        this.maxScrollOffset = maxOffset;
        this.scrollOffset = scrollOffset;
        currentItemIndex = calculateItemIndex(scrollOffset);
        //前几次调用固定选中"现在"对应的点
        if (currentWeatherRes < 4){
            currentWeatherRes = currentWeatherRes +1;
            currentItemIndex = 6;
        }
        invalidate();
    }


    /**
     * 通过滚动偏移计算当前处于哪一项中
     *
     * @param scrollOffset 滚动偏移
     */
    private int calculateItemIndex(int scrollOffset) {
        // Returns the item whose slot contains the scroll x; slot boundaries fall halfway between
        // item left edges. With margin 10, width 50, 24 items and scroll at half range, scrollBarX
        // = 10 + 1150*300/600 = 585. itemX is -15 + 50*(i+1): 585 < 585 fails at i = 11, and i =
        // 12 gives 635, so 12 is returned. Past the last boundary it returns ITEM_SIZE - 1.
        int scrollBarX = getScrollBarX();

        int itemX = MARGIN_LEFT_ITEM - ITEM_WIDTH / 2;
        for (int i = 0; i < ITEM_SIZE; i++) {
            itemX += ITEM_WIDTH;
            if (scrollBarX < itemX) {
                return i;
            }
        }
        return ITEM_SIZE - 1;
    }

    /**
     * 获取滚动需要的的位置
     *
     * @return
     */
    private int getScrollBarX() {
        // Maps the scroll fraction onto the item left edges: offset 0 gives MARGIN_LEFT_ITEM, and
        // offset equal to maxScrollOffset gives the last item's left edge. The multiplication
        // happens before the integer division, which keeps precision.
        return MARGIN_LEFT_ITEM + (ITEM_SIZE - 1) * ITEM_WIDTH * scrollOffset / maxScrollOffset;
    }

    /**
     * Linearly interpolates the line's y at the scroll x between item i and item i + 1. i is the
     * first item whose right boundary exceeds scrollBarX. With scrollBarX 585, margin 10 and width
     * 50, i = 11, its left edge is 560, and the result is y11 + 0.5*(y12 - y11), truncated to int.
     * It falls back to the last item's y when there is no following item.
     */
    private float getTempBarY() {
        int scrollBarX = getScrollBarX();
        PointF dragLineFrom = null;
        PointF dragLineTo = null;
        int startItemX = MARGIN_LEFT_ITEM;
        int i = 0;
        for (; i < ITEM_SIZE; i++) {
            startItemX += ITEM_WIDTH;
            if (scrollBarX < startItemX) {
                dragLineFrom = listItems.get(i).tempPoint;
                break;
            }
        }
        if (i + 1 < ITEM_SIZE && dragLineFrom != null) {
            dragLineTo = listItems.get(i + 1).tempPoint;
            Rect w = listItems.get(i).windyBoxRect;

            return (int) (dragLineFrom.y + (scrollBarX - w.left) * 1.0 / ITEM_WIDTH * (dragLineTo.y - dragLineFrom.y));
        }
        return listItems.get(ITEM_SIZE - 1).tempPoint.y;

    }
    /**
     * Fields rather than locals, so drawWind's grouping state persists between calls. drawWdImage
     * declares its own locals with the same names, which shadow these.
     */
    int thisWD = 0;
    int count = 0;
    String thisDesc = "";
    String lastDesc = "";
    /**
     * Groups consecutive hours with the same wind-speed text into runs, each a (count,
     * WindOriginal) pair, and draws one rounded bar per run with the speed text centred in it.
     * Texts A, A, B, B, B give [(2, A), (3, B)]: the change at hour 2 closes the first run, and
     * the last hour closes the second.
     */
    private void drawWind(Canvas canvas) {
        canvas.save();

        if (init_num == 0){
            windOriginals.clear();
            count = 0;

            for (int i = 0; i < homePageDaysForecastBean.getResult().getHourly().getWcSeries().size(); i++) {
                // Seeding lastDesc with hour 0's text makes hour 0 count as a match, so the first
                // run starts with count 1.
                if (i == 0) {
                    lastDesc = WeatherInfoManagerUtil.windSeep24(homePageDaysForecastBean.getResult().getHourly().getWcSeries().get(i));
                }
                thisWD = WeatherInfoManagerUtil.getDegree(WeatherInfoManagerUtil.windDirectText(homePageDaysForecastBean.getResult().getHourly().getWcSeries().get(i)));

                thisDesc = WeatherInfoManagerUtil.windSeep24(  homePageDaysForecastBean.getResult().getHourly().getWcSeries().get(i));

                //如果描述相同，count计数；不同分段
                if (thisDesc.equals(lastDesc)) {
                    count++;
                } else {
                    // A closing run takes its speed, direction text and degree from hour i - 1,
                    // its last hour.
                    WindOriginal windOriginal = new WindOriginal(WeatherInfoManagerUtil.windSeep24(homePageDaysForecastBean.getResult().getHourly().getWcSeries().get(i - 1)),WeatherInfoManagerUtil.windDirectText(homePageDaysForecastBean.getResult().getHourly().getWcSeries().get(i - 1)),WeatherInfoManagerUtil.getDegree(WeatherInfoManagerUtil.windDirectText(homePageDaysForecastBean.getResult().getHourly().getWcSeries().get(i - 1))),lastDesc);
                    Pair<Integer, WindOriginal> pair = new Pair<>(count, windOriginal);
                    windOriginals.add(pair);
                    count = 1;
                }
                lastDesc = WeatherInfoManagerUtil.windSeep24( homePageDaysForecastBean.getResult().getHourly().getWcSeries().get(i));
                // The final run is closed on the last hour, because no later change would close
                // it. Its degree is thisWD, computed for this same hour.
                if (i == homePageDaysForecastBean.getResult().getHourly().getWcSeries().size() - 1) {
                    WindOriginal windOriginal = new WindOriginal(WeatherInfoManagerUtil.windSeep24(homePageDaysForecastBean.getResult().getHourly().getWcSeries().get(i)),WeatherInfoManagerUtil.windDirectText(homePageDaysForecastBean.getResult().getHourly().getWcSeries().get(i)),thisWD,lastDesc);
                    Pair<Integer, WindOriginal> pair = new Pair<>(count, windOriginal);
                    windOriginals.add(pair);
                }
            }

        }
        // Bars sit between 72dp and 92dp below Top (83dp). Left advances by each previous run's
        // count times ITEM_WIDTH, so each bar spans exactly its hours.
        float Top = (int) context.getResources().getDimension(R.dimen.dimen_83dp);
        float Left = MARGIN_LEFT_ITEM;
        for (int i = 0; i < windOriginals.size(); i++) {
            // Every run uses the colour getWindColor returns for level 3.
            int windLevel = 3;
            windyBoxPaint.setColor(this.getWindColor(windLevel));
            windyBoxPaint.setAlpha(255);
            if (i > 0) {
                Left += windOriginals.get(i - 1).first * ITEM_WIDTH;
            }
            float Right = Left + windOriginals.get(i).first * ITEM_WIDTH;
            if (i == windOriginals.size()){
                Right = Right - ITEM_WIDTH;
            }

            // A 1px inset on each side leaves a 2px gap between adjacent bars.
            RectF rectF = new RectF(1 + Left, (int) context.getResources().getDimension(R.dimen.dimen_72dp) + Top, Right - 1,  (int) context.getResources().getDimension(R.dimen.dimen_92dp) + Top);
            canvas.drawRoundRect(rectF, 7, 7, windyBoxPaint);
            if (i < windOriginals.size()) {
                /**
                 * 风向
                 */
                Drawable advanceDrawable = ContextCompat.getDrawable(getContext(), windOriginals.get(i).second.getResId());
                advanceDrawable.setBounds(
                        (int) rectF.centerX() - ITEM_WIDTH ,
                        (int) rectF.centerY() - (int) context.getResources().getDimension(R.dimen.dimen_25dp),
                        (int) rectF.centerX() + ITEM_WIDTH,
                        (int) rectF.centerY() - (int) context.getResources().getDimension(R.dimen.dimen_25dp));
                Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                float baseline = (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2;
                textPaint.setTextAlign(Paint.Align.CENTER);
                // Speed text from the run's WindOriginal, centred horizontally and vertically in
                // the bar.
                canvas.drawText(windOriginals.get(i).second.getWs(), rectF.centerX(), baseline, textPaint);
                advanceDrawable.draw(canvas);
            }

        }
        canvas.restore();

    }
    /**
     * Groups consecutive hours with the same wind-direction text into (count, text) runs, using
     * the same run-length scheme as drawWind. It draws one direction icon centred over each run,
     * between 55dp and 70dp below Top. drawWeatherColor reuses these runs in the same frame.
     */
    private void drawWdImage(Canvas canvas) {

        canvas.save();
        if (init_num == 0){
            wdImageList.clear();

            int count = 0;
            String lastDesc = "";
            String thisDesc ="";
            for (int i = 0; i < homePageDaysForecastBean.getResult().getHourly().getWdSeries().size(); i++) {
                if (i == 0) {
                    lastDesc = WeatherInfoManagerUtil.windDirectText(homePageDaysForecastBean.getResult().getHourly().getWdSeries().get(i));
                }

                //得到方向
                thisDesc = WeatherInfoManagerUtil.windDirectText(  homePageDaysForecastBean.getResult().getHourly().getWdSeries().get(i));

                //如果风向相同，count计数；不同分段
                if (thisDesc.equals(lastDesc)) {
                    count++;
                } else {
                    Pair<Integer, String> pair = new Pair<>(count,WeatherInfoManagerUtil.windDirectText(homePageDaysForecastBean.getResult().getHourly().getWdSeries().get(i - 1)));
                    wdImageList.add(pair);
                    count = 1;
                }
                lastDesc = WeatherInfoManagerUtil.windDirectText( homePageDaysForecastBean.getResult().getHourly().getWdSeries().get(i));
                if (i == homePageDaysForecastBean.getResult().getHourly().getWdSeries().size() - 1) {
                    Pair<Integer, String> pair = new Pair<>(count, WeatherInfoManagerUtil.windDirectText(homePageDaysForecastBean.getResult().getHourly().getWdSeries().get(i)));
                    wdImageList.add(pair);
                }
            }

        }
        float Top = (int) context.getResources().getDimension(R.dimen.dimen_83dp);
        float Left = MARGIN_LEFT_ITEM;
        for (int i = 0; i < wdImageList.size()  ; i++) {
            int windLevel = 3;
            windyBoxPaint.setColor(this.getWindColor(windLevel));
            windyBoxPaint.setAlpha(255);
            if (i > 0) {
                Left += wdImageList.get(i - 1).first * ITEM_WIDTH;
            }
            // The last run's right edge is pulled in by one item width before centring. Runs [(3,
            // N), (21, E)] with margin 10 and width 50 give centres 85 and (160 + 1160)/2 = 660.
            float Right = Left + wdImageList.get(i).first * ITEM_WIDTH;
            if (i == wdImageList.size()-1){
                Right = Right - ITEM_WIDTH;
            }

            float centerX = (Right + Left) / 2;
            RectF rectF = new RectF(centerX - (int) context.getResources().getDimension(R.dimen.dimen_8dp), (int) context.getResources().getDimension(R.dimen.dimen_55dp) + Top, centerX +(int) context.getResources().getDimension(R.dimen.dimen_7dp),  (int) context.getResources().getDimension(R.dimen.dimen_70dp) + Top);

            if (i <= wdImageList.size() ) {
                /**
                 * 风向
                 */
                Drawable advanceDrawable = getResources().getDrawable(WeatherInfoManagerUtil.getDegree(wdImageList.get(i).second));
                Bitmap bitmap = getWdIcon(WeatherInfoManagerUtil.getDegree(wdImageList.get(i).second));
                canvas.drawBitmap(bitmap, null, rectF, null);
                advanceDrawable.draw(canvas);
            }

        }
        canvas.restore();

    }
    /**
     * Selects the day (0) or night (1) icon set. It persists between frames and is recalculated
     * from hour 0 whenever the runs are rebuilt.
     */
    private int day_ninght = 0;
    /**
     * Groups hours into weather runs and draws one icon per run, centred above its span and placed
     * relative to rect.top. It also draws a white vertical divider at each run's left edge. A run
     * ends when the weather code changes, at sunset_num + 1 (after which night icons apply) or at
     * sunrise_num (after which day icons apply). Each closed run stores the icon for its last
     * hour's weather in the mode that was active before the switch.
     */
    private void drawWeatherImage1( Canvas canvas,Rect rect) {
        canvas.save();
        float dimension = context.getResources().getDimension(R.dimen.dimen_12dp);
        // icon is overwritten while grouping; later it only gates drawing in the loop below, where
        // each run draws its own stored bitmap.
        Bitmap icon = getWeatherIcon(WeatherInfoManagerUtil.weatherText(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(0)),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),day_ninght);

        if (init_num == 0){
            wearthOriginal.clear();

            int count = 0;
            String lastDesc = "";
            String thisDesc ="";
            for (int i = 0; i < listItems.size(); i++) {
                String time = listItems.get(i).time;
                String substring_year = time.substring(4, 6);
                String substring_day = time.substring(6, 8);
                String substring_hour = time.substring(8, 10);
                // Parsed from characters 8-10 of the time; an empty time string throws here and
                // aborts the frame.
                int hour = Integer.valueOf(substring_hour);
                if (i == 0) {
                    lastDesc =homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i);
                    count  = count + 1;
                    // The first run is day or night by its own hour, not by where the last grouping ended.
                    day_ninght = (hour > sunset_num || hour < sunrise_num) ? 1 : 0;

                } else{
                        icon = getWeatherIcon(WeatherInfoManagerUtil.weatherText(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i )),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),day_ninght);
                         thisDesc = homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i);
                        // With sunset_num 18, the hour-19 item starts a new run regardless of
                        // weather, and the closed run keeps the day icon. With sunrise_num 6, the
                        // hour-6 item starts a new day run. Either boundary restarts the count at
                        // 1.
                        if (hour == (sunset_num+1)){
                            icon = getWeatherIcon(WeatherInfoManagerUtil.weatherText(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i-1)),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),day_ninght);
                            WearthOriginal windOriginal = new WearthOriginal(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i),homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i),icon,lastDesc);
                            Pair<Integer, WearthOriginal> pair = new Pair<>(count, windOriginal);
                            wearthOriginal.add(pair);
                            day_ninght = 1;
                            count = 1;


                        }else if (hour == (sunrise_num)){
                            icon = getWeatherIcon(WeatherInfoManagerUtil.weatherText(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i-1)),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),day_ninght);
                            WearthOriginal windOriginal = new WearthOriginal(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i),homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i),icon,lastDesc);
                            Pair<Integer, WearthOriginal> pair = new Pair<>(count, windOriginal);
                            wearthOriginal.add(pair);
                            day_ninght = 0;
                            count = 1;


                        } else{
                            // Away from those boundary hours, a run only ends when the raw weather
                            // code changes.
                            if (thisDesc.equals(lastDesc)) {
                                count++;
                            } else {
                                icon = getWeatherIcon(WeatherInfoManagerUtil.weatherText(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i-1)),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),day_ninght);
                                WearthOriginal windOriginal = new WearthOriginal(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i),homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i),icon,lastDesc);
                                Pair<Integer, WearthOriginal> pair = new Pair<>(count, windOriginal);
                                wearthOriginal.add(pair);
                                count = 1;
                            }
                        }

                }
                lastDesc = homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i);
                // The last hour closes the final run, using that hour's weather and the current
                // day or night mode.
                if (i == homePageDaysForecastBean.getResult().getHourly().getWeaSeries().size() - 1) {
                    icon = getWeatherIcon(WeatherInfoManagerUtil.weatherText(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i)),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),iconWidth + (int) context.getResources().getDimension(R.dimen.dimen_5dp),day_ninght);
                    WearthOriginal windOriginal = new WearthOriginal(homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i),homePageDaysForecastBean.getResult().getHourly().getWeaSeries().get(i),icon,lastDesc);
                    Pair<Integer, WearthOriginal> pair = new Pair<>(count, windOriginal);
                    wearthOriginal.add(pair);
                }
            }

        }
        float Top = (int) context.getResources().getDimension(R.dimen.dimen_83dp);
        float Left = MARGIN_LEFT_ITEM;
        // Lays runs end to end from the left margin. A run of 5 hours starting at 10 with width 50
        // ends at 260, and its icon centres at 135.
        for (int i = 0; i < wearthOriginal.size()  ; i++) {
            int windLevel = 3;
            windyBoxPaint.setColor(this.getWindColor(windLevel));
            windyBoxPaint.setAlpha(255);
            if (i > 0) {
                Left += wearthOriginal.get(i - 1).first * ITEM_WIDTH;
            }
            float Right = Left + wearthOriginal.get(i).first * ITEM_WIDTH;
            int size = wearthOriginal.size();
            float centerX;
            if (i ==0){
                centerX = (Right - Left)/2 + Left;
            }else {
                centerX = (Right - Left)/2 + Left;
            }
            // The icon is one item wide, from 50dp to 25dp above rect.top.
            RectF rectF = new RectF(centerX - iconWidth/2, rect.top - (int) context.getResources().getDimension(R.dimen.dimen_50dp), (int)centerX +iconWidth/2,  rect.top - (int) context.getResources().getDimension(R.dimen.dimen_25dp));
            if (icon!=null) {
                Bitmap bitmap = wearthOriginal.get(i).second.getIcon();
                canvas.drawBitmap(bitmap, null, rectF, null);
            }
            // Recreated for each run. A dash pattern of 8dp on and 0dp off draws a continuous 1dp
            // white line from 10dp to 100dp at the run's left edge.
            linePaint_hui = new Paint();
            linePaint_hui.setColor(Color.parseColor("#FFFFFF"));
            linePaint_hui.setStrokeWidth(dp2pxF(getContext(), 1));
            linePaint_hui.setAlpha(255);
            float[] dashes = {dp2pxF(getContext(), 8), dp2pxF(getContext(), 0)};
            DashPathEffect effect = new DashPathEffect(dashes, 0);
            linePaint_hui.setPathEffect(effect);
            canvas.drawLine( Left, (int) context.getResources().getDimension(R.dimen.dimen_10dp),  Left, (int) context.getResources().getDimension(R.dimen.dimen_100dp), linePaint_hui);
        }
        canvas.restore();

    }
    /**
     * Levels 3 to 12 map to fixed colours, anything above 12 gets the same colour as level 12, and
     * values below 3 get the default.
     */
    private int getWindColor(int windy) {
        int res = Color.parseColor("#FFE6EAF1");
        if (windy > 12){
            return Color.parseColor("#FF144B98");
        }
        switch (windy) {
            case 3:
                res = Color.parseColor("#F2F3F7");
                break;
            case 4:
                res = Color.parseColor("#FFB4C9E7");
                break;
            case 5:
                res = Color.parseColor("#FF95B3DE");
                break;
            case 6:
                res = Color.parseColor("#FF7BA0D4");
                break;
            case 7:
                res = Color.parseColor("#FF6593D4");
                break;
            case 8:
                res = Color.parseColor("#FF5385CB");
                break;
            case 9:
                res = Color.parseColor("#FF4178C4");
                break;
            case 10:
                res = Color.parseColor("#FF3069B7");
                break;
            case 11:
                res = Color.parseColor("#FF225BA9");
                break;
            case 12:
                res = Color.parseColor("#FF144B98");
                break;
        }
        return res;
    }
    /**
     * Exact pixel size of dp for the device's display metrics, as a float.
     */
    public static float dp2pxF(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
    /**
     * Rounds rather than truncates: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 当前时间加上想要加的小时数
     *
     * @param date 格式 yyyyMMddHHmmss
     * @param time 要加的小时数
     */
    public static String addDate(String date, int time) {
        // Calendar rolls over days, months and years as needed, so hour 23 plus 2 becomes hour 01
        // of the next day. The parse and format both use the default locale and time zone. An
        // unparsable date returns an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date mdate = null;
        try {
            mdate = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mdate == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mdate);

        calendar.add(Calendar.HOUR_OF_DAY, time);
        Date afterDate = calendar.getTime();
        System.out.println("front:" + afterDate);
        String after = sdf.format(afterDate);

        return after;
    }
    /**
     * day_ninght 0 picks the day image for the weather text and any other value picks the night
     * image. Like getItemIcon, it decodes the resource at full size after a bounds-only pass.
     */
    private Bitmap getWeatherIcon(String wher, float width, float height,int day_ninght) {
        int wheid;
        if (day_ninght==0){
            wheid = WeatherInfoManagerUtil.setWeatherDayImage(wher);
        }else {
            wheid = WeatherInfoManagerUtil.setWeatherNightImage(wher);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), wheid, options);
        int picWidth = options.outWidth;
        int picHeight = options.outHeight;
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), wheid, options);
    }
    /**
     * Set to ITEM_WIDTH in initHourItems; it sets the width of the weather icons.
     */
    private float iconWidth;
    private Paint linePaint_hui;
    /**
     * Full-size decode of resId. The bounds-only pass only fills picWidth and picHeight.
     */
    private  Bitmap getWdIcon(int resId ) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        int picWidth = options.outWidth;
        int picHeight = options.outHeight;
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(),resId,options);
    }

    private static final int  MSG_SHOW_RIVERS  = 1;
    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that
     * constructs the view.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_RIVERS :
                    // When wite_time is 0 it re-arms send_time and broadcasts the selected
                    // position. Otherwise it decrements wite_time and checks again a second later.
                    if (wite_time ==0){
                        send_time = true;
                        // The position travels as a string extra. It is sent both through
                        // LocalBroadcastManager and as a normal context broadcast.
                        Intent localIntent = new Intent("android.intent.action.CART_SHOW");
                        localIntent.putExtra("position",position+"");
                        LocalBroadcastManager.getInstance(HourlyForecast24HourView.this.context).sendBroadcast(localIntent);
                        context.sendBroadcast(localIntent);
                    }else {

                        wite_time--;
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 1000);
                    }
                    break;
            }
        }
    };
}
