/*
 * Drives a full-screen weather map screen that shows one selected layer at a time over MyMapView,
 * with time axes, a typhoon track panel, screen recording and sharing. The companion `enter`
 * functions store the location, map id and warning id in static fields and start the activity.
 * `initView` reads those fields, picks the starting layer from the WeatherLayerModel singleton and
 * wires the three time-axis widgets. The map's init callback in `setListener` loads that layer.
 * After that, layer changes arrive through `onMessageEvent(LayerEntity)`, and ViewModel observers
 * in `setObserver` feed typhoon, time-axis and value data back into the views. Most behaviour
 * branches on the shared fields `mCurrentLayerId`, `taiFeiType` (the sub-mode of layer 35) and
 * `timeAxisType`. A day-by-day download chain runs through `loadMapDate`, `mapLoadDay` and
 * `onMapDownloadEnd`.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.tencent.mmkv.MMKV
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.TaiFengDetailAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.EventOpenVip
import com.zaldenex.kantian.bean.HistoryTaifengBean
import com.zaldenex.kantian.bean.HistoryTaifengSelectSingleton
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.bean.MapShowSwitchBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.SuperLayerDataBean
import com.zaldenex.kantian.bean.TaifengMode
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.ValueRangeBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.databinding.DialogScreenRecordBinding
import com.zaldenex.kantian.databinding.DialogShareSelectBinding
import com.zaldenex.kantian.databinding.DialogShareVideoBinding
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding
import com.zaldenex.kantian.dialog.ColorRangeSettingDialog
import com.zaldenex.kantian.dialog.DialogSuperMapDesc
import com.zaldenex.kantian.dialog.SuperComputerMapDialog
import com.zaldenex.kantian.dialog.TaiFengEmptyDialog
import com.zaldenex.kantian.dialog.Taifeng3DModeIndexDialog
import com.zaldenex.kantian.dialog.TaifengHistoryDialog
import com.zaldenex.kantian.dialog.TaifengModeDialog
import com.zaldenex.kantian.dialog.TaifengShareDialog
import com.zaldenex.kantian.dialog.TfColorSampleDialog
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.get
import androidx.core.view.isVisible
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.ext.setWidth
import com.zaldenex.kantian.ext.timer
import com.zaldenex.kantian.ext.toLonLatString
import com.zaldenex.kantian.model.MapArgument
import com.zaldenex.kantian.model.MapModel
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.DisplayUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ScreenRecordHelper
import com.zaldenex.kantian.util.ShareUtils
import com.zaldenex.kantian.util.ShortChartHelper
import com.zaldenex.kantian.util.TaifengModeInstance
import com.zaldenex.kantian.util.TrackUtils
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.LoadingDialog
import com.zaldenex.kantian.view.MapModeView
import com.zaldenex.kantian.view.SendVipSuccessDialog
import com.zaldenex.kantian.view.SuperComputerTimeAxis
import com.zaldenex.kantian.view.SuperComputerTimeAxisV2
import com.zaldenex.kantian.view.SuperComputerTimeAxisV3
import com.zaldenex.kantian.view.SuperLayerDialog
import com.zaldenex.kantian.view.SuperLayerLimitDialog
import com.zaldenex.kantian.view.TimeAxis
import com.zaldenex.kantian.view.TimeAxisView
import com.zaldenex.kantian.view.TimeSeriesView
import com.zaldenex.kantian.view.WarnIconUtils
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import com.zaldenex.kantian.view.map.MyMapView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {

    var pagedurationT: Long = 0

    /**
     * Built on first use with this activity. `setListener` registers its start-record callback.
     * `releaseRecordingAndMap` stops and destroys it, and `onActivityResult` forwards every result
     * to it before the search result is handled.
     */
    internal val recordHelper by lazy {
        ScreenRecordHelper(this)
    }

    /** 台风历史路径弹框 */
    private var taifengHistoryDialog: TaifengHistoryDialog? = null
    /**
     * Lazily created helper for the track dialogs used by `addTrack` and `deleteTrack`;
     * `onDestroy` releases it.
     */
    internal val trackDialogHelper by lazy { TrackDialogHelper(this) }

    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    /**
     * Only read in `back()`. When it is true, leaving the screen first re-applies the cover filter
     * with the opposite of `mIsCoverFiltrated` for the selected layer.
     */
    private var isClickHighTem = false

    /** 开启/关闭缺省 */
    private var mIsCoverFiltrated: Boolean? = false

    /**
     * Last frame time handed to the bottom axis `playingUpdateMap`; it is then passed to
     * `setElementWithTime` when that frame is already downloaded.
     */
    private var updateMapTime: Long = 0

    /** 底图上一次更新时间 */
    private var requestModeTime: Long = 0

    /** 判断雷达是否更新完状态 */
    private var loadRadarRainAndPruStatus = false
    /** 判断雷达是否加载完状态 */
    private var loadRadarData = false

    /**
     * Index into the selected layer's `tabs`. `setBottom4Tabs` highlights it and every
     * `loadWeather` call passes it on. `updateLayerWidget` resets it to 0 whenever a layer is
     * applied.
     */
    private var mTabIndex = 0
    //timeAxix类型，根据底部切换标签而改变. 1整点图层(默认)  2 3小时图层
    private var timeAxisType = 0

    /**
     * Layer-id lists checked by `initTimeAxix` in this order: ids in the first list give type 0
     * under "gfs", ids in the second give type 1 under "ec", and ids in the third give type 2
     * whatever the model. Example: id 12 under "ec" gives 1 and id 9 gives 2. Id 5 under "ec"
     * matches none of the lists, so the previous type is kept.
     */
    val timeAxisTypes0 = arrayOf(1, 2, 5, 8, 12, 11, 16, 3, 13, 14, 18, 21, 15, 25, 30, 31, 32)
    val timeAxisTypes1 = arrayOf(1, 2, 8, 12, 11, 16, 3, 13, 14, 18, 21, 15)
    val timeAxisTypes2 = arrayOf(6, 7, 9, 33)

    /**
     * Static launch arguments. Each `enter` variant writes them before starting the activity and
     * `initView` reads them. Because they are static they outlive any one instance, and the last
     * caller's values win.
     */
    companion object {
        /** 地点搜索返回码 */
        const val CODE_SEARCH_ADDRESS = 100
        // Location string given to `showLocationMarkV2` when the location-mark setting is on. A
        // map click in radar sub-mode replaces it.
        private var loaction: String = ""

        /** 地图id */
        private var mapId = 0

        /** 预警类型 */
        private var warnCode: String? = null

        /** 预警id */
        private var wainId = 0

        // Saved copy of the launch coordinates; the current-location button restores `lonLat` and
        // `address` from this field and the next one.
        private var defaultLonLat: String = ""
        // 地址
        private var defaultAddress = ""
        //当前点无极经纬度
        private var lonLat: String = ""
        //当前点无极所属城市
        private var address: String = ""
        // Launch variant for a warning. A non-empty warnCode sets the MapArgument title and
        // resolves `wainId` through WarnIconUtils, and `initView` gives `wainId` priority over
        // `mapId`. An empty or null code clears `wainId`, so the model's first map is used.
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance in this task to the front
        // instead of stacking a new one.
        fun enter(context: Context, loaction: String, lonlat: String, address: String, warnCode: String? = null) {
            lonLat = lonlat
            Companion.loaction = loaction
            Companion.address = address
            defaultLonLat = lonlat
            defaultAddress = address
            mapId = 0
            if (warnCode.isNullOrEmpty()) {
                wainId = 0
            } else {
                MapArgument.getSuperComputer().title = WarnIconUtils.getWarningName(warnCode)
                wainId = WarnIconUtils.getLayerIDByWarningName(warnCode)
            }
            val intent = Intent(context, SuperComputerActivityV2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        // Launch variant for a specific layer id. It clears `wainId` so that `initView` resolves
        // the layer from `mapId`.
        fun enter(
            context: Context,
            loaction: String,
            lonlat: String,
            address: String,
            mapId: Int
        ) {
            lonLat = lonlat
            Companion.loaction = loaction
            Companion.address = address
            defaultLonLat = lonlat
            defaultAddress = address
            this.mapId = mapId
            wainId = 0
            val intent = Intent(context, SuperComputerActivityV2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        // Same as the `mapId` variant, but it uses FLAG_ACTIVITY_NEW_TASK. Android requires that
        // flag when starting an activity from a context that is not an activity, such as a
        // notification handler.
        fun enterPush(
            context: Context,
            loaction: String,
            lonlat: String,
            address: String,
            mapId: Int
        ) {
            lonLat = lonlat
            Companion.loaction = loaction
            Companion.address = address
            defaultLonLat = lonlat
            defaultAddress = address
            Companion.mapId = mapId
            wainId = 0
            val intent = Intent(context, SuperComputerActivityV2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    /** 地图全屏 */
    private var isScreen = false
    /**
     * True between `hideIcon` and `showIcon`. While it is set, a map click hides the location mark
     * again so that the cleared screen stays clear.
     */
    private var isIconClear = false

    /**
     * 判断 是否点击的是定位图标
     */
    private var mIsClickLocation = false

    /**
     * Dialog shown during recording. Dismissing it stops the recording, and `onDestroy` also
     * dismisses it.
     */
    private var recordDialog: AlertDialog? = null
    /**
     * Dialog that previews and shares the recorded video. Its dismiss listener releases the
     * ExoPlayer instance.
     */
    private var shareVideoDialog: AlertDialog? = null

    /**
     * 超算类型
     */
    private var computerType: String = "ec"
    /**
     * Cloud product passed to `loadCloudLayer` and `getCloudTimeAxisData`. The radio group sets it
     * to "vis", "lw" or "wv". `isTaifengLayoutChange` forces "vis" for layer 35 and "lw" for layer
     * 28.
     */
    private var meteType: String? = "lw"

    //当前底部图层数据保存
    private var tempElementValue: String? = "tmp"
    private var tempElementText: String? = "气温"
    private var tempElementUnit: String? = "℃"

    /**
     * Loading record of the map for the current product, obtained in `changeMapLoadingInfo`. Its
     * status is set to 0 on a model change, 1 when a download starts, and 2 or 3 in
     * `onMapDownloadEnd` depending on success.
     */
    private var mapLoadingInfo: MapLoadingInfo? = null
    // 判断地图下载结束是从哪里开始的，如果是历史，每下载一天的数据就播放后再下载
    private var loadMapDate: String? = ""
    private var loadMapStartDate: String? = ""
    private var loadMapEndDate: String? = ""
    /**
     * Only the key "loadMapEndDate" is used. It holds the latest yyyyMMddHH end time downloaded so
     * far and is compared as an Int. For example, 2024050202 fits in an Int because it is below
     * 2,147,483,647.
     */
    val mapLoadDay: HashMap<String, String> = HashMap()

    /**
     * 台风的类型
     * 1=>'中心风圈'
     * 2=>'实际风圈'
     */
    var taiFeiType = 2

    //选中的台风
    private var selectTaiFengIds: String? = ""
    /**
     * tpId of the typhoon highlighted in the name strip. A tap on a name sets it, and the detail
     * observers set it when data arrives.
     */
    internal var selectIds = ""

    /**
     * Point the user tapped on a track. It is the raw point id for live points, or
     * "<agency>_<point id>" for forecasts, which matches the `rtId` built in `setViewTaifengDate`.
     * The detail observer clears it, together with the next two fields, after use.
     */
    private var clickPoint = ""
    private var clickPointYID = ""
    private var clickPointTID = ""

    /** 屏幕宽高及弹窗偏移 */
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mPopOffsetY = 0

    //显示粒子动画的图层名
    private val showParticleAnimNames: List<String> = mutableListOf(
        "风", "阵风", "100米风", "海浪", "涌浪", "风浪"
    )

    private var mLayerDialog: SuperLayerDialog? = null

    /**
     * Created on first use of the legend-settings button and then reused. It is set back to null
     * when the layer changes, so that the next open builds a dialog for the new layer.
     */
    private var colorRangeSettingDialog: ColorRangeSettingDialog? = null

    private var mLimitDialog: SuperLayerLimitDialog? = null

    /**
     * Model/layer dialog, created on the first tap of the type or more-mode button and reused
     * afterwards. `updateLayerOnSelectLayer` assumes it already exists.
     */
    private var superMapDialog: SuperComputerMapDialog? = null

    /**
     * 是否正在录制
     */
    private var isRecording = false
    /**
     * 用户是否退出页面
     */
    private var isUserExitActivity = false

    /**
     * 当前选中的图层id
     */
    private var mCurrentLayerId: Int? = 1

    /**
     * 是否已展示赠送vip成功弹框
     */
    private var mIsShowedSendVipSuccess = false

    /**
     * 是否待录制
     */
    private var isWaitRecord = false

    /** 是否显示vip提示 */
    private var isShowVipNotice: Boolean = false

    /**
     * Loading dialog with no dim. Cancelling it aborts the download through `cancelDownloadMap`,
     * and `create()` builds the window ahead of the first show.
     */
    val mapLoadingDialog by lazy {
        LoadingDialog(this, R.layout.dialog_loading_layer).apply {
            setOwnerActivity(this@SuperComputerActivityV2)
            window?.setDimAmount(0.0f)
            setOnCancelListener {
                //取消地图下载
                cancelDownloadMap()
            }
            create()
        }
    }

    private var mSelectLayerType: String? = null
    private var timeSeriesDialog: BottomSheetDialog? = null
    /**
     * Shared by `startCountdown` and `showRecordDialog`; whichever ran last owns the reference
     * that `onDestroy` and the dismiss listeners cancel.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Name of the short-term animation currently loaded, so that `setShortAnim` reloads the assets
     * only when the name changes.
     */
    private var shortAnimName: String? = null
    /**
     * Latest data release time from the layer-time and layer-data observers, passed to
     * `superMapDialog` as its mode text.
     */
    private var dataUpdateTime: String = ""
    private var mMapLevel = 6.0
    private var tempDialog: AlertDialog? = null
    /**
     * Runs the setup in a fixed order. The layer model is initialised and the layer list requested
     * first, so that the starting layer can be chosen. The views are then set for that layer
     * before the map is registered and resumed, so that `onMapInitSuccess` finds
     * `superSelectedItem` already set. Tracks are requested for logged-in users and the disaster
     * list for guests. Last come the listeners of the three time axes, which own playback.
     */
    override fun initView() {
        WeatherLayerModel.getInstance().init(getContext())
        mViewModel.getWeatherLayerList()
        setFullScreen()
        HistoryTaifengSelectSingleton.clearAllList()


        //初始化台风轨迹模式
        TaifengModeInstance.INSTANCE.initData()
        // Seeds the recent-layer history with "1,2,3,4" on first run; `addHistoryItem` keeps it as
        // a list of at most four ids.
        val historyValue = MMKV.defaultMMKV().getString("KEY_HISTORY", "")
        if (historyValue.isNullOrEmpty()) {
            MMKV.defaultMMKV().putString("KEY_HISTORY", "1,2,3,4").apply()
        }

        val item: SuperLayerDataBean.LayerEntity
        // When the activity was launched without coordinates, it falls back to the app's current
        // position and city.
        if (lonLat.isEmpty()) {
            lonLat = TrackUtils.getLatLonPoint(MyApplication.getNow_lon_lat()).toLonLatString()
            address = MyApplication.getNow_city_name()
        }
        // Picks the starting layer: the warning layer id wins over `mapId`, and with neither set
        // the model's first map for this VIP state is used. The `!!` throws if the model has no
        // match.
        if (wainId <= 0 && mapId <= 0) {
            item = WeatherLayerModel.getInstance().getFirstMap(this.isVipUser())!!
        } else {
            item = if (wainId > 0) {
                WeatherLayerModel.getInstance().getFirstMapV2(this.isVipUser(), wainId)!!
            } else {
                WeatherLayerModel.getInstance().getFirstMapV2(this.isVipUser(), mapId)!!
            }
        }
        taiFeiType = MMKV.defaultMMKV().getInt("taifengMapId", 2)
        WeatherLayerModel.getInstance().superSelectedItem = item
        tempElementValue = item.tabs[0]
        tempElementText = item.title
        tempElementUnit = item.unit
        // An empty `dataMode` keeps the stored model type. Otherwise the layer's own mode is
        // adopted and stored. Example: a layer with dataMode "gfs" sets `computerType` and
        // `AppCache.superComputerType` to "gfs".
        computerType = if ("" == item.dataMode) {
            AppCache.superComputerType
        } else {
            computerType = item.dataMode
            AppCache.superComputerType = computerType
            computerType
        }
        // Looks the icon up by name among the mipmap resources. Android returns 0 when no such
        // resource exists, and `setBackgroundResource(0)` then clears the background.
        val luzhouImg = getContext().resources
            .getIdentifier(item.img, "mipmap", getContext().packageName)

        mCurrentLayerId = item.id
        LogUtil.d("地图=============初始化mapId=" + mCurrentLayerId)
        // Only non-VIP users on layer 35 see the VIP badge here; `startCountdown` hides it again
        // later.
        if (mCurrentLayerId != null && mCurrentLayerId == 35 && !this.isVipUser()) {
            mDatabind.includeFunction.imgVipCanTf.visibility = View.VISIBLE
        } else {
            mDatabind.includeFunction.imgVipCanTf.visibility = View.GONE
        }
        // Switches the panel set between typhoon, cloud and regular layers before the map is
        // registered, so that the right axis is visible when loading starts.
        isTaifengLayoutChange(mCurrentLayerId!!)

        mDatabind.includeFunction.layerIconIv.setBackgroundResource(luzhouImg)
        mDatabind.includeFunction.tvMapType.text = item.title
        MyApplication.setActivity(this)
        mDatabind.rlSuperMapPop.dismiss()
        // Passing false re-enables particles only if an earlier close left the wait-open flag set.
        setMapParticleTempStatus(false)
        LogUtil.d("地图=============registerMapView")
        registerMapView()
        getWeatherLayerTime()
        mDatabind.mapView.resume()
        if (UserCache.isLogin()) {
            mViewModel.getTrackList(UserCache.userId)
        } else {
            mViewModel.getDisasterList()
        }


        setupBottomSheetBehavior()
        // Once typhoon tracks finish loading, the given ids get the agency visibility of every
        // forecast agency applied. The `!!` requires the callback to pass a non-null value.
        mDatabind.mapView.taiFengLoadSuccess { allFavourite ->
            LogUtil.d("taiFengLoadSuccess--->" + allFavourite)
            this.updataTaifengAgency(allFavourite!!)
        }
        if(mLimitDialog != null && mLimitDialog?.isShowing == true){
            mLimitDialog?.notifyUserDataChange(UserCache.userInfo)
        }
        LogUtil.d("地图=============init完成")
        // Axis for typhoon sub-modes 2, 3 and 4. Each callback maps the sub-mode to a layer id: 2
        // to layer 2, 3 to layer 4 and 4 to layer 3. That same mapping appears in
        // `onMapInitSuccess`, the sub-mode buttons and `onMessageEvent`.
        mDatabind.includeFunction.superComputerTimeAxisTv3.setTimeAxisListener(object :
            SuperComputerTimeAxisV3.TimeAxisClickListener {
            // Stores the chosen day for `downloadDataByID` and shows the axis spinner. For any
            // sub-mode other than 2, 3 or 4 nothing is downloaded, so `onMapDownloadEnd` never
            // stops the spinner.
            override fun startDownMap(date: String?) {
                loadMapDate = date!!
                mDatabind.includeFunction.superComputerTimeAxisTv3.showLoading()
                when (taiFeiType) {
                    2 -> {
                        downloadDataByID(2)
                    }

                    3 -> {
                        downloadDataByID(4)
                    }

                    4 -> {
                        downloadDataByID(3)
                    }
                }
            }

            // During playback, particles (only if the user enabled them) and isobars are switched
            // off before each frame is shown.
            override fun playingUpdateMap(time: Long) {
                setMapParticleTempStatusV2(false)
                mDatabind.mapView.setIsobarOnChecked(false)
                mDatabind.mapView.setElementWithTime(time)
            }

            // Before this sub-mode's download has finished, a drag fetches one frame from the
            // server for the new time. Afterwards it only switches to the cached frame.
            override fun moveUpdateMap(time: Long) {
                if (!loadRadarRainAndPruStatus) {
                    when (taiFeiType) {
                        2 -> {
                            val layerEntity =
                                WeatherLayerModel.getInstance().getLayerEntityById(2)
                            loadWeatherMap(layerEntity, time, 1)
                        }

                        3 -> {
                            val layerEntity =
                                WeatherLayerModel.getInstance().getLayerEntityById(4)
                            loadWeatherMap(layerEntity, time, 1)
                        }

                        4 -> {
                            val layerEntity =
                                WeatherLayerModel.getInstance().getLayerEntityById(3)
                            loadWeatherMap(layerEntity, time, 1)
                        }
                    }
                } else {
                    //切换时间片
                    mDatabind.mapView.setElementWithTime(time)
                }

            }

            override fun moveUpdateMapV2(time: Long) {
                if (loadRadarRainAndPruStatus) {
                    //切换时间片
                    mDatabind.mapView.setElementWithTime(time)
                }
            }

            // The default of layer 2 covers unexpected sub-modes. After playback stops, the
            // pressure overlay is reloaded for the selected time and the user's isobar and
            // particle settings are restored.
            override fun stopPlay() {
                var layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(2)
                when (taiFeiType) {
                    2 -> {
                        layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(2)
                    }

                    3 -> {
                        layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(4)
                    }

                    4 -> {
                        layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(3)
                    }
                }
                loadWeatherMapPressure(
                    layerEntity,
                    mDatabind.includeFunction.superComputerTimeAxisTv3.selectTime,
                    1
                )
                mDatabind.mapView.setIsobarOnChecked(
                    AppCache.isIsobarChecked
                )
                setMapParticleTempStatusV2(AppCache.isMapParticleChecked)
            }

            override fun openVip() {
            }

        })
        // Axis shared by layer 28 and the radar and cloud sub-modes of layer 35.
        // `taiFengSelectType` sets its type to 3 for radar or 12 for cloud.
        mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisListener(object :
            SuperComputerTimeAxisV2.TimeAxisClickListener {
            // Starts one download covering the whole visible axis range instead of the day-by-day
            // chain.
            override fun startDownMap(date: String?) {
                mDatabind.includeFunction.superComputerTimeAxisT.showLoading()
                downloadDataTaifeng()
            }

            override fun playingUpdateMap(time: Long) {
                LogUtil.d("播放时粒子特性关闭")
                setMapParticleTempStatusV2(false)
                mDatabind.mapView.setIsobarOnChecked(false)
                //切换时间片
                mDatabind.mapView.setElementWithTime(time)
            }

            // Before a download completes, layer 28 loads the cloud frame for `meteType`, while
            // layer 35 loads radar in sub-mode 0 and cloud in sub-mode 1. After a download it
            // switches frames and redraws the pressure overlay with the user's settings.
            override fun moveUpdateMap(time: Long) {
                if (!loadRadarData) {
                    if (mCurrentLayerId == 28) {
                        //仅加载波段云图
                        mDatabind.mapView.loadCloudLayer(
                            meteType, time
                        )
                    } else {
                        //加底图
                        if (taiFeiType == 0) {
                            mDatabind.mapView.loadRadarLayerV2(time)
                        } else if (taiFeiType == 1) {
                            mDatabind.mapView.loadCloudLayer(meteType, time)
                        }
                    }
                } else {
                    //切换时间片
                    mDatabind.mapView.setElementWithTime(time)
                    //加底图
                    mDatabind.mapView.loadRadarLayerV2Pressure(
                        mDatabind.includeFunction.superComputerTimeAxisT.selectTime
                    )
                    mDatabind.mapView.setIsobarOnChecked(
                        AppCache.isIsobarChecked
                    )
                    setMapParticleTempStatusV2(AppCache.isMapParticleChecked)
                }
            }

            override fun moveUpdateMapV2(time: Long) {
                if (loadRadarData) {
                    //切换时间片
                    mDatabind.mapView.setElementWithTime(time)
                }
            }

            override fun stopPlay() {
                //加底图
                mDatabind.mapView.loadRadarLayerV2Pressure(
                    mDatabind.includeFunction.superComputerTimeAxisT.selectTime
                )
                mDatabind.mapView.setIsobarOnChecked(
                    AppCache.isIsobarChecked
                )
                setMapParticleTempStatusV2(AppCache.isMapParticleChecked)
            }

        })


        // Bottom axis for every regular layer. Playback reads frames downloaded day by day, and
        // `mapLoadDay` tells it how far the download has got.
        mDatabind.includeFunction.superComputerBottomTimeView.setClickListener(object :
            SuperComputerTimeAxis.TimeAxisClickListener {

            override fun openVip() {
                enterVip("earth_time")
                setEvent(
                    "earth_time_vip_button_click",
                    "earth_time_vip_button_click"
                )
            }

            // Ignores the time argument; `loadSelectedWeatherMap` reads the selected time back
            // from the axis and picks the 08 time for layers 10 and 34.
            override fun moveUpdateMap(time: Long) {
                LogUtil.d("==============================================moveUpdateMap")
                loadSelectedWeatherMap()
            }

            override fun moveUpdateMapV2(time: Long) {
                LogUtil.d("==============================================moveUpdateMapV2")
                mDatabind.mapView.setElementWithTime(time)
            }

            // Compares the frame hour with the furthest downloaded end time, both as yyyyMMddHH
            // integers. Example: frame 2024050110 with end 2024050202 passes, so the frame is
            // shown. A later frame whose day is still within the axis end date shows the spinner
            // while the next day downloads, and play stops either way. With nothing downloaded yet
            // the end is "0", so every frame stops play.
            override fun playingUpdateMap(time: Long) {

                updateMapTime = time
                val beginTime: String = DateUtils.format(Date(time), "yyyyMMddHH")
                var endDate: String? = mapLoadDay["loadMapEndDate"]

                if (endDate.isNullOrEmpty()) {
                    endDate = "0"
                }
                LogUtil.d("++++++++++======" + beginTime.toInt() + "==" + endDate.toInt())
                if (beginTime.toInt() <= endDate.toInt()) {
                    LogUtil.d(beginTime + "wwwwwwwwww_切图层=" + endDate)
                    mDatabind.mapView.setElementWithTime(updateMapTime)
                    val item = WeatherLayerModel.getInstance().superSelectedItem
                    // Particles stay on during playback only for layer ids 3, 14, 25 and 32.
                    if (item.id != 3 && item.id != 14 && item.id != 25 && item.id != 32) {
                        setMapParticleTempStatusV2(false)
                    }
                    mDatabind.mapView.setIsobarOnChecked(false)
                } else {
                    if (beginTime.substring(0, 8).toInt() <= mDatabind.includeFunction.superComputerBottomTimeView.endDate().toInt()) {
                        mDatabind.includeFunction.superComputerBottomTimeView.showLoading()
                    }
                    mDatabind.includeFunction.superComputerBottomTimeView.stopPlay()
                    LogUtil.d("==============================================stopPlay")
                   isWaitRecord = false
                }
            }

            // Marks play as stopped so that `onMapDownloadEnd` does not auto-start it. It redraws
            // the pressure overlay and reopens particles if the user has them enabled.
            override fun stopPlay() {
                LogUtil.d("==============================================stopPlay")
                isWaitRecord = true
                showDengyaxian()
                setMapParticleTempStatusV2(true)
            }


            // Stores the picked day, re-enables auto-play for the coming download and starts the
            // first day of the chain.
            override fun startDownMap(date: String) {
                setEvent(
                    "earth_play_button_click",
                    "earth_play_button_click"
                )
                loadMapDate = date
                isWaitRecord = false
                LogUtil.d("wwwwwwwwww_开始下载=")
                downloadData()
            }


        })
    }

    /**
     * Redraws the pressure overlay for the selected layer. Layers 10 and 34 use the axis 08 time
     * with axisType 1. Other layers use the selected time, with axisType 2 only when
     * `timeAxisType` is 2. Isobars then follow the user setting.
     */
    private fun showDengyaxian() {
        val item = WeatherLayerModel.getInstance().superSelectedItem
        if (item.id == 10 || item.id == 34) {
            loadWeatherMapPressure(
                item, mDatabind.includeFunction.superComputerBottomTimeView.get08Time()
            )
        } else {
            loadWeatherMapPressure(
                item, mDatabind.includeFunction.superComputerBottomTimeView.selectTime,
                if (timeAxisType != 2) {
                    1
                } else {
                    2
                }
            )
        }
        mDatabind.mapView.setIsobarOnChecked(
            AppCache.isIsobarChecked
        )
    }
    private var taifengdeId: String? = null

    /**
     * Downloads the whole span of `superComputerTimeAxisT` as one request with the "ec" model. The
     * product is the selected cloud type on layer 28, "vis" in cloud sub-mode and "radar_color"
     * otherwise. The local `meteType` shadows the field, so the field itself is not changed.
     */
    private fun downloadDataTaifeng() {
        mapLoadingInfo?.status = 1
        var sTimeFormat = ""
        var eTimeFormat = ""
        sTimeFormat = TimeUtils.millis2String(
            mDatabind.includeFunction.superComputerTimeAxisT.getTimeFirst(), "yyyyMMddHH"
        )
        eTimeFormat = TimeUtils.millis2String(
            mDatabind.includeFunction.superComputerTimeAxisT.getTimeLast(), "yyyyMMddHH"
        )
        val meteType = if (WeatherLayerModel.getInstance().superSelectedItem.id == 28) {
            this.meteType
        } else { //0：预测 1：实况
            if (taiFeiType==1){
                "vis"
            }else{
                "radar_color"
            }
        }
        log("FORECAST 下载开始 参数：ec $meteType $sTimeFormat $eTimeFormat")

        mDatabind.mapView.downloadMapData("ec", meteType, sTimeFormat, eTimeFormat)

    }


    private fun getHistoryTaifeng(year: String) {
        mViewModel.getHistoryTaifengData(year)
    }
    private fun getTaifengdeTailsList(ids:String){
        mViewModel.getTaifengdeTailsList(ids)
    }
    /**
     * Fills the typhoon detail list with the points newest first. When the newest point carries
     * forecasts, those of the agency in `clickPointYID` are added as extra rows at the top. "BABJ"
     * is used when the id is another value, "REAL" or empty. The header row is added for typhoons
     * whose `active` is not 1. The row whose `rtId` equals `clickPoint` is highlighted and
     * scrolled to, and with no tapped point the first row is selected on the map.
     */
    internal fun setViewTaifengDate( taifengDetail: HistoryTaifengBean.Taifeng){
        val mLayoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        mDatabind.layoutTaifengDetail.recyclerTfInfo.layoutManager = mLayoutManager
        //倒叙
        val rtPoints=taifengDetail.rtPoints.asReversed()
        //实况加预测
        if (rtPoints.first().fcPoints!=null && rtPoints.first()!=null && rtPoints.first().fcPoints!=null){
            var getrtPoints = emptyList<HistoryTaifengBean.FcPoint>()
            getrtPoints = if (clickPointYID == "VHHH" && rtPoints.first().fcPoints.vhhh != null) {
                val VHHH: List<HistoryTaifengBean.FcPoint>? =
                    rtPoints.first().fcPoints.vhhh
                if (VHHH!= null && VHHH.size != 0) {
                    rtPoints.first().fcPoints.vhhh
                } else {
                    emptyList()
                }
            } else if (clickPointYID == "PGTW" && rtPoints.first().fcPoints.pgtw != null) {
                val PGTW: List<HistoryTaifengBean.FcPoint>? = rtPoints.first().fcPoints.pgtw
                if (PGTW != null && PGTW.size != 0) {
                    rtPoints.first().fcPoints.pgtw
                } else {
                    emptyList()
                }
            } else if (clickPointYID == "RJTD" && rtPoints.first().fcPoints.rjtd != null) {
                val RJTD: List<HistoryTaifengBean.FcPoint>? = rtPoints.first().fcPoints.rjtd
                if (RJTD != null && RJTD.size != 0) {
                    rtPoints.first().fcPoints.rjtd
                } else {
                    emptyList()
                }
            } else {
                val babj: List<HistoryTaifengBean.FcPoint>? = rtPoints.first().fcPoints.babj
                if (babj != null && babj.size != 0) {
                    rtPoints.first().fcPoints.babj
                } else {
                    emptyList()
                }
            }
            if (getrtPoints.size!=0){
                // Each forecast is wrapped as a point row with zeroed radii. Inserting each one at
                // index 0 reverses the forecasts in front of the live points. Example: forecasts
                // f1, f2, f3 become f3, f2, f1 followed by the newest live point. The `rtId`
                // "<agency>_<fpId>" matches the `clickPoint` format built in `onTfPointClick`.
                for (point in getrtPoints) {
                    val rtpoint = HistoryTaifengBean.RtPoint()
                    rtpoint.isYcStatus = true
                    rtpoint.ycId = if ("REAL" == clickPointYID || clickPointYID.length == 0) "BABJ" else clickPointYID
                    rtpoint.rtId = (if ("REAL" == clickPointYID || clickPointYID.length == 0) "BABJ" else clickPointYID) + "_" + point.fpId
                    rtpoint.rtId2 = point.fpId
                    rtpoint.status = point.status
                    rtpoint.grade = point.grade
                    rtpoint.centerLat = point.centerLat
                    rtpoint.centerLon = point.centerLon
                    rtpoint.data_time = point.fc_time
                    rtpoint.centerPrs = point.centerPrs
                    rtpoint.moveSpeed = point.moveSpeed
                    rtpoint.windLevel = point.windLevel
                    rtpoint.windSpeed = point.windSpeed
                    rtpoint.moveDir = point.moveDir
                    rtpoint.radius_7 = "0,0,0,0"
                    rtpoint.radius_10 = "0,0,0,0"
                    rtpoint.radius_12 = "0,0,0,0"
                    rtPoints.add(0,rtpoint)
                }
            }
        }
        val adapter =   TaiFengDetailAdapter(rtPoints)
        mDatabind.layoutTaifengDetail.recyclerTfInfo.adapter = adapter
        //判断是否是正在活动的台风有header
        if (taifengDetail.active != 1){
            val view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_taifeng_detail_header, null, false)
            val tvName = view.findViewById<TextView>(R.id.tv_name_desc)
            val tvCyle = view.findViewById<TextView>(R.id.tv_cycle_days)
            val desc ="约" + taifengDetail.lifecycleDays + "天"
            tvCyle.text=desc
            tvName.text=  taifengDetail.nameOrigin?: "--"
            adapter.removeAllHeaderView()
            adapter.addHeaderView(view)
        }
        // With no tapped point, the map highlights the first row. Live points have no `ycId` and
        // are sent as "REAL", and `rtId2` is preferred over `rtId`.
        if (clickPoint.length == 0) {
            mDatabind.mapView.selectTyphoonNode(
                taifengDetail.tpId,
                if (rtPoints.get(0).ycId != null)
                    rtPoints.get(0).ycId
                else
                    "REAL",
                rtPoints.get(0).rtId2?:
                rtPoints.get(0).rtId
            )
        }
        var i=0
        adapter.setOnItemClickListener { adapter1, view, position ->
            adapter.setPosition(position)
            val ycId=  if (rtPoints[position].ycId != null) {rtPoints[position].ycId} else {"REAL"}
            val rtId=   rtPoints[position].rtId2 ?: rtPoints[position].rtId
            LogUtil.d("selectTyphoonNode---->tpId=${taifengDetail.tpId}  ycId=${ycId}  rtId=${rtId}")
            mDatabind.mapView.selectTyphoonNode(taifengDetail.tpId, ycId,rtId  )
        }
        // When `active` is 0 the scroll target is shifted by one for the header row; otherwise the
        // row index is used as it is.
        for (point in rtPoints) {
            LogUtil.d("taifengDetail.rtPoints pId=" + point.rtId + "===clickPoint=" + clickPoint)
            if (point.rtId.equals(clickPoint)) {
                adapter.setPosition(i)
                LogUtil.d("taifengDetail.rtPoints index=$i")
                if (taifengDetail.active == 0) {
                    mDatabind.layoutTaifengDetail.recyclerTfInfo.scrollToPosition(i + 1) // +1是header
                } else {
                    mDatabind.layoutTaifengDetail.recyclerTfInfo.scrollToPosition(i)
                }
            }
            i++
        }
    }

    /**
     * Rebuilds the horizontal strip of typhoon names, styling the entry whose tpId equals
     * `selectIds` and remembering its position for centring. A tap makes a name the selection and
     * redraws both the detail list and the strip. The delete icon is hidden when only one typhoon
     * is left for a non-VIP user.
     */
    internal fun setViewTaifengName(taifengNames: ArrayList<HistoryTaifengBean.Taifeng>){
        mDatabind.layoutTaifengDetail.linTaifengName.removeAllViews()
        var index = 0
        // A single reference shared by every delete listener and set during the loop, so each
        // listener sees whether any typhoon in the list is active, not only those before it.
        val isShouldSHowReal = Ref.BooleanRef()
        for ((position, taifeng) in taifengNames.withIndex()) {
            val viewTaifeng = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_taifeng_name, null, false)
            val relatName = viewTaifeng.findViewById<View>(R.id.relat_name) as RelativeLayout
            val tvName = viewTaifeng.findViewById<View>(R.id.tv_tf_name) as TextView
            val imgDelete = viewTaifeng.findViewById<View>(R.id.img_delete) as ImageView
            val imgIsReal = viewTaifeng.findViewById<View>(R.id.img_active_taifeng) as ImageView
            if (selectIds == taifeng.tpId) {
                index = position
                relatName.setBackgroundResource(R.mipmap.bg_taifei_name)
                tvName.setTextColor(Color.parseColor("#1A1A1A"))
                tvName.textSize = 18f
            } else {
                relatName.setBackground(null)
                tvName.setTextColor(Color.parseColor("#AAAAAA"))
                tvName.textSize = 16f
            }
            if (taifeng.active == 1) {
                isShouldSHowReal.element = true
                imgIsReal.isVisible = true
            } else {
                imgIsReal.isVisible = false
            }
            mDatabind.layoutTaifengDetail.linTaifengName.addView(viewTaifeng)
            tvName.text = taifeng.name
            val tpId = taifeng.tpId
            if (taifengNames.size <= 1 && !isVipUser()) {
                imgDelete.setVisibility(View.GONE)
            } else {
                imgDelete.setVisibility(View.VISIBLE)
            }
            relatName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    selectIds = taifeng.tpId
                    setViewTaifengDate(taifeng)
                    setViewTaifengName(taifengNames)
                }
            })
            // 删除
            imgDelete.setOnClickListener(TaifengDeleteClickListener(taifengNames, taifeng, this, tpId, isShouldSHowReal))
        }

        scrollToSelectedItem(index)
    }

    /**
     * Centres the selected name by assuming every item is 85 dp wide. Example at 3x density: the
     * item is 255 px, index 3 starts at 765 px, and a 1080 px view scrolls to 765 - (1080 - 255) /
     * 2 = 353.
     */
    private fun scrollToSelectedItem(selectedIndex: Int) {
        val horizontalScrollView = mDatabind.layoutTaifengDetail.horizontalTaifengName

        val currentX = selectedIndex * DensityUtil.dpToPx(getContext(),85)
        val viewWidth: Int = DensityUtil.dpToPx(getContext(),85)
        val scrollWidth: Int = mDatabind.layoutTaifengDetail.horizontalTaifengName.width

        // 将item中心点移动到scrollview中心点即可
        LogUtil.d("scrollToSelectedItem-->" + currentX + "==" + (scrollWidth - viewWidth) / 2)
        horizontalScrollView.smoothScrollTo(
            currentX - (scrollWidth - viewWidth) / 2,
            0
        )
    }

    /**
     * Shows the 3D hint dialog once per install, marked by the MMKV flag "3D_MODE". It does this
     * only on layer 35 and not while the layer dialog is open, whose dismiss listener calls back
     * here.
     */
    private fun tf3DModeDialog() {
        if (mCurrentLayerId != null) {
            if (mCurrentLayerId == 35) {
                if (superMapDialog != null && superMapDialog!!.isShowing) {
                    return
                }
                val i: Boolean = MMKV.defaultMMKV().getBoolean("3D_MODE", false)
                if (!i) {
                    Taifeng3DModeIndexDialog(getContext()).show()
                    MMKV.defaultMMKV().putBoolean("3D_MODE", true)
                }
            }
        }
    }

    /**
     * Connects ViewModel and DataObserver streams to the views. The DataObserver streams ignore
     * updates once the activity is finishing or destroyed, and the typhoon observers rewrite the
     * shared HistoryTaifengSelectSingleton lists.
     */
    override fun setObserver() {
        // Each update refreshes the short-term card. The map is re-centred unless the update came
        // from a map click, and that click flag is consumed once.
        mViewModel.nowWeatherLiveData.observe(this) {
            setShortChartData()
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
                if (superMapDialog == null || superMapDialog?.isShowing != true) {
                    val emptyDialog =
                        TaiFengEmptyDialog(this, 0, TaiFengEmptyDialog.SearchListener {
                            getHistoryDialog()
                        })
                    emptyDialog.show()
                }
            }
            tf3DModeDialog()
            if (it != null && !it.datas.isNullOrEmpty()) {
                val stringBuffer = StringBuffer()
                HistoryTaifengSelectSingleton.clearAllList()
                it.datas.forEach { taifeng ->
                    if (taifeng.active == 1 && !HistoryTaifengSelectSingleton.activeTaifeng.contains(
                            taifeng.tpId
                        )
                    ) {
                        HistoryTaifengSelectSingleton.addActiveItem(taifeng.tpId)
                        HistoryTaifengSelectSingleton.addActiveItemV2(taifeng.tpId)
                    }
                    if (taifeng == it.datas.last()) {
                        stringBuffer.append(taifeng.tpId)
                    } else {
                        stringBuffer.append(taifeng.tpId + ",")
                    }
                }
                if (stringBuffer.isEmpty()) {
                    return@observe
                }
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
            clickPoint = ""
            clickPointYID = ""
            clickPointTID = ""
        }

        /**
         * Historical typhoon details
         */
        mViewModel.taifengInfoHistoryBean.observe(this) { data ->
            mDatabind.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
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
            HistoryTaifengSelectSingleton.clearHistoryList()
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

        // Shows the history dialog created by `getHistoryDialog` when its year data arrives, then
        // passes the list to it.
        mViewModel.historyTaifengBean.observe(this) { data ->
            if (!taifengHistoryDialog?.isShowing!!) {
                taifengHistoryDialog?.show()
            }
            data?.apply {
                taifengHistoryDialog?.updateHistoryTaifeng(data.datas)
            }
        }

        // Scans the image list from the end and keeps the time of the last non-empty image.
        // Example: images ["a", "b", ""] select the time at index 1.
        mViewModel.weatherLayerData.observe(this) {
            dataUpdateTime = it.lastTime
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
            updateAddress()
            mViewModel.getDisasterList(trackList)
        }

        // Disasters are merged into the track list only once the map has finished initialising;
        // updates that arrive earlier are dropped.
        DataObserver.disasterListLiveData.observe(this) {
            if (isFinishing || isDestroyed) return@observe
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
                if (mDatabind.rlSuperMapPop.isClosed.not() && mDatabind.rlSuperMapPop.childCount < 1) {
                    mDatabind.rlSuperMapPop.showPopWindow(value!!, lonLat, false, address)
                } else {
                    mDatabind.rlSuperMapPop.updatePopValueV2(value!!, address, taiFeiType)
                }
            } else {
                if (value!! < -10000f) {
                    if (selectedItem.title == "海表温度" || selectedItem.title == "海面浪高" || selectedItem.title == "海表盐度" || selectedItem.title == "海流流速") {
                        mDatabind.rlSuperMapPop.dismiss()
                        return@observe
                    }
                } else {
                    if (mDatabind.rlSuperMapPop.isClosed.not() && mDatabind.rlSuperMapPop.childCount < 1) {
                        mDatabind.rlSuperMapPop.showPopWindow(value, lonLat, false, address)
                    } else {
                        mDatabind.rlSuperMapPop.updatePopValueV2(value, address, taiFeiType)
                    }
                }

            }
        }

        // Feeds the latest release time and the current model type to the layer dialog if it
        // exists.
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
            mDatabind.mapView.setMapPositionWithLevel(lonLat, 5.0)
            if (it == null) return@observe
            mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisData12(it.timeSeries)
            var selectHour = 0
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
            if (currentMode == MapModeView.MapMode.MAP_3D) {
                mDatabind.includeFunction.mvMapMode.changeMode(MapModeView.MapMode.MAP_2D)
                mDatabind.mapView.projMapModeChange()
            }
            if ((taiFeiType == 1 && selectedItem.id == 35) || selectedItem.id == 28) {
                if (mViewModel.timeAxisData.value == null) {
                    return@observe
                }
                if (mViewModel.timeAxisData.value!!.timeSeries == null) {
                    return@observe
                }
                var nowTime = ""
                if (selectHour > mViewModel.timeAxisData.value!!.timeSeries.size - 1) {
                    nowTime =
                        mViewModel.timeAxisData.value!!.timeSeries[mViewModel.timeAxisData.value!!.timeSeries.size - 1]

                } else {
                    nowTime = (mViewModel.timeAxisData.value!!.timeSeries[selectHour])
                }
                if (nowTime == null || nowTime.isEmpty()) {
                    return@observe
                }
                var time = TimeUtils.string2Millis(nowTime, "yyyyMMddHHmm")
                sunOnOrOff()
                loadCloud(time)
            }
        }

        // Installs the radar axis. In radar sub-mode of layer 35 it loads the frame chosen by
        // `nowTime2`, and the location mark is hidden unless the detail pop is visible.
        mViewModel.radarTimeAxisLiveData.observe(this) {
            LogUtil.d("地图=============雷达时间轴数据请求成功")
            val selectedItem = WeatherLayerModel.getInstance().getSuperSelectedItem()
            mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisData3(it!!.timeSeries)
            mDatabind.includeFunction.superComputerTimeAxisT.resetTimeAxis()
            if (taiFeiType == 0 && selectedItem.id == 35) {
                val nowTime = nowTime2
                loadRadar(nowTime)
            }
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
        if (selectedItem.id == 6 || selectedItem.id == 7 || selectedItem.id == 9 || selectedItem.id == 33 || selectedItem.id == 10 || selectedItem.id == 34 || taiFeiType == 0 && selectedItem.id == 35) {
            mDatabind.mapView.setSunLightOn(false)
            return
        }
        if (taiFeiType == 1 && selectedItem.id == 35 || (selectedItem.id == 28 && "vis" == meteType)) {
            isOn = true
        }
        mDatabind.mapView.setSunLightOn(isOn)

    }
    /**
     * Attaches click, map, panel and radio listeners. Most handlers end by reloading through
     * `loadWeatherMap`, `getCloudData` or the ViewModel so that the map matches the new choice.
     */
    override fun setListener() {
        mDatabind.imgTaifengDetailClose.onClick {
            mDatabind.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
        mDatabind.imgSuperMapOut.onClick {
            MobclickAgentUtil.Event(
                this@SuperComputerActivityV2.getContext(),
                "earth_back_button_click",
                "earth_back_button_click"
            )
            back()
        }

        // Fast repeated taps are ignored; the picked place comes back through `onActivityResult`
        // with `CODE_SEARCH_ADDRESS`.
        mDatabind.includeFunction.linMapSearch.onClick {
            if (ClickUtils.isFastClick()) return@onClick

            MobclickAgentUtil.Event(this@SuperComputerActivityV2.getActivity(), "search_button_click","search_button_click")
            openActivity(SearchLocationActivity::class.java, CODE_SEARCH_ADDRESS)
        }
        // On layer 35 the map snapshot is overlaid with a bitmap of the coordinator layout and
        // shared as an image. The dialog is told whether the active-typhoon list is empty. Other
        // layers open the image/video share choice.
        mDatabind.includeFunction.linShare.onClick {
            MobclickAgentUtil.Event(this@SuperComputerActivityV2, "share_button_click", "earthpage")
            if (mCurrentLayerId == 35) {
                mDatabind.mapView.snapShot {
                    val bitmap = BitmapUtils.overBitmap(it, BitmapUtils.viewToBitmap(mDatabind.coordinatorLayout,0),0,0)
                    TaifengShareDialog(this@SuperComputerActivityV2.getContext(), bitmap, mViewModel.taifengInfoActiveBean.value?.datas?.isEmpty() == true).apply {
                        show()
                    }.updateView()
                }
            }else{
                showShareDialog()

            }
        }
        // The model dialog is built once. Its callback resets the loading status and stores the
        // picked mode on the selected layer, adopting it only when it is not null. It then reloads
        // the release time and re-applies the layer.
        mDatabind.includeFunction.relatSelectType.onClick {
            if (ClickUtils.isFastClick()) return@onClick
            setEvent("earth_layer_button_click","earth_layer_button_click")
            if (superMapDialog == null) {
                superMapDialog = SuperComputerMapDialog(
                    this@SuperComputerActivityV2.getContext(),
                    dataUpdateTime,
                    computerType,
                    isVipUser()) {
                    mapLoadingInfo?.status = 0
                    WeatherLayerModel.getInstance().superSelectedItem.dataMode = it
                    it?.let { computerType = it }
                    AppCache.superComputerType = computerType
                    getWeatherLayerTime()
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
            getWeatherLayerTime()
        }
        // The 2D/3D switch does nothing in cloud sub-mode and on layer 28, which other paths keep
        // in 2D.
        mDatabind.includeFunction.linMapmode.onClick {
            val layer = WeatherLayerModel.getInstance().superSelectedItem
            if (layer.id == 35 && taiFeiType == 1 || layer.id == 28) {
                return@onClick
            }
            setEvent("earth_view_button_click","earth_view_button_click")
            changeMapMode()
        }
        // Restores the launch location and address, animates to it and refreshes the address.
        mDatabind.includeFunction.linCurrentLocation.onClick {
            MobclickAgentUtil.Event(this@SuperComputerActivityV2.getActivity(), "return_position_button_click","return_position_button_click")
            lonLat = defaultLonLat
            address = defaultAddress
            move2Location(true)
            updateAddress()
        }
        mDatabind.mapView.setOnMapListener(object : MyMapView.OnMapListener {
            // Runs once the map is ready and loads the starting layer. Layers 10/34 use the
            // four-tab view at the 08 time. Layer 28 loads the cloud axis. Layer 35 branches on
            // the sub-mode. Any other layer sets up the bottom axis first, because `initTimeAxix`
            // decides the axisType passed to the load.
            override fun onMapInitSuccess(viewType: MapModel.ViewType) {
                LogUtil.d("地图=============onMapInitSuccess")
                when (viewType) {
                    MapModel.ViewType.SUPER_COMPUTER -> {
                        // The value pop container is made visible half a second later than the
                        // map.
                        mDatabind.linSuperMapPop.postDelayed({
                            mDatabind.linSuperMapPop.visibility = View.VISIBLE
                        }, 500)
                        initMapView()

                        val layerData = WeatherLayerModel.getInstance().superSelectedItem
                        addHistoryItem(layerData.id.toString())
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
                            // Sub-modes 0 and 1 request their axes, while 2, 3 and 4 load layer 2,
                            // 4 or 3 with dataMode forced to "ec" at the Tv3 axis time. The active
                            // typhoon list is requested in every sub-mode.
                            35 -> { //显示台风图层
                                setMapLevel()
                                LogUtil.d("地图=============请求台风事件轴数据")
                                mDatabind.mapView.setTyphoonOn(true)
                                if(taiFeiType == 0){
                                    mViewModel.getRadarTimeAxisData()
                                }
                                if(taiFeiType == 1){
                                    getCloudData()
                                }
                                mViewModel.getActiveTaifengList()
                                if (taiFeiType == 0 || taiFeiType == 1){
                                    mDatabind.mapView.dismissLocationMark()
                                }
                                if (taiFeiType == 2){
                                    mDatabind.rlSuperMapPop.isClosed = false
                                    taiFengSelectType()
                                    mDatabind.mapView.showLocationMark(lonLat)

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
                        // The launch location mark is drawn only when there is a location string
                        // and the location-mark setting is on.
                        if (loaction.isNotEmpty() && AppCache.islocationMark) {
                            mDatabind.mapView.showLocationMarkV2(loaction)
                        }
                        loadMap()
                        sunOnOrOff()
                    }
                    else -> {}
                }
            }

            override fun onWeatherLoadState(state: Boolean) {

            }

        })

        mDatabind.mapView.setOnMapPoiPositionListener { x, y ->
            LogUtil.d("setOnMapPoiPositionListener$x==$y")
            // Cloud mode hides the mark instead of moving a pop. Radar mode positions its pop
            // through movePopPosition, and every other case uses moveSuperMapPopPosition.
            if (mCurrentLayerId == 35 && taiFeiType == 1) {
                mDatabind.mapView.dismissLocationMark()
            } else {
                if (mCurrentLayerId == 35 && taiFeiType == 0) {
                    movePopPosition(x, y)
                } else {
                    moveSuperMapPopPosition(x, y)
                }
            }
        }

        // Closing the detail pop also pauses the short-term weather animation, if it is running.
        mDatabind.cardShort.ivBtnPopClose.setOnClickListener {
            mDatabind.rlDetailMapPop.visibility = View.INVISIBLE
            if (mDatabind.cardShort.lavShort.isAnimating) {
                mDatabind.cardShort.lavShort.pauseAnimation()
            }
        }

        mDatabind.mapView.setOnMapClickListener(object : MyMapView.OnMapClickListener {
            // A click with a city updates `lonLat` and `address` before any branch runs. Radar
            // sub-mode flags the click so that the weather observer skips re-centring, then shows
            // the detail pop and fetches that point's weather. Cloud sub-mode only hides the mark.
            // Other cases place the mark and reopen the value pop. On layers 22 and 23 the pop is
            // closed for points off land, and with icons cleared the mark is hidden again.
            override fun onMapClick(cityBean: CityBean?) {
                cityBean?.let {
                    lonLat = cityBean.lonlat
                    address = cityBean.address
                }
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
                        if (mCurrentLayerId == 22 || mCurrentLayerId == 23) {
                            cityBean?.let {
                                if (!mDatabind.mapView.checkLandStatus(cityBean.lon.toDouble(),cityBean.lat.toDouble())){
                                    //海洋上
                                    mDatabind.rlSuperMapPop.closePopWindow()
                                }

                            }

                        }
                        if (isIconClear) {
                            mDatabind.mapView.dismissLocationMark()
                            mDatabind.rlSuperMapPop.setVisible(true)
                        }
                    }
                }
            }

            // Type 1 opens disaster details for the tapped place and type 2 opens the catcher
            // screen; other types are ignored.
            override fun onDisastersClick(type: Int, cityBean: CityBean?) {
                cityBean?.let {
                    when (type) {
                        1 -> DisasterActivity.enter(
                            this@SuperComputerActivityV2.getContext(),
                            it.lonlat,
                            cityBean.address,
                            1
                        )
                        2 -> CatcherActivity.enter(this@SuperComputerActivityV2.getContext())
                    }
                }

            }

            // Requests details for every selected typhoon, with ids sorted as strings in
            // descending order. The tapped point is stored to match the detail rows: a live point
            // keeps its id, and a forecast becomes "<agency>_<id>". Example: agency "PGTW" and
            // point "5" give "PGTW_5".
            override fun onTfPointClick(tId: String?, yId: String?, pId: String?) {
                val taifengIds =
                    HistoryTaifengSelectSingleton.allData.sorted().reversed()
                        .joinToString(",")
                getTaifengdeTailsList(taifengIds)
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
            MobclickAgentUtil.Event(getContext(), "details_button_click","details_button_click")
            showTimeSeriesDialog(lonLat, address)
        }
        mDatabind.rlSuperMapPop.setOnDisasterClickListener {
            DisasterActivity.enter(
                this@SuperComputerActivityV2.getContext(),
                lonLat,
                address,
                1
            )
        }
        //录屏回调
        recordHelper.onStartRecordCallback {
            hideIcon()

            mDatabind.includeFunction.superComputerBottomTimeView.startDownMapAndPlay()
            setNotRecordViewVisible(false)
            mDatabind.mapView.setMapParticleChecked(
                MapArgument.getSuperComputer().isMapParticleChecked
            )
            if (it != null) {
                showRecordDialog(it)
            } else {
                showToast("录屏失败")
            }
        }
        // Clear-screen hides the controls, and the button shown in their place brings them back
        // through `showIcon`.
        mDatabind.includeFunction.linIconClear.setOnClickListener {
            MobclickAgentUtil.Event(getActivity(), "clear_screen_button_click","clear_screen_button_click")
            hideIcon()
        }
        mDatabind.includeFunction.relatClearScreen.setOnClickListener {
            showIcon()
        }
        // Each of the four tabs stores its index, restyles the tabs and reloads the selected layer
        // at the axis 08 time. The first three tabs also log the tab key.
        mDatabind.includeFunction.tvTab1.setOnClickListener {
            mTabIndex = 0
            setEvent("layer_class_button_click", WeatherLayerModel.getInstance().superSelectedItem.tabs[mTabIndex])
            setBottom4Tabs()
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
            with(DialogSuperMapDesc(getContext(), R.style.TransparentDialog)){
                show()
                setTvDesc(item.title,item.desc)
            }
        }
        // The description depends on the current cloud product: "lw" shows the infrared text, and
        // every other product shows the visible-light text.
        mDatabind.includeFunction.imgDescCloud.setOnClickListener {
            with(DialogSuperMapDesc(getContext(), R.style.TransparentDialog)){
                this.show()
                if (meteType =="lw"){
                    setTvDesc("红外云图","接收地球表面和云顶发射的红外辐射形成的图像，颜色越鲜艳、越亮代表温度越低、云顶越高，对流越剧烈。该云图全天可见。单位亮温K")
                }else{
                    setTvDesc("可见光云图","利用云层和地表反射的太阳光成像的白天云图，颜色越亮表示反射越强、云层越厚。可见光云图可以捕捉云的各种细节，但夜间不可见。")
                }
            }

        }
        // The legend dialog is created only when missing; a layer change clears it so that it is
        // rebuilt.
        mDatabind.includeFunction.imgSetting.setOnClickListener {
            MobclickAgentUtil.Event(getContext(), "legend_set_button_click","legend_set_button_click")
            if (colorRangeSettingDialog==null){
                colorRangeSettingDialog = ColorRangeSettingDialog(getContext())
            }
            colorRangeSettingDialog!!.show()
        }
        // Entering radar sub-mode stores 0, moves to the radar/cloud axis with its playback
        // stopped and resets loaded state. It shows the detail pop and requests the location's
        // weather and the radar axis. Light is re-evaluated even when the mode was already active.
        mDatabind.includeFunction.tvRadar.onClick {
            if(taiFeiType != 0){
                loadRadarData = false
                MMKV.defaultMMKV().putInt("taifengMapId", 0)
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.GONE
                mDatabind.includeFunction.superComputerTimeAxisTv3.removePlayRunnable()
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
                taiFeiType = 0
                taiFengSelectType()
                mDatabind.rlDetailMapPop.visibility = View.VISIBLE
                mDatabind.mapView.showLocationMark(lonLat)
                mViewModel.getNowWeatherData(lonLat,"100000")
                mViewModel.getRadarTimeAxisData()
            }
            sunOnOrOff()
        }

        // Entering cloud sub-mode stores 1, moves to the shared radar/cloud axis and requests the
        // cloud axis for the current product.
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
        // Entering sub-mode 2 stores it, moves to the Tv3 axis reset to its start and loads layer
        // 2 with dataMode "ec" at the axis time, with that layer's legend. The pressure and wind
        // buttons below follow the same steps for layers 4 and 3.
        mDatabind.includeFunction.tvRain.onClick {
            if(taiFeiType != 2){
                MMKV.defaultMMKV().putInt("taifengMapId", 2)
                taiFeiType = 2
                mDatabind.rlSuperMapPop.visibility = View.VISIBLE
                mDatabind.rlSuperMapPop.isClosed = false
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.GONE
                mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.VISIBLE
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
        // Non-VIP users are sent to login or purchase; VIP users open the history search.
        mDatabind.includeFunction.tvHistoryTaifeng.onClick {
            if (!isVipUser()){
                enterVip("earth_layer")
            }else{
                getHistoryDialog()
            }
        }
        mDatabind.includeFunction.imgTfDesc2.onClick {
            TfColorSampleDialog(getContext()).show()
        }
        mDatabind.includeFunction.imgTfDesc.onClick {
            TfColorSampleDialog(getContext()).show()
        }
        // Non-VIP users see the typhoon mode dialog. VIP users get the same model dialog as the
        // layer-type button, built once and reused.
        mDatabind.includeFunction.relatMoreMode.onClick {
            if (!isVipUser()){
                TaifengModeDialog(this@SuperComputerActivityV2.getContext(), isVipUser()).show()
            }else{
                if (superMapDialog == null) {
                    superMapDialog = SuperComputerMapDialog(
                        this@SuperComputerActivityV2.getContext(),
                        dataUpdateTime,
                        computerType,
                        isVipUser()
                    ) {
                        mapLoadingInfo?.status = 0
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
            // Expanded lets the list wrap its content. Collapsed or anchored fixes it at half the
            // screen minus 60 dp, for example 2400 / 2 - 180 = 1020 px at 3x density.
            override fun onPanelStateChanged(panel: View, previousState: PanelState?, newState: PanelState) {
                when (newState) {
                    PanelState.EXPANDED -> {
                        val layoutParams = mDatabind.layoutTaifengDetail.recyclerTfInfo.layoutParams.apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        mDatabind.layoutTaifengDetail.recyclerTfInfo.layoutParams = layoutParams
                    }
                    PanelState.COLLAPSED,PanelState.ANCHORED ->{
                        val layoutParams = mDatabind.layoutTaifengDetail.recyclerTfInfo.layoutParams.apply {
                            height = DensityUtil.getScreenHeight(this@SuperComputerActivityV2.getContext())/2 -DensityUtil.dpToPx(this@SuperComputerActivityV2.getContext(),60)
                        }
                        mDatabind.layoutTaifengDetail.recyclerTfInfo.layoutParams = layoutParams
                    }

                    else -> {}
                }

            }

        })

        mDatabind.includeFunction.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            // Each button sets the cloud product, its legend image and its end labels, then
            // reloads the axis. "wv" leaves the previous end labels in place.
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.radioButton1 -> {
                        meteType = "vis"
                        mDatabind.includeFunction.viewBg.setBackgroundResource(R.mipmap.img_kjg_color)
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
                        meteType = "wv"
                        mDatabind.includeFunction.viewBg.setBackgroundResource(R.mipmap.img_sq_color)
                        getCloudData()
                    }
                }
            }

        })

    }

    /**
     * A new history dialog is built on each call. Year taps fetch that year, and search sends the
     * picked ids sorted in descending string order. The current year is requested straight away,
     * and the history observer shows the dialog when the data arrives.
     */
    internal fun getHistoryDialog() {
        taifengHistoryDialog = TaifengHistoryDialog(
            getContext(),
            yearsListFrom,
            object : TaifengHistoryDialog.ClickYearListener {
                override fun clickYear(year: String) {
                    getHistoryTaifeng(year)
                }

                override fun clickSearch(ids: ArrayList<String>) {
                    val sortedList = ids.sorted().reversed()
                    val listStr = sortedList.joinToString(separator = ",")
                    LogUtil.d("sortedList==$listStr")
                    mViewModel.getTaifengdeTailsHistoryList(listStr)
                }

            })
        val year = Calendar.getInstance()[Calendar.YEAR].toString()
        getHistoryTaifeng(year)
    }

    /**
     * Years from 2024 up to the current year, newest first; for example, a current year of 2026
     * gives [2026, 2025, 2024].
     */
    private val yearsListFrom: List<Int>
        get() {
            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            val startYear = 2024
            return if (currentYear >= startYear) {
                (startYear..currentYear).toList().reversed()
            } else {
                (currentYear..startYear).toList().reversed()
            }
        }

    /**
     * 获取最新的一个时间轴
     */
    private val nowTime1: Long
        get() {
            var mNowTime = System.currentTimeMillis()
            val size = if (mViewModel.timeAxisData.value?.timeSeries != null) mViewModel.timeAxisData.value?.timeSeries?.size!! else 0
            if (size >= 11) {
                val mData = mViewModel.timeAxisData.value
                val data = mData?.timeSeries?.get(11, null)
                if (data != null && data.isNotEmpty()) mNowTime = TimeUtils.string2Millis(data, "yyyyMMddHHmm")
            }
            return mNowTime
        }

    /**
     * 取时间轴2下标10的时间，无数据时用当前时间
     */
    private val nowTime2: Long
        get() {
            var mNowTime = System.currentTimeMillis()
            val size =  if (mViewModel.radarTimeAxisLiveData.value?.timeSeries != null) mViewModel.radarTimeAxisLiveData.value?.timeSeries?.size!! else 0
            if (size >= 10) {
                val mData = mViewModel.radarTimeAxisLiveData.value
                val data = mData?.timeSeries?.get(10, null)
                if (data != null && data.isNotEmpty()) mNowTime = TimeUtils.string2Millis(data, "yyyyMMddHHmm")
            }
            return mNowTime
        }

    /**
     * Hides every control and pop and the location mark for a clean map; `showIcon` undoes this
     * per layer.
     */
    private fun hideIcon() {
        mDatabind.includeFunction.relatTaifeng.visibility = View.GONE
        mDatabind.includeFunction.linHistoryTaifeng.visibility = View.GONE
        mDatabind.includeFunction.relatColor.visibility = View.GONE
        mDatabind.includeFunction.relatClearScreen.visibility = View.VISIBLE
        mDatabind.includeFunction.relatFunctionalComponents.setVisible(false)
        mDatabind.rlSuperMapPop.setVisible(false)
        mDatabind.rlDetailMapPop.visibility = View.GONE
        mDatabind.includeFunction.relatSelectType.setVisible(false)
        mDatabind.includeFunction.linTfColorSample.visibility = View.GONE
        mDatabind.imgSuperMapOut.visibility = View.GONE
        mDatabind.includeFunction.relatMoreMode.visibility = View.GONE
        mDatabind.mapView.dismissLocationMark()
        isIconClear = true
    }

    /**
     * Styles the typhoon sub-mode bar. Cloud mode dims the 2D/3D switch and forces 2D, and other
     * modes restore full opacity. Each mode highlights its own button, sets the title and legend,
     * and radar and cloud set the shared axis type to 3 or 12.
     */
    private fun taiFengSelectType( ) {
        mDatabind.rlDetailMapPop.visibility = View.GONE
        if (taiFeiType==1)
        {
            mDatabind.includeFunction.tvModeDesc.alpha = 0.3f
            mDatabind.includeFunction.mvMapMode.changeAlph(0.3f)
            if (mDatabind.includeFunction.mvMapMode.currentMode==MapModeView.MapMode.MAP_3D)
            {
                mDatabind.includeFunction.mvMapMode.changeMode(MapModeView.MapMode.MAP_2D)
                mDatabind.mapView.projMapModeChange()
            }
        }else{
            mDatabind.includeFunction.tvModeDesc.alpha = 1f
            mDatabind.includeFunction.mvMapMode.changeAlph(1f)

        }
        when (taiFeiType) {
            0 -> {
                mDatabind.includeFunction.tvTitle.text = "雷达"
                mDatabind.includeFunction.colorRangeProgressBarTf.visibility = View.GONE
                mDatabind.includeFunction.realtColorRange.visibility = View.VISIBLE
                mDatabind.mapView.dismissLocationMark()
                mDatabind.rlSuperMapPop.closePopWindow()
                mDatabind.includeFunction.tvRadar.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
                mDatabind.includeFunction.tvCloud.background = null
                mDatabind.includeFunction.tvRain.background = null
                mDatabind.includeFunction.tvPur.background = null
                mDatabind.includeFunction.tvWind.background = null
                mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisType(3)
                mDatabind.includeFunction.linTfColorSample.visibility = View.VISIBLE
                mDatabind.includeFunction.relatTfRadar.visibility = View.VISIBLE
                mDatabind.includeFunction.imgTfDesc.visibility = View.GONE
            }
            1 -> {
                mDatabind.mapView.dismissLocationMark()
                mDatabind.rlSuperMapPop.closePopWindow()
                mDatabind.includeFunction.realtColorRange.visibility = View.GONE
                mDatabind.includeFunction.colorRangeProgressBarTf.visibility = View.GONE
                mDatabind.includeFunction.tvRadar.background = null
                mDatabind.includeFunction.tvCloud.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
                mDatabind.includeFunction.tvRain.background = null
                mDatabind.includeFunction.tvPur.background = null
                mDatabind.includeFunction.tvWind.background = null
                mDatabind.includeFunction.superComputerTimeAxisT.setTimeAxisType(12)
                mDatabind.includeFunction.relatTfRadar.visibility = View.GONE
                mDatabind.includeFunction.imgTfDesc.visibility = View.VISIBLE
            }
            2 -> {
                mDatabind.includeFunction.tvTitle.text = "降水量"
                mDatabind.includeFunction.colorRangeProgressBarTf.visibility = View.VISIBLE
                mDatabind.includeFunction.realtColorRange.visibility = View.GONE
                mDatabind.includeFunction.relatTfRadar.visibility = View.VISIBLE
                mDatabind.includeFunction.tvRadar.background = null
                mDatabind.includeFunction.tvCloud.background = null
                mDatabind.includeFunction.tvRain.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
                mDatabind.includeFunction.tvPur.background = null
                mDatabind.includeFunction.tvWind.background = null
                mDatabind.includeFunction.imgTfDesc.visibility = View.GONE
            }
            3 -> {
                mDatabind.includeFunction.tvTitle.text = "海平面气压"
                mDatabind.includeFunction.relatTfRadar.visibility = View.VISIBLE
                mDatabind.includeFunction.colorRangeProgressBarTf.visibility = View.VISIBLE
                mDatabind.includeFunction.realtColorRange.visibility = View.GONE
                mDatabind.includeFunction.imgTfDesc.visibility = View.GONE
                mDatabind.includeFunction.tvRadar.background = null
                mDatabind.includeFunction.tvCloud.background = null
                mDatabind.includeFunction.tvRain.background = null
                mDatabind.includeFunction.tvWind.background = null
                mDatabind.includeFunction.tvPur.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
            }
            4 -> {
                mDatabind.includeFunction.tvTitle.text = "风"
                mDatabind.includeFunction.relatTfRadar.visibility = View.VISIBLE
                mDatabind.includeFunction.colorRangeProgressBarTf.visibility = View.VISIBLE
                mDatabind.includeFunction.realtColorRange.visibility = View.GONE
                mDatabind.includeFunction.imgTfDesc.visibility = View.GONE
                mDatabind.includeFunction.tvRadar.background = null
                mDatabind.includeFunction.tvCloud.background = null
                mDatabind.includeFunction.tvRain.background = null
                mDatabind.includeFunction.tvPur.background = null
                mDatabind.includeFunction.tvWind.setBackgroundResource(R.drawable.bg_0080ff_round_corner_2)
            }
        }
    }

    /**
     * Restores the controls hidden by `hideIcon`, choosing per layer: typhoon panels for 35 and
     * the colour legend for everything except 28. Radar sub-mode brings back the detail pop and
     * other cases the value pop.
     */
    private fun showIcon() {
        val bean = WeatherLayerModel.getInstance().getSuperSelectedItem()
        if (bean.id == 35) {
            mDatabind.includeFunction.relatTaifeng.visibility = View.VISIBLE
            mDatabind.includeFunction.relatMoreMode.visibility = View.VISIBLE
            mDatabind.includeFunction.linTfColorSample.visibility = View.VISIBLE
            mDatabind.includeFunction.linHistoryTaifeng.visibility = View.VISIBLE
        } else {
            if (bean.id == 28) mDatabind.includeFunction.relatColor.visibility = View.GONE
            else mDatabind.includeFunction.relatColor.visibility = View.VISIBLE
            mDatabind.includeFunction.relatMoreMode.visibility = View.GONE
        }
        if (bean.id == 35 && this.taiFeiType == 0) mDatabind.rlDetailMapPop.visibility =
            View.VISIBLE
        else mDatabind.rlSuperMapPop.visibility = View.VISIBLE
        mDatabind.imgSuperMapOut.visibility = View.VISIBLE
        mDatabind.includeFunction.relatClearScreen.visibility = View.GONE
        mDatabind.includeFunction.relatFunctionalComponents.setVisible(true)
        mDatabind.includeFunction.relatSelectType.setVisible(true)
        if (bean.id == 35 && taiFeiType==1) mDatabind.mapView.dismissLocationMark()
        else mDatabind.mapView.showLocationMark(lonLat)
        isIconClear = false
    }

    /**
     * When at least one day is already downloaded, recording starts at once after closing the
     * loading dialog. Otherwise the download-and-play is started and `isScreen` lets
     * `onMapDownloadEnd` start the recording once the first download ends.
     */
    private fun startRecordScreen() {
        val loadMapEndDate_end = mapLoadDay["loadMapEndDate"]
        if (loadMapEndDate_end != null && loadMapEndDate_end.isNotEmpty()) runOnUiThread {
            mapLoadingDialog.dismiss()
        } else {
            isScreen = true
            mDatabind.includeFunction.superComputerBottomTimeView.startDownMapAndPlay()
            return
        }
        recordHelper.startRecordScreen("超级计算机-全球气象动画")
    }

    /**
     * 开始加载
     */
    private fun downloadDataByID(id: Int) {
        loadMapStartDate = loadMapDate + "02"
        loadMapEndDate = DateUtils.getNext3DayDate(DateUtils.strToDateV(loadMapStartDate), "yyyyMMddHH")

        val mDataSelectBean = WeatherLayerModel.getInstance().getLayerEntityById(id)
        val type = "ec"
        val curParam = mDataSelectBean.tabs[0]
        mDatabind.mapView.downloadMapData(type, curParam, loadMapStartDate, loadMapEndDate)
    }

    /**
     * 开始加载
     */
    private fun downloadData() {
        mDatabind.includeFunction.superComputerBottomTimeView.showLoading()
        loadMapStartDate = if (timeAxisType == 2) loadMapDate + "08" else loadMapDate + "02"
        loadMapEndDate = if (timeAxisType == 2) DateUtils.getNext7DayDate(
            DateUtils.strToDateV(loadMapStartDate), "yyyyMMddHH"
        )
        else DateUtils.getNextDayDate(DateUtils.strToDateV(loadMapStartDate), "yyyyMMddHH")

        val mDataSelectBean = WeatherLayerModel.getInstance().getSuperSelectedItem()
        val curParam = mDataSelectBean.tabs[0]
        mDatabind.mapView.downloadMapData(mDataSelectBean.dataMode, curParam, loadMapStartDate, loadMapEndDate)
    }

    /**
     * Follow-up download used by the chain without the axis spinner. It keeps the 08/02 start rule
     * but always spans one day.
     */
    private fun downloadDataNoLoadingDialog(date: String) {
        mapLoadingInfo?.status = 1
        loadMapStartDate = if (timeAxisType == 2) date + "08" else date + "02"
        loadMapEndDate = DateUtils.getNextDayDate(DateUtils.strToDateV(loadMapStartDate), "yyyyMMddHH")

        val mDataSelectBean = WeatherLayerModel.getInstance().getSuperSelectedItem()
        val curParam = mDataSelectBean.tabs[0]
        mDatabind.mapView.downloadMapData(mDataSelectBean.dataMode, curParam, loadMapStartDate, loadMapEndDate)
    }

    override fun initData() {
        updateAddress()
    }

    /**
     * Reloads the selected layer at the bottom axis time, using the 08 time for layers 10 and 34
     * as the inline comment says.
     */
    private fun loadSelectedWeatherMap() {
        val layerItem = WeatherLayerModel.getInstance().superSelectedItem
        if (layerItem.id == 10 || layerItem.id == 34) { //要素为天气现象  和 晴空爆冷指数则由08时间来加载数据
            loadWeatherMap(layerItem, mDatabind.includeFunction.superComputerBottomTimeView.get08Time())
        } else {
            loadWeatherMap(
                layerItem,
                mDatabind.includeFunction.superComputerBottomTimeView.getSelectTime(),
                if (timeAxisType == 2) 2 else 1
            )
        }
    }

    /**
     * Exceptions are printed instead of thrown, because this also runs from `onDestroy` after the
     * map has been released.
     */
    private fun cancelDownloadMap() {
        try {
            log("取消下载")
            setMapParticleTempStatus(false)
            mDatabind.mapView.stopPlayLoading()
            if (mapLoadingInfo != null) {
                mapLoadingInfo!!.reset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing unless the user has particles enabled, so temporary play-time toggles never
     * override an off setting.
     */
    private fun setMapParticleTempStatusV2(open: Boolean) {
        if (AppCache.isMapParticleChecked) {
            mDatabind.mapView.setMapParticleChecked(open)
        }
    }

    /**
     * 适用于动画播放过程中, 临时切换动画显示状态
     * @param close true: 关闭动画显示  false:允许将动画显示
     */
    private fun setMapParticleTempStatus(close: Boolean) {
        if (close && showParticleAnimNames.contains(tempElementText)) {
            return
        }
        if (close) {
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

    /**
     * Registers the map with MapModel under the SUPER_COMPUTER type; only the download-end
     * callback drives behaviour here.
     */
    private fun registerMapView() {
        MapModel.getInstance().register(
            MapModel.ViewType.SUPER_COMPUTER, mDatabind.mapView,
            object : MapModel.MapCallBack {
                override fun onMapReady(type: MapModel.ViewType) {
                    log("SuperComputerActivityV2.onMapReady 地图就绪")
                }

                // A state of 0 marks the loading record as 2, and any other state marks it as 3.
                // Then, on the UI thread, layers 35 and 28 mark their download as loaded and start
                // playback. Other layers extend the furthest end in `mapLoadDay`, start play if
                // the selected time is inside it, advance `loadMapDate` by a day and download
                // again while that day is within the axis end date.
                override fun onMapDownloadEnd(type: MapModel.ViewType, state: Int) {
                    super.onMapDownloadEnd(type, state)
                    if (type == MapModel.ViewType.SUPER_COMPUTER) {
                        if (mapLoadingInfo != null) {
                            mapLoadingInfo!!.status = (
                                if (state == 0) 2
                                else 3
                            )
                        }
                        runOnUiThread {
                            val layerItem = WeatherLayerModel.getInstance().superSelectedItem
                            LogUtil.d("======================下载完成" + loadMapStartDate)
                            if (layerItem!!.id == 35) {
                                if (taiFeiType == 0 || taiFeiType == 1) {
                                    loadRadarData = true
                                    mDatabind.includeFunction.superComputerTimeAxisT
                                        .stopLoading()
                                    mDatabind.includeFunction.superComputerTimeAxisT
                                        .playMap()
                                } else if (taiFeiType == 2 || taiFeiType == 3 || taiFeiType == 4) {
                                    loadRadarRainAndPruStatus = true
                                    mDatabind.includeFunction.superComputerTimeAxisTv3
                                        .stopLoading()
                                    mDatabind.includeFunction.superComputerTimeAxisTv3
                                        .playMap()
                                }
                            } else if (layerItem.id == 28) {
                                loadRadarData = true
                                mDatabind.includeFunction.superComputerTimeAxisT
                                    .stopLoading()
                                mDatabind.includeFunction.superComputerTimeAxisT
                                    .playMap()
                            } else { // 逐日加载. 如果加载完一天切换到加载另一天
                                if (loadMapStartDate != loadMapEndDate) {
                                    val savedEndDate = mapLoadDay["loadMapEndDate"]
                                    // Both strings are yyyyMMddHH of the same length, so string
                                    // comparison gives the same order as the numbers; the saved
                                    // end only moves forward.
                                    if (loadMapEndDate!!.compareTo(if (savedEndDate.isNullOrEmpty()) "0" else savedEndDate) > 0) {
                                        mapLoadDay["loadMapEndDate"] = loadMapEndDate!!
                                    }
                                    if (!isWaitRecord) {
                                        val selectTime =
                                            DateUtils.format(Date(
                                                mDatabind.includeFunction.superComputerBottomTimeView
                                                    .getSelectTime()), "yyyyMMddHH"
                                            )
                                        // Play starts only while the selected time is before the
                                        // downloaded end. Example: selected 2024050110 and end
                                        // 2024050202 start play, and `isWaitRecord` then stops
                                        // later downloads from restarting it.
                                        if (selectTime!!.toInt() < mapLoadDay["loadMapEndDate"]!!.toInt()) {
                                            mDatabind.includeFunction.superComputerBottomTimeView
                                                .playMap()
                                            mDatabind.includeFunction.superComputerBottomTimeView
                                                .stopLoading()
                                            LogUtil.d("==============================================playMap222" + (selectTime.toInt() < mapLoadDay["loadMapEndDate"]!!.toInt()))
                                            isWaitRecord = true
                                        }
                                    }
                                    loadMapDate = DateUtils.getNextDayDate(
                                        DateUtils.strToDate(loadMapDate),
                                        "yyyyMMdd"
                                    )
                                    if (loadMapDate!!.toInt() <=
                                        mDatabind.includeFunction.superComputerBottomTimeView
                                            .endDate()!!.toInt()
                                    ) downloadDataNoLoadingDialog(loadMapDate!!)
                                }
                            }
                            // Starts the recording deferred by `startRecordScreen` after the first
                            // download of the chain.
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

    /**
     * Applies the stored map settings. The forecast layer stays off for layers 35 and 28 whatever
     * the user setting.
     */
    private fun initMapView() {
        val mapArgument = MapArgument.getSuperComputer()!!
        mDatabind.mapView.setMapMode(mapArgument.mode)
        mDatabind.mapView.setWeatherCover(true)
        mDatabind.mapView.setMapType(mapArgument.type)

        mDatabind.mapView.setMapInfoChecked(AppCache.isMapMarkerChecked)
        if (
            WeatherLayerModel.getInstance().superSelectedItem.id == 35
            || WeatherLayerModel.getInstance().superSelectedItem.id == 28) {
            mDatabind.mapView.setMapForecastChecked(false)
        } else {
            mDatabind.mapView.setMapForecastChecked(AppCache.isMapForecastChecked)
        }
        mDatabind.mapView.setMapParticleChecked(AppCache.isMapParticleChecked)
        mDatabind.mapView.setIsobarOnChecked(AppCache.isIsobarChecked)
        mDatabind.mapView.setMapTaifengWarnLine(AppCache.isTaifengWarnLine)
    }

    /**
     * Resets the map direction and zoom, then starts value loading and applies the particle
     * setting.
     */
    private fun loadMap() {
        mDatabind.mapView.setMapLikeChecked(false, null)
        Log.i(TAG, "fly2Location , isLoadedScene = " + MyMapView.isLoadedScene)
        mDatabind.mapView.reset3DMapDirection()
        setMapLevel()
        mDatabind.mapView.startLoadWeatherValue()
        mDatabind.mapView.setMapParticleChecked(AppCache.isMapParticleChecked)
    }

    /**
     * Only the cloud sub-mode of layer 35 passes false as the last argument. Radar sub-mode also
     * fetches the location's current weather.
     */
    private fun move2Location(isAnim: Boolean) {
        if (mCurrentLayerId == null || mCurrentLayerId!! != 35 || taiFeiType != 1) {
            mDatabind.mapView.move2LocationV2(isAnim, lonLat, true)
        } else {
            mDatabind.mapView.move2LocationV2(isAnim, lonLat, false)
        }
        // 台风模块默认状态下请求当前位置的实况天气
        if (mCurrentLayerId != null && mCurrentLayerId!! == 35 && taiFeiType == 0) {
            mViewModel.getNowWeatherData(
                lonLat,
                "100000"
            )
        }
    }

    /**
     * Skipped during recording and when the sorted list is empty. Once the map is ready, the layer
     * named by MapArgument's title is chosen first, and the title is cleared so that it applies
     * only once. The current selection is next, then the first list entry.
     */
    private fun updateLayerSort() {
        if (isRecording) return

        val result = WeatherLayerModel.getInstance()
            .getSuperLayerList(mViewModel.weatherLayerSort.value)
        if (result != null && result.size < 1) {
            return
        }
        mLayerDialog?.setLayerItemData(result)

        if (mDatabind.mapView.isMapInitSuccess) {
            var mapItem: SuperLayerDataBean.LayerEntity? = null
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

    /**
     * Returns without change for layers with no details. Layers 30 to 32 use "current" and layer
     * 25 uses "gfs". Layer 35 keeps the model, and any other layer falls back to "ec" when the
     * model was "current" or empty. Example: going from 30 to 12 turns "current" into "ec". The
     * layer then becomes the selected item, and its id is stored in MMKV under "map_id".
     */
    private fun updateLayerWidget(item: SuperLayerDataBean.LayerEntity?) {
        mTabIndex = 0
        if (item == null || item.details == null || item.details.size < 1) {
            return
        }
        when (item.id) {
            30, 31, 32 -> {
                computerType = "current"
                AppCache.superComputerType = computerType
            }
            25 -> {
                computerType = "gfs"
                AppCache.superComputerType = computerType
            }
            35 -> {
            }
            else -> if (computerType == "current" || computerType == "") {
                computerType = "ec"
                AppCache.superComputerType = computerType
            }
        }
        item.dataMode = computerType

        changeMapLoadingInfo(item.tabs.get(mTabIndex))

        Log.i(TAG, "updateLayerWidget , title = " + item.title)
        MMKV.defaultMMKV().putInt("map_id", item.id)
        WeatherLayerModel.getInstance().superSelectedItem = item
        // A fixed-day span of 86,400,000 ms is subtracted, so the request covers yesterday from
        // hour 00 up to now, and the bottom axis is hidden for this layer.
        if (item.title == "海温") { // 海温请求的是昨天的数据
            val dataMode = item.dataMode
            val currentTimeMillis = System.currentTimeMillis()
            val yesterday = TimeAxis.mill2Date(currentTimeMillis - 86400000, "yyyyMMdd") + "00"
            val todayStr = TimeAxis.mill2Date(currentTimeMillis, "yyyyMMddHH")
            // 隐藏底部时间轴
            mDatabind.includeFunction.superComputerBottomTimeView.visibility = View.INVISIBLE
            mDatabind.tvAxisTimePop.visibility =
                View.INVISIBLE
            mViewModel.getWeatherLayerData(dataMode!!, item.tabs.get(mTabIndex), yesterday, todayStr)
        } else {
            mDatabind.tvAxisTimePop.visibility =
                View.VISIBLE
        }
        mDatabind.rlSuperMapPop.updatePopWindowView(lonLat)
        WeatherLayerModel.getInstance()
            .setTabState(item, mDatabind.rgSuperLayerTap)
        tempElementValue = item.tabs[mTabIndex]
        tempElementText = item.title
        tempElementUnit = item.unit
        mIsCoverFiltrated = false
    }
    /**
     * Builds the time-series bottom sheet for a place. It offers an ec/gfs switch, only the RTOFS
     * entry for the "current" model, and only the second entry for layer 25. Non-VIP users are
     * limited to two days. `type` is captured by the fetch lambda, so each switch refetches with
     * the new model. The listener is attached before the initial button is checked, so checking it
     * here can fire one more fetch.
     */
    private fun showTimeSeriesDialog(lonLat: String, address: String) {
        val binding = binding<DialogTimeSeriesBinding>(R.layout.dialog_time_series)
        binding.tvName.text = tempElementText
        binding.rgType0.visibility = View.VISIBLE
        binding.rgType1.visibility = View.VISIBLE
        binding.rgType.setWidth(DensityUtil.dpToPx(getContext(), 150))
        binding.rgType.backgroundResource = R.mipmap.bg_ec_gfs
        if (computerType == "current") {
            binding.rgType0.visibility = View.GONE
            binding.rgType1.text = "RTOFS"
            binding.rgType.background = null
            binding.rgType.setWidth(DensityUtil.dpToPx(getContext(), 75))
        }
        if (WeatherLayerModel.getInstance().superSelectedItem.id == 25) {
            binding.rgType0.visibility = View.GONE
            binding.rgType.background = null
            binding.rgType.setWidth(DensityUtil.dpToPx(getContext(), 75))
        }
        binding.tvUnit.text = String.format("(%s)", tempElementUnit)
        binding.ivClose.onClick {
            timeSeriesDialog?.dismiss()
        }
        binding.ivDisaster.onClick {
            DisasterActivity.enter(getContext(), lonLat, address, 1)
        }
        var type = computerType
        // Loads the time series of the currently selected model type
        val function = {
            mViewModel.getTimeSeriesListV2(
                type,
                WeatherLayerModel.getInstance().superSelectedItem.tabs[0],
                lonLat
            ) { list ->
                binding.timeSeries.setDataV2(type, list)
            }
        }
        function()
        binding.timeSeries.setMaxShowDays(if (!isVipUser()) 2 else 0)

        binding.timeSeries.setOnDataChangedListener { sideKey ->
            setSideKeys(binding.tvSideKey, sideKey.firstOrNull())
        }

        binding.timeSeries.setOnMaxShowDaysListener(VipVisibilityAction(binding, this))

        binding.timeSeries.setOnItemClickedListener { item ->
            binding.tvTime.text = binding.timeSeries.getItemTime(item)
        }

        binding.timeSeriesVip.onClick {
            EventBus.getDefault().post(EventOpenVip())
            setEvent("vip_page_show", "window_gfs_detail_vip")
        }

        binding.rgType.onCheckedChange { _, checkedId ->
            type = if (checkedId == binding.rgType0.id) "ec" else "gfs"
            function()
        }

        if (type == "ec") {
            binding.rgType0.isChecked = true
        } else if (type == "gfs") {
            binding.rgType1.isChecked = true
        }

        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        timeSeriesDialog = dialog
    }

    /**
     * With no key, the colour becomes 0 (transparent) and the text is cleared.
     */
    fun setSideKeys(view: TextView, key: TimeSeriesView.SideKey? = null) {
        view.textColor = key?.color ?: 0
        view.text = key?.text ?: ""
    }

    /**
     * The choice dialog cannot be dismissed by an outside tap. Video goes through
     * `startRecordScreen`; image snapshots the map, overlays the coordinator layout and shares a
     * compressed copy.
     */
    private fun showShareDialog() {
        val binding = binding<DialogShareSelectBinding>(R.layout.dialog_share_select)

        binding.dialogClose.onClick {
            tempDialog?.dismiss()
        }

        binding.tvShareVideo.onClick {
            setEvent("share_video_button_click", "share_video_button_click")
            tempDialog?.dismiss()
            startRecordScreen()
        }

        binding.tvShareImage.onClick {
            setEvent("share_image_button_click", "share_image_button_click")
            tempDialog?.dismiss()
            val v = this@SuperComputerActivityV2
            mDatabind.mapView.snapShot {
                val bitmap =
                    BitmapUtils.overBitmap(
                        it,
                        BitmapUtils.viewToBitmap(mDatabind.coordinatorLayout, 0),
                        0,
                        0
                    )
                v.shareImage(getCompressBitmap(bitmap!!, 10), true)
            }
        }

        tempDialog?.dismiss()
        tempDialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()
            .also {
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
                it.show()
                it.setHorizontalFill()
            }
    }

    /**
     * Encodes the bitmap as JPEG at the given quality and decodes it again, so the result has no
     * alpha and reduced detail. The `!!` throws if decoding fails.
     */
    private fun getCompressBitmap(bitmap: Bitmap, compress: Int): Bitmap {
        val baos = ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            compress,
            baos
        ) //质量压缩方法，把压缩后的数据存放到baos中
        val isInput = ByteArrayInputStream(baos.toByteArray())//把压缩后的数据baos存放到ByteArrayInputStream中
        val b = BitmapFactory.decodeStream(isInput)//把ByteArrayInputStream数据生成图片
        isInput.close()
        baos.close()
        return b!!
    }

    /**
     * Gives the recording a 20 s limit with a 1 s tick, so each tick moves the progress by 100 /
     * 20 = 5. When time runs out the record dialog closes and the video share dialog opens.
     * Dismissing it by any path stops the recording, restores the controls and stops playback. The
     * dialog window is kept invisible.
     */
    private fun showRecordDialog(file: File) {
        val binding = getActivity().binding<DialogScreenRecordBinding>(R.layout.dialog_screen_record)
        binding.dialogClose.onClick {
            recordDialog?.dismiss()
        }
        val maxTime = 20000L
        val updateViewMax = (100 / (maxTime / 1000)).toInt()
        countDownTimer = getActivity().timer(maxTime, 1000L, RecordProgressAction(binding, updateViewMax), {
            recordDialog?.dismiss()
            showShareVideoDialog(file)
        }).start()

        recordDialog?.dismiss()
        recordDialog = AlertDialog.Builder(getActivity())
            .setView(binding.root)
            .create()
        recordDialog?.setOnDismissListener {
            countDownTimer?.cancel()
            recordHelper.stopRecordScreen()
            setNotRecordViewVisible(true)
            showIcon()
            mDatabind.includeFunction.superComputerBottomTimeView.stopPlay()
        }
        recordDialog?.window?.decorView?.visibility = View.INVISIBLE
        recordDialog?.setCanceledOnTouchOutside(false)
        recordDialog?.setCancelable(false)
        recordDialog?.show()
        recordDialog?.setHorizontalFill()
    }

    /**
     * Playback starts 150 ms after showing on SDK levels above Q and 300 ms otherwise. A tap on
     * the body releases the player and restarts it. Save picks one of the helper's two save
     * methods based on its device check, and dismissing the dialog releases the player.
     */
    private fun showShareVideoDialog(file: File) {
        val binding = getActivity().binding<DialogShareVideoBinding>(R.layout.dialog_share_video)
        binding.dialogClose.onClick {
            shareVideoDialog?.dismiss()
        }

        var player: SimpleExoPlayer? = null

        // Playback starts after a delay that depends on the SDK level
        val sdkInt = Build.VERSION.SDK_INT
        val time = if (sdkInt > Build.VERSION_CODES.Q) 150L else 300L
        binding.root.postDelayed({
            player = recordHelper.startPlay(binding.videoView, file, true)
        }, time)

        binding.tvShareSave.onClick {
            shareVideoDialog?.dismiss()
            if (recordHelper.isHuaweiDevice()) {
                showToast(if (!recordHelper.saveLocal(file)) "保存失败" else "已保存")
            } else {
                showToast(if (!recordHelper.saveLocalNew(file)) "保存失败" else "已保存")
            }
        }
        // Drawable order: left top right bottom
        val localDrawable = resources.getDrawable(R.drawable.share_dialog_local).apply {
            setBounds(0, 0, DisplayUtils.dp2px(this@SuperComputerActivityV2, 52f), DisplayUtils.dp2px(this@SuperComputerActivityV2, 52f))
        }
        binding.tvShareSave.setCompoundDrawables(null, localDrawable, null, null)

        binding.clBody.onClick {
            player?.release()
            player = recordHelper.startPlay(binding.videoView, file, true)
        }
        binding.tvShareFriend.onClick {
            shareVideoDialog?.dismiss()
            ShareUtils.shareVideo(file, "超级计算机-全球气象动画", "全球气象动画", 0)
        }
        val wechatDrawable = resources.getDrawable(R.drawable.share_dialog_haoyou).apply {
            setBounds(0, 0, DisplayUtils.dp2px(this@SuperComputerActivityV2, 52f), DisplayUtils.dp2px(this@SuperComputerActivityV2, 52f))
        }
        binding.tvShareFriend.setCompoundDrawables(null, wechatDrawable, null, null)
        binding.tvShareCircle.onClick {
            shareVideoDialog?.dismiss()
            ShareUtils.shareVideo(file, "超级计算机-全球气象动画", "全球气象动画", 1)
        }
        shareVideoDialog?.dismiss()
        shareVideoDialog = AlertDialog.Builder(getActivity())
            .setView(binding.root)
            .create()
        shareVideoDialog?.setOnDismissListener {
            player?.release()
        }
        shareVideoDialog?.setCanceledOnTouchOutside(false)
        shareVideoDialog?.setCancelable(false)
        shareVideoDialog?.show()
        shareVideoDialog?.setHorizontalFill()
    }

    /**
     * `isRecording` is the inverse of `visible`; it is true while the functional views are hidden
     * for capture.
     */
    private fun setNotRecordViewVisible(visible: Boolean) {
        mDatabind.includeFunction.relatFunctionalComponents.visibility = if (visible) View.GONE else View.VISIBLE
        mDatabind.includeFunction.relatSelectType.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        mDatabind.includeFunction.relatFunctionalComponents.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        isRecording = !visible
    }

    /**
     * Switch map mode
     */
    private fun changeMapMode() {
        // Click 2D/3D switch
        when (mDatabind.includeFunction.mvMapMode.currentMode) {
            // Switch from 2D to 3D
            MapModeView.MapMode.MAP_2D -> {
                mDatabind.includeFunction.mvMapMode.changeMode(MapModeView.MapMode.MAP_3D)
                mDatabind.mapView.projMapModeChange()
                if (mCurrentLayerId == 35) {
                    mDatabind.mapView.flyToMapPosition()
                }
            }

            // Switch from 3D to 2D
            MapModeView.MapMode.MAP_3D -> {
                mDatabind.includeFunction.mvMapMode.changeMode(MapModeView.MapMode.MAP_2D)
                mDatabind.mapView.projMapModeChange()
            }
        }
    }

    /**
     * Get release time of globe weather data
     */
    private fun getWeatherLayerTime() {
        mViewModel.getWeatherLayerTime(computerType)
    }

    /**
     * Reset the loading info of the given map product
     *
     * @param mateType. Map product
     */
    private fun changeMapLoadingInfo(mateType: String) {
        mapLoadingInfo = mDatabind.mapView.getMapLoadingInfo(MapModel.ViewType.SUPER_COMPUTER, mateType)
        mapLoadingInfo?.reset()
    }

    /**
     * Go to payment membership interface
     *
     * @param fromType "earth_time": opened from earth time controller; "earth_layer": opened from earth layer controller
     */
    private fun enterVip(fromType: String) {
        if (!UserCache.isLogin()) {
            openActivity(LoginActivity::class.java)
        } else {
            openBuyVipV2()

            if (fromType == "earth_time") {
                MobclickAgentUtil.Event(getContext(), "member_window_show", "earth_time")
            } else {
                MobclickAgentUtil.Event(getContext(), "member_window_show", "earth_layer")
            }
        }
    }

    /**
     * Returns the code of the first city flagged as the location, or an empty string when none is
     * flagged.
     */
    private fun getLocationCityCode(listCity: List<CityBean>): String {
        for (i in listCity.indices) {
            if (listCity[i].isLocation) {
                return listCity[i].cityCode
            }
        }
        return ""
    }

    /**
     * Refuses an empty location. The ViewModel check routes to login, the non-VIP, expired or
     * limit dialogs, or on success adds the track and reloads the list.
     */
    private fun addTrack() {
        if (lonLat.isEmpty()) {
            showToast("该地点经纬度为空")
            return
        }

        mViewModel.addTrackCheck(
            noLoginBlock = {
                LoginActivity.enter(this@SuperComputerActivityV2, 100)
            },
            notVipBlock = {
                trackDialogHelper.showNotVipDialog()
            },
            endVipBlock = {
                trackDialogHelper.showOverdueVipDialog("catch_window_button")
            },
            limitBlock = {
                trackDialogHelper.showCountLimitDialog {
                    openBuyVipV2()
                }
            },
            resultBlock = { userId ->
                mViewModel.addTrack(userId, lonLat, address) {
                    mViewModel.getTrackList(userId)
                }
            }
        )
    }
    /**
     * 删除轨迹
     */
    private fun deleteTrack() {
        val uid = getUserIdCheck() ?: return
        var trackBean =
            TrackUtils.findTrackBy(DataObserver.trackList, lonLat, address)
                ?: return

        trackDialogHelper.showCancelTrackDialog(trackBean) {
            /**
             * 删除指定轨迹并回调
             */
            mViewModel.deleteTrack(
                uid,
                trackBean.trackId,
                DeleteTrackAction(trackBean, this)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgentUtil.PageStart(getContext(), "supercomputer_details_page1")
        MobclickAgentUtil.Event(
            getActivity(),
            "earth_page_show",
            "earth_page_show"
        )
    }

    /**
     * Releases the helpers, the recording and the map before cancelling downloads and the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        trackDialogHelper.onDestroy()
        mapLoadingDialog.dismiss()
        releaseRecordingAndMap()
        cancelDownloadMap()
        countDownTimer?.cancel()
    }

    /**
     * `MapModel.releaseAll` and `destroy` affect every map registered with MapModel, not only this
     * screen's.
     */
    private fun releaseRecordingAndMap() {
        recordHelper.stopRecordScreen()
        tempDialog?.dismiss()
        recordDialog?.dismiss()
        shareVideoDialog?.dismiss()
        countDownTimer?.cancel()
        recordHelper.onDestroy()
        MapModel.getInstance().releaseAll()
        MapModel.getInstance().destroy()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.Event(
            getActivity(),
            "earth_page_duration",
            pageduration.toString()
        )
    }

    /**
     * Handles a search result only when it has a non-empty name. A missing lonlat becomes an empty
     * string, and the map then moves without animation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        recordHelper.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_SEARCH_ADDRESS && resultCode == RESULT_OK) {
            if (data != null) {
                var name = data.getStringExtra("name")
                var location = data.getStringExtra("lonlat") ?: ""
                if (name.isNullOrEmpty())
                    return
                address = name
                lonLat = location
                updateAddress()
                move2Location(false)
            }
        } else if (requestCode == CODE_SEARCH_ADDRESS && resultCode == RESULT_OK) {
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

    /**
     * Runs once per instance. The map is paused, and MapModel releases the map view and then
     * finishes the activity.
     */
    private fun back() {
        if (isClickHighTem) {
            mDatabind.mapView.setCoverFiltrated(
                !mIsCoverFiltrated!!,
                WeatherLayerModel.getInstance().superSelectedItem
            )
        }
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

    /**
     * Removes the sticky VIP-gift event so that it is not delivered again, unregisters from
     * EventBus and stops playback on all three axes.
     */
    override fun onStop() {
        super.onStop()
        val event = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (event != null) {
            //移除Sticky事件
            EventBus.getDefault().removeStickyEvent(event);
        }

        //取消注册EventBus
        EventBus.getDefault().unregister(this);
        mDatabind.includeFunction.superComputerBottomTimeView.removePlayRunnable()
        mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
        mDatabind.includeFunction.superComputerTimeAxisTv3.removePlayRunnable()
    }

    /**
     * Maps the selected layer key to an analytics event name, or an empty string for any other
     * key.
     */
    private fun getShowAdDialogId(): String {
        when (mSelectLayerType) {
            "wind10" -> return "wind10_time_incentive_video_window_show"
            "tp" ->
                return "tp_time_incentive_video_window_show"

            "msl" -> return "msl_time_incentive_video_window_show"
            "tmp2m" -> return "tmp2m_time_incentive_video_window_show"
            else -> return ""
        }
    }



    /**
     * Applies a toggle by id: 1 particles, 2 isobars, 3 markers, 4 forecast, 5 location mark, 6
     * typhoon warning line and 7 sun light. Each toggle is stored in AppCache first. Turning
     * markers off also turns the forecast off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mapShowSwitch(mapItem: MapShowSwitchBean) {
        if (mapItem.id == 1) {
            AppCache.isMapParticleChecked = mapItem.isOpenState
            mDatabind.mapView.setMapParticleChecked(mapItem.isOpenState)
        }

        if (mapItem.id == 2) {
            AppCache.isIsobarChecked = mapItem.isOpenState
            mDatabind.mapView.setIsobarOnChecked(mapItem.isOpenState)
        }

        if (mapItem.id == 3) {
            AppCache.isMapMarkerChecked = mapItem.isOpenState
            if (!mapItem.isOpenState) {
                AppCache.isMapForecastChecked = mapItem.isOpenState
                mDatabind.mapView.setMapForecastChecked(mapItem.isOpenState)
            }

            mDatabind.mapView.setMapInfoChecked(mapItem.isOpenState)
        }

        if (mapItem.id == 4) {
            AppCache.isMapForecastChecked = mapItem.isOpenState
            mDatabind.mapView.setMapForecastChecked(mapItem.isOpenState)
        }

        if (mapItem.id == 5) {
            AppCache.islocationMark = mapItem.isOpenState
            if (AppCache.islocationMark) {
                mDatabind.mapView.showLocationMarkV2(loaction)
            } else {
                mDatabind.mapView.removeMark()
            }
        }

        if (mapItem.id == 6) {
            AppCache.isTaifengWarnLine = mapItem.isOpenState
            mDatabind.mapView.setMapTaifengWarnLine(mapItem.isOpenState)
        }

        if (mapItem.id == 7) {
            AppCache.isSunOn = mapItem.isOpenState
            sunOnOrOff()
        }
    }

    /**
     * Derives the axis type from the model and the id lists, then tells the bottom axis the VIP
     * state and type.
     */
    fun initTimeAxix(mapItem: SuperLayerDataBean.LayerEntity) {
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
        // Delegates to the layer-change handler so that the model-dialog callbacks re-apply the
        // selected layer.
        onMessageEvent(mapItem)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLayerOnSelectLayer(mapItem: SuperLayerDataBean.LayerEntity) {
        onMessageEvent(mapItem)
        superMapDialog!!.updateMode()
        superMapDialog!!.updateTypePositon(mapItem.id)
    }

    /**
     * Switches the screen to a layer. The legend dialog is cleared before `updateLayerWidget`
     * replaces the selection, so the check compares against the previous layer. All three axes
     * stop playing. Layers 10/34 use the four tabs, 28 the cloud axis and 35 its sub-mode (layer
     * 2, 4 or 3 with "ec" for sub-modes 2 to 4). The rest use the bottom axis, and zoom and light
     * are reset last.
     */
    fun onMessageEvent(mapItem: SuperLayerDataBean.LayerEntity) {
        mDatabind.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
        isTaifengLayoutChange(mapItem.id)
        addHistoryItem(mapItem.id.toString())
        if (mapItem.id != WeatherLayerModel.getInstance().superSelectedItem.id) {
            colorRangeSettingDialog = null
        }
        setEvent("layer_class_button_click", mapItem.tabs[0])
        var timeView = mDatabind.includeFunction.superComputerBottomTimeView
        mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
        mDatabind.includeFunction.superComputerTimeAxisTv3.removePlayRunnable()
        mDatabind.includeFunction.superComputerBottomTimeView.removePlayRunnable()
        changeMapLoadingInfo(mapItem.tabs[0])
        updateLayerWidget(mapItem)
        val resId = getContext().resources.getIdentifier(
            mapItem.img, "mipmap",
            getContext().packageName
        )
        mDatabind.includeFunction.layerIconIv.setBackgroundResource(resId)
        mDatabind.includeFunction.tvMapType.text = mapItem.title
        mCurrentLayerId = mapItem.id

        getWeatherLayerTime()
        if (mapItem.id == 10 || mapItem.id == 34) {
            mDatabind.mapView.setTyphoonOn(false)
            mDatabind.mapView.deleteTyphoonAllTracks()

            mDatabind.includeFunction.linTab4.visibility = View.VISIBLE
            mDatabind.includeFunction.superComputerBottomTimeView.visibility = View.GONE
            setBottom4Tabs()
            LogUtil.d("=====================" + DateUtils.format(Date(mDatabind.includeFunction.superComputerBottomTimeView.get08Time()), "yyyyMMddHH"))
            loadWeatherMap(mapItem, mDatabind.includeFunction.superComputerBottomTimeView.get08Time())
        } else if (mapItem.id == 28) {
            mDatabind.mapView.setTyphoonOn(false)
            mDatabind.mapView.deleteTyphoonAllTracks()
            mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.VISIBLE
            mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
            getCloudData()
        } else if (mapItem.id == 35) {
            if (mDatabind.includeFunction.mvMapMode.getCurrentMode()!! == MapModeView.MapMode.MAP_3D) {
                mDatabind.mapView.flyToMapPosition()
            }
            mDatabind.mapView.setTyphoonOn(true)
            //台风列表
            mViewModel.getActiveTaifengList()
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
            loadWeatherMap(
                mapItem,
                timeView.getSelectTime(),
                if (timeAxisType == 2) 2 else 1
            )
        }

        if (mapItem.id != 35 && mapItem.id != 28) {
            mDatabind.includeFunction.colorRangeProgressBar.updateView() //更新图例色带
        }

        setMapLevel()
        sunOnOrOff()
    }

    /**
     * Sets the shared axis to radar type 3 and loads the radar frame for the given time.
     */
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
        mDatabind.mapView.loadCloudLayer(meteType,time)
    }

    /**
     * 设置自定义底栏tab样式
     */
    private fun setBottom4Tabs() {
        if (mTabIndex == 0) {
            mDatabind.includeFunction.tvTab1?.setBackgroundResource(R.drawable.background_f6d7a6_corner4)
            mDatabind.includeFunction.tvTab1?.setTextColor(Color.parseColor("#9F5503"))

            mDatabind.includeFunction.tvTab2?.background = null
            mDatabind.includeFunction.tvTab2?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab3?.background = null
            mDatabind.includeFunction.tvTab3?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab4?.background = null
            mDatabind.includeFunction.tvTab4?.setTextColor(Color.parseColor("#ffffff"))
        } else if (mTabIndex == 1) {
            mDatabind.includeFunction.tvTab2?.setBackgroundResource(R.drawable.background_f6d7a6_corner4)
            mDatabind.includeFunction.tvTab2?.setTextColor(Color.parseColor("#9F5503"))

            mDatabind.includeFunction.tvTab1?.background = null
            mDatabind.includeFunction.tvTab1?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab3?.background = null
            mDatabind.includeFunction.tvTab3?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab4?.background = null
            mDatabind.includeFunction.tvTab4?.setTextColor(Color.parseColor("#ffffff"))
        } else if (mTabIndex == 2) {
            mDatabind.includeFunction.tvTab3?.setBackgroundResource(R.drawable.background_f6d7a6_corner4)
            mDatabind.includeFunction.tvTab3?.setTextColor(Color.parseColor("#9F5503"))

            mDatabind.includeFunction.tvTab1?.background = null
            mDatabind.includeFunction.tvTab1?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab2?.background = null
            mDatabind.includeFunction.tvTab2?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab4?.background = null
            mDatabind.includeFunction.tvTab4?.setTextColor(Color.parseColor("#ffffff"))
        } else if (mTabIndex == 3) {
            mDatabind.includeFunction.tvTab4?.setBackgroundResource(R.drawable.background_f6d7a6_corner4)
            mDatabind.includeFunction.tvTab4?.setTextColor(Color.parseColor("#9F5503"))

            mDatabind.includeFunction.tvTab1?.background = null
            mDatabind.includeFunction.tvTab1?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab2?.background = null
            mDatabind.includeFunction.tvTab2?.setTextColor(Color.parseColor("#ffffff"))

            mDatabind.includeFunction.tvTab3.background = null
            mDatabind.includeFunction.tvTab3?.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * 加载天气图层
     */
    fun loadWeatherMap(mapItem: SuperLayerDataBean.LayerEntity, time: Long) {
        mDatabind.mapView.loadWeather(1, mapItem, time,mTabIndex)
    }

    /**
     * 加载气压图层
     */
    private fun loadWeatherMapPressure(mapItem: SuperLayerDataBean.LayerEntity, time: Long) {
        mDatabind.mapView.loadWeatherPressure(1, mapItem, time,mTabIndex)
    }

    fun loadWeatherMap(mapItem: SuperLayerDataBean.LayerEntity, time: Long, axisType: Int) {
        mDatabind.mapView.loadWeather(axisType, mapItem, time,mTabIndex)
    }

    private fun loadWeatherMapPressure(mapItem: SuperLayerDataBean.LayerEntity, time: Long, axisType: Int) {
        mDatabind.mapView.loadWeatherPressure(axisType, mapItem, time,mTabIndex)
    }

    /**
     * 切换台风图层与其他图层时的界面显示
     */
    private fun isTaifengLayoutChange(id: Int) {
        loadRadarData = false
        initPopViewArg()
        if (id == 35) {
            meteType = "vis"

            mDatabind.includeFunction.relatCloudColor.visibility = View.GONE
            mDatabind.mapView.setMapForecastChecked(false)

            if (!isShowVipNotice && !isVipUser()) {
                // 非会员,显示会员提示
                mDatabind.includeFunction.imgVipCanTf.visibility = View.VISIBLE
                isShowVipNotice = true

            }
            // Always started on layer 35, so the badge is hidden after three seconds even if it
            // was shown on an earlier visit.
            startCountdown()

            if (taiFeiType == 1) {
                mDatabind.includeFunction.tvModeDesc.alpha = 0.3F
                mDatabind.includeFunction.mvMapMode.changeAlph(0.3F)

                // 获取当前地图状态并将其设置为2D（如果是3D状态）
                val currentMode = mDatabind.includeFunction.mvMapMode.getCurrentMode()
                if (currentMode == com.zaldenex.kantian.view.MapModeView.MapMode.MAP_3D) {
                    mDatabind.includeFunction.mvMapMode.changeMode(com.zaldenex.kantian.view.MapModeView.MapMode.MAP_2D)
                    mDatabind.mapView.projMapModeChange()// 同步更新地图模式
                }
            } else {
                mDatabind.includeFunction.tvModeDesc.alpha = 1.0F
                mDatabind.includeFunction.mvMapMode.changeAlph(1.0F)
            }

            mDatabind.rlSuperMapPop.closePopWindow()

            initShortChart()
            ViewModelProvider(this)[HomeVM::class.java].getWeatherShortImminentConfigCall {
                mViewModel.getNowWeatherData(
                    lonLat,
                    "100000"
                )
            }

            mDatabind.includeFunction.relatColor.visibility = View.GONE
            mDatabind.includeFunction.linTfColorSample.visibility = View.VISIBLE
            mDatabind.includeFunction.relatMoreMode.visibility = View.VISIBLE
            taiFengSelectType()

            if (taiFeiType == 0 || taiFeiType == 1) {
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.GONE
            } else {
                mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.GONE
            }

            mDatabind.includeFunction.superComputerBottomTimeView.visibility = View.GONE
            mDatabind.includeFunction.relatTaifeng.visibility = View.VISIBLE
            mDatabind.includeFunction.linHistoryTaifeng.visibility = View.VISIBLE
            mDatabind.includeFunction.linTab4.visibility = View.GONE

        } else {
            mDatabind.mapView.setMapForecastChecked(AppCache.isMapForecastChecked)

            mDatabind.includeFunction.imgVipCanTf.visibility = View.GONE
            mDatabind.mapView.showLocationMark(lonLat)
            mDatabind.rlSuperMapPop.setClosed(false)

            mDatabind.includeFunction.relatMoreMode.visibility = View.GONE

            if (id == 28) {

                meteType = "lw"
                mDatabind.includeFunction.radioButton2.isChecked = true

                mDatabind.mapView.setMapForecastChecked(false)

                mDatabind.includeFunction.superComputerBottomTimeView.visibility = View.GONE
                mDatabind.includeFunction.relatColor.visibility = View.GONE
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.VISIBLE
                mDatabind.includeFunction.linTab4.visibility = View.GONE
                mDatabind.includeFunction.relatCloudColor.visibility = View.VISIBLE

            } else {
                mDatabind.includeFunction.tvModeDesc.alpha = 1.0F
                mDatabind.includeFunction.mvMapMode.changeAlph(1.0F)

                mDatabind.includeFunction.relatColor.visibility = View.VISIBLE
                mDatabind.includeFunction.superComputerTimeAxisT.visibility = View.GONE
                mDatabind.includeFunction.relatCloudColor.visibility = View.GONE
            }

            mDatabind.rlDetailMapPop.visibility = View.GONE
            mDatabind.includeFunction.linTfColorSample.visibility = View.GONE
            mDatabind.includeFunction.superComputerTimeAxisTv3.visibility = View.GONE
            mDatabind.includeFunction.linHistoryTaifeng.visibility = View.GONE
            mDatabind.includeFunction.relatTaifeng.visibility = View.GONE
        }
    }

    /**
     * VIP购买失败时显示激励视频弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent) {
        showRewardVideoDialog()
    }

    /**
     * Sticky, so a VIP user posted before registration still refreshes the layer list once the
     * activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        if (userBean != null) {
            if (userBean.isVip == 1) {
                updateLayerSort()
            }
        }
    }

    /**
     * Sticky gift notice: shows the success dialog and unlocks the layer dialog and the bottom
     * axis. `onStop` and `finish` remove the sticky event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess) {
        showSendVipSuccessDialog()
        if (superMapDialog != null) {
            superMapDialog?.buyVipSuccessUpdate(true)
        }
        mDatabind.includeFunction.superComputerBottomTimeView.setVipAndAxisType(true, timeAxisType)

    }


    /**
     * A range edge at or beyond the layer's min or max is replaced by the layer's extended value,
     * unless that value equals 999999.0. Example: min 0, minValuePro -5 and low 0 give a filter
     * starting at -5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(valueRangeBean: ValueRangeBean) {
        val superSelectedItem = WeatherLayerModel.getInstance().superSelectedItem
        if (valueRangeBean.lowValue <= superSelectedItem.minValue && superSelectedItem.minValuePro != 999999.0) {
            valueRangeBean.lowValue = superSelectedItem.minValuePro
        }
        if (valueRangeBean.highValue >= superSelectedItem.maxValue && superSelectedItem.maxValuePro != 999999.0) {
            valueRangeBean.highValue = superSelectedItem.maxValuePro
        }

        mDatabind.mapView.setCoverColorFiltrat(valueRangeBean.lowValue, valueRangeBean.highValue)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(typhoonForecastAgencies: ArrayList<TaifengMode>) {
        // Any agency selection change re-applies visibility to the typhoons currently on the map.
        updataTaifengAgency(selectTaiFengIds)
    }

    /**
     * 台风机构选择
     */
    private fun updataTaifengAgency(ids: String?) {
        // For every forecast agency, the given tracks are shown or hidden according to that
        // agency's selection.
        for (mode in TaifengModeInstance.INSTANCE.getData()) {
            LogUtil.d("toggleTyphoonVisibility---->ids=="+selectTaiFengIds+"---->"+mode.typhoonForecastAgency + "==" + mode.isSelect)
            mDatabind.mapView.toggleTyphoonVisibility(
                ids,
                mode.typhoonForecastAgency,
                mode.isSelect
            )
        }
    }

    /**
     * 显示赠送VIP成功弹窗,首次关闭后显示激励视频弹窗
     */
    private fun showSendVipSuccessDialog() {
        // The dialog is reused. Its first dismiss in this instance opens the reward video dialog,
        // and later dismisses do not.
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(getActivity())
        }

        mSendVipSuccessDialog?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.show()
            }
            dialog.setOnDismissListener {
                if (!mIsShowedSendVipSuccess) {
                    (getActivity() as BaseMvvmActivity<*, *>)
                        .showRewardVideoDialog()
                    mIsShowedSendVipSuccess = true
                }
            }
        }
    }

    private fun initShortChart() {
        ShortChartHelper.init(mDatabind.cardShort.shortChart)
    }

    /**
     * Returns quietly without weather data. The displayed amount is the series sum divided by 60,
     * at least 0.1: a sum of 30 shows 0.5, and a sum of 3 shows 0.1. The snow label is checked
     * after the rain label, so a message containing both characters shows the snow label.
     */
    private fun setShortChartData() {
        val data = mViewModel.nowWeatherLiveData.value ?: return
        val hasData = data.nc_series.isNotEmpty()
        var rainVol = data.nc_series.sumOf { it.toDouble() } / 60.0
        rainVol = rainVol.coerceAtLeast(0.1)

        mDatabind.cardShort.run {
            tvShortMsg.text = data.nc_message
            tvAdress.text = address
            tvRainVol.text = NumberUtils.format(rainVol, 1)
            llRain.setVisible(hasData)
            clChart.setVisible(hasData)

            if (!TextUtils.isEmpty(data.nc_message) && (data.nc_message?.contains("雨") == true)) {
                forecastDetail2HourPrecipitationTv.text = "2小时降雨量:"
            }
            if (!TextUtils.isEmpty(data.nc_message) && (data.nc_message?.contains("雪") == true)) {
                forecastDetail2HourPrecipitationTv.text = "2小时降雪量:"
            }
        }
        ShortChartHelper.setForecastData(mDatabind.cardShort.shortChart, data, true)

        setShortAnim(data)

        resetPopPosition()
    }

    private fun setShortAnim(
        resultBean: WeatherFactsBean.ResultBean
    ) {
        // Type 0 stops and hides the animation. Other types load the matching assets only when the
        // name differs from the cached one, then play.
        val wtype = WeatherHelper.getExceptionWeatherType(resultBean)
        mDatabind.cardShort.lavShort.run {
            if (wtype == 0) {
                cancelAnimation()
                setVisible(false)
            } else {
                setVisible(true)
                val animName: String? = WeatherHelper.getShortAnimName(wtype, false)
                if (animName != null) {
                    if (this@SuperComputerActivityV2.shortAnimName != animName) {
                        this@SuperComputerActivityV2.shortAnimName = animName
                        setImageAssetsFolder("home_short/$animName/images")
                        setAnimation("home_short/$animName/data.json")
                    }
                    playAnimation()
                }
            }
        }
    }

    /**
     * Only in radar sub-mode of layer 35: the detail pop is centred horizontally, with its bottom
     * `mPopOffsetY` above mid-screen. Example: width 1080 and pop 600 give x 240. This runs in a
     * post so the pop has its measured size.
     */
    private fun resetPopPosition() {
        if (mCurrentLayerId != null && mCurrentLayerId == 35 && taiFeiType == 0) {
            mDatabind.rlDetailMapPop.post {
                val width: Int = mDatabind.rlDetailMapPop.width
                val height: Int = mDatabind.rlDetailMapPop.height
                val x: Int = (mScreenWidth - width) / 2
                val y: Int = mScreenHeight / 2 - mPopOffsetY - height
                updatePopLayout(x, y)
            }
        }
    }

    /**
     * Measures the container after layout. The offset is 150 scaled by 2150 divided by the height,
     * rounded half up. Example: a height of 2150 gives 150, and a height of 1075 gives 300.
     */
    private fun initPopViewArg() {
        mDatabind.layForcastCon.post {
            mScreenWidth = mDatabind.layForcastCon.width
            mScreenHeight = mDatabind.layForcastCon.height

            val heightUnitIuPer: Float = 2150.0f / mScreenHeight.toFloat()
            mPopOffsetY = (150 * heightUnitIuPer + 0.5f).toInt()
        }
    }

    /**
     * Outside layer 35, zoom level 6 is applied only once the map is ready. On layer 35 the level
     * comes from the sub-mode: 2 to 4 use 4, 1 uses 5, and anything else uses 3.
     */
    private fun setMapLevel() {
        if (mCurrentLayerId == null || mCurrentLayerId != 35) {
            val data = mViewModel.nowWeatherLiveData.value
            val weatherDesc = WeatherInfoManagerUtil.weatherText(data?.weaCode)
            mMapLevel = 6.0

            if (mDatabind.mapView.isMapInitSuccess) {
                Log.i(TAG, "weatherDesc = $weatherDesc , mMapLevel = $mMapLevel")
                mDatabind.mapView.setMapPositionWithLevel(lonLat, mMapLevel)
            }
            LogUtil.d("setMapPositionWithLevel-->$mMapLevel")
        } else {
            when (taiFeiType) {
                2, 3, 4 -> {
                    mDatabind.mapView.setMapPositionWithLevel(lonLat, 4.0)
                }

                1 -> {
                    mDatabind.mapView.setMapPositionWithLevel(lonLat, 5.0)
                }

                else -> {
                    mDatabind.mapView.setMapPositionWithLevel(lonLat, 3.0)
                }
            }
        }
    }

    /**
     * Centres the detail pop on the map point and places it above by its height plus
     * `mPopOffsetY`. Example: x 540 and width 300 give a start margin of 389.
     */
    private fun movePopPosition(x: Float, y: Float) {
        mDatabind.rlDetailMapPop.post {
            val width: Int = mDatabind.rlDetailMapPop.width
            val height: Int = mDatabind.rlDetailMapPop.height
            val x = (x - width / 2 - 0.5f).toInt()
            val y = (y - 0.5f - height - mPopOffsetY).toInt()
            updatePopLayout(x, y)
        }
    }

    /**
     * Ignored outside radar sub-mode of layer 35, so late posts after a mode change leave the pop
     * alone.
     */
    private fun updatePopLayout(x: Int?, y: Int?) {
        if (mCurrentLayerId != null && mCurrentLayerId == 35 && taiFeiType == 0) {
            val layoutParams: ViewGroup.LayoutParams = mDatabind.rlDetailMapPop.layoutParams
            val constraintParams = layoutParams as ConstraintLayout.LayoutParams
            if (x != null && y != null) {
                constraintParams.marginStart = x
                constraintParams.topMargin = y
                mDatabind.rlDetailMapPop.layoutParams = constraintParams
            }
        }
    }

    /**
     * Same placement as `movePopPosition`, but for the value pop container used by every other
     * layer.
     */
    private fun moveSuperMapPopPosition(x: Float, y: Float) {
        mDatabind.linSuperMapPop.post {
            val width = mDatabind.linSuperMapPop.width
            val height = mDatabind.linSuperMapPop.height
            val x = (x - width / 2 - 0.5f).toInt()
            val y = (y - 0.5f - height - mPopOffsetY).toInt()
            updateSuperMapPopLayout(x, y)
        }
    }

    private fun updateSuperMapPopLayout(x: Int?, y: Int?) {
        val layoutParams: ViewGroup.LayoutParams = mDatabind.linSuperMapPop.layoutParams
        val constraintParams = layoutParams as ConstraintLayout.LayoutParams
        if (x != null && y != null) {
            constraintParams.marginStart = x
            constraintParams.topMargin = y
            mDatabind.linSuperMapPop.layoutParams = constraintParams
        }
    }

    /**
     * Drops the sticky VIP-gift event on finish so that a later instance does not show it again.
     */
    override fun finish() {
        super.finish()
        val stickyEvent = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)

        }
    }

    /**
     * Keeps a most-recent-first list of layer ids, at most four, in MMKV. Example: "1,2,3,4" plus
     * "7" becomes "7,1,2,3", and plus "3" becomes "3,1,2,4". Trailing empty entries from a
     * trailing comma are dropped before use.
     */
    private fun addHistoryItem(item: String) {
        val historyItems = mutableListOf<String>()
        val kv = MMKV.defaultMMKV()

        // 读取现有历史记录
        val existingHistory = kv.getString("KEY_HISTORY", "")
        if (existingHistory.isNullOrEmpty()) {
            // 如果历史记录为空，直接添加
            historyItems.add(item)
        } else {
            // 移除现有历史记录末尾的空字符串
            val items = existingHistory.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()

            // 将现有历史记录转换为 MutableList
            historyItems.addAll(items)

            // 如果新项目已经存在，先移除它（避免重复）
            historyItems.remove(item)

            // 将新项目添加到列表开头
            historyItems.add(0, item)

            // 检查是否超过4个历史记录
            if (historyItems.size > 4) {
                // 移除旧记录（从后向前）
                historyItems.removeAt(historyItems.size - 1)
            }
        }

        // 将 MutableList 转换为逗号分隔的字符串
        val history = TextUtils.join(",", historyItems)

        // 保存到 MMKV
        kv.putString("KEY_HISTORY", history).apply()
    }

    /**
     * The typhoon detail panel starts hidden with a panel height of 400. Its listener here does
     * nothing; state handling lives in `setListener`.
     */
    private fun setupBottomSheetBehavior() {
        // 设置滑动面板的高度
        // 面板高度
        mDatabind.slidingLayout.panelHeight = 400
        // 设置滑动面板默认状态为隐藏
        mDatabind.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        // 设置滑动面板监听器
        mDatabind.slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
            }

            override fun onPanelStateChanged(
                panel: View?,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?
            ) {
            }
        })
    }

    /**
     * Hides the VIP badge three seconds after start and replaces the shared timer reference.
     */
    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(3000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                mDatabind.includeFunction.imgVipCanTf.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Stops the shared axis loading and playback, then requests the cloud axis for the current
     * product from "himawari9". The `!!` requires `meteType` to be set.
     */
    private fun getCloudData() {
        mDatabind.includeFunction.superComputerTimeAxisT.stopLoading()
        mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
        mViewModel.getCloudTimeAxisData(meteType!!,"himawari9")
    }

    private fun addTrackOnMap() {
    }

    fun updateAddress() {
    }


}
