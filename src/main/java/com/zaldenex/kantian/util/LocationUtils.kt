/*
 * Keeps the most recent Location in memory and registers one shared listener for GPS and network
 * updates. startLocation first checks permission, then checks that GPS or network is enabled, then
 * seeds the cache from a last-known fix. Only after that does it apply a once-per-minute throttle,
 * based on a timestamp stored in AppCache, before registering for updates. Every fix and every
 * provider-enabled event goes through setLocation, which ignores nulls, so a stored fix is never
 * cleared; getLocation simply returns the field.
 */
package com.zaldenex.kantian.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.util.mmkv.AppCache

@Deprecated(message = "用 LocationHelper")
object LocationUtils {
    //60s
    private const val LOCATION_TIME_SPACE = 60_000L
    /**
     * The lazy initialiser delays the system service lookup until first use, when the application
     * context is available.
     */
    private val locationManager: LocationManager by lazy {
        MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private val locationListener = object : LocationListener {
        override fun onProviderEnabled(provider: String) {
            log("位置服务已开启")
            // When a provider turns back on, its cached fix is used right away rather than waiting
            // for the first update.
            setLocation(getLastKnownLocation(provider))
        }

        override fun onProviderDisabled(provider: String) {
            super.onProviderDisabled(provider)
            log("位置服务已关闭")
        }

        override fun onLocationChanged(location: Location) {
            log("位置发生变动：${location.time} ${location.provider}：${location.longitude},${location.latitude} ")
            setLocation(location)
        }
    }

    private var location: Location? = null

    @JvmStatic
    fun getLocation(): Location? {
        return location
    }

    /**
     * status 0 开启成功 1 权限问题 2 未开启定位服务 3 1分钟内重复请求
     */
    @JvmStatic
    fun startLocation(): Int {
        val context = MyApplication.getContext()
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 权限未开启
            return 1
        }

        //未开启定位服务
        val providers = locationManager.getProviders(true)
        // If either provider is enabled, the method continues; only when both are disabled does it
        // return 2.
        if (providers.contains(LocationManager.GPS_PROVIDER) || providers.contains(LocationManager.NETWORK_PROVIDER)) {
        } else {
            // 未开启定位服务
            return 2
        }

        // GPS is preferred and network is only the fallback. This seeding happens before the
        // throttle check, so even a call that returns 3 refreshes the cache.
        val lastKnownLocation = getLastKnownLocation(LocationManager.GPS_PROVIDER)
        setLocation(lastKnownLocation ?: getLastKnownLocation(LocationManager.NETWORK_PROVIDER))
        if (isFirstLocation()) {
            // 1分钟内开启定时任务 不重复获取定位
            return 3
        }

        // If GPS registration fails with these exceptions, the failure is only logged and network
        // registration still proceeds.
        try {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, LOCATION_TIME_SPACE, 0f,
                locationListener
            )
        } catch (e: SecurityException) {
            log("GPS 定位不可用：${e.message}")
        } catch (e: IllegalArgumentException) {
            log("GPS 定位不可用：${e.message}")
        }
        // Updates arrive at least 60 s apart, with a minimum distance of 0 m, so movement alone
        // never triggers extra updates.
        locationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER, LOCATION_TIME_SPACE, 0f,
            locationListener
        )

        return 0
    }

    /**
     * The permission is checked again because this method is also reached from the listener, and
     * it returns null on a missing permission, a SecurityException or an unknown provider.
     */
    private fun getLastKnownLocation(provider: String): Location? {
        val context = MyApplication.getContext()
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 权限未开启
            return null
        }

        return try {
            locationManager.getLastKnownLocation(provider)
        } catch (e: SecurityException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun setLocation(location: Location?) {
        if (location == null) return
        this.location = location

    }

    /**
     * Returns true when throttled. For example, if the last stored time was 10,000 ms ago, then
     * 10,000 < 60,000 and the result is true. Otherwise, it stamps the current time when
     * updateTime is true and returns false.
     */
    private fun isFirstLocation(updateTime: Boolean? = true): Boolean {
        val lastLocationTime = AppCache.lastLocationTime
        val space = System.currentTimeMillis() - lastLocationTime
        if (space < LOCATION_TIME_SPACE) {
            // 60秒内获取定位信息频繁，当前10.7s
            log("60秒内获取定位信息频繁，当前${space / 1000f}s")
            return true
        } else if (updateTime == true) {
            AppCache.lastLocationTime = System.currentTimeMillis()
        }

        return false
    }

    private fun log(text: String) {
        Log.e("LocationUtils", text)
    }
}
