package com.zaldenex.kantian.ui.supercomputer

import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.dialog.ColorRangeSettingDialog
import com.zaldenex.kantian.dialog.SuperComputerMapDialog
import com.zaldenex.kantian.dialog.TaifengHistoryDialog
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.ScreenRecordHelper
import com.zaldenex.kantian.view.LoadingDialog
import com.zaldenex.kantian.view.SendVipSuccessDialog
import com.zaldenex.kantian.view.SuperLayerDialog
import com.zaldenex.kantian.view.SuperLayerLimitDialog

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {

    var pagedurationT: Long = 0

    /**
     * Created on first use and holds a reference to this activity.
     */
    private val recordHelper by lazy {
        ScreenRecordHelper(this)
    }

    /** 台风历史路径弹框 */
    private var taifengHistoryDialog: TaifengHistoryDialog? = null
    /**
     * Created on first use, like recordHelper.
     */
    private val trackDialogHelper by lazy { TrackDialogHelper(this) }

    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    private var isClickHighTem = false

    /** 开启/关闭缺省 */
    private var mIsCoverFiltrated: Boolean? = false

    private var updateMapTime: Long = 0

    /** 底图上一次更新时间 */
    private var requestModeTime: Long = 0

    /** 判断雷达是否更新完状态 */
    private var loadRadarRainAndPruStatus = false
    /** 判断雷达是否加载完状态 */
    private var loadRadarData = false

    private var mTabIndex = 0
    private var timeAxisType = 0

    val timeAxisTypes0 = arrayOf(1, 2, 5, 8, 12, 11, 16, 3, 13, 14, 18, 21, 15, 25, 30, 31, 32)
    val timeAxisTypes1 = arrayOf(1, 2, 8, 12, 11, 16, 3, 13, 14, 18, 21, 15)
    val timeAxisTypes2 = arrayOf(6, 7, 9, 33)

    /**
     * These fields are static, so they are shared by every instance of this activity and outlive a
     * recreated activity until the process ends.
     */
    companion object {
        /** 地点搜索返回码 */
        const val CODE_SEARCH_ADDRESS = 100
        // Starts empty, so reads before assignment see an empty string, not null.
        private var loaction: String = ""

        /** 地图id */
        private var mapId = 0

        /** 预警类型 */
        private var warnCode: String? = null

        /** 预警id */
        private var wainId = 0

        private var defaultLonLat: String = ""
        private var defaultAddress = ""
        private var lonLat: String = ""
        private var address: String = ""
    }

    /** 地图全屏 */
    private var isScreen = false
    private var isIconClear = false

    /**
     * 判断 是否点击的是定位图标
     */
    private var mIsClickLocation = false

    private var recordDialog: AlertDialog? = null
    private var shareVideoDialog: AlertDialog? = null

    /**
     * 超算类型
     */
    private var computerType: String? = "ec"
    private var meteType: String? = "lw"

    private var tempElementValue: String? = "tmp"
    private var tempElementText: String? = "气温"
    private var tempElementUnit: String? = "℃"

    private var mapLoadingInfo: MapLoadingInfo? = null
    private var loadMapDate: String? = ""
    private var loadMapStartDate: String? = ""
    private var loadMapEndDate: String? = ""
    /**
     * Keyed by string, one value per key; putting an existing key replaces its day.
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
    private var selectIds = ""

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

    private var colorRangeSettingDialog: ColorRangeSettingDialog? = null

    private var mLimitDialog: SuperLayerLimitDialog? = null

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
     * Built lazily and only once, so the cancel listener and zero dim apply to every show. Zero
     * dim keeps the map visible behind the loader. Cancelling the dialog also cancels the map
     * download. create() runs here so the window exists before the first show.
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
    private var countDownTimer: CountDownTimer? = null
    private var shortAnimName: String? = null
    private var dataUpdateTime: String = ""
    private var mMapLevel = 6.0
    private var tempDialog: AlertDialog? = null
}
