/*
 * Exercises the settings screen and the screens it opens under Robolectric, with a test chain
 * server and a stored wallet set up before each test. Taps go through TestSupport.click, and its
 * result is passed with the expected screen class to TestSupport.next to get the screen opened
 * next. Each flow, such as backup or logout, is therefore one chain of calls. Link and mail
 * intents are checked by consuming the next started activity from the shadow. Dialogs are clicked
 * and the main looper idled, so their posted work runs before anything is asserted.
 */
package org.priremex.lite.android.ui.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.priremex.lite.android.TestSupport.MNEMONIC;
import static org.priremex.lite.android.TestSupport.PIN;
import static org.priremex.lite.android.TestSupport.click;
import static org.priremex.lite.android.TestSupport.next;
import static org.priremex.lite.android.TestSupport.prefs;
import static org.priremex.lite.android.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import chainserver.ChainServer;

import com.github.ajalt.reprint.core.Reprint;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priremex.lite.android.R;
import org.priremex.lite.android.TestSupport;
import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.ui.main.MainActivity;
import org.priremex.lite.android.ui.main.dialog.BackupDialog;
import org.priremex.lite.android.ui.main.dialog.ExitDialog;
import org.priremex.lite.android.ui.main.dialog.FingerPrintDialog;
import org.priremex.lite.android.ui.main.mnemonic.enter.EnterMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.logout.LogoutMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.success.SuccessMnemonicActivity;
import org.priremex.lite.android.ui.main.mnemonic.writedown.WriteMnemonicActivity;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.priremex.lite.android.ui.main.settings.about.AboutActivity;
import org.priremex.lite.android.ui.main.settings.privacy.PrivacyActivity;
import org.priremex.lite.android.ui.main.settings.terms.TermsActivity;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 20-25 and 30: the settings screen, reached from the wallet, and what it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Digit key ids by value, used by type as KEYS[c - '0'].
     */
    private static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};
    private ChainServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer(1);
        TestSupport.storeWallet();
    }

    @After
    public void tearDown() {
        // Reprint's sensor flag is static, so a test that turned it on would affect later tests.
        Reprint.setSensorPresent(false);
        server.stop();
    }

    @Test
    public void walletToolbarOpensSettingsAndCloseFinishesIt() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.settings).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        // The wallet may start other screens first, so intents are drained until the settings one
        // turns up.
        while (!SettingsActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(wallet).getNextStartedActivity();
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Runs posted work so the toolbar menu is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) settings.findViewById(R.id.toolbar)).getMenu();
        assertEquals("Close", menu.findItem(R.id.action_close).getTitle().toString());
        assertFalse(settings.isFinishing());
        // Fires the Close item as a menu selection, which finishes the screen.
        menu.performIdentifierAction(R.id.action_close, 0);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changePinAsksCurrentThenNewTwiceAndCloses() {
        PinActivity pin = next(click(settings(), R.id.llPin), PinActivity.class);
        assertEquals("Enter your PIN", text(pin, R.id.tvMsg));
        // Changing the PIN first asks for the current one, then for the new one twice.
        type(pin, PIN);
        assertEquals("Create new PIN", text(pin, R.id.tvMsg));
        type(pin, "9876");
        assertEquals("Confirm your PIN", text(pin, R.id.tvMsg));
        type(pin, "9876");
        assertEquals("9876", prefs().getPin());
        // Once confirmed, the new PIN is saved and the PIN screen finishes rather than opening
        // another.
        assertTrue(pin.isFinishing());
    }

    @Test
    public void backupShowsTwelveWordsChecksThemAndReturnsToSettings() {
        WriteMnemonicActivity write = next(click(settings(), R.id.llBackup), WriteMnemonicActivity.class);
        EnterMnemonicActivity enter = next(writeDown(write), EnterMnemonicActivity.class);
        ((EditText) enter.findViewById(R.id.enter_mnemonic)).setText("abandon about");
        click(enter, R.id.ok);
        assertEquals("Not correct mnemonic!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(enter).getNextStartedActivity());

        ((EditText) enter.findViewById(R.id.enter_mnemonic)).setText(MNEMONIC);
        // The full mnemonic passes and leads to the success screen.
        SuccessMnemonicActivity success = next(click(enter, R.id.ok), SuccessMnemonicActivity.class);
        click(success, R.id.okay_btn);
        Intent back = shadowOf(success).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), back.getComponent().getClassName());
        // Masking checks that CLEAR_TOP is set, whatever other flags the intent has.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void logoutAfterTheMnemonicWipesTheWalletButKeepsThePin() {
        LogoutMnemonicActivity logout = next(click(settings(), R.id.logout_btn), LogoutMnemonicActivity.class);
        WriteMnemonicActivity write = next(click(logout, R.id.see_mnemonic), WriteMnemonicActivity.class);
        EnterMnemonicActivity enter = next(writeDown(write), EnterMnemonicActivity.class);
        ((EditText) enter.findViewById(R.id.enter_mnemonic)).setText(MNEMONIC);
        SuccessMnemonicActivity success = next(click(enter, R.id.ok), SuccessMnemonicActivity.class);
        // Reached from logout, the success button reads Exit wallet instead of returning to
        // settings.
        assertEquals("Exit wallet", text(success, R.id.okay_btn_text_view));

        click(success, R.id.okay_btn);
        // peek leaves the intent queued, so next on the following line still finds it. Here the
        // flags must be exactly CLEAR_TOP.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(success).peekNextStartedActivity().getFlags());
        next(success, MainActivity.class);
        // Logout deletes the wallet and clears the login flag but keeps the PIN.
        assertEquals(0, DBWalletHelper.getWalletCount());
        assertFalse(prefs().isLogin());
        assertEquals(PIN, prefs().getPin());
    }

    @Test
    public void skipAndExitDialogCancelsOrWipes() {
        LogoutMnemonicActivity logout = next(click(settings(), R.id.logout_btn), LogoutMnemonicActivity.class);
        click(logout, R.id.skip_and_exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog && dialog.isShowing());
        clickIn(dialog, R.id.cancel);
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog and leaves the wallet in place.
        assertEquals(1, DBWalletHelper.getWalletCount());

        click(logout, R.id.skip_and_exit);
        dialog = ShadowDialog.getLatestDialog();
        // Exit wipes the wallet, keeps the PIN and returns to the start screen.
        clickIn(dialog, R.id.exit);
        assertFalse(dialog.isShowing());
        assertEquals(0, DBWalletHelper.getWalletCount());
        assertEquals(PIN, prefs().getPin());
        next(logout, MainActivity.class);
    }

    @Test
    public void fingerprintSwitchNeedsASensorAndTurnsTheDialogOn() {
        SettingsActivity without = settings();
        // With no sensor, the switch is disabled and the fingerprint row is hidden.
        assertFalse(without.findViewById(R.id.swFingerprint).isEnabled());
        assertEquals(View.GONE, without.findViewById(R.id.fingerprint).getVisibility());

        Reprint.setSensorPresent(true);
        // A new settings screen is built after the sensor is turned on, and it must enable the
        // switch and show the row.
        SettingsActivity with = settings();
        Switch sw = with.findViewById(R.id.swFingerprint);
        assertTrue(sw.isEnabled());
        assertEquals(View.VISIBLE, with.findViewById(R.id.fingerprint).getVisibility());
        sw.performClick();
        // Tapping the switch stores the fingerprint preference.
        assertTrue(prefs().isFingerptint());

        Robolectric.buildActivity(PinActivity.class).setup();
        // A PIN screen built now opens the fingerprint dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof FingerPrintDialog);
    }

    @Test
    public void aboutPrivacyAndTermsHaveLinksAndSendTheirIntents() {
        SettingsActivity settings = settings();
        // The support and developer entries each send a view intent carrying their URL.
        assertView(click(settings, R.id.support), "https://support.example/kb/lite/");
        assertView(click(settings, R.id.frewallet_app), "https://play.google.com/store/apps/dev?id=DEVELOPER_ID");

        AboutActivity about = next(click(settings, R.id.about), AboutActivity.class);
        assertLink(about, R.id.about_link);
        // The developed-by line sends its own view intent.
        assertView(click(about, R.id.about_developed_by), "https://developer.example/");

        PrivacyActivity privacy = next(click(settings, R.id.llPrivacy), PrivacyActivity.class);
        assertLink(privacy, R.id.contacts);
        assertLink(privacy, R.id.part_8);
        // The contact item sends a mail chooser.
        assertMail(click(privacy, R.id.to_contact_support));

        TermsActivity terms = next(click(settings, R.id.terms), TermsActivity.class);
        // Each of these four body texts must carry a clickable link.
        for (int id : new int[]{R.id.body_1, R.id.body_6, R.id.body_8, R.id.body_20}) assertLink(terms, id);
        assertMail(click(terms, R.id.mail));
    }

    @Test
    public void backupDialogStartsTheBackupOrCloses() {
        SettingsActivity host = settings();
        // show lets the window attach first, so the dialog's buttons can be clicked.
        BackupDialog dialog = show(new BackupDialog(host));
        clickIn(dialog, R.id.cancel);
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog and starts nothing.
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        dialog = show(new BackupDialog(host));
        clickIn(dialog, R.id.backup);
        assertFalse(dialog.isShowing());
        Intent backup = shadowOf(host).getNextStartedActivity();
        assertEquals(WriteMnemonicActivity.class.getName(), backup.getComponent().getClassName());
        // Backup opens the write-down screen with type_backup set.
        assertTrue(backup.getBooleanExtra("type_backup", false));
    }

    /** Steps through the twelve words (back hidden on the first) and taps next after the last. */
    private static WriteMnemonicActivity writeDown(WriteMnemonicActivity write) {
        String[] words = MNEMONIC.split(" ");
        assertEquals("1", text(write, R.id.step));
        // The back button is hidden on the first word and shown from the second on.
        assertEquals(View.GONE, write.findViewById(R.id.back_btn).getVisibility());
        click(write, R.id.next_btn);
        assertEquals("2", text(write, R.id.step));
        assertEquals(View.VISIBLE, write.findViewById(R.id.back_btn).getVisibility());
        // Back returns to the first word and hides the button again.
        click(write, R.id.back_btn);
        assertEquals(words[0], text(write, R.id.word));
        assertEquals(View.GONE, write.findViewById(R.id.back_btn).getVisibility());
        // Eleven more taps on next walk through words two to twelve, each checked against the
        // mnemonic.
        for (int i = 1; i < 12; i++) {
            click(write, R.id.next_btn);
            assertEquals(words[i], text(write, R.id.word));
        }
        assertEquals("12", text(write, R.id.step));
        // Next after the twelfth word leaves the write-down screen. The value from click is
        // returned so the caller can follow it with next.
        return click(write, R.id.next_btn);
    }

    /**
     * A new settings screen without an intent, set up through its full start.
     */
    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static void assertView(Activity from, String url) {
        // Consumes the next started intent and expects a view action for exactly the given URL.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static void assertMail(Activity from) {
        // Mail goes through a chooser that wraps a SENDTO intent on a mailto address.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("support@example.com", mail.getData().getSchemeSpecificPart());
    }

    private static void assertLink(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
        CharSequence text = view.getText();
        // The text must be Spanned and hold at least one URL span. Plain text would fail the cast.
        assertTrue(((Spanned) text).getSpans(0, text.length(), URLSpan.class).length > 0);
    }

    /** Taps the keys; the fourth digit's check runs 100 ms later. */
    private static void type(PinActivity pin, String digits) {
        for (char c : digits.toCharArray()) {
            click(pin, KEYS[c - '0']);
        }
        // 150 ms leaves a margin past the 100 ms delay of the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    /** Shows the dialog and lets its window attach, as it has before a user can tap it. */
    private static BackupDialog show(BackupDialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void clickIn(Dialog dialog, int id) {
        // Idles after the click so that the dialog's dismissal and any screen start it posts take
        // effect before the caller asserts.
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
