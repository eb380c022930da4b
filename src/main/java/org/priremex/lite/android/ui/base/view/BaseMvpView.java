package org.priremex.lite.android.ui.base.view;

import android.support.annotation.LayoutRes;

import org.priremex.lite.android.ui.base.presenter.Presenter;

/**
 * Shared by activity and fragment views. P ties each view to the presenter type that getPresenter
 * returns.
 */
public interface BaseMvpView<P extends Presenter> {

    /**
     * Return layout resource id
     */
    @LayoutRes
    int getLayoutResource();

    /**
     * Call when User press back button
     */
    void onBackPressed();

    /**
     * Show progress bar
     */
    void showProgressBar();

    /**
     * Close progress bar
     */
    void closeProgressBar();

    /**
     * Show network error
     */
    void showNetworkError();

    /**
     * Return presenter
     */
    P getPresenter();
}
