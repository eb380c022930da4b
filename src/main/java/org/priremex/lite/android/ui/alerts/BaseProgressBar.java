/*
 * Shows one full-screen, non-cancelable progress dialog at a time. The dialog is tracked in a
 * static field that the show, hide, check and getter methods all share, and showing a new dialog
 * first dismisses the tracked one.
 */
package org.priremex.lite.android.ui.alerts;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import org.priremex.lite.android.R;

public class BaseProgressBar extends Dialog {

    private static BaseProgressBar mBaseProgressBar = null;

    public BaseProgressBar(Context context)
    {
        super(context, R.style.CustomDialogTheme);
        setContentView(R.layout.progress_layout);
    }

    public static void showProgressBar(Context context){
        if (context!=null) {
            // A null context shows nothing and leaves the tracked dialog unchanged; otherwise the
            // tracked one is dismissed and the new dialog replaces it.
            hideProgressBar();
            mBaseProgressBar = new BaseProgressBar(context);
            mBaseProgressBar.setCancelable(false);
            mBaseProgressBar.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the window is set to fill the screen in both
        // directions once the base setup is done.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void hideProgressBar(){
        if (mBaseProgressBar != null){
            // Calling hide when nothing is tracked does nothing. After a dismiss the field is
            // cleared, so progressBarIsShowed reports false.
            mBaseProgressBar.dismiss();
            mBaseProgressBar = null;
        }else
            mBaseProgressBar = null;
    }

    public static boolean progressBarIsShowed(){
        return (mBaseProgressBar != null);
    }

    public static BaseProgressBar getBaseProgressBar(){
        return mBaseProgressBar;

    }
}
