/*
 * Supplies the Application this module was constructed with to the graph.
 */
package org.priremex.lite.android.injection.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import org.priremex.lite.android.injection.qualifier.ApplicationContext;

/**
 * Provides the application and its context.
 */
@Module
public class ApplicationModule {
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }
}
