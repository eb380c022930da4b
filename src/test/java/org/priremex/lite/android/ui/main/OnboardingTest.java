/*
 * Drives the onboarding screens under Robolectric by clicking views, taking the next started
 * intent from the activity's shadow and building the next screen from that intent. PIN entry goes
 * through type, which idles the main looper past the delayed check, so messages and navigation can
 * be asserted right after it. Wallet and PIN persist through DBWalletHelper and PreferencesHelper.
 * The Reprint fingerprint state is static, so resetSensor clears it after each test.
 */
package org.priremex.lite.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.priremex.lite.android.TestSupport.click;
import static org.priremex.lite.android.TestSupport.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ajalt.reprint.core.AuthenticationResult;
import com.github.ajalt.reprint.core.Reprint;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priremex.lite.android.R;
import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.data.local.BackgroundPinService;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.ui.main.dialog.FingerPrintDialog;
import org.priremex.lite.android.ui.main.mnemonic.enter.EnterMnemonicActivity;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.priremex.lite.android.ui.main.settings.SettingsActivity;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 2-6: create, import, PIN unlock, fingerprint and auto-lock, from the start screen on.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The twelve-word mnemonic. The import test builds variants of it by cutting at spaces.
     */
    private static final String WORDS = "abandon abandon abandon abandon abandon abandon "
            + "abandon abandon abandon abandon abandon about";
    /**
     * Indexed by digit, so KEYS[c - '0'] maps a typed character to its key's view id.
     */
    private static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    @After
    public void resetSensor() {
        // Reprint keeps its state between tests, so a pending authentication and the sensor flag
        // are cleared here.
        Reprint.cancelAuthentication();
        Reprint.setSensorPresent(false);
    }

    @Test
    public void createStoresTwelveWordsAndAsksForThePinTwice() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Create stores the mnemonic at once, before any PIN exists.
        click(main, R.id.create);
        assertEquals(12, DBWalletHelper.getBTCWallet().getMnemonicCode().split(" ").length);

        PinActivity pin = open(PinActivity.class, next(main));
        assertEquals("Create new PIN", message(pin));
        type(pin, "1234");
        assertEquals("Confirm your PIN", message(pin));
        // A confirmation that does not match shows a toast and restarts at the first entry.
        type(pin, "4321");
        assertEquals("PINs don't match", ShadowToast.getTextOfLatestToast());
        assertEquals("Create new PIN", message(pin));

        // Both entries now match, so the PIN is saved and the wallet opens.
        type(pin, "1234");
        type(pin, "1234");
        assertEquals("1234", prefs().getPin());
        assertEquals(WalletActivity.class.getName(), next(pin).getComponent().getClassName());
    }

    @Test
    public void importTakesTwelveWordsOnly() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.migrate);
        Intent toEnter = next(main);
        // The import path is marked by the isImport extra.
        assertTrue(toEnter.getBooleanExtra("isImport", false));
        EnterMnemonicActivity enter = open(EnterMnemonicActivity.class, toEnter);
        EditText field = enter.findViewById(R.id.enter_mnemonic);

        // Dropping the last word leaves eleven. They are rejected with a toast, nothing is stored,
        // and next returns null because no screen started.
        field.setText(WORDS.substring(0, WORDS.lastIndexOf(' ')));
        click(enter, R.id.ok);
        assertEquals("Short mnemonic. Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DBWalletHelper.getWalletCount());
        assertNull(next(enter));

        // indexOf(' ', 8) finds the space after the second word, at index 15. This gives the last
        // ten words behind a mixed-case, space-padded first two, and the stored text must come out
        // as WORDS.
        field.setText("  Abandon   ABANDON" + WORDS.substring(WORDS.indexOf(' ', 8)) + " ");
        click(enter, R.id.ok);
        assertEquals(WORDS, DBWalletHelper.getBTCWallet().getMnemonicCode());
        // With no PIN yet, import goes on to the PIN screen.
        assertEquals(PinActivity.class.getName(), next(enter).getComponent().getClassName());

        // Once a PIN exists, the same OK opens the wallet directly.
        prefs().setPin("1234");
        click(enter, R.id.ok);
        assertEquals(WalletActivity.class.getName(), next(enter).getComponent().getClassName());
    }

    @Test
    public void storedPinOpensTheWalletAfterWrongTriesAndABackspace() {
        PinActivity pin = unlockScreen();
        assertEquals("Enter your PIN", message(pin));
        type(pin, "1111");
        // Each wrong PIN lowers the count: two left after the first miss, and the last attempt
        // after the second.
        assertEquals("Nope! 2 attempts left", message(pin));
        type(pin, "1112");
        assertEquals("Careful! Last attempt", message(pin));

        // Backspace removes the 9, so the digits end as 2580, the stored PIN.
        type(pin, "259");
        click(pin, R.id.backspace);
        type(pin, "80");
        assertEquals(WalletActivity.class.getName(), next(pin).getComponent().getClassName());
    }

    @Test
    public void thirdWrongPinLocksTheKeypadWithACountdown() throws InterruptedException {
        // The controller is kept so that the screen can be paused, stopped and destroyed at the
        // end.
        ActivityController<PinActivity> controller =
                Robolectric.buildActivity(PinActivity.class, toPinScreen()).setup();
        PinActivity pin = controller.get();
        type(pin, "1111");
        type(pin, "1111");
        type(pin, "1111");
        // After the third miss, the digit keys and backspace are disabled.
        assertFalse(pin.findViewById(R.id.one).isEnabled());
        assertFalse(pin.findViewById(R.id.backspace).isEnabled());
        // The countdown text arrives after typing. This polls up to 40 times, sleeping 50 ms of
        // real time and idling the looper each time, about two seconds in all.
        for (int i = 0; i < 40 && !message(pin).contains("min"); i++) {
            Thread.sleep(50);
            idle();
        }
        // Depending on elapsed time the countdown reads 03 or 02 minutes. The message doubles as
        // the failure text.
        assertTrue(message(pin), message(pin).matches("0[23] min \\d\\d sec"));
        controller.pause().stop().destroy();
    }

    @Test
    public void fingerprintFailureShakesAndSuccessOpensTheWallet() {
        // The dialog needs both the stored fingerprint preference and a present sensor.
        prefs().setFingerprint(true);
        Reprint.setSensorPresent(true);
        ActivityController<PinActivity> screen = Robolectric.buildActivity(PinActivity.class, toPinScreen()).setup();
        PinActivity pin = screen.get();
        Dialog first = ShadowDialog.getLatestDialog();
        // Screen off and on: the paused screen's dialog closes and a new one shows.
        screen.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertTrue(dialog instanceof FingerPrintDialog && dialog.isShowing());

        type(pin, "2");
        // One digit fills the first PIN dot.
        assertEquals(R.drawable.pin_circle, dot(pin));
        Reprint.touch(new AuthenticationResult(AuthenticationResult.Status.NONFATAL_FAILURE,
                "Fingerprint not recognized"));
        assertEquals("Fingerprint not recognized", ShadowToast.getTextOfLatestToast());
        // A non-fatal failure shows its message as a toast and clears the typed digit, and no
        // screen starts.
        assertEquals(R.drawable.pin_circle_transparent, dot(pin));
        assertNull(next(pin));

        Reprint.touch(new AuthenticationResult(AuthenticationResult.Status.SUCCESS, null));
        // Success dismisses the dialog and opens the wallet.
        assertFalse(dialog.isShowing());
        assertEquals(WalletActivity.class.getName(), next(pin).getComponent().getClassName());
    }

    @Test
    public void returningFromTheBackgroundWhileTheWalletRunsLocks() {
        assertEquals(WalletActivity.class.getName(),
                enterPin(unlockScreen()).getComponent().getClassName());
        // The wallet screen starts the service; Robolectric only records started services.
        ServiceController<BackgroundPinService> service =
                Robolectric.buildService(BackgroundPinService.class).create().startCommand(0, 1);
        ActivityController<SettingsActivity> screen =
                Robolectric.buildActivity(SettingsActivity.class).setup();
        // While in the foreground, the settings screen starts nothing.
        assertNull(next(screen.get()));

        // Home: the screen stops and the system tells the app's components its UI is hidden.
        screen.pause().stop();
        // This trim level, delivered to the running service, is what makes the return below open
        // the lock screen.
        service.get().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        screen.restart().resume();
        Intent toLock = next(screen.get());
        assertEquals(PinActivity.class.getName(), toLock.getComponent().getClassName());
        // The lock screen is marked by the lock extra.
        assertTrue(toLock.getBooleanExtra("lock", false));

        PinActivity lock = open(PinActivity.class, toLock);
        assertEquals("Enter your PIN", message(lock));
        // On the lock screen the right PIN starts no new screen. The lock screen finishes and
        // leaves the settings screen under it open.
        assertNull(enterPin(lock));
        assertTrue(lock.isFinishing());
        assertFalse(screen.get().isFinishing());
        service.destroy();
    }

    /** Stores a wallet and the PIN 2580, then follows the start screen to the PIN screen. */
    private PinActivity unlockScreen() {
        return open(PinActivity.class, toPinScreen());
    }

    /**
     * Stores the wallet and PIN 2580, starts the start screen and returns its intent for the PIN
     * screen. Callers then build that screen directly or through a controller.
     */
    private Intent toPinScreen() {
        DBWalletHelper.saveBTCMnemonic(WORDS);
        prefs().setPin("2580");
        Intent toPin = next(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(PinActivity.class.getName(), toPin.getComponent().getClassName());
        return toPin;
    }

    /**
     * Types the stored PIN and returns the intent this started, or null if none.
     */
    private Intent enterPin(PinActivity pin) {
        type(pin, "2580");
        return next(pin);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * A new helper on each call, reading whatever earlier steps persisted.
     */
    private static PreferencesHelper prefs() {
        return new PreferencesHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call sees the next intent
     * or null.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String message(PinActivity pin) {
        return ((TextView) pin.findViewById(R.id.tvMsg)).getText().toString();
    }

    /**
     * The resource id the first PIN dot's drawable was created from, which tells filled from
     * empty.
     */
    private static int dot(PinActivity pin) {
        return shadowOf(((ImageView) pin.findViewById(R.id.pin0)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the keys; the fourth digit's check runs 100 ms later. */
    private static void type(PinActivity pin, String digits) {
        for (char c : digits.toCharArray()) {
            click(pin, KEYS[c - '0']);
        }
        // 150 ms leaves a margin past the 100 ms delay of the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }
}
