/*
 * Invoking an instance suspends on apiService.getAllergyDermatitisDay with the location and userID
 * given at construction and returns that BaseResponse directly.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class AllergyDermatitisDayRequest(private val location:String,private val userID:String){
    suspend operator fun invoke(): BaseResponse<AllergyForecastResponse>{
        return apiService.getAllergyDermatitisDay(location,userID)
    }

}
