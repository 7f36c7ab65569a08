package com.zaldenex.kantian.bean.enums;

public interface ProductOrderId {
    int ORDER_VIP_TRY = 1; // 体验版Vip
    int ORDER_VIP_M1 = 2; // 1个月Vip
    int ORDER_VIP_M4 = 3; // 季度Vip
    int ORDER_VIP_M12 = 4; // 年度Vip
    int ORDER_VIP_LIFE = 5; // 终身Vip
    int ORDER_VIP_CONTINUOUS_MONTH = 6; // 连续包月
    int ORDER_VIP_CONTINUOUS_YEAR = 7; // 连续包年
    /**
     * Ids skip 8. These are plain ints with nothing enforcing uniqueness, so keep new ones
     * distinct.
     */
    int ORDER_VIP_HEALTH = 9;  // 会员
}
