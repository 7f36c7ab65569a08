/*
 * Shows an AlertDialog at the bottom of the screen with paged index types and a page indicator,
 * and dismisses it through a single stored reference. indexCall is handed to
 * IndexDetailPagerAdapter along with the data.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.IndexDetailPagerAdapter
import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.databinding.DialogIndexTypeBinding

/**
 * description: 指数详情页底部的指数类型选择弹窗
 */
object ShowIndexTypeDialogBottom {
    /**
     * Holds only the most recent dialog, so hideDialog and the cancel button reach that one.
     */
    private var mAlertDialog: AlertDialog? = null

    /**
     *  显示对话框
     */
    fun showDialog(
        currentIndexCode: String,
        isShowTrafficControl: Boolean,
        context: Context,
        indexTypeListBean: IndexTypeListBean?,
        isShowIrritabilityIcon: Boolean,
        indexCall: (String) -> Unit
    ) {
        val binding = DialogIndexTypeBinding.inflate(LayoutInflater.from(context))
        val pagerAdapter = IndexDetailPagerAdapter(context)
        // The adapter receives the traffic-control flag, the data, which may be null, and
        // indexCall.
        pagerAdapter.setIndexData(isShowTrafficControl, indexTypeListBean, indexCall)
        binding.indexDetailViewpager.adapter = pagerAdapter
        binding.dialogIndexIndicatorView.setViewPager(binding.indexDetailViewpager)
        binding.indexTypeCancelTv.setOnClickListener { hideDialog() }
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        // Clears the reference only if it still points to this dialog, so dismissing an older
        // dialog cannot drop a newer one.
        dialog.setOnDismissListener { if (mAlertDialog === dialog) mAlertDialog = null }
        mAlertDialog = dialog
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        // Window changes come after show(), so the animation, rounded background, bottom gravity
        // and width apply to the shown window.
        val window = dialog.window
        window?.setWindowAnimations(R.style.dialog_window_animation)
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_white_top_round_corner_16))
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM // 底部显示
        // Width is the full display width in pixels.
        layoutParams?.width = context.resources.displayMetrics.widthPixels
        window?.attributes = layoutParams
    }

    /**
     *  隐藏对话框
     */
    fun hideDialog() {
        if (mAlertDialog?.isShowing == true) {
            mAlertDialog?.dismiss()
        }
    }
}
