/*
 * Builds image URLs for weather alert icons from the alerts in a home page weather result. Each
 * alert gives one URL, in the same order, and the debug build points at a test asset directory.
 */
package com.zaldenex.kantian.util

import com.zaldenex.kantian.BuildConfig
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean

object AlertManager {
    private val baseUrl =
        if (BuildConfig.isDebug) "https://assets.example/getfile/35/test-kantian/static/view/alert/" else "https://assets.example/getfile/35/kantian/static/view/alert/"

    fun getAlertList(
        homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean
    ): MutableList<String> {
        val resultList = mutableListOf<String>()
        val warningList = homePageWeatherInfoBeanResult.alerts
        warningList.forEach {
            LogUtil.d("warnCode=" + it.typeCode)
            val url =
                baseUrl + it.typeCode.substring(2, it.typeCode.length) + getAlertColor(it.level) + ".png"
            resultList.add(url)
        }

        return resultList
    }

    private fun getAlertColor(level: String): String {
        var color = ""
        // Matching is exact and case-sensitive; any other level leaves the suffix empty, so the
        // file name has no color part.
        when (level) {
            "Orange" -> {
                color = "_03"
            }
            "Yellow" -> {
                color = "_02"
            }
            "Red" -> {
                color = "_04"
            }
            "Blue" -> {
                color = "_01"
            }
            "White" -> {
                color = "_00"
            }
        }
        return color
    }
}
