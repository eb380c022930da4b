/*
 * Supplies SendSuccessPresenter instances. get constructs the presenter with the context from the
 * provider, then runs the members injector so the inherited BasePresenter fields are set before
 * the presenter is returned. Each call to get produces a fresh instance.
 */
package org.priremex.lite.android.ui.main.wallet.send.success;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendSuccessPresenter_Factory implements Factory<SendSuccessPresenter> {
  private final MembersInjector<SendSuccessPresenter> sendSuccessPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public SendSuccessPresenter_Factory(
      MembersInjector<SendSuccessPresenter> sendSuccessPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // These checks take effect only when JVM assertions are enabled.
    assert sendSuccessPresenterMembersInjector != null;
    this.sendSuccessPresenterMembersInjector = sendSuccessPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SendSuccessPresenter get() {
    // Construction comes before field injection, so the injected base fields are not yet set while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        sendSuccessPresenterMembersInjector, new SendSuccessPresenter(mContextProvider.get()));
  }

  public static Factory<SendSuccessPresenter> create(
      MembersInjector<SendSuccessPresenter> sendSuccessPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // Static entry point that does the same thing as the constructor.
    return new SendSuccessPresenter_Factory(sendSuccessPresenterMembersInjector, mContextProvider);
  }
}
