/*
 * Fills the dependency fields that a SettingsPresenter inherits from its base presenter, using two
 * providers that are captured once at construction. The static create method and the constructor
 * build the same object. Each injectMembers call, on any number of presenter instances, passes the
 * preferences helper provider and then the data manager provider to the base presenter injector's
 * static helpers.
 */
package org.priremex.lite.android.ui.main.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class SettingsPresenter_MembersInjector
    implements MembersInjector<SettingsPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SettingsPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. With them off, a null provider
    // is stored without complaint.
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SettingsPresenter_MembersInjector(
        mPreferencesHelperProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // A null target is rejected with an explicit NullPointerException before either provider is
    // passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
