/*
 * Builds LogoutMnemonicPresenter instances for injection. Each get() constructs a new presenter
 * and runs it through the stored members injector, which fills its inherited fields, before
 * returning it. The factory keeps no instance of its own, so every call to get() yields a fresh
 * object.
 */
package org.priremex.lite.android.ui.main.mnemonic.logout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LogoutMnemonicPresenter_Factory implements Factory<LogoutMnemonicPresenter> {
  private final MembersInjector<LogoutMnemonicPresenter> logoutMnemonicPresenterMembersInjector;

  public LogoutMnemonicPresenter_Factory(
      MembersInjector<LogoutMnemonicPresenter> logoutMnemonicPresenterMembersInjector) {
    assert logoutMnemonicPresenterMembersInjector != null;
    this.logoutMnemonicPresenterMembersInjector = logoutMnemonicPresenterMembersInjector;
  }

  @Override
  public LogoutMnemonicPresenter get() {
    // Injection is applied to the new instance before it is returned, so callers never receive a
    // presenter with unset fields.
    return MembersInjectors.injectMembers(
        logoutMnemonicPresenterMembersInjector, new LogoutMnemonicPresenter());
  }

  public static Factory<LogoutMnemonicPresenter> create(
      MembersInjector<LogoutMnemonicPresenter> logoutMnemonicPresenterMembersInjector) {
    return new LogoutMnemonicPresenter_Factory(logoutMnemonicPresenterMembersInjector);
  }
}
