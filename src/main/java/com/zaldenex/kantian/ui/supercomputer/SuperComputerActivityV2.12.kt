package com.zaldenex.kantian.ui.supercomputer

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.NumberUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.tencent.mmkv.MMKV
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.model.MapArgument
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.ShortChartHelper
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.view.WarnIconUtils
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import org.greenrobot.eventbus.EventBus

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {

    /**
     * Launch arguments live in companion statics rather than Intent extras, so the most recent
     * enter call overwrites them for every instance, including one brought back to front.
     */
    companion object {
        private var mapId: Int = 0
        private var warnCode: String? = null
        private var wainId: Int = 0
        private var defaultLonLat = ""
        // 地址
        private var defaultAddress = ""
        private var lonLat: String = ""
        // 地址
        private var address: String = ""
        private var loaction: String = ""

        /**
         * When warnCode is non-empty, this also replaces the shared
         * MapArgument.superComputer.title and picks the layer from the warning; when it is empty,
         * the title is left as it was.
         */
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
                MapArgument.superComputer.title = WarnIconUtils.getWarningName(warnCode)
                wainId = WarnIconUtils.getLayerIDByWarningName(warnCode)
            }
            val intent = Intent(context, SuperComputerActivityV2::class.java)
            // REORDER_TO_FRONT reuses an existing instance, which reads the statics replaced just
            // above.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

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
            // NEW_TASK lets this start from a non-Activity context, such as a push handler.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    private var shortAnimName: String? = null

    private var mMapLevel: Double = 6.0

    private var taiFeiType = 0
    private var mPopOffsetY = 0

    private var meteType: String? = null
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mCurrentLayerId: Int? = null

    private var countDownTimer: CountDownTimer? = null

    private fun setShortChartData() {
        val data = mViewModel.nowWeatherLiveData.value ?: return
        val hasData = data.nc_series.isNotEmpty()
        // Sums the series and divides by 60, floored at 0.1. Example: 60 values of 0.5 sum to 30,
        // giving 0.5; an empty series gives 0, shown as 0.1 but with llRain hidden.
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
            // Runs after the rain check, so a message naming both rain and snow gets the snow
            // label. If neither appears, the previous label stays.
            if (!TextUtils.isEmpty(data.nc_message) && (data.nc_message?.contains("雪") == true)) {
                forecastDetail2HourPrecipitationTv.text = "2小时降雪量:"
            }
        }
        ShortChartHelper.setForecastData(mDatabind.cardShort.shortChart, data, isContainsLi = true)

        setShortAnim(data)

        resetPopPosition()
    }

    private fun setShortAnim(
        resultBean: WeatherFactsBean.ResultBean
    ) {
        val wtype = WeatherHelper.getExceptionWeatherType(resultBean)
        mDatabind.cardShort.lavShort.run {
            if (wtype == 0) {
                cancelAnimation()
                setVisible(false)
            } else {
                setVisible(true)
                val animName: String? = WeatherHelper.getShortAnimName(wtype, false)
                if (animName != null) {
                    // Assets reload only when the animation name changes; playback restarts on
                    // every call. A null name leaves the view visible without playing.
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

    private fun resetPopPosition() {
        // The popup is positioned only for layer 35 with taiFeiType 0; updatePopLayout applies the
        // same guard.
        if (mCurrentLayerId != null && mCurrentLayerId == 35 && taiFeiType == 0) {
            // Posted so the popup has been measured and width and height are not 0. Its bottom
            // edge lands mPopOffsetY above the vertical centre.
            mDatabind.rlDetailMapPop.post {
                val width: Int = mDatabind.rlDetailMapPop.width
                val height: Int = mDatabind.rlDetailMapPop.height
                val x: Int = (mScreenWidth - width) / 2
                val y: Int = mScreenHeight / 2 - mPopOffsetY - height
                updatePopLayout(x, y)
            }
        }
    }

    private fun initPopViewArg() {
        // The fields stay 0 until this posted block runs, so positioning done earlier works with
        // zero sizes.
        mDatabind.layForcastCon.post {
            mScreenWidth = mDatabind.layForcastCon.width
            mScreenHeight = mDatabind.layForcastCon.height

            val heightUnitIuPer: Float = 2150.0f / mScreenHeight.toFloat()
            // Scales 150 by 2150 / height. Example: a height of 2150 gives 150; a height of 1075
            // gives 300.
            mPopOffsetY = (150 * heightUnitIuPer + 0.5f).toInt()
        }
    }

    private fun setMapLevel() {
        if (mCurrentLayerId == null || mCurrentLayerId != 35) {
            val data = mViewModel.nowWeatherLiveData.value
            val weatherDesc = WeatherInfoManagerUtil.weatherText(data?.weaCode)
            mMapLevel = 6.0

            // Outside layer 35, the map moves only once it has initialised. The layer 35 branch
            // below moves it without this check.
            if (mDatabind.mapView.isMapInitSuccess) {
                Log.i(TAG, "weatherDesc = $weatherDesc , mMapLevel = $mMapLevel")
                mDatabind.mapView.setMapPositionWithLevel(lonLat, mMapLevel)
            }
            LogUtil.d("setMapPositionWithLevel-->$mMapLevel")
        } else {
            // Zoom follows taiFeiType: 1 gives 5.0, 2 to 4 give 4.0, and anything else gives 3.0.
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

    private fun movePopPosition(x: Float, y: Float) {
        mDatabind.rlDetailMapPop.post {
            val width: Int = mDatabind.rlDetailMapPop.width
            val height: Int = mDatabind.rlDetailMapPop.height
            // Centres the popup on x and puts its bottom mPopOffsetY above y. Example: x = 500 and
            // width 201 give 500 - 100 - 0.5 = 399.5, which truncates to 399.
            val x = (x - width / 2 - 0.5f).toInt()
            val y = (y - 0.5f - height - mPopOffsetY).toInt()
            updatePopLayout(x, y)
        }
    }

    private fun updatePopLayout(x: Int?, y: Int?) {
        if (mCurrentLayerId != null && mCurrentLayerId == 35 && taiFeiType == 0) {
            val layoutParams: ViewGroup.LayoutParams = mDatabind.rlDetailMapPop.layoutParams
            // Throws ClassCastException unless the popup's parent is a ConstraintLayout. Setting
            // layoutParams again is what triggers the relayout.
            val constraintParams = layoutParams as ConstraintLayout.LayoutParams
            if (x != null && y != null) {
                constraintParams.marginStart = x
                constraintParams.topMargin = y
                mDatabind.rlDetailMapPop.layoutParams = constraintParams
            }
        }
    }

    private fun movePopPosition1(x: Float, y: Float) {
        mDatabind.linSuperMapPop.post {
            val width = mDatabind.linSuperMapPop.width
            val height = mDatabind.linSuperMapPop.height
            val x = (x - width / 2 - 0.5f).toInt()
            val y = (y - 0.5f - height - mPopOffsetY).toInt()
            updatePopLayout1(x, y)
        }
    }

    /**
     * Unlike updatePopLayout, this one has no layer or taiFeiType guard.
     */
    private fun updatePopLayout1(x: Int?, y: Int?) {
        val layoutParams: ViewGroup.LayoutParams = mDatabind.linSuperMapPop.layoutParams
        val constraintParams = layoutParams as ConstraintLayout.LayoutParams
        if (x != null && y != null) {
            constraintParams.marginStart = x
            constraintParams.topMargin = y
            mDatabind.linSuperMapPop.layoutParams = constraintParams
        }
    }

    override fun finish() {
        super.finish()
        // Clears the sticky event so a later subscriber does not receive it again.
        val stickyEvent = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)

        }
    }

    /**
     * Keeps at most 4 entries, newest first, with no duplicates. Example: "a,b,c,d" plus "e" gives
     * "e,a,b,c", and plus "b" gives "b,a,c,d". An item containing a comma splits into several
     * entries on the next read.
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

    private fun startCountdown() {
        // Hides the VIP image after 3 s; onTick does nothing. The reference is kept so the timer
        // can be cancelled.
        countDownTimer = object : CountDownTimer(3000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                mDatabind.includeFunction.imgVipCanTf.visibility = View.GONE
            }
        }.start()
    }

    private fun getCloudData() {
        // Stops the current loading and playback before requesting, so the old timeline does not
        // run over the new data.
        mDatabind.includeFunction.superComputerTimeAxisT.stopLoading()
        mDatabind.includeFunction.superComputerTimeAxisT.removePlayRunnable()
        mViewModel.getCloudTimeAxisData(meteType,"himawari9")
    }

    private fun addTrackOnMap() {
    }

    fun updateAddress() {
    }


}
