package com.zaldenex.kantian.ui.supercomputer

import android.os.Build
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.databinding.DialogScreenRecordBinding
import com.zaldenex.kantian.databinding.DialogShareVideoBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.ext.timer
import com.zaldenex.kantian.model.MapModel
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.util.DisplayUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ShareUtils
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.MapModeView
import java.io.File
import org.jetbrains.anko.sdk27.coroutines.onClick

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {

    private var isRecording = false
    private var countDownTimer: CountDownTimer? = null
    private var recordDialog: AlertDialog? = null
    private var shareVideoDialog: AlertDialog? = null
    private var mapLoadingInfo: MapLoadingInfo? = null
    private var computerType: String? = null
    private var mCurrentLayerId: Int? = null

    companion object {
        private var lonLat = ""
        private var address = ""
    }

    private fun showRecordDialog(file: File) {
        val binding = activity.binding<DialogScreenRecordBinding>(R.layout.dialog_screen_record)
        binding.dialogClose.onClick {
            recordDialog?.dismiss()
        }
        val maxTime = 20000L
        // Integer math gives the progress step per tick: 100 / (20000 / 1000) = 100 / 20 = 5, so
        // 20 ticks fill the bar. If the seconds in maxTime do not divide 100 evenly, the bar stops
        // short of full.
        val updateViewMax = (100 / (maxTime / 1000)).toInt()
        countDownTimer = activity.timer(maxTime, 1000L, {
            binding.videoProgress.incrementProgressBy(updateViewMax)
        }, {
            // Dismissing first runs the dismiss listener, which stops the screen recording before
            // the share dialog opens for the file.
            recordDialog?.dismiss()
            showShareVideoDialog(file)
        }).start()

        recordDialog?.dismiss()
        recordDialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
        // This listener is the single cleanup path for the close button and for the timer
        // finishing. It stops the timer, the recording and time-view playback, and restores the
        // normal controls.
        recordDialog?.setOnDismissListener {
            countDownTimer?.cancel()
            recordHelper.stopRecordScreen()
            setNotRecordViewVisible(true)
            showIcon()
            mDatabind.includeFunction.superComputerBottomTimeView.stopPlay()
        }
        // The dialog window is hidden and only owns the timer and its cleanup. Nothing of it is
        // shown during recording.
        recordDialog?.window?.decorView?.visibility = View.INVISIBLE
        recordDialog?.setCanceledOnTouchOutside(false)
        // Back and outside taps cannot dismiss it, so cleanup runs only through the close button
        // or the timer finishing.
        recordDialog?.setCancelable(false)
        recordDialog?.show()
        recordDialog?.setHorizontalFill()
    }

    private fun showShareVideoDialog(file: File) {
        val binding = activity.binding<DialogShareVideoBinding>(R.layout.dialog_share_video)
        binding.dialogClose.onClick {
            shareVideoDialog?.dismiss()
        }

        // Stays null until the delayed start runs. The lambdas below read and replace it.
        var player: SimpleExoPlayer? = null

        // Playback starts after a delay that depends on the SDK level
        val sdkInt = Build.VERSION.SDK_INT
        // The start delay is 150 ms above Android Q and 300 ms on Q and below.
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
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set (52
            // dp square) or nothing shows.
            setBounds(0, 0, DisplayUtils.dp2px(this@SuperComputerActivityV2, 52f), DisplayUtils.dp2px(this@SuperComputerActivityV2, 52f))
        }
        binding.tvShareSave.setCompoundDrawables(null, localDrawable, null, null)

        binding.clBody.onClick {
            // Releases the current player before starting a new one, so a tap replays the video
            // without leaving the old player alive.
            player?.release()
            player = recordHelper.startPlay(binding.videoView, file, true)
        }
        binding.tvShareFriend.onClick {
            shareVideoDialog?.dismiss()
            // This differs from tvShareCircle only in the last argument, 0 here and 1 there.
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
        shareVideoDialog = AlertDialog.Builder(activity)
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

    private fun setNotRecordViewVisible(visible: Boolean) {
        mDatabind.includeFunction.relatFunctionalComponents.visibility = if (visible) View.GONE else View.VISIBLE
        mDatabind.includeFunction.relatSelectType.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        mDatabind.includeFunction.relatFunctionalComponents.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        // isRecording is always the inverse of the visibility flag.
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
                // Fly-to happens only for layer 35, and only after the projection has switched to
                // 3D.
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

            // Any value other than "earth_time" is logged as "earth_layer".
            if (fromType == "earth_time") {
                MobclickAgentUtil.Event(context, "member_window_show", "earth_time")
            } else {
                MobclickAgentUtil.Event(context, "member_window_show", "earth_layer")
            }
        }
    }

    /**
     * Returns the code of the first city marked as location, or an empty string if none is marked.
     */
    private fun getLocationCityCode(listCity: List<CityBean>): String {
        for (i in listCity.indices) {
            if (listCity[i].isLocation) {
                return listCity[i].cityCode
            }
        }
        return ""
    }

    private fun addTrack() {
        // lonLat and address live in the companion object, so they are shared by all instances of
        // this activity.
        if (lonLat.isEmpty()) {
            showToast("该地点经纬度为空")
            return
        }

        mViewModel.addTrackCheck(
            onLoadLogin = {
                LoginActivity.enter(this@SuperComputerActivityV2, 100)
            },
            onLoadNotVip = {
                trackDialogHelper.showNotVipDialog()
            },
            onLoadVipExpire = {
                trackDialogHelper.showOverdueVipDialog("catch_window_button")
            },
            onLoadLimit = {
                trackDialogHelper.showCountLimitDialog {
                    openBuyVipV2()
                }
            },
            onLoadSuccess = { userId ->
                mViewModel.addTrack(userId, lonLat, address) {
                    // After a successful add, the track list for the same user is reloaded.
                    mViewModel.getTrackList(userId)
                }
            }
        )
    }
}
