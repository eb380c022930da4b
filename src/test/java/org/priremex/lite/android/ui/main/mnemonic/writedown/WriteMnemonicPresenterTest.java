/*
 * Starts a test chain server and stores a wallet around each test, then calls createHdWallet on
 * the write-down screen's presenter and reads the toast it shows. An extended public key derived
 * from the test mnemonic yields the success toast, and a malformed string yields the failure
 * toast.
 */
package org.priremex.lite.android.ui.main.mnemonic.writedown;

import static org.junit.Assert.assertEquals;

import chainserver.ChainServer;

import java.util.Arrays;

import org.bitcoinj.crypto.HDKeyDerivation;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.wallet.DeterministicSeed;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priremex.lite.android.TestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 27: createHdWallet registers an extended public key with the server and reports the outcome
 * to its view, the write-down screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteMnemonicPresenterTest {
    /**
     * Started fresh before each test and stopped after it, so tests share no server state.
     */
    private ChainServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer(1);
        TestSupport.storeWallet();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The result is reported after the call returns, so this waits until any toast appears and
     * returns its text.
     */
    private static String toastAfterCreating(String extendedPublicKey) throws Exception {
        WriteMnemonicActivity activity = Robolectric.buildActivity(WriteMnemonicActivity.class).setup().get();
        activity.getPresenter().createHdWallet(extendedPublicKey);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void successWhenTheServerTakesTheKey() throws Exception {
        // BIP39 seed from the test mnemonic, with an empty passphrase and creation time 0.
        byte[] seed = new DeterministicSeed(Arrays.asList(TestSupport.MNEMONIC.split(" ")), null, "", 0).getSeedBytes();
        // The public half of the master key, serialized as a mainnet Base58 extended public key.
        String xpub = HDKeyDerivation.createMasterPrivateKey(seed).serializePubB58(MainNetParams.get());
        assertEquals("Creating Successful :)", toastAfterCreating(xpub));
    }

    @Test
    public void failureWhenTheServerRejectsIt() throws Exception {
        // A string that is not a key ends in the failure toast.
        assertEquals("Failed creating wallet :(", toastAfterCreating("not a key"));
    }
}
