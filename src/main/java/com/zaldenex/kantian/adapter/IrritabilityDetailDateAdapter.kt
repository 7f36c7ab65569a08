/*
 * Shows a row of dates, each with week and date text and four bars filled according to a string
 * level, and marks one date as selected. Selection lives in each bean's isSelected flag. A tap or
 * setSelectPosition clears every flag, sets one, rebinds the whole list and then reports the
 * position to a callback. setSelectedColor must run before a selected row binds, because the
 * colour field has no value until then.
 */
package com.zaldenex.kantian.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.IrritabilityDateDataBean

import kotlin.properties.Delegates

class IrritabilityDetailDateAdapter : RecyclerView.Adapter<IrritabilityDetailDateAdapter.IrritabilityDetailDateViewHolder>() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(MyApplication.getContext())

    /**
     * The beans are not copied, so isSelected is written straight into the objects the caller
     * passed.
     */
    private var mDateListData: List<IrritabilityDateDataBean>? = null

    /**
     * Set only by setDateListData, which also supplies the rows, so no row can be tapped before it
     * is set.
     */
    private lateinit var mSelectDateCall: ((position: Int) -> Unit)

    private var mSelectPosition = 0

    /**
     * Reading it before setSelectedColor throws IllegalStateException. onBindViewHolder reads it
     * only for rows whose isSelected is true.
     */
    private var mSelectedColor by Delegates.notNull<Int>() // 选中颜色

    /**
     * Keeps whatever isSelected flags the beans already carry, so the selected row shown comes
     * from the data, not from mSelectPosition.
     */
    fun setDateListData(dateList: List<IrritabilityDateDataBean>?, selectDateCall: ((position: Int) -> Unit)) {
        this.mDateListData = dateList
        this.mSelectDateCall = selectDateCall
        notifyDataSetChanged()
    }

    fun setSelectedColor(selectedColor: Int) {
        this.mSelectedColor = selectedColor
    }

    /**
     * Selects by index and then calls hourScrollCall, not the tap callback, with the same
     * position. Example: position 2 on five dates leaves only the third bean selected. A position
     * outside the list clears all flags and still calls hourScrollCall.
     */
    fun setSelectPosition(position: Int, hourScrollCall: ((position: Int) -> Unit)) {
        this.mSelectPosition = position
        // Clearing first keeps at most one bean selected.
        mDateListData?.forEach {
            it.isSelected  = false
        }
        mDateListData?.forEachIndexed { index, data ->
            if (index == mSelectPosition) {
                data.isSelected = true
                // This labelled return ends only the current item's lambda, so the loop still
                // visits later items, none of which match.
                return@forEachIndexed
            }
        }
        notifyDataSetChanged()
        hourScrollCall.invoke(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IrritabilityDetailDateViewHolder {
        return IrritabilityDetailDateViewHolder(
            mLayoutInflater.inflate(
                R.layout.adapter_item_irritability_date,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mDateListData?.size ?: 0
    }

    override fun onBindViewHolder(holder: IrritabilityDetailDateViewHolder, position: Int) {

        mDateListData?.let { dateList ->
            holder.weekTv.text = dateList[position].week
            holder.dateTv.text = dateList[position].date

            // Both branches set the background, both text colours and the typeface, so a recycled
            // holder keeps none of its previous row's style.
            if (dateList[position].isSelected) {
                holder.parentView.setBackgroundResource(R.drawable.irritability_date_item_bg_selected)
                holder.weekTv.setTextColor(mSelectedColor)
                holder.dateTv.setTextColor(mSelectedColor)
                holder.weekTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                holder.parentView.setBackgroundResource(R.drawable.bg_white_round_corner_8)
                holder.weekTv.setTextColor(Color.parseColor("#666666"))
                holder.dateTv.setTextColor(Color.parseColor("#666666"))
                holder.weekTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            // Follows the same selection steps as setSelectPosition but reports through
            // mSelectDateCall. notifyDataSetChanged is needed so the previously selected row is
            // redrawn as unselected.
            holder.parentView.setOnClickListener {
                mDateListData?.forEach {
                    it.isSelected  = false
                }
                mDateListData?.get(position)?.isSelected = true
                notifyDataSetChanged()
                mSelectDateCall.invoke(position)
            }

            // levels is a string. Only "1" to "4" reach setLevelBarColor, and any other value
            // sets every bar image to the normal image.
            when(dateList[position].levels) {
                "1" -> {
                    setLevelBarColor(1, holder)
                }
                "2" -> {
                    setLevelBarColor(2, holder)
                }
                "3" -> {
                    setLevelBarColor(3, holder)
                }
                "4" -> {
                    setLevelBarColor(4, holder)
                }
                else -> {
                    holder.bottomBarOne.setImageResource(R.drawable.irritability_date_bar_normal)
                    holder.bottomBarTwo.setImageResource(R.drawable.irritability_date_bar_normal)
                    holder.bottomBarThree.setImageResource(R.drawable.irritability_date_bar_normal)
                    holder.bottomBarFour.setImageResource(R.drawable.irritability_date_bar_normal)
                }
            }
        }
    }

    /**
     * Level n colours the first n bars in that level's colour and sets the rest to normal; for
     * example, level 3 gives bars one to three orange and bar four normal. Every branch sets all
     * four bars, which matters for recycled holders.
     */
    private fun setLevelBarColor(leve: Int, viewHolder: IrritabilityDetailDateViewHolder) {
        when(leve) {
            1 -> { // 1级
                viewHolder.bottomBarOne.setImageResource(R.drawable.irritability_date_bar_green)
                viewHolder.bottomBarTwo.setImageResource(R.drawable.irritability_date_bar_normal)
                viewHolder.bottomBarThree.setImageResource(R.drawable.irritability_date_bar_normal)
                viewHolder.bottomBarFour.setImageResource(R.drawable.irritability_date_bar_normal)
            }
            2 -> { // 2级
                viewHolder.bottomBarOne.setImageResource(R.drawable.irritability_date_bar_yellow)
                viewHolder.bottomBarTwo.setImageResource(R.drawable.irritability_date_bar_yellow)
                viewHolder.bottomBarThree.setImageResource(R.drawable.irritability_date_bar_normal)
                viewHolder.bottomBarFour.setImageResource(R.drawable.irritability_date_bar_normal)
            }
            3 -> { // 3级
                viewHolder.bottomBarOne.setImageResource(R.drawable.irritability_date_bar_orange)
                viewHolder.bottomBarTwo.setImageResource(R.drawable.irritability_date_bar_orange)
                viewHolder.bottomBarThree.setImageResource(R.drawable.irritability_date_bar_orange)
                viewHolder.bottomBarFour.setImageResource(R.drawable.irritability_date_bar_normal)
            }
            4 -> { // 4级
                viewHolder.bottomBarOne.setImageResource(R.drawable.irritability_date_bar_red)
                viewHolder.bottomBarTwo.setImageResource(R.drawable.irritability_date_bar_red)
                viewHolder.bottomBarThree.setImageResource(R.drawable.irritability_date_bar_red)
                viewHolder.bottomBarFour.setImageResource(R.drawable.irritability_date_bar_red)
            }
            else -> {

            }
        }

    }

    /**
     * Holds the week and date text, the row root used for the background and for clicks, and the
     * four level bars in order from one to four.
     */
    class IrritabilityDetailDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekTv: TextView = itemView.findViewById(R.id.week_tv)
        val dateTv: TextView = itemView.findViewById(R.id.date_tv)
        val parentView: View = itemView
        val bottomBarOne: ImageView = itemView.findViewById(R.id.date_bottom_bar_one)
        val bottomBarTwo: ImageView = itemView.findViewById(R.id.date_bottom_bar_two)
        val bottomBarThree: ImageView = itemView.findViewById(R.id.date_bottom_bar_three)
        val bottomBarFour: ImageView = itemView.findViewById(R.id.date_bottom_bar_four)
    }
}
