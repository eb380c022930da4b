/*
 * Dagger members injector for PinActivity. It fills the four BaseActivity fields through
 * BaseActivity_MembersInjector and then the activity's own ph field. Each value comes from its
 * Provider each time injectMembers runs.
 */
package org.priremex.lite.android.ui.main.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class PinActivity_MembersInjector implements MembersInjector<PinActivity> {
  private final Provider<PinPresenter> mPresenterProvider;
  private final Provider<RxEventBus> mRxEventBusProvider;
  private final Provider<ErrorManager> mErrorManagerProvider;
  /**
   * One provider feeds both the base preferences field and ph. get() is called once for each, so
   * whether they share an instance depends on the provider's scope.
   */
  private final Provider<PreferencesHelper> mPrefAndPhProvider;

  public PinActivity_MembersInjector(
      Provider<PinPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefAndPhProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefAndPhProvider != null;
    this.mPrefAndPhProvider = mPrefAndPhProvider;
  }

  public static MembersInjector<PinActivity> create(
      Provider<PinPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefAndPhProvider) {
    return new PinActivity_MembersInjector(
        mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefAndPhProvider);
  }

  @Override
  public void injectMembers(PinActivity instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field ph.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefAndPhProvider);
    instance.ph = mPrefAndPhProvider.get();
  }

  /**
   * Injects only ph, without the base fields.
   */
  public static void injectPh(PinActivity instance, Provider<PreferencesHelper> phProvider) {
    instance.ph = phProvider.get();
  }
}
