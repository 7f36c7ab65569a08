package com.zaldenex.kantian.ui

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.planit.ephemeris.LatLng
import com.planit.ephemeris.SolarUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.RealtimeWeatherDetailBean
import com.zaldenex.kantian.databinding.ActivityRealTimeWeatherDetailBinding
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.util.AnimationUtil
import com.zaldenex.kantian.util.DateManger
import com.zaldenex.kantian.util.RealtimeWeatherDetailUrlManager
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RealTimeWeatherDetailActivity :
    BaseMvvmActivity<RealtimeWeatherDetailVM, ActivityRealTimeWeatherDetailBinding>() {

    /**
     * Must be assigned before setServerData runs.
     */
    lateinit var mLatLng: LatLng

    private var mRealtimeWeatherDetailBean: RealtimeWeatherDetailBean? = null
    private var realTimeIn = false


    /**
     * Whole numbers, rounding half-even, so 2.5 gives "2" and 3.5 gives "4".
     */
    private var mDecimalFormat: DecimalFormat = DecimalFormat("0")
    /**
     * One decimal, rounding half-even.
     */
    private var mDecimalFormatOneDecimals: DecimalFormat = DecimalFormat("0.0")


    private var mSolarUtils: SolarUtils = SolarUtils()

    /**
     * Uses the default locale and time zone, matching the Calendar used for sunrise and sunset.
     */
    private var mSunSimpleDateFormat: SimpleDateFormat =
        SimpleDateFormat("HH:mm", Locale.getDefault())       //格式化时间





    /**
     * Fills every card from one bean. mLatLng must already be set, or the sunrise step throws
     * because it is lateinit.
     */
    private fun setServerData(realtimeWeatherDetailBean: RealtimeWeatherDetailBean) {
        val upTimeMillis: Long? =
            if (!TextUtils.isEmpty(realtimeWeatherDetailBean.dataUpTime)) {
                DateManger.stringToMillis(realtimeWeatherDetailBean.dataUpTime)
            } else {
                // An empty dataUpTime becomes 0. A null from stringToMillis skips the block and
                // leaves the refresh label unchanged.
                0
            }


        if (upTimeMillis != null) {
            // A gap of up to 60000 ms reads as just published. A dataUpTime later than now gives a
            // negative gap and lands here too.
            if (System.currentTimeMillis() - upTimeMillis <= 60 * 1000) {
                mDatabind.refreshTimeTv.text = String.format(
                    "%s",
                    "刚刚发布"
                )
            } else if (System.currentTimeMillis() - upTimeMillis < 60 * 60 * 1000
                && System.currentTimeMillis() - upTimeMillis > 60 * 1000
            ) {
                // DecimalFormat("0") rounds half-even, so 150000 ms (2.5 minutes) shows "2" and
                // 90000 ms (1.5) shows "2".
                mDatabind.refreshTimeTv.text = String.format(
                    "实时天气·更新于%s分钟前",
                    mDecimalFormat.format((System.currentTimeMillis() - upTimeMillis) / (1000 * 60f))
                )
            } else {
                // Covers every gap from 3600000 ms up, plus exactly 60000 ms if reached. For
                // example, 5400000 ms is 1.5 hours, which shows "2".
                mDatabind.refreshTimeTv.text = String.format(
                    "实时天气·更新于%s小时前",
                    mDecimalFormat.format((System.currentTimeMillis() - upTimeMillis) / (1000 * 60 * 60f))
                )
            }
        }




        // Only the first two entries are used. An empty list leaves both temperature views
        // untouched.
        val tempArray: List<String> = getTempArray(realtimeWeatherDetailBean.tem) //温度

        if (tempArray.size == 1) {
            mDatabind.tvTemp.text = tempArray[0]

            // With one element, both views show that same text.
            mDatabind.tvTempDecimals.text = tempArray[0]
        }
        if (tempArray.size > 1) {
            mDatabind.tvTemp.text = tempArray[0]

            // ["23", "5"] shows "23" and ".5°".
            mDatabind.tvTempDecimals.text = String.format(".%s°", tempArray[1])
        }


        //----气温----
        //----最高的气温----
        mDatabind.highTemp.text =
            String.format(
                //最高35°
                Locale.getDefault(), "最高%d°", realtimeWeatherDetailBean.high

            )
        //----最低的气温----
        mDatabind.lowTemp.text =
            String.format(
                //最低21°
                Locale.getDefault(), "最低%d°", realtimeWeatherDetailBean.low

            )


        //天气状态
        mDatabind.weatherTypeTv.text = WeatherInfoManagerUtil.weatherText(
            realtimeWeatherDetailBean.wp
        )



        // tipMsgs is read by position: 0 temperature, 1 body temperature, 2 visibility, 3 wind, 4
        // humidity, 5 UV, 6 pressure. tipTypes is indexed at the same position, so it must be at
        // least as long as tipMsgs.
        if (realtimeWeatherDetailBean.tipMsgs.size > 0) {
            mDatabind.cardTemp.cardTempDesTv.text =
                realtimeWeatherDetailBean.tipMsgs[0]

            //环境温度的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.tipTypes[0],
                        RealtimeWeatherDetailUrlManager.PicType.TEMP
                    )
                )
                .centerCrop()
                .into(mDatabind.cardTemp.cardTempPicIv)
        }

        //体表的温度
        mDatabind.cardBodyTemp.cardBodyTempValueTv.text =
            String.format(
                Locale.getDefault(),
                "%s°C",
                mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.feelTem)
            )




        // This picture is keyed by feelTem's string form, not tipTypes[1]. For example, 28.5 gives
        // "28.5".
        if (realtimeWeatherDetailBean.tipMsgs.size > 1) {
            mDatabind.cardBodyTemp.cardBodyTempMessageTv.text =
                String.format("%s", realtimeWeatherDetailBean.tipMsgs[1])
            //体表的温度
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.feelTem.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.BODY_TEMP
                    )
                )
                .centerCrop()
                .into(mDatabind.cardBodyTemp.cardBodyTempPicIv)
        }
























        // From 1000 up, the value is shown in km to one decimal: 2500 gives "2.5km" and 12345
        // gives "12.3km". Below that it is shown in whole metres, e.g. "800m".
        if (realtimeWeatherDetailBean.vis >= 1000) {

            mDatabind.cardAirVisibility.cardAirVisibilityValueTv.text =
                String.format(
                    "%skm", mDecimalFormatOneDecimals.format(
                        realtimeWeatherDetailBean.vis / 1000f
                    )
                )

        } else {

            mDatabind.cardAirVisibility.cardAirVisibilityValueTv.text =
                String.format(
                    Locale.getDefault(), "%dm", realtimeWeatherDetailBean.vis
                )

        }

        if (realtimeWeatherDetailBean.tipMsgs.size > 2) {
            mDatabind.cardAirVisibility.cardVisibilityMessageTv.text =
                realtimeWeatherDetailBean.tipMsgs[2]


            //能见度的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.tipTypes[2],
                        RealtimeWeatherDetailUrlManager.PicType.VISIBILITY
                    )
                )
                .centerCrop()
                .into(mDatabind.cardAirVisibility.cardVisibilityPicIv)


        }






        //风






        mDatabind.cardWind.gustLevelTv     //阵风
            .text =
            realtimeWeatherDetailBean.gustDesc  //风的level

        mDatabind.cardWind.cardWindWdTv   //东南风
            .text =
            realtimeWeatherDetailBean.wdDesc  //风向

        // The two leading spaces are part of the text. "0级" is replaced by "微风".
        mDatabind.cardWind.cardWindWsTv   //   2级
            .text =
            String.format(
                "  %s",
                //如果是0级的话显示是 微风
                if (realtimeWeatherDetailBean.wsDesc == "0级") {
                    "微风"
                } else {
                    realtimeWeatherDetailBean.wsDesc
                }  //风级
            )

        mDatabind.cardWind.cardWindSpeedTv
            .text =
            String.format(
                Locale.getDefault(),
                "%s",
                mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.ws)
            )

        mDatabind.cardWind.cardWindGustSpeedTv
            .text =
            String.format(
                Locale.getDefault(),
                "%s",
                mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.gust)
            )


        // The windmill or picture is only switched when a wind tip exists. Otherwise both views
        // keep their layout state.
        if (realtimeWeatherDetailBean.tipMsgs.size > 3) {

            // Level 0 shows the windmill without starting a rotation.
            if (realtimeWeatherDetailBean.wsDesc == "0级") {
                mDatabind.cardWind.cardWindPicIv.visibility = View.GONE
                mDatabind.cardWind.cardWindWindmillParentRl.visibility = View.VISIBLE
            } else if (realtimeWeatherDetailBean.wsDesc == "1级" ||
                realtimeWeatherDetailBean.wsDesc == "2级"
            ) {
                mDatabind.cardWind.cardWindPicIv.visibility = View.GONE
                mDatabind.cardWind.cardWindWindmillParentRl.visibility = View.VISIBLE
                // The rotation argument falls as the level rises: 3000 for levels 1–2, 1000 for
                // 3–4, 400 for 5.
                AnimationUtil.animRotate(
                    mDatabind.cardWind.cardWindWindmillTop,
                    3000
                )
            } else if (realtimeWeatherDetailBean.wsDesc == "3级" ||
                realtimeWeatherDetailBean.wsDesc == "4级"
            ) {
                mDatabind.cardWind.cardWindPicIv.visibility = View.GONE
                mDatabind.cardWind.cardWindWindmillParentRl.visibility = View.VISIBLE
                AnimationUtil.animRotate(
                    mDatabind.cardWind.cardWindWindmillTop,
                    1000
                )

            } else if (realtimeWeatherDetailBean.wsDesc == "5级") {
                mDatabind.cardWind.cardWindPicIv.visibility = View.GONE
                mDatabind.cardWind.cardWindWindmillParentRl.visibility = View.VISIBLE
                AnimationUtil.animRotate(
                    mDatabind.cardWind.cardWindWindmillTop,
                    400
                )
            } else {
                // Any other wsDesc, including 6级 and up or unexpected text, hides the windmill.
                // The picture then comes from tipTypes[3].
                mDatabind.cardWind.cardWindPicIv.visibility = View.VISIBLE
                mDatabind.cardWind.cardWindWindmillParentRl.visibility = View.GONE

                //风速的图片
                Glide.with(this)
                    .load(
                        RealtimeWeatherDetailUrlManager.getPicUrl(
                            realtimeWeatherDetailBean.tipTypes[3],
                            RealtimeWeatherDetailUrlManager.PicType.WIND
                        )
                    )
                    .centerCrop()
                    .into(mDatabind.cardWind.cardWindPicIv)

            }




            // 提示语以全角逗号分隔：前半段为标题，后半段为说明
            val arr: List<String> = realtimeWeatherDetailBean.tipMsgs[3].split("，")
            if (arr.isNotEmpty()) {
                // A tip without a full-width comma fills only the message, and tvWindTitle keeps
                // its previous text.
                if (arr.size == 1) {
                    mDatabind.cardWind.cardWindMessageTv.text =
                        arr[0]
                }
                if (arr.size > 1) {
                    // "风力较小，适宜出行" gives the title "风力较小 " and the message "适宜出行". Pieces after the
                    // second are dropped.
                    mDatabind.cardWind.tvWindTitle.text =
                        arr[0] + " "
                    mDatabind.cardWind.cardWindMessageTv.text =
                        arr[1]
                }
            }



        }


        mDatabind.cardUv.cardUvLevelNameTv.text = realtimeWeatherDetailBean.uv  //"紫外线最强"
        // %d requires uvLevel to be an integral type. A floating value would throw
        // IllegalFormatConversionException.
        mDatabind.cardUv.cardUvLevelValueTv.text =
            String.format(Locale.getDefault(), "%d", realtimeWeatherDetailBean.uvLevel)



        if (realtimeWeatherDetailBean.tipMsgs.size > 5) {
            mDatabind.cardUv.cardUvMessageTv.text =
                realtimeWeatherDetailBean.tipMsgs[5]


            //紫外线的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.tipTypes[5],
                        RealtimeWeatherDetailUrlManager.PicType.UV
                    )
                )
                .centerCrop()
                .into(mDatabind.cardUv.cardUvPicIv)


        }



        // "%d%%" renders 65 as "65%".
        mDatabind.cardHumidity.cardHumidityValueTv    //湿度
            .text =
            String.format(Locale.getDefault(), "%d%%", realtimeWeatherDetailBean.rh)

        if (realtimeWeatherDetailBean.tipMsgs.size > 4) {
            mDatabind.cardHumidity.cardHumidityMessageTv.text =
                realtimeWeatherDetailBean.tipMsgs[4]


            //湿度的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.tipTypes[4],
                        RealtimeWeatherDetailUrlManager.PicType.HUMIDITY
                    )
                )
                .centerCrop()
                .into(mDatabind.cardHumidity.cardHumidityPicIv)


        }



        mDatabind.cardPressure.cardPressureValueTv    //气压
            .text =
            String.format(Locale.getDefault(), "%dhPa", realtimeWeatherDetailBean.prs)

        if (realtimeWeatherDetailBean.tipMsgs.size > 6) {
            mDatabind.cardPressure.cardPressureMessageTv.text =
                realtimeWeatherDetailBean.tipMsgs[6]


            //气压的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.tipTypes[6],
                        RealtimeWeatherDetailUrlManager.PicType.PRESSURE
                    )
                )
                .centerCrop()
                .into(mDatabind.cardPressure.cardPressurePicIv)


        }






        mDatabind.cardRain.cardRainOneHourTv  //一小时雨量
            .text =
            String.format("%s", mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.pre_1h))


        mDatabind.cardRain.cardRainThreeHourTv //三小时雨量
            .text =
            String.format("%s", mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.pre_3h))

        mDatabind.cardRain.cardRainSixHourTv  //六小时雨量
            .text =
            String.format("%s", mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.pre_6h))

        mDatabind.cardRain.cardRainTwelveHourTv  //十二小时雨量
            .text =
            String.format("%s", mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.pre_12h))

        mDatabind.cardRain.cardRainTwentyFourTv  //二十四小时雨量
            .text =
            String.format("%s", mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.pre_24h))




        // Each rain period follows the same rule. A value above 0 gets colour color_0075EB and a
        // remote picture keyed by the value's string. Zero or below gets color_CCCCCC and a local
        // rain_zero drawable.
        if (realtimeWeatherDetailBean.pre_1h > 0) {


            //一小时雨量的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.pre_1h.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.RAIN_ONE_HOUR
                    )
                )
                .centerCrop()
                .into(mDatabind.cardRain.cardRainOneHourPicIv)


            mDatabind.cardRain.cardRainOneHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_0075EB))
        } else {

            mDatabind.cardRain.cardRainOneHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
            mDatabind.cardRain.cardRainOneHourPicIv.setImageResource(R.drawable.rain_zero_one)
        }




        if (realtimeWeatherDetailBean.pre_3h > 0) {


            //三小时雨量的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.pre_3h.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.RAIN_THREE_HOUR
                    )
                )
                .centerCrop()
                .into(mDatabind.cardRain.cardRainThreeHourPicIv)


            mDatabind.cardRain.cardRainThreeHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_0075EB))
        } else {

            mDatabind.cardRain.cardRainThreeHourPicIv.setImageResource(R.drawable.rain_zero_three)
            mDatabind.cardRain.cardRainThreeHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
        }



        if (realtimeWeatherDetailBean.pre_6h > 0) {


            //六小时雨量的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.pre_6h.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.RAIN_SIX_HOUR
                    )
                )
                .centerCrop()
                .into(mDatabind.cardRain.cardRainSixHourPicV)




            mDatabind.cardRain.cardRainSixHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_0075EB))
        } else {

            mDatabind.cardRain.cardRainSixHourPicV.setImageResource(R.drawable.rain_zero_six)


            mDatabind.cardRain.cardRainSixHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
        }


        if (realtimeWeatherDetailBean.pre_12h > 0) {

            //十二小时雨量的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.pre_12h.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.RAIN_TWELVE_HOUR
                    )
                )
                .centerCrop()
                .into(mDatabind.cardRain.cardRainTwelveHourPicIv)


            mDatabind.cardRain.cardRainTwelveHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_0075EB))
        } else {

            mDatabind.cardRain.cardRainTwelveHourPicIv.setImageResource(R.drawable.rain_zero_twelve)

            mDatabind.cardRain.cardRainTwelveHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
        }



        if (realtimeWeatherDetailBean.pre_24h > 0) {

            //二十四小时雨量的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.pre_24h.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.RAIN_TWENTY_FOUR_HOUR
                    )
                )
                .centerCrop()
                .into(mDatabind.cardRain.cardRainTwentyFourPicIv)


            mDatabind.cardRain.cardRainTwentyFourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_0075EB))
        } else {
            mDatabind.cardRain.cardRainTwentyFourPicIv
                .setImageResource(R.drawable.rain_zero_twenty_four)

            mDatabind.cardRain.cardRainTwentyFourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
        }





        setAirQuality(realtimeWeatherDetailBean)


        /**
         * 今日的日出日落
         */
        val c: Calendar = DateManger.getCalendar(System.currentTimeMillis())

        // Sunrise and sunset are computed for the current day at mLatLng, and shown as HH:mm in
        // the default locale.
        val sunriseTime: Calendar = mSolarUtils.sunrise(mLatLng, c)
        val sunsetTime: Calendar = mSolarUtils.sunset(mLatLng, c)


        mDatabind.cardSun.cardSunSunriseTimeTv.text =
            String.format("%s", mSunSimpleDateFormat.format(sunriseTime.time))  //日出时间

        mDatabind.cardSun.cardSunSunsetTimeTv.text =
            String.format("%s", mSunSimpleDateFormat.format(sunsetTime.time))  //日落时间


        //剩余太阳时
        mDatabind.cardSun.cardSunResidueSun.text =
            RealtimeWeatherDetailUrlManager.getSunShowText(
                sunriseTime.time,
                sunsetTime.time,
                mDatabind.cardSun.cardSunResidueSun,
                mDatabind.cardSun.bottomShowTimeTv
            )






        // Posted so it runs after the current layout pass, when the curve view has its size to
        // place the sun picture against.
        mDatabind.cardSun.cardSunCurveView.post {
            mDatabind.cardSun.cardSunCurveView.setSunPicPosition(
                sunriseTime.time,
                sunsetTime.time
            )
        }

        /**
         * detail 接口 数据的实体类，用户显示数据
         **/
        mRealtimeWeatherDetailBean?.let {
            // This uses the field mRealtimeWeatherDetailBean, not the parameter. While that field
            // is null the step is skipped.
            setWeatherElementExceptionView(
                it
            )
        }





        // Posted so the scroll runs after the cards filled above have been laid out. Otherwise
        // FOCUS_DOWN would stop short of the new content.
        if (realTimeIn) {
            //需要滚动
            mDatabind.contentParentSv.post {
                mDatabind.contentParentSv.fullScroll(View.FOCUS_DOWN)
            }
        }


    }

}
