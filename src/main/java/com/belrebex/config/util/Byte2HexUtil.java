package com.belrebex.config.util;

/**
 * Writes bytes as lower-case hex, two digits a byte, as EncryptUtils shows its digests.
 */
public class Byte2HexUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask after the shift drops the sign bits of a negative byte, so -1 (0xff) gives
            // "ff".
            builder.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
        }
        return builder.toString();
    }
}
