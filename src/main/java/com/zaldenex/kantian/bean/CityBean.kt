/*
 * CityBean holds one place's administrative names, codes and coordinates, and can be passed around
 * through Java serialization. Equality and hashing use cityName together with the derived location
 * string, which prefers areacode and falls back to lon,lat. copyFrom overwrites an existing bean
 * in place, while copy builds a new one. Neither carries over isFootMark, isPush, locationTime or
 * peopleInfoS.
 */
package com.zaldenex.kantian.bean

import com.zaldenex.kantian.ai.bean.FamilyMember
import java.io.Serializable

/**
 * Description: //城市实体类
 */
data class CityBean(
    var prov: String,                                    //省
    var city: String,                                    //市
    var dist: String,                                    //区县
    var address: String,                                 //地址
    var cityName: String,                                //城市名称
    var cityCode: String,                                //城市编码
    var adCode: String? = "100000",                      //区域编码
    var areacode: String,                                //区域代码
    var lon: String,                                     //经度
    var lat: String,                                     //纬度
    var isLocation: Boolean,                             //是否是定位
    var isSelected: Boolean,                             //是否被选中
    var valuePoint: Float                                //分值
) : Serializable {


    var isFootMark: Boolean = false                      //足迹


    var isPush = false                                   //推送信息


    fun baseAddress(): String {                          //基础地址：省+市+区县

        return "$prov$city$dist"
    }


    val lonlat: String                                    //经度、纬度
        get() = "$lon,$lat"

    var locationTime = 0L                                //上次定位时间

    val location: String                                  //定位经度、纬度
        get() {

        // An areacode containing "WTX_CH" is returned unchanged, keeping its underscores.
        return if (areacode.contains("WTX_CH")) {
            areacode
        } else {

            // For example, areacode "116.4_39.9" becomes "116.4,39.9".
            val location = areacode.replace("_", ",")

            // The literal text "null" is treated like an empty code. With lon "120.1" and lat
            // "30.2" the result is "120.1,30.2".
            if (location == "null" || location.isEmpty()) {
                "$lon,$lat"
            } else {
                location
            }
        }
    }

    //家庭成员列表，反序列化后可能为null，取值时重新创建
    var peopleInfoS: MutableList<FamilyMember> = mutableListOf()
        get() {
            if (field == null) {
                field = mutableListOf()
            }
            return field
        }


    val lonLatData: String                               //获取 经度、纬度
        get() = "$lon,$lat"


    //判断是不是相同的城市：城市名称与定位经纬度都相同
    override fun equals(other: Any?): Boolean {
        return if (other is CityBean) {
            // Province, district, valuePoint and the flags are ignored, so beans with equal names
            // and locations compare equal even if other fields differ.
            cityName == other.cityName && location == other.location
        } else {
            return super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // This uses the same two values as equals, so equal beans hash alike; location is
        // recomputed on every call.
        return 31 * cityName.hashCode() + location.hashCode()
    }
    
    /**
     * 获取安全的 adCode，如果为 null 则返回默认值 "100000"
     */
    val safeAdCode: String get() = adCode ?: "100000"

    //复制信息（不含分值）
    fun copyFrom(cityBean: CityBean): CityBean {
        this.prov = cityBean.prov
        this.city = cityBean.city
        this.dist = cityBean.dist
        this.address = cityBean.address
        this.cityName = cityBean.cityName
        this.cityCode = cityBean.cityCode
        // A null adCode in the source is stored as "100000" instead of being copied.
        this.adCode = cityBean.adCode ?: "100000"
        this.areacode = cityBean.areacode
        this.lon  = cityBean.lon
        this.lat  = cityBean.lat
        this.isLocation = cityBean.isLocation
        this.isSelected = cityBean.isSelected
        return this
    }


    //复制当前
    fun copy(): CityBean {
        // Unlike copyFrom, this carries valuePoint, but the properties declared in the class body
        // start again at their defaults.
        return CityBean(prov, city, dist, address, cityName, cityCode, adCode ?: "100000",
            areacode, lon, lat, isLocation, isSelected, valuePoint)
    }


}
