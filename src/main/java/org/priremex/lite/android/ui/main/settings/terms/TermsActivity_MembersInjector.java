/*
 * Fills the fields that TermsActivity inherits from BaseActivity: the presenter, event bus, error
 * manager and preferences helper. The four providers are fixed when the injector is built, through
 * the constructor or the static create method. injectMembers then hands each provider to the
 * matching static setter on BaseActivity_MembersInjector. Nothing is cached here, so one injector
 * can serve many activity instances.
 */
package org.priremex.lite.android.ui.main.settings.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<TermsPresenter> mPresenterProvider;
  private final Provider<RxEventBus> mRxEventBusProvider;
  private final Provider<ErrorManager> mErrorManagerProvider;
  private final Provider<PreferencesHelper> mPrefProvider;

  public TermsActivity_MembersInjector(
      Provider<TermsPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<TermsPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    return new TermsActivity_MembersInjector(
        mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself rather than a value, so the helper decides when get
    // is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
  }
}
