/*
 * Shows a full-screen map for one of two weather layers, precipitation radar or cloud imagery,
 * with a time axis, a short-term rain card and screen recording of the animation. Callers set the
 * static companion state through enter or enterNewTask before the activity starts, and initView
 * and initData read it. Control runs from map init to time-axis data to loadMap; a frame download
 * then moves mapLoadingInfo through its status codes (0 none, 1 downloading, 2 done, 3 failed or
 * cancelled), which decide whether play, axis drags and recording proceed at once or download
 * first. Taps on the map, pins, the search screen or the locate button change lonLat, address and
 * cityLocation and request new weather, whose result fills the floating card.
 */
package com.zaldenex.kantian.ui

import android.Manifest
import android.content.Context
import android.content.Intent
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
import com.github.mikephil.charting.charts.LineChart
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.databinding.ActivityForecastDetailsBinding
import com.zaldenex.kantian.databinding.DialogScreenRecordBinding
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
import com.zaldenex.kantian.view.LoadingDialog
import com.zaldenex.kantian.view.SuperDescDialog
import com.zaldenex.kantian.view.TimeAxis
import com.zaldenex.kantian.view.TimeAxisView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import com.zaldenex.kantian.view.map.MapViewHolder
import com.zaldenex.kantian.view.map.MyMapView
import java.io.File
import kotlin.math.max
import org.jetbrains.anko.sdk27.coroutines.onClick

class ForecastDetailsActivity : BaseMvvmActivity<ForecastDetailsVM, ActivityForecastDetailsBinding>() {
    /**
     * Created lazily so the helper exists only once recording, playback or teardown first touches
     * it.
     */
    val recordHelper: ScreenRecordHelper by lazy { ScreenRecordHelper(this) }
    /**
     * Set by a plain map tap so that the next weather result does not re-centre the map through
     * setMapLevel; the nowWeatherLiveData observer clears it.
     */
    private var mIsClickLocation = false
    private var recordDialog: AlertDialog? = null
    private var shareVideoDialog: AlertDialog? = null
    /**
     * Set to true by the play button and axis drags but never read in the shown code.
     */
    private var isDownPlay = false
    /**
     * Name of the Lottie animation now loaded in the short card, compared in setShortAnim so
     * assets reload only when the name changes.
     */
    private var shortAnimName: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Last time shown on the axis, in epoch milliseconds; set by loadMap and updateTimeAxis.
     */
    private var mTimePoint: Long = 0
    /**
     * Guards back() so that map release and finish run only once, even after repeated back
     * presses.
     */
    private var isUserExitActivity = false
    /**
     * Records whether the axis was playing when recording began, so closing the record dialog
     * stops playback only if recording started it.
     */
    private var mIsPlayingBeforeRecord = false
    private var isWaitRecord = false //只有当动效加载完成才录制
    /**
     * Download status and flags for the current layer, fetched from the map view in
     * onMapInitSuccess; null until then, so every status check before map init falls through.
     */
    private var mapLoadingInfo: MapLoadingInfo? = null
    private var isLikeClick = false //区分是否是点击了图钉
    /**
     * Zoom level for re-centring: 6.0 by default, 10.0 when setMapLevel sees rain, forced to 5.0
     * for cloud.
     */
    private var mMapLevel = 6.0

    //默认位置(用作点击）关注点定位之后的返回
    private var cityLocation: String? = DataObserver.currentCity.location
    /**
     * Non-dimming loading dialog shown during frame downloads; cancelling it, by the user or by
     * cancel() on a failed download, runs cancelDownloadMap.
     */
    private val mapLoadingDialog by lazy {
        LoadingDialog(this, R.layout.dialog_loading_layer).apply {
            ownerActivity = this@ForecastDetailsActivity
            window?.setDimAmount(0f)
            setOnCancelListener { cancelDownloadMap() }
            create()
        }
    }

    /**
     * Posted 300 ms after a radar layer loads so the axis jumps to the current time once the layer
     * has started.
     */
    private val updateAction = Runnable {
        //恢复到当前时间
        mDatabind.tavDetailTimeAxis.move2Now()
    }

    /**
     * Holds launch arguments in static fields, so they outlive the activity and are visible to the
     * next launch unless enter or enterNewTask overwrites them.
     */
    companion object {
        const val CODE_SEARCH_ADDRESS = 100
        const val TYPE_RADAR = 0
        const val TYPE_CLOUD = 1
        private var type: Int = 0
        private var defaultLonLat = ""
        private var defaultAddress = ""
        private var defaultLocation = ""
        private var lonLat = ""
        private var address = ""
        private var location: String? = null
        private var cdCode: String? = null

        /**
         * Non-null address and lonlat overwrite both the working and default values, while null
         * leaves the earlier ones in place; location and cdCode are always cleared, so initView
         * keeps the cityLocation taken from the current city. REORDER_TO_FRONT brings an existing
         * instance forward.
         */
        fun enter(context: Context?, type: Int, lonlat: String?, address: String?) {
            address?.let {
                this.address = address
                defaultAddress = address
            }
            lonlat?.let {
                lonLat = lonlat
                defaultLonLat = lonlat
            }
            this.location = null
            this.cdCode = null
            this.type = type
            val intent = Intent(context, ForecastDetailsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            context?.startActivity(intent)
        }

        /**
         * 注 有可能传入lonlat和address都是空的
         */
        fun enterNewTask(
                context: Context?, type: Int, lonlat: String?, address: String?, location: String? = null,
                cdCode: String? = null
        ) {
            address?.let {
                this.address = address
                defaultAddress = address
            }
            lonlat?.let {
                lonLat = lonlat
                defaultLonLat = lonlat
            }
            location?.let {
                defaultLocation = location
            }
            this.location = location
            this.cdCode = cdCode
            this.type = type
            val intent = Intent(context, ForecastDetailsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    override fun initView() {
        // With no coordinates from the caller, falls back to the app's current position and city
        // name.
        if (lonLat.isEmpty()) {
            lonLat = TrackUtils.getLatLonPoint(MyApplication.getNow_lon_lat()).toLonLatString()
            address = MyApplication.getNow_city_name()
        }
        // A location passed through enterNewTask replaces the current city's location for the
        // first weather request.
        if (!location.isNullOrEmpty()) {
            cityLocation = location!!
        }
        MyApplication.setActivity(this)
        // Registers before any map callback so download-end events for this FORECAST view reach
        // this screen.
        registerMapView()

        //初始化悬浮开关状态
        mDatabind.ivMapinfoSwitch.isChecked = MapArgument.getDetail(type).isMapInfoChecked

        mDatabind.ivLikeSwitch.isChecked = false

        setFullScreen()

        //根据加载出来的布局大小设置弹窗偏移
        initPopViewArg()

        //初始化短时预报图标
        initShortChart()

        //短时总开关监听
        val homeVM = ViewModelProvider(this).get(HomeVM::class.java)
        // Weather is requested only after the short-term config call completes; cityLocation must
        // be non-null here or the !! throws.
        homeVM.getWeatherShortImminentConfigCall {
            mViewModel.getNowWeatherData(location = cityLocation!!, adCode = cdCode)
        }
        mDatabind.mapView.setTyphoonOn(false)
    }

    private fun registerMapView() {
        MapModel.getInstance().register(MapModel.ViewType.FORECAST, mDatabind.mapView,
                object : MapModel.MapCallBack {
                    override fun onMapReady(type: MapModel.ViewType?) {}
                    override fun onMapDestroy(type: MapModel.ViewType?) {}
                    // The thread name is logged because this may run off the main thread, so all
                    // UI work is posted with runOnUiThread while the status is written at once.
                    override fun onMapDownloadEnd(type: MapModel.ViewType?, state: Int) {
                        super.onMapDownloadEnd(type, state)
                        if (type == MapModel.ViewType.FORECAST) {
                            log("FORECAST 下载结束 state=" + state + " (0成功  -1失败) " + Thread.currentThread().name)
                            //2 下载完成  3 下载失败
                            mapLoadingInfo?.status = if (state == 0) 2 else 3
                            runOnUiThread {
                                // dismiss() on success leaves mapLoadingInfo intact; cancel() on
                                // failure fires the dialog's cancel listener, which runs
                                // cancelDownloadMap and resets mapLoadingInfo.
                                if (state == 0) mapLoadingDialog.dismiss()
                                else mapLoadingDialog.cancel()
                                if (state == -1) showToast("地图数据下载失败")
                                mapLoadingInfo?.run {
                                    // Auto-plays after a good download if the user asked for it or
                                    // the layer is radar; the click flag is cleared either way so
                                    // one click plays once.
                                    if ((isClickDownload || ForecastDetailsActivity.type == TYPE_RADAR) && state == 0) mDatabind.tavDetailTimeAxis.play()
                                    isClickDownload = false
                                }
                                // Resumes a recording that startRecordScreen deferred until frames
                                // were downloaded; on failure the pending request is just dropped.
                                if (isWaitRecord) {
                                    isWaitRecord = false
                                    if (state == 0) startRecordScreen()
                                }
                            }
                        }
                    }
                })
    }


    override fun setObserver() {
        DataObserver.collectCityLiveData.observe(this
        ) {
            // Returns early because LiveData may deliver while the activity is closing.
            if (isFinishing || isDestroyed) return@observe
            if (type == 0) { //只有radar的时候显示关注点
                if (MapArgument.getDetail(type).isMapLikeChecked) mDatabind.mapView.updateLikeMarkList(it)
            }
        }

        // Axis data arrives after onMapInitSuccess asks for it; the axis type follows the layer,
        // then loadMap draws the layer at the chosen time.
        mViewModel.timeAxisData.observe(this) { entity ->
            mDatabind.tvAxisTimePop.visibility = View.VISIBLE
            mDatabind.ivAxisTimePopBg.visibility = View.VISIBLE
            if (type == TYPE_RADAR)
                mDatabind.tavDetailTimeAxis.setAxisType(TimeAxisView.AxisType.DETAIL_RADAR_AXIS, entity)
            else if (type == TYPE_CLOUD)
                mDatabind.tavDetailTimeAxis.setAxisType(TimeAxisView.AxisType.DETAIL_CLOUD_AXIS, entity)
            loadMap()
        }

        mViewModel.nowWeatherLiveData.observe(this) {
            setShortChartData()
            // A plain map tap has already placed the marker, so only other sources re-zoom; the
            // flag is consumed here.
            if (!mIsClickLocation) {
                setMapLevel()
            } else {
                mIsClickLocation = false
            }
        }
    }

    override fun setListener() {
        mDatabind.ivBack.onClick { back() }
        mDatabind.tvAddress.onClick {
            if (ClickUtils.isFastClick()) return@onClick
            // Opens the search screen for a result handled in onActivityResult, and copies the
            // shown address to the clipboard.
            openActivity(SearchLocationActivity::class.java, requestCode = CODE_SEARCH_ADDRESS)
            Utils.copy(getContext(), mDatabind.tvAddress.text.toString())
        }

        mDatabind.ivShare.onClick {
            // On Android 13 and later no storage permission is requested before recording; older
            // versions ask for WRITE_EXTERNAL_STORAGE first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                powerAlertHelper.show(arrayListOf()) {
                    startRecordScreen()
                }
            } else {
                powerAlertHelper.show(
                        mutableListOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                ) {
                    startRecordScreen()
                }
            }
        }
        mDatabind.ivDetailCloudIcon.setOnClickListener {
            CloudChartActivity.enter(this)
        }

        //悬浮图层选择监听
        mDatabind.ivMapinfoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            MapArgument.getDetail(type).isMapInfoChecked = isChecked
            mDatabind.mapView.setMapInfoChecked(isChecked)
            val tvToast = if (isChecked) {
                resources.getString(R.string.fo_detail_mapinfo_op)
            } else {
                resources.getString(R.string.fo_detail_mapinfo_cs)
            }
            showToast(tvToast)
        }

        //定位
        mDatabind.ivCurrentLocation.onClick {
            //雷达的定位进行地址初始化
            lonLat = defaultLonLat
            address = defaultAddress
            cityLocation = defaultLocation
            mDatabind.mapView.flyMapPositionWithLevel(lonLat, mMapLevel)
            if (type == TYPE_CLOUD) {
                //云图要去去掉定位针
                mDatabind.mapView.dismissLocationMark()
            }
            updateAddress()
            mViewModel.getNowWeatherData(
                    lonLat,
                    DataObserver.currentCity.adCode
            )
        }

        //滑动监听
        mDatabind.tavDetailTimeAxis.setOnTimeAxisCallback { type, time ->
            updateTimeAxis(type!!, time)
        }

        mDatabind.tavDetailTimeAxis.setOnTimeAxisRunningCallback(object : TimeAxisView.OnTimeAxisRunningCallback {
            // Status 1 (downloading) or a null mapLoadingInfo matches no branch, so taps during a
            // download do nothing beyond setting the flags.
            override fun onClickPlay(timeAxisView: TimeAxisView) {
                log("onClickPlay：" + mapLoadingInfo?.status.toString())
                isDownPlay = true
                mapLoadingInfo?.run {
                    this.isClickDownload = true
                    when (status) {
                        0, //未下载 点击下载
                        3  //取消下载、下载失败  点击再次下载
                        -> {
                            downloadData()
                        }
                        2  //下载完成  点击播放
                        -> {
                            mDatabind.tavDetailTimeAxis.play()
                        }
                    }
                }
            }

            override fun onAxisRunningStatus(isRunnig: Boolean) {
                mDatabind.mapView.setTimeAxisState(isRunnig)
            }
        })

        // Dragging the axis before frames exist starts a download; once downloaded, the map shows
        // the frame at the offset; during a download (status 1) nothing happens.
        mDatabind.tavDetailTimeAxis.setOnTimeAxisMoveCallback { offset, offsetSecond ->
            log("setOnTimeAxisMoveCallback offset=$offset  status=${mapLoadingInfo?.status.toString()}")
            isDownPlay = true
            when (mapLoadingInfo?.status) {
                0 //未下载 点击下载
                -> downloadData()
                2 //下载完成  点击播放
                -> mDatabind.mapView.setElementWithTime(offset, mDatabind.tavDetailTimeAxis)
                3 //取消下载、下载失败  点击再次下载
                -> downloadData()
            }
        }

        //超分图层说明
        mDatabind.tvSuperLayerTile.onClick {
            showDescDialog()
        }
        mDatabind.mapView.setOnMapListener(object : MyMapView.OnMapListener {
            // Only the FORECAST view matters; it fetches the download info keyed by the layer name
            // and asks for axis data, whose arrival triggers loadMap through the observer.
            override fun onMapInitSuccess(viewType: MapModel.ViewType) {
                if (MapModel.ViewType.FORECAST != viewType) return
                mDatabind.mapView.setIsobarOnChecked(false)
                var sType = if (type == TYPE_RADAR) "radar_color" else "satellite_color"
                mapLoadingInfo = mDatabind.mapView.getMapLoadingInfo(MapModel.ViewType.FORECAST, sType)
                when (type) {
                    TYPE_RADAR -> mViewModel.getRadarTimeAxisData()
                    TYPE_CLOUD -> mViewModel.getCloudTimeAxisData()
                }
                initMapView()
                if (mapLoadingInfo?.status == 0) when (type) {
                    TYPE_RADAR -> {
                    }
                    TYPE_CLOUD -> {
                    }
                }
            }

            override fun onWeatherLoadState(success: Boolean) {}
        })
        mDatabind.mapView.setOnMapClickListener(object : MyMapView.OnMapClickListener {
            // A null bean only refreshes the address label; otherwise the tapped point becomes the
            // working location and, on radar, gets a marker before weather is requested.
            override fun onMapClick(bean: CityBean?) {
                isLikeClick = false
                if (bean != null) {
                    mIsClickLocation = true
                    lonLat = bean.lonlat
                    address = bean.address
                    cityLocation = bean.location
                    if (type == TYPE_RADAR) mDatabind.mapView.showLocationMark(bean.lonlat)
                    mViewModel.getNowWeatherData(bean.lonlat, bean.adCode)
                }
                updateAddress()
            }

            // Matches the pin id against the lonlat of each followed city and stops at the first
            // match; it returns at once if the list is null. isLikeClick keeps setMapLevel from
            // moving the map away from the pin.
            override fun onLikeClick(id: String?, city: CityBean?) {
                mDatabind.mapView.dismissLocationMark()
                resetPopPosition()
                for (bean in DataObserver.collectCityLiveData.value ?: return) {
                    if (bean.lonlat == id) {
                        address = bean.cityName
                        updateAddress()
                        city?.let { lonLat = it.lonlat }
                        isLikeClick = true
                        cityLocation = lonLat
                        mViewModel.getNowWeatherData(
                                lonLat,
                                city?.adCode
                        )
                        break
                    }
                }
            }

            override fun onDisastersClick(type: Int, city: CityBean?) {}
            override fun onTfPointClick(tId: String?, yId: String?, pId: String?) {

            }
        })
        // The map reports a screen point for the selected spot so the card can be placed above it.
        mDatabind.mapView.setOnMapPoiPositionListener { x: Float, y: Float ->
            movePopPosition(
                x,
                y
            )
        }
        //关闭浮窗
        mDatabind.cardShort.ivBtnPopClose.setOnClickListener {
            mDatabind.rlDetailMapPop.visibility = View.INVISIBLE
            if (mDatabind.cardShort.lavShort.isAnimating)
                mDatabind.cardShort.lavShort.pauseAnimation()
        }

        // On start, playback restarts from the beginning and controls are hidden for the
        // recording; a null file means recording failed, so the controls stay hidden until the
        // user acts again.
        recordHelper.onStartRecordCallback { file->
            mIsPlayingBeforeRecord = mDatabind.tavDetailTimeAxis.isTimeAxisRunning()
            mDatabind.tavDetailTimeAxis.replay()
            setNotRecordViewVisible(false)
            if (file != null) showRecordDialog(file)
            else showToast("录屏失败")
        }
    }

    /**
     * Records at once only when frames are downloaded; otherwise it marks the request pending and
     * downloads, and the download-end callback calls back here. Status 1 or a null info does
     * nothing.
     */
    fun startRecordScreen() {
        when (mapLoadingInfo?.status) {
            2 ->  { //下载完成
                runOnUiThread {
                    mapLoadingDialog.dismiss()
                }
                val dialogTitle = if (type == TYPE_RADAR)
                    "降水雷达动画"
                else
                    "超级计算机-全球气象动画"
                recordHelper.startRecordScreen(dialogTitle)
            }
            3, 0 -> { //下载失败或未下载
                isWaitRecord = true
                downloadData()
            }
        }
    }

    /**
     * Sets status 1 before the request so play and drag handlers ignore input until the map
     * reports the download end. The range is the axis start and end formatted to the hour as
     * yyyyMMddHH; the layer name follows the type, and any other type reuses the stored name.
     */
    private fun downloadData() {
        runOnUiThread { mapLoadingDialog.show() }
        mapLoadingInfo?.status = 1 //下载中
        val startTime = TimeUtils.millis2String(mDatabind.tavDetailTimeAxis.startTime, "yyyyMMddHH")
        val endTime = TimeUtils.millis2String(mDatabind.tavDetailTimeAxis.endTime, "yyyyMMddHH")
        val meatType = when (type) {
            TYPE_RADAR -> "radar_color"
            TYPE_CLOUD -> "satellite_color"
            else -> mapLoadingInfo?.meatType
        }
        log("FORECAST 下载开始 参数：ec $meatType $startTime $endTime")
        mDatabind.mapView.downloadMapData("ec", meatType, startTime, endTime)
    }

    /**
     * Called from the dialog cancel listener, onStop and onDestroy; exceptions are printed and
     * swallowed, so repeated calls during teardown do not crash on them.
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

    /**
     * Looping makes axis playback wrap from the last frame to the first. Radar starts with the
     * card hidden until the first weather result places it; cloud removes the card from layout
     * entirely.
     */
    override fun initData() {
        updateAddress()

        mDatabind.tavDetailTimeAxis.loop(true)
        when (type) {
            TYPE_RADAR -> {
                mDatabind.rlDetailMapPop.visibility = View.INVISIBLE
                mDatabind.ivDetailCloudIcon.visibility = View.GONE
                mDatabind.tvSuperLayerTile.text = "降水雷达"
                mDatabind.tavDetailTimeAxis.setLoadingAxis("雷达短临正在绘制中，请稍后再试") { showNetWorkToast() }
            }
            TYPE_CLOUD -> {
                mDatabind.rlDetailMapPop.visibility = View.GONE
                mDatabind.tvSuperLayerTile.text = "云图"
                mDatabind.tavDetailTimeAxis.setLoadingAxis("云图正在绘制中，请稍后再试") { showNetWorkToast() }
            }
            else -> {
            }
        }
    }

    private fun showNetWorkToast() {
        mDatabind.rlForcastToast.visibility = View.VISIBLE
        mDatabind.layToastView.toastInfo.text = "网络连接异常,请检查网络设置"
        // The banner hides itself after 2000 ms.
        mDatabind.rlForcastToast.postDelayed({
            mDatabind.rlForcastToast.visibility = View.GONE
        }, 2000)
    }

    //加载地图
    private fun initMapView() {
        // Applies the stored per-type map settings before any layer is loaded.
        MapArgument.getDetail(type).apply {
            mDatabind.mapView.setWeatherCover(isWeatherCover)
            mDatabind.mapView.setMapInfoChecked(isMapInfoChecked)
            mDatabind.mapView.setMapForecastChecked(isMapForecastChecked)
            mDatabind.mapView.setMapMode(mode)
            mDatabind.mapView.setMapType(type)
        }
    }

    private fun loadMap() {
        // Clears the pin flag so the next weather result may re-zoom the map.
        isLikeClick = false
        mDatabind.mapView.setKeyCoverNowNull()
        mTimePoint = getNowTime()

        when (type) {
            TYPE_RADAR -> {
                mDatabind.mapView.loadRadarLayer(mTimePoint)
                // Radar flies to the location with animation at the current level; cloud fixes
                // level 5.0 and jumps there without a marker.
                mDatabind.tavDetailTimeAxis.postDelayed(updateAction, 300)
                mDatabind.mapView.flyMapPositionWithLevel(lonLat, mMapLevel)
            }
            TYPE_CLOUD -> {
                mMapLevel = 5.0
                mDatabind.mapView.loadCloudLayer(mTimePoint)
                mDatabind.mapView.setMapPositionWithLevel(lonLat, mMapLevel)
                mDatabind.mapView.dismissLocationMark()
            }
            else -> {

            }
        }
        mDatabind.mapView.setMapMarkerChecked(
                MapArgument.getDetail(type).isMapMarkerChecked,
                null
        )
        mDatabind.mapView.setMapParticleChecked(MapArgument.getDetail(type).isMapParticleChecked)
    }

    /**
     * Starts from the device clock; when the axis series has at least 10 entries, the entry read
     * at index 10 through the get extension (null fallback) is parsed as yyyyMMddHHmm and replaces
     * it. A null or empty entry keeps the clock value.
     */
    private fun getNowTime(): Long {
        var nowTime = System.currentTimeMillis()
        val length: Int = mViewModel.timeAxisData.value?.timeSeries?.size ?: 0
        if (length >= 10) {
            val itemTime: String? = mViewModel.timeAxisData.value?.timeSeries?.get(10, null)
            if (!itemTime.isNullOrEmpty()) {
                nowTime = TimeUtils.string2Millis(itemTime, "yyyyMMddHHmm")
                LogUtil.d("getNowTime-->==$itemTime")
            }
        }
        return nowTime
    }

    /**
     * 根据天气类型级别级别
     */
    private fun setMapLevel() {
        // Cloud keeps its fixed level. weatherText must not return null or the !! throws.
        if (type == TYPE_CLOUD) return
        val resultBean = mViewModel.nowWeatherLiveData.value
        val weatherDesc = WeatherInfoManagerUtil.weatherText(resultBean?.weaCode)!!
        // Any description containing the rain character zooms to 10.0; any other weather zooms to
        // 6.0.
        mMapLevel = if (weatherDesc.contains("雨")) {
            10.0
        } else {
            6.0
        }
        // Moves the map only after init and not for pin taps; the level is still stored for later
        // re-centring.
        if (mDatabind.mapView.isMapInitSuccess && !isLikeClick) {
            Log.i(
                    TAG, "weatherDesc = " + weatherDesc + " , " +
                    "mMapLevel = " + mMapLevel
            )
            mDatabind.mapView.setMapPositionWithLevel(lonLat, mMapLevel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Page tracking start here is paired with PageEnd in onPause under the same page key.
        MobclickAgentUtil.PageStart(getContext(), "supercomputer_details_page1")
        mDatabind.mapView.resume()
    }

    private fun updateAddress() {
        mDatabind.tvAddress.text = address
    }

    /**
     * 录屏对话框
     */
    private fun showRecordDialog(file: File) {
        val binding = binding<DialogScreenRecordBinding>(R.layout.dialog_screen_record)
        binding.dialogClose.onClick { recordDialog?.dismiss() }
        // 100 / (8000 / 1000) in integer math is 100 / 8 = 12, so each one-second tick adds 12 to
        // the progress bar over the eight-second countdown.
        val interval = (100 / (8000L / 1000)).toInt()
        countDownTimer = timer(
                total = 8000,
                interval = 1000,
                tickBlock = { binding.progressBar.progress += interval; false },
                finishBlock = {
                    recordDialog?.dismiss()
                    showShareVideoDialog(file)
                }
        ).start()
        // Closes any earlier record dialog before replacing the reference, so its dismiss listener
        // still runs.
        recordDialog?.dismiss()
        recordDialog = AlertDialog.Builder(getActivity())
                .setView(binding.root)
                .create()
                .apply {
                    // Every way of closing, by timer, close button or releaseRecord, ends the
                    // recording and restores the controls; playback stops only if it was not
                    // running before recording.
                    setOnDismissListener {
                        countDownTimer?.cancel()
                        recordHelper.stopRecordScreen()
                        setNotRecordViewVisible(true)
                        if (!mIsPlayingBeforeRecord) {
                            mDatabind.tavDetailTimeAxis.stopPlay()
                        }
                    }
                    // The dialog cannot be cancelled by back or outside touch, so the close button
                    // or the timer is the only way out.
                    window?.decorView?.visibility = View.INVISIBLE

                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                    setHorizontalFill()
                }
    }

    /**
     * 分享/保存录屏 对话框
     */
    private fun showShareVideoDialog(file: File) {

        val binding = binding<DialogShareVideoBinding>(R.layout.dialog_share_video)
        binding.dialogClose.onClick {
            shareVideoDialog?.dismiss()
        }
        // Playback starts after a short delay, 150 ms above Android 10 and 300 ms otherwise, once
        // the dialog view exists.
        val timeOut = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) 150L else 300L
        // Shared by the delayed start, the replay tap and the dismiss listener, so each new player
        // replaces the last and dismiss releases whichever is current.
        var exoPlayer: SimpleExoPlayer? = null
        binding.root.postDelayed({
            exoPlayer = recordHelper.startPlay(binding.videoView, file, loop = true)
        }, timeOut)

        binding.tvShareSave.onClick {
            shareVideoDialog?.dismiss()
            val result = recordHelper.saveLocal(file)
            if (result) showToast("已保存") else showToast("保存失败")
        }

        resources.getDrawable(R.drawable.share_dialog_local).apply {
            // setCompoundDrawables uses the drawable's own bounds, so each icon is sized to 52 dp
            // square first.
            setBounds(0, 0, DisplayUtils.dp2px(this@ForecastDetailsActivity, 52F), DisplayUtils.dp2px(this@ForecastDetailsActivity, 52F))
        }.run {
            binding.tvShareSave.setCompoundDrawables(null, this, null, null)
        }
        binding.clBody.onClick {
            //重新播放录屏
            exoPlayer?.release()
            exoPlayer = recordHelper.startPlay(binding.videoView, file, loop = true)
        }

        resources.getDrawable(R.drawable.share_dialog_haoyou).apply {
            setBounds(0, 0, DisplayUtils.dp2px(this@ForecastDetailsActivity, 52F), DisplayUtils.dp2px(this@ForecastDetailsActivity, 52F))
        }.run {
            binding.tvShareFriend.setCompoundDrawables(null, this, null, null)
        }

        // The two share buttons differ only in the last argument passed to ShareUtils.shareVideo,
        // 0 here and 1 below.
        binding.tvShareFriend.onClick {
            shareVideoDialog?.dismiss()
            val title = if (type == TYPE_RADAR)
                "降水雷达动画"
            else
                "超级计算机-全球气象动画"
            val content = if (type == TYPE_RADAR) "降水雷达动画" else "全球气象动画"
            ShareUtils.shareVideo(file, title, content, 0)
        }

        binding.tvShareCircle.onClick {
            shareVideoDialog?.dismiss()
            val title = if (type == TYPE_RADAR)
                "降水雷达动画"
            else
                "超级计算机-全球气象动画"
            val content = if (type == TYPE_RADAR) "降水雷达动画" else "全球气象动画"
            ShareUtils.shareVideo(file, title, content, 1)
        }

        shareVideoDialog?.dismiss()
        shareVideoDialog = AlertDialog.Builder(getActivity())
                .setView(binding.root)
                .create()
                .apply {
                    setOnDismissListener {
                        exoPlayer?.release()
                    }
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                    setHorizontalFill()
                }
    }

    /**
     * INVISIBLE keeps the views' layout space, so the screen does not shift while recording.
     */
    private fun setNotRecordViewVisible(visible: Boolean) {
        mDatabind.ivShare.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        mDatabind.titleLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        mDatabind.ivCurrentLocation.visibility =
                if (visible) View.VISIBLE else View.INVISIBLE
        mDatabind.ivMapinfoSwitch.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 云图和雷达的时间滑动都最终到了这里
     */
    private fun updateTimeAxis(type: TimeAxisView.AxisType, value: Long) {
        // The time label updates even before map init; after that, downloaded frames are used when
        // present and a single layer is loaded otherwise.
        mTimePoint = value
        mDatabind.tvAxisTimePop.text = TimeAxis.mill2Date(value, "MM-dd HH:mm")
        if (!mDatabind.mapView.isMapInitSuccess) return
        if (mapLoadingInfo != null && mapLoadingInfo!!.status == 2) {
            mDatabind.mapView.setElementWithTime(value)
        } else when (type) {
            TimeAxisView.AxisType.DETAIL_CLOUD_AXIS -> mDatabind.mapView.loadCloudLayer(value)
            TimeAxisView.AxisType.DETAIL_RADAR_AXIS -> mDatabind.mapView.loadRadarLayer(value)
            else -> {
            }
        }
    }

    /**
     * Builds the description entry for the current layer; only radar sets a unit and image name.
     */
    private fun showDescDialog() {
        SuperDescDialog(this).apply {
            setCanceledOnTouchOutside(true)
            val layer = SuperLayerDataBean.LayerEntity()
            when (type) {
                TYPE_RADAR -> {
                    layer.desc = "雷达效果由看天团队根据多普勒雷达数据经滤波、拼图、绘图、外推制作完成。"
                    layer.title = "降水雷达"
                    layer.unit = "dbz"
                    layer.detimg = "forecast_detail_radar_tp"
                }
                TYPE_CLOUD -> {
                    layer.title = "云图"
                    layer.desc = "云图效果由看天团队根据葵花8号卫星B03、B13通道信息，重新渲染制作完成。云图全部加载完毕后播放效果最佳。"
                }
            }
            setItem(layer)
            show()
        }
    }

    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mPopOffsetY = 0

    private fun initPopViewArg() {
        mDatabind.layForcastCon.post {
            mScreenWidth = mDatabind.layForcastCon.width
            mScreenHeight = mDatabind.layForcastCon.height
            // Scales a 150-pixel offset against a 2150-pixel reference height, rounded: a height
            // of 2150 gives 150, and 1075 gives 300.5, truncated to 300.
            mPopOffsetY = (150 * (2150f / mScreenHeight) + 0.5f).toInt()
        }
    }

    /**
     * Centres the card horizontally and puts its bottom mPopOffsetY above the vertical middle.
     * With width 1080, card 600, height 2150, offset 150 and card height 400, it gets x 240 and y
     * 1075 - 150 - 400 = 525. Posting waits for the newly visible card to be measured.
     */
    private fun resetPopPosition() {
        if (type == TYPE_CLOUD) return
        mDatabind.rlDetailMapPop.visibility = View.VISIBLE
        mDatabind.rlDetailMapPop.post {
            val w = mDatabind.rlDetailMapPop.width
            val h = mDatabind.rlDetailMapPop.height
            val x = (mScreenWidth - w) / 2
            val y = mScreenHeight / 2 - mPopOffsetY - h
            updatePopLayout(x, y)
        }
    }

    /**
     * Centres the card on the tapped x and puts its bottom mPopOffsetY above y; for x 540 and card
     * width 600, 540 - 300 - 0.5 truncates to 239.
     */
    private fun movePopPosition(x: Float, y: Float) {
        mDatabind.rlDetailMapPop.post {
            val w = mDatabind.rlDetailMapPop.width
            val h = mDatabind.rlDetailMapPop.height
            updatePopLayout((x - w / 2 - 0.5f).toInt(), (y - 0.5f - h - mPopOffsetY).toInt())
        }
    }

    /**
     * The card is placed by margins, so its parent must be a ConstraintLayout for the cast to
     * hold; cloud never moves it.
     */
    private fun updatePopLayout(x: Int?, y: Int?) {
        if (type == TYPE_CLOUD) return
        val layoutParams = mDatabind.rlDetailMapPop.layoutParams
        val lp = layoutParams as ConstraintLayout.LayoutParams
        if (x != null && y != null) {
            lp.marginStart = x
            lp.topMargin = y
            mDatabind.rlDetailMapPop.layoutParams = lp
        }
    }

    private fun initShortChart() {
        val chart: LineChart = mDatabind.cardShort.shortChart
        ShortChartHelper.init(chart)
    }

    private fun setShortChartData() {
        // Returns without change until a weather result exists.
        val resultBean: WeatherFactsBean.ResultBean = mViewModel.nowWeatherLiveData.value ?: return
        val isQueryRain = resultBean.nc_series.isNotEmpty()
        var totalNum = 0.0
        for (f in resultBean.nc_series) {
            totalNum += f.toDouble()
        }
        // The series sum divided by 60, with a floor of 0.1: a sum of 30 shows 0.5, and all zeros
        // or an empty series show 0.1, while an empty series also hides the rain row and chart.
        var rainVol = max((totalNum) / 60.0, 0.1)
        with(mDatabind.cardShort) {
            tvShortMsg.text = resultBean.nc_message
            tvAdress.text = address
            tvRainVol.text = NumberUtils.format(rainVol, 1)
            llRain.setVisible(isQueryRain)
            clChart.setVisible(isQueryRain)
            if (!TextUtils.isEmpty(resultBean.nc_message)) {
                // When the message mentions both rain and snow, the snow label wins because it is
                // set last; with neither, the label keeps its earlier text.
                if (resultBean.nc_message.contains("雨")) {
                    forecastDetail2HourPrecipitationTv.text = "2小时降雨量:"
                }
                if (resultBean.nc_message.contains("雪")) {
                    forecastDetail2HourPrecipitationTv.text = "2小时降雪量:"
                }
            }
        }
        ShortChartHelper.setForecastData(mDatabind.cardShort.shortChart, resultBean, true)
        setShortAnim(resultBean)
        // The card's size may change with the new data, so it is re-centred after filling.
        resetPopPosition()
    }

    private fun setShortAnim(resultBean: WeatherFactsBean.ResultBean) {
        // Type 0 means no special weather, so the animation is stopped and hidden; a null
        // animation name leaves the view visible but not playing.
        val exceptionWeatherType = WeatherHelper.getExceptionWeatherType(resultBean)
        mDatabind.cardShort.lavShort.apply {
            if (exceptionWeatherType == 0) {
                cancelAnimation()
                this.setVisible(false)
            } else {
                this.setVisible(true)
                val newShortAnimName = WeatherHelper.getShortAnimName(exceptionWeatherType, false)
                if (newShortAnimName != null) {
                    if (this@ForecastDetailsActivity.shortAnimName != newShortAnimName) { //保证切换动画
                        this@ForecastDetailsActivity.shortAnimName = newShortAnimName
                        setImageAssetsFolder("home_short/$newShortAnimName/images")
                        setAnimation("home_short/$newShortAnimName/data.json")
                    }
                    playAnimation()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.PageEnd(getContext(), "supercomputer_details_page1")
        mDatabind.mapView.pause()
    }

    override fun onStop() {
        super.onStop()
        // Recording and downloads stop whenever the screen leaves the foreground, and onDestroy
        // repeats both, since each step tolerates a second call.
        releaseRecord()
        cancelDownloadMap()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelDownloadMap()
        releaseRecord()
        mDatabind.cardShort.lavShort.clearAnimation()
    }

    private fun releaseRecord() {
        // Stops recording before dismissing the record dialog, whose listener also stops it and
        // restores the controls.
        recordHelper.stopRecordScreen()
        recordDialog?.dismiss()
        shareVideoDialog?.dismiss()
        countDownTimer?.cancel()
        recordHelper.onDestroy()
    }

    override fun finish() {
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the search request is handled here; any other result goes to the record helper. The
        // coordinates also become cityLocation, and the map re-centres at the current level before
        // new weather is fetched.
        if (requestCode == CODE_SEARCH_ADDRESS) {
            if (data != null) {
                lonLat = data.getStringExtra("lonlat").toString()
                address = data.getStringExtra("name").toString()
                mDatabind.mapView.setMapPositionWithLevel(lonLat, mMapLevel)
                updateAddress()
                cityLocation = data.getStringExtra("lonlat").toString()
                cdCode = data.getStringExtra("adCode").toString()
                mViewModel.getNowWeatherData(
                        location = cityLocation!!,
                        adCode = cdCode
                )
            }
        } else recordHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Pauses the map and destroys the axis, then lets MapModel release the shared map view and
     * finish the activity.
     */
    private fun back() {
        if (isUserExitActivity) return
        isUserExitActivity = true
        mDatabind.mapView.pause()
        mDatabind.tavDetailTimeAxis.destroy()
        MapModel.getInstance().releaseMapViewThenFinish(this)
    }

    private fun getPoiWeather(lonLat: String) {
        // formatLocation yields longitude at index 0 and latitude at index 1, which LatLonPoint
        // takes in latitude-longitude order; the reverse-geocoded city then drives a weather
        // request.
        val res: DoubleArray = MapViewHolder.formatLocation(lonLat)
        LocationHelper.reGeocodeQuery(LatLonPoint(res[1], res[0]),
                object : LocationHelper.Callback {
                    override fun onStart() {}
                    override fun onFinish(status: Int) {}
                    override fun onResult(bean: CityBean) {
                        mViewModel.getNowWeatherData(
                                location = bean.location, adCode = bean.adCode
                        )
                    }
                })
    }


}
