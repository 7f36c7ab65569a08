/*
 * Personalization settings screen that loads three stored preferences from AppCache into switches
 * and writes each toggle straight back to AppCache. The VIP home tab toggle also publishes its new
 * value through DataObserver.isVipHomeTabLiveData, so screens observing it can update without
 * re-reading the cache. Two rows open the home skin and 24-hour setting screens, each guarded
 * against rapid repeated taps.
 */
package com.zaldenex.kantian.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityIndividuationBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.StatusBarUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.Constants
import com.zaldenex.kantian.view.StatusBarUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

class IndividuationActivity : BaseMvvmActivity<BaseVM, ActivityIndividuationBinding>() {

    override fun initView() {
        Constants.fullScreen(this)
        Constants.addStatusViewWithColor(this, 0)
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent)
        StatusBarUtils.setStatusBarColor(this, resources.getColor(R.color.white))
        setTitleLayout(mDatabind.titleLayout)
        mDatabind.switchVipTab.isChecked = AppCache.isVipHomeTab
        mDatabind.switchVipAlert.isChecked = AppCache.isVipAlertEnabled
        // The launch ad switch is only shown to VIP users
        mDatabind.rlLaunchAdDisable.visibility = if (DataObserver.userInfo?.isVIP == true) View.VISIBLE else
            View.GONE
        // The stored value is restored even when the row is hidden, so a non-VIP user's saved
        // choice stays in AppCache untouched.
        mDatabind.switchLaunchAdDisable.isChecked = AppCache.isLaunchAdDisable
    }

    override fun initData() {

    }

    override fun setListener() {
        mDatabind.switchVipTab.setOnCheckedChangeListener { _, isChecked ->
            AppCache.isVipHomeTab = isChecked
            // LiveData.value must be set on the main thread; checked-change listeners run there,
            // so no postValue is needed.
            DataObserver.isVipHomeTabLiveData.value = isChecked
        }
        mDatabind.rlHomeSkin.onClick {
            // A tap too soon after the previous one returns early, so a double tap opens only one
            // screen.
            if (ClickUtils.isFastClick()) {
                return@onClick
            }
            HomeSkinSettingActivity.enter(getContext())
        }
        mDatabind.rl24hourSetting.onClick {
            if (ClickUtils.isFastClick()) {
                return@onClick
            }
            // Only the 24-hour row records an analytics event, and it is sent before navigating.
            MobclickAgentUtil.Event(getContext(),"set_24h_button_click","set_24h_button_click")
            Home24HourSettingActivity.enter(getContext())
        }
        mDatabind.switchVipAlert.setOnCheckedChangeListener { _, isChecked ->
            AppCache.isVipAlertEnabled = isChecked
        }
        mDatabind.switchLaunchAdDisable.setOnCheckedChangeListener {_, isChecked ->
            AppCache.isLaunchAdDisable = isChecked
        }
    }

    override fun setObserver() {
    }

    companion object {

        @JvmStatic
        fun enter(context: Context) {
            context.startActivity(Intent(context, IndividuationActivity::class.java))
        }
    }
}
