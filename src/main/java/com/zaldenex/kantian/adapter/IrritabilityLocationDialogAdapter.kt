/*
 * Shows a dialog list of cities to pick from and reports a tap back to the caller.
 * setIndexLocationListData supplies the cities, the currently selected location code and the tap
 * callback, and it puts entries flagged isLocation first. onBindViewHolder then bolds those
 * entries and shows their icon, puts a check on the row whose location equals the stored code, and
 * passes the row's code, name and bean to the callback on click.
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

class IrritabilityLocationDialogAdapter : RecyclerView.Adapter<IrritabilityLocationDialogAdapter.IrritabilityLocationDialogViewHolder>() {
    private var mLayoutInflater: LayoutInflater? = null

    /**
     * Starts empty, so getItemCount is zero and no row is bound before the setter has assigned
     * mCurrentSelectCityLocationCode.
     */
    private var mIndexLocationListBean: MutableList<CityBean>? = ArrayList()

    private var mIndexLocationCall: ((id: String, name: String, cityBean: CityBean) -> Unit)? = null
    private lateinit var mCurrentSelectCityLocationCode: String

    init {
        mLayoutInflater = LayoutInflater.from(MyApplication.context)
    }

    /**
     * Rebuilds the adapter's own list from the given one; a null list leaves the previous entries
     * in place while the code and callback are still replaced. Nothing here calls notify, so rows
     * already drawn change only when the RecyclerView next binds them.
     */
    fun setIndexLocationListData(currentSelectCityLocationCode: String, indexLocationListBean: List<CityBean>?, indexLocationCall: ((city: String, cityName: String, cityBean: CityBean) -> Unit)) {
        if (indexLocationListBean != null) {
            mIndexLocationListBean!!.clear()
            for (bean in indexLocationListBean) {
                // Each location entry is inserted at index 0, so with several of them the last one
                // in the input ends up first.
                if (bean.isLocation) {
                    mIndexLocationListBean!!.add(0, bean)
                } else {
                    mIndexLocationListBean!!.add(bean)
                }
            }
        }
        mIndexLocationCall = indexLocationCall
        mCurrentSelectCityLocationCode = currentSelectCityLocationCode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IrritabilityLocationDialogViewHolder {
        val v = mLayoutInflater!!.inflate(R.layout.dialog_irritability_location_item, parent, false)
        return IrritabilityLocationDialogViewHolder(v)
    }

    override fun getItemCount(): Int {
        return if (mIndexLocationListBean == null) {
            0
        } else {
            mIndexLocationListBean!!.size
        }
    }

    override fun onBindViewHolder(holder: IrritabilityLocationDialogViewHolder, position: Int) {
        if (mIndexLocationListBean == null) {
            return
        }
        holder.indexLocationNameTv.text = mIndexLocationListBean!![position].cityName
        // The typeface is reset on every bind because a recycled holder may still carry bold from
        // a location row.
        holder.indexLocationNameTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        if (mIndexLocationListBean!![position].isLocation) {
            holder.indexLocationIconIv.visibility = View.VISIBLE
            holder.indexLocationNameTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.indexLocationIconIv.visibility = View.GONE
        }

        val locationCode = mIndexLocationListBean!![position].location

        if (locationCode == mCurrentSelectCityLocationCode) {
            holder.indexLocationCheckedIconIv.visibility = View.VISIBLE
        } else {
            holder.indexLocationCheckedIconIv.visibility = View.GONE
        }

        // The listener reads the row by the position captured when this holder was bound.
        holder.parentView.setOnClickListener {
            mIndexLocationCall?.invoke(mIndexLocationListBean!![position].location, mIndexLocationListBean!![position].cityName,  mIndexLocationListBean!![position])
        }
    }

    class IrritabilityLocationDialogViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentView: View = itemView
        val indexLocationIconIv: ImageView = itemView.findViewById(R.id.index_location_icon_iv)
        val indexLocationCheckedIconIv: ImageView = itemView.findViewById(R.id.index_location_check_icon_iv)
        val indexLocationNameTv: TextView = itemView.findViewById(R.id.index_location_name_tv)
    }
}
