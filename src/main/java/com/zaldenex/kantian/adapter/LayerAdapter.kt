/*
 * Lists layer ids in a draggable list, naming each one through layerMap. With listType 0, each row
 * shows a VIP badge, a delete button and an add-to-home toggle driven by selectedId. Any other
 * listType turns each row into an add button with no drag handle or home toggle.
 */
package com.zaldenex.kantian.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseDragListAdapter
import com.zaldenex.kantian.ext.setSelected
import com.zaldenex.kantian.mvvm.DataObserver

class LayerAdapter(
    private val listType: Int,
    private val layerMap: HashMap<Int, String>
) : BaseDragListAdapter<Int>(R.layout.item_layer) {

    /**
     * Id of the layer shown as added to the home page; it stays 0 until setList or setSelectedId
     * sets it.
     */
    private var selectedId: Int = 0

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.tv_name, layerMap[item])
        when (listType) {
            0 -> {
                // Layers above 4 show the VIP badge; layers 1 to 4 have their delete button disabled.
                holder.setGone(R.id.iv_vip, !isFreeLayer(item))
                // Traced: item 3 is not free, so its badge is hidden and delete is off; item 7 is
                // free, so the badge shows and delete is on.
                holder.setEnabled(R.id.iv_delete, isFreeLayer(item))
                holder.setText(R.id.tv_home, if (selectedId == item) "已添加到首页" else "添加到首页")
                holder.setSelected(R.id.tv_home, selectedId == item)
                holder.setGone(R.id.tv_home, !isShowAddHome(item))
            }
            //未添加的列表，类似添加按钮
            else -> {
                holder.setImageResource(R.id.iv_delete, R.drawable.layer_add)
                holder.setEnabled(R.id.iv_delete, true)
                holder.setGone(R.id.iv_drag, true)
                holder.setGone(R.id.tv_home, true)
            }
        }
    }

    fun setList(list: Collection<Int>?, selectedId: Int) {
        // Stored before super.setList so that rows bound from the new list already read this id.
        this.selectedId = selectedId
        super.setList(list)
    }

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        // Every row is rebound because both the previously selected row and the newly selected row
        // change their label.
        notifyItemRangeChanged(0, data.size)
    }

    /**
     * 是否显示添加到首页项：类型不大于4的始终显示，其余仅会员显示
     */
    private fun isShowAddHome(type: Int): Boolean {
        // A missing userInfo counts as not VIP, so layers above 4 then hide the toggle.
        return if (type <= 4) true else DataObserver.userInfo?.isVIP ?: false
    }

    /**
     * 是否免费图层，[1,5) 之外的为免费图层
     */
    private fun isFreeLayer(type: Int): Boolean {
        return type !in 1..4
    }

}
