/*
 * Holds the event bus and the preferences helper it is injected with; @Singleton gives one
 * instance per component that provides it.
 */
package org.priremex.lite.android.data.manager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.util.RxEventBus;

/**
 * Application-wide handler of API errors, handed to every screen.
 */
@Singleton
public class ErrorManager {
    private final RxEventBus mRxEventBus;
    private final PreferencesHelper mPreferencesHelper;

    @Inject
    public ErrorManager(RxEventBus rxEventBus, PreferencesHelper preferencesHelper) {
        mRxEventBus = rxEventBus;
        mPreferencesHelper = preferencesHelper;
    }
}
