/*
 * Callbacks SendPresenter uses to report an address check: an error message, or the accepted
 * address.
 */
package org.priremex.lite.android.ui.main.wallet.send;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface SendView extends BaseMvpView<SendPresenter> {

    void showError(String error);

    void openAmountScreen(String address);
}
