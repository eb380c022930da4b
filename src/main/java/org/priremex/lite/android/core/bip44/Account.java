/*
 * Derives one hardened account key from the coin key, then builds its receive (0) and change (1)
 * chains from it once, at construction.
 */
package org.priremex.lite.android.core.bip44;

import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;

/**
 * Account m/44'/coin'/index' with its receive chain (0) and change chain (1).
 */
public class Account {

    private final Chain[] chains;

    public Account(NetworkParameters params, DeterministicKey coinKey, int index) {
        // Index 2 gives m/44'/coin'/2'.
        DeterministicKey accountKey = HDKeyDerivation.deriveChildKey(coinKey, new ChildNumber(index, true));
        chains = new Chain[]{new Chain(params, accountKey, 0), new Chain(params, accountKey, 1)};
    }

    public Chain getChain(int index) {
        // Only 0 and 1 are valid; any other index throws ArrayIndexOutOfBoundsException.
        return chains[index];
    }
}
