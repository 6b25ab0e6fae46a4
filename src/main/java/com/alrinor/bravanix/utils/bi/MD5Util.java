/*
 * Hashes text with MD5 over its UTF-8 bytes and formats the digest as lowercase or uppercase hex.
 */
package com.alrinor.bravanix.utils.bi;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private MD5Util() {
    }

    /**
     * 32位小写MD5
     */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            // A 16-byte digest gives 32 hex characters, two per byte with the high nibble first.
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The mask is needed because bytes are signed: 0xA5 is -91, shifting gives -6, and
                // masking leaves 10, which maps to 'a'.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on Java platforms, so this only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 32位大写MD5
     */
    public static String encodeUpperStr(String text) {
        String md5 = encode(text);
        return md5 == null ? null : md5.toUpperCase();
    }
}
