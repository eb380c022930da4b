package org.priremex.lite.android.ui.main.wallet.transaction.details;

import org.priremex.lite.android.ui.base.view.BaseMvpView;

/**
 * It adds no methods to BaseMvpView; it gives TransactionDetailsPresenter a typed view.
 */
public interface TransactionDetailsView extends BaseMvpView<TransactionDetailsPresenter> {
}
