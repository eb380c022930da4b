/*
 * Dagger members injector for SettingsActivity. It fills the presenter, event bus, error manager
 * and preferences fields on BaseActivity through BaseActivity_MembersInjector, then sets the mPref
 * field that SettingsActivity declares itself. Because both classes carry an injected preferences
 * field, the preferences provider is read twice per injection, once for each field.
 */
package org.priremex.lite.android.ui.main.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public SettingsActivity_MembersInjector(
      Provider<SettingsPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    // These constructor null checks run only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    return new SettingsActivity_MembersInjector(
        mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A null instance fails fast with a clear message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
    // This is a separate get() call for the subclass's own field; whether it returns the same
    // object as the base field depends on how the provider is scoped.
    instance.mPref = mPrefProvider.get();
  }

  /**
   * Sets only the subclass mPref field, for callers that inject that one field.
   */
  public static void injectMPref(SettingsActivity instance, Provider<PreferencesHelper> mPrefProvider) {
    instance.mPref = mPrefProvider.get();
  }
}
