/*
 * Binds each integer type code to a dot by setting the row image's background to the dot resource
 * of the DisasterType found for that code.
 */
package com.zaldenex.kantian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.enums.DisasterType

/** 灾害天气分类圆点列表适配器 */
class DisasterDotAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.tab_disaster_dot) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setBackgroundResource(R.id.iv_img, DisasterType.find(item).res.dot)
    }
}
