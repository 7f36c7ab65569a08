/*
 * Holds the app's shared state as one process-wide object: login state, the user's saved cities
 * and the currently selected one, and many LiveData signals that home-screen components post and
 * observe. Several getters read their LiveData first and fall back to the persisted value in
 * AppCache or UserCache, so they still answer before anything has been posted. init must run once
 * at startup, before the city getters are used, because it fills the bundled city tables and seeds
 * collectCityLiveData. Every change to the saved cities goes through the collectCity setter, which
 * writes both the cache and the LiveData, while the selected city is marked by isSelected flags on
 * the beans inside that list.
 */
package com.zaldenex.kantian.mvvm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.NotificationMessage
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zaldenex.kantian.bean.AlertDefenseGuideBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CityCodeBean
import com.zaldenex.kantian.bean.CityCommonBean
import com.zaldenex.kantian.bean.CityLinkageBean
import com.zaldenex.kantian.bean.CityYearbookBean
import com.zaldenex.kantian.bean.CommercialStateBean
import com.zaldenex.kantian.bean.DisasterBean
import com.zaldenex.kantian.bean.MonitoringPointBean
import com.zaldenex.kantian.bean.PopularCitiesBean
import com.zaldenex.kantian.bean.TimeAxisDataBean
import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.toLonLatString
import com.zaldenex.kantian.util.CityDataHelper
import com.zaldenex.kantian.util.JsonResolutionUtils
import com.zaldenex.kantian.util.SP2MmkvUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

object DataObserver {

    //空数据
    val empty = MutableLiveData<Any>()
    //更改底部样式
    val changeStytle: MutableLiveData<String> = MutableLiveData<String>()


    val networkConnectLiveData = UnPeekLiveData<Boolean>()
    val appStatusChangedLiveData = UnPeekLiveData<Boolean>()


    val loginLiveData = MutableLiveData<Boolean>()
    val bugVipData = MutableLiveData<Boolean>()
    val bugTokenData = MutableLiveData<Boolean>()
    val logoutLiveData = MutableLiveData<Boolean>()
    val loginExpiredLiveData = MutableLiveData<Boolean>()

    /**
     * Returns null only when neither the LiveData nor UserCache holds a profile; checkUserVip
     * treats null as not logged in, and logout clears both sources.
     */
    val userInfo: UserBean?
        get() = userInfoLiveData.value ?: UserCache.userInfo

    val userInfoLiveData = MutableLiveData<UserBean>()
    val trackListLiveData = MutableLiveData<MutableList<TrackBean>>()

    /**
     * When nothing has been posted this returns a new empty list each time, so adding to it stores
     * nothing.
     */
    val trackList: MutableList<TrackBean>
        get() = trackListLiveData.value ?: arrayListOf()

    val disasterListLiveData = MutableLiveData<MutableList<DisasterBean>>()

    val disasterList: MutableList<DisasterBean>
        get() = disasterListLiveData.value ?: arrayListOf()

    var trackCountLiveData: MutableLiveData<Int> = MutableLiveData()
    var disasterDaysLiveData: MutableLiveData<Int> = MutableLiveData()

    val currentCityPositionLiveData = MutableLiveData<Int>()
    val fromWidgetCityPositionLiveData = MutableLiveData<Int>()

    var fromWidgetCity: CityBean? = null

    val collectCityLiveData = MutableLiveData<List<CityBean>>()
    /**
     * Reads the LiveData first and then AppCache.collectCity; the !! throws if both are null,
     * which initHomeCity prevents by seeding the LiveData from AppCache.
     */
    var collectCity: List<CityBean>
        get() = (collectCityLiveData.value ?: AppCache.collectCity)!!
        @JvmStatic
        set(value) {
            // The setter works on a copy. When that copy holds exactly two equal entries it drops
            // the second, for example when locationCity puts in front a city equal to the only
            // saved one. It writes AppCache before the LiveData so the getter's fallback matches
            // what observers receive.
            val copy = value.copy()
            if (copy.size == 2 && copy[0] == copy[1]) {
                copy.removeAt(1)
            }
            AppCache.collectCity = copy
            collectCityLiveData.value = copy
        }

    /**
     * Returns the collected city at getCurrentPosition(). With no saved cities it returns a
     * placeholder bean with blank fields, so callers always get a non-null city.
     */
    @JvmStatic
    val currentCity: CityBean
        get() {
            //默认保底位置，第一次使用用这个
            val location = CityBean("", "", "", "", "", "", "", "", "", "", false, false, 0f)
            return if (collectCity.isNotEmpty()) collectCity[getCurrentPosition()] else location
        }

    val isVipHomeTabLiveData = MutableLiveData<Boolean>()
    /**
     * Same fallback pattern as userInfo: the posted value wins, otherwise the value persisted in
     * AppCache.
     */
    val isVipHomeTab: Boolean
        get() = isVipHomeTabLiveData.value ?: AppCache.isVipHomeTab

    val homeVipBannerShowed = MutableLiveData<Boolean>()
    val homeMapScrollY = MutableLiveData(0)
    val homeWeaScrollY = MutableLiveData(0)

    val homeTypeValueLiveDate = MutableLiveData<Int>()

    //切换城市时home_type切换回天气Fragment的开关,0会改变,1不改变
    var homeTypeSwitchWhenCityChanged : MutableLiveData<Int> = MutableLiveData(0)
    //点击了全屏
    var clickedFullScreenLiveData : MutableLiveData<Boolean> = MutableLiveData()
    //点击了一键定位
    var clickedLocationLiveData : MutableLiveData<Boolean> = MutableLiveData()

    //地图首页类型
    var homeMapTypeLiveData: MutableLiveData<Int> = MutableLiveData(0)
    //地图首页图层数值
    var homeMapLayerLiveData : MutableLiveData<Int> = MutableLiveData(0)

    var mapHomeScrollStatusLiveData: MutableLiveData<Int> = MutableLiveData()

    var homeViewPagerPositionLiveDate : MutableLiveData<Int> = MutableLiveData()

    //viewpager2下拉状态：滑动和非滑动两种状态
    var mapHomeViewPagerScrollState : MutableLiveData<Int> = MutableLiveData(0)

    //首页穿透级
    var mapHomePenetrateLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    var mainTabPositionLiveData: MutableLiveData<Int> = MutableLiveData()
    //定位或城市切换或切换到切换到天气Fragment，通知首页显示天气信息
    var notifyShowHomeWeather : MutableLiveData<Boolean> = MutableLiveData()
    //主页卡片排序
    var homeCardSortLiveData: MutableLiveData<List<Int>> = MutableLiveData()
    //通知切换主页类型
    var notifySwitchHomeTypeLiveData: MutableLiveData<HomeType> = MutableLiveData()
    //通知主页滚动到顶部（灾害预警闯入，主页回到顶部）
    var notifyHomeScrollTopLiveData: MutableLiveData<Boolean> = MutableLiveData()
    //通知刷新地图图层等
    var notifyHomeMapRefreshLiveData: MutableLiveData<Int> = MutableLiveData()
    //通知刷新首页天气数据
    var notifyHomeWeaRefreshLiveData: MutableLiveData<Int> = MutableLiveData()
    //通知刷新用户
    var notifyUpdateUserLiveData : MutableLiveData<Boolean> = MutableLiveData()
    //首页地图获取回来的时间轴数值
    var mapHomeTimeAxisLiveData : MutableLiveData<TimeAxisDataBean.ResultEntity> = MutableLiveData()
    //首页地图获取回来的实况数值（通知实况组件刷新）
    var notifyHomeMapNowWeather : MutableLiveData<WeatherFactsBean.ResultBean> = MutableLiveData()
    //通知刷新微预警等级
    var notifySuperWeatherValue : MutableLiveData<Float> = MutableLiveData()

    val homeSkinLiveData: HomeSkinLiveData = HomeSkinLiveData()

    //接受推送消息LiveData
    val pushNotificationMessage = MutableLiveData<NotificationMessage>()

    /**到首页时，是否需要定位**/
    var homeNeedLocation = true

    // 一键添加桌面组件结果
    var oneKeyAddWidgetSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    //分时预测24小时页面布局显隐
    var isHomeTwentyFourHourChanged: MutableLiveData<Boolean> = MutableLiveData()

    var commercialStateBean: MutableLiveData<List<CommercialStateBean>> = MutableLiveData()

    var isRequestPinAppWidget: Boolean = false

    /**
     * The index of the first bean flagged isSelected, or 0 if none is flagged. Flags [false, true,
     * true] give 1, and all-false gives 0.
     */
    @JvmStatic
    fun getCurrentPosition(): Int {
        val index = collectCity.indexOfFirst { it.isSelected }
        return if (index<0) 0 else index
    }

    @JvmStatic
    fun setCurrentCityPosition(position: Int) {
        // Changes the flags on the beans already in the list rather than calling the collectCity
        // setter, so nothing is written to AppCache here. A position outside the list clears every
        // flag, and getCurrentPosition then reports 0 while currentCityPositionLiveData holds the
        // out-of-range value.
        collectCity.forEachIndexed { index, bean ->
            bean.isSelected = index == position
        }
        currentCityPositionLiveData.value = position
    }

    /****城市信息****/
    val city_code_list = mutableListOf<CityCodeBean>() //获取当地地区的情况
    val monitoring_point_list = mutableListOf<MonitoringPointBean>() //获取监测点的一套
    val popular_cities_list = mutableListOf<PopularCitiesBean>() //热门城市
    val alertDefenseGuide_List = mutableListOf<AlertDefenseGuideBean>() //应急指南
    val cityLinkageList = mutableListOf<CityLinkageBean>() //城市联动表
    val cityYearbookList = mutableListOf<CityYearbookBean>()
    val cityYearbookStationList = mutableListOf<CityYearbookBean>()
    //特定页面开放地区限制
    val commonCityList = mutableListOf<CityCommonBean>()

    val isFifteenDaySpread = MutableLiveData<Boolean>()

    val homeScrollY = MutableLiveData<Int>()

    /**
     * Empty input returns null straight away. Otherwise the first disaster whose stringLocation
     * equals the input wins, or failing that one whose location and the input give the same
     * toLonLatString() form. With no posted list the search runs over an empty list and returns
     * null.
     */
    fun findDisasterBy(lonLat: String): DisasterBean? {
        if (lonLat.isEmpty()) return null
        return disasterList.firstOrNull {
            lonLat == it.stringLocation || it.location.toLonLatString() == lonLat.toLonLatString()
        }
    }

    /**
     * The getter returns the stored field, or else the first saved city flagged isLocation.
     */
    @JvmStatic
    var locationCity: CityBean? = null
        get() = field
            ?: DataObserver.collectCity.find { it.isLocation }
        set(value) {
            // The setter puts value at index 0. It replaces the old first entry when that entry is
            // a location city and inserts in front otherwise: [A(location), B] set to C gives [C,
            // B], and [B] set to C gives [C, B]. If the first entry already equals value it
            // returns early without storing the field. A null value only removes the old location
            // entry.
            val numbers = DataObserver.collectCity.copy()
            val cityBean = numbers.getOrNull(0)
            if (cityBean != null) {
                if (cityBean == value) {
                    return
                } else if (cityBean.isLocation) {
                    numbers.removeAt(0)
                }
            }
            // Prepending shifts the list indices, but selection lives in isSelected flags on each
            // bean, so it follows the bean. currentCityPositionLiveData is not updated here.
            value?.let { numbers.add(0, it) }
            collectCity = numbers
            field = value
        }

    var locationToast: Boolean = false

    /**
     * The steps run in a fixed order: SP2MmkvUtils.start comes before the steps that read
     * UserCache and AppCache, and initHomeCity runs last so the saved cities are in place.
     */
    fun init(context: Context) {
        SP2MmkvUtils.start(context)
        initUserData(context)
        initLocalCityData(context)
        initHomeCity()
        initLocationCallback()
    }

    /**
     * lastUserId is kept in AppCache so that initUserData can restore UserCache.user on the next
     * launch. The cache writes happen before the LiveData posts, so observers that read userInfo
     * or UserCache see the new session.
     */
    @JvmStatic
    fun login(userBean: UserBean, sessionId: String, accessToken: String) {
        UserCache.user = userBean.userId
        UserCache.userInfo = userBean
        UserCache.sessionId = sessionId
        UserCache.accessToken = accessToken
        UserCache.imei = DeviceUtils.getUniqueDeviceId()
        AppCache.lastUserId = userBean.userId
        loginLiveData.value = true
        userInfoLiveData.value = userBean

    }

    /**
     * Clears the user id first, then the profile and family data through clearUserData, and only
     * then notifies logout observers.
     */
    @JvmStatic
    fun logout() {
        UserCache.user = null
        AppCache.lastUserId = null
        clearUserData()
        logoutLiveData.value = true
    }

    /**
     * 清除用户信息
     */
    private fun clearUserData() {
        // After the LiveData is nulled, the userInfo getter would fall back to UserCache.userInfo,
        // which is cleared a few steps later. The track and disaster lists are emptied in place
        // without posting, so their observers are not notified.
        userInfoLiveData.value = null
        trackListLiveData.value?.clear()
        disasterListLiveData.value?.clear()
        UserCache.userInfo = null
        clearCityFamilyMembers()
    }

    /**
     * 清除家庭成员
     */
    private fun clearCityFamilyMembers() {
        // Clears peopleInfoS on each saved city. It writes back through the collectCity setter,
        // and so persists, only when at least one list was non-empty.
        val copy = collectCity.copy()
        var change = false
        copy.forEach {
            if (it.peopleInfoS.isNotEmpty()) {
                change = true
                it.peopleInfoS.clear()
            }
        }
        if (change) {
            collectCity = copy
        }
    }

    /**
     * Checks run in order: not logged in, expired, not VIP, VIP. Exactly one callback fires and
     * the result is true only in the last case. Because isExpired is checked before isVIP, an
     * expired user gets keepVipBlock even when isVIP is true.
     */
    fun checkUserVip(
        noLoginBlock: (() -> Unit)? = null,
        notVipBlock: (() -> Unit)? = null,
        keepVipBlock: (() -> Unit)? = null,
        vipBlock: ((userId: String) -> Unit)? = null
    ): Boolean {
        val userInfo = userInfo
        if (userInfo == null) {
            noLoginBlock?.invoke()
            return false
        }
        if (userInfo.isExpired) {
            keepVipBlock?.invoke()
            return false
        }
        if (!userInfo.isVIP) {
            notVipBlock?.invoke()
            return false
        }
        vipBlock?.invoke(userInfo.userId)
        return true
    }

    /**
     * Matches saved cities with ==. Null or a city not found returns 0, the same as a match at the
     * first position, so callers cannot tell the cases apart.
     */
    @JvmStatic
    fun getIndexBy(cityBean: CityBean?): Int {
        if (cityBean == null) {
            return 0
        }
        DataObserver.collectCity.forEachIndexed { index, cityBean1 ->
            if (cityBean1 == cityBean) {
                return index
            }
        }
        return 0
    }

    /**
     * 用户信息
     *
     * @param context Context
     */
    private fun initUserData(context: Context) {
        // Restores the logged-in user id from AppCache.lastUserId, which login sets and logout
        // clears. It also seeds the map layer LiveData from the value saved in UserCache.
        UserCache.user = AppCache.lastUserId
        homeMapLayerLiveData.value = UserCache.homeMapLayer
    }

    /**
     * 初始化本地城市数据
     *
     * @param context Context
     */
    private fun initLocalCityData(context: Context) {

        //获取json数据
        val cityCodeJson = JsonResolutionUtils.getJson(context, "city_code.json")
        val monitoringPointJson = JsonResolutionUtils.getJson(context, "monitoring_point.json")
        val popularCitiesJson = JsonResolutionUtils.getJson(context, "popular_cities.json")
        val alertDefenseGuideJson =
            JsonResolutionUtils.getJson(context, "alert_defense_guide.json")
        //联动数据
        val cityLinkageJson =
            JsonResolutionUtils.getJson(context, "city_linkage.json")


        //解析数据
        val cityCodeListType = object : TypeToken<MutableList<CityCodeBean?>?>() {}.type
        // Each anonymous TypeToken captures the generic list type, which Gson needs to build lists
        // of the right bean class.
        val monitoringPointListType = object : TypeToken<MutableList<MonitoringPointBean?>?>() {}.type
        val popularCitiesListType = object : TypeToken<MutableList<PopularCitiesBean?>?>() {}.type
        val alertDefenseGuideListType = object : TypeToken<MutableList<AlertDefenseGuideBean?>?>() {}.type
        val cityLinkageListType = object : TypeToken<MutableList<CityLinkageBean?>?>() {}.type

        val city_code_bean: List<CityCodeBean> = GsonUtils.fromJson(cityCodeJson, cityCodeListType)
        val monitoring_point_bean: List<MonitoringPointBean> =
            GsonUtils.fromJson(monitoringPointJson, monitoringPointListType)
        val popular_cities_bean: List<PopularCitiesBean> =
            GsonUtils.fromJson(popularCitiesJson, popularCitiesListType)
        val alertDefenseGuide_Bean: List<AlertDefenseGuideBean> =
            GsonUtils.fromJson(alertDefenseGuideJson, alertDefenseGuideListType)
        //联动数据
        val cityLinkageBean: List<CityLinkageBean> =
            GsonUtils.fromJson(cityLinkageJson, cityLinkageListType)

        /**
         * 提前保存数据
         */
        city_code_list.clear()
        // Each list is cleared before it is filled, so calling init again replaces the entries
        // instead of adding duplicates.
        monitoring_point_list.clear()
        popular_cities_list.clear()
        alertDefenseGuide_List.clear()
        cityLinkageList.clear()

        city_code_list.addAll(city_code_bean)
        monitoring_point_list.addAll(monitoring_point_bean)
        popular_cities_list.addAll(popular_cities_bean)
        alertDefenseGuide_List.addAll(alertDefenseGuide_Bean)
        cityLinkageList.addAll(cityLinkageBean)

        CityDataHelper.createYearbookCity(context)
        CityDataHelper.createYearbookCityStation(context)
        CityDataHelper.createCommonCity(context)
    }

    /**
     * 初始化城市
     */
    private fun initHomeCity() {
        //初始化已收藏的城市
        collectCityLiveData.value = AppCache.collectCity
        //初始化已选择的位置，默认是0
        setCurrentCityPosition(AppCache.currentCityPosition)
    }

    private fun initLocationCallback() {
    }
}
