package org.priremex.lite.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import chainserver.ChainServer;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.bitcoinj.core.Address;
import org.bitcoinj.core.Coin;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.TransactionOutPoint;
import org.bitcoinj.core.Utils;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.ScriptBuilder;
import org.bitcoinj.wallet.DeterministicSeed;
import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared set-up of the tests: the chain server, a stored wallet, the app's start and the screens it
 * opens.
 */
public final class TestSupport {
    /** The BIP39 test mnemonic; its first BIP44 receive address is RECEIVE_ADDRESS_0. */
    public static final String MNEMONIC =
            "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";
    public static final String RECEIVE_ADDRESS_0 = "1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA";
    public static final String PIN = "1234";

    private TestSupport() {
    }

    /** Starts a chain server on a free loopback port and points the app's URL setting at it. */
    public static ChainServer startServer(long minFeePerByte) throws IOException {
        ChainServer server = new ChainServer(0, minFeePerByte).start();
        System.setProperty(DataManager.API_URL_SETTING, server.url());
        return server;
    }

    /** Pushes a transaction to the chain server, which mines it. */
    public static void push(ChainServer server, Transaction tx) throws Exception {
        Request request = new Request.Builder()
                .url(server.url() + "pushtx?tx=" + Utils.HEX.encode(tx.bitcoinSerialize()))
                .post(RequestBody.create(null, new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(response.body().string(), 200, response.code());
        }
    }

    /**
     * The faucet funds a new key, which then pays the addresses the amounts, in this order, with
     * a 10000 fee.
     */
    public static void payFromNewKey(ChainServer server, String[] addresses, long[] satoshis) throws Exception {
        NetworkParameters params = MainNetParams.get();
        ECKey key = new ECKey();
        Transaction tx = new Transaction(params);
        long total = 10000;
        for (int i = 0; i < addresses.length; i++) {
            tx.addOutput(Coin.valueOf(satoshis[i]), Address.fromBase58(params, addresses[i]));
            total += satoshis[i];
        }
        // The faucet pays in its last output, after its own change.
        String funding = server.fund(key.toAddress(params).toString(), total);
        tx.addSignedInput(new TransactionOutPoint(params, 1, Sha256Hash.wrap(funding)),
                ScriptBuilder.createOutputScript(key.toAddress(params)), key);
        push(server, tx);
    }

    public static PreferencesHelper prefs() {
        return App.get(RuntimeEnvironment.getApplication()).getComponent().preferencesHelper();
    }

    /** Stores MNEMONIC and its seed as the wallet, and PIN as the PIN. */
    public static void storeWallet() {
        DeterministicSeed seed = new DeterministicSeed(Arrays.asList(MNEMONIC.split(" ")), null, "", 0);
        DBWalletHelper.saveBTCMnemonic(MNEMONIC);
        DBWalletHelper.saveBTCSeed(seed.getSeedBytes());
        prefs().setPin(PIN);
    }

    /** Starts the app the way the launcher does: the manifest's launcher activity. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the screen that the given one started last, and checks its class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a view and idles the main looper, so Butter Knife's debouncer takes the next click. */
    public static <T extends Activity> T click(T activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (background work included), 20 s at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached in time");
    }
}
