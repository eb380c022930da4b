/*
 * Confirms leaving the wallet. Exit wipes the wallet database and stored preferences and then
 * returns to MainActivity, while cancel only closes the dialog. The layout must be set in onCreate
 * before ButterKnife binds the two click handlers.
 */
package org.priremex.lite.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.priremex.lite.android.R;
import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.ui.main.MainActivity;

public class ExitDialog extends Dialog {
    Context mContext;
    PreferencesHelper preferencesHelper;

    public ExitDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        preferencesHelper = new PreferencesHelper(mContext);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.exit)
    public void exit() {
        // Wallet data is cleared before preferences, and both are cleared before MainActivity is
        // launched.
        DBWalletHelper.clearDBWallet();
        preferencesHelper = new PreferencesHelper(mContext);
        preferencesHelper.clear();
        Intent i = new Intent(mContext, MainActivity.class);
        // If MainActivity is already in the task, every activity above it is finished, the host
        // of this dialog too, so the dialog is closed first.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dismiss();
        mContext.startActivity(i);
    }

    @Override
    @OnClick(R.id.cancel)
    public void cancel() {
        dismiss();
    }
}
