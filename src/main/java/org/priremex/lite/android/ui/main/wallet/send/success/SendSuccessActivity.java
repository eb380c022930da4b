/*
 * Shows the destination address and amount of a transaction that was just sent, then offers two
 * buttons, Done and Send more. onViewReady reads a serialized TransactionInfo from the launch
 * intent and passes it through the presenter, which calls back into showTxInfo. Done, the toolbar
 * up arrow and back all go to WalletActivity with CLEAR_TOP and finish this screen. Send more
 * opens SendActivity with the same destination address.
 */
package org.priremex.lite.android.ui.main.wallet.send.success;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;
import org.priremex.lite.android.ui.main.wallet.send.SendActivity;

public class SendSuccessActivity extends BaseActivity<SendSuccessPresenter> implements SendSuccessView {

  public static final String INTENT_EXTRA_SEND = "send";
  /**
   * Private key, so callers have to build the launch intent with getSuccessIntent.
   */
  private static final String TX_INFO = "tx_info";

  @BindView(R.id.toolbar) Toolbar mToolbar;

  @BindView(R.id.tvAddress) TextView tvAddress;
  @BindView(R.id.tvValue) TextView tvValue;

  /**
   * Kept after display so sendMoreBtn can reuse the destination address.
   */
  private TransactionInfo txInfo;

  @Override protected void onViewReady(Bundle savedInstanceState) {
    initUi();
    // A missing extra gives null here, and showTxInfo then dereferences it.
    txInfo = getIntentTxInfo();
    // Goes through the presenter, which calls showTxInfo on the attached view.
    getPresenter().showTxInfo(txInfo);
  }

  public void initUi() {
    mToolbar.setTitle("");
    mToolbar.setTitleTextColor(Color.BLACK);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
    mToolbar.setNavigationIcon(drawable);
  }

  private TransactionInfo getIntentTxInfo() {
    return (TransactionInfo) getIntent().getSerializableExtra(TX_INFO);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow goes to the wallet screen, but the item is still passed to super and its
      // return value is used.
      case android.R.id.home:
        startWalletScreen();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.btnDone)
  public void doneBtn() {
    startWalletScreen();
  }

  @OnClick(R.id.btnSendMore)
  public void sendMoreBtn() {
    Intent sendIntent = new Intent(this, SendActivity.class);
    sendIntent.putExtra(INTENT_EXTRA_SEND, txInfo.getDestAddress());
    // With CLEAR_TOP, if a SendActivity already exists in the task, the activities above it are
    // removed.
    sendIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(sendIntent);
    finish();
  }

  /**
   * Does not call super, so back always leads to the wallet screen instead of the previous screen.
   */
  @Override public void onBackPressed() {
    startWalletScreen();
  }

  public static Intent getSuccessIntent(Activity activity, TransactionInfo txInfo) {
    return new Intent(activity, SendSuccessActivity.class).putExtra(TX_INFO, txInfo);
  }

  @Override public int getLayoutResource() {
    return R.layout.send_success;
  }

  @Override public void injectToComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override public void showTxInfo(TransactionInfo txInfo) {
    tvAddress.setText(txInfo.getDestAddress());
    // Ceiling rounding to 8 decimals rounds any extra digits upward. For example, 0.123456781
    // becomes 0.12345679 and 1.5 becomes 1.50000000, shown as "1.50000000 BTC".
    tvValue.setText(txInfo.getValueTxBTC().setScale(8, BigDecimal.ROUND_CEILING).toString() + " BTC");
  }

  private void startWalletScreen() {
    Intent i = new Intent(this, WalletActivity.class);
    // If WalletActivity is already in the back stack, CLEAR_TOP removes the activities above it,
    // so this screen and the send flow do not stay reachable.
    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(i);
    finish();
  }
}
