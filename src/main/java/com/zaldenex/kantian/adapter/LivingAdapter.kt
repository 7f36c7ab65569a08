/*
 * Shows living-index cards, each a LivingItemBean whose icon is chosen from its code. Items always
 * start from the fixed local list built by getLocalData. setData fills in values from an
 * IndexTypeListBean by matching codes, while setDataByLocal and updateSort keep the placeholder
 * values. When AppCache.livingSort is non-null, each path reorders items by their position in it
 * before handing the list to setList. The isSort flag, fixed at construction, switches every card
 * between name-only and name-plus-value display.
 */
package com.zaldenex.kantian.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.bean.LivingItemBean
import com.zaldenex.kantian.bean.enums.HomeWeatherType
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.util.mmkv.AppCache

class LivingAdapter(private val isSort: Boolean) : BaseQuickAdapter<LivingItemBean, BaseViewHolder>(R.layout.item_card_living) {

    private var weatherType : HomeWeatherType = HomeWeatherType.FINE
    private var isNight: Boolean = false
    /**
     * Chooses which of the two local lists getLocalData builds; only setDataByLocal changes it, so
     * setData uses the last choice, or the list with "xx" if none was made.
     */
    private var mIsHaveTrafficLimit = true
    private var limit : String? =null

    /**
     * In sort mode the key view is gone and the name goes into the value view; otherwise name and
     * value fill separate views. Colours come from the skin of the last weatherType given to
     * setData.
     */
    override fun convert(holder: BaseViewHolder, item: LivingItemBean) {
        holder.setImageResource(R.id.iv_icon, getIcon(item.code))
        holder.setGone(R.id.tv_key, isSort)

        val skin = weatherType.skin

        holder.setTextColorRes(R.id.tv_value, skin.text_color)
        holder.setTextColorRes(R.id.tv_key, skin.text_color_60)

        if (isSort) {
            holder.setText(R.id.tv_value, item.name)
        } else {
            holder.setText(R.id.tv_key, item.name)
            holder.setText(R.id.tv_value, item.value)
        }
        holder.itemView.tag = item.code
    }

    /**
     * A null weatherType keeps the previous one, but isNight defaults to false, so leaving it out
     * sets false; only an explicit null keeps the old value.
     */
    fun setData(limit : String, data: IndexTypeListBean?, weatherType : HomeWeatherType? = null, isNight: Boolean? = false) {
        this.limit = limit
        this.weatherType = weatherType ?: this.weatherType
        this.isNight = isNight ?: this.isNight
        setList(convertData(limit, data))
    }

    private fun convertData(limit : String, data: IndexTypeListBean?): MutableList<LivingItemBean> {
        val defList = getLocalData(limit)
        val s = AppCache.livingSort
        data?.run {
            defList.forEachIndexed { index, it ->
                val indexOf = codes.indexOf(it.code)
                // A code absent from codes gives indexOf -1, and getOrNull(-1) is null, so the
                // item falls back: "xx" takes the limit text and every other code an empty string.
                // Example: codes [uv, ct] with values [3, 5] give ct the value 5 and fs an empty
                // string.
                it.value = values.getOrNull(indexOf) ?: if (it.code == "xx") limit else ""
                // Without a saved order the item keeps its default position
                it.curIndex = if (s.isNullOrEmpty()) index else s.indexOf(it.code)
            }
        }
        // Codes missing from a non-empty saved order get curIndex -1, and the stable sortBy keeps
        // them ahead of the saved ones in default order. When data is null, curIndex is not set
        // here, yet sorting still runs if the saved order is non-null.
        if (s != null && defList.size > 1) {
            defList.sortBy {
                it.curIndex
            }
        }
        return defList
    }

    /**
     * Shows the local placeholders with "--" as the limit text, after recording whether the "xx"
     * entry belongs in the list.
     */
    fun setDataByLocal(isHaveTrafficLimit: Boolean) {
        mIsHaveTrafficLimit = isHaveTrafficLimit
        sort(getLocalData("--"))
    }

    /**
     * Re-applies the saved order to the items currently shown, passing data.copy() through sort.
     */
    fun updateSort() {
        sort(data.copy())
    }

    /**
     * With no saved order the list is shown in its given order.
     */
    private fun sort(list : MutableList<LivingItemBean>) {
        val s = AppCache.livingSort
        if (s != null) {
            list.forEach {
                it.curIndex = s.indexOf(it.code)
            }
            if (list.size > 1) {
                list.sortBy {
                    it.curIndex
                }
            }
        }
        setList(list)
    }

    /**
     * Unknown codes fall back to R.drawable.empty.
     */
    private fun getIcon(code: String) = when (code) {
        "allergy" -> R.drawable.index_allergy
        "ac" -> R.drawable.index_air_conditioner
        "ct" -> R.drawable.index_dress
        "fs" -> R.drawable.index_sunscreen
        "gm" -> R.drawable.index_influenza
        "jt" -> R.drawable.index_traffic
        "lk" -> R.drawable.index_road_condition
        "mf" -> R.drawable.index_hairdressing
        "pj" -> R.drawable.index_beer
        "pp" -> R.drawable.index_make_up
        "tr" -> R.drawable.index_travel
        "uv" -> R.drawable.index_ultraviolet
        "xc" -> R.drawable.index_wash_car
        "xx" -> R.drawable.index_traffic_control
        "yd" -> R.drawable.index_sport
        "ys" -> R.drawable.index_umbrella
        "wnl" -> R.drawable.index_calendar
        else -> R.drawable.empty
    }

    /**
     * Builds a new list on each call, so values and curIndex written by callers never carry into a
     * later call. The "xx" entry exists only when mIsHaveTrafficLimit is true, giving 17 items
     * instead of 16.
     */
    private fun getLocalData(limit: String): MutableList<LivingItemBean> {
        return mutableListOf<LivingItemBean>().apply {
            add(LivingItemBean(0, "wnl", "万年历", "六月十九"))
            if (mIsHaveTrafficLimit) {
                add(LivingItemBean(1, "xx", "尾号限行", "--"))
                add(LivingItemBean(2, "allergy", "过敏", "过敏"))
                add(LivingItemBean(3, "ct", "穿衣", "炎热"))
                add(LivingItemBean(4, "ac", "空调开启", "部分时间开启"))
                add(LivingItemBean(5, "pj", "啤酒", "适宜"))
                add(LivingItemBean(6, "uv", "紫外线", "中等"))
                add(LivingItemBean(7, "fs", "防晒", "弱"))
                add(LivingItemBean(8, "tr", "旅游", "较适宜"))
                add(LivingItemBean(9, "lk", "路况", "路况"))
                add(LivingItemBean(10, "jt", "交通", "交通"))
                add(LivingItemBean(11, "ys", "雨伞", "雨伞"))
                add(LivingItemBean(12, "xc", "洗车", "洗车"))
                add(LivingItemBean(13, "pp", "化妆", "化妆"))
                add(LivingItemBean(14, "yd", "运动", "美发"))
                add(LivingItemBean(15, "mf", "美发", "弱"))
                add(LivingItemBean(16, "gm", "感冒", "感冒"))
            } else {
                add(LivingItemBean(1, "allergy", "过敏", "过敏"))
                add(LivingItemBean(2, "ct", "穿衣", "炎热"))
                add(LivingItemBean(3, "ac", "空调开启", "部分时间开启"))
                add(LivingItemBean(4, "pj", "啤酒", "适宜"))
                add(LivingItemBean(5, "uv", "紫外线", "中等"))
                add(LivingItemBean(6, "fs", "防晒", "弱"))
                add(LivingItemBean(7, "tr", "旅游", "较适宜"))
                add(LivingItemBean(8, "lk", "路况", "路况"))
                add(LivingItemBean(9, "jt", "交通", "交通"))
                add(LivingItemBean(10, "ys", "雨伞", "雨伞"))
                add(LivingItemBean(11, "xc", "洗车", "洗车"))
                add(LivingItemBean(12, "pp", "化妆", "化妆"))
                add(LivingItemBean(13, "yd", "运动", "美发"))
                add(LivingItemBean(14, "mf", "美发", "弱"))
                add(LivingItemBean(15, "gm", "感冒", "感冒"))
            }
        }
    }
}
