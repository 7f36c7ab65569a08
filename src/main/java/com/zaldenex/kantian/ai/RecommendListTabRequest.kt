/*
 * Suspending call passing the fixed argument "tab" to apiService.getRecommendList.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.mvvm.apiService

class RecommendListTabRequest {
    suspend operator fun invoke() = apiService.getRecommendList(
        "tab"
    )
}
