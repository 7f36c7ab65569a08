/*
 * Shows search suggestion tips with a name, an optional address and a track icon per row. The icon
 * is selected when TrackUtils.findTrackBy finds a track in DataObserver.trackList matching the
 * tip. A single flag controls the icon's visibility across all rows.
 */
package com.zaldenex.kantian.adapter

import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.setSelected
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.util.TrackUtils

class SearchLocationAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_search_location) {
    private var showFlag = true
    override fun convert(holder: BaseViewHolder, item: Tip) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_address, item.address)
        holder.setGone(
            R.id.tv_address,
            item.address == null || item.address.isEmpty()
        )
        holder.setSelected(
            R.id.iv_track,
            TrackUtils.findTrackBy(DataObserver.trackList, item) != null
        )
        holder.setVisible(R.id.iv_track, showFlag)

    }

    /**
     * Rebinds all rows so that icon states are read again from DataObserver.trackList, which
     * convert consults only at bind time. It does nothing on an empty list.
     */
    fun notifyAllItemChanged() {
        if (data.isNotEmpty())
            notifyItemRangeChanged(0, data.size)
    }

    /**
     * The flag applies to every row, hence the full dataset refresh. setVisible(false) keeps the
     * icon's space in the layout rather than removing it.
     */
    fun setShowFlag(show: Boolean) {
        showFlag = show
        notifyDataSetChanged()
    }
}
