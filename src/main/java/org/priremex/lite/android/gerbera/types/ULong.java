/*
 * Turns a long into the eight little-endian bytes of a 64-bit field.
 */
package org.priremex.lite.android.gerbera.types;

/**
 * An unsigned 64-bit field, the output value in satoshis.
 */
public final class ULong {

    private final long value;

    private ULong(long value) {
        this.value = value;
    }

    public static ULong of(long value) {
        return new ULong(value);
    }

    public byte[] asLitEndBytes() {
        byte[] bytes = new byte[8];
        // Byte i takes bits 8i to 8i+7, so 0x0102 writes 02 01 and then six zero bytes.
        for (int i = 0; i < 8; i++)
            bytes[i] = (byte) (value >>> (8 * i));
        return bytes;
    }
}
