package com.zaldenex.kantian.ui

import android.graphics.Color
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.util.DateUtils
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class FifteenDayWeatherDetailActivity :
    BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {
    /**
     * Recomputed on every call to isSelectDateYesterday, so it always reflects the last date
     * passed in.
     */
    private var mIsSelectDateYesterday: Boolean = false
    //默认“当日天气”部分选择的气象要素类型为温度
    private var mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
    /**
     * Each constant matches one text view in cardFifteenDayWeatherAllDay: tempTv, bodyTempTv,
     * windSpeedTv, pressureTv, humidityTv.
     */
    enum class FifteenDayWeatherElementType {
        //温度
        TEMP,
        //体感温度
        BODY_TEMP,
        //风速
        WIND_SPEED,
        //气压
        PRESSURE,
        //湿度
        HUMIDITY
    }

    //高亮当前选中的气象要素按钮，选中昨天时统一使用橙色文字和对应背景
    private fun isSelectDateYesterday(currentDate: String) {
        // currentDate must use the same yyyyMMdd form as yesterday's string, or this is always
        // false and the normal colours are used.
        mIsSelectDateYesterday = (currentDate == DateUtils.getYesterdayDateStr("yyyyMMdd"))
        // Runs before the when so that the styling set below for the selected element is applied
        // after it.
        initAllDayWeatherButton()
        // Only the text view for the current element type is restyled; the other four keep
        // whatever initAllDayWeatherButton left on them.
        when (mCurrentWeatherElementType) {
            FifteenDayWeatherElementType.TEMP -> {
                // Every element type uses the same text colour and fifteen_day_weather_not_vip_bg
                // background for yesterday; only the non-yesterday branch has a colour and
                // drawable of its own.
                if (mIsSelectDateYesterday) {
                    //选中昨天日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor = Color.parseColor("#E77C29")
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
                } else {
                    //选中今天或者十五天除了昨天以外的日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor = Color.parseColor("#25D8AC")
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource = R.drawable.temp_bg
                }
            }
            FifteenDayWeatherElementType.BODY_TEMP -> {
                if (mIsSelectDateYesterday) {
                    //选中昨天日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.textColor = Color.parseColor("#E77C29")
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
                } else {
                    //选中今天或者十五天除了昨天以外的日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.textColor = Color.parseColor("#51D452")
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.backgroundResource = R.drawable.body_temp_bg
                }
            }
            FifteenDayWeatherElementType.WIND_SPEED -> {
                if (mIsSelectDateYesterday) {
                    //选中昨天日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.textColor = Color.parseColor("#E77C29")
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
                } else {
                    //选中今天或者十五天除了昨天以外的日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.textColor = Color.parseColor("#637DFF")
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.backgroundResource = R.drawable.wind_speed_bg
                }
            }
            FifteenDayWeatherElementType.PRESSURE -> {
                if (mIsSelectDateYesterday) {
                    //选中昨天日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.textColor = Color.parseColor("#E77C29")
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
                } else {
                    //选中今天或者十五天除了昨天以外的日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.textColor = Color.parseColor("#9266FF")
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.backgroundResource = R.drawable.pressure_bg
                }
            }
            FifteenDayWeatherElementType.HUMIDITY -> {
                if (mIsSelectDateYesterday) {
                    //选中昨天日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.textColor = Color.parseColor("#E77C29")
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
                } else {
                    //选中今天或者十五天除了昨天以外的日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.textColor = Color.parseColor("#4DC1F2")
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.backgroundResource = R.drawable.humidity_bg
                }
            }
        }
    }

}
