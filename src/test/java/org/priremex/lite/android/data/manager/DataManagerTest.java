/*
 * Runs DataManager from the app's own component against a local chain server started fresh before
 * each test, with a wallet from TestSupport.MNEMONIC whose chain 0 is held as out and chain 1 as
 * in. Each test funds addresses through the server, then reads balances, history, address indexes,
 * unspent outputs or login results back with blockingFirst, so every call finishes before its
 * asserts. tearDown stops the server after each test.
 */
package org.priremex.lite.android.data.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.util.Pair;

import chainserver.ChainServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.wallet.DeterministicSeed;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priremex.lite.android.App;
import org.priremex.lite.android.TestSupport;
import org.priremex.lite.android.core.bip44.Account;
import org.priremex.lite.android.core.bip44.Chain;
import org.priremex.lite.android.core.bip44.Wallet;
import org.priremex.lite.android.core.bip44.WalletFactory;
import org.priremex.lite.android.data.model.remote.response.Transaction;
import org.priremex.lite.android.data.model.remote.response.UnspentOutput;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 26 and 28 and the wallet sync under job 7: DataManager against the chain server, through the
 * app's own Retrofit wiring.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    private ChainServer server;
    private DataManager dataManager;
    private Chain out;
    private Chain in;

    @Before
    public void setUp() throws Exception {
        // The minimum fee is 1 per byte, and startServer also points the app's API URL setting at
        // this server.
        server = TestSupport.startServer(1);
        dataManager = App.get(RuntimeEnvironment.getApplication()).getComponent().dataManager();
        List<String> words = Arrays.asList(TestSupport.MNEMONIC.split(" "));
        byte[] seed = new DeterministicSeed(words, null, "", 0).getSeedBytes();
        Account account = new Wallet(words, MainNetParams.get(), seed, "", 1).getAccount(0);
        out = account.getChain(0);
        in = account.getChain(1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String address(Chain chain, int index) {
        return chain.getAddressAt(index).getAddressString();
    }

    @Test
    public void balanceAndHistoryOfBothChains() throws Exception {
        // Two receive addresses and one change address are funded, 50000 + 20000 + 5000 = 75000;
        // the counts 2 and 1 passed below match those two receive addresses and one change
        // address.
        String first = server.fund(address(out, 0), 50000);
        String second = server.fund(address(out, 1), 20000);
        server.fund(address(in, 0), 5000);

        assertEquals(75000L, (long) dataManager.getBalance(out, in, 2, 1).blockingFirst());
        assertEquals(3, WalletFactory.getTransactions().size());
        // Satoshis per dollar at the last hourly price of stubs/data/histohour.json.
        assertEquals(100_000_000d / 6385.12, TestSupport.prefs().getConversion(), 1e-6);

        List<Transaction> history = dataManager.getTransactionForHistory(out, in, 2, 1).blockingFirst();
        // Newest first; a change-chain transaction shows only when it spends, so the third is left out.
        List<String> hashes = new ArrayList<>();
        for (Transaction transaction : history) {
            hashes.add(transaction.getHash());
        }
        assertEquals(Arrays.asList(second, first), hashes);
        // The older funding comes second in the list; its output 1 is the wallet's address,
        // because the faucet puts its own change first.
        assertEquals(Long.valueOf(50000), history.get(1).getResult());
        assertEquals(address(out, 0), history.get(1).getOut().get(1).getAddr());
        // After three fundings, the stored last block height is 3.
        assertEquals(3, TestSupport.prefs().getLastBlockHeight());
    }

    @Test
    public void gapScanReturnsTheFirstAddressOfTwentyUnused() throws Exception {
        server.fund(address(out, 0), 1000);
        server.fund(address(out, 2), 1000);

        // Indexes 0 and 2 are used, so the receive scan answers 3, the index after the last used
        // one; the change chain has no funding and answers 0.
        Pair<Integer, Boolean> receive = dataManager.getAddresseIndex(out, in, true).blockingFirst();
        assertEquals(Integer.valueOf(3), receive.first);
        assertTrue(receive.second);
        assertEquals(Integer.valueOf(0), dataManager.getAddresseIndex(out, in, false).blockingFirst().first);
    }

    @Test
    public void unspentOutputsOfBothChainsAndNoneWhenTheServerIsDown() {
        String paid = server.fund(address(out, 1), 30000);
        String change = server.fund(address(in, 0), 4000);

        // The outputs come back as the receive-chain payment first and the change output second,
        // each with its funded value.
        List<UnspentOutput> unspent = dataManager.getListUnspentOutput(in, out, 2, 1).blockingFirst();
        assertEquals(2, unspent.size());
        assertEquals(paid, unspent.get(0).getTxHash());
        assertEquals(30000, unspent.get(0).getValue());
        assertEquals(change, unspent.get(1).getTxHash());
        assertEquals(4000, unspent.get(1).getValue());

        // With the server down the call still emits, an empty list rather than an error.
        server.stop();
        assertTrue(dataManager.getListUnspentOutput(in, out, 2, 1).blockingFirst().isEmpty());
    }

    @Test
    public void loginStoresTheUserAndFailsWhenTheServerSaysNo() {
        server.addUser("ann@example.com", "secret");

        assertTrue(dataManager.login("ann@example.com", "secret").blockingFirst().isResult());
        assertEquals("ann@example.com", TestSupport.prefs().getCurrentUser().getEmail());
        // A wrong password surfaces as an error on the stream, not as a false result.
        dataManager.login("ann@example.com", "wrong").test().assertError(Throwable.class);
    }
}
