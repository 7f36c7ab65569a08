/*
 * Hashes a string's UTF-8 bytes with SHA-1 and writes two hex digits per byte, so 20 bytes give 40
 * characters.
 */
package com.zaldenex.kantian.service;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Util {

    /**
     * 40位小写十六进制 SHA-1
     */
    public static String encryptToSHA(String info) {
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-1").digest(info.getBytes(StandardCharsets.UTF_8));
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                result.append(String.format("%02x", b & 0xff));
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If the algorithm is missing, the trace is printed and callers get an empty string
            // instead of an exception.
            return "";
        }
    }
}
