package org.priremex.lite.android.ui.main.mnemonic.success;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

/**
 * View contract tying BaseMvpView to SuccessMnemonicPresenter, with no methods of its own.
 */
public interface SuccessMnemonicView extends BaseMvpView<SuccessMnemonicPresenter> {
}
