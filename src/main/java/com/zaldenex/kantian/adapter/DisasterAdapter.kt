/*
 * Binds each DisasterItem of the disaster-weather list to one row. The row has a header with the
 * period and count, an odds hint, a collapsed group box that merges the EC and GFS model values,
 * and two per-model boxes that show when the item is opened. convert reads the item's states and
 * values once and sets default visibility. A when on the disaster type then overrides texts and
 * visibility for each type. The private helpers map states, values and period strings to text,
 * icons and levels, and in states, values and each sourceData entry slot 0 is EC and slot 1 is
 * GFS.
 */
package com.zaldenex.kantian.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.DisasterItem
import com.zaldenex.kantian.bean.enums.DisasterType
import com.zaldenex.kantian.ext.get
import kotlin.math.max
import kotlin.math.min
import com.zaldenex.kantian.ext.setSelected
import kotlin.math.abs

/** 灾害天气列表的适配 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class DisasterAdapter : BaseQuickAdapter<DisasterItem, BaseViewHolder>(R.layout.item_disaster_forecast) {

    companion object {
        /**
         * Marker for a missing value: the ext get reads below pass it as the fallback, and hasEc,
         * hasGfs and the TYPE_5 and TYPE_6 branches test against it.
         */
        const val NONE_VALUE = -99.0

        const val TEXT_EC = "超级计算机·ECMWF"
        const val TEXT_GFS = "超级计算机·GFS"
    }

    override fun convert(holder: BaseViewHolder, item: DisasterItem) {
        // Throws if disasterType is null, so every bound item must carry a type.
        val type = item.disasterType!!
        // The header with period and count shows only for the first item of a type (typeIndex 0),
        // and never for TYPE_5 or TYPE_6.
        val shouldCheck = type != DisasterType.TYPE_5 && type != DisasterType.TYPE_6

        // 顶部时段与数量
        holder.getView<View>(R.id.ll_top).visibility =
            if (shouldCheck && item.typeIndex == 0) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_periods, getPeriodsString(item.periods))
        holder.setText(R.id.tv_count, item.typeCount.toString())

        // 天气灾害标题（icon + 文字）
        holder.setImageResource(R.id.iv_icon, type.res.icon)
        holder.setText(R.id.tv_title, "灾害天气 ${type.text}")

        // 发生可能性提示语
        val disasterOddsValue = getDisasterOddsValue(item.states)
        holder.setText(R.id.tv_odds, getDisasterOddsDesc(disasterOddsValue))
        // Odds -1 (a model missing, or neither reached) hides the hint, and odds 1 (both models
        // reached) marks it selected.
        holder.setGone(R.id.tv_odds, disasterOddsValue == -1)
        holder.setSelected(R.id.tv_odds, disasterOddsValue == 1)

        // 展开/收起
        holder.setSelected(R.id.iv_fold, item.opened)

        // 分组框 or 单个框
        holder.setGone(R.id.ll_group, item.opened)
        // These are defaults for when no branch below matches, since every listed type branch sets
        // ll_ec, ll_gfs and the EC and GFS second rows again.
        holder.setGone(R.id.ll_ec, !item.opened)
        holder.setGone(R.id.ll_gfs, !item.opened)
        if (type == DisasterType.TYPE_3 || type == DisasterType.TYPE_6) {
            holder.setGone(R.id.rl_group_item2, false)
            holder.setGone(R.id.rl_ec_item2, false)
            holder.setGone(R.id.rl_gfs_item2, false)
        } else {
            holder.setGone(R.id.rl_group_item2, true)
            holder.setGone(R.id.rl_ec_item2, true)
            holder.setGone(R.id.rl_gfs_item2, true)
        }

        val value1 = item.values.get(0, NONE_VALUE)
        val value2 = item.values.get(1, NONE_VALUE)
        val value3 = item.values.get(2, NONE_VALUE)
        val value4 = item.values.get(3, NONE_VALUE)
        val key1 = type.keys.get(0, "")
        val key2 = type.keys.get(1, "")
        val unit = type.unit
        // Direct indexing means states needs at least two entries here, while getDisasterOddsValue
        // falls back to -1 for missing entries.
        val ecState = item.states[0]
        val gfsState = item.states[1]
        // A model counts as present only if its state is not -1 and its own value (index 0 for EC,
        // 1 for GFS) is not NONE_VALUE.
        val hasEc = ecState != -1 && value1 != NONE_VALUE
        val hasGfs = gfsState != -1 && value2 != NONE_VALUE
        val hasBoth = hasEc && hasGfs

        // 列表分组：GFS、EC 标题及是否达标
        holder.setText(R.id.tv_gfs_title, TEXT_GFS)
        holder.setImageResource(R.id.iv_gfs_result, getReachIcon(gfsState))
        holder.setText(R.id.tv_gfs_result, getReachDesc(type.text, gfsState))
        holder.setText(R.id.tv_ec_title, TEXT_EC)
        holder.setImageResource(R.id.iv_ec_result, getReachIcon(ecState))
        holder.setText(R.id.tv_ec_result, getReachDesc(type.text, ecState))

        // 是否有灾害发生
        val title = getLikelihoodText(type, ecState, gfsState)
        holder.setText(R.id.tv_likelihood, title)
        // Hidden when collapsed or when neither model reached the standard, because
        // getLikelihoodText then returns null.
        holder.setGone(R.id.tv_likelihood, !item.opened || title == null)

        // 各类灾害天气分别展示
        when (type) {
            DisasterType.TYPE_1, DisasterType.TYPE_2, DisasterType.TYPE_4 -> {
                val groupValue1 = when {
                    // With both models present it shows a range, low first: EC 12.0 and GFS 5.0
                    // give "5.0~12.0" plus the unit. With only one present it shows only that
                    // model's value.
                    hasBoth -> "${min(value1, value2)}~${max(value1, value2)}$unit"
                    hasEc -> "$value1$unit"
                    else -> "$value2$unit"
                }
                // The level depends on period length, so the same amount can map to different
                // words for 3-hour periods and for other lengths.
                val level1 = getRainLevel(value1, item.periods)
                val level2 = getRainLevel(value2, item.periods)

                holder.setText(R.id.tv_group_key1, key1)
                holder.setText(R.id.tv_group_value1, groupValue1)
                holder.setText(R.id.tv_ec_key1, key1)
                // TYPE_2 shows the bare amount without the rain level suffix.
                holder.setText(R.id.tv_ec_value1, "$value1$unit${if (type == DisasterType.TYPE_2) "" else "($level1)"}")
                holder.setGone(R.id.rl_ec_item2, true)
                holder.setText(R.id.tv_gfs_key1, key1)
                holder.setText(R.id.tv_gfs_value1, "$value2$unit${if (type == DisasterType.TYPE_2) "" else "($level2)"}")
                holder.setGone(R.id.rl_gfs_item2, true)

                // 区分显示
                holder.setGone(R.id.ll_ec, !item.opened || !hasEc)
                holder.setGone(R.id.ll_gfs, !item.opened || !hasGfs)
                // The likelihood line shows only when the item is opened and both models are
                // present or both absent.
                holder.setGone(R.id.tv_likelihood, !item.opened || (hasEc && !hasGfs) || (!hasEc && hasGfs))
            }

            /* 大风 */
            DisasterType.TYPE_3 -> {
                val groupValue1 = when {
                    hasBoth -> "${min(value1, value2)}~${max(value1, value2)}$unit"
                    hasEc -> "$value1$unit"
                    else -> "$value2$unit"
                }
                // The third value appears only in the group and GFS boxes, and the EC box never
                // shows a second row for this type.
                val groupValue2 = "$value3$unit"

                holder.setText(R.id.tv_group_key1, key1)
                holder.setText(R.id.tv_group_key2, key2)
                holder.setText(R.id.tv_group_value1, groupValue1)
                holder.setText(R.id.tv_group_value2, groupValue2)
                holder.setText(R.id.tv_ec_key1, key1)
                holder.setText(R.id.tv_ec_value1, "$value1$unit(${getWindLevel(value1)})")
                holder.setGone(R.id.rl_ec_item2, true)
                holder.setText(R.id.tv_gfs_key1, key1)
                holder.setText(R.id.tv_gfs_key2, key2)
                holder.setText(R.id.tv_gfs_value1, "$value2$unit(${getWindLevel(value2)})")
                holder.setText(R.id.tv_gfs_value2, "$value3$unit(${getWindLevel(value3)})")
                // The GFS second row hides when the third value is missing.
                holder.setGone(R.id.rl_gfs_item2, value3 == NONE_VALUE)

                // 区分显示
                holder.setGone(R.id.ll_ec, !item.opened || !hasEc)
                holder.setGone(R.id.ll_gfs, !item.opened || !hasGfs)
                holder.setGone(R.id.tv_likelihood, !item.opened || (hasEc && !hasGfs) || (!hasEc && hasGfs))
            }

            DisasterType.TYPE_5 -> {
                // 数据整合
                var maxValueEC = NONE_VALUE
                var maxValueGFS = NONE_VALUE
                // Takes each model's maximum over all source entries, and a null sourceData leaves
                // both at NONE_VALUE. Each entry needs at least two values.
                item.sourceData?.forEach {
                    maxValueEC = max(maxValueEC, it.values[0])
                    maxValueGFS = max(maxValueGFS, it.values[1])
                }

                val groupValue1 = when {
                    // If one model has no maximum, max picks the other model's value as long as it
                    // exceeds NONE_VALUE: EC -99.0 and GFS 30.0 show "30.0".
                    maxValueEC == NONE_VALUE || maxValueGFS == NONE_VALUE -> "${max(maxValueEC, maxValueGFS)}$unit"
                    else -> "${min(maxValueEC, maxValueGFS)}~${max(maxValueEC, maxValueGFS)}$unit"
                }

                holder.setText(R.id.tv_group_key1, key1)
                holder.setText(R.id.tv_group_value1, groupValue1)
                holder.setText(R.id.tv_ec_key1, key1)
                holder.setText(R.id.tv_ec_value1, "$maxValueEC$unit")
                holder.setGone(R.id.rl_ec_item2, true)
                holder.setText(R.id.tv_gfs_key1, key1)
                holder.setText(R.id.tv_gfs_value1, "$maxValueGFS$unit")
                holder.setGone(R.id.rl_gfs_item2, true)

                // 区分显示
                holder.setGone(R.id.ll_ec, !item.opened || !hasEc)
                holder.setGone(R.id.ll_gfs, !item.opened || !hasGfs)
                holder.setGone(R.id.tv_likelihood, !item.opened || (hasEc && !hasGfs) || (!hasEc && hasGfs))
            }

            DisasterType.TYPE_6 -> {
                // 数据整合（EC、GFS都需要最小和最大）
                var maxValueEC = NONE_VALUE
                var maxValueGFS = NONE_VALUE
                // Minima start at 99.0, whose absolute value equals NONE_VALUE's, so the abs tests
                // below read an untouched 99.0 as no minimum found.
                var minValueEC = 99.0
                var minValueGFS = 99.0
                item.sourceData?.forEach {
                    maxValueEC = max(it.values[0], maxValueEC)
                    maxValueGFS = max(it.values[1], maxValueGFS)

                    // Index 2 feeds the EC minimum and index 3 the GFS minimum, and entries
                    // without them are skipped.
                    val ec2 = it.values.get(2, NONE_VALUE)
                    if (ec2 != NONE_VALUE) minValueEC = min(ec2, minValueEC)

                    val ec3 = it.values.get(3, NONE_VALUE)
                    if (ec3 != NONE_VALUE) minValueGFS = min(ec3, minValueGFS)
                }

                val groupValue1 = when {
                    maxValueEC == NONE_VALUE || maxValueGFS == NONE_VALUE -> "${max(maxValueEC, maxValueGFS)}$unit"
                    else -> "${min(maxValueEC, maxValueGFS)}~${max(maxValueEC, maxValueGFS)}$unit"
                }
                val groupValue2 = when {
                    // With either minimum unset, the lower of the two is shown: EC 2.0 and an
                    // unset GFS at 99.0 give "2.0".
                    abs(minValueEC) == abs(NONE_VALUE) || abs(minValueGFS) == abs(NONE_VALUE) -> "${min(minValueEC, minValueGFS)}$unit"
                    else -> "${min(minValueEC, minValueGFS)}~${max(minValueEC, minValueGFS)}$unit"
                }

                holder.setText(R.id.tv_group_key1, key1)
                holder.setText(R.id.tv_group_key2, key2)
                holder.setText(R.id.tv_group_value1, groupValue1)
                holder.setText(R.id.tv_group_value2, groupValue2)
                // The group second row hides when its text carries the missing marker or when
                // neither model yielded a minimum.
                holder.setGone(R.id.rl_group_item2, groupValue2.contains("-99.0") || (abs(minValueEC) == abs(NONE_VALUE) && abs(minValueGFS) == abs(NONE_VALUE)))
                holder.setText(R.id.tv_ec_key1, key1)
                holder.setText(R.id.tv_ec_key2, key2)
                holder.setText(R.id.tv_ec_value1, "$maxValueEC$unit")
                holder.setText(R.id.tv_ec_value2, "$minValueEC$unit")
                holder.setGone(R.id.rl_ec_item2, abs(minValueEC) == abs(NONE_VALUE))
                holder.setText(R.id.tv_gfs_key1, key1)
                holder.setText(R.id.tv_gfs_key2, key2)
                holder.setText(R.id.tv_gfs_value1, "$maxValueGFS$unit")
                holder.setText(R.id.tv_gfs_value2, "$minValueGFS$unit")
                holder.setGone(R.id.rl_gfs_item2, abs(minValueGFS) == abs(NONE_VALUE))

                // 区分显示
                holder.setGone(R.id.ll_ec, !item.opened || !hasEc)
                holder.setGone(R.id.ll_gfs, !item.opened || !hasGfs)
                holder.setGone(R.id.tv_likelihood, !item.opened || (hasEc && !hasGfs) || (!hasEc && hasGfs))
            }

            else -> {}
        }
    }

    /** 是否灾害发生 */
    private fun getLikelihoodText(type: DisasterType, statesEC: Int, statesGFS: Int): String? {
        // Both models reaching the standard gives the higher-likelihood text, exactly one gives
        // the uncertainty text, and neither gives null.
        val text =
            if (statesEC == 1 && statesGFS == 1) "两个超级计算机预报都有${type.text}，发生可能性较大"
            else if (statesEC == 1 || statesGFS == 1) "两个超级计算机预报有差异，${type.text}发生存在不确定性"
            else null

        return text
    }

    /** 风速转换为风力等级 */
    private fun getWindLevel(value: Double): String {
        // Checks half-open ranges in order: 9.0 falls in [8.0, 10.8) and gives "5级", while
        // negative speeds give an empty string.
        return if (value >= 0 && value < 0.3)  "0级"
        else if (value >= 0.3 && value < 1.6)  "1级"
        else if (value >= 1.6 && value < 3.4)  "2级"
        else if (value >= 3.4 && value < 5.5)  "3级"
        else if (value >= 5.5 && value < 8.0)  "4级"
        else if (value >= 8.0 && value < 10.8) "5级"
        else if (value >= 10.8 && value < 13.9) "6级"
        else if (value >= 13.9 && value < 17.2) "7级"
        else if (value >= 17.2 && value < 20.8) "8级"
        else if (value >= 20.8 && value < 24.5) "9级"
        else if (value >= 24.5 && value < 28.5) "10级"
        else if (value >= 28.5 && value < 32.7) "11级"
        else if (value >= 32.7 && value < 37.0) "12级"
        else if (value >= 37.0 && value < 41.5) "13级"
        else if (value >= 41.5 && value < 46.2) "14级"
        else if (value >= 46.2 && value < 51.0) "15级"
        else if (value >= 51.0 && value < 56.1) "16级"
        else if (value >= 56.1 && value < 61.2) "17级"
        else if (value >= 61.2) ">17级"
        else ""
    }

    /** 降水量转换为降雨等级（按时段长度区分标准） */
    private fun getRainLevel(value: Double, periods: List<String>): String {
        // Computes the period length in whole hours from the first two yyyyMMddHH stamps, and
        // takes it as 3 when there are fewer than two stamps.
        val hours = if (periods.size >= 2) {
            val start = TimeUtils.string2Date(periods[0], "yyyyMMddHH").time
            ((TimeUtils.string2Date(periods[1], "yyyyMMddHH").time - start) / 1000 / 60 / 60).toInt()
        } else 3

        // Only a length of exactly 3 hours uses this table, and any other length uses the wider
        // one, so 12.0 is "大雨" here but "中雨" there.
        if (hours == 3) {
            return if (value >= 0 && value < 0.1) "零星小雨"
            else if (value >= 0.1 && value < 3) "小雨"
            else if (value >= 3 && value< 10) "中雨"
            else if (value >= 10 && value < 20) "大雨"
            else if (value >= 20 && value < 50) "暴雨"
            else if (value >= 50 && value < 70) "大暴雨"
            else if (value >= 70) "特大暴雨"
            else ""
        } else {
            return if (value >= 0 && value < 0.1) "零星小雨"
            else if (value >= 0.1 && value < 4) "小雨"
            else if (value >= 4 && value< 13) "中雨"
            else if (value >= 13 && value < 25) "大雨"
            else if (value >= 25 && value < 60) "暴雨"
            else if (value >= 60 && value < 120) "大暴雨"
            else if (value >= 120) "特大暴雨"
            else ""
        }
    }

    /** 是否达到标准 */
    private fun getReachDesc(typeText: String, states: Int): String {
        // Only state 0 reads as not reached, and every other state reads as reached.
        return if (states == 0) "未达到${typeText}标准" else "达到${typeText}标准"
    }

    /** 是否灾害发生，是否达标可能性、发生可能性描述 */
    private fun getDisasterOddsValue(states: List<Int>): Int {
        val ecState = states.get(0, -1)
        val gfsState = states.get(1, -1)

        // Returns -1 if either state is missing or neither reached, 1 if both reached, and 0 if
        // exactly one did.
        return if (ecState == -1 || gfsState == -1) -1
        else if (ecState == 1 && gfsState == 1) 1
        else if (ecState == 1 || gfsState == 1) 0
        else -1
    }

    /**
     * Returns null for -1, which convert pairs with hiding the view.
     */
    private fun getDisasterOddsDesc(oddsValue: Int): String? {
        return when (oddsValue) {
            0 -> "存在不确定性"
            1 -> "发生可能性大"
            else -> null
        }
    }

    /** 时刻描述 */
    private fun getPeriodsString(periods: List<String>?): String {
        // Needs at least two stamps, otherwise the header period text is empty.
        if (periods == null || periods.size < 2) return ""

        // Stamps follow yyyyMMddHH, so characters from 8 on are the hour and 6 to 8 the day.
        val startHour = periods[0].substring(8)
        val startTime = (startHour + ":00")
        val endHour = periods[1].substring(8)
        val endTime = (endHour + ":00")
        val startDay = periods[0].substring(6, 8)
        val endDay = periods[1].substring(6, 8)

        // The end day shows only when it differs: start hour 20 and end day 05 at hour 02 give
        // "20:00~05日02:00", while the same day gives "20:00~23:00".
        return "$startTime~" + if (startDay != endDay) "${endDay}日$endTime" else endTime
    }

    // 达标图标
    private fun getReachIcon(states: Int): Int = if (states == 0) R.drawable.disaster_reach_no else R.drawable.disaster_reach_ok
}
