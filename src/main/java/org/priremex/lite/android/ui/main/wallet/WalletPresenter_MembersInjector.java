/*
 * Fills WalletPresenter's injected fields from providers: first the PreferencesHelper and
 * DataManager fields declared on BasePresenter, then the subclass's own mPref. The static
 * injectMPref sets only the subclass field.
 */
package org.priremex.lite.android.ui.main.wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  /**
   * One provider feeds both the base class preferences field and mPref. Each get() may return a
   * separate instance unless the binding is scoped.
   */
  private final Provider<PreferencesHelper> mPrefAndMPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public WalletPresenter_MembersInjector(
      Provider<PreferencesHelper> mPrefAndMPreferencesHelperProvider, 
      Provider<DataManager> mDataManagerProvider) {
    assert mPrefAndMPreferencesHelperProvider != null;
    this.mPrefAndMPreferencesHelperProvider = mPrefAndMPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<WalletPresenter> create(
      Provider<PreferencesHelper> mPrefAndMPreferencesHelperProvider, 
      Provider<DataManager> mDataManagerProvider) {
    return new WalletPresenter_MembersInjector(
        mPrefAndMPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    // A null instance is rejected before any field is written, so injection never stops partway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMPreferencesHelper(
        instance, mPrefAndMPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
    instance.mPref = mPrefAndMPreferencesHelperProvider.get();
  }

  /**
   * Sets only mPref and leaves the base class fields untouched.
   */
  public static void injectMPref(
      WalletPresenter instance, Provider<PreferencesHelper> mPrefProvider) {
    instance.mPref = mPrefProvider.get();
  }
}
