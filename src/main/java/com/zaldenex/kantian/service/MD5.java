/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the digest as two hex digits per byte, so 16
 * bytes give 32 characters.
 */
package com.zaldenex.kantian.service;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * 32位小写十六进制 MD5
     */
    public static String md5(String string) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff gives a value from 0 to 255, so a byte of -1 prints as ff.
                result.append(String.format("%02x", b & 0xff));
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
