/*
 * Shows a full-screen weather map for one place, with a chosen weather layer, a time axis, a
 * GFS/EC model switch, a value pop-up, tracked points and share or record actions. enter() stores
 * the place in companion fields and starts the screen. initView registers the map view and
 * requests layer data. When the map reports it is ready, initMapView and loadMap run, and
 * updateLayerSort picks a layer. updateLayerWidget then sets the axis and the shared element
 * fields (tempElementValue/Text/Unit, computerType, mapLoadingInfo). Every axis change goes
 * through updateTimeAxis: with status 2 it sets a frame from already downloaded data, otherwise it
 * asks the map to load one frame. Play and record depend on mapLoadingInfo.status: downloadData
 * sets 1, and onMapDownloadEnd sets 2 on success or 3 on failure, so 0 and 3 lead to a new
 * download, 2 plays at once, and 1 is ignored.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.TimeUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.databinding.ActivitySuperComputerBinding
import com.zaldenex.kantian.databinding.DialogScreenRecordBinding
import com.zaldenex.kantian.databinding.DialogShareSelectBinding
import com.zaldenex.kantian.databinding.DialogShareVideoBinding
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.copyClipboard
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.ext.timer
import com.zaldenex.kantian.ext.toLonLatString
import com.zaldenex.kantian.model.MapArgument
import com.zaldenex.kantian.model.MapModel
import com.zaldenex.kantian.model.MapModel.ViewType
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DisplayUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ScreenRecordHelper
import com.zaldenex.kantian.util.ShareUtils
import com.zaldenex.kantian.util.TrackUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.LoadingDialog
import com.zaldenex.kantian.view.MapModeView
import com.zaldenex.kantian.view.SendVipSuccessDialog
import com.zaldenex.kantian.view.SuperDescDialog
import com.zaldenex.kantian.view.SuperLayerDialog
import com.zaldenex.kantian.view.SuperLayerLimitDialog
import com.zaldenex.kantian.view.SuperModeDialog
import com.zaldenex.kantian.view.TimeAxis
import com.zaldenex.kantian.view.TimeAxisView
import com.zaldenex.kantian.view.TimeAxisView.AxisType
import com.zaldenex.kantian.view.TimeSeriesView
import com.zaldenex.kantian.view.WarnIconUtils
import com.zaldenex.kantian.view.map.MyMapView

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.textColor
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onLongClick

/**
 * Uses mViewModel for requests and mDatabind for every view. Most state lives in this instance,
 * but the place fields sit in the companion object, so they are shared between launches.
 */
class SuperComputerActivity : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerBinding>() {

    /**
     * Drives the record dialog's progress; it is cancelled when that dialog is dismissed and again
     * in destroyResources.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Share-selection dialog; any previous one is dismissed before a new one is built.
     */
    private var tempDialog: AlertDialog? = null
    private var timeSeriesDialog: BottomSheetDialog? = null //时序预报dialog
    private var recordDialog: AlertDialog? = null
    private var shareVideoDialog: AlertDialog? = null

    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null //VIP发送成功Dialog
    private var mLayerDialog: SuperLayerDialog? = null //图层Dialog
    /**
     * First tab key of the last layer picked in the layer dialog; getShowAdDialogId maps it to an
     * event id.
     */
    private var mSelectLayerType: String? = null //点击选择的图层分类类型 用于广告弹窗广告id选择
    /**
     * Makes the send-VIP-success dialog's dismiss listener open the reward video dialog only once
     * for this instance.
     */
    private var mIsShowedSendVipSuccess: Boolean = false
    /**
     * Set when recording starts; on record dialog dismiss, playback is stopped only if it was not
     * already running before the recording.
     */
    private var mIsPlayingBeforeRecord: Boolean = false //录屏操作之前是否处于播放状态

    /**
     * Index into the selected layer's tabs and details. It is reset to 0 for each layer, set to
     * 0..3 by the tab radio buttons and, on the day axis, set to the axis value.
     */
    private var mTabIndex = 0
    /**
     * Newest non-empty image time from weatherLayerData. It replaces the axis value while the "海温"
     * layer is active, because that layer hides the axis.
     */
    private var requestModeTime: Long = 0

    /**
     * Id of the last unlocked layer picked in the layer dialog; ids 22 and 23 make a map click run
     * the land check on the pop-up.
     */
    private var mCurrentLayerId: Int? = null
    /**
     * Copied from mIsCoverFiltrated on each tap of the extreme-weather button; back() uses it to
     * decide whether to send one more setCoverFiltrated call.
     */
    private var isClickHighTem: Boolean = false
    /**
     * Guards back() so the teardown and finish run only once however often back is pressed.
     */
    private var isUserExitActivity = false
    val trackDialogHelper by lazy { TrackDialogHelper(this) }
    /**
     * Recording callbacks are registered in setListener, activity results are forwarded in
     * onActivityResult, and the helper is released in destroyResources.
     */
    val recordHelper by lazy { ScreenRecordHelper(this) }

    /**
     * Set when recording is asked for before data is downloaded; onMapDownloadEnd clears it and
     * calls startRecordScreen again only on success.
     */
    private var isWaitRecord = false
    /**
     * Download state of the current layer element, taken from the map view in
     * changeMapLoadingInfo; its status value decides between downloading, playing and single-frame
     * loading.
     */
    private var mapLoadingInfo: MapLoadingInfo? = null
    /**
     * Either "gfs" or "ec". It starts from AppCache, is recomputed from the layer's dataMode in
     * updateLayerWidget and is saved back to AppCache when the mode dialog changes it.
     */
    private var computerType: String = AppCache.superComputerType

    /**
     * Element key, title and unit of the current layer. They are overwritten in updateLayerWidget
     * and read by downloads, the time-series dialog, toasts and the particle rule.
     */
    private var tempElementValue: String = "tmp2m"
    private var tempElementText: String = "气温"
    private var tempElementUnit: String = "℃"
    /**
     * Holds the moment the layer dialog was shown; on dismiss it is replaced by the elapsed
     * milliseconds and reported.
     */
    var pagedurationT:Long=0//跳转停留时长
    /**
     * Start and pick times of the layer dialog; their difference is reported as
     * layer_frame_duration when a layer item is chosen.
     */
    private var mLayerStartTime:Long?=null
    private var mLayerHideTime:Long?=null

    /**
     * Shown while the selected layer is locked. A new one is built only when none is showing, and
     * it is dismissed once an unlocked layer is applied.
     */
    private var mLimitDialog: SuperLayerLimitDialog? = null
    /**
     * True while hideIcon has cleared the controls; map clicks then keep the location mark hidden.
     */
    private var isIconClear = false

    /**
     * Created on first use with no dim behind it. Cancelling it by back or by the cancel() in
     * onMapDownloadEnd runs cancelDownloadMap, so a failed download also resets the loading info
     * and particles.
     */
    private val mapLoadingDialog by lazy {
        LoadingDialog(this, R.layout.dialog_loading_layer).also { dialog ->
            dialog.setOwnerActivity(this)
            dialog.window?.setDimAmount(0f)
            dialog.setOnCancelListener { cancelDownloadMap() }
            dialog.create()
        }
    }

    // 播放时保留粒子动画的图层
    private val showParticleAnimNames = mutableListOf("风", "阵风", "100米风", "海浪", "涌浪", "风浪")

    /**
     * Order matters: WeatherLayerModel is initialised before the layer list is requested, and the
     * map is registered before resume, so download callbacks are in place before anything loads.
     */
    override fun initView() {
        WeatherLayerModel.getInstance().init(getContext())
        mViewModel.getWeatherLayerList { updateLayerSort() }
        setFullScreen()
        // An empty lonLat means enter() supplied no place, so the app's current position and city
        // are used instead.
        if (lonLat.isEmpty()) {
            lonLat = TrackUtils.getLatLonPoint(MyApplication.getNow_lon_lat()).toLonLatString()
            address = MyApplication.getNow_city_name()
        }
        MyApplication.setActivity(this)
        mDatabind.rlSuperMapPop.dismiss()
        // Turns particles back on if an earlier play left them waiting in AppCache.
        setMapParticleTempStatus(false)
        registerMapView()
        getWeatherLayerTime()
        mDatabind.mapView.resume()
        mDatabind.lavSuperLayer.playAnimation()
        // A logged-in user's track list comes back through trackListLiveData, which then requests
        // the disaster list with those tracks; a guest gets the disaster list straight away.
        if (UserCache.isLogin()) {
            mViewModel.getTrackList(UserCache.userId)
        } else {
            mViewModel.getDisasterList()
        }
        // An open limit dialog is given the current user info, so it reflects any change since it
        // was shown.
        if (mLimitDialog?.isShowing == true)
            mLimitDialog?.notifyUserDataChange(UserCache.userInfo)
        mViewModel.getWeatherLayerSort(UserCache.userId)
    }

    private var dataUpdateTime = ""

    override fun setObserver() {
        // Walks the image series from newest to oldest and moves the axis to the first non-empty
        // entry. For example, with images ["a","b",""], index 2 is skipped and the time at index
        // 1, parsed as yyyyMMddHH, becomes requestModeTime.
        mViewModel.weatherLayerData.observe(this) {
            dataUpdateTime = it.lastTime
            for (j in it.imgSeries.size - 1 downTo 0) {
                if (TextUtils.isEmpty(it.imgSeries[j]))
                    continue
                val time = TimeAxis.date2Long(it.timeSeries[j], "yyyyMMddHH")
                requestModeTime = time
                updateTimeAxis(mDatabind.clProgressView.axisType, time)
                break
            }
        }

        // A new track list re-checks the address star and asks for the disaster list again with
        // those tracks.
        DataObserver.trackListLiveData.observe(this) {
            //重新查询风险区域数据
            if (!isFinishing && !isDestroyed) {
                updateAddress()
                mViewModel.getDisasterList(it)
            }
        }
        DataObserver.disasterListLiveData.observe(this) {
            if (!isFinishing && !isDestroyed) {
                // Disaster data that arrives before the map is ready is dropped here; loadMap
                // draws the track markers later from DataObserver.trackList.
                if (mDatabind.mapView.isMapInitSuccess) {
                    TrackUtils.handleDisasterList(DataObserver.trackList, it)
                    addTrackOnMap()
                }
            }
        }
        mViewModel.weatherLayerSort.observe(this) {
            // Rebuilds the layer list only when the stored sort differs from the current one.
            if (WeatherLayerModel.getInstance()
                    .isSuperLayerListChanged(mViewModel.weatherLayerSort.value)
            ) {
                updateLayerSort()
            }
        }

        // For a VIP user on an hourly-axis layer, the widget is applied again, so the axis range
        // grows from 2 to 10 days.
        DataObserver.userInfoLiveData.observe(this) {
            if (!isFinishing && !isDestroyed) {
                val selectItem = WeatherLayerModel.getInstance().getSuperSelectedItem()
                if (isVipUser() && selectItem != null && selectItem.type == AxisType.SUPER_HOUR_AXIS.ordinal) {
                    updateLayerWidget(WeatherLayerModel.getInstance().getSuperSelectedItem())
                }
            }
        }

        DataObserver.notifySuperWeatherValue.observe(this) {
            if (!isFinishing && !isDestroyed) {
                // Values below -10000 dismiss the pop-up only for the four sea layers; other
                // layers keep it. Any other value opens an empty, not-closed pop-up or updates the
                // value in it.
                if (it < -10000) {
                    val layerItem =
                        WeatherLayerModel.getInstance().getSuperSelectedItem() ?: return@observe
                    if (layerItem.title == "海温" || layerItem.title == "海浪" || layerItem.title == "风浪" || layerItem.title == "涌浪")
                        mDatabind.rlSuperMapPop.dismiss()
                } else {
                    if (!mDatabind.rlSuperMapPop.isClosed && mDatabind.rlSuperMapPop.childCount < 1)
                        mDatabind.rlSuperMapPop.showPopWindow(it, lonLat, false)
                    else
                        mDatabind.rlSuperMapPop.updatePopValue(it)
                }
            }
        }
        // Reading modeDialog here creates it lazily if it does not exist yet; the same update time
        // is kept for showModeDialog.
        mViewModel.weatherLayerTimeLiveData.observe(this) {
            this.dataUpdateTime = it.lastTime
            modeDialog.setTime(it.lastTime)
        }
    }

    /**
     * These fields outlive the activity. enter() sets both the current and the default place, and
     * the current-location button later restores the defaults.
     */
    companion object {
        const val CODE_SEARCH_ADDRESS = 100
        private var lonLat = ""
        private var address = ""
        private var defaultLonLat = ""
        private var defaultAddress = ""
        private var warnCode: String? = null

        /**
         * Starts the screen with FLAG_ACTIVITY_REORDER_TO_FRONT, so an instance already in the
         * task is brought forward rather than stacked again.
         */
        fun enter(
            context: Context, lonlat: String, address: String, warnCode: String? = null
        ) {
            this.lonLat = lonlat
            this.address = address
            this.defaultLonLat = lonlat
            this.defaultAddress = address
            // A warning code only sets the layer title; updateLayerSort later looks up the layer
            // by that title and clears it once the layer list answer has given it details.
            if (!warnCode.isNullOrEmpty()) {
                MapArgument.getSuperComputer().title = WarnIconUtils.getWarningName(warnCode)
            }
            context.startActivity(Intent(context, SuperComputerActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            })
        }
    }

    override fun setListener() {

        mDatabind.ivBack.onClick {
            MobclickAgentUtil.Event(getContext(),"ev_supd2_page_return_click","supercomputer_details_page2")//事件4.2//返回键
            // Same path as the system back key, so the teardown in back() runs either way.
            back()
        }
        mDatabind.tvAddress.onClick {
            //搜索
            if (!ClickUtils.isFastClick()) {
                // The picked place comes back in onActivityResult under CODE_SEARCH_ADDRESS.
                openActivity(SearchLocationActivity::class.java, CODE_SEARCH_ADDRESS)
            }
        }
        mDatabind.tvAddress.onLongClick {
            //复制地址
            mDatabind.tvAddress.copyClipboard()
        }
        mDatabind.ivTrack.onClick {
            //收藏
            if (!ClickUtils.isFastClick()) {
                // The star's selected state is set by updateAddress from the track list, so a
                // selected star means delete and an unselected one means add.
                handleTrack(mDatabind.ivTrack.isSelected)
            }
        }
        mDatabind.lavCatcher.onClick {
            //捕手
            if (!ClickUtils.isFastClick()) {
                // A null user id stops here before the catcher screen opens.
                getUserIdCheck() ?: return@onClick
                CatcherActivity.enter(getContext())
            }
        }
        mDatabind.ivShare.onClick {//分享
            MobclickAgentUtil.Event(this@SuperComputerActivity, "share_button_click", "earthpage")
            showShareDialog()
        }
        mDatabind.ivSelectType.onClick {//选择图层
            if (!ClickUtils.isFastClick()) {
                setEvent("earth_layer_button_click", "earth_layer_button_click")
                showImageLayer()
            }
        }
        mDatabind.mvMapMode.onClick {//模式
            setEvent("earth_view_button_click", "earth_view_button_click")
            changeMapMode()
        }

        mDatabind.ivCurrentLocation.onClick {//回到当前位置
            MobclickAgentUtil.Event(getContext(),"ev_supd6_button_backcurrent_click","supercomputer_details_page6")//事件4.6//回到当前位置
            // Returns to the place passed to enter(), not to the device position.
            lonLat = defaultLonLat
            address = defaultAddress
            move2Location(true)
            updateAddress()
        }

        mDatabind.tvSuperLayerMode.onClick {//模式选择切换
            showModeDialog()
        }

        //设置时间轴状态
        mDatabind.clProgressView.setOnTimeAxisCallback { type, value ->
            MobclickAgentUtil.Event(getContext(),"ev_supd4_button_timeaxis_click","supercomputer_details_page4")//事件4.4//时间轴
            // The axis reports its type and value; the type must not be null at this point.
            updateTimeAxis(type!!, value)
        }

        mDatabind.clProgressView.setOnTimeAxisRunningCallback(object :
            TimeAxisView.OnTimeAxisRunningCallback {

            // When running stops, a non-VIP user may be shown the reward video dialog if the base
            // flag allows it.
            override fun onAxisRunningStatus(isRunnig: Boolean) {
                mDatabind.mapView.setTimeAxisState(isRunnig)
                setMapParticleTempStatus(isRunnig)

                if (!isRunnig) {
                    if (isShowRewardVideoAdvertisement && !isVipUser()) {
                        MobclickAgentUtil.Event(
                            MyApplication.getContext(),
                            "layer_time_incentive_video_window_show",
                            getShowAdDialogId()
                        )
                        showRewardVideoDialog()
                    }
                }
            }

            // Needs login. isClickDownload makes a successful download start playing by itself;
            // status 1, a download in progress, falls through and does nothing.
            override fun onClickPlay(timeAxisView: TimeAxisView) {
                //播放
                if (!UserCache.isLogin()) {
                    LoginActivity.enter(getActivity(), 100)
                    return
                }
                log("onClickPlay：${mapLoadingInfo?.status.toString()}")
                setEvent("earth_play_button_click", "earth_play_button_click")
                mapLoadingInfo?.apply {
                    isClickDownload = true
                    when (status) {
                        0 -> downloadData()
                        2 -> play()
                        3 -> downloadData()
                    }
                }
            }
        })

        // Scrubbing while data is downloaded sets the frame by offset; states 0 and 3 start a
        // download, and status 1 is ignored.
        mDatabind.clProgressView.setOnTimeAxisMoveCallback { offset, isAnim ->
            log("setOnTimeAxisMoveCallback offset=${offset}  status=${mapLoadingInfo?.status.toString()}")
            when (mapLoadingInfo?.status) {
                0 -> downloadData()
                2 -> mDatabind.mapView.setElementWithTime(
                    offset,
                    mDatabind.clProgressView
                )
                3 -> downloadData()
            }
        }

        mDatabind.ivAxisVip.onClick {//vip
            enterVip("earth_time")
            setEvent("earth_time_vip_button_click", "earth_time_vip_button_click")
        }
        mDatabind.tvSuperLayerTile.onClick {//图层
            showDescDialog()
        }

        mDatabind.rgSuperLayerTap.setOnCheckedChangeListener { _, checkedId ->
            radioButtonSelected(checkedId)
        }

        mDatabind.mapView.setOnMapListener(object : MyMapView.OnMapListener {
            override fun onMapInitSuccess(viewType: ViewType) {
                // Only the view type this screen registered triggers setup. initMapView picks the
                // layer first, then loadMap sets the position and starts value loading.
                if (viewType == ViewType.SUPER_COMPUTER) {
                    this@SuperComputerActivity.initMapView()
                    loadMap()
                }
            }

            override fun onWeatherLoadState(success: Boolean) {
            }
        })

        // Keeps an open pop-up anchored to the point's screen position as the map moves.
        mDatabind.mapView.setOnMapPoiPositionListener { x, y ->
            if (!mDatabind.rlSuperMapPop.isClosed) {
                mDatabind.rlSuperMapPop.updatePopWindow(x, y)
            }
        }

        mDatabind.mapView.setOnMapClickListener(object : MyMapView.OnMapClickListener {
            override fun onMapClick(city: CityBean?) {
                // A null city keeps the previous place but still refreshes the address and
                // re-centres.
                if (city != null) {
                    lonLat = city.lonlat
                    address = city.address
                }
                updateAddress()
                move2Location(false)

                // For layers 22 and 23 the pop-up is closed when checkLandStatus reports false for
                // the clicked point.
                if (mCurrentLayerId == 22 || mCurrentLayerId == 23) {
                    if (city != null)
                        if (!mDatabind.mapView.checkLandStatus(
                                city.lon.toDouble(),
                                city.lat.toDouble()
                            )
                        )
                            mDatabind.rlSuperMapPop.closePopWindow()
                }

                // In cleared mode the location mark is removed again after the move, while the
                // pop-up is made visible.
                if (isIconClear) {
                    mDatabind.mapView.dismissLocationMark()
                    mDatabind.rlSuperMapPop.setVisible(true)
                }

            }

            override fun onTfPointClick(tId: String, yId: String, pId: String) {
                TODO("Not yet implemented")
            }

            override fun onLikeClick(userId: String, city: CityBean?) {}

            override fun onDisastersClick(viewId: Int, city: CityBean?) {
                if (city != null) {
                    // Id 1 opens the disaster page and id 2 the catcher page; any other id, or a
                    // null city, does nothing.
                    when (viewId) {
                        1 -> {
                            DisasterActivity.enter(getContext(), city.lonlat, city.address, 1)
                        }
                        2 -> {
                            CatcherActivity.enter(getContext())
                        }
                    }
                }
            }
        })

        mDatabind.rlSuperMapPop.setOnDetailClickListener {
            showTimeSeriesDialog(lonLat, address)
        }

        mDatabind.rlSuperMapPop.setOnDisasterClickListener {
            DisasterActivity.enter(getContext(), lonLat, address, 1)
        }

        // Saves whether playback was running, restarts it from the start and hides the controls,
        // which also sets isRecording. It then restores the saved particle setting, which play may
        // have turned off, and opens the record dialog only if a file was produced.
        recordHelper.onStartRecordCallback {
            mIsPlayingBeforeRecord = mDatabind.clProgressView.isTimeAxisRunning
            mDatabind.clProgressView.replay()//开启录屏时候播放动画
            setNotRecordViewVisible(false)
            mDatabind.mapView.setMapParticleChecked(MapArgument.getSuperComputer().isMapParticleChecked)
            if (it != null) {
                showRecordDialog(it)
            } else {
                showToast("录屏失败")
            }
        }

        //极端天气
        mDatabind.lavSuperWeatherDisa.setOnClickListener {
            // Each tap flips the filter; updateLayerWidget resets it to false when a layer is
            // applied.
            mIsCoverFiltrated = !mIsCoverFiltrated
            isClickHighTem=mIsCoverFiltrated
            mDatabind.mapView.setCoverFiltrated(mIsCoverFiltrated,WeatherLayerModel.getInstance().getSuperSelectedItem())
        }

        mDatabind.ivIconClear.setOnClickListener {
            if (!isIconClear) {
                hideIcon()
            } else {
                showIcon()
            }
        }

    }

    /**
     * ivCurrentLocation is set INVISIBLE rather than GONE, so it keeps its place in the layout;
     * the icon of the clear button changes to show that the next tap brings the controls back.
     */
    private fun hideIcon() {
        mDatabind.tvAddress.setVisible(false)
        mDatabind.lavCatcher.setVisible(false)
        mDatabind.ivShare.setVisible(false)
        mDatabind.lavSuperLayer.setVisible(false)
        mDatabind.mvMapMode.setVisible(false)
        mDatabind.ivCurrentLocation.visibility = View.INVISIBLE
        mDatabind.lavSuperWeatherDisa.setVisible(false)
        mDatabind.rlSuperMapPop.setVisible(false)
        mDatabind.layerIconIv.setVisible(false)
        mDatabind.tvSuperLayerTile.setVisible(false)
        mDatabind.tvSuperLayerMode.setVisible(false)
        mDatabind.ivBack.setVisible(false)
        mDatabind.mapView.dismissLocationMark()
        mDatabind.ivTrack.setVisible(false)
        isIconClear=true
        mDatabind.ivIconClear.setImageResource(R.drawable.super_computer_icon_show)
    }

    /**
     * Reverses hideIcon and redraws the location mark at the current lonLat.
     */
    private fun showIcon() {
        mDatabind.tvAddress.setVisible(true)
        mDatabind.lavCatcher.setVisible(true)
        mDatabind.ivShare.setVisible(true)
        mDatabind.lavSuperLayer.setVisible(true)
        mDatabind.mvMapMode.setVisible(true)
        mDatabind.ivCurrentLocation.setVisible(true)
        mDatabind.ivCurrentLocation.visibility = View.VISIBLE
        mDatabind.lavSuperWeatherDisa.setVisible(true)
        mDatabind.rlSuperMapPop.setVisible(true)
        mDatabind.layerIconIv.setVisible(true)
        mDatabind.tvSuperLayerTile.setVisible(true)
        mDatabind.tvSuperLayerMode.setVisible(true)
        mDatabind.ivBack.setVisible(true)
        mDatabind.mapView.showLocationMark(lonLat)
        mDatabind.ivTrack.setVisible(true)
        isIconClear=false
        mDatabind.ivIconClear.setImageResource(R.drawable.super_computer_icon_close)
    }


    /**
     * Not yet downloaded (0 or 3): waits for onMapDownloadEnd to call back here. Downloaded (2):
     * records at once. While downloading (1) nothing happens.
     */
    private fun startRecordScreen() {
        when (mapLoadingInfo?.status) {
            0, 3 -> {
                isWaitRecord = true
                downloadData()
            }
            2 -> {
                runOnUiThread { mapLoadingDialog.dismiss() }
                recordHelper.startRecordScreen("超级计算机-全球气象动画")
            }
        }
    }

    /**
     * Sets status 1 before the request, so further play, scrub and record actions wait. The range
     * is the axis start and end formatted to the hour, and the element falls back to
     * "satellite_color" when there is no loading info.
     */
    private fun downloadData() {
        runOnUiThread {
            mapLoadingDialog.show()
        }
        mapLoadingInfo?.status = 1
        val startTime = mDatabind.clProgressView.startTime
        val endTime = mDatabind.clProgressView.endTime
        val timeStart = TimeUtils.millis2String(startTime, "yyyyMMddHH")
        val timeEnd = TimeUtils.millis2String(endTime, "yyyyMMddHH")
        val type = mapLoadingInfo?.meatType ?: "satellite_color"
        log("SUPER 下载开始 参数：$computerType $type $timeStart $timeEnd")
        mDatabind.mapView.downloadMapData(computerType, type, timeStart, timeEnd)
    }

    private fun cancelDownloadMap() {
        // Exceptions are printed and swallowed, so this can also run at the end of onDestroy
        // without stopping it.
        try {
            log("取消下载")
            setMapParticleTempStatus(false)
            mDatabind.mapView.stopPlayLoading()
            mapLoadingInfo?.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun play() {
        setMapParticleTempStatus(true)
        mDatabind.clProgressView.play()
    }

    /**
     * During play this turns particles off for layers outside showParticleAnimNames and records
     * the wait flag in AppCache; stopping turns them back on only if that flag was set. For
     * example, a layer "气温" playing with particles on sets the flag and hides them, and stopping
     * shows them again and clears the flag.
     */
    private fun setMapParticleTempStatus(isOpen: Boolean) {
        if (isOpen && showParticleAnimNames.contains(tempElementText)) return
        if (isOpen) {
            if (MapArgument.getSuperComputer().isMapParticleChecked) {
                AppCache.isMapParticleCheckedWaitOpen = true
                mDatabind.mapView.setMapParticleChecked(false)
            }
        } else {
            if (AppCache.isMapParticleCheckedWaitOpen) {
                AppCache.isMapParticleCheckedWaitOpen = false
                mDatabind.mapView.setMapParticleChecked(true)
            }
        }
    }

    override fun initData() {
        updateAddress()
    }

    /**
     * Needs a user id; the star's selected state picks delete or add.
     */
    private fun handleTrack(isTracked: Boolean) {
        getUserIdCheck() ?: return
        if (isTracked) deleteTrack() else addTrack()
    }

    /**
     * The star is selected when the track list holds an entry matching the current lonLat and
     * address.
     */
    fun updateAddress() {
        mDatabind.tvAddress.text = address
        val data = TrackUtils.findTrackBy(DataObserver.trackList, lonLat, address)
        mDatabind.ivTrack.isSelected = data != null
    }

    private fun addTrackOnMap() {
        mDatabind.mapView.setMapMarkerChecked(
            MapArgument.getSuperComputer().isMapMarkerChecked,
            DataObserver.trackList
        )
    }

    /**
     * onMapDownloadEnd may arrive off the main thread, so only the status change happens directly
     * and all dialog and UI work is posted to the UI thread.
     */
    private fun registerMapView() {
        MapModel.getInstance().register(ViewType.SUPER_COMPUTER, mDatabind.mapView,
            object : MapModel.MapCallBack {
                override fun onMapReady(viewType: ViewType) {
                    log("SuperComputerActivity.onMapReady 地图就绪")
                }

                override fun onMapDownloadEnd(viewType: ViewType, state: Int) {
                    super.onMapDownloadEnd(viewType, state)
                    if (viewType == ViewType.SUPER_COMPUTER) {
                        log("SuperComputerActivity 下载结束 state=$state (0成功  -1失败) ${Thread.currentThread().name}")
                        // State 0 means success and gives status 2; any other state gives status
                        // 3.
                        mapLoadingInfo?.status = if (state == 0) 2 else 3
                        runOnUiThread {
                            // cancel() on failure also runs the loading dialog's cancel listener,
                            // which resets the loading info.
                            if (state == 0) mapLoadingDialog.dismiss() else mapLoadingDialog.cancel()
                            if (state == -1) showToast("${tempElementText}数据下载失败")
                            if (mapLoadingInfo != null) {
                                // Only a download started by the play button starts playing by
                                // itself.
                                if (mapLoadingInfo!!.isClickDownload) {
                                    mapLoadingInfo!!.isClickDownload = false
                                    if (state == 0) play()
                                }
                            }
                            if (isWaitRecord) {
                                isWaitRecord = false
                                if (state == 0)
                                    startRecordScreen()
                            }
                        }
                    }
                }

                override fun onMapDestroy(viewType: ViewType) {
                    log("SuperComputerActivity.onMapDestroy 地图销毁")
                }
            })
    }

    /**
     * Applies the saved map settings before choosing a layer, so the layer widget is set up
     * against a configured map.
     */
    private fun initMapView() {
        val mapInfo = MapArgument.getSuperComputer()
        mDatabind.mapView.setMapMode(mapInfo.mode)
        mDatabind.mapView.setWeatherCover(true)
        mDatabind.mapView.setMapType(mapInfo.type)
        mDatabind.mapView.setMapInfoChecked(mapInfo.isMapInfoChecked)
        mDatabind.mapView.setMapForecastChecked(mapInfo.isMapForecastChecked)
        updateLayerSort()
    }

    private fun loadMap() {
        mDatabind.mapView.setMapMarkerChecked(
            MapArgument.getSuperComputer().isMapMarkerChecked,
            DataObserver.trackList
        )
        mDatabind.mapView.setMapLikeChecked(false, null)
        Log.i(TAG, "fly2Location , isLoadedScene = ${MyMapView.isLoadedScene}")
        mDatabind.mapView.reset3DMapDirection()
        // An animated entry with the scene already loaded moves to level 6 via
        // setMapPositionWithLevel; otherwise setSuperPosition is used at level 7.
        if (MapArgument.getSuperComputer().isAnimeScene && MyMapView.isLoadedScene)
            mDatabind.mapView.setMapPositionWithLevel(lonLat, 6.0)
        else
            mDatabind.mapView.setSuperPosition(lonLat, 7.0)
        mDatabind.mapView.startLoadWeatherValue()
        mDatabind.mapView.setMapParticleChecked(MapArgument.getSuperComputer().isMapParticleChecked)
    }

    /**
     * A closed pop-up is opened afresh with its last value; an open one is repositioned and
     * pointed at the new place.
     */
    private fun move2Location(needSetLocation: Boolean) {
        mDatabind.mapView.move2Location(needSetLocation, lonLat)
        if (mDatabind.rlSuperMapPop.isClosed) {
            mDatabind.rlSuperMapPop.showPopWindow(
                mDatabind.rlSuperMapPop.getWeatherValue(),
                lonLat,
                true
            )
        } else {
            mDatabind.rlSuperMapPop.resetPosition()
            mDatabind.rlSuperMapPop.updatePopWindowView(lonLat)
        }
    }

    private fun updateLayerSort() {
        // Does nothing while a recording runs; isRecording is set by setNotRecordViewVisible.
        if (isRecording) return
        val layerList =
            WeatherLayerModel.getInstance().getSuperLayerList(mViewModel.weatherLayerSort.value)

        // An empty list stops here, while a null list carries on.
        if (layerList?.size ?: 5 < 1) return

        mLayerDialog?.setLayerItemData(layerList)

        // Before the map is ready only the dialog data is updated; initMapView calls this again
        // once the map reports success.
        if (mDatabind.mapView.isMapInitSuccess) {
            // Layer choice order: a title passed through enter() (used once its layer has details, then cleared), then
            // the current selection, then the first layer in the list.
            var mapTarget = if (!MapArgument.getSuperComputer().title.isNullOrEmpty()) {
                WeatherLayerModel.getInstance()
                    .getItemByName(MapArgument.getSuperComputer().title)
                    .also { if (it == null || it.details.isNotEmpty()) MapArgument.getSuperComputer().title = "" }
            } else null

            if (mapTarget == null)
                mapTarget = WeatherLayerModel.getInstance().getSuperSelectedItem()

            if (mapTarget == null) {
                updateLayerWidget(layerList?.getOrNull(0))
            } else {
                updateLayerWidget(mapTarget)
            }
        }
    }

    /**
     * Resets mTabIndex even when it returns early for an item with no details.
     */
    private fun updateLayerWidget(item: SuperLayerDataBean.LayerEntity?) {
        mTabIndex = 0 //默认确定为第0天
        if (item?.details == null || item.details.size < 1)
            return
        val item = item as SuperLayerDataBean.LayerEntity
        // The loading info always follows the first tab of the applied layer.
        changeMapLoadingInfo(item.tabs[0])
        Log.i(TAG, "updateLayerWidget , title = ${item.title}")

        val selectedItem = WeatherLayerModel.getInstance().getSuperSelectedItem()
        // Applying the already selected layer keeps its mode; a different layer takes its mode
        // from computerType and becomes the selected item.
        if (selectedItem != null && selectedItem.id == item.id) {
            item.dataMode = selectedItem.dataMode
        } else {
            val details = item.details
            val detail = details?.get(mTabIndex)
            item.dataMode = if (computerType == "gfs") "GFS" else "ECMWF"
            WeatherLayerModel.getInstance().setSuperSelectedItem(item)
        }

        // The sea-temperature layer requests data from 00 of the previous day up to the current
        // hour. For example, at 15:xx the window covers 39 hours. The axis is hidden, and
        // weatherLayerData later picks the newest image.
        if (item.title == "海温") {
            val computerType = if (item.dataMode == "GFS") "gfs" else "ec"
            val curTime = System.currentTimeMillis()
            val startTime =
                TimeAxis.mill2Date(
                    curTime - 24 * 3600 * 1000,
                    "yyyyMMdd"
                ) + "00"
            val endTime =
                TimeAxis.mill2Date(curTime, "yyyyMMddHH")
            mViewModel.getWeatherLayerData(
                computerType,
                item.tabs[mTabIndex],
                startTime,
                endTime
            )
            mDatabind.clProgressView.visibility = View.INVISIBLE
            mDatabind.tvAxisTimePop.visibility = View.INVISIBLE
            mDatabind.ivAxisTimePopBg.visibility = View.INVISIBLE
        } else {
            mDatabind.clProgressView.visibility = View.VISIBLE
            mDatabind.tvAxisTimePop.visibility = View.VISIBLE
            mDatabind.ivAxisTimePopBg.visibility = View.VISIBLE
        }
        mDatabind.tvSuperLayerTile.visibility = View.VISIBLE
        mDatabind.tvSuperLayerMode.visibility = View.VISIBLE
        mDatabind.ivAxisVip.visibility = View.GONE
        mDatabind.tvSuperLayerTile.text = item.title
        mDatabind.tvSuperLayerMode.text = if (computerType == "gfs") "GFS" else "ECMWF"
        mDatabind.rlSuperMapPop.updatePopWindowView(lonLat)
        WeatherLayerModel.getInstance().setTabState(item, mDatabind.rgSuperLayerTap)

        //记录全局数据
        tempElementValue = item.tabs[mTabIndex]
        tempElementText = item.title
        tempElementUnit = item.unit
        computerType = if (item.dataMode == "GFS") "gfs" else "ec"
        mIsCoverFiltrated = false

        // A null result hides the extreme-weather button; otherwise index 1 is the asset folder
        // and index 0 the looping animation.
        val disaData = WeatherLayerModel.getInstance().getDisasterLayout()
        if (disaData == null) {
            mDatabind.lavSuperWeatherDisa.visibility = View.INVISIBLE
        } else {
            mDatabind.lavSuperWeatherDisa.visibility = View.VISIBLE
            mDatabind.lavSuperWeatherDisa.imageAssetsFolder = disaData[1]
            mDatabind.lavSuperWeatherDisa.setAnimation(disaData[0])
            mDatabind.lavSuperWeatherDisa.loop(true)
            mDatabind.lavSuperWeatherDisa.playAnimation()
        }

        // A locked selection opens the limit dialog, whose "more" action reopens the layer picker;
        // an unlocked one dismisses any limit dialog.
        if (WeatherLayerModel.isItemLock(WeatherLayerModel.getInstance().getSuperSelectedItem())) {
            if (mLimitDialog?.isShowing != true) {
                mLimitDialog = SuperLayerLimitDialog(this).also {
                    it.setOnMoreClickListener {
                        showImageLayer()
                    }
                }
                mLimitDialog?.show()
            }
        } else mLimitDialog?.dismiss()

        //更新UI
        when (WeatherLayerModel.getInstance().getSuperSelectedItem().type) {
            AxisType.SUPER_DATE_AXIS.ordinal -> {
                mDatabind.clProgressView.setMaxDate(10)
                mDatabind.clProgressView.setAxisType(AxisType.SUPER_DATE_AXIS)
            }
            AxisType.SUPER_HOUR_AXIS.ordinal -> {
                if (!isVipUser()) {
                    mDatabind.ivAxisVip.visibility = View.VISIBLE
                    mDatabind.clProgressView.setMaxDate(2)
                } else {
                    mDatabind.clProgressView.setMaxDate(10)
                }
                mDatabind.clProgressView.setAxisType(AxisType.SUPER_HOUR_AXIS)
            }
            AxisType.SUPER_DAY_AXIS.ordinal -> {
                mDatabind.tvAxisTimePop.visibility = View.INVISIBLE
                mDatabind.ivAxisTimePopBg.visibility = View.INVISIBLE
                mDatabind.clProgressView.setAxisType(AxisType.SUPER_DAY_AXIS)
                mDatabind.clProgressView.setDayNextIndex(0)
            }
        }
    }

    /**
     * The model sits in a shared Ref holder, so the radio action can change it and the next
     * request() call sends the new model.
     */
    private fun showTimeSeriesDialog(lonLat: String, address: String) {
        val layout: DialogTimeSeriesBinding = binding(R.layout.dialog_time_series)
        layout.tvName.text = tempElementText
        layout.tvUnit.text = String.format("(%s)", tempElementUnit)
        layout.ivClose.onClick {
            timeSeriesDialog?.dismiss()
        }
        layout.ivDisaster.onClick {
            DisasterActivity.enter(getContext(), lonLat, address, 1)
        }
        val param = Ref.ObjectRef<String>().apply { element = computerType }
        val request: () -> Unit = {
            mViewModel.getTimeSeriesList(
                param.element,
                tempElementValue,
                lonLat,
                TimeSeriesDataAction(layout, param)
            )
        }
        request()

        // VIP users pass 0 and everyone else passes 2.
        layout.timeSeries.setMaxShowDays(if (isVipUser()) 0 else 2)
        layout.timeSeries.setOnDataChangedListener(TimeSeriesSideKeysAction(layout, this))
        layout.timeSeries.setOnMaxShowDaysListener(TimeSeriesVipAction(layout, this))
        layout.timeSeries.setOnItemClickedListener(TimeSeriesPositionAction(layout, this))
        layout.timeSeriesVip.onClick {
            openBuyVip()
            setEvent("vip_page_show", "window_gfs_detail_vip")
        }
        layout.rgType.onCheckedChange { g, id -> TimeSeriesRadioAction(layout, request).invoke(g, id) }
        // Checks the radio button that matches the current model: "ec" checks the first and "gfs"
        // the second.
        when (param.element) {
            "ec" -> layout.rgType0.isChecked = true
            "gfs" -> layout.rgType1.isChecked = true
        }
        // A new bottom sheet is built on each call with a transparent background and hardware
        // acceleration; touching outside or back closes it.
        timeSeriesDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme).also {
            it.setContentView(layout.root)
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
            it.window?.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
            it.setCanceledOnTouchOutside(true)
            it.setCancelable(true)
        }
        timeSeriesDialog?.show()
    }

    /**
     * A null sideKey clears the text and makes its colour transparent.
     */
    fun setSideKeys(
        tv: TextView,
        sideKey: TimeSeriesView.SideKey? = null
    ) {
        tv.textColor = sideKey?.color ?: Color.TRANSPARENT
        tv.text = sideKey?.text ?: ""
    }

    /**
     * Video dismisses the selection and goes through startRecordScreen. Image merges the map
     * snapshot with a bitmap of the overlay layout at 0,0 and shares it after JPEG compression at
     * quality 10.
     */
    private fun showShareDialog() {
        val layout: DialogShareSelectBinding =
            binding(R.layout.dialog_share_select)
        layout.dialogClose.onClick {
            tempDialog?.dismiss()
        }
        layout.tvShareVideo.onClick {
            setEvent("share_video_button_click", "share_video_button_click")
            tempDialog?.dismiss()
            startRecordScreen()
        }
        layout.tvShareImage.onClick {
            setEvent("share_image_button_click", "share_image_button_click")
            tempDialog?.dismiss()
            mDatabind.mapView.snapShot {
                val bitmap = BitmapUtils.overBitmap(
                    it,
                    BitmapUtils.viewToBitmap(mDatabind.coordinatorLayout, 0),
                    0,
                    0
                )
                shareImage(getCompressBitmap(bitmap, 10), true)
            }
        }
        // The dialog cannot be cancelled by touch or back, so only the close button or an action
        // dismisses it.
        tempDialog?.dismiss()
        tempDialog = AlertDialog.Builder(getActivity())
            .setView(layout.root).create()
        tempDialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
            setHorizontalFill()
        }
    }

    /**
     * Round-trips the bitmap through JPEG at the given quality and returns the decoded copy, which
     * has lower quality but the same pixel size.
     */
    private fun getCompressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        val isBm = ByteArrayInputStream(baos.toByteArray())
        val bitmap = BitmapFactory.decodeStream(isBm)
        isBm.close()
        baos.close()
        return bitmap
    }

    private fun showRecordDialog(file: File) {
        val layout: DialogScreenRecordBinding =
            binding(R.layout.dialog_screen_record)
        layout.dialogClose.onClick {
            recordDialog?.dismiss()
        }
        val maxProgress = 100
        val timeCount = 8000L
        val timeInterval = 1000L
        // 100 / (8000 / 1000) = 100 / 8 = 12 in integer division, so each of the 8 one-second
        // ticks moves the progress by 12.
        val step = (maxProgress / (timeCount / timeInterval)).toInt()
        // When the timer finishes after 8 seconds, the record dialog closes and the share-video
        // dialog opens with the recorded file.
        countDownTimer = getActivity().timer(timeCount, timeInterval, RecordProgressAction(layout, step), {
            recordDialog?.dismiss()
            showShareVideoDialog(file)
        }).apply {
            start()
        }

        recordDialog?.dismiss()
        recordDialog = AlertDialog.Builder(getActivity()).setView(layout.root).create()
        recordDialog?.apply {
            // Any dismissal, whether timer end, close button or destroy, cancels the timer, stops
            // recording, restores the controls and stops playback if it was not running before
            // recording.
            setOnDismissListener {
                countDownTimer?.cancel()
                recordHelper.stopRecordScreen()
                setNotRecordViewVisible(true)

                if (!mIsPlayingBeforeRecord) mDatabind.clProgressView.stopPlay()//结束录屏并且动画处于未开始状态
            }
            // The dialog stays showing but its window content is invisible.
            window?.decorView?.visibility = View.INVISIBLE
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
            setHorizontalFill()
        }

    }

    private fun showShareVideoDialog(file: File) {
        val layout: DialogShareVideoBinding = binding(R.layout.dialog_share_video)
        layout.dialogClose.onClick {
            shareVideoDialog?.dismiss()
        }
        var exoPlayer: SimpleExoPlayer? = null

        // The player starts 300 ms after layout, or 150 ms on API levels above 29; exoPlayer stays
        // null until then, so taps before that do nothing.
        var playDelay = 300L
        if (Build.VERSION.SDK_INT > 29) playDelay = 150L
        layout.root.postDelayed({
            exoPlayer = recordHelper.startPlay(layout.videoView, file, true)
        }, playDelay)

        layout.tvShareSave.onClick {
            shareVideoDialog?.dismiss()
            // isHuaweiDevice chooses between saveLocal and saveLocalNew; both report their result
            // in a toast.
            val huaweiDevice = recordHelper.isHuaweiDevice()
            if (huaweiDevice) {
                val saveLocal = recordHelper.saveLocal(file)
                showToast(if (saveLocal) "已保存" else "保存失败")
            } else {
                val saveLocal = recordHelper.saveLocalNew(file)
                showToast(if (saveLocal) "已保存" else "保存失败")
            }
        }
        layout.tvShareSave.setCompoundDrawables(
            null,
            resources.getDrawable(R.drawable.share_dialog_local).apply {
                setBounds(
                    0,
                    0,
                    DisplayUtils.dp2px(this@SuperComputerActivity, 52f),
                    DisplayUtils.dp2px(this@SuperComputerActivity, 52f)
                )
            }, null, null
        )
        layout.clBody.onClick {
            // Tapping while playing pauses, shows the play icon and hides the controller; tapping
            // while paused does the reverse.
            exoPlayer?.playWhenReady?.let {
                layout.root.findViewById<View>(R.id.iv_play)?.setVisible(it)
                if (it) layout.videoView.hideController() else layout.videoView.showController()
                exoPlayer?.playWhenReady = !it
            }
        }
        layout.tvShareFriend.onClick {
            shareVideoDialog?.dismiss()
            // The last argument is 0 for sharing to a friend here and 1 for the circle share
            // below.
            ShareUtils.shareVideo(file, "超级计算机-全球气象动画", "全球气象动画", 0)
        }
        layout.tvShareFriend.setCompoundDrawables(
            null,
            resources.getDrawable(R.drawable.share_dialog_haoyou).apply {
                setBounds(
                    0,
                    0,
                    DisplayUtils.dp2px(this@SuperComputerActivity, 52f),
                    DisplayUtils.dp2px(this@SuperComputerActivity, 52f)
                )
            }, null, null
        )
        layout.tvShareCircle.onClick {
            shareVideoDialog?.dismiss()
            ShareUtils.shareVideo(file, "超级计算机-全球气象动画", "全球气象动画", 1)
        }

        shareVideoDialog?.dismiss()
        shareVideoDialog = AlertDialog.Builder(getActivity()).setView(layout.root).create()
        shareVideoDialog?.apply {
            // The player is released on every dismissal, whichever button caused it.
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
     * True between the start of recording and the record dialog's dismissal; updateLayerSort
     * checks it.
     */
    private var isRecording = false

    /**
     * Also sets isRecording, so this call is what blocks updateLayerSort during a recording.
     */
    private fun setNotRecordViewVisible(isVisible: Boolean) {
        mDatabind.ivShare.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        mDatabind.mvMapMode.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        mDatabind.lavCatcher.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        mDatabind.titleLayout.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        mDatabind.ivSelectType.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        mDatabind.ivCurrentLocation.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        mDatabind.lavSuperWeatherDisa.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        isRecording = !isVisible
    }

    /**
     * Flips the mode view between 2D and 3D; the map's projMapModeChange is called for either
     * direction.
     */
    private fun changeMapMode() {//类型
        val currentMode = mDatabind.mvMapMode.currentMode
        when (currentMode) {
            MapModeView.MapMode.MAP_2D -> {
                mDatabind.mvMapMode.changeMode(MapModeView.MapMode.MAP_3D)
                mDatabind.mapView.projMapModeChange()
            }
            MapModeView.MapMode.MAP_3D -> {
                mDatabind.mvMapMode.changeMode(MapModeView.MapMode.MAP_2D)
                mDatabind.mapView.projMapModeChange()
            }
        }
    }

    /**
     * An unknown id keeps the current index. The frame is reloaded at the current time, using
     * requestModeTime for the sea-temperature layer because its axis is hidden.
     */
    private fun radioButtonSelected(id: Int) {
        when (id) {
            mDatabind.rbSuperLayerTap1.id -> mTabIndex = 0
            mDatabind.rbSuperLayerTap2.id -> mTabIndex = 1
            mDatabind.rbSuperLayerTap3.id -> mTabIndex = 2
            mDatabind.rbSuperLayerTap4.id -> mTabIndex = 3
        }
        val curTime =
            if (tempElementText == "海温") requestModeTime else mDatabind.clProgressView.axisValue
        updateTimeAxis(mDatabind.clProgressView.axisType, curTime)
    }

    /**
     * Each axis type sets its label and then either sets a frame from downloaded data (status 2)
     * or loads one frame with mode 0, 1 or 2.
     */
    private fun updateTimeAxis(axiType: AxisType, time: Long) {
        when (axiType) {
            AxisType.SUPER_DATE_AXIS -> {
                mDatabind.tvAxisTimePop.text =
                    TimeAxis.mill2Date(
                        time,
                        "MM-dd"
                    )
                if (mapLoadingInfo?.status == 2) {
                    mDatabind.mapView.setElementWithTime(time)
                    return
                }
                mDatabind.mapView.loadWeather(
                    0,
                    WeatherLayerModel.getInstance().getSuperSelectedItem(),
                    time, mTabIndex
                )
            }
            AxisType.SUPER_HOUR_AXIS -> {
                mDatabind.tvAxisTimePop.text =
                    TimeAxis.mill2Date(
                        time,
                        "MM-dd HH:mm"
                    )
                if (mapLoadingInfo?.status == 2) {
                    mDatabind.mapView.setElementWithTime(time)
                    return
                }
                mDatabind.mapView.loadWeather(
                    1,
                    WeatherLayerModel.getInstance().getSuperSelectedItem(),
                    time, mTabIndex
                )
            }
            AxisType.SUPER_DAY_AXIS -> {
                // On the day axis the value is a day index, not a timestamp. For example, value 3
                // sets mTabIndex to 3, and the load uses the current time with that index.
                mTabIndex = time.toInt()
                if (mapLoadingInfo?.status == 2) {
                    mDatabind.mapView.setElementWithTime(time)
                    return
                }
                mDatabind.mapView.loadWeather(
                    2,
                    WeatherLayerModel.getInstance().getSuperSelectedItem(),
                    System.currentTimeMillis(), mTabIndex
                )
            }
            else -> {}
        }
    }

    // 模式选择
    private val modeDialog: SuperModeDialog by lazy {
        // The initial mode comes from computerType at the first access, whether from the observer
        // or from showModeDialog.
        SuperModeDialog(this).apply {
            val isGFS = computerType == "gfs"
            setMode(if (isGFS) "GFS" else "ECMWF")
            setOnModeChangeListener { text ->
                mapLoadingInfo?.status = 0
                mDatabind.clProgressView.stopPlay()
                WeatherLayerModel.getInstance().getSuperSelectedItem().dataMode = text
                computerType = if (text == "GFS") "gfs" else "ec"
                // The choice is saved in AppCache, so the next screen opens with the same model.
                AppCache.superComputerType = computerType
                getWeatherLayerTime()
                log("切换1 computerType=$computerType")
                mDatabind.tvSuperLayerMode.text = text//同时改变界面
                //切换模式，同时切换日期轴
                val curTime = if (tempElementText == "海温") {
                    requestModeTime
                } else {
                    mDatabind.clProgressView.axisValue
                }
                updateTimeAxis(mDatabind.clProgressView.axisType, curTime)
            }
        }
    }

    /**
     * Does nothing without a selected layer; otherwise it sets the update time and enables each
     * model that any detail of the layer supports.
     */
    private fun showModeDialog() {
        if (WeatherLayerModel.getInstance().getSuperSelectedItem() == null) return

        if (modeDialog.isShowing) modeDialog.dismiss()
        modeDialog.setCanceledOnTouchOutside(false)
        modeDialog.setTime(dataUpdateTime)

        //更新UI
        var ccFlag = false
        var gfsFlag = false
        // For example, details [EC only, GFS only] enable both models, and details that are all
        // EC-only enable just EC.
        WeatherLayerModel.getInstance().getSuperSelectedItem().details.forEach {
            if (it.isEcEnable) ccFlag = true
            if (it.isGfsEnable) gfsFlag = true
        }
        modeDialog.setModeEnable(ccFlag, gfsFlag)
        modeDialog.show()
    }

    /**
     * Does nothing without a selected layer.
     */
    private fun showDescDialog() {
        if (WeatherLayerModel.getInstance().getSuperSelectedItem() == null) return
        SuperDescDialog(this).apply {
            setCanceledOnTouchOutside(true)
            setItem(WeatherLayerModel.getInstance().getSuperSelectedItem())
            show()
        }
    }

    /**
     * 显示图层选择
     */
    private fun showImageLayer() {

        // The dialog opens only when a home layer is selected, and not while one is already
        // showing.
        val homeItem = WeatherLayerModel.getInstance().getHomeSelectedItem()
        if (homeItem == null) {
            return
        }

        if (mLayerDialog != null) {
            //如果dialog正在显示 则不进行处理
            if (mLayerDialog?.isShowing == true) {
                return
            }
        }


        //图层Frame 出现埋点
        MobclickAgentUtil.Event(getContext(), "ev_supd5_layer_click", "supercomputer_details_page5")//事件4.5//图层
        setEvent("layer_frame_show", "layer_frame_show")
        mLayerStartTime=System.currentTimeMillis()

        // A new dialog is built on each opening, filled with the current sort, selection and map
        // toggles.
        mLayerDialog = SuperLayerDialog(this)
        mLayerDialog?.setCanceledOnTouchOutside(true)

        //设置图层dialog数据
        val listData = WeatherLayerModel.getInstance().getSuperLayerList(mViewModel.weatherLayerSort.value)
        mLayerDialog?.setLayerItemData(listData)

        mLayerDialog?.setSelectedItem(WeatherLayerModel.getInstance().getSuperSelectedItem())

        //设置图层dialog判断显示
        val mapArgument = MapArgument.getSuperComputer()
        mLayerDialog?.setMapForecastChecked(mapArgument.isMapForecastChecked)
        mLayerDialog?.setMapInfoChecked(mapArgument.isMapInfoChecked)
        mLayerDialog?.setMapMarkerChecked(mapArgument.isMapMarkerChecked)
        mLayerDialog?.setMapParticleChecked(mapArgument.isMapParticleChecked)
        // Each toggle is written to the shared map settings and applied to the map at once.
        mLayerDialog?.setOnMapInfoCheckStateCallback(object : SuperLayerDialog.MapDriveStateCallback {
            override fun onForecastCheckState(isChecked: Boolean) {
                mapArgument.isMapForecastChecked = isChecked
                mDatabind.mapView.setMapForecastChecked(isChecked)
            }

            override fun onMapInfoCheckState(isChecked: Boolean) {
                mapArgument.isMapInfoChecked = isChecked
                mDatabind.mapView.setMapInfoChecked(isChecked)
            }

            override fun onMarkerCheckState(isChecked: Boolean) {
                mapArgument.isMapMarkerChecked = isChecked
                mDatabind.mapView.setMapMarkerChecked(
                    isChecked,
                    DataObserver.trackList
                )
            }

            override fun onParticleCheckState(isChecked: Boolean) {
                mapArgument.isMapParticleChecked = isChecked
                mDatabind.mapView.setMapParticleChecked(isChecked)
            }
        })

        //图层item 被点击
        mLayerDialog?.setLayerItemSelectedCallback { layerEntity, type ->

            //埋点 选择的图层分类类型 用于广告弹窗广告id选择
            if (layerEntity.tabs.size > 0) {
                setEvent("layer_class_button_click", layerEntity.tabs[0])
                mSelectLayerType = layerEntity.tabs[0]
            }

            //记录关闭图层的时间戳
            mLayerHideTime=System.currentTimeMillis()
            mLayerStartTime?.let { startTime ->
                mLayerHideTime?.let { hideTime ->
                    setEvent("layer_frame_duration", (hideTime - startTime).toString())
                }
            }

            // A locked layer opens the VIP entry and leaves the current layer, axis, loading info
            // and mCurrentLayerId unchanged.
            if (WeatherLayerModel.isItemLock(layerEntity)) {
                enterVip("earth_layer")
            } else {
                // Resets the loading info and axis. After 200 ms the axis moves to the current
                // minute (yyyyMMddHHmm); the pop-up is then cleared and the layer is applied
                // before values reload.
                changeMapLoadingInfo(layerEntity.tabs[0])
                mDatabind.mapView.stopLoadWeatherValue()
                mDatabind.clProgressView.reset()
                mDatabind.clProgressView.postDelayed({
                    val curTime = TimeAxis.mill2Date(System.currentTimeMillis(), "yyyyMMddHHmm")
                    mDatabind.clProgressView.setPosition(curTime)
                    mDatabind.clProgressView.postInvalidate()
                }, 200)
                mDatabind.rlSuperMapPop.clearPopValue()
                mDatabind.rlSuperMapPop.dismiss()
                updateLayerWidget(layerEntity)
                mDatabind.mapView.delayLoadWeatherValue()

                //记录图层id
                mCurrentLayerId=layerEntity.id
            }
            // The dialog closes in both the locked and unlocked cases.
            mLayerDialog?.dismiss()
        }

        //更换图层 图层选择 排序事件回调
        mLayerDialog?.setSortViewClickListener {
            LayerActivity.enter(getContext())
        }

        pagedurationT = System.currentTimeMillis()
        mLayerDialog?.show()

        //图层关闭时停留时长
        mLayerDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener{
            override fun onDismiss(p0: DialogInterface?) {
                pagedurationT = System.currentTimeMillis() - pagedurationT
                MobclickAgentUtil.Event(getActivity(), "layer_frame_duration", pagedurationT.toString())
            }
        })

    }

    /**
     * The returned info is reset right away, so a newly chosen element starts from its reset
     * state.
     */
    private fun changeMapLoadingInfo(mateType: String) {
        mapLoadingInfo =
            mDatabind.mapView.getMapLoadingInfo(ViewType.SUPER_COMPUTER, mateType)
        mapLoadingInfo?.reset()
    }

    /**
     * A guest goes to login without any event. For a logged-in user the source is reported as
     * "earth_time", and every other value is reported as "earth_layer".
     */
    private fun enterVip(from: String) {
        if (!UserCache.isLogin()) {
            openActivity(LoginActivity::class.java)
        } else {
            openBuyVipV2()
            if (from == "earth_time")
                MobclickAgentUtil.Event(getContext(), "member_window_show", "earth_time")
            else
                MobclickAgentUtil.Event(getContext(), "member_window_show", "earth_layer")

        }
    }

    /**
     * Returns the city code of the first entry marked as location, or "" when there is none.
     */
    private fun getLocationCityCode(listCity: List<CityBean>): String {
        for (i in listCity.indices) {
            if (listCity[i].isLocation) return listCity[i].cityCode
        }
        return ""
    }

    /**
     * An empty lonLat stops with a toast. The ViewModel then picks one of five callbacks: login,
     * not-VIP dialog, overdue dialog, count-limit dialog, or the actual add with the user id.
     */
    private fun addTrack() {
        if (lonLat.isEmpty()) {
            showToast("该地点经纬度为空")
            return
        }
        mViewModel.addTrackCheck(
            { LoginActivity.enter(this, 100) },
            { trackDialogHelper.showNotVipDialog() },
            { trackDialogHelper.showOverdueVipDialog("catch_window_button") },
            {
                trackDialogHelper.showCountLimitDialog(ManageTrackPointsAction(this))
            },
            { userId ->
                mViewModel.addTrack(userId, lonLat, address, AddTrackListener(this, userId))
            })
    }

    /**
     * Needs a user id and a track matching the current place; the delete runs only after the user
     * confirms.
     */
    private fun deleteTrack() {
        val userId = getUserIdCheck() ?: return
        val bean = TrackUtils.findTrackBy(DataObserver.trackList, lonLat, address) ?: return
        trackDialogHelper.showCancelTrackDialog(bean) {
            mViewModel.deleteTrack(userId, bean.trackId, DeleteTrackListener(bean, this))
        }
    }

    //页面埋点
    override fun onResume() {
        super.onResume()
        MobclickAgentUtil.PageStart(getContext(), "supercomputer_details_page1")//事件4.1/页面展现
        MobclickAgentUtil.Event(getActivity(), "earth_page_show", "earth_page_show") //页面打开埋点
    }

    //页面埋点
    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.Event(getActivity(), "earth_page_duration", pageduration.toString())

    }

    /**
     * The loading dialog is dismissed and resources are released before cancelDownloadMap runs,
     * which is why that method catches exceptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        trackDialogHelper.onDestroy()
        mapLoadingDialog.dismiss()
        destroyResources()
        cancelDownloadMap()
    }

    /**
     * Stops recording and closes every dialog and the timer before MapModel releases and destroys
     * the maps.
     */
    private fun destroyResources() {
        recordHelper.stopRecordScreen()
        tempDialog?.dismiss()
        recordDialog?.dismiss()
        shareVideoDialog?.dismiss()
        countDownTimer?.cancel()
        recordHelper.onDestroy()
        MapModel.getInstance().releaseAll()
        MapModel.getInstance().destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The recording helper sees every result before the search result is handled.
        recordHelper.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CODE_SEARCH_ADDRESS && resultCode == Activity.RESULT_OK) {
            data?.apply {
                val name = getStringExtra("name")
                val lonlat = getStringExtra("lonlat") ?: ""

                // A result without a name is ignored, while a missing lonlat becomes "".
                if (name.isNullOrEmpty()) return@apply

                address = name
                lonLat = lonlat
                updateAddress()
                move2Location(false)
            }
        }else if (requestCode == CODE_SEARCH_ADDRESS && resultCode == Activity.RESULT_OK) {
            if(timeSeriesDialog?.isShowing == true)
                timeSeriesDialog?.show()
        }

    }

    override fun onBackPressed() {
        back()
    }

    private var  mIsCoverFiltrated=false
    private fun back() {
        // Runs on every back press, before the one-time guard.
        if (isClickHighTem){
            mDatabind.mapView.setCoverFiltrated(
                !mIsCoverFiltrated,
                WeatherLayerModel.getInstance().getSuperSelectedItem()
            )
        }
        if (isUserExitActivity) return
        isUserExitActivity = true
        mDatabind.mapView.pause()
        mDatabind.clProgressView.destroy()
        // Clearing the selected layer makes the next screen choose its layer again in
        // updateLayerSort.
        WeatherLayerModel.getInstance().setSuperSelectedItem(null)
        MapModel.getInstance().releaseMapViewThenFinish(this)
    }


    override fun onStart() {
        super.onStart()
        // Registered between onStart and onStop, so the sticky VIP events are delivered when the
        // screen becomes visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // The sticky success event is removed here and in finish(), so it is not delivered again
        // at the next registration.
        EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)//移除黏性事件
        }
        EventBus.getDefault().unregister(this)
    }

    override fun finish() {
        super.finish()
        EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)//移除黏性事件
        }
    }

    /**
     * 获取展示广告id
     */
    private fun getShowAdDialogId(): String {
        mSelectLayerType?.let {
            return when (mSelectLayerType) {
                "tmp2m" -> "tmp2m_time_incentive_video_window_show"
                "msl" -> "msl_time_incentive_video_window_show"
                "wind10" -> "wind10_time_incentive_video_window_show"
                "tp" -> "tp_time_incentive_video_window_show"
                else -> ""
            }
        }
        return ""
    }

    private fun getWeatherLayerTime() {}

    /**
     * 加/会员 失败的操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(vipBuyFailEvent: VipBuyFailEvent) {

        //添加失败 就获取一次广告
        showRewardVideoDialog()
    }

    /**
     * 会员信息更新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        // Only a VIP user triggers an update: the badge is hidden and the layer is applied again,
        // which gives the hourly axis its 10-day range.
        if (userBean != null && userBean.isVip == 1) {
            mDatabind.ivAxisVip.visibility = View.GONE
            updateLayerSort()
        }
    }

    /**
     * 兑换成功
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess) {
        showSendVipSuccessDialog()
    }

    /**
     * Reuses one dialog instance and shows it only if it is not already showing; its dismiss
     * listener opens the reward video dialog only the first time.
     */
    private fun showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(getActivity())
        }
        mSendVipSuccessDialog?.apply {
            if (!isShowing) {
                show()
            }
            this.setOnDismissListener {//消失回调
                if (!mIsShowedSendVipSuccess){
                    (getActivity() as BaseMvvmActivity<*, *>).showRewardVideoDialog()
                    mIsShowedSendVipSuccess = true
                }
            }
        }
    }

}
