/*
 * Runs the four-digit PIN screen, with an optional fingerprint alternative. Each keypad button
 * forwards its digit to the presenter, which calls back enterPin or removePin with a count that
 * fills or empties one of the four circles. On the fourth circle the view asks the presenter to
 * check the PIN. A success, whether from the PIN or from Reprint fingerprint authentication, goes
 * through onSuccess. How the screen finishes depends on the extras set by getSettingsPinIntent or
 * getLockPinIntent. Fingerprint listening and its dialog are started in onResume and torn down in
 * onPause under the same condition.
 */
package org.priremex.lite.android.ui.main.pin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ajalt.reprint.core.AuthenticationResult;
import com.github.ajalt.reprint.core.Reprint;
import com.github.ajalt.reprint.rxjava2.RxReprint;

import javax.inject.Inject;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.dialog.FingerPrintDialog;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;

public class PinActivity extends BaseActivity<PinPresenter> implements PinView {

    /**
     * Extra keys read by getSettingsExtra and getLockExtra and written by the two static intent
     * factories at the end of the class.
     */
    private static final String EXTRA_SETTINGS = "settings";
    private static final String EXTRA_LOCK = "lock";

    /**
     * Vibrator.vibrate takes milliseconds, so a wrong PIN gives a 100 ms buzz.
     */
    private static final long VIBRATE_DURATION = 100;

    /**
     * Holds the fingerprint flag and the stored PIN that gate fingerprint use. It is filled by
     * PinActivity_MembersInjector.
     */
    @Inject
    PreferencesHelper ph;


    @BindView(R.id.llKeyBoard)
    LinearLayout llKeyBoard;

    @BindView(R.id.tvMsg)
    TextView tvMsg;

    @BindView(R.id.llPinCircles)
    LinearLayout llPinCircles;

    /**
     * The four PIN indicator circles, in entry order: count 1 maps to pin0 and count 4 to pin3.
     */
    @BindView(R.id.pin0)
    ImageView pin0;
    @BindView(R.id.pin1)
    ImageView pin1;
    @BindView(R.id.pin2)
    ImageView pin2;
    @BindView(R.id.pin3)
    ImageView pin3;

    @BindView(R.id.backspace)
    ImageButton backspace;

    private Vibrator vibrator;

    private Animation shakeAnimation;

    /**
     * Copied from preferences once in onViewReady, so a change to the setting made elsewhere is
     * not seen until the activity is recreated.
     */
    private boolean useFingerprint;
    /**
     * Set true by start and false by cancel.
     */
    private boolean running;
    /**
     * A new dialog is created on each qualifying onResume; the SUCCESS branch of start dismisses
     * it.
     */
    FingerPrintDialog fingerPrintDialog;

    /**
     * The two launch modes, taken from the intent extras in onViewReady; both stay false for a
     * plain launch.
     */
    private boolean settingsPin;
    private boolean lockPin;


    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        shakeAnimation = AnimationUtils.loadAnimation(PinActivity.this, R.anim.shake);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The presenter runs in auth mode unless the screen was opened through
        // getSettingsPinIntent; lock-mode and plain launches both pass true.
        getPresenter().setAuthMode(!getSettingsExtra());
        lockPin = getLockExtra();
        settingsPin = getSettingsExtra();
        running = false;
        useFingerprint = ph.isFingerptint();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same condition as onResume, so fingerprint listening is cancelled and its dialog
        // closed exactly when they were started; onResume shows a new one.
        if (useFingerprint && !settingsPin && !ph.getPin().isEmpty()) {
            cancel();
            if (fingerPrintDialog != null) fingerPrintDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fingerprint is offered only when enabled in preferences, when not changing the PIN from
        // settings, and when a PIN is already stored.
        if (useFingerprint && !settingsPin && !ph.getPin().isEmpty()) {
            // Listening starts before the dialog is built, so a result can arrive while the dialog
            // is still being shown.
            start();
            fingerPrintDialog = new FingerPrintDialog(this);
            fingerPrintDialog.create();
            fingerPrintDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window attributes are snapshotted before show() and written back after it, so
            // whatever show() changes in the layout is replaced by the pre-show values.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(fingerPrintDialog.getWindow().getAttributes());
            fingerPrintDialog.show();
            fingerPrintDialog.getWindow().setAttributes(lp);
        }
    }

    private void start() {
        running = true;
        // Each emitted result is handled on its own. SUCCESS closes the dialog and takes the same
        // path as a correct PIN. Either failure shakes and clears the circles like a wrong PIN and
        // toasts Reprint's message. Any other status is ignored.
        RxReprint.authenticate().subscribe(res -> {
            switch (res.status) {
                case SUCCESS:
                    fingerPrintDialog.dismiss();
                    onSuccess();
                    break;
                case NONFATAL_FAILURE:
                case FATAL_FAILURE:
                    wrongPin();
                    showError(res.errorMessage.toString());
                    break;
            }
        });
    }

    private void cancel() {
        running = false;
        // Stops the pending Reprint request, so no further results reach the subscriber in start.
        Reprint.cancelAuthentication();
    }

    /**
     * Returns false when the intent has no extras or lacks the key, and otherwise the stored
     * boolean.
     */
    private boolean getSettingsExtra() {
        boolean settingsPin = false;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(EXTRA_SETTINGS))
            settingsPin = getIntent().getBooleanExtra(EXTRA_SETTINGS, false);
        return settingsPin;
    }

    public boolean getLockExtra() {
        boolean lockPin = false;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(EXTRA_LOCK))
            lockPin = getIntent().getBooleanExtra(EXTRA_LOCK, false);
        return lockPin;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu is left empty.
        return true;
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_pin;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen by default; the presenter decides what happens.
        getPresenter().backPressed();
    }

    /**
     * count is the number of digits now entered, 1 to 4; any other value changes nothing. On 4 the
     * check is posted 100 ms later on a Handler, after the last circle has been filled, instead of
     * running inside the click.
     */
    @Override
    public void enterPin(int count) {
        switch (count) {
            case 1:
                pin0.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle));
                break;
            case 2:
                pin1.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle));
                break;
            case 3:
                pin2.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle));
                break;
            case 4:
                pin3.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle));
                new Handler().postDelayed(() -> getPresenter().checkPin(), 100);
                break;
        }
    }

    /**
     * count picks the circle to empty, using the same mapping as enterPin (1 to pin0 … 4 to pin3);
     * out-of-range values are ignored.
     */
    @Override
    public void removePin(int count) {
        switch (count) {
            case 1:
                pin0.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle_transparent));
                break;
            case 2:
                pin1.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle_transparent));
                break;
            case 3:
                pin2.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle_transparent));
                break;
            case 4:
                pin3.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle_transparent));
                break;
        }
    }

    /**
     * Each digit button only forwards its digit; the presenter keeps the entered PIN and calls
     * back enterPin.
     */
    @OnClick(R.id.nine)
    public void onNineClick() {
        getPresenter().enterPin(9);
    }

    @OnClick(R.id.eight)
    public void onEightClick() {
        getPresenter().enterPin(8);
    }

    @OnClick(R.id.seven)
    public void onSevenClick() {
        getPresenter().enterPin(7);
    }

    @OnClick(R.id.six)
    public void onSixClick() {
        getPresenter().enterPin(6);
    }

    @OnClick(R.id.five)
    public void onFiveClick() {
        getPresenter().enterPin(5);
    }

    @OnClick(R.id.four)
    public void onFourClick() {
        getPresenter().enterPin(4);
    }

    @OnClick(R.id.three)
    public void onThreeClick() {
        getPresenter().enterPin(3);
    }

    @OnClick(R.id.two)
    public void onTwoClick() {
        getPresenter().enterPin(2);
    }

    @OnClick(R.id.one)
    public void onOneClick() {
        getPresenter().enterPin(1);
    }

    @OnClick(R.id.zero)
    public void onZeroClick() {
        getPresenter().enterPin(0);
    }

    @OnClick(R.id.backspace)
    public void onBckClick() {
        getPresenter().removePin();
    }


    /**
     * Also used for fingerprint failures: vibrates, shakes the circle row and empties all four
     * circles.
     */
    @Override
    public void wrongPin() {
        vibrator.vibrate(VIBRATE_DURATION);
        llPinCircles.startAnimation(shakeAnimation);
        clearPin();
    }


    @Override
    public void clearPin() {
        pin0.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle_transparent));
        pin1.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle_transparent));
        pin2.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle_transparent));
        pin3.setImageDrawable(getResources().getDrawable(R.drawable.pin_circle_transparent));
    }

    @Override
    public void finishPinActivity() {
        finish();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lock and settings launches call finishActivity. A plain launch opens WalletActivity instead;
     * this activity is not finished here.
     */
    @Override
    public void onSuccess() {
        if (lockPin || settingsPin)
            finishActivity();
        else
            startActivity(new Intent(PinActivity.this, WalletActivity.class));
    }

    @Override
    public void finishActivity() {
        super.finishActivity();
    }

    // Recursively enables or disables the keyboard and tints its buttons accordingly
    private void enableInput(boolean enable, ViewGroup vg) {
        // The group is toggled first and then each child. Nested groups are reached by recursion,
        // so buttons inside row layouts are covered too. ImageButtons are tinted gray when
        // disabled and black when enabled, using SRC_IN.
        vg.setEnabled(enable);
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ImageButton) {
                if (!enable)
                    ((ImageButton) child).setColorFilter(ContextCompat.getColor(this, R.color.color_gray), PorterDuff.Mode.SRC_IN);
                else
                    ((ImageButton) child).setColorFilter(ContextCompat.getColor(this, R.color.color_black), PorterDuff.Mode.SRC_IN);
            }
            child.setEnabled(enable);
            child.setClickable(enable);

            if (child instanceof ViewGroup) {
                enableInput(enable, (ViewGroup) child);
            }
        }
    }

    @Override
    public void setToast(String s) {
        // Uses the base class's mContext, whereas showError uses this activity.
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDescription(String text) {
        tvMsg.setText(text);
    }

    @Override
    public void enableKeyBoard(boolean enable) {
        // Applies enableInput to the whole keypad layout.
        enableInput(enable, llKeyBoard);
    }


    /**
     * Marks the screen as a settings PIN screen, which turns off the presenter's auth mode and
     * fingerprint.
     */
    public static Intent getSettingsPinIntent(Context context) {
        return new Intent(context, PinActivity.class).putExtra(PinActivity.EXTRA_SETTINGS, true);
    }

    /**
     * Marks the screen as a lock PIN screen, which makes onSuccess finish instead of opening the
     * wallet.
     */
    public static Intent getLockPinIntent(Context context) {
        return new Intent(context, PinActivity.class).putExtra(PinActivity.EXTRA_LOCK, true);
    }

    @Override
    public void startPinLock() {
        // The base implementation runs only when this screen was not opened through
        // getLockPinIntent.
        if (!lockPin)
            super.startPinLock();
    }

}
