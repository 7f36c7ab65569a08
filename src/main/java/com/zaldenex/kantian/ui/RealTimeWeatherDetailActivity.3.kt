package com.zaldenex.kantian.ui

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.adapter.RealtimeWeatherRecorderAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.HistoryTwentyFourHourWeatherDataBean
import com.zaldenex.kantian.bean.RealtimeWeatherRecorderItemBean
import com.zaldenex.kantian.databinding.ActivityRealTimeWeatherDetailBinding
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.ListUtil
import com.zaldenex.kantian.util.RealtimeWeatherDetailRecorderData
import java.text.DecimalFormat

/**
 * Screen for the detailed history of one realtime weather element; the list card is filled from a
 * HistoryTwentyFourHourWeatherDataBean for the selected element type.
 */
class RealTimeWeatherDetailActivity : BaseMvvmActivity<RealtimeWeatherDetailVM, ActivityRealTimeWeatherDetailBinding>() {

    private lateinit var mHistoryTwentyFourHourWeatherDataBean: HistoryTwentyFourHourWeatherDataBean
    private lateinit var mRealtimeWeatherRecorderAdapter: RealtimeWeatherRecorderAdapter

    /**
     * Chooses which history series, title row and units showRecorderDataList uses.
     */
    enum class RealtimeWeatherElementType {
        TEMP,
        RAIN,
        PRESSURE,
        HUMIDITY,
    }

    /**
     * Whole numbers with no decimals, e.g. pressure 1013.6 is shown as "1014".
     */
    private val mDecimalFormat = DecimalFormat("0")
    /**
     * Always one decimal place, e.g. 12.34 is shown as "12.3" and 5 as "5.0".
     */
    private val mDecimalFormatOneDecimals = DecimalFormat("0.0")
    /**
     * While this is null, showRecorderDataList only switches the card to list view and fills
     * nothing else.
     */
    private var mCurrentWeatherElementType: RealtimeWeatherElementType? = null

    /**
     * 显示历史统计信息的数据
     */
    private fun showRecorderDataList(
        historyTwentyFourHourWeatherDataBean: HistoryTwentyFourHourWeatherDataBean
    ) {
        // The list view replaces the curve view for every element type, even when no type is
        // selected.
        mDatabind.cardRecorder.cardRecorderCurveParentRl.visibility = View.GONE
        mDatabind.cardRecorder.cardRecorderListParentRl.visibility = View.VISIBLE
        val startTime = historyTwentyFourHourWeatherDataBean.startTime
        // Stored in the shared holder before the branches run, so it is set even when no branch
        // matches.
        RealtimeWeatherDetailRecorderData.startTime = startTime
        // 历史数据的开始时间
        var startTimeDateString = DateUtils.stampToDate(DateUtils.strToDate(startTime, "yyyyMMddHH").time)
        // This is parsed a second time because the loops below move this Date forward.
        // startTimeDateString must be taken first so that it keeps the real start hour.
        var startTimeDate = DateUtils.strToDate(startTime, "yyyyMMddHH")
        val realtimeWeatherRecorderItemBeanList = mutableListOf<RealtimeWeatherRecorderItemBean>()
        when (mCurrentWeatherElementType) {
            // Each branch sets its own title row and labels, then builds the list in the same way.
            RealtimeWeatherElementType.TEMP -> {
                mDatabind.cardRecorder.cardRecorderListTitleNormalRl.visibility = View.VISIBLE
                mDatabind.cardRecorder.cardRecorderListTitleRainLl.visibility = View.GONE

                mDatabind.cardRecorder.cardRecorderCurveTitleLeft.text = String.format(
                    "%s",
                    "过去24小时平均气温"
                )
                // The header values come from the mHistoryTwentyFourHourWeatherDataBean field, not
                // from the parameter.
                mDatabind.cardRecorder.cardRecorderCurveTitleLeftValue.text = String.format(
                    "%s°C",
                    mDecimalFormatOneDecimals.format(
                        mHistoryTwentyFourHourWeatherDataBean.avgTem
                    )
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleRight.text = String.format(
                    "%s",
                    "过去24小时最高最低温"
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleRightValue.text = String.format(
                    "%s°C~%s°C",
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.maxTem),
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.minTem)
                )
                // 等于999999说明是空数据
                var tempList = historyTwentyFourHourWeatherDataBean.tem.filter { data ->
                    data != 999999f
                }
                // Hour labels count up from the start hour, one per kept value. Date normalizes
                // overflow, so after hour 23 the next label is 00 of the following day.
                tempList.forEach { data ->
                    // 历史数据的开始时间+1
                    val format = TimeUtils.date2String(startTimeDate, "HH")
                    // avgTemperature carries the value of whichever element is shown. The type
                    // passed to setAdapterData is the only marker of its meaning. humidity stays
                    // 0.0 outside the humidity branch.
                    realtimeWeatherRecorderItemBeanList.add(
                        RealtimeWeatherRecorderItemBean(
                            date = startTimeDate,
                            dateString = "$format点",
                            avgTemperature = data,
                            humidity = 0.0
                        )
                    )
                    startTimeDate.hours += 1
                }
                // 翻转list
                val inverseRealtimeWeatherRecorderItemBeanList =
                    realtimeWeatherRecorderItemBeanList.reversed()
                // 开始时间-1
                startTimeDate.hours -= 1
                // The loop leaves the Date one hour past the last entry, so it is moved back one
                // hour first. For example, starting at 08 with 24 values, the loop ends at 08 the
                // next day and the end label is 07.
                val endTimeDateString = DateUtils.stampToDate(startTimeDate.time)
                val inverseRealtimeWeatherRecorderItemBeanListGroup =
                    ListUtil.partition(inverseRealtimeWeatherRecorderItemBeanList, 2)
                mRealtimeWeatherRecorderAdapter.setAdapterData(
                    data = inverseRealtimeWeatherRecorderItemBeanListGroup,
                    realtimeWeatherElementType = RealtimeWeatherElementType.TEMP

                )
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    startTimeDateString,
                    endTimeDateString
                )
            }
            RealtimeWeatherElementType.RAIN -> {
                // Rain has its own title row, a single 24-hour total, so the normal title row is
                // hidden.
                mDatabind.cardRecorder.cardRecorderListTitleNormalRl.visibility = View.GONE
                mDatabind.cardRecorder.cardRecorderListTitleRainLl.visibility = View.VISIBLE
                mDatabind.cardRecorder.cardRecorderListRainTitleValueTv.text = String.format(
                    "%smm",
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.pre_24h)
                )
                mDatabind.cardRecorder.cardRecorderListRainTitleNameTv.text = String.format(
                    "%s",
                    "过去24小时总降水量"
                )
                // 等于999999说明是空数据
                var preList = historyTwentyFourHourWeatherDataBean.pre_1h.filter { data ->
                    data != 999999f
                }
                preList.forEach { data ->
                    // 历史数据的开始时间+1
                    val format = TimeUtils.date2String(startTimeDate, "HH")
                    realtimeWeatherRecorderItemBeanList.add(
                        RealtimeWeatherRecorderItemBean(
                            date = startTimeDate,
                            dateString = "$format点",
                            avgTemperature = data,
                            humidity = 0.0
                        )
                    )
                    startTimeDate.hours += 1
                }
                // 翻转list
                val inverseRealtimeWeatherRecorderItemBeanList =
                    realtimeWeatherRecorderItemBeanList.reversed()
                // 开始时间-1
                startTimeDate.hours -= 1
                val endTimeDateString = DateUtils.stampToDate(startTimeDate.time)
                val inverseRealtimeWeatherRecorderItemBeanListGroup =
                    ListUtil.partition(inverseRealtimeWeatherRecorderItemBeanList, 2)
                mRealtimeWeatherRecorderAdapter.setAdapterData(
                    data = inverseRealtimeWeatherRecorderItemBeanListGroup,
                    realtimeWeatherElementType = RealtimeWeatherElementType.RAIN
                )
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    startTimeDateString,
                    endTimeDateString
                )
            }
            RealtimeWeatherElementType.PRESSURE -> {
                mDatabind.cardRecorder.cardRecorderListTitleNormalRl.visibility = View.VISIBLE
                mDatabind.cardRecorder.cardRecorderListTitleRainLl.visibility = View.GONE

                mDatabind.cardRecorder.cardRecorderCurveTitleLeft.text = String.format(
                    "%s",
                    "过去24小时平均气压"
                )
                // Pressure uses the whole-number format. The other elements use one decimal.
                mDatabind.cardRecorder.cardRecorderCurveTitleLeftValue.text = String.format(
                    "%shPa",
                    mDecimalFormat.format(
                        mHistoryTwentyFourHourWeatherDataBean.avgPrs
                    )
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleRight.text = String.format(
                    "%s",
                    "过去24小时最低气压"
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleRightValue.text = String.format(
                    "%shPa",
                    mDecimalFormat.format(mHistoryTwentyFourHourWeatherDataBean.minPrs)
                )
                // 等于999999说明是空数据
                var pressureList = historyTwentyFourHourWeatherDataBean.prs.filter { data ->
                    data != 999999f
                }
                pressureList.forEach { data ->
                    // 历史数据的开始时间+1
                    val format = TimeUtils.date2String(startTimeDate, "HH")
                    realtimeWeatherRecorderItemBeanList.add(
                        RealtimeWeatherRecorderItemBean(
                            date = startTimeDate,
                            dateString = "$format点",
                            avgTemperature = data,
                            humidity = 0.0
                        )
                    )
                    startTimeDate.hours += 1
                }
                // 翻转list
                val inverseRealtimeWeatherRecorderItemBeanList =
                    realtimeWeatherRecorderItemBeanList.reversed()
                // 开始时间-1
                startTimeDate.hours -= 1
                val endTimeDateString = DateUtils.stampToDate(startTimeDate.time)
                val inverseRealtimeWeatherRecorderItemBeanListGroup =
                    ListUtil.partition(inverseRealtimeWeatherRecorderItemBeanList, 2)
                mRealtimeWeatherRecorderAdapter.setAdapterData(
                    data = inverseRealtimeWeatherRecorderItemBeanListGroup,
                    realtimeWeatherElementType = RealtimeWeatherElementType.PRESSURE
                )
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    startTimeDateString,
                    endTimeDateString
                )
            }
            RealtimeWeatherElementType.HUMIDITY -> {
                mDatabind.cardRecorder.cardRecorderListTitleNormalRl.visibility = View.VISIBLE
                mDatabind.cardRecorder.cardRecorderListTitleRainLl.visibility = View.GONE

                mDatabind.cardRecorder.cardRecorderCurveTitleLeft.text = String.format(
                    "%s",
                    "过去24小时平均湿度"
                )
                // "%%" prints a literal percent sign.
                mDatabind.cardRecorder.cardRecorderCurveTitleLeftValue.text = String.format(
                    "%s%%",
                    mDecimalFormatOneDecimals.format(
                        mHistoryTwentyFourHourWeatherDataBean.avgRh
                    )
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleRight.text = String.format(
                    "%s",
                    "过去24小时露点温度"
                )
                // The right-hand title shows the maximum and minimum dew point, not humidity.
                mDatabind.cardRecorder.cardRecorderCurveTitleRightValue.text = String.format(
                    "%s°C~%s°C",
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.maxDept),
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.minDept)
                )
                // Unlike the other branches, humidity values are not filtered for 999999. dept is
                // read at the same index, so it needs at least as many entries as rh, or the
                // lookup throws IndexOutOfBoundsException.
                historyTwentyFourHourWeatherDataBean.rh.forEachIndexed { index, data ->
                    // 历史数据的开始时间+1
                    val format = TimeUtils.date2String(startTimeDate, "HH")
                    realtimeWeatherRecorderItemBeanList.add(
                        RealtimeWeatherRecorderItemBean(
                            date = startTimeDate,
                            dateString = "$format点",
                            avgTemperature = historyTwentyFourHourWeatherDataBean.dept[index],
                            humidity = data.toDouble()
                        )
                    )
                    startTimeDate.hours += 1
                }
                // 翻转list
                val inverseRealtimeWeatherRecorderItemBeanList =
                    realtimeWeatherRecorderItemBeanList.reversed()
                // 开始时间-1
                startTimeDate.hours -= 1
                val endTimeDateString = DateUtils.stampToDate(startTimeDate.time)
                val inverseRealtimeWeatherRecorderItemBeanListGroup =
                    ListUtil.partition(inverseRealtimeWeatherRecorderItemBeanList, 2)
                mRealtimeWeatherRecorderAdapter.setAdapterData(
                    data = inverseRealtimeWeatherRecorderItemBeanListGroup,
                    realtimeWeatherElementType = RealtimeWeatherElementType.HUMIDITY
                )
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    startTimeDateString,
                    endTimeDateString
                )
            }
            else -> {}
        }
    }
}
