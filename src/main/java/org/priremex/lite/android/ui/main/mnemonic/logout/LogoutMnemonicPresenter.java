/*
 * Presenter for LogoutMnemonicView that adds nothing to BasePresenter; its constructor is
 * injectable and it is ConfigPersistent-scoped.
 */
package org.priremex.lite.android.ui.main.mnemonic.logout;

import javax.inject.Inject;

import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class LogoutMnemonicPresenter extends BasePresenter<LogoutMnemonicView> {

    @Inject
    public LogoutMnemonicPresenter() {

    }
}
