/*
 * Contract between SendSuccessPresenter and its screen. Its one method lets the presenter push the
 * sent transaction to the view.
 */
package org.priremex.lite.android.ui.main.wallet.send.success;

import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface SendSuccessView extends BaseMvpView<SendSuccessPresenter> {

  /**
   * The activity writes the destination address and the amount, rounded up to 8 decimals, into its
   * text views.
   */
  void showTxInfo(TransactionInfo txInfo);

}
