/*
 * Injects the four fields AboutActivity inherits from its base activity: the presenter, event bus,
 * error manager and preferences helper. Providers are captured once, through the constructor or
 * the equivalent static create method, and reused on every injectMembers call. Each call rejects a
 * null activity and then hands each provider to the matching static helper of the base activity
 * injector, in a fixed order from presenter to preferences.
 */
package org.priremex.lite.android.ui.main.settings.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class AboutActivity_MembersInjector
    implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public AboutActivity_MembersInjector(
      Provider<AboutPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    // These asserts take effect only when assertions are enabled; with them off, a null provider
    // is stored silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    return new AboutActivity_MembersInjector(
        mPresenterProvider,
        mRxEventBusProvider,
        mErrorManagerProvider,
        mPrefProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before any provider
    // reaches a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
  }
}
