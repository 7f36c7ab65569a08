/*
 * Shows a page explaining how to add the widget by hand, and is opened through enter. When
 * launched with the alert flag true, it also shows a toast saying one-tap adding is not supported.
 * A dialog inflated from its own layout is created lazily, and its confirm button dismisses it.
 */
package com.zaldenex.kantian.ui.widget

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityWidgetAddDescBinding
import com.zaldenex.kantian.databinding.DialogWidgetAddDescBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.util.ToastUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @Description: 打开手动添加桌面小控件弹窗提示
 */
class WidgetAddDescActivity : BaseMvvmActivity<BaseVM, ActivityWidgetAddDescBinding>() {


    companion object {
        /**
         * The alert flag defaults to false. It travels as the "alert" extra, which initView reads
         * back with the same default.
         */
        fun enter(context: Context, alert: Boolean = false) {
            val intent = Intent(context, WidgetAddDescActivity::class.java)
            intent.putExtra("alert", alert)
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        setImmersionStatusBar(mDatabind.titleLayout)
        setStatusBarDarkText(true)
        // Reading alertDialogBinding here inflates the dialog layout right away. alertDialog
        // itself is built only when the click lambda first runs.
        alertDialogBinding.tvConfirm.onClick { alertDialog.dismiss() }

        if (intent.getBooleanExtra("alert", false)) {
            ToastUtils.showToast(
                MyApplication.getContext(), "您的手机暂不支持一键添加，" + "请您查看教程进行添加！", true
            )

        }
    }

    override fun setListener() {
    }

    override fun setObserver() {

    }

    private val alertDialogBinding: DialogWidgetAddDescBinding by lazy {
        this.binding(R.layout.dialog_widget_add_desc)
    }

    private val alertDialog: AlertDialog by lazy {
        AlertDialog.Builder(getActivity()).setView(alertDialogBinding.root).create().also {
            // The dialog can be closed by back or by an outside tap, and setHorizontalFill is
            // applied while it is being created.
            it.setCanceledOnTouchOutside(true)
            it.setCancelable(true)
            it.setHorizontalFill()
        }
    }
}
