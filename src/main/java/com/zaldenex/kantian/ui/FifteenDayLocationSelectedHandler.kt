/*
 * Applies a chosen city to the owning FifteenDayWeatherDetailActivity. It writes the city,
 * location flag, coordinates, display name and location code into the activity's fields, then
 * updates the location icon and address label and closes the location dialog. Only after that does
 * it ask the view model for realtime weather and re-run the activity's data loading.
 */
package com.zaldenex.kantian.ui

import android.view.View
import com.planit.ephemeris.LatLng
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.RealtimeWeatherDetailLocationDialog

class FifteenDayLocationSelectedHandler(private val activity: FifteenDayWeatherDetailActivity) : (String, String, CityBean) -> Unit {
  override fun invoke(indexLocationCode: String, locationName: String, cityBean: CityBean) {
    activity.mSelectCityBean = cityBean
    activity.isLocation = cityBean.isLocation
    if (activity.isLocation) {
      activity.mDatabind.locationIv.visibility = View.VISIBLE
    } else {
      activity.mDatabind.locationIv.visibility = View.GONE
    }
    // lonlat is "longitude,latitude"
    val latlngSplit: List<String> = cityBean.lonlat.split(",")
    // Index 1 is the latitude and index 0 the longitude, so "116.4,39.9" becomes LatLng(39.9,
    // 116.4). A value with no comma fails here with an index error.
    activity.mLatLng = LatLng(latlngSplit[1].toDouble(), latlngSplit[0].toDouble())
    activity.mCurrentLocationName = WidgetHelper.handleCityName(locationName)
    activity.mCurrentSelectCityLocationCode = indexLocationCode
    RealtimeWeatherDetailLocationDialog.hideDialog()
    activity.mDatabind.addressTv.text = activity.mCurrentLocationName
    // This reads the code assigned just above, so that assignment must stay before this call.
    activity.mViewModel.getRealtimeWeatherDetailData(activity.mCurrentSelectCityLocationCode, cityBean.safeAdCode)
    activity.initData()
  }
}
