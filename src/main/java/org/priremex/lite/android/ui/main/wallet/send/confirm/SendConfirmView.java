/*
 * Callbacks the confirm presenter drives: loading state, error text, a success screen after a
 * push, and transaction details.
 */
package org.priremex.lite.android.ui.main.wallet.send.confirm;

import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface SendConfirmView extends BaseMvpView<SendConfirmPresenter> {

    public void showLoading(boolean loading);

    public void showError(String msg);

    public void openSuccessScreen();

    void showTxInfo(TransactionInfo txInfo);
}
