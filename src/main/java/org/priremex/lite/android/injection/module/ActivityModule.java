package org.priremex.lite.android.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * The activity an ActivityComponent is built for.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
