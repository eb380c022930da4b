/*
 * Drives the wallet screen in Robolectric against a local chain server. A new server and stored
 * wallet are set up before each test and the server is stopped after. Each test funds or pays the
 * wallet's first receive address through the server, opens the wallet through the launch and PIN
 * screens, and then reads balances, history rows, dialogs and started intents from the view tree.
 * Syncing runs asynchronously, so results are polled with waitFor. The click helper idles the main
 * looper, so posted work has run before the next assertion.
 */
package org.priremex.lite.android.ui.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.priremex.lite.android.TestSupport.RECEIVE_ADDRESS_0;
import static org.priremex.lite.android.TestSupport.next;
import static org.priremex.lite.android.TestSupport.prefs;
import static org.priremex.lite.android.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import chainserver.ChainServer;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.bitcoinj.core.Address;
import org.bitcoinj.core.Coin;
import org.bitcoinj.core.DumpedPrivateKey;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.TransactionOutPoint;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.ScriptBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priremex.lite.android.R;
import org.priremex.lite.android.TestSupport;
import org.priremex.lite.android.core.bip44.Chain;
import org.priremex.lite.android.core.bip44.WalletFactory;
import org.priremex.lite.android.ui.alerts.BaseProgressBar;
import org.priremex.lite.android.ui.main.dialog.QrDialog;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.priremex.lite.android.ui.main.wallet.receive.ReceiveActivity;
import org.priremex.lite.android.ui.main.wallet.transaction.details.TransactionDetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 7-10 and 12: the wallet screen after the PIN, against the chain server, with the wallet's
 * first receive address funded by the run.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreenTest {
    /**
     * Mainnet parameters, used to encode and decode every Base58 address and to build the keys and
     * transactions these tests push.
     */
    private static final NetworkParameters P = MainNetParams.get();

    private ChainServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started first and the wallet stored after it. The argument is the minimum
        // fee, as SendFlowTest's walletIntent names it.
        server = TestSupport.startServer(1);
        TestSupport.storeWallet();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void syncShowsTheBalanceInBtcAndUsdAndPullingReadsItAgain() throws Exception {
        // 100000 satoshis is 0.001 BTC, and the balance text drops trailing zeros.
        server.fund(RECEIVE_ADDRESS_0, 100000);
        WalletActivity wallet = openWallet();
        assertEquals("0.001", text(wallet, R.id.wallet_balance));
        assertEquals("BTC", text(wallet, R.id.short_name));
        assertEquals(usd(100000), text(wallet, R.id.wallet_balance_usd));
        assertEquals("USD", text(wallet, R.id.short_name_usd));
        // The out index moves from 0 to 1 once receive address 0 has a transaction, so the wallet
        // hands out the next address.
        assertEquals(1, prefs().getWalletOutIndex());

        // A second payment of 50000 makes 150000 satoshis, which reads 0.0015. It only shows after
        // a pull triggers a new sync, hence the wait.
        server.fund(RECEIVE_ADDRESS_0, 50000);
        pull(wallet);
        waitFor(() -> "0.0015".equals(text(wallet, R.id.wallet_balance)));
    }

    @Test
    public void aFailedRequestToasts() throws Exception {
        WalletActivity wallet = openWallet();
        // Stopping the server after the first sync makes the refresh's request fail, and the
        // failure surfaces as a toast.
        server.stop();
        pull(wallet);
        waitFor(() -> "Get addresses info: failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void turningTheScreenWhileItSyncsLeavesNoProgressDialogShowing() throws Exception {
        // setup() starts the first sync, and recreate() tears the activity down and builds it
        // again while that sync may still be running.
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class).setup();
        wallet.recreate();
        // The progress bar's showing state is read through a static method, so the test waits for
        // it to clear and then checks that no shown dialog is still a visible progress bar.
        waitFor(() -> !BaseProgressBar.progressBarIsShowed());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof BaseProgressBar && dialog.isShowing());
        }
    }

    @Test
    public void aPaymentWithTheSendersChangeAfterItReadsAsReceivedInBtcAndUsd() throws Exception {
        // 30 BTC, more satoshis than an int holds, and the sender's change in the later output.
        TestSupport.payFromNewKey(server, new String[]{RECEIVE_ADDRESS_0, new ECKey().toAddress(P).toString()},
                new long[]{3_000_000_000L, 5000});
        WalletActivity wallet = openWallet();
        waitFor(() -> rows(wallet).size() == 1);
        // 3_000_000_000 satoshis divided by 10^8 is 30, and history rows always carry eight
        // decimals.
        assertEquals("+30.00000000", text(rows(wallet).get(0), R.id.value));

        // Tapping the balance swaps BTC and USD. The history redraws asynchronously, so the row's
        // unit is polled.
        click(wallet.findViewById(R.id.balance_container));
        waitFor(() -> "USD".equals(text(rows(wallet).get(0), R.id.short_name)));
        assertEquals("+" + usd(3_000_000_000L), text(rows(wallet).get(0), R.id.value));
    }

    @Test
    public void tappingTheBalanceSwapsTheUnitsAndRedrawsTheHistory() throws Exception {
        server.fund(RECEIVE_ADDRESS_0, 100000);
        WalletActivity wallet = openWallet();
        waitFor(() -> rows(wallet).size() == 1);

        // After the swap, the main balance reads in USD and the secondary line in BTC. Both use
        // the same formats as before, just exchanged.
        click(wallet.findViewById(R.id.balance_container));
        assertEquals(usd(100000), text(wallet, R.id.wallet_balance));
        assertEquals("USD", text(wallet, R.id.short_name));
        assertEquals("0.001", text(wallet, R.id.wallet_balance_usd));
        assertEquals("BTC", text(wallet, R.id.short_name_usd));
        waitFor(() -> "USD".equals(text(rows(wallet).get(0), R.id.short_name)));
        assertEquals("+" + usd(100000), text(rows(wallet).get(0), R.id.value));

        // A second tap restores the original units in both the balance and the rows.
        click(wallet.findViewById(R.id.balance_container));
        assertEquals("0.001", text(wallet, R.id.wallet_balance));
        waitFor(() -> "BTC".equals(text(rows(wallet).get(0), R.id.short_name)));
    }

    @Test
    public void historyListsReceivedAndSentByDayAndAnEmptyWalletOffersReceive() throws Exception {
        WalletActivity wallet = openWallet();
        // With no transactions, the empty container is shown in place of the list.
        waitFor(() -> wallet.findViewById(R.id.list_empty_transaction_container).isShown());
        click(wallet.findViewById(R.id.receive_btn));
        Intent toReceive = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ReceiveActivity.class.getName(), toReceive.getComponent().getClassName());
        // The receive button passes address 0 as the address to show, since the wallet has not
        // used it yet.
        assertEquals(RECEIVE_ADDRESS_0, toReceive.getStringExtra("receive_address"));

        // Received as the faucet's second output, then 30000 sent on with a 1000 fee and the
        // change to the first change address.
        String in = server.fund(RECEIVE_ADDRESS_0, 100000);
        // Outputs total 30000 + 69000 = 99000 of the 100000 received, leaving 1000 as the fee.
        Transaction out = new Transaction(P);
        out.addOutput(Coin.valueOf(30000), new ECKey().toAddress(P));
        out.addOutput(Coin.valueOf(69000), Address.fromBase58(P, chain(1).getAddressAt(0).getAddressString()));
        // Spends output 1 of the funding transaction. It is signed with the key derived for
        // address 0, under the script that pays that address.
        out.addSignedInput(new TransactionOutPoint(P, 1, Sha256Hash.wrap(in)),
                ScriptBuilder.createOutputScript(Address.fromBase58(P, RECEIVE_ADDRESS_0)),
                DumpedPrivateKey.fromBase58(P, chain(0).getAddressAt(0).getPrivateKeyString()).getKey());
        TestSupport.push(server, out);

        pull(wallet);
        // One row is expected for the payment in and one for the spend. The change output to the
        // wallet's own change address adds no row.
        waitFor(() -> rows(wallet).size() == 2);
        assertTrue(wallet.findViewById(R.id.list_activity).isShown());
        // Both transactions fall on the same day, so there is a single date header, formatted like
        // "5 Mar".
        assertEquals(1, all(wallet.getWindow().getDecorView(), R.id.date).size());
        assertEquals(new SimpleDateFormat("d MMM", Locale.ENGLISH).format(new Date()),
                text(all(wallet.getWindow().getDecorView(), R.id.date).get(0), R.id.date));
        View sent = rows(wallet).get(0);
        View received = rows(wallet).get(1);
        // The sent amount is the 30000 paid out plus the 1000 fee, 31000 satoshis. The 69000
        // change is not counted.
        assertEquals("-0.00031000", text(sent, R.id.value));
        assertEquals("+0.00100000", text(received, R.id.value));
        // Rows are newest first, so the spend sits above the payment it spends. The earlier
        // payment shows the higher step.
        assertEquals("1", text(sent, R.id.progressStep));
        assertEquals("2", text(received, R.id.progressStep));
    }

    @Test
    public void tappingATransactionOpensItsDetails() throws Exception {
        String in = server.fund(RECEIVE_ADDRESS_0, 100000);
        WalletActivity wallet = openWallet();
        waitFor(() -> rows(wallet).size() == 1);

        click(rows(wallet).get(0));
        // The started intent is read from the application's shadow, not the wallet activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransactionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The details screen is built from the same intent, which carries the transaction as a
        // serializable extra.
        Activity details = Robolectric.buildActivity(TransactionDetailsActivity.class, intent).setup().get();
        assertEquals(in, text(details, R.id.tx_hash));
        assertEquals("+0.00100000 BTC", text(details, R.id.tx_amount));
        // The faucet pays from its own address and takes its change back there, in output 0.
        String faucet = ((org.priremex.lite.android.data.model.remote.response.Transaction)
                intent.getSerializableExtra("transaction")).getOut().get(0).getAddr();
        assertEquals(faucet, text(details, R.id.tx_from));
        assertEquals("My wallet", text(details, R.id.tx_to));
        // The faucet's transaction shows a zero fee and, on the next line, block 1.
        assertEquals("0.00000000 BTC", text(details, R.id.tx_fee));
        assertEquals("1", text(details, R.id.tx_block));
    }

    @Test
    public void tappingTheAddressPictureShowsTheReceiveAddressAndItsQr() throws Exception {
        server.fund(RECEIVE_ADDRESS_0, 100000);
        WalletActivity wallet = openWallet();

        click(wallet.findViewById(R.id.qr_dialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QrDialog && dialog.isShowing());
        // Address 0 is used, so the current receive address is address 1.
        String address = chain(0).getAddressAt(1).getAddressString();
        assertEquals(address, text(dialog.findViewById(R.id.qr_address), R.id.qr_address));
        // The QR image is read back pixel by pixel. The PURE_BARCODE hint tells ZXing the bitmap
        // holds nothing but the code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.qr_image)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(address, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
    }

    /** From the start screen through the PIN to the synced wallet screen. */
    private static WalletActivity openWallet() throws Exception {
        // The PIN keys 1, 2, 3, 4 are tapped in order on the screen the launch leads to.
        PinActivity pin = next(TestSupport.launch(), PinActivity.class);
        for (int key : new int[]{R.id.one, R.id.two, R.id.three, R.id.four}) {
            click(pin.findViewById(key));
        }
        // Advances the main looper clock by 150 ms so delayed work after the fourth digit runs and
        // the wallet activity gets started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        WalletActivity wallet = next(pin, WalletActivity.class);
        // An empty balance text means the first sync has not finished, so the helper returns only
        // once it has text.
        waitFor(() -> !text(wallet, R.id.wallet_balance).isEmpty());
        return wallet;
    }

    private static Chain chain(int index) {
        // Account 0's chains: this file uses index 0 for receive addresses and index 1 for change.
        return WalletFactory.getInstance().getWallet().getAccount(0).getChain(index);
    }

    /** The USD text for a satoshi amount at the conversion the sync stored. */
    private static String usd(long sats) {
        // The stored conversion is divided into satoshis, so it acts as satoshis per dollar. The
        // double quotient is then rounded up to cents; for example, 100000 / 2500.5 = 39.992...
        // gives "40.00".
        return new BigDecimal(sats / prefs().getConversion()).setScale(2, BigDecimal.ROUND_CEILING).toString();
    }

    /** Drags the wallet's content down from its top. */
    private static void pull(Activity wallet) {
        View layout = wallet.findViewById(R.id.swipeRefreshLayout);
        // The down, move and up events share one down time. They run over 100 ms and drag from y=5
        // to y=300 at the horizontal centre, enough travel to start a refresh.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 300, 0));
    }

    /** The history rows shown, top first. */
    private static List<View> rows(Activity wallet) {
        // Every history row has the received_container id. The depth-first search returns them in
        // layout order, which is top first.
        return all(wallet.getWindow().getDecorView(), R.id.received_container);
    }

    /**
     * Collects every view with the id, starting from and including the given view, recursing
     * through ViewGroup children in child order.
     */
    private static List<View> all(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * findViewById matches the root itself, so a row or TextView found by all() can be passed
     * directly as the root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // Idling the main looper runs whatever the click posted before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
