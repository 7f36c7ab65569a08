/*
 * Holds the SDK credentials and the ad slot ids for the splash, reward video, full screen and info
 * stream ads.
 */
package com.zaldenex.kantian.advertisement

/**
 * 广告ID相关常量
 */
object AdvertisementConstants {
    const val ADVERTISEMENT_APP_ID = "YOUR_ADVERTISEMENT_APP_ID"
    const val ADVERTISEMENT_APP_KEY = "YOUR_ADVERTISEMENT_APP_KEY"
    const val ADVERTISEMENT_ID_SPLASH_SCREEN = "103173854" //开屏
    const val ADVERTISEMENT_ID_REWARD_VIDEO = "103174139" //激励视频
    /**
     * The full screen and info stream ids hold the same value.
     */
    const val ADVERTISEMENT_ID_FULL_SCREEN = "103405834" //全屏
    const val ADVERTISEMENT_ID_INFO_STREAM = "103405834" //信息流
}
