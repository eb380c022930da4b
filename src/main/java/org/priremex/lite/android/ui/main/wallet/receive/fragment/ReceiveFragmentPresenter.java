/*
 * Presenter shared by AddAmountActivity and AmountReceiveActivity; it only stores the application
 * context it receives through injection and defines no behaviour of its own.
 */
package org.priremex.lite.android.ui.main.wallet.receive.fragment;

import android.content.Context;

import javax.inject.Inject;

import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class ReceiveFragmentPresenter extends BasePresenter<ReceiveFragmentView> {

    private Context mContext;

    @Inject
    public ReceiveFragmentPresenter(@ApplicationContext Context mContext) {
        this.mContext = mContext;
    }

}
