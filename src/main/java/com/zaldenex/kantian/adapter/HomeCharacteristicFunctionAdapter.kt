/*
 * Binds a list of characteristic-function entries into a RecyclerView, with each row showing the
 * entry's icon resource and name. setCharacteristicFunction replaces the list and triggers a full
 * rebind; until it is called, the adapter reports zero items.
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
import com.zaldenex.kantian.bean.CharacteristicFunctionBean

class HomeCharacteristicFunctionAdapter :
    RecyclerView.Adapter<HomeCharacteristicFunctionAdapter.HomeCharacteristicFunctionViewHolder>() {

    private var mCharacteristicFunctionListData: List<CharacteristicFunctionBean>? = null

    /**
     * Created once from the application context and reused to inflate every row.
     */
    private val mLayoutInflater: LayoutInflater =
        LayoutInflater.from(MyApplication.getContext())

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * only after another notify call.
     */
    fun setCharacteristicFunction(elementList: List<CharacteristicFunctionBean>) {
        mCharacteristicFunctionListData = elementList
        notifyDataSetChanged()
    }

    class HomeCharacteristicFunctionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val characteristicFunctionIv: ImageView =
            itemView.findViewById<ImageView>(R.id.characteristic_function_icon_iv)
        val characteristicFunctionTv: TextView =
            itemView.findViewById<TextView>(R.id.characteristic_function_icon_tv)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeCharacteristicFunctionViewHolder {
        val view: View
        view = mLayoutInflater.inflate(
            R.layout.adapter_item_characteristic_function, parent, false
        )
        return HomeCharacteristicFunctionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mCharacteristicFunctionListData?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: HomeCharacteristicFunctionViewHolder,
        position: Int
    ) {
        if (mCharacteristicFunctionListData == null) {
            return
        }
        // The icon is set as the view background, not its image source, so it is stretched to the
        // ImageView's bounds.
        holder.characteristicFunctionIv.setBackgroundResource(mCharacteristicFunctionListData!![position].characteristicFunctionRes)
        holder.characteristicFunctionTv.text = mCharacteristicFunctionListData!![position].characteristicFunctionName
    }
}
