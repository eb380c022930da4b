/*
 * Dagger members injector for BaseFragment: injectMembers sets mPresenter from the provider given
 * at creation, and the static injectMPresenter does the same for a caller-supplied provider.
 */
package org.priremex.lite.android.ui.base.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.priremex.lite.android.ui.base.presenter.Presenter;

/**
 * Dagger members injector that fills the presenter field BaseFragment gets from the graph.
 */
public final class BaseFragment_MembersInjector<P extends Presenter> implements MembersInjector<BaseFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends Presenter> MembersInjector<BaseFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<P> instance) {
        // A null fragment fails with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Sets the single field without the null check of injectMembers, asking the provider once per
     * call.
     */
    public static <P extends Presenter> void injectMPresenter(BaseFragment<P> instance, Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
