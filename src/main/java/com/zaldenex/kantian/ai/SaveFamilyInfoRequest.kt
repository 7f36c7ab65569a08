/*
 * Sends one FamilyMember to apiService.saveFamilyInfo. Its fields are copied into a map under
 * fixed string keys, the map goes through ChatViewModel.toBody, and that result becomes the
 * request argument.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.FamilyMember
import com.zaldenex.kantian.mvvm.apiService

class SaveFamilyInfoRequest(
    private val familyMember: FamilyMember,
    private val model: ChatViewModel
) {
    suspend operator fun invoke() = apiService.saveFamilyInfo(
        model.toBody(buildMap {
            put("userId", familyMember.userId)
            put("id", familyMember.id)
            put("relation", familyMember.relation)
            put("name", familyMember.name)
            put("gender", familyMember.gender)
            put("birthday", familyMember.birthday)
            put("height", familyMember.height)
            put("weight", familyMember.weight)
            put("isDefault", familyMember.isDefault)
            put("pastHistory", familyMember.pastHistory)
            put("allergyHistory", familyMember.allergyHistory)
            put("personalHistory", familyMember.personalHistory)
            put("familyHistory", familyMember.familyHistory)
        })
    )
}
