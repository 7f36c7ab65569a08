package com.zaldenex.kantian.ui.home

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.tencent.mmkv.MMKV
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CharacteristicFunctionBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CloseAdTimeManager
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.dialog.DialogWeatherDisasterNotice
import com.zaldenex.kantian.ext.postDelayed
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.ui.WeatherSentinelActivity
import com.zaldenex.kantian.util.AlertManager
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.view.RuleScaleView
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import java.text.DecimalFormat
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * Shows one city's weather page. It implements RuleScaleView.RuleScaleMoveCallBack.
 */
class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(),
    RuleScaleView.RuleScaleMoveCallBack {

    /*当前定位城市*/
    var cityBean: CityBean = DataObserver.getCurrentCity()
    /*首页天气构造*/
    private var mHomePageWeatherInfoBean: HomePageWeatherInfoBean? = null

    //实时空气质量数据
    private var mRealtimeWeatherAqiValue = -1
    /**
     * -1 means no realtime AQI has been written into the day result yet.
     */
    private var mRealtimeAirQuality = 0
    private var mIsRealtimeAqiBack = false

    /*健康天气开关*/
    private var healthWeatherSwitch = false

    /*特色功能列表*/
    val list: MutableList<CharacteristicFunctionBean> = ArrayList()

    /*城市天气返回角标*/
    private var cityIndex = 0
    /* 是否为当前fragment*/
    var currentFragment = false

    /*天气灾害通知*/
    private var isDisaster = false
    private var disasterNotice: DialogWeatherDisasterNotice? = null

    override fun setObserver() {
        mViewModel.healthRiskAssessment.observe(this) { healthRisk ->
            setExceptionTipsData(mHomePageWeatherInfoBean, healthRisk)
        }
        mViewModel.disasterPopBean.observe(this) {
            it?.let {
                isDisaster = it.hasDisaster
                // Assumes the feature list already holds at least six entries. The name check
                // means the animation flag is only set when slot 5 is the weather sentinel entry.
                if (it.hasDetailDisaster && list[5].characteristicFunctionName == "气象哨兵"){
                    list[5].an = true
                    mHomeFunctionAdapter.notifyDataSetChanged()
                    LogUtil.d("气象哨兵-动效添加-更新特色功能")
                }
                // The disaster popup is only offered on the page whose coordinates match the
                // located city, so other city pages never raise it.
                if (isDisaster && cityBean.lonlat == DataObserver.getCurrentCity().lonlat){
                    // Shows at most once per day, by comparing the stored date with today. The
                    // null check also keeps one dialog per fragment instance.
                    if (MMKV.defaultMMKV().getString("disaster_notice","") != getCurrentDate() && disasterNotice == null){//当天是否弹过 天气哨兵弹窗
                        val pop = it.popupContent
                        disasterNotice = DialogWeatherDisasterNotice(requireActivity(),pop){
                            startActivity(Intent(context,WeatherSentinelActivity::class.java))
                        }
                        // The dialog opens 3000 ms after the data arrives, not straight away.
                        postDelayed({
                            disasterNotice!!.show()
                        }, 3000L)
                        // The date is saved as soon as the popup is scheduled, not when it is
                        // shown. A popup that never appears still counts for today.
                        MMKV.defaultMMKV().putString("disaster_notice",getCurrentDate())
                    }
                }
            }
        }
        DataObserver.changeStytle.observe(this) {
            requestAllServerData()
        }
        DataObserver.commercialStateBean.observe(this) { t ->
            t.forEach { commercialBean ->
                if (commercialBean.position == "首页底部") {
                    // Only state 1 shows the bottom slot. Any other value hides it.
                    mDatabind.imgWeatherService.visibility = if(commercialBean.state == 1) View.VISIBLE else View.GONE
                }
                if (commercialBean.position == "首页上部") {
                    // Nothing changes here until the weather bean exists, so the top slot keeps
                    // its last visibility.
                    mHomePageWeatherInfoBean?.let {
                        // With no result there is no alert count to check, so the top slot is
                        // hidden.
                        if (it.result != null) {
                            val alertList = AlertManager.getAlertList(it.result)
                            // 预警超过两条时不显示商业化坑位
                            mDatabind.weatherService.visibility = if(alertList.size > 2) View.GONE else if(commercialBean.state == 1) View.VISIBLE else View.GONE
                        } else {
                            mDatabind.weatherService.visibility = View.GONE
                        }
                    }
                }
            }
        }
        DataObserver.currentCityPositionLiveData.observe(this) {
            updateAdvertisementControl()
        }
        CloseAdTimeManager.getInstance().closeAd1.observe(this) {
            mDatabind.frameAd.visibility = View.GONE
        }
        CloseAdTimeManager.getInstance().closeAd2.observe(this) {
            mDatabind.frameAd2.visibility = View.GONE
        }
        CloseAdTimeManager.getInstance().closeAd3.observe(this) {
            mDatabind.frameAd3.visibility = View.GONE
        }
        mViewModel.vipProductBean.observe(this) { }
        DataObserver.isHomeTwentyFourHourChanged.observe(this) {
            mTwentyFourHourAdapter.notifyDataSetChanged()
        }
        // The network state is checked on every change, but data is only reloaded when the
        // connection is back.
        DataObserver.networkConnectLiveData.observe(this) { t ->
            checkNetwork()
            if (t){
                requestAllServerData()
            }
        }

        // Login and logout both reload all data and re-evaluate the reward ad entry.
        DataObserver.loginLiveData.observe(this) {
            //登录后刷新所有数据
            requestAllServerData()
            isShowRewardAdvertisementEntrance()
        }
        DataObserver.bugVipData.observe(this) {
            requestAllServerData()
        }

        DataObserver.logoutLiveData.observe(this){
            //退出登录后刷新所有数据
            requestAllServerData()
            isShowRewardAdvertisementEntrance()
        }
        mViewModel.homeDataLoadSuccessLiveData.observe(this) {
            // Loading is dismissed whether the load succeeded or failed, and the error layout
            // receives that result.
            dismissLoading()
            mDatabind.errorLayout.setLoadResult(it)
        }
        DataObserver.notifyHomeScrollTopLiveData.observe(this){
            //首页滚动到顶部
            mDatabind.scrollView.smoothScrollTo(0, 0)
        }
        DataObserver.notifyHomeWeaRefreshLiveData.observe(this){
            it?.let {cityIndex ->
                if (cityIndex == this@HomeWeatherPageChildFragment.cityIndex){
                    requestAllServerData()
                }
            }
        }
        DataObserver.homeCardSortLiveData.observe(this){
            //卡片重新排序
            setCardViewSort(true)
        }

        mViewModel.livingLiveData.observe(this){ livingFunctionBean ->
            setWeatherIndexData()
        }

        mViewModel.homePageElevationData.observe(this){
            // A value of 45.6 is rounded to the whole metre and shown as "海拔46m". A null response
            // shows "海拔0m".
            mDatabind.homeElevationTv.text = "海拔" + DecimalFormat("0").format(it?.data ?: 0) + "m"
        }

        mViewModel.fortyOrNinetyDayWeatherNew.observe(this){
            // The forecast is stored before it is rendered, so the field holds the latest
            // response.
            fortyOrNinetyDayWeatherBean = it
            setFortyOrNinetyDayWeatherData(it)
        }

        mViewModel.realtimeAirQualityData.observe(this){ realtimeAqi ->
            //实时空气质量
            mRealtimeAirQuality = realtimeAqi.aqi
            // The realtime value replaces the daily aqi only when both the bean and its result
            // exist. Only then is mIsRealtimeAqiBack set, even though mRealtimeAirQuality is
            // always updated.
            mHomePageWeatherInfoBean?.let {
                it.result?.let { day ->
                    day.aqi = realtimeAqi.aqi
                    //刷新空气质量
                    mRealtimeWeatherAqiValue = realtimeAqi.aqi
                    mIsRealtimeAqiBack = true
                }
            }
            setRealtimeAirQuality()
        }

        mViewModel.healthScienceSwitch.observe(this){
            // Only state 1 turns the health weather entry on, and the feature list is rebuilt
            // after each change.
            healthWeatherSwitch = it.state == 1
            setCharacteristicFunctionData()
        }

        DataObserver.homeScrollY.observe(this){
            // Only pages not marked as current follow the shared scroll position.
            if(!currentFragment)
                DataObserver.homeScrollY.value?.let { mDatabind.scrollView.scrollY = it }
        }

        mViewModel.allergyInfo.observe(this){ allergyInfo ->
            allergyInfo?.let {
                mDatabind.cardAllergy.tvHuafen.text=allergyInfo.pollenLevelDesc
                mDatabind.cardAllergy.tvFungi.text=allergyInfo.fungiLevelDesc
                mDatabind.cardAllergy.tvMosquito.text=allergyInfo.mosquitoLevelDesc
                mDatabind.cardAllergy.tvCockroach.text=allergyInfo.cockroachLevelDesc
                mDatabind.cardAllergy.tvPetdander.text=allergyInfo.petDanderLevelDesc
                mDatabind.cardAllergy.tvDustMite.text=allergyInfo.dustMiteLevelDesc
                mDatabind.cardAllergy.tvRhinitis.text=allergyInfo.rhinitisLevelDesc
                mDatabind.cardAllergy.tvAsthma.text=allergyInfo.asthmaLevelDesc
                mDatabind.cardAllergy.tvConjunctivitis.text=allergyInfo.conjunctivitisLevelDesc
                mDatabind.cardAllergy.tvCough.text=allergyInfo.coughLevelDesc
                mDatabind.cardAllergy.tvUrticaria.text=allergyInfo.urticariaLevelDesc
                mDatabind.cardAllergy.tvDermatitis.text=allergyInfo.dermatitisLevelDesc
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse.
                mDatabind.cardAllergy.tvHuafen.textColor = Color.parseColor(allergyInfo.pollenLevelColor)
                mDatabind.cardAllergy.tvFungi.textColor = Color.parseColor(allergyInfo.fungiLevelColor)
                mDatabind.cardAllergy.tvMosquito.textColor = Color.parseColor(allergyInfo.mosquitoLevelColor)
                mDatabind.cardAllergy.tvCockroach.textColor = Color.parseColor(allergyInfo.cockroachLevelColor)
                mDatabind.cardAllergy.tvPetdander.textColor = Color.parseColor(allergyInfo.petDanderLevelColor)
                mDatabind.cardAllergy.tvDustMite.textColor = Color.parseColor(allergyInfo.dustMiteLevelColor)
                mDatabind.cardAllergy.tvRhinitis.textColor = Color.parseColor(allergyInfo.rhinitisLevelColor)
                mDatabind.cardAllergy.tvAsthma.textColor = Color.parseColor(allergyInfo.asthmaLevelColor)
                mDatabind.cardAllergy.tvConjunctivitis.textColor = Color.parseColor(allergyInfo.conjunctivitisLevelColor)
                mDatabind.cardAllergy.tvCough.textColor = Color.parseColor(allergyInfo.coughLevelColor)
                mDatabind.cardAllergy.tvUrticaria.textColor = Color.parseColor(allergyInfo.urticariaLevelColor)
                mDatabind.cardAllergy.tvDermatitis.textColor = Color.parseColor(allergyInfo.dermatitisLevelColor)
                // Every allergy row opens the same sentinel screen. Each emission replaces the
                // click handlers set by the one before.
                mDatabind.cardAllergy.relatHuafen.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatFungi.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatMite.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatCockroach.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatPet.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatMosquito.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatRhinitis.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatAsthma.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatConjunctivitis.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatCough.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatUrticaria.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatDermatitis.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
            }
        }
    }

    private var fortyOrNinetyDayWeatherBean : FortyOrNinetyDayWeatherNew ?= null

}
