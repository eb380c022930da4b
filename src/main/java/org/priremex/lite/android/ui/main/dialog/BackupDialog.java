/*
 * Shows a title-less layout whose two buttons are wired by ButterKnife in onCreate; both end by
 * dismissing the dialog.
 */
package org.priremex.lite.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.priremex.lite.android.R;
import org.priremex.lite.android.ui.main.mnemonic.writedown.WriteMnemonicActivity;

/**
 * Offers to back up the wallet: backup starts the mnemonic write-down flow in backup mode.
 */
public class BackupDialog extends Dialog {
    Context mContext;

    public BackupDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the window throws once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_backup);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.backup)
    public void backup() {
        // Uses the Context passed to the constructor, kept in mContext, to start the screen before
        // the dialog closes.
        mContext.startActivity(WriteMnemonicActivity.getBackupWalletIntent(mContext));
        dismiss();
    }

    @Override
    @OnClick(R.id.cancel)
    public void cancel() {
        // Cancel only closes the dialog.
        dismiss();
    }
}
