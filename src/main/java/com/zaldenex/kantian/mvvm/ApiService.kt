/*
 * Declares the Retrofit service through which the app reaches its backends for weather, nowcast,
 * typhoon, disaster, yearbook, allergy, health, map layer, push, membership, user and AI-assistant
 * data. A Retrofit instance builds the implementation from these annotations. Relative paths
 * resolve against that instance's base URL, while absolute URLs replace it, so those calls always
 * go to the host written in the annotation. Most calls are suspend functions that decode into the
 * ApiResponse envelope; some decode into MsgApiResponse, DataApiResponse, ApiResponseTide or a
 * bare bean, and one returns a Call. Writes send a caller-built RequestBody, a Map, multipart
 * parts, or a DELETE with a body through @HTTP. The methods share no state and need no call order,
 * except that paged AI history takes its anchor from an earlier reply.
 */
package com.zaldenex.kantian.mvvm

import com.zaldenex.kantian.ai.bean.AiHistoryMessageListBean
import com.zaldenex.kantian.ai.bean.AiMessageBean
import com.zaldenex.kantian.ai.bean.AiRecommendListBean
import com.zaldenex.kantian.ai.bean.AiSessionListBean
import com.zaldenex.kantian.ai.bean.DeleteAiHistoryListRespone
import com.zaldenex.kantian.ai.bean.ExtremeWarningBean
import com.zaldenex.kantian.ai.bean.FifteenDayWeatherBeanV2
import com.zaldenex.kantian.ai.bean.FileInfo
import com.zaldenex.kantian.ai.bean.FileInfoList
import com.zaldenex.kantian.ai.bean.HealthRiskAssessment
import com.zaldenex.kantian.ai.bean.Members
import com.zaldenex.kantian.ai.bean.NlsTokenResult
import com.zaldenex.kantian.ai.bean.UserVipInfo
import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.bean.AllergyInfo
import com.zaldenex.kantian.bean.AllergyLiveResponse
import com.zaldenex.kantian.bean.AllergyMapResponse
import com.zaldenex.kantian.bean.BlueSkyFlameCloudHourBean
import com.zaldenex.kantian.bean.BlueSkyFlameCloudImgBean
import com.zaldenex.kantian.bean.CalendarDataBean
import com.zaldenex.kantian.bean.CityWeatherBean
import com.zaldenex.kantian.bean.CommercialStateBean
import com.zaldenex.kantian.bean.DisasterBean
import com.zaldenex.kantian.bean.DisasterDaysBean
import com.zaldenex.kantian.bean.DisasterDetailResponse
import com.zaldenex.kantian.bean.DisasterDetailsBean
import com.zaldenex.kantian.bean.DisasterPopBean
import com.zaldenex.kantian.bean.DisasterRespone
import com.zaldenex.kantian.bean.ElevationBean
import com.zaldenex.kantian.bean.ExceptionWeatherBean
import com.zaldenex.kantian.bean.ExceptionWeatherDetailsBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAqiBean
import com.zaldenex.kantian.bean.FifteenDayWeatherBean
import com.zaldenex.kantian.bean.FifteenDayWeatherTideBean
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherBean
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.bean.FungiResponse
import com.zaldenex.kantian.bean.FungiResponseV2
import com.zaldenex.kantian.bean.GfsEcTimeBean
import com.zaldenex.kantian.bean.HealthCityLsitBean
import com.zaldenex.kantian.bean.HealthScienceBean
import com.zaldenex.kantian.bean.HealthScienceViewBean
import com.zaldenex.kantian.bean.HealthSwitchBean
import com.zaldenex.kantian.bean.HistoricalClimateBean
import com.zaldenex.kantian.bean.HistoryTaifengBean
import com.zaldenex.kantian.bean.HistoryTodayBean
import com.zaldenex.kantian.bean.HistoryTwentyFourHourWeatherDataBean
import com.zaldenex.kantian.bean.HomeBannerBean
import com.zaldenex.kantian.bean.HomePageDaysForecastBean
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.HotspotBean
import com.zaldenex.kantian.bean.HoursWeatherAqiBean
import com.zaldenex.kantian.bean.IndexDetailBean
import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.bean.IrritabilityDayDataBean
import com.zaldenex.kantian.bean.IrritabilityHourDataBean
import com.zaldenex.kantian.bean.IrritabilityMapDataBean
import com.zaldenex.kantian.bean.LayerBean
import com.zaldenex.kantian.bean.MiteResponse
import com.zaldenex.kantian.bean.NinetyDayForecastStatisticsBean
import com.zaldenex.kantian.bean.Page
import com.zaldenex.kantian.bean.PollenResponse
import com.zaldenex.kantian.bean.PollenResponseV2
import com.zaldenex.kantian.bean.PushSettingsBean
import com.zaldenex.kantian.bean.PushTestBean
import com.zaldenex.kantian.bean.RadarBean
import com.zaldenex.kantian.bean.RealtimeWeanowBean
import com.zaldenex.kantian.bean.RealtimeWeatherAqiBean
import com.zaldenex.kantian.bean.RealtimeWeatherDetailBean
import com.zaldenex.kantian.bean.SubSrvIssueBean
import com.zaldenex.kantian.bean.TimeAxisDataBean
import com.zaldenex.kantian.bean.TimeSeriesBean
import com.zaldenex.kantian.bean.TimeSeriesBeanV2
import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.bean.TravelRestrictionsBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.VideoTutorialBean
import com.zaldenex.kantian.bean.VipProductBeanV2
import com.zaldenex.kantian.bean.VislayerCloudBean
import com.zaldenex.kantian.bean.WeatherDataBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.bean.WeatherLayerBean
import com.zaldenex.kantian.bean.WeatherLayerSortBean
import com.zaldenex.kantian.bean.WeatherShortImminentBean
import com.zaldenex.kantian.bean.WeatherShortImminentCaiYunBean
import com.zaldenex.kantian.bean.WeatherShortImminentConfigBean
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.bean.WeatherWarningBean
import com.zaldenex.kantian.bean.YearbookChinaBean
import com.zaldenex.kantian.bean.YearbookLocalBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit implements this interface at runtime as a dynamic proxy, so every method must keep a
 * supported annotation and return type. For a suspend method whose return type is a body type,
 * Retrofit returns the decoded body only for a 2xx status and throws HttpException otherwise.
 * Network and decoding failures are also thrown. Coroutine callers therefore need their own
 * try/catch, or the exception propagates to the calling scope.
 */
interface ApiService {

    //静态数据----------------------------------------------------------------------------------------------------------------------
    @GET("static/knowledge/weather/realtime/desc.json")
    suspend fun getRealtimeWeatherTipsData(): ApiResponse<WeatherTipsBean>

    /**
     * The absolute URL bypasses the base URL, so changing the base host leaves this static file
     * request untouched. It decodes into the same HealthCityLsitBean as getCityTree, so one
     * city-list model has to fit both the static file and the cityTree endpoint.
     */
    @GET("https://static.forecast-service.example/getfile/35/app/static/city/code/weather/cityCode.json")
    suspend fun getHealthCityLsit(): ApiResponse<HealthCityLsitBean>

    //首页预报----------------------------------------------------------------------------------------------------------------------
    @GET("home/nowcast")
    suspend fun getHomeNowCast(
        @Query("location") location: String
    ): ApiResponse<WeatherFactsBean.ResultBean>

    /**
     * This call decodes into WeatherFactsBean.ResultBean, the same type the home/nowcast call
     * above returns. A change to that bean affects both endpoints at once. The location string is
     * sent unchanged as the location query value.
     */
    @GET("home/now")
    suspend fun getWeatherFactsBean(
        @Query("location") location: String
    ): ApiResponse<WeatherFactsBean.ResultBean>

    /**
     * This call takes only the location query. Unlike the two home calls above, it decodes into
     * HomePageDaysForecastBean.ResultBean.
     */
    @GET("home/forecast")
    suspend fun getHomePageDaysForecastBean(
        @Query("location") location: String
    ): ApiResponse<HomePageDaysForecastBean.ResultBean>


    /**
     * This is the only method here that is not a suspend function. It returns a Call, so nothing
     * is sent until the caller runs execute() or enqueue(), and a Call can run only once, so a
     * retry needs clone(). The body is a bare ElevationBean with no envelope, so success is judged
     * by the HTTP response itself. lon fills the first path segment and lat the second, so
     * swapping the arguments swaps the coordinates in the URL.
     */
    @GET("https://tiles.geovisearth.com/elevation/v1/{lon}/{lat}")
    fun getHomePageElevation(
        @Path("lon") lon: String,
        @Path("lat") lat: String
    ): Call<ElevationBean>


    /**
     * This call decodes straight into HomePageWeatherInfoBean rather than a nested ResultBean,
     * unlike the older home/now endpoint above.
     */
    @GET("weather/realtime/home/now")
    suspend fun getHomePageWeatherInfo(
        @Query("location") location: String
    ): ApiResponse<HomePageWeatherInfoBean>

    /**
     * Both location and date are non-null Strings, so both query parameters are always present.
     * The date text is sent exactly as the caller formats it.
     */
    @GET("weather/stlt/history/today")
    suspend fun getHistoryTodayData(
        @Query("location") location: String,
        @Query("date") date: String
    ): ApiResponse<HistoryTodayBean.ResultBean>

    /**
     * Only the location is sent. The response is the nested HistoricalClimateBean.ResultBean type.
     */
    @GET("history/hismonth")
    suspend fun getHistoryWeatherData(
        @Query("location") location: String
    ): ApiResponse<HistoricalClimateBean.ResultBean>

    /**
     * This call has no parameters and returns the nowcast configuration as a
     * WeatherShortImminentConfigBean.
     */
    @GET("weather/nowcast/cover")
    suspend fun getWeatherShortImminentConfig(): ApiResponse<WeatherShortImminentConfigBean>

    /**
     * This is one of two short-term forecast sources in this interface. It is wrapped in
     * ApiResponse, while the source below returns a bare bean, so code that switches between them
     * must handle two result shapes.
     */
    @GET("weather/nowcast/desc")
    suspend fun getWeatherShortImminentDataGeoVis(
        @Query("location") location: String
    ): ApiResponse<WeatherShortImminentBean.WeatherShortImminentResultBean>

    /**
     * The location is substituted into a path segment rather than sent as a query, and unit is
     * appended as a query. The return type is the bean itself with no ApiResponse envelope, so any
     * status or error fields must be read from WeatherShortImminentCaiYunBean directly.
     */
    @GET("YOUR_CAIYUN_TOKEN/{location}/minutely")
    suspend fun getWeatherShortImminentDataCaiYun(
        @Path("location") location: String,
        @Query("unit") unit: String
    ): WeatherShortImminentCaiYunBean

    /**
     * The year is sent as text. The result shares HistoryTaifengBean with the active-list and
     * details calls, so one parser serves all three.
     */
    @GET("weather/typhoon/year/list")
    suspend fun getHistoryTaifengList(
        @Query("year") year: String
    ): ApiResponse<HistoryTaifengBean>


    /**
     * This call has no parameters and returns the same HistoryTaifengBean type as the by-year
     * list.
     */
    @GET("weather/typhoon/active/list")
    suspend fun getActiveTaifengList(): ApiResponse<HistoryTaifengBean>

    /**
     * tpIds is a single query value. Retrofit sends the string exactly as given, so the caller
     * must build any multi-id form itself.
     */
    @GET("weather/typhoon/details")
    suspend fun getTaifengdeTailsList(
        @Query("tpIds") tpIds: String
    ): ApiResponse<HistoryTaifengBean>


    //实况----------------------------------------------------------------------------------------------------------------------
    @GET("realtime/weanow")
    suspend fun getRealtimeWeanowBean(
        @Query("location") location: String
    ): ApiResponse<RealtimeWeanowBean.ResultBean>

    //天气状态列表----------------------------------------------------------------------------------------------------------------------
    @GET("weather/realtime/detail/now")
    suspend fun getRealtimeWeatherDetailData(
        @Query("location") location: String,
        @Query("adCode") adCode: String?
    ): ApiResponse<RealtimeWeatherDetailBean>

    /**
     * isVip is an Int here, while getNinetyDayForecastStatisticsBean sends isVip as a String.
     * Retrofit writes both as text, so callers must keep the values consistent themselves.
     */
    @GET("weather/forecast/day/ninetydays")
    suspend fun getFortyNinetyWeatherData(
        @Query("location") location: String,
        @Query("isVip") isVip: Int
    ): ApiResponse<FortyOrNinetyDayWeatherBean>

    /**
     * This call takes only the location, with no VIP flag, and decodes into
     * FortyOrNinetyDayWeatherNew instead of FortyOrNinetyDayWeatherBean.
     */
    @GET("weather/forecast/day/ninety/comparisonInfos")
    suspend fun getFortyNinetyWeatherDataNew(
        @Query("location") location: String
    ): ApiResponse<FortyOrNinetyDayWeatherNew>

    /**
     * This is the older fifteen-day call, decoding into FifteenDayWeatherBean. The V2 call below
     * hits a different path and returns FifteenDayWeatherBeanV2.
     */
    @GET("weather/forecast/day/detail/plus")
    suspend fun getFifteenDayWeatherData(
        @Query("location") location: String
    ): ApiResponse<FifteenDayWeatherBean>

    /**
     * 15天天气列表v2
     */
    @GET("weather/forecast/day/detail/full")
    suspend fun getFifteenDayWeatherDataV2(
        @Query("location") location: String
    ): ApiResponse<FifteenDayWeatherBeanV2>

    /**
     * The result is wrapped in ApiResponseTide, not ApiResponse, so any handling written for the
     * ApiResponse envelope does not apply to this tide call.
     */
    @GET("weather/tide/detail")
    suspend fun getTideData(
        @Query("location") location: String,
        @Query("date") date: String
    ): ApiResponseTide<FifteenDayWeatherTideBean>

    /**
     * This call sends the location only and returns the hourly air quality list as
     * HoursWeatherAqiBean.
     */
    @GET("weather/forecast/aqi/hour")
    suspend fun getHoursAqi(
        @Query("location") location: String
    ): ApiResponse<HoursWeatherAqiBean>

    /**
     * This is the daily counterpart of getHoursAqi. It uses the same single location query but
     * returns FifteenDayWeatherAqiBean.
     */
    @GET("weather/forecast/aqi/day")
    suspend fun getFifteenDayAqi(
        @Query("location") location: String
    ): ApiResponse<FifteenDayWeatherAqiBean>

    /**
     * This call sends the location only and returns the current air quality description as
     * RealtimeWeatherAqiBean.
     */
    @GET("weather/realtime/aqi/desc")
    suspend fun getRealtimeAqi(
        @Query("location") location: String
    ): ApiResponse<RealtimeWeatherAqiBean>

    /**
     * Kotlin fills in the userId default before the Retrofit proxy sees the call, so the userId
     * key is sent even when the caller omits it. version is a required Int with no default.
     */
    @GET("weather/index/overview2")
    suspend fun getIndexTypeList(
        @Query("location") location: String,
        @Query("version") version: Int,
        @Query("userId") userId: String = ""
    ): ApiResponse<IndexTypeListBean>

    /**
     * code selects which index detail to return. It is sent as a query next to the location.
     */
    @GET("weather/index/particulars")
    suspend fun getIndexDetail(
        @Query("location") location: String,
        @Query("code") code: String
    ): ApiResponse<IndexDetailBean>

    /**
     * adCode comes before location in this signature, the reverse of getRealtimeWeatherDetailData.
     * Positional callers must follow this order.
     */
    @GET("weather/realtime/history/hour/data")
    suspend fun getHistoryTwentyFourWeatherData(
        @Query("adCode") adCode: String,
        @Query("location") location: String
    ): ApiResponse<HistoryTwentyFourHourWeatherDataBean>

    /**
     * This call sends the location only and returns a DisasterPopBean.
     */
    @GET("weather/disaster/popup")
    suspend fun getDisasterPop(
        @Query("location") location: String
    ): ApiResponse<DisasterPopBean>

    /**
     * This call sends the same single location query as getDisasterPop but decodes into
     * DisasterDetailResponse.
     */
    @GET("weather/disaster/detail")
    suspend fun getDisasterDetail(
        @Query("location") location: String
    ): ApiResponse<DisasterDetailResponse>

    /**
     * The payload is a mutable ArrayList, so it may arrive empty and callers may modify it in
     * place.
     */
    @GET("disaster/main")
    suspend fun getDisasterList(
        @Query("location") location: String
    ): ApiResponse<ArrayList<DisasterBean>>

    /**
     * This call returns one DisasterDaysBean per entry in an ArrayList. The date of a single entry
     * can then be passed to getDisasterDetails together with the same location.
     */
    @GET("disaster/days")
    suspend fun getDisasterDays(
        @Query("location") location: String // 经纬度坐标
    ): ApiResponse<ArrayList<DisasterDaysBean>>


    /**
     * Both the coordinates and the date are required, non-null query values.
     */
    @GET("disaster/details")
    suspend fun getDisasterDetails(
        @Query("location") location: String, // 经纬度坐标
        @Query("date") date: String // 日期
    ): ApiResponse<DisasterDetailsBean>

    // 生活服务----------------------------------------------------------------------------------------------------------------------
    @GET("weather/life/perpetual/calendar")
    suspend fun getCalendarData(
        @Query("date") date: String
    ): ApiResponse<CalendarDataBean>

    /**
     * home/alert decodes into WeatherWarningBean.ResultBean, separate from the absolute-URL
     * extreme warning call below.
     */
    @GET("home/alert")
    suspend fun getWeatherWarningBean(
        @Query("location") location: String
    ): ApiResponse<WeatherWarningBean.ResultBean>

    /**
     * The absolute URL sends this request to a fixed host regardless of the base URL. The userId
     * default is still sent as a query key.
     */
    @GET("https://api.forecast-service.example/v1/weather/extreme/warning")
    suspend fun getExtremeWarningList(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<ExtremeWarningBean>

    /**
     * This call sends the location only and returns TravelRestrictionsBean.ResultBean.
     */
    @GET("weather/life/limit/vehicle/list")
    suspend fun getTravelRestrictionsBean(
        @Query("location") location: String
    ): ApiResponse<TravelRestrictionsBean.ResultBean>

    /**
     * Both query parameters share one source line but are sent separately. isVip is a String here.
     */
    @GET("home/ninetydays")
    suspend fun getNinetyDayForecastStatisticsBean(
        @Query("location") location: String, @Query("isVip") isVip: String
    ): ApiResponse<NinetyDayForecastStatisticsBean.ResultBean>


    /**
     * This national yearbook call is keyed only by year, with no location.
     */
    @GET("weather/history/tqnj/china")
    suspend fun getYearbookChinaData(
        @Query("year") year: String
    ): ApiResponse<YearbookChinaBean>

    /**
     * The local yearbook is looked up by geoCode. It returns the same YearbookLocalBean as the
     * station variant below, so the screen can render either.
     */
    @GET("weather/history/tqnj/local")
    suspend fun getYearbookLocalData(
        @Query("geoCode") geoCode: String,
        @Query("year") year: String
    ): ApiResponse<YearbookLocalBean>

    /**
     * This call uses staCode instead of geoCode on a separate path, with the same
     * YearbookLocalBean result.
     */
    @GET("weather/history/tqnj/local/station")
    suspend fun getYearbookLocalStationData(
        @Query("staCode") staCode: String,
        @Query("year") year: String
    ): ApiResponse<YearbookLocalBean>

    /**
     * year defaults to null, and Retrofit leaves out a query parameter whose value is null, so
     * omitting year sends only geoCode.
     */
    @GET("weather/history/disaster/year/summary")
    suspend fun getExceptionWeatherData(
        @Query("geoCode") geoCode: String, @Query("year") year: String? = null
    ): ApiResponse<ExceptionWeatherBean>

    /**
     * staCode, type and year are all required. Only the first query name is wrapped across lines;
     * the key is still staCode.
     */
    @GET("weather/history/disaster/year/detail/station")
    suspend fun getExceptionWeatherDetailStationData(
        @Query(
            "staCode"
        ) staCode: String, @Query("type") type: String, @Query("year") year: String
    ): ApiResponse<ExceptionWeatherDetailsBean>

    /**
     * This is the station summary. It pairs with getExceptionWeatherDetailStationData, and unlike
     * the geoCode summary above, its year has no default and cannot be null.
     */
    @GET("weather/history/disaster/year/summary/station")
    suspend fun getExceptionWeatherStationData(
        @Query(
            "staCode"
        ) staCode: String, @Query("year") year: String
    ): ApiResponse<ExceptionWeatherBean>

    /**
     * This is the geoCode counterpart of the station detail call. It returns the same
     * ExceptionWeatherDetailsBean.
     */
    @GET("weather/history/disaster/year/detail")
    suspend fun getExceptionWeatherDetailData(
        @Query(
            "geoCode"
        ) geoCode: String, @Query("type") type: String, @Query("year") year: String
    ): ApiResponse<ExceptionWeatherDetailsBean>


    /**
     * Both operateSystem and adCode are required. The banner list arrives as an ArrayList and may
     * be empty.
     */
    @GET("user/homeOperation/query")
    suspend fun getHomeBannerData(
        @Query("operateSystem") operateSystem: String, @Query("adCode") adCode: String
    ): ApiResponse<ArrayList<HomeBannerBean>>

    /**
     * The three defaulted parameters come before three required ones. A caller that relies on the
     * defaults must pass videoTitle, startDate and endDate by name, because Kotlin cannot skip
     * leading defaults positionally.
     */
    @GET("user/video/query")
    suspend fun getVideoTutorialList(
        @Query("status") status: Int = 1,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 10,
        @Query("videoTitle") videoTitle: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): ApiResponse<Page<VideoTutorialBean>>

    /**
     * This call decodes into the same HealthCityLsitBean as the static city file above. type picks
     * what the server returns.
     */
    @GET("weather/public/cityTree")
    suspend fun getCityTree(
        @Query("type") type: String
    ): ApiResponse<HealthCityLsitBean>

    /**
     * adCodes is one query string, sent unchanged. Any list must be joined by the caller.
     */
    @GET("weather/realtime/data/citylist")
    suspend fun getCityWeatherData(
        @Query("location") location: String,
        @Query("adCodes") adCodes: String
    ): ApiResponse<CityWeatherBean>

    /**
     * This call sends only the location and returns daily allergy data as IrritabilityDayDataBean.
     */
    @GET("weather/forecast/allergy/day")
    suspend fun getIrritabilityDayData(
        @Query("location") location: String
    ): ApiResponse<IrritabilityDayDataBean>

    /**
     * This is the hourly counterpart of the day call above, with the same single location query.
     */
    @GET("weather/forecast/allergy/hour")
    suspend fun getIrritabilityHourData(
        @Query("location") location: String
    ): ApiResponse<IrritabilityHourDataBean>

    /**
     * This call has no parameters, so every call fetches the same map data.
     */
    @GET("weather/forecast/allergy/map")
    suspend fun getIrritabilityMapData(): ApiResponse<IrritabilityMapDataBean>

    // 过敏----------------------------------------------------------------------------------------------------------------------
    @GET("weather/allergy/home/allergy")
    suspend fun getAllergy(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyInfo>

    /**
     * The hourly city forecast and the daily one below share AllergyForecastResponse, as do most
     * of the per-condition day forecasts further down.
     */
    @GET("weather/allergy/forecast/city/hour")
    suspend fun getAllergyCityHour(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * This call has the same parameters and the same AllergyForecastResponse type as the hourly
     * city call, on a different path.
     */
    @GET("weather/allergy/forecast/city/day")
    suspend fun getAllergyCityDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * The live city reading decodes into AllergyLiveResponse, unlike the forecast calls.
     */
    @GET("weather/allergy/live/city")
    suspend fun getAllergyCityLive(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyLiveResponse>

    /**
     * The hourly and daily pollen forecasts share PollenResponseV2. The live pollen call below
     * uses the older PollenResponse.
     */
    @GET("weather/allergy/forecast/pollen/hour")
    suspend fun getAllergyPollenHour(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<PollenResponseV2>

    /**
     * This is the daily pollen forecast, with the same parameters and result type as the hourly
     * one.
     */
    @GET("weather/allergy/forecast/pollen/day")
    suspend fun getAllergyPollenDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<PollenResponseV2>

    /**
     * Live pollen decodes into PollenResponse, not PollenResponseV2, so it needs a separate
     * parser.
     */
    @GET("weather/allergy/live/pollen")
    suspend fun getAllergyPollenLive(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<PollenResponse>

    /**
     * Live fungi uses FungiResponse, while the fungi forecasts below use FungiResponseV2.
     */
    @GET("weather/allergy/live/fungi")
    suspend fun getAllergyFungiLive(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<FungiResponse>

    /**
     * This is the daily fungi forecast. It shares FungiResponseV2 with the hourly call below.
     */
    @GET("weather/allergy/forecast/fungi/day")
    suspend fun getAllergyFungiDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<FungiResponseV2>

    /**
     * This is the hourly fungi forecast, with the same parameters and type as the daily one.
     */
    @GET("weather/allergy/forecast/fungi/hour")
    suspend fun getAllergyFungiHour(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<FungiResponseV2>

    /**
     * This call has the same location and userId pair as the other allergy calls and reuses
     * AllergyForecastResponse.
     */
    @GET("weather/allergy/forecast/cockroach/day")
    suspend fun getAllergyCockroachDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * This call reuses AllergyForecastResponse with the same two query parameters.
     */
    @GET("weather/allergy/forecast/pet/day")
    suspend fun getAllergyPetDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * This call reuses AllergyForecastResponse with the same two query parameters.
     */
    @GET("weather/allergy/forecast/mosquito/day")
    suspend fun getAllergyMosquitoDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * Among the per-condition day forecasts, this one alone decodes into MiteResponse instead of
     * AllergyForecastResponse.
     */
    @GET("weather/allergy/forecast/mite/day")
    suspend fun getAllergyMiteDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<MiteResponse>

    /**
     * This call reuses AllergyForecastResponse.
     */
    @GET("weather/allergy/forecast/rhinitis/day")
    suspend fun getAllergyRhinitisDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * This call reuses AllergyForecastResponse.
     */
    @GET("weather/allergy/forecast/asthma/day")
    suspend fun getAllergyAsthmaDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * This call reuses AllergyForecastResponse.
     */
    @GET("weather/allergy/forecast/conjunctivitis/day")
    suspend fun getAllergyConjunctivitisDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * This call reuses AllergyForecastResponse.
     */
    @GET("weather/allergy/forecast/cough/day")
    suspend fun getAllergyCoughDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * This call reuses AllergyForecastResponse.
     */
    @GET("weather/allergy/forecast/urticaria/day")
    suspend fun getAllergyUrticariaDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * This call reuses AllergyForecastResponse, the last of the per-condition day forecasts.
     */
    @GET("weather/allergy/forecast/dermatitis/day")
    suspend fun getAllergyDermatitisDay(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<AllergyForecastResponse>

    /**
     * This call takes no location. allergyType is text and dateType an Int, and both are required.
     */
    @GET("weather/allergy/map/allergy")
    suspend fun getAllergyMapData(
        @Query("allergyType") allergyType: String,
        @Query("dateType") dateType: Int
    ): ApiResponse<AllergyMapResponse>

    @GET("vislayer/model/{type}")
    @Headers("version: V2")
    suspend fun getWeatherLayerData(
        @Path("type") type: String,
        @Query("meteType") meteType: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): ApiResponse<WeatherDataBean.ResultEntity>

    /**
     * The absolute URL overrides the base URL. This call has no parameters and carries the same
     * version header.
     */
    @GET("https://xj.geovisearth.com/v2/vislayer/satellite")
    @Headers("version: V2")
    suspend fun getCloudTimeAxisData(): ApiResponse<TimeAxisDataBean.ResultEntity>

    /**
     * Query keys come from the annotations, not the parameter names. Here the argument named type
     * is sent as meteType and the one named meteType as dataCode, so callers must match the keys,
     * not the names.
     */
    @GET("weather/view/layer/visual/cloud")
    @Headers("version: V2")
    suspend fun getCloudTimeAxisDataV2(
        @Query("meteType") type: String,
        @Query("dataCode") meteType: String
    ): ApiResponse<TimeAxisDataBean.ResultEntity>

    /**
     * This call has no parameters and returns a radar time axis in the same
     * TimeAxisDataBean.ResultEntity type as the cloud calls.
     */
    @GET("weather/view/layer/radar")
    @Headers("version: V2")
    suspend fun getRadarTimeAxisData(): ApiResponse<TimeAxisDataBean.ResultEntity>

    /**
     * This call sends only the location, with no version header.
     */
    @GET("vislayer/cloud")
    suspend fun getVislayerCloudBean(
        @Query("location") location: String
    ): ApiResponse<VislayerCloudBean.ResultBean>

    /**
     * When the caller passes nothing, imgType is filled with the default shown.
     */
    @GET("vislayer/radar")
    suspend fun getRadarData(@Query("imgType") imgType: String = "webp"): ApiResponse<RadarBean.ResultBean>

    /**
     * lon and lat are Doubles, so Retrofit writes them with their default string form. lon must
     * come first when arguments are positional.
     */
    @GET("model/point/{type}")
    @Headers("version: V2")
    suspend fun getTimeSeriesList(
        @Path("type") type: String,
        @Query("meteType") meteType: String,
        @Query("lon") lon: Double, //经度
        @Query("lat") lat: Double    //纬度
    ): ApiResponse<TimeSeriesBean>


    /**
     * The argument named type is sent as dataCode. location takes the coordinate text as a single
     * value.
     */
    @GET("weather/view/layer/point")
    @Headers("version: V2")
    suspend fun getTimeSeriesListv2(
        @Query("dataCode") type: String,
        @Query("meteType") meteType: String,
        @Query("location") location: String    //经纬度
    ): ApiResponse<TimeSeriesBeanV2>

    /**
     * The payload type is Any, so the converter decides its runtime shape and callers must cast it
     * themselves.
     */
    @GET("weather/history/tqnj/stations")
    suspend fun getYearbookStationsData(): ApiResponse<Any>

    /**
     * dataCode selects the layer whose time state is returned as GfsEcTimeBean.
     */
    @GET("weather/view/layer/state")
    @Headers("version: V2")
    suspend fun getWeatherLayerTime(
        @Query("dataCode") dataCode: String
    ): ApiResponse<GfsEcTimeBean>

    /**
     * This call requires both meteType and location, and it carries the version header.
     */
    @GET("weather/view/layer/disaster")
    @Headers("version: V2")
    suspend fun getDisaster(
        @Query("meteType") meteType: String,
        @Query("location") location: String
    ): ApiResponse<DisasterRespone>


    /**
     * This call has no parameters and returns SubSrvIssueBean.ResultBean.
     */
    @GET("manager/subSrv/issue")
    suspend fun getSubSrvIssueBean(): ApiResponse<SubSrvIssueBean.ResultBean>


    /**
     * The argument named userId is sent under the query key reginId.
     */
    @GET("push/android")
    suspend fun pushTest(
        @Query("reginId") userId: String,
        @Query("action") action: String,
    ): ApiResponse<PushTestBean>

    //生态空间
    @GET("weather/blueSky/hour/data")
    suspend fun getBlueSkyFlameCloudHourBean(@Query("location") location: String): ApiResponse<BlueSkyFlameCloudHourBean>

    /**
     * This call sends five required query values in declaration order. The trailing comma does not
     * change the request.
     */
    @GET("weather/view/public/image")
    suspend fun getBlueSkyFlameCloudImageBean(
        @Query("productCode") productCode: String,
        @Query("dataCode") dataCode: String,
        @Query("meteCode") meteCode: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
    ): ApiResponse<BlueSkyFlameCloudImgBean>


    /**
     * This call has two required queries and returns the same time-axis type as the cloud and
     * radar calls.
     */
    @GET("weather/view/public/stormPulse/image")
    @Headers("version: V2")
    suspend fun getStormPulseTimeAxisData(
        @Query("dataCode") dataCode: String,
        @Query("meteCode") meteCode: String
    ): ApiResponse<TimeAxisDataBean.ResultEntity>


    /**
     * This call has no parameters and returns the layer status list with the version header.
     */
    @GET("weather/view/layer/status")
    @Headers("version: V2")
    suspend fun getWeatherLayerList(): ApiResponse<WeatherLayerBean.ResultEntity>

    /**
     * This call shares the user/layer/query path with getLayer below but decodes into
     * WeatherLayerSortBean.MsgEntity. Both use MsgApiResponse, so the same reply is read through
     * two models.
     */
    @GET("user/layer/query")
    suspend fun getWeatherLayerSort(@Query("userId") userId: String = ""): MsgApiResponse<WeatherLayerSortBean.MsgEntity>

    /**
     * The body is sent exactly as built by the caller, including its content type. The reply uses
     * the MsgApiResponse envelope with a String payload.
     */
    @POST("user/layer/add")
    suspend fun postLayerList(@Body body: RequestBody): MsgApiResponse<String>

    /**
     * Unlike getWeatherLayerSort, userId has no default here, so callers must supply it.
     */
    @GET("user/layer/query")
    suspend fun getLayer(@Query("userId") userId: String): MsgApiResponse<LayerBean>

    /**
     * 获取AI健康数据
     */
    @GET("https://api.forecast-service.example/v1/weather/health/alert")
    suspend fun getAiHealthList(
        @Query("location") location: String,
        @Query("userId") userId: String = "",
        @Query("useUserScore") useUserScore: Boolean
    ): ApiResponse<HealthRiskAssessment>

    /**
     * The caller-built RequestBody is sent as-is. The reply shares PushSettingsBean with
     * updatePush.
     */
    @POST("device/regist")
    suspend fun registerPush(
        @Body body: RequestBody
    ): ApiResponse<PushSettingsBean>


    /**
     * This call has the same body and result types as registerPush but posts to the settings path.
     */
    @POST("device/settings")
    suspend fun updatePush(
        @Body body: RequestBody
    ): ApiResponse<PushSettingsBean>


    /**
     * This returns DataApiResponse, a separate envelope type, from an absolute URL.
     */
    @GET("https://api.forecast-service.example/v1/pay/product/list")
    suspend fun queryeproductList(): DataApiResponse<VipProductBeanV2>

    /**
     * 查询是否显示分享邀请入口
     */
    @GET("user/show")
    suspend fun getInviteIconShowTag(
    ): MsgApiResponse<String>

    /**
     * The user/ calls here decode through MsgApiResponse, not ApiResponse.
     */
    @GET("user/subSrv/hotspot")
    suspend fun getHotspotList(): MsgApiResponse<HotspotBean>

    /**
     * userId, sessionId and imei are all required non-null queries. The reply uses the
     * MsgApiResponse envelope.
     */
    @GET("user/mine/query")
    suspend fun getUserInfo(
        @Query("userId") userId: String,
        @Query("sessionId") sessionId: String,
        @Query("imei") imei: String
    ): MsgApiResponse<UserBean>

    /**
     * This call has no parameters, uses an absolute URL and returns HealthSwitchBean.
     */
    @GET("https://api.forecast-service.example/v1/weather/health/science/switch")
    suspend fun queryeHealthScienceSwitch(): ApiResponse<HealthSwitchBean>


    /**
     * The query calls, one for each health topic, all share HealthScienceBean and the location and
     * userId pair.
     */
    @GET("https://api.forecast-service.example/v1/weather/health/science/chd/query")
    suspend fun scienceChdQuery(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<HealthScienceBean>

    /**
     * The view calls take offsetDays and mapLevel as Ints instead of a location, and all return
     * HealthScienceViewBean.
     */
    @GET("https://api.forecast-service.example/v1/weather/health/science/chd/view2")
    suspend fun scienceChdView(
        @Query("offsetDays") offsetDays: Int,
        @Query("mapLevel") mapLevel: Int,
        @Query("userId") userId: String = ""
    ): ApiResponse<HealthScienceViewBean>


    /**
     * This call has the same shape as scienceChdQuery, on a different path.
     */
    @GET("https://api.forecast-service.example/v1/weather/health/science/asthma/query")
    suspend fun scienceAsthmaQuery(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<HealthScienceBean>

    /**
     * This call has the same shape as scienceChdView.
     */
    @GET("https://api.forecast-service.example/v1/weather/health/science/asthma/view2")
    suspend fun scienceAsthmaView(
        @Query("offsetDays") offsetDays: Int,
        @Query("mapLevel") mapLevel: Int,
        @Query("userId") userId: String = ""
    ): ApiResponse<HealthScienceViewBean>


    /**
     * This call has the same shape as the other query calls, with a HealthScienceBean result.
     */
    @GET("https://api.forecast-service.example/v1/weather/health/science/stroke/query")
    suspend fun scienceStrokeQuery(
        @Query("location") location: String,
        @Query("userId") userId: String = ""
    ): ApiResponse<HealthScienceBean>

    /**
     * This is the last of the view calls, with the same parameters and result type as the other
     * two.
     */
    @GET("https://api.forecast-service.example/v1/weather/health/science/stroke/view2")
    suspend fun scienceStrokeView(
        @Query("offsetDays") offsetDays: Int,
        @Query("mapLevel") mapLevel: Int,
        @Query("userId") userId: String = ""
    ): ApiResponse<HealthScienceViewBean>

    /**
     * 获取商用注册信息
     */

    @GET("user/commercial/status")
    @Headers("version: V2")
    suspend fun getCommercialState(
        @Query("platform") platform: String
    ): ApiResponse<List<CommercialStateBean>>

    /**
     * 获取ai剩余记录
     */
    @GET("https://api.forecast-service.example/v2/user/token/balance")
    suspend fun getAiBalance(
        @Query("userId") userId: String
    ): ApiResponse<UserVipInfo>


    /**
     * 获取ai会话列表
     */
    @GET("https://api.forecast-service.example/v1/health_agent/sessions")
    suspend fun getAiSessionList(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiResponse<AiSessionListBean>

    /**
     * 获取消息历史列表
     *
     * @param location sessions中返回的uid
     */
    @GET("https://api.forecast-service.example/v1/health_agent/chat-history/page")
    suspend fun getAiMessageHistoryList(
        @Query("uid") location: String, @Query("before_id") beforeId: Int, // 锚点
    ): ApiResponse<AiHistoryMessageListBean>

    /**
     * 获取消息历史列表V2
     */
    @GET("https://api.forecast-service.example/v1/health_agent/chat-history/page/v2")
    suspend fun getAiMessageHistoryListV2(
        @Query("session_id") sessionId: String, @Query("before_id") beforeId: String?, // 锚点
    ): ApiResponse<AiHistoryMessageListBean>

    /**
     * 获取AI消息
     */
    @POST("https://api.forecast-service.example/v1/health_agent/health-advice")
    suspend fun getAiMessage(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): ApiResponse<AiMessageBean>

    /**
     * 获取推荐列表
     */
    @GET("https://api.forecast-service.example/v2/user/health-advice/recommend")
    suspend fun getRecommendList(
        @Query(
            "adviceType"
        ) type: String
    ): ApiResponse<AiRecommendListBean>

    /**
     * 查询用户asr和tts 临时访问令牌
     */

    @GET("https://api.forecast-service.example/v2/user/nls/access/token")
    suspend fun getNlsToken(): MsgApiResponse<NlsTokenResult>


    // 删除一个会话
    @HTTP(method = "DELETE", path = "https://api.forecast-service.example/v1/health_agent/sessions", hasBody = true)
    suspend fun deleteAiList(@Body body: RequestBody): ApiResponse<DeleteAiHistoryListRespone>


    //删除ai消息
    @HTTP(method = "DELETE", path = "https://api.forecast-service.example/v1/health_agent/chat-history", hasBody = true)
    suspend fun deleteAiMessage(@Body body: RequestBody): ApiResponse<String>

    //获取家庭成员
    @GET("https://api.forecast-service.example/v2/user/family/list")
    suspend fun getFamilyList(@Query("userId") location: String): ApiResponse<Members>


    /**
     * 保存家庭成员
     */
    @POST("https://api.forecast-service.example/v2/user/family/save")
    suspend fun saveFamilyInfo(
        @Body body: RequestBody
    ): ApiResponse<String>

    /**
     * 删除家庭成员
     */
    @POST("https://api.forecast-service.example/v2/user/family/delete")
    suspend fun deleteFamilyInfo(
        @Body body: RequestBody
    ): ApiResponse<String>

    /**
     * 获取家庭成员的文件列表
     *
     * @param memberId 家庭成员ID
     */
    @GET("https://api.forecast-service.example/v2/user/health-file/list")
    suspend fun getFileList(@Query("memberId") memberId: String): ApiResponse<FileInfoList>


    /**
     *请求类型为multipart/form-data格式  保存文件信息
     */
    @Multipart
    @POST("https://api.forecast-service.example/v2/user/health-file/upload")
    suspend fun uploadFile(
        @Part("memberId") memberId: RequestBody,  // 表单字段
        @Part file: MultipartBody.Part            // 文件字段
    ): ApiResponse<FileInfo>

    /**
     *请求类型为multipart/form-data格式  保存文件信息
     */
    @Multipart
    @POST("https://api.forecast-service.example/v2/user/health-file/chat/upload")
    suspend fun uploadFileV2(
        @Part("memberId") memberId: RequestBody,  // 表单字段
        @Part file: MultipartBody.Part            // 文件字段
    ): ApiResponse<FileInfo>

    /**
     * 按文件id查询文件信息
     */
    @GET("https://api.forecast-service.example/v2/user/health-file/file")
    suspend fun uploadFileStatus(@Query("id") memberId: String): ApiResponse<FileInfo>

    /**
     * 删除文件
     * @param id 主键id
     */
    @POST("https://api.forecast-service.example/v2/user/health-file/delete")
    suspend fun deleteFile(@Query("id") id: String): ApiResponse<String>


    /**
     * 获取我的追踪列表
     */
    @GET("user/track/query")
    suspend fun getTrackList(@Query("userId") userId: String = ""): MsgApiResponse<ArrayList<TrackBean>>

    /**
     * 新增追踪
     */
    @POST("user/track/add")
    suspend fun addTrack(
        @Body params: Map<String, @JvmSuppressWildcards String>
    ): MsgApiResponse<String>

    /**
     * 删除追踪
     */
    @GET("user/track/delete")
    suspend fun deleteTrack(@Query("userId") userId: String = "", @Query("trackId") trackId: String): MsgApiResponse<String>

}
