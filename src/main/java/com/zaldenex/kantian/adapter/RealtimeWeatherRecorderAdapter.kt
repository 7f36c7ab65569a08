/*
 * Binds a list in which each row holds up to two weather records, shown side by side as a left and
 * a right cell, each with an hour label, a value and a unit. setAdapterData stores the element
 * type and then passes the rows to setList. On every bind, convert reads that stored type to
 * choose the units, the number format, the row colours and whether the extra humidity fields
 * appear. Each bind first resets the optional fields and the right-cell texts, then restyles
 * midnight hour labels, then fills in the texts for the chosen type. Rows are reused, so this
 * reset keeps state from an earlier type or record count from carrying over.
 */
package com.zaldenex.kantian.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.RealtimeWeatherRecorderItemBean
import com.zaldenex.kantian.ui.RealTimeWeatherDetailActivity

import java.text.DecimalFormat

/**
 * description: 实况天气记录
 */
class RealtimeWeatherRecorderAdapter :BaseQuickAdapter<MutableList<RealtimeWeatherRecorderItemBean>,BaseViewHolder>(R.layout.item_realtime_weather_recorder,null){
    /**
     * The chosen element type starts as TEMP and changes only through setAdapterData, so a plain
     * setList call keeps whatever type was set last.
     */
    private var mRealtimeWeatherElementType:RealTimeWeatherDetailActivity.RealtimeWeatherElementType = RealTimeWeatherDetailActivity.RealtimeWeatherElementType.TEMP
    /**
     * The base adapter calls this for each row: item[0] fills the left cell and item[1], if
     * present, fills the right cell. Records past index 1 are never shown.
     */
    override fun convert(holder: BaseViewHolder, item: MutableList<RealtimeWeatherRecorderItemBean>) {
        // The secondary value and unit fields are shown only by the HUMIDITY branch, so every bind
        // hides them first. Without this, a row reused after a humidity bind would keep them
        // visible under another type.
        holder.setVisible(R.id.item_recorder_value_one_left_tv,false)
        holder.setVisible(R.id.item_recorder_unit_one_left_tv,false)
        holder.setVisible(R.id.item_recorder_value_one_right_tv,false)
        holder.setVisible(R.id.item_recorder_unit_one_right_tv,false)
        // A one-record row writes no right side under any type, so the right texts are cleared
        // here and nothing from an earlier bind stays there.
        holder.setText(R.id.item_recorder_hour_right_tv, "")
        holder.setText(R.id.item_recorder_value_right_tv, "")
        holder.setText(R.id.item_recorder_unit_right_tv, "")

        // A midnight record's hour label becomes its day of month, e.g. "00点" becomes "5日", drawn
        // bold and dark to mark the day boundary. The new label is written into the bean itself,
        // so later binds of this row match the day label instead of "00点".
        if(item.isNotEmpty() && (item[0].hour == "00点" || item[0].hour == TimeUtils.date2String(item[0].date,"d日"))){
            item[0].hour = TimeUtils.date2String(item[0].date,"d日")

            // The colour set here on the left hour label is replaced by the position-based colour
            // in each of the four element branches below, so for those types only the bold or
            // normal typeface from this step remains on the left label.
            holder.getView<TextView>(R.id.item_recorder_hour_left_tv).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            holder.getView<TextView>(R.id.item_recorder_hour_left_tv).setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_222222))
        }else{
            holder.getView<TextView>(R.id.item_recorder_hour_left_tv).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            holder.getView<TextView>(R.id.item_recorder_hour_left_tv).setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_999999))
        }
        // This is the same midnight check for the second record, which exists only when the row
        // holds two records. No branch recolours the right hour label, so the style and colour
        // chosen here stay on it.
        if(item.size > 1 && (item[1].hour == "00点" || item[1].hour == TimeUtils.date2String(item[1].date,"d日"))){
            item[1].hour = TimeUtils.date2String(item[1].date,"d日")
            holder.getView<TextView>(R.id.item_recorder_hour_right_tv).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            holder.getView<TextView>(R.id.item_recorder_hour_right_tv).setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_222222))
        }else{
            holder.getView<TextView>(R.id.item_recorder_hour_right_tv).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            holder.getView<TextView>(R.id.item_recorder_hour_right_tv).setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_999999))
        }
        // Every branch sets the same things: a background by row parity, the left hour colour by
        // row position, and then the texts for one or two records. Only the unit, the number
        // format and the accent and background colours differ. An empty row gets no hour, value or
        // unit text from any branch.
        when(mRealtimeWeatherElementType){

            //温度设置
            RealTimeWeatherDetailActivity.RealtimeWeatherElementType.TEMP->{
                //设置颜色
                if (holder.layoutPosition == 0){
                    holder.setTextColor(R.id.item_recorder_hour_left_tv, Color.parseColor("#00C595"))
                }else{
                    holder.setTextColor(R.id.item_recorder_hour_left_tv, Color.parseColor("#999999"))
                }

                // Rows alternate by position: even positions (0, 2, 4 …) get the rounded drawable,
                // and odd positions get a flat colour that each element type sets to its own
                // value.
                if (holder.layoutPosition % 2 == 0) {
                    holder.setBackgroundResource(R.id.lin_bg,R.drawable.bg_white_round_corner_4)
                } else {
                    holder.setBackgroundColor(R.id.lin_bg, Color.parseColor("#F7FCFB"))
                }

                // With two records both cells are filled. With one record only the left cell is
                // written.
                if (item.size > 1) {
                    holder.setText(R.id.item_recorder_hour_left_tv, item[0].hour)
                    // value.toString() prints the value as its type renders it, with no rounding,
                    // unlike the pressure branch below.
                    holder.setText(R.id.item_recorder_value_left_tv, item[0].value.toString())
                    holder.setText(R.id.item_recorder_unit_left_tv, "°C")

                    holder.setText(R.id.item_recorder_hour_right_tv, item[1].hour)
                    holder.setText(R.id.item_recorder_value_right_tv, item[1].value.toString())
                    holder.setText(R.id.item_recorder_unit_right_tv, "°C")
                } else {
                    if (item.isNotEmpty()) {
                        holder.setText(R.id.item_recorder_hour_left_tv, item[0].hour)
                        holder.setText(R.id.item_recorder_value_left_tv, item[0].value.toString())
                        holder.setText(R.id.item_recorder_unit_left_tv, "°C")
                    }
                }
            }

            /**
             *  降水量
             */
            RealTimeWeatherDetailActivity.RealtimeWeatherElementType.RAIN->{

                if (holder.layoutPosition % 2 == 0) {
                    holder.setBackgroundResource(R.id.lin_bg,R.drawable.bg_white_round_corner_4)
                } else {
                    holder.setBackgroundColor(R.id.lin_bg, Color.parseColor("#F7FAFC"))
                }

                if(holder.layoutPosition == 0){
                    holder.setTextColor(R.id.item_recorder_hour_left_tv,Color.parseColor("#0078E3"))
                }else{
                    holder.setTextColor(R.id.item_recorder_hour_left_tv,Color.parseColor("#999999"))
                }

                if (item.size > 1) {
                    holder.setText(R.id.item_recorder_hour_left_tv, item[0].hour)
                    holder.setText(R.id.item_recorder_value_left_tv, item[0].value.toString())
                    holder.setText(R.id.item_recorder_unit_left_tv, "mm")

                    holder.setText(R.id.item_recorder_hour_right_tv, item[1].hour)
                    holder.setText(R.id.item_recorder_value_right_tv, item[1].value.toString())
                    holder.setText(R.id.item_recorder_unit_right_tv, "mm")
                } else {
                    if (item.isNotEmpty()) {
                        holder.setText(R.id.item_recorder_hour_left_tv, item[0].hour)
                        holder.setText(R.id.item_recorder_value_left_tv, item[0].value.toString())
                        holder.setText(R.id.item_recorder_unit_left_tv, "mm")
                    }
                }
            }

            /**
             * 气压
             */
            RealTimeWeatherDetailActivity.RealtimeWeatherElementType.PRESSURE->{
                if (holder.layoutPosition % 2 == 0) {
                    holder.setBackgroundResource(R.id.lin_bg,R.drawable.bg_white_round_corner_4)
                } else {
                    holder.setBackgroundColor(R.id.lin_bg, Color.parseColor("#F9F7FC"))
                }

                if(holder.layoutPosition == 0){
                    holder.setTextColor(R.id.item_recorder_hour_left_tv,Color.parseColor("#743FF9"))
                }else{
                    holder.setTextColor(R.id.item_recorder_hour_left_tv,Color.parseColor("#999999"))
                }

                if (item.size > 1) {
                    holder.setText(R.id.item_recorder_hour_left_tv, item[0].hour)
                    // DecimalFormat("0") prints no decimals and rounds half-even by default, so
                    // 1012.5 shows as "1012" and 1013.5 shows as "1014".
                    holder.setText(R.id.item_recorder_value_left_tv,
                        DecimalFormat("0").format(item[0].value))
                    holder.setText(R.id.item_recorder_unit_left_tv, "hPa")

                    holder.setText(R.id.item_recorder_hour_right_tv, item[1].hour)
                    holder.setText(R.id.item_recorder_value_right_tv,
                        DecimalFormat("0").format(item[1].value))
                    holder.setText(R.id.item_recorder_unit_right_tv, "hPa")
                } else {
                    if (item.isNotEmpty()) {
                        holder.setText(R.id.item_recorder_hour_left_tv, item[0].hour)
                        // A single pressure record gets the same rounding as the two-record case,
                        // so both cells of the list stay whole numbers.
                        holder.setText(R.id.item_recorder_value_left_tv, DecimalFormat("0").format(item[0].value))
                        holder.setText(R.id.item_recorder_unit_left_tv, "hPa")
                    }
                }
            }

            /**
             * 湿度
             */
            RealTimeWeatherDetailActivity.RealtimeWeatherElementType.HUMIDITY->{
                if (holder.layoutPosition % 2 == 0) {
                    holder.setBackgroundResource(R.id.lin_bg,R.drawable.bg_white_round_corner_4)
                } else {
                    holder.setBackgroundColor(R.id.lin_bg, Color.parseColor("#F7FBFC"))
                }

                if(holder.layoutPosition == 0){
                    holder.setTextColor(R.id.item_recorder_hour_left_tv,Color.parseColor("#01A6EC"))
                }else{
                    holder.setTextColor(R.id.item_recorder_hour_left_tv,Color.parseColor("#999999"))
                }

                if (item.size > 1) {
                    // Here the main value field still shows value with the °C unit, while the
                    // humidity number goes into the secondary field that was hidden at the top of
                    // convert. The secondary unit view is made visible, but its text is never set
                    // in this adapter.
                    holder.setText(R.id.item_recorder_hour_left_tv, item[0].hour)
                    holder.setText(R.id.item_recorder_value_left_tv, item[0].value.toString())
                    holder.setVisible(R.id.item_recorder_value_one_left_tv,true)
                    holder.setVisible(R.id.item_recorder_unit_one_left_tv,true)
                    holder.setText(R.id.item_recorder_value_one_left_tv, item[0].humidity.toString())
                    holder.setText(R.id.item_recorder_unit_left_tv, "°C")

                    holder.setText(R.id.item_recorder_hour_right_tv, item[1].hour)
                    holder.setText(R.id.item_recorder_value_right_tv, item[1].value.toString())
                    holder.setVisible(R.id.item_recorder_value_one_right_tv,true)
                    holder.setVisible(R.id.item_recorder_unit_one_right_tv,true)
                    holder.setText(R.id.item_recorder_value_one_right_tv, item[1].humidity.toString())
                    holder.setText(R.id.item_recorder_unit_right_tv, "°C")
                } else {
                    // A single humidity record fills only the left cell's main and secondary
                    // fields, and the right secondary fields stay hidden from the reset at the
                    // top.
                    if (item.isNotEmpty()) {
                        holder.setText(R.id.item_recorder_hour_left_tv, item[0].hour)
                        holder.setText(R.id.item_recorder_value_left_tv, item[0].value.toString())
                        holder.setText(R.id.item_recorder_unit_left_tv, "°C")
                        holder.setVisible(R.id.item_recorder_unit_one_left_tv,true)
                        holder.setVisible(R.id.item_recorder_value_one_left_tv,true)
                        holder.setText(R.id.item_recorder_value_one_left_tv, item[0].humidity.toString())
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * The type is stored before setList because setList triggers the rebinds that read it in
     * convert. Swapping these two lines would bind the new rows with the previous type, and
     * nothing would rebind them afterwards.
     */
    fun setAdapterData(listData:List<MutableList<RealtimeWeatherRecorderItemBean>>,weatherElementType:RealTimeWeatherDetailActivity.RealtimeWeatherElementType){
        mRealtimeWeatherElementType = weatherElementType
        setList(listData)
    }
}
