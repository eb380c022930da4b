/*
 * Fills a GraphFragment's injected fields from two providers: the presenter through the base
 * fragment's injector helper, then mPref directly.
 */
package org.priremex.lite.android.ui.main.wallet.graph;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.ui.base.view.BaseFragment_MembersInjector;

public final class GraphFragment_MembersInjector implements MembersInjector<GraphFragment> {
  private final Provider<GraphPresenter> mPresenterProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public GraphFragment_MembersInjector(
      Provider<GraphPresenter> mPresenterProvider, Provider<PreferencesHelper> mPrefProvider) {
    // Java assert runs only when assertions are enabled, so a null provider may otherwise go
    // unnoticed until get() is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<GraphFragment> create(
      Provider<GraphPresenter> mPresenterProvider, Provider<PreferencesHelper> mPrefProvider) {
    return new GraphFragment_MembersInjector(mPresenterProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(GraphFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseFragment, so its own injector helper sets it, before
    // mPref.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPref = mPrefProvider.get();
  }

  /**
   * Sets only mPref and leaves the presenter untouched.
   */
  public static void injectMPref(
      GraphFragment instance, Provider<PreferencesHelper> mPrefProvider) {
    instance.mPref = mPrefProvider.get();
  }
}
