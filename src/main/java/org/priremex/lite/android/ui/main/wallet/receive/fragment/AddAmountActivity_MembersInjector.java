/*
 * Dagger members injector for AddAmountActivity. It keeps one Provider for each of the four fields
 * the activity gets from BaseActivity. injectMembers passes each provider to the matching
 * BaseActivity_MembersInjector method, which sets that field on the instance. The static create
 * method builds the same object as the constructor. The asserts run only when Java assertions are
 * enabled, so otherwise they check nothing.
 */
package org.priremex.lite.android.ui.main.wallet.receive.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class AddAmountActivity_MembersInjector implements MembersInjector<AddAmountActivity> {
  private final Provider<ReceiveFragmentPresenter> mPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public AddAmountActivity_MembersInjector(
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

  public static MembersInjector<AddAmountActivity> create(
      Provider<ReceiveFragmentPresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {  
      return new AddAmountActivity_MembersInjector(mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(AddAmountActivity instance) {  
    // Rejects a null activity before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Sets the presenter, the event bus, the error manager and the preferences, one call each, in
    // the same order as the fields are declared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
  }



}
