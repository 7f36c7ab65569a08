/*
 * Binds a list of date items, each showing a week label and a date. The item whose bean is flagged
 * selected gets a rounded white background and the chosen colour in bold, while the rest get a
 * transparent background with white normal text. The selection lives in the beans themselves: a
 * tap clears the flag on every bean, sets it on the tapped one, redraws all rows and then reports
 * the position through the callback given to setDateListData. Views are inflated from the
 * application context obtained in init.
 */
package com.zaldenex.kantian.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.IndexDetailDateBean

import org.jetbrains.anko.textColor

class IndexDetailDateAdapter : RecyclerView.Adapter<IndexDetailDateAdapter.IndexDetailDateViewHolder>() {
    private val mContext: Context
    private var mDateListData: List<IndexDetailDateBean>? = null
    private var mSelectedColor: Int
    private var mLayoutInflater: LayoutInflater
    /**
     * Assigned together with the list in setDateListData, so it is always set before any row
     * exists to be tapped.
     */
    private lateinit var mSelectDateCall: (Int) -> Unit

    /**
     * @param dateList 首页日期列表数据
     */
    fun setDateListData(dateList: List<IndexDetailDateBean>, selectDateCall: (Int) -> Unit) {
        mDateListData = dateList
        mSelectDateCall = selectDateCall
        notifyDataSetChanged()
    }

    /**
     * 设置选中的日期字体颜色
     */
    fun setSelectedColor(selectedColor: Int) {
        // Does not refresh rows; the new colour is applied only when rows are next bound.
        mSelectedColor = selectedColor
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexDetailDateViewHolder {
        val itemView: View = mLayoutInflater.inflate(R.layout.adapter_item_index_date, parent, false)
        return IndexDetailDateViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mDateListData?.size ?: 0
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: IndexDetailDateViewHolder, position: Int) {
        mDateListData?.apply {
            holder.weekTv.text = get(position).week
            holder.dateTv.text = get(position).date
            // Both branches set background, colour and typeface, because a recycled holder keeps
            // the styling of the row it showed before.
            if (get(position).isSelected) {
                holder.parentView.setBackgroundResource(R.drawable.bg_white_round_corner_8)
                holder.weekTv.textColor = mSelectedColor //可以设置背景，选中效果
                holder.dateTv.textColor = mSelectedColor
                holder.weekTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                holder.dateTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                holder.parentView.setBackgroundColor(Color.parseColor("#00000000"))
                holder.weekTv.textColor = ContextCompat.getColor(mContext, R.color.white)
                holder.dateTv.textColor = ContextCompat.getColor(mContext, R.color.white)
                holder.weekTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                holder.dateTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            //为每条天气内容设置点击监听事件
            holder.parentView.setOnClickListener {
                // The position is the one captured at bind time; it stays valid because
                // notifyDataSetChanged below rebinds every row after each tap.
                mDateListData?.apply {
                    for (bean in this) {
                        bean.isSelected = false;
                    }
                    get(position).isSelected = true
                }
                notifyDataSetChanged();
                mSelectDateCall(position);
            }
        }
    }

    class IndexDetailDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekTv: TextView = itemView.findViewById(R.id.week_tv)
        val dateTv: TextView = itemView.findViewById(R.id.date_tv)
        val parentView: View = itemView
    }

    init {
        mContext = MyApplication.getContext()
        mLayoutInflater = LayoutInflater.from(MyApplication.getContext())
        mSelectedColor = R.color.color_4DA1FF
    }
}
