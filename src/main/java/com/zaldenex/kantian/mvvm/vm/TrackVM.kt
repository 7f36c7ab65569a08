/*
 * Drives the followed-track screens: it loads, adds and deletes tracks through apiService using
 * BaseVM's request helper, and fetches disasters for those tracks. Results go to the shared
 * LiveData in DataObserver and to this class's own success LiveData, and then to optional
 * callbacks. DataObserver's userInfo, trackList and locationCity are read as shared state.
 * addTrackCheck decides whether adding is allowed and hands the userId to resultBlock, which can
 * then call addTrack.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.ext.toLonLatString
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.TrackUtils

open class TrackVM : BaseVM() {

    var trackAddSuccess = MutableLiveData<Boolean>()
    var trackDelSuccess = MutableLiveData<String>()

    /**
     * Cap returned by getTrackMaxCount, but only for logged-in, non-expired VIP users.
     */
    private val maxTrackCount: Int = 5

    fun getTrackList(userId: String?, success: ((List<TrackBean>) -> Unit)? = null) {
        if (userId == null) {
            return
        }
        request(
            { apiService.getTrackList(userId) },
            { tracks ->
                tracks.forEach {
                    // Tracks whose address is empty get one derived from lonlat before publishing,
                    // so observers of trackListLiveData never see that address empty.
                    if (it.address.isEmpty()) {
                        it.address = TrackUtils.convertLonLat(it.lonlat)
                    }
                }
                DataObserver.trackListLiveData.value = tracks
                success?.invoke(tracks)
            }, {}, false
        )
    }

    fun addTrack(
        userId: String,
        lonLat: String,
        address: String,
        success: ((userId: String) -> Unit)? = null
    ) {
        val trackParams = mutableMapOf<String, String>()
            .also {
                it["userId"] = userId
                it["lonlat"] = lonLat
                it["address"] = address
                // The note is always sent as an empty string.
                it["note"] = ""
            }
        request(
            { apiService.addTrack(trackParams) },
            {
                trackAddSuccess.value = true
                success?.invoke(userId)
            }, {
                showToast(it.errorMsg)
            }, true
        )
    }

    fun deleteTrack(
        userId: String,
        trackId: String,
        success: ((trackId: String) -> Unit)? = null
    ) {
        request(
            { apiService.deleteTrack(userId, trackId) },
            {
                trackDelSuccess.value = trackId
                success?.invoke(trackId)
            }, {
                showToast(it.errorMsg)
            }, true
        )
    }

    fun getDisasterList(
        tracks: List<TrackBean>? = null,
        success: ((List<TrackBean>) -> Unit)? = null
    ) {
        // No request is made when no location string can be built, for example when tracks is
        // empty and the located city has no lonlat.
        val params = genLocationParams(tracks) ?: return
        request(
            { apiService.getDisasterList(params) },
            { disasters ->
                DataObserver.disasterListLiveData.value = disasters
                // With null tracks, only the shared disaster LiveData is updated and success is
                // not invoked.
                if (tracks != null) {
                    TrackUtils.handleDisasterList(tracks, disasters)
                    success?.invoke(tracks)
                }
            }, {}, false
        )
    }

    /**
     * 1. track 列表为空或无经纬度信息时，取当前定位信息
     * 2. 否则以 track 列表中的 lonlat 请求
     * 3. 当前定位不在 track 列表中时，追加在末尾
     */
    private fun genLocationParams(tracks: List<TrackBean>?): String? {
        val locationCityLonlat = DataObserver.locationCity?.lonlat.toLonLatString()
        return if (tracks.isNullOrEmpty()) {
            locationCityLonlat.ifEmpty { null }
        } else {
            // When TrackUtils yields null, the city lonlat is returned as is, which may be an
            // empty string rather than null.
            val trackLonLat = TrackUtils.genLocationParams(tracks) ?: return locationCityLonlat

            // 策略：Track 中已出现当前位置时，将不重复传，否则追加到最后
            if (locationCityLonlat.isEmpty() || trackLonLat.contains(locationCityLonlat)) {
                trackLonLat
            } else {
                "$trackLonLat,${locationCityLonlat}"
            }
        }
    }

    /**
     * vip 5 个
     * 普通用户0 个
     */
    fun getTrackMaxCount(): Int {
        val userInfo = DataObserver.userInfo ?: return 0
        if (userInfo.isExpired()) {
            return 0
        }
        if (!userInfo.isVIP()) {
            return 0
        }
        return maxTrackCount
    }

    fun getTrackRemainderCount(): Int {
        val maxCount = getTrackMaxCount()
        return if (maxCount == 0) {
            0
        } else {
            // For example, a max of 5 with 3 entries in trackList gives 2.
            maxCount - getTrackCount()
        }
    }

    fun getTrackCount() = DataObserver.trackList.size

    /**
     * Also true for users without login, with an expired VIP or without VIP, because their
     * remainder is 0.
     */
    fun isTrackCountLimit() = (getTrackRemainderCount() == 0)

    fun addTrackCheck(
        noLoginBlock: () -> Unit,
        notVipBlock: () -> Unit,
        endVipBlock: () -> Unit,
        limitBlock: () -> Unit,
        resultBlock: (userId: String) -> Unit
    ) {
        val userInfo = DataObserver.userInfo
        // The order decides which block runs: expiry is checked before VIP status, and the count
        // limit is checked only for active VIPs.
        when {
            userInfo == null -> {   //无登录
                noLoginBlock()
            }
            userInfo.isExpired() -> {  //vip 已过期
                endVipBlock()
            }
            !userInfo.isVIP() -> { //当前不是 VIP
                notVipBlock()
            }
            isTrackCountLimit() -> { //关注数量已达上限
                limitBlock()
            }
            else -> {
                resultBlock(userInfo.userId)
            }
        }
    }
}
