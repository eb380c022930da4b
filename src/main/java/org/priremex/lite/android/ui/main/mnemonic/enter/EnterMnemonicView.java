/*
 * View contract for the mnemonic entry screen, tied to its presenter type and adding no methods.
 */
package org.priremex.lite.android.ui.main.mnemonic.enter;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface EnterMnemonicView extends BaseMvpView<EnterMnemonicPresenter> {

}
