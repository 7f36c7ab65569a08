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
    private lateinit var mAlertDialog: AlertDialog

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
        pagerAdapter.setIndexData(isShowTrafficControl, indexTypeListBean, indexCall)
        binding.indexDetailViewpager.adapter = pagerAdapter
        binding.dialogIndexIndicatorView.setViewPager(binding.indexDetailViewpager)
        binding.indexTypeCancelTv.setOnClickListener { hideDialog() }
        mAlertDialog = AlertDialog.Builder(context).setView(binding.root).create()
        mAlertDialog.setCancelable(true)
        mAlertDialog.setCanceledOnTouchOutside(true)
        mAlertDialog.show()

        val window = mAlertDialog.window
        window?.setWindowAnimations(R.style.dialog_window_animation)
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_white_top_round_corner_16))
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM // 底部显示
        layoutParams?.width = context.resources.displayMetrics.widthPixels
        window?.attributes = layoutParams
    }

    /**
     *  隐藏对话框
     */
    fun hideDialog() {
        if (mAlertDialog.isShowing) {
            mAlertDialog.dismiss()
        }
    }
}
