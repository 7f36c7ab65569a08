/*
 * Shows a full-screen weather map for one location with a playable time axis, switching between a
 * radar layer and three storm layers ("ha", "th", "ws10") chosen by mapType. Launch values arrive
 * through companion-object statics set by enter or enterNewTask; initView reads them, registers
 * the map with MapModel and wires the time axis. Data flows from the view model: timeAxisData
 * fills the axis and triggers loadMap, and nowWeatherLiveData fills the short-term card and picks
 * the zoom. Map taps, favorite taps and search results change lonLat, address and currentLocation
 * before new weather is requested. Sharing either records the screen once the current layer's
 * frames are downloaded and then offers the video through a countdown and share dialog, or shares
 * a compressed snapshot image; the four mapTypeLoad flags, set in the download callback, decide
 * between single-frame loads and frame switching.
 */
package com.zaldenex.kantian.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.databinding.ActivityForecastDetailsV2Binding
import com.zaldenex.kantian.databinding.DialogScreenRecordBinding
import com.zaldenex.kantian.databinding.DialogShareSelectBinding
import com.zaldenex.kantian.databinding.DialogShareVideoBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.get
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.ext.timer
import com.zaldenex.kantian.ext.toLonLatString
import com.zaldenex.kantian.model.MapArgument
import com.zaldenex.kantian.model.MapModel
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.ForecastDetailsVM
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.ui.supercomputer.SearchLocationActivity
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DisplayUtils
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ScreenRecordHelper
import com.zaldenex.kantian.util.ShareUtils
import com.zaldenex.kantian.util.ShortChartHelper
import com.zaldenex.kantian.util.TrackUtils
import com.zaldenex.kantian.util.Utils
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.LoadingDialog
import com.zaldenex.kantian.view.SuperComputerTimeAxisV2
import com.zaldenex.kantian.view.SuperDescDialog
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import com.zaldenex.kantian.view.map.MapViewHolder
import com.zaldenex.kantian.view.map.MyMapView

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

import kotlin.math.max

import org.jetbrains.anko.sdk27.coroutines.onClick

class ForecastDetailsActivityV2 :
    BaseMvvmActivity<ForecastDetailsVM, ActivityForecastDetailsV2Binding>() {

    /**
     * Launch values live in static companion fields, so they outlive any one activity instance,
     * and a value not overwritten by the next launch is carried over from the previous one.
     */
    companion object {
        private var type = 0
        private var location: String? = null
        private var defaultLonLat = ""
        private var defaultAddress = ""
        private var defaultLocation = ""
        private var cdCode: String? = null
        private var lonLat = ""
        private var address = ""
        private var valuePoint = ""

        const val TYPE_CLOUD = 1
        const val TYPE_RADAR = 0

        const val CODE_SEARCH_ADDRESS = 100

        /**
         * Sets address and lonLat, and the default copies used by the locate buttons, only for
         * non-null arguments; location, cdCode and defaultLocation keep their earlier values.
         * REORDER_TO_FRONT brings a running instance of this activity forward instead of stacking
         * another.
         */
        fun enter(context: Context?, type: Int, lonlat: String?, address: String?) {
            if (address != null) {
                this.address = address
                defaultAddress = address
            }
            if (lonlat != null) {
                lonLat = lonlat
                defaultLonLat = lonlat
            }
            this.type = type

            context?.startActivity(Intent(context, ForecastDetailsActivityV2::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            })
        }

        /**
         * Like enter, but also stores location and cdCode, which are assigned even when null, so a
         * null here clears a value from an earlier launch. defaultLocation changes only for a
         * non-null location. NEW_TASK lets a non-activity context start the screen.
         */
        fun enterNewTask(context: Context?, type: Int, lonlat: String?, address: String?,
                         location: String? = null, cdCode: String? = null) {
            if (address != null) {
                this.address = address
                defaultAddress = address
            }
            if (lonlat != null) {
                lonLat = lonlat
                defaultLonLat = lonlat
            }
            if (location != null) {
                defaultLocation = location
            }
            // this@Companion is needed because the parameters shadow the static fields of the same
            // names.
            this@Companion.location = location
            this@Companion.cdCode = cdCode
            this@Companion.type = type

            context?.startActivity(Intent(context, ForecastDetailsActivityV2::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * Time of the frame shown by loadMap, taken from getNowTime.
     */
    private var mTimePoint: Long = 0
    private var mapType = 0 // 0 表示雷达，1表示冰雹, 2表示强对流, 3表示大风

    // 地图类型是否设置过数据
    private var mapTypeLoadRadar = false // 雷达
    private var mapTypeLoadRice = false // 冰雹
    private var mapTypeLoadThunderstorm = false // 强对流
    private var mapTypeLoadWind = false // 大风

    /**
     * Set by onMapClick and consumed once by the nowWeatherLiveData observer.
     */
    private var mIsClickLocation: Boolean = false  // 点击地图选点后不重设地图的缩放级别

    /**
     * Zoom used whenever the map flies to lonLat; setMapLevel switches it between 6.0 and 10.0.
     */
    private var mMapLevel = 6.0
    /**
     * Location key passed to getNowWeatherData; starts as the app's current city and is replaced
     * by the launch location, a map tap, a favorite or a search result.
     */
    private var currentLocation: String = DataObserver.currentCity.location

    /**
     * True after a favorite marker tap, so setMapLevel does not re-center; loadMap and onMapClick
     * clear it.
     */
    private var isLikeClick = false

    private var addressInfo = false // info开关初始化
    private var mScreenWidth = 0     // 屏幕宽
    private var mScreenHeight = 0    // 屏幕高
    private var mPopOffsetY = 0      // 弹窗垂直偏移量

    /**
     * Set when recording is requested before the current layer is downloaded; the download
     * callback clears it and starts recording only on success.
     */
    private var isWaitRecord = false

    /**
     * Name of the animation loaded into lavShort, so setShortAnim reloads assets only when it
     * changes.
     */
    private var shortAnimName: String? = null
    /**
     * Keeps back from running twice while the map is being released.
     */
    private var isUserExitActivity = false
    private var countDownTimer: CountDownTimer? = null
    private var mapLoadingInfo: MapLoadingInfo? = null

    private var mIsPlayingBeforeRecord = false // 录屏之前是否正在播放

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // With no launch coordinates, falls back to the app's current position and city name. The
        // default copies are not filled here, so the locate buttons still use whatever enter last
        // stored.
        if (lonLat.isEmpty()) {
            MyApplication.getNow_lon_lat().let {
                lonLat = TrackUtils.getLatLonPoint(it).toLonLatString()
            }
            address = MyApplication.getNow_city_name()
        }
        // A launch location overrides the current-city key for the first weather request.
        if (!location.isNullOrEmpty()) {
            this@ForecastDetailsActivityV2.currentLocation = location!!
        }
        MyApplication.setActivity(this)
        /**
         * 注册地图
         */
        registerMapView()
        // The per-type MapArgument setting seeds both the info switch and the toolbar toggle
        // state.
        addressInfo = MapArgument.getDetail(type).isMapInfoChecked

        // 地址Switch
        mDatabind.apply {
            ivMapinfoSwitch.isChecked = MapArgument.getDetail(type).isMapInfoChecked
            ivLikeSwitch.isChecked = false
        }

        setFullScreen()
        initPopViewArg()
        initShortChart()

        // The short-imminent configuration request runs first and the weather for currentLocation
        // is fetched only in its callback, so the card is filled after that configuration has
        // loaded.
        ViewModelProvider(this).get(HomeVM::class.java)
            .getWeatherShortImminentConfigCall {
                mViewModel.getNowWeatherData(currentLocation, cdCode)
            }

        // 台风固定为off
        mDatabind.mapView.setTyphoonOn(false)

        // Time-axis callbacks drive the map: a start request downloads the whole frame range, and
        // playback and dragging change the displayed frame.
        mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisListener(object :
            SuperComputerTimeAxisV2.TimeAxisClickListener {
            override fun startDownMap(date: String) {
                mDatabind.includeFunction.superComputerTimeAxisT.showLoading()
                downloadData()
            }

            override fun playingUpdateMap(time: Long) {
                mDatabind.mapView.setElementWithTime(time)
            }

            // While dragging, a layer whose frames are not downloaded yet is loaded as a single
            // frame for that time; a downloaded layer just switches frames.
            override fun moveUpdateMap(time: Long) {
                mDatabind.mapView.setKeyCoverNowNull()
                when(mapType){
                    0 -> if(!mapTypeLoadRadar) mDatabind.mapView.loadRadarLayerV2(time) else mDatabind.mapView.setElementWithTime(time)
                    1 -> if(!mapTypeLoadRice) mDatabind.mapView.loadStormPulse(time, "ha") else mDatabind.mapView.setElementWithTime(time)
                    2 -> if(!mapTypeLoadThunderstorm) mDatabind.mapView.loadStormPulse(time, "th") else mDatabind.mapView.setElementWithTime(time)
                    3 -> if(!mapTypeLoadWind) mDatabind.mapView.loadStormPulse(time, "ws10") else mDatabind.mapView.setElementWithTime(time)
                }
            }

            // Unlike moveUpdateMap, this variant does nothing until the current layer has been
            // downloaded.
            override fun moveUpdateMapV2(time: Long) {
                when (mapType) {
                    0 -> if (mapTypeLoadRadar) mDatabind.mapView.setElementWithTime(time)
                    1 -> if (mapTypeLoadRice) mDatabind.mapView.setElementWithTime(time)
                    2 -> if (mapTypeLoadThunderstorm) mDatabind.mapView.setElementWithTime(time)
                    3 -> if (mapTypeLoadWind) mDatabind.mapView.setElementWithTime(time)
                }
            }

            // When playback ends, the isobar overlay goes back to the cached user choice;
            // onMapInitSuccess had switched it off.
            override fun stopPlay() {
                //  播放结束回调
                mDatabind.mapView.setIsobarOnChecked(AppCache.isIsobarChecked)
            }
        })
        selectMapTypeView()
    }

    /**
     * Created on first use; destroy2 releases it.
     */
    val recordHelper by lazy { ScreenRecordHelper(this) }
    /**
     * Cancelling this dialog, by the user or through cancel() after a failed download, runs
     * cancelDownloadMap; dismiss() after a success does not. A dim amount of zero keeps the map
     * fully visible behind it.
     */
    private val mapLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(
            this,
            R.layout.dialog_loading_layer
        ).apply {
            setOwnerActivity(this@ForecastDetailsActivityV2)
            window?.setDimAmount(0.0f)
            setOnCancelListener { cancelDownloadMap() }
            create()
        }
    }

    /**
     * Registers the map view with the MapModel singleton under the FORECAST slot; only the
     * download-end callback does any work.
     */
    private fun registerMapView() {
        MapModel.getInstance()
            .register(
                MapModel.ViewType.FORECAST,
                mDatabind.mapView,
                object : MapModel.MapCallBack {
                    override fun onMapReady(type: MapModel.ViewType) {
                    }

                    override fun onMapDestroy(type: MapModel.ViewType) {}
                    // The type check ignores downloads finished for other registered views. On
                    // success only the current mapType's flag is set and the other three are
                    // cleared, so at most one layer counts as downloaded: a finished hail download
                    // with mapType 1 leaves only mapTypeLoadRice true. On failure the flags keep
                    // their old values.
                    override fun onMapDownloadEnd(type: MapModel.ViewType, state: Int) {
                        super.onMapDownloadEnd(type, state)
                        if (type == MapModel.ViewType.FORECAST) {
                            log("FORECAST 下载结束 state=${state} (0成功  -1失败) ${Thread.currentThread().name}")
                            if (state == 0) {
                                when(mapType){
                                    0 -> {
                                        mapTypeLoadRadar = true
                                        mapTypeLoadRice = false
                                        mapTypeLoadThunderstorm = false
                                        mapTypeLoadWind = false
                                    }
                                    1 -> {
                                        mapTypeLoadRice = true
                                        mapTypeLoadRadar = false
                                        mapTypeLoadThunderstorm = false
                                        mapTypeLoadWind = false
                                    }
                                    2 -> {
                                        mapTypeLoadThunderstorm = true
                                        mapTypeLoadRice = false
                                        mapTypeLoadRadar = false
                                        mapTypeLoadWind = false
                                    }
                                    3 -> {
                                        mapTypeLoadThunderstorm = false
                                        mapTypeLoadRice = false
                                        mapTypeLoadRadar = false
                                        mapTypeLoadWind = true
                                    }
                                }
                            }
                            // The axis leaves its loading state and starts playback after both
                            // success and failure.
                            mDatabind.includeFunction.superComputerTimeAxisT.stopLoading()
                            mDatabind.includeFunction.superComputerTimeAxisT.playMap()
                            // The callback thread is logged above, and dialogs and toasts have to
                            // be handled on the UI thread, so this block is posted there.
                            runOnUiThread {
                                if (state == 0) {
                                    mapLoadingDialog.dismiss()
                                } else {
                                    // cancel() rather than dismiss() also fires the dialog's
                                    // cancel listener, which runs cancelDownloadMap.
                                    mapLoadingDialog.cancel()
                                }
                                if (state == -1) {
                                    showToast("地图数据下载失败")
                                }
                                // 录屏
                                if (isWaitRecord) {
                                    // A recording requested before the download starts only if the
                                    // download succeeded; after a failure the request is dropped.
                                    isWaitRecord = false
                                    if (state == 0) {
                                        startRecordScreen()
                                    }
                                }
                            }
                        }
                    }
                }
            )
    }

    override fun setObserver() {
        // Favorite-city changes redraw the like markers only for the radar type with the like
        // setting on, and only while the activity is alive.
        DataObserver.collectCityLiveData.observe(this) { data ->
            if (!isFinishing && !isDestroyed) {
                if (type == 0 && MapArgument.getDetail(type).isMapLikeChecked) {//收藏点数据刷新
                    mDatabind.mapView.updateLikeMarkList(data)
                }
            }
        }

        // A null timeline is ignored. Otherwise the axis is refilled and reset, then loadMap shows
        // the frame picked by getNowTime for the current mapType.
        mViewModel.timeAxisData.observe(this){bean ->
            if (bean == null) {
                return@observe
            } else {
                mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisData3(bean.timeSeries)
            }
            mDatabind.includeFunction.superComputerTimeAxisT.resetTimeAxis()
            loadMap()
        }

        // Each new weather result refreshes the card. The zoom is reset unless the result came
        // from a map tap; that tap's flag is consumed here, so the next result zooms again.
        mViewModel.nowWeatherLiveData.observe(this) {
            setShortChartData()
            if (mIsClickLocation) {
                mIsClickLocation = false
            } else {
                setMapLevel()
            }

        }
        // For storm layers the value only chooses between the "yes" and "no" texts, with zero or
        // below meaning no, and the rain row and chart are hidden. In radar mode nothing is
        // written.
        DataObserver.notifySuperWeatherValue.observe(this){
            if ((!isFinishing && !isDestroyed)) {
                mDatabind.cardShort.apply {
                    var text = ""
                    if (it <= 0.0f) {
                        if(mapType == 1) text = "无冰雹"
                        if(mapType == 2) text = "无雷暴"
                        if(mapType == 3) text = "无大风"
                    } else {
                        if(mapType == 1) text = "有冰雹"
                        if(mapType == 2) text = "有雷暴"
                        if(mapType == 3) text = "有大风"
                    }
                    if(mapType == 1 || mapType == 2 || mapType == 3){
                        tvShortMsg.text = text
                        tvAdress.text = address
                        llRain.setVisible(false)
                        clChart.setVisible(false)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setListener() {
        mDatabind.apply {
            ivBack.onClick { back() }

            // isFastClick drops repeated taps. The address text is passed to Utils.copy as the
            // search screen opens, and the result comes back in onActivityResult under
            // CODE_SEARCH_ADDRESS.
            tvAddress.onClick {
                if (ClickUtils.isFastClick()) {
                    return@onClick
                }
                openActivity(SearchLocationActivity::class.java, CODE_SEARCH_ADDRESS)
                Utils.copy(getContext(), tvAddress.text.toString())
            }
            // From API 33 no storage permission is requested, and below it WRITE_EXTERNAL_STORAGE
            // is; recording starts in the callback given to powerAlertHelper.
            ivShare.onClick {
                // 录屏
                val permissions = if (Build.VERSION.SDK_INT >= 33) {
                    mutableListOf<String>()
                } else {
                    mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

                powerAlertHelper.show(permissions) {
                    startRecordScreen()
                }

            }
            ivDetailCloudIcon.setOnClickListener {
                CloudChartActivity.enter(this@ForecastDetailsActivityV2)
            }

            // 图层地址文字显示开关
            ivMapinfoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                MapArgument.getDetail(type).isMapInfoChecked = isChecked

                // The setting is saved per type in MapArgument and applied to the map at once.
                mapView.setMapInfoChecked(isChecked)
                val text = if (isChecked) {
                    resources.getString(R.string.fo_detail_mapinfo_op)
                } else {
                    resources.getString(R.string.fo_detail_mapinfo_cs)
                }
                showToast(text)
            }

            // Returns to the launch position: lonLat, address and currentLocation are restored
            // from the stored defaults, the map flies there at mMapLevel, and weather is requested
            // with the current city's adCode.
            ivCurrentLocation.onClick {
                lonLat = defaultLonLat
                address = defaultAddress
                currentLocation = defaultLocation
                mapView.flyMapPositionWithLevel(lonLat, mMapLevel)

                if (type == TYPE_CLOUD) {
                    mapView.dismissLocationMark()
                }
                updateAddress()
                mViewModel.getNowWeatherData(lonLat, DataObserver.currentCity.adCode)
            }

            mapView.setOnMapListener(object : MyMapView.OnMapListener {
                // Runs once the map is ready. Isobars are switched off, the timeline for the
                // current layer is requested (its observer then calls loadMap), and the saved
                // MapArgument display settings are applied through initMapView.
                override fun onMapInitSuccess(viewType: MapModel.ViewType) {
                    mapView.setIsobarOnChecked(false)
                    // 获取雷达元素时间轴数据
                    // 获取雷暴脉动时间轴数据
                    when (mapType) {
                        0 -> mViewModel.getRadarTimeAxisData()
                        1 -> {
                            mViewModel.getStormPulseTimeAxisData("ha")
                            mapView.updateWeatherValue()
                        }
                        2 -> {
                            mViewModel.getStormPulseTimeAxisData("th")
                            mapView.updateWeatherValue()
                        }
                        3 -> {
                            mViewModel.getStormPulseTimeAxisData("ws10")
                            mapView.updateWeatherValue()
                        }
                    }
                    initMapView()

                }

                override fun onWeatherLoadState(isSuccess: Boolean) {}
            })

            mapView.setOnMapClickListener(object : MyMapView.OnMapClickListener {
                // Every tap clears isLikeClick. A tap that returns a city moves the selection
                // there, and only the radar type marks the point.
                override fun onMapClick(bean: CityBean?) {
                isLikeClick = false
                    bean?.let {
                        
                        // Suppresses the zoom reset for the weather result this tap triggers.
                        mIsClickLocation = true
                        lonLat = it.lonlat
                        address = it.address
                        currentLocation = it.location
                        // 点击的地图点标记
                        if (TYPE_RADAR == type) mapView.showLocationMark(it.lonlat)
                        
                        // Radar mode requests live weather. Storm modes answer from the tapped
                        // point's valuePoint without a request, with zero or below giving the "no"
                        // text, then re-center the card.
                        if(mapType == 0) mViewModel.getNowWeatherData(it.lonlat, it.adCode)
                        else {
                            mDatabind.cardShort.apply {
                                var text = ""
                                llRain.setVisible(false)
                                clChart.setVisible(false)
                                if (bean.valuePoint <= 0.0f) {
                                    if(mapType == 1) text = "无冰雹"
                                    if(mapType == 2) text = "无雷暴"
                                    if(mapType == 3) text = "无大风"
                                } else {
                                    if(mapType == 1) text = "有冰雹"
                                    if(mapType == 2) text = "有雷暴"
                                    if(mapType == 3) text = "有大风"
                                }
                                tvShortMsg.text = text
                                tvAdress.text = address
                                resetPopPosition()
                            }
                        }

                    }
                    // Also runs for a null bean, rewriting the unchanged address.
                    updateAddress()
                }

                // Looks for the favorite whose lonlat equals the marker id. The first match sets
                // the address, takes the coordinates from bean when it is present, and requests
                // weather with lonLat as the location key. With no list or no match, nothing is
                // requested.
                override fun onLikeClick(id: String?, bean: CityBean?) {
                    mapView.dismissLocationMark()   // 移除定位点标记
                    resetPopPosition()
                    val list = DataObserver.collectCityLiveData.value ?: return
                    for (city in list) {
                        if (city.lonlat != id) continue
                        address = city.cityName
                        updateAddress()
                        bean?.let {
                            lonLat = it.lonlat
                        }
                        // Keeps setMapLevel from moving the map away from the favorite when the
                        // result arrives.
                        isLikeClick = true
                        currentLocation = lonLat
                        mViewModel.getNowWeatherData(lonLat, bean?.adCode) // 获取实况数据
                        break
                    }
                }

                override fun onDisastersClick(int: Int, bean: CityBean?) {}

                override fun onTfPointClick(tId: String, yId: String, pId: String) {}
            })

            // The map reports the screen point of the selected location, and the card follows it.
            mapView.setOnMapPoiPositionListener { f, f2 -> movePopPosition(f,f2)}

            // Closing the card hides it but keeps its space, and pauses a running weather
            // animation.
            cardShort.ivBtnPopClose.setOnClickListener {
                rlDetailMapPop.visibility = View.INVISIBLE
                if (cardShort.lavShort.isAnimating) cardShort.lavShort.pauseAnimation()
            }

            // When recording starts, the controls and clear-screen button are hidden and the axis
            // is told to download and play, so the video shows only the animated map. With a file,
            // the countdown dialog follows; without one, a failure toast is shown.
            recordHelper.onStartRecordCallback { recordedFile ->
                hideIcon()
                mDatabind.includeFunction.relatClearScreen.visibility = View.GONE
                mDatabind.includeFunction.superComputerTimeAxisT.startDownMapAndPlay()

                setNotRecordViewVisible(false)
                if (recordedFile != null) {
                    showRecordDialog(recordedFile)
                } else {
                    showToast("录屏失败")
                }
            }

            // Same reset as ivCurrentLocation, except that storm layers refresh point values on
            // the map instead of requesting weather.
            includeFunction.linCurrentLocation.onClick {
                lonLat = defaultLonLat
                address = defaultAddress
                currentLocation = defaultLocation
                mapView.flyMapPositionWithLevel(lonLat, mMapLevel)

                if (type == TYPE_CLOUD) {
                    mapView.dismissLocationMark()
                }

                updateAddress()
                when(mapType){
                    0 -> mViewModel.getNowWeatherData(lonLat, DataObserver.currentCity.adCode)
                    else -> mapView.updateWeatherValue()
                }
            }

            includeFunction.linMapSearch.onClick {
                if (ClickUtils.isFastClick()) return@onClick
                openActivity(SearchLocationActivity::class.java, CODE_SEARCH_ADDRESS)
                Utils.copy(getContext(), tvAddress.text.toString())
            }

            // hideIcon and showIcon toggle a clear-screen mode: the toolbar goes away and a single
            // button brings it back.
            includeFunction.linIconClear.onClick {
                hideIcon()
            }
            includeFunction.relatClearScreen.onClick {
                showIcon()
            }
            includeFunction.linShare.onClick {
                showShareDialog()
            }
            // Toggles the info setting and updates the toolbar icon, the saved per-type setting
            // and the map together.
            includeFunction.linAddressInfo.onClick {
                addressInfo = !addressInfo
                MapArgument.getDetail(type).isMapInfoChecked = addressInfo
                mapView.setMapInfoChecked(addressInfo)
                if (addressInfo) {
                    includeFunction.imgAddressInfo.setBackgroundResource(R.mipmap.icon_address_info)
                } else {
                    includeFunction.imgAddressInfo.setBackgroundResource(R.mipmap.icon_address_info_hide)
                }
                val text = if (addressInfo) {
                    resources.getString(R.string.fo_detail_mapinfo_op)
                } else {
                    resources.getString(R.string.fo_detail_mapinfo_cs)
                }
                showToast(text)
            }
            imgSuperMapOut.onClick {
                back()
            }
            // Each layer button sets mapType, restyles the tabs (which also stops playback) and
            // requests that layer's timeline; the timeAxisData observer then reloads the map. The
            // radar button also refreshes live weather, and the storm buttons refresh the map's
            // point values.
            includeFunction.tvRadar.onClick{
                mapType = 0
                selectMapTypeView()
                mViewModel.getRadarTimeAxisData()
                mViewModel.getNowWeatherData(lonLat, "100000")
            }
            includeFunction.tvBingbao.onClick{
                mapType = 1
                selectMapTypeView()
                mViewModel.getStormPulseTimeAxisData("ha")
                mapView.updateWeatherValue()
            }
            includeFunction.tvLeibao.onClick {
                mapType = 2
                selectMapTypeView()
                mViewModel.getStormPulseTimeAxisData("th")
                mapView.updateWeatherValue()
            }
            includeFunction.tvWind.onClick {
                mapType = 3
                selectMapTypeView()
                mViewModel.getStormPulseTimeAxisData("ws10")
                mapView.updateWeatherValue()
            }
        }
    }

    /**
     * Enters clear-screen mode: the toolbar and forecast card are hidden, a restore button is
     * shown and the location marker is removed.
     */
    private fun hideIcon() {
        mDatabind.includeFunction.apply {
            realtTotal.visibility = View.GONE
            relatClearScreen.visibility = View.VISIBLE
            relatFunctionalComponents.visibility = View.INVISIBLE
        }
        mDatabind.rlDetailMapPop.visibility = View.GONE
        mDatabind.mapView.dismissLocationMark()
    }

    /**
     * Reverses hideIcon and puts the marker back at lonLat; it is also called when the recording
     * dialog closes.
     */
    private fun showIcon() {
        mDatabind.includeFunction.apply {
            realtTotal.visibility = View.VISIBLE
            relatClearScreen.visibility = View.GONE
            relatFunctionalComponents.visibility = View.VISIBLE
        }
        mDatabind.rlDetailMapPop.visibility = View.VISIBLE
        mDatabind.mapView.showLocationMark(lonLat)
    }

    /**
     * Stops any running playback and highlights only the tab that matches mapType; a value outside
     * 0 to 3 leaves all four plain.
     */
    private fun selectMapTypeView(){
        mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
        if(mapType == 0){
            mDatabind.includeFunction.tvRadar.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
        }else{
            mDatabind.includeFunction.tvRadar.background = null
        }
        if(mapType == 1){
            mDatabind.includeFunction.tvBingbao.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
        }else{
            mDatabind.includeFunction.tvBingbao.background = null
        }
        if(mapType == 2){
            mDatabind.includeFunction.tvLeibao.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
        }else{
            mDatabind.includeFunction.tvLeibao.background = null
        }
        if(mapType == 3){
            mDatabind.includeFunction.tvWind.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
        }else{
            mDatabind.includeFunction.tvWind.background = null
        }
    }

    /**
     * Records at once when the current layer's frames are downloaded, naming the video after radar
     * for mapType 0 and after convection otherwise. If they are not, the request is parked in
     * isWaitRecord and a download is started; onMapDownloadEnd calls this method again after
     * success, when the flag is true.
     */
    internal fun startRecordScreen() {
        val isMapAlreadyDownload = when(mapType){
            0 -> mapTypeLoadRadar
            1 -> mapTypeLoadRice
            2 -> mapTypeLoadThunderstorm
            3 -> mapTypeLoadWind
            else -> false
        }
        if (isMapAlreadyDownload) {
            runOnUiThread {
                mapLoadingDialog.dismiss()
            }
            val videoName = if(mapType == 0) "降水雷达动画" else "强对流动画"
            recordHelper.startRecordScreen(videoName)
        } else {
            isWaitRecord = true
            downloadData()
        }
    }

    /**
     * Requests every frame between the first and last axis times, each formatted to minute
     * precision as yyyyMMddHHmm, for the product and element that match mapType. The result
     * arrives in onMapDownloadEnd.
     */
    private fun downloadData() {
        mapLoadingInfo?.status = 1
        val startTime = mDatabind.includeFunction.superComputerTimeAxisT.getTimeFirst()
        val endTime = mDatabind.includeFunction.superComputerTimeAxisT.getTimeLast()
        val timeRange1 = TimeUtils.millis2String(startTime, "yyyyMMddHHmm")
        val timeRange2 = TimeUtils.millis2String(endTime, "yyyyMMddHHmm")
        when(mapType){
            0 -> mDatabind.mapView.downloadMapData("ec", "radar_color", timeRange1, timeRange2)
            1 -> mDatabind.mapView.downloadMapData("StormPulse", "ha", timeRange1, timeRange2)
            2 -> mDatabind.mapView.downloadMapData("StormPulse", "th", timeRange1, timeRange2)
            3 -> mDatabind.mapView.downloadMapData("StormPulse", "ws10", timeRange1, timeRange2)
        }
    }

    /**
     * Stops the map's loading and resets any loading info. Exceptions are printed, not thrown,
     * because this runs from onStop, onDestroy and the loading dialog's cancel listener.
     */
    private fun cancelDownloadMap() {
        try {
            log("取消下载")
            mDatabind.mapView.stopPlayLoading()
            mapLoadingInfo?.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        updateAddress()
        // The radar type keeps the card's space but hides it until a location is set; the cloud
        // type removes the card and shows the button to the cloud chart.
        when (type) {
            TYPE_RADAR -> {
                mDatabind.rlDetailMapPop.visibility = View.INVISIBLE
                mDatabind.ivDetailCloudIcon.visibility = View.GONE
            }
            TYPE_CLOUD -> {
                mDatabind.rlDetailMapPop.visibility = View.GONE
                mDatabind.ivDetailCloudIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 地图初始内容显示
     * 雷达 / 云
     */
    private fun initMapView() {
        // Applies the per-type display settings saved in MapArgument to the map and to the
        // toolbar's info icon.
        val detail = MapArgument.getDetail(type)
        mDatabind.mapView.apply {
            setWeatherCover(detail.isWeatherCover)
            setMapInfoChecked(detail.isMapInfoChecked)
            setMapForecastChecked(detail.isMapForecastChecked)
            setMapMode(detail.mode)
            setMapType(detail.type)
            if (detail.isMapInfoChecked) {
                mDatabind.includeFunction.imgAddressInfo.setBackgroundResource(R.mipmap.icon_address_info)
            } else {
                mDatabind.includeFunction.imgAddressInfo.setBackgroundResource(R.mipmap.icon_address_info_hide)
            }
        }
    }

    /**
     * 按当前图层类型加载地图
     */
    @SuppressLint("SetTextI18n")
    private fun loadMap() {
        // A fresh load re-centers on lonLat, so the favorite guard is cleared. The layer for
        // mapType is loaded at the time picked by getNowTime, then point values, the position and
        // the saved marker and particle settings are applied.
        isLikeClick = false
        mDatabind.mapView.setKeyCoverNowNull()
        mTimePoint = getNowTime()
        when(mapType){
            0 -> mDatabind.mapView.loadRadarLayer(mTimePoint)
            1 -> mDatabind.mapView.loadStormPulse(mTimePoint, "ha")
            2 -> mDatabind.mapView.loadStormPulse(mTimePoint, "th")
            3 -> mDatabind.mapView.loadStormPulse(mTimePoint, "ws10")
        }
        mDatabind.mapView.startLoadWeatherValue()   // 获取天气值（显示点标记）
        mDatabind.mapView.flyMapPositionWithLevel(lonLat, mMapLevel)
        mDatabind.mapView.setMapMarkerChecked(MapArgument.getDetail(type).isMapMarkerChecked, null)
        mDatabind.mapView.setMapParticleChecked(MapArgument.getDetail(type).isMapParticleChecked)
    }

    /**
     * 取时间轴下标10的时间点作为当前时间，没有时用系统时间
     */
    private fun getNowTime(): Long {
        // Starts from the system clock. When the series has at least ten entries, the entry at
        // index 10 is read through the project's get helper with null as fallback; a non-empty
        // value is parsed as yyyyMMddHHmm, and a blank one keeps the clock time.
        var time = System.currentTimeMillis()
        if ((mViewModel.timeAxisData.value?.timeSeries?.size ?: -1) >= 10) {
            val valueTime = mViewModel.timeAxisData.value?.timeSeries?.get(10, null) ?: ""
            if(valueTime.isNotEmpty()){
                time = TimeUtils.string2Millis(valueTime, "yyyyMMddHHmm")
                LogUtil.d("getNowTime-->==${valueTime}")
            }
        }
        return time
    }

    /**
     * 更新地图缩放等级
     */
    private fun setMapLevel() {
        // Cloud maps keep their zoom. For other maps, a weather text containing the rain character
        // picks zoom 10.0 and anything else picks 6.0. mMapLevel is updated either way, but the
        // map moves only after init and not after a favorite tap.
        if (TYPE_CLOUD == type)
            return
        val weatherDesc = WeatherInfoManagerUtil.weatherText(mViewModel.nowWeatherLiveData.value?.weaCode)
        mMapLevel = if (weatherDesc.contains("雨")) 10.0 else 6.0
        if (mDatabind.mapView.isMapInitSuccess && !isLikeClick) {
            Log.i(TAG, "weatherDesc = $weatherDesc , mMapLevel = $mMapLevel")
            mDatabind.mapView.setMapPositionWithLevel(lonLat, mMapLevel)
        }
    }

    /**
     * Page timing is reported through MobclickAgentUtil and the map is resumed; onPause mirrors
     * both calls.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgentUtil.PageStart(getContext(), "supercomputer_details_page1")
        mDatabind.mapView.resume()
    }

    @SuppressLint("SetTextI18n")
    private fun updateAddress() {
        mDatabind.tvAddress.text = address
    }

    /**
     * One instance of each dialog is kept; each show method dismisses the previous instance before
     * replacing it.
     */
    private var tempDialog: AlertDialog? = null
    private var recordDialog: AlertDialog? = null
    private var shareVideoDialog: AlertDialog? = null

    // 录屏 视频分享 弹框
    private fun showRecordDialog(file: File) {
        // Countdown of 8000 ms in 1000 ms ticks. progressRate is 100 / (8000 / 1000) = 12 by
        // integer division and is added to the bar on each tick. When the countdown finishes, the
        // dialog closes and the share dialog opens with the recorded file.
        val binding = binding<DialogScreenRecordBinding>(R.layout.dialog_screen_record)

        binding.dialogClose.onClick { recordDialog?.dismiss() }

        val total = 8000L
        val progressRate = (100 / total.div(1000)).toInt()
        countDownTimer = timer(total, 1000L,
            { binding.progressBar.incrementProgressBy(progressRate); false },
            {
                recordDialog?.dismiss()
                showShareVideoDialog(file)
            })
        countDownTimer?.start()

        // Dismissal, by the close button or the timer, cancels the countdown, stops the recording
        // and restores the toolbar. Playback is stopped unless it was running before recording.
        recordDialog?.dismiss()
        recordDialog = AlertDialog.Builder(this).setView(binding.root).create().apply {
            setOnDismissListener {
                countDownTimer?.cancel()
                recordHelper.stopRecordScreen()
                showIcon()
                if (!mIsPlayingBeforeRecord)
                    mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
            }
            // The dialog's window is made invisible, so the screen keeps showing the map while the
            // countdown runs.
            window?.decorView?.visibility = View.INVISIBLE
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
            setHorizontalFill()
        }
    }

    // 录屏结束后 保存 分享弹框
    @SuppressLint("SetTextI18n")
    private fun showShareVideoDialog(file: File) {
        // The player starts after a delay once the dialog is built: 150 ms above Android Q and 300
        // ms otherwise. exoPlayer is shared by the closures below and released when the dialog is
        // dismissed.
        val binding = binding<DialogShareVideoBinding>(R.layout.dialog_share_video)

        binding.dialogClose.onClick { shareVideoDialog?.dismiss() }

        // 延迟后开始播放，高版本系统延迟更短
        val delay = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) 150L else 300L

        var exoPlayer: SimpleExoPlayer? = null

        binding.root.postDelayed({
            // 开始播放，关闭弹框时释放播放器
            exoPlayer = recordHelper.startPlay(binding.videoView, file, true)
        }, delay)


        // Saving closes the dialog first, then reports the result of recordHelper.saveLocal in a
        // toast.
        binding.tvShareSave.onClick {
            shareVideoDialog?.dismiss()

            val save = recordHelper.saveLocal(file)
            val text = if (save) "已保存" else "保存失败"
            showToast(text)
        }
        // Each share icon is drawn as a 52 dp square above its label.
        resources.getDrawable(R.drawable.share_dialog_local).run {
            setBounds(0, 0, DisplayUtils.dp2px(this@ForecastDetailsActivityV2, 52f), DisplayUtils.dp2px(this@ForecastDetailsActivityV2, 52f))
            binding.tvShareSave.setCompoundDrawables(null, this, null, null)
        }

        // Tapping the video starts a player if the delayed start has not run yet; otherwise it
        // toggles between play and pause.
        binding.clBody.onClick {
            // 点击视频区域播放或暂停
            val player = exoPlayer
            if (player == null) {
                exoPlayer = recordHelper.startPlay(binding.videoView, file, true)
            } else {
                player.playWhenReady = !player.playWhenReady
            }
        }

        resources.getDrawable(R.drawable.share_dialog_haoyou).run {
            setBounds(0, 0, DisplayUtils.dp2px(this@ForecastDetailsActivityV2, 52f), DisplayUtils.dp2px(this@ForecastDetailsActivityV2, 52f))
            binding.tvShareFriend.setCompoundDrawables(null, this, null, null)
        }
        // Friend and circle sharing differ only in the last argument to ShareUtils.shareVideo, 0
        // or 1. Title and description both name the radar animation for mapType 0 and the
        // convection animation otherwise.
        binding.tvShareFriend.onClick {
            shareVideoDialog?.dismiss()
            val title = if(mapType == 0) "降水雷达动画" else "强对流动画"
            val desc = if(mapType != 0) "强对流动画" else "降水雷达动画"
            ShareUtils.shareVideo(file, title, desc, 0)
        }

        binding.tvShareCircle.onClick {
            shareVideoDialog?.dismiss()
            val title = if(mapType == 0) "降水雷达动画" else "强对流动画"
            val desc = if(mapType != 0) "强对流动画" else "降水雷达动画"
            ShareUtils.shareVideo(file, title, desc, 1)
        }


        shareVideoDialog?.dismiss()
        shareVideoDialog = AlertDialog.Builder(this).setView(binding.root).create().apply {
            setOnDismissListener { exoPlayer?.release() }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
            setHorizontalFill()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the layout unchanged while these views are hidden.
     */
    private fun setNotRecordViewVisible(isShow: Boolean) {
        mDatabind.apply {
            ivShare.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
            titleLayout.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
            ivMapinfoSwitch.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
            ivCurrentLocation.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        }
    }


    /**
     * 图层说明弹框
     */
    private fun showDescDialog() {
        // Builds the layer description for the radar or cloud type; any other type shows an empty
        // item.
        val dialog = SuperDescDialog(this)
        dialog.setCanceledOnTouchOutside(true)

        val item = SuperLayerDataBean.LayerEntity()
        when (type) {
            TYPE_RADAR -> {
                item.desc =
                    "雷达效果由云帆团队根据多普勒雷达数据经滤波、拼图、绘图、外推制作完成。"
                item.title = "降水雷达"
                item.unit = "dbz"
                item.detimg = "forecast_detail_radar_tp"
            }
            TYPE_CLOUD -> {
                item.title = "云图"
                item.desc =
                    "云图效果由云帆团队根据葵花8号卫星B03、B13通道信息，重新渲染制作完成。云图全部加载完毕后播放效果最佳。"
            }
        }
        dialog.setItem(item)
        dialog.show()
    }


    /**
     * Sizes are read inside post because they are zero before layout. The offset scales with 2150
     * divided by the container height: a height of 2150 px gives 150.5, truncated to 150, and 1075
     * px gives 300.
     */
    private fun initPopViewArg() {
        mDatabind.layForcastCon.post {
            mScreenWidth = mDatabind.layForcastCon.width
            mScreenHeight = mDatabind.layForcastCon.height
            mPopOffsetY = (150 * (2150f / mScreenHeight) + 0.5f).toInt()
        }
    }

    /**
     * Centers the card horizontally with its bottom mPopOffsetY above the vertical middle, once
     * the card is measured. Example: a 1080 x 2150 container, a 600 x 400 card and offset 150 give
     * x = 240 and y = 1075 - 150 - 400 = 525.
     */
    private fun resetPopPosition(){
        if (type == TYPE_CLOUD) return
        mDatabind.rlDetailMapPop.visibility = View.VISIBLE
        mDatabind.rlDetailMapPop.post {
            val popWidth = mDatabind.rlDetailMapPop.width
            val popHeight = mDatabind.rlDetailMapPop.height
            val poiX = (mScreenWidth - popWidth) / 2
            val poiY = (mScreenHeight / 2) - mPopOffsetY - popHeight
            updatePopLayout(poiX, poiY)

        }
    }
    /**
     * 弹窗跟随地图点位置移动
     */
    private fun movePopPosition(px: Float, py: Float) {
        // Centers the card on px and puts its bottom mPopOffsetY above py, subtracting 0.5 before
        // truncation. Example: px 500, py 900, a 600 x 400 card and offset 150 give x = 500 - 300
        // - 0.5 → 199 and y = 900 - 0.5 - 400 - 150 → 349.
        mDatabind.rlDetailMapPop.post {
            val popWidth = mDatabind.rlDetailMapPop.width
            val popHeight = mDatabind.rlDetailMapPop.height

            val poiX = (px - popWidth / 2 - 0.5f).toInt()
            val poiY = (py - 0.5f - popHeight - mPopOffsetY).toInt()

            updatePopLayout(poiX, poiY)

        }
    }

    /**
     * 移动弹窗位置
     */
    private fun updatePopLayout(x: Int?, y: Int?) {
        // Margins change only when both coordinates are given, and the cast expects the card to
        // sit in a ConstraintLayout.
        if (type == TYPE_CLOUD) return  // 云图不需要更新坐标
        val layoutParams = mDatabind.rlDetailMapPop.layoutParams as ConstraintLayout.LayoutParams
        if (x != null && y != null) {
            layoutParams.marginStart = x
            layoutParams.topMargin = y
            mDatabind.rlDetailMapPop.layoutParams = layoutParams
        }
    }

    private fun initShortChart() {
        ShortChartHelper.init(mDatabind.cardShort.shortChart)
    }

    private fun setShortChartData() {


        // Nothing happens until a weather result exists. Rain volume is the sum of nc_series
        // divided by 60, never below 0.1: a sum of 30 shows 0.5, and an empty series shows 0.1
        // while the rain row and chart are hidden.
        val resultBean = mViewModel.nowWeatherLiveData.value ?: return

        val isRain = resultBean.nc_series.isNotEmpty()
        var sum = 0.0
        resultBean.nc_series.forEach {
            sum += it
        }
        val rainVol = max(sum / 60, 0.1)
        val cardShort = mDatabind.cardShort
        cardShort.apply {
            tvShortMsg.text = resultBean.nc_message
            tvAdress.text = address
            tvRainVol.text = NumberUtils.format(rainVol, 1)
            llRain.setVisible(isRain)
            clChart.setVisible(isRain)

            // 雨量提示文字
            if (!TextUtils.isEmpty(resultBean.nc_message)) {
                // A message with both characters ends up with the snow label because snow is
                // checked second; a message with neither keeps the previous label.
                if (resultBean.nc_message.contains("雨")) {
                    forecastDetail2HourPrecipitationTv.text = "2小时降雨量:"
                }
                if (resultBean.nc_message.contains("雪")) {
                    forecastDetail2HourPrecipitationTv.text = "2小时降雪量:"
                }
            }
        }
        ShortChartHelper.setForecastData(mDatabind.cardShort.shortChart, resultBean, true)

        // The animation is updated, then the card is re-centered after layout so its new size is
        // used.
        setShortAnim(resultBean)
        // 更新点位置坐标
        resetPopPosition()
    }

    /**
     * 二维气象动态效果展示
     */
    private fun setShortAnim(resultBean: WeatherFactsBean.ResultBean) {
        // Type 0 from WeatherHelper means there is nothing to animate, so the animation is
        // cancelled and hidden. Otherwise the folder under home_short is loaded only when its name
        // differs from the cached one, then played; a null name leaves the view showing its
        // earlier content.
        val weatherHappenType = WeatherHelper.getExceptionWeatherType(resultBean)

        val lavShort = mDatabind.cardShort.lavShort
        if (weatherHappenType == 0) {
            lavShort.cancelAnimation()
            lavShort.setVisible(false)
        } else {
            lavShort.setVisible(true)
            val name: String? = WeatherHelper.getShortAnimName(weatherHappenType, false)
            if (name != null) {
                if (shortAnimName != name) {
                    this@ForecastDetailsActivityV2.shortAnimName = name
                    lavShort.setImageAssetsFolder("home_short/$name/images")
                    lavShort.setAnimation("home_short/$name/data.json")
                }
                lavShort.playAnimation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.PageEnd(getContext(), "supercomputer_details_page1")

        mDatabind.mapView.pause()
    }

    /**
     * onStop already stops recording, closes the dialogs and cancels downloads, so leaving the
     * screen ends a recording; onDestroy repeats the same calls.
     */
    override fun onStop() {
        super.onStop()
        destroy2()
        cancelDownloadMap()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelDownloadMap()
        destroy2()
        mDatabind.cardShort.lavShort.clearAnimation()
    }

    /**
     * Stops recording, closes both recording dialogs, cancels the countdown and releases the
     * helper; called from both onStop and onDestroy.
     */
    private fun destroy2() {
        recordHelper.stopRecordScreen()
        recordDialog?.dismiss()
        shareVideoDialog?.dismiss()
        countDownTimer?.cancel()
        recordHelper.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A search result replaces the coordinates and address, the location key becomes lonLat
        // itself, and the returned adCode replaces cdCode for this and later requests. Any other
        // request code is handed to recordHelper.
        if (requestCode == CODE_SEARCH_ADDRESS) {
            data?.run {
                lonLat = getStringExtra("lonlat").toString()
                address = getStringExtra("name").toString()
                currentLocation = lonLat

                mDatabind.mapView.setMapPositionWithLevel(lonLat, mMapLevel)
                updateAddress()
                cdCode = getStringExtra("adCode")
                mViewModel.getNowWeatherData(currentLocation, cdCode)
            }
        } else {
            recordHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * back() finishes through MapModel.releaseMapViewThenFinish, so the default handling is
     * skipped.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        back()
    }


    private fun back() {
        // Later presses are ignored once release has started. The map is paused and playback
        // stopped before MapModel releases the view and finishes.
        if (isUserExitActivity) {
            return
        }
        isUserExitActivity = true
        mDatabind.mapView.pause()
        mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
        MapModel.getInstance().releaseMapViewThenFinish(this)
    }


    /**
     * 逆地理编码：通过高德sdk获取定位点的adcode码后请求实况数据
     */
    private fun getPoiWeather(lonLat: String) {
        // formatLocation gives longitude at index 0 and latitude at index 1, swapped here because
        // LatLonPoint takes latitude first. The geocode result's location and adCode feed
        // getNowWeatherData, and the start and finish callbacks are ignored.
        val latLon = MapViewHolder.formatLocation(lonLat)
        LocationHelper.reGeocodeQuery(
            LatLonPoint(latLon[1], latLon[0]), object : LocationHelper.Callback {
                override fun onStart() {
                }

                override fun onFinish(status: Int) {
                }

                override fun onResult(bean: CityBean) {
                    mViewModel.getNowWeatherData(bean.location, bean.adCode)
                }

            }
        )
    }


    /**
     * 分享dialog弹框
     */
    @SuppressLint("SetTextI18n")
    private fun showShareDialog() {
        // Offers video sharing, which goes through startRecordScreen, or image sharing.
        val binding = binding<DialogShareSelectBinding>(R.layout.dialog_share_select)

        binding.dialogClose.onClick { tempDialog?.dismiss() }

        binding.tvShareVideo.apply {
            onClick {
                setEvent("share_video_button_click", "share_video_button_click")
                tempDialog?.dismiss()
                startRecordScreen()
            }
        }

        binding.tvShareImage.apply {
            onClick {
                setEvent("share_image_button_click", "share_image_button_click")
                tempDialog?.dismiss()
                // The snapshot callback overlays a bitmap of coordinatorLayout at 0,0 on the map
                // image, then shares a copy compressed at JPEG quality 10.
                mDatabind.mapView.snapShot { sourceMapShot ->
                    val mapShot = BitmapUtils.overBitmap(
                        sourceMapShot,
                        BitmapUtils.viewToBitmap(mDatabind.coordinatorLayout, 0),
                        0,
                        0
                    )
                    shareImage(getCompressBitmap(mapShot, 10), true)
                }

            }
        }

        tempDialog?.dismiss()
        tempDialog = AlertDialog.Builder(this).setView(binding.root).create().apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
            setHorizontalFill()
        }
    }

    /**
     * Round-trips the bitmap through an in-memory JPEG at the given quality and decodes it back,
     * so the result carries JPEG artifacts and no alpha; the !! throws if decoding returns null.
     */
    private fun getCompressBitmap(image: Bitmap, quality: Int): Bitmap {
        val byteArrayOutputStream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        val byteArrayInputStream = ByteArrayInputStream(byteArray)
        val compressedBitmap = BitmapFactory.decodeStream(byteArrayInputStream)
        byteArrayInputStream.close()
        byteArrayOutputStream.close()
        return compressedBitmap!!
    }
}
