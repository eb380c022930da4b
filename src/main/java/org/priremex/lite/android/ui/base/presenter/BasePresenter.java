/*
 * Base presenter for the MVP screens: the view is set by attachView and cleared by detachView,
 * while the DataManager and PreferencesHelper fields are filled by field injection and exposed to
 * subclasses through getters.
 */
package org.priremex.lite.android.ui.base.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.ui.base.view.BaseMvpView;

/**
 * Holds the attached view and the subscriptions made for it, which are disposed on detach.
 */
public class BasePresenter<T extends BaseMvpView> implements Presenter<T> {

    @Inject
    PreferencesHelper mPreferencesHelper;

    @Inject
    DataManager mDataManager;

    private T mMvpView;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
        // clear() disposes the subscriptions but leaves the CompositeDisposable usable, so a
        // presenter attached again to a new view can add subscriptions afterwards.
        mCompositeDisposable.clear();
    }

    /**
     * getMvpView returns null between detachView and the next attachView; this reports which case
     * holds.
     */
    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public T getMvpView() {
        return mMvpView;
    }

    public void addSubscription(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }
}
