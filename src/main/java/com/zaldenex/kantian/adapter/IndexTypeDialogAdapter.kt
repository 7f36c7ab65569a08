/*
 * Lists index types in a dialog, showing each type's name with an icon chosen by its code, and
 * reports the tapped type's code to a callback. The data holds three parallel lists: codes, names
 * and values. The row count comes from values, while binding reads names and codes at the same
 * position, so the three lists must stay the same length. setIndexTypeListData stores the flag
 * first and then calls addTripData, which may append the "xx" entry to all three lists before any
 * row is bound.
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
import com.zaldenex.kantian.bean.IndexTypeListBean

class IndexTypeDialogAdapter : RecyclerView.Adapter<IndexTypeDialogAdapter.IndexTypeDialogViewHolder>() {

    private var mIndexTypeListData: IndexTypeListBean? = null
    private var mIndexSelectCall: ((indexType: String?) -> Unit)? = null
    private var mLayoutInflater: LayoutInflater = LayoutInflater.from(MyApplication.getContext())
    /**
     * Read by addTripData. Only setIndexTypeListData changes it, and it falls back to false when
     * that call omits the argument.
     */
    private var mIsShowTrafficControl = false

    fun setIndexTypeListData(
        isShowTrafficControl: Boolean = false,
        indexTypeListData: IndexTypeListBean?,
        indexSelectCall: ((indexType: String?) -> Unit)
    ) {
        this.mIndexTypeListData = indexTypeListData
        // Must come before addTripData, which checks this flag; swapping the two lines would test
        // the previous call's flag instead.
        this.mIsShowTrafficControl = isShowTrafficControl
        addTripData(indexTypeListData)
        this.mIndexSelectCall = indexSelectCall
    }

    /**
     * Returns true as soon as any code equals "xx". The return inside the inline forEach leaves
     * this function, not just the lambda. Null data gives false.
     */
    private fun isHaveTripData(indexTypeListData: IndexTypeListBean?): Boolean {
        indexTypeListData?.let { data ->
            data.codes.forEach {
                if (it == "xx") {
                    return true
                }
            }
        }
        return false
    }

    private fun addTripData(indexTypeListData: IndexTypeListBean?) {
        // The "xx" entry is added only when the flag is on and the data has no "xx" yet, so
        // repeated calls with the same object do not add it a second time. It is appended to the
        // end of each list of the object passed in, so the caller's object changes too.
        if (mIsShowTrafficControl && !isHaveTripData(indexTypeListData)) {
            indexTypeListData?.codes?.add("xx")
            indexTypeListData?.names?.add("限行")
            indexTypeListData?.values?.add("限行")
        }
        // This is the same object setIndexTypeListData already stored, so the reference stays the
        // same.
        mIndexTypeListData = indexTypeListData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexTypeDialogAdapter.IndexTypeDialogViewHolder {
        return IndexTypeDialogViewHolder(mLayoutInflater.inflate(R.layout.dialog_item_index_type, parent, false))
    }

    override fun getItemCount(): Int {
        // Null data or a null values list both give zero rows.
        return mIndexTypeListData?.values?.size ?: 0
    }

    override fun onBindViewHolder(holder: IndexTypeDialogViewHolder, position: Int) {
        mIndexTypeListData?.let { indexTypeList ->
            holder.indexNameTv.text = indexTypeList.names[position]
            // Any code not listed here clears the image on the icon view.
            when (indexTypeList.codes[position]) {
                "ac" -> { // 空调开启
                    holder.indexTypeIv.setImageResource(R.drawable.index_air_conditioner)
                }
                "ct" -> { // 穿衣指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_dress)
                }
                "fs" -> { // 防晒指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_sunscreen)
                }
                "gm" -> { // 感冒指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_influenza)
                }
                "jt" -> { // 交通指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_traffic)
                }
                "lk" -> { // 路况指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_road_condition)
                }
                "mf" -> { // 美发指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_hairdressing)
                }
                "pj" -> { // 啤酒指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_beer)
                }
                "pp" -> { // 化妆指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_make_up)
                }
                "tr" -> { // 旅游指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_travel)
                }
                "uv" -> { // 紫外线指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_ultraviolet)
                }
                "xc" -> { // 洗车指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_wash_car)
                }
                "xx" -> { // 限行指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_traffic_control)
                }
                "yd" -> { // 运动指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_sport)
                }
                "ys" -> { // 雨伞指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_umbrella)
                }
                "wnl" -> { // 老黄历指数
                    holder.indexTypeIv.setImageResource(R.drawable.index_calendar)
                }
                else -> {
                    // Without this, a recycled holder would keep the icon of the row it showed
                    // before.
                    holder.indexTypeIv.setImageDrawable(null)

                }
            }

            holder.parentView.setOnClickListener {
                // Sends only the code at this position, for example "xc" for a row whose codes
                // entry is "xc"; names and values are not passed.
                mIndexSelectCall?.invoke(indexTypeList.codes[position])
            }
        }
    }

    /**
     * Holds the icon and name views, plus the row root that serves as the click target.
     */
    class IndexTypeDialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indexTypeIv: ImageView = itemView.findViewById(R.id.index_type_icon)
        val indexNameTv: TextView = itemView.findViewById(R.id.index_type_name)
        val parentView: View = itemView
    }
}
