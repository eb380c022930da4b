/*
 * Builds ReceivePresenter instances for dependency injection. The constructor keeps an application
 * context provider and a members injector for the base presenter fields. Each get() call creates a
 * fresh presenter from the current context and then has its inherited fields filled. Any reuse of
 * a single instance depends on the scope that wraps this factory.
 */
package org.priremex.lite.android.ui.main.wallet.receive;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceivePresenter_Factory implements Factory<ReceivePresenter> {
  private final MembersInjector<ReceivePresenter> receivePresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public ReceivePresenter_Factory(
      MembersInjector<ReceivePresenter> receivePresenterMembersInjector,
      Provider<Context> mContextProvider) {
    assert receivePresenterMembersInjector != null;
    this.receivePresenterMembersInjector = receivePresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ReceivePresenter get() {
    // Construction comes before field injection, so the constructor cannot use the base class
    // fields that are filled here.
    return MembersInjectors.injectMembers(
        receivePresenterMembersInjector, new ReceivePresenter(mContextProvider.get()));
  }

  public static Factory<ReceivePresenter> create(
      MembersInjector<ReceivePresenter> receivePresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new ReceivePresenter_Factory(receivePresenterMembersInjector, mContextProvider);
  }
}
