package com.zaldenex.kantian.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.ext.createRealTimeWeatherMessageDialog
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.RealtimeWeatherDetailLocationDialog
import org.jetbrains.anko.sdk27.coroutines.onClick

class FifteenDayWeatherDetailActivity : BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {
    /**
     * Defaults to false, so element buttons redraw the chart unless this is set.
     */
    private var mIsSelectDateYesterday = false

    private var mWeatherTipsData: WeatherTipsBean? = null

    //市县代码
    private lateinit var mCityCodeFromHome: String

    /**
     * Null until a date is assigned; it is forwarded as the calendar's "date" extra.
     */
    private var mCurrentDate: String? = null

    //这就是主界面点击进这个页面选择的城市的位置代码，悬浮窗显示的就是这个城市
    lateinit var mCurrentSelectCityLocationCode: String

    override fun setListener() {

        //关闭页面
        mDatabind.backIv.setOnClickListener {
            finish()
        }

        //点击顶部分享按钮
        mDatabind.ivShare.onClick {
            if (!ClickUtils.isFastClick()) {
                setEvent("share_button_click", "home")
                // The analytics event above is sent even when the share stops here for a null
                // userIdCheck.
                if (userIdCheck == null) {
                    return@onClick
                }
                //需要长截屏的就这个
                val scrollViewBitmap = BitmapUtils.viewToBitmap(mDatabind.scrollviewParentSv, 0)
                // Array order sets the order of the merged image: title, first forecast row, then
                // the whole scroll content.
                val resultBitmap = BitmapUtils.mergeBitmap(
                    arrayOf(
                        BitmapUtils.viewToBitmap(mDatabind.titleParentRl),//标题部分
                        BitmapUtils.viewToBitmap(mDatabind.cardFifteenDayDateWeatherDateRv),//十五日天气第一行
                        scrollViewBitmap
                    )
                )
                shareImage(resultBitmap, true)
            }
        }

        //点击城市部分
        mDatabind.locationParentLl.setOnClickListener {
            //悬浮窗
            val collectCity = DataObserver.getCollectCity()
            // collectCity is read before this guard, so it is fetched even when a rapid repeat tap
            // is ignored.
            if (!ClickUtils.isFastClick()) {
                // The callback ignores all three values, so a choice made in the dialog changes
                // nothing on this page.
                RealtimeWeatherDetailLocationDialog.showDialog(
                    mCityCodeFromHome,
                    mCurrentSelectCityLocationCode,
                    this,
                    collectCity
                ) { _, _, _ ->
                }
            }
        }

        //温度按钮
        mDatabind.cardFifteenDayWeatherAllDay.tempTv.setOnClickListener {
            // When this flag is true, the tapped element only gets the orange locked style and its
            // locked picture. The chart is not redrawn, but the element type is still recorded.
            if (mIsSelectDateYesterday) {
                // Runs before the tapped button is styled, so the colour and background set just
                // after it are the ones applied last.
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.tempTv.setTextColor(
                    Color.parseColor("#E77C29")
                )
                mDatabind.cardFifteenDayWeatherAllDay.tempTv.setBackgroundResource(
                    R.drawable.fifteen_day_weather_not_vip_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
                mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(
                    R.drawable.fifteen_day_weather_temp_not_vip
                )
            } else {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.tempTv.setTextColor(
                    Color.parseColor("#25D8AC")
                )
                mDatabind.cardFifteenDayWeatherAllDay.tempTv.setBackgroundResource(
                    R.drawable.temp_bg
                )
                // Assigned before setFifteenDayAllDayWeatherInfo() so the redraw works from the
                // newly chosen element.
                mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
                setFifteenDayAllDayWeatherInfo()
            }
        }

        //体感温度按钮
        mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.setOnClickListener {
            // Same flow as the temperature button. Only the element type, colours and drawables
            // differ.
            if (mIsSelectDateYesterday) {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.setTextColor(
                    Color.parseColor("#E77C29")
                )
                mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.setBackgroundResource(
                    R.drawable.fifteen_day_weather_not_vip_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.BODY_TEMP
                mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(
                    R.drawable.fifteen_day_weather_body_temp_not_vip
                )
            } else {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.setTextColor(
                    Color.parseColor("#51D452")
                )
                mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.setBackgroundResource(
                    R.drawable.body_temp_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.BODY_TEMP
                setFifteenDayAllDayWeatherInfo()
            }
        }

        //风速
        mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.setOnClickListener {
            if (mIsSelectDateYesterday) {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.setTextColor(
                    Color.parseColor("#E77C29")
                )
                mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.setBackgroundResource(
                    R.drawable.fifteen_day_weather_not_vip_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.WIND_SPEED
                mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(
                    R.drawable.fifteen_day_weather_wind_speed_not_vip
                )
            } else {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.setTextColor(
                    Color.parseColor("#637DFF")
                )
                mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.setBackgroundResource(
                    R.drawable.wind_speed_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.WIND_SPEED
                setFifteenDayAllDayWeatherInfo()
            }
        }

        //气压
        mDatabind.cardFifteenDayWeatherAllDay.pressureTv.setOnClickListener {
            if (mIsSelectDateYesterday) {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.pressureTv.setTextColor(
                    Color.parseColor("#E77C29")
                )
                mDatabind.cardFifteenDayWeatherAllDay.pressureTv.setBackgroundResource(
                    R.drawable.fifteen_day_weather_not_vip_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.PRESSURE
                mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(
                    R.drawable.fifteen_day_weather_pressure_not_vip
                )
            } else {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.pressureTv.setTextColor(
                    Color.parseColor("#9266FF")
                )
                mDatabind.cardFifteenDayWeatherAllDay.pressureTv.setBackgroundResource(
                    R.drawable.pressure_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.PRESSURE
                setFifteenDayAllDayWeatherInfo()
            }
        }

        //湿度
        mDatabind.cardFifteenDayWeatherAllDay.humidityTv.setOnClickListener {
            if(mIsSelectDateYesterday) {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.humidityTv.setTextColor(
                    Color.parseColor("#E77C29")
                )
                mDatabind.cardFifteenDayWeatherAllDay.humidityTv.setBackgroundResource(
                    R.drawable.fifteen_day_weather_not_vip_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.HUMIDITY
                mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(
                    R.drawable.fifteen_day_weather_humidity_not_vip
                )
            } else {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.humidityTv.setTextColor(
                    Color.parseColor("#4DC1F2")
                )
                mDatabind.cardFifteenDayWeatherAllDay.humidityTv.setBackgroundResource(
                    R.drawable.humidity_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.HUMIDITY
                setFifteenDayAllDayWeatherInfo()
            }
        }

        //开通vip
        mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setOnClickListener {
            // Both locked pictures, the all-day card and the tide card, open the same purchase
            // page with the same argument.
            openBuyVipV2(true)
        }
        mDatabind.cardFifteenDayTide.allDayPicNotVipIv.setOnClickListener {
            openBuyVipV2(true)
        }

        //日期天气
        mDatabind.cardFifteenDayDateWeather.messageIconIv.setOnClickListener {
            // mWeatherTipsData can still be null before loading, and the toast then receives null.
            Toaster.showShort(mWeatherTipsData?.dailyForecast)
        }

        //月相
        mDatabind.cardFifteenDayWeatherMoon.messageIconIv.setOnClickListener {
            // No dialog appears while the tips data or its phaseMoon field is still null.
            mWeatherTipsData?.phaseMoon?.let {phaseMoon ->
                showMessageDialog(phaseMoon)
            }
        }

        //点击进入日历界面
        mDatabind.cardFifteenDayWeatherCalendar.calendarTopRightArrowIv.setOnClickListener {
            val intent = Intent(this, CalendarInterfaceActivity::class.java)
            // An empty list is serialized, so the "json" extra is always "[]" when opened from
            // here.
            val list: MutableList<Any> = ArrayList()
            val s = Gson().toJson(list)
            intent.putExtra("json",s)
            // mCurrentDate may still be null here, and then the "date" extra is null.
            intent.putExtra("date",mCurrentDate)
            startActivity(intent)
        }
    }

    //天气的tips
    private var mMessageDialog: AlertDialog? = null

    /**
     * Fast repeat taps are dropped, and any earlier dialog is dismissed before the reference is
     * replaced. At most one tips dialog stays open. The title is fixed to moon phase.
     */
    private fun showMessageDialog(content: String) {
        if (ClickUtils.isFastClick()) {
            return
        }
        mMessageDialog?.dismiss()
        mMessageDialog = createRealTimeWeatherMessageDialog(activity, "月相", content)
        mMessageDialog?.show()
    }

    //当前选择的天气要素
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

    /**
     * Starts as TEMP. Every element button overwrites it, in both the locked and the unlocked
     * branch.
     */
    private var mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP

}
