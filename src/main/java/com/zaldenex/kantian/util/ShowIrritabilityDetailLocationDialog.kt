/*
 * Shows a bottom-anchored, full-width location picker for a detail screen, listing CityBean
 * entries in a vertical RecyclerView. It works like the home-page picker but takes one location
 * code instead of two and a read-only List, all forwarded to IrritabilityLocationDialogAdapter
 * together with the callback. The dialog closes on the back key or an outside tap, and hideDialog
 * dismisses only the instance created last.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.IrritabilityLocationDialogAdapter
import com.zaldenex.kantian.bean.CityBean

/**
 * description: 详情页 显示位置快速选择弹窗
 */
object ShowIrritabilityDetailLocationDialog {
    /**
     * Overwritten by each showDialog; calling hideDialog before the first show throws, since this
     * lateinit field is still unset.
     */
    private lateinit var mAlertDialog: AlertDialog


    /**
     *  显示对话框
     */
    fun showDialog(currentSelectCityLocationCode:String, context: Context, indexLocationListBean: List<CityBean>?, indexCall:(String,String, CityBean) -> Unit) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val alertLayout = inflater.inflate(R.layout.dialog_irritability_location, null)

        val indexLocationRv = alertLayout.findViewById<RecyclerView>(R.id.index_location_rv)

        val linearLayout = LinearLayoutManager(context)
        val indexLocationAdapter = IrritabilityLocationDialogAdapter()
        // A null list is forwarded as is; what the adapter shows for it, and when indexCall runs,
        // is decided there.
        indexLocationAdapter.setIndexLocationListData(currentSelectCityLocationCode,indexLocationListBean,indexCall)
        indexLocationRv.layoutManager = linearLayout
        indexLocationRv.adapter = indexLocationAdapter
        builder.setView(alertLayout)
        mAlertDialog = builder.create()
        mAlertDialog.setCancelable(true)
        mAlertDialog.setCanceledOnTouchOutside(true)
        mAlertDialog.show()

        // 调整AlertDialog的位置和宽度
        val window = mAlertDialog.window
        window?.setWindowAnimations(R.style.dialog_window_animation)
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_white_top_round_corner_16))
        // Changes are made on the attributes object and take effect only when it is assigned back
        // to the window below.
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM // 底部显示
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Full screen width in pixels, combined with bottom gravity, makes the dialog span edge to
        // edge along the bottom.
        layoutParams?.width = screenWidth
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
