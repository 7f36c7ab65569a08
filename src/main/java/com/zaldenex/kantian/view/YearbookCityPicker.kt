/*
 * Address picker dialog with its own layout. createContentView inflates a binding and hands its
 * head, body and OK button to the picker's fields. initData restyles the wheels, and a radio group
 * reports a choice of 0 or 1 to listener. onInit switches the global DialogConfig style to 0 and
 * onDismiss restores the earlier style, so the two calls must pair up; any dialog opened in
 * between also sees style 0.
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
import com.zaldenex.kantian.databinding.DialogCitySelectBinding
import com.zaldenex.kantian.ext.binding
import org.jetbrains.anko.dimen
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

class YearbookCityPicker(
    activity: Activity,
    var listener: (YearbookCityPicker, Int) -> Unit,
) : AddressPicker(activity) {
    var type = 0
    /**
     * Holds the global dialog style found at init, so onDismiss can restore it.
     */
    private var lastDialogStyle = 0

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Read before overwriting it; the other order would make onDismiss restore 0.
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
        okView.setTextColor(Color.WHITE)
        wheelLayout.apply {
            setAtmosphericEnabled(true)
            setVisibleItemCount(7)
            setCyclicEnabled(false)
            setIndicatorEnabled(true)
            // The anko dimen call returns whole pixels, so for example 21 px becomes an indicator
            // size of 2.1.
            setIndicatorSize(this@YearbookCityPicker.context.dimen(R.dimen.dimen_7dp).toFloat() / 10)
            setItemSpace(this@YearbookCityPicker.context.dimen(R.dimen.dimen_35dp))
            // Fixed colours for indicator, normal text and selected text, independent of the
            // theme.
            setIndicatorColor(Color.parseColor("#CED0DD"))
            setTextColor(Color.parseColor("#A1A3B0"))
            setTextSize(this@YearbookCityPicker.context.resources.getDimension(R.dimen.dimen_17dp))
            setSelectedTextSize(this@YearbookCityPicker.context.resources.getDimension(R.dimen.dimen_18dp))
            setSelectedTextColor(Color.parseColor("#1A1A1A"))
            setCurtainEnabled(false)
            setCurvedEnabled(false)
        }
    }

    override fun createContentView(): View {
        activity.binding<DialogCitySelectBinding>(R.layout.dialog_city_select).apply {
            headerView = head
            bodyView = body
            // The body view also serves as the wheel layout that initData restyles.
            wheelLayout = body
            footerView = dialogModalOk
            // Only rb_0 and rb_1 reach the listener; other ids are ignored. The picker itself is
            // passed along so the caller can update it.
            rgTypeTab.onCheckedChange { _, checkedId ->
                when (checkedId) {
                    R.id.rb_0 -> listener.invoke(this@YearbookCityPicker, 0)
                    R.id.rb_1 -> listener.invoke(this@YearbookCityPicker, 1)
                }
            }
            // Returns from createContentView from inside the apply block.
            return root
        }
    }
}
