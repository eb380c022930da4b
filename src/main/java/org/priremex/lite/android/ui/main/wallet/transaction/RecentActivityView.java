/*
 * Callbacks through which the presenter hands the fragment the fetched transactions or reports
 * that loading failed.
 */
package org.priremex.lite.android.ui.main.wallet.transaction;

import java.util.List;

import org.priremex.lite.android.data.model.remote.response.Transaction;
import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface RecentActivityView extends BaseMvpView<RecentActivityPresenter> {
    void showHistory(List<Transaction> transaction);
    void onFailed();
}
