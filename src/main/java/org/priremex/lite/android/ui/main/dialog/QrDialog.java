/*
 * onCreate sets a title-less layout, binds headerContainer, then asks the host WalletActivity for
 * an address and shows it both as text and as a QR bitmap.
 */
package org.priremex.lite.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.glxn.qrgen.android.QRCode;

import org.priremex.lite.android.R;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;

/**
 * Shows the wallet's current receive address and its QR code. It is opened from WalletActivity's
 * header, whose generateOutAddress gives the address.
 */
public class QrDialog extends Dialog {

    /**
     * Edge length of the QR bitmap in pixels, used for both width and height.
     */
    private static final int QR_SIZE = 200;

    @BindView(R.id.header_container)
    LinearLayout headerContainer;

    Context mContext;

    public QrDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_qr);
        ButterKnife.bind(this);
        // The constructor's Context is cast to WalletActivity, so building this dialog from any
        // other context throws ClassCastException here.
        String address = ((WalletActivity) mContext).generateOutAddress();
        ((TextView) findViewById(R.id.qr_address)).setText(address);
        ((ImageView) findViewById(R.id.qr_image))
                .setImageBitmap(QRCode.from(address).withSize(QR_SIZE, QR_SIZE).bitmap());
    }
}
