/*
 * Runs the PIN screen as a small state machine over digits typed one at a time. enterPin and
 * removePin build pinCode, and checkPin either compares it with the stored PIN or runs the
 * two-step create-and-confirm flow. setAuthMode must be called first, because it chooses the flow
 * from whether a PIN is stored. The third wrong entry stores a lock time in preferences.
 * presentScreen then disables the keypad while a one-second countdown runs, and when the countdown
 * ends three attempts are restored.
 */
package org.priremex.lite.android.ui.main.pin;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class PinPresenter extends BasePresenter<PinView> {

    /**
     * Kept so that starting a new countdown can dispose of the old one.
     */
    private Disposable dTimer;
    /**
     * In auth mode a correct PIN ends with onSuccess and back is ignored; otherwise a correct PIN
     * leads on to setting a new one.
     */
    private boolean modeAuth;
    private boolean newPinStep = false;
    /**
     * First entry of the new PIN, held until the confirmation is typed; empty means the first
     * entry is still pending.
     */
    private String newPinCode = "";
    private int count = 0;
    /**
     * Wrong tries left, counted from 3 down to 1; the prompt shown is descAuth at attempt - 1.
     */
    private int attempt = 3;
    private String pinCode = "";
    /**
     * Lock length in milliseconds, measured from the time saved by setLockPinTime.
     */
    private long durationLock = 180000;     // 3min

    List<String> descAuth = Arrays.asList("Careful! Last attempt", "Nope! 2 attempts left", "Enter your PIN");
    List<String> newPin = Arrays.asList("Create new PIN");
    List<String> confirmNewPin = Arrays.asList("Confirm your PIN", "PINs don't match");

    @Inject
    public PinPresenter() {

    }

    public void backPressed() {
        if(!modeAuth)
            getMvpView().finishPinActivity();
    }

    /**
     * With no stored PIN the new-PIN flow starts even in auth mode.
     */
    public void setAuthMode(boolean auth) {
        this.modeAuth = auth;

        if (getPreferencesHelper().getPin().isEmpty()){
            newPinStep = true;
            newPinStart();
        } else
            presentScreen();
    }

    public void checkPin() {

        if (!newPinStep) {

            if (getPreferencesHelper().getPin().equals(pinCode)) {
                // correct pin
                if (modeAuth)
                    getMvpView().onSuccess();
                else
                    newPinStart();

            } else {
                // incorrect pin
                if (attempt > 1) {
                    // Trace: attempt 3 and a wrong PIN gives 2 and prompt index 1, a second miss
                    // gives 1 and index 0, and a third miss stores the current time so
                    // presentScreen locks.
                    attempt--;
                    getMvpView().setDescription(descAuth.get(attempt - 1));
                } else {
                    getPreferencesHelper().setLockPinTime(System.currentTimeMillis());
                    presentScreen();
                }

                // Every wrong entry clears the typed digits, so the next try starts empty.
                count = 0;
                pinCode = "";
                getMvpView().wrongPin();
            }

        } else {

            // On the first pass the entry is stored and confirmation is asked for; on the second
            // pass the two entries are compared.
            if (newPinCode.isEmpty()) {
                newPinCode = pinCode;
                newPinConfirm();
            } else {
                if (pinCode.equals(newPinCode)) {
                    getPreferencesHelper().setPin(pinCode);
                    getMvpView().onSuccess();
                } else {
                    getMvpView().wrongPin();
                    getMvpView().setToast(confirmNewPin.get(1));
                    // On a mismatch both entries are discarded and the flow restarts at the first
                    // entry.
                    newPinStart();
                }
            }
        }
    }

    private void newPinStart() {
        count = 0;
        newPinCode = "";
        pinCode = "";
        newPinStep = true;

        getMvpView().setDescription(newPin.get(0));
        getMvpView().clearPin();
    }

    private void newPinConfirm() {
        count = 0;
        pinCode = "";

        getMvpView().clearPin();
        getMvpView().setDescription(confirmNewPin.get(0));
    }

    public void removePin() {

        // The guard stops substring from running on an empty pinCode; the view receives the count
        // before it is decremented.
        if (count > 0) {
            getMvpView().removePin(count);
            pinCode = pinCode.substring(0, pinCode.length() - 1);
            count--;
        }
    }

    public void enterPin(int number) {

        // Holds at most four digits; once four are held, a further call runs checkPin instead of
        // adding the digit.
        if (count < 4) {
            count++;
            pinCode+=number;
            getMvpView().enterPin(count);
        } else {
            checkPin();
        }
    }

    public void presentScreen() {

        // The screen is unlocked when no lock time is stored (0) or when that time plus
        // durationLock has passed; an expired lock is then cleared.
        if (getPreferencesHelper().getLockPinTime()==0 ||
                System.currentTimeMillis() > getPreferencesHelper().getLockPinTime() + durationLock) {

            getMvpView().enableKeyBoard(true);
            getPreferencesHelper().setLockPinTime(0);
            getMvpView().setDescription(descAuth.get(attempt - 1));

        } else {

            getMvpView().enableKeyBoard(false);
            // Example: a lock stored at T and checked at T+30000 ms passes 180000 - 30000 =
            // 150000.
            showTimer(durationLock - (System.currentTimeMillis() - getPreferencesHelper().getLockPinTime()));
        }
    }

    private void showTimer(long passedTime) {

        // Any running countdown is disposed of first, so only the newest one updates the
        // description.
        stopTimer();

        dTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {

                    // interval emits 0, 1, 2… starting at once, so tick n shows passedTime minus n
                    // seconds.
                    if (passedTime - time*1000 > 0)
                        getMvpView().setDescription(convertTime(passedTime - time * 1000));
                    else {
                        stopTimer();
                        attempt = 3;
                        presentScreen();
                    }

                });
        addSubscription(dTimer);
    }

    private void stopTimer(){
        if (dTimer != null && !dTimer.isDisposed()) {
            dTimer.dispose();
        }
    }

    private static String convertTime(long time) {

        // Example: 150000 ms gives min 2 and sec 150 - 120 = 30, shown as "02 min 30 sec".
        long min = time / 60000;
        long sec = time / 1000 - 60 * min;

        return String.format("%1$02d min %2$02d sec", min, sec);
    }
}
