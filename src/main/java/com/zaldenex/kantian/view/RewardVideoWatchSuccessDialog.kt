/*
 * Shows a full-image success notice on a transparent window that closes when either the close icon
 * or the image container is tapped. The binding is protected and assigned in onCreate, so a
 * subclass can change the image after calling super.onCreate.
 */
package com.zaldenex.kantian.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.zaldenex.kantian.R
import com.zaldenex.kantian.databinding.DialogWatchRewardVideoSuccessBinding

/**
 * 看完奖励视频、解锁成功的提示，点图片或关闭按钮关闭
 */
open class RewardVideoWatchSuccessDialog(context: Context) : Dialog(context, R.style.TransparentDialog) {

    /**
     * Assigned only in onCreate; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: DialogWatchRewardVideoSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWatchRewardVideoSuccessBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.rewardVideoDialogCloseIv.setOnClickListener { dismiss() }
        binding.rewardVideoDialogParentRl.setOnClickListener { dismiss() }
    }
}
