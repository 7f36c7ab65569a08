/*
 * Loads the hourly blue sky and fiery cloud forecast and two map layer images through
 * BaseVM.request, and publishes each result to its own LiveData for observers. Both image methods
 * call the same endpoint with the same five arguments. They differ only in which LiveData receives
 * the result. Image failures show a toast, while hourly failures are ignored. No call shows a
 * loading dialog.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.BlueSkyFlameCloudHourBean
import com.zaldenex.kantian.bean.BlueSkyFlameCloudImgBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager

class BlueSkyFlameCloudVM : BaseVM() {


   var blueSkyFlameCloudHourBean = MutableLiveData<BlueSkyFlameCloudHourBean>()

   var blueSkyLayerPicData =
      MutableLiveData<BlueSkyFlameCloudImgBean>()

   var morningEveningGlowLayerPicData =
      MutableLiveData<BlueSkyFlameCloudImgBean>()


   fun getBlueSkyFlameCloudHour(location:String) {
      // The location string is turned into an area code by LocationManager before the request.
      request(
         { apiService.getBlueSkyFlameCloudHourBean(LocationManager.getAreaCode(location)) },
         {
            blueSkyFlameCloudHourBean.value=it
         },
         {},
         false
      )

   }


   fun getMorningEveningGlowLayerPic(
      productCode: String,
      dataCode: String,
      meteCode: String,
      startTime: String,
      endTime: String
   ) {
      request(
         {
            apiService.getBlueSkyFlameCloudImageBean(
               productCode, dataCode, meteCode, startTime, endTime
            )
         },
         {
            // Keeping glow images apart from blue sky images lets both layers load at once without
            // overwriting each other.
            morningEveningGlowLayerPicData.value = it
         },
         {
            // Shows the AppException's errorMsg, which for a failed check is the server's response
            // message.
            showToast(it.errorMsg)
         },
         false
      )
   }

   /**
    * Get blue sky layer pic
    */
   fun getBlueSkyLayerPic(
      productCode: String,
      dataCode: String,
      meteCode: String,
      startTime: String,
      endTime: String
   ) {
      request(
         {
             apiService.getBlueSkyFlameCloudImageBean(
               productCode,
               dataCode,
               meteCode,
               startTime,
               endTime
            )
         },
         {
            blueSkyLayerPicData.value = it
         },
         {
            showToast(it.errorMsg)
         },
         false
      )
   }
}
