package com.zaldenex.kantian.ui.supercomputer

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.EventOpenVip
import com.zaldenex.kantian.bean.MapShowSwitchBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.dialog.ColorRangeSettingDialog
import com.zaldenex.kantian.dialog.SuperComputerMapDialog
import com.zaldenex.kantian.model.MapModel
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.TrackUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.MapModeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Part of the super computer screen. It covers the track deletion flow, the
 * lifecycle hooks, the layer and map switches, and the radar and cloud loaders.
 *
 * Members used here and declared in other parts:
 *   fun getTrackDialogHelper(): TrackDialogHelper
 *   fun getRecordHelper(): ScreenRecordHelper
 *   fun getMapLoadingDialog(): LoadingDialog
 *   private fun sunOnOrOff()
 *   private fun cancelDownloadMap()
 *   private fun move2Location(isAnim: Boolean)
 *   private fun updateLayerWidget(item: SuperLayerDataBean.LayerEntity)
 *   private fun getWeatherLayerTime()
 *   private fun changeMapLoadingInfo(mateType: String)
 *   private fun enterVip(fromType: String)
 *   private fun isTaifengLayoutChange(id: Int)
 *   private fun setBottom4Tabs()
 *   fun loadWeatherMap(mapItem: SuperLayerDataBean.LayerEntity, time: Long)
 *   fun loadWeatherMap(mapItem: SuperLayerDataBean.LayerEntity, time: Long, axisType: Int)
 *   private fun setMapLevel()
 *   private fun addHistoryItem(item: String)
 *   private fun getCloudData()
 *   fun updateAddress()
 */
class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding?>() {

    private var colorRangeSettingDialog: ColorRangeSettingDialog? = null
    private var countDownTimer: CountDownTimer? = null
    private var isClickHighTem = false
    private var isUserExitActivity = false
    private var mSelectLayerType: String? = null
    private var recordDialog: AlertDialog? = null
    private var shareVideoDialog: AlertDialog? = null
    private var superMapDialog: SuperComputerMapDialog? = null
    private var tempDialog: AlertDialog? = null
    private var timeSeriesDialog: BottomSheetDialog? = null
    private var taiFeiType = 0
    private var meteType: String? = null
    private var mCurrentLayerId: Int? = null

    /**
     * 删除轨迹
     */
    private fun deleteTrack() {
        // Returns without a dialog when there is no user id or no saved track matches the stored
        // lonLat and address.
        val uid = getUserIdCheck() ?: return
        var trackBean =
            TrackUtils.findTrackBy(DataObserver.getTrackList(), lonLat, address)
                ?: return

        getTrackDialogHelper().showCancelTrackDialog(trackBean) {
            /**
             * 删除指定轨迹并回调
             */
            getMViewModel().deleteTrack(
                uid,
                trackBean.trackId,
                deleteTrackCallback(trackBean, this)
            )
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance of this activity and outlive a recreated
         * one, so a new screen starts with the last picked place.
         */
        private var lonLat: String = ""
        private var address: String = ""
        private var loaction: String = ""
    }



    override fun onResume() {
        super.onResume()
        MobclickAgentUtil.PageStart(context, "supercomputer_details_page1")
        MobclickAgentUtil.Event(
            activity,
            "earth_page_show",
            "earth_page_show"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        getTrackDialogHelper().onDestroy()
        getMapLoadingDialog().dismiss()
        destroy_2()
        cancelDownloadMap()
        countDownTimer?.cancel()
    }

    /**
     * Screen recording stops before the record helper is destroyed, and MapModel releases its
     * resources before it is destroyed.
     */
    private fun destroy_2() {
        getRecordHelper().stopRecordScreen()
        tempDialog?.dismiss()
        recordDialog?.dismiss()
        shareVideoDialog?.dismiss()
        countDownTimer?.cancel()
        getRecordHelper().onDestroy()
        MapModel.getInstance().releaseAll()
        MapModel.getInstance().destroy()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.Event(
            activity,
            "earth_page_duration",
            pageduration.toString()
        )
    }

    /**
     * The record helper sees every result first; request 100 is the place picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getRecordHelper().onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                var name = data.getStringExtra("name")
                var location = data.getStringExtra("lonlat") ?: ""
                // A pick with no name is ignored and leaves the current place, while a missing
                // lonlat becomes an empty string.
                if (name.isNullOrEmpty())
                    return
                // Both fields are set before updateAddress and move2Location, which follow them;
                // the camera moves without animation.
                address = name
                lonLat = location
                updateAddress()
                move2Location(false)
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            // 恢复原态
            timeSeriesDialog?.let {
                if (it.isShowing) {
                    timeSeriesDialog?.show()
                }
            }
        }
    }

    override fun onBackPressed() {
        back()
    }

    private fun back() {
        // This cover toggle runs on every back press, before the exit guard below;
        // mIsCoverFiltrated must not be null here.
        if (isClickHighTem) {
            mDatabind.mapView.setCoverFiltrated(
                !mIsCoverFiltrated!!,
                WeatherLayerModel.getInstance().superSelectedItem
            )
        }
        // Only the first press releases the map view and finishes, so repeated presses cannot
        // release it twice.
        if (isUserExitActivity) {
            return
        } else {
            isUserExitActivity = true
        }
        mDatabind.mapView.pause()
        MapModel.getInstance().releaseMapViewThenFinish(this)
    }

    override fun onStart() {
        super.onStart()
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        super.onStop()
        // The sticky ShowSendVipSuccess is removed so it is not delivered again on the next
        // onStart.
        val event = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (event != null) {
            //移除Sticky事件
            EventBus.getDefault().removeStickyEvent(event);
        }

        //取消注册EventBus
        EventBus.getDefault().unregister(this);
        // Playback on all three time axes is stopped so no runnable keeps stepping frames while
        // the screen is hidden.
        mDatabind.includeFunction.superComputerBottomTimeView.removePlayRunnable()
        mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
        mDatabind.includeFunction.superComputerTimeAxisTv3.removePlayRunnable()
    }

    private fun getShowAdDialogId(): String {
        // Any other or null layer type gets an empty id.
        when (mSelectLayerType) {
            "wind10" -> return "wind10_time_incentive_video_window_show"
            "tp" ->
                return "tp_time_incentive_video_window_show"

            "msl" -> return "msl_time_incentive_video_window_show"
            "tmp2m" -> return "tmp2m_time_incentive_video_window_show"
            else -> return ""
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mapShowSwitch(mapItem: MapShowSwitchBean) {
        if (mapItem.id == 1) {
            AppCache.setMapParticleChecked(mapItem.isOpenState)
            mDatabind.mapView.setMapParticleChecked(mapItem.isOpenState)
        }

        if (mapItem.id == 2) {
            AppCache.setIsobarChecked(mapItem.isOpenState)
            mDatabind.mapView.setIsobarOnChecked(mapItem.isOpenState)
        }

        if (mapItem.id == 3) {
            AppCache.setMapMarkerChecked(mapItem.isOpenState)
            // Turning markers off also turns forecasts off, but turning markers on leaves
            // forecasts as they were.
            if (!mapItem.isOpenState) {
                AppCache.setMapForecastChecked(mapItem.isOpenState)
                mDatabind.mapView.setMapForecastChecked(mapItem.isOpenState)
            }

            mDatabind.mapView.setMapInfoChecked(mapItem.isOpenState)
        }

        if (mapItem.id == 4) {
            AppCache.setMapForecastChecked(mapItem.isOpenState)
            mDatabind.mapView.setMapForecastChecked(mapItem.isOpenState)
        }

        if (mapItem.id == 5) {
            AppCache.setIslocationMark(mapItem.isOpenState)
            // The mark follows the value just saved to AppCache, not the event directly.
            if (AppCache.getIslocationMark()) {
                mDatabind.mapView.showLocationMarkV2(loaction)
            } else {
                mDatabind.mapView.removeMark()
            }
        }

        if (mapItem.id == 6) {
            AppCache.setTaifengWarnLine(mapItem.isOpenState)
            mDatabind.mapView.setMapTaifengWarnLine(mapItem.isOpenState)
        }

        if (mapItem.id == 7) {
            AppCache.setSunOn(mapItem.isOpenState)
            sunOnOrOff()
        }
    }

    private var timeAxisType = 0
    private var mIsCoverFiltrated: Boolean? = false

    private var computerType: String? = null
    private val timeAxisTypes0: Array<Int> = arrayOf()
    private val timeAxisTypes1: Array<Int> = arrayOf()
    private val timeAxisTypes2: Array<Int> = arrayOf()

    fun initTimeAxix(mapItem: SuperLayerDataBean.LayerEntity) {
        // Checks run in order, so a match in timeAxisTypes2 wins whatever the computer type; with
        // no match timeAxisType keeps its previous value.
        if (computerType == "gfs" && timeAxisTypes0.contains(mapItem.id)) {
            timeAxisType = 0
        }
        if (computerType == "ec" && timeAxisTypes1.contains(mapItem.id)) {
            timeAxisType = 1
        }
        if (timeAxisTypes2.contains(mapItem.id)) {
            timeAxisType = 2
        }
        mDatabind.includeFunction.superComputerBottomTimeView.setVipAndAxisType(
            isVipUser(),
            timeAxisType
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventOpenVip: EventOpenVip) {
        enterVip("earth_layer")
    }

    fun updateLayer(mapItem: SuperLayerDataBean.LayerEntity) {
        // Direct calls go through the same path as a layer picked from the dialog, minus the
        // dialog updates.
        onMessageEvent(mapItem)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLayerOnSelectLayer(mapItem: SuperLayerDataBean.LayerEntity) {
        onMessageEvent(mapItem)
        // superMapDialog must exist before this event arrives.
        superMapDialog!!.updateMode()
        superMapDialog!!.updateTypePositon(mapItem.id)
    }

    fun onMessageEvent(mapItem: SuperLayerDataBean.LayerEntity) {
        mDatabind.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
        isTaifengLayoutChange(mapItem.id)
        addHistoryItem(mapItem.id.toString())
        // A different layer drops the colour range dialog so it is built again for the new layer;
        // the same layer keeps it.
        if (mapItem.id != WeatherLayerModel.getInstance().superSelectedItem.id) {
            colorRangeSettingDialog = null
        }
        // tabs must not be empty here.
        setEvent("layer_class_button_click", mapItem.tabs[0])
        var timeView = mDatabind.includeFunction.superComputerBottomTimeView
        // Playback on every axis is stopped before switching, so the previous layer cannot keep
        // driving the new one.
        mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
        mDatabind.includeFunction.superComputerTimeAxisTv3.removePlayRunnable()
        mDatabind.includeFunction.superComputerBottomTimeView.removePlayRunnable()
        changeMapLoadingInfo(mapItem.tabs[0])
        updateLayerWidget(mapItem)
        // getIdentifier returns 0 for an unknown name, and a background of 0 clears the icon.
        val resId = context.resources.getIdentifier(
            mapItem.img, "mipmap",
            context.packageName
        )
        mDatabind.includeFunction.layerIconIv.setBackgroundResource(resId)
        mDatabind.includeFunction.tvMapType.text = mapItem.title
        mCurrentLayerId = mapItem.id

        getWeatherLayerTime()
        // Layers 10 and 34 use the four tab bar in place of the bottom time view and load at its
        // 08 time.
        if (mapItem.id == 10 || mapItem.id == 34) {
            mDatabind.mapView.setTyphoonOn(false)
            mDatabind.mapView.deleteTyphoonAllTracks()

            mDatabind.includeFunction.linTab4.visibility = View.VISIBLE
            mDatabind.includeFunction.superComputerBottomTimeView.visibility = View.GONE
            setBottom4Tabs()
            LogUtil.d("=====================" + DateUtils.format(mDatabind.includeFunction.superComputerBottomTimeView.get08Time(), "yyyyMMddHH"))
            loadWeatherMap(mapItem, mDatabind.includeFunction.superComputerBottomTimeView.get08Time())
        } else if (mapItem.id == 28) {
            mDatabind.mapView.setTyphoonOn(false)
            mDatabind.mapView.deleteTyphoonAllTracks()
            mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.VISIBLE
            mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
            getCloudData()
        } else if (mapItem.id == 35) {
            // The current map mode must not be null.
            if (mDatabind.includeFunction.mvMapMode.getCurrentMode()!! == MapModeView.MapMode.MAP_3D) {
                mDatabind.mapView.flyToMapPosition()
            }
            mDatabind.mapView.setTyphoonOn(true)
            //台风列表
            mViewModel.getActiveTaifengList()
            // taiFeiType picks what is drawn under the typhoon tracks: 0 radar, 1 cloud, and 2, 3
            // and 4 load layers 2, 4 and 3 with dataMode "ec" on the tv3 axis.
            if (0 == taiFeiType) {
                mViewModel.getRadarTimeAxisData()
            }
            if (1 == taiFeiType) {
                getCloudData()
            }
            if (2 == taiFeiType) {
                val windEntity = WeatherLayerModel.getInstance().getLayerEntityById(2)
                windEntity.dataMode = "ec"
                val time = mDatabind.includeFunction.superComputerTimeAxisTv3.getSelectTime()
                loadWeatherMap(windEntity, time, 1)
                mDatabind.includeFunction.colorRangeProgressBarTf.updateViewByLayerEntity(windEntity)
            }
            if (3 == taiFeiType) {
                val rainEntity = WeatherLayerModel.getInstance().getLayerEntityById(4)
                rainEntity.dataMode = "ec"
                val time = mDatabind.includeFunction.superComputerTimeAxisTv3.getSelectTime()
                loadWeatherMap(rainEntity, time, 1)
                mDatabind.includeFunction.colorRangeProgressBarTf.updateViewByLayerEntity(rainEntity)
            }
            if (4 == taiFeiType) {
                val pressEntity = WeatherLayerModel.getInstance().getLayerEntityById(3)
                pressEntity.dataMode = "ec"
                val time = mDatabind.includeFunction.superComputerTimeAxisTv3.getSelectTime()
                loadWeatherMap(pressEntity, time, 1)
                mDatabind.includeFunction.colorRangeProgressBarTf.updateViewByLayerEntity(pressEntity)
            }
        } else {
            mDatabind.mapView.deleteTyphoonAllTracks()
            mDatabind.mapView.setTyphoonOn(false)
            mDatabind.includeFunction.linTab4.visibility = View.GONE
            mDatabind.includeFunction.superComputerBottomTimeView.visibility = View.VISIBLE

            initTimeAxix(mapItem)
            // Axis type 2 passes through, while 0 and 1 both load with axis type 1.
            loadWeatherMap(
                mapItem,
                timeView.getSelectTime(),
                if (timeAxisType == 2) 2 else 1
            )
        }

        // Typhoon and cloud layers keep their own legend, so only other layers refresh the shared
        // colour bar.
        if (mapItem.id != 35 && mapItem.id != 28) {
            mDatabind.includeFunction.colorRangeProgressBar.updateView() //更新图例色带
        }

        // Map level and sun state are applied after the layer load for every branch.
        setMapLevel()
        sunOnOrOff()
    }

    private fun loadRadar(time: Long) {
        LogUtil.d("地图=============设置雷达事件轴数据")
        mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisType(3)

        LogUtil.d("地图=============加载雷达图层=time=" + time)
        mDatabind.mapView.loadRadarLayerV2(time)
    }

    /**
     * 加载云图图层
     */
    private fun loadCloud(time: Long) {
        mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisType(12)
        // meteType may still be null when the cloud layer loads.
        mDatabind.mapView.loadCloudLayer(meteType,time)
    }

}
