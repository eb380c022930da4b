/*
 * Fills the fragment's injected fields from four providers: the presenter through the base
 * fragment's injector, and the preferences helper, transaction adapter and event bus directly.
 * injectMembers sets all four in one call, while each static inject method sets a single field.
 */
package org.priremex.lite.android.ui.main.wallet.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.ui.base.view.BaseFragment_MembersInjector;
import org.priremex.lite.android.ui.main.transactionadapters.RecentActivityAdapter;
import org.priremex.lite.android.util.RxEventBus;

public final class RecentActivityFragment_MembersInjector implements MembersInjector<RecentActivityFragment> {
  private final Provider<RecentActivityPresenter> mPresenterProvider;

  private final Provider<PreferencesHelper> mPrefsProvider;

  private final Provider<RecentActivityAdapter> adapterTransactionsProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  public RecentActivityFragment_MembersInjector(
      Provider<RecentActivityPresenter> mPresenterProvider,
      Provider<PreferencesHelper> mPrefsProvider,
      Provider<RecentActivityAdapter> adapterTransactionsProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at its first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPrefsProvider != null;
    this.mPrefsProvider = mPrefsProvider;
    assert adapterTransactionsProvider != null;
    this.adapterTransactionsProvider = adapterTransactionsProvider;
    assert rxEventBusProvider != null;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  public static MembersInjector<RecentActivityFragment> create(
      Provider<RecentActivityPresenter> mPresenterProvider,
      Provider<PreferencesHelper> mPrefsProvider,
      Provider<RecentActivityAdapter> adapterTransactionsProvider,
      Provider<RxEventBus> rxEventBusProvider) {
    return new RecentActivityFragment_MembersInjector(
        mPresenterProvider, mPrefsProvider, adapterTransactionsProvider, rxEventBusProvider);
  }

  /**
   * Throws on a null fragment before any provider is read. Each provider's get() is called once
   * per injection, so whether a field shares its instance with other objects depends on how that
   * provider is scoped.
   */
  @Override
  public void injectMembers(RecentActivityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is set through the base fragment's injector rather than assigned here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPrefs = mPrefsProvider.get();
    instance.adapterTransactions = adapterTransactionsProvider.get();
    instance.rxEventBus = rxEventBusProvider.get();
  }

  /**
   * Sets one field from its provider; unlike injectMembers, there is no null check on the
   * fragment.
   */
  public static void injectMPrefs(
      RecentActivityFragment instance, Provider<PreferencesHelper> mPrefsProvider) {
    instance.mPrefs = mPrefsProvider.get();
  }

  public static void injectAdapterTransactions(
      RecentActivityFragment instance, Provider<RecentActivityAdapter> adapterTransactionsProvider) {
    instance.adapterTransactions = adapterTransactionsProvider.get();
  }

  public static void injectRxEventBus(
      RecentActivityFragment instance, Provider<RxEventBus> rxEventBusProvider) {
    instance.rxEventBus = rxEventBusProvider.get();
  }
}
