package com.zaldenex.kantian.ui.home

import android.os.Bundle
import android.text.TextUtils
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.WeatherElementItem
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.ui.RealTimeWeatherDetailActivity
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.view.RuleScaleView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date

/**
 * Fragment for one home weather page. It builds the live-weather element cards, with flagged
 * elements listed ahead of normal ones.
 */
class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(), RuleScaleView.RuleScaleMoveCallBack {

    var mHomePageWeatherInfoBean: HomePageWeatherInfoBean? = null

    companion object {

        /**
         * The page index is passed in the "index" argument.
         */
        fun newInstance(index: Int): HomeWeatherPageChildFragment {
            val fragment = HomeWeatherPageChildFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun setWeatherElementData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {

        // Sunrise and sunset are computed for today. An empty result falls back to the values in
        // the response.
        val arr = WeatherInfoManagerUtil.getSunriseAndSunset(Date())
        val sunrise = arr[0]
        val sunset = arr[1]

        val weatherElementItemList: MutableList<WeatherElementItem> = java.util.ArrayList()
        // 999999 is the "no data" value for feelTem, prs and rh, and is shown as "暂无". Each
        // element's final position comes from its sort value, not from the order it is added.
        weatherElementItemList.add(WeatherElementItem("feelTem", (if (homePageWeatherInfoBeanResult.feelTem == 999999.0) "暂无" else homePageWeatherInfoBeanResult.feelTem).toString(), "体感温度", isWeatherElementHaveException("feelTem", homePageWeatherInfoBeanResult.tipMetes), 1, "tem"))
        // A wind scale of "0级" is shown as "微风".
        weatherElementItemList.add(WeatherElementItem("wsDesc", homePageWeatherInfoBeanResult.wdDesc + " " + if (homePageWeatherInfoBeanResult.wsDesc == "0级") "微风" else homePageWeatherInfoBeanResult.wsDesc, "风", isWeatherElementHaveException("wsDesc", homePageWeatherInfoBeanResult.tipMetes), 2, "wind"))
        weatherElementItemList.add(WeatherElementItem("vis", homePageWeatherInfoBeanResult.vis.toString(), "能见度", isWeatherElementHaveException("vis", homePageWeatherInfoBeanResult.tipMetes), 8, "visibility"))
        weatherElementItemList.add(WeatherElementItem("uv_level", homePageWeatherInfoBeanResult.uv, "紫外线", isWeatherElementHaveException("uv_level", homePageWeatherInfoBeanResult.tipMetes), 5, "ultraviolet"))
        weatherElementItemList.add(WeatherElementItem("prs", (if (homePageWeatherInfoBeanResult.prs == 999999) "暂无" else homePageWeatherInfoBeanResult.prs).toString() + "hPa", "地面气压", isWeatherElementHaveException("prs", homePageWeatherInfoBeanResult.tipMetes), 6, "pressure"))
        weatherElementItemList.add(WeatherElementItem("rh", (if (homePageWeatherInfoBeanResult.rh == 999999) "暂无" else homePageWeatherInfoBeanResult.rh).toString() + "%", "相对湿度", isWeatherElementHaveException("rh", homePageWeatherInfoBeanResult.tipMetes), 4, "humidity"))
        weatherElementItemList.add(WeatherElementItem("sun", (if (TextUtils.isEmpty(sunrise)) homePageWeatherInfoBeanResult.sunrise else sunrise) + " / " + if (TextUtils.isEmpty(sunset)) homePageWeatherInfoBeanResult.sunset else sunset, "日出/日落", false, 9, "sun"))
        // The gust card is only added when gustSpeed is flagged, so in that case it is always
        // marked as an exception.
        if (isWeatherElementHaveException("gustSpeed", homePageWeatherInfoBeanResult.tipMetes)) {
            weatherElementItemList.add(2, WeatherElementItem("gustSpeed", homePageWeatherInfoBeanResult.gust.toString() + "m/s " + homePageWeatherInfoBeanResult.gustDesc, "阵风", isWeatherElementHaveException("gustSpeed", homePageWeatherInfoBeanResult.tipMetes), 3, "gust"))
        }


        // If any precipitation window is flagged, one card shows the largest flagged amount.
        // Otherwise the plain 24-hour total is shown.
        val tip = arrayListOf("pre_1h", "pre_3h", "pre_6h", "pre_12h", "pre_24h")
        var flag = false
        for (s in homePageWeatherInfoBeanResult.tipMetes) {
            if (tip.contains(s)) {
                flag = true
            }
        }

        // 如果有降水要素异常，就取降水的最大值
        if (flag) {
            var vals: ArrayList<Double> = ArrayList()
            var descArr: ArrayList<String> = ArrayList()
            var keyNameArr: ArrayList<String> = ArrayList()

            if (homePageWeatherInfoBeanResult.tipMetes.contains("pre_1h")) {
                vals.add(homePageWeatherInfoBeanResult.pre_1h)
                descArr.add("过去1小时降水")
                keyNameArr.add("pre_1h")
            }
            if (homePageWeatherInfoBeanResult.tipMetes.contains("pre_3h")) {
                vals.add(homePageWeatherInfoBeanResult.pre_3h)
                descArr.add("过去3小时降水")
                keyNameArr.add("pre_3h")
            }
            if (homePageWeatherInfoBeanResult.tipMetes.contains("pre_6h")) {
                vals.add(homePageWeatherInfoBeanResult.pre_6h)
                descArr.add("过去6小时降水")
                keyNameArr.add("pre_6h")
            }
            if (homePageWeatherInfoBeanResult.tipMetes.contains("pre_12h")) {
                vals.add(homePageWeatherInfoBeanResult.pre_12h)
                descArr.add("过去12小时降水")
                keyNameArr.add("pre_12h")
            }
            if (homePageWeatherInfoBeanResult.tipMetes.contains("pre_24h")) {
                vals.add(homePageWeatherInfoBeanResult.pre_24h)
                descArr.add("过去24小时降水")
                keyNameArr.add("pre_24h")
            }

            // vals is never empty here, because flag is only set when tipMetes holds at least one
            // pre_* key, so max is non-null. On a tie, indexOf returns the first match, so the
            // shorter window wins: pre_1h=5.0 and pre_3h=5.0 shows pre_1h.
            val max = vals.maxOrNull()
            val index = vals.indexOf(max)
            weatherElementItemList.add(WeatherElementItem(keyNameArr[index], max.toString(), descArr[index], true, 7, ""))
        } else {
            // This checks the 999999 placeholder through its Double string form "999999.0" and
            // shows "暂无" for it.
            val preCountVal = if (homePageWeatherInfoBeanResult.pre_24h.toString() == "999999.0") "暂无" else homePageWeatherInfoBeanResult.pre_24h.toString()

            weatherElementItemList.add(WeatherElementItem("pre_24h", preCountVal, "过去24小时降水", false, 7, "rainfall"))
        }

        val context = context
        val homePageWeatherInfoBean = mHomePageWeatherInfoBean
        // Nothing is shown if the fragment is detached or no page bean is set. The last argument
        // is true only when nowcast has a non-empty nc_series.
        if (context != null && homePageWeatherInfoBean != null) {
            getMIndexDetailElementAdapter().setElementListData(getWeatherColorBg(), context, homePageWeatherInfoBeanResult.tipMetes, sortWeatherElement(weatherElementItemList), (homePageWeatherInfoBean.result.nowcast.nc_series != null && homePageWeatherInfoBean.result.nowcast.nc_series.size > 0)) {
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    // A card click logs the element's keyName, then opens the real-time detail
                    // screen.
                    MobclickAgentUtil.Event(activity, "home_live_card_click", it.keyName)
                    RealTimeWeatherDetailActivity.enter(fragmentActivity)
                }
            }
        }
    }

    /**
     * 指定的天气要素是否异常
     */
    private fun isWeatherElementHaveException(elementCode: String, tipsListData: MutableList<String>): Boolean {
        return tipsListData.contains(elementCode)
    }

    /**
     * Flagged elements come first, then the rest, each group ordered by ascending sort. For
     * example, flagged rh(4) and vis(8) come before feelTem(1).
     */
    private fun sortWeatherElement(elementList: MutableList<WeatherElementItem>): MutableList<WeatherElementItem> {
        val exceptionElementList: MutableList<WeatherElementItem> = java.util.ArrayList()
        val normalElementList: MutableList<WeatherElementItem> = java.util.ArrayList()

        exceptionElementList.addAll(elementList.filter { it.isHaveException })
        normalElementList.addAll(elementList.filter { !it.isHaveException })

        if (exceptionElementList.size > 1) {
            exceptionElementList.sortBy { it.sort }
        }

        if (normalElementList.size > 1) {
            normalElementList.sortBy { it.sort }
        }

        val list: MutableList<WeatherElementItem> = java.util.ArrayList()
        list.addAll(exceptionElementList)
        list.addAll(normalElementList)
        return list
    }

}
