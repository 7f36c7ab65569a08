/*
 * Describes one tutorial video; being Serializable, every field added here must also be
 * serializable.
 */
package com.zaldenex.kantian.bean

import java.io.Serializable

data class VideoTutorialBean (
    var id: String,
    var videoTitle: String,
    var coverImageUrl: String,
    val tutorialVideoUrl: String,
    val status: String,
    val sortCode: Int,
    val releaseTime: String,
    val insertTime: String,
    val deleteStatus: Int
) : Serializable
