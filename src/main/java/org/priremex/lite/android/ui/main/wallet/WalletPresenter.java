/*
 * Presents wallet data by running DataManager requests on the default Rx schedulers and reporting
 * results or failures to the attached WalletView. Each request is registered through
 * addSubscription. Address index discovery is driven by the view: each result pair tells it
 * whether to repeat the out-chain search, record an index, or start the in-chain search. Found
 * indices are kept in outIndex and inIndex.
 */
package org.priremex.lite.android.ui.main.wallet;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.priremex.lite.android.core.bip44.Chain;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;
import org.priremex.lite.android.util.RxUtil;

@ConfigPersistent
public class WalletPresenter extends BasePresenter<WalletView> {

    @Inject
    PreferencesHelper mPref;

    private Context mContext;

    /**
     * Last account indices reported for the out and in chains; both stay 0 until a search sets
     * them.
     */
    private int outIndex = 0;
    private int inIndex = 0;


    @Inject
    public WalletPresenter(@ApplicationContext Context mContext) {
        this.mContext = mContext;
    }

    public void getBalance(Chain chainReceiveOut, Chain chainReceiveIn, int outIndex, int intIndex) throws UnsupportedEncodingException {
        // Any error reaches the view as onFailed; a success passes the balance straight to
        // showBalance.
        addSubscription(getDataManager().getBalance(chainReceiveOut, chainReceiveIn, outIndex, intIndex)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(balance -> getMvpView().showBalance(balance), throwable -> getMvpView().onFailed()));
    }

    public void getAddressesInfo(String addresses, int key) {
        if (isViewAttached())
            addSubscription(getDataManager().getAddressesInfo(addresses)
                    .compose(RxUtil.applyDefaultSchedulers())
                    .subscribe(addressesResponse -> {
                        // Only key 0 forwards the address list to the view; for any other key the
                        // response is dropped.
                        if (key == 0) getMvpView().getBalance(addressesResponse.getAddresses());
                    }, throwable -> getMvpView().onFailed()));
    }

    public void getAddressesInfoWithWallet(Chain chainReceiveOut, Chain chainReceiveIn, boolean searchInOutZep) throws UnsupportedEncodingException {
        if(isViewAttached()) {
            addSubscription(getDataManager().getAddresseIndex(chainReceiveOut, chainReceiveIn, searchInOutZep)
                    .compose(RxUtil.applyDefaultSchedulers())
                    .subscribe(addressesResponse -> {
                        // The pair holds the account index first and whether the search ran on the
                        // out chain second; -1 and 0 get special handling below.
                        Integer accountIndex = addressesResponse.first;
                        Boolean isOutZep = addressesResponse.second;

                        // Exactly one branch below runs per result: (-1,true) asks for another out
                        // search, (0,true) records 0 without starting the in search, (7,true)
                        // records 7 and starts the in search, (-1,false) starts the in search
                        // again, and (7,false) records inIndex 7.
                        if(isOutZep && accountIndex == -1) {
                            getMvpView().searchAgainInOutZep();
                        }

                        if(isOutZep && accountIndex == 0) {
                            outIndex = accountIndex;
                            getMvpView().afterSuccessGetOutZepIndex(outIndex);
                        }

                        if(isOutZep && accountIndex != -1 && accountIndex != 0) {
                            outIndex = accountIndex;
                            getMvpView().afterSuccessGetOutZepIndex(outIndex);
                            getMvpView().startSearchInZep();
                        }

                        if(!isOutZep && accountIndex == -1) {
                            getMvpView().startSearchInZep();
                        }

                        if(!isOutZep && accountIndex != -1) {
                            inIndex = accountIndex;
                            getMvpView().afterSuccessGetInZepIndex(inIndex);
                        }
                    }, throwable -> getMvpView().onFailed()));
        }
    }
}
