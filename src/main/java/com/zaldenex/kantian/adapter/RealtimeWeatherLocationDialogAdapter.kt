/*
 * Backs the city-switching dialog: setIndexLocationListData copies the given cities, moving any
 * located city to the front, and stores the selected city code and a click callback. Binding then
 * marks the located city with an icon and bold name, and the selected city with a checked icon,
 * bold name and blue colour. A tap on a row passes that row's code, name and bean to the callback.
 * setIndexLocationListData must run before any row binds, since the selected code is lateinit.
 */
package com.zaldenex.kantian.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean

/**
 * 首页实时天气的切换城市弹窗的adapter
 */
class RealtimeWeatherLocationDialogAdapter : RecyclerView.Adapter<RealtimeWeatherLocationDialogAdapter.RealtimeWeatherLocationDialogViewHolder>() {
    private var mIndexLocationListBean: MutableList<CityBean>? = null
    private var mLayoutInflater: LayoutInflater
    private var mIndexLocationCall: ((cityCode: String, cityName: String, cityBean: CityBean) -> Unit)? = null
    private lateinit var mCurrentSelectCityLocationCode: String

    init {
        mIndexLocationListBean = mutableListOf()
        mLayoutInflater = LayoutInflater.from(MyApplication.getContext())
    }

    /**
     * A null list keeps the previous items, but the callback and selected code are replaced either
     * way. Example of the front insertion: [A, B(located), C] becomes [B, A, C]; with several
     * located cities the last one ends up first.
     */
    @SuppressLint("NotifyDataSetChanged")
    public fun setIndexLocationListData(cityCodeFromHome: String,
                                        currentSelectCityLocationCode: String,
                                        indexLocationListBean: List<CityBean>?,
                                        indexLocationCall: ((cityCode: String, cityName: String, cityBean: CityBean) -> Unit)) {
        indexLocationListBean?.let {
            mIndexLocationListBean?.clear()
            // 定位到的城市固定在第一个位置
            for (i in indexLocationListBean.indices) {
                if (indexLocationListBean[i].isLocation) {
                    mIndexLocationListBean?.add(0,indexLocationListBean[i])
                } else {
                    mIndexLocationListBean?.add(indexLocationListBean[i])
                }
            }
        }
        mIndexLocationCall = indexLocationCall
        mCurrentSelectCityLocationCode = currentSelectCityLocationCode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RealtimeWeatherLocationDialogViewHolder {
        return RealtimeWeatherLocationDialogViewHolder(mLayoutInflater.inflate(R.layout.dialog_realtime_weather_location_item,parent,false))
    }

    override fun getItemCount(): Int {
        return mIndexLocationListBean?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RealtimeWeatherLocationDialogViewHolder, position: Int) {
        mIndexLocationListBean?.let {
            holder.indexLocationNameTv.text = it[position].cityName
            // Typeface is reset to normal first because recycled holders may still be bold from a
            // located or selected row.
            holder.indexLocationNameTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            if (it[position].isLocation) {
                holder.indexLocationIconIv.visibility = View.VISIBLE
                holder.indexLocationNameTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                holder.indexLocationIconIv.visibility = View.INVISIBLE
            }
            val cityCode = it[position].location
            if (cityCode == mCurrentSelectCityLocationCode) {
                holder.indexLocationCheckedIconIv.visibility = View.VISIBLE
                holder.indexLocationCheckedIconIv.setImageResource(R.drawable.realtime_weather_dialog_checked)
                holder.indexLocationNameTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                holder.indexLocationNameTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_0080FF))
            } else {
                // Both branches keep the checked icon visible and only swap its image, so every
                // row shows a selection marker.
                holder.indexLocationCheckedIconIv.visibility = View.VISIBLE
                holder.indexLocationCheckedIconIv.setImageResource(R.drawable.realtime_weather_dialog_not_check)
                holder.indexLocationNameTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_333333))
            }
            // The listener reads the list at click time, so it reports whatever is at that
            // position then.
            holder.parentView.setOnClickListener { _ ->
                mIndexLocationCall?.let { it1 -> it1(it[position].location, it[position].cityName, it[position]) }
            }
        }
    }

    /**
     * Looks up the row's views once per holder so binding does not repeat findViewById.
     */
    class RealtimeWeatherLocationDialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        public val indexLocationIconIv: ImageView = itemView.findViewById(R.id.index_location_icon_iv)
        public val indexLocationCheckedIconIv: ImageView = itemView.findViewById(R.id.index_location_check_icon_iv)
        public val indexLocationNameTv: TextView = itemView.findViewById(R.id.index_location_name_tv)
        public val parentView: View = itemView
    }
}
