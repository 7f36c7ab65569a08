/*
 * Handles a city chosen in the real-time weather location dialog by copying it into
 * RealTimeWeatherDetailActivity's state and reloading. The location icon follows the city's
 * isLocation flag. lonlat, given as "longitude,latitude", becomes a LatLng with latitude first,
 * and the shown name comes from the name argument. The dialog closes and the address text updates
 * before initData and the advertisement request run, so both use the new code.
 */
package com.zaldenex.kantian.ui

import android.view.View
import com.planit.ephemeris.LatLng
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.RealtimeWeatherDetailLocationDialog

private class LocationSelectedListener(private val activity:
                                       RealTimeWeatherDetailActivity) : ((String, String, CityBean) -> Unit) {
    override fun invoke(code: String, name: String, cb: CityBean) {
        activity.islocation = cb.isLocation
        activity.selectCityBean = cb
        if (activity.islocation) {
            activity.mDatabind.locationIv.visibility = View.VISIBLE
        } else {
            activity.mDatabind.locationIv.visibility = View.GONE
        }

        val lonlat = cb.lonlat.split(",")
        // Parts are swapped: for "x,y", latitude is y and longitude is x.
        activity.mLatLng = LatLng(lonlat[1].toDouble(), lonlat[0].toDouble())
        activity.mCurrentLocationName = WidgetHelper.handleCityName(name)
        activity.mCurrentSelectCityLocationCode = code
        RealtimeWeatherDetailLocationDialog.hideDialog()

        activity.mDatabind.addressTv.text = activity.mCurrentLocationName
        activity.initData()
        activity.getAdvertisementControlRequest()

    }
}
