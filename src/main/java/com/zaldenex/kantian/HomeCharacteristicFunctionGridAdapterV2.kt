/*
 * Fills each grid cell from a CharacteristicFunctionBean, putting its drawable resource into the
 * ImageView and its name into the TextView of adapter_item_characteristic_function.
 */
package com.zaldenex.kantian

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.bean.CharacteristicFunctionBean

/**
 * The null data argument leaves the items to be supplied later through the base adapter's list
 * setters.
 */
class HomeCharacteristicFunctionGridAdapterV2 :
    BaseQuickAdapter<CharacteristicFunctionBean, BaseViewHolder>(
        R.layout.adapter_item_characteristic_function, null
    ) {

    override fun convert(holder: BaseViewHolder, item: CharacteristicFunctionBean) {
        val characteristicFunctionIconIv = holder.getView<ImageView>(R.id.characteristic_function_icon_iv)
        val characteristicFunctionIconTv = holder.getView<TextView>(R.id.characteristic_function_icon_tv)
        // characteristicFunctionRes must be a drawable resource id, and it is decoded again each
        // time a recycled holder is bound.
        characteristicFunctionIconIv.setImageResource(item.characteristicFunctionRes)
        characteristicFunctionIconTv.text = item.characteristicFunctionName
    }
}
