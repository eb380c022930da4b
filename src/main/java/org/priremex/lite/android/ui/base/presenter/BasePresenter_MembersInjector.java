/*
 * Fills the injected fields of a BasePresenter. injectMembers takes one PreferencesHelper and one
 * DataManager from the providers and writes them straight into the presenter's fields, while the
 * static inject methods each set one field from a supplied provider. Instances come from create,
 * which fixes the generic view type T.
 */
package org.priremex.lite.android.ui.base.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.view.BaseMvpView;

public final class BasePresenter_MembersInjector<T extends BaseMvpView>
    implements MembersInjector<BasePresenter<T>> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BasePresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static <T extends BaseMvpView> MembersInjector<BasePresenter<T>> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new BasePresenter_MembersInjector<T>(
        mPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // A null presenter is rejected with an explicit exception before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferencesHelper = mPreferencesHelperProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static <T extends BaseMvpView> void injectMPreferencesHelper(
      BasePresenter<T> instance, Provider<PreferencesHelper> mPreferencesHelperProvider) {
    // Unlike injectMembers, this method does not check for a null instance first. The provider is
    // still called before the field write throws NullPointerException.
    instance.mPreferencesHelper = mPreferencesHelperProvider.get();
  }

  public static <T extends BaseMvpView> void injectMDataManager(
      BasePresenter<T> instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
