package org.priremex.lite.android.core.bip44;

import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.crypto.DeterministicKey;

/**
 * One derived key of a chain: its P2PKH address, WIF private key and public key hash.
 */
public class Address {

    private final NetworkParameters params;
    private final DeterministicKey key;

    public Address(NetworkParameters params, DeterministicKey key) {
        this.params = params;
        this.key = key;
    }

    public String getAddressString() {
        return key.toAddress(params).toBase58();
    }

    public String getPrivateKeyString() {
        return key.getPrivateKeyAsWiF(params);
    }

    public byte[] getPubKeyHash() {
        return key.getPubKeyHash();
    }
}
