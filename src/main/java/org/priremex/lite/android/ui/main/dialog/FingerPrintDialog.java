package org.priremex.lite.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import org.priremex.lite.android.R;

/**
 * Asks for a finger on the sensor while PinActivity listens for it. Back or a tap outside closes
 * it, leaving the keypad.
 */
public class FingerPrintDialog extends Dialog {

    public FingerPrintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fingerprint);
    }
}
