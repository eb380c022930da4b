/*
 * Builds a RecentActivityAdapter for each get call. It reads a Context from the stored provider,
 * passes it to the constructor, then runs the members injector on the result. The injector and
 * provider are fixed at construction, through the constructor or create.
 */
package org.priremex.lite.android.ui.main.transactionadapters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecentActivityAdapter_Factory implements Factory<RecentActivityAdapter> {
  private final MembersInjector<RecentActivityAdapter> recentActivityAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public RecentActivityAdapter_Factory(
      MembersInjector<RecentActivityAdapter> recentActivityAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks apply only when assertions are enabled.
    assert recentActivityAdapterMembersInjector != null;
    this.recentActivityAdapterMembersInjector = recentActivityAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentActivityAdapter get() {
    // contextProvider.get is called on every get, so each adapter receives whatever context the
    // provider returns at that moment.
    return MembersInjectors.injectMembers(
        recentActivityAdapterMembersInjector, new RecentActivityAdapter(contextProvider.get()));
  }

  public static Factory<RecentActivityAdapter> create(
      MembersInjector<RecentActivityAdapter> recentActivityAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new RecentActivityAdapter_Factory(recentActivityAdapterMembersInjector, contextProvider);
  }
}
