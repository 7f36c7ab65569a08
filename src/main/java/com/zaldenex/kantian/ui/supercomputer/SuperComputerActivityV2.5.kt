package com.zaldenex.kantian.ui.supercomputer

import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.tencent.mmkv.MMKV
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.HistoryTaifengSelectSingleton
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.dialog.ColorRangeSettingDialog
import com.zaldenex.kantian.dialog.DialogSuperMapDesc
import com.zaldenex.kantian.dialog.SuperComputerMapDialog
import com.zaldenex.kantian.dialog.TaifengModeDialog
import com.zaldenex.kantian.dialog.TaifengShareDialog
import com.zaldenex.kantian.dialog.TfColorSampleDialog
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.model.MapArgument
import com.zaldenex.kantian.model.MapModel
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.map.MyMapView
import org.jetbrains.anko.sdk27.coroutines.onClick

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {
    private var colorRangeSettingDialog: ColorRangeSettingDialog? = null

    private var isIconClear: Boolean = false
    private var loadRadarData: Boolean = false
    private var mCurrentLayerId: Int? = null

    private var mIsClickLocation: Boolean = false
    private var mTabIndex = 0
    private var mapLoadingInfo: MapLoadingInfo? = null
    private var superMapDialog: SuperComputerMapDialog? = null
    private var timeAxisType = 0
    private var dataUpdateTime = ""
    private var computerType: String? = null
    var taiFeiType = 0

    private var meteType: String? = null
    private var clickPoint: String? = null
    private var clickPointYID: String? = null
    private var clickPointTID: String? = null

    /**
     * These live in the companion, so they are shared by every instance of this activity and
     * outlive any single one. A new instance starts with the last tapped point and address.
     */
    companion object {
        private var defaultLonLat = ""
        private var defaultAddress = ""
        private var lonLat = ""
        private var address = ""

        private var loaction = ""
    }

    override fun setListener() {
        mDatabind.imgTaifengDetailClose.onClick {
            mDatabind.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
        mDatabind.imgSuperMapOut.onClick {
            MobclickAgentUtil.Event(
                this@SuperComputerActivityV2.context,
                "earth_back_button_click",
                "earth_back_button_click"
            )
            back()
        }

        mDatabind.includeFunction.linMapSearch.onClick {
            // Repeated taps within the fast-click window are ignored, so only one search screen
            // opens.
            if (ClickUtils.isFastClick()) return@onClick

            MobclickAgentUtil.Event(this@SuperComputerActivityV2.activity, "search_button_click","search_button_click")
            openActivity(SearchLocationActivity::class.java, 100)
        }
        mDatabind.includeFunction.linShare.onClick {
            MobclickAgentUtil.Event(this@SuperComputerActivityV2, "share_button_click", "earthpage")
            // Only the typhoon layer builds its share image from a map snapshot. Other layers use
            // the generic share dialog.
            if (mCurrentLayerId == 35) {
                mDatabind.mapView.snapShot {
                    // The coordinatorLayout bitmap is drawn over the map snapshot at offset 0,0,
                    // so the overlay only lines up if both share the same origin.
                    val bitmap = BitmapUtils.overBitmap(it, BitmapUtils.viewToBitmap(mDatabind.coordinatorLayout,0),0,0)
                    // The last argument is true only when the active list has a non-null, empty
                    // datas. A null value or null datas passes false.
                    TaifengShareDialog(this@SuperComputerActivityV2.context, bitmap, mViewModel.getTaifengInfoActiveBean().value?.datas?.isEmpty() == true).apply {
                        show()
                    }.updateView()
                }
            }else{
                showShareDialog()

            }
        }
        mDatabind.includeFunction.relatSelectType.onClick {
            // Same guard as the search button, so rapid taps do not stack dialogs.
            if (ClickUtils.isFastClick()) return@onClick
            setEvent("earth_layer_button_click","earth_layer_button_click")
            // The dialog is built once and reused for the life of the activity, so the callback
            // passed on the first build stays in force. relatMoreMode builds the same field with a
            // callback that skips getWeatherLayerTime(), and whichever button is tapped first
            // decides which callback runs later.
            if (superMapDialog == null) {
                superMapDialog = SuperComputerMapDialog(
                    this@SuperComputerActivityV2.context,
                    dataUpdateTime,
                    computerType,
                    isVipUser()) {
                    mapLoadingInfo?.setStatus(0)
                    // dataMode takes the value even when it is null, but computerType keeps its
                    // last value on null. The two can then differ.
                    WeatherLayerModel.getInstance().superSelectedItem.dataMode = it
                    it?.let { computerType = it }
                    AppCache.superComputerType = computerType
                    getWeatherLayerTime()
                    val item: SuperLayerDataBean.LayerEntity =
                        WeatherLayerModel.getInstance().superSelectedItem
                    updateLayer(item)
                }
                // Closing the layer dialog always leads on to tf3DModeDialog().
                superMapDialog!!.setOnDismissListener{
                    tf3DModeDialog()
                }
            }
            // Type and update time are pushed on every open because the reused dialog otherwise
            // keeps the values from when it was built.
            superMapDialog!!.setCurrentType(computerType)
            superMapDialog!!.setMode(dataUpdateTime)
            superMapDialog!!.show()
            // Layer time is requested again after each open, in addition to the request inside the
            // selection callback.
            getWeatherLayerTime()
        }
        mDatabind.includeFunction.linMapmode.onClick {
            val layer = WeatherLayerModel.getInstance().superSelectedItem
            // `&&` binds tighter than `||`, so this returns for layer 35 only in taiFeiType 1, and
            // for layer 28 in every mode.
            if (layer.id == 35 && taiFeiType == 1 || layer.id == 28) {
                return@onClick
            }
            setEvent("earth_view_button_click","earth_view_button_click")
            changeMapMode()
        }
        mDatabind.includeFunction.linCurrentLocation.onClick {
            MobclickAgentUtil.Event(this@SuperComputerActivityV2.activity, "return_position_button_click","return_position_button_click")
            // Returning to the current position drops any tapped point in favour of the stored
            // defaults.
            lonLat = defaultLonLat
            address = defaultAddress
            move2Location(true)
            updateAddress()
        }
        mDatabind.mapView.setOnMapListener(object : MyMapView.OnMapListener {
            override fun onMapInitSuccess(viewType: MapModel.ViewType) {
                LogUtil.d("地图=============onMapInitSuccess")
                when (viewType) {
                    MapModel.ViewType.SUPER_COMPUTER -> {
                        // The super map pop appears 500 ms after init rather than at once.
                        mDatabind.linSuperMapPop.postDelayed({
                            mDatabind.linSuperMapPop.visibility = View.VISIBLE
                        }, 500)
                        initMapView()

                        val layerData = WeatherLayerModel.getInstance().superSelectedItem
                        addHistoryItem(layerData.id.toString())
                        // Layers 10 and 34 use the four-tab bar with the 08 time. Layer 28 uses
                        // the cloud axis. Layer 35 branches on taiFeiType. Every other layer uses
                        // the bottom time view.
                        when (layerData.id) {
                            10,34 -> {
                                mDatabind.mapView.setTyphoonOn(false)
                                mDatabind.includeFunction.linTab4.visibility = View.VISIBLE
                                mDatabind.includeFunction.superComputerBottomTimeView.visibility = View.GONE
                                setBottom4Tabs()
                                loadWeatherMap(
                                    layerData,
                                    mDatabind.includeFunction.superComputerBottomTimeView.get08Time()
                                )
                                mDatabind.includeFunction.colorRangeProgressBar.updateView()
                            }
                            28 -> {
                                mDatabind.mapView.setTyphoonOn(false)
                                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.VISIBLE
                                mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
                                getCloudData()
                            }
                            35 -> { //显示台风图层
                                setMapLevel()
                                LogUtil.d("地图=============请求台风事件轴数据")
                                mDatabind.mapView.setTyphoonOn(true)
                                // taiFeiType picks the typhoon sub-mode. 0 loads the radar time
                                // axis, 1 loads cloud data, and 2, 3 and 4 load layer entities 2,
                                // 4 and 3 with dataMode "ec". This mapping must stay the same as
                                // in tvRain, tvPur and tvWind.
                                if(taiFeiType == 0){
                                    mViewModel.getRadarTimeAxisData()
                                }
                                if(taiFeiType == 1){
                                    getCloudData()
                                }
                                mViewModel.getActiveTaifengList()
                                // Radar and cloud modes start without a location mark. Modes 2 to
                                // 4 show it at lonLat below.
                                if (taiFeiType == 0 || taiFeiType == 1){
                                    mDatabind.mapView.dismissLocationMark()
                                }
                                if (taiFeiType == 2){
                                    mDatabind.rlSuperMapPop.isClosed = false
                                    taiFengSelectType()
                                    mDatabind.mapView.showLocationMark(lonLat)

                                    // Same load as the tvRain handler for mode 2. Keep the entity
                                    // id, dataMode and time source in step with it.
                                    val layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(2)
                                    layerEntity.dataMode = "ec"
                                    loadWeatherMap(layerEntity, mDatabind.includeFunction.superComputerTimeAxisTv3.getSelectTime(),1)
                                    mDatabind.includeFunction.colorRangeProgressBarTf.updateViewByLayerEntity(layerEntity)
                                }else if (taiFeiType ==3){
                                    mDatabind.rlSuperMapPop.isClosed = false
                                    mDatabind.mapView.showLocationMark(lonLat)
                                    val layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(4)
                                    layerEntity.dataMode = "ec"
                                    loadWeatherMap(layerEntity, mDatabind.includeFunction.superComputerTimeAxisTv3.getSelectTime(),1)
                                    taiFengSelectType()
                                    mDatabind.includeFunction.colorRangeProgressBarTf.updateViewByLayerEntity(layerEntity)
                                }else if (taiFeiType ==4){
                                    mDatabind.rlSuperMapPop.isClosed = false
                                    mDatabind.mapView.showLocationMark(lonLat)
                                    val layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(3)
                                    layerEntity.dataMode = "ec"
                                    loadWeatherMap(layerEntity, mDatabind.includeFunction.superComputerTimeAxisTv3.getSelectTime(),1)
                                    taiFengSelectType()
                                    mDatabind.includeFunction.colorRangeProgressBarTf.updateViewByLayerEntity(layerEntity)
                                }
                            }
                            else -> {
                                mDatabind.mapView.setTyphoonOn(false)
                                mDatabind.includeFunction.linTab4.visibility = View.GONE
                                mDatabind.includeFunction.superComputerBottomTimeView.visibility = View.VISIBLE
                                initTimeAxix(layerData)
                                loadWeatherMap(
                                    layerData,
                                    mDatabind.includeFunction.superComputerBottomTimeView.getSelectTime(),
                                    if (timeAxisType == 2) 2 else 1
                                )
                                mDatabind.includeFunction.colorRangeProgressBar.updateView()
                            }
                        }
                        // loaction is only set by a tap in typhoon radar mode. The V2 mark appears
                        // only when that value is non-empty and the cached flag is on.
                        if (loaction.isNotEmpty() && AppCache.islocationMark) {
                            mDatabind.mapView.showLocationMarkV2(loaction)
                        }
                        loadMap()
                        sunOnOrOff()
                    }

                }
            }

            override fun onWeatherLoadState(state: Boolean) {

            }

        })

        mDatabind.mapView.setOnMapPoiPositionListener { x, y ->
            LogUtil.d("setOnMapPoiPositionListener$x==$y")
            // Cloud mode hides the mark instead of moving a pop. Radar mode positions its pop
            // through movePopPosition, and every other case uses movePopPosition1.
            if (mCurrentLayerId == 35 && taiFeiType == 1) {
                mDatabind.mapView.dismissLocationMark()
            } else {
                if (mCurrentLayerId == 35 && taiFeiType == 0) {
                    movePopPosition(x, y)
                } else {
                    movePopPosition1(x, y)
                }
            }
        }

        mDatabind.cardShort.ivBtnPopClose.setOnClickListener {
            // INVISIBLE keeps the pop's space in the layout. The animation is paused so it does
            // not keep running while hidden.
            mDatabind.rlDetailMapPop.visibility = View.INVISIBLE
            if (mDatabind.cardShort.lavShort.isAnimating) {
                mDatabind.cardShort.lavShort.pauseAnimation()
            }
        }

        mDatabind.mapView.setOnMapClickListener(object : MyMapView.OnMapClickListener {
            override fun onMapClick(cityBean: CityBean?) {
                // lonLat and address update for any non-null tap before the mode branches. The
                // detail and disaster buttons therefore use the last tapped point even in cloud
                // mode, where the mark is dismissed.
                cityBean?.let {
                    lonLat = cityBean.lonlat
                    address = cityBean.address
                }
                // In typhoon radar mode the tap opens the detail pop and fetches current weather.
                // Nothing happens when cityBean is null.
                if (mCurrentLayerId == 35 && taiFeiType == 0) {
                    cityBean?.let {
                        mIsClickLocation = true
                        mDatabind.rlDetailMapPop.visibility = View.VISIBLE
                        loaction = it.location
                        mDatabind.mapView.showLocationMark(it.lonlat)
                        mViewModel.getNowWeatherData(it.lonlat, cityBean.adCode)
                    }
                } else {
                    if (mCurrentLayerId == 35 && taiFeiType == 1){
                        mDatabind.mapView.dismissLocationMark()
                    }else{
                        mDatabind.mapView.showLocationMark(lonLat)
                        mDatabind.rlSuperMapPop.isClosed = false
                        // For layers 22 and 23, a tap where checkLandStatus returns false closes
                        // the pop window right after it was reopened above.
                        if (mCurrentLayerId == 22 || mCurrentLayerId == 23) {
                            cityBean?.let {
                                if (!mDatabind.mapView.checkLandStatus(cityBean.lon.toDouble(),cityBean.lat.toDouble())){
                                    //海洋上
                                    mDatabind.rlSuperMapPop.closePopWindow()
                                }

                            }

                        }
                        // With icons cleared, the location mark is hidden but the pop stays
                        // visible.
                        if (isIconClear) {
                            mDatabind.mapView.dismissLocationMark()
                            mDatabind.rlSuperMapPop.setVisible(true)
                        }
                    }
                }
            }

            // Type 1 opens disaster details for the tapped point and type 2 opens CatcherActivity.
            // Other types and null cityBean do nothing.
            override fun onDisastersClick(type: Int, cityBean: CityBean?) {
                cityBean?.let {
                    when (type) {
                        1 -> DisasterActivity.enter(
                            this@SuperComputerActivityV2.context,
                            it.lonlat,
                            cityBean.address,
                            1
                        )
                        2 -> CatcherActivity.enter(this@SuperComputerActivityV2.context)
                    }
                }

            }

            override fun onTfPointClick(tId: String?, yId: String?, pId: String?) {
                // Ids are joined in descending order. For example {2101, 2203} gives "2203,2101".
                val taifengIds =
                    HistoryTaifengSelectSingleton.allData.sorted().reversed()
                        .joinToString(",")
                getTaifengdeTailsList(taifengIds)
                // Points on the "REAL" track keep the bare point id. Every other track gets a
                // prefix, so yId "X" and pId "5" give "X_5". When pId is null, clickPoint,
                // clickPointYID and clickPointTID all keep their previous values. A null yId or
                // tId only leaves its own field unchanged.
                pId?.let { pointId ->
                    if (yId == "REAL") {
                        clickPoint = pointId
                    } else {
                        clickPoint = "${yId}_$pointId"
                    }
                    yId?.let {
                        clickPointYID = it
                    }
                    tId?.let {
                        clickPointTID = it
                    }

                }
            }
            /**
             * 点击收藏接口
             */
            override fun onLikeClick(cityId: String?, cityBean: CityBean?) {}
        })

        mDatabind.rlSuperMapPop.setOnDetailClickListener {
            MobclickAgentUtil.Event(context, "details_button_click","details_button_click")
            showTimeSeriesDialog(lonLat, address)
        }
        mDatabind.rlSuperMapPop.setOnDisasterClickListener {
            DisasterActivity.enter(
                this@SuperComputerActivityV2.context,
                lonLat,
                address,
                1
            )
        }
        //录屏回调
        recordHelper.onStartRecordCallback {
            hideIcon()

            // Recording starts from a screen with icons hidden and the time view downloading and
            // playing. The particle flag is then restored from the saved argument.
            mDatabind.includeFunction.superComputerBottomTimeView.startDownMapAndPlay()
            setNotRecordViewVisible(false)
            mDatabind.mapView.setMapParticleChecked(
                MapArgument.getSuperComputer().isMapParticleChecked
            )
            // A null result means the recording failed, and the user gets a toast instead of the
            // record dialog.
            if (it != null) {
                showRecordDialog(it)
            } else {
                showToast("录屏失败")
            }
        }
        mDatabind.includeFunction.linIconClear.setOnClickListener {
            MobclickAgentUtil.Event(activity, "clear_screen_button_click","clear_screen_button_click")
            hideIcon()
        }
        mDatabind.includeFunction.relatClearScreen.setOnClickListener {
            showIcon()
        }
        mDatabind.includeFunction.tvTab1.setOnClickListener {
            mTabIndex = 0
            // tabs must hold at least mTabIndex + 1 entries, or this index throws
            // IndexOutOfBoundsException.
            setEvent("layer_class_button_click", WeatherLayerModel.getInstance().superSelectedItem.tabs[mTabIndex])
            setBottom4Tabs()
            // Tab changes always reload at the 08 time, not at the bottom view's selected time.
            loadWeatherMap(
                WeatherLayerModel.getInstance().superSelectedItem,
                mDatabind.includeFunction.superComputerBottomTimeView.get08Time()
            )

        }
        mDatabind.includeFunction.tvTab2.setOnClickListener {
            mTabIndex = 1
            setEvent("layer_class_button_click", WeatherLayerModel.getInstance().superSelectedItem.tabs[mTabIndex])
            setBottom4Tabs()
            loadWeatherMap(
                WeatherLayerModel.getInstance().superSelectedItem,
                mDatabind.includeFunction.superComputerBottomTimeView.get08Time()
            )
        }
        mDatabind.includeFunction.tvTab3.setOnClickListener {
            mTabIndex = 2
            setEvent("layer_class_button_click", WeatherLayerModel.getInstance().superSelectedItem.tabs[mTabIndex])
            setBottom4Tabs()
            loadWeatherMap(
                WeatherLayerModel.getInstance().superSelectedItem,
                mDatabind.includeFunction.superComputerBottomTimeView.get08Time()
            )
        }
        // Unlike the other three tabs, this one logs no event. It needs no fourth tabs entry.
        mDatabind.includeFunction.tvTab4.setOnClickListener {
            mTabIndex = 3
            setBottom4Tabs()
            loadWeatherMap(
                WeatherLayerModel.getInstance().superSelectedItem,
                mDatabind.includeFunction.superComputerBottomTimeView.get08Time()
            )
        }
        mDatabind.includeFunction.imgDesc.setOnClickListener {
            val item = WeatherLayerModel.getInstance().superSelectedItem
            with(DialogSuperMapDesc(context, R.style.TransparentDialog)){
                show()
                setTvDesc(item.title,item.desc)
            }
        }
        mDatabind.includeFunction.imgDescCloud.setOnClickListener {
            with(DialogSuperMapDesc(context, R.style.TransparentDialog)){
                this.show()
                // Only "lw" shows the infrared text. "vis", "wv" and null all show the
                // visible-light text.
                if (meteType =="lw"){
                    setTvDesc("红外云图","接收地球表面和云顶发射的红外辐射形成的图像，颜色越鲜艳、越亮代表温度越低、云顶越高，对流越剧烈。该云图全天可见。单位亮温K")
                }else{
                    setTvDesc("可见光云图","利用云层和地表反射的太阳光成像的白天云图，颜色越亮表示反射越强、云层越厚。可见光云图可以捕捉云的各种细节，但夜间不可见。")
                }
            }

        }
        mDatabind.includeFunction.imgSetting.setOnClickListener {
            MobclickAgentUtil.Event(context, "legend_set_button_click","legend_set_button_click")
            if (colorRangeSettingDialog==null){
                colorRangeSettingDialog = ColorRangeSettingDialog(context)
            }
            colorRangeSettingDialog!!.show()
        }
        mDatabind.includeFunction.tvRadar.onClick {
            // Each typhoon mode button reloads only when switching to a different mode.
            // sunOnOrOff() still runs on every tap.
            if(taiFeiType != 0){
                loadRadarData = false
                // The stored "taifengMapId" always matches the taiFeiType set in the same handler,
                // so the two must be changed together.
                MMKV.defaultMMKV().putInt("taifengMapId", 0)
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.GONE
                mDatabind.includeFunction.superComputerTimeAxisTv3.removePlayRunnable()
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
                taiFeiType = 0
                taiFengSelectType()
                mDatabind.rlDetailMapPop.visibility = View.VISIBLE
                mDatabind.mapView.showLocationMark(lonLat)
                // This passes a fixed adCode instead of the tapped city's adCode used in
                // onMapClick.
                mViewModel.getNowWeatherData(lonLat,"100000")
                mViewModel.getRadarTimeAxisData()
            }
            sunOnOrOff()
        }

        mDatabind.includeFunction.tvCloud.onClick {
            if (taiFeiType != 1){
                loadRadarData = false
                MMKV.defaultMMKV().putInt("taifengMapId", 1)
                taiFeiType = 1
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.GONE
                mDatabind.includeFunction.superComputerTimeAxisTv3.removePlayRunnable()
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
                taiFengSelectType()
                getCloudData()
            }
            sunOnOrOff()
        }
        mDatabind.includeFunction.tvRain.onClick {
            if(taiFeiType != 2){
                MMKV.defaultMMKV().putInt("taifengMapId", 2)
                taiFeiType = 2
                mDatabind.rlSuperMapPop.visibility = View.VISIBLE
                mDatabind.rlSuperMapPop.isClosed = false
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.GONE
                mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.VISIBLE
                // The axis is reset before getSelectTime() is read below, so the load uses the
                // reset selection and not the one left from an earlier mode.
                mDatabind.includeFunction.superComputerTimeAxisTv3.resetTimeAxis()
                mDatabind.includeFunction.superComputerTimeAxisTv3.removePlayRunnable()
                taiFengSelectType()
                mDatabind.mapView.showLocationMark(lonLat)

                val layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(2)
                layerEntity.dataMode = "ec"

                loadWeatherMap(layerEntity, mDatabind.includeFunction.superComputerTimeAxisTv3.getSelectTime(),1)
                mDatabind.includeFunction.colorRangeProgressBarTf.updateViewByLayerEntity(layerEntity)
            }

            sunOnOrOff()

        }
        mDatabind.includeFunction.tvPur.onClick {
            if(taiFeiType != 3){
                taiFeiType = 3
                mDatabind.rlSuperMapPop.visibility = View.VISIBLE
                mDatabind.rlSuperMapPop.isClosed = false
                MMKV.defaultMMKV().putInt("taifengMapId", 3)
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.GONE
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
                // Reset comes before getSelectTime() below, for the same reason as in tvRain.
                mDatabind.includeFunction.superComputerTimeAxisTv3.resetTimeAxis()
                mDatabind.includeFunction.superComputerTimeAxisTv3.removePlayRunnable()
                mDatabind.mapView.showLocationMark(lonLat)
                val layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(4)
                layerEntity.dataMode = "ec"
                loadWeatherMap(layerEntity, mDatabind.includeFunction.superComputerTimeAxisTv3.getSelectTime(),1)
                taiFengSelectType()
                mDatabind.includeFunction.colorRangeProgressBarTf.updateViewByLayerEntity(layerEntity)
            }
            sunOnOrOff()

        }
        mDatabind.includeFunction.tvWind.onClick {
            if(taiFeiType != 4){
                taiFeiType = 4
                mDatabind.rlSuperMapPop.visibility = View.VISIBLE
                mDatabind.rlSuperMapPop.isClosed = false
                MMKV.defaultMMKV().putInt("taifengMapId", 4)
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.GONE
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
                mDatabind.includeFunction.superComputerTimeAxisTv3.resetTimeAxis()
                mDatabind.includeFunction.superComputerTimeAxisTv3.removePlayRunnable()
                mDatabind.mapView.showLocationMark(lonLat)
                val layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(3)
                layerEntity.dataMode = "ec"
                loadWeatherMap(layerEntity, mDatabind.includeFunction.superComputerTimeAxisTv3.getSelectTime(),1)
                taiFengSelectType()
                mDatabind.includeFunction.colorRangeProgressBarTf.updateViewByLayerEntity(layerEntity)
            }
            sunOnOrOff()
        }
        mDatabind.includeFunction.tvHistoryTaifeng.onClick {
            // History typhoons are for VIP users only. Others go to the VIP entry with source
            // "earth_layer".
            if (!isVipUser()){
                enterVip("earth_layer")
            }else{
                getHistoryDialog()
            }
        }
        mDatabind.includeFunction.imgTfDesc2.onClick {
            TfColorSampleDialog(context).show()
        }
        mDatabind.includeFunction.imgTfDesc.onClick {
            TfColorSampleDialog(context).show()
        }
        mDatabind.includeFunction.relatMoreMode.onClick {
            // Non-VIP users see the mode dialog instead of the layer dialog.
            if (!isVipUser()){
                TaifengModeDialog(this@SuperComputerActivityV2.context, isVipUser()).show()
            }else{
                if (superMapDialog == null) {
                    superMapDialog = SuperComputerMapDialog(
                        this@SuperComputerActivityV2.context,
                        dataUpdateTime,
                        computerType,
                        isVipUser()
                    ) {
                        mapLoadingInfo?.setStatus(0)
                        WeatherLayerModel.getInstance().superSelectedItem.dataMode = it
                        it?.let { computerType = it }
                        AppCache.superComputerType = computerType
                        val item: SuperLayerDataBean.LayerEntity =
                            WeatherLayerModel.getInstance().superSelectedItem
                        updateLayer(item)
                    }
                    superMapDialog!!.setOnDismissListener{
                        tf3DModeDialog()
                    }
                }
                superMapDialog!!.setCurrentType(computerType)
                superMapDialog!!.setMode(dataUpdateTime)
                superMapDialog!!.show()
            }
        }
        mDatabind.slidingLayout.addPanelSlideListener(object : PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }
            override fun onPanelStateChanged(panel: View, previousState: PanelState?, newState: PanelState) {
                when (newState) {
                    PanelState.EXPANDED -> {
                        // Expanded, the list wraps its content instead of using the fixed
                        // half-screen height.
                        val layoutParams = mDatabind.layoutTaifengDetail.recyclerTfInfo.layoutParams.apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        // Reassigning layoutParams makes the view request a new layout. Mutating
                        // height alone would not.
                        mDatabind.layoutTaifengDetail.recyclerTfInfo.layoutParams = layoutParams
                    }
                    PanelState.COLLAPSED,PanelState.ANCHORED ->{
                        val layoutParams = mDatabind.layoutTaifengDetail.recyclerTfInfo.layoutParams.apply {
                            // Collapsed or anchored, the list is half the screen height minus
                            // 60dp. A 2400 px screen at density 3 gives 1200 − 180 = 1020 px.
                            height = DensityUtil.getScreenHeight(this@SuperComputerActivityV2.context)/2 -DensityUtil.dpToPx(this@SuperComputerActivityV2.context,60f)
                        }
                        mDatabind.layoutTaifengDetail.recyclerTfInfo.layoutParams = layoutParams
                    }

                    else -> {}
                }

            }

        })

        mDatabind.includeFunction.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.radioButton1 -> {
                        meteType = "vis"
                        mDatabind.includeFunction.viewBg.setBackgroundResource(R.mipmap.img_kjg_color)
                        // Legend ends for visible light run 0 to 1. The infrared ends below are
                        // 200 to 300, in the K unit named in its description.
                        mDatabind.includeFunction.tvCloudStart.text = "  0"
                        mDatabind.includeFunction.tvCloudEnd.text = "1  "
                        getCloudData()
                    }
                    R.id.radioButton2 -> {
                        meteType = "lw"
                        mDatabind.includeFunction.viewBg.setBackgroundResource(R.mipmap.img_hw_color)
                        mDatabind.includeFunction.tvCloudStart.text = "200"
                        mDatabind.includeFunction.tvCloudEnd.text = "300"
                        getCloudData()
                    }
                    R.id.radioButton3 -> {
                        // Water vapour sets no legend ends, so the labels keep whatever the
                        // previous selection wrote.
                        meteType = "wv"
                        mDatabind.includeFunction.viewBg.setBackgroundResource(R.mipmap.img_sq_color)
                        getCloudData()
                    }
                }
            }

        })

    }

}
