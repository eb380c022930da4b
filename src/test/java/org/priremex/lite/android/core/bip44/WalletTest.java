/*
 * Checks the app's BIP44 wallet for the all-abandon test mnemonic: the first receive address of
 * account 0 against a fixed value, and the fourth change address, its WIF key and its public key
 * hash against bitcoinj's own DeterministicKeyChain for the same seed.
 */
package org.priremex.lite.android.core.bip44;

import com.google.common.collect.ImmutableList;

import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.wallet.DeterministicKeyChain;
import org.bitcoinj.wallet.DeterministicSeed;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class WalletTest {

    private static final List<String> MNEMONIC = Arrays.asList(("abandon abandon abandon abandon abandon abandon "
            + "abandon abandon abandon abandon abandon about").split(" "));

    @Test
    public void derivesBip44AddressesAndKeys() throws Exception {
        NetworkParameters params = MainNetParams.get();
        // The seed bytes are passed as null, so bitcoinj derives them from the words with an empty
        // passphrase; those bytes then feed the app's Wallet.
        DeterministicSeed seed = new DeterministicSeed(MNEMONIC, null, "", 0L);
        Account account = new Wallet(MNEMONIC, params, seed.getSeedBytes(), "", 1).getAccount(0);

        // Published BIP44 vector for m/44'/0'/0'/0/0.
        assertEquals("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA", account.getChain(0).getAddressAt(0).getAddressString());

        // Change chain m/44'/0'/0'/1/3 and its WIF, against bitcoinj's own key chain.
        DeterministicKey expected = DeterministicKeyChain.builder().seed(seed).build().getKeyByPath(ImmutableList.of(
                new ChildNumber(44, true), ChildNumber.ZERO_HARDENED, ChildNumber.ZERO_HARDENED,
                ChildNumber.ONE, new ChildNumber(3, false)), true);
        // getChain(1) is the change chain, so index 3 matches the path built above, and address,
        // WIF and public key hash must all agree.
        Address change = account.getChain(1).getAddressAt(3);
        assertEquals(expected.toAddress(params).toBase58(), change.getAddressString());
        assertEquals(expected.getPrivateKeyAsWiF(params), change.getPrivateKeyString());
        assertArrayEquals(expected.getPubKeyHash(), change.getPubKeyHash());
    }
}
