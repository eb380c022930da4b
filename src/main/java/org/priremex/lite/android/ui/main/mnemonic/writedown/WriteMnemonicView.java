/*
 * Callbacks the presenter uses to report whether the remote HD-wallet creation succeeded, with the
 * server response on success.
 */
package org.priremex.lite.android.ui.main.mnemonic.writedown;

import org.priremex.lite.android.data.model.remote.response.CreateHdWalletResponse;
import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface WriteMnemonicView extends BaseMvpView<WriteMnemonicPresenter> {
    void afterSuccessCreatingWallet(CreateHdWalletResponse createHdWalletResponse);
    void afterFailedCreatingWallet();
}
