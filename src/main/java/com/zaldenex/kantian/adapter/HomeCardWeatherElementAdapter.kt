/*
 * Shows a horizontal list of weather element cards, each with a name and a unit-formatted value,
 * in one of two colour schemes chosen by the short-weather flag. The caller supplies everything in
 * one setElementListData call: the data, the background for the second scheme, the exception codes
 * and a click callback. That call marks matching items and requests a full rebind.
 * onBindViewHolder then sets each card's end margin, colours, exception icon and formatted value
 * by element code, and sends taps to the callback with the bound item.
 */
package com.zaldenex.kantian.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.WeatherElementItem
import com.zaldenex.kantian.ext.dp

import java.text.DecimalFormat
import java.util.Locale

class HomeCardWeatherElementAdapter :
    RecyclerView.Adapter<HomeCardWeatherElementAdapter.HomeWeatherElementViewHolder>() {

    private var mContext: Context? = null

    private val mLayoutInflater: LayoutInflater =
        LayoutInflater.from(MyApplication.getContext())

    /**
     * Nullable: true picks the white rounded card with dark text, false picks the supplied
     * drawable with white text, and null skips styling entirely.
     */
    private var mIsHaveShortWeather: Boolean? = false

    private var mElementListData: List<WeatherElementItem>? = null

    private var mItemCall: ((WeatherElementItem) -> Unit)? = null

    private val mDecimalFormat = DecimalFormat("0.0")

    /**
     * Assigned only in setElementListData; the item count is zero until then, so no bind can read
     * it before it is set.
     */
    private lateinit var mBgDrawable: GradientDrawable

    /**
     * Element codes that should show the exception icon, matched against each item's elementCode
     * in bindExceptionInfo.
     */
    private var mExceptionElementNameList: List<String> = ArrayList()

    fun setElementListData(
        bgDrawable: GradientDrawable,
        context: Context,
        exceptionElementNameList: List<String>,
        elementList: List<WeatherElementItem>,
        isHaveShortWeather: Boolean?,
        itemCall: (WeatherElementItem) -> Unit
    ) {
        mBgDrawable = bgDrawable
        mContext = context
        mExceptionElementNameList = exceptionElementNameList
        mElementListData = elementList
        mIsHaveShortWeather = isHaveShortWeather
        notifyDataSetChanged()
        mItemCall = itemCall
        bindExceptionInfo()
    }

    /**
     * Element codes whose value is shown as a one-decimal millimetre amount.
     */
    private val rainNameList: ArrayList<String> = arrayListOf(
        "pre_1h",
        "pre_3h",
        "pre_6h",
        "pre_12h",
        "pre_24h"
    )

    /**
     * Sets isHaveException on every item whose code is in the exception list; it never sets the
     * flag back to false.
     */
    private fun bindExceptionInfo() {
        mElementListData?.let {
            for (item in it) {
                item.apply {
                    if (mExceptionElementNameList.contains(elementCode)) {
                        isHaveException = true
                    }
                }
            }
        }
    }

    class HomeWeatherElementViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val elementNameTv: TextView =
            itemView.findViewById<TextView>(R.id.weather_element_name_tv)
        val elementDesTv: TextView =
            itemView.findViewById<TextView>(R.id.weather_element_des_tv)
        val elementTriangleIv: ImageView =
            itemView.findViewById<ImageView>(R.id.weather_element_triangle_iv)
        val elementExceptionIv: ImageView =
            itemView.findViewById<ImageView>(R.id.weather_element_exception_iv)
        val itemParent: ConstraintLayout =
            itemView.findViewById<ConstraintLayout>(R.id.weather_element_item_parent)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeWeatherElementViewHolder {
        val view: View
        view = mLayoutInflater
            .inflate(R.layout.adapter_item_weather_element, parent, false)
        return HomeWeatherElementViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mElementListData?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: HomeWeatherElementViewHolder,
        position: Int
    ) {
        if (mElementListData == null) {
            return
        }
        // Margins are rewritten on every bind because holders are recycled. Only the last card
        // gets an end gap: 10 px in short-weather mode, otherwise the 32dp dimension, or 52dp when
        // no context is set. Every other card gets 0.
        val params = holder.itemParent.layoutParams as ViewGroup.MarginLayoutParams
        if (position == itemCount - 1) {
            if (mIsHaveShortWeather == true) {
                params.marginEnd = 10
            } else {
                params.marginEnd = mContext?.resources?.getDimension(R.dimen.dimen_32dp)?.toInt() ?: 52.dp.toInt()
            }
        } else {
            params.marginEnd = 0
        }
        holder.itemParent.layoutParams = params
        holder.elementNameTv.text = mElementListData!![position].elementName

        // With a null flag neither branch runs, so the card keeps the background and colours from
        // its layout or from a previous bind.
        mIsHaveShortWeather?.let {
            when (it) {
                true -> {
                    holder.itemParent.background = ContextCompat.getDrawable(
                        MyApplication.getContext(),
                        R.drawable.bg_white_round_corner_6
                    )
                    holder.elementNameTv.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getContext(),
                            R.color.color_66444444
                        )
                    )
                    holder.elementDesTv.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getContext(),
                            R.color.color_444444
                        )
                    )
                    holder.elementTriangleIv.setImageResource(R.drawable.right_triangle_gray)
                    holder.elementExceptionIv.visibility = if (mElementListData!![position].isHaveException) View.VISIBLE else View.GONE
                }

                false -> {
                    holder.itemParent.background = mBgDrawable
                    holder.elementNameTv.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getContext(),
                            R.color.color_66FFFFFF
                        )
                    )
                    holder.elementDesTv.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getContext(),
                            R.color.white
                        )
                    )
                    holder.elementTriangleIv.setImageResource(R.drawable.right_triangle_white)
                    holder.elementExceptionIv.visibility = if (mElementListData!![position].isHaveException) View.VISIBLE else View.GONE
                }
            }
        }
        // vis values are integer strings. 999999 shows the placeholder text. Values of 1000 and
        // above become kilometres with one decimal ("2500" -> 2500/1000f = 2.5 -> "2.5km"), and
        // smaller values are shown as metres unchanged ("850" -> "850m"). A non-integer string
        // makes toInt throw NumberFormatException.
        if (mElementListData!![position].elementCode == "vis") {
            if (mElementListData!![position].elementDescribe == "999999") {
                holder.elementDesTv.text = "暂无"
            } else {
                if (mElementListData!![position].elementDescribe.toInt() >= 1000) {
                    holder.elementDesTv.text = String.format(
                        "%skm",
                        mDecimalFormat.format(mElementListData!![position].elementDescribe.toInt() / 1000f)
                    )
                } else {
                    holder.elementDesTv.text = String.format(
                        Locale.getDefault(),
                        "%sm",
                        mElementListData!![position].elementDescribe
                    )
                }
            }
        } else if (rainNameList.contains(mElementListData!![position].elementCode)) {
            // Rain amounts are parsed as floats and shown with one decimal ("3" -> "3.0mm"); the
            // placeholder string is shown as it is.
            if (mElementListData!![position].elementDescribe != "暂无") {
                holder.elementDesTv.text = String.format(
                    "%smm",
                    mDecimalFormat.format(mElementListData!![position].elementDescribe.toFloat())
                )
                holder.elementNameTv.text = mElementListData!![position].elementName
            } else {
                holder.elementDesTv.text = mElementListData!![position].elementDescribe
            }
        } else if (mElementListData!![position].elementCode == "feelTem") {
            // Feels-like temperature is formatted with the "0.0" pattern ("21.36" -> "21.4°C");
            // the placeholder is shown unchanged.
            if (mElementListData!![position].elementDescribe != "暂无") {
                holder.elementDesTv.text = String.format(
                    "%s°C",
                    mDecimalFormat.format(mElementListData!![position].elementDescribe.toFloat())
                )
            } else {
                holder.elementDesTv.text = mElementListData!![position].elementDescribe
            }
        } else {
            // Every other code shows its description verbatim.
            holder.elementDesTv.text = mElementListData!![position].elementDescribe
        }
        // The listener captures the position at bind time, looks it up in the current list when
        // tapped, and passes that item to the callback.
        holder.itemParent.setOnClickListener {
            mElementListData?.let { data ->
                mItemCall?.let { call ->
                    call(data[position])
                }
            }
        }
    }
}
