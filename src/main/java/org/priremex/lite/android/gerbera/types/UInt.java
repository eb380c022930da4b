package org.priremex.lite.android.gerbera.types;

/**
 * An unsigned 32-bit field (version, output index, sequence, lock time, sighash type); the int
 * holds the bits, so 0xffffffff is -1.
 */
public final class UInt {

    private final int value;

    private UInt(int value) {
        this.value = value;
    }

    public static UInt of(int value) {
        return new UInt(value);
    }

    public int value() {
        return value;
    }

    /**
     * The four bytes, least significant first, as the transaction format writes them.
     */
    public byte[] asLitEndBytes() {
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }
}
