/*
 * Encrypts a byte array with AES under a Base64-encoded key and returns the ciphertext as Base64
 * text.
 */
package com.zaldenex.kantian.service;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtilN {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * The key must decode to 16, 24 or 32 bytes or init throws; the padding always adds at least
     * one byte and rounds up to a multiple of 16, so 20 bytes give 32 and 16 bytes also give 32.
     */
    public static String aesEncode(byte[] byteData, String key) throws GeneralSecurityException {
        Key secretKey = new SecretKeySpec(Base64Util.decode(key), ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        byte[] result = cipher.doFinal(byteData);
        return Base64Util.encode(result);
    }
}
