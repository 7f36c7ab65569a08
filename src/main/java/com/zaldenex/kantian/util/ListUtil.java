/*
 * Splits a list into consecutive groups of size items, each copied into its own ArrayList.
 */
package com.zaldenex.kantian.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

    /** 按 size 个一组切分，最后一组可能不足 size 个 */
    public static <T> List<List<T>> partition(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            // With 7 items and size 3, the bounds are 0–3, 3–6 and 6–7, giving groups of 3, 3 and
            // 1.
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }
}
