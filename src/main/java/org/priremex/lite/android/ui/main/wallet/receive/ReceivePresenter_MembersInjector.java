/*
 * Fills the preferences helper and data manager fields that ReceivePresenter inherits from
 * BasePresenter. Each dependency is held as a Provider and kept from construction, or from the
 * static create factory. injectMembers passes these providers, paired with the presenter, to
 * BasePresenter_MembersInjector, which sets the fields. ReceivePresenter_Factory calls this right
 * after building each presenter.
 */
package org.priremex.lite.android.ui.main.wallet.receive;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class ReceivePresenter_MembersInjector implements MembersInjector<ReceivePresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ReceivePresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ReceivePresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ReceivePresenter_MembersInjector(mPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ReceivePresenter instance) {
    // A null presenter is rejected with a NullPointerException before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
