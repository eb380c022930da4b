/*
 * Injects the presenter, event bus, error manager and preferences helper that PrivacyActivity
 * inherits from its base activity. The four providers are stored once, through the constructor or
 * the matching static create method, and reused for every activity instance. injectMembers rejects
 * a null activity and then hands each provider, presenter first and preferences last, to the
 * corresponding static helper on the base activity injector.
 */
package org.priremex.lite.android.ui.main.settings.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class PrivacyActivity_MembersInjector
    implements MembersInjector<PrivacyActivity> {
  private final Provider<PrivacyPresenter> mPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public PrivacyActivity_MembersInjector(
      Provider<PrivacyPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    // The asserts take effect only when assertions are enabled; without them, a null provider is
    // accepted and stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<PrivacyActivity> create(
      Provider<PrivacyPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    return new PrivacyActivity_MembersInjector(
        mPresenterProvider,
        mRxEventBusProvider,
        mErrorManagerProvider,
        mPrefProvider);
  }

  @Override
  public void injectMembers(PrivacyActivity instance) {
    // A null activity fails with a NullPointerException before any provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
  }
}
