/*
 * Supplies ScanPresenter instances. get builds the presenter with the context from the provider,
 * then runs the members injector so the BasePresenter fields are filled before the instance is
 * returned. Each call to get makes a new instance.
 */
package org.priremex.lite.android.ui.main.wallet.send.scan;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final MembersInjector<ScanPresenter> scanPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public ScanPresenter_Factory(
      MembersInjector<ScanPresenter> scanPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // Checked only when JVM assertions are enabled, as in the members injector.
    assert scanPresenterMembersInjector != null;
    this.scanPresenterMembersInjector = scanPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ScanPresenter get() {
    // Field injection happens after construction, so the injected base fields cannot be used
    // inside the ScanPresenter constructor.
    return MembersInjectors.injectMembers(
        scanPresenterMembersInjector, new ScanPresenter(mContextProvider.get()));
  }

  public static Factory<ScanPresenter> create(
      MembersInjector<ScanPresenter> scanPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // Static entry point that does the same thing as the constructor.
    return new ScanPresenter_Factory(scanPresenterMembersInjector, mContextProvider);
  }
}
