/*
 * Fills the two fields SuccessMnemonicPresenter inherits from BasePresenter, the preferences
 * helper and the data manager, from providers stored at construction. Because the presenter
 * declares no injectable fields of its own, injectMembers only checks for a null target and
 * delegates to BasePresenter's injectors. create() is a static shortcut for the constructor.
 */
package org.priremex.lite.android.ui.main.mnemonic.success;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class SuccessMnemonicPresenter_MembersInjector
    implements MembersInjector<SuccessMnemonicPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SuccessMnemonicPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    // The asserts are checked only when assertions are enabled at runtime; otherwise a null
    // provider is kept unchecked.
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SuccessMnemonicPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SuccessMnemonicPresenter_MembersInjector(mPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(final SuccessMnemonicPresenter instance) {
    // The target is checked before either provider is asked for a value, so a null target fetches
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
