package com.zaldenex.kantian.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ai.bean.HealthRiskAssessment
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CharacteristicFunctionBean
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.databinding.HomeCardDay2Binding
import com.zaldenex.kantian.ext.setRunning
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.ext.createFifteenWeatherDialog
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.ui.AiAllergyWarnDetailActivity
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivityV2
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.view.MyMarqueeView
import com.zaldenex.kantian.view.RuleScaleView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil

import java.io.Serializable
import kotlin.math.max
import kotlin.math.min

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 首页天气实况界面
 */
class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(), RuleScaleView.RuleScaleMoveCallBack {

    private var isNight = false



    private var fifteenWeatherDialog: AlertDialog? = null
    private val list: MutableList<CharacteristicFunctionBean> = mutableListOf()

    private fun setExceptionTipsData(homePageWeatherInfoBeanData: HomePageWeatherInfoBean?, healthRiskAssessment: HealthRiskAssessment?) {
        // Flipping is stopped and every card removed first, so repeated calls rebuild the notices
        // instead of stacking duplicates.
        mDatabind.viewFlipper2.stopFlipping()
        mDatabind.viewFlipper2.removeAllViews()
        if (null != homePageWeatherInfoBeanData) {
            //地区异常提醒
            if (homePageWeatherInfoBeanData.result != null) {
                // The abnormal-area card is shown only when tip messages exist and the nowcast
                // series is empty. Otherwise the adapter is cleared so stale tips don't linger.
                val tipMsgsSize = if (homePageWeatherInfoBeanData.result.tipMsgs == null) 0 else homePageWeatherInfoBeanData.result.tipMsgs.size
                val ncSeriesSize = if (homePageWeatherInfoBeanData.result.nowcast.nc_series.isNullOrEmpty()) 0 else homePageWeatherInfoBeanData.result.nowcast.nc_series.size
                if (tipMsgsSize > 0 && ncSeriesSize <= 0) {
                    val view = LayoutInflater.from(context)
                            .inflate(R.layout.home_card_tips, null, false)
                    val clTipsAbnormal: ConstraintLayout = view.findViewById(R.id.cl_tips_abnormal)
                    val clTips: LinearLayout = view.findViewById(R.id.cl_tips)

                    // The tips adapter is filled only while an activity is attached. The marquee
                    // still uses whatever the adapter already holds.
                    activity?.let {
                        mExceptionTipsAdapter.setBean(it, homePageWeatherInfoBeanData.result)
                    }
                    val animator: LottieAnimationView = view.findViewById(R.id.animator)

                    val flipper: MyMarqueeView = view.findViewById(R.id.flipper)
                    flipper.setAdapter(mExceptionTipsAdapter)
                    flipper.setRunning(true)
                    animator.setRunning(true)
                    mDatabind.viewFlipper2.addView(view)
                } else {
                    mExceptionTipsAdapter.clear()
                }
            }
            //台风提醒
            if (homePageWeatherInfoBeanData.result?.typhoonList != null) {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_weather_notice, null, false)

                val typhoonMsg = StringBuilder()
                for (taifengInfoBean in homePageWeatherInfoBeanData.result.typhoonList) {
                    if (taifengInfoBean.landfall != null) {

                        typhoonMsg.append(taifengInfoBean.landfall)
                    }
                }

                // Landfall texts from every typhoon are joined with no separator. A result that is
                // empty or reads "null" adds no card.
                if (typhoonMsg.toString().isNotEmpty() && "null" != typhoonMsg.toString()) {
                    val taifengNoticeView = view.findViewById<TextView>(R.id.marquee_text)
                    LogUtil.d("taifengNoticeView---->msg=$typhoonMsg")
                    //设置跑马灯文字

                    taifengNoticeView.setText(typhoonMsg.toString())
                    taifengNoticeView.setSelected(true)
                    //点击进入超级计算机页面
                    view.onClick {
                        context?.let {
                            var currentLonlat = ""
                            // If several collected cities are marked as located, the last one
                            // wins. If none is, an empty lonlat is passed.
                            DataObserver.collectCity.forEach { cityBean ->
                                if (cityBean.isLocation) {
                                    currentLonlat = cityBean.lonlat
                                }
                            }
                            SuperComputerActivityV2.enter(it, currentLonlat, DataObserver.currentCity.lonlat, WidgetHelper.handleCityName(DataObserver.currentCity.cityName), 35)
                        }

                    }
                    //添加进轮询View
                    mDatabind.viewFlipper2.addView(view)
                }
            }


            //健康风险提醒
            val healthRiskLevelTexts = listOf("rhinitis", "asthma", "conjunctivitis", "cough", "urticaria", "dermatitis")
            val healthRiskTypeTexts = listOf("pollen", "fungi", "cockroach", "pet", "mosquito", "mite")
            val notices = healthRiskAssessment?.items
            val extremeWarningBean = healthRiskAssessment?.extremeWarningBean
            notices?.forEach {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_health_risk_notice, null, false)
                val noticeLayout = view.findViewById<RelativeLayout>(R.id.relat_health_risk)
                val taifengNoticeView = view.findViewById<TextView>(R.id.marquee_text)
                var noticeStr = "当前"
                if (healthRiskTypeTexts.contains(it.typeCode)) {
                    noticeStr += it.typeName + "过敏"
                } else if (healthRiskLevelTexts.contains(it.typeCode)) {
                    noticeStr += "过敏性" + it.typeName
                } else {
                    noticeStr += it.typeName
                }
                noticeStr = "$noticeStr"+"达到"+it.levelName+"等级";


                taifengNoticeView.setText(it.notice)
                taifengNoticeView.setSelected(true)
                // Every health-risk card opens the same detail page with the whole assessment, not
                // just the tapped item.
                noticeLayout.setOnClickListener {
                    val aiAllergyWarn = Intent(activity,AiAllergyWarnDetailActivity::class.java)
                    aiAllergyWarn.putExtra("cityBean", (DataObserver.currentCity as Serializable))
                    aiAllergyWarn.putExtra("memberId", consultantId)
                    aiAllergyWarn.putExtra("healthRiskAssessment", (healthRiskAssessment as Serializable))
                    startActivity(aiAllergyWarn)
                }
                mDatabind.viewFlipper2.addView(view)
            }
            // The extreme-warning card hides its arrow and gets no click listener, so it is
            // display-only.
            if(extremeWarningBean!=null){
                val copyText = extremeWarningBean.copyText
                if (copyText != null) {
                    if (copyText.isNotEmpty() && "null" != copyText) {
                        val view = LayoutInflater.from(context).inflate(R.layout.layout_health_risk_notice, null, false)
                        val taifengNoticeView = view.findViewById<TextView>(R.id.marquee_text)
                        val arrowView = view.findViewById<ImageView>(R.id.img_arrow_taifeng_info)
                        arrowView.visibility = View.GONE
                        taifengNoticeView.setText(copyText)
                        taifengNoticeView.setSelected(true)
                        mDatabind.viewFlipper2.addView(view)
                    }
                }
            }
            //假如flipper的子view大于0,则显示
            if (mDatabind.viewFlipper2.childCount>0){
                mDatabind.viewFlipper2.setVisible(true)
            }else{
                mDatabind.viewFlipper2.setVisible(false)
            }

            //假如flipper的子view大于1,则开启轮播flipper功能
            if (mDatabind.viewFlipper2.childCount > 1) {
                mDatabind.viewFlipper2.setInAnimation(context, R.anim.home_tips_in)
                mDatabind.viewFlipper2.setOutAnimation(context, R.anim.home_tips_out)

                mDatabind.viewFlipper2.isAutoStart = true
                mDatabind.viewFlipper2.flipInterval = 6000
                mDatabind.viewFlipper2.startFlipping()
            }

        }
    }

    private fun setTodayAndTomorrowWeatherData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        val cardDay2: HomeCardDay2Binding = mDatabind.cardDay2
        //今天
        if (null != homePageWeatherInfoBeanResult.fcDays && homePageWeatherInfoBeanResult.fcDays.size > 1) {
            var fdData = homePageWeatherInfoBeanResult.fcDays[1].high
            var fdData1 = homePageWeatherInfoBeanResult.fcDays[1].low

            cardDay2.tvTodayTemp.text = "$fdData/$fdData1°"

            val aqiToday = homePageWeatherInfoBeanResult.fcDays[1].aqi
            // An aqi of -100000 skips the air badge, leaving its previous text and background in
            // place.
            if (aqiToday != -100000) {
                cardDay2.tvTodayAir.setBackgroundResource(WeatherInfoManagerUtil.AirType_back(aqiToday))
                cardDay2.tvTodayAir.text = WeatherInfoManagerUtil.setAqitext(aqiToday)
            }


            cardDay2.tvTodayDesc.text = WeatherInfoManagerUtil.mergeDayAndNightWeather(homePageWeatherInfoBeanResult.fcDays[1].wpDay, homePageWeatherInfoBeanResult.fcDays[1].wpNight)

        }
        //明天
        if (null != homePageWeatherInfoBeanResult.fcDays && homePageWeatherInfoBeanResult.fcDays.size > 2) {

            var fdData = homePageWeatherInfoBeanResult.fcDays[2].high
            var fdData1 = homePageWeatherInfoBeanResult.fcDays[2].low

            cardDay2.tvTomorrowTemp.text = "$fdData/$fdData1°"

            val aqiTomorrow = homePageWeatherInfoBeanResult.fcDays[2].aqi
            // Same rule as today: -100000 leaves tomorrow's air badge unchanged.
            if (aqiTomorrow != -100000) {
                cardDay2.tvTomorrowAir.setBackgroundResource(WeatherInfoManagerUtil.AirType_back(aqiTomorrow))
                cardDay2.tvTomorrowAir.text = WeatherInfoManagerUtil.setAqitext(aqiTomorrow)
            }

            cardDay2.tvTomorrowDesc.text = WeatherInfoManagerUtil.mergeDayAndNightWeather(homePageWeatherInfoBeanResult.fcDays[2].wpDay, homePageWeatherInfoBeanResult.fcDays[2].wpNight)
        }
    }

    private fun setTwentyFourHourWeatherData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        mTwentyFourHourAdapter.setData(homePageWeatherInfoBeanResult)
    }

    private fun showLocalDataDescDialog() {
        val message: String? = context?.getString(R.string.exception_message)
        // Any showing dialog is dismissed, then the same instance is reused. Its title and message
        // are set only when it is first created. No dialog is made while the fragment has no
        // activity.
        fifteenWeatherDialog?.dismiss()
        fifteenWeatherDialog =
                fifteenWeatherDialog ?: activity?.let {
                    it.createFifteenWeatherDialog(
                            "“异常提醒”功能说明",
                            message ?: ""
                    )
                }
        fifteenWeatherDialog?.show()


    }

    private fun setFifteenDayWeatherData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        //十五天数据
        val listHighTemp = getFifteenDayHighTempList(homePageWeatherInfoBeanResult)
        val listLowTemp = getFifteenDayLowTempList(homePageWeatherInfoBeanResult)

        try {
            // Today's high and low are widened to include the live temperature, so the chart never
            // shows the current reading outside today's range. For example, a high of 28, a low of
            // 20 and a live 31 become 31 and 20. If there is no live value, 999999 stands in and
            // no change is made. Any exception leaves the forecast values untouched.
            val currentTemp = (mViewModel.nowWeatherLiveData.value as WeatherFactsBean.ResultBean?)?.temp
                    ?: 999999
            if (currentTemp != 999999) {
                if (listHighTemp.size > 1) {
                    val maxHighTemp = listHighTemp[1]
                    listHighTemp[1] = max(maxHighTemp, currentTemp)
                }
                if (listLowTemp.size > 1) {
                    val minLowTemp = listLowTemp[1]
                    listLowTemp[1] = min(minLowTemp, currentTemp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These adapters get the raw result, so only the line chart below sees the
        // live-temperature adjustment.
        fifteenDayWeatherLineAdapter.setData(homePageWeatherInfoBeanResult, isNight)
        fifteenDayWeatherListAdapter.setData(homePageWeatherInfoBeanResult, isNight)
        fifteenDaySpread()
        with(mDatabind.cardDay15) {
            // The loop runs over the high list's indices, so the low list must be at least as
            // long.
            val arrayHightTemp = FloatArray(listHighTemp.size)
            val arrayLowTemp = FloatArray(listLowTemp.size)
            val arrayHightTemp1 = arrayOfNulls<String>(listHighTemp.size)
            val arrayLowTemp1 = arrayOfNulls<String>(listLowTemp.size)
            for (i in listHighTemp.indices) {
                arrayHightTemp1[i] = listHighTemp[i].toString()
                arrayLowTemp1[i] = listLowTemp[i].toString()
                arrayHightTemp[i] = listHighTemp[i].toFloat()
                arrayLowTemp[i] = listLowTemp[i].toFloat()
            }

            // The day count comes from fcDays, not from the temperature lists, so the two are
            // expected to have the same length.
            lineChar.setDayLength(homePageWeatherInfoBeanResult.fcDays.size)
            lineChar.setTempDataListDay(arrayHightTemp)
            lineChar.setTempDataListNight(arrayLowTemp, getFifteenDayTempDiffList(homePageWeatherInfoBeanResult))
            lineChar.invalidate()

            exceptionMessageTv.text = homePageWeatherInfoBeanResult.fcMsg

        }
    }


}
