package org.priremex.lite.android.gerbera.util;

import java.io.ByteArrayOutputStream;

/**
 * A growing byte array for writing scripts and transactions.
 */
public class ByteBuffer {

    private final ByteArrayOutputStream stream = new ByteArrayOutputStream();

    /**
     * Takes single bytes (opcodes) as well as whole arrays.
     */
    public ByteBuffer append(byte... bytes) {
        stream.write(bytes, 0, bytes.length);
        return this;
    }

    public byte[] bytes() {
        return stream.toByteArray();
    }
}
