/*
 * Fills the injectable fields of a LogoutMnemonicActivity from four providers. The constructor and
 * create() only store the providers, and nothing is fetched until injectMembers runs. That method
 * hands the presenter, event bus, error manager and preferences providers to BaseActivity's
 * injectors, then sets the activity's own mPref from a further get() on the preferences provider.
 * injectMPref sets that one field alone.
 */
package org.priremex.lite.android.ui.main.mnemonic.logout;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class LogoutMnemonicActivity_MembersInjector implements MembersInjector<LogoutMnemonicActivity> {
  private final Provider<LogoutMnemonicPresenter> mPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public LogoutMnemonicActivity_MembersInjector(
      Provider<LogoutMnemonicPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    // These null checks run only when assertions are enabled; otherwise the argument is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<LogoutMnemonicActivity> create(
      Provider<LogoutMnemonicPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    return new LogoutMnemonicActivity_MembersInjector(
        mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(final LogoutMnemonicActivity instance) {
    // A null target is rejected before any provider is queried, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
    // The subclass's own mPref is set here, apart from the base-class call above; get() runs
    // again, so whether both references share one object depends on the provider's scope.
    instance.mPref = mPrefProvider.get();
  }

  /**
   * Sets only mPref, fetching a value from the provider on each call.
   */
  public static void injectMPref(
      LogoutMnemonicActivity instance, Provider<PreferencesHelper> mPrefProvider) {
    instance.mPref = mPrefProvider.get();
  }
}
