/*
 * Shows allergen sources as rows of image and name. setIrritabilitySourceData swaps in the list
 * and the click callback together and redraws everything, and a tap reports the row's position to
 * that callback.
 */
package com.zaldenex.kantian.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldenex.kantian.bean.IrritabilitySourceData
import com.zaldenex.kantian.databinding.AdapterItemIrritabilitySourceBinding

/**
 * 过敏源：图片加名称，横向排列，点击回调位置
 */
class IrritabilitySourceListAdapter : RecyclerView.Adapter<IrritabilitySourceListAdapter.IrritabilitySourceViewHolder>() {

    private var mSourceList: MutableList<IrritabilitySourceData>? = null
    private var mSourceClickCall: ((position: Int) -> Unit)? = null

    fun setIrritabilitySourceData(list: MutableList<IrritabilitySourceData>?, sourceClickCall: ((position: Int) -> Unit)) {
        mSourceList = list
        mSourceClickCall = sourceClickCall
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IrritabilitySourceViewHolder =
        IrritabilitySourceViewHolder(AdapterItemIrritabilitySourceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A null list counts as empty, which keeps the !! in onBindViewHolder from ever running on
     * null.
     */
    override fun getItemCount(): Int = mSourceList?.size ?: 0

    override fun onBindViewHolder(holder: IrritabilitySourceViewHolder, position: Int) {
        val item = mSourceList!![position]
        // Glide ties the request to the view, and loading into the same ImageView replaces any
        // earlier request, so a recycled row does not keep showing the previous picture.
        Glide.with(holder.binding.sourcePicIv).load(item.url).into(holder.binding.sourcePicIv)
        holder.binding.sourceLevelTv.text = item.name
        // The position is captured at bind time; it stays current because this class changes data
        // only through notifyDataSetChanged, which rebinds every row.
        holder.binding.sourceParentLl.setOnClickListener { mSourceClickCall?.invoke(position) }
    }

    class IrritabilitySourceViewHolder(val binding: AdapterItemIrritabilitySourceBinding) : RecyclerView.ViewHolder(binding.root)
}
