package org.priremex.lite.android.gerbera.transaction;

import org.priremex.lite.android.gerbera.constant.OpCodes;
import org.priremex.lite.android.gerbera.types.OpSize;
import org.priremex.lite.android.gerbera.util.ByteBuffer;

public class ScriptPubKeyProducer {

    public static ScriptPubKeyProducer instance = null;

    /**
     * prefix is the address version byte. Only the pay-to-pubkey-hash and pay-to-script-hash
     * prefixes are accepted, and any other prefix throws. The message prints the prefix as a
     * signed byte, so 0xc4 shows as -60.
     */
    byte[] produceScript(boolean isMainNet, byte prefix, byte[] hash160) {
        // Declared as a byte so the comparison below matches; an int 0xc4 never equals the
        // sign-extended byte -60.
        final byte testNetP2shPrefix = (byte) 0xc4;
        if (prefix == (isMainNet ? 0x00 : 0x6f)) {
            ByteBuffer buffer = new ByteBuffer();
            // DUP HASH160 <push hash160> EQUALVERIFY CHECKSIG.
            buffer.append(OpCodes.DUP, OpCodes.HASH160);
            buffer.append(OpSize.ofInt(hash160.length).getSize());
            buffer.append(hash160);
            buffer.append(OpCodes.EQUALVERIFY, OpCodes.CHECKSIG);
            return buffer.bytes();
        } else if (prefix == (isMainNet ? 0x05 : testNetP2shPrefix)) {
            ByteBuffer buffer = new ByteBuffer();
            // HASH160 <push hash160> EQUAL.
            buffer.append(OpCodes.HASH160);
            buffer.append(OpSize.ofInt(hash160.length).getSize());
            buffer.append(hash160);
            buffer.append(OpCodes.EQUAL);
            return buffer.bytes();
        } else
            throw new IllegalArgumentException(String.format("Unsupported producer for [mainnet: %b, prefix: %d]",
                isMainNet, prefix));
    }

    /**
     * Created on the first call and returned on later calls while the field holds it.
     */
    static ScriptPubKeyProducer getInstance() {
        if (instance == null)
            instance = new ScriptPubKeyProducer();
        return instance;
    }
}
