/*
 * Lists cities in a drag-capable list, labelling the location entry with fixed text instead of its
 * city name and marking one row as selected.
 */
package com.zaldenex.kantian.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseDragListAdapter
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.ext.setSelected

/**
 * Description:小组件关联地址列表
 */
class WidgetCityAdapter : BaseDragListAdapter<CityBean>(R.layout.item_widget_city) {

    /**
     * The setter refreshes both the old and the new row. The field is assigned before the posted
     * rebinds run, so convert sees the new position when it compares.
     */
    var selectedPosition = 0
        set(value) {
            notifyItemChanged(field)
            notifyItemChanged(value)
            field = value
        }

    override fun convert(holder: BaseViewHolder, item: CityBean) {
        holder.setText(R.id.tv_city, if (item.isLocation) "定位地点" else item.cityName)
        holder.setSelected(R.id.tv_city, holder.layoutPosition == selectedPosition)

    }

}
