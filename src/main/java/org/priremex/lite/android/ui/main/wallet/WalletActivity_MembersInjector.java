/*
 * Fills a WalletActivity's injected fields from four providers. injectMembers first sets the
 * base-class fields through BaseActivity_MembersInjector, then the activity's own mPref and
 * rxEventBus. Each field gets its own get() call, so the base class and the subclass ask the same
 * provider separately. The two static helpers each set a single field.
 */
package org.priremex.lite.android.ui.main.wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<WalletPresenter> mPresenterProvider;

  private final Provider<RxEventBus> rxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public WalletActivity_MembersInjector(
      Provider<WalletPresenter> mPresenterProvider,
      Provider<RxEventBus> rxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert rxEventBusProvider != null;
    this.rxEventBusProvider = rxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  /**
   * Static factory taking the same four providers as the constructor.
   */
  public static MembersInjector<WalletActivity> create(
      Provider<WalletPresenter> mPresenterProvider,
      Provider<RxEventBus> rxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    return new WalletActivity_MembersInjector(
        mPresenterProvider, rxEventBusProvider, mErrorManagerProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // Null instances are rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, rxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
    // Fed from the same providers as the base-class mPref and rxEventBus fields set just above.
    instance.mPref = mPrefProvider.get();
    instance.rxEventBus = rxEventBusProvider.get();
  }

  public static void injectMPref(
      WalletActivity instance, Provider<PreferencesHelper> mPrefProvider) {
    instance.mPref = mPrefProvider.get();
  }

  public static void injectRxEventBus(
      WalletActivity instance, Provider<RxEventBus> rxEventBusProvider) {
    instance.rxEventBus = rxEventBusProvider.get();
  }
}
