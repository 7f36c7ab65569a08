package com.zaldenex.kantian.ui

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.planit.ephemeris.LatLng
import com.planit.ephemeris.MoonPhase
import com.planit.ephemeris.SolarUtils
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.ext.setHeight
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.util.DateManger
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.RealtimeWeatherDetailUrlManager
import com.zaldenex.kantian.util.SunMoonNameUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class FifteenDayWeatherDetailActivity : BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>(){
    private val mSolarUtils: SolarUtils = SolarUtils()
    private val mSunSimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val mMoonSimpleDateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())

    /**
     * These hold yyyyMMddHHmm values. They are written only when a rise or set exists, so a day
     * without one keeps whatever value was stored before.
     */
    private var moonRiseTime = ""
    private var moonSetTime = ""

    lateinit var mLatLng: LatLng
    private var mIsSelectDateToday: Boolean = false
    private var mInitTimeMillis: Long = 0

    private fun setRecyclerViewH() {
        // The height is read after layout, since it is still 0 before the first layout pass. The
        // refresh layout is resized only once a real height exists.
        mDatabind.cardFifteenDayWeatherHours.recyclerView.post {
            val hours = mDatabind.cardFifteenDayWeatherHours.recyclerView.height
            if(hours!=0){
                val horizontalRefreshLayout = mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout
                val num=mDatabind.cardFifteenDayWeatherHours.recyclerView.height
                horizontalRefreshLayout.setHeight(num)
            }
        }
    }

    private fun setFifteenDaySunData() {
        val calendar = DateManger.getCalendar(DateUtils.strToDate(mViewModel.mCurrentDate.value as String?).time)
        val sunrise = mSolarUtils.sunrise(mLatLng, calendar)
        val sunset = mSolarUtils.sunset(mLatLng, calendar)
        mDatabind.cardFifteenDayWeatherSun.cardSunSunriseTimeTv.text = String.format("%s", mSunSimpleDateFormat.format(sunrise.time))
        mDatabind.cardFifteenDayWeatherSun.cardSunSunsetTimeTv.text = String.format("%s", mSunSimpleDateFormat.format(sunset.time))
        //剩余日照时间
        if (mIsSelectDateToday) {
            mDatabind.cardFifteenDayWeatherSun.cardSunResidueSun.text =RealtimeWeatherDetailUrlManager.getSunShowText(sunrise.time, sunset.time,
                mDatabind.cardFifteenDayWeatherSun.cardSunResidueSun,mDatabind.cardFifteenDayWeatherSun.sunMessageTv)
        } else {
            mDatabind.cardFifteenDayWeatherSun.cardSunResidueSun.text =RealtimeWeatherDetailUrlManager.getSunShowTextNotToday(sunrise.time, sunset.time)
            mDatabind.cardFifteenDayWeatherSun.sunMessageTv.text =String.format("%s", "总日照时长")
            mDatabind.cardFifteenDayWeatherSun.sunMessageTv.visibility = View.VISIBLE
            mDatabind.cardFifteenDayWeatherSun.cardSunResidueSun.visibility = View.VISIBLE
        }
        // Posted so the curve view has its size before the sun icon is placed.
        mDatabind.cardFifteenDayWeatherSun.cardSunCurveView.post {
            mDatabind.cardFifteenDayWeatherSun.cardSunCurveView.setSunPicPosition(
                sunrise.time, sunset.time,mIsSelectDateToday
            )
        }
    }

    private fun setFifteenDayMoonData() {
        val calendar = DateManger.getCalendar(DateUtils.strToDate(mViewModel.mCurrentDate.value as String?).time)

        val moonrise = mSolarUtils.moonrise(mLatLng, calendar)
        val moonset = mSolarUtils.moonset(mLatLng, calendar)
        moonrise?.let { moonRiseTime = mMoonSimpleDateFormat.format(it.time) }
        moonset?.let { moonSetTime =mMoonSimpleDateFormat.format(it.time) }

        val solarData = mSolarUtils.calculate(mLatLng, calendar)
        Glide.with(this).load(
            SunMoonNameUtil.getMoonPhasePicByAngle(solarData.phase_angle.toDouble())).centerCrop().into(mDatabind.cardFifteenDayWeatherMoon.moonPhaseIv)

        if (moonrise != null) {
            mDatabind.cardFifteenDayWeatherMoon.moonriseTv.text =String.format("%s", mSunSimpleDateFormat.format(moonrise.time))
            mDatabind.cardFifteenDayWeatherMoon.moonRiseReduceTv.visibility = View.GONE
        } else {
            mViewModel.mCurrentDate.value?.let {
                val strings = arrayOf(getPreDayMoonriseTime(it))
                mDatabind.cardFifteenDayWeatherMoon.moonriseTv.text =String.format("%s", strings[0])
            }
            mDatabind.cardFifteenDayWeatherMoon.moonRiseReduceTv.visibility = View.VISIBLE
        }

        if (moonset != null) {
            mDatabind.cardFifteenDayWeatherMoon.moonSetTv.text =String.format("%s", mSunSimpleDateFormat.format(moonset.time))
            mDatabind.cardFifteenDayWeatherMoon.moonSetTv.visibility = View.VISIBLE
            mDatabind.cardFifteenDayWeatherMoon.moonSetAddTv.visibility = View.GONE
        } else {
            mViewModel.mCurrentDate.value?.let {
                val strings = arrayOf(getNextDayMoonSetTime(it))
                mDatabind.cardFifteenDayWeatherMoon.moonSetTv.text =String.format("%s", strings[0])
                mDatabind.cardFifteenDayWeatherMoon.moonSetAddTv.visibility = View.VISIBLE
            }

        }

        // Moonrise later than moonset on the same day (for example rise 20:10, set 08:30) means
        // this rise sets on the next day, so that day's set is shown with moonSetAddTv. This check
        // must run after the branches above, because they can overwrite moonRiseTime and
        // moonSetTime.
        if (isMoonriseAfterMoonSet()) {
            mViewModel.mCurrentDate.value?.let {
                val setTime = getNextDayMoonSetTime(it)
                if (!TextUtils.isEmpty(setTime) ) {
                    mDatabind.cardFifteenDayWeatherMoon.moonSetTv.text =String.format("%s", setTime)
                    mDatabind.cardFifteenDayWeatherMoon.moonSetAddTv.visibility = View.VISIBLE
                }
            }
        }

        // Rounds to one decimal, so 73.46 becomes "73.5%".
        mDatabind.cardFifteenDayWeatherMoon.moonRateTv.text = String.format(
            Locale.getDefault(), "%.1f%%", SolarUtils.getMoonPercentage(solarData.phase_angle.toDouble())
        )
        mDatabind.cardFifteenDayWeatherMoon.moonPhaseNameTv.text = getMoonPhaseName()
    }
    private fun isMoonriseAfterMoonSet(): Boolean {
        // Empty strings mean no time has been stored yet, and the result is then false. Both
        // values are parsed back with the same minute-precision pattern they were written with.
        return moonRiseTime.isNotEmpty() && moonSetTime.isNotEmpty() &&DateUtils.strToDate(
            moonRiseTime,
            "yyyyMMddHHmm"
        ).time >DateUtils.strToDate(moonSetTime, "yyyyMMddHHmm").time
    }

    /**
     * Falls back to the previous day's moonrise when this day has none. Returns "" if that day has
     * none either. As a side effect it stores the rise in moonRiseTime.
     */
    private fun getPreDayMoonriseTime(date: String): String {
        val prevDay = DateUtils.getPrevDayDate(DateUtils.strToDate(date), "yyyyMMdd")
        val calendar = DateManger.getCalendar(DateUtils.strToDate(prevDay).time)
        val moonrise = mSolarUtils.moonrise(mLatLng, calendar)
        var dateStr = ""
        moonrise?.let {
            dateStr =mSunSimpleDateFormat.format(moonrise.time)
            moonRiseTime=mMoonSimpleDateFormat.format(moonrise.time)
        }
        return dateStr
    }

    /**
     * Falls back to the next day's moonset and returns "" if there is none. As a side effect it
     * stores the set in moonSetTime.
     */
    private fun getNextDayMoonSetTime(date: String): String {
        val nextDay = DateUtils.getNextDayDate(DateUtils.strToDate(date), "yyyyMMdd")
        val calendar = DateManger.getCalendar(DateUtils.strToDate(nextDay).time)
        val moonset = mSolarUtils.moonset(mLatLng, calendar)
        var dateStr = ""
        moonset?.let {
            dateStr =mSunSimpleDateFormat.format(moonset.time)
            moonSetTime=mMoonSimpleDateFormat.format(moonset.time)
        }
        return dateStr
    }
    private fun  getMoonPhaseName():String{

        val  calendar: Calendar
        // Today uses the time captured in mInitTimeMillis. Any other day is evaluated at 00:00,
        // with the calendar set to GMT+8.
        if(mIsSelectDateToday){
            calendar= DateManger.getCalendar(mInitTimeMillis)

        }else{
            calendar =  DateUtils.dataToCalendar(DateUtils.strToDate(mViewModel.mCurrentDate.value as String?))
            calendar.apply {
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val zone = TimeZone.getTimeZone("GMT+8")
            calendar.timeZone = zone

        }

        val solarData = mSolarUtils.calculate(mLatLng, calendar)
        val angle = solarData.phase_angle
        val phase = MoonPhase.getMoonPhase(SolarUtils.getMoonPercentage(angle.toDouble()), angle.toDouble())
        return  when(phase){
            MoonPhase.NEW -> "新月"
            MoonPhase.FIRST_QUARTER -> "上弦月"
            MoonPhase.FULL -> "满月"
            MoonPhase.LAST_QUARTER -> "下弦月"
            MoonPhase.WANING_CRESCENT -> "残月"
            MoonPhase.WANING_GIBBOUS -> "亏凸月"
            MoonPhase.WAXING_CRESCENT -> "蛾眉月"
            MoonPhase.WAXING_GIBBOUS -> "盈凸月"
            else -> "残月"
        }
    }

}
