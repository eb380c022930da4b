/*
 * Fills an EnterMnemonicActivity's injected fields from four providers. The presenter, event bus,
 * error manager and preferences go to the base activity, and then the activity's own preferences
 * field is set. create and the constructor only store the providers; nothing is fetched until
 * injectMembers runs.
 */
package org.priremex.lite.android.ui.main.mnemonic.enter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class EnterMnemonicActivity_MembersInjector implements MembersInjector<EnterMnemonicActivity> {
  private final Provider<EnterMnemonicPresenter> mPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public EnterMnemonicActivity_MembersInjector(Provider<EnterMnemonicPresenter> mPresenterProvider, Provider<RxEventBus> mRxEventBusProvider, Provider<ErrorManager> mErrorManagerProvider, Provider<PreferencesHelper> mPrefProvider) {
    // These asserts reject null providers only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<EnterMnemonicActivity> create(Provider<EnterMnemonicPresenter> mPresenterProvider, Provider<RxEventBus> mRxEventBusProvider, Provider<ErrorManager> mErrorManagerProvider, Provider<PreferencesHelper> mPrefProvider) {
    return new EnterMnemonicActivity_MembersInjector(mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(EnterMnemonicActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
    // The activity declares its own mPref, so this separate get() fills that field. Whether it
    // matches the helper given to the base field depends on the provider's scope.
    instance.mPref = mPrefProvider.get();
  }

  /**
   * Static helper that fills only the activity's own mPref, without a full injectMembers pass.
   */
  public static void injectMPref(EnterMnemonicActivity instance, Provider<PreferencesHelper> mPrefProvider) {
    instance.mPref = mPrefProvider.get();
  }
}
