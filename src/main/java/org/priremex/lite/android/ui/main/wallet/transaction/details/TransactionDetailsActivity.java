/*
 * Reads a serialized Transaction from the launching intent and fills the labels: the Unix-second
 * time as a date, the signed satoshi result and the fee as eight-decimal BTC, and the block height
 * or, when it is null, the unconfirmed text. The toolbar shows only a back chevron, and pressing
 * it finishes the activity. injectToComponent is how the base activity gets its injected fields.
 */
package org.priremex.lite.android.ui.main.wallet.transaction.details;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.model.remote.response.Transaction;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;

/**
 * Shows the transaction from the "transaction" extra, as the history row annotated it: hash, time,
 * signed amount and fee in BTC, sender, receiver and block.
 */
public class TransactionDetailsActivity extends BaseActivity<TransactionDetailsPresenter> implements TransactionDetailsView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tx_hash)
    TextView hash;
    @BindView(R.id.tx_time)
    TextView time;
    @BindView(R.id.tx_amount)
    TextView amount;
    @BindView(R.id.tx_from)
    TextView addressFrom;
    @BindView(R.id.tx_to)
    TextView addressTo;
    @BindView(R.id.tx_fee)
    TextView fee;
    @BindView(R.id.tx_block)
    TextView block;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        initUi();
        Transaction transaction = (Transaction) getIntent().getSerializableExtra("transaction");
        hash.setText(transaction.getHash());
        // Times are in Unix seconds.
        time.setText(new SimpleDateFormat("d MMM yyyy HH:mm", Locale.ENGLISH)
                .format(new Date(transaction.getTime() * 1000L)));
        // The result is signed satoshi, e.g. "-51000" shows "-0.00051000 BTC".
        String result = transaction.getTransactionResult();
        // A positive result gets a leading plus, so "120000" becomes "+0.00120000 BTC". On a whole
        // number, movePointLeft(8) already gives scale 8, so setScale(8) has nothing to round.
        amount.setText((result.startsWith("-") ? "" : "+")
                + new BigDecimal(result).movePointLeft(8).setScale(8).toPlainString() + " BTC");
        addressFrom.setText(transaction.getAddressFrom());
        addressTo.setText(transaction.getAddressTo());
        // The fee is read as whole satoshi with no sign: 10000 shows "0.00010000 BTC".
        fee.setText(BigDecimal.valueOf(transaction.getFee().longValue()).movePointLeft(8).setScale(8).toPlainString() + " BTC");
        block.setText(transaction.getBlockHeight() == null
                ? getString(R.string.tx_unconfirmed) : String.valueOf(transaction.getBlockHeight()));
    }

    public void initUi() {
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        // setSupportActionBar must come before getSupportActionBar, which returns the bar it
        // installs.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen; the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.transaction_details_activity;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
