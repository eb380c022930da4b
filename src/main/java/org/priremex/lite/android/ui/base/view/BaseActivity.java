/*
 * A per-activity id, saved in the instance state, keys a static map of components, so a recreated
 * activity reuses its old component; onDestroy drops the entry unless a configuration change is
 * underway. onStart opens the PIN lock when the preferences flag says the app was in the
 * background. The remaining methods implement the view contract by replacing fragments in
 * android.R.id.content, showing toasts and driving the progress bar.
 */
package org.priremex.lite.android.ui.base.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import org.priremex.lite.android.App;
import org.priremex.lite.android.R;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.injection.component.ConfigPersistentComponent;
import org.priremex.lite.android.injection.component.DaggerConfigPersistentComponent;
import org.priremex.lite.android.injection.module.ActivityModule;
import org.priremex.lite.android.ui.alerts.BaseProgressBar;
import org.priremex.lite.android.ui.base.presenter.Presenter;
import org.priremex.lite.android.ui.main.pin.PinActivity;
import org.priremex.lite.android.util.RxEventBus;

/**
 * Base of every screen: sets the layout, binds the views, injects the screen through an
 * ActivityComponent whose ConfigPersistentComponent survives configuration changes, attaches the
 * presenter and then calls onViewReady.
 */
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity implements BaseActivityView<P> {
    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    /**
     * Source of ids for new activities; getAndIncrement hands out 0, 1, 2 and so on across all
     * activities in the process.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    /**
     * Static so components outlive the Activity instance across configuration changes; entries are
     * removed only in onDestroy when the activity is not being recreated.
     */
    private static final Map<Long, ConfigPersistentComponent> sComponentsMap = new HashMap<>();

    @Inject
    protected P mPresenter;

    @Inject
    protected RxEventBus mRxEventBus;

    @Inject
    protected ErrorManager mErrorManager;

    @Inject
    protected PreferencesHelper mPref;

    protected Context mContext;

    private long mActivityId;

    private ConfigPersistentComponent mConfigPersistentComponent;

    protected abstract void onViewReady(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        mContext = this;

        // A fresh activity takes the next id; a recreated one reads back the id saved in
        // onSaveInstanceState. Example: first launch gets id 3, and after a rotation 3 comes back
        // from the bundle, so the lookup below finds the same component.
        mActivityId = savedInstanceState != null
                ? savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();
        mConfigPersistentComponent = sComponentsMap.get(mActivityId);
        // No entry exists on first creation, or after a process restart where the static map
        // starts empty but the bundle still holds an old id; a new component is then built and
        // stored.
        if (mConfigPersistentComponent == null) {
            mConfigPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(App.get(this).getComponent())
                    .build();
            sComponentsMap.put(mActivityId, mConfigPersistentComponent);
        }
        // Injection must come before attachView, since mPresenter is null until the activity
        // component fills it.
        injectToComponent(mConfigPersistentComponent.activityComponent(new ActivityModule(this)));
        mPresenter.attachView(this);
        onViewReady(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is reset before the PIN screen opens, so one return from the background shows
        // the lock once.
        if (mPref.getIsInBackground()) {
            mPref.setIsInBackground(false);
            startPinLock();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        // During a configuration change the entry stays for the recreated instance; otherwise it
        // is removed so the component does not linger in the static map.
        if (!isChangingConfigurations()) {
            sComponentsMap.remove(mActivityId);
        }
        super.onDestroy();
    }

    public ConfigPersistentComponent getConfigPersistentComponent() {
        return mConfigPersistentComponent;
    }

    /**
     * Opens the PIN screen in lock mode.
     */
    public void startPinLock() {
        startActivity(PinActivity.getLockPinIntent(this));
    }

    /**
     * Lets the window shrink for the soft keyboard, keeping the given view inside it.
     */
    public void enableAdjustResizeFor(View view) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setFitsSystemWindows(true);
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void addFragment(BaseFragment fragment, boolean saveBackStack) {
        String tag = fragment.getClass().getName();
        // replace swaps out whatever fragment sits in the content container; the class name serves
        // as both the fragment tag and the back stack entry name.
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment, tag);
        if (saveBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public void switchFragment(BaseFragment fragment, boolean saveBackStack, long delay) {
        // new Handler() uses the calling thread's Looper, so from the main thread the transaction
        // is posted there and runs after delay milliseconds.
        new Handler().postDelayed(() -> addFragment(fragment, saveBackStack), delay);
    }

    @Override
    public void clearBackStack() {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void removeFragmentByTag(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showToastMessage(int res) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastMessage(@NonNull String res) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar() {
        BaseProgressBar.showProgressBar(this);
    }

    @Override
    public void closeProgressBar() {
        BaseProgressBar.hideProgressBar();
    }

    @Override
    public void showNetworkError() {
        showToastMessage(R.string.network_error);
    }
}
