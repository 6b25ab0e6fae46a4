package common.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密 of short local values (the stored device id): AES/ECB/PKCS5Padding with the app's
 * fixed key, ciphertext as upper-case hex.
 */
public class AESUtils {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final byte[] KEY = "bravanix-common!".getBytes(UTF8);
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESUtils() {
    }

    public static String AESEncrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        // PKCS5 padding rounds up to whole 16-byte blocks. A 15-byte value gives 16 bytes (32 hex
        // digits), a 16-byte value gives 32 bytes, and an empty one still gives 16.
        byte[] encrypted = cipher.doFinal(content.getBytes(UTF8));
        StringBuilder sb = new StringBuilder(encrypted.length * 2);
        for (byte b : encrypted) {
            // The mask gives the byte's 0–255 value, so (byte) -1 prints as "FF". With ECB and no
            // IV, equal text always gives equal hex.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * @throws Exception when the text is no hex ciphertext of this key
     */
    public static String AESDecrypt(String hex) throws Exception {
        // Each byte takes two hex digits; non-hex digits make parseInt throw.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        return new String(cipher.doFinal(bytes), UTF8);
    }
}
