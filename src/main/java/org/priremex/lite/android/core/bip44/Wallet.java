package org.priremex.lite.android.core.bip44;

import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.bitcoinj.crypto.MnemonicException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * BIP44 wallet: m/44'/0'/account' keys derived from the BIP39 seed, with the given number of
 * accounts. The seed already holds the mnemonic and passphrase, so those two are not used again;
 * the declared exceptions are the ones the caller handles.
 */
public class Wallet {

    private final List<Account> accounts = new ArrayList<>();

    public Wallet(List<String> mnemonic, NetworkParameters params, byte[] seed, String passphrase, int nbAccounts)
            throws IOException, MnemonicException.MnemonicLengthException {
        DeterministicKey root = HDKeyDerivation.createMasterPrivateKey(seed);
        DeterministicKey purpose = HDKeyDerivation.deriveChildKey(root, new ChildNumber(44, true));
        DeterministicKey coin = HDKeyDerivation.deriveChildKey(purpose, ChildNumber.ZERO_HARDENED);
        for (int i = 0; i < nbAccounts; i++) {
            accounts.add(new Account(params, coin, i));
        }
    }

    public Account getAccount(int index) {
        return accounts.get(index);
    }
}
