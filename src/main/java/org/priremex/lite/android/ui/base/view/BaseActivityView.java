package org.priremex.lite.android.ui.base.view;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.presenter.Presenter;

/**
 * Contract an activity screen offers its presenter, on top of the shared MVP view methods:
 * fragment navigation and back stack control, finishing, toast messages, and a hook to inject
 * itself into an ActivityComponent.
 */
public interface BaseActivityView<P extends Presenter> extends BaseMvpView<P> {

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
     * Remove backStack
     */
    void clearBackStack();

    /**
     * Remove fragment by Tag
     *
     * @param tag String
     */
    void removeFragmentByTag(String tag);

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
     * Inject to ActivityComponent
     *
     * @param activityComponent ActivityComponent
     */
    void injectToComponent(ActivityComponent activityComponent);
}
