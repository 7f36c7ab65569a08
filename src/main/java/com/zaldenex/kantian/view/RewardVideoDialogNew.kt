/*
 * Dialog that offers two rewarded-video watches or a membership purchase, and triggers playback by
 * itself after five seconds. onCreate fills in the texts and uses time to choose which of the two
 * paired button backgrounds is visible. It wires clicks that dismiss the dialog and then report
 * through RewardViewButtonCall, and it starts a countdown whose label updates each second.
 * Dismissing the dialog cancels the countdown.
 */
package com.zaldenex.kantian.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.zaldenex.kantian.R
import com.zaldenex.kantian.databinding.DialogShowRewardVideoNewBinding

/**
 * 看两次奖励视频解锁的弹窗。time 为今天已看完的次数（0 或 1），unlockNumber 为解锁后可用的次数；
 * 倒计时结束自动开始播放视频。
 */
class RewardVideoDialogNew(
    val activity: Activity,
    val time: Int,
    private val unlockNumber: String
) : Dialog(activity, R.style.TransparentDialog) {

    interface RewardViewButtonCall {
        fun buyMember()
        fun watchVideoOneTime()
        fun watchVideoTwoTime()
        fun timerOver()
    }

    private var mRewardViewButtonCall: RewardViewButtonCall? = null
    /**
     * Created in onCreate and cancelled by the dismiss listener.
     */
    private var mTimer: CountDownTimer? = null

    fun setRewardVideoButtonCall(call: RewardViewButtonCall) {
        mRewardViewButtonCall = call
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogShowRewardVideoNewBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.rewardVideoTitleOneTv.text = "观看2次视频"
        binding.rewardVideoTitleTwoTv.text = "免费解锁${unlockNumber}次"
        binding.leftButtonMessageTv.text = "第1次"
        binding.leftButtonMessageTwoTv.text = if (time >= 1) "已完成" else "去观看"
        binding.rightButtonMessageTv.text = "第2次"
        binding.rightButtonMessageTwoTv.text = "去观看"
        // 已看完第 1 次时，第 1 个按钮置灰、第 2 个高亮
        binding.leftButtonOrangeParentRl.visibility = if (time >= 1) View.GONE else View.VISIBLE
        binding.leftButtonWhiteParentRl.visibility = if (time >= 1) View.VISIBLE else View.GONE
        binding.rightButtonOrangeParentRl.visibility = if (time >= 1) View.VISIBLE else View.GONE
        binding.rightButtonWhiteParentRl.visibility = if (time >= 1) View.GONE else View.VISIBLE
        // Only the orange containers have click listeners, and exactly one of them is visible for
        // any value of time, so the user can only start the pending watch.
        binding.leftButtonOrangeParentRl.setOnClickListener {
            // isShowing turns false here, so a countdown that finishes before its cancellation
            // takes effect does not call timerOver.
            dismiss()
            mRewardViewButtonCall?.watchVideoOneTime()
        }
        binding.rightButtonOrangeParentRl.setOnClickListener {
            dismiss()
            mRewardViewButtonCall?.watchVideoTwoTime()
        }
        binding.rewardVideoBuyMemberBt.setOnClickListener {
            dismiss()
            mRewardViewButtonCall?.buyMember()
        }
        binding.rewardVideoDialogCloseIv.setOnClickListener { dismiss() }
        binding.rewardVideoLottieView.playAnimation()
        mTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds, e.g. 4999 ms left shows 5s and 1 ms left shows 1s.
                binding.rewardVideoTimerBt.text = "${(millisUntilFinished + 999) / 1000}s后自动播放"
            }

            override fun onFinish() {
                // The check skips timerOver when the dialog has already been dismissed but the
                // timer has not yet been cancelled.
                if (isShowing) {
                    dismiss()
                    mRewardViewButtonCall?.timerOver()
                }
            }
        }.start()
        // Cancels the countdown on every dismissal, including the close icon, the buttons and
        // onFinish's own dismiss.
        setOnDismissListener { mTimer?.cancel() }
    }
}
