package org.priremex.lite.android.ui.main.wallet.transaction.details;

import android.content.Context;

import javax.inject.Inject;

import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

/**
 * The details screen shows the transaction it is handed, so there is nothing to load.
 */
@ConfigPersistent
public class TransactionDetailsPresenter extends BasePresenter<TransactionDetailsView> {

    private Context mContext;

    @Inject
    public TransactionDetailsPresenter(@ApplicationContext Context context) {
        mContext = context;
    }

}
