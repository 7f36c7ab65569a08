/*
 * Binds each list item, a drawable resource id, straight into the row's image view.
 */
package com.zaldenex.kantian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R

class CurrentDisasterAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_disaster_image) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.iv_img, item)
    }
}
