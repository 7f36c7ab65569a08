package com.zaldenex.kantian.bean

/**
 * 城市信息数据类（原始数据结构）
 * @param province 省份
 * @param city 城市
 * @param district 区县
 * @param districtcode 区县代码
 * @param areacode 区域代码
 * @param lon 经度
 * @param lat 纬度
 */
data class CityCommonSrcBean(
    var province: String,
    var city: String,
    var district: String,
    var districtcode: String,
    var areacode: String,
    var lon: Double,
    var lat: Double,
) {
}
