/*
 * Presenter for the write-down screen that sends an extended public key to the server to create an
 * HD wallet. Dagger builds it with an empty constructor and fills the base fields afterwards.
 * Success and failure are both passed to the attached WriteMnemonicView.
 */
package org.priremex.lite.android.ui.main.mnemonic.writedown;

import javax.inject.Inject;

import org.priremex.lite.android.data.model.remote.request.CreateHdWalletRequest;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;
import org.priremex.lite.android.util.RxUtil;

@ConfigPersistent
public class WriteMnemonicPresenter extends BasePresenter<WriteMnemonicView> {


    @Inject
    public WriteMnemonicPresenter() {

    }

    public void createHdWallet(String mXPubKey) {
        // Nothing is sent while no view is attached, so neither callback can fire for a detached
        // view at request time.
        if (isViewAttached()) {
            CreateHdWalletRequest request = new CreateHdWalletRequest();
            request.setName("TestName");
            request.setExtended_public_key(mXPubKey);
            // The request runs on RxUtil's default schedulers, and the subscription is registered
            // with the base presenter through addSubscription.
            addSubscription(getDataManager().createHdWallet(request)
                    .compose(RxUtil.applyDefaultSchedulers())
                    .subscribe(
                            response -> getMvpView().afterSuccessCreatingWallet(response),
                            throwable -> getMvpView().afterFailedCreatingWallet()
                    ));
        }
    }
}
