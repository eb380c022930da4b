/*
 * Fills MainActivity's injected fields. It first sets the four fields inherited from BaseActivity
 * by delegating to the static helpers of BaseActivity_MembersInjector, then sets its own ph field.
 * One PreferencesHelper Provider feeds both the inherited mPref field and ph, so both come from
 * the same binding.
 */
package org.priremex.lite.android.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.ui.base.view.BaseActivity_MembersInjector;
import org.priremex.lite.android.util.RxEventBus;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> mPresenterProvider;

    private final Provider<RxEventBus> mRxEventBusProvider;

    private final Provider<ErrorManager> mErrorManagerProvider;

    /**
     * Named for the two fields it feeds: the inherited mPref and this class's ph.
     */
    private final Provider<PreferencesHelper> mPrefAndPhProvider;

    public MainActivity_MembersInjector(
            Provider<MainPresenter> mPresenterProvider,
            Provider<RxEventBus> mRxEventBusProvider,
            Provider<ErrorManager> mErrorManagerProvider,
            Provider<PreferencesHelper> mPrefAndPhProvider) {
        // These checks run only when assertions are enabled; otherwise a null Provider fails later
        // at get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mRxEventBusProvider != null;
        this.mRxEventBusProvider = mRxEventBusProvider;
        assert mErrorManagerProvider != null;
        this.mErrorManagerProvider = mErrorManagerProvider;
        assert mPrefAndPhProvider != null;
        this.mPrefAndPhProvider = mPrefAndPhProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<MainPresenter> mPresenterProvider,
            Provider<RxEventBus> mRxEventBusProvider,
            Provider<ErrorManager> mErrorManagerProvider,
            Provider<PreferencesHelper> mPrefAndPhProvider) {
        return new MainActivity_MembersInjector(
                mPresenterProvider,
                mRxEventBusProvider,
                mErrorManagerProvider,
                mPrefAndPhProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Rejects a null target before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set first, in the same order that
        // BaseActivity_MembersInjector.injectMembers uses.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider);
        BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider);
        BaseActivity_MembersInjector.injectMPref(instance, mPrefAndPhProvider);
        // get() is called a second time here, so ph and mPref hold the same object only if the
        // Provider returns a shared instance.
        instance.ph = mPrefAndPhProvider.get();
    }

    /**
     * Sets only ph and leaves the inherited fields untouched.
     */
    public static void injectPh(MainActivity instance, Provider<PreferencesHelper> phProvider) {
        instance.ph = phProvider.get();
    }
}
