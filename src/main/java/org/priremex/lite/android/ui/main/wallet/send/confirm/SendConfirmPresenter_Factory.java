/*
 * Dagger factory that builds a SendConfirmPresenter with the provided context, then fills its
 * inherited base-presenter fields through the members injector.
 */
package org.priremex.lite.android.ui.main.wallet.send.confirm;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendConfirmPresenter_Factory implements Factory<SendConfirmPresenter> {
  private final MembersInjector<SendConfirmPresenter> sendConfirmPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public SendConfirmPresenter_Factory(
      MembersInjector<SendConfirmPresenter> sendConfirmPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // These checks run only when assertions are enabled.
    assert sendConfirmPresenterMembersInjector != null;
    this.sendConfirmPresenterMembersInjector = sendConfirmPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Constructs first and injects second, so inherited fields are still unset while the constructor
   * runs; each call makes a new instance.
   */
  @Override
  public SendConfirmPresenter get() {
    return MembersInjectors.injectMembers(
        sendConfirmPresenterMembersInjector, new SendConfirmPresenter(mContextProvider.get()));
  }

  public static Factory<SendConfirmPresenter> create(
      MembersInjector<SendConfirmPresenter> sendConfirmPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new SendConfirmPresenter_Factory(sendConfirmPresenterMembersInjector, mContextProvider);
  }
}
