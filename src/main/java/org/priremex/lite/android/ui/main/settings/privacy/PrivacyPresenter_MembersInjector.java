/*
 * Fills the base presenter fields of a PrivacyPresenter from two providers captured at
 * construction. The static create method is equivalent to the constructor. Each injectMembers call
 * rejects a null presenter and then passes the preferences helper provider, followed by the data
 * manager provider, to the base presenter injector's static helpers.
 */
package org.priremex.lite.android.ui.main.settings.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class PrivacyPresenter_MembersInjector
    implements MembersInjector<PrivacyPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PrivacyPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider is stored unchecked.
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PrivacyPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PrivacyPresenter_MembersInjector(
        mPreferencesHelperProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
