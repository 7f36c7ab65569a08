package com.zaldenex.kantian.ui

import android.text.TextUtils
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.AdvertisementControlBean
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.util.mmkv.AppCache
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FifteenDayWeatherDetailActivity :
    BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {

    private lateinit var mCityCodeFromHome: String

    private var isShowAd = false
    /**
     * This is the default delay in milliseconds (30000). It changes only when a matching entry
     * gives delaySeconds.
     */
    private var noShowTime = 1000 * 30

    /**
     * 广告控制
     */
    private fun getAdvertisementControlRequest() {
        // mCityCodeFromHome must be assigned first. An empty code falls back to the request
        // without location.
        val call = if (!TextUtils.isEmpty(mCityCodeFromHome)) {
            Mlog.defaultApi().getAdvertisementControlInfo(mCityCodeFromHome, "Android")
        } else {
            Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android")
        }
        call.enqueue(object : Callback<AdvertisementControlBean> {
            override fun onResponse(
                call: Call<AdvertisementControlBean>, response: Response<AdvertisementControlBean>
            ) {
                // A missing body returns here, so showAd1() is not called and isShowAd keeps its
                // previous value.
                val result = response.body() ?: return
                // systemType 1 forces ads on and 2 forces them off. Type 3 defers to the per-page
                // list, and any other value leaves isShowAd unchanged.
                if (result?.systemType == 1) {
                    isShowAd = true
                }
                if (result?.systemType == 2) {
                    isShowAd = false
                }
                if (result?.systemType == 3) {
                    val resultList = response.body()?.result
                    if (resultList != null) {
                        AppCache.setAdvertisementControlConfig(response.body())
                        for (advertisementControlChildChildResult in resultList) {
                            if (advertisementControlChildChildResult!!.type == 2) {
                                if (advertisementControlChildChildResult.state == 1
                                    &&
                                    advertisementControlChildChildResult.status == 1
                                    &&
                                    advertisementControlChildChildResult.pageName.contains(
                                        "15天详情页"
                                    )
                                ) {
                                    isShowAd = true
                                    if (!TextUtils.isEmpty(advertisementControlChildChildResult.delaySeconds)) {
                                        // delaySeconds is in seconds and is stored in
                                        // milliseconds, so "5" gives 5000. Non-numeric text makes
                                        // toInt() throw.
                                        noShowTime =
                                            advertisementControlChildChildResult.delaySeconds!!.toInt() * 1000
                                    }
                                }
                            }
                        }
                    }
                }
                showAd1()
            }

            // A network failure disables ads, and showAd1() is not called.
            override fun onFailure(call: Call<AdvertisementControlBean>, t: Throwable) {
                isShowAd = false
            }
        })
    }
}
