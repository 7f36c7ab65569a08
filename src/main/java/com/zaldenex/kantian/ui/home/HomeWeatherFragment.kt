/*
 * Shows one HomeWeatherPagerFragment per collected city in a ViewPager and keeps the shown page in
 * step with the current city position held by DataObserver. Changes to the collected cities
 * rebuild the page list, and a widget position or the stored position moves the pager on arrival
 * or when the fragment becomes visible. A pull-to-refresh header wraps the pager and switches the
 * home type to MAP once a pull is completed. A shallower pull that is cancelled past 40dp instead
 * posts the current page index as a refresh request.
 */
package com.zaldenex.kantian.ui.home

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.base.BaseFragmentAdapter
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.databinding.FragmentHomeWeatherBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.ui.MainActivity
import com.zaldenex.kantian.util.stack.ActivityStack
import org.jetbrains.anko.support.v4.onPageChangeListener

/**
 * 首页天气Fragment
 */
class HomeWeatherFragment : BaseFragment<HomeVM, FragmentHomeWeatherBinding>() {
    private val weatherAdapter by lazy { BaseFragmentAdapter<HomeWeatherPagerFragment>(this) }

    /**
     * Kept across rebuilds and handed to recycleFragment each time, then given to the adapter as
     * its list.
     */
    private var fragmentList = mutableListOf<HomeWeatherPagerFragment>()
    /**
     * Mirrors the selected page and is the index posted for refreshes.
     */
    private var currentPosition = 0
    /**
     * Holds the city of the last selected page, refreshed on every page change and checked against
     * the view model before pages are rebuilt.
     */
    var cityBean = DataObserver.getCurrentCity()

    /**
     * The adapter must be attached in initViewPager before setViewPagerData sets the list and
     * current item.
     */
    override fun initView() {
        initRefreshLayout()
        initViewPager()
        setViewPagerData()
    }

    override fun initData() {}
    override fun setListener() {}
    override fun setObserver() {
        DataObserver.collectCityLiveData.observe(this) {
            if (mViewModel.isChangedAndNotMapHome(cityBean)) {
                DataObserver.homeTypeSwitchWhenCityChanged.value = 1
            }
            setViewPagerData()
        }

        DataObserver.fromWidgetCityPositionLiveData.observe(this) {
            setViewPagerPosition(it)
        }
    }

    private fun initViewPager() {
        mDatabind.viewPager.adapter = weatherAdapter
        mDatabind.viewPager.onPageChangeListener {
            onPageSelected { position ->
                currentPosition = position
                // Stored first so the following getCurrentCity call returns the new page's city.
                DataObserver.setCurrentCityPosition(position)
                cityBean = DataObserver.getCurrentCity()
            }
        }
    }

    private fun setViewPagerData() {
        // Pages are matched to cities by city name, a matched page gets setData with its city, and
        // newInstance(position) builds a page for a position.
        mViewModel.recycleFragment(
            fragmentList, DataObserver.getCollectCity(),
            { city, frag ->
                city.cityName == frag.cityName
            },
            { city, frag ->
                frag.setData(city)
            },
            { _, position ->
                HomeWeatherPagerFragment.newInstance(position)
            }
        )
        weatherAdapter.setList(fragmentList)

        // A limit equal to the page count keeps every city page alive. With 5 cities, a limit of 5
        // covers all of them.
        mDatabind.viewPager.offscreenPageLimit = fragmentList.size
        mDatabind.viewPager.currentItem = DataObserver.getCurrentPosition()
    }

    private fun setViewPagerPosition(position: Int) {
        // Ignores the current page and positions past the end. With 3 pages, position 3 is
        // dropped. The jump is not animated.
        if (currentPosition != position && position < weatherAdapter.count) {
            currentPosition = position
            mDatabind.viewPager.setCurrentItem(position, false)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Re-applies a position that may have changed while this fragment was hidden.
        DataObserver.currentCityPositionLiveData.value?.let {
            setViewPagerPosition(it)
        }

        (ActivityStack.get("MainActivity") as? MainActivity)?.showGuideImage(HomeType.WEATHER.value)
    }

    /**
     * 初始化刷新布局
     */
    private fun initRefreshLayout() {
        mDatabind.refreshLayout.setEnableRefresh(true)
        mDatabind.refreshLayout.setEnableLoadMore(false)
        mDatabind.refreshLayout.setEnableAutoLoadMore(false)
        mDatabind.refreshLayout.setEnableOverScrollBounce(false)
        mDatabind.refreshLayout.setEnableScrollContentWhenLoaded(false)
        mDatabind.refreshLayout.setEnableOverScrollDrag(false)

        // The header moves 70% of the finger distance. With a 197dp header and a trigger rate of
        // 0.6, a refresh fires at about 118dp of header offset.
        mDatabind.refreshLayout.setDragRate(0.7f)
        mDatabind.refreshLayout.setReboundDuration(300)
        mDatabind.refreshLayout.setHeaderHeightPx(resources.getDimensionPixelSize(R.dimen.dimen_197dp))

        mDatabind.refreshLayout.setHeaderMaxDragRate(1.0f)
        mDatabind.refreshLayout.setHeaderTriggerRate(0.6f)

        // Finishes at once without loading anything and only switches the home type to MAP.
        mDatabind.refreshLayout.setOnRefreshListener {
            mDatabind.refreshLayout.finishRefresh(true)
            DataObserver.homeTypeValueLiveDate.value = HomeType.MAP.value
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            mDatabind.refreshLayout.finishLoadMore(true)
        }
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.dimen_40dp)
        mDatabind.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            // Largest header offset seen during the current pull gesture.
            var currentOffset = 0
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // A pull released before the trigger point but deeper than 40dp still counts. For
                // example, a 60dp pull that is cancelled posts the current page index.
                if (oldState == RefreshState.PullDownCanceled && currentOffset > dimensionPixelSize) {
                    DataObserver.notifyHomeWeaRefreshLiveData.value = currentPosition
                    currentOffset = 0
                }
                // Clears the offset so the next gesture starts from 0.
                if (newState == RefreshState.None) {
                    currentOffset = 0
                }
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Keeps the maximum, since the offset shrinks again while the header rebounds.
                currentOffset = currentOffset.coerceAtLeast(offset)
            }
        })
    }
}
