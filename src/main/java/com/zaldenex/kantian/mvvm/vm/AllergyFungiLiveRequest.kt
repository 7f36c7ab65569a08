/*
 * Invoking an instance suspends on apiService.getAllergyFungiLive with the stored location and
 * userID and returns that BaseResponse directly.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.FungiResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class AllergyFungiLiveRequest (private val location:String,private val userID:String){
    suspend operator fun invoke(): BaseResponse<FungiResponse>{
        return apiService.getAllergyFungiLive(location,userID)
    }

}
