/*
 * Handles reward-video events for the fragment. It hides the loading indicator when the ad shows
 * or when the video or the load fails. It sends the reward result only when a valid reward of type
 * 0 arrives.
 */
package com.zaldenex.kantian.ui.home

import android.os.Bundle

import com.zaldenex.kantian.advertisement.RewardVideoHelper

class HomeWeatherPageChildFragmentRewardVideoCallback(private val fragment: HomeWeatherPageChildFragment) :
    RewardVideoHelper.IRewardVideoWatchCallBack {
    /**
     * The loading indicator is dismissed as soon as the ad appears or fails.
     */
    override fun onAdShow() {
        fragment.dismissLoading()
    }

    override fun onVideoError() = fragment.dismissLoading()

    /**
     * Close, completion, bar click and skip need no action here.
     */
    override fun onAdClose() = Unit

    override fun onVideoComplete() = Unit

    override fun onAdVideoBarClick() = Unit

    override fun onSkippedVideo() = Unit

    override fun onRewardArrived(
        isRewardValid: Boolean,
        rewardType: Int,
        extraInfo: Bundle?
    ) {
        if (isRewardValid) {
            // Any other rewardType is ignored, even when isRewardValid is true.
            when (rewardType) {
                0 -> fragment.sendRewardVideoResult()
            }
        }
    }

    override fun onLoadError() = fragment.dismissLoading()
}
