/*
 * Shared Fragment behaviour mirroring BaseActivity. Views are inflated and bound in onCreateView,
 * then onViewCreated injects through a fragment component made from the host activity's
 * ConfigPersistentComponent, attaches the presenter and calls onViewReady; onDestroyView detaches
 * it again. Navigation, toasts and the progress bar are delegated to the host, which must be a
 * BaseActivity.
 */
package org.priremex.lite.android.ui.base.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import javax.inject.Inject;

import org.priremex.lite.android.injection.module.FragmentModule;
import org.priremex.lite.android.ui.base.presenter.Presenter;

/**
 * Fragment counterpart of BaseActivity: inflates the layout, binds the views, injects the fragment
 * through its activity's ConfigPersistentComponent, attaches the presenter and calls onViewReady.
 */
public abstract class BaseFragment<P extends Presenter> extends Fragment implements BaseFragmentView<P> {

    @Inject
    protected P mPresenter;

    protected Context mContext;

    protected abstract void onViewReady(@Nullable Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the toast methods, which use it instead of getActivity().
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs once per view creation, so a fragment whose view is rebuilt, for example on
        // return from the back stack, is injected and attached again; it relies on the host's
        // getConfigPersistentComponent, which BaseActivity sets in onCreate.
        injectToComponent(getBaseActivity().getConfigPersistentComponent()
                .fragmentComponent(new FragmentModule(this)));
        mPresenter.attachView(this);
        onViewReady(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching here, not in onDestroy, pairs with attaching in onViewCreated, so
        // subscriptions end with the view even if the fragment itself stays on the back stack.
        mPresenter.detachView();
        super.onDestroyView();
    }

    private BaseActivity getBaseActivity() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void addFragment(BaseFragment fragment, BaseActivity baseActivity, boolean saveBackStack) {
        baseActivity.addFragment(fragment, saveBackStack);
    }

    @Override
    public void addFragment(BaseFragment fragment, boolean saveBackStack) {
        getBaseActivity().addFragment(fragment, saveBackStack);
    }

    @Override
    public void switchFragment(BaseFragment fragment, boolean saveBackStack, long delay) {
        getBaseActivity().switchFragment(fragment, saveBackStack, delay);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void showToastMessage(int res) {
        Toast.makeText(mContext, res, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastMessage(@NonNull String res) {
        Toast.makeText(mContext, res, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar() {
        getBaseActivity().showProgressBar();
    }

    @Override
    public void closeProgressBar() {
        getBaseActivity().closeProgressBar();
    }

    @Override
    public void showNetworkError() {
        getBaseActivity().showNetworkError();
    }

    @Override
    public void hideFragment(int id) {
        // Looks the fragment up among this fragment's children by container or fragment id.
        hideFragment(getChildFragmentManager().findFragmentById(id));
    }

    @Override
    public void showFragment(int id) {
        showFragment(getChildFragmentManager().findFragmentById(id));
    }

    @Override
    public void hideFragment(Fragment fragment) {
        // hide keeps the fragment added and its state intact, changing only its visibility.
        getChildFragmentManager().beginTransaction().hide(fragment).commit();
    }

    @Override
    public void showFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().show(fragment).commit();
    }
}
