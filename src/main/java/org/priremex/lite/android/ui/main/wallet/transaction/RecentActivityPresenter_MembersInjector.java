/*
 * Sets the two fields the presenter inherits from BasePresenter, the preferences helper and the
 * data manager, from their providers.
 */
package org.priremex.lite.android.ui.main.wallet.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class RecentActivityPresenter_MembersInjector implements MembersInjector<RecentActivityPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public RecentActivityPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RecentActivityPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new RecentActivityPresenter_MembersInjector(
        mPreferencesHelperProvider, mDataManagerProvider);
  }

  /**
   * Rejects a null presenter before any provider is read, then sets the preferences helper and the
   * data manager through the base presenter's injector, calling each provider's get() once.
   */
  @Override
  public void injectMembers(RecentActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }

}
