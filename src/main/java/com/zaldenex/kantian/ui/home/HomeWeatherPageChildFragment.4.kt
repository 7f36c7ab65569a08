package com.zaldenex.kantian.ui.home

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CharacteristicFunctionBean
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.ui.AllergyNewActivity
import com.zaldenex.kantian.ui.ForecastDetailsActivityV2
import com.zaldenex.kantian.ui.HealthWeatherActivity
import com.zaldenex.kantian.ui.HistoryTodayActivity
import com.zaldenex.kantian.ui.HistoryWeatherActivity
import com.zaldenex.kantian.ui.MorningEveningGlowActivity
import com.zaldenex.kantian.ui.RealTimeWeatherDetailActivity
import com.zaldenex.kantian.ui.WeatherSentinelActivity
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivityV2
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.DateManger
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.view.RuleScaleView
import java.text.SimpleDateFormat
import java.util.SimpleTimeZone

class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>()
    , RuleScaleView.RuleScaleMoveCallBack{

    /**
     * Stays null until weather info has been delivered to this page.
     */
    var mHomePageWeatherInfoBean: HomePageWeatherInfoBean? = null

    companion object {
        /**
         * The page index travels in the arguments bundle under "index", so it survives fragment
         * recreation.
         */
        fun newInstance(index : Int): HomeWeatherPageChildFragment {
            val homeFragment = HomeWeatherPageChildFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            homeFragment.arguments = bundle
            return homeFragment
        }
    }


    private var healthWeatherSwitch = false


    private var mPageIndicatorViewFunction : PageIndicatorView? = null
    private var mSelectPageFunction:Int = 0
    /**
     * Captured once when the fragment is created. Branches using cityBean keep this city, while
     * DataObserver.getCurrentCity() calls read the current one at tap time.
     */
    private var cityBean = DataObserver.getCurrentCity()

    private lateinit var simpleDateFormat: SimpleDateFormat
    private lateinit var timezone: SimpleTimeZone
    private lateinit var list:MutableList<CharacteristicFunctionBean>

    private  val  healthItem = CharacteristicFunctionBean("健康气象",R.drawable.ic_home_health_weather)
    private val allergyItem = CharacteristicFunctionBean("过敏预报", R.drawable.ic_home_allergy)

    inner class FunctionPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        // Remembers the selected page so the indicator can be restored after the list is rebuilt.
        override fun onPageSelected(position: Int) {
            mPageIndicatorViewFunction?.selection = position
            mSelectPageFunction = position
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Rebuilds the feature list. The health entry follows healthWeatherSwitch, and the allergy
     * entry is always present. The contains checks keep repeated calls from adding the same
     * instance twice.
     */
    private  fun setCharacteristicFunctionData(){
        if(healthWeatherSwitch){
            if(!list.contains(healthItem)){
                list.add(healthItem)
            }
        }else{
            list.remove(healthItem)
        }

        if(!list.contains(allergyItem)){
            list.add(allergyItem)
        }

        mDatabind.cardCharacteristicFunction.functionViewpager.setOnPageChangeListener(FunctionPageChangeListener())
        mPageIndicatorViewFunction = mDatabind.cardCharacteristicFunction.functionIndicator
        // The indicator count is cleared before the adapter gets new data, then set from the
        // adapter's page count below.
        mPageIndicatorViewFunction?.setCount(0)
        mDatabind.cardCharacteristicFunction.functionViewpager.adapter =  mHomeFunctionAdapter


        // Routes a tapped feature entry to its screen by the entry's name
        mHomeFunctionAdapter.setIndexData(list) {
            when (it) {
                "台风" -> {
                    context?.let { it1 ->
                        var firstId = "";
                        // There is no break, so the last located city wins. firstId stays empty
                        // when no collected city is located.
                        for (bean in DataObserver.getCollectCity()) {
                            if (bean.isLocation) {
                                firstId = bean.lonlat
                            }
                        }

                        SuperComputerActivityV2.enter(
                            it1,
                            firstId, DataObserver.getCurrentCity().lonlat, WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName)
                            , 35)
                    }
                }
                "天气年鉴" -> {
                    YearbookActivity.enter(requireActivity())
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "yeardata")
                }
                "气象哨兵" -> {
                    if (context != null) {
                        startActivity(Intent(context, WeatherSentinelActivity::class.java))
                    }
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "disaster")
                }
                "历史上今天" -> {
                    // The detail screen needs loaded weather info. Until it arrives the tap opens
                    // nothing, but the click event is still logged.
                    val bean = mHomePageWeatherInfoBean
                    if (bean != null) {
                        HistoryTodayActivity.enter(
                            requireActivity(), bean.result.tem)
                    }
                    MobclickAgentUtil.Event(
                        activity,
                        "home_feature_button_click",
                        "history_today"
                    )
                }
                "全国雷达图" -> {
                    ForecastDetailsActivityV2.enterNewTask(
                        context, 0, cityBean.lonlat
                        , WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),LocationManager.getAreaCode(cityBean.location), cityBean.adCode
                    )
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "shorttemp")
                }
                "卫星云图" -> {
                    context?.let { it1 ->
                        SuperComputerActivityV2.enter(
                            it1,cityBean.lonlat, DataObserver.getCurrentCity().lonlat,
                            WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),
                            28)
                    }
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "worldclould")
                }
                "健康气象" -> {
                    // Health and allergy screens both receive the consultant id as "memberId".
                    var intent = Intent(context, HealthWeatherActivity::class.java);
                    intent.putExtra("memberId", getConsultantId())
                    startActivity(intent)
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "health")
                }
                "过敏预报" -> {
                    var intent = Intent(context, AllergyNewActivity::class.java)
                    intent.putExtra("memberId", getConsultantId())
                    startActivity(intent)
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "allergy")
                }
                "实况记录仪" -> {
                    context?.let { it1 -> RealTimeWeatherDetailActivity.enterV2(it1) }
                }
                "历史气候" -> {
                    HistoryWeatherActivity.enter(requireContext())
                    MobclickAgentUtil.Event(
                        activity,
                        "home_feature_button_click",
                        "history_weather"
                    )
                }

                "朝霞晚霞" -> {
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "sunset_glow")
                    context?.let { it1 ->
                        MorningEveningGlowActivity.enter(
                            it1,
                            MorningEveningGlowActivity.MapType.MORNING_EVENING_GLOW
                        )
                    }
                }
                "蓝天预报" -> {
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "blue_sky")
                    context?.let { it1 ->
                        MorningEveningGlowActivity.enter(
                            it1,
                            MorningEveningGlowActivity.MapType.BLUE_SKY
                        )
                    }
                }
            }
        }


        if (mPageIndicatorViewFunction != null) {
            // Page count comes from the adapter for the current list size, so it must run after
            // setIndexData.
            mPageIndicatorViewFunction?.setCount(mHomeFunctionAdapter.getTotalViewPagerCount(list.size))
        }
        // Restores the page last reported by FunctionPageChangeListener, so rebinding does not
        // jump back to the first page.
        mPageIndicatorViewFunction?.setSelection(mSelectPageFunction);
        mPageIndicatorViewFunction?.setAnimationType( AnimationType.THIN_WORM)

    }

    /**
     * simpleDateFormat and timezone are lateinit and must be assigned before this runs, or reading
     * them throws UninitializedPropertyAccessException.
     */
    private  fun initSunMoon(isFromRefresh :Boolean = false)
    {
        mDatabind.cardSunMoonParent.timeAxis.setRuleScaleMoveCallBack(this)
        simpleDateFormat.timeZone = timezone

        initSunMoonCurveView(isFromRefresh);

    }


    private  fun  initSunMoonCurveView(isFromRefresh :Boolean = false)
    {

        // Deferred with post so sunMoonBgIv has been laid out; before layout its height is 0,
        // which would give the curve view a zero margin and height.
        mDatabind.cardSunMoonParent.sunMoonBgIv.post {

            var layoutParams =
                mDatabind.cardSunMoonParent.moonsunCurveView.layoutParams as RelativeLayout.LayoutParams

            // Both sizes scale with the background image: a height of 900 px gives topMargin 216
            // and height 320.
            layoutParams.topMargin = (0.24f * mDatabind.cardSunMoonParent.sunMoonBgIv.height).toInt()
            layoutParams.height = (0.35555556f * mDatabind.cardSunMoonParent.sunMoonBgIv.height).toInt()

            mDatabind.cardSunMoonParent.moonsunCurveView.layoutParams = layoutParams

            setSunMoonInfo((RuleScaleView.mill2Date(System.currentTimeMillis(), "yyyy/MM/dd HH:mm") +DateManger.getWeekOfDate(java.util.Date(System.currentTimeMillis()))) as String,System.currentTimeMillis(),false)
            // The time axis offset is reset only on refresh, so first display keeps the axis where
            // it starts.
            if(isFromRefresh)
                mDatabind.cardSunMoonParent.timeAxis.setInitTimeOffsetX()

        }
    }


}
