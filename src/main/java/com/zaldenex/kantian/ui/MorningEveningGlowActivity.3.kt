package com.zaldenex.kantian.ui

import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.databinding.ActivityMorningEveningGlowBinding
import com.zaldenex.kantian.mvvm.vm.BlueSkyFlameCloudVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.MorningEveningGlowAstronomyUtil
import java.util.Calendar
import java.util.Date

class MorningEveningGlowActivity : BaseMvvmActivity<BlueSkyFlameCloudVM, ActivityMorningEveningGlowBinding>()
    , AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    // 标识当前选择的城市位置
    var mCurrentSelectCityBean: CityBean?  = null

    // 天文行已过时使用的透明度
    private val mAstronomyViewAlphaValue: Float
    // 天文行初始化时使用的透明度
    private val mAstronomyViewInitAlphaValue: Float



    // 设置天文选项的文字，位置，以及时间显示
    private fun setAstronomyShowTime(position:Int ,textView: TextView) {
        // 设置天文的时间
        mCurrentSelectCityBean?.let { cityBean ->
            val lat = cityBean.lat.toDouble()
            val lon = cityBean.lon.toDouble()
            // The day offset follows the selection: 0 for today, 1 for tomorrow, 2 for the day
            // after.
            val date = when(mSelectedDateType){
                SelectedDateType.ONE_DAY -> {
                    DateUtils.getNextDayDate(Date(),0)
                }
                SelectedDateType.TWO_DAY -> {
                    DateUtils.getNextDayDate(Date(),1)
                }
                SelectedDateType.THREE_DAY -> {
                    DateUtils.getNextDayDate(Date(),2)
                }
            }

            val nowDateC = Calendar.getInstance()
            nowDateC.time = date
            val shinningTimeList = MorningEveningGlowAstronomyUtil.getAstronomyShowTime(lat, lon, nowDateC, position)

            when(position){
                // Positions 3, 4, 6 and 7 are ranges, position 5 is a single time that can also
                // dim its row, and every other position is a single time.
                3, 4,6,7  -> {
                    // Shown as a "start~end" range only when exactly two times come back;
                    // otherwise the text is left unchanged.
                    if (shinningTimeList.size == 2){
                        val text = String.format("%s~%s", shinningTimeList[0], shinningTimeList[1])
                        textView.text = text
                    }
                }
                5->{
                    shinningTimeList[0]?.let {
                        val splitTime = it.split(":")
                        // Converts "HH:mm" to minutes since midnight so times compare as integers,
                        // e.g. "18:30" becomes 18*60+30 = 1110.
                        val setTime = splitTime[0].toInt() * 60 + splitTime[1].toInt()
                        val nowTime = DateUtils.dateToString(Date(),"HH:mm")
                        val nowTimeList = nowTime.split(":")
                        val nowTimeIntValue = nowTimeList[0].toInt() * 60 + nowTimeList[1].toInt()
                        // Compares against the current clock time, whichever day is selected; once
                        // that time has passed, the sixth row is dimmed.
                        if(nowTimeIntValue > setTime){
                            changeAstronomyAlpha(mAstronomyViewAlphaValue, mDatabind.glowAstronomy.sixDayParentRl)
                        }
                        val text = String.format("%s", shinningTimeList[0])
                        textView.text = text
                    }

                }
                else -> {
                    val text = String.format("%s", shinningTimeList[0])
                    textView.text = text
                }
            }

        }
    }


    // 初始化天文功能的视图
    private fun initAstronomyView() {
        // Resets all eleven rows to the initial alpha before any row is dimmed.
        val unSelectAlphaValue = mAstronomyViewInitAlphaValue
        changeAstronomyAlpha(
            unSelectAlphaValue,
            mDatabind.glowAstronomy.oneDayParentRl,
            mDatabind.glowAstronomy.twoDayParentRl,
            mDatabind.glowAstronomy.threeDayParentRl,
            mDatabind.glowAstronomy.fourDayParentRl,
            mDatabind.glowAstronomy.fiveDayParentRl,
            mDatabind.glowAstronomy.sixDayParentRl,
            mDatabind.glowAstronomy.sevenDayParentRl,
            mDatabind.glowAstronomy.eightDayParentRl,
            mDatabind.glowAstronomy.nineDayParentRl,
            mDatabind.glowAstronomy.tenDayParentRl,
            mDatabind.glowAstronomy.elevenDayParentRl
        )
    }




    /**
     * Starts on today.
     */
    private var mSelectedDateType =  SelectedDateType.ONE_DAY
    // 选择的日期
    private enum class SelectedDateType{
        ONE_DAY,
        TWO_DAY,
        THREE_DAY
    }

}
