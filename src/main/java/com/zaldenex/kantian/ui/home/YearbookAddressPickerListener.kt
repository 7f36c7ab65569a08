/*
 * Records a YearbookCityPicker selection on the activity: it bumps the view model's switch
 * counter, stores the picker type and the three wheels' current entries, then calls setPickerData
 * with the picker.
 */
package com.zaldenex.kantian.ui.home

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.zaldenex.kantian.view.YearbookCityPicker

internal class YearbookAddressPickerListener(
    private val activity: YearbookActivity
) : (YearbookCityPicker, Int) -> Unit {
    override fun invoke(picker: YearbookCityPicker, pickerType: Int) {
        activity.mViewModel.switchCount++
        activity.mViewModel.pickerType = pickerType
        // The as? casts store null whenever a wheel's current item is not the expected entity
        // type.
        activity.lastProv = picker.firstWheelView.currentItem as? ProvinceEntity
        activity.lastCity = picker.secondWheelView.currentItem as? CityEntity
        activity.lastDist = picker.thirdWheelView.currentItem as? CountyEntity
        activity.setPickerData(picker)
    }
}
