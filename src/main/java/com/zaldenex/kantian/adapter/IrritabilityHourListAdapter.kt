/*
 * Renders hourly irritability entries, one row each, with a level image and a time label cut from
 * the end of each entry's dataTime string. The caller hands over the whole list through
 * setHourListIrritabilityData, which redraws every row. getItemCount and onBindViewHolder both
 * read that same stored reference, and a null list shows no rows. Rows are inflated with the
 * context taken from MyApplication, not the parent's context.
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
import com.zaldenex.kantian.bean.IrritabilityHourData
import com.zaldenex.kantian.util.DensityUtil

class IrritabilityHourListAdapter : RecyclerView.Adapter<IrritabilityHourListAdapter.IrritabilityHourViewHolder>() {

    private var mAALayoutInflater: LayoutInflater? = null
    private var mHourIrritabilityListData: List<IrritabilityHourData>? = null

    init {
        mAALayoutInflater = LayoutInflater.from(MyApplication.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IrritabilityHourViewHolder {
        val view = mAALayoutInflater!!.inflate(R.layout.adapter_item_irritability_hour, parent, false)
        return IrritabilityHourViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (mHourIrritabilityListData == null) {
            0
        } else {
            mHourIrritabilityListData!!.size
        }
    }

    fun setHourListIrritabilityData(list: List<IrritabilityHourData>?) {
        // The given list is stored as is and read again on each bind, so its contents decide what
        // later binds show.
        mHourIrritabilityListData = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: IrritabilityHourViewHolder, position: Int) {

        if (mHourIrritabilityListData == null) {
            return
        }

        val hourIrritabilityBean = mHourIrritabilityListData!![position]

        // Any levels value other than "1" to "4", for example "0" or "5", falls back to the
        // level-one image.
        when (hourIrritabilityBean.levels) {
            "1" -> holder.levelPic.setImageResource(R.drawable.irritability_level_one)
            "2" -> holder.levelPic.setImageResource(R.drawable.irritability_level_two)
            "3" -> holder.levelPic.setImageResource(R.drawable.irritability_level_three)
            "4" -> holder.levelPic.setImageResource(R.drawable.irritability_level_four)
            else -> holder.levelPic.setImageResource(R.drawable.irritability_level_one)
        }

        // The last two characters of dataTime decide the label, so dataTime needs at least two
        // characters, and at least four when it ends in "00", or substring throws.
        val hourStrTemp = mHourIrritabilityListData!![position].dataTime.substring(mHourIrritabilityListData!![position].dataTime.length - 2, mHourIrritabilityListData!![position].dataTime.length)
        // A value ending in "00" is labelled by the two characters before it, so "...1500" becomes
        // "15日".
        if (hourStrTemp == "00") {
            val time = String.format("%s日",mHourIrritabilityListData!![position].dataTime.substring(mHourIrritabilityListData!![position].dataTime.length - 4, mHourIrritabilityListData!![position].dataTime.length - 2))
            holder.hour.text = time
        } else {
            val resultStrTemp = mHourIrritabilityListData!![position].dataTime.substring(mHourIrritabilityListData!![position].dataTime.length - 2, mHourIrritabilityListData!![position].dataTime.length)
            // Otherwise the two characters are shown as an hour with one leading zero dropped:
            // "08" becomes "8点", while "23" stays "23点".
            if (resultStrTemp.startsWith("0")) {
                val hour = String.format("%s点",mHourIrritabilityListData!![position].dataTime.substring(mHourIrritabilityListData!![position].dataTime.length - 2, mHourIrritabilityListData!![position].dataTime.length).substring(1, 2))
                holder.hour.text = hour
            } else {
                val hour = String.format("%s点",mHourIrritabilityListData!![position].dataTime.substring(mHourIrritabilityListData!![position].dataTime.length - 2, mHourIrritabilityListData!![position].dataTime.length))
                holder.hour.text = hour
            }
        }
    }

    /**
     * Looks up the level image and the time label once per inflated row, so binding only has to
     * set their content.
     */
    class IrritabilityHourViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val levelPic: ImageView

        val hour: TextView

        init {

            levelPic = itemView.findViewById(R.id.irritability_pic_iv)
            hour = itemView.findViewById(R.id.irritability_hour_tv)
        }
    }

    private fun changePicHeight(iv: ImageView, height: Int) {
        val layoutParams = iv.layoutParams as RelativeLayout.LayoutParams
        val heightDpPx = DensityUtil.dpToPx(MyApplication.context, height)
        layoutParams.height = heightDpPx
        iv.layoutParams = layoutParams
    }
}
