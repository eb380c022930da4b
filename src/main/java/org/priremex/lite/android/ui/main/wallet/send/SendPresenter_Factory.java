/*
 * Builds SendPresenter instances on request. get constructs one with the context from its
 * provider, then runs the members injector so the BasePresenter fields are set before the instance
 * is returned. create only wraps the constructor.
 */
package org.priremex.lite.android.ui.main.wallet.send;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendPresenter_Factory implements Factory<SendPresenter> {
  private final MembersInjector<SendPresenter> sendPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public SendPresenter_Factory(
      MembersInjector<SendPresenter> sendPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    assert sendPresenterMembersInjector != null;
    this.sendPresenterMembersInjector = sendPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SendPresenter get() {
    // Each call makes a new SendPresenter; this factory keeps none of them.
    return MembersInjectors.injectMembers(
        sendPresenterMembersInjector, new SendPresenter(mContextProvider.get()));
  }

  public static Factory<SendPresenter> create(
      MembersInjector<SendPresenter> sendPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new SendPresenter_Factory(sendPresenterMembersInjector, mContextProvider);
  }
}
