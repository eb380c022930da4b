/*
 * Dagger members injector that fills the injected fields of WriteMnemonicActivity from four
 * providers. The constructor stores the providers, and create is a static shortcut to it.
 * injectMembers sets the BaseActivity fields through BaseActivity_MembersInjector in a fixed
 * order. It then sets the activity's own mPref from the same PreferencesHelper provider.
 */
package org.priremex.lite.android.ui.main.mnemonic.writedown;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class WriteMnemonicActivity_MembersInjector implements MembersInjector<WriteMnemonicActivity> {
    private final Provider<WriteMnemonicPresenter> mPresenterProvider;

    private final Provider<RxEventBus> mRxEventBusProvider;

    private final Provider<ErrorManager> mErrorManagerProvider;

    private final Provider<PreferencesHelper> mPrefProvider;

    public WriteMnemonicActivity_MembersInjector(Provider<WriteMnemonicPresenter> mPresenterProvider, Provider<RxEventBus> mRxEventBusProvider, Provider<ErrorManager> mErrorManagerProvider, Provider<PreferencesHelper> mPrefProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, when injectMembers calls get on it.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mRxEventBusProvider != null;
        this.mRxEventBusProvider = mRxEventBusProvider;
        assert mErrorManagerProvider != null;
        this.mErrorManagerProvider = mErrorManagerProvider;
        assert mPrefProvider != null;
        this.mPrefProvider = mPrefProvider;
    }

    public static MembersInjector<WriteMnemonicActivity> create(Provider<WriteMnemonicPresenter> mPresenterProvider, Provider<RxEventBus> mRxEventBusProvider, Provider<ErrorManager> mErrorManagerProvider, Provider<PreferencesHelper> mPrefProvider) {
        return new WriteMnemonicActivity_MembersInjector(mPresenterProvider, mRxEventBusProvider, mErrorManagerProvider, mPrefProvider);
    }

    @Override
    public void injectMembers(WriteMnemonicActivity instance) {
        // A null target is rejected with NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
            BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
            BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
            BaseActivity_MembersInjector.injectMPref(instance, mPrefProvider);
            // The subclass field is filled from a separate get call, so whether it matches the
            // base field depends on how the provider is scoped.
            instance.mPref = mPrefProvider.get();
        }
    }

    /**
     * Sets only the activity's own mPref field and leaves the base fields untouched.
     */
    public static void injectMPref(WriteMnemonicActivity instance, Provider<PreferencesHelper> mPrefProvider) {
        instance.mPref = mPrefProvider.get();
    }
}
