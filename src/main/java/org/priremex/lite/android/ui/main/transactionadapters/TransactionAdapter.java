/*
 * Binds one transaction per row. Each row shows a time, a signed amount in BTC or USD coloured for
 * sent or received, and a confirmation counter. A row with a result also opens a details screen
 * when tapped. The currency choice, last block height and conversion value are read from a
 * PreferencesHelper the adapter creates itself, on every bind. The amount is stored as a satoshi
 * string, and its sign decides both the prefix and the colour.
 */
package org.priremex.lite.android.ui.main.transactionadapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.model.remote.response.Transaction;
import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.ui.main.wallet.transaction.details.TransactionDetailsActivity;

public class TransactionAdapter extends BaseQuickAdapter<Transaction, BaseViewHolder> {

    private Context mContext;

    /**
     * Built from the constructor's context, not injected. Each bind reads the currency flag, last
     * block height and conversion value from it.
     */
    PreferencesHelper ph;

    @Inject
    public TransactionAdapter(@ApplicationContext Context context) {
        super(R.layout.transaction_item, new ArrayList<>());
        this.mContext = context;
        ph = new PreferencesHelper(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Transaction item) {
        // getTime is in seconds and is shown as 24-hour HH:mm in the default locale.
        String formatTime = new SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(new Date(item.getTime() * 1000L));

        // Stays zero if the parse below fails, so the BTC text then shows 0.00000000.
        BigDecimal bal = new BigDecimal(0.0f);

        try {
            // Satoshi string to BTC: "-150000000" becomes -1.5, and setScale(8) later prints
            // -1.50000000.
            bal = BigDecimal.valueOf(Double.valueOf(item.getTransactionResult()) / 100000000);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }

        holder.setText(R.id.time, formatTime);
        // A null result shows "error" in the error colour, still labelled with the chosen
        // currency.
        if (item.getTransactionResult() != null) {
            // The sign is found by looking for "-" in the string. Negative amounts keep their own
            // minus sign, while positive ones get "+" added.
            if (item.getTransactionResult().contains("-")) {
                // A true flag selects USD, which converts from the raw satoshi value instead of
                // from bal.
                if (ph.getBalanceCurrencyType()) {
                    holder.setText(R.id.value, convertToUsd(Long.valueOf(item.getTransactionResult()))).setText(R.id.short_name, "USD");
                } else {
                    // ROUND_CEILING rounds toward positive infinity, so any extra digits move a
                    // value upward, and a negative value toward zero.
                    holder.setText(R.id.value, String.valueOf(bal.setScale(8, BigDecimal.ROUND_CEILING)))
                            .setText(R.id.short_name, "BTC");
                }
                holder.setTextColor(R.id.value, mContext.getResources().getColor(R.color.value_send_color));
            } else {
                if (ph.getBalanceCurrencyType()) {
                    holder.setText(R.id.value, "+" + convertToUsd(Long.valueOf(item.getTransactionResult()))).setText(R.id.short_name, "USD");
                } else {
                    holder.setText(R.id.value, "+" + bal.setScale(8, BigDecimal.ROUND_CEILING))
                            .setText(R.id.short_name, "BTC");
                }
                holder.setTextColor(R.id.value, mContext.getResources().getColor(R.color.value_receive_color));
            }
        } else {
            if(ph.getBalanceCurrencyType()) {
                holder.setText(R.id.value, "error").setText(R.id.short_name, "USD");
            } else {
                holder.setText(R.id.value, "error").setText(R.id.short_name, "BTC");
            }
            holder.setTextColor(R.id.value, mContext.getResources().getColor(R.color.fg_error));
        }

        // A row is clickable only when it has a result. Other rows open no details screen, and a
        // reused view drops the listener of the row it showed before.
        if (item.getTransactionResult() != null) {
            // The lambda captures this row's item, so a tap sends that transaction to the details
            // screen.
            holder.getView(R.id.received_container).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TransactionDetailsActivity.class);
                intent.putExtra("transaction", item);
                // NEW_TASK is needed because the adapter starts the activity from an application
                // context rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            });
        } else {
            holder.getView(R.id.received_container).setOnClickListener(null);
        }

        // No block height means no confirmations yet, so the counter shows 0 and an empty progress
        // bar.
        if (item.getBlockHeight() == null) {
            holder.getView(R.id.progress_container).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.progressStep)).setText("0");
            ((CircularProgressBar) holder.getView(R.id.confirmation_progress)).setProgress(0f);
        } else {
            // Confirmations equal last height minus block height plus one. With last height 100,
            // height 98 gives 3, so the counter is shown; height 95 gives 6, so it is hidden.
            if ((ph.getLastBlockHeight() - item.getBlockHeight() + 1) < 6) {
                holder.getView(R.id.progress_container).setVisibility(View.VISIBLE);
                int confirmations = ph.getLastBlockHeight() - item.getBlockHeight() + 1;
                // A block height above the stored last height would give a negative count, so it
                // is held at 0.
                if (confirmations < 0) {
                    confirmations = 0;
                }

                ((TextView) holder.getView(R.id.progressStep)).setText("" + confirmations);
                ((CircularProgressBar) holder.getView(R.id.confirmation_progress)).setProgress(confirmations);
            } else {
                holder.getView(R.id.progress_container).setVisibility(View.GONE);
            }
        }
    }

    private String convertToUsd(Long satoshi) {
        // Divides the satoshi amount by the stored conversion value and rounds up to 2 decimals.
        // For example, 12.341 becomes "12.35" and -12.341 becomes "-12.34".
        BigDecimal usdBal = new BigDecimal(satoshi / ph.getConversion());
        return String.valueOf(usdBal.setScale(2, BigDecimal.ROUND_CEILING));
    }

    /**
     * Replaces the whole list shown by the adapter.
     */
    @Override
    public void setNewData(List<Transaction> data) {
        super.setNewData(data);
    }
}
