/*
 * Sets a GraphPresenter's injected fields, the preferences helper and the data manager, through
 * the base presenter's static injector helpers.
 */
package org.priremex.lite.android.ui.main.wallet.graph;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.presenter.BasePresenter_MembersInjector;

public final class GraphPresenter_MembersInjector
    implements MembersInjector<GraphPresenter> {
  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public GraphPresenter_MembersInjector(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    assert mPreferencesHelperProvider != null;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<GraphPresenter> create(
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new GraphPresenter_MembersInjector(mPreferencesHelperProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(GraphPresenter instance) {
    // Failing early with a clear message, instead of a later NullPointerException inside the
    // helper calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are declared on the base presenter, so its helpers set them: preferences first,
    // then the data manager. Each takes a fresh get() from its provider.
    BasePresenter_MembersInjector.injectMPreferencesHelper(
        instance, mPreferencesHelperProvider);
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider);
  }
}
