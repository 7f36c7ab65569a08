/*
 * Small helpers that format error text, create a directory and list the file names inside a
 * directory.
 */
package com.zaldenex.kantian.ai;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Utils {
    public static String getMsgWithErrorCode(int code, String status) {
        return status + " error, code:" + code;
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        // Returns true when the directory already existed or was created, including any missing
        // parents.
        return dir.exists() || dir.mkdirs();
    }

    // 列出目录下的发音人资源
    public static List<String> getVoiceList(String path) {
        String[] names = new File(path).list();
        // File.list returns null for a missing path or one that isn't a directory, and that case
        // yields an empty mutable list.
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }
}
