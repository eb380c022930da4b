/*
 * Dagger members injector for ReceiveFragmentPresenter. It keeps providers for the preferences
 * helper and the data manager. injectMembers hands each provider to BasePresenter_MembersInjector,
 * which sets the matching inherited field. The factory calls it right after constructing the
 * presenter.
 */
package org.priremex.lite.android.ui.main.wallet.receive.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class ReceiveFragmentPresenter_MembersInjector implements MembersInjector<ReceiveFragmentPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ReceiveFragmentPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {  
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;  
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ReceiveFragmentPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {  
      return new ReceiveFragmentPresenter_MembersInjector(mPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ReceiveFragmentPresenter instance) {  
    // A null presenter is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The preferences helper is set first and the data manager second; each is a field declared in
    // BasePresenter.
    BasePresenter_MembersInjector.injectMPreferencesHelper(instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }



}
