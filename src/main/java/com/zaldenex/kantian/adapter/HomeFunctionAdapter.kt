/*
 * Turns a list of feature entries into ViewPager pages, with one four-column GridView per page.
 * setIndexData stores the list, builds every page through initGridViews and then stores the click
 * callback. Each page's HomeFunctionGridAdapter gets the whole list plus its page number, and it
 * reports clicks to the shared mIndexClickCall, which forwards the url to that callback. The pager
 * only adds and removes the prebuilt GridViews, and getItemPosition returning POSITION_NONE makes
 * a new data set replace every page on screen.
 */
package com.zaldenex.kantian.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import com.zaldenex.kantian.bean.CharacteristicFunctionBean

class HomeFunctionAdapter(context: Context) : PagerAdapter() {
    private var mContext: Context = context
    private var mGridViewList: MutableList<GridView>? = null //需要展示数据的GridView集合，ViewPager每页一个GridView
    private var mFunctionList: List<CharacteristicFunctionBean>? = null // 特色生活信息
    private lateinit var mIndexCall: (String) -> Unit//点击查看特色功能详情回调

    /**
     * One listener is shared by all page adapters. It forwards the url with !!, so a null url
     * throws, and it relies on mIndexCall having been set by setIndexData.
     */
    private val mIndexClickCall = object : HomeFunctionGridAdapter.IIndexCallBack {
        override fun indexClick(url: String?) {
            mIndexCall(url!!)
        }
    }

    override fun getCount(): Int {
        return mGridViewList?.size ?: 0
    }

    /**
     * 每条条目初始化回调
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The GridView built for this position is both the page view and the page key, so
        // isViewFromObject can compare them by identity.
        container.addView(mGridViewList?.get(position))
        return mGridViewList?.get(position) ?: Any()
    }

    /**
     * ViewPager在进行切换时调用
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Only the view is detached. The GridView stays in mGridViewList and is added again when
        // the page comes back.
        container.removeView(obj as View)
    }

    /**
     * 1、构建特色数据集合
     */
    fun setIndexData(
        characteristicFunctionBean: List<CharacteristicFunctionBean>,
        indexCall: (String) -> Unit
    ) {
        mFunctionList = characteristicFunctionBean
        initGridViews()
        mIndexCall = indexCall
    }

    /**
     * 2、初始化GridView， ViewPager中每页一个
     */
    private fun initGridViews() {
        if (mFunctionList != null) {
            mGridViewList = arrayListOf()
            val totalViewPagerCount =
                getTotalViewPagerCount(mFunctionList!!.size)
            // Each pass makes one page, and i is the page number handed to the grid adapter.
            for (i in 0 until totalViewPagerCount) {
                //给GridView编号，一个编号就代表一页
                val gridView =
                    GridView(mContext) //ViewPager中的每一个条目都是一个GridView，需要new
                val homeIndexGridAdapter =
                    HomeFunctionGridAdapter(
                        mContext,
                        mFunctionList!!,
                        i
                    )
                homeIndexGridAdapter.setIndexClickCallListener(mIndexClickCall)
                gridView.numColumns = 4
                gridView.adapter = homeIndexGridAdapter
                // The grid adapter also serves as the item click listener, which is how a tap
                // reaches mIndexClickCall.
                gridView.onItemClickListener = homeIndexGridAdapter
                gridView.isVerticalScrollBarEnabled = false
                //把设置好的GridView都放到集合中去
                mGridViewList?.add(gridView) //让用户可以左右滑动，需要把所有GridView展示到ViewPager中，都放到集合中去
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 3、根据已有数据，计算当前需要展示的ViewPager有多少页
     * 每页8条数据
     */
    fun getTotalViewPagerCount(indexListSize: Int): Int {
        // Rounds the size up to whole pages and never returns less than one, so an empty list
        // still gets a page. With a page size of 8, 17 items give 17/8+1 = 3 pages, 16 give 2, and
        // 0 to 7 give 1.
        return if (indexListSize >= HomeFunctionGridAdapter.APP_PAGE_SIZE) {
            if (indexListSize % HomeFunctionGridAdapter.APP_PAGE_SIZE == 0) {
                indexListSize / HomeFunctionGridAdapter.APP_PAGE_SIZE
            } else {
                indexListSize / HomeFunctionGridAdapter.APP_PAGE_SIZE + 1
            }
        } else {
            1
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getItemPosition(obj: Any): Int {
        // Reporting every page as gone makes notifyDataSetChanged drop and re-create all pages, so
        // rebuilt GridViews replace the old ones.
        return POSITION_NONE
    }
}
