/*
 * Invoking an instance suspends on apiService.getAllergyMapData with the allergyType and integer
 * dateType from construction and returns that BaseResponse directly.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.AllergyMapResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class AllergyMapDataRequest(private val allergyType:String,private val dateType:Int){
    suspend operator fun invoke(): BaseResponse<AllergyMapResponse>{
        return apiService.getAllergyMapData(allergyType,dateType)
    }

}
