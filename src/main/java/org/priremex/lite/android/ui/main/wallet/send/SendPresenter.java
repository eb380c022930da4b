/*
 * Checks a destination address for the send screen and reports the outcome to the view. An empty
 * string, or one WalletUtil rejects, gets an error message; anything else opens the amount screen.
 */
package org.priremex.lite.android.ui.main.wallet.send;

import android.content.Context;

import javax.inject.Inject;

import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;
import org.priremex.lite.android.util.WalletUtil;

@ConfigPersistent
public class SendPresenter extends BasePresenter<SendView> {
    private Context mContext;

    @Inject
    public SendPresenter(@ApplicationContext Context context) {
        mContext = context;
    }

    /**
     * Stops at the first failed check. For example, "" yields "Enter destination address" without
     * calling WalletUtil. A null address throws at isEmpty.
     */
    public void checkAddress(String address) {
        if (address.isEmpty()) {
            getMvpView().showError("Enter destination address");
            return;
        }
        if (!WalletUtil.validAddress(address)) {
            getMvpView().showError("Wrong destination address");
            return;
        }
        getMvpView().openAmountScreen(address);
    }
}
