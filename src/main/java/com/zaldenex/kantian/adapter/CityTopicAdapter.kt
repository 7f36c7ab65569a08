/*
 * Lists popular city names behind a fixed location entry and highlights those that match saved
 * cities. setList builds the string list and stores the saved cities. convert then styles each row
 * by its layout position, using the first saved city for row 0.
 */
package com.zaldenex.kantian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.PopularCitiesBean
import com.zaldenex.kantian.ext.filterField

class CityTopicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.popular_cities_item) {
    /**
     * Only element 0 affects row 0, while every element is checked against the other rows.
     */
    private val collectCity = mutableListOf<CityBean>()

    fun setList(list: List<PopularCitiesBean>, collectCity: List<CityBean>) {
        val popularCities = list.filterField { it.city }
        // The first entry is the location item
        popularCities.add(0, "定位")
        super.setList(popularCities)
        this.collectCity.addAll(collectCity)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val layoutPosition = holder.layoutPosition
        holder.setGone(R.id.popular_image, layoutPosition != 0)
        if (layoutPosition == 0) {
            if (collectCity.isEmpty()) {
                holder.setText(R.id.popular_text, item)
                holder.setBackgroundResource(R.id.rl_container, R.drawable.serch_back_city)
            } else {
                val bean = collectCity[0]
                // If the first saved city is not a located one, row 0 keeps the plain label.
                if (!bean.isLocation) {
                    holder.setText(R.id.popular_text, "定位")
                    holder.setBackgroundResource(R.id.rl_container, R.drawable.serch_back_city)
                } else {
                    // "A B" shows "A", while a name without spaces shows whole.
                    val s = bean.cityName.split(" ").toTypedArray()
                    holder.setText(R.id.popular_text, if (s.size > 1) s[0] else bean.cityName)
                    holder.setBackgroundResource(R.id.rl_container, R.drawable.popular_back)
                }
            }
        } else {
            holder.setText(R.id.popular_text, item)
            // A row is highlighted if a saved name, cut at its first comma, equals the row text:
            // "A,B" matches "A".
            val collectCityBean = collectCity.find { it.cityName.split(",").first() == item }
            collectCityBean?.let {
                holder.setBackgroundResource(R.id.rl_container, R.drawable.popular_back)
            } ?: holder.setBackgroundResource(R.id.rl_container, R.drawable.serch_back_city)
        }
    }
}
