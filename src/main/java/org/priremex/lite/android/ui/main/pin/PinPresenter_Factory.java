/*
 * Dagger factory that builds a PinPresenter with its no-argument constructor and then fills its
 * injected fields through the given members injector.
 */
package org.priremex.lite.android.ui.main.pin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PinPresenter_Factory implements Factory<PinPresenter> {
  private final MembersInjector<PinPresenter> pinPresenterMembersInjector;

  public PinPresenter_Factory(MembersInjector<PinPresenter> pinPresenterMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert pinPresenterMembersInjector != null;
    this.pinPresenterMembersInjector = pinPresenterMembersInjector;
  }

  @Override
  public PinPresenter get() {
    // Each call constructs a new PinPresenter before injecting it.
    return MembersInjectors.injectMembers(pinPresenterMembersInjector, new PinPresenter());
  }

  public static Factory<PinPresenter> create(
      MembersInjector<PinPresenter> pinPresenterMembersInjector) {
    return new PinPresenter_Factory(pinPresenterMembersInjector);
  }
}
