/*
 * Returns a new list holding at most the first max items; a null input gives an empty list.
 */
package com.zaldenex.kantian.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /** 只保留前 max 个 */
    public static <T> List<T> keepMaxSize(List<T> list, int max) {
        if (list == null) return new ArrayList<>();
        return new ArrayList<>(list.subList(0, Math.min(max, list.size())));
    }
}
