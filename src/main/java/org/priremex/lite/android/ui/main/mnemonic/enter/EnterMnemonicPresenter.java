/*
 * Presenter for the mnemonic entry screen; it adds no behaviour, and its inherited fields are
 * filled by its members injector after construction.
 */
package org.priremex.lite.android.ui.main.mnemonic.enter;

import javax.inject.Inject;

import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class EnterMnemonicPresenter extends BasePresenter<EnterMnemonicView> {


    @Inject
    public EnterMnemonicPresenter() {
    }
}
