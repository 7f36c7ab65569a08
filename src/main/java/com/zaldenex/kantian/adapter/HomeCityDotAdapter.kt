/*
 * Shows one dot per integer item, mapping each value through DisasterType.find to that type's dot
 * drawable, which becomes the image background.
 */
package com.zaldenex.kantian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.enums.DisasterType

class HomeCityDotAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_home_city_dot) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setBackgroundResource(R.id.iv_img, DisasterType.find(item).res.dot)
    }
}
