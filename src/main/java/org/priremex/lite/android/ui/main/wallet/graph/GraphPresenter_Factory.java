/*
 * Builds a GraphPresenter by constructing it with a Context from the provider, then running the
 * members injector on it, so its field injection happens after the constructor returns.
 */
package org.priremex.lite.android.ui.main.wallet.graph;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GraphPresenter_Factory implements Factory<GraphPresenter> {
  private final MembersInjector<GraphPresenter> graphPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public GraphPresenter_Factory(
      MembersInjector<GraphPresenter> graphPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    assert graphPresenterMembersInjector != null;
    this.graphPresenterMembersInjector = graphPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public GraphPresenter get() {
    // The presenter's injected base fields are still null inside its constructor. They are set
    // only by injectMembers after construction.
    return MembersInjectors.injectMembers(
        graphPresenterMembersInjector, new GraphPresenter(mContextProvider.get()));
  }

  /**
   * Static entry point; it is equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<GraphPresenter> create(
      MembersInjector<GraphPresenter> graphPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new GraphPresenter_Factory(graphPresenterMembersInjector, mContextProvider);
  }
}
