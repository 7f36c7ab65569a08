/*
 * Suspending call passing the fixed argument "advice" to apiService.getRecommendList.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.mvvm.apiService

class RecommendListAdviceRequest {
    suspend operator fun invoke() = apiService.getRecommendList(
        "advice"
    )
}
