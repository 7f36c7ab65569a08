/*
 * Shows one saved city's weather as a page of the home pager and keeps it in step with shared app
 * state. initView reads the page index from the arguments, picks the city from
 * DataObserver.collectCity, sets up the card views and calls loadData, which asks HomeWeatherVM to
 * fetch data by the city's location. The observers in setObserver then hand each LiveData result
 * to a setter that fills one card. setNowWeatherData computes isNight, weatherType, homeSkin and
 * rainSnowType, and setters that run after it read those fields. The location callback rewrites
 * the location city in slot 0 and triggers refreshes, while onPause and onVisible stop and restart
 * the page's animations.
 */
package com.zaldenex.kantian.ui.home

import android.Manifest
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.CardDay15LineAdapter
import com.zaldenex.kantian.adapter.CardDay15ListAdapter
import com.zaldenex.kantian.adapter.CardHour24Adapter
import com.zaldenex.kantian.adapter.ExceptionWeatherAdapter
import com.zaldenex.kantian.adapter.HomeTipsAdapter
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.ExceptionWeatherBean
import com.zaldenex.kantian.bean.HistoricalClimateBean
import com.zaldenex.kantian.bean.HistoryTodayBean
import com.zaldenex.kantian.bean.HomePageDaysForecastBean
import com.zaldenex.kantian.bean.Skin
import com.zaldenex.kantian.bean.TravelRestrictionsBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.bean.WeatherWarningBean
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.bean.enums.HomeWeatherType
import com.zaldenex.kantian.bean.enums.SkinFactory
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerBinding
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.dpInt
import com.zaldenex.kantian.ext.formatTime
import com.zaldenex.kantian.ext.onTabSelected
import com.zaldenex.kantian.ext.postDelayed
import com.zaldenex.kantian.ext.setDelayVisibility
import com.zaldenex.kantian.ext.setDrawableEnd
import com.zaldenex.kantian.ext.setDrawableStart
import com.zaldenex.kantian.ext.setInvisible
import com.zaldenex.kantian.ext.setRunning
import com.zaldenex.kantian.ext.setTextSizeLimit
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.CityManagerVM
import com.zaldenex.kantian.mvvm.vm.HomeWeatherVM
import com.zaldenex.kantian.ui.AddCityActivity
import com.zaldenex.kantian.ui.AirQualityActivity
import com.zaldenex.kantian.ui.CityManagerActivity
import com.zaldenex.kantian.ui.ExceptionActivity
import com.zaldenex.kantian.ui.FailedLocationActivity
import com.zaldenex.kantian.ui.FifteenDayDetailsActivity
import com.zaldenex.kantian.ui.ForecastDetailsActivity
import com.zaldenex.kantian.ui.FortyDayTempActivity
import com.zaldenex.kantian.ui.HistoryTodayActivity
import com.zaldenex.kantian.ui.HistoryWeatherActivity
import com.zaldenex.kantian.ui.InviteActivity
import com.zaldenex.kantian.ui.LiveDetailsActivity
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.ui.TravelRestrictionActivity
import com.zaldenex.kantian.ui.WarningDetailsActivity
import com.zaldenex.kantian.ui.supercomputer.CatcherActivity
import com.zaldenex.kantian.ui.vip.VipWeatherActivity
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.JsonUtils
import com.zaldenex.kantian.util.LocationAlertHelper
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.PopupUtils
import com.zaldenex.kantian.util.ShortChartHelper
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.ControllerPlayStatus
import com.zaldenex.kantian.view.NoScrollLinearLayoutManager
import com.zaldenex.kantian.view.StatusNestedScrollView

import java.util.ArrayList
import java.util.Date

import kotlin.math.max

import org.jetbrains.anko.dimen
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The type arguments name the view model and binding that this class uses as mViewModel and
 * mDatabind.
 */
class HomeWeatherPagerFragment :
    BaseFragment<HomeWeatherVM, FragmentHomeWeatherPagerBinding>() {

    companion object {
        /**
         * The index is stored in the arguments under "index" so that it survives re-creation of
         * the fragment; initView reads it back and clamps it to the current city list.
         */
        fun newInstance(index: Int): HomeWeatherPagerFragment {
            return HomeWeatherPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
            }
        }
    }

    /**
     * Left empty; all setup happens in initView and setListener.
     */
    override fun initData() {
    }

    /**
     * Holds the last slide animation of the invite icon, so startAnimTranslationX can cancel a
     * running slide before it starts the opposite one.
     */
    private var objectAnimator: ObjectAnimator? = null
    /**
     * Last state given to moveAnimIcon, starting as fully shown; it lets repeated scroll callbacks
     * with the same state return at once.
     */
    private var showAll: Boolean = true

    /**
     * Position of this page's city in DataObserver.collectCity, and the value that
     * notifyHomeWeaRefreshLiveData and currentCityPositionLiveData are compared against.
     */
    private var cityIndex: Int = 0
    /**
     * Starts as the shared current city and is replaced in initView, in setData or after a
     * location result.
     */
    private var cityBean: CityBean = DataObserver.currentCity
    /**
     * Captured when the fragment object is built and used only in the getCityInfo string.
     */
    private val createTime = System.currentTimeMillis()

    /**
     * Defaults to day; setNowWeatherData recomputes it from sunrise and sunset before any later
     * setter reads it.
     */
    private var isNight = false
    /**
     * Stays FINE until the first live-weather result, and also when the weather description
     * matches no HomeWeatherType.
     */
    private var weatherType = HomeWeatherType.FINE
    /**
     * Kept equal to weatherType.skin. applySkip and setDay15SwitchSkin read this field rather than
     * a parameter, so it must be assigned before they run.
     */
    private var homeSkin: Skin = SkinFactory.FINE

    /**
     * Name of the background animation that is currently loaded. setWeatherBackground runs on
     * every scroll, and this value lets it reload the animation only when the name changes.
     */
    private var currentAnimJson: String? = null
    /**
     * Same role as currentAnimJson, for the short-range rain or snow animation in the short card.
     */
    private var shortAnimName: String? = null

    /**
     * Pool of warning item views taken out of the flipper, so that setWeatherWarning reuses them
     * before it inflates new ones.
     */
    private val warnViewList = mutableListOf<View>()

    /**
     * Set from WeatherHelper.getExceptionWeatherType; a value of 0 makes setShortAnim stop and
     * hide the short animation.
     */
    private var rainSnowType = 0

    //初始化 Adapter
    private val cardDay15LineAdapter by lazy { CardDay15LineAdapter() }
    /**
     * The adapters are lazy, so each is created on first use in the init methods; the same
     * instances later receive data from the setters.
     */
    private val cardDay15ListAdapter by lazy { CardDay15ListAdapter() }
    private val cardHour24Adapter by lazy { CardHour24Adapter() }
    private val exceptionWeatherAdapter by lazy { ExceptionWeatherAdapter() }
    private val homeTipsAdapter by lazy { HomeTipsAdapter() }
    /**
     * No work is posted to this handler in the code shown; onDestroyView clears whatever is queued
     * on it.
     */
    private val handler by lazy { Handler() }
    /**
     * Lazy, so requireActivity runs only when the dialog is first needed and the fragment is
     * attached.
     */
    private val locationAlertHelper by lazy { LocationAlertHelper(requireActivity()) }
    /**
     * Scoped to this fragment; it is used only to call updatePush after a location result.
     */
    private val cityManagerVM by lazy {
        ViewModelProvider(this).get(
            CityManagerVM::class.java
        )
    }

    /**
     * The steps run in order: clamp the index, resolve cityBean, then prepare the layout managers,
     * adapters and charts. loadData comes last so that the views are ready when the results
     * arrive.
     */
    override fun initView() {
        setFullScreen()
        setCreated(true)
        val arguments = arguments
        // getInt gives 0 when the key is absent, so a page built without newInstance shows the
        // first city.
        cityIndex = arguments?.getInt("index") ?: 0

        // Example: with 3 saved cities and index 5, cityIndex becomes 2. With an empty list
        // nothing is clamped; getOrNull then returns null and the default currentCity is kept.
        val cityCount = DataObserver.collectCity.size
        if (cityCount != 0 && cityIndex >= cityCount) {
            cityIndex = cityCount - 1
        }
        cityBean = DataObserver.collectCity.getOrNull(cityIndex) ?: cityBean

        // Sets the error layout's network state before any data is requested.
        checkNetwork()
        setCityName()
        updateCardLayout()
        initDay15()
        initHour24()
        initExceptionWeather()
        initShortChart()
        setCatcherData()
        initAnimInvite()
        loadData()
    }

    /**
     * Every observer uses the fragment itself as the lifecycle owner, and each routes one stream
     * to the setter that redraws the matching card.
     */
    override fun setObserver() {
        // When the connection comes back, the page refreshes the error layout and reloads; losing
        // the connection only refreshes the error layout.
        DataObserver.networkConnectLiveData.observe(this) { isConnected ->
            checkNetwork()
            if (isConnected) {
                loadData()
            }
        }
        DataObserver.loginLiveData.observe(this) { loadData() }

        // After logout the cards that depend on login or VIP status are redrawn from data already
        // cached in the view model.
        DataObserver.logoutLiveData.observe(this) {
            setCatcherData()
            setDay90ForecastData()
            setExceptionWeatherData()
        }

        // This flag is set true by the forecast observer below. Either value closes the loading
        // dialog, and the flag tells errorLayout whether the load succeeded.
        mViewModel.homeDataLoadSuccessLiveData.observe(this) { isSuccess ->
            dismissLoading()
            mDatabind.errorLayout.setLoadResult(isSuccess)
        }

        DataObserver.notifyHomeScrollTopLiveData.observe(this) {
            mDatabind.scrollView.smoothScrollTo(0, 0)
        }

        // The value is a city index, so only the page whose cityIndex matches reloads; the
        // location callback posts 0 to refresh the location page.
        DataObserver.notifyHomeWeaRefreshLiveData.observe(this) {
            if (it == cityIndex) {
                loadData()
            }
        }

        DataObserver.homeCardSortLiveData.observe(this) {
            updateCardLayout()
        }

        DataObserver.trackCountLiveData.observe(this) { setCatcherData() }
        DataObserver.disasterDaysLiveData.observe(this) { setCatcherData() }

        // The invite icon's visibility follows the value; when true, setAnimInvite may hide it
        // again if it was closed or the user has 3 or more days left.
        mViewModel.showInviteAnimLiveData.observe(this) {
            setAnimIconVisible(it, 0)
            if (it) {
                setAnimInvite(true)
            }
        }

        mViewModel.travelRestrictionsLiveData.observe(this, this::setTravelRestrictionsData)

        mViewModel.weatherWarningLiveData.observe(this) {
            setWeatherWarning(it)
        }

        // Live weather closes the loading dialog before the cards are filled, because this result
        // sets the skin and the day/night state for every card.
        mViewModel.nowWeatherLiveData.observe(this) {
            dismissLoading()
            setNowWeatherData(it)
        }
        // All three cards are filled from one forecast bean. The today values merge in the live
        // temperature if it is already present, so the order in which the two results arrive
        // changes the numbers shown.
        mViewModel.homePageDaysForecastLiveData.observe(this) {
            setTodayTomorrowData(it)
            setHour24ForecastData(it)
            setDay15ForecastData(it)
            mViewModel.homeDataLoadSuccessLiveData.value = true
        }

        mViewModel.days4090LiveData.observe(this) { setDay90ForecastData() }

        mViewModel.exceptionWeatherLiveData.observe(this) { setExceptionWeatherData() }

        mViewModel.historyTodayBeanLiveData.observe(this, this::setHistoryTodayData)

        mViewModel.historyWeatherLiveData.observe(this, this::setHistoryWeatherData)
    }

    /**
     * Passed to errorLayout.bind together with the noNetwork view; it hides the no-location
     * banner.
     */
    internal fun showNetWorkErrorWindowCall() {
        mDatabind.noLocation.visibility = View.GONE
    }

    override fun setListener() {
        mDatabind.errorLayout.bind(mDatabind.noNetwork) {
            showNetWorkErrorWindowCall()
        }
        // Retry reloads only when checkNetwork reports a connection; otherwise it shows a toast
        // and nothing is requested.
        mDatabind.errorLayout.onClickRetry {
            if (checkNetwork()) {
                showLoading("加载中...")
                loadData()
            } else {
                showToast("网络异常，请检查！")
            }
        }
        mDatabind.noNetwork.onClick {
            ExceptionActivity.enter(requireContext(), 0)
        }
        mDatabind.noLocation.onClick {
            // Only the return codes -2 and -1 are handled: -2 asks for location permission and -1
            // opens FailedLocationActivity. Any other code leaves the work to locationCallback.
            when (LocationHelper.startLocation(locationCallback, true)) {
                -2 -> {
                    requestLocationPermission()
                }
                -1 -> {
                    openActivity(FailedLocationActivity::class.java)
                }
            }
        }
        //城市管理
        mDatabind.llAddress.onClick { openActivity(CityManagerActivity::class.java) }
        //分享
        mDatabind.ivShare.onClick {
            // A repeated tap inside ClickUtils' fast-click window is ignored before any bitmap
            // work starts.
            if (ClickUtils.isFastClick()) return@onClick

            // A null result from getUserIdCheck ends the share at this point.
            getUserIdCheck() ?: return@onClick

            val weatherCode = mViewModel.nowWeatherLiveData.value?.weaCode

            val bgColor = ColorUtils.getColor(
                WeatherHelper.getHomeWeatherBgColor(weatherCode, isNight)
            )
            // The capture order matters. The scroll view is scrolled to the top and hidden, so the
            // first bitmap holds only the root background and title layer. It is then shown again
            // and captured in full, and overBitmap joins the two with the weather background
            // color, using the title height as the offset.
            mDatabind.scrollView.scrollTo(0, 0)
            mDatabind.scrollView.setInvisible(true)
            val bitmap1 = BitmapUtils.viewToBitmap(mDatabind.clRoot)
            mDatabind.scrollView.setInvisible(false)
            val bitmap2 = BitmapUtils.viewToBitmap(mDatabind.scrollView, 0)
            val over = BitmapUtils.overBitmap(bitmap1, bitmap2, bgColor, mDatabind.clTitleLayout.height)
            shareImage(over, true)
        }
        //查看限行
        mDatabind.llLimit.onClick {
            // The raw LiveData result is wrapped in a bean and sent as JSON under the extra
            // "json"; a null result is still sent, as a bean with a null result.
            val bean = TravelRestrictionsBean()
            bean.result = mViewModel.travelRestrictionsLiveData.value
            val json = JsonUtils.toJson(bean)
            openActivity(TravelRestrictionActivity::class.java, "json", json)
        }
        //跳转空气质量页
        mDatabind.llRealtimeAqi.onClick { openActivity(AirQualityActivity::class.java) }

        //实况-跳入实况详情页
        mDatabind.cardRealtime.root.onClick {
            // The stored 0/1 flag means the page-view event is sent only on the first click while
            // the flag is 0; the click event itself is sent on every click.
            if (MyApplication.getUpload_you() == 0) {
                MobclickAgentUtil.Event(activity, "ev_now1_page_view", "page_now1")
                MyApplication.setUpload_you(1)
            }
            MobclickAgentUtil.Event(activity, "ev_lic1_area_click", "page_live_card1")
            LiveDetailsActivity.enter(activity, mViewModel.nowWeatherLiveData.value)
        }

        //雷达(降水图)图标
        val forecastDetailsTask = {
            MobclickAgentUtil.Event(requireActivity(), "ev_mag_button_click", "btn_map_global")
            ForecastDetailsActivity.enter(context, 0, cityBean.lonlat, cityBean.cityName)
        }
        // The radar icon, the short message and the short animation all open
        // ForecastDetailsActivity in mode 0 for this city; the cloud chart card uses mode 1.
        mDatabind.cardRealtime.ivRadarDetails.onClick { forecastDetailsTask() }
        mDatabind.cardShort.tvShortMsg.onClick { forecastDetailsTask() }
        mDatabind.cardShort.lavShort.onClick { forecastDetailsTask() }

        //----今日 明日----
        mDatabind.cardDay2.rlToday.onClick {
            if (MyApplication.getUpload_15days() == 0) {
                MobclickAgentUtil.Event(
                    activity,
                    "ev_det_page_view",
                    "page_details15day"
                )
                MyApplication.setUpload_15days(1)
            }
            MobclickAgentUtil.Event(
                activity,
                "ev_lic4_hottoday_click",
                "page_live_card4"
            )
            // Day index 1 is today and 2 is tomorrow. When no live weather has arrived, the
            // temperature argument is 999999, the same value setNowWeatherData uses to show the
            // empty-data layout.
            FifteenDayDetailsActivity.enter(
                context,
                1,
                mViewModel.nowWeatherLiveData.value?.temp ?: 999999,
                mViewModel.nowWeatherLiveData.value
            )
        }
        mDatabind.cardDay2.rlTomorrow.onClick {
            if (MyApplication.getUpload_15days() == 0) {
                MobclickAgentUtil.Event(
                    activity,
                    "ev_det_page_view",
                    "page_details15day"
                )
                MyApplication.setUpload_15days(1)
            }
            MobclickAgentUtil.Event(
                activity,
                "ev_lic5_hottomorrow_click",
                "page_live_card5"
            )
            FifteenDayDetailsActivity.enter(
                context,
                2,
                mViewModel.nowWeatherLiveData.value?.temp ?: 999999,
                mViewModel.nowWeatherLiveData.value
            )
        }
        // Logged out opens LoginActivity with request code 100. Logged in with zero track points
        // opens CatcherActivity. Logged in with points does nothing here, and setCatcherData hides
        // this layout in that state.
        mDatabind.cardCatcher.rlCatcherEmpty.setOnClickListener {
            if (!mViewModel.isLogin) {
                LoginActivity.enter(requireActivity(), 100)
            } else {
                val trackCount = DataObserver.trackCountLiveData.value ?: 0
                if (trackCount == 0) {
                    CatcherActivity.enter(requireActivity(), 1)
                }
            }
        }
        mDatabind.cardCatcher.ivItemBg.onClick {
            getUserIdCheck() ?: return@onClick
            CatcherActivity.enter(requireActivity(), 1)
        }
        //40天特征统计
        val day90Click = {
            val weatherDays40Bean = mViewModel.days4090LiveData.value
            if (weatherDays40Bean != null) {
                FortyDayTempActivity.enter(
                    requireContext(),
                    cityBean.location,
                    weatherDays40Bean.msg,
                    weatherDays40Bean.riseDays.toString(),
                    weatherDays40Bean.downDays.toString()
                )
            }
        }
        mDatabind.cardDay90.tvDesc.onClick { day90Click() }
        mDatabind.cardDay90.ivArrow.onClick { day90Click() }
        // The VIP banner opens the purchase flow; setDay90ForecastData hides it for VIP users.
        mDatabind.cardDay90.tvVipBanner.onClick { openBuyVip(true) }

        mDatabind.cardException.ivMore.onClick { openVipWeather() }
        mDatabind.cardException.ivArrow.onClick { openVipWeather() }

        mDatabind.cardHistoryToday.ivArrow.onClick {
            MobclickAgentUtil.Event(activity, "ev_toih_card_click", " card_today_in_history")
            HistoryTodayActivity.enter(requireActivity())
        }

        mDatabind.cardHistoryWeather.ivArrow.onClick {
            HistoryWeatherActivity.enter(requireContext())
        }

        // Mode 1 of ForecastDetailsActivity, with the same city coordinates and name as the radar
        // entries.
        mDatabind.cardCloudChart.onClick {
            ForecastDetailsActivity.enter(context, 1, cityBean?.lonlat, cityBean?.cityName)
        }

        mDatabind.cardYearbook.onClick {
            YearbookActivity.enter(requireActivity())
        }

        mDatabind.ivSort.onClick {
            CardSortActivity.enter(requireContext())
        }

        // Every scroll event recomputes background visibility. This stays cheap because
        // setWeatherBackground replaces the drawable or animation only when it changes.
        mDatabind.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            setWeatherBackground()
        })
        mDatabind.scrollView.setOnScrollCallback(object :
            StatusNestedScrollView.OnScrollCallback {
            // The invite icon is fully shown only while the scroll offset is below 200 pixels;
            // moveAnimIcon ignores calls that do not change this state.
            override fun onScrollChanged(scrollX: Int, scrollY: Int, dx: Int, dy: Int) {
                moveAnimIcon(scrollY < 200)
            }

        })
        mDatabind.llEmptyData.tvOther.onClick { AddCityActivity.enter(requireContext(), false) }
    }

    private val locationCallback = object : LocationHelper.Callback {
        // The toast is skipped while the activity is finishing, so no popup is attached to a
        // closing window.
        override fun onStart() {
            if (!requireActivity().isFinishing) {
                PopupUtils.showToast(requireActivity(), "正在更新位置")
            }
        }

        // The callback unregisters itself on every finish. For error codes -2 and -1,
        // checkLocation shows the no-location banner if fine-location permission is denied.
        override fun onFinish(errorCode: Int) {
            LocationHelper.removeCallback(this)
            if (errorCode == -2 || errorCode == -1) {
                checkLocation()
            }
        }

        // Clears homeNeedLocation first, so updateLocation will not start another fix. The shared
        // list is changed only when this is page 0, the result is a location city and slot 0 is
        // already a location city.
        override fun onResult(cityBean: CityBean) {
            DataObserver.homeNeedLocation = false
            cityManagerVM.updatePush(cityBean, false)

            val locationCity = DataObserver.collectCity.getOrNull(0)
            if (cityIndex == 0 && cityBean.isLocation && locationCity != null && locationCity.isLocation) {
                //先把定位城市更新
                locationCity.copyFrom(cityBean)
                // The shared entry and this page's cityBean are both updated, because they may be
                // separate objects and later loads read cityBean.location.
                this@HomeWeatherPagerFragment.cityBean = this@HomeWeatherPagerFragment.cityBean.copyFrom(cityBean)
                WidgetHelper.updateLocationCity(locationCity)
                setCityName()

                //更新缓存的当前经纬度和城市名
                MyApplication.setNow_lon_lat(this@HomeWeatherPagerFragment.cityBean.location)
                MyApplication.setNow_city_name(this@HomeWeatherPagerFragment.cityBean.cityName)
                PopupUtils.showToastSuccess(requireActivity(), "位置更新成功 刚刚发布")
                // The live weather is fetched at once, with true as the second argument, then
                // index 0 is posted so the location page reloads all its data and the map page
                // refreshes.
                mViewModel.getNowWeatherData(this@HomeWeatherPagerFragment.cityBean.location, true)
                DataObserver.notifyHomeWeaRefreshLiveData.value = 0
                DataObserver.notifyHomeMapRefreshLiveData.value = 0
            }
        }
    }

    //更新首页卡片拖拽顺序
    private fun updateCardLayout() {
        val cardSort = AppCache.getHomeCardSort()
        if (cardSort.isNullOrEmpty()) return
        val cardIdList: List<Int> = mViewModel.cardIds
        for (index in 0 until cardSort.size) {
            val cardId = cardIdList[cardSort[index]]
            for (index1 in mDatabind.cardLayout.children.withIndex()) {
                val card = index1.value
                if (cardId == card.id) {
                    //移动相应位置
                    if (index != index1.index) {
                        mDatabind.cardLayout.removeView(card)
                        mDatabind.cardLayout.addView(card, index)
                    }
                    card.setVisible(true)
                }
            }
        }

        //隐藏多余卡片
        mDatabind.cardLayout.children.withIndex().forEach {
            if (it.index >= cardSort.size) {
                it.value.setVisible(false)
            }
        }
    }

    /**
     * 设置未来15天数据
     */
    private fun initDay15() {
        // Tab 0 and the other tab switch the skin highlight, the line chart and both adapters
        // together, so that all views show the same series.
        mDatabind.cardDay15.let {

            //切换温度
            it.tabLayout.onTabSelected { tab ->
                val position = tab.position
                setDay15SwitchSkin(position)
                it.lineChar.tabSelected(position)
                cardDay15LineAdapter.tabSelected(position)
                cardDay15ListAdapter.tabSelected(position)
            }

            // Shared by the line and list adapters, so a tap on item n opens the detail page at
            // day n, with the same one-time page-view flag as the today and tomorrow cells.
            val clickTask = { position: Int ->
                if (MyApplication.getUpload_15days() == 0) {
                    MobclickAgentUtil.Event(
                        context,
                        "ev_det_page_view",
                        "page_details15day"
                    )
                    MyApplication.setUpload_15days(1)
                }
                MobclickAgentUtil.Event(
                    context,
                    "ev_singleday_click",
                    "15day_forecast1"
                )
                FifteenDayDetailsActivity.enter(
                    context,
                    position,
                    mViewModel.nowWeatherLiveData.value?.temp ?: 999999,
                    mViewModel.nowWeatherLiveData.value
                )
            }

            //温度折线
            it.rvLine.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            it.rvLine.adapter = cardDay15LineAdapter
            cardDay15LineAdapter.setOnItemClickListener { _, _, position -> clickTask(position) }

            //设置折线Item宽度
            it.lineChar.setDrawDot(true)
            it.lineChar.setDrawValue(true)
            // The chart's item width comes from the line adapter, so each chart point shares the
            // column spacing of the rvLine items.
            it.lineChar.setItemWidth(cardDay15LineAdapter.itemWidth)
            it.lineChar.dayConfig.also { c ->
                c.textSize = it.lineChar.resources.getDimension(R.dimen.dimen_17dp)
                c.textColor = it.lineChar.resources.getColor(R.color.home_text_color)
                // The line is half of the 3dp dimension; the day and night configs differ only in
                // line color and dot drawable.
                c.lineWidth = it.lineChar.resources.getDimension(R.dimen.dimen_3dp) / 2
                c.lineColor = it.lineChar.resources.getColor(R.color.day15_chart_line_d)
                c.dotDrawable = ContextCompat.getDrawable(
                    it.lineChar.context,
                    R.drawable.home_day15_chart_dot_d
                )
            }
            it.lineChar.nightConfig.also { c ->
                c.textSize = it.lineChar.resources.getDimension(R.dimen.dimen_17dp)
                c.textColor = it.lineChar.resources.getColor(R.color.home_text_color)
                c.lineWidth = it.lineChar.resources.getDimension(R.dimen.dimen_3dp) / 2
                c.lineColor = it.lineChar.resources.getColor(R.color.day15_chart_line_n)
                c.dotDrawable = ContextCompat.getDrawable(
                    it.lineChar.context,
                    R.drawable.home_day15_chart_dot_n
                )
            }
            it.lineChar.requestLayout()

            //展开
            it.rvList.layoutManager = LinearLayoutManager(activity)
            it.rvList.adapter = cardDay15ListAdapter
            cardDay15ListAdapter.setOnItemClickListener { _, _, position -> clickTask(position) }
            // Checking shows the full list. Unchecking collapses it and scrolls, over 1000 ms, to
            // 419dp below the card's top.
            it.ivMore.onCheckedChange { _, isChecked ->
                cardDay15ListAdapter.setShowFull(isChecked)
                if (!isChecked) {
                    val height = mDatabind.cardDay15.root.top + 419.dpInt
                    mDatabind.scrollView.smoothScrollTo(0, height, 1000)
                }
            }
        }
    }

    /**
     * 温度、风况 切换
     */
    fun setDay15SwitchSkin(position: Int) {
        mDatabind.cardDay15.let {
            try {
                it.tabLayout.setTabTextColors(
                    resources.getColor(homeSkin.text_color_60),
                    resources.getColor(homeSkin.text_color)
                )
            } catch (e: Exception) {
            }
            if (position == 0) {
                it.radioGroupBg.setDrawableStart(homeSkin.day15_rg_top)
                it.radioGroupBg.setDrawableEnd(null)
                it.radioGroupBg.setBackgroundResource(homeSkin.day15_rg_bg)
            } else {
                it.radioGroupBg.setDrawableStart(null)
                it.radioGroupBg.setDrawableEnd(homeSkin.day15_rg_top)
            }
        }
    }

    /**
     * 设置逐小时天气
     */
    private fun initHour24() {
        // Horizontal list of hourly items; data arrives later through setHour24ForecastData.
        mDatabind.cardHour24.recyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mDatabind.cardHour24.recyclerView.adapter = cardHour24Adapter
    }

    //异常天气
    private fun initExceptionWeather() {
        // A horizontal manager whose scrolling setExceptionWeatherData enables only for VIP users;
        // the header, the item taps and the arrow all go through openVipWeather.
        mDatabind.cardException.recyclerView.layoutManager = NoScrollLinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        mDatabind.cardException.recyclerView.adapter = exceptionWeatherAdapter
        mDatabind.cardException.rlErrorTotalHeader.onClick { openVipWeather() }

        exceptionWeatherAdapter.setOnItemClickListener { _, _, _ ->
            openVipWeather()
        }
    }

    /**
     * Publishes the skin through homeSkinLiveData, then gives the resources and the skin to the
     * root binding and to each card binding so their expressions re-evaluate. The chart text color
     * reads the homeSkin field, which setNowWeatherData assigns before calling this, so both
     * match.
     */
    private fun applySkip(skin: Skin) {
        DataObserver.homeSkinLiveData.value = skin
        mDatabind.res = resources
        mDatabind.cardShort.res = resources
        mDatabind.cardTips.res = resources
        mDatabind.cardDay2.res = resources
        mDatabind.cardDay3.res = resources
        mDatabind.cardHour24.res = resources
        mDatabind.cardCatcher.res = resources
        mDatabind.cardDay15.res = resources
        mDatabind.cardDay90.res = resources
        mDatabind.cardException.res = resources
        mDatabind.cardHistoryToday.res = resources
        mDatabind.cardHistoryWeather.res = resources

        mDatabind.skin = skin
        mDatabind.cardShort.skin = skin
        mDatabind.cardTips.skin = skin
        mDatabind.cardDay2.skin = skin
        mDatabind.cardDay3.skin = skin
        mDatabind.cardHour24.skin = skin
        mDatabind.cardCatcher.skin = skin
        mDatabind.cardDay15.skin = skin
        mDatabind.cardDay90.skin = skin
        mDatabind.cardException.skin = skin
        mDatabind.cardHistoryToday.skin = skin
        mDatabind.cardHistoryWeather.skin = skin

        //折线图颜色修改
        mDatabind.cardDay15.lineChar.let {
            it.dayConfig.textColor = it.resources.getColor(homeSkin.text_color)
            it.nightConfig.textColor = it.resources.getColor(homeSkin.text_color)
            it.requestLayout()
        }
        //底部温度、风况切换皮肤更新
        mDatabind.cardDay15.let { setDay15SwitchSkin(it.tabLayout.selectedTabPosition) }
        mDatabind.cardDay15.ivMore.setBackgroundResource(homeSkin.day15_more)
    }

    /**
     * 设置市名
     */
    private fun setCityName() {
        mDatabind.tvAddress.text = cityBean.cityName
        mDatabind.ivLocationIcon.isVisible = cityBean.isLocation
        mDatabind.indicatorView.setCount(DataObserver.collectCity.size)//设置底部滑动点数量
        mDatabind.indicatorView.setCurrentItem(DataObserver.getIndexBy(cityBean))
    }

    /**
     * 设置灾害预警
     */
    private fun setWeatherWarning(weatherWarningBean: WeatherWarningBean.ResultBean?) {
        val warningList = weatherWarningBean?.alerts ?: mutableListOf()

        val flipper = mDatabind.warnFlipper
        flipper.stopFlipping()

        val childCount = flipper.childCount
        for (index in 0 until childCount) {
            warnViewList.add(flipper.getChildAt(index))
        }
        flipper.removeAllViews()
        flipper.setVisible(warningList.isNotEmpty())

        // Each alert takes a pooled view first and inflates item_warn only when the pool is empty.
        warningList.forEachIndexed { index, warningBean ->
            val warnView = warnViewList.removeFirstOrNull()
                ?: View.inflate(context, R.layout.item_warn, null)
            val ivIcon = warnView.findViewById<ImageView>(R.id.iv_icon)
            val tvText = warnView.findViewById<TextView>(R.id.tv_text)

            val imageRes = ControllerPlayStatus.getWarningSmallImage(
                warningBean.level,
                warningBean.typeCode
            )
            ivIcon.setImageResource(imageRes)

            var warningText = ControllerPlayStatus.getWarningText2(warningBean.typeCode)
            // Texts longer than 5 characters keep their first 4 and get "..."; a 6-character text
            // shows 4 plus "...", and a 5-character text is kept whole.
            if (warningText.length > 5) {
                warningText = warningText.substring(0, 4) + "..."
            }

            warnView.tag = "$index $warningText"
            tvText.text = warningText
            warnView.setBackgroundResource(
                WeatherHelper.getHomeWarnBgRes(warningBean.level)
            )

            // The type code is captured per item, so each view opens the details for its own
            // alert.
            val code = warningBean.typeCode
            warnView.onClick {
                MobclickAgentUtil.Event(context, "ev_lic2_button_warning_click", "page_live_card2")
                WarningDetailsActivity.enter(context, cityBean, code)
            }
            flipper.addView(warnView)
        }

        mDatabind.ivNextImage.setVisible(warningList.size > 1)

        // With two or more alerts, the next-item marker is kept updated through
        // onLayoutChangeListener, and flipping starts 1000 ms later through the postDelayed
        // extension, advancing every 2000 ms.
        if (warningList.size > 1) {
            flipper.addOnLayoutChangeListener(onLayoutChangeListener)
            flipper.flipInterval = 2000
            postDelayed({
                flipper.startFlipping()
            }, 1000)
        }
    }

    /**
     * Runs on each layout of the flipper and colors ivNextImage with the level of the alert after
     * the one displayed. Example: with 3 alerts showing child 2, the index is (2+1)%3 = 0, the
     * first alert. The alerts are read again from LiveData, not from the child views.
     */
    private val onLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        val weatherWarningBean: WeatherWarningBean.ResultBean? = mViewModel.weatherWarningLiveData.value
        val warningList = weatherWarningBean?.alerts ?: mutableListOf()
        if (warningList.size > 1) {
            val childIndex = (mDatabind.warnFlipper.displayedChild + 1) % warningList.size
            warningList.getOrNull(childIndex)?.let {
                mDatabind.ivNextImage.setBackgroundResource(WeatherHelper.getHomeWarnBgRes(it.level))
            }
        }
    }

    /**
     * 设置背景
     */
    private fun setWeatherBackground() {
        val weaCode = mViewModel.nowWeatherLiveData.value?.weaCode
        val bgRes: Int = WeatherHelper.getHomeWeatherBgColor(weaCode, isNight)
        val bgDrawable: Drawable? = WeatherHelper.getHomeWeatherBgDrawable(weaCode, isNight)
        val animJson: String? = HomeWeatherType.findByCode(weaCode, isNight)?.animName

        mDatabind.clRoot.setBackgroundResource(bgRes)

        if (mDatabind.ivBackground.drawable != bgDrawable) {
            mDatabind.ivBackground.setImageDrawable(bgDrawable)
        }

        val isShow = mDatabind.scrollView.scrollY < mDatabind.llFixedLayout.top
        // The title shadow appears once the content has scrolled more than 10 pixels.
        mDatabind.ivTitleShadow.setVisible(mDatabind.scrollView.scrollY > 10)
        mDatabind.ivBackground.setVisible(isShow)
        mDatabind.avBackground.setVisible(isShow)
        // The animation is loaded only while the view is visible and a name exists for this code
        // and time of day; the assets are read from home/<name>/images and home/<name>/data.json.
        if (mDatabind.avBackground.isVisible && animJson != null) {
            //主题变化修改动画
            if (currentAnimJson == null || currentAnimJson != animJson) {
                currentAnimJson = animJson
                mDatabind.avBackground.setImageAssetsFolder("home/$animJson/images")
                mDatabind.avBackground.setAnimation("home/$animJson/data.json")
            }
        }
    }

    /**
     * 短临天气
     */
    private fun initShortChart() {
        //短临图表
        ShortChartHelper.init(mDatabind.cardShort.shortChart)
        //贴士
        mDatabind.cardTips.flipper.setAdapter(homeTipsAdapter)
    }

    //设置短临图表数据
    private fun setShortChartData(resultBean: WeatherFactsBean.ResultBean) {
        ShortChartHelper.setData(mDatabind.cardShort.shortChart, resultBean)
    }

    /**
     * A rainSnowType of 0 cancels and hides the animation and returns. A null animation name
     * returns after the view is made visible, without playing. A name change reloads the assets,
     * and every other path replays the animation.
     */
    private fun setShortAnim() {
        mDatabind.cardShort.lavShort.apply {
            if (rainSnowType == 0) {
                cancelAnimation()
                setVisible(false)
                return@apply
            }
            setVisible(true)

            val animJson = WeatherHelper.getShortAnimName(rainSnowType, isNight) ?: return
            if (shortAnimName != animJson) {
                shortAnimName = animJson
                setImageAssetsFolder("home_short/$animJson/images")
                setAnimation("home_short/$animJson/data.json")
            }
            playAnimation()
        }
    }

    /**
     * 设置交通限行
     */
    private fun setTravelRestrictionsData(resultBean: TravelRestrictionsBean.ResultBean?) {
        val starDate = resultBean?.starDate
        val daysDifference = DateUtils.offsetByDays(starDate, "yyyy-MM-dd")

        val limit = resultBean?.limitSeries?.getOrNull(daysDifference)
        log("设置限行数据：$limit")
        // Two-character entries are shown as both digits joined, so "16" reads "1和6". The letters
        // D and S (case ignored) show the even- and odd-number texts. W shows the no-restriction
        // text with the icon hidden, and any other value hides the row.
        if (limit != null && limit.length == 2) {
            mDatabind.llLimit.visibility = View.VISIBLE
            mDatabind.ivLimit.visibility = View.VISIBLE
            mDatabind.tvLimit.text = limit.substring(
                0, 1
            ) + "和" + limit.substring(1, 2)
        } else if (limit.equals("D", ignoreCase = true)) {
            mDatabind.llLimit.visibility = View.VISIBLE
            mDatabind.ivLimit.visibility = View.VISIBLE
            mDatabind.tvLimit.text = "双号"
        } else if (limit.equals("S", ignoreCase = true)) {
            mDatabind.llLimit.visibility = View.VISIBLE
            mDatabind.ivLimit.visibility = View.VISIBLE
            mDatabind.tvLimit.text = "单号"
        } else if (limit.equals("W", ignoreCase = true)) {
            mDatabind.llLimit.visibility = View.VISIBLE
            mDatabind.ivLimit.visibility = View.GONE
            mDatabind.tvLimit.text = "今日不限行"
        } else {
            mDatabind.llLimit.visibility = View.GONE
            mDatabind.tvLimit.text = ""
        }
    }

    /**
     * 设置实况天气
     */
    private fun setNowWeatherData(resultBean: WeatherFactsBean.ResultBean) {
        try {
            /**
             * 先设置实况天气相关的图片和文字信息
             */
            if (resultBean.temp == 999999) {
                //空城市实况
                mDatabind.llEmptyData.root.setVisible(true)
                mDatabind.scrollView.setVisible(false)
            } else {
                mDatabind.llEmptyData.root.setVisible(false)
                mDatabind.scrollView.setVisible(true)
            }

            val sunrise: Array<String> =
                resultBean.sunrise.split(":").toTypedArray()
            val sunset: Array<String> =
                resultBean.sunset.split(":").toTypedArray()
            // Times become minutes after midnight: "06:30" gives 6*60+30 = 390.
            val sunriseNumM: Int =
                sunrise[0].toInt() * 60 + sunrise[1].toInt() //日出时间(分钟数)
            val sunsetNumM: Int =
                sunset[0].toInt() * 60 + sunset[1].toInt() //日落时间(分钟数)

            //是否为夜里
            isNight = ControllerPlayStatus.getCurrentTime_sun(sunriseNumM, sunsetNumM)
            rainSnowType = WeatherHelper.getExceptionWeatherType(resultBean)

            // Only the page of the current city writes sunrise and sunset into MyApplication, so
            // background pages do not overwrite the shared values.
            if (cityIndex == DataObserver.currentCityPositionLiveData.value) {
                MyApplication.setSunrise_num_m(sunriseNumM)
                MyApplication.setSunset_num_m(sunsetNumM)
            }

            val weatherDesc = ControllerPlayStatus.weatherText(resultBean.weaCode)
            weatherType = HomeWeatherType.findByDesc(weatherDesc, isNight)
                ?: HomeWeatherType.FINE
            // homeSkin is assigned before applySkip, because applySkip and setDay15SwitchSkin read
            // the field.
            homeSkin = weatherType.skin

            applySkip(weatherType.skin)
            setWeatherBackground()

            // A non-empty minute series decides several things below: the radar icon is hidden,
            // the fixed layout gets a larger top margin, and the home type may switch to MAP.
            val hasRealTimeMap = resultBean.nc_series.isNotEmpty()

            //实况空气质量
            mDatabind.tvRealtimeAqi.text = "${resultBean.aqi} ${ControllerPlayStatus.setAqitext(resultBean.aqi)}"
            mDatabind.ivRealtimeAqi.setImageResource(WeatherHelper.getHomeRealAirIcon(resultBean.aqi))
            //实况
            mDatabind.cardRealtime.let {
                it.tvTemp.text = "${resultBean.temp}"
                it.tvDesc.text = weatherDesc
                it.tvBodyTemp.text = "${resultBean.bodyTemp}°"
                it.tvWindKey.text = ControllerPlayStatus.windDirectText(resultBean.windDir)
                it.tvWindValue.text = "${resultBean.windClass}级"
                it.tvHumidityValue.text = "${resultBean.rh}%"
                it.ivRadarDetails.setBackgroundResource(homeSkin.real_radar_bg)
                it.ivRadarDetails.setVisible(!hasRealTimeMap)
            }

            //设置实况空气质量位置
            val layoutParams = mDatabind.llFixedLayout.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = if (hasRealTimeMap) {
                    requireActivity().dimen(R.dimen.dimen_60dp)
                } else {
                    requireActivity().dimen(R.dimen.dimen_50dp)
                }
                mDatabind.llFixedLayout.layoutParams = layoutParams
            }

            // The MAP home type is set only when the view model reports this city's page as the
            // visible current one, so a background page cannot switch the home screen.
            if (hasRealTimeMap && mViewModel.isCurrentCityVisible(cityBean, cityIndex)) {
                DataObserver.homeTypeValueLiveDate.value = HomeType.MAP.value
            }

            /**
             * 再设置短临相关的图片和文字信息
             */
            setShortData()

            setTipsData(resultBean)

            mDatabind.cardDay3.tvDesc.text = resultBean.fcstTips

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //设置短临数据
    private fun setShortData() {
        val resultBean = mViewModel.nowWeatherLiveData.value ?: return
        val hasData = resultBean.nc_series.isNotEmpty()
        val isDarkColor = weatherType.isDarkTheme
        val rainFallMm60 = max(resultBean.nc_series.sumOf { it.toDouble() } / 60.0, 0.1)

        // The card is hidden without series data, but its message text and animation are still
        // updated, so they are ready if the card is shown again.
        mDatabind.cardShort.root.setVisible(hasData)
        mDatabind.cardShort.llTimeBar.setVisible(false)
        mDatabind.cardShort.llRainVol.setVisible(hasData)
        mDatabind.cardShort.tvShortMsg.text = "${resultBean.nc_message} >"
        mDatabind.cardShort.tvRainVol.text = NumberUtils.format(rainFallMm60, 1)

        if (hasData) {
            //有数据再加载图表
            setShortChartData(resultBean)
        }
        setShortAnim()
    }

    /**
     * 设置天气贴士
     */
    private fun setTipsData(resultBean: WeatherFactsBean.ResultBean) {
        val hasData = resultBean.nc_series.isNotEmpty()
        val hasAbnormalMsg = 0 !in resultBean.getRtMsgTypes()
        val rtMsgList = resultBean.getRtMsgs().copy()

        // The tips card is shown only when there are messages and no minute series, so it never
        // appears together with the short card.
        mDatabind.cardTips.root.isVisible = rtMsgList.isNotEmpty() && !hasData
        mDatabind.cardTips.clTipsNormal.setVisible(!hasAbnormalMsg)
        mDatabind.cardTips.clTipsAbnormal.setVisible(hasAbnormalMsg)
        // In the normal case the flipper adapter is cleared and only the first message is shown;
        // in the abnormal case the adapter gets the whole bean.
        if (!hasAbnormalMsg) {
            homeTipsAdapter.clear()
            mDatabind.cardTips.tvTips.text = rtMsgList.getOrNull(0)
        } else {
            homeTipsAdapter.setBean(resultBean)
        }
    }

    //设置天气捕捉
    private fun setCatcherData() {
        val trackCount = DataObserver.trackCountLiveData.value ?: 0
        val isEmpty = !mViewModel.isLogin || trackCount == 0

        mDatabind.cardCatcher.let { data ->
            //巡天关闭状态
            if (isEmpty) {
                data.rlCatcherEmpty.setVisible(true)
                data.rlCatcherSuccess.setInvisible(true)
                data.lavDisaster.pauseAnimation()
                return
            }

            //巡天开启状态
            data.rlCatcherEmpty.setInvisible(true)
            data.rlCatcherSuccess.setVisible(true)
            data.lavDisaster.resumeAnimation()

            // A null disaster count counts as 0, which shows the "none captured yet" text instead
            // of the count sentence.
            val disasterDays = DataObserver.disasterDaysLiveData.value ?: 0
            val disasterMsg = "为您捕捉到" + disasterDays + "条灾害信息"

            //设置文案
            data.tvDisasterCount.text = if (disasterDays == 0) "暂未捕捉到灾害天气" else disasterMsg
            data.tvTrackCount.text = "已添加" + trackCount + "个追踪点"
        }
    }

    /**
     * 设置今日明日预报
     */
    private fun setTodayTomorrowData(resultBean: HomePageDaysForecastBean.ResultBean) {
        try {
            mDatabind.cardDay2.let { card2 ->
                val tempsDay2 = resultBean.daily.highSeries[1]
                val tempsNight2 = resultBean.daily.lowSeries[1]
                val todayTemp = (mViewModel.nowWeatherLiveData.value?.temp) ?: 999999
                // Today's range is widened by the live temperature: high 30, low 22 and live 31
                // show "31/22°". Without live data (999999) only the series values are used.
                var todayMax = maxOf(tempsDay2, todayTemp)
                var todayMin = minOf(tempsNight2, todayTemp)
                if (todayTemp == 999999) {
                    todayMax = tempsDay2
                    todayMin = tempsNight2
                }
                card2.tvTodayTemp.text = "$todayMax/$todayMin°"
                card2.tvTodayAir.setBackgroundResource(
                    ControllerPlayStatus.AirType_back(resultBean.daily.aqiDaySeries[1])
                )
                card2.tvTodayAir.text = ControllerPlayStatus.setAqitext(resultBean.daily.aqiDaySeries[1])
                card2.tvTodayDesc.text = ControllerPlayStatus.weatherText15days(
                    resultBean.daily.weaDaySeries,
                    resultBean.daily.weaNightSeries,
                    1
                )
                card2.tvTodayDesc.setTextSizeLimit(7, R.dimen.dimen_11dp, R.dimen.dimen_15dp)

                card2.tvTomorrowTemp.text = "${resultBean.daily.highSeries[2]}/${resultBean.daily.lowSeries[2]}°"
                card2.tvTomorrowAir.apply {
                    setBackgroundResource(
                        ControllerPlayStatus.AirType_back(resultBean.daily.aqiDaySeries[2])
                    )
                    text = ControllerPlayStatus.setAqitext(resultBean.daily.aqiDaySeries[2])
                }
                card2.tvTomorrowDesc.text = ControllerPlayStatus.weatherText15days(
                    resultBean.daily.weaDaySeries,
                    resultBean.daily.weaNightSeries,
                    2
                )
                card2.tvTomorrowDesc.setTextSizeLimit(7, R.dimen.dimen_11dp, R.dimen.dimen_15dp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置逐小时天气预报
     */
    private fun setHour24ForecastData(resultBean: HomePageDaysForecastBean.ResultBean) {
        resultBean.hourly.let { dataBean ->
            //实况数据写入当前小时
            mViewModel.nowWeatherLiveData.value?.let {
                dataBean.weaSeries[6] = it.weaCode
                dataBean.tempSeries[6] = it.temp
                dataBean.aqiHourSeries[6] = it.aqi
                //早晚晨昏线
                mDatabind.cardHour24.tvSunup.text = it.sunrise
                mDatabind.cardHour24.tvSundown.text = it.sunset
                mDatabind.cardHour24.ivSunup.setImageResource(homeSkin.hour24_sunup)
                mDatabind.cardHour24.ivSundown.setImageResource(homeSkin.hour24_sundown)
            }

            // Sunrise and sunset fall back to "06:30" and "17:30" when there is no live weather or
            // the value is empty.
            val sunrise: String = mViewModel.nowWeatherLiveData.value?.sunrise
                ?.takeIf { it.isNotEmpty() }
                ?.let { mViewModel.nowWeatherLiveData.value?.sunrise } ?: "06:30"
            val sunset: String = mViewModel.nowWeatherLiveData.value?.sunset
                ?.takeIf { it.isNotEmpty() }
                ?.let { mViewModel.nowWeatherLiveData.value?.sunset } ?: "17:30"
            cardHour24Adapter.setData(dataBean, homeSkin, sunrise, sunset)
        }
    }

    /**
     * 设置15日天气
     */
    private fun setDay15ForecastData(resultBean: HomePageDaysForecastBean.ResultBean) {
        val highSeries = resultBean.daily.highSeries
        val lowSeries = resultBean.daily.lowSeries
        try {
            val todayTemp = (mViewModel.nowWeatherLiveData.value?.temp) ?: 999999
            if (todayTemp != 999999) {
                highSeries.let { if (it.size > 1) it[1] = maxOf(it[1], todayTemp) }
                lowSeries.let { if (it.size > 1) it[1] = minOf(it[1], todayTemp) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        cardDay15LineAdapter.setData(resultBean, weatherType, isNight)
        cardDay15ListAdapter.setData(resultBean, weatherType, isNight)

        //未来15天折线图数据绘制
        val tempsDay = FloatArray(highSeries.size)
        val tempsNight = FloatArray(lowSeries.size)
        val tempsDayText = arrayOfNulls<String>(highSeries.size)
        val tempsNightText = arrayOfNulls<String>(lowSeries.size)
        for (i in tempsDayText.indices) {
            tempsDayText[i] = highSeries[i].toString()
            tempsNightText[i] = lowSeries[i].toString()
            tempsDay[i] = highSeries[i].toFloat()
            tempsNight[i] = lowSeries[i].toFloat()
        }

        mDatabind.cardDay15.let {
            it.lineChar.setTempDay(tempsDay)
            it.lineChar.setTempNight(tempsNight)
            it.lineChar.setTempDay(tempsDayText)
            it.lineChar.setTempNight(tempsNightText)
            it.lineChar.invalidate()
        }
    }

    //设置40天预测
    private fun setDay90ForecastData() {
        val weatherDays40Bean = mViewModel.days4090LiveData.value
        val isVip = DataObserver.userInfo?.isVIP() == true

        mDatabind.cardDay90.let {
            it.tvDesc.text = weatherDays40Bean?.note ?: ""
            //开通VIP
            it.tvVipBanner.visibility = if (isVip) View.GONE else View.VISIBLE
            it.ivVipIcon.visibility = if (isVip) View.VISIBLE else View.GONE
            it.root.layoutParams.height = if (isVip) {
                requireActivity().dimen(R.dimen.dimen_67dp)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            it.root.layoutParams = it.root.layoutParams
        }
    }

    /**
     * The card is shown only when data exists and the saved sort is empty or contains the value 5.
     * The start date is shown with the year and the end date without it.
     */
    private fun setExceptionWeatherData() {
        val exceptionBean: ExceptionWeatherBean? = mViewModel.exceptionWeatherLiveData.value
        mDatabind.cardException.let {
            val cardIdList = AppCache.getHomeCardSort() ?: ArrayList()
            val hasCard = cardIdList.isEmpty() || cardIdList.contains(5)
            it.root.setVisible(exceptionBean != null && hasCard)
            exceptionWeatherAdapter.setData(exceptionBean, weatherType)

            val isVip = DataObserver.userInfo?.isVIP() == true
            val startDate = exceptionBean?.start.formatTime("yyyyMMdd", "yyyy.MM.dd")
            val endDate = exceptionBean?.end.formatTime("yyyyMMdd", "MM.dd")
            it.tvTime.text = "（$startDate-$endDate）"
            it.ivMore.visibility = if (isVip) View.GONE else View.VISIBLE
            it.ivVip.visibility = if (isVip) View.VISIBLE else View.GONE

            //重置滑动位置，重新设置是否可滑动
            it.recyclerView.scrollToPosition(0)
            (it.recyclerView.layoutManager as? NoScrollLinearLayoutManager)?.setHorizontalScrollEnable(isVip)
        }
    }

    //设置历史今日
    private fun setHistoryTodayData(todayBean: HistoryTodayBean.ResultBean) {
        val nowTemp: Number = mViewModel.nowWeatherLiveData.value?.temp ?: 0.0
        mDatabind.cardHistoryToday.let {
            it.tvTitle.text = DateUtils.format("历史上的M月d日")
            it.historyTempText.setKey(nowTemp.toString())
            it.historyRainDays.setKey(todayBean.precDays.toString())
            it.historyRainVol.setKey(todayBean.extmPrec.toString())

            it.historyTempAxis.setSyncPositionView(it.realtimeTempLayout)
            it.historyTempAxis.setTemp(nowTemp.toDouble(), todayBean.extmLow, todayBean.extmHigh, todayBean.avgLow, todayBean.avgHigh)
        }
    }

    //设置历史天气
    private fun setHistoryWeatherData(weatherBean: HistoricalClimateBean.ResultBean) {
        try {
            mDatabind.cardHistoryWeather.let {
                val monthIndex = DateUtils.getMonth(Date())
                it.currentMonth.text = String.format("%s月", monthIndex + 1)
                val avgTemp = if (weatherBean.avgTempSeries.size > monthIndex) weatherBean.avgTempSeries[monthIndex] else 0.0
                it.avgTemp.text = String.format("%.1f", avgTemp)
                val avgRain = if (weatherBean.avgPrecSeries.size > monthIndex) weatherBean.avgPrecSeries[monthIndex] else 0.0
                it.avgRain.text = String.format("%.1f", (avgRain * 10 / 10f))

                it.chartView.setData(monthIndex, listOf(weatherBean.avgTempSeries), listOf(weatherBean.avgPrecSeries))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes the current connection state into the error layout and returns it, so callers can
     * decide whether to reload.
     */
    private fun checkNetwork(): Boolean {
        val connected = NetworkUtils.isConnected()
        mDatabind.errorLayout.setNetworkConnected(connected)
        return connected
    }

    /**
     * A reload on becoming visible happens only when the fragment is resumed, the main tab is 0,
     * the home pager is on position 1 and the current city position equals this cityIndex; any
     * null position counts as 0.
     */
    override fun onVisible() {
        super.onVisible()

        //判断是否需要加载数据
        if (isResumed) {
            if (DataObserver.mainTabPositionLiveData.value ?: 0 == 0) {
                if (DataObserver.homeViewPagerPositionLiveDate.value ?: 0 == 1
                    && DataObserver.currentCityPositionLiveData.value ?: 0 == cityIndex
                ) {
                    loadData()
                    setAnimRunning(true)
                    setAnimInvite(true)
                    setCityName()
                    checkNetwork()
                }
            }
        }
    }

    /**
     * Each resume first checks whether a location update or a pending location toast is due, then
     * records the page start event.
     */
    override fun onResume() {
        super.onResume()
        updateLocation()
        MobclickAgentUtil.PageStart(requireActivity(), "page_home_exposure2")
    }

    /**
     * Pausing stops every animated view through setAnimRunning; onVisible starts them again for
     * the visible current page.
     */
    override fun onPause() {
        super.onPause()
        setAnimRunning(false)
    }

    /**
     * Clears anything queued on the handler and closes the location permission dialog, so neither
     * outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        handler.removeCallbacksAndMessages(null)
        locationAlertHelper.dismiss()
    }

    /**
     * 动画开关
     */
    private fun setAnimRunning(start: Boolean) {
        mDatabind.cardCatcher.lavDisaster.setRunning(start)
        mDatabind.avBackground.setRunning(start)
        mDatabind.warnFlipper.setRunning(start)
        mDatabind.cardTips.flipper.setRunning(start)
        mDatabind.cardTips.animator.setRunning(start)
        mDatabind.cardShort.lavShort.setRunning(start)
    }

    /**
     * When opening, the icon is hidden if the user closed it before or has 3 or more days left;
     * with 2 days left its animation resumes. Closing only pauses the animation.
     */
    private fun setAnimInvite(open: Boolean) {
        if (open) {
            val inviteClosedShowed = DataObserver.homeInviteClosedShowed.value ?: false
            val leftDays = DataObserver.userInfo?.leftDays() ?: 0L
            if (inviteClosedShowed || leftDays >= 3) {
                setAnimIconVisible(false, 0)
            } else {
                mDatabind.llInvite.lavInvite.resumeAnimation()
            }
        } else {
            mDatabind.llInvite.lavInvite.pauseAnimation()
        }
    }

    /**
     * Closing sets the shared closed flag, so setAnimInvite keeps the icon hidden afterwards, and
     * then hides the icon after 200 ms.
     */
    private fun initAnimInvite() {
        mDatabind.llInvite.root.setOnClickListener {
            setEvent("ev_ifw_button_click", "btn_invitation_floating_window")
            InviteActivity.enter(requireActivity())
        }

        mDatabind.llInvite.ivInviteAnimClose.setOnClickListener {
            DataObserver.homeInviteClosedShowed.value = true
            setAnimInvite(false)
            setAnimIconVisible(false, 200)
        }
    }

    /**
     * Reacts only to changes of state. Hiding slides the icon out only if it is fully in
     * (translationX 0), and showing slides it back only if it is shifted out.
     */
    internal fun moveAnimIcon(showAll: Boolean) {
        if (this.showAll == showAll) return
        this.showAll = showAll
        if (showAll) {
            if (mDatabind.llInvite.llInviteAnim.translationX > 0) {
                startAnimTranslationX(true)
            }
        } else {
            if (mDatabind.llInvite.llInviteAnim.translationX == 0f) {
                startAnimTranslationX(false)
            }
        }
    }

    /**
     * A running slide is cancelled first, so two animators never fight over translationX. The icon
     * moves by half its width over 500 ms: a 120-pixel icon shifts 60 pixels.
     */
    private fun startAnimTranslationX(showAll: Boolean) {
        if (objectAnimator != null && objectAnimator!!.isRunning) {
            objectAnimator?.cancel()
        }
        val translationX: Float = mDatabind.llInvite.llInviteAnim.width / 2f
        objectAnimator = if (showAll) {
            ObjectAnimator.ofFloat(mDatabind.llInvite.llInviteAnim, "translationX", translationX, 0f)
        } else {
            ObjectAnimator.ofFloat(mDatabind.llInvite.llInviteAnim, "translationX", 0f, translationX)
        }
        objectAnimator?.duration = 500
        objectAnimator?.start()
    }


    private fun setAnimIconVisible(visible: Boolean, delayed: Long) {
        mDatabind.llInvite.root.setDelayVisibility(visible, delayed)
    }

    /**
     * Only fine-location permission is checked. When it is denied, the no-location banner slides
     * in unless the no-network view is already visible, and false is returned. When it is granted,
     * the banner fades out and true is returned.
     */
    private fun checkLocation(): Boolean {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            if (mDatabind.noNetwork.isVisible) {
                return false
            }
            mDatabind.noLocation.setDelayVisibility(true, 0L, R.anim.anim_top_in)
            return false
        } else {
            mDatabind.noLocation.setDelayVisibility(false, 0L, R.anim.anim_fade_out)
            return true
        }
    }

    /**
     * The pending success toast is shown once and its flag cleared. A new fix starts only when
     * resumed and online, a fix is needed, the main tab is 0, the pager is on 1, the current city
     * position is 0, this city is a location city and permission is granted.
     */
    private fun updateLocation() {
        if (DataObserver.locationToast) {
            DataObserver.locationToast = false
            if (!requireActivity().isFinishing) {
                PopupUtils.showToastSuccess(requireActivity(), "位置更新成功 刚刚发布")
            }
        }

        setCityName()
        if (isResumed && NetworkUtils.isConnected() && DataObserver.homeNeedLocation) {
            if ((DataObserver.mainTabPositionLiveData.value ?: 0) == 0) {
                if ((DataObserver.homeViewPagerPositionLiveDate.value ?: 0) == 1) {
                    if ((DataObserver.currentCityPositionLiveData.value ?: 0) == 0
                        && cityBean.isLocation && checkLocation()
                    ) {
                        LocationHelper.startLocation(locationCallback, true)
                    }
                }
            }
        }
    }

    /**
     * Asks for both fine and coarse location. The first callback runs updateLocation again and the
     * second opens AddCityActivity so a city can be added by hand.
     */
    private fun requestLocationPermission() {
        val permissions: List<String> = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.ACCESS_COARSE_LOCATION
        )
        locationAlertHelper.show(permissions, {
            updateLocation()
        }, {
            AddCityActivity.enter(requireContext(), false)
        })
    }

    /**
     * May run before the view exists, so the views are updated only when isCreated is true.
     * initView later reads the index from the arguments and resolves cityBean from the list again,
     * which replaces the city set here.
     */
    fun setData(city: CityBean) {
        cityBean = city
        cityIndex = DataObserver.getIndexBy(city)
        log("setData $cityIndex ${city.cityName}")
        if (isCreated()) {
            setCityName()
        }
    }

    /**
     * Sends only cityBean.location; every card result comes back through the observers in
     * setObserver.
     */
    private fun loadData() {
        log("loadData $cityIndex ${cityBean.cityName}")
        mViewModel.loadData(cityBean.location)
    }

    fun getCityName(): String = cityBean.cityName

    /**
     * Builds "index_name_time", where the time is the fragment's creation time formatted as
     * HH:mm:ss SSS.
     */
    fun getCityInfo(): String = "${DataObserver.getIndexBy(cityBean)}_${cityBean.cityName}_${TimeUtils.millis2String(createTime, "HH:mm:ss SSS")}"

    /**
     * A null result from getUserIdCheck stops here. VIP users open the VIP weather page for this
     * city, and everyone else is sent to the purchase flow.
     */
    private fun openVipWeather() {
        getUserIdCheck() ?: return
        val isVip = DataObserver.userInfo?.isVIP() ?: false
        if (isVip) {
            VipWeatherActivity.enter(activity, cityBean.cityName, cityBean.cityCode)
        } else {
            openBuyVip(true)
        }
    }
}
