/*
 * Shows a dialog on a transparent window with two choices, buying membership or trying it free,
 * plus a close icon. The host passes a RewardViewButtonCall through setRewardVideoButtonCall, and
 * the two buttons forward taps to it. Of the three views, only the close icon calls dismiss(), so
 * the callback decides whether the dialog closes after a choice.
 */
package com.zaldenex.kantian.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.zaldenex.kantian.R
import com.zaldenex.kantian.databinding.DialogShowRewardVideoV2Binding

/**
 * 开通会员或看视频免费体验的弹窗
 */
class RewardVideoDialogV2(context: Context) : Dialog(context, R.style.TransparentDialog) {

    interface RewardViewButtonCall {
        fun buyMember()
        fun freeMember()
    }

    private var mRewardViewButtonCall: RewardViewButtonCall? = null

    /**
     * Can be set before or after show(), because the click listeners read the field at tap time.
     * If no callback is set, the two buttons do nothing.
     */
    fun setRewardVideoButtonCall(call: RewardViewButtonCall) {
        mRewardViewButtonCall = call
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogShowRewardVideoV2Binding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.rewardVideoDialogCloseIv.setOnClickListener { dismiss() }
        binding.rewardVideoBuyMemberBt.setOnClickListener { mRewardViewButtonCall?.buyMember() }
        binding.rewardVideoFreeMemberBt.setOnClickListener { mRewardViewButtonCall?.freeMember() }
    }
}
