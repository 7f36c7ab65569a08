/*
 * Draws a wide, horizontally scrolled hourly forecast chart in one custom View. It shows a
 * temperature line over a gradient fill masked by per-hour weather backgrounds, grouped weather
 * icons, per-hour AQI boxes, grouped wind-direction icons and wind bands, and hour labels along
 * the bottom. init must run first: it stores the bean and the sunrise and sunset hours, sizes the
 * view as one ITEM_WIDTH column per AQI entry, and builds the HourItem list that every draw step
 * indexes. The first onDraw after init (init_num 0) groups the wind and weather series into runs
 * and renders the background bitmap, and later frames reuse them. The host reports its scroll
 * position through setScrollOffset, which picks the selected column; drawing that column schedules
 * a Handler message that broadcasts its index.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Pair
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HourlyForecast72Bean
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.dp
import com.zaldenex.kantian.ext.dpInt
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.HourItem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Before init runs, mWidth and mHeight are 0, so the view measures as empty. onDraw's first step
 * then throws on the null bean, and onDraw's own catch swallows it.
 */
class HourlyForecast72HourView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

//----------------------------------------------------------------------------------------------
// 数据相关变量//--------------------------------------------------------------------------------
    //总天气信息
    private var ITEM_SIZE = 72
    /**
     * Set only by init. Most draw steps read it with !!, so they rely on init having run first.
     */
    private var hourlyForecast72Bean : HourlyForecast72Bean? = null
    //风力风向原始数据
    public var windOriginals: MutableList<Pair<Int, WindOriginal>> = mutableListOf()
    //风向原始数据
    public var wdImageList : MutableList<Pair<Int, String>> = mutableListOf()
    //温度信息
    private var listItems: MutableList<HourItem> = mutableListOf()
    //天气图片和天数
    var wearthOriginal: MutableList<Pair<Int, WearthOriginal>> = mutableListOf()

//----------------------------------------------------------------------------------------------
// 绘制样式相关变量//-----------------------------------------------------------------------------
    //item宽度
    val ITEM_WIDTH = 25.dpInt

    //左右距离
    private var MARGIN_LEFT_ITEM = 0.dpInt
    /**
     * Read only when init sums the view width. Both margins are 0, so column 0 starts at x 0.
     */
    private var MARGIN_RIGHT_ITEM = 0.dpInt
    /**
     * Height of the label rect that onDrawTime builds under each windyBoxRect; only that rect's
     * horizontal centre is ever read.
     */
    private var bottomTextHeight = 20.dpInt
    /**
     * Computed in init and reported unchanged by onMeasure, whatever measure specs the parent
     * passes.
     */
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Applied once to windyBoxPaint_feng in initPaint.
     */
    private var windyBoxAlpha = 255
    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dashLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var linePaint_hui = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Strokes the temperature polyline; initPaint adds a CornerPathEffect so each corner is
     * rounded.
     */
    private var bezierLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    // 风力的画笔
    private var windyBoxPaint_feng = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared fill for the wind bands. drawWind, drawWdImage and drawWeatherIcon each reset its
     * colour and alpha before use.
     */
    private var windyBoxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fully opaque fills, picked by setBoxColor when its discern argument is "1", that is for the
     * selected column's AQI box.
     */
    private var windyBoxPaint0 = Paint(Paint.ANTI_ALIAS_FLAG)       //优
    private var windyBoxPaint1 = Paint(Paint.ANTI_ALIAS_FLAG)       //良
    private var windyBoxPaint2 = Paint(Paint.ANTI_ALIAS_FLAG)       //轻度
    private var windyBoxPaint3 = Paint(Paint.ANTI_ALIAS_FLAG)       //中度
    private var windyBoxPaint4 = Paint(Paint.ANTI_ALIAS_FLAG)       //重度
    private var windyBoxPaint5 = Paint(Paint.ANTI_ALIAS_FLAG)       //严重
    //老数据背景色
    private var old_windyBoxPaint = Paint(Paint.ANTI_ALIAS_FLAG)       //优
    private var old_windyBoxPaint1 = Paint(Paint.ANTI_ALIAS_FLAG)       //良
    private var old_windyBoxPaint2 = Paint(Paint.ANTI_ALIAS_FLAG)       //轻度
    private var old_windyBoxPaint3 = Paint(Paint.ANTI_ALIAS_FLAG)       //中度
    private var old_windyBoxPaint4 = Paint(Paint.ANTI_ALIAS_FLAG)       //重度
    private var old_windyBoxPaint5 = Paint(Paint.ANTI_ALIAS_FLAG)       //严重

    // 风力文字画笔
    private var textPaint_windLevel = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * onDrawTime uses this paint when the label contains 月 or 现在, and textPaint_time otherwise.
     */
    private var textPaint_date = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint_time = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint_hui = TextPaint(Paint.ANTI_ALIAS_FLAG)
    //选中点上方的提示文字
    private var textPaint_top = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Draws the selected column's numeric AQI, centred on the column's x because initPaint sets
     * CENTER alignment.
     */
    private var textPaint_aqi_value = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These six paints colour the level label drawn above the selected AQI box, one paint per
     * level string returned by setAqitext.
     */
    private var textPaint_aqi_you = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint_aqi_liang = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint_aqi_qingdu = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint__aqi_zhong = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint__aqi_zhongdu = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint__aqi_yanzhong = TextPaint(Paint.ANTI_ALIAS_FLAG)

//----------------------------------------------------------------------------------------------
// 其他变量//--------------------------------------------------------------------------------
    // 最高和最低温度
    private var maxTemp = 0                 //最高温度
    /**
     * Together with maxTemp, this is scanned from tempSeries in initHourItems. calculateTempPoint
     * maps maxTemp to tempBaseTop and minTemp to tempBaseBottom.
     */
    private var minTemp = 0                 //最低温度
    /**
     * Rewritten on every pass of initHourItems with the same value: six and a half columns, which
     * is the centre of column 6. onDrawTime writes 现在 under column 6.
     */
    var nowX = 0
        private set                     // “现在”所在的横坐标
    /**
     * onDraw resets this to 0 each frame, so the first labelled column of every frame (index 0)
     * gets the 今天 or 昨天 text.
     */
    private var tody = 0                    // 是否已绘制第一个日期标签
    /**
     * 0 tells drawWind, drawWdImage and initWeatherImage to rebuild their grouped lists and the
     * background bitmap. init resets it, and onDraw sets it to 1 only after a pass with no
     * exception, so a failed pass rebuilds on the next frame.
     */
    private var init_num = 0
    /**
     * Divisor in getScrollBarX. It starts at 1 so the division has a non-zero divisor before
     * setScrollOffset supplies the real maximum.
     */
    private var maxScrollOffset = 1         // 处理滚动左右滑动边界
    private var scrollOffset = 0            // 滚动
    /**
     * onDrawTemp sets this to 0 before posting. As a result, the handler's first check finds 0 and
     * broadcasts; the decrement-and-retry branch only runs while the value is above 0, as it is at
     * construction.
     */
    private var wite_time = 2               // 防抖动动
    /**
     * While false, a message is already pending, so further redraws of the selected column post
     * nothing. The handler sets it back to true when it broadcasts.
     */
    private var send_time = true            // 防抖动

    private var now_hour = 0                // 当前时间
    /**
     * Together with sunset_num, this is an hour of day compared against each item's hour in
     * initWeatherImage. Hours from sunrise_num to sunset_num inclusive count as day; for example,
     * with 6 and 18, hour 18 is day and hour 19 is night.
     */
    private var sunrise_num = 0             //早上日出时间
    private var sunset_num = 0              //晚上日入时间


    /**
     * Index of the last selected column drawn by onDrawTemp; the handler sends it as a string
     * extra.
     */
    private var position: Int = 0           //广播中发送的位置

    /**
     * Set by setScrollOffset through calculateItemIndex. Only the column with this index draws the
     * tooltip and the raised AQI box; it starts at column 0.
     */
    private var currentItemIndex = 0


//----------------------------------------------------------------------------------------------
// 单位之间转换//--------------------------------------------------------------------------------
    private val dp12 = 12.dp        /*dp to px */
//----------------------------------------------------------------------------------------------
// 单位之间转换//--------------------------------------------------------------------------------
    private val tempDotIconW = 26.dp
    /**
     * y grows downward, so the hottest hour sits at 53dp and the coldest at tempBaseBottom (85dp),
     * giving a 32dp swing.
     */
    private var tempBaseTop = 53.dp               //气温曲线最高点的y坐标
    private var tempBaseBottom = 85.dp            //气温曲线最低点的y坐标
    /**
     * Height of the background bitmap built in initWeatherImage, and of the area it covers under
     * the curve.
     */
    private var bezierHeight = 122.dp             //曲线背景高度
    /**
     * Evaluated once at construction: 53dp + 122dp = 175dp. The fill's bottom edge is this minus
     * offsetY, i.e. 153dp, and the divider lines in drawWeatherIcon end here.
     */
    private var bezierBottomY = tempBaseTop + bezierHeight
    private var bezierLineWidth = 2.dp            //曲线的宽度

    /**
     * Top of the 24dp weather icons drawn by drawWeatherIcon.
     */
    private var tempIconY = 114.dp
    private var tempIconW = 24.dp                 //天气图
    private var tempIconH = 24.dp
    /**
     * Baseline of the level label over the selected AQI box, and the top of each item's
     * windyBoxRect.
     */
    private var aqiTextY = 165.dp                 //空气质量文字
    /**
     * Top of each item's wher rect, the AQI box drawn by onDrawAqiBox; the box spans 177dp to
     * 188dp.
     */
    private var aqiRectY = 177.dp                 //空气质量框
    private var aqiRectW = 24.dp                  //空气质量框
    private var aqiRectH = 11.dp                  //空气质量框
    /**
     * The selected AQI box grows upward to this height: its top moves up by 17dp − 11dp = 6dp
     * while its bottom stays put.
     */
    private var aqiRectMaxH = 17.dp               //选中空气质量框
    /**
     * Bottom edge of the 16dp wind-direction icons; drawWdImage places them from windIconY − 16dp
     * to windIconY.
     */
    private var windIconY = 210.dp                //风向图片纵坐标
    /**
     * Bottom of the wind bands; their top is windRectY − windRectH = 212dp.
     */
    private var windRectY = 235.dp                //第二排方框
    private var windRectH = 23.dp                 //第二排方框的高度
    /**
     * Baseline of the hour labels; it lies inside the fixed 390dp view height set by init.
     */
    private var timeY = 363.dp                    //底部时间文字
    /**
     * Shifts the fill bottom and the background bitmap up by the same amount, so the bitmap's
     * 122dp span ends exactly on the fill's bottom edge.
     */
    private var offsetY = 22.dp
//----------------------------------------------------------------------------------------------
// 画笔//---------------------------------------------------------------------------------------
    private val pathBack = Path()
    /**
     * Together with pathBack, this path is rebuilt by drawBezierBg each frame. drawBezierLine
     * strokes pathLine again, so drawBezierBg must run first in the same frame.
     */
    private val pathLine = Path()
    private var bezierBackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The visible window in content coordinates: left = scroll offset, right = offset + visible
     * width, top and bottom 0. drawWeatherIcon uses it to keep icons inside the visible part of
     * their span.
     */
    private val displayRect = RectF()
    /**
     * Reused each call: a copy of the box with its top raised by aqiRectMaxH − aqiRectH, drawn
     * only for the selected column.
     */
    private val selectedBoxRect = RectF()
    /**
     * Rendered by initWeatherImage on the first pass, then composited into the fill by
     * drawBezierBg.
     */
    private var bgBitmap: Bitmap? = null


//----------------------------------------------------------------------------------------------
// 画布声明//-----------------------------------------------------------------------------------
    /**
     * 初始化数据
     */
    fun init(bean: HourlyForecast72Bean, sunrise_num: Int, sunset_num: Int) {
        // Stores the data and rebuilds layout state. Callers pass sunrise and sunset as hours of
        // day, compared later against the two hour digits of each item's time.
        hourlyForecast72Bean = bean
        this.sunrise_num = sunrise_num
        this.sunset_num = sunset_num

        // Every per-column loop runs over the AQI series length, so tempSeries, wdSeries and
        // weaSeries are indexed up to this size as well.
        ITEM_SIZE = bean.result.aqiSeries.size
        now_hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // For example, 72 AQI entries × 25dp gives an 1800dp-wide view, with both margins 0.
        mWidth = MARGIN_LEFT_ITEM + MARGIN_RIGHT_ITEM + (ITEM_SIZE * ITEM_WIDTH)
        // Fixed height; onMeasure reports it regardless of the parent.
        mHeight = 390.dpInt
        // Forces the next onDraw to regroup the wind and weather runs and redraw the background
        // bitmap for the new bean.
        init_num = 0
        // Builds the per-column HourItems before any drawing. initPaint reads none of them, so the
        // order of these two calls does not matter.
        initHourItems()
        initPaint()
    }

    /**
     * Configures every paint once per init. Colours come from resources or fixed values, so
     * calling init again just reassigns the same settings.
     */
    private fun initPaint() {

//----------------------------------------------------------------------------------------------
// 温度曲线//------------------------------------------------------------------------------------
        // Paint：点
        pointPaint.color = Color.BLACK
        // Paint：此为波折线
        linePaint.color = Color.BLACK
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 5.dp
        // Paint：此为渐变色
        val top = bezierBottomY - offsetY
        val colors = intArrayOf(Color.parseColor("#995071E4"), Color.WHITE)
        val positions = floatArrayOf(0.0f, 1.0f)
        // The fill's alpha follows this gradient. Because drawBezierBg uses SRC_IN, the background
        // bitmap inherits it, fading toward the bottom.
        bezierBackPaint.shader = LinearGradient(0F, 0F, 0F, top, colors, positions, Shader.TileMode.CLAMP)
        // Paint：虚线
        dashLinePaint.color = Color.BLACK
        //笔画之间间隔距离 ， 虚线的起点位置偏移量
        val value = floatArrayOf(5f, 5F, 5f, 5F)
        // Dashes of 5px on and 5px off, with the pattern shifted by 1px.
        dashLinePaint.pathEffect = DashPathEffect(value, 1f)
        dashLinePaint.strokeWidth = 2.dp
        dashLinePaint.style = Paint.Style.STROKE
//----------------------------------------------------------------------------------------------
// 风力背景色//--------------------------------------------------------------------------------------
        windyBoxPaint_feng.color = resources.getColor(R.color.blue)
        // windyBoxAlpha is 255, so this paint stays fully opaque.
        windyBoxPaint_feng.alpha = windyBoxAlpha
        windyBoxPaint.color = resources.getColor(R.color.aqi_you)        //优
        windyBoxPaint.alpha = 255
        windyBoxPaint.textSize = 13.dp

        windyBoxPaint0.color = resources.getColor(R.color.aqi_you)      //优
        windyBoxPaint0.alpha = 255
        windyBoxPaint1.color = resources.getColor(R.color.aqi_liang)    //良
        windyBoxPaint1.alpha = 255
        windyBoxPaint2.color = resources.getColor(R.color.aqi_qing)     //轻度
        windyBoxPaint2.alpha = 255
        windyBoxPaint3.color = resources.getColor(R.color.aqi_zhong)    //中度
        windyBoxPaint3.alpha = 255
        windyBoxPaint4.color = resources.getColor(R.color.aqi_zhongdu)  //重度
        windyBoxPaint4.alpha = 255
        windyBoxPaint5.color = resources.getColor(R.color.aqi_yanzhong) //严重
        windyBoxPaint5.alpha = 255


        //老数据背景色
        old_windyBoxPaint.color = resources.getColor(R.color.old_aqi_you)      //优
        // Alpha 44 out of 255, about 17% opacity, is what makes unselected AQI boxes look faded
        // next to the selected one.
        old_windyBoxPaint.alpha = 44
        old_windyBoxPaint1.color = resources.getColor(R.color.old_aqi_liang)    //良
        old_windyBoxPaint1.alpha = 44
        old_windyBoxPaint2.color = resources.getColor(R.color.old_aqi_qing)     //轻度
        old_windyBoxPaint2.alpha = 44
        old_windyBoxPaint3.color = resources.getColor(R.color.old_aqi_zhong)    //中度
        old_windyBoxPaint3.alpha = 44
        old_windyBoxPaint4.color = resources.getColor(R.color.old_aqi_zhongdu)  //重度
        old_windyBoxPaint4.alpha = 44
        old_windyBoxPaint5.color = resources.getColor(R.color.old_aqi_yanzhong) //严重
        old_windyBoxPaint5.alpha = 44
//----------------------------------------------------------------------------------------------
// 文字//----------------------------------------------------------------------------------------
        textPaint.color = Color.BLACK
        textPaint.textSize = 12.dp

        // 风力文字
        textPaint_windLevel.color = Color.parseColor("#1A1A1A")
        textPaint_windLevel.textSize = 12.dp

        // 时间 月/日
        textPaint_date.color = Color.parseColor("#1A1A1A")  //  1A1A1A
        textPaint_date.textSize = 12.dp

        // 时间时:分
        textPaint_time.color = Color.parseColor("#B2B3B8")  //B2B3B8
        textPaint_time.textSize = 12.dp

        textPaint_hui.color = resources.getColor(R.color.text_hui)
        textPaint_hui.textSize = 11.dp

        // 温度文字
        textPaint_top.color = Color.WHITE
        textPaint_top.textSize = 15.dp
        textPaint_top.setFakeBoldText(true)

        // 空气质量
        textPaint_aqi_value.color = Color.WHITE
        textPaint_aqi_value.textSize = 13.dp
        // CENTER alignment means the x passed to drawText is the centre of the number, not its
        // left edge.
        textPaint_aqi_value.textAlign = Paint.Align.CENTER

        textPaint_aqi_you.textSize = 11.dp
        textPaint_aqi_you.color = resources.getColor(R.color.aqi_you)

        textPaint_aqi_liang.textSize = 11.dp
        textPaint_aqi_liang.color = resources.getColor(R.color.aqi_liang)

        textPaint_aqi_qingdu.textSize = 11.dp
        textPaint_aqi_qingdu.color = resources.getColor(R.color.aqi_qing)

        textPaint__aqi_zhong.textSize = 11.dp
        textPaint__aqi_zhong.color = resources.getColor(R.color.aqi_zhong)

        textPaint__aqi_zhongdu.textSize = 11.dp
        textPaint__aqi_zhongdu.color = resources.getColor(R.color.aqi_zhongdu)

        textPaint__aqi_yanzhong.textSize = 11.dp
        textPaint__aqi_yanzhong.color = resources.getColor(R.color.aqi_yanzhong)
//----------------------------------------------------------------------------------------------
// 细线//----------------------------------------------------------------------------------------
        // 温度曲线
        bezierLinePaint.style = Paint.Style.STROKE
        bezierLinePaint.color = resources.getColor(R.color.blue1)
        bezierLinePaint.strokeJoin = Paint.Join.ROUND
        bezierLinePaint.strokeWidth = bezierLineWidth
        // A corner radius of half a column rounds each bend at a temperature point, so the
        // straight segments read as a smooth curve.
        val path = CornerPathEffect(ITEM_WIDTH / 2f)
        bezierLinePaint.pathEffect = path
        // 灰色虚线
        linePaint_hui.color = Color.WHITE
        linePaint_hui.alpha = 255
        linePaint_hui.strokeWidth = 1.dp
        val value1 = floatArrayOf(8.dp, 0f)
        // An interval of 8dp drawn and 0 skipped gives an unbroken line, even though a dash effect
        // is set.
        linePaint_hui.pathEffect = DashPathEffect(value1, 0f)
    }


    /**
     * Turns the bean into one HourItem per AQI entry, holding the box rects, the hour string, the
     * wind value and the temperature point. Every draw step indexes this list.
     */
    private fun initHourItems() {
        // Cleared first so calling init again does not append a second set of items.
        listItems.clear()
        // Without a bean the list stays empty, and the draw steps that index it throw into
        // onDraw's catch.
        hourlyForecast72Bean ?: return
        // Seeding from element 0 requires a non-empty tempSeries; an empty one throws here, before
        // any item is built.
        maxTemp = hourlyForecast72Bean!!.result.tempSeries[0]
        minTemp = hourlyForecast72Bean!!.result.tempSeries[0]
        // The min/max scan covers the whole tempSeries, even when it is longer than the AQI series
        // that sets the column count.
        val max = hourlyForecast72Bean!!.result!!.tempSeries.size
        // 找出最高和最低温度
        for (i in 0 until max) {
            if (hourlyForecast72Bean!!.result.tempSeries[i] > maxTemp) {
                maxTemp = hourlyForecast72Bean!!.result.tempSeries[i]
            }
            if (hourlyForecast72Bean!!.result.tempSeries[i] < minTemp) {
                minTemp = hourlyForecast72Bean!!.result.tempSeries[i]
            }
        }
        //日期
        val startDate = hourlyForecast72Bean!!.result.startHour
        // Column count; it matches ITEM_SIZE from init.
        val size = hourlyForecast72Bean!!.result.aqiSeries.size

        for (i in 0 until size) {
            var point: PointF? =  null
            // Column i spans [i·W, i·W + W − 1dp), leaving a 1dp gap before the next column. With
            // W = 25dp, column 2 runs from 50dp to 74dp.
            val left = MARGIN_LEFT_ITEM + i * ITEM_WIDTH
            val right = MARGIN_LEFT_ITEM + i * ITEM_WIDTH + ITEM_WIDTH - 1.dpInt
            // A temperature point is computed for every item within the AQI series, whatever the
            // status.
            if (i < hourlyForecast72Bean!!.result.aqiSeries.size) {
                point = calculateTempPoint(left, right, hourlyForecast72Bean!!.result.tempSeries[i] )
            }

            val HourItem = HourItem()
            // AQI box rect, 177dp to 188dp high, with the column's horizontal span.
            val wher = Rect(left, aqiRectY.toInt(), right, (aqiRectY + aqiRectH).toInt())
            HourItem.wher = wher
            // Start hour plus i hours, in the same yyyyMMddHHmmss form. addDate returns an empty
            // string if startHour fails to parse.
            HourItem.time = addDate(startDate, i)
            HourItem.windy = hourlyForecast72Bean!!.result.wdSeries[i].toDouble().toInt()
            //空气里质量矩形

            val windyBoxRect = Rect(left, aqiTextY.toInt(), right, (aqiTextY + aqiRectH).toInt())
            HourItem.windyBoxRect = windyBoxRect
            // 具体温度点
            HourItem.tempPoint = point


            // Every pass stores the same value; it does not depend on i.
            nowX = ITEM_WIDTH * 6 + ITEM_WIDTH / 2

            try {
                if (hourlyForecast72Bean!!.result.tempSeries != null && i < hourlyForecast72Bean!!.result.aqiSeries.size) {
                    // Each item gets the same drawable id here; the icons actually drawn come from
                    // initWeatherImage.
                    HourItem.res = R.drawable.bingbao
                    HourItem.temperature = hourlyForecast72Bean!!.result.tempSeries[i]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Items are appended in series order, so list index equals column index and series
            // index throughout the class.
            listItems.add(HourItem)

        }
    }

    /**
     * @param left       item在屏幕的left坐标
     * @param right      item在屏幕的right坐标
     * @param temperature 该item的温度
     * @return 该item计算得到的温度的点，相对于屏幕
     */
    private fun calculateTempPoint(left: Int, right: Int, temperature: Int): PointF {
        // 当前温度在最低和最高温度之间的比例
        val rate = (temperature - minTemp) * 1.0 / (maxTemp - minTemp)
        //用于得到气温点的 Y 方向的位置 。
        val tempY = ((tempBaseBottom - rate * (tempBaseBottom - tempBaseTop)).toInt() - 0.dp)
        // With min 10 and max 20, a temperature of 15 gives rate 0.5 and y = 85dp − 0.5 × 32dp =
        // 69dp. If every temperature is equal, the divisor is 0, the Double division yields NaN,
        // and NaN.toInt() is 0, so every point gets y 0. x is the column's centre.
        val x = (left + right) / 2.0f
        return PointF(x, tempY.toFloat())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces whatever size super computed with the fixed size from init.
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            // The order sets the stacking: wind bands and wind icons first, then the masked fill,
            // weather icons, the curve, and finally each column's AQI box, tooltip and hour label
            // on top.
            drawWind(canvas)
            drawWdImage(canvas)
            // Must run before drawBezierBg on the first pass, because it creates the bgBitmap that
            // drawBezierBg composites.
            initWeatherImage()
            drawBezierBg(canvas)
            drawWeatherIcon(canvas)
            drawBezierLine(canvas)
            var item_index = 0
            // Reset per frame so onDrawTime's first labelled column again gets 今天 or 昨天.
            tody = 0
            for (item in listItems) {
                val windyBoxRect = item.wher
                onDrawAqiBox(canvas, windyBoxRect,item_index)
                onDrawTemp(canvas, item_index)
                onDrawTime(canvas, item_index)
                item_index++
            }
            // Only reached when no step threw, so a failing frame leaves init_num 0 and the
            // grouping is rebuilt next time.
            init_num = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the curve path and a closed fill path under it. The fill is drawn into an offscreen
     * layer, and the background bitmap is painted into it with SRC_IN, so the bitmap shows only
     * inside the fill, with the gradient's alpha. The curve is then stroked on top.
     */
    private fun drawBezierBg(canvas: Canvas) {
        canvas.save()
        pathBack.reset()
        pathLine.reset()
        // Integer half-column width; the paths are extended by this much past the first and last
        // points, so the curve reaches the column edges.
        val itemRadius = ITEM_WIDTH / 2
        // Throws on an empty list; onDraw's catch handles it.
        var lastPoint = listItems[0].tempPoint
        val yOf0 = lastPoint.y
        // The line starts half a column left of the first point at that point's height, so it
        // enters the chart flat.
        pathLine.moveTo(lastPoint.x - itemRadius, yOf0.toFloat())
        pathBack.moveTo(lastPoint.x - itemRadius, bezierBottomY - offsetY)
        pathLine.lineTo(lastPoint.x - itemRadius, yOf0.toFloat())
        pathBack.lineTo(lastPoint.x - itemRadius, yOf0.toFloat())
        // Visits every point, including the first one again, so both paths pass through each
        // column centre in order.
        listItems.forEach {
            val point = it.tempPoint
            pathLine.lineTo(point.x, point.y)
            pathBack.lineTo(point.x, point.y)
            lastPoint = point
        }

        // Extends the line flat by half a column past the last point.
        pathLine.lineTo(lastPoint.x + itemRadius, lastPoint.y)
        pathBack.lineTo(lastPoint.x + itemRadius, lastPoint.y)
        // Drops the fill's right edge to the fill bottom (bezierBottomY − offsetY).
        pathBack.lineTo(lastPoint.x + itemRadius, bezierBottomY - offsetY)
        // close() joins back to the starting corner at the fill bottom, so the fill is the whole
        // area under the curve.
        pathBack.close()
        // The offscreen layer isolates the compositing. Without it, SRC_IN would act on everything
        // already drawn, such as the wind bands, instead of only on the fill.
        val layer =  canvas.saveLayer(0F, 0F, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        // The gradient fill sets the layer's coverage and alpha, which the next draw is clipped
        // to.
        canvas.drawPath(pathBack, bezierBackPaint)
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // SRC_IN keeps bitmap pixels only where the layer already has fill, scaled by the fill's
        // alpha.
        bezierBackPaint.setXfermode(xfermode)
        bgBitmap?.let {
            // y = tempBaseTop − offsetY = 31dp. The 122dp bitmap then spans 31dp to 153dp, ending
            // on the fill bottom.
            canvas.drawBitmap(it, dp12 - ITEM_WIDTH / 2f, tempBaseTop - offsetY, bezierBackPaint)
        }
        // 离屏缓存合并到画布中
        bezierBackPaint.setXfermode(null)
        // Composites the layer onto the canvas.
        canvas.restoreToCount(layer)
        // The curve is stroked here and again in drawBezierLine; the later copy sits above the
        // weather icons.
        canvas.drawPath(pathLine, bezierLinePaint)
        // Matches the save at the start of this method.
        canvas.restore()
    }

    /**
     * Runs for every column but draws only for the selected one. It draws a speech-bubble
     * background with date, weather and temperature text, plus a dot on the curve at the scroll
     * bar's x. It then records the index and schedules the broadcast.
     */
    private fun onDrawTemp(canvas: Canvas, index: Int) {
        // 绘制选中框
        if (currentItemIndex ==index){
            val item = listItems[index]
            // weaSeries is indexed by column, like the other series.
            val weatherText = WeatherInfoManagerUtil.weatherText(hourlyForecast72Bean!!.result.weaSeries[index])
            // Converts the item's yyyyMMddHHmmss hour into the MM/dd HH点 form shown in the bubble.
            val date = DateUtils.format(item.time, "yyyyMMddHHmmss", "MM/dd HH点")
            var dataWeatherTem = "$date $weatherText ${item.temperature}°"
            val textBounds = Rect()
            textPaint_top.getTextBounds(dataWeatherTem, 0, dataWeatherTem.length, textBounds)
            // The measured text width sets the bubble width, so longer weather names widen it.
            val textWidth = textBounds.width()
                        // 设置图片背景边界
            val boxH = 29.dpInt
            val boxdistance = 15.dpInt
            // The dot follows the continuous scroll position: getScrollBarX plus half a column,
            // not snapped to the selected column's centre.
            val cr_W = ITEM_WIDTH / 2 + getScrollBarX()
            // Interpolated curve height at the bar's x, so the dot rides on the line between
            // points.
            val cr_H = getTempBarY().toInt()
            // With 72 columns, ITEM_SIZE / 2 is 36. Indexes 0–36 open the bubble to the right of
            // the dot and 37–71 to the left, which keeps it inside the chart near either end.
            if (currentItemIndex <= (ITEM_SIZE / 2)){     //判斷前半段 后半段
                val backgroundImage = getDrawable(R.drawable.cart_text_back_lift_1)!!  //前半段
                // From 5dp left of the dot to 25dp plus the text width right of it.
                backgroundImage.setBounds(cr_W-5.dpInt, cr_H-boxdistance-boxH, cr_W + 25.dpInt + textWidth, cr_H-boxdistance)
                backgroundImage.draw(canvas)
            }else{
                val backgroundImage = getDrawable(R.drawable.cart_text_back_right_1)!!
                // Mirror image: from 25dp plus the text width left of the dot to 5dp right of it.
                backgroundImage.setBounds(cr_W - 25.dpInt - textWidth, cr_H-boxdistance-boxH, cr_W + 5.dpInt, cr_H-boxdistance)
                backgroundImage.draw(canvas)
            }
            //选中点
            val point_left = cr_W.toFloat() - tempDotIconW / 2
            val point_top = cr_H.toFloat() - tempDotIconW / 2
            // A square tempDotIconW (26dp) wide, centred on the dot point.
            val dst = RectF(point_left, point_top, cr_W + tempDotIconW / 2f, cr_H + tempDotIconW / 2f)
            // The icon is decoded from resources on every draw of the selected column.
            val bp_neborder = getItemIcon(R.mipmap.nintydays_butten_icon)
            canvas.drawBitmap(bp_neborder, null, dst, linePaint)

            if (currentItemIndex <= ((ITEM_SIZE / 2))){
                // The text box spans 10dp plus the text width inside the bubble's span; the text
                // is centred in it.
                val font_box_right = Rect(cr_W+5.dpInt, cr_H-boxdistance-boxH, cr_W + 15.dpInt + textWidth, cr_H-boxdistance)
                val fontMetrics = textPaint_top.fontMetricsInt
                // Subtracting the font's top and bottom from the rect's top and bottom, then
                // halving, puts the glyph box's midpoint on the rect's midpoint.
                var baseLineY = (font_box_right.bottom + font_box_right.top - fontMetrics.bottom - fontMetrics.top) / 2
                textPaint_top.textAlign =  Paint.Align.CENTER
                canvas.drawText(dataWeatherTem,font_box_right.centerX().toFloat(), baseLineY.toFloat(), textPaint_top)    //前半段
            }else{
                val font_box_right = Rect(cr_W-15.dpInt-textWidth, cr_H-boxdistance-boxH, cr_W-5.dpInt, cr_H-boxdistance)
                val fontMetrics = textPaint_top.fontMetricsInt
                val baseLineY = (font_box_right.bottom + font_box_right.top - fontMetrics.bottom - fontMetrics.top) / 2
                textPaint_top.textAlign =  Paint.Align.CENTER
                canvas.drawText(dataWeatherTem, font_box_right.centerX().toFloat(), baseLineY.toFloat(), textPaint_top)  //  后半段
            }
            // Marks a fresh selection draw for the handler's check.
            wite_time = 0
            position = index
            // Only one message is pending at a time. Redraws within the 100ms delay just update
            // position, and the handler sends the latest value.
            if (send_time){
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 100)
                send_time = false
            }
        }
    }
    /**
     * Handler() binds to the looper of the thread that constructs the view. Messages reaching it
     * with wite_time at 0 re-arm send_time and broadcast the position.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_SHOW_RIVERS) {
                // wite_time is 0 here whenever onDrawTemp posted the message. The else branch only
                // counts down a value above 0, checking again every second.
                if (wite_time == 0){
                    send_time = true
                    //发送广播
                    val intent = Intent("android.intent.action.CART_SHOW")
                    // Sent as a String, not an Int, so receivers must read it with getStringExtra.
                    intent.putExtra("position", ""+position)
                    //发送广播
                    LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
                    // Also sent as a regular system broadcast, reaching receivers registered
                    // through the Context with a matching filter.
                    context.sendBroadcast(intent)
                }else{
                    wite_time --
                    sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 1000)
                }
            }
        }
    }

    /**
     * Decodes a fresh Bitmap on each call; nothing is cached.
     */
    private fun getItemIcon(rawId: Int): Bitmap {
        val options = BitmapFactory.Options()
        return BitmapFactory.decodeResource(resources, rawId, options)
    }


    /**
     * Draws one column's AQI box. The selected column, when status is 0, gets a raised opaque box,
     * a coloured level label and its numeric value. Every other column gets a faded box whose
     * colour comes from its level, or the first level when status is not 0.
     */
    private fun onDrawAqiBox(canvas: Canvas, windyBoxRect: Rect, index: Int) {
        try {
            // Returns quietly without a bean.
            hourlyForecast72Bean ?: return
            // 获取当前坐标点X
            val nowPoint = listItems[index].tempPoint.x
            val box = RectF(windyBoxRect)
            // selectedBoxRect is recomputed for every column, but only the selected column draws
            // it.
            selectedBoxRect.set(windyBoxRect)
            // Raises the top by 6dp. A box spanning 177–188dp becomes 171–188dp, i.e. aqiRectMaxH
            // tall.
            selectedBoxRect.top -= aqiRectMaxH - aqiRectH

            if (index == currentItemIndex) { //绘制选中样式
                // When status is not 0, the selected column draws nothing here, not even the faded
                // box.
                if (hourlyForecast72Bean!!.status == 0) {

                    // An integer Rect, used only to compute the value's baseline. The first two
                    // level strings give it a half-column left extent, the other four a full
                    // column on each side. Any other string leaves it at zeros.
                    val windyRectF = Rect()
                    if (index < hourlyForecast72Bean!!.result.aqiSeries.size) {
                        val windyText = WeatherInfoManagerUtil.setAqitext(hourlyForecast72Bean!!.result.aqiSeries[index])
                        when (windyText) {
                            "优" -> windyRectF.set(
                                nowPoint.toInt() - (ITEM_WIDTH / 2),
                                (windyBoxRect.top - aqiRectH).toInt(),
                                nowPoint.toInt() + ITEM_WIDTH,
                                windyBoxRect.top
                            )

                            "良" -> windyRectF.set(
                                nowPoint.toInt() - (ITEM_WIDTH / 2),
                                (windyBoxRect.top - aqiRectH).toInt(),
                                nowPoint.toInt() + ITEM_WIDTH,
                                windyBoxRect.top
                            )

                            "轻度" -> windyRectF.set(
                                nowPoint.toInt() - ITEM_WIDTH,
                                (windyBoxRect.top - aqiRectH).toInt(),
                                nowPoint.toInt() + ITEM_WIDTH,
                                windyBoxRect.top
                            )

                            "中度" -> windyRectF.set(
                                nowPoint.toInt() - ITEM_WIDTH,
                                (windyBoxRect.top - aqiRectH).toInt(),
                                nowPoint.toInt() + ITEM_WIDTH,
                                windyBoxRect.top
                            )

                            "重度" -> windyRectF.set(
                                nowPoint.toInt() - ITEM_WIDTH,
                                (windyBoxRect.top - aqiRectH).toInt(),
                                nowPoint.toInt() + ITEM_WIDTH,
                                windyBoxRect.top
                            )

                            "严重" -> windyRectF.set(
                                nowPoint.toInt() - ITEM_WIDTH,
                                (windyBoxRect.top - aqiRectH).toInt(),
                                nowPoint.toInt() + ITEM_WIDTH,
                                windyBoxRect.top
                            )
                        }
                        val aqi = hourlyForecast72Bean!!.result.aqiSeries[index]
                        val windy = WeatherInfoManagerUtil.setAqitext(aqi)
                        val windyText1 = aqi.toString()
                        // All six level paints share the 11dp size, so measuring with one of them
                        // gives the width for whichever paint draws it.
                        val dip = textPaint_aqi_you.measureText(windy)
                        // Subtracting half the width centres the left-aligned label on the column.
                        val x = listItems[index].tempPoint.x.toInt() - dip / 2
                        when (windy) {
                            "优" -> canvas.drawText(windy, x, aqiTextY, textPaint_aqi_you)
                            "良" -> canvas.drawText(windy, x, aqiTextY, textPaint_aqi_liang)
                            "轻度" -> canvas.drawText(windy, x, aqiTextY, textPaint_aqi_qingdu)
                            "中度" -> canvas.drawText(windy, x, aqiTextY, textPaint__aqi_zhong)
                            "重度" -> canvas.drawText(windy, x, aqiTextY, textPaint__aqi_zhongdu)
                            "严重" -> canvas.drawText(windy, x, aqiTextY, textPaint__aqi_yanzhong)
                        }
                        // "1" selects the opaque level paint, drawn on the raised rect.
                        setBoxColor(canvas, selectedBoxRect, "1", windy)
                        val fontMetrics = textPaint_aqi_value.fontMetricsInt
                        // Centres on windyRectF, which spans aqiRectH above the box top. For a box
                        // top of 177dp, that is 166–177dp, with its centre at 171.5dp.
                        var baseLineY = (windyRectF.bottom + windyRectF.top - fontMetrics.bottom - fontMetrics.top) / 2.0f
                        // The 8dp shift moves the value down from windyRectF's centre into the
                        // raised box below it, centred on the column x.
                        canvas.drawText(windyText1,nowPoint, baseLineY + 8.dp , textPaint_aqi_value)
                    }
                }
            } else {
                // Any value other than "1" picks a faded paint in setBoxColor.
                var windyText = ""
                if (hourlyForecast72Bean!!.status == 0) {
                    if (index<hourlyForecast72Bean!!.result.aqiSeries.size) {
                        windyText = WeatherInfoManagerUtil.setAqitext(hourlyForecast72Bean!!.result.aqiSeries[index])
                        setBoxColor(canvas, box, "2", windyText)
                    }else{
                        // Columns beyond the AQI series fall back to the first level's faded
                        // colour.
                        windyText = "优"
                        setBoxColor(canvas, box, "2", windyText)
                    }
                }else{
                    // With a non-zero status, every unselected column shows the first level's
                    // faded colour.
                    windyText = "优"
                    setBoxColor(canvas, box, "2", windyText)
                }
            }
        } catch (e: Exception) {
            // A failure affects only this column's box; the onDraw loop continues.
            e.printStackTrace()
        }
    }

    /**
     * Fills box with a rounded rect chosen by level string and discern. "1" picks the opaque
     * paint, any other value the alpha-44 one. A level string outside the six cases draws nothing.
     */
    private fun setBoxColor(canvas: Canvas, box: RectF, discern: String, windyText: String) {
        // Corner radius for both axes.
        val dp = 2.dp.toFloat();
        when (windyText) {
            "优" ->
                canvas.drawRoundRect(box, dp, dp, if (discern == "1") windyBoxPaint0 else old_windyBoxPaint)   //优
            "良" ->
                canvas.drawRoundRect(box, dp, dp,if (discern == "1") windyBoxPaint1 else old_windyBoxPaint1)   //良
            "中度" -> {
                canvas.drawRoundRect(box, dp, dp, if (discern == "1") windyBoxPaint3 else old_windyBoxPaint3)   //中度
            }
            "严重" -> {
                canvas.drawRoundRect(box, dp, dp, if (discern == "1") windyBoxPaint5 else old_windyBoxPaint5)   //严重
            }

            "轻度" -> {
                canvas.drawRoundRect(box, dp, dp, if (discern == "1") windyBoxPaint2 else old_windyBoxPaint2)   //轻度
            }

            "重度" -> {
                canvas.drawRoundRect(box, dp, dp, if (discern == "1") windyBoxPaint4 else old_windyBoxPaint4)   //重度
            }

        }
    }

    /**
     * Draws the bottom label for one column. Every fourth column can show today/yesterday, a date
     * at midnight, or HH:00. Other columns past index 8 show a date only at midnight, and column 6
     * always gets 现在.
     */
    private fun onDrawTime(canvas: Canvas, index: Int) {
        textPaint_date.textAlign = Paint.Align.CENTER
        textPaint_time.textAlign = Paint.Align.CENTER
        // Reuses the AQI label rect so that the label shares the column's horizontal centre.
        val windyBoxRect = listItems[index].windyBoxRect
        //底部时间矩形
        val rect = Rect(
            windyBoxRect.left,
            windyBoxRect.bottom,
            windyBoxRect.right,
            windyBoxRect.bottom + bottomTextHeight
        )
        val oldDate = listItems[index].time
        // Slices the yyyyMMddHHmmss string: characters 4–5 are the month, 6–7 the day, 8–9 the
        // hour. An empty time throws, ending the frame in onDraw's catch.
        val month = oldDate.substring(4, 6)//月
        val newDate = oldDate.substring(6, 8)
        val houer = oldDate.substring(8, 10)
        val cal = Calendar.getInstance()
        val todayDay = cal[Calendar.DATE]
        // Zero-padded so that it compares with the two-digit day slice; only the day of month is
        // compared, not the month.
        val todayDay1: String = if (todayDay < 10) {
            "0$todayDay"
        } else {
            todayDay.toString() + ""
        }
        var text = ""
        val textX: Float = rect.centerX().toFloat()
        // Drawn in addition to text. At index 6, text stays empty, because 6 is not a multiple of
        // 4 and not above 8.
        if (index == 6){
            canvas.drawText("现在", textX, timeY, textPaint_date)
        }
        // Columns 0, 4, 8 and so on are the labelled grid.
        if (index % 4 == 0 ) {
            if (newDate == todayDay1) { // 今天
                // Only the first labelled column in a frame, index 0, enters this branch with tody
                // 0.
                text = if (tody == 0) {
                    tody = 1
                    "今天"
                } else {
                    // Midnight shows the new date, so day changes stand out on the grid.
                    if (houer == "00"){
                        month + "月" + newDate + "日"
                    }else{
                        if ( 8 <= index || 4 >= index) {
                            if (houer == "23" || houer == "01" ) {
                                ""
                            } else {
                                "$houer:00"
                            }
                        } else{
                            ""
                        }
                    }
                }
            } else { // 非今天
                // When column 0's day differs from today's, it is labelled 昨天.
                text = if (tody == 0) {
                    tody = 1
                    "昨天"
                } else {
                    if (houer == "00"){
                        month + "月" + newDate + "日"
                    }else{
                        if (houer == "23" || houer == "01" ) {
                            ""
                        } else {
                            "$houer:00"
                        }
                    }
                }
            }
        }else{
            // Off-grid columns past index 8 still mark a day change. For example, with a start at
            // hour 10, column 14 is hour 00 and gets the month and day.
            if (index > 8 ){
                if(houer == "00"){
                    text = month + "月" + newDate + "日"
                }
            }
        }
        // Dates and 现在 use the dark date paint; hour labels and empty strings use the light time
        // paint.
        if (text.contains("月") || text.contains("现在")) {
            canvas.drawText(text, textX, timeY, textPaint_date)
        } else {
            canvas.drawText(text, textX, timeY, textPaint_time)
        }
    }
    /**
     * 设置滚动条位置
     */
    fun setScrollOffset(offset: Int, max: Int, contentWidth: Int) {
        // 设置最大 scrollX
        maxScrollOffset = max
        // 当前 scrollX
        scrollOffset = offset
        // Kotlin's indexed assignment calls RectF.set(left, top, right, bottom). Left becomes
        // offset, right becomes offset plus visible width, and top and bottom are 0.
        displayRect[offset.toFloat(), 0f, (offset + contentWidth).toFloat()] = 0f
        // Maps the new position to the selected column before the redraw that draws its tooltip.
        currentItemIndex = calculateItemIndex(offset)
        // Requests a redraw; the tooltip, the raised AQI box and the icon positions all update
        // from the new state.
        invalidate()
    }

    // 计算当前选中项的索引
    private fun calculateItemIndex(scrollX: Int): Int {
        // 计算当前线（或其他指示器）的位置
        val barX: Int = getScrollBarX()
        // Starting half a column left makes each step land on a column centre, so the boundaries
        // between selections fall at centres.
        var itemRight: Int =
            MARGIN_LEFT_ITEM - ITEM_WIDTH / 2
        // 查找对应的 item
        for (i in 0 until ITEM_SIZE) {
            // After this step, itemRight is (i + 0.5) × W. With W = 25 and barX = 60, i = 2 is the
            // first with 62.5 ≥ 60.
            itemRight += ITEM_WIDTH
            if (itemRight >= barX) {
                return i
            }
        }
        // A bar beyond the last centre selects the last column.
        return ITEM_SIZE - 1
    }

    /**
     * Maps the scroll fraction onto the chart. Offset 0 gives 0 and the maximum offset gives the
     * left edge of the last column. Multiplying before dividing keeps integer precision: 72
     * columns × 25 at half the maximum gives 71 × 25 / 2 = 887.
     */
    private fun getScrollBarX(): Int {
        return (MARGIN_LEFT_ITEM +
                (ITEM_SIZE - 1) * ITEM_WIDTH * scrollOffset / maxScrollOffset
                )
    }

    private fun getTempBarY(): Float {
        // Unlike calculateItemIndex, this search uses column edges: column i contains barX when
        // barX < (i + 1) × W.
        val barX = getScrollBarX()
        var itemRight = MARGIN_LEFT_ITEM
        var i = 0
        var point: PointF? = null
        // calculate right
        while (i < ITEM_SIZE) {
            itemRight += ITEM_WIDTH
            // Stops at the first column whose right edge is past the bar.
            if (barX < itemRight) {
                point = listItems[i].tempPoint
                break
            }
            i++
        }
        // Interpolation needs a next point; otherwise the last point's height is used.
        if (i + 1 < ITEM_SIZE && point != null) {
            val nextPoint = listItems[i + 1].tempPoint
            val rect: Rect = listItems[i].windyBoxRect
            // Linear blend by the bar's fraction across the column. With a 25px column, 10px in,
            // and points at y 100 and 110, the result is 104.
            return (point.y + (barX - rect.left) * 1.0 / ITEM_WIDTH * (nextPoint.y - point.y)).toInt().toFloat()
        }
        // Also covers a bar beyond the last column.
        return listItems[ITEM_SIZE - 1].tempPoint.y
    }

    /**
     * On the first pass, groups wcSeries into runs of equal windSeep24 values as (count,
     * WindOriginal) pairs. Every pass then draws one band per run, laid end to end across the
     * columns, with an optional drawable and the run's windDesc text.
     */
    private fun drawWind(canvas: Canvas) {
        canvas.save()
        // Grouping runs only on the first pass after init; later frames reuse windOriginals.
        if (init_num == 0) {
            windOriginals.clear()
            val size = hourlyForecast72Bean!!.result.wcSeries.size
            var sum = 0
            var discern = ""
            for (i in 0 until size) {
                val windyString =  hourlyForecast72Bean!!.result.wcSeries[i]
                // Seeds the run value from the first entry, so entry 0 counts toward the first
                // run.
                if (i == 0) {
                    discern = WeatherInfoManagerUtil.windSeep24(windyString)
                }
                val degree =
                    WeatherInfoManagerUtil.getDegree(WeatherInfoManagerUtil.windDirectText(windyString))

                // On a change, the pair stores the length of the run that just ended. The first
                // three WindOriginal arguments come from the entry starting the new run; the
                // fourth is the ended run's value.
                if (WeatherInfoManagerUtil.windSeep24(windyString) != discern) {
                    val discern1 =WeatherInfoManagerUtil.windSeep24(windyString)
                    val dese =WeatherInfoManagerUtil.windDirectText(windyString)
                    val pair = Pair(
                        sum,
                        WindOriginal(discern1, dese, degree, discern)
                    )
                    windOriginals.add(pair)
                    // The entry that changed value starts the new run, so the count restarts at 1.
                    sum = 1
                }else{
                    sum++
                }
                discern = WeatherInfoManagerUtil.windSeep24(windyString)
                // The last entry closes the open run. Values A, A, B yield (2, …B…, A) at the
                // change and (1, …B…, B) here, so the counts sum to the series length.
                if (i== hourlyForecast72Bean!!.result.wcSeries.size -1){
                    val discern1 =
                        WeatherInfoManagerUtil.windSeep24(windyString)
                    val dese =
                        WeatherInfoManagerUtil.windDirectText(windyString)
                    val pair = Pair(
                        sum,
                        WindOriginal(discern1, dese, degree, discern)
                    )
                    windOriginals.add(pair)
                }
            }
        }
        // Running left edge; each band starts where the previous run's columns end.
        var wide = MARGIN_LEFT_ITEM.toFloat()
        for (i in 0 until windOriginals.size) {
            // 3 is the only level passed here, so every band gets the same fill.
            windyBoxPaint.color = getWindColor(3)
            windyBoxPaint.alpha = 255
            if (i>0){
                wide += (windOriginals[i-1].first * ITEM_WIDTH).toFloat()
            }
            val left = wide
            val right = wide + (windOriginals[i].first * ITEM_WIDTH) - if (i == windOriginals.size) ITEM_WIDTH.toFloat() else 0F
            val top = windRectY - windRectH
            val bottom = windRectY - 0F
            // The 1dp trimmed from the right leaves a gap between adjacent bands.
            val windyBoxRection = RectF(left - 0, top, right - 1.dp, bottom - 0)
            canvas.drawRoundRect(windyBoxRection, 2.dp.toFloat(), 2.dp.toFloat(), windyBoxPaint)
            if (i<=windOriginals.size){
                var d: Drawable? = null
                // A resId of 0 means no drawable for this run.
                if (windOriginals[i].second.resId !=0) {
                    d = getDrawable(windOriginals[i].second.resId)
                }
                val text = windOriginals[i].second.windDesc
                // Runs whose text contains 强对流 draw only the drawable, not the text.
                if (text.contains("强对流")){
                    if (d != null) {
                    d.setBounds(
                        windyBoxRection.centerX().toInt(),
                        windyBoxRection.centerY().toInt() - 25.dpInt,
                        windyBoxRection.centerX().toInt(),
                        windyBoxRection.centerY().toInt() - 25.dpInt
                    )
                }
                } else {
                    if (d != null) {
                        d.setBounds(
                            windyBoxRection.centerX().toInt(),
                            windyBoxRection.centerY().toInt() - 25.dpInt,
                            windyBoxRection.centerX().toInt(),
                            windyBoxRection.centerY().toInt() - 25.dpInt
                        )
                    }
                    val fontMetrics = textPaint_windLevel.fontMetricsInt
                    // Centres the text vertically in the band, using the same font-metrics formula
                    // as the tooltip.
                    val baseLineY =
                        (windyBoxRection.bottom + windyBoxRection.top - fontMetrics.bottom - fontMetrics.top) / 2  // 减去底部文字的一半，就是其底线的位置
                    textPaint_windLevel.textAlign = Paint.Align.CENTER
                    val windText = windOriginals[i].second.windDesc
                    canvas.drawText(
                        windText,
                        windyBoxRection.centerX().toFloat(),
                        baseLineY.toFloat(),
                        textPaint_windLevel
                    )
                }
                // The drawable is drawn after the text, so it appears above it.
                if (d != null) {
                    d.draw(canvas)
                }
            }
        }
        // Matches the save at the start of this method.
        canvas.restore()
    }
    /**
     * On the first pass, groups wdSeries into runs of equal windDirectText values as (count,
     * direction text). It then draws one 16dp direction icon centred on each run's span.
     */
    private fun drawWdImage(canvas: Canvas) {
        canvas.save()

        // Grouping is cached like the wind bands, until init resets init_num.
        if (init_num == 0) {
            wdImageList.clear()
            hourlyForecast72Bean?.result?.let { result ->
                val size = result.wdSeries.size
                var sum = 0
                var oldString  = ""
                for (i in 0 until size) {
                    if (i == 0) {
                        oldString = WeatherInfoManagerUtil.windDirectText(result.wdSeries[i])
                    }
                    val newString = WeatherInfoManagerUtil.windDirectText(result.wdSeries[i])
                    // Extends the current run.
                    if (newString == oldString){
                        sum++
                    }else{
                        // Stores the ended run's length with the previous entry's direction.
                        // Values A, A, B yield (2, A) here and (1, B) at the end.
                        val pair = Pair(
                            sum,
                            WeatherInfoManagerUtil.windDirectText(result.wdSeries[i-1])
                        )
                        wdImageList.add(pair)
                        // The entry that differed starts the new run.
                        sum = 1
                    }
                    oldString = WeatherInfoManagerUtil.windDirectText(result.wdSeries[i])
                    // Closes the final run, so the counts sum to wdSeries.size.
                    if (i== result.wdSeries.size -1){
                        val pair = Pair(
                            sum,
                            WeatherInfoManagerUtil.windDirectText(result.wdSeries[i])
                        )
                        wdImageList.add(pair)
                    }
                }
            }
        }
        // Running left edge of each run's span.
        var wide = MARGIN_LEFT_ITEM.toFloat()
        // Icon size in px.
        val width = 16.dp
        for (i in 0 until wdImageList.size) {
            windyBoxPaint.color = getWindColor(3)
            windyBoxPaint.alpha = 255
            if (i>0){
                // Advances past the previous run's columns.
                wide += (wdImageList[i-1].first * ITEM_WIDTH).toFloat()
            }
            val left = wide
            // For the last run, the right edge is pulled in by one column, which moves its icon
            // half a column left of the run's true centre.
            val right = wide + (wdImageList[i].first * ITEM_WIDTH) - if (i == wdImageList.size - 1) ITEM_WIDTH.toFloat() else 0F
            // The sum of the edges; halving it below gives the span's centre x.
            val rawHeight = right + left
            if (i<=wdImageList.size){
                // The icon is centred on the span and its bottom rests on windIconY.
                val bounds = Rect(((rawHeight-width)/2).toInt(),(windIconY-width).toInt(), ((rawHeight+width)/2).toInt(),(windIconY+0).toInt())
                // getDegree's result is used directly as a drawable resource id.
                val drawable = getDrawable(WeatherInfoManagerUtil.getDegree(wdImageList[i].second))
                drawable?.let {
                    it.bounds = bounds
                    it.draw(canvas)
                }
            }

        }
        canvas.restore()
    }

    /**
     * On the first pass, builds one day or night icon per column, then merges consecutive columns
     * with equal icons into (count, WearthOriginal) runs. It also renders bgBitmap: each column
     * gets its weather background scaled to one column by bezierHeight.
     */
    private fun initWeatherImage() { //初次加载时候
        if (init_num == 0) {
            wearthOriginal.clear()
            val weaSeries = hourlyForecast72Bean!!.result.weaSeries
            var i = 0
            for (itemInfo in listItems) {
                val weatherCode = weaSeries[i]
                val time = itemInfo.time
                // Characters 8–9 of the yyyyMMddHHmmss time are the hour of day.
                val substring = time.substring(8, 10)
                val valueOf = substring.toInt()
                // Day is sunrise_num ≤ hour ≤ sunset_num, both inclusive; every other hour is
                // night.
                val isNight = !(valueOf <= sunset_num && sunrise_num <= valueOf)
                val weaText = WeatherInfoManagerUtil.weatherText(weatherCode)
                // Looks up a night or day icon by the weather text.
                val bgIv = getResId(weaText, isNight)
                // Each column starts as its own run of length 1.
                val first = Pair(1, WearthOriginal(weatherCode, weatherCode, getBitmap(bgIv), weatherCode, bgIv))
                wearthOriginal.add(first)
                i++
            }
            // Works from a copy, so wearthOriginal can be rebuilt as the merged list.
            val data = wearthOriginal.copy()
            wearthOriginal.clear()

            var lastData: Pair<Int, WearthOriginal>? = null
            for (item in data) {
                if (item.second.equalsWeatherIcon(lastData?.second)) {
                    // Adds this column to the previous run and replaces the last list entry. Icons
                    // X, X, Y become (2, X), (1, Y).
                    lastData = Pair( lastData!!.first + item.first, lastData!!.second)
                    wearthOriginal[wearthOriginal.lastIndex] = lastData
                } else {
                    // A different icon starts a new run.
                    wearthOriginal.add(item)
                    lastData = item
                }
            }


            // One column per item plus half a column of extra width; the height matches the fill
            // area.
            val bitmapW = listItems.size * ITEM_WIDTH + (ITEM_WIDTH / 2)
            val bitmapH = bezierHeight.toInt()

            // Created anew on every first pass and assigned to bgBitmap.
            val loadBitmap = Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888)
            bgBitmap = loadBitmap
            val canvas = Canvas(loadBitmap)
            // White shows wherever a column's background fails to draw.
            canvas.drawColor(Color.WHITE)
            val size1 = listItems.size
            var sn = 0
            var discern: String? = null
            for (i in 0 until size1) {
                var data = discern
                try {
                    data = weaSeries[i]
                    // Counts consecutive repeats of the same weather code: c, c, c, c gives sn 0,
                    // 1, 2, 3.
                    sn = if (data == discern) sn + 1 else 0
                    // sn % 3 cycles repeats through three background variants: for the run above,
                    // 0, 1, 2, 0.
                    val wea: Int = WeatherInfoManagerUtil.getWeatherBarBg(data, sn % 3)
                    val resources = BitmapFactory.decodeResource(context.resources, wea, null)
                    // Every column's background is decoded and scaled to exactly one column wide
                    // and the full bitmap height.
                    val ppBitmap = Bitmap.createScaledBitmap(resources, ITEM_WIDTH, bitmapH, false)
                    //把缩放后的背景图按 item 位置画到大图上
                    canvas.drawBitmap(ppBitmap, MARGIN_LEFT_ITEM + ITEM_WIDTH.toFloat() * i, 0f, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If weaSeries[i] itself threw, data still holds the previous code, so the repeat
                // count continues from it.
                discern = data
            }
        }

    }

    /**
     * Draws one 24dp weather icon per merged run and a divider at each run's left edge. Each icon
     * is centred on its run, but shifted toward the visible part of the span when the run is cut
     * off by displayRect.
     */
    private fun drawWeatherIcon(canvas: Canvas) {
        canvas.save()
        var wide = MARGIN_LEFT_ITEM.toFloat()
        for (i in 0 until wearthOriginal.size) {
            windyBoxPaint.color = getWindColor(3)
            windyBoxPaint.alpha = 255
            if (i > 0) {
                wide += (wearthOriginal[i - 1].first * ITEM_WIDTH).toFloat()
            }
            // Right edge of the run's span, 1dp short of the next run.
            val right =
                wearthOriginal[i].first * ITEM_WIDTH + wide - 1.dp
            // Span width; used to find the centre.
            val itemW = right - wide
            //取其中点
            var wdx = itemW / 2f + wide
            // Only the vertical extent is final here; the horizontal edges are reset from wdx
            // below.
            val dst = RectF(wdx - tempIconW / 2f, tempIconY, tempIconW / 2f + wdx, tempIconY + tempIconH)
            //选取的天气icon是否宽度不够
            if (wide < displayRect.left && right <= displayRect.right && displayRect.left <= right) {   //画布左偏移角
                // The run is cut off on the left, so the icon centres on the visible part. For
                // span 0–200 and view 100–400, this gives (200 + 100) / 2 + 0 = 150, the middle of
                // 100–200.
                wdx = (itemW - (wide - displayRect.left)) / 2f + wide
                // When less than one icon width of the run is visible, the icon is pinned against
                // the run's right edge.
                if (right - displayRect.left < tempIconW) { //改变中心点
                    wdx = right - tempIconW / 2f
                }
            }
            // Mirror case for a run cut off on the right: centre on its visible part.
            if (wide <= displayRect.right && displayRect.left <= wide && right > displayRect.right) {            //画布右偏移角
                wdx = wide + (itemW - (right - displayRect.right)) / 2f
                // Pins the icon to the run's left edge when the visible part is narrower than the
                // icon.
                if (displayRect.right - wide < tempIconW) { //改变中心点
                    wdx = wide + tempIconW / 2f
                }
            }
            // A run wider than the whole view puts its icon in the middle of the screen.
            if (wide < displayRect.left && right > displayRect.right) {        //大图遮小图角
                wdx = displayRect.left + displayRect.width() / 2f
            }
            // Applies the adjusted centre; the width stays tempIconW.
            dst.left = wdx - tempIconW / 2f
            dst.right = wdx + tempIconW / 2f
            canvas.drawBitmap(wearthOriginal[i].second.icon, null, dst, null)
            // A white 1dp divider from y 0 to bezierBottomY at each run's left edge, including x 0
            // for the first run.
            canvas.drawLine(wide, 0f, wide, bezierBottomY, linePaint_hui)
        }
        canvas.restore()
    }

    /**
     * Restrokes the pathLine built by drawBezierBg earlier in the same frame, so the curve appears
     * above the weather icons.
     */
    private fun drawBezierLine(canvas: Canvas) {
        canvas.save()
        canvas.drawPath(pathLine, bezierLinePaint)
        canvas.restore()
    }


    /**
     * Maps a level number to a fixed colour. Levels above 12 reuse the level 12 colour and levels
     * below 3 get a separate default.
     */
    private fun getWindColor(windy: Int): Int {
        return when (windy) {
            3 -> Color.parseColor("#F2F3F7")
            4 -> Color.parseColor("#FFB4C9E7")
            5 -> Color.parseColor("#FF95B3DE")
            6 -> Color.parseColor("#FF7BA0D4")
            7 -> Color.parseColor("#FF6593D4")
            8 -> Color.parseColor("#FF5385CB")
            9 -> Color.parseColor("#FF4178C4")
            10 -> Color.parseColor("#FF3069B7")
            11 -> Color.parseColor("#FF225BA9")
            12 -> Color.parseColor("#FF144B98")
            else -> if (windy > 12) {
                Color.parseColor("#FF144B98")
            } else {
                Color.parseColor("#FFE6EAF1")
            }
        }
    }


    // 选择背景图
    private fun getBitmap(res: Int): Bitmap {
        // Decoded once per column on the first pass; the result is stored in that column's
        // WearthOriginal.
        val options = BitmapFactory.Options()
        return BitmapFactory.decodeResource(resources, res, options)
    }

    /**
     * ContextCompat resolves the drawable for the view's context and theme; callers handle the
     * nullable result.
     */
    private fun getDrawable(res: Int): Drawable? {
        return ContextCompat.getDrawable(context, res)
    }

    /**
     * Picks a night or day icon id for the weather text.
     */
    private fun getResId(weatherTxt: String, isNight: Boolean): Int {
        return if (isNight) {
            WeatherInfoManagerUtil.setWeatherNightImage(weatherTxt)
        } else {
            WeatherInfoManagerUtil.setWeatherDayImage(weatherTxt)
        }
    }

    companion object {
        /**
         * Adds 0.5 before truncating, which rounds: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
         */
        fun dip2px(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }

        /**
         * Truncates instead of rounding: 10dp at density 2.75 gives 27.
         */
        fun dp2px(c: Context, dp: Float) = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            c.resources.displayMetrics
        ).toInt()

        /**
         * Message code that the handler checks; onDrawTemp posts it and the handler reposts it.
         */
        private const val MSG_SHOW_RIVERS: Int = 0x01

        /**
         * Shifts a yyyyMMddHHmmss string by x hours and returns it in the same format. Calendar
         * carries overflow into the day, month and year, so hour 23 plus 2 becomes hour 01 of the
         * next day. Parse failures and a null result both return an empty string.
         */
        fun addDate(day: String?, x: Int): String {
            val format = SimpleDateFormat("yyyyMMddHHmmss")
            val myDate: Date?
            try {
                // Parsing uses the default locale and time zone, as does the Calendar below.
                myDate = format.parse(day)
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
            // Returns an empty string instead of formatting a null date.
            if (myDate == null) {
                return ""
            }
            val calendar = Calendar.getInstance()
            calendar.time = myDate
            // x may be negative, which moves back in time.
            calendar.add(Calendar.HOUR_OF_DAY, x) // 24小时制
            return format.format(calendar.time)
        }

    }
}
