/*
 * Builds RecentActivityPresenter instances: get() creates a presenter with the context from its
 * provider, then passes it through the members injector that sets the base presenter's fields.
 */
package org.priremex.lite.android.ui.main.wallet.transaction;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecentActivityPresenter_Factory implements Factory<RecentActivityPresenter> {
  private final MembersInjector<RecentActivityPresenter> recentActivityPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public RecentActivityPresenter_Factory(
      MembersInjector<RecentActivityPresenter> recentActivityPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // Checked only when Java assertions are enabled.
    assert recentActivityPresenterMembersInjector != null;
    this.recentActivityPresenterMembersInjector = recentActivityPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RecentActivityPresenter get() {
    // Each call constructs a new presenter. The constructor runs before field injection, so the
    // data manager and preferences are not yet set while it runs.
    return MembersInjectors.injectMembers(
        recentActivityPresenterMembersInjector, new RecentActivityPresenter(mContextProvider.get()));
  }

  public static Factory<RecentActivityPresenter> create(
      MembersInjector<RecentActivityPresenter> recentActivityPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new RecentActivityPresenter_Factory(
        recentActivityPresenterMembersInjector, mContextProvider);
  }
}
