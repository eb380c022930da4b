/*
 * Contract between the amount-entry presenter and its screen. Through it the presenter pushes
 * balances, errors, loading and fee-calculation states, the fee list and the entered value, and
 * opens the confirmation step with a TransactionInfo.
 */
package org.priremex.lite.android.ui.main.wallet.send.amount;

import java.util.List;

import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.data.model.remote.response.Fee;
import org.priremex.lite.android.ui.base.view.BaseMvpView;

public interface AmountView extends BaseMvpView<AmountPresenter> {

    void showBalance(String balance, String balanceUSD);

    void showError(String message);

    void showLoading(boolean isLoading);

    void showFeeCalculate(boolean isCalculating);

    void openConfirmScreen(TransactionInfo txInfo);

    void setTxFee(String fee);

    void setListFee(List<Fee> fees);

    void setValue(String value, boolean isBTC);

    /**
     * Clears the entered value; isBTC has the same meaning as in setValue.
     */
    void setToZeroValue(boolean isBTC);

    /**
     * Fee-side counterpart of setToZeroValue; it takes no unit flag.
     */
    void setToZeroFee();
}
