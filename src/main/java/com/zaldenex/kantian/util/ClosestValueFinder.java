/*
 * Returns the index of the list value nearest a target, scanning linearly; a null or empty list
 * throws.
 */
package com.zaldenex.kantian.util;

import java.util.List;

public class ClosestValueFinder {

    /**
     * 找到列表中与给定数字最近的值的下标。
     *
     * @param list 给定的列表
     * @param target 给定的数字
     * @return 与给定数字最近的值的下标
     */
    public static int findClosestIndex(List<Double> list, double target) {
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("List must not be null or empty.");
        }

        int closestIndex = 0;
        double closestDifference = Math.abs(list.get(0) - target);

        for (int i = 1; i < list.size(); i++) {
            double difference = Math.abs(list.get(i) - target);
            // The strict comparison keeps the earliest index on ties; for the list [1, 3] and
            // target 2 the result is 0.
            if (difference < closestDifference) {
                closestIndex = i;
                closestDifference = difference;
            }
        }

        return closestIndex;
    }
}
