package com.zaldenex.kantian.ui.home

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.TimeUtils
import com.luck.picture.lib.utils.SpUtils
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.bean.HomePageRefreshEvent
import com.zaldenex.kantian.bean.HomeTwentyFourHoursSettingEvent
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.ext.setDelayVisibility
import com.zaldenex.kantian.ext.setRunning
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.ui.AddCityActivity
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.view.RuleScaleView
import com.zaldenex.kantian.view.SendVipSuccessDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeWeatherPageChildFragment :
    BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(),
    RuleScaleView.RuleScaleMoveCallBack {
    private fun checkLocation(): Boolean {
        // -1 is PERMISSION_DENIED. If the no-network banner is already showing, the location
        // banner stays hidden so the two never stack.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == -1) {
            if (mDatabind.noNetwork.visibility == View.VISIBLE) return false
            mDatabind.noLocation.setDelayVisibility(true, 0L, R.anim.anim_top_in)
            return false
        } else {
            mDatabind.noLocation.setDelayVisibility(
                false,
                0L,
                R.anim.anim_fade_out
            )
            return true
        }
    }

    private fun setAnimRunning(running: Boolean) {
        val lavShort = mDatabind.cardShort.lavShort
        lavShort.setRunning(running)
    }

    private var cityIndex: Int = 0
    private var cityBean: CityBean = DataObserver.getCurrentCity()
    private val createTime = System.currentTimeMillis()

    fun setData(city: CityBean) {
        this.cityBean = city
        // The index is recomputed from DataObserver and compared with currentCityPositionLiveData
        // in onVisible.
        this.cityIndex = DataObserver.getIndexBy(city)
        // Before creation the views do not exist, so the name is only stored.
        if (isCreated) {
            setCityName()
        }
    }

    fun getCityName(): String {
        return cityBean.cityName
    }

    fun getCityInfo(): String {
        // Example: index 2, created at 14:05:09 gives "2_<cityName>_14:05:09 009". The trailing
        // field is seconds padded to three digits. The timestamp tells apart two fragments for the
        // same city.
        return DataObserver.getIndexBy(cityBean).toString() + "_" +
                cityBean.cityName + "_" +
                TimeUtils.millis2String(createTime, "HH:mm:ss sss")
    }

    internal fun getConsultantId(): String {
        val consultantS = cityBean.peopleInfoS
        val first = consultantS.firstOrNull()
        // Returns "" when the city has no people info.
        return first?.id ?: ""
    }


    private fun requestLocationPermission() {
        val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // On refusal, opens AddCityActivity so a city can be chosen by hand.
        locationAlertHelper.show(permissions, {
            updateLocation()
        }, {
            AddCityActivity.enter(requireContext(), false)
        })
    }


    override fun onVisible() {
        super.onVisible()
        updateLocation()
        isShowRewardAdvertisementEntrance()
        initSunMoon(true)
        if (isResumed) {
            // Only the page for the selected city acts, and only while the main tab is 0. A null
            // LiveData value counts as 0, so city 0 on tab 0 qualifies before either value is set.
            if ((DataObserver.mainTabPositionLiveData.value ?: 0) == 0 && (DataObserver.currentCityPositionLiveData.value
                    ?: 0) == cityIndex
            ) {
                currentFragment = true
                val mHomeVM = ViewModelProvider(this).get(HomeVM::class.java)
                // The short-term weather config is fetched again only if the last full refresh was
                // more than 60,000 ms (one minute) ago. mRefreshTime starts at 0, so the first
                // visible pass always fetches.
                if (System.currentTimeMillis() - mRefreshTime > 1000L * 60) {
                    mHomeVM.getWeatherShortImminentConfigCall {
                        setAnimRunning(true)
                    }
                }

                //设置功能区标题和地点
                setAnimRunning(true)
                setCityName()
                checkNetwork()
                mPageIndicatorView?.setSelection(mSelectPage)
                mPageIndicatorViewFunction?.setSelection(mSelectPageFunction)
                mPageIndicatorView?.setAnimationType(AnimationType.NONE)
                initFifteenDayWeather()
            }
        }
    }

    override fun onInVisible() {
        super.onInVisible()
        currentFragment = false
        // Drops a pending VIP success event so it does not pop up on another page later.
        cancelStickyEvent()
    }



    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Cleared before unregistering so no handler still sees this page as current.
        currentFragment = false
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun refreshShowMessage() {
        // Stamps the refresh time used by the one-minute throttle in onVisible.
        mRefreshTime = System.currentTimeMillis()
        initSunMoon(true)
        requestAllServerData()
    }

    override fun onResume() {
        super.onResume()
        buyDialog?.onResume()
        MobclickAgentUtil.PageStart(requireActivity(), "page_home_exposure2")
        MobclickAgentUtil.onResume(activity)
        MobclickAgentUtil.Event(activity, "home_page_show", "home_page_show")
        isShowRewardAdvertisementEntrance()
    }

    override fun onPause() {
        super.onPause()
        currentFragment = false
        setAnimRunning(false)
        MobclickAgentUtil.onPause(activity)
        // Marks both onboarding guides as seen once the page has been left.
        SpUtils.putBoolean(activity, "onboarding_index_ts", true)
        SpUtils.putBoolean(activity, "onboarding_index_sun_moon", true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        buyDialog?.onDestroy()
        // A null token removes every pending callback and message, so none runs after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        locationAlertHelper.dismiss()
        adManagerUtil?.onDestroyAd()
        adManagerUtil2?.onDestroyAd()
        adManagerUtil3?.onDestroyAd()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mHomeIndexAdapter.updateIndexSort()
    }

    /**
     * Flag that lets dialogs open only from the page the user is looking at. It is cleared on
     * invisible, pause and stop.
     */
    private var currentFragment = false //防止切换视图后Dialog还重新弹出
    private fun mobClickEvent(typecode: String) {
        MobclickAgentUtil.Event(activity, "home_warn_button_click", typecode)
    }

    private var mRefreshTime: Long = 0L

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomePageRefreshEvent?) {
        if (currentFragment) {
            // A fixed city refreshes directly. A located city resets the location time to 0 and
            // goes through updateLocation instead.
            if (!DataObserver.getCurrentCity().isLocation) {
                refreshShowMessage()
            } else {
                LocationHelper.setLocatonTime(0L)
                updateLocation()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeTwentyFourHoursSettingEvent?) {
        mTwentyFourHourAdapter.notifyDataSetChanged()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent?) {
        if (currentFragment && activity != null) {
            // The host activity must be a BaseMvvmActivity, or this cast throws.
            val mainActivity = activity as BaseMvvmActivity<*, *>
            mainActivity.showRewardVideoDialog()
        }
    }

    /**
     * Sticky, so the last UserBean is also delivered on every register in onStart. The cached
     * 40/90-day bean may still be null here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        if (userBean != null) {
            if (userBean.isVip == 1) {
                setFortyOrNinetyDayWeatherData(fortyOrNinetyDayWeatherBean)
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess?) {
        showSendVipSuccessDialog()
    }

    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    /**
     * 提示会员激活成功
     */
    private fun showSendVipSuccessDialog() {
        // The sticky event is removed first so registering again in onStart does not replay it and
        // reopen the dialog.
        cancelStickyEvent()
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(activity)
        }
        mSendVipSuccessDialog?.let {
            if (!it.isShowing) it.show()
            // The listener is replaced on each call. The reward video dialog follows at most once
            // per fragment instance, because mIsShowedSendVipSuccess is never reset.
            it.setOnDismissListener { _: DialogInterface? ->
                if (currentFragment && activity != null && !mIsShowedSendVipSuccess) {
                    val mainActivity = activity as BaseMvvmActivity<*, *>
                    mainActivity.showRewardVideoDialog()
                    mIsShowedSendVipSuccess = true
                }
            }
        }
    }

    private var mIsShowedSendVipSuccess = false //vip激活提示UI标记

    private fun cancelStickyEvent() { //删除EventBus粘性事件
        val stickyEvent = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * Unlike showSendVipSuccessDialog, this neither clears the sticky event nor sets the dismiss
     * listener.
     */
    private fun showSendVipSuccessDialogTop() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(activity)
        }
        mSendVipSuccessDialog?.let {
            if (!it.isShowing) it.show()
        }
    }


    private var adManagerUtil: AdManagerUtil? = null
    private var adManagerUtil2: AdManagerUtil? = null
    private var adManagerUtil3: AdManagerUtil? = null
    private var fortyOrNinetyDayWeatherBean: FortyOrNinetyDayWeatherNew? = null
    private var mSelectPage: Int = 0
    private var mSelectPageFunction: Int = 0

    private var mPageIndicatorView: PageIndicatorView? = null
    private var mPageIndicatorViewFunction: PageIndicatorView? = null



    private val handlerR = Handler(Looper.getMainLooper())
    private lateinit var runnable: Runnable




    override fun initData() = Unit
    internal fun netWorkSuccessCall() = Unit



    override fun onDestroy() {
        super.onDestroy()
        handlerR.removeCallbacks(runnable)
    }




    enum class AnimTyPE { RAIN, SNOW, OTHER }

    enum class ShortWeatherType { BAR, LINE }


    inner class FunctionPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            mPageIndicatorViewFunction?.setSelection(position)
            // Remembered so onVisible can restore the indicator position.
            mSelectPageFunction = position
        }

    }

    companion object {
        fun newInstance(index: Int) = HomeWeatherPageChildFragment().apply {
            val bundle = Bundle()
            // Passed under the "index" argument key.
            bundle.putInt("index", index)
            this.arguments = bundle
        }
    }

    inner class IndexPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            mPageIndicatorView?.setSelection(position)
            mSelectPage = position
        }

    }
}
