package org.priremex.lite.android.injection.module;

import android.support.v4.app.Fragment;

import dagger.Module;

/**
 * The fragment a FragmentComponent is built for.
 */
@Module
public class FragmentModule {

    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }
}
