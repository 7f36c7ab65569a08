/*
 * Shows a full-width location picker anchored to the bottom of the screen, listing CityBean
 * entries in a vertical RecyclerView. The two location codes, the list and the selection callback
 * are handed straight to IndexLocationDialogAdapter, which decides how items are drawn and when
 * indexCall fires; this object only builds, shows and sizes the dialog. Unlike the payment
 * dialogs, it closes on the back key or an outside tap, and hideDialog closes only the most recent
 * instance.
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
import com.zaldenex.kantian.adapter.IndexLocationDialogAdapter
import com.zaldenex.kantian.bean.CityBean

/**
 * description: 显示首页顶部位置弹窗
 */
object ShowIndexLocationDialogBottom {
    /**
     * Replaced on every showDialog call; calling hideDialog before any show throws, because this
     * lateinit field is still unset.
     */
    private lateinit var mAlertDialog: AlertDialog


    /**
     *  显示对话框
     */
    fun showDialog(
        cityCodeFromHome: String,
        currentSelectCityLocationCode: String,
        context: Context,
        indexLocationListBean: MutableList<CityBean>?,
        indexCall: (String, String, CityBean) -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val alertLayout = inflater.inflate(R.layout.dialog_index_location, null)

        val indexLocationRv = alertLayout.findViewById<RecyclerView>(R.id.index_location_rv)

        val linearLayout = LinearLayoutManager(context)
        val indexLocationAdapter = IndexLocationDialogAdapter()
        // The list may be null and is forwarded unchanged, so the adapter decides what a missing
        // or empty list shows.
        indexLocationAdapter.setIndexLocationListData(
            cityCodeFromHome,
            currentSelectCityLocationCode,
            indexLocationListBean,
            indexCall
        )
        indexLocationRv.layoutManager = linearLayout
        indexLocationRv.adapter = indexLocationAdapter
        builder.setView(alertLayout)
        mAlertDialog = builder.create()
        mAlertDialog.setCancelable(true)
        mAlertDialog.setCanceledOnTouchOutside(true)
        mAlertDialog.show()

        // 调整AlertDialog的位置和宽度
        val window = mAlertDialog.window
        // Animation and background are set on the window after show(), and the attributes are
        // reassigned below to apply bottom gravity and full width.
        window?.setWindowAnimations(R.style.dialog_window_animation)
        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_white_top_round_corner_16
            )
        )
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM // 底部显示
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // widthPixels is in raw pixels, so a 1080-pixel-wide display gives a 1080-pixel-wide
        // sheet; height is left as the window already has it.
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
