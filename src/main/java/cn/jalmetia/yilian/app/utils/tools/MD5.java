/*
 * Hashes bytes with the platform MD5 and writes each digest byte as two hex digits, high nibble
 * first.
 */
package cn.jalmetia.yilian.app.utils.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * The MD5 of the bytes as 32 lower-case hex digits.
     */
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            char[] chars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The mask is needed because >> keeps the sign. For byte 0xAB (-85), >> 4 gives
                // -6, and & 0xf turns that into 10, so this writes 'a' and the next line writes
                // 'b'.
                chars[i * 2] = HEX[(digest[i] >> 4) & 0xf];
                chars[i * 2 + 1] = HEX[digest[i] & 0xf];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is treated as a programming error
            // rather than a checked failure.
            throw new IllegalStateException(e);
        }
    }
}
