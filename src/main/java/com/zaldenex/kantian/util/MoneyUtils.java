/*
 * Formats an amount without trailing zeros; null yields "0".
 */
package com.zaldenex.kantian.util;

import java.math.BigDecimal;

public class MoneyUtils {

    /** 金额去掉末尾多余的 0，如 12.50 → 12.5，30.00 → 30 */
    public static String format(BigDecimal money) {
        if (money == null) return "0";
        // toPlainString avoids exponent form: 100.00 strips to 1E+2, which prints here as "100".
        return money.stripTrailingZeros().toPlainString();
    }
}
