/*
 * Fills the four fields TransactionDetailsActivity inherits from BaseActivity: the presenter, the
 * event bus, the error manager and the preferences helper. The constructor keeps one provider for
 * each, and injectMembers hands each provider to BaseActivity_MembersInjector, in that order, for
 * the given instance.
 */
package org.priremex.lite.android.ui.main.wallet.transaction.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class TransactionDetailsActivity_MembersInjector
    implements MembersInjector<TransactionDetailsActivity> {
  private final Provider<TransactionDetailsPresenter> mPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public TransactionDetailsActivity_MembersInjector(
      Provider<TransactionDetailsPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  /**
   * create is the static entry point; it builds a new injector on each call rather than reusing
   * one.
   */
  public static MembersInjector<TransactionDetailsActivity> create(
      Provider<TransactionDetailsPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    return new TransactionDetailsActivity_MembersInjector(
        mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsActivity instance) {
    // A null activity is rejected at once, before any provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
  }
}
