/*
 * Binds weather element items into rows of description text, name text and icon, taking them from
 * the list passed to setElementListData. Every element shows its own icon and, in most cases, its
 * own name and description. The only rewrite is for wind elements with name "无持续风向" or "微风" and
 * description "微风", which show "1级" as description and "微风" as name.
 */
package com.zaldenex.kantian.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.IndexWeatherElement

class IndexDetailElementAdapter : RecyclerView.Adapter<IndexDetailElementAdapter.IndexDetailElementViewHolder>() {
    private var mLayoutInflater: LayoutInflater
    private var mElementListData: List<IndexWeatherElement>? = null

    /**
     * @param elementList 首页右侧天气指数列表数据
     */
    fun setElementListData(elementList: List<IndexWeatherElement>) {
        mElementListData = elementList
        // Replaces the whole list and redraws every row; before the first call the null list gives
        // zero rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexDetailElementViewHolder {
        val itemView: View = mLayoutInflater.inflate(R.layout.adapter_item_index_element, parent, false)
        return IndexDetailElementViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mElementListData?.size ?: 0
    }

    override fun onBindViewHolder(holder: IndexDetailElementViewHolder, position: Int) {
        mElementListData?.apply {
            // Example: name "无持续风向" with description "微风" shows "1级" and "微风"; name "微风" with
            // description "3级" falls through to the plain wind binding below.
            if (get(position).elementCode.equals("wind")) {
                if (get(position).elementName.equals("无持续风向") || get(position).elementName.equals("微风")) {
                    if (get(position).elementDescribe.equals("微风")) {
                        holder.elementDescribeTv.text = "1级"
                        holder.elementNameTv.text = "微风"
                        holder.elementIconIv.setImageResource(get(position).elementResource)
                        // Returning here keeps the wind fallback below from overwriting the
                        // rewritten text.
                        return
                    }
                }
                holder.elementDescribeTv.text = get(position).elementDescribe
                holder.elementNameTv.text = get(position).elementName
                holder.elementIconIv.setImageResource(get(position).elementResource)
                // Returns so the generic binding is skipped; it would set the same three values.
                return
            }
            holder.elementDescribeTv.text = get(position).elementDescribe
            holder.elementNameTv.text = get(position).elementName
            holder.elementIconIv.setImageResource(get(position).elementResource)
        }
    }

    class IndexDetailElementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val elementDescribeTv: TextView = itemView.findViewById(R.id.index_element_describe_tv)
        val elementNameTv: TextView = itemView.findViewById(R.id.index_element_name_tv)
        val elementIconIv: ImageView = itemView.findViewById(R.id.index_element_icon_iv)

    }

    init {
        mLayoutInflater = LayoutInflater.from(MyApplication.getContext())
    }
}
