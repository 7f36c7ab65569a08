/*
 * Customizes the library address picker with its own layout and wheel styling, and swaps the
 * shared dialog style only while it is open. onInit saves the global DialogConfig style and sets
 * style 0, and onDismiss writes the saved value back, so every show needs a matching dismiss or
 * later dialogs keep style 0. createContentView supplies the views that initData then styles.
 */
package com.zaldenex.kantian.view

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.zaldenex.kantian.R
import com.zaldenex.kantian.databinding.DialogHealthCitySelectBinding
import com.zaldenex.kantian.ext.binding
import org.jetbrains.anko.dimen

class HealthCityPicker : AddressPicker {


    /**
     * Global DialogConfig style read in onInit and put back in onDismiss; it stays 0 until onInit
     * runs.
     */
    private var lastDialogStyle : Int = 0

    private var type:Int = 0

    constructor(activity: Activity) : super(activity){
    }

    fun setType(type:Int){
        this.type = type
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Must be read before the overwrite below, or onDismiss would restore style 0 instead of
        // the earlier style.
        lastDialogStyle = DialogConfig.getDialogStyle()
        DialogConfig.setDialogStyle(0)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        DialogConfig.setDialogStyle(lastDialogStyle)
    }


    override fun initData() {
        super.initData()
        setBackgroundColor(Color.TRANSPARENT)
        okView.setTextColor(Color.parseColor("#19D0BA"))
        wheelLayout.setAtmosphericEnabled(true)
        wheelLayout.setVisibleItemCount(5)
        wheelLayout.setCyclicEnabled(false)
        wheelLayout.setIndicatorEnabled(true)
        // The indicator size is the 7dp dimension in whole pixels divided by ten, so 21px gives
        // 2.1.
        wheelLayout.setIndicatorSize(context.dimen(R.dimen.dimen_7dp)/10f)
        wheelLayout.setItemSpace(context.dimen(R.dimen.dimen_35dp))
        wheelLayout.setIndicatorColor(Color.parseColor("#CED0DD"))
        wheelLayout.setTextColor(Color.parseColor("#A1A3B0"))
        wheelLayout.setTextSize(context.resources.getDimension(R.dimen.dimen_17dp))
        wheelLayout.setSelectedTextSize(context.resources.getDimension(R.dimen.dimen_18dp))
        wheelLayout.setSelectedTextColor(Color.parseColor("#1A1A1A"))
        wheelLayout.setCurtainEnabled(false)
        wheelLayout.setCurvedEnabled(false)
    }

    override fun createContentView(): View {

        val binding = activity.binding<DialogHealthCitySelectBinding>(R.layout.dialog_health_city_select)
        headerView = binding.head
        bodyView = binding.body
        // The body binding is both the body view and the wheel layout, so the styling in initData
        // lands on the inflated layout.
        wheelLayout = binding.body
        footerView = binding.dialogModalOk
        return binding.root
    }
}
