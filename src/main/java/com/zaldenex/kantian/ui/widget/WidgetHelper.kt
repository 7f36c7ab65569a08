package com.zaldenex.kantian.ui.widget

import android.content.Context
import android.content.Intent
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.ui.StartPageActivity
import com.zaldenex.kantian.util.mmkv.AppCache

/**
 * 桌面小组件相关工具
 */
object WidgetHelper {

    /**
     * 城市名取第一个逗号前的部分
     */
    fun handleCityName(cityName: String?): String {
        if (cityName == null) return ""
        val name = cityName.split(",")[0]
        return if (name.isEmpty()) cityName else name
    }

    /**
     * 打开app并切换到该城市
     */
    @JvmStatic
    fun launchHome(context: Context, city: CityBean?) {
        DataObserver.fromWidgetCity = city
        val index = DataObserver.collectCity.indexOfFirst { it == city }
        if (index >= 0) DataObserver.fromWidgetCityPositionLiveData.postValue(index)
        context.startActivity(Intent(context, StartPageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * 定位城市变化后更新小组件城市
     */
    fun updateLocationCity(city: CityBean) {
        if (AppCache.widgetCity?.isLocation == true) AppCache.widgetCity = city
        if (AppCache.widgetCity22?.isLocation == true) AppCache.widgetCity22 = city
        if (AppCache.widgetCity42Clock?.isLocation == true) AppCache.widgetCity42Clock = city
        if (AppCache.widgetCity42Days?.isLocation == true) AppCache.widgetCity42Days = city
        if (AppCache.widgetCity42Hour?.isLocation == true) AppCache.widgetCity42Hour = city
        if (AppCache.widgetCity42Tips?.isLocation == true) AppCache.widgetCity42Tips = city
        if (AppCache.widgetCity44?.isLocation == true) AppCache.widgetCity44 = city
    }
}
