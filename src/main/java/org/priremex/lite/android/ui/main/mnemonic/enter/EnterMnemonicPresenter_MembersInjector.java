/*
 * Injects a preferences helper and a data manager into an EnterMnemonicPresenter through the base
 * presenter's static injection helpers. The two providers are stored at construction and queried
 * only when injectMembers runs.
 */
package org.priremex.lite.android.ui.main.mnemonic.enter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class EnterMnemonicPresenter_MembersInjector implements MembersInjector<EnterMnemonicPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public EnterMnemonicPresenter_MembersInjector(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<DataManager> mDataManagerProvider) {
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<EnterMnemonicPresenter> create(Provider<PreferencesHelper> mPreferencesHelperProvider, Provider<DataManager> mDataManagerProvider) {
    return new EnterMnemonicPresenter_MembersInjector(mPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(EnterMnemonicPresenter instance) {
    // A null presenter fails with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter declares no injected fields of its own, so only the base helpers are called.
    BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
