/*
 * Lists tracked places with their disaster count and a horizontal strip of disaster icons. Each
 * bind creates a new CurrentDisasterAdapter and LinearLayoutManager for the row's nested
 * RecyclerView. A tap on any icon is forwarded as an item-child click on rv_disaster with the
 * outer row's position, so the outer listener handles it.
 */
package com.zaldenex.kantian.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.bean.enums.DisasterType

class CatcherTrackAdapter : BaseQuickAdapter<TrackBean, BaseViewHolder>(R.layout.item_tracking_disaster_layout) {

    override fun convert(holder: BaseViewHolder, item: TrackBean) {
        holder.setText(R.id.tv_address, item.address)
        // A null disasterInfo or a null disaster list counts as 0, which shows the empty text and
        // image.
        val size = item.disasterInfo?.disasters?.size?:0
        holder.setText(R.id.tv_count, size.toString())
        holder.setVisible(R.id.tv_disaster_empty,size==0)
        holder.setVisible(R.id.iv_empty_array,size==0)
        val icon = DisasterType.getIconList(item.disasterInfo?.disasters)
        val rv = holder.getView<RecyclerView>(R.id.rv_disaster)
        val adapter = CurrentDisasterAdapter()
        adapter.setList(icon)
        // The tapped icon's own position is dropped, so the screen receives only the outer row.
        adapter.setOnItemClickListener { _, _, _ ->
            getOnItemChildClickListener()?.onItemChildClick(
                this@CatcherTrackAdapter,
                holder.getView(R.id.rv_disaster),
                holder.layoutPosition
            )
        }
        rv.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(rv.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = linearLayoutManager
    }
}
