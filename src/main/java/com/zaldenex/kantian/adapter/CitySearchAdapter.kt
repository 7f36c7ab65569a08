/*
 * Binds search tips to rows showing each tip's name and, beneath it, its address, or its district
 * when the address is empty.
 */
package com.zaldenex.kantian.adapter

import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.ifNullOrEmpty

class CitySearchAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.adapter_inputtips) {
    override fun convert(holder: BaseViewHolder, item: Tip) {
        val s = item.address.ifNullOrEmpty { item.district }
        holder.setText(R.id.name, item.name)
        holder.setText(R.id.adress, s)
        // The subtitle is hidden when it is empty or when the name contains a comma.
        holder.setGone(R.id.adress, s.isNullOrEmpty() || item.name.contains(","))


    }
}
