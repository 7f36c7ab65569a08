/*
 * Shows six fixed extreme-weather categories as cards, each with a name and a day count taken from
 * an ExceptionWeatherBean. setData must run before any bind: it stores the bean that getDays reads
 * and then lists the names. convert picks each card's background from WeatherHelper by position
 * and selection, and gives the last card an end margin.
 */
package com.zaldenex.kantian.adapter

import android.view.Gravity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.ExceptionWeatherBean
import com.zaldenex.kantian.ext.setMargin
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.view.ItemView

import org.jetbrains.anko.dimen

class YearbookExceptionAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_yearbook_exception) {
    private val nameList = mutableListOf("雨雪", "大风", "高温", "大雾", "霜冻", "冰雹")
    /**
     * This is set only by setData; binding before setData throws, because getDays reads it.
     */
    private lateinit var bean: ExceptionWeatherBean

    override fun convert(holder: BaseViewHolder, item: String) {
        val position = holder.layoutPosition
        val icon = WeatherHelper.getYearbookExceptionIcon(position, selectedPosition == position)
        // Reused views can move between the last and the middle positions, so every other row has
        // its end margin reset to 0.
        if (position == itemCount - 1) {
            holder.itemView.setMargin(context.dimen(R.dimen.dimen_13dp), Gravity.END)
        } else {
            holder.itemView.setMargin(0, Gravity.END)
        }
        holder.setBackgroundResource(R.id.rl_item, icon)
        holder.setText(R.id.tv_name, item)
        holder.getView<ItemView>(R.id.tv_days).setKey(getDays(position).toString())
    }

    /**
     * Positions map to bean fields in the same order as nameList; for example, position 2 (高温)
     * shows heatDays. Any position past 5 shows "-".
     */
    private fun getDays(position: Int) = when (position) {
        0 -> bean.precDays
        1 -> bean.galeDays
        2 -> bean.heatDays
        3 -> bean.fogDays
        4 -> bean.frostDays
        5 -> bean.hailDays
        else -> "-"
    }

    fun setData(bean: ExceptionWeatherBean) {
        this.bean = bean
        setList(nameList)
    }

    /**
     * Rows are refreshed only when the value actually changes, and the field is stored before the
     * posted rebinds run, so convert sees the new selection.
     */
    var selectedPosition = 0
        set(value) {
            if (field != value) {
                notifyItemChanged(field)
                notifyItemChanged(value)
            }
            field = value
        }
}
