package com.zaldenex.kantian.ui

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.FifteenDayWeatherDateAdapter
import com.zaldenex.kantian.adapter.FifteenDayWeatherElementAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.util.mmkv.UserCache
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class FifteenDayWeatherDetailActivity :
    BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {
    var isLocation: Boolean = false
    private lateinit var mFifteenDayWeatherDateAdapter: FifteenDayWeatherDateAdapter
    private lateinit var mFifteenDayWeatherDateLM: LinearLayoutManager
    private lateinit var mFifteenDayWeatherElementAdapter: FifteenDayWeatherElementAdapter
    private lateinit var mFifteenDayWeatherElementLM: LinearLayoutManager
    private var mIsSelectDateYesterday: Boolean = false
    private var mIsVip: Boolean = false
    //当前15天天气元素类型
    private var mCurrentWeatherElementType: FifteenDayWeatherElementType =
        FifteenDayWeatherElementType.TEMP

    //15天天气元素类型
    enum class FifteenDayWeatherElementType {
        TEMP,
        BODY_TEMP,
        WIND_SPEED,
        PRESSURE,
        HUMIDITY
    }

    /**
     * Logged out, or logged in with no stored user info, both count as non-VIP, so the flag is
     * never left stale from an earlier call.
     */
    private fun getVipInfo() {
        mIsVip = if (!UserCache.isLogin()) {
            false
        } else {
            val userBean = UserCache.getUserInfo()
            userBean != null && userBean.isVIP()
        }
    }

    /**
     * 初始化全天指标选择界面
     */
    private fun initAllWeatherTabView() {
        // A non-VIP user on the yesterday date gets the orange temperature style and the locked
        // image. Everyone else gets the normal green style.
        if (!mIsVip && mIsSelectDateYesterday) {
            // Runs before the temperature tab is styled, so that styling is applied last.
            initAllDayWeatherButton()
            mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor = Color.parseColor("#E77C29")
            mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
            // Both branches reset the selection to TEMP, so any earlier tab choice is dropped.
            mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
            mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(R.drawable.fifteen_day_weather_temp_not_vip)
        } else {
            initAllDayWeatherButton()
            mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor = Color.parseColor("#25D8AC")
            mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource = R.drawable.temp_bg
            mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
        }
    }

    /**
     * 更新选中指标标签界面样式
     */
    private fun initSelectAllWeatherTabView() {
        // Non-VIP users never change tab style here. Only the selected tab is restyled; other tabs
        // keep whatever style they already have.
        if (mIsVip) {
            when (mCurrentWeatherElementType) {
                FifteenDayWeatherElementType.TEMP -> {
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor = Color.parseColor("#25D8AC")
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource = R.drawable.temp_bg
                }
                FifteenDayWeatherElementType.BODY_TEMP -> {
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.textColor = Color.parseColor("#51D452")
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.backgroundResource = R.drawable.body_temp_bg
                }
                FifteenDayWeatherElementType.WIND_SPEED -> {
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.textColor = Color.parseColor("#637DFF")
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.backgroundResource = R.drawable.wind_speed_bg
                }
                FifteenDayWeatherElementType.PRESSURE -> {
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.textColor = Color.parseColor("#9266FF")
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.backgroundResource = R.drawable.pressure_bg
                }
                FifteenDayWeatherElementType.HUMIDITY -> {
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.textColor = Color.parseColor("#4DC1F2")
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.backgroundResource = R.drawable.humidity_bg
                }
            }
        }
    }

    /**
     * 检查是否有网络并更新错误布局,返回是否已联网
     */
    private fun checkNetwork(): Boolean {
        // The error layout is updated whether or not the device is online.
        val isConnected = NetworkUtils.isConnected()
        mDatabind.errorLayout.setNetworkConnected(isConnected)
        //隐藏所有View
        hideInitView()
        return isConnected
    }

    private fun hideInitView() {
        mDatabind.cardFifteenDayDateWeatherDateRv.visibility = View.GONE
        mDatabind.scrollviewParentSv.visibility = View.GONE
        mDatabind.ivShare.visibility = View.GONE
        mDatabind.locationIv.visibility = View.GONE
        mDatabind.changeAddressIv.visibility = View.GONE
    }
    private fun showHideInitView() {
        mDatabind.cardFifteenDayDateWeatherDateRv.visibility = View.VISIBLE
        mDatabind.scrollviewParentSv.visibility = View.VISIBLE
        mDatabind.ivShare.visibility = View.VISIBLE
        // Set isLocation before calling this; the location icon shows only when it is true.
        mDatabind.locationIv.visibility = if (isLocation) View.VISIBLE else View.GONE
        mDatabind.changeAddressIv.visibility = View.VISIBLE
    }

    /**
     * 初始化15天的日期Rv
     */
    private fun initFifteenDayDateAdapter() {
        // Both lateinit fields are assigned here; reading them before this runs throws.
        mFifteenDayWeatherDateAdapter = FifteenDayWeatherDateAdapter()
        mFifteenDayWeatherDateLM = LinearLayoutManager(context)
        mFifteenDayWeatherDateLM.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.cardFifteenDayDateWeatherDateRv.layoutManager = mFifteenDayWeatherDateLM
        mDatabind.cardFifteenDayDateWeatherDateRv.adapter = mFifteenDayWeatherDateAdapter
    }

    /**
     * 初始化15天的日期指标图表Rv
     */
    private fun initFifteenDayWeatherElementAdapter() {
        mFifteenDayWeatherElementAdapter = FifteenDayWeatherElementAdapter()
        // Each list gets its own layout manager because a RecyclerView layout manager can't be
        // shared.
        mFifteenDayWeatherElementLM = LinearLayoutManager(context)
        mFifteenDayWeatherElementLM.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.cardFifteenDayDateWeather.cardFifteenDayWeatherElementRl.layoutManager =
            mFifteenDayWeatherElementLM
        mDatabind.cardFifteenDayDateWeather.cardFifteenDayWeatherElementRl.adapter =
            mFifteenDayWeatherElementAdapter
    }
}
