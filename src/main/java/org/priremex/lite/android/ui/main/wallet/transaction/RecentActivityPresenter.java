/*
 * Loads the transaction history for the fragment. getHistory asks the data manager for the
 * transactions of two chains, runs the request on RxUtil's default schedulers and reports to the
 * view through showHistory or onFailed.
 */
package org.priremex.lite.android.ui.main.wallet.transaction;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.priremex.lite.android.core.bip44.Chain;
import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;
import org.priremex.lite.android.util.RxUtil;

@ConfigPersistent
public class RecentActivityPresenter extends BasePresenter<RecentActivityView> {

    private Context mContext;

    @Inject
    public RecentActivityPresenter(@ApplicationContext Context context) {
        mContext = context;
    }

    public void getHistory(Chain chainReceiveOut, Chain chainReceiveIn, int outIndex, int intIndex) {
        try {
            // An error in the stream goes to onFailed. If building the request throws
            // UnsupportedEncodingException, only a stack trace is printed and neither view
            // callback runs.
            addSubscription(getDataManager().getTransactionForHistory(chainReceiveOut, chainReceiveIn, outIndex, intIndex)
                    .compose(RxUtil.applyDefaultSchedulers())
                    .subscribe(transactions -> getMvpView().showHistory(transactions),
                            throwable -> getMvpView().onFailed()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
