/*
 * Dagger factory for SettingsPresenter. get asks the context provider for a Context, passes it to
 * the constructor, and then runs the members injector on the new instance to fill its injected
 * fields.
 */
package org.priremex.lite.android.ui.main.settings;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert settingsPresenterMembersInjector != null;
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The context provider is read on every call, and each call returns a new presenter.
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector, new SettingsPresenter(mContextProvider.get()));
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new SettingsPresenter_Factory(settingsPresenterMembersInjector, mContextProvider);
  }
}
