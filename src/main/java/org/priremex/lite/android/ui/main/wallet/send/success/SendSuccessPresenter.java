/*
 * Presenter for the send success screen. It holds the context passed to its injectable constructor
 * and relays transaction details to the attached view.
 */
package org.priremex.lite.android.ui.main.wallet.send.success;

import android.content.Context;

import javax.inject.Inject;

import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class SendSuccessPresenter extends BasePresenter<SendSuccessView> {

  private Context mContext;

  @Inject
  public SendSuccessPresenter(@ApplicationContext Context context) {
    mContext = context;
  }

  /**
   * Passes the details straight back to the view. It assumes a view is attached, because
   * getMvpView is dereferenced without a check.
   */
  public void showTxInfo(TransactionInfo txInfo) {
    getMvpView().showTxInfo(txInfo);
  }
}
