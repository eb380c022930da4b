/*
 * Converts between byte arrays and lower-case hex strings, two digits per byte, as used for
 * transaction hashes and scripts.
 */
package org.priremex.lite.android.gerbera.util;

/**
 * Lower-case hex, two digits a byte.
 */
public final class HexUtils {

    private HexUtils() {
    }

    public static String asString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        // The & 0xf drops sign extension: byte 0xab is -85, >> 4 gives -6, and masking leaves 10,
        // written as 'a'.
        for (byte b : bytes)
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        return builder.toString();
    }

    public static byte[] asBytes(String hex) {
        if (hex.length() % 2 != 0)
            throw new IllegalArgumentException("Odd hex length: " + hex);
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0)
                throw new IllegalArgumentException("Not hex: " + hex);
            // Digits of either case are accepted, so "Ff" gives 15 << 4 | 15 = 255, stored as byte
            // -1; an empty string gives an empty array.
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }
}
