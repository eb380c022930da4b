/*
 * Builds AmountPresenter instances for Dagger. get() constructs the presenter from the Context the
 * provider returns, then runs the members injector on it, so injected fields are set only after
 * the constructor has finished. create() is the static way to wrap both providers in a new
 * factory.
 */
package org.priremex.lite.android.ui.main.wallet.send.amount;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AmountPresenter_Factory implements Factory<AmountPresenter> {
  private final MembersInjector<AmountPresenter> amountPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public AmountPresenter_Factory(
      MembersInjector<AmountPresenter> amountPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored here and fails on the first get().
    assert amountPresenterMembersInjector != null;
    this.amountPresenterMembersInjector = amountPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AmountPresenter get() {
    // The Context provider is queried on every call, and each get() constructs and injects a new
    // presenter.
    return MembersInjectors.injectMembers(
        amountPresenterMembersInjector, new AmountPresenter(mContextProvider.get()));
  }

  public static Factory<AmountPresenter> create(
      MembersInjector<AmountPresenter> amountPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new AmountPresenter_Factory(amountPresenterMembersInjector, mContextProvider);
  }
}
