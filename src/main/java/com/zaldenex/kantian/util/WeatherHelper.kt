/*
 * Turns weather and climate figures into Chinese display text, resource IDs and chart scales for
 * the weather screens. The calendar helpers getMd, getYear and getDiffDays feed the sentences
 * about past rain and extreme temperatures, and all of them count years from startYear. Weather
 * codes go through getHomeWeatherType, which gives an integer type; that type then picks
 * background colours, images and exception icons. getHomeWeatherBgDrawable keeps a shared cache on
 * top of the image choice. Most other members are stateless threshold tables: their branches are
 * checked top-down, and the first match wins.
 */
package com.zaldenex.kantian.util

import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HistoricalClimateBean
import com.zaldenex.kantian.bean.HistoryTodayBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.bean.enums.HomeWeatherType
import com.zaldenex.kantian.view.WeatherInfoManagerUtil

import java.util.Calendar

/**
 * 天气页面通用方法
 */
object WeatherHelper {
    /**
     * Holds background drawables per weather code and night flag, for the life of the process; the
     * key is the two values joined as text, so "06" at night becomes "06true" and a null code
     * becomes "nulltrue".
     */
    private val homeWeatherBgCache = HashMap<String, Drawable>()


    /**
     * Counts years with the literal 1991 rather than startYear, so the two must be changed
     * together; for 2024 and date "3月5日" this gives "1991年以来33个3月5日".
     */
    @JvmStatic
    fun getExtremeTempTitle(calendar: Calendar, date: String?): String {
        val year = calendar.get(Calendar.YEAR)
        val diffYear = year - 1991
        return String.format("%s年以来%s个%s", startYear, diffYear, date)
    }

    @JvmStatic
    fun getExtremeTempDesc(extremeLow: Double, extremeHigh: Double): String {
        // Joins the two bucket phrases from the low and high extreme-temperature tables into one
        // sentence, low first.
        val lowExtmTempDesc = getExtremeLowTempDesc(extremeLow)
        val highExtmTempDesc = getExtremeHighTempDesc(extremeHigh)
        return String.format("也曾历经%s，也曾感受%s", lowExtmTempDesc, highExtmTempDesc)
    }

    @JvmStatic
    fun getExtremeLowTempDesc(extremeLow: Double): String {
        // Checks the bands from coldest upward, so -15.0 stops at the second branch. Only NaN
        // fails every comparison, including the final >= 25.0, and so reaches the empty else.
        return when {
            extremeLow < -20.0 -> "凛冬极寒"
            extremeLow < -10.0 -> "刺骨冬寒"
            extremeLow < 0.0 -> "冰冷寒冬"
            extremeLow < 10.0 -> "初冬冷意"
            extremeLow < 15.0 -> "寒凉深秋"
            extremeLow < 20.0 -> "秋日凉意"
            extremeLow < 25.0 -> "夏夜舒爽"
            extremeLow >= 25.0 -> "盛夏之夜"
            else -> ""
        }
    }

    @JvmStatic
    fun getExtremeHighTempDesc(extremeHigh: Double): String {
        // Mirrors the low table, going from hottest downward with strict >, so exactly 40.0 falls
        // to "烈日高温". NaN is the only value that reaches the empty else.
        return when {
            extremeHigh > 40.0 -> "如火酷暑"
            extremeHigh > 35.0 -> "烈日高温"
            extremeHigh > 30.0 -> "炎炎夏日"
            extremeHigh > 25.0 -> "初夏热情"
            extremeHigh > 20.0 -> "春日舒暖"
            extremeHigh > 15.0 -> "温暖仲春"
            extremeHigh > 10.0 -> "初春暖意"
            extremeHigh > 0.0 -> "初冬暖阳"
            extremeHigh <= 0.0 -> "严寒暂缓"
            else -> ""
        }
    }

    @JvmStatic
    fun getExtremeRainDate(precDays: Double, extmPrecDate: String?): String {
        // A date is converted only when at least one rainy day is recorded; the converted value is
        // asserted non-null with !!. Zero or negative counts give an empty string.
        return if (precDays > 0) {
            WeatherInfoManagerUtil.getDateConversion(extmPrecDate)!!
        } else ""
    }

    @JvmStatic
    fun getExtremeRainDesc(calendar: Calendar, historyTodayBean: HistoryTodayBean): String {
        val md = getMd(calendar)
        val precDays = historyTodayBean.result.precDays
        // With no recorded rain, the fixed sentence names 1991 itself instead of using startYear.
        if (precDays <= 0) {
            return String.format("惊呆了！1991年至今所有%s，这里还没有出现过降水呢", md)
        } else {
            val year = getYear(calendar)
            // The range ends at last year. For 2024-03-05 this reads "1991~2023年的33个3月5日", where
            // 33 comes from getDiffDays and equals the years 1991 to 2023.
            val diffYear = year - 1
            val diffDays = getDiffDays(calendar)
            val precDaysDesc = historyTodayBean.result.precDaysDesc
            return String.format(
                "%s~%s年的%s个%s出现了%s天降水，%s",
                startYear,
                diffYear,
                diffDays,
                md,
                precDays,
                precDaysDesc
            )
        }
    }

    /**
     * 获取历史天数
     */
    @JvmStatic
    fun getDiffDays(calendar: Calendar): Int {
        // Counts how many times this calendar date occurred from startYear through last year.
        // Normally that is year − 1991, so 2024 gives 33.
        val md = getMd(calendar)
        var year = getYear(calendar)
        var diffYear = year - startYear
        // The check depends on getMd producing exactly "2月29日", so its pattern and this literal
        // must stay in step.
        if ("2月29日" == md) {
            // Leap days are counted in fours. For 2024, 2024 − 1989 = 35, and 35 / 4 = 8 in
            // integer division, which matches 1992, 1996, … 2020.
            year -= 1989
            diffYear = year / 4
        }
        return diffYear
    }

    /**
     * The pattern has no zero padding letters, giving text such as "3月5日" that is used both for
     * display and for the leap-day test.
     */
    @JvmStatic
    fun getMd(calendar: Calendar): String = DateUtils.format(calendar.time, "M月d日")

    fun getYear(calendar: Calendar): Int {
        return calendar.get(Calendar.YEAR)
    }

    /**
     * Calendar.MONTH is zero-based (January is 0); callers pass this value straight in as an index
     * into the monthly climate series.
     */
    @JvmStatic
    fun getMonth(calendar: Calendar): Int {
        return calendar.get(Calendar.MONTH)
    }

    /**
     * Adds one to turn the zero-based month into the display number, so March becomes "3月".
     */
    fun getMonthString(calendar: Calendar): String {
        return "${getMonth(calendar) + 1}月"
    }

    fun getDay(calendar: Calendar): Int {
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    @JvmStatic
    fun formatTemp(temp: Double): String {
        // Only the exact value 999999.0 becomes an empty string. Anything else uses Double's
        // default text, so 12.0 shows as "12.0".
        return if (999999.0 == temp) "" else temp.toString()
    }

    /**
     * 平均气温(最低)
     */
    @JvmStatic
    fun getAvgLowSeriesDesc(temp: Double): String {
        // The bands rise with inclusive upper bounds, so -25.0 matches "<= -20" and anything above
        // 15 takes the last line. The else is reached only by NaN.
        return when {
            temp <= -30 -> "恍若南极冰雪天，我与企鹅肩并肩"
            temp <= -20 -> "瀚海阑干百丈冰，覆盆之水瞬时凝"
            temp <= -10 -> "大棉裤套二棉裤，全副武装再出户"
            temp <= 0 -> "没暖气的日子里，我要如何活下去"
            temp <= 5 -> "即便在冰点之上，抵不过湿冷攻击"
            temp <= 10 -> "纵有阴雨妨春意，也留春色满人间"
            temp <= 15 -> "问世间冬为何物，直教人不穿秋裤"
            temp > 15 -> "偶尔还能穿短裤，冬日避寒好去处"

            else -> ""
        }
    }

    /**
     * 平均气温(最高)
     */
    @JvmStatic
    fun getAvgHighSeriesDesc(temp: Double): String {
        // The bands fall with inclusive lower bounds, so 27.0 lands in the ">= 25" line. Anything
        // below 15 takes the last branch, leaving the else for NaN.
        return when {
            temp >= 35 -> "“火炉”本炉，非洲朋友想回家"
            temp >= 30 -> "盛夏如火，只有空调能救我"
            temp >= 25 -> "热而不炎，盛夏避暑好去处"
            temp >= 20 -> "凉爽宜人，夏日终极避暑地"
            temp >= 15 -> "无夏之城，一年四季不穿单"
            temp < 15 -> "四季如冬，最热月也穿棉袄"

            else -> ""
        }
    }

    /**
     * 平均降水量描述
     */
    @JvmStatic
    fun getAvgPrecSeriesDesc(month: Int, resultBean: HistoricalClimateBean.ResultBean): String {
        // Totals all months of the series so that the chosen month can be shown as a share of the
        // year.
        var sum = 0.0
        resultBean.avgPrecSeries.forEach {
            sum += it
        }
        // A zero total shows 0% instead of dividing by zero. Otherwise, 30 out of 600 gives 0.05,
        // which prints as "5%" after %.0f rounding.
        val percent = if (sum > 0) (resultBean.avgPrecSeries[month] / sum).toFloat() else 0F
        return String.format("这个月下了全年 %.0f%% 的降水", percent * 100)
    }

    /**
     * 降雨天数描述
     */
    @JvmStatic
    fun getPrecDaySeriesDesc(month: Int, resultBean: HistoricalClimateBean.ResultBean): String {
        var sum = resultBean.precDaySeries[month]
        // The day is set to 1 before the month so that a lenient Calendar on, say, the 31st does
        // not roll a 30-day or February month into the next one.
        val maxDay = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, month)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The divisor is the day count of the given zero-based month in the current year; e.g.
        // 9 rainy days over 30 shows 30%.
        val percent = sum / maxDay
        return String.format("这个月有 %.0f%% 的天数在下雨或下雪", percent * 100)
    }

    /**
     * 相对湿度
     */
    @JvmStatic
    fun getAvgRhSeriesDesc(temp: Double): String {
        // The parameter is read as relative humidity despite its name. The bands are inclusive, so
        // 60 gives "湿度适宜", and anything above 65 (or NaN) takes the humid line.
        return when {
            temp <= 30 -> "天干物燥，小心火烛"
            temp <= 50 -> "天气较干，居家必备加湿器"
            temp <= 65 -> "湿度适宜，不燥不潮刚刚好"
            else -> "天气湿润，适当除湿比较好"
        }
    }

    @JvmStatic
    fun getMaxTempDifDesc(temp: Double): String {
        // The bands take the daily range with inclusive bounds; for example, 10.0 falls in "<=
        // 12", and anything above 15 gets the final proverb.
        return when {
            temp <= 6 -> "昼夜温差小，全天气温稳如狗"
            temp <= 9 -> "温差适中，昼夜体感较为分明"
            temp <= 12 -> "昼夜温差大，全天气温起伏明显"
            temp <= 15 -> "昼夜温差很大，全天气温起伏如换季"
            else -> "早穿棉袄午穿纱，抱着火炉吃西瓜"
        }
    }

    /**
     * Resolves the code and night flag to a type first. Types 1–10 each pick a colour, and every
     * other type uses the daytime fine colour.
     */
    @JvmStatic
    fun getHomeWeatherBgColor(weaCode: String?, isNight: Boolean): Int {
        val homeWeatherType = getHomeWeatherType(weaCode, isNight)
        return when (homeWeatherType) {
            1 -> R.color.home_bg_color_fine_night
            2 -> R.color.home_bg_color_cloudy
            3 -> R.color.home_bg_color_cloudy_night
            4 -> R.color.home_bg_color_overcast
            5 -> R.color.home_bg_color_fog
            6 -> R.color.home_bg_color_rain
            7 -> R.color.home_bg_color_snow
            8 -> R.color.home_bg_color_thunder
            9 -> R.color.home_bg_color_sand
            10 -> R.color.home_bg_color_haze
            else -> {
                R.color.home_bg_color_fine
            }
        }
    }


    /**
     * Matches raw two-character codes with no night handling. Code "0N" picks the same colour that
     * type N picks in the overload above; null or any other text falls back to fine.
     */
    @JvmStatic
    fun getHomeWeatherBgColor(weaCode: String?): Int {
        return when (weaCode) {
            "00" -> R.color.home_bg_color_fine
            "01" -> R.color.home_bg_color_fine_night
            "02" -> R.color.home_bg_color_cloudy
            "03" -> R.color.home_bg_color_cloudy_night
            "04" -> R.color.home_bg_color_overcast
            "05" -> R.color.home_bg_color_fog
            "06" -> R.color.home_bg_color_rain
            "07" -> R.color.home_bg_color_snow
            "08" -> R.color.home_bg_color_thunder
            "09" -> R.color.home_bg_color_sand
            "10" -> R.color.home_bg_color_haze
            else -> {
                R.color.home_bg_color_fine
            }
        }
    }

    /**
     * Only type 6 has its own image; every other type, night included, shares the fine image.
     */
    @JvmStatic
    fun getHomeWeatherBgImage(weaCode: String?, night: Boolean): Int {
        val homeWeatherType = getHomeWeatherType(weaCode, night)
        return when (homeWeatherType) {
            6 -> R.drawable.home_bg_image_rain
            else -> {
                R.drawable.home_bg_image_fine
            }
        }
    }

    /**
     * Drawables are loaded against the application context, so none is tied to an Activity.
     * Repeated calls with the same key return the same stored instance.
     */
    fun getHomeWeatherBgDrawable(weaCode: String?, night: Boolean): Drawable? {
        val key = "${weaCode}${night}"

        var drawable = homeWeatherBgCache[key]
        if (drawable == null) {
            val homeWeatherBgImage = getHomeWeatherBgImage(weaCode, night)
            drawable =
                AppCompatResources.getDrawable(MyApplication.getInstance(), homeWeatherBgImage)
            // Only a successful load is stored, so a null result is tried again on the next call
            // instead of being cached.
            drawable?.run {
                homeWeatherBgCache[key] = this
            }
        }
        return drawable
    }


    /**
     * Codes that HomeWeatherType cannot match, including null, count as FINE, so callers always
     * get a type number.
     */
    @JvmStatic
    fun getHomeWeatherType(
        weaCode: String?,
        night: Boolean
    ) = (HomeWeatherType.findByCode(weaCode, night) ?: HomeWeatherType.FINE).type

    @JvmStatic
    fun getHomeWarnBgRes(type: String): Int {
        // Matching is exact and case-sensitive on the English colour names; any other text yields
        // the empty drawable.
        return when (type) {
            "Blue" -> R.drawable.warning_lan
            "Yellow" -> R.drawable.warning_huang
            "Red" -> R.drawable.warning_hong
            "Orange" -> R.drawable.warning_cheng
            "White" -> R.drawable.warning_bai
            else -> R.drawable.empty
        }
    }

    /**
     * 风向
     */
    fun windDirectText(wdCode: String, wcCode: String): String {
        // Empty codes count as 0, while non-numeric text makes toInt throw NumberFormatException.
        val dir = if (wdCode.isEmpty()) 0 else wdCode.toInt()
        val power = if (wcCode.isEmpty()) 0 else wcCode.toInt()
        return when {
            // Direction 0 is split by power: calm air versus variable wind. Codes 1–9 name
            // directions, and any other direction value, such as 10 or -1, reads as no wind.
            dir == 0 && power == 0 -> "微风"
            dir == 0 && power != 0 -> "风向不定"
            dir == 1 -> "东北风"
            dir == 2 -> "东风"
            dir == 3 -> "东南风"
            dir == 4 -> "南风"
            dir == 5 -> "西南风"
            dir == 6 -> "西风"
            dir == 7 -> "西北风"
            dir == 8 -> "北风"
            dir == 9 -> "旋风"
            else -> "无风"
        }
    }

    /**
     * Windforce
     */
    fun windSeepNinty(wdCode: String, wcCode: String): String {
        // The parity of the current millisecond decides between "1级" and "2级" when both codes are
        // 0, so repeated calls can differ.
        val isZero = System.currentTimeMillis() % 2
        val dir = if (wdCode.isEmpty()) 0 else wdCode.toInt()
        val power = if (wcCode.isEmpty()) 0 else wcCode.toInt()
        return when {
            dir == 0 && power == 0 -> if (isZero == 0L) "1级" else "2级"
            // Once the calm case is excluded, only power decides the text. Power 0 with a non-zero
            // direction gives "<3级", and powers outside 0–9 give an empty string.
            power == 0 -> "<3级"
            power == 1 -> "3~4级"
            power == 2 -> "4~5级"
            power == 3 -> "5~6级"
            power == 4 -> "6~7级"
            power == 5 -> "7~8级"
            power == 6 -> "8~9级"
            power == 7 -> "9~10级"
            power == 8 -> "10~11级"
            power == 9 -> "11~12级"
            else -> ""
        }
    }

    /**
     * Type 1 means rain and type 2 means snow, each with a night variant; any other type gives
     * null.
     */
    fun getShortAnimName(rainSnowType: Int, night: Boolean): String? {
        return when (rainSnowType) {
            1 -> if (night) "rain_night" else "rain"
            2 -> if (night) "snow_night" else "snow"
            else -> null
        }
    }

    /**
     * 异常天气类型判断，0-没有异常标签，1-降雨异常，2-降雪异常
     */
    fun getExceptionWeatherType(resultBean: WeatherFactsBean.ResultBean): Int {
        // An empty nc_series means no label. Otherwise only the message text decides: containing
        // "雨" gives rain (1), and any other message counts as snow (2).
        return if (resultBean.nc_series.isEmpty()) 0 else {
            if (resultBean.nc_message.contains("雨")) 1 else 2
        }
    }


    /**
     * 获取实况空气质量圆环背景
     */
    @JvmStatic
    fun getHomeRealAirBg(air: Int): Int {
        // The breakpoints at 50, 100, 150, 200 and 300 make six buckets, so 120 picks bg3;
        // getHomeRealAirIcon uses the same breakpoints and must stay aligned.
        return when {
            air <= 50 -> R.drawable.home_now_air_bg1
            air <= 100 -> R.drawable.home_now_air_bg2
            air <= 150 -> R.drawable.home_now_air_bg3
            air <= 200 -> R.drawable.home_now_air_bg4
            air <= 300 -> R.drawable.home_now_air_bg5
            else -> R.drawable.home_now_air_bg6
        }

    }

    /**
     * 获取实况空气质量icon
     */
    @JvmStatic
    fun getHomeRealAirIcon(air: Int): Int {
        // Same six buckets as the ring background, numbered 0–5, so 120 picks icon 2.
        return when {
            air <= 50 -> R.drawable.home_real_air_0
            air <= 100 -> R.drawable.home_real_air_1
            air <= 150 -> R.drawable.home_real_air_2
            air <= 200 -> R.drawable.home_real_air_3
            air <= 300 -> R.drawable.home_real_air_4
            else -> R.drawable.home_real_air_5
        }
    }

    @JvmStatic
    fun getRainAnimLevel(prep: Double): Float {

        // Zero and negative amounts return at once. NaN passes this check but fails every branch
        // below, so it also ends at 0.0f.
        if (prep <= 0) {
            return 0.0f
        }
        // Each band is half-open with the lower bound included, so 25.0 gives 0.4f and 30.0 also
        // gives 0.4f.
        return when {
            prep > 0.0 && prep < 5.0 -> 0.1f
            prep >= 5.0 && prep < 25.0 -> 0.2f
            prep >= 25.0 && prep < 50.0 -> 0.4f
            prep >= 50.0 && prep < 100.0 -> 0.6f
            prep >= 100.0 -> 0.8f
            else -> 0.0f

        }
    }

    /**
     * Maps precipitation onto a piecewise-linear scale where each band spans one unit: (0, 2.5] →
     * 0–1, (2.5, 8] → 1–2, (8, 16] → 2–3, then 1/28 per unit above 16. For example, 12 gives 2.5
     * and 44 gives 4.0.
     */
    fun covertShortChartBarValue(value: Float): Float {
        if (value <= 0) return 0f
        return when {
            value <= 2.5 -> 0 + (value - 0) * 0.4f
            value <= 8 -> 1 + (value - 2.5f) * (0.2f / 1.1f)
            value <= 16 -> 2 + (value - 8) * (0.2f / 1.6f)
            else -> 3 + (value - 16) * (0.2f / 5.6f)
        }
    }

    /**
     * Uses exactly the same formula as covertShortChartBarValue, so bars and values line up only
     * while both are edited together.
     */
    fun covertShortChartValue(value: Float): Float {
        if (value <= 0) return 0f
        return when {
            value <= 2.5 -> 0 + (value - 0) * 0.4f
            value <= 8 -> 1 + (value - 2.5f) * (0.2f / 1.1f)
            value <= 16 -> 2 + (value - 8) * (0.2f / 1.6f)
            else -> 3 + (value - 16) * (0.2f / 5.6f)
        }
    }

    fun getHomeExceptionWeatherIcon(exceptionType: Int, weatherType: Int): Int {

        // The weatherType numbers follow getHomeWeatherType, where 1 is fine night, 3 is cloudy
        // night, 4 is overcast, 6 is rain, 8 is thunder and 9 is sand. Types 2, 5, 7, 10 and any
        // others use the daytime fine set.
        return when (weatherType) {
            1 -> {
                // Only exception levels 0–5 have icons; any other level gives the empty drawable.
                when (exceptionType) {
                    0 -> R.drawable.home_exception_fine_night_0
                    1 -> R.drawable.home_exception_fine_night_1
                    2 -> R.drawable.home_exception_fine_night_2
                    3 -> R.drawable.home_exception_fine_night_3
                    4 -> R.drawable.home_exception_fine_night_4
                    5 -> R.drawable.home_exception_fine_night_5
                    else -> R.drawable.empty
                }
            }
            3 -> {
                when (exceptionType) {
                    0 -> R.drawable.home_exception_cloudy_night_0
                    1 -> R.drawable.home_exception_cloudy_night_1
                    2 -> R.drawable.home_exception_cloudy_night_2
                    3 -> R.drawable.home_exception_cloudy_night_3
                    4 -> R.drawable.home_exception_cloudy_night_4
                    5 -> R.drawable.home_exception_cloudy_night_5
                    else -> R.drawable.empty
                }
            }
            6 -> {
                when (exceptionType) {
                    0 -> R.drawable.home_exception_rain_0
                    1 -> R.drawable.home_exception_rain_1
                    2 -> R.drawable.home_exception_rain_2
                    3 -> R.drawable.home_exception_rain_3
                    4 -> R.drawable.home_exception_rain_4
                    5 -> R.drawable.home_exception_rain_5
                    else -> R.drawable.empty
                }
            }
            4 -> {
                when (exceptionType) {
                    0 -> R.drawable.home_exception_overcast_0
                    1 -> R.drawable.home_exception_overcast_1
                    2 -> R.drawable.home_exception_overcast_2
                    3 -> R.drawable.home_exception_overcast_3
                    4 -> R.drawable.home_exception_overcast_4
                    5 -> R.drawable.home_exception_overcast_5
                    else -> R.drawable.empty
                }
            }
            8 -> {
                when (exceptionType) {
                    0 -> R.drawable.home_exception_thunder_0
                    1 -> R.drawable.home_exception_thunder_1
                    2 -> R.drawable.home_exception_thunder_2
                    3 -> R.drawable.home_exception_thunder_3
                    4 -> R.drawable.home_exception_thunder_4
                    5 -> R.drawable.home_exception_thunder_5
                    else -> R.drawable.empty
                }
            }
            9 -> {
                when (exceptionType) {
                    0 -> R.drawable.home_exception_sand_0
                    1 -> R.drawable.home_exception_sand_1
                    2 -> R.drawable.home_exception_sand_2
                    3 -> R.drawable.home_exception_sand_3
                    4 -> R.drawable.home_exception_sand_4
                    5 -> R.drawable.home_exception_sand_5
                    else -> R.drawable.empty
                }
            }
            else -> {
                when (exceptionType) {
                    0 -> R.drawable.home_exception_fine_0
                    1 -> R.drawable.home_exception_fine_1
                    2 -> R.drawable.home_exception_fine_2
                    3 -> R.drawable.home_exception_fine_3
                    4 -> R.drawable.home_exception_fine_4
                    5 -> R.drawable.home_exception_fine_5
                    else -> R.drawable.empty
                }
            }
        }
    }

    fun getYearbookExceptionIcon(exceptionType: Int, selected: Boolean): Int {
        // Selected state picks the "_1" icons and unselected the "_0" icons. Unlike the home
        // icons, an unknown type falls back to the rain icon instead of an empty one.
        return if (selected) {
            when (exceptionType) {
                0 -> R.drawable.yearbook_exception_rain_1
                1 -> R.drawable.yearbook_exception_wind_1
                2 -> R.drawable.yearbook_exception_temp_1
                3 -> R.drawable.yearbook_exception_fog_1
                4 -> R.drawable.yearbook_exception_frost_1
                5 -> R.drawable.yearbook_exception_hail_1
                else ->R.drawable.yearbook_exception_rain_1
            }
        } else {
            when (exceptionType) {
                0 -> R.drawable.yearbook_exception_rain_0
                1 -> R.drawable.yearbook_exception_wind_0
                2 -> R.drawable.yearbook_exception_temp_0
                3 -> R.drawable.yearbook_exception_fog_0
                4 -> R.drawable.yearbook_exception_frost_0
                5 -> R.drawable.yearbook_exception_hail_0
                else ->R.drawable.yearbook_exception_rain_0
            }
        }

    }

    /**
     * The first year of the climate record, used by the title, the rain sentence and getDiffDays.
     */
    private const val startYear = 1991
}
