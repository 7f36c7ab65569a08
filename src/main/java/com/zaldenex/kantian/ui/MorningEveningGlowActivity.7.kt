package com.zaldenex.kantian.ui

import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.planit.ephemeris.LatLng
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.BlueSkyFlameCloudHourBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.FlameCloudBean
import com.zaldenex.kantian.databinding.ActivityMorningEveningGlowBinding
import com.zaldenex.kantian.mvvm.vm.BlueSkyFlameCloudVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.MorningEveningGlowAstronomyUtil
import com.zaldenex.kantian.util.MorningEveningGlowUtil
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date

  /**
   * Screen showing three days of morning glow, evening glow and blue-sky forecasts for the
   * selected city.
   */
  class MorningEveningGlowActivity : BaseMvvmActivity<BlueSkyFlameCloudVM, ActivityMorningEveningGlowBinding>(),AMap.OnMarkerClickListener, AMap.InfoWindowAdapter
{
    // Selects whether the morning or the evening display window is used for the time checks.
    enum class MorningEveningGlowType
    {
        MORNING_TYPE, // 早上的晨曦
        EVENING_TYPE // 晚上的晚霞
    }

    // Null until forecast data has been received.
    private var mBlueSkyFlameCloudHourBean: BlueSkyFlameCloudHourBean? = null

    // When this is null, the coordinate step for today's last light is skipped.
    private var mCurrentSelectCityBean: CityBean? = null

    // Fills the three day columns from glowData. glowData holds two entries per day: index 2d is
    // the morning glow and 2d+1 is the evening glow, for d = 0, 1, 2. blueSkyDayData holds one
    // entry per day at index d. Each column is filled only when glowData is long enough to reach
    // its evening entry.
    private fun setPerDayData()
    {
        // Does nothing while no forecast has been loaded.
        mBlueSkyFlameCloudHourBean?.let { blueSkyFlameCloudHourBean ->
            if (blueSkyFlameCloudHourBean.glowData.size > 1)
            {
                //晨曦数据提醒
                mDatabind.dayOneMorningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[0] as FlameCloudBean).name

                //晚霞数据提醒
                mDatabind.dayOneEveningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[1] as FlameCloudBean).name

                // The "no morning glow" text is shown in normal weight. Any real forecast is shown
                // in bold, so it stands out.
                if ((blueSkyFlameCloudHourBean.glowData[0] as FlameCloudBean).name == "无朝霞")
                    mDatabind.dayOneMorningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayOneMorningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                // The "no evening glow" text is shown in normal weight. Any real forecast is shown
                // in bold.
                if ((blueSkyFlameCloudHourBean.glowData[1] as FlameCloudBean).name == "无晚霞")
                    mDatabind.dayOneEveningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayOneEveningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                //蓝天数据提醒
                mDatabind.dayOneBlueSkyTv.text =
                        (blueSkyFlameCloudHourBean.blueSkyDayData[0] as FlameCloudBean).name

                // The level drives the background colour, the text colour, the display time and
                // the opacity below.
                val morningLeve = (blueSkyFlameCloudHourBean.glowData[0] as FlameCloudBean).level
                //晨曦背景颜色
                changeDayBg(morningLeve, mDatabind.dayOneMorningGlowParent)

                // The evening level drives the same four settings for the evening column.
                val eveningLeve = (blueSkyFlameCloudHourBean.glowData[1] as FlameCloudBean).level

                //晚霞背景颜色
                changeDayBg(eveningLeve, mDatabind.dayOneEveningGlowParent)

                //晨曦显示字体颜色
                changeDayTextColor(
                        morningLeve,
                        mDatabind.dayOneMorningGlowTv,
                        mDatabind.dayOneMorningTimeTv
                )
                //晚霞显示字体颜色
                changeDayTextColor(
                        eveningLeve,
                        mDatabind.dayOneEveningGlowTv,
                        mDatabind.dayOneEveningTimeTv
                )

                //晨曦出现时间显示
                setPerDayGlowShowTime(
                        Date(),
                        MorningEveningGlowType.MORNING_TYPE,
                        morningLeve,
                        mDatabind.dayOneMorningTimeTv
                )

                //晚霞出现时间显示
                setPerDayGlowShowTime(
                        Date(),
                        MorningEveningGlowType.EVENING_TYPE,
                        eveningLeve,
                        mDatabind.dayOneEveningTimeTv
                )

                //今天的日出日落时间
                var sunriseTime =
                        WeatherInfoManagerUtil.getSunriseAndSunsetDateWithCity(Date(), mCurrentSelectCityBean)

                //等级1到5时，不在出现时间内则半透明显示
                when (morningLeve)
                {
                    // Level 0 always stays fully opaque.
                    0 ->
                        mDatabind.dayOneMorningGlowParent.alpha = 1.0f

                    // Levels 1 to 5 are dimmed to 0.3 when the current time falls outside the
                    // morning display window around today's sunrise. sunriseTime[0] is today's
                    // sunrise.
                    1, 2, 3, 4, 5 ->
                        if (MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                                        sunriseTime[0],
                                        MorningEveningGlowType.MORNING_TYPE
                                ))
                            mDatabind.dayOneMorningGlowParent.alpha = 1.0f
                        else
                            mDatabind.dayOneMorningGlowParent.alpha = 0.3f

                    else -> mDatabind.dayOneMorningGlowParent.alpha = 1.0f
                }

                when (eveningLeve)
                {
                    // Level 0 always stays fully opaque.
                    0 ->
                        mDatabind.dayOneEveningGlowParent.alpha = 1.0f

                    // Same rule for the evening, checked against sunriseTime[1], today's sunset.
                    1, 2, 3, 4, 5 ->
                        if (MorningEveningGlowUtil.isMorningEveningShowTimeInTime(
                                        sunriseTime[1],
                                        MorningEveningGlowType.EVENING_TYPE
                                ))
                            mDatabind.dayOneEveningGlowParent.alpha = 1.0f
                        else
                            mDatabind.dayOneEveningGlowParent.alpha = 0.3f

                    else -> mDatabind.dayOneEveningGlowParent.alpha = 1.0f
                }
                //判断今天是否已过最后天光
                mCurrentSelectCityBean?.let {
                    //经纬度
                    val lonlat: List<String> = it.lonlat.split(",")
                    // lonlat is stored longitude first, but LatLng takes latitude first. For
                    // example, "116.4,39.9" becomes LatLng(39.9, 116.4).
                    val sourcePo = LatLng(lonlat[1].toDouble(), lonlat[0].toDouble())

                    MorningEveningGlowAstronomyUtil.getIsOverLastLightToday(sourcePo,it)
                }

            }

            // Day two reads glowData[2] and [3]. Its display times are computed for tomorrow.
            if (blueSkyFlameCloudHourBean.glowData.size > 3)
            {
                //晨曦数据提醒
                mDatabind.dayTwoMorningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[2] as FlameCloudBean).name

                //晚霞数据提醒
                mDatabind.dayTwoEveningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[3] as FlameCloudBean).name

                // Same weight rule as day one, applied to the day-two morning entry.
                if ((blueSkyFlameCloudHourBean.glowData[2] as FlameCloudBean).name == "无朝霞")
                    mDatabind.dayTwoMorningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayTwoMorningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                // Same weight rule as day one, applied to the day-two evening entry.
                if ((blueSkyFlameCloudHourBean.glowData[3] as FlameCloudBean).name == "无晚霞")
                    mDatabind.dayTwoEveningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayTwoEveningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                //蓝天数据提醒
                mDatabind.dayTwoBlueSkyTv.text =
                        (blueSkyFlameCloudHourBean.blueSkyDayData[1] as FlameCloudBean).name

                val morningLeve = (blueSkyFlameCloudHourBean.glowData[2] as FlameCloudBean).level
                //晨曦背景颜色
                changeDayBg(morningLeve, mDatabind.dayTwoMorningGlowParent)

                val eveningLeve = (blueSkyFlameCloudHourBean.glowData[3] as FlameCloudBean).level

                //晚霞背景颜色
                changeDayBg(eveningLeve, mDatabind.dayTwoEveningGlowParent)

                //晨曦显示字体颜色
                changeDayTextColor(
                        morningLeve,
                        mDatabind.dayTwoMorningGlowTv,
                        mDatabind.dayTwoMorningTimeTv
                )
                //晚霞显示字体颜色
                changeDayTextColor(
                        eveningLeve,
                        mDatabind.dayTwoEveningGlowTv,
                        mDatabind.dayTwoEveningTimeTv
                )

                //晨曦出现时间显示
                setPerDayGlowShowTime(
                        DateUtils.getNextDayDate(Date(), 1),
                        MorningEveningGlowType.MORNING_TYPE,
                        morningLeve,
                        mDatabind.dayTwoMorningTimeTv
                )

                //晚霞出现时间显示
                setPerDayGlowShowTime(
                        DateUtils.getNextDayDate(Date(), 1),
                        MorningEveningGlowType.EVENING_TYPE,
                        eveningLeve,
                        mDatabind.dayTwoEveningTimeTv
                )
            }

            // Day three reads glowData[4] and [5]. Its display times are computed for two days
            // from now.
            if (blueSkyFlameCloudHourBean.glowData.size > 5)
            {
                //晨曦数据提醒
                mDatabind.dayThreeMorningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[4] as FlameCloudBean).name

                //晚霞数据提醒
                mDatabind.dayThreeEveningGlowTv.text =
                        (blueSkyFlameCloudHourBean.glowData[5] as FlameCloudBean).name

                // Same weight rule as day one, applied to the day-three morning entry.
                if ((blueSkyFlameCloudHourBean.glowData[4] as FlameCloudBean).name == "无朝霞")
                    mDatabind.dayThreeMorningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayThreeMorningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                // Same weight rule as day one, applied to the day-three evening entry.
                if ((blueSkyFlameCloudHourBean.glowData[5] as FlameCloudBean).name == "无晚霞")
                    mDatabind.dayThreeEveningGlowTv.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                else mDatabind.dayThreeEveningGlowTv.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                //蓝天数据提醒
                mDatabind.dayThreeBlueSkyTv.text =
                        (blueSkyFlameCloudHourBean.blueSkyDayData[2] as FlameCloudBean).name

                val morningLeve = (blueSkyFlameCloudHourBean.glowData[4] as FlameCloudBean).level
                //晨曦背景颜色
                changeDayBg(morningLeve, mDatabind.dayThreeMorningGlowParent)

                val eveningLeve = (blueSkyFlameCloudHourBean.glowData[5] as FlameCloudBean).level

                //晚霞背景颜色
                changeDayBg(eveningLeve, mDatabind.dayThreeEveningGlowParent)

                //晨曦显示字体颜色
                changeDayTextColor(
                        morningLeve,
                        mDatabind.dayThreeMorningGlowTv,
                        mDatabind.dayThreeMorningTimeTv
                )
                //晚霞显示字体颜色
                changeDayTextColor(
                        eveningLeve,
                        mDatabind.dayThreeEveningGlowTv,
                        mDatabind.dayThreeEveningTimeTv
                )

                //晨曦出现时间显示
                setPerDayGlowShowTime(
                        DateUtils.getNextDayDate(Date(), 2),
                        MorningEveningGlowType.MORNING_TYPE,
                        morningLeve,
                        mDatabind.dayThreeMorningTimeTv
                )

                //晚霞出现时间显示
                setPerDayGlowShowTime(
                        DateUtils.getNextDayDate(Date(), 2),
                        MorningEveningGlowType.EVENING_TYPE,
                        eveningLeve,
                        mDatabind.dayThreeEveningTimeTv
                )
            }

            //日期的显示
            mDatabind.dayTwoDate.text = String.format(
                    "%s日",
                    (blueSkyFlameCloudHourBean.glowData[2] as FlameCloudBean).dateTime.substring(
                            6,
                            8
                    )
            )

            //日期的显示
            mDatabind.dayThreeDate.text = String.format(
                    "%s日",
                    (blueSkyFlameCloudHourBean.glowData[4] as FlameCloudBean).dateTime.substring(
                            6,
                            8
                    )
            )

            // The blue-sky views for all three days are set only when all three days of glow data
            // are present. This step reads blueSkyDayData[0] to [2].
            if (blueSkyFlameCloudHourBean.glowData.size > 5)
            {
                setDayView(
                        mDatabind.dayOneBlueSkyParentRl,
                        mDatabind.dayOneBlueSkyTv,
                        (blueSkyFlameCloudHourBean.blueSkyDayData[0] as FlameCloudBean).name
                )
                setDayView(
                        mDatabind.dayTwoBlueSkyParentRl,
                        mDatabind.dayTwoBlueSkyTv,
                        (blueSkyFlameCloudHourBean.blueSkyDayData[1] as FlameCloudBean).name
                )
                setDayView(
                        mDatabind.dayThreeBlueSkyParentRl,
                        mDatabind.dayThreeBlueSkyTv,
                        (blueSkyFlameCloudHourBean.blueSkyDayData[2] as FlameCloudBean).name
                )
            }
        }
    }

}
