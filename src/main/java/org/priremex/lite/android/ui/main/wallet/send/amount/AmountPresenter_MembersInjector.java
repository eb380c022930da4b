/*
 * Sets the injected fields of an AmountPresenter. A preferences-helper provider and a data-manager
 * provider are stored at construction. injectMembers hands each one, with the presenter, to the
 * matching static helper of BasePresenter_MembersInjector. AmountPresenter_Factory applies an
 * injector of this type right after it constructs a presenter.
 */
package org.priremex.lite.android.ui.main.wallet.send.amount;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class AmountPresenter_MembersInjector implements MembersInjector<AmountPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AmountPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AmountPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AmountPresenter_MembersInjector(
        mPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AmountPresenter instance) {
    // A null target is rejected at once with an explicit message, before either delegate call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preferences helper is set first, then the data manager. Each helper receives the
    // provider itself, not a resolved value.
    BasePresenter_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
