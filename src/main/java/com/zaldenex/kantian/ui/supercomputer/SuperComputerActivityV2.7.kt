package com.zaldenex.kantian.ui.supercomputer

import android.util.Log
import android.view.View
import com.tencent.mmkv.MMKV
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.model.MapArgument
import com.zaldenex.kantian.model.MapModel
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.SuperLayerDialog
import com.zaldenex.kantian.view.TimeAxis
import com.zaldenex.kantian.view.map.MyMapView

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {

    companion object {
        /**
         * Kept in the companion object, so the value is shared across instances and survives
         * recreating the activity within the same process.
         */
        private var lonLat = ""
    }

    private var isScreen = false // 是否录屏
    private var isRecording = false
    private var isWaitRecord = false

    //标识雷达数据是否加载成功
    private var loadRadarData = false

    //标识台风的雨量数据是否加载成功
    private var loadRadarRainAndPruStatus = false

    private var mLayerDialog: SuperLayerDialog? = null
    private var mTabIndex = 0

    private var mapLoadingInfo: MapLoadingInfo? = null

    //timeAxix类型，根据底部切换标签而改变. 1整点图层(默认)  2 3小时图层
    private var timeAxisType = 1

    /**
     * 是否为透明弹窗相关图层（地面天气，雷达等）
     */
    private var mIsCoverFiltrated: Boolean? = false

    // 超级计算机的数据类型。 空字符串和current都是最佳路径，ec是欧洲中心，gfs 是美国气象局
    private var computerType: String? = null

    //当前底部图层数据保存
    private var tempElementValue: String? = null
    private var tempElementText: String? = null
    private var tempElementUnit: String? = null


    // 判断地图下载结束是从哪里开始的，如果是历史，每下载一天的数据就播放后再下载
    private var loadMapDate: String? = null
    private var loadMapStartDate: String? = null
    private var loadMapEndDate: String? = null
    // 标识是否是台风模块(0:默认值 1:台风实况路径  2：雨量图层  3：24小时累计雨量图层  4：72小时累计雨量图层)
    private var taiFeiType = 0

    //标识显示动画的图层集合
    private val showParticleAnimNames: MutableList<String> =
        ArrayList()

    private var mCurrentLayerId: Int? = null


    override fun initData() {
        updateAddress()
    }

    private fun downloadData2() {
        val layerItem = WeatherLayerModel.getInstance().superSelectedItem
        // The else branch passes 2 for the 3-hour axis and 1 for every other axis type.
        if (layerItem.id == 10 || layerItem.id == 34) { //要素为天气现象  和 晴空爆冷指数则由08时间来加载数据
            loadWeatherMap(layerItem, getMDatabind().includeFunction.superComputerBottomTimeView.get08Time())
        } else {
            loadWeatherMap(
                layerItem,
                getMDatabind().includeFunction.superComputerBottomTimeView.getSelectTime(),
                if (timeAxisType == 2) 2 else 1
            )
        }
    }

    private fun cancelDownloadMap() {
        // Exceptions are caught and printed, so cancelling never propagates a failure to the
        // caller.
        try {
            log("取消下载")
            setMapParticleTempStatus(false)
            getMDatabind().mapView.stopPlayLoading()
            if (mapLoadingInfo != null) {
                mapLoadingInfo!!.reset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMapParticleTempStatusV2(open: Boolean) {
        if (AppCache.isMapParticleChecked()) {
            getMDatabind().mapView.setMapParticleChecked(open)
        }
    }

    /**
     * 适用于动画播放过程中, 临时切换动画显示状态
     * @param close true: 关闭动画显示  false:允许将动画显示
     */
    private fun setMapParticleTempStatus(close: Boolean) {
        // Layers listed in showParticleAnimNames keep their particle animation even when a
        // temporary close is requested.
        if (close && showParticleAnimNames.contains(tempElementText)) {
            return
        }
        // Closing sets the wait-open flag only if particles were actually on. This way a later
        // reopen restores particles only when this method turned them off.
        if (close) {
            if (MapArgument.getSuperComputer().isMapParticleChecked) {
                AppCache.setMapParticleCheckedWaitOpen(true)
                getMDatabind().mapView.setMapParticleChecked(false)
            }
        } else {
            if (AppCache.isMapParticleCheckedWaitOpen()) {
                AppCache.setMapParticleCheckedWaitOpen(false)
                getMDatabind().mapView.setMapParticleChecked(true)
            }
        }
    }

    private fun registerMapView() {
        MapModel.getInstance().register(
            MapModel.ViewType.SUPER_COMPUTER, getMDatabind().mapView,
            object : MapModel.MapCallBack {
                override fun onMapReady(type: MapModel.ViewType) {
                    log("SuperComputerActivityV2.onMapReady 地图就绪")
                }

                override fun onMapDownloadEnd(type: MapModel.ViewType, state: Int) {
                    super.onMapDownloadEnd(type, state)
                    if (type == MapModel.ViewType.SUPER_COMPUTER) {
                        if (mapLoadingInfo != null) {
                            // A download state of 0 maps to loading status 2; any other state maps
                            // to 3.
                            mapLoadingInfo!!.setStatus(
                                if (state == 0) 2
                                else 3
                            )
                        }
                        // Widget and playback changes are posted to the UI thread because this
                        // callback's thread is not guaranteed.
                        runOnUiThread {
                            val layerItem = WeatherLayerModel.getInstance().superSelectedItem
                            LogUtil.d("======================下载完成" + loadMapStartDate)
                            // Layer 35 uses two time axes: taiFeiType 0 or 1 drives
                            // superComputerTimeAxisT, and 2 to 4 drive superComputerTimeAxisTv3.
                            // Any other value updates neither.
                            if (layerItem!!.id == 35) {
                                if (taiFeiType == 0 || taiFeiType == 1) {
                                    loadRadarData = true
                                    getMDatabind().includeFunction.superComputerTimeAxisT
                                        .stopLoading()
                                    getMDatabind().includeFunction.superComputerTimeAxisT
                                        .playMap()
                                } else if (taiFeiType == 2 || taiFeiType == 3 || taiFeiType == 4) {
                                    loadRadarRainAndPruStatus = true
                                    getMDatabind().includeFunction.superComputerTimeAxisTv3
                                        .stopLoading()
                                    getMDatabind().includeFunction.superComputerTimeAxisTv3
                                        .playMap()
                                }
                            } else if (layerItem.id == 28) {
                                loadRadarData = true
                                getMDatabind().includeFunction.superComputerTimeAxisT
                                    .stopLoading()
                                getMDatabind().includeFunction.superComputerTimeAxisT
                                    .playMap()
                            } else { // 逐日加载. 如果加载完一天切换到加载另一天
                                // Day-by-day chaining only happens when the load range spans more
                                // than one day. A single-day range stops after this download.
                                if (loadMapStartDate != loadMapEndDate) {
                                    val savedEndDate = mapLoadDay["loadMapEndDate"]
                                    // Dates are compared as strings, which keeps calendar order
                                    // because both sides have the same fixed-width format. An
                                    // empty or missing saved end date becomes "0", so the first
                                    // date always replaces it.
                                    if (loadMapEndDate!!.compareTo(if (savedEndDate.isNullOrEmpty()) "0" else savedEndDate) > 0) {
                                        mapLoadDay["loadMapEndDate"] = loadMapEndDate!!
                                    }
                                    // Playback is started at most once per chained load, because
                                    // isWaitRecord is set true below. Later days download in the
                                    // background while the first loaded days play.
                                    if (!isWaitRecord) {
                                        val selectTime =
                                            DateUtils.format(
                                                getMDatabind().includeFunction.superComputerBottomTimeView
                                                    .getSelectTime(), "yyyyMMddHH"
                                            )
                                        // Playback starts only if the selected time is earlier
                                        // than the furthest loaded end date. Otherwise it would
                                        // play into data that is not downloaded yet.
                                        if (selectTime!!.toInt() < mapLoadDay["loadMapEndDate"]!!.toInt()) {
                                            getMDatabind().includeFunction.superComputerBottomTimeView
                                                .playMap()
                                            getMDatabind().includeFunction.superComputerBottomTimeView
                                                .stopLoading()
                                            LogUtil.d("==============================================playMap222" + (selectTime.toInt() < mapLoadDay["loadMapEndDate"]!!.toInt()))
                                            isWaitRecord = true
                                        }
                                    }
                                    // Advance to the next day and keep downloading. The chain
                                    // stops once the next date, read as a yyyyMMdd integer, passes
                                    // the time view's end date.
                                    loadMapDate = DateUtils.getNextDayDate(
                                        DateUtils.strToDate(loadMapDate),
                                        "yyyyMMdd"
                                    )
                                    if (loadMapDate!!.toInt() <=
                                        getMDatabind().includeFunction.superComputerBottomTimeView
                                            .endDate()!!.toInt()
                                    ) downloadDataNoLoadingDialog(loadMapDate!!)
                                }
                            }
                            // isScreen is a one-shot flag. It is cleared before recording starts,
                            // so later download-end callbacks do not start a second recording.
                            if (isScreen) {
                                isScreen = false
                                recordHelper.startRecordScreen("超级计算机-全球气象动画")
                            }
                        }
                    }
                }

                override fun onMapDestroy(type: MapModel.ViewType) {
                    log("SuperComputerActivityV2.onMapDestroy 地图销毁")
                }
            })
    }

    private fun initMapView() {
        val mapArgument = MapArgument.getSuperComputer()!!
        getMDatabind().mapView.setMapMode(mapArgument.mode)
        getMDatabind().mapView.setWeatherCover(true)
        getMDatabind().mapView.setMapType(mapArgument.type)

        getMDatabind().mapView.setMapInfoChecked(AppCache.isMapMarkerChecked())
        // Layers 35 and 28 always start with the forecast overlay off, whatever the cached
        // preference is.
        if (
            WeatherLayerModel.getInstance().superSelectedItem.id == 35
            || WeatherLayerModel.getInstance().superSelectedItem.id == 28) {
            getMDatabind().mapView.setMapForecastChecked(false)
        } else {
            getMDatabind().mapView.setMapForecastChecked(AppCache.isMapForecastChecked())
        }
        getMDatabind().mapView.setMapParticleChecked(AppCache.isMapParticleChecked())
        getMDatabind().mapView.setIsobarOnChecked(AppCache.isIsobarChecked())
        getMDatabind().mapView.setMapTaifengWarnLine(AppCache.isTaifengWarnLine())
    }

    private fun loadMap() {
        getMDatabind().mapView.setMapLikeChecked(false, null)
        Log.i(TAG, "fly2Location , isLoadedScene = " + MyMapView.isLoadedScene)
        getMDatabind().mapView.reset3DMapDirection()
        setMapLevel()
        getMDatabind().mapView.startLoadWeatherValue()
        // The cached particle setting is applied again after weather values start loading.
        getMDatabind().mapView.setMapParticleChecked(AppCache.isMapParticleChecked())
    }

    private fun move2Location(isAnim: Boolean) {
        // Only layer 35 with taiFeiType 1 passes false for the last argument. Every other
        // combination, including a null layer id, passes true.
        if (mCurrentLayerId == null || mCurrentLayerId!! != 35 || taiFeiType != 1) {
            getMDatabind().mapView.move2LocationV2(isAnim, lonLat, true)
        } else {
            getMDatabind().mapView.move2LocationV2(isAnim, lonLat, false)
        }
        // 台风模块默认状态下请求当前位置的实况天气
        if (mCurrentLayerId != null && mCurrentLayerId!! == 35 && taiFeiType == 0) {
            getMViewModel().getNowWeatherData(
                lonLat,
                "100000"
            )
        }
    }

    private fun updateLayerSort() {
        // Layer data is not replaced while a recording is running, so the recorded layer does not
        // switch mid-capture.
        if (isRecording) return

        val result = WeatherLayerModel.getInstance()
            .getSuperLayerList(getMViewModel().weatherLayerSort.value)
        // An empty list aborts here, but a null result continues. In that case the dialog receives
        // null and the item falls back to the selected layer.
        if (result != null && result.size < 1) {
            return
        }
        mLayerDialog?.setLayerItemData(result)

        if (getMDatabind().mapView.isMapInitSuccess) {
            var mapItem: SuperLayerDataBean.LayerEntity? = null
            // A title in MapArgument is used once to pick the layer, then cleared. Later calls
            // then fall back to the currently selected item.
            if (!MapArgument.getSuperComputer()!!.title.isNullOrEmpty()) {
                mapItem =
                    WeatherLayerModel.getInstance()
                        .getItemByName(MapArgument.getSuperComputer()!!.title)
                MapArgument.getSuperComputer().title = ""
            }
            if (mapItem == null) {
                mapItem = WeatherLayerModel.getInstance().superSelectedItem
            }
            if (mapItem == null) {
                mapItem = result?.getOrNull(0)
            }
            updateLayerWidget(mapItem)
        }
    }

    private fun updateLayerWidget(item: SuperLayerDataBean.LayerEntity?) {
        mTabIndex = 0
        // The tab index is reset before the validity check, so it is 0 even when the item is
        // rejected.
        if (item == null || item.details == null || item.details.size < 1) {
            return
        }
        // Layers 30 to 32 force "current" and 25 forces "gfs". Layer 35 leaves the type unchanged.
        when (item.id) {
            30, 31, 32 -> {
                computerType = "current"
                AppCache.setSuperComputerType(computerType)
            }
            25 -> {
                computerType = "gfs"
                AppCache.setSuperComputerType(computerType)
            }
            35 -> {
            }
            else -> if (computerType == "current" || computerType == "") {
                computerType = "ec"
                AppCache.setSuperComputerType(computerType)
            }
        }
        item.dataMode = computerType

        changeMapLoadingInfo(item.tabs.get(mTabIndex))

        Log.i(TAG, "updateLayerWidget , title = " + item.title)
        MMKV.defaultMMKV().putInt("map_id", item.id)
        WeatherLayerModel.getInstance().superSelectedItem = item
        if (item.title == "海温") { // 海温请求的是昨天的数据
            val dataMode = item.dataMode
            val currentTimeMillis = System.currentTimeMillis()
            // Subtracting 86,400,000 ms (24 h) gives yesterday. Appending "00" turns it into
            // yyyyMMddHH for hour 00.
            val yesterday = TimeAxis.mill2Date(currentTimeMillis - 86400000, "yyyyMMdd") + "00"
            val todayStr = TimeAxis.mill2Date(currentTimeMillis, "yyyyMMddHH")
            // 隐藏底部时间轴
            getMDatabind().includeFunction.superComputerBottomTimeView.visibility = View.INVISIBLE
            getMDatabind().tvAxisTimePop.visibility =
                View.INVISIBLE
            getMViewModel().getWeatherLayerData(dataMode!!, item.tabs.get(mTabIndex), yesterday, todayStr)
        } else {
            getMDatabind().tvAxisTimePop.visibility =
                View.VISIBLE
        }
        getMDatabind().rlSuperMapPop.updatePopWindowView(lonLat)
        WeatherLayerModel.getInstance()
            .setTabState(item, getMDatabind().rgSuperLayerTap)
        tempElementValue = item.tabs[mTabIndex]
        tempElementText = item.title
        tempElementUnit = item.unit
        mIsCoverFiltrated = false
    }
}
