/*
 * Pages a list of living-index items into GridViews of four columns, one per page, each backed by
 * an IndexDetailGridAdapter holding that page's slice. setIndexData first turns the parallel
 * codes, names and values of an IndexTypeListBean into LivingItemBean entries with an icon and a
 * sort key from the cached order. It then removes or adds the "xx" entry depending on
 * isShowTrafficControl, rebuilds every page and stores the click callback. A tap travels from the
 * grid adapter through mIndexClickCall to that callback with the item's code. Because
 * getItemPosition returns POSITION_NONE, each notifyDataSetChanged makes the ViewPager recreate
 * its pages.
 */
package com.zaldenex.kantian.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

import androidx.viewpager.widget.PagerAdapter

import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.bean.LivingItemBean
import com.zaldenex.kantian.util.mmkv.AppCache

class IndexDetailPagerAdapter(context: Context) : PagerAdapter() {
    /**
     * Stays null until setIndexData runs, so the pager reports zero pages before then.
     */
    private var mGridViewList: MutableList<GridView>? = null
    private lateinit var mIndexDataList: List<LivingItemBean>
    private var mContext: Context
    private var mIsShowIrritabilityIcon = false

    private lateinit var mIndexCall: (String) -> Unit
    /**
     * One listener is shared by all pages; it looks up mIndexCall at tap time, so it always uses
     * the latest callback.
     */
    private var mIndexClickCall: IndexDetailGridAdapter.IIndexCallBack = object : IndexDetailGridAdapter.IIndexCallBack {
        override fun indexClick(indexCode: String) {
            mIndexCall(indexCode)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return mGridViewList?.size ?: 0
    }

    /**
     * 实例化
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(mGridViewList?.get(position))
        // Each page is its own key object, which isViewFromObject compares by identity.
        return mGridViewList?.get(position) ?: Any()
    }

    /**
     * 页面移除
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * 得到对应页面指数数据，并计算出ViewPager的的页数
     */
    fun setIndexData(
        isShowTrafficControl: Boolean = false,
        data: IndexTypeListBean?,
        indexCall: (String) -> Unit
    ) {
        // The list must be built before initGridViews, which reads it to slice pages.
        mIndexDataList = getTransformIndexList(isShowTrafficControl, data)
        initGridViews()
        this.mIndexCall = indexCall
    }

    /**
     * 初始化GridView
     */
    private fun initGridViews() {
        mGridViewList = ArrayList<GridView>()
        val totalViewPagerCount = getTotalViewPagerCount(mIndexDataList.size) //总页数

        for (i in 0 until totalViewPagerCount) {
            val gridView = GridView(mContext)
            val indexGridAdapter = IndexDetailGridAdapter(mContext, mIndexDataList, i)
            indexGridAdapter.setIndexClickCallListener(mIndexClickCall)
            gridView.numColumns = 4
            gridView.adapter = indexGridAdapter
            gridView.onItemClickListener = indexGridAdapter
            mGridViewList?.add(gridView)
        }
        notifyDataSetChanged()
    }

    /**
     * 得到ViewPager页数
     */
    fun getTotalViewPagerCount(indexListSize: Int): Int {
        // Examples with a page size of 8: 0 or 5 items give 1 page (an empty list still gets one
        // empty page), 16 give 2 and 17 give 3.
        return if (indexListSize < IndexDetailGridAdapter.APP_PAGE_SIZE) {
            1
        } else if (indexListSize % IndexDetailGridAdapter.APP_PAGE_SIZE == 0) {
            indexListSize / IndexDetailGridAdapter.APP_PAGE_SIZE
        } else {
            indexListSize / IndexDetailGridAdapter.APP_PAGE_SIZE + 1
        }
    }

    /**
     * 将原数据转为LivingItemBean，动态展示页面
     */
    private fun getTransformIndexList(
        isShowTrafficControl: Boolean,
        data: IndexTypeListBean?
    ): List<LivingItemBean> {
        val sortList: List<String>? = AppCache.livingSort
        // 首页数据
        var curBean: LivingItemBean
        val list: MutableList<LivingItemBean> = java.util.ArrayList<LivingItemBean>()
        var codePosition: Int
        data?.apply {
            // codes, names and values are read by the same index, so names and values need at
            // least as many entries as codes.
            codes?.let {
                for ((index, code) in it.withIndex()) {
                    codePosition = index
                    curBean = LivingItemBean(codePosition, code, names[codePosition], values[codePosition])
                    if (sortList != null && sortList.isNotEmpty()) {
                        // A code missing from the cached order gets -1 and sorts ahead of every
                        // listed code; with no cached order the key stays the source position.
                        codePosition = sortList.indexOf(code);
                    }
                    curBean.curIndex = codePosition
                    curBean.drawableResourceId = getIndexIcon(code)
                    list.add(curBean)
                }
            }
        }

        var deletePosition = 0
        if (!isShowTrafficControl) {
            for (entry in list) {
                if (entry.code.equals("xx")) {
                    // Breaking right after the removal ends the loop before the iterator could see
                    // the changed list; only the first "xx" entry is removed.
                    list.removeAt(deletePosition)
                    break
                }
                deletePosition++
            }
        } else {
            // 判断是否需要添加指数限行数据
            if (!isHaveTripData(data)) {
                curBean = LivingItemBean(1, "xx", "限行", "限行")
                curBean.curIndex = if (sortList != null && sortList.isNotEmpty()) {
                    sortList.indexOf(curBean.code);
                } else {
                    curBean.index
                }
                curBean.drawableResourceId = getIndexIcon(curBean.code)
                // Inserted second, which needs the list to hold at least one converted entry.
                list.add(1, curBean)
            }
        }
        // Sorts by curIndex whenever a cached order exists, even an empty one. Example with an
        // empty order: codes ys and tr plus the added xx give ys 0, xx 1, tr 1, and the stable
        // sort keeps xx ahead of tr.
        if (sortList != null && list.size > 1) {
            list.sortBy { it.curIndex }
        }
        return list
    }

    /**
     * 是否存在指数限行数据
     */
    private fun isHaveTripData(indexTypeListData: IndexTypeListBean?): Boolean {
        // Null data counts as having no "xx" entry.
        indexTypeListData?.apply {
            for (type in this.codes) {
                if (type.equals("xx")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 根据指数编码匹配相应指数图标
     */
    private fun getIndexIcon(indexCode: String): Int {
        // Unknown codes get R.drawable.empty.
        return when (indexCode) {
            "ys" -> {
                R.drawable.index_umbrella
            }
            "xx" -> {
                R.drawable.index_traffic_control
            }
            "tr" -> {
                R.drawable.index_travel
            }
            "fs" -> {
                R.drawable.index_sunscreen
            }
            "ct" -> {
                R.drawable.index_dress
            }
            "jt" -> {
                R.drawable.index_traffic
            }
            "ac" -> {
                R.drawable.index_air_conditioner
            }
            "xc" -> {
                R.drawable.index_wash_car
            }
            "uv" -> {
                R.drawable.index_ultraviolet
            }
            "pp" -> {
                R.drawable.index_make_up
            }
            "yd" -> {
                R.drawable.index_sport
            }
            "pj" -> {
                R.drawable.index_beer
            }
            "mf" -> {
                R.drawable.index_hairdressing
            }
            "lk" -> {
                R.drawable.index_road_condition
            }
            "allergy" -> {
                R.drawable.index_allergy
            }
            "gm" -> {
                R.drawable.index_influenza
            }
            "wnl" -> {
                R.drawable.index_calendar
            }
            else -> {
                R.drawable.empty
            }
        }
    }

    /**
     * ViewPager切换刷新页面
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    init {
        mContext = context
    }
}
