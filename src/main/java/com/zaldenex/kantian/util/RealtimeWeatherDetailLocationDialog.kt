/*
 * Builds and shows a bottom-anchored, full-width picker dialog whose RecyclerView lists the given
 * cities, with the two city codes, the list and the callback handed straight to the adapter. The
 * dialog is created and shown first, and only then is its window styled and resized. The dialog
 * sits in one shared field, so hideDialog always acts on the most recently shown one.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.RealtimeWeatherLocationDialogAdapter
import com.zaldenex.kantian.bean.CityBean

object RealtimeWeatherDetailLocationDialog {
    /**
     * Overwritten by each showDialog call, so an earlier dialog that is still open can no longer
     * be dismissed through hideDialog.
     */
    private lateinit var mAlertDialog: AlertDialog

    fun showDialog(
        cityCodeFromHome: String,
        currentSelectCityLocationCode: String,
        context: Context,
        indexLocationListBean: List<CityBean>?,
        indexCall: (String, String, CityBean) -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        val layoutInflater = LayoutInflater.from(context)
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_realtime_weather_location, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.realtime_location_rv)
        //设置UI
        val layoutManager = LinearLayoutManager(context)
        val adapter = RealtimeWeatherLocationDialogAdapter()
        // indexCall is not invoked here; the adapter receives it and decides when to call it with
        // the two codes and a CityBean.
        adapter.setIndexLocationListData(
            cityCodeFromHome,
            currentSelectCityLocationCode,
            indexLocationListBean,
            indexCall
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        builder.setView(dialogView)
        mAlertDialog = builder.create()
        mAlertDialog.setCancelable(true)
        mAlertDialog.setCanceledOnTouchOutside(true)
        mAlertDialog.show()

        //设置弹出动画
        val window = mAlertDialog.window
        // The window is read after show(), and every use goes through a safe call, so if window is
        // null the dialog keeps its default look and placement.
        window?.setWindowAnimations(R.style.dialog_window_animation)
        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_white_top_round_corner_16
            )
        )
        // The attributes are edited on a local copy and only take effect when written back below;
        // on a 1080-pixel-wide display the dialog becomes 1080 pixels wide, pinned to the bottom
        // edge.
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        val dm: DisplayMetrics = context.resources.displayMetrics
        val displayWidth: Int = dm.widthPixels
        lp?.width = displayWidth
        window?.attributes = lp
    }

    /**
     * mAlertDialog is lateinit, so calling this before any showDialog throws
     * UninitializedPropertyAccessException; dismiss runs only while the dialog is showing.
     */
    fun hideDialog() {
        if (mAlertDialog.isShowing) {
            mAlertDialog.dismiss()
        }
    }
}
