/*
 * Deletes a family member by building a body with toBody and sending it through
 * apiService.deleteFamilyInfo.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.FamilyMember
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun deleteFamilyInfoRequest(
    familyMember: FamilyMember,
    model: ChatViewModel
): BaseResponse<String> {
    val params: MutableMap<String, Any> = mutableMapOf()
    // Only the member's id is put in the body. No other FamilyMember field is sent.
    params["id"] = familyMember.id
    val body = model.toBody(params)
    return apiService.deleteFamilyInfo(body)
}
