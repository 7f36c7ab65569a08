/*
 * Serves one page of a paged grid. The constructor copies at most APP_PAGE_SIZE items from the
 * full list, starting at page times that size, and each cell shows the item's name and icon. The
 * adapter is also the grid's item-click listener and passes the tapped item's code to the
 * registered IIndexCallBack.
 */
package com.zaldenex.kantian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.LivingItemBean

class IndexDetailGridAdapter(
    val mContext: Context,
    list: List<LivingItemBean>,
    page: Int
) :
    BaseAdapter(), AdapterView.OnItemClickListener {
    private val mIndexListData: MutableList<LivingItemBean> = ArrayList()
    private var mIndexClickListener: IIndexCallBack? = null

    override fun getCount(): Int {
        return mIndexListData.size
    }

    override fun getItem(position: Int): Any {
        return mIndexListData[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh view is inflated on every call and convertView is never reused.
        val convert =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_item_index_type, parent, false)
        ViewHolder(convert).setData(mIndexListData[position])
        return convert
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // With no listener registered, taps are ignored.
        if (mIndexClickListener != null) {
            mIndexClickListener!!.indexClick(mIndexListData[position].code)
        }
    }

    /**
     * 设置点击回调函数
     */
    fun setIndexClickCallListener(indexClickListener: IIndexCallBack?) {
        mIndexClickListener = indexClickListener
    }

    interface IIndexCallBack {
        fun indexClick(indexCode: String)
    }

    class ViewHolder(convertView: View) {
        private var indexName: TextView = convertView.findViewById(R.id.index_type_name)
        private var indexIcon: ImageView = convertView.findViewById(R.id.index_type_icon)

        fun setData(bean: LivingItemBean) {
            indexName.text = bean.name
            indexIcon.setImageResource(bean.drawableResourceId)
        }
    }

    companion object {
        /**
         * Also used by IndexDetailPagerAdapter to work out the page count.
         */
        const val APP_PAGE_SIZE = 8 //每页最多显示的个数
    }

    init {
        // Example: page 1 with 11 items scans indices 8 to 15 and stops at 11, keeping items 8, 9
        // and 10; a page past the end keeps none.
        for (i in page * APP_PAGE_SIZE until page * APP_PAGE_SIZE + APP_PAGE_SIZE) {
            if (i >= list.size || i >= page * APP_PAGE_SIZE + APP_PAGE_SIZE) {
                break
            }
            mIndexListData.add(list[i])
        }
    }
}
