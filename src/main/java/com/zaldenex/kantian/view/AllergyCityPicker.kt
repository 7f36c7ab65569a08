/*
 * A wheel address picker restyled for the allergy-city dialog, using its own header, body and OK
 * footer from a data-binding layout. Opening the dialog saves the global DialogConfig style and
 * sets it to 0. Dismissing restores the saved value, so the style change stays limited to this
 * dialog's lifetime. Wheel styling reads dimension resources in pixels from the host context.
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
import com.zaldenex.kantian.databinding.DialogAllergyCitySelectBinding
import com.zaldenex.kantian.ext.binding
import org.jetbrains.anko.dimen

class AllergyCityPicker : AddressPicker {
    private var lastDialogStyle: Int = 0
    var type: Int = 0

    constructor(activity: Activity) : super(activity)

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // DialogConfig is global, so the previous style must be captured before it is overwritten;
        // `onDismiss` writes it back.
        lastDialogStyle = DialogConfig.getDialogStyle()
        DialogConfig.setDialogStyle(0)
    }

    override fun onDismiss(v: DialogInterface?) {
        super.onDismiss(v)
        DialogConfig.setDialogStyle(lastDialogStyle)
    }

    override fun initData() {
        super.initData()
        setBackgroundColor(Color.TRANSPARENT)
        okView.setTextColor(Color.parseColor("#0080ff"))
        wheelLayout.apply {
            setAtmosphericEnabled(true)
            setVisibleItemCount(5)
            setCyclicEnabled(false)
            setIndicatorEnabled(true)
            // The anko `dimen` gives integer pixels, so the indicator is a tenth of that, e.g.
            // 14px gives 1.4f.
            indicatorSize = this@AllergyCityPicker.context.dimen(R.dimen.dimen_7dp) / 10f
            itemSpace = this@AllergyCityPicker.context.dimen(R.dimen.dimen_35dp)
            indicatorColor = Color.parseColor("#CED0DD")
            setTextColor(Color.parseColor("#A1A3B0"))
            setTextSize(this@AllergyCityPicker.context.resources.getDimension(R.dimen.dimen_17dp))
            selectedTextSize = this@AllergyCityPicker.context.resources.getDimension(R.dimen.dimen_18dp)
            setSelectedTextColor(Color.parseColor("#1A1A1A"))
            setCurtainEnabled(false)
            setCurvedEnabled(false)
        }
    }

    override fun createContentView(): View {
        val ui: DialogAllergyCitySelectBinding = this.activity.binding(R.layout.dialog_allergy_city_select)
        this.headerView = ui.head
        this.bodyView = ui.body
        // The body view serves as both the body and the wheel layout, so `initData` styles the
        // same view that is shown as the body.
        this.wheelLayout = ui.body
        this.footerView = ui.dialogModalOk
        return ui.root
    }
}
