/*
 * create() hands out one shared stateless factory, but each get() builds a fresh RxEventBus.
 */
package org.priremex.lite.android.util;

import dagger.internal.Factory;

public final class RxEventBus_Factory implements Factory<RxEventBus> {
  private static final RxEventBus_Factory INSTANCE = new RxEventBus_Factory();

  @Override
  public RxEventBus get() {
    return new RxEventBus();
  }

  public static Factory<RxEventBus> create() {
    return INSTANCE;
  }
}
