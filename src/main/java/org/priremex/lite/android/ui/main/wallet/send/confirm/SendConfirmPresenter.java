/*
 * Sends a payment described by a TransactionInfo. It collects unspent outputs that belong to the
 * wallet's first account, picks enough of them, builds and signs a raw transaction, and pushes it
 * through the data manager. sendTx starts a synchronous chain through getListUnspentOutputs,
 * getUTXO, calculateTx and createTx, and pushTx then subscribes on the default schedulers. Address
 * counts stored in the preferences helper decide which addresses count as owned, and the chain-1
 * count also picks the change address.
 */
package org.priremex.lite.android.ui.main.wallet.send.confirm;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.bitcoinj.script.Script;
import org.bitcoinj.script.ScriptBuilder;
import org.priremex.lite.android.core.bip44.Account;
import org.priremex.lite.android.core.bip44.Address;
import org.priremex.lite.android.core.bip44.Chain;
import org.priremex.lite.android.core.bip44.Wallet;
import org.priremex.lite.android.core.bip44.WalletFactory;
import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.data.exception.RetrofitException;
import org.priremex.lite.android.data.model.remote.response.Transaction;
import org.priremex.lite.android.data.model.remote.response.TransactionOut;
import org.priremex.lite.android.data.model.remote.response.UnspentOutput;
import org.priremex.lite.android.gerbera.transaction.TransactionBuilder;
import org.priremex.lite.android.gerbera.util.HexUtils;
import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;
import org.priremex.lite.android.util.RxUtil;
import org.priremex.lite.android.util.WalletUtil;

@ConfigPersistent
public class SendConfirmPresenter extends BasePresenter<SendConfirmView> {

    /**
     * Substring searched for in the server error body or in the throwable's message; a match shows
     * ERROR_FEE in place of the raw text.
     */
    private static String ERROR_CODE_FEE = "min fee";
    private static String ERROR_FEE = "The net is overloaded, increase the fee to complete the transaction";
    private Context mContext;

    /**
     * The preferences helper and data manager read below are set on the base presenter by the
     * members injector after this constructor returns.
     */
    @Inject
    public SendConfirmPresenter(@ApplicationContext Context mContext) {
        this.mContext = mContext;
    }

    public void showTxInfo(TransactionInfo txInfo) {
        getMvpView().showTxInfo(txInfo);
    }

    /**
     * Turns loading on before the lookup and build run on the caller's thread; the shortage,
     * exception and push callbacks turn it off again.
     */
    public void sendTx(TransactionInfo txInfo) {
        getMvpView().showLoading(true);
        getListUnspentOutputs(txInfo);
    }

    /**
     * On success the chain-1 address count grows by one, so the change address that createTx used
     * at the old count is scanned by the next getUTXO call.
     */
    private void pushTx(String rawTx) {
        addSubscription(getDataManager().pushTx(rawTx)
                .compose(RxUtil.<ResponseBody>applyDefaultSchedulers())
                .subscribe(response -> {
                    getMvpView().showLoading(false);
                    getMvpView().openSuccessScreen();
                    getPreferencesHelper().setWalletInIndex(getPreferencesHelper().getWalletInIndex() + 1);
                }, throwable -> {
                    // Anything that fails while reading the server error body lands in the catch,
                    // including a throwable that is not a RetrofitException. The catch matches on
                    // the throwable's own message instead. The body can be read only once.
                    try {
                        String errorBody = ((RetrofitException) throwable).getResponse().errorBody().string();
                        // Case-sensitive test; any other server text is shown verbatim.
                        if (errorBody.contains(ERROR_CODE_FEE))
                            getMvpView().showError(ERROR_FEE);
                        else
                            getMvpView().showError(errorBody);

                        getMvpView().showLoading(false);
                    } catch (Exception e) {
                        if (throwable.getMessage().contains(ERROR_CODE_FEE))
                            getMvpView().showError(ERROR_FEE);
                        else
                            getMvpView().showError(throwable.getMessage());
                        getMvpView().showLoading(false);
                    }

                }));
    }

    /**
     * Both counts are read once and passed to getUTXO and createTx, so the owned-address set and
     * the change index agree. Any exception from selecting or building, the transaction builder
     * included, is printed, shown as its message, and ends loading.
     */
    private void getListUnspentOutputs(TransactionInfo txInfo) {
        int lastIndexIn = getPreferencesHelper().getWalletInIndex();
        int lastIndexOut = getPreferencesHelper().getWalletOutIndex();

        try {
            WalletFactory.getInstance();
            calculateTx(txInfo, getUTXO(WalletFactory.getTransactions(), lastIndexIn, lastIndexOut), lastIndexIn, lastIndexOut);
        } catch (Exception e) {
            e.printStackTrace();
            getMvpView().showError(e.getMessage());
            getMvpView().showLoading(false);
        }
    }

    /**
     * Maps the first lastIndexOut addresses of chain 0 and the first lastIndexIn addresses of
     * chain 1 by address string. It then keeps each unspent output of each transaction whose
     * address is in that map. With counts 3 and 2, five addresses are known and outputs to any
     * other address are skipped.
     */
    private List<UnspentOutput> getUTXO(List<Transaction> allTransactions, int lastIndexIn, int lastIndexOut) {
        List<UnspentOutput> utxoList = new ArrayList<>();
        HashMap<String, Address> addressByString = new HashMap<String, Address>();
        HashMap<String, String> privateKeyByAddress = new HashMap<String, String>();

        Wallet wallet = WalletFactory.getInstance().getWallet();
        Account account = wallet.getAccount(0);
        Chain chainIn = account.getChain(1);
        Chain chainOut = account.getChain(0);


        for(int i = 0 ; i < lastIndexOut ; i++){
            privateKeyByAddress.put(chainOut.getAddressAt(i).getAddressString(), chainOut.getAddressAt(i).getPrivateKeyString());
            addressByString.put(chainOut.getAddressAt(i).getAddressString(),chainOut.getAddressAt(i));
        }

        for(int i = 0 ; i < lastIndexIn ; i++){
            privateKeyByAddress.put(chainIn.getAddressAt(i).getAddressString(), chainIn.getAddressAt(i).getPrivateKeyString());
            addressByString.put(chainIn.getAddressAt(i).getAddressString(),chainIn.getAddressAt(i));
        }

        for(Transaction tx : allTransactions){
            for(TransactionOut to : tx.getOut()){
                if(privateKeyByAddress.containsKey(to.getAddr())) {
                    if(!to.getSpent()) {
                        UnspentOutput uo = new UnspentOutput(tx.getHash(), to.getN().intValue(), to.getScript(), to.getValue(), to.getAddr(), privateKeyByAddress.get(to.getAddr()), addressByString.get(to.getAddr()).getPubKeyHash());
                        utxoList.add(uo);
                    }
                }
            }
        }
        return utxoList;
    }

    /**
     * Picks outputs greedily in the order getUTXO returned them, and stops once the running total
     * reaches amount plus fee plus a fixed 10000 margin. For amount 50000 and fee 2000 the target
     * is 62000; outputs of 30000 and 40000 reach 70000 at the second, so both are spent. If the
     * whole list falls short, nothing is built.
     */
    private void calculateTx(TransactionInfo txInfo, List<UnspentOutput> listUnspentOutputs, int lastIndexIn, int lastIndexOut) {
        List<UnspentOutput> listTx = new ArrayList<>();
        long dust = 10000L; /** 0,0001 BTC */
        long needTxValue = txInfo.getValueTx() + txInfo.getFee() + dust;
        long availableValue = 0;
        boolean haveValue = false;
        for (UnspentOutput uo : listUnspentOutputs) {
            availableValue += uo.getValue();
            listTx.add(uo);
            if (availableValue >= needTxValue) {
                haveValue = true;
                break;
            }
        }

        if (haveValue) {
            pushTx(createTx(txInfo, listTx, lastIndexIn, lastIndexOut));
        } else {
            getMvpView().showError("Sorry, not enough money");
            getMvpView().showLoading(false);
        }
    }

    /**
     * Adds each selected output as an input with its hash, index, script, value and key string. It
     * pays the requested amount to the destination, sets the fee, and sends change to the chain-1
     * address at lastIndexIn, the first index getUTXO did not scan. The 10000 margin is not passed
     * to the builder.
     */
    private String createTx(TransactionInfo txInfo, List<UnspentOutput> listUnspentOutputs, int lastIndexIn, int lastIndexOut) {
        String rawTransaction;
        if (WalletUtil.isSegWitAddress(txInfo.getDestAddress())) {
            long needTxValue = txInfo.getValueTx();
            TransactionBuilder transactionBuilder = TransactionBuilder.create();
            Chain chainIn = WalletFactory.getInstance().getWallet().getAccount(0).getChain(1);

            for (UnspentOutput uo : listUnspentOutputs) {
                transactionBuilder.from(uo.getTxHash(), uo.getTxOutputN(), uo.getScript(), uo.getValue(), uo.getWif());
            }

            org.priremex.lite.android.gerbera.transaction.Transaction tx =
                    transactionBuilder
                            .to(txInfo.getDestAddress(), needTxValue)
                            .withFee(txInfo.getFee())
                            .changeTo(chainIn.getAddressAt(lastIndexIn).getAddressString())
                            .build();

            rawTransaction = tx.getRawTransaction();
        } else {
            long needTxValue = txInfo.getValueTx();
            TransactionBuilder transactionBuilder = TransactionBuilder.create();
            Chain chainIn = WalletFactory.getInstance().getWallet().getAccount(0).getChain(1);

            for (UnspentOutput uo : listUnspentOutputs) {
                transactionBuilder.from(uo.getTxHash(), uo.getTxOutputN(), uo.getScript(), uo.getValue(), uo.getWif());
            }

            org.priremex.lite.android.gerbera.transaction.Transaction tx =
                    transactionBuilder
                            .to(txInfo.getDestAddress(), needTxValue)
                            .withFee(txInfo.getFee())
                            .changeTo(chainIn.getAddressAt(lastIndexIn).getAddressString())
                            .build();

            rawTransaction = tx.getRawTransaction();
        }

        return rawTransaction;
    }

    /**
     * Builds a script of an opcode, a data push of the hash and a second opcode, then returns its
     * program bytes as hex.
     */
    private String createSegWitOutScript(byte[] pubKeyHash) {
        Script script = new ScriptBuilder().op(169).data(pubKeyHash).op(135).build();
        String outScript = HexUtils.asString(script.getProgram());
        return outScript;
    }

    /**
     * Digests the script's bytes in the default charset and appends each digest byte as hex; if
     * MD5 is unavailable it returns the empty string.
     */
    private String md5Script(String script) {
        String tx = "";

        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(script.getBytes());

            byte[] messageDigest = messagedigest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
            }
            tx = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return tx;
    }

}
