/*
 * Collects a destination address for a send from typing, the clipboard, a QR scan or an extra in
 * the starting intent, and hands it to SendPresenter for checking. Text that contains "bitcoin:"
 * is split by ScanUtil into an address and an optional amount, kept in txInfo, and only fills the
 * field. Other text goes straight to the presenter. The presenter answers through showError, which
 * empties txInfo, or through openAmountScreen, which stores the checked address in txInfo and
 * starts AmountActivity with it. txInfo is the state shared by all these paths.
 */
package org.priremex.lite.android.ui.main.wallet.send;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.util.List;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.TransactionInfo;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.wallet.send.amount.AmountActivity;
import org.priremex.lite.android.ui.main.wallet.send.scan.ScanActivity;
import org.priremex.lite.android.util.ClipboardHelper;
import org.priremex.lite.android.util.PermissionsUtil;
import org.priremex.lite.android.util.ScanUtil;

public class SendActivity extends BaseActivity<SendPresenter> implements SendView {
    /**
     * Request code passed with the camera permission prompt in onReadQrClick.
     */
    private static final int REQUEST_CODE_P_CAMERA = 201;
    /**
     * Request code for ScanActivity. onActivityResult acts only on results that carry this code
     * and RESULT_OK.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.etAddress)
    EditText etAddress;

    @BindView(R.id.rlChildRoot) RelativeLayout rlChildRoot;

    /**
     * Address and optional BTC amount for the transaction being built. Scans fill it,
     * onNextPressed and showError may clear it, and openAmountScreen passes it on to
     * AmountActivity.
     */
    private TransactionInfo txInfo = new TransactionInfo();

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        enableAdjustResizeFor(rlChildRoot);

        // The toolbar is set up before the extras are read, because checkIntentExtra may write
        // into etAddress or call the presenter, which can open the next screen at once.
        initUi();
        checkIntentExtra();
    }

    /**
     * A "result" extra is handled like scanned text, while a "send" extra only prefills the field
     * without any check. When both are present, "result" wins.
     */
    private void checkIntentExtra() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("result")) {
            String input = getIntent().getStringExtra("result");
            // Parsed text only fills the field and txInfo, so the user still presses Next. Plain
            // text is checked at once and may open the amount screen straight away.
            if (input.contains("bitcoin:")) {
                try {
                    getInfoTx(input);
                } catch (Exception e) {
                    Toast.makeText(SendActivity.this, "Wrong format", Toast.LENGTH_SHORT).show();
                }
            } else {
                getPresenter().checkAddress(input);
            }

        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("send")) {
            String address = getIntent().getStringExtra("send");
            etAddress.setText(address);
        }
    }

    public void initUi() {
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationIcon(drawable);
    }

    @OnClick(R.id.tvPaste)
    public void onPasteClick() {
        ClipboardHelper.pasteIn(SendActivity.this, etAddress);
    }

    @OnClick(R.id.ivReadQR)
    public void onReadQrClick() {
        // With camera permission the scanner starts directly. Without it, the prompt is shown and
        // onRequestPermissionsResult starts the scanner once permission is granted.
        if (PermissionsUtil.checkPermissions(SendActivity.this, Manifest.permission.CAMERA)) {
            startActivityForResult(new Intent(SendActivity.this, ScanActivity.class), REQUEST_CODE_SCAN);
        } else {
            ActivityCompat.requestPermissions(SendActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_P_CAMERA);
        }
    }

    @OnClick(R.id.next_btn)
    public void onNextPressed() {
        // If a scan stored an address and the field now holds different text, the scanned amount
        // belongs to another address, so txInfo is cleared. Example: a scan sets address A with
        // 0.5; the user edits the field to B, so the 0.5 is dropped before B is checked.
        if (txInfo.getDestAddress() != null && !txInfo.getDestAddress().equals(etAddress.getText().toString())) {
            txInfo.clearTxInfo();
        }
        getPresenter().checkAddress(etAddress.getText().toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is read, since the request asks for the camera alone. An
        // empty array, as from an interrupted request, starts nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            startActivityForResult(new Intent(SendActivity.this, ScanActivity.class), REQUEST_CODE_SCAN);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's back arrow behaves like the system back button.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.send_activity;
    }

    @Override
    public void injectToComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled scan or any other request code is ignored. Each read code starts from empty
        // transaction info, so an earlier scan's amount never goes with a new address.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            String input = intent.getStringExtra("result");
            txInfo.clearTxInfo();
            if (input.contains("bitcoin:")) {
                try {
                    getInfoTx(input);
                } catch (Exception e) {
                    Toast.makeText(SendActivity.this, "Wrong format", Toast.LENGTH_SHORT).show();
                }
            } else {
                getPresenter().checkAddress(input);
            }
        }
    }

    /**
     * Takes the first parsed item as the address and, if there is one, the second as the BTC
     * amount. For example, a list of [address, "0.25"] fills the field and sets the value to 0.25.
     * If parsing yields nothing, the raw text goes into the field unchanged. A second item that is
     * not a decimal makes new BigDecimal throw after the address is already stored, and the
     * callers catch this.
     */
    private void getInfoTx(String input) {
        List<String> scanInput = ScanUtil.parseInputText(input);
        if (!scanInput.isEmpty()) {
            etAddress.setText(scanInput.get(0));
            txInfo.setDestAddress(scanInput.get(0));
            if (scanInput.size() > 1)
                txInfo.setValueTxBTC(new BigDecimal(scanInput.get(1)));
        } else {
            etAddress.setText(input);
        }
    }

    @Override
    public void showError(String error) {
        // A rejected address must not carry a scanned amount into a later attempt, so txInfo is
        // emptied before the message is shown.
        txInfo.clearTxInfo();
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openAmountScreen(String address) {
        // The checked address overwrites any scanned one. txInfo still holds a scanned amount only
        // if onNextPressed did not clear it.
        txInfo.setDestAddress(address);
        startActivity(AmountActivity.getAmountIntent(SendActivity.this, txInfo));
    }
}
