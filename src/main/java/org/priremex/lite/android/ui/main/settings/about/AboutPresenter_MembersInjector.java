/*
 * Fills the base presenter fields of an AboutPresenter from two providers that are kept for the
 * injector's lifetime. The constructor and the static create method are interchangeable. Each
 * injectMembers call rejects null and then passes the preferences helper provider before the data
 * manager provider to the base presenter injector.
 */
package org.priremex.lite.android.ui.main.settings.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class AboutPresenter_MembersInjector
    implements MembersInjector<AboutPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AboutPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Checked only with assertions enabled; otherwise a null provider is kept as is.
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AboutPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AboutPresenter_MembersInjector(
        mPreferencesHelperProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
