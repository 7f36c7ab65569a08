package com.zaldenex.kantian.bean

/**
 * @ProjectName: Kantian
 * @Package: com.zaldenex.kantian.bean
 * @ClassName: CalendarDataBean
 */
data class CalendarDataBean(
    val adjustDay: String,//调休日期
    val chong: String,//冲
    val constellation: String,//星座
    val date: String,//阳历
    val elementDay: String,//日
    val elementMonth: String,//月份
    val elementYear: String,//年
    val festivals: List<String>,//节日
    val fitting: String,//宜
    val foetus: String,//胎神
    val ganzhiDay: String,//日干支
    val ganzhiMonth: String,//月干支
    val ganzhiYear: String,//年干支
    val lunar: String,//农历
    val lunarYear: String,//农历年
    val nextSt: String,//下一个节气
    val nextstDays: Int, //下一个节气日期
    val obsidian: String,
    val pzTaboo: String,//彭祖百忌
    val season: String,//季节
    val sha: String,//煞方位
    val solarTerm: String,//节气
    val stDays: Int,//节气日期
    val star: String,//星次
    val taboo: String,//忌
    val twelveGods: String,//十二神
    val week: Int,//星期
    val weekOfYear: Int,//年第多少周
    val zodiac: String//属相
)
