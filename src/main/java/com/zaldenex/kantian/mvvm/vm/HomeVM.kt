/*
 * Holds the home screen's data as MutableLiveData fields and fills each one from a network
 * request. Most getters pass three blocks to `request` or `requestNoCheck`: a fetch block, a
 * success block that stores the result in a field, and an error block that receives an object with
 * `errorMsg`. A few calls instead use Retrofit `enqueue` callbacks or post straight into the
 * shared `DataObserver` LiveData. `loadData` starts a load, and `getNowWeatherData` can fan out
 * into `loadDataOther`. `recycleFragment` and the two visibility checks read `DataObserver` and
 * `AppCache` state so the screen can match per-city pages to the current city list.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData

import com.zaldenex.kantian.bean.AllergyInfo
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.DisasterBean
import com.zaldenex.kantian.bean.DisasterPopBean
import com.zaldenex.kantian.bean.ElevationBean
import com.zaldenex.kantian.bean.ExceptionWeatherBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAqiBean
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherBean
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.bean.HealthSwitchBean
import com.zaldenex.kantian.bean.HistoricalClimateBean
import com.zaldenex.kantian.bean.HistoryTodayBean
import com.zaldenex.kantian.bean.HolidaysBean
import com.zaldenex.kantian.bean.HomeBannerBean
import com.zaldenex.kantian.bean.HomePageDaysForecastBean
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.HoursWeatherAqiBean
import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.bean.NinetyDayForecastStatisticsBean
import com.zaldenex.kantian.bean.NintyForecastBeanV2
import com.zaldenex.kantian.bean.RadarBean
import com.zaldenex.kantian.bean.RealtimeWeatherAqiBean
import com.zaldenex.kantian.bean.SubSrvIssueBean
import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.bean.TravelRestrictionsBean
import com.zaldenex.kantian.bean.VipProductBeanV2
import com.zaldenex.kantian.bean.VislayerCloudBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.bean.WeatherShortImminentConfigBean
import com.zaldenex.kantian.bean.WeatherWarningBean
import com.zaldenex.kantian.bean.enums.HomeType
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.toLonLatString
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.util.JsonUtils
import com.zaldenex.kantian.util.TrackUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class HomeVM : BaseVM() {

    /**
     * Counts calls to `loadData`; it goes up before any request is started, whether or not those
     * requests later succeed.
     */
    var loadCount = 0

    fun loadData(location: String) {
        // Counted first, then user info is requested (only when a user id is cached) and the whole
        // home page payload is requested; the two requests are independent.
        loadCount++
        getUserInfo()
        getHomePageWeatherInfo(location)
    }

    /**
     * In the shown code this is only written on the error path of `getNowWeatherData`, where it is
     * set to false.
     */
    var homeDataLoadSuccessLiveData = MutableLiveData<Boolean>()

    //获取首页所有数据
    private fun getHomePageWeatherInfo(location: String) {
        // The error block is empty, so a failed request leaves `homePageWeatherInfoData` at its
        // previous value.
        request(
            {
                fetchHomePageWeatherInfo(location)
            },
            {
                homePageWeatherInfoData.value = it
            }, { }, false
        )
    }
    var homePageWeatherInfoData = MutableLiveData<HomePageWeatherInfoBean>()

    fun getHomePageElevation(lon: String?, lat: String?) {
        // Without both coordinates no request is made and `homePageElevationData` keeps its old
        // value.
        if (lon == null || lat == null) return
        apiService.getHomePageElevation(lon, lat)
            .enqueue(object : Callback<ElevationBean> {
                override fun onResponse(
                    call: Call<ElevationBean>,
                    response: Response<ElevationBean>
                ) {
                    // Retrofit's `body()` is null for a non-successful HTTP response, so observers
                    // can receive null here.
                    homePageElevationData.value = response.body()
                }

                // Network failures are ignored; observers are not notified.
                override fun onFailure(call: Call<ElevationBean>, t: Throwable) {
                }
            })
    }

    var homePageElevationData = MutableLiveData<ElevationBean>()

    /**
     * Starts ten independent requests with no ordering between them. Each one writes its own
     * LiveData field or the `DataObserver` counters. A user who is not logged in sends an empty
     * user id to `getLivingData`.
     */
    private fun loadDataOther(location: String) {
        getHomePageDaysForecastData(location)
        getNinetyDayForecastStatisticsData(location)
        getHistoryWeatherData(location)
        getWeatherWarningData(location)
        getExceptionWeatherData()
        getTravelRestrictionsData(location)
        getTrackList()
        getRadarData()
        getLivingData(location, UserCache.userId ?: "")
        getHolidayBean()

    }

    fun getUserInfo() {
        // Nothing is requested when there is no cached user id. The success block is empty, so the
        // result is not stored in this class.
        UserCache.userId?.let { uid ->
            request(
                {
                    fetchUserInfo(uid)
                },
                { }, { }, false
            )
        }
    }

    fun getNowWeatherData(location: String, reqMore: Boolean = true) {
        // On success this stores the current weather, requests today-in-history and, when
        // `reqMore` is true, the days forecast. On error it posts false to
        // `homeDataLoadSuccessLiveData` and, when `reqMore` is true, starts the `loadDataOther`
        // fan-out.
        request({
            fetchNowWeatherData(location)
        }, {
            nowWeatherLiveData.value = it
            getHistoryTodayBean(location)
            if (reqMore) getHomePageDaysForecastData(location)
        }, {
            homeDataLoadSuccessLiveData.value = false
            if (reqMore) loadDataOther(location)
        }, false)
    }
    var nowWeatherLiveData = MutableLiveData<WeatherFactsBean.ResultBean>()

    fun getRadarData() {
        request({
            fetchRadarData()
        }, {
            radarLiveData.value = it
        }, { }, false)

    }
    var radarLiveData = MutableLiveData<RadarBean.ResultBean>()

    fun getSubSrvIssueBean() {
        request({
            fetchSubSrvIssueBean()
        }, {
            issueLiveData.value = it
        }, { }, false)
    }
    var issueLiveData = MutableLiveData<SubSrvIssueBean.ResultBean>()

    fun getInviteIconShowTag() {
        requestNoCheck({ fetchInviteIconShowTag() }, {
            // The animation shows only when `status` is 0 and `msg` equals "true" ignoring case.
            // For example, status 0 with msg "TRUE" gives true, while status 1 with msg "true"
            // gives false.
            val showAnim = if (it.status == 0) ("true".equals(it.msg, true)) else false
            showInviteAnimLiveData.value = showAnim
        }, {
            // Errors post false, so observers always get a value and never keep a stale true.
            showInviteAnimLiveData.value = false
        }, false)
    }
    var showInviteAnimLiveData = MutableLiveData<Boolean>()

    private fun getNinetyDayForecastStatisticsData(location: String) {
        // A missing `userInfo` counts as non-VIP and sends "0"; "1" is sent only when `isVIP` is
        // exactly true.
        val isVip = if (UserCache.userInfo?.isVIP == true) "1" else "0"
        request({
            fetchNinetyDayForecastStatisticsData(location = location, isVip = isVip)
        }, {
            days4090LiveData.value = it
        }, { }, false)

    }
    var days4090LiveData = MutableLiveData<NinetyDayForecastStatisticsBean.ResultBean>()

    private fun getHomePageDaysForecastData(location: String) {
        request({
            fetchHomePageDaysForecastData(location)
        }, {
            homePageDaysForecastLiveData.value = it
        }, { }, false)
    }
    var homePageDaysForecastLiveData = MutableLiveData<HomePageDaysForecastBean.ResultBean>()

    private fun getHistoryTodayBean(location: String) {
        request({
            fetchHistoryTodayBean(location)
        }, {
            historyTodayBeanLiveData.value = it
        }, { }, false)
    }

    var historyTodayBeanLiveData = MutableLiveData<HistoryTodayBean.ResultBean>()
    private fun getHistoryWeatherData(location: String) {
        request({
            fetchHistoryWeatherData(location)
        }, {
            historyWeatherLiveData.value = it
        }, { }, false)
    }
    var historyWeatherLiveData: MutableLiveData<HistoricalClimateBean.ResultBean> =
        MutableLiveData<HistoricalClimateBean.ResultBean>()

    private fun getExceptionWeatherData() {
        request({
            fetchExceptionWeatherData()
        }, {
            exceptionWeatherLiveData.value = it
        }, {
            // Posting null on error clears any exception-weather result left from an earlier load.
            exceptionWeatherLiveData.value = null
        }, false)
    }
    var exceptionWeatherLiveData: MutableLiveData<ExceptionWeatherBean> = MutableLiveData()
    private fun getWeatherWarningData(location: String) {
        request({
            fetchWeatherWarningData(location)
        }, {
            weatherWarningLiveData.value = it
        }, { }, false)
    }
    var weatherWarningLiveData: MutableLiveData<WeatherWarningBean.ResultBean> = MutableLiveData()
    fun getTravelRestrictionsData(location: String) {
        requestNoCheck({ fetchTravelRestrictionsData(location) }, {
            // `requestNoCheck` hands over the whole response wrapper, so the payload is taken from
            // `responseData` here.
            travelRestrictionsLiveData.value = it.responseData
        }, { }, false)
    }
    var travelRestrictionsLiveData: MutableLiveData<TravelRestrictionsBean.ResultBean> =
        MutableLiveData()

    fun getVislayerCloudData(location: String) {
        request({
            fetchVislayerCloudData(location)
        }, {
            vislayerCloudLiveData.value = it
        }, { }, false)
    }
    var vislayerCloudLiveData = MutableLiveData<VislayerCloudBean.ResultBean>()
    fun getTrackList() {
        val userId = UserCache.userId
        // With no logged-in user, both shared counters are reset to 0 without any network call, so
        // stale counts from a previous user are cleared.
        if (userId.isNullOrEmpty()) {
            DataObserver.trackCountLiveData.value = 0
            DataObserver.disasterDaysLiveData.value = 0
        } else {
            request({
                fetchTrackList(userId)
            }, {
                // The track count is published first. The disaster count then comes from a second
                // request, which is made only when there is at least one track.
                DataObserver.trackCountLiveData.value = it.size
                if (it.isEmpty()) {
                    DataObserver.disasterDaysLiveData.value = 0
                } else {
                    //获取灾害指数
                    getDisasterList(it)
                }
            })
        }
    }


    private fun getDisasterList(tracks: List<TrackBean>? = null) {
        request({
            // The location string is built inside the fetch block, so it reads
            // `DataObserver.collectCity` when the request runs rather than when `getDisasterList`
            // is called.
            val locationParams = genLocationParams(tracks)
            apiService.getDisasterList(locationParams)
        }, { disasterList: ArrayList<DisasterBean> ->
            DataObserver.disasterDaysLiveData.value = disasterList.size
        })

    }

    // 轨迹坐标加上定位城市坐标（未包含时追加）
    private fun genLocationParams(tracks: List<TrackBean>?): String {
        // Uses the first collected city flagged `isLocation`; when there is none,
        // `lonlat.toLonLatString()` is called on null.
        val collectLocationCityBean = DataObserver.collectCity.firstOrNull { city -> city.isLocation }
        val locationParams = collectLocationCityBean?.lonlat.toLonLatString()
        if (!tracks.isNullOrEmpty()) {
            // If `TrackUtils` yields nothing for the tracks, only the location-city string is
            // sent.
            val trackParams = TrackUtils.genLocationParams(tracks) ?: return locationParams
            // This is a substring check on the joined string. For example, tracks "a,b" and
            // location "c" give "a,b,c", while location "b" or an empty location gives just "a,b".
            return if (locationParams.isNotEmpty() && !trackParams.contains(locationParams)) {
                "${trackParams},${locationParams}"
            } else {
                trackParams
            }
        }
        return locationParams
    }


    /**
     * Rebuilds `fragments` so it lines up one-to-one with `newCityList`, reusing existing
     * instances where it can. `equalsBlock` decides which fragment belongs to a city,
     * `updateBlock` rebinds a reused fragment to its city, and `createBlock` makes a new fragment
     * for a city and its index.
     */
    fun <T> recycleFragment(
        fragments: MutableList<T>,
        newCityList: List<CityBean>,
        equalsBlock: (CityBean, T) -> Boolean,
        updateBlock: (CityBean, T) -> Unit,
        createBlock: (CityBean, Int) -> T
    ) {
        // `curFragments` is the working list that both passes remove from; `fragments` itself is
        // only cleared and refilled at the end.
        val curFragments = fragments.copy()
        val newFragments = mutableListOf<T>()
        if (curFragments.isEmpty()) {
            // When there are no fragments yet, one is created per city, so the index passed to
            // `createBlock` matches the city's position.
            newCityList.forEachIndexed { i, c ->
                newFragments.add(createBlock(c, i))
            }
        } else {
            val deleteFragments = mutableListOf<T>()
            val deleteCityList = mutableListOf<CityBean>()
            // First pass: each fragment that matches a new city moves out of `curFragments` into
            // `deleteFragments`. Despite its name, that list holds the fragments being kept, and
            // `curFragments` is left holding only unmatched fragments.
            newCityList.forEach { c ->
                val f = curFragments.findAndRemove(c, equalsBlock)
                if (f != null) {
                    deleteFragments.add(f)
                    deleteCityList.add(c)
                }
            }
            // Second pass: each city takes its own matched fragment, or else the first unmatched
            // leftover, or else a new one. For example, with fragments for [A, B, C] and new
            // cities [B, D], B gets its own fragment, D reuses A's fragment through `updateBlock`,
            // and C's fragment is dropped. A city listed twice matches only once, so its second
            // entry takes a leftover or a new fragment.
            newCityList.forEachIndexed { i, c ->
                val f = deleteFragments.findAndRemove(c, equalsBlock)
                    ?: curFragments.removeFirstOrNull()
                if (f != null) {
                    // `updateBlock` also runs for fragments matched to their own city, so every
                    // reused fragment is rebound.
                    updateBlock(c, f)
                    newFragments.add(f)
                } else {
                    newFragments.add(createBlock(c, i))
                }
            }
        }
        // The list is replaced in place, so any holder of the same list reference sees the new
        // order.
        fragments.clear()
        fragments.addAll(newFragments)
    }

    /**
     * Returns the first element that `equalsBlock` accepts for the city and removes it from the
     * receiver, or returns null when nothing matches.
     */
    private fun <T> MutableList<T>.findAndRemove(
        city: CityBean,
        equalsBlock: (CityBean, T) -> Boolean
    ): T? {
        val f = firstOrNull { equalsBlock(city, it) }
        this.remove(f)
        return f
    }


    fun isCurrentCityVisible(city: CityBean, cityIndex: Int): Boolean {
        // Returns true only when all of these hold: default home type, the city-change switch flag
        // is 1, the main tab is 0, the home pager is not on the map page, the current city
        // position equals `cityIndex`, and the current city has the same name. Any null LiveData
        // value gives false.
        if (AppCache.homeType == HomeType.DEFAULT) {
            val homeTypeSwitchWhenCityChanged =
                DataObserver.homeTypeSwitchWhenCityChanged.value
            if (homeTypeSwitchWhenCityChanged != null && homeTypeSwitchWhenCityChanged == 1) {
                val tabPosition = DataObserver.mainTabPositionLiveData.value
                if (tabPosition != null && tabPosition == 0) {
                    val homeFragmentPosition =
                        DataObserver.homeViewPagerPositionLiveDate.value
                    val isMapShow = (homeFragmentPosition == HomeType.MAP.value)
                    // 地图首页不处理
                    if (!isMapShow) {
                        val pos = DataObserver.currentCityPositionLiveData.value
                        // 当前城市位置
                        if (pos != null && pos == cityIndex) {
                            if (DataObserver.currentCity.cityName == city.cityName) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    fun isChangedAndNotMapHome(city: CityBean): Boolean{
        // Returns false only when the city is the current city by name and the home pager is on
        // the map page; any other city returns true.
        if (DataObserver.currentCity.cityName == city.cityName) {
            val mapIsShow = DataObserver.homeViewPagerPositionLiveDate.value == HomeType.MAP.value
            if(mapIsShow)return false
        }
        return true
    }


    fun getWeatherShortImminentConfig() {
        request(
            { fetchWeatherShortImminentConfig() },
            WeatherShortImminentConfigSaver,
            { },
            false
        )
    }

    fun getWeatherShortImminentConfigCall(refreshCall: (Boolean) -> Unit) {
        request(
            { fetchWeatherShortImminentConfigCall() },
            WeatherShortImminentConfigCallSaver(refreshCall),
            { },
            false
        )
    }

    private fun isWeatherShortImminentConfigChange(weatherShortImminentConfigData: WeatherShortImminentConfigBean?): Boolean {
        // Returns false for a null new config and true when nothing is cached yet.
        if (weatherShortImminentConfigData == null) return false
        val configLastData = AppCache.weatherShortImminentConfigData
        if (configLastData == null) {
            return true
        }
        // When both configs use cover module 2, only cities added to `activeRange` count as a
        // change. For example, cached [X, Y] and new [X] gives false, while new [X, Z] gives true.
        if (weatherShortImminentConfigData.coverModule == 2 && AppCache.weatherShortImminentConfigData?.coverModule == 2) {
            for(mCity in weatherShortImminentConfigData.activeRange){
                AppCache.weatherShortImminentConfigData?.let { lastData ->
                    var isContainsCity = false
                    lastData.activeRange.forEach {
                        if(mCity == it){
                            isContainsCity = true
                        }
                    }
                    if(!isContainsCity)return true
                }
            }
            return false
        }
        // In every other case only the module is compared, against -1 when the cached module is
        // missing. For example, new 1 against cached 2 gives true.
        return weatherShortImminentConfigData.coverModule != (AppCache.weatherShortImminentConfigData?.coverModule ?: -1)
    }

    fun getLivingData(location: String, userId: String) {
        request({ fetchLivingData(location, userId) }, {
            livingLiveData.value = it
        }, { }, false)
    }

    var livingLiveData = MutableLiveData<IndexTypeListBean>()

    val holidayLayerData = MutableLiveData<String>()
    fun getHolidayBean() {
        // `Date.year` counts years since 1900, so adding 1900 gives the calendar year that is
        // sent.
        val year = Date().year + 1900
        val yearStr: String = year.toString()
        Mlog.defaultApi().getHolidayBean(yearStr)
            .enqueue(object : Callback<HolidaysBean> {
                override fun onResponse(
                    call: Call<HolidaysBean>,
                    response: Response<HolidaysBean>
                ) {
                    try {
                        // An empty list is serialized when the body is null or `status` is not 0,
                        // so observers get an empty JSON array instead of no update.
                        val result = ArrayList<Map<String, String>>()
                        val holidaysBean: HolidaysBean? = response.body()
                        if (holidaysBean != null && holidaysBean.status == 0) {
                            val size: Int = holidaysBean.result.details.size
                            for (i in 0 until size) {
                                // Each detail becomes a one-entry map from its date to its type,
                                // and the JSON is a list of these maps. The map is declared as
                                // `Map`, so it is cast back to `HashMap` to insert the entry.
                                val detailsBean: Map<String, String> = HashMap()
                                val date: String = holidaysBean.result.details[i].date
                                val type: String = holidaysBean.result.details[i].type
                                (detailsBean as HashMap<String, String>)[date] = type
                                result.add(detailsBean)
                            }
                        }
                        val holidaysJson = JsonUtils.toJson(result)
                        holidayLayerData.value = holidaysJson
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Network failures are ignored and nothing is posted.
                override fun onFailure(call: Call<HolidaysBean>, t: Throwable) {}
            })
    }


    //首页Banner
    fun getHomeBannerData(location: String) {
        // Unlike the background loads above, banner errors are shown to the user as a toast with
        // the server's `errorMsg`.
        request({
            fetchHomeBannerData(location)
        }, {
            homeBannerData.value = it
        }, {
            showToast(it.errorMsg)
        }, false)
    }

    var homeBannerData = MutableLiveData<List<HomeBannerBean>>()

    //首页40/90天天气
    fun getHomeFortyNinetyWeatherData(location: String, isVip: Int) {
        // `isVip` is passed through unchanged; errors show a toast and leave the previous data in
        // place.
        request({
            fetchHomeFortyNinetyWeatherData(location, isVip)
        }, {
            homeFortyNinetyWeatherData.value = it
        }, {
            showToast(it.errorMsg)
        }, false)
    }

    var homeFortyNinetyWeatherData = MutableLiveData<FortyOrNinetyDayWeatherBean>()

    //新40/90天趋势统计
    fun getHomeFortyNinetyWeatherDataNew(location: String) {
        // Errors are silent here and leave the previous trend data in place.
        request({
            fetchHomeFortyNinetyWeatherDataNew(location)
        }, {
            fortyOrNinetyDayWeatherNew.value = it
        }, { }, false)
    }

    var fortyOrNinetyDayWeatherNew = MutableLiveData<FortyOrNinetyDayWeatherNew>()

    //首页实时空气质量
    fun getRealtimeQirQuality(location: String) {
        // A failed request shows a toast and does not clear `realtimeAirQualityData`.
        request({
            fetchRealtimeQirQuality(location)
        }, {
            realtimeAirQualityData.value = it
        }, {
            showToast(it.errorMsg)
        }, false)
    }

    var realtimeAirQualityData = MutableLiveData<RealtimeWeatherAqiBean>()

    var nintyForecastBean = MutableLiveData<NintyForecastBeanV2>()

    //小时空气质量
    fun getHoursQirQuality(location: String) {
        request({
            fetchHoursQirQuality(location)
        }, {
            hoursAirQualityData.value = it
        }, {
            showToast(it.errorMsg)
        }, false)
    }

    var hoursAirQualityData = MutableLiveData<HoursWeatherAqiBean>()
    var hoursAirQualityDataWithLastDay = MutableLiveData<HoursWeatherAqiBean>()

    //首页15天空气质量
    fun getFifteenDayQirQuality(location: String) {
        request({
            fetchFifteenDayQirQuality(location)
        }, {
            fifteenDayAirQualityData.value = it
        }, {
            showToast(it.errorMsg)
        }, false)
    }

    fun getHealthScienceSwitch_2() {
        request({
            fetchHealthScienceSwitch()
        }, {
            healthScienceSwitch.value = it
        }, {
            // On error a `HealthSwitchBean(0)` is posted before the toast, so observers always get
            // a switch value even when the request fails.
            val fakeHealthScienceSwitchBean = HealthSwitchBean(0)
            healthScienceSwitch.value = fakeHealthScienceSwitchBean
            showToast(it.errorMsg)
        }, false)
    }

    var fifteenDayAirQualityData = MutableLiveData<FifteenDayWeatherAqiBean>()
    var healthScienceSwitch = MutableLiveData<HealthSwitchBean>()

    fun queryeproductList() {
        // Errors show a toast; `vipProductBean` keeps its last value.
        request({
            fetchQueryeproductList()
        }, {
            vipProductBean.value = it
        }, {
            showToast(it.errorMsg)

        }, false)
    }

    var vipProductBean = MutableLiveData<VipProductBeanV2>()

    //获取新服务状态
    fun getCommercialState() {
        // Success goes to the named `CommercialStateSuccessHandler`, so no field of this class is
        // written here; errors show a toast.
        request({ fetchCommercialState() }, CommercialStateSuccessHandler, {
            showToast(it.errorMsg)
        }, false)
    }

    //获取过敏指数
    fun getAllergyInfo(location: String, userID: String) {
        // The location and user id are passed through as given; errors are silent.
        request({ fetchAllergyInfo(location, userID) }, {
            allergyInfo.value = it
        }, { }, false)
    }

    var allergyInfo = MutableLiveData<AllergyInfo>()

    //获取首页灾害信息
    fun getDisasterInfo(location: String) {
        // Errors are silent, so `disasterPopBean` is only updated on success.
        request({ fetchDisasterInfo(location) }, {
            disasterPopBean.value = it
        }, { }, false)
    }

    var disasterPopBean = MutableLiveData<DisasterPopBean>()

    private fun getOtherData(location: String, reqMore: Boolean) {}

}
