/*
 * Shows a payment request built from the "amount" and "receive_address" extras sent by
 * AddAmountActivity. onViewReady fixes up the amount, shows it next to the address, and draws a QR
 * code of a bitcoin URI that combines the two. Tapping the address copies it to the clipboard. The
 * share area sends the address as plain text through ACTION_SEND. The home button and Back both
 * just finish the screen.
 */
package org.priremex.lite.android.ui.main.wallet.receive.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import net.glxn.qrgen.android.QRCode;

import org.priremex.lite.android.R;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;
import org.priremex.lite.android.util.ClipboardHelper;

public class AmountReceiveActivity extends BaseActivity<ReceiveFragmentPresenter> implements ReceiveFragmentView {

    /**
     * Width and height, in pixels, of the square QR bitmap.
     */
    private static final int QR_SIZE = 200;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.receive_value)
    TextView amountValue;
    @BindView(R.id.receive_coin_name)
    TextView receiveCoinName;
    @BindView(R.id.qr_code_address)
    ImageView myAddressQr;
    @BindView(R.id.my_address)
    TextView receiveAmountAddress;

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        initUi();
        // The substring below needs a non-null, non-empty amount, and AddAmountActivity only sends
        // text that is not empty.
        String amount_value = getIntent().getStringExtra("amount");

        // A leading zero without a decimal point is read as a fraction, e.g. "05" -> "0.5"
        if (!amount_value.contains(".") && amount_value.substring(0, 1).equals("0")) {
            // Every digit after the first is kept, so "007" becomes "0.07". "10" is left alone
            // because it does not start with zero, and "0.5" because it already has a point.
            amount_value = "0.".concat(amount_value.substring(1));
        }

        amountValue.setText(amount_value);

        // With address A and amount "0.5" this gives "bitcoin:A?amount=0.5". It is built after the
        // fix-up, so the QR code carries the same amount as the screen shows.
        String addressAmount = "bitcoin:" + getIntent().getStringExtra("receive_address") + "?amount=" + amount_value;

        // Only the plain address goes here, not the URI, and copyAddress and onShareClick both
        // read this view.
        receiveAmountAddress.setText(getIntent().getStringExtra("receive_address"));

        // QRGen encodes the URI string into a QR_SIZE by QR_SIZE bitmap.
        Bitmap bitmapMyQR = QRCode
                .from(addressAmount)
                .withSize(QR_SIZE, QR_SIZE)
                .bitmap();
        myAddressQr.setImageBitmap(bitmapMyQR);

    }

    @OnClick(R.id.share_container)
    public void onShareClick() {
        // The shared text holds the displayed address but not the amount.
        String share = "My Bitcoin address: \n" + receiveAmountAddress.getText() + "\ncoinapp.example";
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, share);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    @OnClick(R.id.my_address)
    public void copyAddress() {
        // The toast appears only when ClipboardHelper reports that the copy succeeded.
        if (ClipboardHelper.copyText(this, receiveAmountAddress.getText().toString()))
            Toast.makeText(this.mContext, "Address copied", Toast.LENGTH_SHORT).show();
    }

    public void initUi() {
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the toolbar's home button and just closes this screen.
        finish();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.receive_amount_fragment;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void startWalletScreen() {
        Intent walletIntent = new Intent(this, WalletActivity.class);
        // CLEAR_TOP brings an existing WalletActivity forward and finishes the activities above
        // it, and then this screen finishes too.
        walletIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(walletIntent);
        finish();
    }

}
