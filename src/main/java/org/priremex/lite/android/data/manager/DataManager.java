/*
 * Wraps the remote AdWiseService and the local PreferencesHelper into the Rx calls used for login,
 * wallet address discovery, balance, history, unspent outputs and fees, plus a blocking
 * price-graph fetch. Calls that work on addresses build a separated list from the two BIP44 chains
 * (indexes 0..count-1). They query both chains in parallel with Observable.zip and merge the two
 * responses. getAddresseIndex reads and rewrites the stored index for each chain, so its result
 * depends on earlier calls. getBalance writes running totals into fields shared by the whole
 * instance.
 */
package org.priremex.lite.android.data.manager;

import android.support.v4.util.Pair;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.priremex.lite.android.core.bip44.Chain;
import org.priremex.lite.android.core.bip44.WalletFactory;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.model.remote.request.CreateHdWalletRequest;
import org.priremex.lite.android.data.model.remote.request.LoginRequest;
import org.priremex.lite.android.data.model.remote.response.Address;
import org.priremex.lite.android.data.model.remote.response.AddressesResponse;
import org.priremex.lite.android.data.model.remote.response.CreateHdWalletResponse;
import org.priremex.lite.android.data.model.remote.response.Graph;
import org.priremex.lite.android.data.model.remote.response.ListFeeResponse;
import org.priremex.lite.android.data.model.remote.response.LoginResponse;
import org.priremex.lite.android.data.model.remote.response.Transaction;
import org.priremex.lite.android.data.model.remote.response.UnspentOutput;
import org.priremex.lite.android.data.model.remote.response.UnspentOutputResponse;
import org.priremex.lite.android.data.remote.AdWiseService;

@Singleton
public class DataManager {

    /**
     * System property that, when set (e.g. "http://127.0.0.1:8080/"), replaces the hosts of the
     * fee and price services below and NetworkModule's base URL; unset, the real services are used.
     */
    public static final String API_URL_SETTING = "lite.api.url";

    private final AdWiseService mAdWiseService;
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Running totals for getBalance. They are reset when getBalance builds its observable, not
     * when it emits, so two balance queries in flight share and overwrite them.
     */
    private long totalBalance;
    private long totalReceived;
    private long totalSend;

    @Inject
    public DataManager(AdWiseService adWiseService, PreferencesHelper preferencesHelper) {
        this.mAdWiseService = adWiseService;
        this.mPreferencesHelper = preferencesHelper;
    }

    public Observable<LoginResponse> login(String email, String password) {
        return mAdWiseService.login(new LoginRequest(email, password))
                .flatMap(loginResponse -> {
                    if (loginResponse.getData() != null) {
                        mPreferencesHelper.setCurrentUser(loginResponse.getData());
                    }
                    if (!loginResponse.isResult()) {
                        // A failed login arrives as a bare Throwable with no message, so
                        // subscribers can tell failure from success but not the cause.
                        return Observable.error(new Throwable());
                    } else {
                        return Observable.just(loginResponse);
                    }
                });
    }

    public Observable<ResponseBody> pushTx(String hex) {
        return mAdWiseService.pushTx(hex);
    }

    public Observable<CreateHdWalletResponse> createHdWallet(CreateHdWalletRequest request) {
        return mAdWiseService.createHdWallet(request);
    }

    public Observable<AddressesResponse> getAddressesInfo(String address) {
        return mAdWiseService.getListAddressesInfo(address);
    }

    public Observable<ListFeeResponse> getListFee() {
        return mAdWiseService.getListFee(System.getProperty(API_URL_SETTING, "https://bitcoinfees.earn.com/") + "api/v1/fees/list");
    }

    /**
     * Gap scan: finds a run of 20 consecutive unused addresses in a 51-address window that starts
     * at the stored account index. For example, with stored index 5, used addresses 5..7 and
     * unused 8..27, it returns (8, outChain), which is the first unused address of the run.
     */
    public Observable<Pair<Integer, Boolean>> getAddresseIndex(Chain chainReceiveOut, Chain chainReceiveIn, boolean outChain) throws UnsupportedEncodingException {
        String listAddress = splitInAddress(chainReceiveOut, chainReceiveIn, outChain);
        // String.split drops the trailing empty entry left by the final separator, so this holds
        // the 51 requested addresses in request order.
        String[] listAddressToServer = listAddress.split("%7C");

        return mAdWiseService.getListAddressesInfo(listAddress)
                .flatMap(addressesResponse -> {
                    int unusedRun = 0, index = 0;
                    List<Address> items = new ArrayList<>();
                    if (outChain) {
                        index = mPreferencesHelper.getOutAccountIndex();
                    } else {
                        index = mPreferencesHelper.getInAccountIndex();
                    }

                    // Responses are matched back to request order. An address the server omits is
                    // dropped, and one it returns twice is kept twice, which shifts the positions
                    // the scan counts.
                    List<Address> addresses = addressesResponse.getAddresses();
                    for (String addressStringServer : listAddressToServer) {
                        for (Address address : addresses) {
                            if (address.getAddress().equals(addressStringServer)) {
                                items.add(address);
                            }
                        }
                    }
                    addresses = items;
                    // Each pass first stores the current index, so when no run is found the stored
                    // index ends at the last address checked. For example, stored 5 and no run
                    // leaves 55, and the next call's window starts there.
                    for (int i = 0; i < addresses.size(); i++) {
                        if (outChain) {
                            mPreferencesHelper.setOutAccountIndex(index);
                        } else {
                            mPreferencesHelper.setInAccountIndex(index);
                        }
                        // The run length is tested only at the start of the next pass, so a run
                        // ending on the last of the 51 addresses is not reported and -1 comes back
                        // instead.
                        if (unusedRun != 20) {
                            if (addresses.get(i).getnTx() == 0) {
                                unusedRun++;
                            } else {
                                unusedRun = 0;
                            }
                            index++;
                        } else {
                            // Once a run is found the stored index for this chain resets to 0, so
                            // the next scan starts again from the first address.
                            if (outChain) {
                                mPreferencesHelper.setOutAccountIndex(0);
                            } else {
                                mPreferencesHelper.setInAccountIndex(0);
                            }
                            // index has moved one past the run's last address, so index - 20 is
                            // its first one.
                            return Observable.just(new Pair<>(index - 20, outChain));
                        }
                    }
                    // -1 means no run of 20 unused addresses was seen in this window.
                    return Observable.just(new Pair<>(-1, outChain));
                });

    }

    public Observable<Long> getBalance(Chain chainOut, Chain chainIn, int indexOut, int indexIn) throws UnsupportedEncodingException {
        // With no out-chain addresses the balance is 0 and no request is made.
        if (indexOut == 0) {
            return Observable.just(0L);
        }
        StringBuilder listOutAddress = new StringBuilder();
        StringBuilder listInAddress = new StringBuilder();
        for (int i = 0; i < indexOut; i++) {
            listOutAddress.append(chainOut.getAddressAt(i).getAddressString() + "%7C");
        }
        // With indexIn 0 the in-chain request is still sent, with an empty address list.
        if (indexIn != 0) {
            for (int i = 0; i < indexIn; i++) {
                listInAddress.append(chainIn.getAddressAt(i).getAddressString() + "%7C");
            }
        }

        totalReceived = 0L;
        totalSend = 0L;
        totalBalance = 0L;
        return Observable.zip(mAdWiseService.getListAddressesInfo(listOutAddress.toString()), mAdWiseService.getListAddressesInfo(listInAddress.toString()),
                (addressesResponseFromOutChain, addressesResponseFromInChain) -> {
                    // The local currency conversion is taken from the out-chain response only.
                    mPreferencesHelper.setConversion(addressesResponseFromOutChain.getAdressInfo().getSymbolLocal().getConversion());
                    List<Transaction> listTransaction = new ArrayList<>();
                    listTransaction.addAll(addressesResponseFromOutChain.getTxs());
                    listTransaction.addAll(addressesResponseFromInChain.getTxs());
                    List<Transaction> listTransactionResult = new ArrayList<>();

                    // Merges both chains' transactions by hash. A transaction seen on both chains
                    // is kept once, as whichever copy lists more outputs, and hashes not yet seen
                    // are appended.
                    for (int i = 0; i < listTransaction.size(); i++) {
                        boolean isAdd = false;
                        for (int j = 0; j < listTransactionResult.size(); j++) {
                            if (listTransactionResult.size() == 0) {
                                listTransactionResult.add(listTransaction.get(i));
                            }
                            if (listTransaction.get(i).getHash().equals(listTransactionResult.get(j).getHash())) {
                                if (listTransaction.get(i).getOut().size() > listTransactionResult.get(j).getOut().size()) {
                                    listTransactionResult.remove(j);
                                    listTransactionResult.add(listTransaction.get(i));
                                }
                                isAdd = true;
                            }
                        }
                        if (!isAdd) {
                            listTransactionResult.add(listTransaction.get(i));
                        }
                    }

                    // The merged list is handed to the WalletFactory singleton, where other code
                    // can read it.
                    WalletFactory.getInstance().setTransactions(listTransactionResult);
                    for (Address address : addressesResponseFromOutChain.getAddresses()) {
                        totalReceived += address.getTotalReceived();
                        totalSend += address.getTotalSent();
                    }

                    for (Address address : addressesResponseFromInChain.getAddresses()) {
                        totalReceived += address.getTotalReceived();
                        totalSend += address.getTotalSent();
                    }

                    // Balance is total received minus total sent over every address of both
                    // chains. For example, received 150000 and sent 40000 give 110000, in the unit
                    // the service reports.
                    totalBalance = totalReceived - totalSend;
                    return totalBalance;
                });
    }

    public Observable<List<Transaction>> getTransactionForHistory(Chain chainOut, Chain chainIn, int indexOut, int indexIn) throws UnsupportedEncodingException {
        // With no out-chain addresses this returns null, not an observable, so a caller subscribes
        // only after a null check.
        if (indexOut == 0) {
            return null;
        }
        StringBuilder listOutAddress = new StringBuilder();
        StringBuilder listInAddress = new StringBuilder();
        for (int i = 0; i < indexOut; i++) {
            listOutAddress.append(chainOut.getAddressAt(i).getAddressString() + "%7C");
        }
        if (indexIn != 0) {
            for (int i = 0; i < indexIn; i++) {
                listInAddress.append(chainIn.getAddressAt(i).getAddressString() + "%7C");
            }
        }

        return Observable.zip(mAdWiseService.getListAddressesInfo(listOutAddress.toString()), mAdWiseService.getListAddressesInfo(listInAddress.toString()),
                (addressesResponseFromOutChain, addressesResponseFromInChain) -> {
                    List<Transaction> listAllTransaction = new ArrayList<>();
                    // The latest block height is saved from the in-chain response.
                    mPreferencesHelper.setLastBlockHeight(addressesResponseFromInChain.getAdressInfo().getLatestBlock().getHeight());
                    listAllTransaction.addAll(addressesResponseFromOutChain.getTxs());
                    // Every out-chain transaction is kept. An in-chain transaction is added only
                    // when its result is negative and its hash is not already in the list.
                    for (int i = 0; i < addressesResponseFromInChain.getTxs().size(); i++) {
                        if (addressesResponseFromInChain.getTxs().get(i).getResult() < 0) {
                            boolean isAdd = false;
                            for (int j = 0; j < listAllTransaction.size(); j++) {
                                if (addressesResponseFromInChain.getTxs().get(i).getHash().equals(listAllTransaction.get(j).getHash())) {
                                    isAdd = true;
                                }
                            }
                            if (!isAdd) {
                                listAllTransaction.add(addressesResponseFromInChain.getTxs().get(i));
                            }
                        }
                    }
                    // Sorts newest first by time. Equal times keep their relative order because
                    // Collections.sort is stable.
                    Collections.sort(listAllTransaction, (o1, o2) -> {
                        if (o1.getTime() > o2.getTime()) {
                            return -1;
                        } else if (o1.getTime() < o2.getTime()) {
                            return 1;
                        }
                        return 0;
                    });
                    return listAllTransaction;
                });
    }

    /**
     * The chain parameters come in the order in, out here, unlike getBalance and
     * getTransactionForHistory.
     */
    public Observable<List<UnspentOutput>> getListUnspentOutput(Chain chainIn, Chain chainOut, int indexOut, int indexIn) {
        if (indexOut == 0) {
            return Observable.just(new ArrayList());
        }
        StringBuilder listOutAddress = new StringBuilder();
        StringBuilder listInAddress = new StringBuilder();
        for (int i = 0; i < indexOut; i++) {
            // This list is joined with a plain "|" and also ends with one.
            listOutAddress.append(chainOut.getAddressAt(i).getAddressString()).append("|");
        }
        for (int i = 0; i < indexIn; i++) {
            listInAddress.append(chainIn.getAddressAt(i).getAddressString()).append("|");
        }

        // Each request maps any error to an empty response, so a failure on one chain still lets
        // the other chain's outputs through instead of failing the zip.
        return Observable.zip(mAdWiseService.getListUnspentOutput(listOutAddress.toString())
                        .onErrorReturnItem(new UnspentOutputResponse()),
                mAdWiseService.getListUnspentOutput(listInAddress.toString())
                        .onErrorReturnItem(new UnspentOutputResponse()),
                (uoResponseFromOutChain, uoResponseFromInChain) -> {
                    // Out-chain outputs come first, then in-chain ones.
                    List<UnspentOutput> listAllUnspentAddress = new ArrayList<>();
                    listAllUnspentAddress.addAll(uoResponseFromOutChain.getUnspentOutputs());
                    listAllUnspentAddress.addAll(uoResponseFromInChain.getUnspentOutputs());
                    return listAllUnspentAddress;
                });
    }

    /**
     * Blocks until the answer is read, so the caller runs it off the main thread.
     */
    public Graph getGraphsData(String typeGraphs, int limit) throws IOException {
        // A new client is created on each call.
        OkHttpClient client = new OkHttpClient();

        HttpUrl.Builder urlBuilder
                = HttpUrl.parse(System.getProperty(API_URL_SETTING, "https://min-api.cryptocompare.com/") + "data/" + typeGraphs).newBuilder();
        // Requests BTC priced in USD, with limit points at aggregate 1 from CCCAGG. typeGraphs
        // picks the endpoint under data/.
        urlBuilder.addQueryParameter("fsym", "BTC");
        urlBuilder.addQueryParameter("tsym", "USD");
        urlBuilder.addQueryParameter("limit", String.valueOf(limit));
        urlBuilder.addQueryParameter("aggregate", "1");
        urlBuilder.addQueryParameter("e", "CCCAGG");
        String url = urlBuilder.build().toString();

        Request request = new Request.Builder()
                .url(url)
                .build();
        // try-with-resources closes the response once the body is read and parsed.
        try (Response response = client.newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), Graph.class);
        }
    }

    /**
     * Builds addresses stored..stored+50 inclusive (51 entries) from the chain that outChain selects.
     * Each address is followed by "%7C", the percent-encoded "|", so the string ends with a
     * separator.
     */
    private String splitInAddress(Chain chainReceiveOut, Chain chainReceiveIn, boolean outChain) throws UnsupportedEncodingException {
        StringBuilder listAddress = new StringBuilder();
        int index = 0;
        if (outChain) {
            index = mPreferencesHelper.getOutAccountIndex();
        } else {
            index = mPreferencesHelper.getInAccountIndex();
        }
        // For example, a stored index of 5 gives addresses 5 through 55.
        for (int i = index; i <= index + 50; i++) {
            if (outChain) {
                listAddress.append(chainReceiveOut.getAddressAt(i).getAddressString() + "%7C");
            } else {
                listAddress.append(chainReceiveIn.getAddressAt(i).getAddressString() + "%7C");
            }
        }
        return listAddress.toString();
    }

}
