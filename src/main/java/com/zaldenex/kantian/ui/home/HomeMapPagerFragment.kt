/*
 * Renders one city's page of the home map pager: current conditions, weather warnings, a two-hour
 * precipitation card, tips, traffic restriction or AQI, and today and tomorrow forecasts. initView
 * resolves the city from the "index" argument and asks HomeMapVM to load by that city's location.
 * The view model's LiveData streams, subscribed in setObserver, redraw each section. Shared
 * DataObserver LiveData carries reconnects, index-targeted refreshes, pager scroll state and map
 * display type into the page, and carries its scroll state, now-weather and button clicks back
 * out. Animations run only while the page is resumed as the visible city on the first tab.
 */
package com.zaldenex.kantian.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.NumberUtils
import com.umeng.analytics.MobclickAgent
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.HomeTipsAdapter
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.HomePageDaysForecastBean
import com.zaldenex.kantian.bean.Skin
import com.zaldenex.kantian.bean.TravelRestrictionsBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.bean.WeatherWarningBean
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.bean.enums.HomeWeatherType
import com.zaldenex.kantian.bean.enums.SkinFactory
import com.zaldenex.kantian.databinding.FragmentHomeMapPagerBinding
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.postDelayed
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.ext.setTextSizeLimit
import com.zaldenex.kantian.ext.setRunning
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeMapVM
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.ui.AddCityActivity
import com.zaldenex.kantian.ui.AirQualityActivity
import com.zaldenex.kantian.ui.FifteenDayDetailsActivity
import com.zaldenex.kantian.ui.ForecastDetailsActivity
import com.zaldenex.kantian.ui.LiveDetailsActivity
import com.zaldenex.kantian.ui.TravelRestrictionActivity
import com.zaldenex.kantian.ui.WarningDetailsActivity
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.JsonUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ShortChartHelper
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import com.zaldenex.kantian.view.axis.HomeAxisController

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onScrollChange

/**
 * Each instance is tied to one city slot: refresh notices are matched against cityIndex, while
 * loading uses cityBean.location, so the two must be changed together (initView and setData both
 * do).
 */
@SuppressLint("SetTextI18n")
class HomeMapPagerFragment :
    BaseFragment<HomeMapVM, FragmentHomeMapPagerBinding>() {

    companion object {
        /**
         * The index stored under "index" is read back in initView and used to pick this page's
         * city from the collected city list.
         */
        fun newInstance(index: Int): HomeMapPagerFragment {
            val fragment = HomeMapPagerFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    /*private 因为不需要对外处理*/
    private var cityIndex: Int = 0
    /**
     * Starts as the current city and keeps that value if initView's lookup by index throws, so a
     * bad index still loads the current city.
     */
    private var cityBean: CityBean = DataObserver.getCurrentCity()
    /**
     * Reassigned from the resolved weather type every time now-weather is applied.
     */
    private var homeSkin: Skin = SkinFactory.FINE

    /**
     * Derived from sunrise and sunset in setNowWeatherData; it selects the day or night weather
     * type and icon.
     */
    private var isNight: Boolean = false
    /**
     * Set by WeatherHelper.getExceptionWeatherType; setShortAnim treats 0 as no rain or snow and
     * hides the animation, and any other value picks an animation.
     */
    private var rainSnowType: Int = 0

    /**
     * Name of the animation folder last loaded, so setShortAnim reloads assets only when the name
     * changes.
     */
    private var shortAnimName: String? = null

    /**
     * Pool of recycled warning item views: setWeatherWarning moves the flipper's children here and
     * takes them back before inflating new ones.
     */
    private val warnViewList: MutableList<View> = mutableListOf()

    /**
     * 提示条
     */
    private val homeTipsAdapter by lazy {
        // Same adapter instance is attached to the tips flipper in initShortChart and cleared by
        // setTipsData.
        HomeTipsAdapter()
    }

    /**
     * Resolved lazily from the parent fragment's ViewModelProvider, so the parent must be a
     * HomeMapFragment by the first access, which happens when a days forecast arrives.
     */
    private val parentViewModel: HomeVM? by lazy {
        ViewModelProvider(this.parentFragment as HomeMapFragment).get(HomeMapVM::class.java) as HomeVM
    }

    /**
     * isCreated is set before loading so getNowWeather can answer, and the city is resolved before
     * loadData because loadData reads cityBean.location.
     */
    override fun initView() {
        setFullScreen()
        isCreated = true
        // Missing arguments fall back to index 0.
        cityIndex = arguments?.getInt("index") ?: 0
        try {
            // An index outside the collected list throws here; the exception is only printed and
            // the earlier cityBean stays in use.
            cityBean = DataObserver.getCollectCity()[cityIndex]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mDatabind.cardShort.setRootBg(R.drawable.home_card_short_bg)
        mDatabind.cardDay2.setRootBg(R.drawable.home_map_item_bg)
        // Chart and tips adapter are set up before the first load, so the data observers find them
        // ready.
        initShortChart()
        loadData()
    }

    override fun initData() {}

    override fun setObserver() {
        /*网络连接观察者*/
        DataObserver.networkConnectLiveData.observe(this) {
            if (it) {
                // 刷新当前
                loadData()
            }
        }

        // The notice carries a city index, so only the page showing that index reloads.
        DataObserver.notifyHomeMapRefreshLiveData.observe(this) {
            if (it == cityIndex) {
                // 刷新这个城市
                loadData()
            }
        }
        // Penetrate mode on the scroll view is enabled only while the reported pager scroll state
        // is 0.
        DataObserver.getMapHomeViewPagerScrollState().observe(this) {
            mDatabind.scrollView.setCanPenetrate(it == 0)
        }

        // A map type change reapplies the cached now-weather so setShortData can show or hide the
        // short card for the new type, then scrolls the page back to the top.
        DataObserver.getHomeMapTypeLiveData().observe(this) {
            val nowWeather = mViewModel.nowWeatherLiveData.value
            nowWeather?.apply {
                setNowWeatherData(this)
            }
            mDatabind.scrollView.smoothScrollTo(0, 0)

        }

        mViewModel.weatherWarningLiveData.observe(this) {
            setWeatherWarning(it)
        }

        mViewModel.travelRestrictionsLiveData.observe(this) {
            setTravelRestrictionsData(it)
        }

        // Each now-weather result redraws the page and is republished through DataObserver for
        // listeners outside this fragment.
        mViewModel.nowWeatherLiveData.observe(this) { bean ->
            setNowWeatherData(bean!!)
            DataObserver.getNotifyHomeMapNowWeather().value = bean
        }

        // After drawing the two-day card, the parent's flag reports that home data loaded.
        mViewModel.homePageDaysForecastLiveData.observe(this) { bean ->
            setTodayTomorrowData(bean!!)
            parentViewModel?.homeDataLoadSuccessLiveData?.value = true
        }
    }

    override fun setListener() {
        mDatabind.fullScreen.onClick {
            //全国
            MobclickAgentUtil.Event(
                requireActivity(),
                "ev_mag_button_click",
                "btn_map_global"
            )
            // The click only raises a flag in shared LiveData; whoever observes it performs the
            // action.
            DataObserver.getClickedFullScreenLiveData().value = true
        }

        mDatabind.setLocation.onClick {
            MobclickAgent.onEvent(
                requireActivity(),
                "ev_rca_button_click",
                "btn_return_current_anchor"
            )
            DataObserver.getClickedLocationLiveData().value = true
        }

        // The current restriction result is wrapped in a fresh TravelRestrictionsBean and handed
        // to the detail screen as JSON under the key "json".
        mDatabind.llLimit.onClick {
            val travelRestrictionsBean = TravelRestrictionsBean()
            travelRestrictionsBean.result = mViewModel.travelRestrictionsLiveData.value
            val jsonTring = JsonUtils.toJson(travelRestrictionsBean)
            openActivity(
                TravelRestrictionActivity::class.java,
                "json",
                jsonTring
            )
        }

        mDatabind.llRealtimeAqi.onClick {
            openActivity(AirQualityActivity::class.java)
        }

        mDatabind.tvAqiValue.onClick {
            openActivity(AirQualityActivity::class.java)
        }
        // Penetrate events from the scroll view are forwarded unchanged to DataObserver.
        mDatabind.scrollView.setPenetrateListener {
            DataObserver.getMapHomePenetrateLiveData().value = it
        }
        // state 滚动状态
        mDatabind.scrollView.onScrollChange { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            try {
                // If reading the child or the heights throws, the catch skips the state update,
                // but the raw scrollY below is still published.
                val maxScrollY: Int =
                    mDatabind.scrollView.getChildAt(0).height - mDatabind.scrollView.height
                val state = if (scrollY == 0) {
                    //未滚动
                    0
                } else if (scrollY < maxScrollY) {
                    //中间状态
                    1
                } else {
                    //滚动到底部
                    2
                }
                DataObserver.getMapHomeScrollStatusLiveData().value = state
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Published on every scroll change, independent of the state classification above.
            DataObserver.getHomeMapScrollY().value = scrollY
        }

        // 首页实况
        mDatabind.rlRealtime.onClick {
            // upload_you is a process-wide flag on MyApplication, so the page-view event is sent
            // only until the first click sets it to 1; the card-click event below is sent on every
            // click.
            if (MyApplication.upload_you == 0) {
                MobclickAgentUtil.Event(
                    activity,
                    "ev_now1_page_view",
                    "page_now1"
                )
                MyApplication.upload_you = 1
            }
            MobclickAgentUtil.Event(
                activity,
                "ev_lic1_area_click",
                "page_live_card1"
            )
            LiveDetailsActivity.enter(activity, mViewModel.nowWeatherLiveData.value)
        }

        // 进入预报详情
        val forecastDetailsTask: () -> Unit = {
            MobclickAgentUtil.Event(
                requireActivity(),
                "ev_mag_button_click",
                "btn_map_global"
            )
            ForecastDetailsActivity.enter(
                context,
                0,
                cityBean.lonlat,
                WidgetHelper.handleCityName(cityBean.cityName)
            )
        }

        // The message text and the animation both run the same task, which opens forecast details
        // for this city's lonlat and its name as processed by WidgetHelper.handleCityName.
        mDatabind.cardShort.tvShortMsg.onClick {
            forecastDetailsTask()
        }

        mDatabind.cardShort.lavShort.onClick {
            forecastDetailsTask()
        }

        // 进入15天详情
        mDatabind.cardDay2.rlToday.onClick {
            // Both the today and the tomorrow rows share upload_15days, so only the first of
            // either click sends the 15-day page-view event.
            if (MyApplication.upload_15days == 0) {
                MobclickAgentUtil.Event(
                    activity,
                    "ev_det_page_view",
                    "page_details15day"
                )
                MyApplication.upload_15days = 1
            }
            MobclickAgentUtil.Event(
                activity,
                "ev_lic4_hottoday_click",
                "page_live_card4"
            )
            // Day index 1 opens today. The current temperature is passed, or 999999 when there is
            // no now-weather, the same value that setNowWeatherData treats as no data.
            FifteenDayDetailsActivity.enter(
                context,
                1,
                mViewModel.nowWeatherLiveData.value?.temp ?: 999999,
                mViewModel.nowWeatherLiveData.value
            )
        }

        // 进入15天详情
        mDatabind.cardDay2.rlTomorrow.onClick {
            if (MyApplication.upload_15days == 0) {
                MobclickAgentUtil.Event(
                    activity,
                    "ev_det_page_view",
                    "page_details15day"
                )
                MyApplication.upload_15days = 1
            }
            MobclickAgentUtil.Event(
                activity,
                "ev_lic5_hottomorrow_click",
                "page_live_card5"
            )
            // Same as the today row but with day index 2 for tomorrow.
            FifteenDayDetailsActivity.enter(
                context,
                2,
                mViewModel.nowWeatherLiveData.value?.temp ?: 999999,
                mViewModel.nowWeatherLiveData.value
            )
        }

        // 无数据：添加地点
        mDatabind.llEmptyData.tvOther.onClick {
            // Button of the empty-data state, shown when the temperature is 999999; it opens
            // AddCityActivity with false.
            AddCityActivity.enter(
                requireContext(),
                false
            )
        }
    }

    /**
     * Results do not return here; they arrive through the view model LiveData observed in
     * setObserver.
     */
    private fun loadData() {
        log("loadData $cityIndex ${cityBean.cityName}")
        mViewModel.loadData(cityBean.location)
    }

    /**
     * 设置天气预警
     */
    private fun setWeatherWarning(resultBean: WeatherWarningBean.ResultBean?) {
        // A null result or a null alerts list is treated as an empty list, which hides the flipper
        // and the next-item indicator.
        val list = resultBean?.alerts ?: arrayListOf()
        val viewFlipper = mDatabind.warnFlipper
        // Flipping is stopped before the children are pulled out and rebuilt.
        viewFlipper.stopFlipping()
        val count = viewFlipper.childCount
        // Existing children are moved into the pool before removal so the loop below can reuse
        // them.
        for (i in 0 until count) {
            val child = viewFlipper.getChildAt(i)
            warnViewList.add(child)
        }
        viewFlipper.removeAllViews()
        viewFlipper.setVisible(list.isNotEmpty())
        for (bean in list) {
            val currentView =
                warnViewList.removeFirstOrNull() ?: View.inflate(context, R.layout.item_warn, null)
            val icon = currentView.findViewById<ImageView>(R.id.iv_icon)
            val text = currentView.findViewById<TextView>(R.id.tv_text)
            icon.setImageResource(
                WeatherInfoManagerUtil.getWarningSmallImage(
                    bean.level,
                    bean.typeCode
                )
            )
            var text2 = (WeatherInfoManagerUtil.getWarningText2(bean.typeCode))

            // Texts longer than five characters are cut to four plus "...", so a six-character
            // text becomes four characters followed by the ellipsis.
            if (text2.length > 5) {
                text2 = text2.substring(0, 4) + "..."
            }

            text.text = text2
            currentView.setBackgroundResource(
                WeatherHelper.getHomeWarnBgRes(bean.level)
            )
            // typeCode is captured per item, so each flipper child opens the details for its own
            // warning.
            val typeCode = bean.typeCode
            currentView.onClick {
                MobclickAgentUtil.Event(
                    context,
                    "ev_lic2_button_warning_click",
                    "page_live_card2"
                )
                WarningDetailsActivity.enter(
                    context,
                    cityBean,
                    typeCode
                )
            }
            viewFlipper.addView(currentView)
        }
        // The next-item indicator and auto flipping apply only with two or more warnings: a 2000
        // ms interval, started after a 1000 ms delay.
        mDatabind.ivNextImage.setVisible(list.size > 1)
        if (list.size > 1) {
            // Each layout pass of the flipper recolours the next-item indicator.
            viewFlipper.addOnLayoutChangeListener(onLayoutChangeListener)
            viewFlipper.setFlipInterval(2000)
            postDelayed({ viewFlipper.startFlipping() }, 1000)
        }
    }

    // 预警轮播时，按下一条预警的等级设置下一项的背景
    private val onLayoutChangeListener =
        object : View.OnLayoutChangeListener {
            // Picks the level of the warning after the one shown, wrapping with modulo. Example:
            // with 3 warnings and displayedChild 2, (2+1)%3 gives index 0, the first warning. The
            // list is read from the view model, not from the flipper's children.
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                val warningList: List<WeatherWarningBean.ResultBean.AlertsBean> =
                    mViewModel.weatherWarningLiveData.value?.alerts ?: arrayListOf()
                if (warningList.size > 1) {
                    val level = warningList[(mDatabind.warnFlipper.displayedChild + 1) % warningList.size].level
                    mDatabind.ivNextImage.setBackgroundResource(
                        WeatherHelper.getHomeWarnBgRes(level)
                    )
                }
            }
        }

    /**
     * 设置提示
     */
    private fun setTipsData(resultBean: WeatherFactsBean.ResultBean) {
        // bool is true when rtMsgTypes has no 0; it selects background 1 and the abnormal layout
        // instead of the plain text line.
        val bool = !resultBean.rtMsgTypes.contains(0)
        val list = resultBean.rtMsgs.copy()
        mDatabind.ivTipsBg.setImageResource(
            if (bool) R.drawable.home_tips_bg_1 else R.drawable.home_tips_bg_0
        )
        mDatabind.cardTips.apply {
            // The whole tips card is hidden when there are no messages.
            root.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            tvTips.visibility = if (bool) View.GONE else View.VISIBLE
            clTipsAbnormal.visibility = if (bool) View.VISIBLE else View.GONE

            // When type 0 is present and the current weather is not rain or snow, the adapter is
            // cleared and the first message is shown as plain text (null if the copied list is
            // empty); with rain or snow the text line is hidden.
            if (!bool) {
                if (!isHaveRain(resultBean.weaCode)) {
                    homeTipsAdapter.clear()
                    tvTips.text = list.getOrNull(0)
                    tvTips.visibility = View.VISIBLE
                } else {
                    tvTips.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 预报中是否有雨
     * true 有雨
     * false 无
     */
    private fun isHaveRain(weatherCode: String?): Boolean {
        // An empty code gives false. Otherwise the code is mapped to weather text, and the result
        // is true only if that text contains the rain or the snow character.
        return if (!TextUtils.isEmpty(weatherCode)) {
            val weatherText = WeatherInfoManagerUtil.weatherText(weatherCode)
            if (!TextUtils.isEmpty(weatherText)) {
                return weatherText.contains("雨") || weatherText.contains("雪")
            }
            false
        } else {
            false
        }
    }

    /**
     * 设置限行数据
     */
    private fun setTravelRestrictionsData(resultBean: TravelRestrictionsBean.ResultBean?) {
        // The index into limitSeries comes from DateUtils.offsetByDays on starDate; getOrNull
        // returns null for an index outside the series.
        val index = DateUtils.offsetByDays(
            resultBean?.starDate,
            "yyyy-MM-dd"
        )
        val fa = resultBean?.limitSeries?.getOrNull(index)
        log("设置限行数据：$fa")
        // A two-character value is shown as its two digits joined, so "05" becomes "0和5".
        // Otherwise "D", "S" and "W" (case-insensitive) show the even-number, odd-number and
        // no-restriction-today texts, and any other value, including null, hides the restriction
        // and shows the AQI row.
        if (fa == null || fa.length != 2) {
            if (fa.equals("D", true)) {
                mDatabind.llRealtimeAqi.visibility = View.GONE
                mDatabind.llLimit.visibility = View.VISIBLE
                mDatabind.ivLimit.visibility = View.VISIBLE
                mDatabind.tvLimit.text = "双号"
            } else if (fa.equals("S", true)) {
                mDatabind.llRealtimeAqi.visibility = View.GONE
                mDatabind.llLimit.visibility = View.VISIBLE
                mDatabind.ivLimit.visibility = View.VISIBLE
                mDatabind.tvLimit.text = "单号"
            } else if (fa.equals("W", true)) {
                mDatabind.llRealtimeAqi.visibility = View.GONE
                mDatabind.llLimit.visibility = View.VISIBLE
                mDatabind.ivLimit.visibility = View.GONE
                mDatabind.tvLimit.text = "今日不限行"
            } else {
                // The fallback restores the AQI row and clears the restriction text, so an earlier
                // value does not remain.
                mDatabind.llRealtimeAqi.visibility = View.VISIBLE
                mDatabind.llLimit.visibility = View.GONE
                mDatabind.tvLimit.text = ""
            }

        } else {
            mDatabind.llRealtimeAqi.visibility = View.GONE
            mDatabind.llLimit.visibility = View.VISIBLE
            mDatabind.ivLimit.visibility = View.VISIBLE
            mDatabind.tvLimit.text =
                "${fa.substring(0, 1)}和${fa.substring(1, 2)}"
        }
    }

    /******************************************short 2小时*****************************************************/

    /**
     * 初始化
     */
    private fun initShortChart() {
        // Chart, tips adapter and play button are wired once per view.
        val rainChart = mDatabind.cardShort.shortChart
        ShortChartHelper.init(rainChart)
        mDatabind.cardTips.flipper.setAdapter(homeTipsAdapter)
        // The play button toggles HomeAxisController, a singleton shared with other views;
        // onDestroyView unbinds this page's seekbar from it.
        mDatabind.cardShort.seekbar.setOnPlayViewClickListener {
            if (HomeAxisController.getInstance().isRunning()){
                HomeAxisController.getInstance().stopRunning()
            }else{
                HomeAxisController.getInstance().startRunning(false)
            }
        }
    }

    /**
     * 设置2小时降水数据
     */
    private fun setChartData(resultBean: WeatherFactsBean.ResultBean) {
        // Called only when nc_series is non-empty; see setShortData.
        val rainChart = mDatabind.cardShort.shortChart
        ShortChartHelper.setData(rainChart, resultBean)
    }

    /**
     * 2小时降雨动画
     */
    private fun setShortAnim() {
        // rainSnowType 0 cancels and hides the animation; any other value shows the view and plays
        // the named animation.
        val lavShort = mDatabind.cardShort.lavShort
        if (rainSnowType == 0) {
            lavShort.cancelAnimation()
            lavShort.setVisible(false)
        } else {
            lavShort.setVisible(true)
            val shortAnimName = WeatherHelper.getShortAnimName(rainSnowType, false)
            // A null name plays nothing, though the view has already been made visible.
            if (shortAnimName != null) {
                // Assets are reloaded only when no name was stored or the name changed;
                // playAnimation then runs in both cases.
                this.shortAnimName?.let {
                    if (it != shortAnimName) {
                        this.shortAnimName = shortAnimName
                        lavShort.setImageAssetsFolder("home_short/$shortAnimName/images")
                        lavShort.setAnimation("home_short/$shortAnimName/data.json")
                    }
                } ?: kotlin.run {
                    this.shortAnimName = shortAnimName
                    lavShort.setImageAssetsFolder("home_short/$shortAnimName/images")
                    lavShort.setAnimation("home_short/$shortAnimName/data.json")
                }
                lavShort.playAnimation()
            }
        }
    }

    /*******************************************************************实况**********************************************************/

    /**
     * 设置实况天气
     */
    private fun setNowWeatherData(resultBean: WeatherFactsBean.ResultBean) {

        // 缺省(没有网络，等几种缺省状态下)
        if (resultBean.temp == 999999) {
            // A temperature of 999999 swaps the body for the empty-data view, but the rest of the
            // method still runs on the same bean.
            mDatabind.llEmptyData.root.setVisible(true)
            mDatabind.llBody.setVisible(false)
        } else {
            mDatabind.llEmptyData.root.setVisible(false)
            mDatabind.llBody.setVisible(true)
        }

        // Sunrise and sunset are expected as "HH:mm" and become minutes after midnight, for
        // example "06:30" gives 390 and "18:45" gives 1125. A value without a colon or with
        // non-numeric parts throws here, and nothing in this method catches it.
        val sunriseTime = resultBean.sunrise.split(":")
        val sunsetTime = resultBean.sunset.split(":")
        val sunriseM = sunriseTime[0].toInt() * 60 + sunriseTime[1].toInt()
        val sunsetM = sunsetTime[0].toInt() * 60 + sunsetTime[1].toInt()
        isNight = WeatherInfoManagerUtil.getCurrentTime_sun(sunriseM, sunsetM)

        // 获取天气异常类型
        rainSnowType = WeatherHelper.getExceptionWeatherType(resultBean)

        // Only the page at the current city position writes its sunrise and sunset minutes into
        // the MyApplication globals.
        DataObserver.getCurrentCityPositionLiveData().value?.let {
            if (cityIndex == it) {
                MyApplication.sunrise_num_m = sunriseM
                MyApplication.sunset_num_m = sunsetM
            }
        }

        val weaCode = resultBean.weaCode

        val weatherText = WeatherInfoManagerUtil.weatherText(weaCode)

        // Weather text matched by no type falls back to FINE.
        val weatherType = HomeWeatherType.findByCode(weatherText, isNight)
            ?: HomeWeatherType.FINE

        homeSkin = weatherType.skin

        // 回调皮肤
        applySkip(weatherType.skin)

        // A non-empty nc_series also gates the notice below that sets the home type to MAP, which
        // is sent only when this city is the visible one.
        val isHaveRain = resultBean.nc_series.isNotEmpty()

        // 实况信息
        // 天气代码
        // 顶部aqi
        mDatabind.tvRealtimeAqi.text =
            "${resultBean.aqi} ${WeatherInfoManagerUtil.setAqitext(resultBean.aqi)}"
        mDatabind.ivRealtimeAqi.setImageResource(
            WeatherHelper.getHomeRealAirIcon(resultBean.aqi)
        )
        mDatabind.tvTemp.text = "${resultBean.temp}"

        mDatabind.tvDesc.text = weatherText
        mDatabind.ivWeatherIcon.setImageResource(
            WeatherInfoManagerUtil.getWeatherImage(weatherText, isNight)
        )

        mDatabind.tvAqiValue.text =
            "${resultBean.aqi} ${WeatherInfoManagerUtil.setAqitext(resultBean.aqi)}"

        mDatabind.tvAqiValue.setBackgroundResource(
            WeatherHelper.getHomeRealAirBg(resultBean.aqi)
        )

        // 体感温度
        mDatabind.tvBodyTemp.text = "${resultBean.bodyTemp}°"
        // 风向
        mDatabind.tvWindKey.text = WeatherInfoManagerUtil.windDirectText(resultBean.windDir)
        // 风速
        mDatabind.tvWindValue.text = "${resultBean.windClass}级"
        // 湿度
        mDatabind.tvHumidityValue.text = "${resultBean.rh}%"

        /***********************************滚动位置相关*************************************************/

        // 判断如果现在的城市和下拉位置一致。
        if (isHaveRain && mViewModel.isCurrentCityVisible(cityBean, cityIndex)) {
            // 通知父亲当前位置的数据
            DataObserver.getHomeTypeValueLiveDate().value = HomeType.MAP.value
        }
        /******************************************************************************************/

        /************************设置短时间预测数据*************************/
        setShortData()

        /*************************提示*******************************/
        setTipsData(resultBean)
    }

    /**
     * Reads now-weather back from the view model, so when called from the map-type observer it
     * uses the cached value; it returns early if none exists yet.
     */
    private fun setShortData() {
        val fourHourNowWeatherBean = mViewModel.nowWeatherLiveData.value ?: return
        val isHaveRain = fourHourNowWeatherBean.nc_series.isNotEmpty()

        val type = DataObserver.getHomeMapTypeLiveData().value ?: 0
        var sum = 0.0
        fourHourNowWeatherBean.nc_series.forEach {
            sum += it
        }
        // The series sum divided by 60, with a floor of 0.1. Example: a sum of 30 gives 0.5, and a
        // sum of 0 gives 0.1 rather than 0.
        val value = Math.max(sum / 60, 0.1)

        // 图表
        val cardShort = mDatabind.cardShort

        // Only map type 0, the default when unset, shows the short card with a 360dp peek height;
        // other types hide it and use a 300dp peek.
        cardShort.root.visibility = if (type == 0) View.VISIBLE else View.GONE
        if (type == 0) {
            mDatabind.rlPager.setPeekHeight(R.dimen.dimen_360dp)
            cardShort.llTimeBar.setVisible(true)
            cardShort.tvShortMsg.setVisible(true)

            cardShort.llRainVol.setVisible(isHaveRain)
            cardShort.clChart.setVisible(isHaveRain)

            // 设置降水量
            cardShort.tvRainVol.text = NumberUtils.format(
                value,
                1
            )

            // 设置天气2小时预测消息
            cardShort.tvShortMsg.text =
                fourHourNowWeatherBean.nc_message

            if (!TextUtils.isEmpty(fourHourNowWeatherBean.nc_message)) {
                val msg = fourHourNowWeatherBean.nc_message
                // Snow is checked after rain, so a message with both gets the snowfall label; a
                // message with neither keeps whatever label was set before.
                if (msg.contains("雨")) {
                    cardShort.homeMap2HourPrecipitationTv.setText("2小时降雨量:")
                }
                if (msg.contains("雪")) {
                    cardShort.homeMap2HourPrecipitationTv.setText("2小时降雪量:")
                }
            }

            // The chart is filled only when there is series data; otherwise it stays hidden
            // through clChart.
            if (isHaveRain) {
                setChartData(fourHourNowWeatherBean)
            }
            setShortAnim()
        } else {
            mDatabind.rlPager.setPeekHeight(R.dimen.dimen_300dp)
        }
    }

    // 皮肤
    private fun applySkip(skin: Skin) {
        // Resources are passed to both cards before the skin is applied.
        mDatabind.cardShort.setRes(resources)
        mDatabind.cardDay2.setRes(resources)
        mDatabind.cardShort.setSkin(skin)
        mDatabind.cardDay2.setSkin(skin)
    }

    //********************************************15 天 **********************************************************//

    /**
     *设置今明天数据
     */
    private fun setTodayTomorrowData(resultBean: HomePageDaysForecastBean.ResultBean) {
        // Series index 1 is today and index 2 is tomorrow. A missing index throws, and the catch
        // leaves the card partly updated.
        try {
            val cardDay2 = mDatabind.cardDay2
            // 处理今天最高最低
            var highTodayWeather = resultBean.daily.highSeries[1]
            var lowTodayWeather = resultBean.daily.lowSeries[1]

            // 这些是15天最高温，最低温、
            // 但是可能会存在 黎明，以及中午15天高低温没有跟实况对应上。
            val nowWeather = mViewModel.nowWeatherLiveData.value
            val nowTemp = nowWeather?.temp ?: 999999

            // 如果 now 有值。就将实况 和today进行对比，
            if (nowTemp != 999999) {
                // The forecast range is widened to include the live temperature. Example: high 20,
                // low 10 and now 23 display "23/10°".
                highTodayWeather = Math.max(highTodayWeather, nowTemp)
                lowTodayWeather = Math.min(lowTodayWeather, nowTemp)
            }

            // 今天
            cardDay2.tvTodayTemp.text = "${highTodayWeather}/${lowTodayWeather}°"
            cardDay2.tvTodayAir.setBackgroundResource(
                WeatherInfoManagerUtil.AirType_back(resultBean.daily.aqiDaySeries[1])
            )
            cardDay2.tvTodayAir.text =
                WeatherInfoManagerUtil.setAqitext(resultBean.daily.aqiDaySeries[1])
            cardDay2.tvTodayDesc.text =
                WeatherInfoManagerUtil.weatherText15days(
                    resultBean.daily.weaDaySeries,
                    resultBean.daily.weaNightSeries,
                    1
                )
            cardDay2.tvTodayDesc.setTextSizeLimit(
                7,
                R.dimen.dimen_11dp,
                R.dimen.dimen_15dp
            )

            // 明天
            cardDay2.tvTomorrowTemp.text =
                "${resultBean.daily.highSeries[2]}/${resultBean.daily.lowSeries[2]}°"
            cardDay2.tvTomorrowAir.setBackgroundResource(
                WeatherInfoManagerUtil.AirType_back(resultBean.daily.aqiDaySeries[2])
            )
            cardDay2.tvTomorrowAir.text =
                WeatherInfoManagerUtil.setAqitext(resultBean.daily.aqiDaySeries[2])
            cardDay2.tvTomorrowDesc.text =
                WeatherInfoManagerUtil.weatherText15days(
                    resultBean.daily.weaDaySeries,
                    resultBean.daily.weaNightSeries,
                    2
                )
            cardDay2.tvTomorrowDesc.setTextSizeLimit(
                7,
                R.dimen.dimen_11dp,
                R.dimen.dimen_15dp
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*****************************************************************轮播刷新*********************************************************************************/
    override fun onResume() {
        // Reloads and starts animations only when the main tab is 0, the home pager is at 0, and
        // this page's index equals the current city position.
        super.onResume()
        if (isResumed) {
            // 当前Fragment支持刷新
            val position = DataObserver.getMainTabPositionLiveData().value ?: 0
            if (position == 0) {
                val positionDate = DataObserver.getHomeViewPagerPositionLiveDate().value ?: 0
                if (positionDate != 0) {
                    // 没在第一页停留
                    return
                }
                val cursorPosition = DataObserver.getCurrentCityPositionLiveData().value ?: 0
                if (cursorPosition != cityIndex) {
                    // 不是当前显示的城市
                    return
                }
                // Fetches the short imminent config through a HomeVM scoped to this fragment, and
                // reloads the city in its callback.
                ViewModelProvider(this).get(HomeVM::class.java).getWeatherShortImminentConfigCall {
                    // 加载已有数据
                    loadData()
                }
                // 开启动画
                setAnimRunning(true)
            }
        }
    }

    /**
     * Stops the warning flipper, the tips flipper and the short animation while the page is not
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        setAnimRunning(false)
    }

    /**
     * The seekbar is unbound from the shared controller before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        HomeAxisController.getInstance().unbindView(mDatabind.cardShort.seekbar)
        super.onDestroyView()
    }

    /**
     *设置动画是否启动
     */
    private fun setAnimRunning(boolean: Boolean) {
        // Toggles the warning flipper, the tips flipper and the short animation together.
        val warnFlipper = mDatabind.warnFlipper
        warnFlipper.setRunning(boolean)
        val flipper = mDatabind.cardTips.flipper
        flipper.setRunning(boolean)
        mDatabind.cardShort.lavShort.setRunning(boolean)
    }

    /**
     * 外部设置城市数据
     */
    fun setData(city: CityBean) {
        // Replaces the city and recomputes the index from DataObserver, but does not reload; a
        // later refresh or initView does that.
        cityBean = city
        cityIndex = DataObserver.getIndexBy(city)
        log("initView $cityIndex ${city.cityName}")
    }

    val cityName: String
        get() = cityBean.cityName

    /**
     * Accessing the binding can throw once the view is gone; the exception is printed and null is
     * returned.
     */
    val scrollBar: View?
        get() = try {
            mDatabind.ivScrollBar
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    fun getNowWeather(): WeatherFactsBean.ResultBean? {
        // Returns null until initView has set isCreated.
        return if (isCreated) mViewModel.nowWeatherLiveData.value else null
    }
}
