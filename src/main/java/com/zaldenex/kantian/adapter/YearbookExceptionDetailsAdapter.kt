/*
 * Binds a list of yyyyMMdd date strings to yearbook exception rows, pairing each row with the same
 * index in one series of an ExceptionWeatherDetailsBean picked by type. setData stores the bean
 * and type and fills the list from dateSeries, and setShowAll switches between all dates and only
 * the first five. convert reads each row back into the bean through getValue, which adds a unit
 * from getUnit, and sets which text columns and the snow icon are shown.
 */
package com.zaldenex.kantian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.ExceptionWeatherDetailsBean
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.formatTime
import com.zaldenex.kantian.ext.keepFirst

class YearbookExceptionDetailsAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_yearbook_exception_list) {
    // 是否展开看全部数据
    private var showAll = false

    // 展示的类型，0降水，1大风，2高温，3能见度，4低温，5日期
    private var type = 0

    // 各个要素集合
    private lateinit var bean: ExceptionWeatherDetailsBean

    override fun convert(holder: BaseViewHolder, item: String) {
        // Rows are built from dateSeries in order, so the row position is also the index into
        // every other series of bean.
        val position = holder.layoutPosition

        holder.setText(R.id.tv_left, item.formatTime("yyyyMMdd", "yyyy-MM-dd"))
        when (type) {
            5 -> {
                // 日期
                holder.setText(R.id.tv_center, getValue(position).formatTime("yyyyMMdd", "yyyy-MM-dd"))
            }
            1 -> {
                // 风速
                holder.setText(R.id.tv_center, getValue(position))
                try {
                    // getOrNull leaves the level column empty when wsLevelSeries has fewer entries
                    // than the list.
                    val level = bean.wsLevelSeries.getOrNull(position)
                    holder.setText(R.id.tv_right, level ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // 其他
                holder.setText(R.id.tv_center, "")
                holder.setText(R.id.tv_right, getValue(position))
            }
        }
        var snowVisible = false
        // The snow icon is shown only for precipitation rows whose snowSeries entry is exactly
        // "1".
        if (type == 0) {
            // 降水
            snowVisible = bean.snowSeries.getOrNull(position) == "1"
        }
        holder.setVisible(R.id.iv_icon, snowVisible)
        // The date type shows only the centre column, wind shows all three, and every other type
        // shows left and right.
        holder.setVisible(R.id.tv_left, type != 5)
        holder.setVisible(R.id.tv_center, type == 1 || type == 5)
        holder.setVisible(R.id.tv_right, type != 5)
    }

    /**
     * Reads the series for the current type at position and appends its unit; for example, type 0
     * with precSeries 12.5 gives "12.5mm", and a value of 999999 or more gives "-- mm".
     */
    private fun getValue(position: Int): String {
        var value = when (type) {
            0 -> {
                // 降水
                getWeatherValue(bean.precSeries[position])
            }
            1 -> {
                // 风
                getWeatherValue(bean.windSeries[position])
            }
            2 -> {
                // 高温
                getWeatherValue(bean.heatSeries[position])
            }
            3 -> {
                // 能见度
                bean.fogSeries.getOrNull(position).toString()
            }
            4 -> {
                // 低温
                getWeatherValue(bean.frostSeries[position])
            }
            5 -> {
                // 日期
                bean.dateSeries.getOrNull(position).toString()
            }
            else -> {
                // 默认
                "-- "
            }
        }

        value += getUnit()

        return value
    }

    /**
     * Any value of 999999 or more is shown as "-- " instead of the number.
     */
    private fun getWeatherValue(value: Double): String {
        return if (value >= 999999) {
            "-- "
        } else {
            value.toString()
        }
    }

    private fun getUnit(): String {
        return when (type) {
            0 -> {
                "mm"
            }
            1 -> {
                "m/s"
            }
            2, 4 -> {
                "°C"
            }
            3 -> {
                "米"
            }
            else -> {
                ""
            }
        }
    }

    fun getShowAll(): Boolean {
        return showAll
    }

    fun setShowAll(showAll: Boolean) {
        this.showAll = showAll
        updateList()
    }

    /**
     * Shows every date when showAll is set or there are at most five. Otherwise it shows only the
     * first five; for example, eight dates show five until setShowAll(true).
     */
    private fun updateList() {
        if (showAll || bean.dateSeries.size <= 5) {
            setList(bean.dateSeries)
        } else {
            setList(bean.dateSeries.copy().keepFirst(5))
        }
    }

    /**
     * This must run before convert or setShowAll, because both read the lateinit bean and throw
     * until it is set.
     */
    fun setData(bean: ExceptionWeatherDetailsBean, type: Int) {
        this.bean = bean
        this.type = type
        updateList()
    }
}
