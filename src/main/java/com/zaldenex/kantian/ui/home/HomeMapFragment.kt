/*
 * Drives the home map page: a map view showing radar, cloud or a chosen weather layer for the
 * current city, plus two city pagers kept on one index, a disaster banner, floating icons and a
 * pull-up gesture that switches home tabs. Most input arrives as DataObserver live data handled in
 * setObserver, and selection changes flow through the shared city-position value into
 * setViewPagerPosition. Map setup runs through MapModel: registerMap fills mapLoadingInfo when the
 * map is ready, onMapInitSuccess replays the mode stored by loadMap, and download results set
 * mapLoadingInfo.status. The shared HomeAxisController timeline then reads that status to decide
 * whether to download, wait, seek or retry radar frames.
 */
package com.zaldenex.kantian.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.HomeAddressAdapter
import com.zaldenex.kantian.adapter.base.BaseFixFragmentAdapter
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.bean.WeatherDataBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.bean.enums.HomeMapType
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.databinding.FragmentHomeMapBinding
import com.zaldenex.kantian.ext.postDelayed
import com.zaldenex.kantian.ext.setDelayVisibility
import com.zaldenex.kantian.ext.setDrawableTop
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.ext.handleTouchEvent
import com.zaldenex.kantian.model.MapArgument
import com.zaldenex.kantian.model.MapModel
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.CityManagerVM
import com.zaldenex.kantian.mvvm.vm.HomeMapVM
import com.zaldenex.kantian.ui.CityManagerActivity
import com.zaldenex.kantian.ui.ExceptionActivity
import com.zaldenex.kantian.ui.FailedLocationActivity
import com.zaldenex.kantian.ui.ForecastDetailsActivity
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.ui.MainActivity
import com.zaldenex.kantian.ui.supercomputer.CatcherActivity
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivity
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.PopupUtils
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.util.stack.ActivityStack
import com.zaldenex.kantian.view.HomeLayerDialog
import com.zaldenex.kantian.view.TimeAxis
import com.zaldenex.kantian.view.TimeAxisView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import com.zaldenex.kantian.view.axis.HomeAxisController
import com.zaldenex.kantian.view.map.MyMapView
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Typed on HomeMapVM for its own requests. App-wide state comes from DataObserver live data, so
 * most updates arrive through observers rather than direct calls.
 */
class HomeMapFragment : BaseFragment<HomeMapVM, FragmentHomeMapBinding>() {
    private var TAG = "HomeMapFragment"
    /**
     * Snapshot of the current city. It is re-read from DataObserver in initView, setViewPagerData
     * and setViewPagerPosition, and overwritten by a location fix in locationCallback. loadData
     * and updateLocation read it, so it must follow every selection change.
     */
    var cityBean: CityBean = DataObserver.getCurrentCity()
    /**
     * Index of the selected city, shared by the address pager, the weather pager, bodyFragments
     * and the indicator.
     */
    private var currentPosition = 0
    /**
     * Reused buffer for getLocationOnScreen. Index 1 holds the scroll bar's on-screen Y.
     */
    private val scrollBarLoc = IntArray(2)
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Cleared only by the close button and never set back. After closing, the banner stays hidden
     * and loadData stops requesting the track list for this fragment's lifetime.
     */
    private var disasterTipsVisible = true

    private val addressAdapter: HomeAddressAdapter by lazy {
        HomeAddressAdapter(requireContext())
    }
    private val weatherAdapter: BaseFixFragmentAdapter by lazy {
        BaseFixFragmentAdapter(this)
    }
    /**
     * Holds one HomeMapPagerFragment per collected city, rebuilt by setViewPagerData, so entry i
     * matches city i in the address adapter. setMapLocation and getInterceptRangeY cast entries to
     * that type.
     */
    private var bodyFragments = mutableListOf<Fragment>()

    /**
     * Scoped to this fragment and used only to push a located city from locationCallback.
     */
    private val cityManagerVM: CityManagerVM by lazy {
        ViewModelProvider(this)[CityManagerVM::class.java]
    }
    /**
     * Active map mode. loadMap stores it before checking map readiness, so onMapInitSuccess can
     * replay a mode requested too early. It also picks the zoom in getMapLevel and gates the radar
     * timeline callbacks.
     */
    private var mapHomeType: HomeMapType? = null
    /**
     * Radar download progress for the home map, fetched in onMapReady. downloadData sets 1, and
     * onMapDownloadEnd sets 2 on success or 3 on failure. cancelDownloadMap returns a running
     * download to 0, and the timeline callback starts a download on 0.
     */
    private var mapLoadingInfo: MapLoadingInfo? = null

    /**
     * checkNetwork runs first so the error layout shows connectivity before any request. Position
     * and city are read before the pagers are built so they open on the stored selection.
     */
    override fun initView() {
        setFullScreen()
        WeatherLayerModel.getInstance().init(context)
        currentPosition = DataObserver.getCurrentPosition()
        cityBean = DataObserver.getCurrentCity()
        checkNetwork()
        initRefreshLayout()
        initMapView()
        initViewPager()
        setCatcherData()
        initFloatingIcon()
    }

    override fun setObserver() {
        DataObserver.getNetworkConnectLiveData().observe(this) {
            checkNetwork()
            if (it) {
                loadData()
            }
        }
        DataObserver.getLoginLiveData().observe(this) {
            loadData()
        }
        DataObserver.getLogoutLiveData().observe(this) {
            setCatcherData()
        }
        DataObserver.getDisasterDaysLiveData().observe(this) {
            setCatcherData()
        }
        DataObserver.getCollectCityLiveData().observe(this) {
            // Runs before setViewPagerData, so cityBean is still the previously selected city when
            // isChangedAndNotMapHome compares it. setViewPagerData re-reads it afterwards.
            if (mViewModel.isChangedAndNotMapHome(cityBean)) {
                DataObserver.getHomeTypeSwitchWhenCityChanged().value = 1
            }
            setViewPagerData(it)
        }
        // Both pagers write their selection here, and setViewPagerPosition then moves both pagers,
        // the indicator and the map to it.
        DataObserver.getCurrentCityPositionLiveData().observe(this) {
            setViewPagerPosition(it)
        }
        DataObserver.getClickedFullScreenLiveData().observe(this) {
            // Opens the detail screen for the active mode. Radar uses mode 0 with the handled city
            // name, and cloud uses mode 1 with the raw name. Weather first sets
            // MapArgument.superComputer to the selected layer title with no animated scene. A null
            // mode, before any loadMap, does nothing.
            val bean = DataObserver.getCurrentCity()
            when (mapHomeType) {
                HomeMapType.RADAR -> {
                    ForecastDetailsActivity.enter(
                        context,
                        0, bean.lonlat,
                        WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName)
                    )
                }
                HomeMapType.CLOUD -> {
                    ForecastDetailsActivity.enter(context, 1, bean.lonlat, bean.cityName)
                }
                HomeMapType.WEATHER -> {
                    val item = WeatherLayerModel.getInstance().homeSelectedItem
                    MapArgument.superComputer.title = item.title
                    MapArgument.superComputer.isAnimeScene = false
                    SuperComputerActivity.enter(
                        requireContext(), bean.lonlat,
                        WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),
                        null
                    )
                }
                else -> {

                }
            }
        }
        DataObserver.getClickedLocationLiveData().observe(this) {
            setMapLocation()
        }
        DataObserver.getHomeMapTypeLiveData().observe(this) {
            setHomeMenuType(it)
        }
        DataObserver.getHomeMapLayerLiveData().observe(this) {
        }
        DataObserver.getMapHomeScrollStatusLiveData().observe(this) {
            when(it) {
                // Scroll status 1 disables the pull-up tab switch and 2 enables it. Other values
                // leave it unchanged.
                1 -> mDatabind.refreshLayout.setEnableLoadMore(false)
                2 -> mDatabind.refreshLayout.setEnableLoadMore(true)
            }
        }

        DataObserver.getMapHomePenetrateLiveData().observe(this) {
            if (!it) {
                // When pass-through ends, pull-up is restored only if the last scroll status was
                // 2. While pass-through is on, pull-up stays off.
                mDatabind.refreshLayout.setEnableLoadMore(DataObserver.getMapHomeScrollStatusLiveData().value == 2)
            } else {
                mDatabind.refreshLayout.setEnableLoadMore(false)
            }
        }

        mViewModel.nowWeatherLiveData.observe(this) {
            setNowWeatherData(it)
        }
        mViewModel.homeDataLoadSuccessLiveData.observe(this) {
            // One flag ends the loading dialog and the refresh, and sets the error layout's
            // success or failure.
            dismissLoading()
            mDatabind.errorLayout.setLoadResult(it)
            mDatabind.refreshLayout.finishRefresh(it)
        }
        mViewModel.showInviteAnimLiveData.observe(this) {
            initFloatingIcon()
        }
        DataObserver.getHomeMapScrollY().observe(this) {
            // Floating icons show only while the scroll offset is under 100. At 100 or more they
            // hide and stop flipping.
            setFloatingVisible(it < 100)
        }

        DataObserver.getNotifyHomeMapNowWeather().observe(this) {
            // Recomputes the zoom for the new weather and recentres only when it differs from
            // mMapLevel. For example, radar mode moving from a non-rain code (6.0) to a rain code
            // (10.0) triggers a recentre.
            if (mMapLevel != getMapLevel(it)) {
                setMapLocation()
            }
        }

        // 时间轴数据
        DataObserver.getMapHomeTimeAxisLiveData().observe(this) {
            LogUtil.e(TAG, "mapHomeTimeAxisLiveData")
            // Restarts looping and feeds the new radar times to the shared axis controller.
            HomeAxisController.getInstance().loop(true)
            HomeAxisController.getInstance().setRadarAxisData(6, it)
        }

        // 时间轴回调监听
        HomeAxisController.getInstance().setOnSelectDateCallback {
            // 不可见时不执行
            if (!isShowing) {
                return@setOnSelectDateCallback
            }
            // The controller is a singleton, so this callback drops dates while the fragment is
            // hidden or outside radar mode.
            if (mapHomeType == HomeMapType.RADAR) {
                val strTime = TimeAxis.mill2Date(it, "yyyyMMddHHmmss")
                log("setOnSelectDateCallback status=${mapLoadingInfo?.status.toString()} time=$strTime")
                // 状态 2：雷达数据已全部下载
                if (mapLoadingInfo != null && mapLoadingInfo!!.status == 2) {
                    // With every frame downloaded, the map seeks to the cached frame for this
                    // time. Otherwise it loads that single radar layer.
                    mDatabind.mapView.setElementWithTime(it)
                } else {
                    mDatabind.mapView.loadRadarLayer(it)
                }
            }
        }

        mViewModel.weatherLayerData.observe(this) {
            loadSeaTempLayer(it)
        }
    }

    /**
     * Picks the latest available frame of the layer selected in WeatherLayerModel. With no data,
     * it requests the gfs series for the first tab and returns. That request spans from hour 00 of
     * the day before now up to the current hour, both as yyyyMMddHH, and the weatherLayerData
     * observer calls back here with the result.
     */
    private fun loadSeaTempLayer(it: WeatherDataBean.ResultEntity?) {
        val item = WeatherLayerModel.getInstance().homeSelectedItem
        if (it == null) {
            val current = System.currentTimeMillis()
            val strDate = TimeAxis.mill2Date(
                current - (24 * 60 * 60 * 1000),
                "yyyyMMdd"
            ) + "00"
            val endDate = TimeAxis.mill2Date(
                current,
                "yyyyMMddHH"
            )
            mViewModel.getWeatherLayerData("gfs", item.tabs[0], strDate, endDate)
            return
        }
        // 最后一项数据为空 取上一项
        var time = ""
        // Scans from the end for the last non-empty image and loads the time at the same index.
        // For example, three entries with an empty last image load timeSeries[1]. If every image
        // is empty, nothing is loaded.
        for (i in it.imgSeries.size - 1 downTo 0) {
            if (!TextUtils.isEmpty(it.imgSeries[i])) {
                time = it.timeSeries[i]
                val long = TimeAxis.date2Long(time, "yyyyMMddHH")
                mDatabind.mapView.loadWeather(item.type, item, long, 0)
                break
            }
        }
    }

    override fun setListener() {
        mDatabind.errorLayout.bind(mDatabind.noNetwork)
        // Retry reloads only when checkNetwork reports a connection. That call also updates the
        // error layout.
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
            val code = LocationHelper.startLocation(locationCallback, true)
            // Return codes -1 and -2 open the failure screen. Other codes leave the outcome to
            // locationCallback.
            if (code == -2 ||
                code == -1
            ) {
                openActivity(FailedLocationActivity::class.java)
            }
        }
        mDatabind.vpAddress.onClick {
            openActivity(CityManagerActivity::class.java)
        }
        mDatabind.ivShare.onClick {
            // Sharing needs a user id and ignores rapid repeat taps.
            if (getUserIdCheck() == null) return@onClick
            if (!ClickUtils.isFastClick()) {
                val title = "share_button_click"
                val operation = "home"
                setEvent(title, operation)
                // The snapshot arrives asynchronously. The map image is combined with a bitmap of
                // the whole root view at offset 0,0 before sharing.
                mDatabind.mapView.snapShot { map ->
                    // 此处异步返回图片
                    val bitmapMap: Bitmap? =
                        BitmapUtils.overBitmap(
                            map, BitmapUtils.viewToBitmap(
                                mDatabind.root,
                                0
                            ), 0, 0
                        )
                    shareImage(bitmapMap, true)
                }
            }
        }
        mDatabind.ivAddCity.onClick {
            openActivity(CityManagerActivity::class.java)
        }
        mDatabind.llDisaster.onClick {
            CatcherActivity.enter(requireActivity(), 1)
        }
        mDatabind.ivDisasterClose.onClick {
            // Marks tips as dismissed so later setCatcherData calls keep the banner hidden.
            disasterTipsVisible = false
            mDatabind.llDisaster.setDelayVisibility(false, 0, android.R.anim.fade_out)
        }
        mDatabind.tvRadar.onClick {
            // Both tabs publish a value through the shared live data, whose observer runs
            // setHomeMenuType. The switch helpers only restyle the tabs and log events.
            DataObserver.getHomeMapTypeLiveData().value = 0
            onSwitchToRadar()
        }
        mDatabind.tvWeather.onClick {
            DataObserver.getHomeMapTypeLiveData().value = 1
            onSwitchToWeather()
        }
        mDatabind.ivHomeMenuType.onClick {
            showImageLayer()
        }
        mDatabind.mapView.setOnMapListener(object : MyMapView.OnMapListener {
            override fun onMapInitSuccess(viewType: MapModel.ViewType) {
                when (viewType) {
                    MapModel.ViewType.HOME -> {
                        // 下载数据
                        if (mapHomeType == HomeMapType.RADAR && !isDownloadDataSuccess) {
                            // When the home map is ready, this starts a radar download if radar is
                            // active and none has succeeded yet. It then replays the mode stored
                            // by loadMap and centres on the city.
                            downloadData()
                        }
                        // 地图初始化成功
                        loadMap(mapHomeType)
                        setMapLocation()
                    }
                }
            }

            override fun onWeatherLoadState(success: Boolean) {
            }
        })

        // 滑动控制
        HomeAxisController.getInstance().setOnTimeAxisMoveCallback { offset, remove ->
            // 不可见时不执行
            if (!isShowing) {
                return@setOnTimeAxisMoveCallback
            }
            // Only radar mode reacts, and the branch follows mapLoadingInfo.status. Status 0
            // downloads unless a download already succeeded, 1 waits, 2 draws the frame for this
            // offset within the axis range, and 3 retries. A null mapLoadingInfo matches no
            // branch.
            if (mapHomeType == HomeMapType.RADAR) {
                log("setOnTimeAxisMoveCallback offset=${offset}  status=${mapLoadingInfo?.status.toString()}")
                when (mapLoadingInfo?.status) {
                    0 -> {
                        if (!isDownloadDataSuccess) {
                            downloadData()
                        }
                    }
                    // 加载数据中
                    1 -> {}
                    2 -> {
                        mDatabind.mapView.setElementWithTime(
                            offset,
                            HomeAxisController.getInstance()
                                .getMaxOffset(), HomeAxisController.getInstance().getStartTime(),
                            HomeAxisController.getInstance().getEndTime()
                        )
                    }
                    // 加载数据失败
                    3 -> {
                        downloadData()
                    }
                }
            }
        }
    }

    /**
     * Marks the radar as loading, then asks the map view for ec radar_color frames across the axis
     * window, formatted as yyyyMMddHH. Completion reaches onMapDownloadEnd in registerMap, which
     * sets status 2 or 3.
     */
    private fun downloadData() {
        mapLoadingInfo?.status = 1

        val startTime = HomeAxisController.getInstance().getStartTime()
        val endTime = HomeAxisController.getInstance().getEndTime()
        val strTimeStart = TimeUtils.millis2String(startTime, "yyyyMMddHH")
        val strTimeEnd = TimeUtils.millis2String(endTime, "yyyyMMddHH")
        log("HOME 下载开始 参数：ec radar_color $strTimeStart $strTimeEnd")
        mDatabind.mapView.downloadMapData(
            "ec", "radar_color",
            strTimeStart, strTimeEnd
        )
    }

    /**
     * Stops map loading and puts a running download (status 1) back to 0, so the next init or
     * timeline move starts it again. Any exception is printed and swallowed.
     */
    private fun cancelDownloadMap() {
        try {
            log("取消下载")
            mDatabind.mapView.stopPlayLoading()
            if (mapLoadingInfo != null && mapLoadingInfo!!.status == 1) {
                mapLoadingInfo!!.status = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        // Restores the tab highlight from the stored mode, then requests the layer list.
        DataObserver.getHomeMapTypeLiveData().value?.let { setTopRightMenuType(it) }
        mViewModel.getWeatherLayerList()
    }

    private fun initMapView() {
        // 云图
        mViewModel.getCloudTimeAxisData()
        // 雷达
        mViewModel.getRadarTimeAxisData()
        registerMap()
    }

    /**
     * Called from initMapView and again on every onResume. Stops the axis timer, then registers
     * the map view for HOME. Its callbacks fill mapLoadingInfo when the map is ready and record
     * download results.
     */
    private fun registerMap() {
        HomeAxisController.getInstance().stopRunning()
        MapModel.getInstance().register(
            MapModel.ViewType.HOME,
            mDatabind.mapView,
            object :
                MapModel.MapCallBack {
                override fun onMapReady(type: MapModel.ViewType?) {
                    mDatabind.mapView?.let {
                        // Reads the radar_color loading info for HOME, which loadMap and the
                        // timeline callbacks use.
                        mapLoadingInfo = mDatabind.mapView.getMapLoadingInfo(
                            MapModel.ViewType.HOME,
                            "radar_color"
                        )
                    }
                }

                override fun onMapDownloadEnd(type: MapModel.ViewType?, state: Int) {
                    super.onMapDownloadEnd(type, state)
                    if (type === MapModel.ViewType.HOME) {
                        log("HomeMapFragment 下载结束 state=$state (0成功  -1失败)")
                        // Only HOME results count, and state 0 means success. The result updates
                        // isDownloadDataSuccess, refreshes the axis UI on the UI thread, and sets
                        // status 2, or 3 on failure. The click-download flag is cleared either
                        // way.
                        isDownloadDataSuccess = state == 0
                        requireActivity().runOnUiThread {
                            HomeAxisController.getInstance().updateUI(state == 0)
                        }
                        if (mapLoadingInfo != null) {
                            mapLoadingInfo!!.status =
                                if (state == 0) 2 else 3
                            if (mapLoadingInfo!!.isClickDownload) {
                                mapLoadingInfo!!.isClickDownload = false
                            }

                            if (state == 0) {
                                if (isShowing) {
                                }
                            }
                        }
                    }
                }

                override fun onMapDestroy(type: MapModel.ViewType?) {}
            })
    }

    /**
     * Set only in onMapDownloadEnd. Once true, it stops onMapInitSuccess and a status-0 timeline
     * move from downloading again.
     */
    private var isDownloadDataSuccess = false

    /**
     * Zoom last passed to set2DPositionWithLevel. The now-weather observer compares against it to
     * skip needless recentring.
     */
    private var mMapLevel: Double = 0.0

    /**
     * Kept so showImageLayer does not open a second dialog while one is showing.
     */
    private var mLayerDialog: HomeLayerDialog? = null

    /**
     * Applies a mode to the shared MapArgument.home settings and the map view. A null type is
     * ignored. The type is stored before the readiness check so onMapInitSuccess can replay an
     * early call. The like-city and marker overlays are applied after every mode.
     */
    private fun loadMap(type: HomeMapType?) {
        type ?: return
        mapHomeType = type

        if (!mDatabind.mapView.isMapInitSuccess) {
            return
        }
        val data = MapArgument.home
        data.isMapLikeChecked = true
        when (type) {
            HomeMapType.RADAR -> {
                HomeAxisController.getInstance().onResume()
                data.type = 2
                data.isWeatherCover = true
                mDatabind.mapView.setMapMode(data.mode)
                log("加载首页图层 status=${mapLoadingInfo?.status.toString()}")

                // Fully downloaded radar loads and seeks to the current axis time. Otherwise the
                // axis moves to now and only that one frame loads.
                if (mapLoadingInfo != null && mapLoadingInfo!!.status == 2) {
                    log("走加载全部的")
                    mDatabind.mapView.loadRadarLayer(HomeAxisController.getInstance().getTime())
                    mDatabind.mapView.setElementWithTime(HomeAxisController.getInstance().getTime())
                } else {
                    log("走加载一张的")
                    HomeAxisController.getInstance().move2Now()
                    mDatabind.mapView.loadRadarLayer(HomeAxisController.getInstance().getTime())
                }
                mDatabind.mapView.setWeatherCover(data.isWeatherCover)
                mDatabind.mapView.setMapParticleChecked(data.isMapParticleChecked)
                mDatabind.mapView.setMapInfoChecked(data.isMapInfoChecked)
                mDatabind.mapView.setMapForecastChecked(data.isMapForecastChecked)
            }
            HomeMapType.CLOUD -> {
                HomeAxisController.getInstance().pauseTimer()
                data.type = 1
                data.isWeatherCover = false
                mDatabind.mapView.setMapMode(data.mode)
                // 时间控制器-云图类型
                val cloudData = mViewModel.mapHomeCloudLiveData.value
                // Uses the last entry of the cloud series, parsed as yyyyMMddHHmm. With no cloud
                // data, time stays 0L.
                var time = 0L
                cloudData?.let {
                    val string = it.timeSeries[it.timeSeries.size - 1]
                    time = TimeAxis.date2Long(string, "yyyyMMddHHmm")
                }
                mDatabind.mapView.loadCloudLayer(time)
                mDatabind.mapView.setWeatherCover(data.isWeatherCover)
                mDatabind.mapView.setMapParticleChecked(data.isMapParticleChecked)
                mDatabind.mapView.setMapInfoChecked(data.isMapInfoChecked)
                mDatabind.mapView.setMapForecastChecked(data.isMapForecastChecked)
            }
            HomeMapType.WEATHER -> {
                // Weather layers take their overlay switches from MapArgument.superComputer rather
                // than the home settings.
                HomeAxisController.getInstance().pauseTimer()
                data.type = 2
                data.isWeatherCover = true
                mDatabind.mapView.setMapMode(data.mode)
                mDatabind.mapView.setWeatherCover(data.isWeatherCover)
                mDatabind.mapView.setMapInfoChecked(MapArgument.superComputer.isMapInfoChecked)
                mDatabind.mapView.setMapParticleChecked(MapArgument.superComputer.isMapParticleChecked)
                mDatabind.mapView.setMapForecastChecked(MapArgument.superComputer.isMapForecastChecked)
                val item = WeatherLayerModel.getInstance().homeSelectedItem
                // 海温
                if (item.title == "海温") {
                    // The sea-temperature layer goes through loadSeaTempLayer with whatever series
                    // is cached, and that method fetches the series when absent.
                    loadSeaTempLayer(mViewModel.weatherLayerData.value)
                } else if (item.type == TimeAxisView.AxisType.SUPER_DAY_AXIS.ordinal) {
                    // Day-axis layers load from the current time with type 2.
                    mDatabind.mapView.loadWeatherAndType(
                        2,
                        item,
                        System.currentTimeMillis(),
                        0
                    )
                } else {
                    val findHourPosition = TimeAxisView.findHourPosition()
                    val dateNow = TimeAxis.mill2Date(
                        System.currentTimeMillis(),
                        "yyyyMMdd"
                    ) + "0000"
                    // 类型 0 取当天零点，其余取当前小时
                    val date = if (item.type == 0) dateNow else findHourPosition
                    // Both candidate strings are parsed with yyyyMMddHHmm, so findHourPosition
                    // must return that 12-digit layout.
                    val strLong: Long = TimeAxis.date2Long(date, "yyyyMMddHHmm")
                    mDatabind.mapView.loadWeatherAndType(item.type, item, strLong, 0)
                }
            }
        }
        mDatabind.mapView.setMapLikeChecked(
            data.isMapLikeChecked,
            DataObserver.getCollectCityLiveData().value
        )
        mDatabind.mapView.setMapMarkerChecked(data.isMapMarkerChecked, null)
    }

    /**
     * Does nothing until the map is ready. The zoom comes from the now-weather of the page at
     * currentPosition, using the last page when the position runs past the list and no weather
     * when the list is empty. The view is padded by dimen_240dp.
     */
    private fun setMapLocation() {
        if (mDatabind.mapView.isMapInitSuccess) {
            val padding = context?.resources?.getDimension(R.dimen.dimen_240dp)
            val city = DataObserver.getCurrentCity()
            val result = if (bodyFragments.isEmpty()) null else if (currentPosition >= bodyFragments.size) {
                (bodyFragments[bodyFragments.size - 1] as HomeMapPagerFragment).nowWeather
            } else {
                (bodyFragments[currentPosition] as HomeMapPagerFragment).nowWeather
            }
            mMapLevel = getMapLevel(result)
            mDatabind.mapView.set2DPositionWithLevel(city.lonlat, mMapLevel, padding!!)
        }
    }

    /**
     * Cloud mode always zooms to 5.0 and weather mode to 6.0. Radar or no mode uses 6.0 without
     * data, 10.0 when the text for weaCode contains 雨, and otherwise 6.0.
     */
    private fun getMapLevel(result: WeatherFactsBean.ResultBean?): Double {
        return when (mapHomeType) {
            HomeMapType.CLOUD -> {
                5.0
            }
            HomeMapType.WEATHER -> {
                6.0
            }
            else -> {
                result ?: return 6.0
                val weatherText = WeatherInfoManagerUtil.weatherText(result.weaCode)
                if (weatherText.contains("雨")) {
                    10.0
                } else {
                    6.0
                }
            }
        }
    }

    /**
     * Two pagers show the same cities. The address pager only reports its selection, while the
     * weather pager holds one page per city and updates currentPosition.
     */
    private fun initViewPager() {
        mDatabind.vpAddress.adapter = addressAdapter
        mDatabind.vpAddress.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Goes through the shared live data so setViewPagerPosition moves the weather
                // pager too.
                DataObserver.getCurrentCityPositionLiveData().value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mDatabind.vpWeather.adapter = weatherAdapter
        mDatabind.vpWeather.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // While scrolling is set, each scroll event pins the pager back to currentPosition
                // without animation, and selections are not recorded.
                if (scrolling) {
                    mDatabind.vpWeather.setCurrentItem(currentPosition, false)
                }
            }

            override fun onPageSelected(position: Int) {
                if (!scrolling) {
                    currentPosition = position
                    DataObserver.getCurrentCityPositionLiveData().value = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Dragging and idle clear the flag. Any other state, such as settling, sets it.
                if (ViewPager2.SCROLL_STATE_DRAGGING == state) {
                    scrolling = false
                }
                if (ViewPager2.SCROLL_STATE_IDLE == state) {
                    scrolling = false
                } else if (ViewPager2.SCROLL_STATE_DRAGGING == state) {
                } else {
                    scrolling = true
                }
            }

        })
        // The touch handler uses the current page's scroll-bar screen Y as its intercept boundary.
        mDatabind.vpWeather.handleTouchEvent { getInterceptRangeY() }
        setViewPagerData(DataObserver.getCollectCity())
    }

    private var scrolling = false
    /**
     * Fills scrollBarLoc from the current page's scroll bar. If that page has none, the array
     * keeps its previous contents, which start at 0.
     */
    private fun getInterceptRangeY(): Int {
        (bodyFragments[currentPosition] as HomeMapPagerFragment).scrollBar?.getLocationOnScreen(
            scrollBarLoc
        )
        return scrollBarLoc[1]
    }

    /**
     * Rebuilds both pagers from the list, discarding old page fragments. It re-reads position and
     * city from DataObserver and publishes the city name and location to MyApplication. Page
     * limits equal the city count, so every page stays alive.
     */
    private fun setViewPagerData(cityList: MutableList<CityBean>) {
        currentPosition = DataObserver.getCurrentPosition()
        cityBean = DataObserver.getCurrentCity()
        MyApplication.setNow_city_name(cityBean.cityName)
        MyApplication.setNow_lon_lat(cityBean.location)
        addressAdapter.setList(cityList)
        mDatabind.vpAddress.offscreenPageLimit = cityList.size
        mDatabind.vpAddress.currentItem = currentPosition
        mDatabind.indicatorView.setCount(cityList.size)
        mDatabind.indicatorView.setCurrentItem(currentPosition)
        bodyFragments.clear()
        for (i in cityList.indices) {
            bodyFragments.add(HomeMapPagerFragment.newInstance(i))
        }
        weatherAdapter.setList(bodyFragments)
        // ViewPager2 rejects a limit of 0, so an empty list keeps the previous limit.
        if (bodyFragments.size > 0) {
            mDatabind.vpWeather.offscreenPageLimit = bodyFragments.size
        }
        mDatabind.vpWeather.currentItem = currentPosition
        // Refreshes the like-city markers once the map exists. Before then, loadMap applies them.
        if (mDatabind.mapView.isMapInitSuccess) {
            mDatabind.mapView.setMapLikeChecked(
                MapArgument.home.isMapLikeChecked,
                DataObserver.getCollectCityLiveData().value
            )
        }
    }

    private fun setCatcherData() {
        // Reads the disaster day count, using 0 when unset. Dismissed tips are hidden after 1000
        // ms and return early, so the count text is not updated.
        val list = DataObserver.getDisasterDaysLiveData().value ?: 0
        if (!disasterTipsVisible) {
            if (mDatabind.llDisaster.visibility != View.GONE) {
                mDatabind.llDisaster.setDelayVisibility(false, 1000, R.anim.dialog_top_out)
            }
            return
        }

        when {
            list > 0 -> {
                if (mDatabind.llDisaster.visibility != View.VISIBLE) {
                    // The banner waits 3000 ms instead of 1000 while the no-network view is
                    // visible.
                    val delays = if (mDatabind.noNetwork.visibility == View.VISIBLE) {
                        3000L
                    } else {
                        1000L
                    }
                    mDatabind.llDisaster.setDelayVisibility(true, delays, R.anim.dialog_top_in)
                }
            }
            else -> {
                if (mDatabind.llDisaster.visibility != View.GONE) {
                    mDatabind.llDisaster.setDelayVisibility(false, 1000, R.anim.dialog_top_out)
                }
            }
        }
        mDatabind.tvDisasterCount.text = list.toString()
    }

    private fun onSwitchToRadar() {
        setTopRightMenuType(0)
        MobclickAgentUtil.Event(requireActivity(), "ev_rac_button_click", "page_radar_chart")
    }

    private fun onSwitchToWeather() {
        setTopRightMenuType(1)
        MobclickAgent.onEvent(requireActivity(), "ev_clc_button_click")
        MobclickAgentUtil.Event(requireActivity(), "ev_clc_button_click", "page_cloud_chart")
    }

    private fun setTopRightMenuType(type: Int) {
        // Type 0 highlights radar. Any other value highlights weather.
        if (type == 0) {
            mDatabind.tvRadar.setDrawableTop(R.drawable.home_radar_blue)
            mDatabind.tvRadar.setTextColor(resources.getColor(R.color.text_color_lan))
            mDatabind.tvWeather.setDrawableTop(R.drawable.home_weather_black)
            mDatabind.tvWeather.setTextColor(resources.getColor(R.color.black))
        } else {
            mDatabind.tvRadar.setDrawableTop(R.drawable.home_radar_black)
            mDatabind.tvRadar.setTextColor(resources.getColor(R.color.black))
            mDatabind.tvWeather.setDrawableTop(R.drawable.home_weather_blue)
            mDatabind.tvWeather.setTextColor(resources.getColor(R.color.text_color_lan))
        }
    }

    // 设置首页底部切换点击
    private fun setHomeMenuType(type: Int) {
        // The map tab hides the layer menu and shows radar. Any other tab resets radar progress,
        // shows the menu and loads the selected layer. The map is recentred afterwards because the
        // zoom depends on the new mode.
        if (HomeType.MAP.value == type) {
            mDatabind.ivHomeMenuType.visibility = View.INVISIBLE
            loadMap(HomeMapType.RADAR)
        } else {
            mapLoadingInfo?.reset()
            mDatabind.ivHomeMenuType.visibility = View.VISIBLE
            loadWeatherLayer(WeatherLayerModel.getInstance().homeSelectedItem)
        }

        setMapLocation()
    }

    /**
     * Opens the layer picker at most once at a time. Choosing a layer stores its id in UserCache
     * and the live data. A locked layer sends the user to login, or to the VIP screen if logged
     * in, without loading it. An unlocked layer is loaded.
     */
    private  fun showImageLayer() {
        MobclickAgentUtil.Event(
            context,
            "ev_supd5_layer_click",
            "supercomputer_details_page5"
        )
        if (mLayerDialog != null && mLayerDialog!!.isShowing) {
            return
        }
        mLayerDialog = HomeLayerDialog(context).also {
            it.setCanceledOnTouchOutside(false)
        }
        mLayerDialog?.setSelectedItem(WeatherLayerModel.getInstance().homeSelectedItem)
        mLayerDialog?.setLayerItemSelectedCallback { item, position ->
            UserCache.setHomeMapLayer(item.id)
            DataObserver.getHomeMapLayerLiveData().value = item.id
            if (WeatherLayerModel.isItemLock(item)) {
                if (!UserCache.isLogin()) {
                    openActivity(LoginActivity::class.java)
                } else {
                    MobclickAgentUtil.Event(
                        activity,
                        "vip_page_show",
                        "home_vipcloud_click"
                    )
                    VipActivity.enter(context)
                }
            } else {
                DataObserver.getHomeMapLayerLiveData().value = item.id
                loadWeatherLayer(item)
            }
        }
        mLayerDialog?.show()
    }

    /**
     * Logs the layer's first tab when tabs exist and shows its title. Layer id 28 loads cloud
     * mode; any other id, or a null item, loads weather mode.
     */
    private fun loadWeatherLayer(item: SuperLayerDataBean.LayerEntity?) {
        item?.let {
            it.tabs?.let { type ->
                setEvent("layer_class_button_click", type[0])
            }
        }
        mDatabind.tvWeather.text = item?.title
        if (item != null && 28 == item.id) { // 云层覆盖
            // 显示云图
            loadMap(HomeMapType.CLOUD)
        } else {
            // 切换图层
            loadMap(HomeMapType.WEATHER)
        }
    }

    /**
     * Applies a selection: moves the indicator and both pagers, updates MyApplication, refreshes
     * network state and recentres the map.
     */
    private fun setViewPagerPosition(position: Int) {
        currentPosition = position
        cityBean = DataObserver.getCurrentCity()
        mDatabind.indicatorView.setCurrentItem(position)
        mDatabind.vpAddress.currentItem = position
        mDatabind.vpWeather.currentItem = position
        MyApplication.setNow_city_name(cityBean.cityName)
        MyApplication.setNow_lon_lat(cityBean.location)
        checkNetwork()
        setMapLocation()
    }

    /**
     * Also pushes the result into the error layout, so the UI updates even when callers ignore the
     * return value.
     */
    private fun checkNetwork(): Boolean {
        val connected = NetworkUtils.isConnected()
        mDatabind.errorLayout.setNetworkConnected(connected)
        return connected
    }

    // ********************* 定位相关 *********************
    private fun updateLocation() {
        // The success toast shows only while the DataObserver flag is set, and showing it clears
        // the flag.
        if (DataObserver.getLocationToast()) {
            DataObserver.setLocationToast(false)
            PopupUtils.showToastSuccess(requireActivity(), "位置更新成功 刚刚发布")
        }
        addressAdapter.setList(DataObserver.getCollectCity())
        if (NetworkUtils.isConnected()) {
            // Location restarts only when home needs it, the main tab, home pager and city
            // positions are all 0, and the current city is the located one. checkLocation then
            // shows or hides the no-location banner.
            if (DataObserver.getHomeNeedLocation() &&
                DataObserver.getMainTabPositionLiveData().value ?: 0 == 0 &&
                DataObserver.getHomeViewPagerPositionLiveDate().value ?: 0 == 0 &&
                DataObserver.getCurrentCityPositionLiveData().value ?: 0 == 0 &&
                cityBean.isLocation
            ) {
                if (checkLocation()) {
                    LocationHelper.startLocation(locationCallback, true)
                }
            }
        }
    }

    /**
     * 检查权限
     * true 有定位权限 false 无定位权限
     */
    private fun checkLocation(): Boolean {
        // Denied fine location shows the banner and returns false. Granted location hides the
        // banner.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            mDatabind.noLocation.setDelayVisibility(true, 0, R.anim.anim_top_in)
            return false
        } else {
            mDatabind.noLocation.setDelayVisibility(false, 0, R.anim.anim_fade_out)
        }
        return true
    }

    private fun requestLocationPermission() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        updateLocation()
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    openActivity(FailedLocationActivity::class.java)
                }
            })
    }

    /**
     * Used by the banner retry and updateLocation. onFinish unregisters it from LocationHelper.
     */
    private val locationCallback = object : LocationHelper.Callback {
        override fun onStart() {
            PopupUtils.showToast(requireActivity(), "正在更新位置")
        }

        override fun onFinish(status: Int) {
            LocationHelper.removeCallback(this)
            // Codes -1 and -2 rerun checkLocation so the banner reflects the permission.
            if (status == -2 || status == -1) {
                checkLocation()
            }
        }

        override fun onResult(result: CityBean) {
            // The fix is always pushed through cityManagerVM first.
            cityManagerVM.updatePush(result, false)
            val list = DataObserver.getCollectCity()
            val city = list.getOrNull(0)
            // The fix is applied only while the first city is selected and both the fix and that
            // city are location entries. The stored city and cityBean take the new fields. The
            // widget, adapter, app globals and weather then refresh, and both refresh live data
            // values receive 0.
            if (currentPosition == 0 && result.isLocation && city != null && city.isLocation) {
                city.copyFrom(result)
                cityBean = cityBean.copyFrom(result)
                // 更新桌面小组件
                WidgetHelper.updateLocationCity(city)
                addressAdapter.setList(list)
                MyApplication.setNow_lon_lat(cityBean.location)
                MyApplication.setNow_city_name(cityBean.cityName)
                PopupUtils.showToastSuccess(requireActivity(), "位置更新成功 刚刚发布")
                mViewModel.getNowWeatherData(cityBean.location, true)
                DataObserver.getNotifyHomeMapRefreshLiveData().value = 0
                DataObserver.getNotifyHomeWeaRefreshLiveData().value = 0
            }
        }
    }

    /**
     * Requests user info, the invite flag and now-weather for cityBean. The track list is
     * requested only while tips are not dismissed.
     */
    private fun loadData() {
        mViewModel.getUserInfo()
        mViewModel.getInviteIconShowTag()
        mViewModel.getNowWeatherData(cityBean.location)
        if (disasterTipsVisible) {
            mViewModel.getTrackList()
        }
    }

    /**
     * Each resume reloads data and location, refetches both time axes, re-registers the map, and
     * restores the layer title and id. Radar reloads its layer. Any other mode, including none
     * yet, goes through loadWeatherLayer, which picks cloud or weather.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgentUtil.PageStart(requireActivity(), "page_home_exposure2")
        loadData()
        updateLocation()
        (ActivityStack.get("MainActivity") as MainActivity?)?.showGuideImage(HomeType.MAP.value)

        // 云图
        mViewModel.getCloudTimeAxisData()
        // 雷达
        mViewModel.getRadarTimeAxisData()
        // 注册
        registerMap()

        val item = WeatherLayerModel.getInstance().homeSelectedItem
        mDatabind.tvWeather.text = item?.title
        DataObserver.getHomeMapLayerLiveData().value = item.id
        if (mapHomeType == HomeMapType.RADAR) {
            loadMap(mapHomeType)
        } else {
            loadWeatherLayer(item)
        }
    }

    override fun onPause() {
        super.onPause()
        mDatabind.mapView.pause()
    }

    override fun onDestroyView() {
        // Stops the shared axis, clears pending handler work and releases the maps before the view
        // goes.
        HomeAxisController.getInstance().destroy()
        handler.removeCallbacksAndMessages(null)
        MapModel.getInstance().releaseAll()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // MapModel is destroyed and any running download reset only after the fragment itself
        // ends.
        MapModel.getInstance().destroy()
        cancelDownloadMap()
    }

    // ********************* 刷新 *********************
    private fun initRefreshLayout() {
        // Pull-down refresh is off. Pull-up is the only gesture, and it is repurposed below.
        mDatabind.refreshLayout.setEnableRefresh(false)
        mDatabind.refreshLayout.setEnableLoadMore(true)
        // 滑到底部自动触发加载更多
        mDatabind.refreshLayout.setEnableAutoLoadMore(false)
        // 越界拖动
        mDatabind.refreshLayout.setEnableOverScrollDrag(false)
        // 越界回弹
        mDatabind.refreshLayout.setEnableOverScrollBounce(false)
        // 加载更多更多完成后是否滚动内容显示新数据
        mDatabind.refreshLayout.setEnableScrollContentWhenLoaded(false)
        // 内容不满一页时是否可以上拉加载更多
        mDatabind.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        // Header是否跟随内容而动
        mDatabind.refreshLayout.setEnableHeaderTranslationContent(true)
        // 设置刷新、文字颜色
        mDatabind.refreshLayout.setPrimaryColorsId(
            R.color.home_refresh_header,
            R.color.home_refresh_text
        )
        mDatabind.refreshLayout.setDragRate(0.7f) // 设置拉动的比率 类似于阻尼系数
        mDatabind.refreshLayout.setReboundDuration(300) // 设置回弹时间

        mDatabind.refreshLayout.setFooterHeightPx(resources.getDimensionPixelSize(R.dimen.dimen_160dp))
        mDatabind.refreshLayout.setHeaderMaxDragRate(2.0f)
        mDatabind.refreshLayout.setFooterMaxDragRate(1.0f)

        mDatabind.refreshLayout.setHeaderTriggerRate(0.6f)
        mDatabind.refreshLayout.setFooterTriggerRate(0.6f)

        // Pull-up finishes at once and switches the home type to WEATHER instead of loading more.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mDatabind.refreshLayout.finishLoadMore(true)
            DataObserver.getHomeTypeValueLiveDate().value = HomeType.WEATHER.value
        }
    }

    /**
     * Built lazily from the shared item layout. Tapping it opens HomePaperActivity.
     */
    private val floatingYearbook: ImageView by lazy {
        createImageView(R.drawable.home_floating_yearbook).apply {
            onClick {
                setEvent("ev_flc_button_click", "home")
                openActivity(HomePaperActivity::class.java)
            }
        }
    }
    private val floatingInvite: ImageView by lazy {
        createImageView(R.drawable.home_floating_invite).apply {
            onClick {
                openActivity(InviteFriendActivity::class.java)
            }
        }
    }

    /**
     * Runs on init and whenever the invite flag changes. The yearbook icon is added once, and the
     * invite icon is added or removed by isInviteVisible. With both present, the children are set
     * GONE and flipping starts after 3000 ms. With one child, it shows without flipping.
     */
    private fun initFloatingIcon() {
        mDatabind.llInvite.viewFlipper.apply {
            this.stopFlipping()
            if (this.indexOfChild(floatingYearbook) == -1) {
                this.addView(floatingYearbook)
            }
            if (isInviteVisible()) {
                if (this.indexOfChild(floatingInvite) == -1) {
                    this.addView(floatingInvite)
                }
            } else {
                this.removeView(floatingInvite)
            }

            if (this.childCount > 1) {
                floatingYearbook.visibility = View.GONE
                floatingInvite.visibility = View.GONE
                val flipper = this
                this@HomeMapFragment.postDelayed({
                    flipper.startFlipping()
                }, 3000L)
            }
        }

    }

    /**
     * Inflated with no parent, so the layout's root must be an ImageView for the cast to hold.
     */
    @SuppressLint("InflateParams")
    private fun createImageView(@DrawableRes drawableId: Int): ImageView {
        return View.inflate(context, R.layout.layout_invite_yearbook_item, null).let {
            (it as ImageView).also { imageView ->
                imageView.setImageResource(drawableId)
            }
        }
    }

    private fun setFloatingVisible(visible: Boolean) {
        mDatabind.llInvite.viewFlipper.setVisible(visible)
        // The flipper is stopped while hidden and started once visible, but only if it has more
        // than one child.
        if (!visible) {
            mDatabind.llInvite.viewFlipper.stopFlipping()
        } else if (mDatabind.llInvite.viewFlipper.childCount > 1) {
            mDatabind.llInvite.viewFlipper.startFlipping()
        }
    }

    /**
     * True only when the invite flag is true and the user has under 3 days left. Missing user info
     * counts as 0, so it shows. For example, 2 days shows the icon and 5 days hides it.
     */
    private fun isInviteVisible(): Boolean {
        return mViewModel.showInviteAnimLiveData.value == true &&
            (DataObserver.getUserInfo()?.leftDays() ?: 0L) < 3L
    }

    private fun setNowWeatherData(resultBean: WeatherFactsBean.ResultBean) {

    }
}
