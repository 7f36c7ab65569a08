/*
 * Shows search suggestion tips, each as a name line with an address line that is removed from the
 * layout when the tip has no address.
 */
package com.zaldenex.kantian.adapter

import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R

class SearchForecastAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_search_forecast) {

    override fun convert(holder: BaseViewHolder, item: Tip) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_address, item.address)

        holder.setGone(
            R.id.tv_address,
            item.address == null || item.address.isEmpty()
        )
    }

    /**
     * Rebinds every current row in place without changing the list, and does nothing when the list
     * is empty.
     */
    fun notifyAllItemChanged() {
        if (data.isNotEmpty())
            notifyItemRangeChanged(0, data.size)
    }
}
