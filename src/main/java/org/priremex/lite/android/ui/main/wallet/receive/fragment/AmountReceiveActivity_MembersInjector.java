/*
 * Dagger members injector for AmountReceiveActivity, built the same way as the one for
 * AddAmountActivity. It keeps providers for the presenter, the event bus, the error manager and
 * the preferences. injectMembers hands each provider to BaseActivity_MembersInjector to fill the
 * matching field that the activity inherits. create is a static shortcut to the constructor. The
 * null asserts have an effect only when the JVM runs with assertions enabled.
 */
package org.priremex.lite.android.ui.main.wallet.receive.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class AmountReceiveActivity_MembersInjector implements MembersInjector<AmountReceiveActivity> {
  private final Provider<ReceiveFragmentPresenter> mPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public AmountReceiveActivity_MembersInjector(
      Provider<ReceiveFragmentPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;  
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;  
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<AmountReceiveActivity> create(
      Provider<ReceiveFragmentPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {  
      return new AmountReceiveActivity_MembersInjector(mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(AmountReceiveActivity instance) {  
    // A null activity throws before any of the four fields is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Only BaseActivity fields are injected here, because AmountReceiveActivity declares no
    // injected fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
  }



}
