/*
 * Shows a fixed row of six weather categories, each with a day count from ExceptionWeatherBean and
 * colours and background from the HomeWeatherType skin. setData stores the bean and type, then
 * resets the list to nameList. The lateinit weatherType must therefore be set before any bind. An
 * item's position selects its name, its count in getDays and its icon from WeatherHelper.
 */
package com.zaldenex.kantian.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.ExceptionWeatherBean
import com.zaldenex.kantian.bean.enums.HomeWeatherType
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.view.ItemView

import org.jetbrains.anko.dimen

class ExceptionWeatherAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_exception) {

    private var bean: ExceptionWeatherBean? = null
    private lateinit var weatherType: HomeWeatherType
    /**
     * This order must match the indices in getDays and the position passed to WeatherHelper for
     * the icon.
     */
    private val nameList = mutableListOf("雨雪", "大风", "高温", "大雾", "霜冻", "冰雹")
    /**
     * Looked up once on first bind, when context is available, then reused.
     */
    private val marginStart by lazy { context.dimen(R.dimen.dimen_8dp) }

    fun setData(bean: ExceptionWeatherBean?, weatherType: HomeWeatherType) {
        this.bean = bean
        this.weatherType = weatherType
        setList(nameList)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val position = holder.layoutPosition
        val skin = weatherType.skin
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only position 0 gets the leading margin. The others are set to 0 explicitly so that a
        // recycled view does not keep a stale margin.
        params.marginStart = if (position == 0) marginStart else 0
        holder.itemView.layoutParams = params
        holder.setText(R.id.tv_name, item)
        holder.getView<ItemView>(R.id.tv_days).apply {
            setKey("${getDays(position)}")
            setKeyColor(context.getColor(skin.text_color))
            setValueColor(context.getColor(skin.text_color))
        }
        holder.setTextColor(R.id.tv_name, context.getColor(skin.text_color4))
        holder.setImageResource(R.id.iv_bg, skin.exception_item)
        holder.setImageResource(
            R.id.iv_icon, WeatherHelper.getHomeExceptionWeatherIcon(
                position, weatherType.type
            )
        )
    }

    private fun getDays(position: Int): Int {
        // A null bean shows 0 for every category, and any position past 5 also gives 0.
        val bean = bean ?: return 0
        return when (position) {
            0 -> bean.precDays
            1 -> bean.galeDays
            2 -> bean.heatDays
            3 -> bean.fogDays
            4 -> bean.frostDays
            5 -> bean.hailDays
            else -> 0
        }
    }

}
