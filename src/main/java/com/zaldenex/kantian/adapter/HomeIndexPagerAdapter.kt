/*
 * Builds the life-index pager. setIndexData checks the value stored under the "xx" entry (or the
 * first entry), keeps every entry whose value is not "999999", orders the entries by the saved
 * AppCache.livingSort and splits them over pages of four-column GridViews. Each page's
 * HomeIndexGridAdapter receives the full sorted list with its page number, and clicks flow through
 * the shared mIndexClickCall to the callback given to setIndexData. updateIndexSort re-sorts the
 * same list and pushes it into the existing grid adapters without changing the number of pages.
 * mIndexDataList is lateinit, so getFilterDataList and updateIndexSort need setIndexData to have
 * run first.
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

class HomeIndexPagerAdapter(context: Context) : PagerAdapter() {
    private lateinit var mIndexDataList: MutableList<LivingItemBean>// 保存所有展示的4*2的排序后的生活指数数据（每8条为一个ViewPager的显示Item）
    private lateinit var mIndexCall: (String) -> Unit//点击查看生活指数详情回调
    private var mGridViewList: MutableList<GridView>? = null //需要展示数据的GridView集合
    private var mContext: Context = context
    /**
     * Set by isHaveTrafficLimit: it stays true unless the chosen entry's value is "999999".
     */
    private var mIsHaveTraffic: Boolean = true
    private var mIsNight = false

    /**
     * Forwards the clicked code with !!, so a null code throws. It relies on setIndexData having
     * set mIndexCall.
     */
    private val mIndexClickCall = object :
        HomeIndexGridAdapter.IIndexCallBack {
        override fun indexClick(code: String?) {
            mIndexCall(code!!)
        }
    }

    override fun getCount(): Int {
        return if (mGridViewList != null) {
            mGridViewList!!.size
        } else 0
    }

    /**
     * 每条条目初始化回调
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The GridView is returned as its own page key, which isViewFromObject compares by
        // identity.
        container.addView(mGridViewList?.get(position))
        return if (mGridViewList != null) {
            mGridViewList!![position]
        } else Any()
    }

    /**
     * ViewPager在进行切换时调用
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * 1、构建数据集合
     */
    fun setIndexData(
        trafficControl: String,
        data: IndexTypeListBean?,
        isNight: Boolean? = false,
        indexCall: (String) -> Unit
    ) {
        mIsHaveTraffic = isHaveTrafficLimit(data)
        // A null isNight keeps the previous value instead of resetting it.
        mIsNight = isNight ?: mIsNight
        // The list must exist before initGridViews sizes the pages from it.
        mIndexDataList = getTransformIndexList(trafficControl, data)
        initGridViews()
        mIndexCall = indexCall
    }

    /**
     * 没有限行时，将过敏指数移动到第4个位置
     */
    private fun sortSlow(indexDataList: MutableList<LivingItemBean>) {
        if (!mIsHaveTraffic) {
            indexDataList.forEachIndexed { index, livingItemBean ->
                if (livingItemBean.code == "allergy") {
                    indexDataList.removeAt(index)
                    indexDataList.add(3, livingItemBean)
                    return
                }
            }
        }
    }

    /**
     * Takes the first position of "xx" in codes, or position 0 if there is none, and reports a
     * limit unless values holds "999999" there. For example, codes [ct, xx] with values [5,
     * 999999] give false. Null data or a missing value give true, because getOrNull yields null.
     */
    private fun isHaveTrafficLimit(data: IndexTypeListBean?): Boolean {
        var index = -1
        data?.codes?.forEachIndexed { i, s ->
            if (index == -1 && s == "xx") {
                index = i
            }
        }
        // 未找到限行指数时取第一条
        if (index == -1) {
            index = 0
        }
        // 999999表示不限
        return data?.values?.getOrNull(index) != "999999"
    }

    /**
     * 获取过滤后的生活指数数据
     */
    fun getFilterDataList(): List<LivingItemBean> {
        return mIndexDataList
    }

    /**
     * 2、初始化GridView， ViewPager中每页一个
     */
    private fun initGridViews() {
        mGridViewList = ArrayList()
        // Each page holds one GridView, and every grid adapter gets the whole list plus its page
        // number i.
        val totalViewPagerCount = getTotalViewPagerCount(mIndexDataList.size)
        for (i in 0 until totalViewPagerCount) {
            //给GridView编号，一个编号就代表一页
            val gridView = GridView(mContext) //ViewPager中的每一个条目都是一个GridView，需要new
            val homeIndexGridAdapter =
                HomeIndexGridAdapter(mContext, mIndexDataList, i)
            homeIndexGridAdapter.setIndexClickCallListener(mIndexClickCall)
            gridView.numColumns = 4
            gridView.adapter = homeIndexGridAdapter
            gridView.onItemClickListener = homeIndexGridAdapter
            //把设置好的GridView都放到集合中去
            mGridViewList?.add(gridView) //让用户可以左右滑动，需要把所有GridView展示到ViewPager中，都放到集合中去
        }
        notifyDataSetChanged()
    }

    /**
     * 3、根据已有数据，计算当前需要展示的ViewPager有多少页
     * 每页8条数据
     */
    fun getTotalViewPagerCount(indexListSize: Int): Int {
        // Rounds up to whole pages with a floor of one. With a page size of 8, 17 entries give 3
        // pages and 16 give 2.
        return if (indexListSize >= HomeIndexGridAdapter.APP_PAGE_SIZE) {
            if (indexListSize % HomeIndexGridAdapter.APP_PAGE_SIZE == 0) {
                indexListSize / HomeIndexGridAdapter.APP_PAGE_SIZE
            } else {
                indexListSize / HomeIndexGridAdapter.APP_PAGE_SIZE + 1
            }
        } else {
            1
        }
    }

    /**
     * 带排序的数据列表
     */
    private fun getTransformIndexList(
        trafficControl: String,
        data: IndexTypeListBean?
    ): MutableList<LivingItemBean> {
        val livingSort = AppCache.livingSort
        val indexDataList = mutableListOf<LivingItemBean>()
        // i counts every code, skipped or not, so it stays aligned with names and values. Those
        // lists must be at least as long as codes, or the indexing throws.
        var i = 0
        data?.codes?.forEach { code ->
            // 999999表示不限行
            if (data.values[i] != "999999") {
                val item = LivingItemBean(i, code, data.names[i], data.values[i])
                if (livingSort != null) {
                    when {
                        // With a saved order of at most 8 codes, codes found there take their
                        // position and the rest keep their original index i. For example,
                        // livingSort [uv, ct] and codes [ct, gm, uv] give ct 1, gm 1 and uv 0,
                        // which sorts to uv, ct, gm because sortBy is stable.
                        livingSort.size <= 8 -> {
                            item.curIndex = if (livingSort.indexOf(code) == -1) {
                                i
                            } else {
                                livingSort.indexOf(code)
                            }
                        }
                        else -> {
                            // With a longer saved order, codes absent from it get -1 and sort to
                            // the front.
                            item.curIndex = livingSort.indexOf(code)
                        }
                    }
                }

                if (livingSort == null) {
                    item.curIndex = i
                }
                item.drawableResourceId = getIndexIcon(code)
                indexDataList.add(item)
            }
            i++
        }
        // Without a saved order no sorting happens, and the list keeps the order of codes.
        if (livingSort != null) {
            if (indexDataList.size > 1) {
                indexDataList.sortBy { livingItemBean -> livingItemBean.curIndex }
            }
        }
        return indexDataList
    }


    /**
     * 返回生活指数图标
     */
    private fun getIndexIcon(code: String): Int {
        // Any code not listed here gets the empty drawable instead of failing.
        return when (code) {
            "ct" -> R.drawable.index_dress
            "gm" -> R.drawable.index_influenza
            "ac" -> R.drawable.index_air_conditioner
            "allergy" -> R.drawable.index_allergy
            "uv" -> R.drawable.index_ultraviolet
            "tr" -> R.drawable.index_travel
            "pj" -> R.drawable.index_beer
            "mf" -> R.drawable.index_hairdressing
            "pp" -> R.drawable.index_make_up
            "yd" -> R.drawable.index_sport
            "ys" -> R.drawable.index_umbrella
            "fs" -> R.drawable.index_sunscreen
            "xc" -> R.drawable.index_wash_car
            "jt" -> R.drawable.index_traffic
            "lk" -> R.drawable.index_road_condition
            "xx" -> R.drawable.index_traffic_control
            "wnl" -> R.drawable.index_calendar
            else -> R.drawable.empty
        }
    }

    fun updateIndexSort() {
        sortIndex(mIndexDataList)
    }

    /**
     * Unlike the first build, every code absent from livingSort gets -1 here and moves to the
     * front. When livingSort is null, the list is left as it is and only pushed to the grids
     * again.
     */
    private fun sortIndex(list: MutableList<LivingItemBean>) {
        val livingSort = AppCache.livingSort
        if (livingSort != null) {
            list.forEach {
                it.curIndex = livingSort.indexOf(it.code)
            }

            if (list.size > 1) {
                list.sortBy { livingItemBean -> livingItemBean.curIndex }
            }

            mIndexDataList = list
        }

        // Each existing page adapter gets the list with its own page number. No pages are added or
        // removed, so the page count stays as initGridViews set it.
        mGridViewList?.forEachIndexed { index, gridView ->
            val adapter = gridView.adapter as HomeIndexGridAdapter
            adapter.refreshData(mIndexDataList, index)
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page from mGridViewList.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
