/*
 * Walks the send flow screen by screen, from address entry through amount and fee, confirmation
 * and push, to success, plus QR scanning both from Send and from the wallet's scan tab. Most tests
 * begin at walletIntent, which starts the server with the given minimum fee, stores and funds the
 * wallet, opens the wallet and replays the intent a bottom tab starts. Each later screen is built
 * from the intent the previous one started, so the TransactionInfo extra carries values between
 * screens. Fee estimates are read off the amount screen, and balances are checked on the chain
 * server after a push.
 */
package org.priremex.lite.android.ui.main.wallet.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.priremex.lite.android.TestSupport.RECEIVE_ADDRESS_0;
import static org.priremex.lite.android.TestSupport.prefs;
import static org.priremex.lite.android.TestSupport.waitFor;
import static org.priremex.lite.android.TestSupport.idle;
import static org.priremex.lite.android.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import chainserver.ChainServer;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import java.math.BigDecimal;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.params.MainNetParams;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priremex.lite.android.R;
import org.priremex.lite.android.TestSupport;
import org.priremex.lite.android.core.bip44.WalletFactory;
import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;
import org.priremex.lite.android.ui.main.wallet.send.amount.AmountActivity;
import org.priremex.lite.android.ui.main.wallet.send.confirm.SendConfirmActivity;
import org.priremex.lite.android.ui.main.wallet.send.scan.ScanActivity;
import org.priremex.lite.android.ui.main.wallet.send.success.SendSuccessActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 13-17: send, amount and fee, confirm and push, success and scan, from the wallet screen of
 * a wallet funded through the chain server's faucet.
 */
@RunWith(RobolectricTestRunner.class)
public class SendFlowTest {
    /**
     * 1_000_000 satoshis, which the amount screen shows as 0.01 BTC.
     */
    private static final long FUNDS = 1_000_000L;
    private static final String MIN_FEE_ERROR =
            "The net is overloaded, increase the fee to complete the transaction";

    private ChainServer server;
    /**
     * JUnit builds a new instance per test, so each test sends to a fresh, unused address.
     */
    private final String dest = new ECKey().toAddress(MainNetParams.get()).toString();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sendChecksTypedAndPastedAddresses() throws Exception {
        SendActivity send = fromWallet(1, 0, SendActivity.class);
        click(send, R.id.next_btn);
        assertEquals("Enter destination address", ShadowToast.getTextOfLatestToast());
        // A string that does not parse as an address is refused, and the screen stays put.
        edit(send, R.id.etAddress).setText("1NotAnAddressAtAll0000000000");
        click(send, R.id.next_btn);
        assertEquals("Wrong destination address", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(send).getNextStartedActivity());

        ClipboardManager clipboard = (ClipboardManager) send.getSystemService(Context.CLIPBOARD_SERVICE);
        // Paste fills the address field from the clipboard's primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("", dest));
        click(send, R.id.tvPaste);
        assertEquals(dest, edit(send, R.id.etAddress).getText().toString());
        click(send, R.id.next_btn);
        assertEquals(dest, txInfo(shadowOf(send).getNextStartedActivity(), AmountActivity.class).getDestAddress());
    }

    @Test
    public void amountConvertsPicksFeesAndChecksValues() throws Exception {
        AmountActivity amount = amountScreen(1);
        double conversion = prefs().getConversion();
        // Both balance lines show FUNDS, the USD one at the stored satoshis-per-dollar conversion
        // rounded up to cents.
        assertEquals("0.01", text(amount, R.id.tvBalance));
        assertEquals(new BigDecimal(FUNDS / conversion).setScale(2, BigDecimal.ROUND_CEILING).toString(),
                text(amount, R.id.tvBalanceUSD));
        next(amount, "Enter value");

        // setBtc returns the fee in satoshis. At the regular 5 sat a byte, fee / 5 is the size,
        // and one input keeps it between 180 and 300 bytes.
        long size = setBtc(amount, "0.001") / 5;
        assertEquals(new BigDecimal(100_000).divide(new BigDecimal(conversion), 2, BigDecimal.ROUND_CEILING)
                .toPlainString(), text(amount, R.id.value_to));
        assertTrue("test transaction size " + size, size > 180 && size < 300);

        EditText usd = edit(amount, R.id.value_to);
        usd.requestFocus();
        // Typing 10 USD gives 10 × conversion satoshis, shown as BTC to eight places rounded up.
        // For example, a conversion of 2500 gives 25000 satoshis, or 0.00025.
        usd.setText("10");
        assertEquals(new BigDecimal("10").multiply(new BigDecimal(conversion))
                .divide(new BigDecimal("100000000"), 8, BigDecimal.ROUND_CEILING).toPlainString(),
                text(amount, R.id.value_from));
        fee(amount);

        ListView fees = openFeeDialog(amount);
        // Four fee choices are listed, in the order the names array gives.
        assertEquals(4, fees.getCount());
        String[] names = {"Regular 1 - 24 hours", "Fast 30 - 60 min", "Cheap but takes time...", "Custom amount"};
        for (int i = 0; i < 4; i++) {
            TextView description = fees.getAdapter().getView(i, null, fees).findViewById(R.id.tvDescription);
            assertEquals(names[i], description.getText().toString());
        }
        pickFee(amount, fees, 1);
        assertEquals("Fast 30 - 60 min", text(amount, R.id.tvFeeDesc));
        // The fast choice gives a fee that is a multiple of 11, so it is priced at 11 sat a byte.
        assertEquals(0, fee(amount) % 11);

        pickFee(amount, openFeeDialog(amount), 3);
        assertEquals("Custom amount", text(amount, R.id.tvFeeDesc));
        // A custom rate of 0 gives a zero fee, which next refuses.
        customFee(amount, "0");
        assertEquals(0, fee(amount));
        next(amount, "Enter fee");
        click(amount, R.id.tvFee);
        // Twenty nines exceed a long, and this too ends as "Enter fee".
        customFee(amount, "99999999999999999999");
        next(amount, "Enter fee");
        click(amount, R.id.tvFee);
        customFee(amount, "20");
        long fee = fee(amount);
        assertEquals(0, fee % 20);

        EditText btc = edit(amount, R.id.value_from);
        btc.requestFocus();
        // Amounts of 1 BTC and 100000000000 are both over the 0.01 held.
        btc.setText("1");
        next(amount, "Sorry, not enough money");
        setBtc(amount, "100000000000");
        next(amount, "Sorry, not enough money");
        // 0.009997 BTC is 999700 satoshis and leaves 300. That is less than the fee at 20 sat a
        // byte for a transaction over 180 bytes, hence the fee error.
        setBtc(amount, "0.009997");
        next(amount, "You do not have enough funds to use this fee");

        // At the custom 20 sat a byte, 0.001 passes, and the confirm screen gets the same
        // destination, value and fee.
        fee = setBtc(amount, "0.001");
        next(amount, null);
        TransactionInfo info = txInfo(shadowOf(amount).getNextStartedActivity(), SendConfirmActivity.class);
        assertEquals(dest, info.getDestAddress());
        assertEquals(100_000L, info.getValueTx());
        assertEquals(fee, info.getFee());
    }

    @Test
    public void confirmPushesTheSignedTransaction() throws Exception {
        SendConfirmActivity confirm = confirmScreen(1);
        TransactionInfo info = txInfo(confirm.getIntent(), SendConfirmActivity.class);
        assertEquals(dest, text(confirm, R.id.tvAddress));
        assertEquals("0.001", text(confirm, R.id.tvValueSummary));
        // Fee and total show in BTC without trailing zeros. The total is 0.001 plus the fee.
        assertEquals(info.getFeeBTC().stripTrailingZeros().toPlainString(), text(confirm, R.id.tvFee));
        assertEquals(new BigDecimal("0.001").add(info.getFeeBTC()).stripTrailingZeros().toPlainString(),
                text(confirm, R.id.tvSendValue));
        // Change goes to the first address of chain 1, and the in index is 0 until that address is
        // used.
        String change = WalletFactory.getInstance().getWallet().getAccount(0).getChain(1).getAddressAt(0).getAddressString();
        assertEquals(0, prefs().getWalletInIndex());

        confirm.findViewById(R.id.btnConfirm).performClick();
        // The push is asynchronous, so the test waits until the success screen has been started.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        txInfo(shadowOf(confirm).getNextStartedActivity(), SendSuccessActivity.class);
        assertEquals(100_000L, server.balance(dest));
        assertEquals(0L, server.balance(RECEIVE_ADDRESS_0));
        // The whole 1_000_000 input is spent. For example, with a 1130 fee the change is 1_000_000
        // - 100_000 - 1130 = 898_870.
        assertEquals(FUNDS - 100_000L - info.getFee(), server.balance(change));
        // The in index moves to 1 because change address 0 now has a transaction.
        assertEquals(1, prefs().getWalletInIndex());
    }

    @Test
    public void confirmReportsTheServersMinimumFee() throws Exception {
        // A minimum fee of 100 makes the server refuse the push that the regular fee builds.
        SendConfirmActivity confirm = confirmScreen(100);
        confirm.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> MIN_FEE_ERROR.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, confirm.findViewById(R.id.rlLoading).getVisibility());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        // Nothing moved on the server, and the change index stayed at 0.
        assertEquals(FUNDS, server.balance(RECEIVE_ADDRESS_0));
        assertEquals(0L, server.balance(dest));
        assertEquals(0, prefs().getWalletInIndex());
    }

    @Test
    public void confirmStopsLoadingWhenTheTransactionCannotBeBuilt() throws Exception {
        SendConfirmActivity confirm = confirmScreen(1);
        // The app's process restarted on this screen: no wallet is derived yet.
        WalletFactory.getInstance().set(null);
        click(confirm, R.id.btnConfirm);
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(View.GONE, confirm.findViewById(R.id.rlLoading).getVisibility());
        // After the failure the button is enabled again and the loading view hidden, so the user
        // can retry.
        assertTrue(confirm.findViewById(R.id.btnConfirm).isEnabled());
        assertEquals(FUNDS, server.balance(RECEIVE_ADDRESS_0));
    }

    @Test
    public void everyOwnOutputOfATransactionIsSpent() throws Exception {
        // The server is started here, not through walletIntent, because the wallet is paid in a
        // special way before it opens.
        server = TestSupport.startServer(1);
        TestSupport.storeWallet();
        // A single transaction pays address 0 twice, half of FUNDS in each output.
        TestSupport.payFromNewKey(server, new String[]{RECEIVE_ADDRESS_0, RECEIVE_ADDRESS_0},
                new long[]{FUNDS / 2, FUNDS / 2});
        // The two-argument walletIntent opens the wallet on this server without starting or
        // funding another.
        AmountActivity amount = amountScreen(Robolectric.buildActivity(SendActivity.class,
                walletIntent(0, SendActivity.class)).setup().get());
        // Both outputs are the test transaction's inputs: at 5 sat a byte, over 300 bytes.
        assertTrue(setBtc(amount, "0.009") / 5 > 300);
        next(amount, null);
        SendConfirmActivity confirm = Robolectric.buildActivity(SendConfirmActivity.class,
                shadowOf(amount).getNextStartedActivity()).setup().get();
        confirm.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        txInfo(shadowOf(confirm).getNextStartedActivity(), SendSuccessActivity.class);
        // 900_000 satoshis is more than either 500_000 output, so the send only succeeds if both
        // are spent.
        assertEquals(900_000L, server.balance(dest));
    }

    @Test
    public void successShowsTheSendAndLeadsOn() throws Exception {
        SendConfirmActivity confirm = confirmScreen(1);
        confirm.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent intent = shadowOf(confirm).getNextStartedActivity();

        SendSuccessActivity success = Robolectric.buildActivity(SendSuccessActivity.class, intent).setup().get();
        assertEquals(dest, text(success, R.id.tvAddress));
        // The success screen shows the value with eight decimals and the unit.
        assertEquals("0.00100000 BTC", text(success, R.id.tvValue));
        click(success, R.id.btnSendMore);
        Intent more = shadowOf(success).getNextStartedActivity();
        assertEquals(SendActivity.class.getName(), more.getComponent().getClassName());
        // Send more starts Send with exactly FLAG_ACTIVITY_CLEAR_TOP and finishes the success
        // screen. The new Send screen comes prefilled with dest.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, more.getFlags());
        assertTrue(success.isFinishing());
        SendActivity send = Robolectric.buildActivity(SendActivity.class, more).setup().get();
        assertEquals(dest, edit(send, R.id.etAddress).getText().toString());

        // A second success screen is built from the same intent to test Done, which leads back to
        // the wallet and finishes.
        success = Robolectric.buildActivity(SendSuccessActivity.class, intent).setup().get();
        click(success, R.id.btnDone);
        Intent done = shadowOf(success).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    @Test
    public void scanReturnsToSendOrOpensItFromTheWallet() throws Exception {
        // Camera permission is granted so the scanner can open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SendActivity send = fromWallet(1, 0, SendActivity.class);
        click(send, R.id.ivReadQR);
        ShadowActivity.IntentForResult forResult = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), forResult.intent.getComponent().getClassName());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, forResult.intent).setup().get();
        ((QRCodeReaderView) scan.findViewById(R.id.qrdecoderview)).readText(dest);
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        shadowOf(send).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        // Once the scan result arrives, Send starts the amount screen with the scanned address,
        // without a tap on next.
        assertEquals(dest, txInfo(shadowOf(send).getNextStartedActivity(), AmountActivity.class).getDestAddress());

        // Bottom tab 1 opens the scanner directly from the wallet. The two-argument walletIntent
        // reuses the server already started.
        ScanActivity fromTab = Robolectric.buildActivity(ScanActivity.class,
                walletIntent(1, ScanActivity.class)).setup().get();
        ((QRCodeReaderView) fromTab.findViewById(R.id.qrdecoderview)).readText("bitcoin:" + dest + "?amount=0.0005");
        Intent sendIntent = shadowOf(fromTab).getNextStartedActivity();
        assertEquals(SendActivity.class.getName(), sendIntent.getComponent().getClassName());
        assertTrue(fromTab.isFinishing());
        send = Robolectric.buildActivity(SendActivity.class, sendIntent).setup().get();
        assertEquals(dest, edit(send, R.id.etAddress).getText().toString());
        click(send, R.id.next_btn);
        Intent amountIntent = shadowOf(send).getNextStartedActivity();
        assertEquals(new BigDecimal("0.0005"), txInfo(amountIntent, AmountActivity.class).getValueTxBTC());
        AmountActivity amount = Robolectric.buildActivity(AmountActivity.class, amountIntent).setup().get();
        assertEquals("0.0005", text(amount, R.id.value_from));
        assertEquals(new BigDecimal(50_000).divide(new BigDecimal(prefs().getConversion()), 2, BigDecimal.ROUND_CEILING)
                .toPlainString(), text(amount, R.id.value_to));

        // A later scan of another address, plain or as a URI without an amount, drops the amount.
        String other = new ECKey().toAddress(MainNetParams.get()).toString();
        scanInto(send, other);
        assertNull(txInfo(shadowOf(send).getNextStartedActivity(), AmountActivity.class).getValueTxBTC());
        // Send is rebuilt from the intent that carried 0.0005, so dropping the amount is tested
        // against a Send that had one.
        send = Robolectric.buildActivity(SendActivity.class, sendIntent).setup().get();
        scanInto(send, "bitcoin:" + other);
        click(send, R.id.next_btn);
        TransactionInfo info = txInfo(shadowOf(send).getNextStartedActivity(), AmountActivity.class);
        assertEquals(other, info.getDestAddress());
        assertNull(info.getValueTxBTC());
    }

    /** The scanner, opened from Send, reads the text. */
    private static void scanInto(SendActivity send, String read) {
        // The result is fed straight back under the "result" extra, without building ScanActivity.
        click(send, R.id.ivReadQR);
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("result", read));
    }

    // ---- the way through the screens ----

    /** Starts the chain server, funds the stored wallet and opens the screen a wallet tab opens. */
    private <T extends Activity> T fromWallet(long minFee, int tab, Class<T> screen) throws Exception {
        return Robolectric.buildActivity(screen, walletIntent(minFee, tab, screen)).setup().get();
    }

    /**
     * Starts the server with the given minimum fee, stores the wallet, funds address 0 with FUNDS
     * and then opens the wallet. The order matters: funding needs the server, and the wallet's
     * sync reads the funded address.
     */
    private Intent walletIntent(long minFee, int tab, Class<?> screen) throws Exception {
        server = TestSupport.startServer(minFee);
        TestSupport.storeWallet();
        server.fund(RECEIVE_ADDRESS_0, FUNDS);
        return walletIntent(tab, screen);
    }

    /** Opens the wallet screen, waits for its balance and taps the given bottom tab. */
    private Intent walletIntent(int tab, Class<?> screen) throws Exception {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The stored balance reaching FUNDS shows the first sync has finished before a tab is
        // tapped.
        waitFor(() -> prefs().getBalance() == FUNDS);
        TabLayout tabs = wallet.findViewById(R.id.bottom_tablayout);
        tabs.getTabAt(tab).select();
        idle();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        // Intents started for other screens are skipped until the requested screen's appears.
        while (intent != null && !screen.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(wallet).getNextStartedActivity();
        }
        assertNotNull(screen.getSimpleName() + " was not opened", intent);
        return intent;
    }

    /** The amount screen for dest, once its fee list has arrived. */
    private AmountActivity amountScreen(long minFee) throws Exception {
        return amountScreen(fromWallet(minFee, 0, SendActivity.class));
    }

    private AmountActivity amountScreen(SendActivity send) throws Exception {
        edit(send, R.id.etAddress).setText(dest);
        click(send, R.id.next_btn);
        Intent intent = shadowOf(send).getNextStartedActivity();
        AmountActivity amount = Robolectric.buildActivity(AmountActivity.class, intent).setup().get();
        // The regular fee description and the hidden spinner together show that the fee list has
        // arrived and the first estimate is done.
        waitFor(() -> "Regular 1 - 24 hours".equals(text(amount, R.id.tvFeeDesc))
                && amount.findViewById(R.id.pbCalcFee).getVisibility() == View.GONE);
        return amount;
    }

    /** The confirm screen for 0.001 BTC to dest at the regular fee. */
    private SendConfirmActivity confirmScreen(long minFee) throws Exception {
        AmountActivity amount = amountScreen(minFee);
        setBtc(amount, "0.001");
        next(amount, null);
        Intent intent = shadowOf(amount).getNextStartedActivity();
        // txInfo asserts the intent targets the confirm screen before it is built.
        txInfo(intent, SendConfirmActivity.class);
        return Robolectric.buildActivity(SendConfirmActivity.class, intent).setup().get();
    }

    /** Types a BTC amount and returns the fee estimated for it. */
    private static long setBtc(AmountActivity amount, String value) throws Exception {
        EditText btc = edit(amount, R.id.value_from);
        // The field is focused before typing, as the amount screen's tests do for both the BTC and
        // USD fields.
        btc.requestFocus();
        btc.setText(value);
        return fee(amount);
    }

    /** Waits for the fee estimate and returns it in satoshis ("0.011 USD ≈ 1130"). */
    private static long fee(AmountActivity amount) throws Exception {
        // The spinner hides once the estimate is done, and only then is tvFee read.
        waitFor(() -> amount.findViewById(R.id.pbCalcFee).getVisibility() == View.GONE);
        String fee = text(amount, R.id.tvFee);
        // A text containing ≈ is cut after it, so "0.011 USD ≈ 1130" becomes "1130". Text without
        // it is parsed whole as satoshis.
        return Long.parseLong(fee.contains("\u2248") ? fee.substring(fee.indexOf('\u2248') + 1).trim() : fee);
    }

    private static ListView openFeeDialog(AmountActivity amount) {
        click(amount, R.id.llSelectFee);
        // The fee dialog is a DialogFragment tagged "fd", and its list sits in the fragment's
        // dialog.
        DialogFragment dialog = (DialogFragment) amount.getSupportFragmentManager().findFragmentByTag("fd");
        return dialog.getDialog().findViewById(R.id.lvFee);
    }

    private static void pickFee(AmountActivity amount, ListView fees, int position) {
        // After the item click and an idle, the dialog fragment must be gone.
        fees.performItemClick(fees.getAdapter().getView(position, null, fees), position, 0);
        idle();
        assertNull(amount.getSupportFragmentManager().findFragmentByTag("fd"));
    }

    /** Types a custom fee rate and taps outside the field, which commits it. */
    private static void customFee(AmountActivity amount, String satPerByte) {
        EditText custom = edit(amount, R.id.etCustomFee);
        // Choosing the custom fee shows this field already focused.
        assertEquals(View.VISIBLE, custom.getVisibility());
        assertTrue(custom.hasFocus());
        custom.setText(satPerByte);
        View outside = amount.findViewById(R.id.tvBalance);
        int[] at = new int[2];
        outside.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The tap lands 1 px inside tvBalance's top-left corner, a point outside the custom fee
        // field.
        MotionEvent tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0);
        // Robolectric's Activity.getCurrentFocus answers only what the test set, not the view tree.
        shadowOf(amount).setCurrentFocus(amount.getWindow().getDecorView().findFocus());
        amount.getWindow().getDecorView().dispatchTouchEvent(tap);
        idle();
        assertEquals(View.GONE, custom.getVisibility());
    }

    private static void next(AmountActivity amount, String error) {
        // Toasts are reset first, so a null error asserts that next raised no toast at all.
        ShadowToast.reset();
        click(amount, R.id.next_btn);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }

    private static TransactionInfo txInfo(Intent intent, Class<?> screen) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Each screen passes its state on as the "tx_info" extra.
        return (TransactionInfo) intent.getSerializableExtra("tx_info");
    }

    private static EditText edit(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Clicks a view and lets Butter Knife's debouncer take the next click. */
    private static void click(Activity activity, int id) {
        // The toast shadow is reset too, so each assertion reads only a toast this click caused.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        idle();
    }
}
