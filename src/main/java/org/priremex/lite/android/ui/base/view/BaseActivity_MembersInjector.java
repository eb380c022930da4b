/*
 * Fills the four injected fields of a BaseActivity (presenter, event bus, error manager and
 * preferences) from Providers, through the dagger MembersInjector contract. An injector is built
 * once by create with one Provider per field, and injectMembers then pulls a value from each
 * Provider and assigns it to the matching field. The static injectX helpers do the same for a
 * single field, so the injectors for subclasses such as MainActivity can fill the inherited fields
 * without creating a BaseActivity injector.
 */
package org.priremex.lite.android.ui.base.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.presenter.Presenter;
import org.priremex.lite.android.util.RxEventBus;

/**
 * P ties the presenter Provider to the activity's presenter type, so a Provider of MainPresenter
 * can only fill a BaseActivity of MainPresenter.
 */
public final class BaseActivity_MembersInjector<P extends Presenter> implements MembersInjector<BaseActivity<P>> {
    private final Provider<P> mPresenterProvider;

    private final Provider<RxEventBus> mRxEventBusProvider;

    private final Provider<ErrorManager> mErrorManagerProvider;

    private final Provider<PreferencesHelper> mPrefProvider;

    public BaseActivity_MembersInjector(
            Provider<P> mPresenterProvider,
            Provider<RxEventBus> mRxEventBusProvider,
            Provider<ErrorManager> mErrorManagerProvider,
            Provider<PreferencesHelper> mPrefProvider) {
        // These checks run only when the JVM has assertions enabled. Without them, a null Provider
        // is stored and fails later with a NullPointerException at get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mRxEventBusProvider != null;
        this.mRxEventBusProvider = mRxEventBusProvider;
        assert mErrorManagerProvider != null;
        this.mErrorManagerProvider = mErrorManagerProvider;
        assert mPrefProvider != null;
        this.mPrefProvider = mPrefProvider;
    }

    public static <P extends Presenter> MembersInjector<BaseActivity<P>> create(
            Provider<P> mPresenterProvider,
            Provider<RxEventBus> mRxEventBusProvider,
            Provider<ErrorManager> mErrorManagerProvider,
            Provider<PreferencesHelper> mPrefProvider) {
        return new BaseActivity_MembersInjector<P>(
                mPresenterProvider,
                mRxEventBusProvider,
                mErrorManagerProvider,
                mPrefProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        // Rejects a null target before any field is written, so nothing is half-filled and the
        // error message is explicit.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() is a separate request to its Provider. Whether it returns a shared object or
        // a new one depends on how that Provider is scoped.
        instance.mPresenter = mPresenterProvider.get();
        instance.mRxEventBus = mRxEventBusProvider.get();
        instance.mErrorManager = mErrorManagerProvider.get();
        instance.mPref = mPrefProvider.get();
    }

    /**
     * Each static helper sets exactly one field and leaves the others as they are.
     */
    public static <P extends Presenter> void injectMPresenter(BaseActivity<P> instance, Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static <P extends Presenter> void injectMRxEventBus(BaseActivity<P> instance, Provider<RxEventBus> mRxEventBusProvider) {
        instance.mRxEventBus = mRxEventBusProvider.get();
    }

    public static <P extends Presenter> void injectMErrorManager(BaseActivity<P> instance, Provider<ErrorManager> mErrorManagerProvider) {
        instance.mErrorManager = mErrorManagerProvider.get();
    }

    public static <P extends Presenter> void injectMPref(BaseActivity<P> instance, Provider<PreferencesHelper> mPrefProvider) {
        instance.mPref = mPrefProvider.get();
    }
}
