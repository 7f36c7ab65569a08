/*
 * Reuses the unlock-success dialog but swaps its image for the membership-gift picture after the
 * parent has inflated the binding. It also lets a touch outside the window cancel the dialog.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.os.Bundle
import com.zaldenex.kantian.R

/**
 * 赠送会员成功的提示，与看视频解锁成功同一弹窗，换成赠送成功的图
 */
class SendVipSuccessDialog(context: Context) : RewardVideoWatchSuccessDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rewardVideoDialogParentRl.setImageResource(R.drawable.send_vip_success)
        setCanceledOnTouchOutside(true)
    }
}
