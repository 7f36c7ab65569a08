/*
 * Handles the four layer toggles of the SuperLayerDialog for the super computer map. Every handler
 * runs the same steps in the same order. It stores the flag in AppCache, copies it onto the
 * MapArgument entity passed in, and pushes it to the map view. Last, it reports an event through
 * the activity with "open" or "close". The marker handler also hands the map the shared
 * DataObserver.trackList along with the flag.
 */
package com.zaldenex.kantian.ui.supercomputer

import com.zaldenex.kantian.databinding.ActivitySuperComputerBinding
import com.zaldenex.kantian.model.MapArgument
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.SuperLayerDialog

class ImageLayerCallback(private val argument: MapArgument.ArgumentEntity, private val activity: SuperComputerActivity) : SuperLayerDialog.MapDriveStateCallback {
    /**
     * 气旋
     */
    override fun onMarkerCheckState(isChecked: Boolean) {
        // AppCache and argument are both written before the view, so anything that later reads
        // either of them sees the same value the map was given.
        AppCache.isMapMarkerChecked = isChecked
        argument.isMapMarkerChecked = isChecked
        (activity.mDatabind as ActivitySuperComputerBinding).mapView.setMapMarkerChecked(isChecked, DataObserver.trackList)
        // The event value is "open" when checked and "close" otherwise, and each toggle reports it
        // under its own event name.
        activity.setEvent("layer_TP_button_click", if (isChecked) "open" else "close")
    }

    /**
     * 粒子动画
     */
    override fun onParticleCheckState(isChecked: Boolean) {
        AppCache.isMapParticleChecked = isChecked
        argument.isMapParticleChecked = isChecked
        (activity.mDatabind as ActivitySuperComputerBinding).mapView.setMapParticleChecked(isChecked)
        activity.setEvent("layer_PA_button_click", if (isChecked) "open" else "close")
    }

    /**
     * 地理信息
     */
    override fun onMapInfoCheckState(isChecked: Boolean) {
        AppCache.isMapInfoChecked = isChecked
        argument.isMapInfoChecked = isChecked
        (activity.mDatabind as ActivitySuperComputerBinding).mapView.setMapInfoChecked(isChecked)
        activity.setEvent("layer_GL_button_click", if (isChecked) "open" else "close")
    }

    /**
     * The forecast layer toggle, following the same cache, argument, map view and event steps as
     * the three handlers above.
     */
    override fun onForecastCheckState(isChecked: Boolean) {
        AppCache.isMapForecastChecked = isChecked
        argument.isMapForecastChecked = isChecked
        (activity.mDatabind as ActivitySuperComputerBinding).mapView.setMapForecastChecked(isChecked)
        activity.setEvent("layer_PV_button_click", if (isChecked) "open" else "close")
    }
}
