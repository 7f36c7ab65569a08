/*
 * Supplies characteristic-function entries to an AdapterView such as a GridView, building each
 * cell from the same item layout the RecyclerView adapter uses. The list is set through
 * setCharacteristicFunction, which requests a refresh. getView then fills in each cell's icon and
 * name by position, giving the last cell grey text and every other cell black text.
 */
package com.zaldenex.kantian.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CharacteristicFunctionBean

class HomeCharacteristicFunctionGridAdapter : BaseAdapter() {

    private var mCharacteristicFunctionListData: List<CharacteristicFunctionBean> ? = null

    private val mLayoutInflater: LayoutInflater =
        LayoutInflater.from(MyApplication.getContext())

    fun setCharacteristicFunction(elementList: List<CharacteristicFunctionBean>) {
        mCharacteristicFunctionListData = elementList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mCharacteristicFunctionListData?.size ?: 0
    }

    /**
     * Returns an empty string when no list is set; once a list is set, an out-of-range position
     * throws from get.
     */
    override fun getItem(position: Int): Any {
        return mCharacteristicFunctionListData?.get(position) ?: ""
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = mLayoutInflater.inflate(
            R.layout.adapter_item_characteristic_function, parent, false)

        val characteristicFunctionIv = view.findViewById<ImageView>(R.id.characteristic_function_icon_iv)
        val characteristicFunctionTv = view.findViewById<TextView>(R.id.characteristic_function_icon_tv)

        mCharacteristicFunctionListData?.let {
            // Here the icon is set as the image source, so the ImageView's scale type applies
            // rather than stretching to its bounds.
            characteristicFunctionIv.setImageResource(mCharacteristicFunctionListData!![position].characteristicFunctionRes)
            characteristicFunctionTv.text = mCharacteristicFunctionListData!![position].characteristicFunctionName
            // The check compares against the list size, so in a list of 5 only position 4 gets the
            // grey text.
            if (position == it.size - 1) {
                characteristicFunctionTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_999999))
            } else {
                characteristicFunctionTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_000000))
            }
        }

        return view
    }
}
