package com.zaldenex.kantian.ui

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.HistoryTwentyFourHourWeatherDataBean
import com.zaldenex.kantian.databinding.ActivityRealTimeWeatherDetailBinding
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.RealtimeWeatherDetailRecorderData
import java.text.DecimalFormat

class RealTimeWeatherDetailActivity : BaseMvvmActivity<RealtimeWeatherDetailVM, ActivityRealTimeWeatherDetailBinding>() {
    private lateinit var mHistoryTwentyFourHourWeatherDataBean: HistoryTwentyFourHourWeatherDataBean
    /**
     * "0.0" always prints exactly one decimal and keeps a leading zero, so 12.36 becomes "12.4"
     * and 0.07 becomes "0.1".
     */
    private var mDecimalFormatOneDecimals = DecimalFormat("0.0")
    private var mCurrentWeatherElementType: RealtimeWeatherElementType? = null

    // Draws the 24-hour recorder curve for the selected element and fills in its summary text;
    // 999999 marks a missing value and is skipped.
    private fun showRecorderDataCurve(historyTwentyFourHourWeatherDataBean: HistoryTwentyFourHourWeatherDataBean) {
        // Showing the curve hides the list view, so the two never appear together.
        mDatabind.cardRecorder.cardRecorderCurveParentRl.visibility = View.VISIBLE
        mDatabind.cardRecorder.cardRecorderListParentRl.visibility = View.GONE
        val startTime = historyTwentyFourHourWeatherDataBean.startTime
        // The start time goes into the shared recorder data alongside the value lists, not only
        // into the labels built here.
        RealtimeWeatherDetailRecorderData.startTime = startTime
        LogUtil.e("realtime_weather_detail_curve", "服务返回数据${historyTwentyFourHourWeatherDataBean.tem.filter { it != 999999f }}")
        // 气温
        RealtimeWeatherDetailRecorderData.hourYTempValueList =
            historyTwentyFourHourWeatherDataBean.tem.filter { it != 999999f }
        // 降水
        RealtimeWeatherDetailRecorderData.hourYRainValueList =
            historyTwentyFourHourWeatherDataBean.pre_1h.filter { it != 999999f }
        // 气压
        RealtimeWeatherDetailRecorderData.hourYPressureValueList =
            historyTwentyFourHourWeatherDataBean.prs.filter { it != 999999f }
        // 湿度
        RealtimeWeatherDetailRecorderData.hourYHumidityValueList =
            historyTwentyFourHourWeatherDataBean.rh.filter { it != 999999f }
        // 露点
        RealtimeWeatherDetailRecorderData.hourYLuDianValueList =
            historyTwentyFourHourWeatherDataBean.dept.filter { it != 999999f }

        // These shared lists are appended to below, so they are cleared first; without it a second
        // call would stack a new set of hour labels onto the old ones.
        RealtimeWeatherDetailRecorderData.hourXListTemp.clear()
        RealtimeWeatherDetailRecorderData.hourXListRain.clear()
        RealtimeWeatherDetailRecorderData.hourXListPressure.clear()
        RealtimeWeatherDetailRecorderData.hourXListHumidity.clear()

        // 温度xy轴
        val tempDate = DateUtils.strToDate(startTime, "yyyyMMddHH")
        val hour = tempDate.hours
        // One hour label per non-missing value keeps each x list the same length as its y list.
        // Labels run on from the start hour, so a dropped 999999 entry shifts every later label
        // one hour early. Date normalises hour 24, so a start hour of 22 gives "22", "23", "00",
        // "01".
        historyTwentyFourHourWeatherDataBean.tem.filter { it != 999999f }.forEach {
            val ss = TimeUtils.date2String(tempDate, "HH")
            RealtimeWeatherDetailRecorderData.hourXListTemp.add(ss)
            // 小时+1
            tempDate.hours = tempDate.hours + 1
        }
        // 降水xy轴
        val rainDate = DateUtils.strToDate(startTime, "yyyyMMddHH")
        val rainHour = rainDate.hours
        historyTwentyFourHourWeatherDataBean.pre_1h.filter { it != 999999f }.forEach {
            val ss = TimeUtils.date2String(rainDate, "HH")
            RealtimeWeatherDetailRecorderData.hourXListRain.add(ss)
            // 小时+1
            rainDate.hours = rainDate.hours + 1
        }
        // 气压xy轴
        val pressureDate = DateUtils.strToDate(startTime, "yyyyMMddHH")
        val pressureHour = pressureDate.hours
        historyTwentyFourHourWeatherDataBean.prs.filter { it != 999999f }.forEach {
            val ss = TimeUtils.date2String(pressureDate, "HH")
            RealtimeWeatherDetailRecorderData.hourXListPressure.add(ss)
            // 小时+1
            pressureDate.hours = pressureDate.hours + 1
        }
        // 湿度xy轴
        val humidityDate = DateUtils.strToDate(startTime, "yyyyMMddHH")
        val humidityHour = humidityDate.hours
        historyTwentyFourHourWeatherDataBean.rh.filter { it != 999999f }.forEach {
            val ss = TimeUtils.date2String(humidityDate, "HH")
            RealtimeWeatherDetailRecorderData.hourXListHumidity.add(ss)
            // 小时+1
            humidityDate.hours = humidityDate.hours + 1
        }
        // After the loop the date sits one hour past the last label. For 24 values starting at 08
        // it ends at 08 the next day, and stepping back gives 07 as the end of the range. A null
        // element type leaves the time text and curve type unchanged.
        when (mCurrentWeatherElementType) {
            RealtimeWeatherElementType.TEMP -> {
                // 统计时间需要减少一个小时
                tempDate.hours = tempDate.hours - 1
                val s2 = DateUtils.stampToDate(tempDate.time)
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    DateUtils.stampToDate(DateUtils.strToDate(startTime, "yyyyMMddHH").time),
                    s2
                )
                mDatabind.cardRecorder.cardRecorderCurveView.setWeatherElementType(RealtimeWeatherElementType.TEMP)
            }
            RealtimeWeatherElementType.RAIN -> {
                rainDate.hours = rainDate.hours - 1
                val s4 = DateUtils.stampToDate(rainDate.time)
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    DateUtils.stampToDate(DateUtils.strToDate(startTime, "yyyyMMddHH").time),
                    s4
                )
                mDatabind.cardRecorder.cardRecorderCurveView.setWeatherElementType(RealtimeWeatherElementType.RAIN)
            }
            RealtimeWeatherElementType.PRESSURE -> {
                pressureDate.hours = pressureDate.hours - 1
                val pressureTime = DateUtils.stampToDate(pressureDate.time)
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    DateUtils.stampToDate(DateUtils.strToDate(startTime, "yyyyMMddHH").time),
                    pressureTime
                )
                mDatabind.cardRecorder.cardRecorderCurveView.setWeatherElementType(RealtimeWeatherElementType.PRESSURE)
            }
            RealtimeWeatherElementType.HUMIDITY -> {
                humidityDate.hours = humidityDate.hours - 1
                val humidityTime = DateUtils.stampToDate(humidityDate.time)
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    DateUtils.stampToDate(DateUtils.strToDate(startTime, "yyyyMMddHH").time),
                    humidityTime
                )
                mDatabind.cardRecorder.cardRecorderCurveView.setWeatherElementType(RealtimeWeatherElementType.HUMIDITY)
            }
            else -> {}
        }
        // This block only sets the summary line. A null element type leaves whatever text was
        // there before.
        when (mCurrentWeatherElementType) {
            RealtimeWeatherElementType.TEMP -> {
                mDatabind.cardRecorder.cardRecorderCurveMessageTv.text = String.format(
                    "过去24小时平均温度为%s°C，温度范围为%s°C~%s°C",
                    mDecimalFormatOneDecimals.format(historyTwentyFourHourWeatherDataBean.avgTem),
                    mDecimalFormatOneDecimals.format(historyTwentyFourHourWeatherDataBean.maxTem),
                    mDecimalFormatOneDecimals.format(historyTwentyFourHourWeatherDataBean.minTem)
                )
            }
            RealtimeWeatherElementType.RAIN -> {
                // Only an exact zero total gets the no-rain wording; any other value, however
                // small, is printed as an amount.
                if (mHistoryTwentyFourHourWeatherDataBean.pre_24h == 0.0) {
                    mDatabind.cardRecorder.cardRecorderCurveMessageTv.text = String.format(
                        "%s",
                        "过去24小时无降水"
                    )
                } else {
                    mDatabind.cardRecorder.cardRecorderCurveMessageTv.text = String.format(
                        "过去24小时降水量为%smm。",
                        mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.pre_24h)
                    )
                }
            }
            RealtimeWeatherElementType.PRESSURE -> {
                mDatabind.cardRecorder.cardRecorderCurveMessageTv.text = String.format(
                    "过去24小时平均气压为%shPa，最低气压为%shPa。",
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.avgPrs),
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.minPrs)
                )
            }
            RealtimeWeatherElementType.HUMIDITY -> {
                mDatabind.cardRecorder.cardRecorderCurveMessageTv.text = String.format(
                    "过去24小时平均湿度为%s%%。露点温度范围为%s°C~%s°C",
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.avgRh),
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.maxDept),
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.minDept)
                )
            }
            else -> {}
        }
    }

    /**
     * The selected value decides which series' time range, curve type and summary text are shown.
     */
    enum class RealtimeWeatherElementType {
        TEMP, RAIN, PRESSURE, HUMIDITY
    }

}
