/*
 * Turns a weather result's hourly forecast into RecyclerView rows, and adds a sunrise or sunset
 * row right after each forecast hour in which one falls. setData must run before any binding. It
 * works out today's and tomorrow's sun times into the fields, and addSunriseSunsetTime then uses
 * them to build the extended source list kept in mHourWeatherListWithSun. That list is mapped
 * one-to-one into mWeatherList and mTempList, and the adapter is refreshed. onBindViewHolder reads
 * the row at a position from mWeatherList and the raw entry at the same position from
 * mHourWeatherListWithSun, so both lists must keep the same length and order.
 */
package com.zaldenex.kantian.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.luck.picture.lib.utils.SpUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.Hour24Bean
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.view.HomeWeatherTwentyFourHourLineView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Rows change only through setData, so getItemCount returns 0 until it has run once.
 */
class HomeCardTwentyFourHourAdapter :
    RecyclerView.Adapter<HomeCardTwentyFourHourAdapter.CardHour24AdapterViewHolder>() {
    /**
     * Created once from the application context and reused for every item view this adapter
     * inflates.
     */
    private var mLayoutInflater: LayoutInflater = LayoutInflater.from(MyApplication.getContext())
    private val mWeatherList: MutableList<Hour24Bean> = ArrayList()
    /**
     * Extended source list built by addSunriseSunsetTime. While it is still null, getShowTime
     * returns an empty string and ordinary rows get no weather icon set.
     */
    private var mHourWeatherListWithSun: CopyOnWriteArrayList<HomePageWeatherInfoBean.ResultBean.FcHoursBean>? =
        null
    /**
     * Temperature of every row in row order. It is handed in full to each cell's line view along
     * with that cell's position.
     */
    private var mTempList: ArrayList<Int> = arrayListOf()
    /**
     * The hour keys here are yyyyMMdd followed by the hour, the same form as a forecast entry's
     * fc_time, so addSunriseSunsetTime can match them by plain equality.
     */
    private var mSunriseTimeDayInHourToday: String = "" //当天日出
    private var mSunsetTimeDayInHourToDay: String = "" //当天日落
    private var mSunsetTimeMinutesToday: String = "" //日落时间 到分钟
    private var mSunriseTimeMinutesToday: String = "" //日出时间 到分钟
    private var mSunriseTimeDayInHourTomorrow: String = "" //明天日出
    private var mSunsetTimeDayInHourTomorrow = "" //明天日落

    private var mSunriseShowTimeToday = "" //今天日出 到分钟
    private var mSunsetShowTimeToday = "" //今天日落 到分钟

    private var mSunriseShowTimeTomorrow = "" //明天日出 到分钟
    private var mSunsetShowTimeTomorrow = "" //明天日落

    fun setData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        // Element 0 is read as sunrise and element 1 as sunset. The helpers below split each on
        // ':', so they are expected as hour:minute text such as 06:12.
        val sunriseAndSunsetShowTime =
            WeatherInfoManagerUtil.getSunriseAndSunset(Date())
        mSunriseShowTimeToday = sunriseAndSunsetShowTime[0]!! //拿到完整格式
        mSunsetShowTimeToday = sunriseAndSunsetShowTime[1]!!

        mSunriseTimeDayInHourToday =
            getSunriseToday(mSunriseShowTimeToday) // 日出 到小时
        mSunsetTimeDayInHourToDay =
            getSunsetToday(mSunsetShowTimeToday)// 日落 到小时

        // The minute-precision keys are parsed with yyyyMMddHHmm in addSunriseSunsetTime to decide
        // whether today's sun event is still ahead.
        mSunsetTimeMinutesToday =
            getSunriseSunsetTodayMinutes(mSunsetShowTimeToday) //日落时间 到分钟
        mSunriseTimeMinutesToday =
            getSunriseSunsetTodayMinutes(mSunriseShowTimeToday) //日出时间 到分钟


        //明天
        val sunriseAndSunsetShowTimeTomorrow =
            WeatherInfoManagerUtil.getSunriseAndSunset(DateUtils.strToDate(DateUtils.getTomorrowDateStr("yyyyMMdd")))
        // Tomorrow's times are computed for tomorrow's date. Only their hour keys are built,
        // because tomorrow's events are inserted without any check against the current time.
        mSunriseShowTimeTomorrow = sunriseAndSunsetShowTimeTomorrow[0]
        mSunsetShowTimeTomorrow = sunriseAndSunsetShowTimeTomorrow[1]

        mSunriseTimeDayInHourTomorrow = getSunriseTomorrow(mSunriseShowTimeTomorrow)
        mSunsetTimeDayInHourTomorrow = getSunsetTomorrow(mSunsetShowTimeTomorrow)


        //24小时数据
        val fcHours: CopyOnWriteArrayList<HomePageWeatherInfoBean.ResultBean.FcHoursBean> =
            homePageWeatherInfoBeanResult.fcHours
        // Must run after all the sun fields above are set, since it compares each forecast hour
        // with them.
        val hourWeatherListWithSun = addSunriseSunsetTime(fcHours)

        val dataList = mutableListOf<Hour24Bean>()
        // size is null only when the returned list is null, and in that case the rows are simply
        // cleared.
        val size = hourWeatherListWithSun?.size
        if (size != null) {
            for (index in 0 until size) {
                val time: String
                val image: Int
                val desc: String
                var aqi = ""
                var aqiBg = -1
                // Inserted sun rows keep their hour:minute show time as the label. Forecast rows
                // have their yyyyMMddHH time reformatted to the hour followed by 时.
                if (hourWeatherListWithSun[index].sunType == 0) { //日出
                    time = hourWeatherListWithSun[index].fc_time
                    desc = "日出"
                    image = R.drawable.sunrise
                } else if (hourWeatherListWithSun[index].sunType == 1) { //日落
                    time = hourWeatherListWithSun[index].fc_time
                    desc = "日落"
                    image = R.drawable.sunset
                } else {
                    val date = DateUtils.strToDate(hourWeatherListWithSun[index].fc_time, "yyyyMMddHH")
                    time = TimeUtils.date2String(date, "HH时")
                    // The icon is chosen with the night flag when the forecast hour is not
                    // daytime.
                    val isDay = WeatherInfoManagerUtil.isDay(date)
                    image = WeatherInfoManagerUtil.getWeatherImage(
                        WeatherInfoManagerUtil.weatherText(
                            hourWeatherListWithSun[index].wp
                        ), !isDay
                    )
                    desc = WeatherInfoManagerUtil.weatherText15days(
                        WeatherInfoManagerUtil.weatherText(
                            hourWeatherListWithSun[index].wp
                        )
                    )
                }
                // Takes the text before the decimal point, so 23.7 becomes 23.
                val temp: Int =
                    if (hourWeatherListWithSun[index].tem.toString().contains(".")) hourWeatherListWithSun[index].tem.toString()
                        .split(
                            '.'
                        )[0].toInt() else 0
                // Only when aqi differs from 100000 are the label and background resource filled
                // in. Otherwise aqi stays empty and aqiBg stays -1, which onBindViewHolder treats
                // as no AQI to show.
                if (hourWeatherListWithSun[index].aqi != 100000) {
                    aqi = WeatherInfoManagerUtil.setAqiContaminated(hourWeatherListWithSun[index].aqi)
                    aqiBg = WeatherInfoManagerUtil.AirType_back(hourWeatherListWithSun[index].aqi.toDouble())
                }
                val wp = hourWeatherListWithSun[index].wp
                val wd = hourWeatherListWithSun[index].wd
                val ws = hourWeatherListWithSun[index].ws
                val sunType = hourWeatherListWithSun[index].sunType
                // Exactly one row per source entry, in the same order, so a position indexes both
                // mWeatherList and mHourWeatherListWithSun.
                dataList.add(
                    Hour24Bean(
                        time,
                        image,
                        desc,
                        temp,
                        aqi,
                        aqiBg,
                        wp,
                        wd,
                        ws,
                        sunType
                    )
                )
            }
        }
        // Refilled in place rather than replaced, so the adapter keeps working on the same list
        // object.
        mWeatherList.clear()
        mWeatherList.addAll(dataList)
        // Rebuilt from the new rows so every line view sees the full temperature series for the
        // current data.
        mTempList.apply {
            clear()
            for (bean in mWeatherList) {
                add(bean.temp)
            }
        }

        // A full refresh is used because sun rows can be inserted anywhere and shift every later
        // position.
        notifyDataSetChanged()
    }

    /**
     * 添加日出和日落时间点
     *
     * @param hoursListOriginal  原始列表
     * @return 带有日出日落时间的列表数据
     */
    private fun addSunriseSunsetTime(
        hoursListOriginal: CopyOnWriteArrayList<HomePageWeatherInfoBean.ResultBean.FcHoursBean>
    ): CopyOnWriteArrayList<HomePageWeatherInfoBean.ResultBean.FcHoursBean> {
        // Works on a copy, so the caller's fcHours list is never changed by the insertions.
        val list = CopyOnWriteArrayList<HomePageWeatherInfoBean.ResultBean.FcHoursBean>()
        for (data in hoursListOriginal) {
            list.add(data)
        }
        LogUtil.d("HOUR_TAG","添加日出日落")
        var insert = 0
        // Iterating a CopyOnWriteArrayList walks a snapshot, so the rows added during the loop are
        // not visited again. index counts positions in the snapshot, while insert counts the rows
        // added so far.
        for ((index, fcHoursBean) in list.withIndex()) {
            when (fcHoursBean.fc_time) {
                //日出时间
                mSunriseTimeDayInHourToday, mSunriseTimeDayInHourTomorrow -> {
                    // Today's sunrise is added only if the current time is at or before the
                    // sunrise minute. Tomorrow's sunrise is always added.
                    if ((fcHoursBean.fc_time == mSunriseTimeDayInHourToday && (System.currentTimeMillis() <= DateUtils.date2TimeStamp(
                            mSunriseTimeMinutesToday,
                            "yyyyMMddHHmm"
                        )))
                        || fcHoursBean.fc_time == mSunriseTimeDayInHourTomorrow
                    ) {
                        insert++
                        val hourTimeSunriseSunset =
                            HomePageWeatherInfoBean.ResultBean.FcHoursBean()
                        // The sun row's fc_time becomes the hour:minute show time rather than
                        // yyyyMMddHH. setData and getShowTime rely on that to label it as given.
                        if (fcHoursBean.fc_time == mSunriseTimeDayInHourToday) { //今天
                            hourTimeSunriseSunset.fc_time = mSunriseShowTimeToday
                        } else {//明天
                            hourTimeSunriseSunset.fc_time = (mSunriseShowTimeTomorrow)
                        }
                        // Copies the hour's weather, wind, AQI and temperature, so the sun row
                        // shows the same values as the forecast hour it follows.
                        hourTimeSunriseSunset.wp = (fcHoursBean.wp)
                        hourTimeSunriseSunset.ws = (fcHoursBean.ws)
                        hourTimeSunriseSunset.wd = (fcHoursBean.wd)
                        hourTimeSunriseSunset.aqi = (fcHoursBean.aqi)
                        hourTimeSunriseSunset.sunType = (0)
                        hourTimeSunriseSunset.tem = (fcHoursBean.tem)
                        // index + insert puts the row right after its matching hour in the growing
                        // list. For example, sunrise matching snapshot index 1 is added at 2. A
                        // later sunset at snapshot index 12, whose hour now sits at 13, is added
                        // at 14.
                        list.add(index + insert, hourTimeSunriseSunset)
                        LogUtil.d("HOUR_TAG","添加日出:$index==${hourTimeSunriseSunset.toString()}")
                    }
                }
                mSunsetTimeDayInHourToDay, mSunsetTimeDayInHourTomorrow -> {
                    // Same rule for sunset: today's sunset is added only while the current time is
                    // at or before the sunset minute, and tomorrow's is always added.
                    if ((fcHoursBean.fc_time == mSunsetTimeDayInHourToDay && (System.currentTimeMillis() <= DateUtils.date2TimeStamp(
                            mSunsetTimeMinutesToday,
                            "yyyyMMddHHmm"
                        )))
                        || fcHoursBean.fc_time == mSunsetTimeDayInHourTomorrow
                    ) {
                        insert++
                        val hourTimeSunriseSunset =
                            HomePageWeatherInfoBean.ResultBean.FcHoursBean()
                        //日落时间
                        if (fcHoursBean.fc_time == mSunsetTimeDayInHourToDay) { //今天
                            hourTimeSunriseSunset.fc_time = mSunsetShowTimeToday
                        } else {//明天
                            hourTimeSunriseSunset.fc_time = mSunsetShowTimeTomorrow
                        }
                        hourTimeSunriseSunset.wp = (fcHoursBean.wp)
                        hourTimeSunriseSunset.ws = (fcHoursBean.ws)
                        hourTimeSunriseSunset.wd = (fcHoursBean.wd)
                        hourTimeSunriseSunset.aqi = (fcHoursBean.aqi)
                        hourTimeSunriseSunset.sunType = (1)
                        hourTimeSunriseSunset.tem = (fcHoursBean.tem)
                        list.add(index + insert, hourTimeSunriseSunset)
                        LogUtil.d("HOUR_TAG","添加日落:$index==${hourTimeSunriseSunset.toString()}")
                    }
                }
            }
        }

        LogUtil.d("HOUR_TAG","添加完日出日落:${list}")
        // Kept so that binding can read each row's raw fc_time at the same position.
        mHourWeatherListWithSun = list
        return list
    }

    /**
     * Returns today's yyyyMMdd joined to the text before the first colon. An empty input returns
     * an empty string.
     */
    private fun getSunriseToday(sunriseTimeSpecial: String): String {
        val strDate: String = DateUtils.dateToString(
            Date(), "yyyyMMdd"
        )
        var beginTime = String()
        //日期拼接小时
        if (!TextUtils.isEmpty(sunriseTimeSpecial)) {
            val riseTime = sunriseTimeSpecial.split(":").toTypedArray()
            beginTime = String.format("%s%s", strDate, riseTime[0])
        }
        return beginTime
    }

    /**
     * Same as getSunriseToday, but uses tomorrow's date.
     */
    private fun getSunsetTomorrow(sunsetTimeSpecial: String): String {
        val strDate: String =
            DateUtils.getTomorrowDateStr("yyyyMMdd")
        var beginTime = String()
        //日期拼接小时
        if (!TextUtils.isEmpty(sunsetTimeSpecial)) {
            val riseTime = sunsetTimeSpecial.split(":").toTypedArray()
            beginTime = String.format("%s%s", strDate, riseTime[0])
        }
        return beginTime
    }

    /**
     * Same as getSunriseToday, but uses tomorrow's date.
     */
    private fun getSunriseTomorrow(sunriseTimeSpecial: String): String {
        val strDate: String =
            DateUtils.getTomorrowDateStr("yyyyMMdd")
        var beginTime = String()
        //日期拼接小时
        if (!TextUtils.isEmpty(sunriseTimeSpecial)) {
            val riseTime = sunriseTimeSpecial.split(":").toTypedArray()
            beginTime = String.format("%s%s", strDate, riseTime[0])
        }
        return beginTime
    }

    /**
     * Same as getSunriseToday, applied to the sunset time.
     */
    private fun getSunsetToday(sunsetTimeSpecial: String): String {
        val strDate: String = DateUtils.dateToString(
            Date(), "yyyyMMdd"
        )
        var beginTime = String()
        //日期拼接小时
        if (!TextUtils.isEmpty(sunsetTimeSpecial)) {
            val riseTime = sunsetTimeSpecial.split(":").toTypedArray()
            beginTime = String.format("%s%s", strDate, riseTime[0])
        }
        return beginTime
    }

    /**
     * Joins today's date with the hour and minute parts, so 18:45 yields yyyyMMdd1845. A non-empty
     * input without a colon throws, because riseTime[1] does not exist.
     */
    private fun getSunriseSunsetTodayMinutes(sunriseSunsetTimeSpecial: String): String {
        val strDate: String = DateUtils.dateToString(
            Date(), "yyyyMMdd"
        )
        var beginTime = String()
        //日期拼接小时和分钟
        if (!TextUtils.isEmpty(sunriseSunsetTimeSpecial)) {
            val riseTime = sunriseSunsetTimeSpecial.split(":").toTypedArray()
            beginTime = String.format("%s%s%s", strDate, riseTime[0], riseTime[1])
        }
        return beginTime
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardHour24AdapterViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself, while parent
        // still supplies the layout params.
        val inflate: View =
            mLayoutInflater.inflate(R.layout.item_home_24hour_forecast, parent, false)

        return CardHour24AdapterViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return mWeatherList.size
    }

    /**
     * Position 0 always reads 现在. Other positions are labelled from the raw entry at the same
     * position in mHourWeatherListWithSun.
     */
    private fun getShowTime(position: Int): String {

        if (0 == position) {
            return "现在"
        }
        mHourWeatherListWithSun?.let {
            val date = DateUtils.strToDate(it[position].fc_time, "yyyyMMddHH")
            if (date != null) {
                return String.format(
                    "%s点",
                    TimeUtils.date2String(date, "HH")
                )
            }
            // 日出日落项的时间不是 yyyyMMddHH 格式，原样显示
            return it[position].fc_time
        }
        return ""
    }


    /**
     * Each of the three rows is shown unless its stored preference is false, and a missing
     * preference counts as true. They are read on every bind, so a changed setting shows up once
     * items are rebound.
     */
    override fun onBindViewHolder(holder: CardHour24AdapterViewHolder, position: Int) {
        //隐藏/显示项处理
        holder.weatherAqiTv.visibility =
            if (SpUtils.getBoolean(MyApplication.getContext(), "air_quality",true)) View.VISIBLE else View.GONE

        holder.weatherWindDirection.visibility =
            if (SpUtils.getBoolean(MyApplication.getContext(), "wind_direct",true)) View.VISIBLE else View.GONE

        holder.weatherWindLevel.visibility =
            if (SpUtils.getBoolean(MyApplication.getContext(), "wind_power",true)) View.VISIBLE else View.GONE

        // The first row is always dark and bold. Other rows are normal weight and turn grey only
        // when all three optional rows are hidden.
        if (position == 0) {
            holder.weatherTime.setTextColor(Color.parseColor("#222222")) //当前  默认
            holder.weatherTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            //三项都隐藏时 时间灰色
            holder.weatherTime.setTextColor(Color.parseColor("#222222")) //默认
            holder.weatherTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            if (holder.weatherAqiTv.visibility == View.VISIBLE
                || holder.weatherWindDirection.visibility == View.VISIBLE
                || holder.weatherWindLevel.visibility == View.VISIBLE
            ) {
                holder.weatherTime.setTextColor(Color.parseColor("#222222"))
            } else {
                holder.weatherTime.setTextColor(Color.parseColor("#999999"))
            }
        }

        holder.weatherTime.text =
            if (position == 0) "现在" else getShowTime(position)

        // Sun rows override the colour chosen above with dark bold time and also bold the
        // description.
        if (mWeatherList[position].sunType == 0) {
            holder.weatherIcon.setImageResource(R.drawable.sunrise)
            holder.weatherTime.setTextColor(Color.parseColor("#222222"))
            holder.weatherTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.weatherDescTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else if (mWeatherList[position].sunType == 1) {
            holder.weatherIcon.setImageResource(R.drawable.sunset)
            holder.weatherTime.setTextColor(Color.parseColor("#222222"))
            holder.weatherTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.weatherDescTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            // The day or night icon is decided from the raw yyyyMMddHH time at the same position,
            // which only ordinary rows have.
            mHourWeatherListWithSun?.let {
                val isDay: Boolean =
                    WeatherInfoManagerUtil.isDay(
                        DateUtils.strToDate(
                            it[position].fc_time,
                            "yyyyMMddHH"
                        )
                    )
                WeatherInfoManagerUtil.setWeatherIconByCode(
                    mWeatherList[position].weatherCode,
                    holder.weatherIcon,
                    isDay
                )
            }

            // The time style is set again here because holders are recycled, and one that last
            // showed a bold sun row must be returned to the ordinary style.
            if (position == 0) {//当前 默认
                holder.weatherTime.setTextColor(Color.parseColor("#222222"))
                holder.weatherTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                holder.weatherTime.setTextColor(
                    Color.parseColor(
                        if (holder.weatherAqiTv.visibility == View.VISIBLE
                            || holder.weatherWindDirection.visibility == View.VISIBLE
                            || holder.weatherWindLevel.visibility == View.VISIBLE
                        ) "#222222" else "#999999"
                    )
                )
                holder.weatherTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // The description weight is reset for the same reason: a recycled holder may still be
            // bold from a sun row.
            holder.weatherDescTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)//天气描述默认
        }

        holder.weatherDescTv.text = mWeatherList[position].desc

        holder.weatherTempTv.text =
            String.format("%s°", mWeatherList[position].temp)

        // The AQI is shown only when both the label and the background resource were filled in by
        // setData.
        if (!TextUtils.isEmpty(mWeatherList[position].aqi) && mWeatherList[position].aqiBg!=-1
        ) {
            holder.weatherAqiTv.text = mWeatherList[position].aqi
            holder.weatherAqiTv.setBackgroundResource(mWeatherList[position].aqiBg)
        } else {
            holder.weatherAqiTv.text = ""
            // Resource 0 removes any background left over from a previous binding of this holder.
            holder.weatherAqiTv.setBackgroundResource(0)
        }

        holder.weatherWindDirection.text = mWeatherList[position].windDirection
        // A wind level of 0级 is displayed as 微风.
        if ("0级" == mWeatherList[position].windLevel) {
            holder.weatherWindLevel.text = "微风"
        } else holder.weatherWindLevel.text = mWeatherList[position].windLevel

        // Each cell gets the whole temperature list plus its own position, along with its weather
        // code and description.
        holder.weatherLineView.setTempData(
            mTempList,
            position,
            mWeatherList[position].weatherCode,
            mWeatherList[position].desc
        )
    }

    /**
     * Looks up each child view once per inflated item, so later binds only set values on these
     * references.
     */
    class CardHour24AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var weatherTime: TextView = itemView.findViewById(R.id.tv_time)
        val weatherIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val weatherDescTv: TextView = itemView.findViewById(R.id.tv_desc)
        val weatherTempTv: TextView = itemView.findViewById(R.id.tv_temp)
        val weatherAqiTv: TextView = itemView.findViewById(R.id.tv_aqi)
        val weatherWindDirection: TextView = itemView.findViewById(R.id.wind_direction_tv)
        val weatherWindLevel: TextView = itemView.findViewById(R.id.wind_level_tv)
        val weatherLineView: HomeWeatherTwentyFourHourLineView =
            itemView.findViewById(R.id.weather_line_view)

    }
}
