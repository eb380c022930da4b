/*
 * Sets the preferences helper and data manager that SendConfirmPresenter inherits from
 * BasePresenter, handing each field and its held provider to the base presenter's injector
 * helpers.
 */
package org.priremex.lite.android.ui.main.wallet.send.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class SendConfirmPresenter_MembersInjector
    implements MembersInjector<SendConfirmPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SendConfirmPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    // Active only when assertions are enabled.
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SendConfirmPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SendConfirmPresenter_MembersInjector(
        mPreferencesHelperProvider, mDataManagerProvider);
  }

  /**
   * Rejects a null instance before setting any field; the preferences helper is set before the
   * data manager.
   */
  @Override
  public void injectMembers(SendConfirmPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
