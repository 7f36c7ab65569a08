package com.zaldenex.kantian.ui

import android.graphics.Color
import android.text.TextUtils
import com.amap.api.maps.AMap
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.BlueSkyFlameCloudImgBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.databinding.ActivityMorningEveningGlowBinding
import com.zaldenex.kantian.mvvm.vm.BlueSkyFlameCloudVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.MorningEveningGlowUtil
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date
import org.jetbrains.anko.textColor

class MorningEveningGlowActivity : BaseMvvmActivity<BlueSkyFlameCloudVM, ActivityMorningEveningGlowBinding>(),
    AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * Written alongside each url passed to setMarkAndShade, so it matches the image being shown.
     */
    private var mGlowMapTime: String? = null

    /**
     * lateinit: must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mGlowMapType: GlowMapShowType

    /**
     * Must be set before setMapLayerData runs, since both map types branch on it first.
     */
    private lateinit var mSelectedDateType: SelectedDateType

    private var mCurrentMapType: MapType = MapType.MORNING_EVENING_GLOW

    var mCurrentSelectCityBean: CityBean? = null

    private var mMorningEveningGlowPicLayerPicData: BlueSkyFlameCloudImgBean? = null

    private var mBlueSkyLayerPicData: BlueSkyFlameCloudImgBean? = null

    enum class MorningEveningGlowType {
        MORNING_TYPE, EVENING_TYPE
    }

    enum class MapType { //晨昏、蓝天
        MORNING_EVENING_GLOW,
        BLUE_SKY
    }

    private enum class SelectedDateType {
        ONE_DAY, TWO_DAY, THREE_DAY
    }

    private enum class GlowMapShowType {
        MORNING, EVENING
    }

    //设置更新时间/不同地区的晨昏显示
    private fun setMapLayerData() {
        when (mCurrentMapType) {
            MapType.MORNING_EVENING_GLOW -> when (mSelectedDateType) {
                SelectedDateType.ONE_DAY -> {
                    //查看当前城市的晨昏信息
                    //[0] 日出 [1] 日落
                    val dateArray =
                        WeatherInfoManagerUtil.getSunriseAndSunsetDateWithCity(Date(), mCurrentSelectCityBean)

                    // dateArray[0] is sunrise and dateArray[1] is sunset. Each day uses a pair of
                    // series entries: morning at the even index and evening at the odd one (day
                    // one 0/1, day two 2/3, day three 4/5).
                    if (MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                            dateArray[0],
                            MorningEveningGlowType.MORNING_TYPE
                        )
                    ) {
                        mGlowMapType = GlowMapShowType.MORNING
                        val url = mMorningEveningGlowPicLayerPicData?.imgSeries?.get(0)
                        mGlowMapTime = mMorningEveningGlowPicLayerPicData?.timeSeries?.get(0)
                        setMarkAndShade(url)
                    }

                    // Runs after the morning check, so when both windows match, the evening image
                    // and time win.
                    if (MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                            dateArray[1],
                            MorningEveningGlowType.EVENING_TYPE
                        )
                    ) {
                        mGlowMapType = GlowMapShowType.EVENING
                        val url = mMorningEveningGlowPicLayerPicData?.imgSeries?.get(1)
                        mGlowMapTime = mMorningEveningGlowPicLayerPicData?.timeSeries?.get(1)
                        setMarkAndShade(url)
                    }

                    // This fallback runs only when neither window matches, so the evening image is
                    // the default outside both windows.
                    if (!MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                            dateArray[0],
                            MorningEveningGlowType.MORNING_TYPE
                        )
                    ) {
                        if (!MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                                dateArray[1],
                                MorningEveningGlowType.EVENING_TYPE
                            )
                        ) {
                            mGlowMapType = GlowMapShowType.EVENING
                            val url = mMorningEveningGlowPicLayerPicData?.imgSeries?.get(1)
                            mGlowMapTime = mMorningEveningGlowPicLayerPicData?.timeSeries?.get(1)
                            setMarkAndShade(url)
                        }
                    }

                    //设置更新时间
                    mMorningEveningGlowPicLayerPicData?.let {
                        // timeSeries entries share the "yyyyMMddHH" layout used below, so chars
                        // 8–9 are the hour. timeSeries needs at least two entries here, or this
                        // throws.
                        var eveningTime = it.timeSeries[1].substring(8, 10)
                        var morningTime: CharSequence = it.timeSeries[0].substring(8, 10)
                        // Only the morning hour loses its leading zero: "07" becomes "7", while
                        // "17" stays as it is.
                        if (morningTime.startsWith("0")) morningTime = morningTime.subSequence(1, 2)
                        mDatabind.mapInclude.mapBottomTv.text =
                            String.format("朝霞更新：%s点 晚霞更新：%s点", eveningTime, morningTime)
                        mDatabind.mapInclude.mapBottomTv.textColor = Color.parseColor("#853106")
                    }

                }
                SelectedDateType.TWO_DAY -> {
                    mGlowMapType = GlowMapShowType.MORNING
                    val url = mMorningEveningGlowPicLayerPicData?.imgSeries?.get(2)
                    mGlowMapTime = mMorningEveningGlowPicLayerPicData?.timeSeries?.get(2)
                    setMarkAndShade(url)

                    mMorningEveningGlowPicLayerPicData?.let {
                        val eveningTime: String = it.timeSeries[3].substring(8, 10)
                        var morningTime: CharSequence = it.timeSeries[2].substring(8, 10)
                        if (morningTime.startsWith("0")) morningTime = morningTime.subSequence(1, 2)
                        mDatabind.mapInclude.mapBottomTv.text =
                            String.format("朝霞更新：%s点 晚霞更新：%s点", eveningTime, morningTime)
                        mDatabind.mapInclude.mapBottomTv.textColor = Color.parseColor("#853106")
                    }
                }
                SelectedDateType.THREE_DAY -> {
                    mGlowMapType = GlowMapShowType.MORNING
                    val url = mMorningEveningGlowPicLayerPicData?.imgSeries?.get(4)
                    mGlowMapTime = mMorningEveningGlowPicLayerPicData?.timeSeries?.get(4)
                    setMarkAndShade(url)

                    mMorningEveningGlowPicLayerPicData?.let {
                        val eveningTime: String = it.timeSeries[5].substring(8, 10)
                        var morningTime: CharSequence = it.timeSeries[4].substring(8, 10)
                        if (morningTime.startsWith("0")) morningTime = morningTime.subSequence(1, 2)
                        mDatabind.mapInclude.mapBottomTv.text =
                            String.format("朝霞更新：%s点 晚霞更新：%s点", eveningTime, morningTime)
                        mDatabind.mapInclude.mapBottomTv.textColor = Color.parseColor("#853106")
                    }
                }
            }
            MapType.BLUE_SKY -> {
                // Shown only when day one's current-time string is empty or not 10 chars long.
                // With data present, every other path overwrites it, and with no data the label is
                // never drawn.
                var blueSkyLabel = "8"
                when (mSelectedDateType) {
                    SelectedDateType.ONE_DAY -> {
                        mBlueSkyLayerPicData?.let {
                            val nowDateStr = DateUtils.dateToString(Date(), "yyyyMMddHH")
                            // "yyyyMMddHH" always gives 10 chars, so substring(8, 10) is the
                            // current hour.
                            if (!TextUtils.isEmpty(nowDateStr) && nowDateStr.length == 10) {
                                val timeHrStr = nowDateStr.substring(8, 10)
                                // Assumes timeSeries is non-empty, sorted by hour, and
                                // index-aligned with imgSeries. An empty series throws here.
                                val minTime = it.timeSeries[0].subSequence(8, 10).toString().toInt()
                                val maxTime =
                                    it.timeSeries[it.timeSeries.size - 1].subSequence(8, 10).toString().toInt()
                                val url: String
                                // Compares hours only. A current hour before the first entry or
                                // after the last is clamped to that end's image and label.
                                if (timeHrStr.toInt() < minTime) {
                                    url = it.imgSeries[0]
                                    blueSkyLabel = it.timeSeries[0].subSequence(8, 10).toString()
                                } else if (timeHrStr.toInt() > maxTime) {
                                    url = it.imgSeries[it.timeSeries.size - 1]
                                    blueSkyLabel = it.timeSeries[it.timeSeries.size - 1].subSequence(8, 10).toString()
                                } else {
                                    // Stays 0 when no entry equals the current "yyyyMMddHH" string
                                    // exactly. If several match, the last one wins.
                                    var index = 0
                                    for ((position, dataStr) in it.timeSeries.withIndex()) {
                                        //与当前时间相同的时间点
                                        if (nowDateStr == dataStr) index = position
                                    }
                                    url = it.imgSeries[index]
                                    blueSkyLabel = it.timeSeries[index].subSequence(8, 10).toString()
                                }
                                setMarkAndShade(url)
                            }
                        }
                    }
                    SelectedDateType.TWO_DAY -> {
                        // Stays empty when there is no blue-sky data, and the empty url is still
                        // passed on.
                        var url = ""
                        mBlueSkyLayerPicData?.let {
                            // Needs at least 11 entries in both series, or this throws.
                            url = it.imgSeries[10]
                            blueSkyLabel = it.timeSeries[10].subSequence(8, 10).toString()
                        }
                        setMarkAndShade(url)
                    }
                    SelectedDateType.THREE_DAY -> {
                        var url = ""
                        mBlueSkyLayerPicData?.let {
                            // Needs at least 21 entries in both series, or this throws.
                            url = it.imgSeries[20]
                            blueSkyLabel = it.timeSeries[20].subSequence(8, 10).toString()
                        }
                        setMarkAndShade(url)
                    }
                }

                //设置更新时间
                mBlueSkyLayerPicData?.let {
                    mDatabind.mapInclude.mapBottomTv.text = String.format("蓝天更新：%s点", blueSkyLabel)
                    mDatabind.mapInclude.mapBottomTv.textColor = Color.parseColor("#064585")
                }
            }
        }
    }

}
