package com.zaldenex.kantian.ui.home

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.get
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zaldenex.kantian.R
import com.zaldenex.kantian.advertisement.RewardAdvertisementManager
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.AdvertisementControlBean
import com.zaldenex.kantian.bean.CloseAdTimeManager
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.RuleScaleView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>() ,
    RuleScaleView.RuleScaleMoveCallBack{

    /**
     * This is read once when the fragment is created. Later changes to DataObserver.currentCity
     * are not reflected here.
     */
    private var cityBean = DataObserver.currentCity


    //  广告1
    private var addAD1 = false
    //  广告2
    private var adNativeLoader: TTAdNative? = null   //信息流广告
    private var adManagerUtil2: AdManagerUtil? = null
    private var ad2ShowTime: Long = 0
    //  广告3
    private var adManagerUtil3: AdManagerUtil? = null
    private var ad3ShowTime: Long = 0

    //首页广告控制
    private var isShowAd = false

    //首页banner广告
    private var mIsHaveBanner = false

    //VIP
    private var mIsVip = false
    private var mIsAllCardDel = false
    private var noShowTime = 0
    private val adMargin = 0

    /**
     * 显示广告2
     */
    private fun showAd2() {
        val isClose = CloseAdTimeManager.getInstance().adCloseOver3Min(
            CloseAdTimeManager.getInstance().getFirstPageCloseTime2()
        )
        if (mIsVip || !isShowAd || !isClose) {
            getMDatabind().frameAd2.visibility = View.GONE
            return
        }
        // Index 5 is where changeAd2 places relatAd2. get throws IndexOutOfBoundsException when
        // cardLayout has six or fewer children.
        val showScreen = isShowScreen(getMDatabind().cardLayout[5])
        var isShow =
            isShowScreen(getMDatabind().viewAd2Point) || showScreen
        // While the slot stays on screen within noShowTime of the stored time, the stored time
        // moves forward to now. The ad therefore loads only on a check that comes more than
        // noShowTime after the previous one. With noShowTime at 0, any check at least 1 ms later
        // passes.
        if (isShow && System.currentTimeMillis() - ad2ShowTime < noShowTime) {
            ad2ShowTime = System.currentTimeMillis()
        }
        if (isShow && System.currentTimeMillis() - ad2ShowTime > noShowTime) {
            LogUtil.d("=================第2个广告展示")
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
            context?.run {
                adManagerUtil2 = AdManagerUtil(
                    context, adNativeLoader,
                    DensityUtil.pxToDp(this, DensityUtil.getScreenWidth(this)) - adMargin, 0
                )
                ad2ShowTime = System.currentTimeMillis()
                adManagerUtil2?.loadAd2(activity, getMDatabind().frameAd2,
                    object : AdManagerUtil.DisLikeColseAdListener2 {
                        override fun showAd() {
                            getMDatabind().frameAd2.visibility = View.VISIBLE
                            MobclickAgentUtil.Event(
                                context,
                                "ad_information_flow_show",
                                "home_ad_information2_flow_show"
                            )
                        }

                        override fun closeAd() {
                            getMDatabind().frameAd2.visibility = View.GONE
                            CloseAdTimeManager.getInstance().closeAd2.postValue(true)
                            CloseAdTimeManager.getInstance()
                                .setFirstPageCloseTime2(System.currentTimeMillis())
                        }

                        override fun clickAd() {
                            MobclickAgentUtil.Event(
                                context,
                                "ad_information_flow_click",
                                "home_ad_information2_flow_click"
                            )
                        }
                    })
            }
        }
    }

    /**
     * 显示广告3
     */
    private fun showAd3() {
        val isClose = CloseAdTimeManager.getInstance().adCloseOver3Min(
            CloseAdTimeManager.getInstance().getFirstPageCloseTime3()
        )
        if (mIsVip || !isShowAd || !isClose) {
            getMDatabind().frameAd3.visibility = View.GONE
            return
        }
        // Index 7 is the child just before changeAd3's index 8. get throws
        // IndexOutOfBoundsException when cardLayout has eight or fewer children.
        val showScreen = isShowScreen(getMDatabind().cardLayout[7])
        var isShow =
            isShowScreen(getMDatabind().viewAd3Point) || showScreen
        if (isShow && System.currentTimeMillis() - ad3ShowTime < noShowTime) {
            ad3ShowTime = System.currentTimeMillis()
        }
        if (isShow && System.currentTimeMillis() - ad3ShowTime > noShowTime) {
            LogUtil.d("=================第3个广告展示")
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
            context?.run {
                adManagerUtil3 = AdManagerUtil(
                    context, adNativeLoader,
                    DensityUtil.pxToDp(this, DensityUtil.getScreenWidth(this)) - adMargin, 0
                )
                ad3ShowTime = System.currentTimeMillis()
                adManagerUtil3?.loadAd2(activity, getMDatabind().frameAd3,
                    object : AdManagerUtil.DisLikeColseAdListener2 {
                        override fun closeAd() {
                            getMDatabind().frameAd3.visibility = View.GONE
                            CloseAdTimeManager.getInstance().closeAd2.postValue(true)
                            CloseAdTimeManager.getInstance()
                                .setFirstPageCloseTime3(System.currentTimeMillis())
                        }

                        override fun showAd() {
                            getMDatabind().frameAd3.visibility = View.VISIBLE
                            MobclickAgentUtil.Event(
                                context,
                                "ad_information_flow_show",
                                "home_ad_information3_flow_show"
                            )
                        }

                        override fun clickAd() {
                            MobclickAgentUtil.Event(
                                context,
                                "ad_information_flow_click",
                                "home_ad_information3_flow_click"
                            )
                        }
                    })
            }
        }
    }

    private fun getAdvertisementControlRequest() {
        val request: Call<AdvertisementControlBean> =
            if (!TextUtils.isEmpty(cityBean.cityCode)) {
                Mlog.defaultApi()
                    .getAdvertisementControlInfo(cityBean.cityCode, "Android")!!
            } else {
                Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android")!!
            }
        request.enqueue(object : Callback<AdvertisementControlBean> {
            override fun onResponse(
                    call: Call<AdvertisementControlBean>,
                    response: Response<AdvertisementControlBean>
            ) {
                response.body()?.run {
                    // systemType 1 turns ads on and 2 turns them off. 3 defers to the per-page
                    // list. Any other value leaves isShowAd as it was.
                    if (systemType == 1) {
                        isShowAd = true
                    }
                    if (systemType == 2) {
                        isShowAd = false
                    }
                    if (systemType == 3) {
                        response.body()?.let {
                            it.result?.let { result ->
                                AppCache.setAdvertisementControlConfig(response.body())
                                result.forEach { innerInfo ->
                                    if (innerInfo.pageType == 2 && innerInfo.enable == 1 && innerInfo.status == 1 && innerInfo.pageName.contains(
                                            "首页"
                                        )
                                    ) {
                                        isShowAd = true
                                        if (innerInfo.delaySeconds.isNotEmpty()) {
                                            // delaySeconds is in seconds, so "5" gives 5000 ms.
                                            // toInt throws NumberFormatException on a non-numeric
                                            // string.
                                            noShowTime = innerInfo.delaySeconds.toInt().times(1000)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This runs for every non-null body whatever systemType is. A null body leaves
                    // isShowAd unchanged and adds no feed ads.
                    addFeedAds()
                }
            }

            override fun onFailure(
                    call: Call<AdvertisementControlBean>,
                    t: Throwable
            ) {
                // A failed request turns home ads off until a later response turns them on again.
                isShowAd = false
            }

        })
    }

    /**
     * 判断是否显示激励视频入口
     */
    private fun isShowRewardAdvertisementEntrance() {
        val rewardAdvertisementManager = RewardAdvertisementManager()
        rewardAdvertisementManager.isShowRewardAdvertisement { isShowRewardAdvertisement ->
            if (isShowRewardAdvertisement) {
                setRewardAnimation()
            } else {
                getMDatabind().rewardVideoLottieView.visibility = View.GONE
            }
        }
    }

    /**
     * 设置激励视频动画
     */
    private fun setRewardAnimation() {
        getMDatabind().rewardVideoLottieView.visibility = View.VISIBLE
        getMDatabind().rewardVideoLottieView.setAnimation("home_reward_video/data.json")
        getMDatabind().rewardVideoLottieView.playAnimation()
    }

    private fun checkNetwork(): Boolean {
        val isNetworkConnected: Boolean = NetworkUtils.isConnected()
        // The error layout is updated on every check, and the same state is returned to the
        // caller.
        getMDatabind().errorLayout.setNetworkConnected(isNetworkConnected)
        return isNetworkConnected
    }

    private fun isShowScreen(frameView: View) = frameView.run {
        val rect = Rect()
        // getGlobalVisibleRect returns false when the view is clipped away entirely. The size
        // checks also reject a zero-area visible rect.
        getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
    }


    private fun setCityName() {
        if (!TextUtils.isEmpty(cityBean.cityName)) {
            getMDatabind().tvAddress.text = WidgetHelper.handleCityName(cityBean.cityName)
        }

        if (!cityBean.isLocation) {
            // The icon is only hidden here and never shown again, so it relies on the layout's
            // default visibility for located cities.
            getMDatabind().ivLocationIcon.visibility = View.GONE
        }
        getMDatabind().indicatorView.count = DataObserver.collectCity.size
        getMDatabind().indicatorView.currentItem = DataObserver.getIndexBy(cityBean)
    }

    /**
     * 设置卡片排序
     */
    private fun setCardViewSort(changeSort: Boolean = false) {
        // With no stored sort, the layout keeps its current order and visibility.
        val cardSort = AppCache.getHomeCardSort() ?: return
        if (cardSort.size == 0) {
            // With every card removed, only the banner stays, and ad 1 moves to the top.
            mIsAllCardDel = true
            for (i in 0 until getMDatabind().cardLayout.childCount) {
                val v = getMDatabind().cardLayout.getChildAt(i)
                LogUtil.d("=================" + v.id)
                if (v.id != getMDatabind().homeCardBanner.banner.id) {//非Banner
                    v.visibility = View.GONE
                }
            }
            if (cardSort.size == 0) {
                changeAd1(0)
                removeAd2()
                removeAd3()
            }
            return
        }

        val cardIds = getMViewModel().cardIds
        for (i in 0 until cardSort.size) {
            // Each cardSort entry is an index into cardIds. The matching view is moved to position
            // i, so after the loop the first cardSort.size children follow the stored order.
            val viewId = cardIds[cardSort[i]]
            for (j in 0 until getMDatabind().cardLayout.childCount) {
                val v = getMDatabind().cardLayout.getChildAt(j)
                if (viewId == v.id) {
                    if (i != j) {
                        getMDatabind().cardLayout.removeView(v)
                        getMDatabind().cardLayout.addView(v, i)
                    }
                    v.setVisible(true)
                }
            }
        }
        for (i in 0 until getMDatabind().cardLayout.childCount) {
            val v = getMDatabind().cardLayout.getChildAt(i)
            // Children past the sorted cards are hidden before the banner and ads are inserted.
            // changeBannerView and changeAd1/2/3 then make their own views visible again.
            if (i >= cardSort.size) {
                v.setVisible(false)
            }
        }

        addAD1 = false
        //判斷banner广告位置
        if (mIsHaveBanner) {
            // The banner is placed before the ads are inserted. changeAd1(2) then shifts it from
            // index 3 to 4.
            changeBannerView()
        }
        //----------广告位置------------
        val size = cardSort.size
        // Ad indexes count the ads inserted before them. Ad 2 at 5 follows two cards, ad 1 and two
        // more cards. Ad 3 at 8 follows two cards after ad 2.
        if (size in 1..3) {
            changeAd1(2)
            removeAd2()
            removeAd3()
        }
        // 1 to 3 cards get only ad 1, 4 or 5 cards add ad 2, and 6 or more add ad 3.
        if (size >= 4 && size < 6) {
            changeAd1(2)
            changeAd2(5)
            removeAd3()
        }
        if (size >= 6) {
            changeAd1(2)
            changeAd2(5)
            changeAd3(8)
        }

        //添加指数卡片位置
        setWeatherIndexData()
    }

    /**
     * 改变banner位置
     */
    private fun changeBannerView() {
        if (getMDatabind().cardLayout != null) {
            val banner =
                getMDatabind().cardLayout.findViewById<RelativeLayout>(R.id.home_card_banner)
            getMDatabind().cardLayout.removeView(banner)
            // addView throws IndexOutOfBoundsException if fewer than three children remain after
            // the removal.
            getMDatabind().cardLayout.addView(banner, 3)
            banner.setVisible(true)
        }
    }

    /**
     * 改变广告1位置
     */
    private fun changeAd1(index: Int) {
        if (getMDatabind().cardLayout != null) {
            addAD1 = true
            // The view is removed first because addView throws IllegalStateException for a view
            // that already has a parent.
            getMDatabind().cardLayout.removeView(getMDatabind().relatAd)
            getMDatabind().cardLayout.addView(getMDatabind().relatAd, index)
            getMDatabind().relatAd.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏广告2
     */
    private fun removeAd2() {
        getMDatabind().frameAd2.setVisible(false)
    }

    /**
     * 隐藏广告3
     */
    private fun removeAd3() {
        getMDatabind().frameAd3.setVisible(false)
    }

    /**
     * 改变广告2位置
     */
    private fun changeAd2(index: Int) {
        if (getMDatabind().cardLayout != null) {
            getMDatabind().cardLayout.removeView(getMDatabind().relatAd2)
            getMDatabind().cardLayout.addView(getMDatabind().relatAd2, index)
            getMDatabind().relatAd2.visibility = View.VISIBLE
        }
    }

    /**
     * 改变广告3位置
     */
    private fun changeAd3(index: Int) {
        if (getMDatabind().cardLayout != null) {
            getMDatabind().cardLayout.removeView(getMDatabind().relatAd3)
            getMDatabind().cardLayout.addView(getMDatabind().relatAd3, index)
            getMDatabind().relatAd3.visibility = View.VISIBLE
        }
    }


}
