/*
 * Presenter for the start screen with no logic of its own; its empty injectable constructor lets
 * dagger build it.
 */
package org.priremex.lite.android.ui.main;

import javax.inject.Inject;

import org.priremex.lite.android.ui.base.presenter.BasePresenter;

public class MainPresenter extends BasePresenter<MainMvpView> {
    @Inject
    public MainPresenter() {
    }
}
