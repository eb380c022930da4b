package org.priremex.lite.android.ui.main.wallet.send.amount;

import android.content.Context;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.priremex.lite.android.core.bip44.Account;
import org.priremex.lite.android.core.bip44.Address;
import org.priremex.lite.android.core.bip44.Chain;
import org.priremex.lite.android.core.bip44.Wallet;
import org.priremex.lite.android.core.bip44.WalletFactory;
import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.data.model.remote.response.Fee;
import org.priremex.lite.android.data.model.remote.response.ListFeeResponse;
import org.priremex.lite.android.data.model.remote.response.TransactionOut;
import org.priremex.lite.android.data.model.remote.response.UnspentOutput;
import org.priremex.lite.android.gerbera.transaction.Transaction;
import org.priremex.lite.android.gerbera.transaction.TransactionBuilder;
import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;
import org.priremex.lite.android.util.WalletUtil;

import static java.math.BigDecimal.ROUND_CEILING;
import static java.math.BigDecimal.ZERO;
import static org.priremex.lite.android.util.RxUtil.applyDefaultSchedulers;

/**
 * Presenter for the amount screen. It converts between crypto and USD, estimates the fee from a
 * test transaction, and checks the values before opening the confirm screen.
 */
@ConfigPersistent
public class AmountPresenter extends BasePresenter<AmountView> {

  private List<Fee> listFee = new ArrayList<>();
  private List<UnspentOutput> utxo = new ArrayList<>();
  private long feePerByte;
  private long feeTx;
  /**
   * Satoshi margin added on top of the value when picking inputs in calculateTxFee.
   */
  private long dust = 10000;
  private TransactionInfo txInfo;
  private BigDecimal balanceCrypto = ZERO;
  private BigDecimal feeTxBTC = ZERO;
  private BigDecimal feeTxUSD = ZERO;
  private BigDecimal valueCrypto = ZERO;

  private BigDecimal valueUSD = ZERO;

  private Context mContext;

  @Inject
  public AmountPresenter(@ApplicationContext Context context) {
    mContext = context;
  }

  /**
   * Set transaction info
   */
  public void setTxInfo(TransactionInfo tx) {
    txInfo = tx;
  }

  /**
   * Handle fee selection
   */
  public void onFeeChanged(long fee) {
    feePerByte = fee;
    refreshTxFee();
  }

  /**
   * Handle next btn click
   */
  public void onNext() {
    checkValues();
  }

  /**
   * Show balance in crypto and USD
   */
  public void showBalance() {
    // Conversion is used as satoshis per USD. For example, a balance of 150000000 sat at 20000
    // gives 7500 USD and 1.5 in crypto.
    BigDecimal usdBal = new BigDecimal(getPreferencesHelper().getBalance()
        / getPreferencesHelper().getConversion());
    BigDecimal balanceSat = new BigDecimal(getPreferencesHelper().getBalance());
    // No scale is given, which is exact here because dividing by a power of ten always terminates.
    balanceCrypto = balanceSat.divide(new BigDecimal(WalletUtil.SATOSHI));
    getMvpView().showBalance(balanceCrypto.toString(), usdBal.setScale(2, ROUND_CEILING).toString());
  }

  private void checkValues() {
    // The fee is converted only when positive; otherwise feeTxBTC keeps its earlier value. The
    // checks below run in order: value, fee, balance against value, then balance against value
    // plus fee.
    if (feeTx > 0) {
      try {
        feeTxBTC = new BigDecimal(feeTx);
        feeTxBTC = feeTxBTC.divide(new BigDecimal(WalletUtil.SATOSHI));
        feeTxUSD = new BigDecimal(feeTx);
        feeTxUSD = feeTxUSD.divide(new BigDecimal(getPreferencesHelper().getConversion()), 3, ROUND_CEILING);
      } catch (Exception e) {
        getMvpView().showError("ERROR: CheckValues - " + e.getMessage());
      }
    }
    if (valueCrypto.compareTo(ZERO) == 0) {
      getMvpView().showError("Enter value");
    } else if (feeTx == 0) {
      getMvpView().showError("Enter fee");
    } else if (balanceCrypto.compareTo(valueCrypto) == -1) {
      getMvpView().showError("Sorry, not enough money");
    } else if (balanceCrypto.compareTo(valueCrypto.add(feeTxBTC)) == -1) {
      getMvpView().showError("You do not have enough funds to use this fee");
    } else {
      txInfo.setValueTxBTC(valueCrypto);
      txInfo.setValueUSD(valueUSD);
      txInfo.setFeeBTC(feeTxBTC);
      txInfo.setFeeUSD(feeTxUSD);
      nextScreen(txInfo);
    }
  }

  /**
   * Called when value changed in EditText, set value and refresh fee
   *
   * @param value string value
   * @param isFrom if true, calc on the btc value, else - on the usd value
   */
  public void onValueChanged(String value, boolean isFrom) {
    // Empty input resets both amounts and the opposite field. Non-numeric input returns early and
    // keeps the previous amounts.
    if (!value.isEmpty()) {
      if (isFrom) {
        try {
          valueCrypto = new BigDecimal(value);
        } catch (NumberFormatException e) {
          return;
        }

        // Rounded up to 8 places, one satoshi, so "0.123456789" becomes 0.12345679.
        valueCrypto = valueCrypto.setScale(8, ROUND_CEILING);
        // For example, 0.5 gives 50000000 sat, and at 20000 that is 2500.00 USD.
        valueUSD = valueCrypto.multiply(new BigDecimal(WalletUtil.SATOSHI));
        valueUSD = valueUSD.divide(new BigDecimal(getPreferencesHelper().getConversion()), 2, ROUND_CEILING);
        getMvpView().setValue(valueUSD.toPlainString(), false);
      } else {
        try {
          valueUSD = new BigDecimal(value);
        } catch (NumberFormatException e) {
          return;
        }

        // This is the reverse path: 2500 USD times 20000 is 50000000 sat, which is 0.50000000.
        valueCrypto = valueUSD.multiply(new BigDecimal(getPreferencesHelper().getConversion()));
        valueCrypto = valueCrypto.divide(new BigDecimal(WalletUtil.SATOSHI), 8, ROUND_CEILING);
        getMvpView().setValue(valueCrypto.toPlainString(), true);
      }
      txInfo.setValueTxBTC(valueCrypto);
      refreshTxFee();
    } else {
      valueUSD = ZERO;
      valueCrypto = ZERO;
      getMvpView().setToZeroValue(isFrom);
    }
  }

  // UTXO

  private synchronized long getTxFee(TransactionInfo txInfo) {
    // UTXOs are fetched once and reused. An empty result is fetched again on the next estimate.
    // Estimates run on background threads, one at a time, so the list is filled only once.
    if (utxo.size() == 0) {
      utxo.addAll(getUTXO());
    }
    return calculateTxFee(txInfo, utxo);
  }

  private void refreshTxFee() {
    getMvpView().showFeeCalculate(true);

    // The estimate runs through fromCallable. The result handler reads valueCrypto when the result
    // arrives, so the fee is cleared if the amount was zeroed in the meantime. A failed estimate
    // only hides the spinner and keeps the last fee.
    addSubscription(Observable.fromCallable(new TxFeeCallable(txInfo))
        .compose(applyDefaultSchedulers())
        .subscribe(txFee -> {
          getMvpView().showFeeCalculate(false);
          if (!valueCrypto.toString().isEmpty() && valueCrypto.compareTo(ZERO) != 0) {
            feeTx = txFee;
            getMvpView().setTxFee(convertFeeToUSD(feeTx, feeTx / getPreferencesHelper().getConversion()));
          } else {
            getMvpView().setToZeroFee();
            feeTx = 0;
          }
        }, error -> getMvpView().showFeeCalculate(false)));
  }

  /**
   * Build raw test transaction to get its size
   *
   * @return tx size
   */
  private int prepareRawTx(TransactionInfo txInfo, List<UnspentOutput> utxo, long fee) {
    // The test transaction sends both the value and the change to the destination address. Only
    // its size is used.
    long needTxValue = txInfo.getValueTx();
    TransactionBuilder transactionBuilder = TransactionBuilder.create();
    for (UnspentOutput uo : utxo) {
      transactionBuilder.from(uo.getTxHash(), uo.getTxOutputN(), uo.getScript(), uo.getValue(), uo.getWif());
    }
    Transaction tx = transactionBuilder
        .to(txInfo.getDestAddress(), needTxValue).withFee(fee)
        .changeTo(txInfo.getDestAddress())
        .buildTest();
    tx.getTransactionInfo();
    return tx.getTxSize();
  }

  /**
   * Collects unspent outputs paying to wallet addresses: chain 0 below the out index and chain 1
   * below the in index. Any exception is printed, and whatever was collected so far is returned.
   */
  public List<UnspentOutput> getUTXO() {
    List<org.priremex.lite.android.data.model.remote.response.Transaction> allTX = new ArrayList<>();
    List<UnspentOutput> utxoList = new ArrayList<>();
    HashMap<String, Address> addressByString = new HashMap<>();
    try {
      int lastIndexIn = getPreferencesHelper().getWalletInIndex();
      int lastIndexOut = getPreferencesHelper().getWalletOutIndex();
      allTX.addAll(WalletFactory.getInstance().getTransactions());

      HashMap<String, String> privateKeyByAddress = new HashMap<>();
      Wallet wallet = WalletFactory.getInstance().getWallet();
      Account account = wallet.getAccount(0);
      Chain chainIn = account.getChain(1);
      Chain chainOut = account.getChain(0);
      for (int i = 0; i < lastIndexOut; i++) {
        privateKeyByAddress.put(chainOut.getAddressAt(i).getAddressString(), chainOut.getAddressAt(i).getPrivateKeyString());
        addressByString.put(chainOut.getAddressAt(i).getAddressString(), chainOut.getAddressAt(i));
      }

      for (int i = 0; i < lastIndexIn; i++) {
        privateKeyByAddress.put(chainIn.getAddressAt(i).getAddressString(), chainIn.getAddressAt(i).getPrivateKeyString());
        addressByString.put(chainIn.getAddressAt(i).getAddressString(), chainIn.getAddressAt(i));
      }

      for (org.priremex.lite.android.data.model.remote.response.Transaction tx : allTX) {
        for (TransactionOut to : tx.getOut()) {
          if (privateKeyByAddress.containsKey(to.getAddr()) && !to.getSpent()) {
            UnspentOutput uo = new UnspentOutput(
                tx.getHash(), to.getN(), to.getScript(), to.getValue(),
                to.getAddr(), privateKeyByAddress.get(to.getAddr()),
                addressByString.get(to.getAddr()).getPubKeyHash());
            utxoList.add(uo);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return utxoList;
  }

  /**
   * Get the output txs and build test tx to get the approximate fee
   *
   * @param txInfo transaction info
   * @param listUnspentOutputs unspent outputs, from getUTXO()
   * @return fee tx size multiplied to fee per byte
   */
  private long calculateTxFee(TransactionInfo txInfo, List<UnspentOutput> listUnspentOutputs) {
    List<UnspentOutput> listTx = new ArrayList<>();
    // A 256-sat placeholder fee plus dust is reserved when picking inputs. For example, a value of
    // 100000 needs 110256.
    long feeTest = 256;

    long needTxValue = txInfo.getValueTx() + feeTest + dust;
    long availableValue = 0;
    // Inputs are taken in list order until the need is covered. If it never is, every input is
    // used.
    for (UnspentOutput uo : listUnspentOutputs) {
      availableValue = availableValue + uo.getValue();
      listTx.add(uo);
      if (availableValue >= needTxValue) {
        break;
      }
    }

    // For example, 10 sat per byte times a 226-byte test transaction gives 2260.
    return feePerByte * prepareRawTx(txInfo, listTx, feeTest);
  }

  // FEE

  /**
   * Open the confirm screen
   */
  public void nextScreen(TransactionInfo txInfo) {
    getMvpView().openConfirmScreen(txInfo);
  }

  /**
   * Get fee list
   */
  public void getFeeList() {
    getMvpView().showLoading(true);
    addSubscription(getDataManager().getListFee()
        .compose(applyDefaultSchedulers())
        .subscribe(listFeeResponses -> {
          getMvpView().showLoading(false);
          calculateRecommendedFee(listFeeResponses);
          getMvpView().setListFee(getListFee());
        }, error -> {
          getMvpView().showLoading(false);
          getMvpView().setListFee(getListFee());
        }));
  }

  /**
   * Select 3 fee (fast, regular, cheap) from all offered by server and display them to the user.
   *
   * @param listFeeResponses all possible fee
   */
  private void calculateRecommendedFee(ListFeeResponse listFeeResponses) {
    Fee regularFee, fastFee, cheapFee = null;
    // With six or fewer entries, listFee is left unchanged.
    if (listFeeResponses.getFees() != null && listFeeResponses.getFees().size() > 5) {
      List<Fee> listAllFee = listFeeResponses.getFees();
      if (listAllFee.size() >= 3) {
        // cheap fee: first one with a positive minimum
        for (Fee fee : listAllFee) {
          // Only the first entry with a positive minimum is kept, even though the loop scans the
          // whole list.
          if (cheapFee == null && fee.getMinFee() > 0) {
            cheapFee = fee;
          }
        }
        // Order matters here: regular is chosen relative to cheap, and fast relative to regular.
        regularFee = searchRegular(listAllFee, cheapFee);
        fastFee = searchFast(listAllFee, regularFee);
        regularFee.setDescription("Regular 1 - 24 hours");
        fastFee.setDescription("Fast 30 - 60 min");
        cheapFee.setDescription("Cheap but takes time...");
        // The list is replaced with regular, fast and cheap in that order, each priced in USD from
        // its max fee.
        listFee.clear();
        listFee.add(regularFee);
        listFee.add(fastFee);
        listFee.add(cheapFee);
        for (Fee fee : listFee) {
          fee.setFeeUSD(fee.getMaxFee() / getPreferencesHelper().getConversion());
        }
      }
    }
  }

  /**
   * Get all fee and add the custom fee to the list to display to the user.
   *
   * @return list of fee for display
   */
  public List<Fee> getListFee() {
    // The custom entry is appended unless the list holds exactly one element, so three recommended
    // fees become four entries.
    if (listFee.size() != 1) {
      listFee.add(getCustomFee());
    }
    return listFee;
  }

  /**
   * Select the regular fee. Regular fee must be higher than the cheap fee and at the same time
   * faster than him, which means that it's value should be less than the value lower time
   * per minute from regular fee selected.
   *
   * @param listAllFee all possible fee
   * @param cheapFee the fee that have already selected
   * @return regular fee
   */
  public Fee searchRegular(List<Fee> listAllFee, Fee cheapFee) {
    // Picks the lowest minFee above the cheap fee with maxMinutes of at most 1440. With no match
    // entry 0 is returned. A copy is returned, so setting descriptions leaves the server list
    // untouched.
    int regularTime = 1440;                //24 hours
    int minIndex = -1;
    for (int i = 0; i < listAllFee.size(); i++) {
      if (listAllFee.get(i).getMinFee() > cheapFee.getMinFee()
          && listAllFee.get(i).getMaxMinutes() <= regularTime) {
        if (minIndex == -1
            || listAllFee.get(i).getMinFee() < listAllFee.get(minIndex).getMinFee()) {
          minIndex = i;
        }
      }
    }
    if (minIndex == -1) minIndex = 0;
    return new Fee(listAllFee.get(minIndex).getMinFee(), listAllFee.get(minIndex).getMaxFee(),
        listAllFee.get(minIndex).getDayCount(), listAllFee.get(minIndex).getMemCount(),
        listAllFee.get(minIndex).getMinDelay(), listAllFee.get(minIndex).getMaxDelay(),
        listAllFee.get(minIndex).getMinMinutes(), listAllFee.get(minIndex).getMaxMinutes());
  }

  /**
   * Select the fast fee. Fast fee must be higher than the regular fee and at the same time
   * faster than him, which means that it's value should be less than the value lower time
   * per minute from fast fee selected.
   *
   * @param listAllFee all possible fee
   * @param regularFee the fee that have selected
   * @return fast fee
   */
  public Fee searchFast(List<Fee> listAllFee, Fee regularFee) {
    // Same rule as searchRegular, with a 60-minute limit and the regular fee as the lower bound.
    int fastTime = 60;      //1 hour
    int minIndex = -1;
    for (int i = 0; i < listAllFee.size(); i++) {
      if (listAllFee.get(i).getMinFee() > regularFee.getMinFee()
          && listAllFee.get(i).getMaxMinutes() <= fastTime) {
        if (minIndex == -1
            || listAllFee.get(i).getMinFee() < listAllFee.get(minIndex).getMinFee()) {
          minIndex = i;
        }
      }
    }
    if (minIndex == -1) minIndex = 0;
    return new Fee(listAllFee.get(minIndex).getMinFee(), listAllFee.get(minIndex).getMaxFee(),
        listAllFee.get(minIndex).getDayCount(), listAllFee.get(minIndex).getMemCount(),
        listAllFee.get(minIndex).getMinDelay(), listAllFee.get(minIndex).getMaxDelay(),
        listAllFee.get(minIndex).getMinMinutes(), listAllFee.get(minIndex).getMaxMinutes());
  }

  /**
   * Create and return custom fee. Custom fee item - this is EditText, that allows user
   * to manually set fee.
   */
  private Fee getCustomFee() {
    Fee customFee = new Fee();
    customFee.setMinFee(1);
    customFee.setDescription("Custom amount");
    customFee.setFeeToUSD("Minimum 1 SAT per byte");
    // A value of -1 max minutes marks the custom entry.
    customFee.setMaxMinutes(-1);
    return customFee;
  }

  public static String convertFeeDuration(long duration) {
    String strDuration = "";
    // For example, 1500 minutes is 1 day and 1 hour, giving "1 day 1 hour". Minutes appear only
    // when under an hour, e.g. " 45 min" with a leading space.
    long day = (duration) / (24 * 60);
    long timeForHour = duration - (day * 24 * 60);
    long hours = (timeForHour) / 60;
    long timeForMin = duration - (day * 24 * 60) - (hours * 60);
    long min = timeForMin;
    if (day > 0) {
      strDuration += String.format("%1$d days", day);
      if (day == 1) {
        strDuration = strDuration.substring(0, strDuration.length() - 1);
      }
    }

    if (hours > 0) {
      strDuration += String.format(" %1$d hours", hours);
      if (hours == 1) {
        strDuration = strDuration.substring(0, strDuration.length() - 1);
      }
    }

    if (day < 1 && hours < 1) {
      strDuration += String.format(" %1$d min", min);
    }
    return strDuration;
  }

  public static String convertFeeToUSD(long fee, double usd) {
    // For example, a fee of 2260 and 0.113 USD gives "0.113 USD ≈ 2260".
    return String.format("%1$.3f USD \u2248 %2$d", usd, fee);
  }

  /**
   * Callable wrapper so the estimate runs inside the Observable. It keeps the TransactionInfo
   * passed at creation.
   */
  public class TxFeeCallable implements Callable<Long> {
    private final TransactionInfo txInfo;

    public TxFeeCallable(TransactionInfo txInfo) {
      this.txInfo = txInfo;
    }

    @Override public Long call() throws Exception {
      return getTxFee(txInfo);
    }
  }
}
