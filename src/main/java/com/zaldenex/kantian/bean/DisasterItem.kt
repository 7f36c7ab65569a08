/*
 * Holds one warning's lists of periods, levels and values, plus mutable state for folding items of
 * the same type.
 */
package com.zaldenex.kantian.bean

import com.zaldenex.kantian.bean.enums.DisasterType

data class DisasterItem(
    val periods: MutableList<String> = arrayListOf(),  // 预警时段
    val states: MutableList<Int> = arrayListOf(),      // 预警等级
    val values: List<Double> = arrayListOf()    // 预警值
) {
    /**
     * Like the fields below, this is declared in the body, so equals, hashCode and copy ignore it.
     */
    var opened: Boolean = false

    // 灾害类型
    var disasterType: DisasterType? = null

    // 折叠的时候有几个相同类型
    var typeCount: Int = 0

    // 当前是同类型的哪一个
    var typeIndex: Int = 0

    // 折叠的时候把同类型的都放到里面
    var sourceData: MutableList<DisasterItem>? = arrayListOf()

    var startTime: Long? = 0
}
