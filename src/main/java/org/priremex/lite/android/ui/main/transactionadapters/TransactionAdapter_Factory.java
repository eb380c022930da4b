/*
 * Builds a TransactionAdapter for each get call. It takes a Context from the stored provider,
 * constructs the adapter, then runs the members injector on it. The injector and provider are set
 * once, through the constructor or the static create method.
 */
package org.priremex.lite.android.ui.main.transactionadapters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransactionAdapter_Factory implements Factory<TransactionAdapter> {
  private final MembersInjector<TransactionAdapter> transactionAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public TransactionAdapter_Factory(
      MembersInjector<TransactionAdapter> transactionAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // Asserts catch a null argument only when assertions are enabled.
    assert transactionAdapterMembersInjector != null;
    this.transactionAdapterMembersInjector = transactionAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionAdapter get() {
    // Each call returns a new adapter, and each adapter builds its own PreferencesHelper from the
    // context passed in.
    return MembersInjectors.injectMembers(
        transactionAdapterMembersInjector, new TransactionAdapter(contextProvider.get()));
  }

  public static Factory<TransactionAdapter> create(
      MembersInjector<TransactionAdapter> transactionAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new TransactionAdapter_Factory(transactionAdapterMembersInjector, contextProvider);
  }
}
