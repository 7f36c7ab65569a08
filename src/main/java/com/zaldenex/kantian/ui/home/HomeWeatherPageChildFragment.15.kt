package com.zaldenex.kantian.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CharacteristicFunctionBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.bean.TravelRestrictionsBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.common.StringUtilV2
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.ui.AllergyNewActivity
import com.zaldenex.kantian.ui.CalendarInterfaceActivity
import com.zaldenex.kantian.ui.FortyDayTempActivityV2
import com.zaldenex.kantian.ui.IndexDetailActivity
import com.zaldenex.kantian.ui.TravelRestrictionActivity
import com.zaldenex.kantian.ui.WarningDetailsActivity
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.RuleScaleView
import me.hgj.jetpackmvvm.ext.util.toJson
import java.util.ArrayList
import java.util.Date

class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(),
    RuleScaleView.RuleScaleMoveCallBack {
    companion object {
        fun newInstance(index: Int): HomeWeatherPageChildFragment {
            return HomeWeatherPageChildFragment().apply {
                val bundle = Bundle()
                bundle.putInt("index", index)
                // The index is kept in arguments so it is restored when the fragment is recreated.
                arguments = bundle
            }
        }
    }

    private var fortyOrNinetyDayWeatherBean: FortyOrNinetyDayWeatherNew? = null
    private var isNight: Boolean = false

    /**
     * This is captured once when the fragment is created. Later changes to
     * DataObserver.currentCity are not seen here.
     */
    private var cityBean: CityBean = DataObserver.currentCity
    private var mPageIndicatorView: PageIndicatorView? = null
    private var mSelectPage = 0
    private var mIsVip = false

    /**
     * Built once per fragment with three fixed entries.
     */
    private val list: List<CharacteristicFunctionBean> = run {
        val mBeanList: MutableList<CharacteristicFunctionBean> = ArrayList()
        val bean = CharacteristicFunctionBean()
        bean.isVip = true
        bean.isAgency = true
        bean.imgRes = R.drawable.ic_characteristic_home
        bean.nickName = "发财转行"
        bean.advantage = "拥有1000万资产，强劲的学习能力，丰富的软件开发经验。"
        mBeanList.add(bean)
        val bean1 = CharacteristicFunctionBean()
        bean1.isVip = false
        bean1.isAgency = false
        bean1.imgRes = R.drawable.ic_characteristic_home
        bean1.nickName = "达芬奇"
        bean1.advantage = "硅谷小哥"
        mBeanList.add(bean1)
        val bean2 = CharacteristicFunctionBean()
        bean2.isVip = false
        bean2.isAgency = true
        bean2.imgRes = R.drawable.ic_characteristic_home
        bean2.nickName = "张三"
        bean2.advantage = "我哭了"
        mBeanList.add(bean2)
        mBeanList
    }

    private val locationCallback = object : HomeLocationCallback() {
        override fun bindLifecycleOwner(): LifecycleOwner {
            // The location callback follows the root view's lifecycle owner.
            return mRootView.bindLifecycleOwner()
        }

        override fun onLocationSuccess() {
            LogUtil.d("mmmmmmmmmmmmmmmmmmm首页收到定位通知")
            LogUtil.d("mmmmmmmmmmmmmmmmmmm首页收到定位通知" + locationSuccessEntity.cityName)
            LogUtil.d(
                "mmmmmmmmmmmmmmmmmmm首页收到定位通知" + locationSuccessEntity.city + "---" + locationSuccessEntity.district,
            )
        }

        override fun onLocationFail(errType: Int, errInfo: String) {
            LogUtil.d("onLocationFail")
        }
    }

    private fun setAlertDataClickListener1(
        fragment: HomeWeatherPageChildFragment,
        alertUrlList: List<String>,
        i: Int,
        homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean,
        view: View
    ) {
        // i must be a valid index into both alertUrlList and alerts. The full alert list is passed
        // on, along with the chosen type code.
        fragment.mobClickEvent(alertUrlList[i])
        WarningDetailsActivity.enter(fragment.context, fragment.cityBean, homePageWeatherInfoBeanResult.alerts[i].typeCode, homePageWeatherInfoBeanResult.alerts)
    }

    private fun setAlertDataClickListener2(
        fragment: HomeWeatherPageChildFragment,
        alertUrlList: List<String>,
        i: Int,
        homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean,
        view: View
    ) {
        fragment.mobClickEvent(alertUrlList[i])
        WarningDetailsActivity.enter(fragment.context, fragment.cityBean, homePageWeatherInfoBeanResult.alerts[i].typeCode, homePageWeatherInfoBeanResult.alerts)
    }

    private fun setAlertDataClickListener3(
        fragment: HomeWeatherPageChildFragment,
        alertUrlList: List<String>,
        i: Int,
        homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean,
        view: View
    ) {
        fragment.mobClickEvent(alertUrlList[i])
        WarningDetailsActivity.enter(fragment.context, fragment.cityBean, homePageWeatherInfoBeanResult.alerts[i].typeCode, homePageWeatherInfoBeanResult.alerts)
    }

    /**
     * 获取vip状态
     */
    private fun getUserVipState() {
        mIsVip = if (UserCache.isLogin()) {
            val userBean = UserBean.currentUserInfo(context)
            // A stored user with a null isVIP throws here. A user who is not logged in, or has no
            // cached info, counts as non-VIP.
            if (userBean != null) userBean.isVIP!! else false
        } else {
            false
        }
    }

    private fun setFortyOrNinetyDayWeatherData(fortyOrNinetyDayWeatherNew: FortyOrNinetyDayWeatherNew?) {
        // Null data leaves the 90-day card unchanged.
        fortyOrNinetyDayWeatherNew ?: return
        mDatabind.cardDay90.tvHighTemp.setText(String.format("%s°", fortyOrNinetyDayWeatherNew.forecastAvgHighTemperature))
        mDatabind.cardDay90.tvHighTempCompare.setText(StringUtilV2.getContentByCode(fortyOrNinetyDayWeatherNew.compareHighTemperature))
        mDatabind.cardDay90.tvLowTemp.setText(String.format("%s°", fortyOrNinetyDayWeatherNew.forecastAvgLowTemperature))
        mDatabind.cardDay90.tvLowTempCompare.setText(StringUtilV2.getContentByCode(fortyOrNinetyDayWeatherNew.compareLowTemperature))
        mDatabind.cardDay90.tvRainDays.setText(String.format("%s天", fortyOrNinetyDayWeatherNew.forecastPrecipitationDays))
        mDatabind.cardDay90.tvRainCompare.setText(StringUtilV2.getContentByCodeV2(fortyOrNinetyDayWeatherNew.comparePrecipitationDays))
        mDatabind.cardDay90.ninetyWeatherTvDesc.text = "90天预报"
        mDatabind.cardDay90.ninetyWeatherTvDesc.setTextColor(Color.parseColor("#7A4012"))
        // All three views open the same screen.
        mDatabind.cardDay90.viewClick.setOnClickListener { enterForDayTempActivity() }
        mDatabind.cardDay90.ninetyVipWeatherIv.setOnClickListener { enterForDayTempActivity() }
        mDatabind.cardDay90.ninetyWeatherTvDesc.setOnClickListener { enterForDayTempActivity() }
    }

    private fun enterForDayTempActivity() {
        // Taps are ignored while this field is null. The data shown on the card comes from the
        // parameter, not from this field.
        if (fortyOrNinetyDayWeatherBean == null) return
        FortyDayTempActivityV2.enter(requireContext(), cityBean.location, fortyOrNinetyDayWeatherBean)
    }

    /**
     * 是短时降雨
     * @param isHaveShortRain Boolean
     */
    private fun updateTopViewLayout(isHaveShortRain: Boolean) {
        // This runs after layout, so the height is the measured value rather than 0. The context
        // check skips the update if the fragment has detached before the runnable runs.
        mDatabind.ivBackground.post {
            val ivBgH = mDatabind.ivBackground.height
            val layoutParams = mDatabind.radarCloudParentRl.layoutParams
            val layoutParams2 = layoutParams as ConstraintLayout.LayoutParams
            context?.let {
                // The offset scales with the measured background height. For example, a height of
                // 1000 px gives a top margin of 560 px.
                layoutParams2.topMargin = (ivBgH * 0.56013745f).toInt()
                mDatabind.radarCloudParentRl.layoutParams = layoutParams2
            }
        }

        mDatabind.bottomBgLl.post {
            // The margin comes from ivBackground's height, not from bottomBgLl's own height.
            val ivBgH = mDatabind.ivBackground.height
            val layoutParams = mDatabind.bottomBgLl.layoutParams
            val layoutParams2 = layoutParams as ConstraintLayout.LayoutParams
            context?.let {
                // For a background height of 1000 px, this gives 778 - 30 = 748 px.
                layoutParams2.topMargin = (ivBgH * 0.77835053f).toInt() - 30
                mDatabind.bottomBgLl.layoutParams = layoutParams2
            }
        }

        when (isHaveShortRain) {
            false -> {
                mDatabind.cardShort.root.visibility = View.GONE

                val marginRl = mDatabind.weatherElementRl.layoutParams
                val layoutParams2 = marginRl as ConstraintLayout.LayoutParams
                // With no short rain, the element row sits left of the radar panel, bottom-aligned
                // with it, with a 25dp gap.
                layoutParams2.leftToLeft = R.id.bodyLayout
                layoutParams2.rightToRight = ConstraintLayout.LayoutParams.UNSET
                layoutParams2.rightToLeft = R.id.radar_cloud_parent_rl
                layoutParams2.bottomToBottom = R.id.radar_cloud_parent_rl
                layoutParams2.topMargin = 0
                layoutParams2.topToBottom = ConstraintLayout.LayoutParams.UNSET
                layoutParams2.rightMargin = context?.resources?.getDimensionPixelSize(R.dimen.dimen_25dp) ?: 0
            }

            true -> {
                mDatabind.cardShort.root.visibility = View.VISIBLE
                // The existing params object is edited in place and not reassigned.
                val marginShort = mDatabind.cardShort.llShort.layoutParams
                var layoutParams2 = marginShort as ConstraintLayout.LayoutParams
                layoutParams2.leftToLeft = R.id.bodyLayout
                layoutParams2.rightToRight = R.id.bodyLayout
                layoutParams2.bottomToBottom = R.id.radar_cloud_parent_rl
                layoutParams2.topToTop = R.id.radar_cloud_parent_rl

                // A fresh params object replaces the old one, so the constraints and right margin
                // set by the other branch are dropped. The row is then placed 12dp below
                // card_short.
                layoutParams2 = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                layoutParams2.leftToLeft = R.id.bodyLayout
                layoutParams2.rightToRight = R.id.bodyLayout
                layoutParams2.topToBottom = R.id.card_short

                context?.let {
                    layoutParams2.topMargin = DensityUtil.dpToPx(it, 12f)
                }
                mDatabind.weatherElementRl.layoutParams = layoutParams2
            }
        }

    }

    /**
     * 设置天气指数数据
     */
    private fun setWeatherIndexData() {
        val trafficLimitLeft = mDatabind.tvLimitLeft.text
        val trafficLimitRight = mDatabind.tvLimitRight.text
        // Joins both limit texts with a comma. For example, "1" and "6" become "1,6".
        val traffic = "$trafficLimitLeft,$trafficLimitRight"
        //设置指数数据
        mPageIndicatorView = mDatabind.cardLiving.pageIndicatorView
        // The indicator shows zero pages while the adapter loads. The real count is set once the
        // data is in.
        mPageIndicatorView?.count = 0
        getMHomeIndexAdapter().setIndexData(traffic, mViewModel.livingLiveData.value, isNight) {
            val trList = mViewModel.travelRestrictionsLiveData.value
            val travelRestrictionsBean = TravelRestrictionsBean()
            travelRestrictionsBean.result = trList
            val restrictionsBeanGson = travelRestrictionsBean.toJson()
            // Today's date as eight digits, year, month, day.
            val today = TimeUtils.date2String(Date(), "yyyyMMdd")
            // The click event is logged for every index code before navigating.
            MobclickAgentUtil.Event(activity, "home_lifeindex_button_click", it)
            when (it) {
                "wnl" -> {
                    // 日历
                    val intent = Intent(requireContext(), CalendarInterfaceActivity::class.java)
                    val list = java.util.ArrayList<Any>()
                    // An empty list always serializes to "[]".
                    val json = Gson().toJson(list)
                    intent.putExtra("json", json)
                    intent.putExtra("date", today)
                    requireContext().startActivity(intent)
                }
                "allergy" -> {
                    // 过敏指数
                    val intentAllergy =
                        Intent(getContext(), AllergyNewActivity::class.java).apply {
                            putExtra("memberId", getConsultantId())
                        }
                    startActivity(intentAllergy)
                }
                "xx" -> {
                    // 限行指数数据
                    openActivity(TravelRestrictionActivity::class.java, "json", restrictionsBeanGson)
                }
                else -> {
                    IndexDetailActivity.enter(requireContext(), it, restrictionsBeanGson, today)
                }
            }
        }

        //加载的时候指数指示器置0加载完成后设置实际页数
        mPageIndicatorView?.count = getMHomeIndexAdapter().getTotalViewPagerCount(getMHomeIndexAdapter().filterDataList.size)

        // This restores the previously selected page.
        mPageIndicatorView?.selection = mSelectPage
        mPageIndicatorView?.setAnimationType(AnimationType.THIN_WORM)
    }

    // 入参为空时默认返回true；找不到限行code时取第一个值
    private fun isHaveTrafficLimit(data: IndexTypeListBean?): Boolean {
        if (data != null) {
            // If there is no "xx" code, the first value is used. An empty values list throws here.
            val index = data.codes.indexOf("xx").let { if (it < 0) 0 else it }
            // This returns false only when the value is exactly "999999". A null argument counts
            // as having a limit.
            return data.values[index] != "999999"
        } else {
            return true
        }
    }

    private fun updateLocation() {
        // The toast flag is cleared on every call, even when no location request follows.
        if (DataObserver.locationToast) {
            DataObserver.locationToast = false
        }
        // Locating runs only when all of these hold: the fragment is resumed, the city is the
        // located one, checkLocation() passes, and more than 30 000 ms have passed since the last
        // fix. An age of exactly 30 s is still skipped.
        if (!isResumed || !cityBean.isLocation || !checkLocation() || System.currentTimeMillis() - LocationHelper.locatonTime <= 30 * 1000) return
        LogUtil.d("mmmmmmmmmmmmmmmmmmm首页开始调用定位" + "============" + cityBean.getCityName())
        LocationHelper.startLocation(null, true, locationCallback)
    }
}
