package com.zaldenex.kantian.ui

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.adapter.RealtimeWeatherRecorderAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.HistoryTwentyFourHourWeatherDataBean
import com.zaldenex.kantian.bean.RealtimeWeatherDetailBean
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.databinding.ActivityRealTimeWeatherDetailBinding
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.util.mmkv.UserCache

class RealTimeWeatherDetailActivity : BaseMvvmActivity<RealtimeWeatherDetailVM, ActivityRealTimeWeatherDetailBinding>() {

    /**
     * Must be assigned before initData runs. Both requests read it, and an unset lateinit throws
     * on access.
     */
    lateinit var mCurrentSelectCityLocationCode: String

    private var mSelectRecorderViewType: RealtimeWeatherRecorderType = RealtimeWeatherRecorderType.LIST
    private lateinit var mRealtimeWeatherRecorderAdapter: RealtimeWeatherRecorderAdapter

    private lateinit var mRealtimeWeatherRecorderLM: LinearLayoutManager

    /**
     * setObserver uses this VM and calls into it from the detail observer, so it must be
     * initialised before setObserver runs.
     */
    private lateinit var mHomeVm: HomeVM
    private var mWeatherTipsData: WeatherTipsBean? = null

    // 温度、降雨、气压、湿度
    private var mCurrentWeatherElementType: RealtimeWeatherElementType = RealtimeWeatherElementType.TEMP

    private var mRealtimeWeatherDetailBean: RealtimeWeatherDetailBean? = null

    /**
     * Assigned only by the 24-hour history observer. setRealtimeWeatherRecordData reads it, so it
     * must not be called before that data has arrived.
     */
    private lateinit var mHistoryTwentyFourHourWeatherDataBean: HistoryTwentyFourHourWeatherDataBean

    // vip
    private var mIsVip: Boolean = false

    /**
     * VIP is false when the user is logged out or no user info is cached. Otherwise it follows the
     * cached isVIP flag.
     */
    private fun getVipInfo() {
        if (!UserCache.isLogin()) {
            mIsVip = false
            return
        }

        val mUserInfo = UserCache.getUserInfo()
        if (mUserInfo == null) {
            mIsVip = false
            return
        }

        mIsVip = mUserInfo.isVIP
    }

    private fun initRecorderTabView() {
        if (mIsVip) {
            mDatabind.cardRecorder.vipParentRl.setVisible(true)
            mDatabind.cardRecorder.notVipParentRl.setVisible(false)
        } else {
            mDatabind.cardRecorder.vipParentRl.setVisible(false)
            mDatabind.cardRecorder.notVipParentRl.setVisible(true)
        }
    }

    private fun checkNetwork(): Boolean {
        val isNetworkConnected = NetworkUtils.isConnected()
        mDatabind.errorLayout.setNetworkConnected(isNetworkConnected)
        // The content is hidden whether or not the network is connected. It becomes visible again
        // only when detail data arrives in the detail observer.
        mDatabind.contentParentSv.visibility = View.GONE
        return isNetworkConnected
    }

    override fun initData() {
        // 获取实况天气详情数据
        mViewModel.getRealtimeWeatherDetailData(mCurrentSelectCityLocationCode, DataObserver.getCurrentCity().safeAdCode)
        // 获取24小时历史天气数据
        mViewModel.getHistoryTwentyFourHourWeatherData(DataObserver.getCurrentCity().safeAdCode, mCurrentSelectCityLocationCode)
        // 获取天气提示
        mViewModel.getRealtimeWeatherTipsData()
    }

    private fun initRealtimeRecorder() {
        mRealtimeWeatherRecorderAdapter = RealtimeWeatherRecorderAdapter()
        mRealtimeWeatherRecorderLM = LinearLayoutManager(context)
        mRealtimeWeatherRecorderLM.orientation = LinearLayoutManager.VERTICAL
        mDatabind.cardRecorder.cardRecorderRv.layoutManager = mRealtimeWeatherRecorderLM
        mDatabind.cardRecorder.cardRecorderRv.adapter = mRealtimeWeatherRecorderAdapter
    }

    override fun setObserver() {
        // 实况天气详情数据
        mViewModel.mRealtimeWeatherDetailDataLD.observe(this) {
            mRealtimeWeatherDetailBean = it
            // A new air-quality request is issued each time detail data is emitted.
            mHomeVm.getRealtimeQirQuality(mCurrentSelectCityLocationCode)
            mDatabind.errorLayout.setLoadResult(true)
            mDatabind.contentParentSv.visibility = View.VISIBLE
            showInitHideView()
            // This reads back the field just assigned from the emission, so a null emission would
            // throw at the `!!`.
            setServerData(mRealtimeWeatherDetailBean!!)
            setAirQuality(mRealtimeWeatherDetailBean!!)
        }
        // 获取24小时历史天气数据
        mViewModel.mHistoryTwentyFourHourWeatherDataLD.observe(this) {
            mHistoryTwentyFourHourWeatherDataBean = it
            setRealtimeWeatherRecordData()
        }
        // 天气提示
        mViewModel.mWeatherTipsLD.observe(this) {
            mWeatherTipsData = it
            // The tips are kept on this screen and also stored app-wide.
            MyApplication.setWeatherTipsBean(it)
        }

        // 登录
        DataObserver.loginLiveData.observe(this) {
            // Login, membership purchase and logout all recompute from the cache and refresh both
            // tab panels. This keeps exactly one of the VIP and non-VIP panels visible.
            getVipInfo()
            initRecorderTabView()
        }
        // 开通或续费会员
        DataObserver.bugVipData.observe(this) {
            getVipInfo()
            initRecorderTabView()
        }
        // 退出登录
        DataObserver.logoutLiveData.observe(this) {
            getVipInfo()
            initRecorderTabView()
        }

        // 空气质量
        mHomeVm.realtimeAirQualityData.observe(this) { }

    }

    /**
     * Exactly one element branch applies. The list background colour changes only in LIST mode, so
     * CURVE mode keeps whatever background was set last.
     */
    private fun setRealtimeWeatherRecordData() {
        if (mCurrentWeatherElementType == RealtimeWeatherElementType.TEMP) {
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                mDatabind.cardRecorder.cardRecorderListParentRl.setBackgroundColor(Color.parseColor("#F7FCFB"))
                showRecorderDataList(mHistoryTwentyFourHourWeatherDataBean)
            }
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                showRecorderDataCurve(mHistoryTwentyFourHourWeatherDataBean)
            }
        }

        if (mCurrentWeatherElementType == RealtimeWeatherElementType.RAIN) {
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                mDatabind.cardRecorder.cardRecorderListParentRl.setBackgroundColor(Color.parseColor("#F7FAFC"))
                showRecorderDataList(mHistoryTwentyFourHourWeatherDataBean)
            }
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                showRecorderDataCurve(mHistoryTwentyFourHourWeatherDataBean)
            }

        }

        if (mCurrentWeatherElementType == RealtimeWeatherElementType.PRESSURE) {
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                mDatabind.cardRecorder.cardRecorderListParentRl.setBackgroundColor(Color.parseColor("#F9F7FC"))
                showRecorderDataList(mHistoryTwentyFourHourWeatherDataBean)
            }
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                showRecorderDataCurve(mHistoryTwentyFourHourWeatherDataBean)
            }

        }

        if (mCurrentWeatherElementType == RealtimeWeatherElementType.HUMIDITY) {
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                mDatabind.cardRecorder.cardRecorderListParentRl.setBackgroundColor(Color.parseColor("#F7FBFC"))
                showRecorderDataList(mHistoryTwentyFourHourWeatherDataBean)
            }
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                showRecorderDataCurve(mHistoryTwentyFourHourWeatherDataBean)
            }
        }

        // These run for every element and view type, after the branch above.
        changeLayoutParams(mDatabind.cardRecorder.recorderTempTv, 0.12f)
        changeLayoutParams(mDatabind.cardRecorder.recorderRainTv, 0.35f)
        changeLayoutParams(mDatabind.cardRecorder.recorderPressureTv, 0.55f)
        changeLayoutParams(mDatabind.cardRecorder.recorderHumidityTv, 0.75f)
    }



    enum class RealtimeWeatherElementType {
        TEMP, RAIN, PRESSURE, HUMIDITY
    }

    enum class RealtimeWeatherRecorderType {
        LIST, CURVE
    }
}
