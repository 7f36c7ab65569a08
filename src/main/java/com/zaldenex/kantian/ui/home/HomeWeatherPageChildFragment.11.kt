package com.zaldenex.kantian.ui.home

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.util.ChangePicListManager
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.HomePageWeatherBgManagerUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ShortChartHelper
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.AutoDimensionImageView
import com.zaldenex.kantian.view.RuleScaleView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil

class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(),
    RuleScaleView.RuleScaleMoveCallBack {

    //背景动画名
    private var mCurrentAnimJson: String? = "未知"
    private var mHomePageWeatherInfoBean: HomePageWeatherInfoBean? = null
    private var mShortWeatherType: ShortWeatherType? = null
    private var shortAnimName: String? = null
    private var mIsHaveRain = false

    /**
     * 短临 类型
     */
    enum class ShortWeatherType {
        BAR, LINE
    }

    enum class AnimTyPE {
        RAIN, SNOW, OTHER
    }


    /**
     * 天气 动画设置
     */
    private fun setHomePageBackgroundAndAnimByWeather() {
        mHomePageWeatherInfoBean?.let {
            val weatherTradition = WeatherInfoManagerUtil.weatherText(
                it.result.wp
            )
            // 首页 背景图片
            HomePageWeatherBgManagerUtil.getWeatherBgPic(it.result.wp, weatherTradition, getDayState()).apply {
                loadBgPic(
                    this,
                    mDatabind.ivBackground,
                    if (ChangePicListManager.isNeedRefresh(this)) true else false
                )
            }
            //主页 背景动画
            HomePageWeatherBgManagerUtil.getAnimationFileName(
                it.result.wp,
                weatherTradition,
                getDayState()
            ).let { currentAnimJson ->
                with(mDatabind.avBackground) {
                    // Nothing changes when the animation view is hidden, and mCurrentAnimJson
                    // keeps its previous value.
                    if (visibility == View.VISIBLE) {  //处于显示状态
                        val appStytle = AppCache.getAppStytle()
                        // With the default style, "sand" stops and empties the background
                        // animation instead of playing it. mCurrentAnimJson is updated in both
                        // branches.
                        if (currentAnimJson == "sand" && appStytle == "") {
                            mCurrentAnimJson = currentAnimJson
                            mDatabind.avBackground.cancelAnimation()
                            mDatabind.avBackground.clearAnimation()
                            mDatabind.avBackground.setImageDrawable(null)
                        } else {
                            mCurrentAnimJson = currentAnimJson
                            mDatabind.avBackground.setAnimation(loadJsonUrl(currentAnimJson))
                            mDatabind.avBackground.playAnimation()
                        }

                    }
                }
            }
        }
    }

    //加载json根据风格
    private fun loadJsonUrl(currentAnimJson: String): String {
        // An empty style means the default asset folder, so "rain" resolves to
        // "home/rain/data.json"; any other style resolves to "guofeng/rain/data.json".
        return if (AppCache.getAppStytle() == "") {
            "home/$currentAnimJson/data.json"
        } else {
            "guofeng/$currentAnimJson/data.json"
        }
    }

    private fun loadBgPic(url: String, imageView: AutoDimensionImageView, isRefresh: Boolean) {
        if (isRefresh) {
            context?.let {
                Glide.get(it).clearMemory()
                // 磁盘缓存需在子线程清理
                object : Thread() {
                    override fun run() {
                        Glide.get(it).clearDiskCache()
                        Glide.with(this@HomeWeatherPageChildFragment).load(url)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    imageView.setImageDrawable(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }
                }.start()
            }
        } else {
            Glide.with(this)
                .load(url)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        imageView.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

    }

    /**
     * 加载短临数据
     */
    private fun setShortWeatherData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        var isShowShort = false
        // 展示短临信息
        if (null != homePageWeatherInfoBeanResult.nowcast  // 天气信息 不为空
            && null != homePageWeatherInfoBeanResult.nowcast.nc_series // 空 有没有雨
            && !homePageWeatherInfoBeanResult.nowcast.nc_series.isEmpty()  //有没有雨
            && homePageWeatherInfoBeanResult.nowcast.nc_series.size > 0
        ) {
            isShowShort = true
            var sum = 0.0
            for (res in homePageWeatherInfoBeanResult.nowcast.nc_series) {
                sum += res
            }
            // The sum is divided by a fixed 60, whatever the series length, and the result is
            // floored at 0.1. For example, a sum of 3.0 gives 0.05 and shows "0.1", while a sum of
            // 12.0 shows "0.2".
            val rainVol = Math.max(sum / 60, 0.1) //毫米/平均值
            mDatabind.cardShort.let {
                it.root.visibility = View.VISIBLE
                it.llTimeBar.setVisible(false)
                it.llRainVol.setVisible(mIsHaveRain)
                it.tvShortMsg.text = homePageWeatherInfoBeanResult.nowcast.nc_message + " >"
                it.tvRainVol.text = NumberUtils.format(rainVol, 1)  //平均毫米保留一位小数
            }
            //短临的图表
            bindShortChartData(homePageWeatherInfoBeanResult)
            //短临的动画
            setShortWeatherAnim(homePageWeatherInfoBeanResult)
            mDatabind.cardShort.llShort.background = getWeatherColorBgShortCard()
        }

        // The top layout is updated in both cases, before the card's own visibility is set.
        updateTopViewLayout(isShowShort)
        if (!isShowShort) {
            mDatabind.cardShort.root.visibility = View.GONE
        }
    }

    /**
     * The returned drawable has a 6dp corner radius and a 1dp white stroke at 0x80 alpha. If there
     * is no bean or context, a plain GradientDrawable is returned.
     */
    private fun getWeatherColorBg(): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        mHomePageWeatherInfoBean?.let {
            val weatherTradition = WeatherInfoManagerUtil.weatherText(
                it.result.wp
            )
            // 圆角矩形背景颜色
            HomePageWeatherBgManagerUtil.getWeatherBgGroundColor(it.result.wp, weatherTradition, getDayState()).apply {
                context?.let { context ->
                    gradientDrawable.setColor(this)
                    gradientDrawable.cornerRadius = context.resources.getDimension(R.dimen.dimen_6dp)
                    val borderWidth: Int = DensityUtil.dpToPx(context, 1f)
                    gradientDrawable.setStroke(borderWidth, Color.parseColor("#80FFFFFF"))
                }
            }
        }
        return gradientDrawable
    }

    /**
     * This matches getWeatherColorBg except for the 10dp corner radius.
     */
    private fun getWeatherColorBgShortCard(): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        mHomePageWeatherInfoBean?.let {
            val weatherTradition = WeatherInfoManagerUtil.weatherText(
                it.result.wp
            )
            // 圆角矩形背景颜色
            HomePageWeatherBgManagerUtil.getWeatherBgGroundColor(it.result.wp, weatherTradition, getDayState()).apply {
                context?.let { context ->
                    gradientDrawable.setColor(this)
                    gradientDrawable.cornerRadius = context.resources.getDimension(R.dimen.dimen_10dp)
                    val borderWidth: Int = DensityUtil.dpToPx(context, 1f)
                    gradientDrawable.setStroke(borderWidth, Color.parseColor("#80FFFFFF"))
                }
            }
        }
        return gradientDrawable
    }

    private fun bindShortChartData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        //中间 箭头  图标
        if (mShortWeatherType == ShortWeatherType.BAR) {
            setBarTypeView(homePageWeatherInfoBeanResult)
        }
        if (mShortWeatherType == ShortWeatherType.LINE) {
            setLineTypeView(homePageWeatherInfoBeanResult)
        }

        // The listener is replaced on each bind, and every tap redraws the other chart from the
        // result captured at that bind.
        mDatabind.cardShort.typeIconParentRl.setOnClickListener {
            if (mShortWeatherType == ShortWeatherType.BAR) {
                MobclickAgentUtil.Event(
                    activity,
                    "home_shorttemp_line_button_click",
                    "home_shorttemp_line_button_click"
                )
                setLineTypeView(homePageWeatherInfoBeanResult)
            } else if (mShortWeatherType == ShortWeatherType.LINE) {
                MobclickAgentUtil.Event(
                    activity,
                    "home_shorttemp_list_button_click",
                    "home_shorttemp_list_button_click"
                )
                setBarTypeView(homePageWeatherInfoBeanResult)
            }
        }
    }

    private fun setBarTypeView(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        mShortWeatherType = ShortWeatherType.BAR
        mDatabind.cardShort.shortChartBar.visibility = View.VISIBLE
        mDatabind.cardShort.shortChart.visibility = View.GONE
        // The label names the chart type a tap switches to, not the type currently shown.
        mDatabind.cardShort.typeNameTv.text = "折线"
        ShortChartHelper.setColumnarData(mDatabind.cardShort.shortChartBar, homePageWeatherInfoBeanResult)
    }

    private fun setLineTypeView(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        mShortWeatherType = ShortWeatherType.LINE
        mDatabind.cardShort.shortChartBar.visibility = View.GONE
        mDatabind.cardShort.shortChart.visibility = View.VISIBLE
        mDatabind.cardShort.typeNameTv.text = "柱状"
        ShortChartHelper.setLineData(mDatabind.cardShort.shortChart, homePageWeatherInfoBeanResult)
    }

    /**
     * 设置短临的动画
     */
    private fun setShortWeatherAnim(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        val weatherTradition = WeatherInfoManagerUtil.weatherText(homePageWeatherInfoBeanResult.wp)
        // The type stays OTHER when the weather text is empty or mentions neither rain nor snow,
        // which hides the short animation.
        var type = AnimTyPE.OTHER
        if (!TextUtils.isEmpty(weatherTradition)) {
            if (weatherTradition.contains("雨")) {
                type = AnimTyPE.RAIN
            }
        }
        // This check runs after the rain check, so a weather text containing both 雨 and 雪 ends up
        // as SNOW.
        if (!TextUtils.isEmpty(weatherTradition)) {
            if (weatherTradition.contains("雪")) {
                type = AnimTyPE.SNOW
            }
        }

        mDatabind.cardShort.lavShort.run {
            when (type) {
                AnimTyPE.RAIN -> {
                    setVisible(true)
                    // The animation file is reloaded only when the type changes, but playback is
                    // restarted on every call.
                    if (shortAnimName != "rain") {
                        shortAnimName = "rain"
                        setAnimation("home_short/rain/data.json")
                    }
                    playAnimation()
                }
                AnimTyPE.SNOW -> {
                    setVisible(true)
                    if (shortAnimName != "snow") {
                        shortAnimName = "snow"
                        setAnimation("home_short/snow/data.json")
                    }
                    playAnimation()
                }
                else -> {
                    // shortAnimName is left as it was, so returning to the same type plays the
                    // loaded animation again without reloading it.
                    cancelAnimation()
                    setVisible(false)
                }
            }
        }
    }

}
