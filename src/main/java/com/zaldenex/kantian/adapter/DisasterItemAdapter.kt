/*
 * Binds each DisasterItem into an item_item_disaster row through BaseQuickAdapter's convert,
 * filling the header visibility, period range, count, icon, title and odds from the item, and
 * writing fixed text into the detail fields. Two private helpers turn the raw periods and states
 * lists into display strings.
 */
package com.zaldenex.kantian.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.DisasterItem
import com.zaldenex.kantian.bean.enums.DisasterType
import com.zaldenex.kantian.ext.disableScroll

class DisasterItemAdapter :
    BaseQuickAdapter<DisasterItem, BaseViewHolder>(R.layout.item_item_disaster) {

    override fun convert(holder: BaseViewHolder, item: DisasterItem) {
        // The top header shows only on the first item of its type (typeIndex 0) and never for
        // TYPE_5 or TYPE_6. The !! means disasterType must be non-null here.
        val show = item.disasterType!! != DisasterType.TYPE_5 && item.disasterType != DisasterType.TYPE_6
        holder.getView<View>(R.id.ll_top).visibility = if (show.and(item.typeIndex == 0)) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_periods, getPeriodsString(item.periods))
        holder.setText(R.id.tv_count, "${item.typeCount}")
        holder.setImageResource(R.id.iv_icon, item.disasterType!!.res.icon)
        holder.setText(R.id.tv_title, "灾害天气 ${item.disasterType!!.text}")
        holder.setText(R.id.tv_odds, getDisasterOdds(item.states))
        holder.getView<RecyclerView>(R.id.rv_forecast).disableScroll()
        holder.setText(R.id.tv_item_title, "超级计算机.EC")
        holder.setText(R.id.tv_item_result, "达到强降温标准")
        holder.setText(R.id.tv_key1, "相比前一日降温幅度")
        holder.setText(R.id.tv_value1, "12°C")
        holder.setText(R.id.tv_key2, "降温后预计低温")
        holder.setText(R.id.tv_value2, "22°C")
        holder.setText(R.id.tv_likelihood, "两个超级计算机预报一致，大风发生可能性大")
    }

    private fun getDisasterOdds(states: List<Int>?): String {
        // Adds the first two states, counting a null list as -1 for each. For example, [0,1] gives
        // 1 and [1,1] gives 2. A null list gives -2, which falls to the empty string.
        return when ((states?.component1() ?: -1) + (states?.component2() ?: -1)) {
            1 -> "存在不确定性"
            2 -> "发生可能性大"
            else -> ""
        }
    }

    private fun getPeriodsString(periods: List<String>?): String {
        // Needs at least two entries and reads each string by position: characters 6–7 as the day
        // and characters 8 onward as the hour. For example, tails "1508" and "1520" give
        // "08:00~20:00", while "1508" and "1602" give "08:00~16日02:00".
        return if (periods.isNullOrEmpty() || periods.size < 2) ""
        else {
            val start = "${periods[0].substring(8)}:00"
            val end = "${periods[1].substring(8)}:00"
            start.plus("~").plus(if (periods[0].substring(6, 8) == periods[1].substring(6, 8)) end else "${periods[1].substring(6, 8)}日$end")
        }
    }
}
