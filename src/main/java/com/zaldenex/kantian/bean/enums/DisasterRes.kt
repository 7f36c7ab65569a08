/*
 * Maps each disaster category to four drawable resource ids: a main icon, a dot marker, an
 * alternate icon and a block background. DisasterType links RES1 to RES6 to its six types. NONE
 * puts the same empty drawable in every slot.
 */
package com.zaldenex.kantian.bean.enums

import com.zaldenex.kantian.R

enum class DisasterRes(val icon: Int, val dot: Int, val blockIcon: Int, val blockBg: Int) {
    RES1(R.drawable.disaster_type_1, R.drawable.disaster_type_dot_1, R.drawable.disaster_type2_1,R.drawable.disaster_block_type_1),
    RES2(R.drawable.disaster_type_2, R.drawable.disaster_type_dot_2, R.drawable.disaster_type2_2,R.drawable.disaster_block_type_2),
    RES3(R.drawable.disaster_type_3, R.drawable.disaster_type_dot_3, R.drawable.disaster_type2_3,R.drawable.disaster_block_type_3),
    RES4(R.drawable.disaster_type_4, R.drawable.disaster_type_dot_4, R.drawable.disaster_type2_4,R.drawable.disaster_block_type_4),
    RES5(R.drawable.disaster_type_5, R.drawable.disaster_type_dot_5, R.drawable.disaster_type2_5,R.drawable.disaster_block_type_5),
    RES6(R.drawable.disaster_type_6, R.drawable.disaster_type_dot_6, R.drawable.disaster_type2_6,R.drawable.disaster_block_type_6),
    /**
     * NONE is what DisasterType.find falls back to for unknown codes, so its lookups never return
     * null.
     */
    NONE(R.drawable.empty, R.drawable.empty, R.drawable.empty, R.drawable.empty)
}
