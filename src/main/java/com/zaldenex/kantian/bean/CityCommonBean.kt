package com.zaldenex.kantian.bean

/**
 * 常用城市信息数据类
 * @param name 城市名称
 * @param code 城市编码
 * @param areacode 区域代码
 * @param lon 经度
 * @param lat 纬度
 * @param citys 子城市列表
 */
data class CityCommonBean constructor(
    val name: String,
    val code: String,
    val areacode: String?,
    val lon:Double = 0.0,
    val lat:Double = 0.0,
    val citys: MutableList<CityCommonBean>? = null
) {
    //parent属性用来保存父级的行政地址信息，默认为空字符串
    var parent1: String? = ""
    var parent2: String? = ""
    var degree: Double? = 0.0


    fun copy(): CityCommonBean {
        // parent1, parent2 and degree restart at their defaults, and the copy shares the same
        // citys list.
        return CityCommonBean(name, code, areacode, lon, lat, citys)
    }
    
}
