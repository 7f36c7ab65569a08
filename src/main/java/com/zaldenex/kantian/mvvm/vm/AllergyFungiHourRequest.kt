/*
 * Invoking an instance suspends on apiService.getAllergyFungiHour with the stored location and
 * userID and returns that BaseResponse directly.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.FungiResponseV2
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class AllergyFungiHourRequest(private val location:String,private val userID:String){
    suspend operator fun invoke(): BaseResponse<FungiResponseV2>{
        return apiService.getAllergyFungiHour(location,userID)
    }

}
