package com.zaldenex.kantian.ui.home

import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import com.bumptech.glide.Glide
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CharacteristicFunctionBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.HomeFifteenDayExceptionBean
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean.ResultBean
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.ui.WarningDetailsActivity
import com.zaldenex.kantian.ui.WarningDetailsActivityV2
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.AlertManager
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.view.RuleScaleView.RuleScaleMoveCallBack

/**
 * One page of the home weather pager, showing per-day forecast lists, traffic restriction and up
 * to four alert icons for a result.
 */
class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(), RuleScaleMoveCallBack {


    private val list = arrayListOf<CharacteristicFunctionBean>()
    /**
     * Read once when the fragment is created and passed to WarningDetailsActivity. The "11B82"
     * path instead reads the current city again at click time.
     */
    private var cityBean: CityBean = DataObserver.getCurrentCity()

    private fun getFifteenDayTempDiffList(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean?): ArrayList<HomeFifteenDayExceptionBean> {
        val list = arrayListOf<HomeFifteenDayExceptionBean>()
        // A null or empty fcDays gives an empty list. Otherwise there is exactly one entry per
        // day, even for days without categories, so list positions line up with fcDays.
        homePageWeatherInfoBeanResult?.fcDays?.takeIf { it.isNotEmpty() }?.forEach { dailyForecasts ->
            val homeFifteenDayExceptionBean = HomeFifteenDayExceptionBean()
            dailyForecasts.categories?.takeIf { it.isNotEmpty() }?.run {
                if (dailyForecasts.categories.size > 0) {
                    dailyForecasts.categories.forEach { categories ->
                        if (categories[0] == "temDiff") {
                            homeFifteenDayExceptionBean.isHaveTempDiffLarge = 1
                        }
                        if (categories[0] == "high") {
                            homeFifteenDayExceptionBean.isHaveHighTemp = 1
                        }
                    }
                }
            }
            list.add(homeFifteenDayExceptionBean)
        }
        return list
    }

    /**
     * One high per day in fcDays order, so index i matches day i of the other per-day lists.
     * fcDays must be non-null here.
     */
    private fun getFifteenDayHighTempList(homePageWeatherInfoBeanResult: ResultBean): List<Int> {
        val fifteenDayTempList = arrayListOf<Int>()
        homePageWeatherInfoBeanResult.fcDays.forEach { fcday ->
            fifteenDayTempList.add(fcday.high)
        }
        return fifteenDayTempList
    }

    /**
     * One low per day in fcDays order, parallel to the high list. fcDays must be non-null here.
     */
    private fun getFifteenDayLowTempList(homePageWeatherInfoBeanResult: ResultBean): List<Int> {
        val fifteenDayTempList = arrayListOf<Int>()
        homePageWeatherInfoBeanResult.fcDays.forEach {
            fifteenDayTempList.add(it.low)
        }
        return fifteenDayTempList
    }

    private fun setTrafficControlData(homePageWeatherInfoBeanResult: ResultBean) {
        // Reset the label on every call because the "W" branch replaces it. Without this reset, a
        // later "D", "S" or digit value would still show "今日不限行".
        mDatabind.limitContentTv.text = "限行"
        if (homePageWeatherInfoBeanResult.limitNum.isNullOrEmpty()) {
            //无法获取到，去掉字段
            mDatabind.trafficParentLl.visibility = GONE
        } else if (!homePageWeatherInfoBeanResult.limitNum.isNullOrEmpty() && homePageWeatherInfoBeanResult.limitNum == "W") {
            mDatabind.trafficParentLl.visibility = VISIBLE
            mDatabind.llLimit.visibility = VISIBLE
            mDatabind.tvLimitLeft.visibility = GONE
            mDatabind.tvLimitRight.visibility = GONE
            mDatabind.limitContentTv.text = "今日不限行"
            mDatabind.trafficControlParentRl.visibility = GONE
            mDatabind.noTrafficControlIv.visibility = VISIBLE
        } else if (homePageWeatherInfoBeanResult.limitNum == "D") {
            mDatabind.trafficParentLl.visibility = VISIBLE
            mDatabind.llLimit.visibility = VISIBLE
            mDatabind.tvLimitLeft.visibility = VISIBLE
            mDatabind.tvLimitRight.visibility = VISIBLE
            mDatabind.tvLimitLeft.text = "双"
            mDatabind.tvLimitRight.text = "号"
            mDatabind.trafficControlParentRl.visibility = VISIBLE
            mDatabind.noTrafficControlIv.visibility = GONE
        } else if (homePageWeatherInfoBeanResult.limitNum == "S") {
            mDatabind.trafficParentLl.visibility = VISIBLE
            mDatabind.llLimit.visibility = VISIBLE
            mDatabind.tvLimitLeft.visibility = VISIBLE
            mDatabind.tvLimitRight.visibility = VISIBLE
            mDatabind.tvLimitLeft.text = "单"
            mDatabind.tvLimitRight.text = "号"
            mDatabind.trafficControlParentRl.visibility = VISIBLE
            mDatabind.noTrafficControlIv.visibility = GONE
        } else {
            // Any other value is read as two characters, one per box: "49" shows 4 on the left and
            // 9 on the right. The value must hold at least two characters, and anything after the
            // second is not shown.
            val firstNum = homePageWeatherInfoBeanResult.limitNum.toCharArray()[0]
            val lastNum = homePageWeatherInfoBeanResult.limitNum.toCharArray()[1]
            mDatabind.trafficParentLl.visibility = VISIBLE
            mDatabind.llLimit.visibility = VISIBLE
            mDatabind.tvLimitLeft.visibility = VISIBLE
            mDatabind.tvLimitRight.visibility = VISIBLE
            mDatabind.tvLimitLeft.text = firstNum.toString()
            mDatabind.tvLimitRight.text = lastNum.toString()
            mDatabind.trafficControlParentRl.visibility = VISIBLE
            mDatabind.noTrafficControlIv.visibility = GONE
        }
    }

    private fun setAlertData(homePageWeatherInfoBeanResult: ResultBean) {
        // Hide all four icons first so that fewer alerts than last time leave no stale icon. Only
        // indices 0 to 3 have a slot, and any further alerts are skipped.
        mDatabind.warnOneIv.visibility = GONE
        mDatabind.warnTwoIv.visibility = GONE
        mDatabind.warnThreeIv.visibility = GONE
        mDatabind.warnFourIv.visibility = GONE
        val alertUrlList: List<String> = AlertManager.getAlertList(homePageWeatherInfoBeanResult)
        alertUrlList.forEachIndexed { index, warnUrl ->
            LogUtil.d("warnUrl=$warnUrl")
            when (index) {
                0 -> {
                    Glide.with(this).load(warnUrl).centerCrop().into(mDatabind.warnOneIv)
                    mDatabind.warnOneIv.visibility = VISIBLE
                    mDatabind.warnOneIv.setOnClickListener {
                        // Reads alerts[index] when clicked, so alerts must keep the same order as
                        // alertUrlList and be at least as long. Type "11B82" opens
                        // WarningDetailsActivityV2 with city name and level; other types open
                        // WarningDetailsActivity with the whole alert list.
                        if (homePageWeatherInfoBeanResult.alerts[index].typeCode.equals("11B82")) {
                            val intent = Intent(activity, WarningDetailsActivityV2::class.java)
                            // The city name goes through WidgetHelper.handleCityName before it is
                            // passed under the "adress" key.
                            intent.putExtra("adress", WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName))
                            intent.putExtra("level", homePageWeatherInfoBeanResult.alerts[index].level)
                            MobclickAgentUtil.Event(activity, "home_warn_button_click", "B82")
                            startActivity(intent)
                        } else {
                            // Reports the click with the icon's URL before the detail screen
                            // opens.
                            mobClickEvent(alertUrlList[index])
                            WarningDetailsActivity.enter(context, cityBean, homePageWeatherInfoBeanResult.alerts[index].typeCode, homePageWeatherInfoBeanResult.alerts)
                        }
                    }
                }
                1 -> {
                    if (homePageWeatherInfoBeanResult.alerts[index].typeCode.equals("11B82")) {
                        val intent = Intent(activity, WarningDetailsActivityV2::class.java)
                        intent.putExtra("adress", WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName))
                        intent.putExtra("level", homePageWeatherInfoBeanResult.alerts[index].level)
                        MobclickAgentUtil.Event(activity, "home_warn_button_click", "B82")
                        startActivity(intent)
                    } else {
                        Glide.with(this).load(warnUrl).centerCrop().into(mDatabind.warnTwoIv)
                        mDatabind.warnTwoIv.visibility = VISIBLE
                        mDatabind.warnTwoIv.setOnClickListener {
                            if (homePageWeatherInfoBeanResult.alerts[index].typeCode.equals("11B82")) {
                                val intent = Intent(activity, WarningDetailsActivityV2::class.java)
                                intent.putExtra("adress", WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName))
                                intent.putExtra("level", homePageWeatherInfoBeanResult.alerts[index].level)
                                MobclickAgentUtil.Event(activity, "home_warn_button_click", "B82")
                                startActivity(intent)
                            } else {
                                mobClickEvent(alertUrlList[index])
                                WarningDetailsActivity.enter(context, cityBean, homePageWeatherInfoBeanResult.alerts[index].typeCode, homePageWeatherInfoBeanResult.alerts)
                            }
                        }
                    }
                }
                2 -> {
                    if (homePageWeatherInfoBeanResult.alerts[index].typeCode.equals("11B82")) {
                        val intent = Intent(activity, WarningDetailsActivityV2::class.java)
                        intent.putExtra("adress", WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName))
                        intent.putExtra("level", homePageWeatherInfoBeanResult.alerts[index].level)
                        MobclickAgentUtil.Event(activity, "home_warn_button_click", "B82")
                        startActivity(intent)
                    } else {
                        Glide.with(this).load(warnUrl).centerCrop().into(mDatabind.warnThreeIv)
                        mDatabind.warnThreeIv.visibility = VISIBLE
                        mDatabind.warnThreeIv.setOnClickListener {
                            if (homePageWeatherInfoBeanResult.alerts[index].typeCode.equals("11B82")) {
                                val intent = Intent(activity, WarningDetailsActivityV2::class.java)
                                intent.putExtra("adress", WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName))
                                intent.putExtra("level", homePageWeatherInfoBeanResult.alerts[index].level)
                                MobclickAgentUtil.Event(activity, "home_warn_button_click", "B82")
                                startActivity(intent)
                            } else {
                                mobClickEvent(alertUrlList[index])
                                WarningDetailsActivity.enter(context, cityBean, homePageWeatherInfoBeanResult.alerts[index].typeCode, homePageWeatherInfoBeanResult.alerts)
                            }
                        }
                    }
                }
                3 -> {
                    Glide.with(this).load(warnUrl).centerCrop().into(mDatabind.warnFourIv)
                    mDatabind.warnFourIv.visibility = VISIBLE
                    mDatabind.warnFourIv.setOnClickListener {
                        if (homePageWeatherInfoBeanResult.alerts[index].typeCode.equals("11B82")) {
                            val intent = Intent(activity, WarningDetailsActivityV2::class.java)
                            intent.putExtra("adress", WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName))
                            intent.putExtra("level", homePageWeatherInfoBeanResult.alerts[index].level)
                            MobclickAgentUtil.Event(activity, "home_warn_button_click", "B82")
                            startActivity(intent)
                        } else {
                            mobClickEvent(alertUrlList[index])
                            WarningDetailsActivity.enter(context, cityBean, homePageWeatherInfoBeanResult.alerts[index].typeCode, homePageWeatherInfoBeanResult.alerts)
                        }
                    }
                }
            }
        }
    }

  
}
