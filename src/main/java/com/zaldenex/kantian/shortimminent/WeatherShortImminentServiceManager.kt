/*
 * Fetches short-term precipitation for a location once and reports it through a single stored
 * callback, choosing between two remote services by the coverModule in cached config.
 * selectShortImminentService stores the callback and the fallback flag, then either calls
 * getWeatherShortImminentGeoVisData directly or goes through
 * transformWeatherShortImminentCaiYunData. That method picks the location and, in range mode, uses
 * WeatherShortImminentHelper.isInCoverRange to choose a service. getWeatherShortImminentCaiYunData
 * falls back to getWeatherShortImminentGeoVisData whenever its response is unusable or the request
 * fails. Both request methods run asynchronously through Retrofit and read the shared fields when
 * their handlers run, so a new call replaces the callback for requests still in flight.
 */
package com.zaldenex.kantian.shortimminent

import com.zaldenex.kantian.bean.WeatherShortImminentBean
import com.zaldenex.kantian.bean.WeatherShortImminentCaiYunBean
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.mmkv.AppCache

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 请求一次未来2小时降水短临数据
 */
class WeatherShortImminentServiceManager {

    /**
     * Arguments are the result, the rain status (true, false, or null when unknown), whether the
     * request produced a result, and a message. It is set only in selectShortImminentService, and
     * the private request methods are reached only after that assignment.
     */
    private lateinit var shortImminentDataCallBackFun: (WeatherShortImminentBean.WeatherShortImminentResultBean?, shortImminentStatus: Boolean?, request: Boolean, msg: String?) -> Unit

    /**
     * When false, getWeatherShortImminentGeoVisData returns without a request or a callback. Both
     * a direct GeoVis choice and every fallback from getWeatherShortImminentCaiYunData then end
     * with no callback.
     */
    private var mIsNeedGeoVisCover = true

    /**
     * @param location "lon,lat"
     * @param isWidget 是否桌面插件调用
     * @param widgetLocation 桌面插件位置
     *
     */
    fun selectShortImminentService(
        location: String,
        cdCode: String?,
        shortImminentDataCallBack: (WeatherShortImminentBean.WeatherShortImminentResultBean?, shortImminentStatus: Boolean?, request: Boolean, msg: String?) -> Unit,
        isWidget: Boolean = false,
        widgetLocation: String? = null,
        isShortImminentDetailCall: Boolean = false,
        isNeedGeoVisCover: Boolean = true,
    ) {

        // Both fields are assigned before dispatch because the request methods and their
        // asynchronous handlers read them.
        mIsNeedGeoVisCover = isNeedGeoVisCover

        this.shortImminentDataCallBackFun = shortImminentDataCallBack

        // A null config, or a coverModule other than 0, 1 or 2, reaches the empty else branch: no
        // request is made and the callback is never invoked.
        val weatherShortImminentConfigData = AppCache.weatherShortImminentConfigData

        //  0 geovis覆盖
        //  1 彩云覆盖
        //  2 彩云区域覆盖，范围外使用geovis

        when (weatherShortImminentConfigData?.coverModule) {
            0 -> {
                getWeatherShortImminentGeoVisData(location, cdCode)
            }
            // Mode 1 passes no range, so isRange stays false and every request goes to
            // getWeatherShortImminentCaiYunData first.
            1 -> {
                transformWeatherShortImminentCaiYunData(
                    location,
                    cdCode,
                    isWidget,
                    widgetLocationData = widgetLocation,
                    isShortImminentCall = isShortImminentDetailCall
                )
            }
            // Mode 2 re-reads activeRange from AppCache. A null or empty range makes
            // isInCoverRange false, which sends every location to
            // getWeatherShortImminentGeoVisData.
            2 -> {
                transformWeatherShortImminentCaiYunData(
                    location,
                    cdCode,
                    isWidget,
                    true,
                    AppCache.weatherShortImminentConfigData?.activeRange,
                    widgetLocation,
                    isShortImminentDetailCall
                )
            }
            else -> {

            }
        }

    }

    //彩云数据请求，有范围时范围外改用geovis
    private fun transformWeatherShortImminentCaiYunData(
        location: String,
        cdCode: String?,
        isWidget: Boolean,
        isRange: Boolean = false,
        coverRange: List<List<Float>>? = null,
        widgetLocationData: String? = null,
        isShortImminentCall: Boolean = false,
    ) {
        // Defaults to the caller's location, which is kept only on non-widget calls from the
        // short-imminent detail path.
        var locationActual = location
        //桌面插件调用，使用插件位置
        if (isWidget) {
            //是否有范围覆盖
            widgetLocationData?.let { widgetLocation ->
                if (isRange) {
                    if (WeatherShortImminentHelper.isInCoverRange(widgetLocation, coverRange)) {
                        getWeatherShortImminentCaiYunData(widgetLocation, cdCode)
                    } else {
                        getWeatherShortImminentGeoVisData(widgetLocation, cdCode)
                    }

                } else {
                    getWeatherShortImminentCaiYunData(widgetLocation, cdCode)
                }
            }
        } else {
            //非短临详情调用时使用当前城市的lon, lat
            if (!isShortImminentCall) {
                // Replaces the location argument with the current city's lonLatData.
                locationActual = DataObserver.currentCity.lonLatData
            }
            //是否有范围覆盖
            if (isRange) {
                if (WeatherShortImminentHelper.isInCoverRange(locationActual, coverRange)) {
                    getWeatherShortImminentCaiYunData(locationActual, cdCode)
                } else {
                    getWeatherShortImminentGeoVisData(locationActual, cdCode)
                }

            } else {
                getWeatherShortImminentCaiYunData(locationActual, cdCode)
            }
        }

    }

    private fun getWeatherShortImminentGeoVisData(location: String, cdCode: String?) {
        // Skipped entirely when mIsNeedGeoVisCover is false; see that field.
        if (!mIsNeedGeoVisCover) return
        // The "lon,lat" string is converted by LocationManager.getAreaCode before the request. The
        // call is asynchronous and answers in the handlers below.
        Mlog.defaultApi()
            .getWeatherShortImminentDataGeoVis(
                LocationManager.getAreaCode(location),
                cdCode
            ).enqueue(object :
                Callback<WeatherShortImminentBean> {
                override fun onResponse(
                    call: Call<WeatherShortImminentBean>,
                    response: Response<WeatherShortImminentBean>,
                ) {
                    // A result is reported only for an HTTP success whose body status is 0.
                    if (response.isSuccessful && response.body()?.status == 0) {
                        if (response.body()?.result != null) {
                            // rainFlag 1 maps to status true, 0 to false, and any other value to
                            // null. In each case the request flag is true and the message is
                            // empty.
                            if (response.body()?.result?.rainFlag == 1) {
                                response.body()?.result?.let {
                                    shortImminentDataCallBackFun.invoke(
                                        it,
                                        true,
                                        true,
                                        ""
                                    )
                                }
                            } else if (response.body()?.result?.rainFlag == 0) {
                                response.body()?.result?.let {
                                    shortImminentDataCallBackFun.invoke(
                                        it,
                                        false,
                                        true,
                                        ""
                                    )
                                }
                            } else {
                                response.body()?.result?.let {
                                    shortImminentDataCallBackFun.invoke(
                                        it,
                                        null,
                                        true,
                                        ""
                                    )
                                }
                            }
                        } else {
                            // A successful status without a result reports the request as not
                            // producing one.
                            shortImminentDataCallBackFun.invoke(
                                null,
                                null,
                                false,
                                ""
                            )
                        }
                    } else {
                        // The body message is passed on when present; Retrofit gives a null body
                        // for non-2xx responses, so those report an empty message.
                        (response.body()?.message ?: "").let {
                            shortImminentDataCallBackFun.invoke(
                                null,
                                null,
                                false,
                                it
                            )
                        }
                    }
                }

                // A network or parsing failure reports no result and an empty message; the
                // Throwable is dropped.
                override fun onFailure(call: Call<WeatherShortImminentBean>, t: Throwable) {
                    shortImminentDataCallBackFun.invoke(
                        null,
                        null,
                        false,
                        ""
                    )
                }
            })
    }

    private fun getWeatherShortImminentCaiYunData(location: String, cdCode: String?) {
        // The location string is sent unchanged, unlike the GeoVis request, which uses an area
        // code.
        Mlog.getCaiYunServiceApi()
            .getWeatherShortImminentDataCaiYun(
                location, "metric:v2"
            ).enqueue(object :
                Callback<WeatherShortImminentCaiYunBean> {
                override fun onResponse(
                    call: Call<WeatherShortImminentCaiYunBean>,
                    response: Response<WeatherShortImminentCaiYunBean>,
                ) {
                    // Requires an HTTP success, a top-level and minutely status of "ok", and a
                    // datasource of "radar". If any check fails, control falls through to the
                    // fallback after this block.
                    if (response.isSuccessful && response.body()?.status == "ok" && response.body()?.result?.minutely?.status == "ok" && response.body()?.result?.minutely?.datasource == "radar") {
                        // Descriptions containing 小彩云 are not used and also fall back.
                        if (response.body()?.result?.minutely?.description?.contains("小彩云") != true) {
                            // nc_series receives the whole precipitation_2h list and nc_message
                            // the description, whether or not rain is found.
                            val weatherShortImminentResultBean =
                                WeatherShortImminentBean.WeatherShortImminentResultBean()
                            weatherShortImminentResultBean.nc_series =
                                response.body()?.result?.minutely?.precipitation_2h
                            weatherShortImminentResultBean.nc_message =
                                response.body()?.result?.minutely?.description
                            // Fewer than five values also falls back, and only the first five
                            // decide the rain status and the code. For example, [0, 0, 0.2, 0.3,
                            // 0] with 小雨 has values over 0.0606, so the status is true, and the
                            // mean of 0.1 falls in 小, giving wp 07.
                            if (response.body()?.result?.minutely?.precipitation_2h != null && (response.body()
                                    ?.result?.minutely?.precipitation_2h?.size
                                    ?: 0) >= 5
                            ) {
                                //按前5个值判断是否有雨雪
                                if (WeatherShortImminentHelper.isCaiYunWeatherHaveRainOrSnow(
                                        response.body()?.result?.minutely?.description,
                                        listOf(
                                            response.body()?.result?.minutely?.precipitation_2h!![0],
                                            response.body()?.result?.minutely?.precipitation_2h!![1],
                                            response.body()?.result?.minutely?.precipitation_2h!![2],
                                            response.body()?.result?.minutely?.precipitation_2h!![3],
                                            response.body()?.result?.minutely?.precipitation_2h!![4]
                                        )
                                    )
                                ) {

                                    //有雨雪时计算天气编码
                                    weatherShortImminentResultBean.wp =
                                        WeatherShortImminentHelper.getCaiYunWeatherCode(
                                            response.body()?.result?.minutely?.description ?: "",
                                            listOf(
                                                response.body()?.result?.minutely?.precipitation_2h!![0],
                                                response.body()?.result?.minutely?.precipitation_2h!![1],
                                                response.body()?.result?.minutely?.precipitation_2h!![2],
                                                response.body()?.result?.minutely?.precipitation_2h!![3],
                                                response.body()?.result?.minutely?.precipitation_2h!![4]
                                            )
                                        )

                                    // wp is set only on this branch; the false branch leaves it at
                                    // the bean's default.
                                    shortImminentDataCallBackFun.invoke(
                                        weatherShortImminentResultBean, true, true, ""
                                    )
                                } else {
                                    shortImminentDataCallBackFun.invoke(
                                        weatherShortImminentResultBean,
                                        false,
                                        true,
                                        ""
                                    )
                                }
                                // Returning here keeps a reported result from also triggering the
                                // fallback request.
                                return
                            }
                        }
                    }
                    // The fallback passes the same location, so the GeoVis request then answers
                    // through the same callback, unless mIsNeedGeoVisCover is false.
                    this@WeatherShortImminentServiceManager.getWeatherShortImminentGeoVisData(
                        location,
                        cdCode
                    )
                }

                override fun onFailure(call: Call<WeatherShortImminentCaiYunBean>, t: Throwable) {
                    // A failed request likewise falls back to getWeatherShortImminentGeoVisData.
                    this@WeatherShortImminentServiceManager.getWeatherShortImminentGeoVisData(
                        location,
                        cdCode
                    )
                }
            })
    }

}
