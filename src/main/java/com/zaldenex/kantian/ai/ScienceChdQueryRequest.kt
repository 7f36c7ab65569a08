/*
 * Suspending call that passes location and userId, unchanged and in that order, to
 * apiService.scienceChdQuery.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.mvvm.apiService

class ScienceChdQueryRequest(
    private val location: String,
    private val userId: String,
) {
    suspend operator fun invoke() = apiService.scienceChdQuery(
        location,
        userId,
    )
}
