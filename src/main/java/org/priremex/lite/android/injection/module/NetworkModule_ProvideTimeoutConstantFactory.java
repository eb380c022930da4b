/*
 * Exposes the module's timeout constant as a Factory<Integer>, boxing the int returned by
 * provideTimeoutConstant.
 */
package org.priremex.lite.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTimeoutConstantFactory
    implements Factory<Integer> {
  private final NetworkModule module;

  public NetworkModule_ProvideTimeoutConstantFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // Each get invokes the module method again, and nothing is stored in this factory between
    // calls.
    return Preconditions.checkNotNull(
        module.provideTimeoutConstant(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(NetworkModule module) {
    return new NetworkModule_ProvideTimeoutConstantFactory(module);
  }

  /** Proxies {@link NetworkModule#provideTimeoutConstant()}. */
  public static int proxyProvideTimeoutConstant(NetworkModule instance) {
    return instance.provideTimeoutConstant();
  }
}
