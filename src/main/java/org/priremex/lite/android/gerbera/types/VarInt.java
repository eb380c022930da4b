package org.priremex.lite.android.gerbera.types;

import java.util.Arrays;

/**
 * Bitcoin's variable-length count (CompactSize), used for input/output counts and script lengths:
 * one byte below 0xfd, else a 0xfd/0xfe/0xff marker and 2, 4 or 8 little-endian bytes.
 */
public final class VarInt {

    private final long value;

    private VarInt(long value) {
        this.value = value;
    }

    public static VarInt of(long value) {
        return new VarInt(value);
    }

    public byte[] asLitEndBytes() {
        if (value < 0xfd)
            return new byte[]{(byte) value};
        int length = value <= 0xffff ? 2 : value <= 0xffffffffL ? 4 : 8;
        byte[] bytes = new byte[length + 1];
        bytes[0] = (byte) (length == 2 ? 0xfd : length == 4 ? 0xfe : 0xff);
        System.arraycopy(Arrays.copyOf(ULong.of(value).asLitEndBytes(), length), 0, bytes, 1, length);
        return bytes;
    }
}
