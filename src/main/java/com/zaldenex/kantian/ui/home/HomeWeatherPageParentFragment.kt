/*
 * Shows one weather page per collected city in a ViewPager and keeps the selected page in step
 * with the shared current-city position held by DataObserver and AppCache. initView wires
 * pull-to-refresh and the adapter, then builds the pages. Observers rebuild every page when the
 * collected cities change, jump to a page when a widget supplies a position, and re-fetch the
 * invite flag after reconnect, login or logout. The floating-icon code fills a ViewFlipper with a
 * yearbook icon and, only when isInviteVisible allows, an invite icon, flipping them only when
 * both are present.
 */
package com.zaldenex.kantian.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ViewFlipper

import androidx.annotation.DrawableRes

import com.hjq.window.EasyWindow
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.base.BaseFragmentAdapter
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.HomePageRefreshEvent
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.databinding.FragmentHomeWeatherParentBinding
import com.zaldenex.kantian.ext.postDelayed
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.ui.InviteActivity
import com.zaldenex.kantian.ui.MainActivity
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.stack.ActivityStack

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.onPageChangeListener

class HomeWeatherPageParentFragment : BaseFragment<HomeVM, FragmentHomeWeatherParentBinding>() {

    /**
     * Mirrors the selected page, so setViewPagerPosition can skip a jump to the page already
     * shown.
     */
    var currentPosition = 0
    private val weatherAdapter by lazy { BaseFragmentAdapter<HomeWeatherPageChildFragment>(this) }
    private var fragmentListNew = mutableListOf<HomeWeatherPageChildFragment>()
    /**
     * Snapshot of the current city, compared in the collect-city observer and refreshed whenever a
     * page is selected.
     */
    private var cityBean = DataObserver.currentCity

    override fun initView() {
        initRefreshLayout()
        initViewPager()
        setViewPagerData()
    }

    override fun setListener() {

    }

    override fun setObserver() {
        //网络连接
        DataObserver.networkConnectLiveData.observe(this) {
            // Only a reconnect (true) triggers a reload; a disconnect does nothing.
            if (it) {
                initData()
            }
        }
        DataObserver.loginLiveData.observe(this) {
            initData()
        }
        DataObserver.logoutLiveData.observe(this) {
            initData()
        }
        DataObserver.collectCityLiveData.observe(this) {
            // When the view model reports the city changed, the home type switch is flagged with 1
            // before the pages are rebuilt.
            if (mViewModel.isChangedAndNotMapHome(cityBean)) {
                DataObserver.homeTypeSwitchWhenCityChanged.value = 1
            }
            setViewPagerData()
        }
        DataObserver.fromWidgetCityPositionLiveData.observe(this) {
            setViewPagerPosition(it)
        }
    }

    override fun initData() {
        //拉取邀请入口的显示状态
        mViewModel.getInviteIconShowTag()
    }

    private fun initRefreshLayout() {
        mDatabind.refreshLayout.setOnRefreshListener {
            // The refresh indicator is closed at once; the real reload is requested by switching
            // home type to MAP and posting HomePageRefreshEvent to EventBus subscribers.
            mDatabind.refreshLayout.finishRefresh(true)
            DataObserver.homeTypeValueLiveDate.value = HomeType.MAP.value
            EventBus.getDefault().post(HomePageRefreshEvent())
        }
    }

    private fun initViewPager() {
        mDatabind.viewPager.adapter = weatherAdapter
        mDatabind.viewPager.onPageChangeListener {
            onPageSelected {
                currentPosition = it
                // The selected position is kept in three places (this field, AppCache and
                // DataObserver), and each must be updated together.
                AppCache.currentCityPosition = it
                DataObserver.setCurrentCityPosition(it)
                //切换城市的时候，也要区分一下是否属于当前城市，设置对应数据
                cityBean = DataObserver.currentCity
            }
        }
    }

    private fun setViewPagerData() {
        LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmm清除所以fragment，重新加载")
        // Pages are rebuilt from scratch, with one child per collected city, created with its list
        // index.
        mDatabind.viewPager.removeAllViews()
        fragmentListNew.clear()
        DataObserver.collectCity.forEachIndexed { index, cityBean ->
            val child = HomeWeatherPageChildFragment.newInstance(index)
            child.setData(cityBean)
            // Writes the child's city name back into the shared DataObserver.collectCity entry, so
            // setData can alter shared data.
            cityBean.cityName = child.cityBean.cityName
            fragmentListNew.add(child)
        }
        weatherAdapter.setList(fragmentListNew)
        // The limit equals the page count, so every city page stays alive; with 4 cities the limit
        // is 4.
        mDatabind.viewPager.offscreenPageLimit = fragmentListNew.size
        mDatabind.viewPager.currentItem = DataObserver.getCurrentPosition()
    }


    private fun setViewPagerPosition(it: Int) {
        // Ignores a jump to the current page or an index past the end; with 3 pages, position 3 is
        // dropped. The jump is not animated.
        if (currentPosition != it && it < weatherAdapter.count) {
            currentPosition = it
            mDatabind.viewPager.setCurrentItem(it, false)
        }
    }

    override fun onVisible() {
        super.onVisible()

        // On becoming visible, resyncs to the shared position, which another screen or a widget
        // may have changed while this was hidden.
        DataObserver.currentCityPositionLiveData.value?.let {
            setViewPagerPosition(it)
        }
         (ActivityStack.get("MainActivity") as MainActivity?)?.showGuideImage(HomeType.WEATHER.value)

    }


    /*******************************************************************************************************************/
    /*******************************************************************************************************************/
    /*************************************************以下是运营活动的代码***************************************************/

    private fun createImageView(@DrawableRes drawableId: Int): ImageView {
        // The layout root is cast to ImageView, and a null parent means no parent layout params
        // are applied.
        return (View.inflate(
            context,
            R.layout.layout_invite_yearbook_item,
            null
        ) as ImageView).apply {
            setImageResource(drawableId)
        }
    }

    //邀请入口是否显示
    private fun isInviteVisible(): Boolean {
        val isInviteShow: Boolean = mViewModel.showInviteAnimLiveData.value ?: false
        val userInfo: UserBean? = DataObserver.userInfo
        // A missing user counts as 0 days left, so when the server allows it the invite entry shows
        // for logged-out users and for anyone with fewer than 3 days left.
        return isInviteShow && (userInfo?.leftDays() ?: 0L) < 3
    }

    /*****************悬浮窗*******************/
    /*****************悬浮窗*******************/

    private fun showSuspendWindow() {
        val viewYearbookInvite = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_invite_yearbook, null)
        val viewFlipper: ViewFlipper =
            viewYearbookInvite.findViewById(R.id.viewFlipper)
        // Flipping stops while children change and restarts later only if more than one child
        // remains.
        viewFlipper.stopFlipping()
        // indexOfChild returns -1 only when absent, so repeated calls never add the same lazily
        // created view twice.
        if (viewFlipper.indexOfChild(floatingYearbook) == -1) {
            viewFlipper.addView(floatingYearbook)
        }
        //邀请入口是否显示
        if (isInviteVisible()) {
            if (viewFlipper.indexOfChild(floatingInvite) == -1) {
                viewFlipper.addView(floatingInvite)
            }
        } else {
            // Removing a child that was never added leaves the flipper unchanged.
            viewFlipper.removeView(floatingInvite)
        }

        // Shows the inflated view as a draggable 200 by 200 floating window at the END edge that
        // lets outside touches through.
        EasyWindow.with(activity)
            .setContentView(viewYearbookInvite)
            .setDraggable()
            .setAnimStyle(android.R.style.Animation_Translucent)
            .setOutsideTouchable(true)
            .setWidth(200)
            .setHeight(200)
            //设置小窗显示在右侧
            .setGravity(Gravity.END)
            .show()

        // A lone icon stays still; with two icons, flipping starts after 3000 ms.
        if (viewFlipper.childCount > 1) {
            postDelayed(Runnable { viewFlipper.startFlipping() }, 3000)
        }
    }

    /***************悬浮图*********************/
    /***************悬浮图*********************/
    private fun initFloatingIcon() {
        // Same logic as showSuspendWindow, but it uses the flipper already in this fragment's
        // layout instead of a floating window.
        val viewFlipper: ViewFlipper = mDatabind.llInvite.viewFlipper
        viewFlipper.stopFlipping()
        if (viewFlipper.indexOfChild(floatingYearbook) == -1) {
            viewFlipper.addView(floatingYearbook)
        }
        //邀请入口是否显示
        if (isInviteVisible()) {
            if (viewFlipper.indexOfChild(floatingInvite) == -1) {
                viewFlipper.addView(floatingInvite)
            }
        } else {
            viewFlipper.removeView(floatingInvite)
        }

        if (viewFlipper.childCount > 1) {
            postDelayed({ viewFlipper.startFlipping() }, 3000)
        }
    }

    /**
     * Lazy, so one ImageView instance is reused across both flippers; a click logs the event and
     * then opens InviteActivity.
     */
    private val floatingInvite by lazy {
        createImageView(R.drawable.home_floating_invite).apply {
            onClick {
                setEvent("ev_ifw_button_click", "btn_invitation_floating_window")
                InviteActivity.enter(requireActivity())
            }
        }
    }

    private val floatingYearbook by lazy {
        createImageView(R.drawable.home_floating_yearbook).apply {
            onClick {
                YearbookActivity.enter(requireActivity())
            }
        }
    }

    private fun setFloatingVisible(boolean: Boolean) {
        // Unlike the other two, this starts flipping immediately, with no 3000 ms delay, when more
        // than one child is present.
        mDatabind.llInvite.viewFlipper.setVisible(boolean)
        if (mDatabind.llInvite.viewFlipper.childCount > 1) {
            mDatabind.llInvite.viewFlipper.startFlipping()
        }
    }

}
