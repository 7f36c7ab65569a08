/*
 * Binds each hotspot location's name and note into an item_hotspot row.
 */
package com.zaldenex.kantian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HotspotLocation

class HotspotLocationAdapter :
    BaseQuickAdapter<HotspotLocation, BaseViewHolder>(R.layout.item_hotspot) {
    override fun convert(holder: BaseViewHolder, item: HotspotLocation) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc, item.note)
        // Hides the divider only on the row at the last position of data.
        holder.setGone(R.id.line, data.size - 1 == holder.layoutPosition)
    }
}
