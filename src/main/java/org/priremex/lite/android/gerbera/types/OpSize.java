package org.priremex.lite.android.gerbera.types;

/**
 * The opcode that pushes the next size bytes onto the script stack; sizes 1 to 75 are their own
 * opcode, which covers hashes, public keys and signatures.
 */
public final class OpSize {

    private final byte size;

    private OpSize(byte size) {
        this.size = size;
    }

    public static OpSize ofInt(int size) {
        if (size < 1 || size > 75)
            throw new IllegalArgumentException("No direct push of " + size + " bytes");
        return new OpSize((byte) size);
    }

    public byte getSize() {
        return size;
    }
}
