/*
 * Classifies files by their lowercased extension and checks a file's length against a 10 MiB
 * limit.
 */
package com.zaldenex.kantian.util;

import java.io.File;
import java.util.Locale;

public class FileUtil {

    private static String ext(File file) {
        String name = file.getName();
        int i = name.lastIndexOf('.');
        // Takes the text after the last dot: "a.tar.gz" gives "gz", "Photo.JPG" gives "jpg", and a
        // name without a dot gives an empty string that matches no case.
        return i < 0 ? "" : name.substring(i + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isImageFile(File file) {
        switch (ext(file)) {
            case "jpg":
            case "jpeg":
            case "png":
            case "webp":
            case "bmp":
            case "gif":
            case "heic":
                return true;
            default:
                return false;
        }
    }

    public static boolean isImageAndPdfFile(File file) {
        return isImageFile(file) || "pdf".equals(ext(file));
    }

    public static boolean isOver10M(File file) {
        // Strictly greater than 10,485,760 bytes, so a file of exactly that size returns false.
        return file.length() > 10L * 1024 * 1024;
    }
}
