/*
 * Dagger members injector for WriteMnemonicPresenter. The presenter declares no injected fields of
 * its own, so injectMembers only hands the PreferencesHelper and DataManager providers to
 * BasePresenter_MembersInjector. This is what gives createHdWallet its DataManager through
 * getDataManager.
 */
package org.priremex.lite.android.ui.main.mnemonic.writedown;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class WriteMnemonicPresenter_MembersInjector implements MembersInjector<WriteMnemonicPresenter> {
    private final Provider<PreferencesHelper> mPreferencesHelperProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public WriteMnemonicPresenter_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<DataManager> mDataManagerProvider) {
        assert mPreferencesHelperProvider != null;
        this.mPreferencesHelperProvider = mPreferencesHelperProvider;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<WriteMnemonicPresenter> create(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<DataManager> mDataManagerProvider) {
        return new WriteMnemonicPresenter_MembersInjector(mPreferencesHelperProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(WriteMnemonicPresenter instance) {
        // A null target is rejected with NullPointerException before either provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
            BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
        }
    }
}
