/*
 * Opens the receive screen the way the wallet's bottom tab does and checks its address, its QR
 * code, copying and sharing. It then walks the amount request, from rejecting empty and zero input
 * to a BIP 21 payment URI. fromWallet replays the intent the wallet tab starts, so the receive
 * screen sees the same extras as in the app. QR images are decoded back with ZXing, and the shared
 * and copied text is read from Robolectric's recorded intents and the clipboard service.
 */
package org.priremex.lite.android.ui.main.wallet.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.priremex.lite.android.TestSupport.RECEIVE_ADDRESS_0;
import static org.priremex.lite.android.TestSupport.click;
import static org.priremex.lite.android.TestSupport.idle;
import static org.priremex.lite.android.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import chainserver.ChainServer;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priremex.lite.android.R;
import org.priremex.lite.android.TestSupport;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AddAmountActivity;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AmountReceiveActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 18-19: the receive screen as the wallet's receive tab opens it, and the amount request.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTest {
    /**
     * A new server is started before each test and stopped after it.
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

    @Test
    public void receiveShowsAddressAndQrCopiesAndShares() throws Exception {
        ReceiveActivity receive = fromWallet();
        assertEquals(RECEIVE_ADDRESS_0, text(receive, R.id.my_address));
        // The QR image encodes the bare address, with no URI scheme.
        assertEquals(RECEIVE_ADDRESS_0, qr(receive, R.id.my_address_qr));

        // Tapping the address copies it and toasts. The shared click helper is expected to idle,
        // so the toast is already there.
        click(receive, R.id.my_address);
        assertEquals(RECEIVE_ADDRESS_0, clipboard(receive));
        assertEquals("Address copied", ShadowToast.getTextOfLatestToast());

        click(receive, R.id.share_container);
        assertShared(receive);
    }

    @Test
    public void amountRequestRejectsZeroAndEncodesTheAmount() throws Exception {
        ReceiveActivity receive = fromWallet();
        click(receive, R.id.add_amount_btn);
        AddAmountActivity add = TestSupport.next(receive, AddAmountActivity.class);
        EditText amount = add.findViewById(R.id.amount_value);

        // An empty field and a typed "0" are both refused with the same toast, and nothing is
        // started.
        click(add, R.id.add_btn);
        assertEquals("You can't receive 0 BTC", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        // The toast shadow is reset so the second assertion cannot pass on the first toast.
        ShadowToast.reset();
        click(add, R.id.add_btn);
        assertEquals("You can't receive 0 BTC", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());

        amount.setText("12");
        // One tap of delete empties "12" entirely, not just its last digit.
        click(add, R.id.delete_btn);
        assertEquals("", amount.getText().toString());

        // The digits "05" end up as the amount 0.5 on the request screen.
        amount.setText("05");
        click(add, R.id.add_btn);
        AmountReceiveActivity request = TestSupport.next(add, AmountReceiveActivity.class);
        assertEquals("0.5", text(request, R.id.receive_value));
        assertEquals(RECEIVE_ADDRESS_0, text(request, R.id.my_address));
        // The request QR is a bitcoin: URI carrying the address and the amount as a query
        // parameter.
        assertEquals("bitcoin:" + RECEIVE_ADDRESS_0 + "?amount=0.5", qr(request, R.id.qr_code_address));

        click(request, R.id.my_address);
        assertEquals(RECEIVE_ADDRESS_0, clipboard(request));
        assertEquals("Address copied", ShadowToast.getTextOfLatestToast());
        click(request, R.id.share_container);
        assertShared(request);
    }

    /** Opens the wallet and taps its receive tab, which starts ReceiveActivity. */
    private static ReceiveActivity fromWallet() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TabLayout tabs = wallet.findViewById(R.id.bottom_tablayout);
        // Bottom tab 2 is the receive tab, and selecting it starts ReceiveActivity from the
        // wallet.
        tabs.getTabAt(2).select();
        idle();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        // Other intents the wallet started are skipped until ReceiveActivity's turns up. If none
        // does, intent ends up null and the next line fails on it.
        while (intent != null && !ReceiveActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(wallet).getNextStartedActivity();
        }
        assertEquals(RECEIVE_ADDRESS_0, intent.getStringExtra("receive_address"));
        return Robolectric.buildActivity(ReceiveActivity.class, intent).setup().get();
    }

    /** Reads the QR code shown in the image view back with ZXing. */
    private static String qr(Activity activity, int id) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
        // The code is expected to be drawn at 200x200 pixels, and those fixed sizes are used below
        // to read its pixels.
        assertEquals(200, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        int[] pixels = new int[200 * 200];
        bitmap.getPixels(pixels, 0, 200, 0, 0, 200, 200);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels)));
        return new QRCodeReader().decode(image).getText();
    }

    private static void assertShared(Activity activity) {
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text only has to contain the address, so any wording around it passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(RECEIVE_ADDRESS_0));
    }

    private static String clipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the first item of the primary clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
