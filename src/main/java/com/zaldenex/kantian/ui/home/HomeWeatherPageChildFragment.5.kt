package com.zaldenex.kantian.ui.home

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.planit.ephemeris.LatLng
import com.planit.ephemeris.MoonPhase
import com.planit.ephemeris.SolarUtils
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.util.DateManger
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.SunMoonNameUtil
import com.zaldenex.kantian.view.RuleScaleView
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeWeatherPageChildFragment :
    BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(),
    RuleScaleView.RuleScaleMoveCallBack {

    private var currentFragment = false
    private lateinit var latLng: LatLng
    private val solarUtils = SolarUtils()

    //HH:mm的时间格式解析
    private val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault()) //24小时,自动处理时区
    private val df = DecimalFormat("#.0")
    private var moonRiseTimeMillis: String = ""
    private var moonSetTimeMillis: String = ""

    //yyyyMMddHHmm的时间格式解析
    private val mMoonSimpleDateFormat =
        SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()) //24小时,自动处理时区

    private fun setSunMoonInfo(showTime: String, timeMillis: Long, isMove: Boolean) {
        LogUtil.d("home_moon_sun_tag", "当前时间戳$timeMillis")
        val calendar = DateManger.getCalendar(timeMillis)
        val solarData = solarUtils.calculate(latLng, calendar)
        mDatabind.cardSunMoonParent.dateTv.setText(showTime)
        // While the ruler is being dragged (isMove true), rise and set times are not recomputed;
        // only direction, elevation, background and name follow the scrubbed time.
        if (!isMove) {
            val moonRiseTime = solarUtils.moonrise(latLng, calendar)
            val moonSetTime = solarUtils.moonset(latLng, calendar)
            val sunRiseTime = solarUtils.sunrise(latLng, calendar)
            val sunSetTime = solarUtils.sunset(latLng, calendar)
            // If either sun time is null, the sun time text keeps whatever it showed before.
            if (sunRiseTime != null && sunSetTime != null) {
                val timeStr =
                    simpleDateFormat.format(sunRiseTime.getTime()) + "/" + simpleDateFormat.format(
                        sunSetTime.getTime()
                    )
                mDatabind.cardSunMoonParent.sunTimeTv.text = timeStr
            }
            if (moonRiseTime != null && moonSetTime != null) {
                val timeStr =
                    simpleDateFormat.format(moonRiseTime.getTime()) + "/" + simpleDateFormat.format(
                        moonSetTime.getTime()
                    )
                //格式化一下
                moonRiseTimeMillis = mMoonSimpleDateFormat.format(moonRiseTime.getTime())

                moonSetTimeMillis = mMoonSimpleDateFormat.format(moonSetTime.getTime())
            }
            // The label is hidden first so that it shows only when one of the fallbacks below
            // applies.
            mDatabind.cardSunMoonParent.moonRiseSetLabelTv.visibility = View.GONE
            var moonRiseShowTimeStr = ""
            if (moonRiseTime == null) {
                // With no moonrise on this day, the previous day's moonrise is shown with a "-1"
                // marker. The helper also overwrites moonRiseTimeMillis.
                moonRiseShowTimeStr = getPreDayMoonriseTime(Date())
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.text = "-1"
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.visibility = View.VISIBLE
            } else {
                moonRiseShowTimeStr = simpleDateFormat.format(moonRiseTime.getTime())
            }
            var moonSetShowTimeStr = ""
            if (moonSetTime == null) {
                moonSetShowTimeStr = getNextDayMoonSetTime(Date())
                // If both rise and set are null, this write comes last, so the label reads "+1".
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.text = "+1"
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.visibility = View.VISIBLE
            } else {
                moonSetShowTimeStr = simpleDateFormat.format(moonSetTime.getTime())
            }

            //如果月升在月落之后,月落取后一天的时间
            if (isMoonriseAfterMoonSet) {
                moonSetShowTimeStr = getNextDayMoonSetTime(Date())
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.text = "+1"
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.visibility = View.VISIBLE
            }
            mDatabind.cardSunMoonParent.moonTimeTv.text =
                moonRiseShowTimeStr + "/" + moonSetShowTimeStr
        }
        //太阳的数据
        if (!TextUtils.isEmpty(SunMoonNameUtil.getOrientationName(solarData.sun_azimuth))) {
            mDatabind.cardSunMoonParent.sunDirectionTv.text =
                SunMoonNameUtil.getOrientationName(
                    solarData.sun_azimuth
                )
        }
        if (!TextUtils.isEmpty(SunMoonNameUtil.getOrientationName(solarData.moon_azimuth))) {
            mDatabind.cardSunMoonParent.moonDirectionTv.text =
                SunMoonNameUtil.getOrientationName(
                    solarData.moon_azimuth
                )
        }
        // "#.0" keeps one decimal and drops a leading zero: 12.345 becomes "12.3" and 0.5 becomes
        // ".5".
        mDatabind.cardSunMoonParent.sunElevationAngleTv.text = df.format(solarData.sun_elevation) + "°"
        mDatabind.cardSunMoonParent.moonElevationAngleTv.text = df.format(solarData.moon_elevation) + "°"
        //根据太阳高度角设置背景
        context?.let {
            val bgDrawable: Drawable? =
                ContextCompat.getDrawable(
                    it,
                    SunMoonNameUtil.getSunMoonBackground(solarData.sun_elevation)
                )
            if (mDatabind.cardSunMoonParent.sunMoonBgIv.drawable != bgDrawable) {
                mDatabind.cardSunMoonParent.sunMoonBgIv.setImageDrawable(bgDrawable)
            }
        }
        mDatabind.cardSunMoonParent.weatherTypeTv.text =
            SunMoonNameUtil.getSunMoonName(solarData.sun_elevation, solarData.moon_elevation)

        //太阳月亮曲线
        mDatabind.cardSunMoonParent.moonsunCurveView.setSunCurveColor(
            SunMoonNameUtil.getSunCurveColor(
                solarData.sun_elevation
            )
        )
        mDatabind.cardSunMoonParent.moonsunCurveView.setMoonCurveColor(
            SunMoonNameUtil.getMoonCurveColor(
                solarData.sun_elevation
            )
        )
        mDatabind.cardSunMoonParent.moonTv.text = moonPhaseName
        mDatabind.cardSunMoonParent.moonsunCurveView.setLatLng(latLng)
    }

    //如果moonrise在moonset之后,返回true
    private val isMoonriseAfterMoonSet: Boolean
        private get() {
            // An empty stored string on either side gives false.
            if (moonRiseTimeMillis.length > 0 && moonSetTimeMillis.length > 0) {
                val moonRiseDate = DateUtils.strToDate(
                    moonRiseTimeMillis,
                    "yyyyMMddHHmm"
                )
                val moonSetDate = DateUtils.strToDate(
                    moonSetTimeMillis,
                    "yyyyMMddHHmm"
                )
                // Equal times at minute precision count as not after.
                if (moonRiseDate.time > moonSetDate.time) {
                    return true
                }
            }
            return false
        }

    //新月 蛾眉月 上弦月 盈凸月 满月 亏凸月 下弦月 残月
    private val moonPhaseName: String
        private get() {
            val calendar = DateManger.getCalendar(System.currentTimeMillis())
            // The phase uses the current moment in GMT+8, whatever time is scrubbed and whatever
            // the device zone is.
            val myTimeZone = TimeZone.getTimeZone("GMT+8")
            calendar.setTimeZone(myTimeZone)
            val solarData = solarUtils.calculate(latLng, calendar)
            val percent = SolarUtils.getMoonPercentage(solarData.phase_angle)
            val moonPhase: MoonPhase? =
                MoonPhase.getMoonPhase(percent, solarData.phase_angle)
            return when (moonPhase) {
                MoonPhase.New -> "新月"
                MoonPhase.WaxingCrescentMoon -> "蛾眉月"
                MoonPhase.FirstQuarterMoon -> "上弦月"
                MoonPhase.WaxingGibbousMoon -> "盈凸月"
                MoonPhase.FullMoon -> "满月"
                MoonPhase.WaningGibbousMoon -> "亏凸月"
                MoonPhase.ThirdQuarterMoon -> "下弦月"
                else -> "残月"
            }
        }

    //获取前一天的月亮升起时间
    private fun getPreDayMoonriseTime(moonRiseDate: Date): String {
        var result = ""
        // The yyyyMMdd round trip keeps only the date, so the time of day on the input is lost.
        val preDayStr = DateUtils.getPrevDayDate(moonRiseDate, "yyyyMMdd")
        val preDay = DateUtils.strToDate(preDayStr)
        val calendar = DateManger.getCalendar(preDay.time)
        val moonRiseTime = solarUtils.moonrise(latLng, calendar)
        if (moonRiseTime != null) {
            result = simpleDateFormat.format(moonRiseTime.getTime())

            //格式化一下
            moonRiseTimeMillis = mMoonSimpleDateFormat.format(moonRiseTime.getTime())
        }
        return result
    }

    //获取后一天的月亮落下时间
    private fun getNextDayMoonSetTime(moonSetDate: Date): String {
        var result = ""
        val nextDayStr = DateUtils.getNextDayDate(moonSetDate, "yyyyMMdd")
        val nextDay = DateUtils.strToDate(nextDayStr)
        val calendar = DateManger.getCalendar(nextDay.time)
        val moonSetTime = solarUtils.moonset(latLng, calendar)
        if (moonSetTime != null) {
            result = simpleDateFormat.format(moonSetTime.getTime())

            //格式化一下
            moonSetTimeMillis = mMoonSimpleDateFormat.format(moonSetTime.getTime())
        }
        return result
    }

    /**
     * Called by RuleScaleView while the ruler moves. The text is updated first, then the sun and
     * moon markers are placed on the curve for the same millis.
     */
    override fun timeMoveCallBack(titleShowTime: String, millis: Long) {
        setSunMoonInfo(titleShowTime, millis, true)
        val sunPositionPoint =
            mDatabind.cardSunMoonParent.moonsunCurveView.mSunMoonElevationManagerUtil.getSunPositionPointPerTime(
                millis
            )
        val moonPositionPoint =
            mDatabind.cardSunMoonParent.moonsunCurveView.mSunMoonElevationManagerUtil.getMoonPositionPointPerTime(
                millis
            )
        mDatabind.cardSunMoonParent.moonsunCurveView.setSunPositionPoint(sunPositionPoint)
        mDatabind.cardSunMoonParent.moonsunCurveView.setMoonPositionPoint(moonPositionPoint)
    }

    //刷新广告
    private fun updateAdvertisementControl() {
        // The cast throws if the hosting activity is not a BaseMvvmActivity.
        if (currentFragment && activity != null) {
            (activity as BaseMvvmActivity<*, *>).updateCityAdvertisementControl()
        }
    }

    private val currentDate: String
        private get() {
            val formatter =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = Date()
            return formatter.format(date)
        }
}
