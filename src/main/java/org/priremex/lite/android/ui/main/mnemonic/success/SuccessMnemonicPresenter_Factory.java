/*
 * Builds SuccessMnemonicPresenter instances for injection. Each get() creates a new presenter,
 * passes it through the stored members injector to fill its inherited fields, and returns it. The
 * factory holds no instance itself, so repeated get() calls return distinct objects.
 */
package org.priremex.lite.android.ui.main.mnemonic.success;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SuccessMnemonicPresenter_Factory implements Factory<SuccessMnemonicPresenter> {
  private final MembersInjector<SuccessMnemonicPresenter> successMnemonicPresenterMembersInjector;

  public SuccessMnemonicPresenter_Factory(
      MembersInjector<SuccessMnemonicPresenter> successMnemonicPresenterMembersInjector) {
    assert successMnemonicPresenterMembersInjector != null;
    this.successMnemonicPresenterMembersInjector = successMnemonicPresenterMembersInjector;
  }

  @Override
  public SuccessMnemonicPresenter get() {
    // The new presenter is injected before it is returned, so callers never see it with unset base
    // fields.
    return MembersInjectors.injectMembers(
        successMnemonicPresenterMembersInjector, new SuccessMnemonicPresenter());
  }

  public static Factory<SuccessMnemonicPresenter> create(
      MembersInjector<SuccessMnemonicPresenter> successMnemonicPresenterMembersInjector) {
    return new SuccessMnemonicPresenter_Factory(successMnemonicPresenterMembersInjector);
  }
}
