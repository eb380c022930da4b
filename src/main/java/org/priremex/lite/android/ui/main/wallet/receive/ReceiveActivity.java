/*
 * Shows a wallet receive address, taken from the launching intent, both as text and as a QR image.
 * The user can copy the address, share it as plain text, or open AddAmountActivity with the same
 * address. onViewReady sets up the toolbar first and then stores the address in a field. addAmount
 * reuses that field later, while the copy and share handlers read the address back from the
 * TextView. Clicks reach the three handlers through the listeners that ReceiveActivity_ViewBinding
 * attaches.
 */
package org.priremex.lite.android.ui.main.wallet.receive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import net.glxn.qrgen.android.QRCode;

import org.priremex.lite.android.R;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.wallet.receive.fragment.AddAmountActivity;
import org.priremex.lite.android.util.ClipboardHelper;

public class ReceiveActivity extends BaseActivity<ReceivePresenter> implements ReceiveView {

    /**
     * Width and height, in pixels, of the square QR bitmap built in onViewReady.
     */
    private static final int QR_SIZE = 200;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.my_address)
    TextView myAddress;
    @BindView(R.id.my_address_qr)
    ImageView myAddressQr;
    @BindView(R.id.rlChildRoot)
    RelativeLayout rlChildRoot;

    /**
     * Set once in onViewReady from the "receive_address" extra and forwarded unchanged by
     * addAmount.
     */
    private String address;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        initUi();
        address = getIntent().getStringExtra("receive_address");
        myAddress.setText(address);
        // The QR code encodes exactly the string shown in myAddress, so scanning it yields the
        // same address that copy and share use.
        Bitmap bitmapMyQR = QRCode.from(address).withSize(QR_SIZE, QR_SIZE).bitmap();
        myAddressQr.setImageBitmap(bitmapMyQR);
    }

    public void initUi() {
        // An empty title leaves the toolbar showing only the back chevron set below.
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        // Enabling home-as-up makes the navigation icon report android.R.id.home, which
        // onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // With no break, control falls out of the switch after finish(), so the item is
                // still passed to super.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.receive_activity;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @OnClick(R.id.my_address)
    public void copyAddress() {
        // The toast appears only when ClipboardHelper reports that the copy succeeded.
        if (ClipboardHelper.copyText(this, myAddress.getText().toString())) {
            Toast.makeText(mContext, "Address copied", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.share_container)
    public void onShareClick() {
        String share = "My Bitcoin address: \n" + myAddress.getText() + "\nappsite.example";
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, share);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    @OnClick(R.id.add_amount_btn)
    public void addAmount() {
        Intent addAmountIntent = new Intent(this, AddAmountActivity.class);
        // Uses the same extra key that onViewReady reads.
        addAmountIntent.putExtra("receive_address", address);
        startActivity(addAmountIntent);
    }

}
