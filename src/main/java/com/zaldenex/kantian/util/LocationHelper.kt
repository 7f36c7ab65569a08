/*
 * Wraps the AMap location client and geocoder in one singleton that gets the device position,
 * turns it into a CityBean and reports it to at most two Callback slots, a general one and a home
 * one. startLocation checks the GPS provider and fine-location permission, then starts a
 * continuous client. onLocationChanged keeps it running until a result carries address text, then
 * stops it and sends onResult and onFinish to both slots. reGeocodeQuery and geocodeQuery send
 * asynchronous lookups whose listeners convert and report results the same way. Converting a
 * device fix also updates AppCache.lastLocationCity and the footprint list in
 * DataObserver.collectCity.
 */
package com.zaldenex.kantian.util

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.util.Log

import androidx.core.app.ActivityCompat

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.Utils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CityCommonBean
import com.zaldenex.kantian.ext.ifNullOrEmpty
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.util.mmkv.AppCache

object LocationHelper : AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Read by onLocationChanged. While true, every SDK fix is overwritten with fixed sample fields
     * before any caching or conversion, so all later steps see that place.
     */
    var mockLocation = false

    /**
     * Callers get onStart, then at most one onResult, then onFinish with a status. When
     * startLocation fails its checks, onFinish is sent without onStart, and the geocode paths
     * never send onStart.
     */
    interface Callback {
        fun onStart() {}
        fun onResult(result: CityBean)
        fun onFinish(status: Int) {}
    }

    // 12小时
    const val FOOT_MARK_SPAN_TIME = 43200000L

    /**
     * These values are returned by startLocation and passed to onFinish. onLocationChanged also
     * passes unmapped SDK error codes through as the status, so callers can see other numbers too.
     */
    const val STATUS_ERR_SOURCE = -1
    const val STATUS_ERR_DENIED = -2
    const val STATUS_ERR_FREQUENT = -3
    const val STATUS_ERR_LIMIT = -4
    const val STATUS_NORMAL = 0

    /**
     * Built by initAMapLocation on first access, which may be a stopLocation or destroyLocation
     * call.
     */
    private val locationClient by lazy { initAMapLocation() }
    private val LOCATION_TIME_OUT = 0x7530L
    private val LOCATION_TIME_SPACE = 0x7d0L
    private val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    var loacationCache: Location? = null
    var locatonTime: Long = 0
    private var locationRetryCount = 0
    /**
     * The listener is this object, so both query kinds report back through onRegeocodeSearched and
     * onGeocodeSearched.
     */
    private val geocodeSearch by lazy {
        GeocodeSearch(Utils.getApp()).apply { setOnGeocodeSearchListener(this@LocationHelper) }
    }

    /**
     * Set only when a device fix succeeds with errorCode 0 and has address text. The geocode paths
     * never touch it. It is exposed by getLocation.
     */
    private var location: AMapLocation? = null

    /**
     * A single slot. Each addCallback call replaces it, and passing null empties it.
     */
    private var callback: Callback? = null
    private var callbackFromHome: Callback? = null

    private val context: Context get() = MyApplication.getContext()

    private val locationPrefs: SharedPreferences
        get() = context.getSharedPreferences("location_cache", Context.MODE_PRIVATE)

    /**
     * Delegates with callbackFromHome null. The home slot is only written when non-null, so this
     * leaves any registered home callback in place.
     */
    @JvmStatic
    fun startLocation(callback: Callback? = null): Int = startLocation(callback, false)

    @JvmStatic
    fun startLocation(callback: Callback? = null, force: Boolean = false, callbackFromHome: Callback? = null): Int {
        // Runs before the checks, so even a failed start reports its onFinish to this callback. A
        // null callback clears an earlier one.
        addCallback(callback)

        if (callbackFromHome != null){
            addCallbackFromHome(callbackFromHome)
        }
        // Only the GPS provider is checked. With GPS off, the result is STATUS_ERR_SOURCE even if
        // network location is enabled.
        if (!getGpsStatus(context)) {
            log("未开启位置服务")
            onFinish(STATUS_ERR_SOURCE)
            return STATUS_ERR_SOURCE
        }
        if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            log("未开启定位权限")
            onFinish(STATUS_ERR_DENIED)
            return STATUS_ERR_DENIED
        }
        // Resets the retry budget that onLocationChanged counts against, so each start gets its
        // own 10 attempts.
        locationRetryCount = 0

        log("正在定位中..")
        onStart(true)
        // 启动定位
        locationClient.stopLocation()
        // The stop call just above ends any session already running, so a repeated start restarts
        // it instead of stacking a second one.
        locationClient.startLocation()

        return STATUS_NORMAL
    }

    /**
     * Replaces the general callback, then sends an asynchronous reverse lookup with a 500 metre
     * radius. The result arrives in onRegeocodeSearched.
     */
    @JvmStatic
    fun reGeocodeQuery(point: LatLonPoint, callback: Callback? = null) {
        addCallback(callback)
        val query = RegeocodeQuery(point, 500f, GeocodeSearch.AMAP)
        LogUtil.d("mmmmmmmmmmmmmmmmmmm逆地理编码1")
        geocodeSearch.getFromLocationAsyn(query)
    }

    /**
     * Takes no callback, so the result goes to whatever callbacks are registered when
     * onGeocodeSearched fires.
     */
    @JvmStatic
    fun geocodeQuery(locationName: String, city: String, country: String? = null) {
        val query = GeocodeQuery(locationName, city)
        // A null country is sent as an empty string.
        query.country = country ?: ""
        LogUtil.d("mmmmmmmmmmmmmmmmmmm逆地理编码2")
        geocodeSearch.getFromLocationNameAsyn(query)
    }

    /**
     * Standard geohash encoding. Each step halves the longitude or latitude range, starting with
     * longitude, and writes 1 if the value lies in the upper half. Every 5 bits become one base-32
     * character. Example: lat 0, lon 0, precision 1 gives bits 11000 = 24, which is 's'. A
     * precision of 0 or less gives an empty string.
     */
    fun encodeGeohash(lat: Double, lon: Double, precision: Int): String {
        var latRange = -90.0 to 90.0
        var lonRange = -180.0 to 180.0
        val bits = StringBuilder()
        var isEven = true
        // Runs exactly precision × 5 times, so every chunk below has 5 bits.
        while (bits.length < precision * 5) {
            if (isEven) {
                val mid = (lonRange.first + lonRange.second) / 2
                if (lon >= mid) {
                    bits.append('1')
                    lonRange = mid to lonRange.second
                } else {
                    bits.append('0')
                    lonRange = lonRange.first to mid
                }
            } else {
                val mid = (latRange.first + latRange.second) / 2
                if (lat >= mid) {
                    bits.append('1')
                    latRange = mid to latRange.second
                } else {
                    bits.append('0')
                    latRange = latRange.first to mid
                }
            }
            isEven = !isEven
        }
        return bits.toString().chunked(5).map {
            "0123456789bcdefghjkmnpqrstuvwxyz"[it.padEnd(5, '0').toInt(2)]
        }.joinToString("").take(precision)
    }

    /**
     * 定位回调
     */
    override fun onLocationChanged(location: AMapLocation) {
        // Called by the SDK about once a second while the client runs. Each call counts toward the
        // retry limit, whether it is an error, incomplete or usable.
        LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmmonLocationChanged"+location.address+location.latitude+"=="+location.longitude)
        //测试用
        if (mockLocation) {
            // The sample values replace the SDK's, including errorCode-independent fields such as
            // coordinates and adCode. The SDK's errorCode is kept.
            location.run {
                country = "中国"
                province = "北京"
                city = "北京市"
                district = "朝阳区"
                aoiName = "示例大厦"
                poiName = "示例大厦"
                address = "北京市海淀区示例街1号靠近示例大厦"
                street = "示例街"
                locationType = 1
                longitude = 116.329513
                latitude = 39.972114
                accuracy = 1f
                cityCode = "010"
                adCode = "100010"
            }
        }

        printResult(location)

        // Stored before any check, so lastLocation can hold an error or an incomplete fix.
        // lastOkLocation is set below only for a usable one.
        AppCache.lastLocation = location

        locationRetryCount++
        LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmm55");
        // Only a successful result (errorCode 0) with no aoiName, poiName or address counts as a
        // retry. The client keeps firing about every second
        // until a result has text or 10 attempts are used up.
        if (location.errorCode == 0 && location.aoiName.isNullOrEmpty() && location.poiName.isNullOrEmpty() && location.address.isNullOrEmpty()) {
            // The count was already raised, so calls 1 to 9 only log and wait. On the 10th the
            // count is reset, the client stopped and STATUS_ERR_LIMIT reported.
            if (locationRetryCount < 10) {
                log("定位数据不完整，继续定位: $locationRetryCount")
            } else {
                locationRetryCount = 0
                locationClient.stopLocation()
                onFinish(STATUS_ERR_LIMIT)
            }
            return
        }

        // A result with text, or any SDK error, ends the session. A failed fix is not retried.
        locationRetryCount = 0
        locationClient.stopLocation()

        LogUtil.d("location_tag", "SDK定位结果==========$location")
        LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmm66");
        // Code 12 maps to STATUS_ERR_DENIED and 13 to STATUS_ERR_SOURCE. Only code 0 produces
        // onResult.
        when (location.errorCode) {
            0 -> {
                LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmm77");
                LocationHelper.location = location
                AppCache.lastOkLocation = location
                onResult(convertCity(location))
                onFinish(STATUS_NORMAL)
            }
            12 -> {
                onFinish(STATUS_ERR_DENIED)
            }
            13 -> {
                onFinish(STATUS_ERR_SOURCE)
            }
            else -> {
                // Other SDK codes go to callers unchanged as the finish status.
                onFinish(location.errorCode)
            }
        }
    }

    /**
     * onFinish always gets STATUS_NORMAL here. A failed lookup shows only as onResult not being
     * called.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult, code: Int) {
        printResult(result, code)
        if (code == 1000) {
            onResult(convertCity(result))
        }
        onFinish(STATUS_NORMAL)
    }

    override fun onGeocodeSearched(result: GeocodeResult, code: Int) {
        printResult(result, code)
        // Also requires a non-empty address list, because convertCity(GeocodeResult) reads element
        // 0.
        if (code == 1000 && !result.geocodeAddressList.isNullOrEmpty()) {
            onResult(convertCity(result))
        }
        onFinish(STATUS_NORMAL)
    }

    /**
     * The force flag only appears in the log. The general slot is served before the home slot, and
     * the same order holds in onResult and onFinish.
     */
    private fun onStart(force: Boolean) {
        log("开始定位（$force）")
        LogUtil.d("LOCATION_TAG","LocationHelper回调==========onStart");
        callback?.onStart()
        if (callbackFromHome != null){
            LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmonStart"+callbackFromHome)
            callbackFromHome!!.onStart()
        }
    }

    /**
     * Slots are not cleared after delivery, so the same callbacks also receive later results until
     * they are replaced or removed.
     */
    private fun onResult(city: CityBean) {
        callback?.onResult(city)
        if (callbackFromHome != null){
             callbackFromHome!!.onResult(city)
            LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmonResult"+callbackFromHome)
        }
    }

    /**
     * Like onResult, the slots stay registered after this call.
     */
    private fun onFinish(status: Int) {
        log("定位结束（$status）")
        callback?.onFinish(status)
        if (callbackFromHome != null){
            callbackFromHome!!.onFinish(status)
            LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmonFinish"+callbackFromHome)
        }
    }

    /**
     * Public, and it always runs handleFootMarkCity, so every call, including calls from outside,
     * updates the footprint records.
     */
    @JvmStatic
    fun convertCity(result: AMapLocation) = with(result) {
        // Example: with no aoiName or poiName, province "P", city "C" and address "PC Road 1", the
        // name becomes "Road 1". The prefixes are removed in that order, and only where they start
        // the string.
        val name = when {
            !aoiName.isNullOrEmpty() -> "$district $aoiName"
            !poiName.isNullOrEmpty() -> "$district $poiName"
            else -> address.removePrefix(province).removePrefix(city)
        }
        // adCode fills both code positions. The first boolean is true here, while the geocode
        // converters pass false.
        CityBean(
                province, city, district, address, name, adCode, adCode, "",
                longitude.toString(), latitude.toString(), true, false, 0f
        ).also {
            handleFootMarkCity(it)
        }
    }

    @JvmStatic
    fun convertCity(result: RegeocodeResult) = with(result.regeocodeAddress) {
        // Falls back to district when township is null or empty.
        val alias = township.takeIf { !it.isNullOrEmpty() } ?: district
        // The coordinates come from the query point, not from the returned address.
        CityBean(
                province, city, district, formatAddress, alias, adCode, adCode, "",
                result.regeocodeQuery.point.longitude.toString(),
                result.regeocodeQuery.point.latitude.toString(), false, false, 0f
        ).also {
            // May overwrite the areacode taken from adCode with one from
            // DataObserver.commonCityList.
            findAreacode(it)
        }
    }

    /**
     * Expects a non-empty geocodeAddressList. onGeocodeSearched checks this before calling.
     */
    @JvmStatic
    fun convertCity(result: GeocodeResult) = with(result) {
        val geo = geocodeAddressList[0]
        var alias = geocodeQuery.locationName
        // Example: "A,B,C" splits, reverses, prints as "[C, B, A]", loses its spaces and brackets,
        // and becomes "C,B,A". The returned address's district is then set to "C". Spaces inside
        // the parts are removed too.
        if (alias.contains(",")) {
            alias = alias.split(",").reversed().toString().replace(" ", "")
                .removePrefix("[").removeSuffix("]")
            geo.district = alias.split(",").getOrNull(0)
        }
        // After the comma branch no spaces remain, so this only affects names without commas.
        // Example: "X Y" becomes "Y".
        if (alias.contains(" ")) {
            alias = alias.split(" ")[1]
        }
        // An empty name falls back to the district of the returned address.
        alias = if (alias.isNullOrEmpty()) geo.district else alias

        CityBean(
                geo.province, geo.city, geo.district, geo.formatAddress, alias, geo.adcode, geo.adcode, "",
                geo.latLonPoint.longitude.toString(), geo.latLonPoint.latitude.toString(), false, false, 0f
        ).also {
            findAreacode(it)
        }
    }


    /**
     * Writes every field of the fix to the debug log, or a marker for null.
     */
    private fun printResult(result: AMapLocation?) {
        if (result == null) {
            log("定位结果: null")
            return
        }
        log(
                "---------------------------------------------" +
                        "定位结果:" +
                        "\n\ttime：${result.time}" +
                        "\n\taddress：${result.address}" +
                        "\n\tlocationType：${result.locationType}" +
                        "\n\tlatitude：${result.latitude}" +
                        "\n\tlongitude：${result.longitude}" +
                        "\n\taccuracy：${result.accuracy}" +
                        "\n\tcountry：${result.country}" +
                        "\n\tprovince：${result.province}" +
                        "\n\tcity：${result.city}" +
                        "\n\tdistrict：${result.district}" +
                        "\n\tstreet：${result.street}" +
                        "\n\tstreetNum：${result.streetNum}" +
                        "\n\tcityCode：${result.cityCode}" +
                        "\n\tadCode：${result.adCode}" +
                        "\n\tpoiName：${result.poiName}" +
                        "\n\taoiName：${result.aoiName}" +
                        "\n\tbuildingId：${result.buildingId}" +
                        "\n\tfloor：${result.floor}" +
                        "\n\tgpsAccuracyStatus：${result.gpsAccuracyStatus}" +
                        "\n\terrorCode：${result.errorCode}" +
                        "\n\terrorInfo：${result.errorInfo}"
        )
    }

    /**
     * Logs the query point and radius first, so they appear even when regeocodeAddress is null.
     */
    private fun printResult(result: RegeocodeResult, code: Int) {
        val query = result.regeocodeQuery
        val info = result.regeocodeAddress
        val point = query.point
        val radius = query.radius
        log(
                "---------------------------------------------" +
                        "\n逆地理编码查询参数：" +
                        "\n\t坐标：$point" +
                        "\n\t半径：${radius}米"
        )
        if (info == null) {
            log("查询结果（$code）null")
            return
        }
        log(
                "结果（$code）：" +
                        "\n\tcountry：${info.country}" +
                        "\n\tprovince：${info.province}" +
                        "\n\tcity：${info.city}" +
                        "\n\tdistrict：${info.district}" +
                        "\n\ttownship：${info.township}" +
                        "\n\tformatAddress：${info.formatAddress}" +
                        "\n\tadCode：${info.adCode}" +
                        "\n\tneighborhood：${info.neighborhood}"
        )
    }

    /**
     * Logs the query parameters, then the first returned address if there is one.
     */
    private fun printResult(result: GeocodeResult, code: Int) {
        val query = result.geocodeQuery
        val info = result.geocodeAddressList.getOrNull(0)
        log(
                "---------------------------------------------" +
                        "\n查询参数：" +
                        "\n\t参数1：${query.locationName}" +
                        "\n\t参数2：${query.city}" +
                        "\n\t参数3：${query.country}"
        )
        if (info == null) {
            log("查询结果（$code）null")
            return
        }
        val country = info.country
        val province = info.province
        val city = info.city
        val district = info.district
        val township = info.township
        val level = info.level
        val formatAddress = info.formatAddress
        val adcode = info.adcode
        val latLonPoint = info.latLonPoint
        val neighborhood = info.neighborhood
        log(
                "查询结果（$code）" +
                        "\n\tcountry：$country" +
                        "\n\tprovince：$province" +
                        "\n\tcity：$city" +
                        "\n\tdistrict：$district" +
                        "\n\ttownship：$township" +
                        "\n\tlevel：$level" +
                        "\n\tformatAddress：$formatAddress" +
                        "\n\tadcode：$adcode" +
                        "\n\tlatLonPoint：$latLonPoint" +
                        "\n\tneighborhood：$neighborhood" +
                        ""
        )
    }
    /**
     * Replaces the general slot with no merging. A null argument clears it.
     */
    @JvmStatic
    fun addCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Replaces the home slot. startLocation only calls this with a non-null value.
     */
    @JvmStatic
    fun addCallbackFromHome(callback: Callback?) {
        this.callbackFromHome = callback
    }

    /**
     * Because the slot is shared and overwritten, the identity check keeps one owner from removing
     * a newer owner's callback.
     */
    @JvmStatic
    fun removeCallback(callback: Callback) {
        // Clears the slot only if it still holds the given callback.
        if (this.callback === callback) {
            this.callback = null
        }
        LogUtil.d("定位结束66" + this.callback);
    }

    /**
     * Clears the home slot whatever it holds.
     */
    fun removeCallbackFromHome() {
            this.callbackFromHome = null
            LogUtil.d("LOCATION_TAG", "移除首页定位回调====");
    }

    /**
     * Ends location updates but keeps the client, so startLocation can restart it.
     */
    @JvmStatic
    fun stopLocation() {
        log("停止定位")
        locationClient.stopLocation()
    }

    /**
     * Calls onDestroy on the lazily held client.
     */
    @JvmStatic
    fun destroyLocation() {
        log("销毁定位客户端")
        locationClient.onDestroy()
    }


    /**
     * Returns the last usable device fix from this helper, or null before the first one.
     */
    @JvmStatic
    fun getLocation(): AMapLocation? = location

    /**
     * Runs once, on first use of locationClient, and registers this object as the listener.
     */
    private fun initAMapLocation(): AMapLocationClient = AMapLocationClientOption().run {
        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // A continuous mode with a 1000 ms interval, which is why onLocationChanged must stop the
        // client itself.
        isOnceLocation = false
        interval = 1000
        isNeedAddress = true
        setMockEnable(true)
        httpTimeOut = 30000
        // SDK caching is off and address data is requested, so each callback is a fresh fix with
        // the address fields the retry check reads.
        isLocationCacheEnable = false
        AMapLocationClient(MyApplication.getContext()).also {
            it.setLocationOption(this)
            it.setLocationListener(this@LocationHelper)
        }
    }

    private fun isFastLocation(updateTime: Boolean? = true): Boolean {
        val time = AppCache.lastLocationTime
        val span = System.currentTimeMillis() - time
        return when {
            span < LOCATION_TIME_SPACE -> {
                log("2秒内获取定位信息频繁，当前${span / 1000f}s")
                true
            }
            updateTime == true -> {
                AppCache.lastLocationTime = System.currentTimeMillis()
                false
            }
            else -> {
                false
            }
        }
    }

    private fun isLocationEnabled(): Boolean {
        val providers = locationManager.getProviders(true)
        val provider = providers.any {
            it == LocationManager.GPS_PROVIDER
        } || providers.any {
            it == LocationManager.NETWORK_PROVIDER
        }
        if (provider) {
            return provider
        }
        return provider
    }

    /**
     * Builds its own LocationManager from ctx and asks only about the GPS provider.
     */
    private fun getGpsStatus(ctx: Context): Boolean {
        val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * 足迹城市
     * 1、重复定位相同的城市，留一个记录
     * 2、定位不同的城市，保存上一个定位的城市记录
     */
    private fun handleFootMarkCity(currCity: CityBean) {
        // The very first city is stored as the last city with the current time and no footprint is
        // made. Later calls do nothing while footprints are disabled.
        val lastCity = AppCache.lastLocationCity
        if (null == lastCity) {
            // 首次记录
            currCity.locationTime = System.currentTimeMillis()
            AppCache.lastLocationCity = currCity

        } else {
            // 其他记录
            if (!AppCache.footprintCityEnable) {
                // Returning here also leaves lastLocationCity unchanged.
                return
            }
            // Two cities match when their baseAddress() values are equal.
            val enable = equalsFootMarkCity(currCity, lastCity)

            when {
                // 距上次定位停留12小时以上，标记
                enable && System.currentTimeMillis() - lastCity.locationTime > FOOT_MARK_SPAN_TIME -> {
                    // Example: with locationTime 0, a fix at 43,200,001 ms marks the city, while
                    // one at 43,200,000 does not. The stored time is not refreshed, so the stay is
                    // measured from when the city was first recorded.
                    lastCity.isFootMark = true
                    AppCache.lastLocationCity = lastCity
                }
                // 当前定位和上次定位不相同
                !equalsFootMarkCity(currCity, lastCity) -> {
                    // Only a city marked after a 12-hour stay becomes a footprint. Leaving earlier
                    // just replaces the last city below.
                    if (lastCity.isFootMark) {
                        val footprintTravel = DataObserver.collectCity.toMutableList()

                        // 当前城市，相同的不保存
                        val sameCity = footprintTravel.find {
                            // Matches on the stored areacode, not the looked-up one computed next.
                            it.baseAddress() == lastCity.baseAddress()
                            && it.areacode == lastCity.areacode
                            && !it.isLocation
                        }

                        // A catalogue code takes priority over the city's stored areacode.
                        val findCityCode = findAreaCity(lastCity.prov, lastCity.city, lastCity.dist)
                        val areacode =
                                findCityCode?.areacode ?: lastCity.areacode

                        // At 10 footprints the new one is dropped, and no older entry is evicted.
                        if (sameCity == null) {
                            // 最多保存10条足迹
                            if (footprintTravel.size < 10) {

                                // A copy is stored, so later changes to the cached last city do
                                // not reach the list entry.
                                val city = lastCity.copy()

                                city.let {
                                    it.isLocation = false
                                    it.cityName = it.dist.ifNullOrEmpty { it.city.ifNullOrEmpty { it.prov } }
                                    it.areacode = areacode
                                    it.isFootMark = lastCity.isFootMark
                                    it.locationTime = lastCity.locationTime
                                    // 首位是本机定位城市时插到其后
                                    val pos = if (footprintTravel.getOrNull(0)?.isLocation == true) 1 else 0
                                    // Example: in a list [location entry, F1], the new footprint
                                    // goes to index 1. Without a location entry it goes to index
                                    // 0.
                                    footprintTravel.add(pos, it)
                                    DataObserver.collectCity = footprintTravel
                                }
                            }

                        } else {
                            // 已存在的足迹城市，更新足迹标记和时间
                            sameCity.isFootMark = true
                            // The entry is changed in place, and collectCity is not reassigned in
                            // this branch.
                            sameCity.locationTime = System.currentTimeMillis()
                        }
                    }

                    // Runs whether or not a footprint was saved. The new city becomes the last
                    // city, unmarked and stamped now, so its 12-hour stay starts fresh.
                    val city = currCity.copy()
                    city.isFootMark = false
                    city.locationTime = System.currentTimeMillis()
                    AppCache.lastLocationCity = city
                }
                else -> Unit
            }
        }
    }

    /**
     * Only baseAddress() is compared, and codes and coordinates are ignored.
     */
    private fun equalsFootMarkCity(currLocCity: CityBean, lastLocCity: CityBean) =
            currLocCity.baseAddress() == lastLocCity.baseAddress()

    /**
     * Leaves the city's areacode unchanged when no catalogue entry, or no code, is found.
     */
    @JvmStatic
    fun findAreacode(city: CityBean) {
        findAreaCity(city.prov, city.city, city.dist).also {
            it?.areacode?.let {
                city.areacode = it
            }
        }
    }

    /**
     * Walks province, then city, then district in DataObserver.commonCityList, where prev holds
     * the province name. The first district whose name contains dist wins, so a short dist can
     * match a longer name listed earlier.
     */
    private fun findAreaCity(prev: String, city: String, dist: String): CityCommonBean? {
        return try {
            DataObserver.commonCityList.find {
                it.name == prev
            }?.citys?.find {
                it.name == city
            }?.citys?.find {
                // Province and city must match exactly. The district must be non-empty and only
                // needs to be contained in the name. Any exception yields null, and the caller then
                // keeps its existing areacode.
                dist.isNotEmpty() && it.name.contains(dist)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Every helper log uses the tag "LocationHelper" at debug level.
     */
    private fun log(text: String) {
        Log.d("LocationHelper", text)
    }

}
