/*
 * Holds a chain key derived non-hardened from the account key, and derives an address key from it
 * on each request without caching it.
 */
package org.priremex.lite.android.core.bip44;

import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;

/**
 * Chain .../account'/index (0 receive, 1 change); its addresses are its non-hardened children.
 */
public class Chain {

    private final NetworkParameters params;
    private final DeterministicKey chainKey;

    public Chain(NetworkParameters params, DeterministicKey accountKey, int index) {
        this.params = params;
        this.chainKey = HDKeyDerivation.deriveChildKey(accountKey, new ChildNumber(index, false));
    }

    public Address getAddressAt(int index) {
        // Chain 0 with index 5 gives .../account'/0/5; calling twice derives the same key again.
        return new Address(params, HDKeyDerivation.deriveChildKey(chainKey, new ChildNumber(index, false)));
    }
}
