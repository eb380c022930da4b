/*
 * Fills the dependency fields that ReceiveActivity inherits from BaseActivity: its presenter,
 * event bus, error manager and preferences helper. The constructor, or the static create factory,
 * takes one Provider per dependency and keeps each for later calls. injectMembers then hands each
 * provider, paired with the activity, to BaseActivity_MembersInjector, which does the actual field
 * assignment. The activity's own fields are not touched here.
 */
package org.priremex.lite.android.ui.main.wallet.receive;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class ReceiveActivity_MembersInjector implements MembersInjector<ReceiveActivity> {
  private final Provider<ReceivePresenter> mPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<PreferencesHelper> mPrefProvider;

  public ReceiveActivity_MembersInjector(
      Provider<ReceivePresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    // These asserts only run when assertions are enabled, so a null provider may otherwise pass
    // silently until injectMembers uses it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxEventBusProvider != null;
    this.mRxEventBusProvider = mRxEventBusProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mPrefProvider != null;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<ReceiveActivity> create(
      Provider<ReceivePresenter> mPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<PreferencesHelper> mPrefProvider) {
    return new ReceiveActivity_MembersInjector(
        mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(ReceiveActivity instance) {
    // Rejects a null activity before any provider is consulted, so no field is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes providers rather than instances, leaving it to BaseActivity_MembersInjector when each
    // provider's get() is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
    BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
  }
}
