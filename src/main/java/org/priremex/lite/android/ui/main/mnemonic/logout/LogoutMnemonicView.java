/*
 * View contract tying BaseMvpView to LogoutMnemonicPresenter, with no methods of its own.
 */
package org.priremex.lite.android.ui.main.mnemonic.logout;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface LogoutMnemonicView extends BaseMvpView<LogoutMnemonicPresenter> {
}
