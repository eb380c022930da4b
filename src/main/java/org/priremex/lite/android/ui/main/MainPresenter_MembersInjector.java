/*
 * Injects the two fields MainPresenter inherits from BasePresenter, a PreferencesHelper and a
 * DataManager, by calling the static helpers of BasePresenter_MembersInjector. MainPresenter
 * declares no injected fields of its own, so nothing else is set.
 */
package org.priremex.lite.android.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public MainPresenter_MembersInjector(
            Provider<PreferencesHelper> mPreferencesHelperProvider,
            Provider<DataManager> mDataManagerProvider) {
        // These checks run only when assertions are enabled; otherwise a null Provider surfaces
        // later as a NullPointerException at get().
        assert mPreferencesHelperProvider != null;
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<MainPresenter> create(
            Provider<PreferencesHelper> mPreferencesHelperProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new MainPresenter_MembersInjector(mPreferencesHelperProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        // Rejects a null target before either field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each helper calls get() on its Provider once and assigns the result to the matching
        // inherited field.
        BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
    }
}
