/*
 * Callbacks the wallet presenter uses to hand balances, address lists, found chain indices, search
 * requests and failures to the wallet screen.
 */
package org.priremex.lite.android.ui.main.wallet;

import java.util.List;

import org.priremex.lite.android.data.model.remote.response.Address;
import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface WalletView extends BaseMvpView<WalletPresenter> {

	void getBalance(List<Address> addresses);

	void showBalance(Long balance);

	void afterSuccessGetOutZepIndex(int index);

	void afterSuccessGetInZepIndex(int index);

	void startSearchInZep();

	void searchAgainInOutZep();

	void onFailed();

}
