/*
 * Invoking an instance suspends on apiService.getAllergyMiteDay with the stored location and
 * userID and returns that BaseResponse directly.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.MiteResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class AllergyMiteDayRequest(private val location:String,private val userID:String){
    suspend operator fun invoke(): BaseResponse<MiteResponse>{
        return apiService.getAllergyMiteDay(location,userID)
    }

}
