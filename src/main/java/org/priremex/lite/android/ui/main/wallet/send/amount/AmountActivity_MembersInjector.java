/*
 * Dagger members injector that fills AmountActivity's inherited base class fields and its own ph
 * field from four providers. injectMembers fills the base class fields through
 * BaseActivity_MembersInjector, then ph. The PreferencesHelper provider is called twice, once for
 * the base preferences field and once for ph, so whether both get the same object depends on that
 * provider's scope.
 */
package org.priremex.lite.android.ui.main.wallet.send.amount;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class AmountActivity_MembersInjector implements MembersInjector<AmountActivity> {
  private final Provider<AmountPresenter> mPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefAndPhProvider;

  public AmountActivity_MembersInjector(
      Provider<AmountPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefAndPhProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefAndPhProvider != null;
    this.mPrefAndPhProvider = mPrefAndPhProvider;
  }

  public static MembersInjector<AmountActivity> create(
      Provider<AmountPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefAndPhProvider) {
    return new AmountActivity_MembersInjector(
        mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefAndPhProvider);
  }

  @Override
  public void injectMembers(AmountActivity instance) {
    // The explicit check fails fast instead of breaking partway through the injection calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefAndPhProvider);
    // A second get() call, separate from the one used for the base class field.
    instance.ph = mPrefAndPhProvider.get();
  }

  /**
   * Static helper that sets only ph and leaves the inherited fields untouched.
   */
  public static void injectPh(AmountActivity instance, Provider<PreferencesHelper> phProvider) {
    instance.ph = phProvider.get();
  }
}
