/*
 * Builds ErrorManager objects for Dagger. The constructor stores two providers. Each get() call
 * takes an RxEventBus and a PreferencesHelper from those providers and passes both to a new
 * ErrorManager.
 */
package org.priremex.lite.android.data.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.util.RxEventBus;

public final class ErrorManager_Factory implements Factory<ErrorManager> {
  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ErrorManager_Factory(
      Provider<RxEventBus> rxEventBusProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These asserts reject a null provider only when the JVM runs with assertions enabled.
    // Otherwise the null is stored and only fails once get() dereferences it.
    assert rxEventBusProvider != null;
    this.rxEventBusProvider = rxEventBusProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ErrorManager get() {
    // A new ErrorManager is built on every call, because this factory caches nothing. Any sharing
    // of the two dependencies depends on how the providers behave.
    return new ErrorManager(rxEventBusProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, but returns the object typed as the
   * Factory interface.
   */
  public static Factory<ErrorManager> create(
      Provider<RxEventBus> rxEventBusProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ErrorManager_Factory(rxEventBusProvider, preferencesHelperProvider);
  }
}
