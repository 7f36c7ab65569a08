/*
 * Ties the shared DataObserver state to the HomeMapVM view model and to the HomeAxisController
 * singleton time axis. initView reads the current city and position, requests user, weather and
 * time-axis data, and publishes the stored layer id. setObserver then reacts to network, login,
 * city-list, full-screen and axis events. Each city-list emission rebuilds one
 * HomeMapPagerFragment per city, and the full-screen event opens a detail screen chosen by
 * mapHomeType. mapLoadingInfo.status is shared by the axis-move callback, downloadData and
 * cancelDownloadMap, and the destroy callbacks release the singleton axis and map model.
 */
package com.zaldenex.kantian.ui.home

import android.os.Handler
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.adapter.HomeAddressAdapter
import com.zaldenex.kantian.adapter.base.BaseFixFragmentAdapter
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.bean.WeatherDataBean
import com.zaldenex.kantian.bean.enums.HomeMapType
import com.zaldenex.kantian.databinding.FragmentHomeMapEmptyBinding
import com.zaldenex.kantian.model.MapArgument
import com.zaldenex.kantian.model.MapModel
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeMapVM
import com.zaldenex.kantian.ui.ForecastDetailsActivity
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivity
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.PopupUtils
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.TimeAxis
import com.zaldenex.kantian.view.axis.HomeAxisController

class HomeMapEmptyFragment : BaseFragment<HomeMapVM, FragmentHomeMapEmptyBinding>() {

    /**
     * Index from DataObserver, re-read in initView and again on every city-list change.
     */
    private var currentPosition = 0
    private var mapHomeType: HomeMapType? = null
    private var mapLoadingInfo: MapLoadingInfo? = null

    private var TAG = "HomeMapFragment"

    /**
     * Read only by the axis-move callback: with status 0, a download starts only while this is
     * false.
     */
    private var isDownloadDataSuccess = false
    /**
     * Captured at construction and re-read in initView and setViewPagerData, so loadData requests
     * weather for the city current at the last of those reads.
     */
    private var cityBean: CityBean = DataObserver.getCurrentCity()
    private val handler: Handler by lazy { Handler() }
    /**
     * Gates the getTrackList request in loadData.
     */
    private var disasterTipsVisible = true

    private val addressAdapter: HomeAddressAdapter by lazy { HomeAddressAdapter(requireContext()) }

    private val weatherAdapter: BaseFixFragmentAdapter by lazy { BaseFixFragmentAdapter(this) }
    /**
     * Holds one pager page per collected city and is handed to weatherAdapter.
     */
    private var bodyFragments: MutableList<Fragment> = mutableListOf()

    override fun initView() {
        setFullScreen()
        // Must run before homeSelectedItem is read a few lines below.
        WeatherLayerModel.getInstance().init(context)
        currentPosition = DataObserver.getCurrentPosition()
        cityBean = DataObserver.getCurrentCity()
        loadData()
        updateLocation()
        mViewModel.getCloudTimeAxisData()

        mViewModel.getRadarTimeAxisData()
        val selectedItem = WeatherLayerModel.getInstance().homeSelectedItem
        // LiveData replays its latest value, so the observer in setObserver saves this id through
        // UserCache whether it is registered before or after this call.
        DataObserver.homeMapLayerLiveData.setValue(selectedItem.id)
        if (mapHomeType != HomeMapType.RADAR) {
            loadWeatherLayer(selectedItem)
        }
        initMapView()
    }

    override fun setObserver() {
        // Only a reconnect (true) reloads; losing the network does nothing.
        DataObserver.networkConnectLiveData.observe(
            this,
            { aBoolean: Boolean ->
                if (aBoolean) {
                    loadData()
                }
            })
        // Any login emission reloads, whatever its value.
        DataObserver.loginLiveData.observe(this, { objects: Boolean? ->
            loadData()
        })
        DataObserver.collectCityLiveData.observe(this, {
            // The switch flag is raised before the pager is rebuilt; a null list makes the !!
            // below throw.
            if (mViewModel.isChangedAndNotMapHome(cityBean)) {
                DataObserver.homeTypeSwitchWhenCityChanged.value =
                    1
            }
            setViewPagerData(it!!)
        })

        DataObserver.clickedFullScreenLiveData.observe(this, {
            val currentCity = DataObserver.getCurrentCity()
            // RADAR passes 0 and CLOUD passes 1 to ForecastDetailsActivity; WEATHER writes the
            // selected layer title and isAnimeScene=false into MapArgument's super-computer
            // argument before starting SuperComputerActivity. A null type or any other value does
            // nothing.
            when (mapHomeType) {
                HomeMapType.RADAR -> {
                    ForecastDetailsActivity.enter(
                        context,
                        0,
                        currentCity.lonlat,
                        WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName)
                    )
                }
                HomeMapType.CLOUD -> {
                    ForecastDetailsActivity.enter(
                        context,
                        1,
                        currentCity.lonlat,
                        currentCity.cityName
                    )
                }
                HomeMapType.WEATHER -> {
                    val selectedItem = WeatherLayerModel.getInstance().homeSelectedItem
                    MapArgument.getSuperComputer().title = selectedItem.title
                    MapArgument.getSuperComputer().isAnimeScene = false
                    SuperComputerActivity.enter(
                        requireContext(),
                        currentCity.lonlat,
                        WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),
                        null
                    )

                }
                else -> {
                }


            }
        })
        DataObserver.homeMapTypeLiveData.observe(this@HomeMapEmptyFragment,
            { integer: Int? -> })
        DataObserver.homeMapLayerLiveData
            .observe(this@HomeMapEmptyFragment,
                { obj: Int -> UserCache.setHomeMapLayer(obj) })
        DataObserver.mapHomeTimeAxisLiveData.observe(this@HomeMapEmptyFragment, {
            LogUtil.e(TAG, "mapHomeTimeAxisLiveData")
            HomeAxisController.getInstance().loop(true)
            HomeAxisController.getInstance().setRadarAxisData(6, it)
        })
        HomeAxisController.getInstance()
            .setOnSelectDateCallback {

                // The controller is a shared singleton, so selections that arrive while this
                // fragment isn't showing are ignored.
                if (!isShowing) {
                    return@setOnSelectDateCallback
                }
                if (mapHomeType == HomeMapType.RADAR) {
                    val time =
                        TimeAxis.mill2Date(it, "yyyyMMddHHmmss")
                    log("setOnSelectDateCallback" + " status=" + mapLoadingInfo?.status + " time=" + time)
                }
            }
        // A null emission makes loadSeaTempLayer issue a new request, whose result arrives here
        // again.
        mViewModel.weatherLayerData.observe(this) {
            loadSeaTempLayer(it)
        }
    }

    override fun setListener() {
        HomeAxisController.getInstance()
            .setOnTimeAxisMoveCallback { offset, isTriggerByAction ->

                if (!isShowing) {
                    return@setOnTimeAxisMoveCallback
                }
                if (mapHomeType == HomeMapType.RADAR) {
                    log("setOnTimeAxisMoveCallback offset=" + offset + "  status=" + mapLoadingInfo?.status)
                    // Status 0 starts a download unless one already succeeded, 1 (in progress) is
                    // left alone, 3 restarts it, and any other value or a null mapLoadingInfo is
                    // ignored.
                    when (mapLoadingInfo?.status) {
                        0 -> {

                            if (!isDownloadDataSuccess) {
                                downloadData()
                            }

                        }
                        1 -> {

                        }
                        3 -> {
                            downloadData()
                        }
                    }
                }
            }
    }

    private fun downloadData() {
        // Setting 1 first makes later axis moves fall into the no-op branch; with a null
        // mapLoadingInfo nothing is stored.
        mapLoadingInfo?.status = 1
        val startTime = HomeAxisController.getInstance().startTime
        val endTime = HomeAxisController.getInstance().endTime
        log(
            "HOME 下载开始"
                    + " 参数：ec radar_color "
                    + TimeUtils.millis2String(startTime, "yyyyMMddHH")
                    + " "
                    + TimeUtils.millis2String(endTime, "yyyyMMddHH")
        )
    }

    private fun cancelDownloadMap() {
        try {
            log("取消下载")
            // Only an in-progress status (1) is reset to 0; other states are kept.
            if (mapLoadingInfo != null && mapLoadingInfo?.status == 1) {
                mapLoadingInfo?.status = 0
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun initData() {
        mViewModel.getWeatherLayerList()
    }

    private fun initMapView() {
        mViewModel.getCloudTimeAxisData()
        mViewModel.getRadarTimeAxisData()
    }


    private fun loadSeaTempLayer(result: WeatherDataBean.ResultEntity?) {
        val homeSelectedItem = WeatherLayerModel.getInstance().homeSelectedItem
        val timeStamp: String
        val tab: String
        var time: Long = System.currentTimeMillis()
        // With no result, the first tab is requested with a base time of the previous day at hour
        // 00 and a map time of the current hour, e.g. at 14:30 the map stamp ends in 14 while the
        // base stamp is yesterday's date plus 00. An empty tabs list would throw here.
        if (result == null) {
            tab = homeSelectedItem.tabs[0]
            //默认上一天
            timeStamp = TimeAxis.mill2Date(time - 1000 * 60 * 60 * 24, "yyyyMMdd") + "00"
            val mapTimeStamp = TimeAxis.mill2Date(time, "yyyyMMddHH")
            mViewModel.getWeatherLayerData("gfs", tab, timeStamp, mapTimeStamp)
            return
        }
        // Walks backward to the newest non-empty image and parses the time at the same index of
        // timeSeries; if every entry is empty, time keeps the current clock value.
        var i = result.imgSeries.size - 1
        while (i >= 0) {
            val data: String = result.imgSeries[i]
            if (!TextUtils.isEmpty(data)) {
                time = TimeAxis.date2Long(result.timeSeries[i], "yyyyMMddHH")
                break
            }
            i--
        }
    }

    private fun setViewPagerData(cityList: List<CityBean>) {
        currentPosition = DataObserver.getCurrentPosition()
        cityBean = DataObserver.getCurrentCity()
        // The application-wide city name and coordinates follow the city just read from
        // DataObserver.
        MyApplication.setNow_city_name(cityBean.cityName)
        MyApplication.setNow_lon_lat(cityBean.location)
        addressAdapter.setList(cityList)
        // Cleared first so repeated emissions replace the pages instead of appending to them.
        bodyFragments.clear()
        cityList.forEachIndexed { index, cityBean ->
            bodyFragments.add(HomeMapPagerFragment.newInstance(index))
        }

        weatherAdapter.setList(bodyFragments)
    }

    private fun loadWeatherLayer(layer: SuperLayerDataBean.LayerEntity?) {
        if (layer == null || layer.tabs == null) {
            return
        }
    }

    //定位更新吐司
    private fun updateLocation() {
        // The flag is cleared before showing, so the success toast appears once per request.
        if (DataObserver.locationToast) {
            DataObserver.locationToast = false
            requireActivity() .let { PopupUtils.showToastSuccess(it, "位置更新成功 刚刚发布") }
        }
        addressAdapter.setList(DataObserver.collectCity)
        if (NetworkUtils.isConnected() && DataObserver.homeNeedLocation) {
            // A missing or non-Int value counts as 0; all three positions must be 0.
            if ((DataObserver.mainTabPositionLiveData.value as? Int ?: 0) == 0 &&
                (DataObserver.homeViewPagerPositionLiveDate.value as? Int ?: 0) == 0 &&
                (DataObserver.currentCityPositionLiveData.value as? Int ?: 0) == 0
            ) {

                if (cityBean.isLocation) {
                }
            }
        }
    }

    private fun loadData() {
        mViewModel.getUserInfo()
        mViewModel.getInviteIconShowTag()
        // Uses the coordinates of cityBean as last read, not a fresh DataObserver lookup.
        mViewModel.getNowWeatherData(cityBean.location)
        if (disasterTipsVisible) {
            mViewModel.getTrackList()
        }
    }

    override fun onDestroyView() {
        // The axis, pending handler messages and map resources are released before the base class
        // tears the view down.
        HomeAxisController.getInstance().destroy()
        handler.removeCallbacksAndMessages(null)
        MapModel.getInstance().releaseAll()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Runs after the view is gone: the map model is fully destroyed and an in-progress
        // download status is reset.
        super.onDestroy()
        MapModel.getInstance().destroy()
        cancelDownloadMap()
    }

    private fun registerMap() {
    }

}
