/*
 * Fills the preferences helper and data manager fields that SendSuccessPresenter inherits from
 * BasePresenter. The two providers are stored at construction. injectMembers hands them to the
 * static setters of BasePresenter_MembersInjector, and SendSuccessPresenter_Factory calls it on
 * each new presenter.
 */
package org.priremex.lite.android.ui.main.wallet.send.success;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class SendSuccessPresenter_MembersInjector implements MembersInjector<SendSuccessPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SendSuccessPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These checks are active only when JVM assertions are enabled.
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SendSuccessPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SendSuccessPresenter_MembersInjector(mPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SendSuccessPresenter instance) {
    // Fails fast on null, before either base setter runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Uses the shared base injector, so these two fields are set the same way for every
    // BasePresenter subclass that calls it.
    BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
