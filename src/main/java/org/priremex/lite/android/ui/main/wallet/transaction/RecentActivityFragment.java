/*
 * Shows the wallet's transaction history as a list grouped by calendar day. On view setup the
 * fragment builds the address lists of chains 0 and 1 of account 0, then asks the presenter for
 * history, which answers through showHistory or onFailed. showHistory tags each transaction with a
 * signed amount and from/to labels by matching its outputs against those lists, and
 * showTransactions then groups the transactions by day for the adapter. A refresh event on the bus
 * only re-sends the last grouped list, and the receive button opens the receive screen with the
 * first address of chain 0.
 */
package org.priremex.lite.android.ui.main.wallet.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.priremex.lite.android.R;
import org.priremex.lite.android.core.bip44.Account;
import org.priremex.lite.android.core.bip44.Chain;
import org.priremex.lite.android.core.bip44.WalletFactory;
import org.priremex.lite.android.data.Events;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.model.local.Data;
import org.priremex.lite.android.data.model.remote.response.Transaction;
import org.priremex.lite.android.data.model.remote.response.TransactionOut;
import org.priremex.lite.android.injection.component.FragmentComponent;
import org.priremex.lite.android.ui.alerts.BaseProgressBar;
import org.priremex.lite.android.ui.base.view.BaseFragment;
import org.priremex.lite.android.ui.main.transactionadapters.RecentActivityAdapter;
import org.priremex.lite.android.ui.main.wallet.receive.ReceiveActivity;
import org.priremex.lite.android.util.RxEventBus;

public class RecentActivityFragment extends BaseFragment<RecentActivityPresenter> implements RecentActivityView {

    public RecentActivityFragment() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.wallet_recent_activity_fragment;
    }

    @Override
    public void injectToComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Inject
    RecentActivityAdapter adapterTransactions;
    @Inject
    PreferencesHelper mPrefs;
    @Inject
    RxEventBus rxEventBus;


    /**
     * Chains 0 and 1 of the wallet's first account, set in onViewReady before any address is
     * generated or history requested.
     */
    Chain chainIn;
    Chain chainOut;

    /**
     * How many addresses generateAddresses derives from each chain: the stored wallet index plus
     * 20, so a stored out index of 5 gives addresses 0 to 24.
     */
    int inIndex;
    int outIndex;

    @BindView(R.id.list_activity)
    RecyclerView listActivity;

    @BindView(R.id.list_transaction_container)
    LinearLayout listTransaction;

    @BindView(R.id.list_empty_transaction_container)
    LinearLayout emptyTransaction;

    /**
     * Address strings of chainOut and chainIn in index order, filled by generateAddresses and read
     * by showHistory to classify outputs.
     */
    List<String> addressesOut;
    List<String> addressesIn;

    private CompositeDisposable mCompositeDisposable;

    /**
     * Last grouped result from showTransactions; stays null until the first history arrives, which
     * is why refreshData checks it.
     */
    List<Data> sortedByDate;

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        listActivity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listActivity.setAdapter(adapterTransactions);

        addressesOut = new ArrayList<>();
        addressesIn = new ArrayList<>();
        Account account = WalletFactory.getInstance().getWallet().getAccount(0);
        chainOut = account.getChain(0);
        chainIn = account.getChain(1);

        outIndex = mPrefs.getWalletOutIndex() + 20;
        inIndex = mPrefs.getWalletInIndex() + 20;

        // The addresses must exist before the history call, because showHistory matches outputs
        // against them.
        generateAddresses();
        // The presenter gets the chains and the fixed values 20 and 50, not outIndex and inIndex;
        // its answer comes later through showHistory or onFailed.
        getPresenter().getHistory(chainOut, chainIn, 20, 50);

        mCompositeDisposable = new CompositeDisposable();
        // Refresh events are handled on the main thread because refreshData touches the adapter;
        // events whose isRefresh is false are ignored. onDestroy releases this subscription.
        mCompositeDisposable.add(rxEventBus.filteredObservable(Events.RefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshEvent -> {
                    if (refreshEvent.isRefresh())
                        refreshData();
                }));
    }

    /**
     * Appends getAddressAt(0) through getAddressAt(outIndex - 1) of chainOut, then the same for
     * chainIn up to inIndex - 1, so list position equals address index.
     */
    public void generateAddresses(){
            int i = 0;
        while(i < outIndex){
            addressesOut.add(chainOut.getAddressAt(i).getAddressString());
            i++;
        }

        i = 0;
        while(i < inIndex){
            addressesIn.add(chainIn.getAddressAt(i).getAddressString());
            i++;
        }
    }

    /**
     * Groups transactions by their "MMM d yyyy" day label. datesList holds one timestamp per
     * distinct label, in the order first seen. Each Data pairs that timestamp with every
     * transaction sharing its label. The label carries the year, so the same day in different
     * years makes two groups.
     */
    public void showTransactions(List<Transaction> listTransactions) {
        sortedByDate = new ArrayList<>();

        List<Long> datesList = new ArrayList<>();

        // Seeding datesList gives the loop below at least one label to compare against; an empty
        // input leaves both lists empty and the adapter receives an empty list.
        if(listTransactions.size() > 0)
            datesList.add(listTransactions.get(0).getTime());

        List<Transaction> newList = new ArrayList<>();
        for (int i = 0; i < listTransactions.size(); i++ )
        {
            // getTime is in seconds and is scaled to milliseconds; SimpleDateFormat uses the
            // device's default time zone and locale, so day boundaries and month names follow the
            // device.
            Date date = new Date(listTransactions.get(i).getTime() * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("MMM d yyyy");
            String formattedDate = sdf.format(date);

            boolean isExist = false;
            // isExist ends true only when no stored label matches, because a match breaks out with
            // false. Example: labels Mar 3 and Mar 5 with a Mar 5 transaction give true, then
            // false, so nothing is added.
            for(int index = 0; index < datesList.size(); index ++){
                Date dateDatesList = new Date(datesList.get(index) * 1000L);
                SimpleDateFormat sdfDates = new SimpleDateFormat("MMM d yyyy");
                String formattedDatesList = sdfDates.format(dateDatesList);

                if(formattedDate.equals(formattedDatesList)){
                    isExist = false;
                    break;
                }
                else{
                    isExist = true;
                }
            }
            if(isExist){
                datesList.add(listTransactions.get(i).getTime());
            }

        }

        // For each label, every transaction with the same label is collected in input order, so
        // each group keeps the order in which showHistory passed the transactions.
        for(int i = 0; i < datesList.size(); i++){
            List<Transaction> transactions = new ArrayList<>();

            Date datesListEl = new Date(datesList.get(i) * 1000L);
            SimpleDateFormat sdfDates = new SimpleDateFormat("MMM d yyyy");
            String formattedDatesList = sdfDates.format(datesListEl);
            for(int j = 0; j < listTransactions.size(); j++){

                Date date = new Date(listTransactions.get(j).getTime() * 1000L);
                SimpleDateFormat sdf = new SimpleDateFormat("MMM d yyyy");
                String formattedDate = sdf.format(date);

                if(formattedDate.equals(formattedDatesList)){
                    transactions.add(listTransactions.get(j));
                }

            }

            sortedByDate.add(new Data(datesList.get(i), transactions));
        }

        adapterTransactions.setNewData(sortedByDate);
        BaseProgressBar.hideProgressBar();
    }

    /**
     * Re-sends the cached grouping without fetching anything; with no grouping, or an empty one,
     * the adapter keeps what it already shows.
     */
    public void refreshData() {
        if (sortedByDate != null && sortedByDate.size() > 0) {
            adapterTransactions.setNewData(sortedByDate);
        }
    }

    /**
     * The transactions are changed in place: each gets a result string and from/to labels, and
     * then the same list is grouped for display.
     */
    @Override
    public void showHistory(List<Transaction> transactions) {
        // The empty container replaces the list when no transactions came back; the grouping step
        // below still runs.
        if (transactions.size() > 0) {
            emptyTransaction.setVisibility(View.GONE);
            listTransaction.setVisibility(View.VISIBLE);
        } else {
            listTransaction.setVisibility(View.GONE);
            emptyTransaction.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < transactions.size(); i++) {
            Transaction transaction = transactions.get(i);
            for (int j = 0; j < transaction.getOut().size(); j++) {
                TransactionOut transactionOut = transaction.getOut().get(j);
                // An output to an address in addressesOut marks the transaction as incoming, shown
                // as "+value", from the address of the first input, whatever the output's index.
                // The first such output decides; later outputs, such as the sender's change, are
                // not read.
                if (addressesOut.contains(transactionOut.getAddr())) {
                    transactions.get(i).setTransactionResult("+" + transaction.getOut().get(j).getValue());
                    transactions.get(i).setAddressTo("My wallet");
                    transactions.get(i).setAddressFrom(transaction.getInputs().get(0).getPrevOut().getAddr());
                    break;
                } else if (addressesIn.contains(transactionOut.getAddr())) {
                    // output goes back to an own change address
                } else {
                    // An output to neither address list counts as a payment out, shown as "-(fee +
                    // value)" to that output's address. Each such output overwrites the previous
                    // one: outputs of 100 and 200 to others with a fee of 10 give -210 to the
                    // second address.
                    long value = transaction.getFee().intValue() + transaction.getOut().get(j).getValue();
                    transactions.get(i).setAddressFrom("My wallet");
                    transactions.get(i).setAddressTo(transaction.getOut().get(j).getAddr());
                    transactions.get(i).setTransactionResult("-" + String.valueOf(value));
                }
            }
        }

        if(transactions != null){
            showTransactions(transactions);
        }
        else {
            Toast.makeText(mContext, "Nothing to show", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the receive screen with address 0 of chainOut under the extra key receive_address,
     * however many addresses are in use.
     */
    @OnClick(R.id.receive_btn)
    public void onReceiveClick(){
        String addressTo = chainOut.getAddressAt(0).getAddressString();
        Intent intentReceive = new Intent(getContext(), ReceiveActivity.class);
        intentReceive.putExtra("receive_address", addressTo);
        startActivity(intentReceive);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposes the refresh subscription so bus events stop reaching this fragment once it is
        // destroyed.
        mCompositeDisposable.clear();
    }

    /**
     * Hides the progress bar that showTransactions would otherwise hide and shows a short toast.
     */
    @Override
    public void onFailed() {
        BaseProgressBar.hideProgressBar();
        Toast.makeText(mContext, "Failed loading history", Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates the fragment with an empty argument bundle; no state is passed in.
     */
    public static RecentActivityFragment newInstance(){
        Bundle bundle = new Bundle();
        RecentActivityFragment recentActivityFragment = new RecentActivityFragment();
        recentActivityFragment.setArguments(bundle);
        return recentActivityFragment;
    }
}
