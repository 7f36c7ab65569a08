/*
 * Passes the user id to apiService and returns the BaseResponse holding a TrackBean list.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.mvvm.apiService

import java.util.ArrayList

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchTrackList(userId: String):  BaseResponse<ArrayList<TrackBean>> = apiService.getTrackList(userId)
