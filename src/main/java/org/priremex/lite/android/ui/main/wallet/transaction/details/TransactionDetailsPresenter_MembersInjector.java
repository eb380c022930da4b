/*
 * Sets the two fields TransactionDetailsPresenter inherits from BasePresenter, the preferences
 * helper first and then the data manager, each from its own provider, by delegating to
 * BasePresenter_MembersInjector.
 */
package org.priremex.lite.android.ui.main.wallet.transaction.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class TransactionDetailsPresenter_MembersInjector
    implements MembersInjector<TransactionDetailsPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public TransactionDetailsPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Each create call returns a new injector holding the two providers.
   */
  public static MembersInjector<TransactionDetailsPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new TransactionDetailsPresenter_MembersInjector(
        mPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsPresenter instance) {
    // Rejecting null up front keeps a null instance from reaching the delegate calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call passes the provider itself rather than a value, so the delegate decides when get()
    // is called.
    BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
