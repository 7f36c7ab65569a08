/*
 * Matches tracked locations against map search tips and disaster records by coordinate, and
 * formats coordinates for display and for queries. Coordinates travel as "longitude,latitude"
 * strings. getLatLonPoint parses such a string into a LatLonPoint rounded to two decimals, and
 * comparisons also pass both sides through toLonLatString so that differently written strings can
 * still match. handleDisasterList writes disaster data into the tracks it is given, and
 * isCurrentLocation and findLonLat read shared state held in DataObserver.
 */
package com.zaldenex.kantian.util

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Tip
import com.zaldenex.kantian.bean.DisasterBean
import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.ext.reverse
import com.zaldenex.kantian.ext.toLonLatString
import com.zaldenex.kantian.mvvm.DataObserver
import java.math.BigDecimal

object TrackUtils {

    /**
     * 判断是否当前的轨道是目标提示的位置
     * @param track
     * @param tip
     * @return
     */
    fun equalsLocation(track: TrackBean, tip: Tip): Boolean {
        // Tries an exact comparison against the reversed tip point first, then falls back to
        // comparing both sides after toLonLatString.
        return track.lonlat == tip.point.reverse() || track.lonlat.toLonLatString() == tip.point.toLonLatString()
    }

    /**
     * 寻找目标位置
     * @param trackList
     * @param tip
     * @return
     */
    fun findTrackBy(trackList: List<TrackBean>?, tip: Tip): TrackBean? {
        // Returns the first matching track, or null when the list is null or nothing matches.
        return trackList?.find {
            equalsLocation(it, tip)
        }
    }

    /**
     * 用于当前位无名称的查找方法
     */
    fun findTrackBy(trackList: List<TrackBean>?, lonLat: String, address: String? = null): TrackBean? {
        if (lonLat.isEmpty()) {
            return null
        }
        // The tip's position comes from the rounded point of lonLat. Its name is set, but
        // equalsLocation never reads the name.
        val tip = Tip()
        tip.name = address
        tip.setPostion(getLatLonPoint(lonLat))
        return findTrackBy(trackList, tip)
    }

    /**
     * 将"经度,纬度"字符串转为LatLonPoint
     * @param lonLatStr
     * @return
     */
    fun getLatLonPoint(lonLatStr: String): LatLonPoint {
        val p = lonLatStr.split(",")
        // Both parts are rounded half-up to two decimals, so "116.407,39.904" gives lon 116.41 and
        // lat 39.90. With fewer than two parts both values become 0.0, a non-numeric part makes
        // BigDecimal throw, and parts after the second are ignored.
        val lon = if (p.size >= 2) BigDecimal(p[0]).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble() else 0.0
        val lat = if (p.size >= 2) BigDecimal(p[1]).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble() else 0.0
        // LatLonPoint takes latitude first, so the order is swapped back from the input string.
        return LatLonPoint(lat, lon)
    }

    /**
     * 判断是否当前位
     */
    fun isCurrentLocation(lonlat: String): Boolean {
        val cityLonlat = DataObserver.locationCity?.lonlat
        return lonlat == cityLonlat || lonlat.toLonLatString() == cityLonlat.toLonLatString()
    }

    fun convertLonLat(lonLat: String?): String {

        if (lonLat == null || lonLat.isEmpty() || !lonLat.contains(",")) {
            // A null input yields the text "null". An empty string or one without a comma comes
            // back unchanged.
            return lonLat.toString()
        }
        val point = getLatLonPoint(lonLat)
        var e = "°E"
        var n = "°N"
        // The hemisphere suffix follows the sign of the rounded value, and the digits come from
        // toLonLatString of that point.
        if (point.longitude < 0) {
            e = "°W"
        }
        if (point.latitude < 0) {
            n = "°S"
        }
        val arrays = point.toLonLatString().split(",")
        return "${arrays[0]}$e,${arrays[1]}$n"
    }


    /**
     * 处理灾害信息的引用
     * @param tracks
     * @return
     */
    fun handleDisasterList(tracks: List<TrackBean>, disasters: List<DisasterBean>): List<TrackBean> {
        val result = mutableListOf<TrackBean>()
        tracks.forEach { track ->
            track.disasterInfo = null
            val disaster = disasters.find {
                track.lonlat.toLonLatString() == it.stringLocation.toLonLatString()
            }
            disaster?.let {
                track.disasterInfo = disaster
                // Only tracks whose matched record has a non-empty disasters list are returned, in
                // input order.
                if (disaster.disasters != null && disaster.disasters!!.isNotEmpty())
                    result.add(track)
            }
        }
        return result
    }

    /**
     * 生成Location的query
     */
    fun genLocationParams(tracks: List<TrackBean>?): String? {
        if (tracks == null || tracks.isEmpty()) {
            return null
        }
        val buffer = StringBuffer()
        tracks.forEach {
            // Tracks with an empty lonlat or the literal text "null" are skipped. For tracks
            // "1,2", "" and "3,4", the result is "1,2,3,4".
            if (it.lonlat.isNotEmpty() && it.lonlat != "null") {
                buffer.append(it.lonlat).append(",")
            }
        }
        // If every track was skipped, this is empty and null is returned.
        val sequence = buffer.toString().removeSuffix(",")
        return if (sequence.isNotEmpty()) sequence else null
    }

    /**
     * 寻找该TipLonLat的真是坐标
     */
    fun findLonLat(tip: Tip): String {
        val lonlat = DataObserver.popular_cities_list.find {
            // The tip's district is matched against a city entry's city, district or province
            // name.
            it.city == tip.district || it.district == tip.district || it.province == tip.district
        }?.run {
            // The result goes through getLatLonPoint, so it carries the same two-decimal rounding;
            // the function returns "" when no city matches.
            getLatLonPoint("$lon,$lat").toLonLatString()
        }
        return lonlat ?: ""
    }
}
