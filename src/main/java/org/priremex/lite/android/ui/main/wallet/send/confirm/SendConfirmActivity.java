/*
 * Shows a pending transaction for confirmation and hands the sending to the presenter.
 * getConfirmIntent puts the TransactionInfo in the intent under tx_info. onViewReady reads it back
 * and passes it to the presenter, which answers through showTxInfo, showLoading, showError and
 * openSuccessScreen. The confirm button sends the same stored object, which is also forwarded to
 * the success screen. Amounts are rounded upward with ROUND_CEILING: to 8 decimals for BTC, 2 for
 * USD.
 */
package org.priremex.lite.android.ui.main.wallet.send.confirm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.wallet.send.success.SendSuccessActivity;

public class SendConfirmActivity extends BaseActivity<SendConfirmPresenter> implements SendConfirmView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tvFee)
    TextView tvFee;

    @BindView(R.id.tvFeeUSD)
    TextView tvFeeUSD;

    @BindView(R.id.tvSendValue)
    TextView tvSendValue;

    @BindView(R.id.tvSendValueUsd)
    TextView tvSendValueUsd;

    @BindView(R.id.tvValueSummary)
    TextView tvValueSum;

    @BindView(R.id.tvValueSummaryUSD)
    TextView tvValueSumUSD;

    @BindView(R.id.btnConfirm)
    LinearLayout btnConfirm;

    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    /**
     * Set once in onViewReady and reused by the confirm click and the success screen. It is null
     * if the intent lacks the extra.
     */
    private TransactionInfo txInfo;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        initUi();
        // initUi runs first, so the toolbar and spinner are ready before the presenter calls back
        // into the view.
        txInfo = getIntentTxInfo();
        getPresenter().showTxInfo(txInfo);
    }

    public void initUi() {
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);

        // setSupportActionBar has to come first; before it, getSupportActionBar returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);

        // SRC_IN paints the spinner drawable in the white colour resource and keeps its shape.
        pbLoading.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.color_white),
                PorterDuff.Mode.SRC_IN);
    }

    private TransactionInfo getIntentTxInfo() {
        return (TransactionInfo) getIntent().getSerializableExtra("tx_info");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // The item is passed on to the superclass whether or not it was handled here.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnConfirm)
    public void nextBtn() {
        getPresenter().sendTx(txInfo);
    }


    /**
     * Static entry point for callers. The extra key must match the one getIntentTxInfo reads, and
     * TransactionInfo travels as a Serializable.
     */
    public static Intent getConfirmIntent(Activity activity, TransactionInfo txInfo) {
        return new Intent(activity, SendConfirmActivity.class)
                .putExtra("tx_info", txInfo);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.send_confirm;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void openSuccessScreen() {
        startActivity(SendSuccessActivity.getSuccessIntent(this, txInfo));
        // finish removes this screen, so going back from the success screen does not return here.
        finish();
    }

    @Override
    public void showLoading(boolean isLoading) {
        // A disabled button fires no clicks, so no second send can start while one is in progress.
        btnConfirm.setEnabled(!isLoading);
        rlLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTxInfo(TransactionInfo txInfo) {
        tvAddress.setText(txInfo.getDestAddress());
        // This figure is the value alone, without the fee, rounded up to cents: 12.341 becomes
        // 12.35. Trailing zeros are then dropped, so 12.50 shows as 12.5.
        tvValueSumUSD.setText(txInfo.getValueUSD().setScale(2, BigDecimal.ROUND_CEILING).stripTrailingZeros().toPlainString());

        tvFee.setText(txInfo.getFeeBTC().setScale(8, BigDecimal.ROUND_CEILING).stripTrailingZeros().toPlainString());
        // toEngineeringString keeps both decimals, so a fee of 0.2 shows as 0.20, unlike the
        // stripped BTC figures.
        tvFeeUSD.setText(txInfo.getFeeUSD().setScale(2, BigDecimal.ROUND_CEILING).toEngineeringString());
        tvValueSum.setText(txInfo.getValueTxBTC().setScale(8, BigDecimal.ROUND_CEILING).stripTrailingZeros().toPlainString());
        
        
        // Both parts go through their rounded, stripped strings, so each is first rounded up to 8
        // decimals. For example, 0.500000001 plus 0.0001 becomes 0.50000001 plus 0.0001, which
        // gives 0.50010001.
        BigDecimal valueBtc = new BigDecimal(txInfo.getValueTxBTC().setScale(8, BigDecimal.ROUND_CEILING).stripTrailingZeros().toPlainString());
        BigDecimal valueBtcFee = new BigDecimal(txInfo.getFeeBTC().setScale(8, BigDecimal.ROUND_CEILING).stripTrailingZeros().toPlainString());
        BigDecimal sum = valueBtc.add(valueBtcFee);
        
        // tvSendValue shows value plus fee, while tvValueSum above shows the value alone.
        tvSendValue.setText(sum.setScale(8, BigDecimal.ROUND_CEILING).stripTrailingZeros().toPlainString());
        
        //usd
        BigDecimal valueUsd = new BigDecimal(txInfo.getValueUSD().setScale(8, BigDecimal.ROUND_CEILING).stripTrailingZeros().toPlainString());
        // Both USD parts are rounded up to 8 decimals before adding, and the sum is then rounded
        // up to cents: 10.001 plus 0.002 gives 10.003, shown as 10.01.
        BigDecimal valueUsdFee = new BigDecimal(txInfo.getFeeUSD().setScale(8, BigDecimal.ROUND_CEILING).stripTrailingZeros().toPlainString());
        BigDecimal sumUsd = valueUsd.add(valueUsdFee);
        
        tvSendValueUsd.setText(sumUsd.setScale(2, BigDecimal.ROUND_CEILING).toEngineeringString());
    }

    @Override
    public void showError(String error) {
        Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
    }
}
