package org.priremex.lite.android.ui.base.view;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import org.priremex.lite.android.injection.component.FragmentComponent;
import org.priremex.lite.android.ui.base.presenter.Presenter;

/**
 * Contract for fragment screens. It can add a fragment through a given BaseActivity, and it has no
 * clearBackStack or removeFragmentByTag.
 */
public interface BaseFragmentView<P extends Presenter> extends BaseMvpView<P> {

    /**
     * Replace Fragment
     *
     * @param fragment      BaseFragment
     * @param baseActivity  BaseActivity
     * @param saveBackStack boolean
     */
    void addFragment(BaseFragment fragment, BaseActivity baseActivity, boolean saveBackStack);


    /**
     * Replace Fragment
     *
     * @param fragment      BaseFragment
     * @param saveBackStack boolean
     */
    void addFragment(BaseFragment fragment, boolean saveBackStack);

    /**
     * Switch fragment with delay
     *
     * @param fragment      BaseFragment
     * @param saveBackStack boolean
     * @param delay         long
     */
    void switchFragment(BaseFragment fragment, boolean saveBackStack, long delay);

    /**
     * Finish activity
     */
    void finishActivity();

    /**
     * Show Toast Message
     *
     * @param res int
     */
    void showToastMessage(@StringRes int res);

    /**
     * Show Toast Message
     *
     * @param res String
     */
    void showToastMessage(@NonNull String res);

    /**
     * Inject to FragmentComponent
     *
     * @param fragmentComponent FragmentComponent
     */
    void injectToComponent(FragmentComponent fragmentComponent);

    void hideFragment(@IdRes int id);

    void showFragment(@IdRes int id);

    void hideFragment(Fragment fragment);

    void showFragment(Fragment fragment);
}
