/*
 * Builds the display data for disaster warnings from six nullable per-type item lists, and nothing
 * is filled in until initList is called. initList tags each item in place with its type, start
 * time and source list. It keeps one summary item each for heat and cold waves, gathers and sorts
 * the distinct periods of the other four types, and then fills disasterEntityList by joining
 * back-to-back periods per type. genEntities sorts the constructor lists in place, so their order
 * changes after initList runs.
 */
package com.zaldenex.kantian.bean

import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.bean.enums.DisasterType
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

data class DisasterDetailsBean(
    val rainStorms: MutableList<DisasterItem>? = mutableListOf(),
    val thunderStorms: MutableList<DisasterItem>? = mutableListOf(),
    val gales: MutableList<DisasterItem>? = mutableListOf(),
    val heats: MutableList<DisasterItem>? = mutableListOf(),
    val coldWaves: MutableList<DisasterItem>? = mutableListOf(),
    val snowStorms: MutableList<DisasterItem>? = mutableListOf()
) {

    /**
     * 总的数据
     */
    var disasterList: MutableList<DisasterItem> = mutableListOf()

    /**
     * 时间刻度数据
     */
    var periodsList: MutableList<MutableList<String>> = mutableListOf()

    /**
     * One group per type that has data, in the order heat, cold wave, rainstorm, snowstorm,
     * thunderstorm, gale; empty types are left out, so a given index does not always mean the same
     * type.
     */
    var disasterEntityList: MutableList<MutableList<DisasterEntity>> = mutableListOf()

    fun initList() {

        val step1 = mutableListOf<DisasterItem>()

        // With single set, mergeList adds only the first heat or cold-wave item, carrying the
        // maximum states over the whole list.
        mergeList(DisasterType.TYPE_5, step1, heats, true)  // 高温
        mergeList(DisasterType.TYPE_6, step1, coldWaves, true)  // 寒潮

        val step2 = mutableListOf<DisasterItem>()

        mergeList(DisasterType.TYPE_1, step2, rainStorms)
        mergeList(DisasterType.TYPE_2, step2, snowStorms)
        mergeList(DisasterType.TYPE_4, step2, thunderStorms)
        mergeList(DisasterType.TYPE_3, step2, gales)

        // 排序
        step2.sortBy { it.periods.toString() }


        val periodsStep3 = mutableListOf<MutableList<String>>()

        for (itemDisaster in step2) {

            val itemPeriods = itemDisaster.periods

            // Periods are compared by their string form, so two items covering the same time range
            // add only one entry here.
            if (periodsStep3.none { it.toString() == itemPeriods.toString() }) {
                periodsStep3.add(itemPeriods)
            }

            // Items that share a start time get a count and their position among them; for
            // example, three items with the same start each get typeCount 3 and typeIndex 0, 1 and
            // 2 in step2's sorted order.
            val filteredList = step2.filter { it.startTime == itemDisaster.startTime }

            itemDisaster.typeCount = filteredList.size
            filteredList.forEachIndexed { index, s -> s.typeIndex = index }
        }

        // 对step3中的time排序
        periodsStep3.sortBy { it[0] }

        periodsList = periodsStep3

        // Heat and cold-wave summaries come before the other types in disasterList.
        step1.addAll(step2)

        disasterList = step1
        handleDisasterEntityList()
    }

    private fun handleDisasterEntityList() {

        disasterEntityList.clear()

        val data = mutableListOf(
            genEntities(DisasterType.TYPE_5, heats),    // 高温
            genEntities(DisasterType.TYPE_6, coldWaves),// 寒潮
            genEntities(DisasterType.TYPE_1, rainStorms),// 暴雨
            genEntities(DisasterType.TYPE_2, snowStorms),// 暴雪
            genEntities(DisasterType.TYPE_4, thunderStorms),// 雷暴
            genEntities(DisasterType.TYPE_3, gales) // 大风
        )


        data.forEach {
            if (it.isNotEmpty()) {
                disasterEntityList.add(it)
            }
        }
    }

    private fun genEntities(type: DisasterType, sourceData: MutableList<DisasterItem>?): MutableList<DisasterEntity> {

        val data = mutableListOf<DisasterEntity>()

        sourceData?.sortBy { it.periods[0].toLong() }

        var entity: DisasterEntity? = null
        sourceData?.forEach {
            // 时间段的格式是：yyyyMMddHH
            var startTime = TimeUtils.string2Date(it.periods[0], "yyyyMMddHH")
            var endTime = TimeUtils.string2Date(it.periods[1], "yyyyMMddHH")

            // A period that starts exactly when the previous group ends extends that group; for
            // example, hours 08–14 followed by 14–20 become one entity from 08 to 20 with timeDiff
            // 12.
            if (entity != null && entity!!.endTime.time == startTime.time) {
                // 需要合并到同一个组上
                entity!!.endTime = endTime  // 组件内的时间应该是后一个时间
                // startTime is moved to the group start only so that the duration covers the whole
                // merged span.
                startTime = entity!!.startTime // 同一个组的startTime
                entity!!.timeDiff = getTimeDiff(startTime, endTime)
            } else {
                entity = DisasterEntity(
                    type.type,
                    type.res.blockIcon,
                    type.res.blockBg,
                    startTime,
                    endTime,
                    getTimeDiff(startTime, endTime)
                )
                // The entity is added when it is created; later merges change this same object
                // through the entity reference.
                data.add(entity!!)
            }
        }
        return data
    }

    private fun getTimeDiff(startTime: Date, endTime: Date): Int {
        val calStart = Calendar.getInstance()
        calStart.time = startTime

        val calEnd = Calendar.getInstance()
        calEnd.time = endTime

        // Milliseconds are divided down to whole hours, dropping any remainder, so 90 minutes
        // gives 1; abs makes the order of the two arguments not matter.
        val timeDiff = ((calEnd.time.time - calStart.time.time) / 3600000).toInt()
        return abs(timeDiff)
    }

    private fun mergeList(
        type: DisasterType,
        group: MutableList<DisasterItem>,
        data: MutableList<DisasterItem>?,
        single: Boolean? = false
    ) {

        data?.forEach {
            val startTime = getStartTime(it.periods)
            if (startTime != null) {
                it.startTime = startTime
            }
            it.disasterType = type // 灾害的类型
            it.sourceData = data  // 持有原数据的引用
            group.add(it)
            if (single == true) {
                // 取所有项中最大的状态值
                try {
                    // A state missing from an item counts as -1; an out-of-range write on this
                    // item's states is caught and printed, and the method still returns after the
                    // first item.
                    it.states[0] = data.first().states.getOrNull(0) ?: -1
                    for (i in data.drop(1)) {
                        val states = i.states.getOrNull(0) ?: -1
                        if (it.states[0] < states) {
                            it.states[0] = states
                        }
                    }
                    it.states[1] = data.first().states.getOrNull(1) ?: -1
                    for (i in data.drop(1)) {
                        val states = i.states.getOrNull(1) ?: -1
                        if (it.states[1] < states) {
                            it.states[1] = states
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
    }

    /**
     * Returns the first non-zero period as a number in yyyyMMddHH form, not an epoch time; it
     * returns null when periods is null, empty or all zero.
     */
    private fun getStartTime(periods: List<String>?): Long? {

        periods?.forEach {
            // BigDecimal throws NumberFormatException on text that is not numeric, and it is not
            // caught here.
            val value = BigDecimal(it).toLong()
            if (value != 0L) {
                return value
            }
        }
        return null
    }
}
