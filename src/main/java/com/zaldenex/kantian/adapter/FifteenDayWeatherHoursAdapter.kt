/*
 * Shows one day's hourly forecast in a RecyclerView, with extra rows for sunrise and sunset placed
 * next to the hours they fall in. Callers pass the hours, the sunrise and sunset times and the air
 * readings to setDayHoursData. That method finds the matching hours on a copy of the list and
 * builds the merged list. It then grows the air list by the same insertions, copies the readings
 * onto the rows, derives the integer temperatures and refreshes. onBindViewHolder reads the merged
 * list, the temperatures and the day flags to pick icons, labels, colours and the mask over past
 * hours. The index and clone fields pass state between these steps, so they must run in the order
 * setDayHoursData calls them.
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
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.FifteenDayWeatherHour
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.FifteenDayWeatherDetailDataManager
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.view.HomeWeatherTwentyFourHourLineView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class FifteenDayWeatherHoursAdapter :
    RecyclerView.Adapter<FifteenDayWeatherHoursAdapter.CardHour24AdapterViewHolder>() {

    /**
     * Holds the merged list after setDayHoursData, so its size includes the inserted sunrise and
     * sunset rows; null yields no items.
     */
    var mHoursWeatherList: List<FifteenDayWeatherHour>? = null

    /**
     * Created once from the application context and reused for every row.
     */
    private var mLayoutInflater: LayoutInflater = LayoutInflater.from(MyApplication.getContext())

    /**
     * Integer part of each merged row's temperature, index-aligned with mHoursWeatherList; the
     * whole list goes to every row's line view.
     */
    private var mTempList = ArrayList<Int>()

    /**
     * The adapter's own copy of the caller's air readings, grown by addAirList so its indices
     * match the merged rows.
     */
    private var mAirListData: MutableList<Int> = ArrayList()

    private var mIsToday = false

    /**
     * Hour text before the first colon of the sunrise and sunset strings, compared with each row's
     * hour in addSunriseSunsetTime.
     */
    private var mSunriseTimeHourCurrentDay = ""
    private var mSunsetTimeHourCurrentDay = ""

    /**
     * Positions of the matched hours, counted among plain rows only and before any insertion;
     * mergeList and addAirList offset from them.
     */
    private var sunRiseIndex = 0
    private var sunSetIndex = 0

    /**
     * Clones of the matched hours marked as sunrise and sunset; mergeList reads them, so they must
     * have been set first.
     */
    private lateinit var sunRiseWeatherInfo: FifteenDayWeatherHour
    private lateinit var sunSetWeatherInfo: FifteenDayWeatherHour

    private var mSunriseShowTime = ""
    private var mSunsetShowTime = ""

    private var mIsYesterday = false
    /**
     * Set while binding the row for the current hour today; otherwise it keeps its last value.
     */
    var mCurrentHourPosition = 0
    /**
     * Today's date plus the sunset hour and minute as yyyyMMddHHmm, read by isNeedAddSunsetTime.
     */
    private var mSunsetTimeMinutesToday = ""
    /**
     * Current hour as two-digit text, taken when data is set; binding reads it, so setDayHoursData
     * must run before any row is bound.
     */
    private lateinit var mCurrentHour: String

    /**
     * @param up 日出时间
     * @param down 日落时间
     * @param isToday  是否是今日
     * @param airList 空气质量数据
     */
    fun setDayHoursData(
        hourWeatherList: List<FifteenDayWeatherHour>?,
        up: String,
        down: String,
        isToday: Boolean,
        isYesterday: Boolean,
        airList: List<Int>
    ) {
        mSunriseShowTime = up
        mSunsetShowTime = down

        // Copies the readings one by one so later insertions change only this adapter's list, not
        // the caller's.
        mAirListData.clear()
        airList.forEach {
            mAirListData.add(it)
        }

        mIsToday = isToday
        mIsYesterday = isYesterday
        mHoursWeatherList = hourWeatherList

        // For example, up "06:12" gives "06", and down "18:45" gives "18" and a sunset stamp
        // ending in "1845".
        mSunriseTimeHourCurrentDay = getSunriseSunsetHour(up)
        mSunsetTimeHourCurrentDay = getSunriseSunsetHour(down)
        mSunsetTimeMinutesToday = getSunsetTodayMinutes(down)
        // Read once here, so the "现在" label and the masking stay at this hour until data is set
        // again.
        mCurrentHour = TimeUtils.date2String(Date(), "HH")

        // With no hours, the flags and times are still updated, but nothing is merged and no
        // refresh is sent.
        if (mHoursWeatherList == null) return

        // Runs on a copy and only for its side effects: it fills the index and clone fields that
        // mergeList and addAirList read, and its return value is unused.
        addSunriseSunsetTime(getCopyArrayList(mHoursWeatherList))
        mHoursWeatherList = mergeList(mHoursWeatherList!!)
        // Must follow mergeList, since it writes readings onto the merged rows by position.
        addAirList()
        mHoursWeatherList?.let {
            mTempList.clear()
            for (hour in it) {
                var temperature = 0
                // Takes the text before the dot, so 23.6 becomes 23 and -3.5 becomes -3; a value
                // whose text has no dot is recorded as 0.
                if (hour.tem.toString().contains(".")) {
                    temperature = hour.tem.toString().split(".")[0].toInt()
                }
                mTempList.add(temperature)
            }
        }
        // The whole list is rebuilt, so a full refresh is sent rather than item-level
        // notifications.
        notifyDataSetChanged()
    }

    /**
     * 插入空气质量数据
     */
    private fun addAirList() {
        // With no readings, rows keep the aqi they arrived with.
        if (mAirListData.size > 0) {
            LogUtil.d("AIR", "原始空气质量${mAirListData}")

            // Gives each inserted row the reading of the hour it was cloned from, at the same
            // positions mergeList uses, so the air list grows in step with the merged weather
            // list. The list always grows by two, even when no sunset row was merged.
            mAirListData.add(sunRiseIndex + 1, mAirListData[sunRiseIndex])
            mAirListData.add(sunSetIndex + 2, mAirListData[sunSetIndex + 1])

            LogUtil.d(
                "AIR",
                "插入后空气质量==位置===$sunRiseIndex==${sunSetIndex}${mAirListData}"
            )
            // Each merged row takes the reading at its own index, so the air list must be at least
            // as long as the merged list. mergeList keeps the caller's objects, so their aqi
            // changes too.
            mHoursWeatherList?.forEachIndexed { index, hour ->
                hour.aqi = mAirListData[index]
            }

            LogUtil.d(
                "AIR",
                "天气数据插入空气质量${mHoursWeatherList}"
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHour24AdapterViewHolder {
        val view =
            mLayoutInflater.inflate(R.layout.adapter_item_fifteen_day_hours, parent, false)
        return CardHour24AdapterViewHolder(view)
    }

    /**
     * Zero until setDayHoursData supplies a list; the count includes the inserted rows.
     */
    override fun getItemCount() = mHoursWeatherList?.let { it.size } ?: 0

    /**
     * Looks up every child view once per inflated row, so binding does no view searches.
     */
    class CardHour24AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var weatherTime: TextView = itemView.findViewById(R.id.tv_time) //时间
        val weatherIcon: ImageView = itemView.findViewById(R.id.iv_icon) // 图标
        val weatherDescTv: TextView = itemView.findViewById(R.id.tv_desc) // 描述
        val weatherAqiTv: TextView = itemView.findViewById(R.id.tv_aqi)
        val weatherWindDirection: TextView = itemView.findViewById(R.id.wind_direction_tv) // 风向
        val weatherWindLevel: TextView = itemView.findViewById(R.id.wind_level_tv) // 风力

        val weatherLineView: HomeWeatherTwentyFourHourLineView =
            itemView.findViewById(R.id.weather_line_view) // 自定义折线图

        /**
         * Overlay shown on hours that have passed.
         */
        val maskIv: ImageView = itemView.findViewById<ImageView>(R.id.mask_iv)
    }

    /**
     * Joins today's yyyyMMdd with the hour and minute of an "HH:mm" input, so "18:45" gives
     * today's date followed by "1845". Empty input gives ""; a non-empty input needs a colon,
     * since split[1] is read.
     */
    private fun getSunsetTodayMinutes(sunsetTime: String): String {
        val dateToday = DateUtils.dateToString(Date(), "yyyyMMdd")
        if (!TextUtils.isEmpty(sunsetTime)) {
            val split = sunsetTime.split(":")
            return String.format("%s%s%s", dateToday, split[0], split[1])
        }
        return ""
    }

    /**
     * Returns the text before the first colon, so "06:12" gives "06", or "" for empty input. It
     * matches a row only when getPerHour returns the same text form.
     */
    private fun getSunriseSunsetHour(sunriseTime: String): String {
        if (!TextUtils.isEmpty(sunriseTime)) {
            val split = sunriseTime.split(":")
            return String.format("%s", split[0])
        }
        return ""
    }

    /**
     * 合并24h的list
     * 因为涉及到日出日落是动态添加的数据
     */
    private fun mergeList(sourceList: List<FifteenDayWeatherHour>): List<FifteenDayWeatherHour> {
        // Copies the references into a new list, so the insertions leave the source list
        // unchanged.
        val resultList = ArrayList<FifteenDayWeatherHour>()
        for (i in sourceList.indices) {
            resultList.add(sourceList[i])
        }
        // Inserts right after the sunrise hour: a sunRiseIndex of 6 puts the marker at 7, ahead of
        // the next hour's row.
        resultList.add(sunRiseIndex + 1, sunRiseWeatherInfo)
        if (isNeedAddSunsetTime()) {
            // Offset by two because the sunrise insertion shifted every later row by one. A
            // sunSetIndex of 18 puts the marker at 20, right after that hour's row, which now sits
            // at 19. This holds when sunrise comes before sunset.
            resultList.add(sunSetIndex + 2, sunSetWeatherInfo)
        }
        return resultList
    }

    /**
     * 根据当前时间判断是否需要添加日落
     */
    private fun isNeedAddSunsetTime(): Boolean {
        // For today, sunset is shown only while the current time is at or before today's sunset
        // minute; for any other day it is always shown.
        return if (mIsToday) {
            System.currentTimeMillis() <= DateUtils.date2TimeStamp(
                mSunsetTimeMinutesToday,
                "yyyyMMddHHmm"
            )
        } else {
            true
        }
    }

    /**
     * A null input yields an empty list.
     */
    private fun getCopyArrayList(list: List<FifteenDayWeatherHour>?): CopyOnWriteArrayList<FifteenDayWeatherHour> {
        val cowList = CopyOnWriteArrayList<FifteenDayWeatherHour>()
        list?.forEach {
            cowList.add(it)
        }
        return cowList
    }

    /**
     * Locks on the adapter instance while it writes the shared index and clone fields.
     */
    @Synchronized
    private fun addSunriseSunsetTime(hoursListOld: CopyOnWriteArrayList<FifteenDayWeatherHour>)
            : CopyOnWriteArrayList<FifteenDayWeatherHour> {
        LogUtil.d("HOUR_TAG", "添加日出日落")
        val iterator: MutableListIterator<FifteenDayWeatherHour> = hoursListOld.listIterator()
        var index = 0
        while (iterator.hasNext()) {
            iterator.next().run {
                // Rows already marked as sunrise or sunset are skipped and not counted, so index
                // counts plain hours only.
                if (sunType != 1 && sunType != 2) {
                    // If several rows share the matched hour, the last one seen wins. If none
                    // matches, the fields keep their previous values.
                    when (FifteenDayWeatherDetailDataManager.getPerHour(fc_time)) {
                        mSunriseTimeHourCurrentDay -> {
                            // Builds a new row from the source's fields, so marking it leaves the
                            // original hour untouched; addAirList later overwrites the copy's aqi.
                            val hour = FifteenDayWeatherHour(
                                dpTem,
                                fc_time,
                                feelTem,
                                feelTemDesc,
                                prs,
                                rh,
                                tem,
                                wd,
                                wind,
                                wind_dir,
                                wp,
                                ws,
                                aqi,
                                desc,
                                sunType
                            ).apply {
                                sunRiseSetShow = mSunriseShowTime
                                sunType = 1
                            }
                            sunRiseWeatherInfo = hour
                            sunRiseIndex = index
                            LogUtil.d("HOUR_TAG", "添加日出:$index==${hour}")
                            LogUtil.d("HOUR_TAG", hoursListOld.toString())
                        }
                        mSunsetTimeHourCurrentDay -> {
                            val hour = FifteenDayWeatherHour(
                                dpTem,
                                fc_time,
                                feelTem,
                                feelTemDesc,
                                prs,
                                rh,
                                tem,
                                wd,
                                wind,
                                wind_dir,
                                wp,
                                ws,
                                aqi,
                                desc,
                                sunType
                            ).apply {
                                sunRiseSetShow = mSunsetShowTime
                                sunType = 2
                            }
                            sunSetIndex = index
                            sunSetWeatherInfo = hour
                            LogUtil.d("HOUR_TAG", "添加日落:$index==${hour}")
                            LogUtil.d("HOUR_TAG", hoursListOld.toString())
                        }
                    }
                    // Incremented after the checks, so each stored index is the matched row's own
                    // position among plain rows.
                    index++
                }
            }
        }
        // The list comes back unchanged; only the fields are written.
        return hoursListOld
    }

    override fun onBindViewHolder(holder: CardHour24AdapterViewHolder, position: Int) {
        mHoursWeatherList?.let { list ->
            when (list[position].sunType) {
                1 -> { // 日出
                    holder.weatherIcon.setImageResource(R.drawable.sunrise)
                }
                2 -> { // 日落
                    holder.weatherIcon.setImageResource(R.drawable.sunset)
                }
                else -> { // 普通天气 未插入
                    WeatherInfoManagerUtil.setWeatherIconByCode(
                        list[position].wp,
                        holder.weatherIcon,
                        WeatherInfoManagerUtil.isDay(
                            DateUtils.strToDate(
                                list[position].fc_time,
                                "yyyyMMddHH"
                            )
                        )
                    )
                }
            }

            //天气类型描述
            val wpStr = WeatherInfoManagerUtil.weatherText15days(
                WeatherInfoManagerUtil.weatherText(list[position].wp)
            )
            // Inserted rows show their fixed label instead of the weather text.
            when (list[position].sunType) {
                1 -> { // 日出
                    holder.weatherDescTv.text = java.lang.String.format(
                        "%s", "日出"
                    )
                }
                2 -> { // 日落
                    holder.weatherDescTv.text = java.lang.String.format(
                        "%s", "日落"
                    )
                }
                else -> { // 普通天气 未插入
                    holder.weatherDescTv.text = wpStr
                }
            }
            // 空气质量
            LogUtil.d(
                "AIR",
                "position===${position}===${list[position].aqi.toDouble()}"
            )
            // The background and the label both come from the row's aqi, which addAirList set for
            // the merged rows.
            val aqiBack = WeatherInfoManagerUtil.AirType_back(list[position].aqi.toDouble())
            holder.weatherAqiTv.text =
                WeatherInfoManagerUtil.setAqiContaminated(list[position].aqi)
            holder.weatherAqiTv.setBackgroundResource(aqiBack)

            LogUtil.d(
                "AIR",
                "position===${position}===${WeatherInfoManagerUtil.setAqiContaminated(list[position].aqi)}"
            )

            // 风向
            holder.weatherWindDirection.text = list[position].wd

            //风力级别
            var level = list[position].ws

            // A level of "0级" is shown as "微风".
            if (level == "0级") {
                level = "微风"
            }
            holder.weatherWindLevel.text = level

            //气温波动图
            holder.weatherLineView.setTempData(
                mTempList,
                position,
                list[position].wp,
                list[position].desc ?: ""
            )

            // Each branch sets text, colour and typeface, because a recycled holder keeps whatever
            // the previous row set. Marker rows show the stored "HH:mm" in bold dark; plain rows
            // show the hour followed by 点 in normal grey.
            when (list[position].sunType) {
                1 -> { // 日出
                    holder.weatherTime.text =
                        java.lang.String.format(
                            "%s",
                            list[position].sunRiseSetShow
                        ) // 已经是xx:xx
                    holder.weatherTime.setTextColor(Color.parseColor("#222222"));

                    holder.weatherDescTv.setTextColor(Color.parseColor("#222222"));
                    holder.weatherTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    holder.weatherDescTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                2 -> { // 日落
                    holder.weatherTime.text =
                        java.lang.String.format(
                            "%s",
                            list[position].sunRiseSetShow
                        ) // 已经是xx:xx
                    holder.weatherTime.setTextColor(Color.parseColor("#222222"));

                    holder.weatherDescTv.setTextColor(Color.parseColor("#222222"));
                    holder.weatherTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    holder.weatherDescTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                else -> { // 普通天气 未插入
                    holder.weatherTime.text = String.format(
                        "%s点",
                        FifteenDayWeatherDetailDataManager.getPerHour(list[position].fc_time)
                    )
                    holder.weatherTime.setTextColor(Color.parseColor("#666666"));
                    holder.weatherDescTv.setTextColor(Color.parseColor("#666666"));
                    holder.weatherTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    holder.weatherDescTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            // Only a plain row (sunType 0) for the current hour becomes "现在", so a sunrise or
            // sunset marker in the same hour keeps its time label.
            if (mIsToday) {
                if (mCurrentHour == FifteenDayWeatherDetailDataManager.getPerHour(list[position].fc_time)
                    && list[position].sunType == 0
                ) {
                    mCurrentHourPosition = position
                    holder.weatherTime.text = String.format("%s", "现在")
                    holder.weatherTime.setTextColor(Color.parseColor("#222222"));
                    holder.weatherTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
            // Yesterday masks every row, today masks rows whose hour is earlier than the current
            // hour, and other days mask none. Every path sets the mask explicitly because holders
            // are reused.
            if (mIsYesterday) {
                holder.maskIv.setVisible(true)
            } else if (mIsToday) {
                if (isBeforeCurrentHour(
                        FifteenDayWeatherDetailDataManager.getPerHour(
                            list[position].fc_time
                        )
                    )
                ) {
                    holder.maskIv.setVisible(true)
                } else {
                    holder.maskIv.setVisible(false)
                }
            } else {
                holder.maskIv.setVisible(false)
            }
        }
    }

    /**
     * Compares as integers, so "09" against a current "14" counts as before; both strings must be
     * numeric text.
     */
    private fun isBeforeCurrentHour(hour: String): Boolean {
        return mCurrentHour.toInt() > hour.toInt()
    }
}
