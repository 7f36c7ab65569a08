/*
 * Describes each disaster category with its drawable set, numeric code, Chinese display label,
 * measurement unit and a list of keys. find turns a numeric code into an entry and defaults to
 * NONE. getIconList uses find to turn a list of codes into the matching icon resource ids, in the
 * same order.
 */
package com.zaldenex.kantian.bean.enums

enum class DisasterType(val res: DisasterRes, val type: Int, val text: String, val unit: String, val keys: MutableList<String>) {
    TYPE_1(DisasterRes.RES1, 1, "暴雨", "mm", mutableListOf("降雨量预报")),
    TYPE_2(DisasterRes.RES2, 2, "暴雪", "mm", mutableListOf("降雪量预报")),
    TYPE_3(DisasterRes.RES3, 3, "大风", "m/s", mutableListOf("平均风预报", "最大阵风预报")),
    TYPE_4(DisasterRes.RES4, 4, "雷暴", "mm", mutableListOf("雷雨雨量预报")),
    TYPE_5(DisasterRes.RES5, 5, "高温", "℃", mutableListOf("最高气温预报")),
    TYPE_6(DisasterRes.RES6, 6, "强降温", "℃", mutableListOf("相比前一日降温", "降温后最低气温")),
    NONE(DisasterRes.NONE, 0, "", "", mutableListOf());

    companion object {
        /**
         * Codes 1 to 6 map to TYPE_1 to TYPE_6. Zero, negatives and anything above 6 give NONE, so
         * find(7) returns NONE.
         */
        fun find(type: Int): DisasterType {
            return when (type) {
                1 -> TYPE_1
                2 -> TYPE_2
                3 -> TYPE_3
                4 -> TYPE_4
                5 -> TYPE_5
                6 -> TYPE_6
                else -> NONE
            }
        }

        /**
         * A null list gives an empty result. An unknown code still adds NONE's empty drawable, so
         * the output is as long as the input: [1, 9] yields [disaster_type_1, empty].
         */
        fun getIconList(disasters: List<Int>?): ArrayList<Int> {
            val iconList = ArrayList<Int>()
            disasters?.let {
                for (i in disasters) {
                    iconList.add(find(i).res.icon)
                }
            }
            return iconList
        }
    }

}
