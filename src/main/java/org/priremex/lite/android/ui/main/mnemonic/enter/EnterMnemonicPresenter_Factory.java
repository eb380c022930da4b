/*
 * Supplies EnterMnemonicPresenter instances: each get() builds a new presenter and runs the stored
 * members injector on it before returning it.
 */
package org.priremex.lite.android.ui.main.mnemonic.enter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EnterMnemonicPresenter_Factory implements Factory<EnterMnemonicPresenter> {
  private final MembersInjector<EnterMnemonicPresenter> enterMnemonicPresenterMembersInjector;

  public EnterMnemonicPresenter_Factory(MembersInjector<EnterMnemonicPresenter> enterMnemonicPresenterMembersInjector) {
    assert enterMnemonicPresenterMembersInjector != null;
    this.enterMnemonicPresenterMembersInjector = enterMnemonicPresenterMembersInjector;
  }

  @Override
  public EnterMnemonicPresenter get() {
    // injectMembers returns the same instance after the injector has filled it, so callers receive
    // a ready presenter.
    return MembersInjectors.injectMembers(enterMnemonicPresenterMembersInjector, new EnterMnemonicPresenter());
  }

  public static Factory<EnterMnemonicPresenter> create(MembersInjector<EnterMnemonicPresenter> enterMnemonicPresenterMembersInjector) {
    return new EnterMnemonicPresenter_Factory(enterMnemonicPresenterMembersInjector);
  }
}
