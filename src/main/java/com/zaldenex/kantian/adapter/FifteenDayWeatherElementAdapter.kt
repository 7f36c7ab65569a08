/*
 * Shows a list of weather element rows, each with a name and a description, and forwards a tapped
 * row's item to a callback. The list and the callback arrive together through setElementListData.
 * Until that call the adapter reports no rows. Only rows whose element code is "airQuality" show
 * the arrow icon.
 */
package com.zaldenex.kantian.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.WeatherElementItem
import java.text.DecimalFormat

class FifteenDayWeatherElementAdapter : RecyclerView.Adapter<FifteenDayWeatherElementAdapter.HomeWeatherElementViewHolder>() {

    /**
     * Stays null until setElementListData runs, so getItemCount returns 0 and onBindViewHolder
     * binds nothing.
     */
    private var mElementListData: List<WeatherElementItem>? = null
    /**
     * Built once from the application context, so inflation does not depend on any activity.
     */
    private var mLayoutInflater = LayoutInflater.from(MyApplication.getContext())
    private var mDecimalFormat = DecimalFormat("0.0")
    private var mItemCall: ((data: WeatherElementItem) -> Unit)? = null

    /**
     * Rebinds every row. Each click listener reads mItemCall only when tapped, so all rows, old
     * and new, call the latest callback even though it is stored after notifyDataSetChanged.
     */
    fun setElementListData(elementList: List<WeatherElementItem>, itemCall: (data: WeatherElementItem) -> Unit) {
        mElementListData = elementList
        notifyDataSetChanged()
        this.mItemCall = itemCall
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeWeatherElementViewHolder {
        val view: View = mLayoutInflater.inflate(R.layout.adapter_item_fifteen_day_element_v2, parent, false)
        return HomeWeatherElementViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (mElementListData == null) {
            0
        } else mElementListData!!.size
    }

    override fun onBindViewHolder(holder: HomeWeatherElementViewHolder, position: Int) {
        mElementListData?.let { dataList ->
            if (dataList[position].elementCode == "airQuality") {
                holder.elementTriangleIv.visibility = View.VISIBLE
            } else {
                holder.elementTriangleIv.visibility = View.GONE
            }
            holder.elementNameTv.text = dataList[position].elementName
            holder.elementDesTv.text = dataList[position].elementDescribe
            // The listener keeps the position and list from this bind, so a tap delivers the item
            // that was shown when the row was bound.
            holder.itemParent.setOnClickListener {
                mItemCall?.invoke(dataList[position])
            }
        }
    }

    /**
     * Looks up the four child views once per inflated row, so binding only sets values.
     */
    class HomeWeatherElementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val elementDesTv: TextView = itemView.findViewById(R.id.weather_element_des_tv)
        val elementNameTv: TextView = itemView.findViewById(R.id.weather_element_name_tv)
        val elementTriangleIv: ImageView = itemView.findViewById(R.id.img_element_name_arrow)
        val itemParent: RelativeLayout = itemView.findViewById(R.id.weather_element_item_parent)
    }
}
