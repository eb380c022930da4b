/*
 * Dagger factory for ReceiveFragmentPresenter. Each call to get builds a new presenter with the
 * context from the provider. It then runs the members injector on that presenter to fill the
 * fields it inherits from BasePresenter. create is a static shortcut to the constructor.
 */
package org.priremex.lite.android.ui.main.wallet.receive.fragment;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiveFragmentPresenter_Factory implements Factory<ReceiveFragmentPresenter> {
  private final MembersInjector<ReceiveFragmentPresenter> receiveFragmentPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public ReceiveFragmentPresenter_Factory(
      MembersInjector<ReceiveFragmentPresenter> receiveFragmentPresenterMembersInjector,
      Provider<Context> mContextProvider) {  
    assert receiveFragmentPresenterMembersInjector != null;
    this.receiveFragmentPresenterMembersInjector = receiveFragmentPresenterMembersInjector;  
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ReceiveFragmentPresenter get() {  
    // The constructor runs first and field injection second, so the injected fields are not yet
    // set while the constructor runs.
    return MembersInjectors.injectMembers(receiveFragmentPresenterMembersInjector, new ReceiveFragmentPresenter(mContextProvider.get()));
  }

  public static Factory<ReceiveFragmentPresenter> create(
      MembersInjector<ReceiveFragmentPresenter> receiveFragmentPresenterMembersInjector,
      Provider<Context> mContextProvider) {  
      return new ReceiveFragmentPresenter_Factory(receiveFragmentPresenterMembersInjector, mContextProvider);
  }
}
