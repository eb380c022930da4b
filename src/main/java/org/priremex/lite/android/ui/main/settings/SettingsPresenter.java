/*
 * Presenter for the settings screen; it only keeps the application Context passed by injection,
 * and all other behavior comes from BasePresenter.
 */
package org.priremex.lite.android.ui.main.settings;

import android.content.Context;

import javax.inject.Inject;

import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.injection.scope.ConfigPersistent;
import org.priremex.lite.android.ui.base.presenter.BasePresenter;

@ConfigPersistent
public class SettingsPresenter extends BasePresenter<SettingsView> {

    private Context mContext;

    @Inject
    public SettingsPresenter(@ApplicationContext Context context) {
        this.mContext = context;
    }
}
