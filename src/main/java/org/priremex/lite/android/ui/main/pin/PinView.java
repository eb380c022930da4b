/*
 * Callbacks PinPresenter uses to drive the PIN screen: prompt text, digit indicators by count,
 * error and success signals, enabling the keypad and closing the screen.
 */
package org.priremex.lite.android.ui.main.pin;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface PinView extends BaseMvpView<PinPresenter> {

    void setDescription(String message);
    void clearPin();
    void enterPin(int count);
    void removePin(int count);
    void wrongPin();
    void onSuccess();
    void showError(String s);
    void setToast(String s);
    void enableKeyBoard(boolean enable);
    void finishPinActivity();

}
