/*
 * Builds TransactionDetailsPresenter for Dagger: every get() makes a new presenter from the
 * context provider's current value, then runs the members injector, which sets the fields it
 * inherits from BasePresenter.
 */
package org.priremex.lite.android.ui.main.wallet.transaction.details;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransactionDetailsPresenter_Factory implements Factory<TransactionDetailsPresenter> {
  private final MembersInjector<TransactionDetailsPresenter> transactionDetailsPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public TransactionDetailsPresenter_Factory(
      MembersInjector<TransactionDetailsPresenter> transactionDetailsPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks run only with assertions enabled.
    assert transactionDetailsPresenterMembersInjector != null;
    this.transactionDetailsPresenterMembersInjector = transactionDetailsPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionDetailsPresenter get() {
    // Constructor injection happens first and field injection second, so the inherited fields are
    // not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        transactionDetailsPresenterMembersInjector,
        new TransactionDetailsPresenter(contextProvider.get()));
  }

  /**
   * create just wraps its two arguments in a new factory.
   */
  public static Factory<TransactionDetailsPresenter> create(
      MembersInjector<TransactionDetailsPresenter> transactionDetailsPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new TransactionDetailsPresenter_Factory(
        transactionDetailsPresenterMembersInjector, contextProvider);
  }
}
