/*
 * Hosts the home screen in a ViewPager2 with a single weather page, picks the page from the cached
 * home type, and keeps the shared LiveData in DataObserver in step with the pager. initView builds
 * the pager, schedules a one-time praise dialog and applies the DEFAULT-type rule. setObserver
 * reacts to home-type changes and new weather data, and setListener mirrors every page change
 * back. The delayed dialog runs through a Handler, and onDestroyView clears both the pending
 * callback and the dialog.
 */
package com.zaldenex.kantian.ui.home

import android.app.AlertDialog
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.databinding.FragmentHome2Binding
import com.zaldenex.kantian.ext.init
import com.zaldenex.kantian.ext.openAppStoreDetails
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.ui.MainActivity
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.stack.ActivityStack
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.setBackgroundColorResource

class HomeFragment2 : BaseFragment<HomeVM, FragmentHome2Binding>() {

    /**
     * Pages for the pager adapter; cleared before refilling so a rebuilt view does not add a
     * second copy.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * Holds the delayed praise callback; onDestroyView removes it so it cannot run after the view
     * is gone.
     */
    private val handler = Handler()

    /**
     * Resolved once from ActivityStack and cached; it may be null, so every use goes through ?..
     */
    private val mainActivity: MainActivity? by lazy {
        ActivityStack.get("MainActivity") as MainActivity?
    }

    override fun initData() {
    }

    override fun initView() {
        initViewPager()
        checkFirstOpenHome()
        setRealWeatherData(false)
        mainActivity?.window?.decorView?.setBackgroundColorResource(R.color.background)
    }

    /**
     * Swiping is disabled, so pages change only through setHomePosition or the
     * homeTypeValueLiveDate observer.
     */
    private fun initViewPager() {
        fragments.clear()
        fragments.add(HomeWeatherPageParentFragment())
        mDatabind.viewPager.isUserInputEnabled = false
        mDatabind.viewPager.init(this, fragments)

        setHomePosition(AppCache.homeType)
    }

    /**
     * Jumps without animation, then publishes the index so observers of
     * homeViewPagerPositionLiveDate see the same page.
     */
    private fun setHomePosition(type: HomeType) {
        mDatabind.viewPager.setCurrentItem(type.value, false)
        DataObserver.homeViewPagerPositionLiveDate.value = type.value
    }

    override fun setObserver() {
        DataObserver.homeTypeValueLiveDate.observe(this) {
            // A null value posted to homeTypeValueLiveDate throws here.
            mDatabind.viewPager.setCurrentItem(it!!, true)
            DataObserver.notifyHomeScrollTopLiveData.value = true
            mainActivity?.showGuideImage(it) // 展示首页主图

            // 重置城市切换标记
            if (DataObserver.homeTypeSwitchWhenCityChanged.value == 1) {
                DataObserver.homeTypeSwitchWhenCityChanged.value = 0
            }
        }

        // Each new current-weather result reruns the DEFAULT-type check, passing whether nc_series
        // has entries.
        mViewModel.nowWeatherLiveData.observe(this) {
            setRealWeatherData(it.nc_series.isNotEmpty())
        }
    }

    private fun setRealWeatherData(hasRain: Boolean) {
        // Acts only when the cached type is DEFAULT; with or without rain it then shows the
        // WEATHER page and its guide image, and clears the city-switch flag.
        if (AppCache.homeType == HomeType.DEFAULT) {
            if (hasRain) {
                log("无雨 天气模式首页")
                setHomePosition(HomeType.WEATHER)
                mainActivity?.showGuideImage(HomeType.WEATHER.value) // 展示首页主图
                DataObserver.homeTypeSwitchWhenCityChanged.value = 0
            } else {
                log("无雨 天气模式首页")
                setHomePosition(HomeType.WEATHER)
                mainActivity?.showGuideImage(HomeType.WEATHER.value) // 展示首页主图
                DataObserver.homeTypeSwitchWhenCityChanged.value = 0
            }
        }
    }

    override fun setListener() {
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Also fires for programmatic setCurrentItem calls, so the shared position always
                // matches the pager.
                DataObserver.homeViewPagerPositionLiveDate.value = position
            }
        })
    }

    private fun getNowAndShortImminentWeatherData() {
        if (DataObserver.collectCity.isEmpty()) return
        val city = DataObserver.currentCity
        mViewModel.getNowWeatherData(city.location, false)
    }

    /**
     * 检测安装后第一次启动的时间，1分钟后提醒好评
     */
    private fun checkFirstOpenHome() {
        // The flag is cleared before posting, so later views skip scheduling even if this 1000 *
        // 60 = 60 000 ms callback is removed before it runs.
        if (AppCache.isFirstOpenHome) {
            AppCache.isFirstOpenHome = false
            handler.postDelayed({ showPraiseDialog() }, 1000 * 60)
        }
    }

    /**
     * 好评弹框
     */
    private var praiseDialog: AlertDialog? = null

    /**
     * 显示好评弹框
     */
    private fun showPraiseDialog() {
        val activity = mainActivity
        // Returns when the activity is destroyed or finishing; a null activity still lets the
        // dialog build from the fragment context.
        if (activity != null && (activity.isDestroyed || activity.isFinishing)) return
        val dialog =
            View.inflate(context, R.layout.praise_delog, null)
        // Both buttons close the dialog through praiseDialog, which is assigned right after show;
        // the consent button also logs an event and opens the store page.
        dialog.findViewById<View>(R.id.disagree_text).onClick {
            praiseDialog?.dismiss()
        }
        dialog.findViewById<View>(R.id.consent_text).onClick {
            praiseDialog?.dismiss()
            MobclickAgentUtil.Event(requireActivity(), "ev_pra_button_click", "btn_praise")
            context.openAppStoreDetails()
        }
        val builder = AlertDialog.Builder(context).setView(dialog).create()
        builder.window?.setBackgroundDrawableResource(R.color.transparent)
        // Outside taps and back presses cannot close it, so only the two buttons dismiss it.
        builder.setCanceledOnTouchOutside(false)
        builder.setCancelable(false)
        builder.show()
        praiseDialog = builder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every pending callback, including the praise dialog, before the
        // dialog is dismissed and released.
        handler.removeCallbacksAndMessages(null)
        praiseDialog?.dismiss()
        praiseDialog = null
    }
}
