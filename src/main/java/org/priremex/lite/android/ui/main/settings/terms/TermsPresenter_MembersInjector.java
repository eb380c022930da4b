/*
 * Fills the two fields TermsPresenter inherits from BasePresenter: a preferences helper and a data
 * manager. The providers are stored once, through the constructor or create. On each injectMembers
 * call they are passed to BasePresenter_MembersInjector's static setters in that order.
 */
package org.priremex.lite.android.ui.main.settings.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class TermsPresenter_MembersInjector implements MembersInjector<TermsPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public TermsPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    // These checks apply only when assertions are enabled at runtime.
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<TermsPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new TermsPresenter_MembersInjector(mPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(TermsPresenter instance) {
    // A null presenter fails with a message before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are passed as they are, so when each dependency is fetched depends on the
    // static setters.
    BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
