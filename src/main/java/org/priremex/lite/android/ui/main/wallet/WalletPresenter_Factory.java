/*
 * Builds WalletPresenter instances for Dagger: get() calls the constructor with the context from
 * its provider, then runs the members injector to fill the injected fields. Those fields are
 * therefore still unset while the constructor runs.
 */
package org.priremex.lite.android.ui.main.wallet;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> walletPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // These asserts only check when the JVM runs with assertions enabled; otherwise a null
    // provider fails later, in get().
    assert walletPresenterMembersInjector != null;
    this.walletPresenterMembersInjector = walletPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public WalletPresenter get() {
    return MembersInjectors.injectMembers(
        walletPresenterMembersInjector, new WalletPresenter(mContextProvider.get()));
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> walletPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new WalletPresenter_Factory(walletPresenterMembersInjector, mContextProvider);
  }
}
