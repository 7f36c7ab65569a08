package com.zaldenex.kantian.ui.supercomputer

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.TimeUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.HistoryTaifengSelectSingleton
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.dialog.SuperComputerMapDialog
import com.zaldenex.kantian.dialog.TaiFengEmptyDialog
import com.zaldenex.kantian.dialog.TaifengHistoryDialog
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.TrackUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.MapModeView
import com.zaldenex.kantian.view.TimeAxis
import com.zaldenex.kantian.view.TimeAxisView

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {

    private var mIsClickLocation = false

    private var requestModeTime = 0L

    private var superMapDialog: SuperComputerMapDialog? = null

    private var taifengHistoryDialog: TaifengHistoryDialog? = null

    private var timeAxisType = 0

    private var dataUpdateTime = ""

    private var computerType: String? = null

    private var taiFeiType = 0

    private var selectTaiFengIds: String? = null

    private var meteType: String? = null

    lateinit var selectIds: String

    private var clickPoint = ""

    private var clickPointYID = ""

    private var clickPointTID = ""

    companion object {
        /**
         * Kept in the companion object, so the last location and address are shared by every
         * instance of this activity.
         */
        private var lonLat = ""
        private var address = ""
    }

    override fun setObserver() {
        mViewModel.nowWeatherLiveData.observe(this) {
            setShortChartData()
            // One-shot flag. A weather response triggered by a location click skips setMapLevel
            // once, then the flag is cleared.
            if (mIsClickLocation) {
                mIsClickLocation = false
            } else {
                setMapLevel()
            }
        }

        /**
         * Active typhoon list
         */
        mViewModel.taifengInfoActiveBean.observe(this) {
            if (it == null || it.datas.isNullOrEmpty()) {
                // The empty-result dialog is not stacked over an open map dialog.
                if (superMapDialog == null || superMapDialog?.isShowing != true) {
                    val emptyDialog =
                        TaiFengEmptyDialog(this, 0, TaiFengEmptyDialog.SearchListener {
                            getHistoryDialog()
                        })
                    emptyDialog.show()
                }
            }
            // Runs whether or not any active typhoon was returned.
            tf3DModeDialog()
            if (it != null && !it.datas.isNullOrEmpty()) {
                val stringBuffer = StringBuffer()
                // Clears the singleton before refilling, so its lists reflect only this response.
                HistoryTaifengSelectSingleton.clearAllList()
                it.datas.forEach { taifeng ->
                    if (taifeng.active == 1 && !HistoryTaifengSelectSingleton.activeTaifeng.contains(
                            taifeng.tpId
                        )
                    ) {
                        HistoryTaifengSelectSingleton.addActiveItem(taifeng.tpId)
                        HistoryTaifengSelectSingleton.addActiveItemV2(taifeng.tpId)
                    }
                    // Joins the ids with commas and no trailing comma. For example, three typhoons
                    // give "a,b,c".
                    if (taifeng == it.datas.last()) {
                        stringBuffer.append(taifeng.tpId)
                    } else {
                        stringBuffer.append(taifeng.tpId + ",")
                    }
                }
                // Returns before clearing tracks, so the map keeps its current tracks when no id
                // was collected.
                if (stringBuffer.isEmpty()) {
                    return@observe
                }
                // Removes every drawn track first, so only the typhoons in this list remain on the
                // map.
                mDatabind.mapView.deleteTyphoonAllTracks()
                mDatabind.mapView.loadTyphoonWithIds(stringBuffer.toString())
                selectTaiFengIds = stringBuffer.toString()
            }
        }

        /**
         * Typhoon details
         */
        mViewModel.taifengInfoBean.observe(this) { data ->
            if (data == null) {
                Toast.makeText(getContext(), "暂无台风详情数据", Toast.LENGTH_SHORT).show()
                return@observe
            }
            // Slide up to show the details panel
            mDatabind.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
            taifengHistoryDialog?.dismiss()

            if (data.datas.isNullOrEmpty().not()) {
                // Defaults to the first typhoon. When clickPointTID matches, the last matching
                // index wins.
                var selectPosition = 0
                if (clickPointTID.isNotEmpty()) {
                    data.datas.forEachIndexed { index, Data ->
                        if (Data.tpId == clickPointTID) {
                            selectPosition = index
                        }
                    }
                }
                selectIds = data.datas[selectPosition].tpId
                setViewTaifengDate(data.datas[selectPosition])
                setViewTaifengName(data.datas)
            }
            // Click ids are reset after each response, so the next detail response defaults to the
            // first entry again.
            clickPoint = ""
            clickPointYID = ""
            clickPointTID = ""
        }

        /**
         * Historical typhoon details
         */
        mViewModel.taifengInfoHistoryBean.observe(this) { data ->
            mDatabind.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
            // The panel is anchored and the history dialog dismissed before the null check, so
            // both happen even when only the toast follows.
            taifengHistoryDialog?.dismiss()

            if (data == null) {
                Toast.makeText(getContext(), "暂无台风详情数据", Toast.LENGTH_SHORT).show()
                return@observe
            }
            if (data.datas.isNullOrEmpty().not()) {
                selectIds = data.datas.first().tpId
                setViewTaifengDate(data.datas.first())
                setViewTaifengName(data.datas)
            }
            val stringBuffer = StringBuffer()
            // Only the history list is cleared here. Active ids added below accumulate on top of
            // earlier ones.
            HistoryTaifengSelectSingleton.clearHistoryList()
            // Ids with active 0 go to the history list, and ids with active 1 go to the active
            // list. Duplicates are skipped.
            data.datas?.forEachIndexed { _, taifeng ->
                if (taifeng == data.datas.last()) {
                    stringBuffer.append(taifeng.tpId)
                } else {
                    stringBuffer.append(taifeng.tpId + ",")
                }
                if (taifeng.active == 0 && !HistoryTaifengSelectSingleton.historyTaifeng.contains(
                        taifeng.tpId
                    )
                ) {
                    LogUtil.d("HistoryTaifengSelectSingleton--History=${taifeng.tpId}")
                    HistoryTaifengSelectSingleton.addHistoryItem(taifeng.tpId)
                }
                if (taifeng.active == 1 && !HistoryTaifengSelectSingleton.activeTaifeng.contains(
                        taifeng.tpId
                    )
                ) {
                    LogUtil.d("HistoryTaifengSelectSingleton--History=${taifeng.tpId}")
                    HistoryTaifengSelectSingleton.addActiveItem(taifeng.tpId)
                }
            }
            if (stringBuffer.isEmpty()) {
                return@observe
            }
            mDatabind.mapView.deleteTyphoonAllTracks()
            mDatabind.mapView.loadTyphoonWithIds(stringBuffer.toString())
            selectTaiFengIds = stringBuffer.toString()
        }

        mViewModel.historyTaifengBean.observe(this) { data ->
            if (!taifengHistoryDialog?.isShowing!!) {
                taifengHistoryDialog?.show()
            }
            data?.apply {
                taifengHistoryDialog?.updateHistoryTaifeng(data.datas)
            }
        }

        mViewModel.weatherLayerData.observe(this) {
            dataUpdateTime = it.lastTime
            // Scans from the newest slot backwards and takes the time of the latest non-empty
            // image. timeSeries must be at least as long as imgSeries. If every image is empty,
            // requestModeTime keeps its previous value.
            for (i in it.imgSeries.size - 1 downTo 0) {
                if (!TextUtils.isEmpty(it.imgSeries[i])) {
                    requestModeTime = TimeAxis.date2Long(it.timeSeries[i], "yyyyMMddHH")
                    break
                }
            }
        }

        /**
         * When the trajectory query is successful, the disaster details are queried by default.
         */
        DataObserver.trackListLiveData.observe(this) { trackList ->
            if (isFinishing || isDestroyed) return@observe
            // The address is refreshed before disasters are requested, so the popup shows the
            // current place.
            updateAddress()
            mViewModel.getDisasterList(trackList)
        }

        DataObserver.disasterListLiveData.observe(this) {
            if (isFinishing || isDestroyed) return@observe
            // The disaster list is applied only once the map has initialised. Earlier results are
            // not drawn.
            if (mDatabind.mapView.isMapInitSuccess) {
                TrackUtils.handleDisasterList(DataObserver.trackList, it!!)
                addTrackOnMap()
            }
        }

        /**
         * When the user info changes, the time axis of a VIP layer is updated.
         */
        DataObserver.userInfoLiveData.observe(this) {
            if (isFinishing || isDestroyed) return@observe
            val selectedItem = WeatherLayerModel.getInstance().superSelectedItem
            // The axis is rebuilt only for VIP users whose selected layer uses the super hour
            // axis.
            if (isVipUser() && selectedItem != null && selectedItem.type == TimeAxisView.AxisType.SUPER_HOUR_AXIS.ordinal) {
                updateLayerWidget(WeatherLayerModel.getInstance().superSelectedItem)
            }
            LogUtil.d("=================更新时间轴")
        }

        /**
         * Layer value
         */
        DataObserver.notifySuperWeatherValue.observe(this) { value ->
            if (isFinishing || isDestroyed) return@observe
            val selectedItem = WeatherLayerModel.getInstance().superSelectedItem
            if (selectedItem == null) return@observe
            if (selectedItem.id == 28) {
                // A new popup is built only when it is open and has no child view yet. Otherwise
                // the existing popup's value is updated in place.
                if (mDatabind.rlSuperMapPop.isClosed.not() && mDatabind.rlSuperMapPop.childCount < 1) {
                    mDatabind.rlSuperMapPop.showPopWindow(value!!, lonLat, false, address)
                } else {
                    mDatabind.rlSuperMapPop.updatePopValueV2(value!!, address, getTaiFeiType())
                }
            } else {
                // A value below -10000 means no data. For the four sea layers the popup is
                // dismissed. For other layers the popup is left untouched.
                if (value!! < -10000f) {
                    if (selectedItem.title == "海表温度" || selectedItem.title == "海面浪高" || selectedItem.title == "海表盐度" || selectedItem.title == "海流流速") {
                        mDatabind.rlSuperMapPop.dismiss()
                        return@observe
                    }
                } else {
                    if (mDatabind.rlSuperMapPop.isClosed.not() && mDatabind.rlSuperMapPop.childCount < 1) {
                        mDatabind.rlSuperMapPop.showPopWindow(value, lonLat, false, address)
                    } else {
                        mDatabind.rlSuperMapPop.updatePopValueV2(value, address, getTaiFeiType())
                    }
                }

            }
        }

        mViewModel.weatherLayerTimeLiveData.observe(this) {
            dataUpdateTime = it.lastTime
            superMapDialog?.setCurrentType(computerType)
            superMapDialog?.setMode(it.lastTime)
        }

        /**
         * VIP purchase
         */
        DataObserver.bugVipData.observe(this) {
            superMapDialog?.buyVipSuccessUpdate(isVipUser())
            mDatabind.includeFunction.superComputerBottomTimeView.setVipAndAxisType(
                isVipUser(),
                timeAxisType
            )
        }

        /**
         * Login
         */
        DataObserver.loginLiveData.observe(this) {
            superMapDialog?.buyVipSuccessUpdate(isVipUser())
            mDatabind.includeFunction.superComputerBottomTimeView.setVipAndAxisType(
                isVipUser(),
                timeAxisType
            )
        }

        /**
         * Time axis data of the selected layer
         */
        mViewModel.timeAxisData.observe(this) {
            val selectedItem = WeatherLayerModel.getInstance().getSuperSelectedItem()
            // Recentres the map on the last location at level 5 before the null check, so this
            // happens even when no axis data arrived.
            mDatabind.mapView.setMapPositionWithLevel(lonLat, 5.0)
            if (it == null) return@observe
            mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisData12(it.timeSeries)
            var selectHour = 0
            // Layer 35 always jumps to the newest slot. Other layers keep the hour the user had
            // selected.
            selectHour = if (selectedItem.id == 35) {
                it.timeSeries.size - 1
            } else {
                mDatabind.includeFunction.superComputerTimeAxisT.selectHour
            }
            mDatabind.includeFunction.superComputerTimeAxisT.resetTimeAxis(selectHour)
            mDatabind.includeFunction.tvModeDesc.alpha = 0.3f
            mDatabind.includeFunction.mvMapMode.changeAlph(0.3f)
            val currentMode: MapModeView.MapMode =
                mDatabind.includeFunction.mvMapMode.getCurrentMode()
            // Forces the map back to 2D.
            if (currentMode == MapModeView.MapMode.MAP_3D) {
                mDatabind.includeFunction.mvMapMode.changeMode(MapModeView.MapMode.MAP_2D)
                mDatabind.mapView.projMapModeChange()
            }
            if ((getTaiFeiType() == 1 && selectedItem.id == 35) || selectedItem.id == 28) {
                if (mViewModel.timeAxisData.value == null) {
                    return@observe
                }
                if (mViewModel.timeAxisData.value!!.timeSeries == null) {
                    return@observe
                }
                var nowTime = ""
                // Clamps the selection to the last slot. For example, with 5 slots and selectHour
                // 7, index 4 is used.
                if (selectHour > mViewModel.timeAxisData.value!!.timeSeries.size - 1) {
                    nowTime =
                        mViewModel.timeAxisData.value!!.timeSeries[mViewModel.timeAxisData.value!!.timeSeries.size - 1]

                } else {
                    nowTime = (mViewModel.timeAxisData.value!!.timeSeries[selectHour])
                }
                if (nowTime == null || nowTime.isEmpty()) {
                    return@observe
                }
                // This parses a twelve-digit minute-precision time, unlike the ten-digit hourly
                // format used for requestModeTime.
                var time = TimeUtils.string2Millis(nowTime, "yyyyMMddHHmm")
                sunOnOrOff()
                loadCloud(time)
            }
        }

        mViewModel.timeAxisData2.observe(this) {
            LogUtil.d("地图=============雷达时间轴数据请求成功")
            val selectedItem = WeatherLayerModel.getInstance().getSuperSelectedItem()
            mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisData3(it!!.timeSeries)
            mDatabind.includeFunction.superComputerTimeAxisT.resetTimeAxis()
            // Radar loads only for layer 35 when the typhoon type is 0.
            if (getTaiFeiType() == 0 && selectedItem.id == 35) {
                val nowTime = getNowTime2()
                loadRadar(nowTime)
            }
            // The location mark is removed unless the detail popup is visible.
            if (mDatabind.rlDetailMapPop.visibility != View.VISIBLE) {
                mDatabind.mapView.dismissLocationMark()
            }
        }
    }

    /**
     * Turns the map's sun light on or off depending on the selected layer.
     */
    private fun sunOnOrOff() {
        val selectedItem = WeatherLayerModel.getInstance().getSuperSelectedItem()
        var isOn = AppCache.isSunOn
        // Because && binds tighter than ||, the typhoon-type check applies only to id 35. All
        // listed ids force the sun light off, whatever the cached setting says.
        if (selectedItem.id == 6 || selectedItem.id == 7 || selectedItem.id == 9 || selectedItem.id == 33 || selectedItem.id == 10 || selectedItem.id == 34 || getTaiFeiType() == 0 && selectedItem.id == 35) {
            mDatabind.mapView.setSunLightOn(false)
            return
        }
        // Typhoon type 1 with id 35, or id 28 with meteType "vis", forces the light on. Every
        // other layer falls back to the user's cached AppCache.isSunOn.
        if (getTaiFeiType() == 1 && selectedItem.id == 35 || (selectedItem.id == 28 && "vis" == meteType)) {
            isOn = true
        }
        mDatabind.mapView.setSunLightOn(isOn)

    }
}
