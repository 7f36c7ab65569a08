/*
 * Shows cities in a dialog list. Rows whose bean has isLocation set get a marker icon and bold
 * text, and the row whose location equals the current selection code gets a check icon.
 * setIndexLocationListData refills the adapter's own list, moving flagged entries to the front,
 * and stores the click callback and selection code that onBindViewHolder reads. Tapping a row
 * passes that row's location, city name and bean to the callback.
 */
package com.zaldenex.kantian.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean

class IndexLocationDialogAdapter : RecyclerView.Adapter<IndexLocationDialogAdapter.IndexLocationDialogViewHolder>() {
    private var mLayoutInflater: LayoutInflater = LayoutInflater.from(MyApplication.getContext())

    /**
     * The adapter owns this list and refills it in place. It starts empty, so no row binds and the
     * lateinit selection code is not read before the first setIndexLocationListData call sets it.
     */
    private var mIndexLocationListBean: MutableList<CityBean>? = ArrayList()

    private var mIndexLocationCall:((indexLocation: String, location: String, cityBean: CityBean) -> Unit)? = null
    private lateinit var mCurrentSelectCityLocationCode: String

    fun setIndexLocationListData(
        cityCodeFromHome: String,
        currentSelectCityLocationCode: String,
        indexLocationListBean: List<CityBean>?,
        indexLocationCall: ((indexLocation: String, location: String, cityBean: CityBean) -> Unit)
    ) {
        // A null list leaves the current rows as they are, but the callback and selection code
        // below are still replaced.
        indexLocationListBean?.let { listBean ->
            mIndexLocationListBean?.clear()
            listBean.forEach { cityBean ->
                if (cityBean.isLocation) {
                    // Each flagged city is inserted at index 0, so flagged entries come first in
                    // reverse input order: input [A, L1, B, L2] with L1 and L2 flagged yields [L2,
                    // L1, A, B].
                    mIndexLocationListBean?.add(0, cityBean)
                } else {
                    mIndexLocationListBean?.add(cityBean)
                }
            }
        }
        this.mIndexLocationCall = indexLocationCall
        this.mCurrentSelectCityLocationCode = currentSelectCityLocationCode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexLocationDialogViewHolder {
        return IndexLocationDialogViewHolder(mLayoutInflater.inflate(R.layout.dialog_index_location_item, parent, false))
    }

    override fun getItemCount(): Int {
        return mIndexLocationListBean?.size ?: 0
    }

    override fun onBindViewHolder(holder: IndexLocationDialogViewHolder, position: Int) {
        mIndexLocationListBean?.let { indexLocationList ->
            holder.indexLocationNameTv.text = indexLocationList[position].cityName
            // Reset to normal first, because a recycled holder may still carry the bold style of a
            // flagged row.
            holder.indexLocationNameTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            if (indexLocationList[position].isLocation) {
                holder.indexLocationIconIv.visibility = View.VISIBLE
                holder.indexLocationNameTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                holder.indexLocationIconIv.visibility = View.GONE
            }

            val location = indexLocationList[position].location
            if (location == mCurrentSelectCityLocationCode) {
                holder.indexLocationCheckedIconIv.visibility = View.VISIBLE
            } else {
                holder.indexLocationCheckedIconIv.visibility = View.GONE
            }

            holder.parentView.setOnClickListener {
                // The arguments are, in order, the row's location code, its city name and the bean
                // itself.
                mIndexLocationCall?.invoke(
                    indexLocationList[position].location,
                    indexLocationList[position].cityName,
                    indexLocationList[position]
                )
            }
        }
    }

    /**
     * Looks up the icon, check icon and name views once per inflated row, so binding only sets
     * their state.
     */
    class IndexLocationDialogViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
        val indexLocationIconIv: ImageView = itemView.findViewById(R.id.index_location_icon_iv)
        val indexLocationCheckedIconIv: ImageView = itemView.findViewById(R.id.index_location_check_icon_iv)
        val indexLocationNameTv: TextView = itemView.findViewById(R.id.index_location_name_tv)
        val parentView: View = itemView
    }
}
