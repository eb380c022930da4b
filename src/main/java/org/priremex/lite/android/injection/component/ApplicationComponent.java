/*
 * Root Dagger component, singleton-scoped and built from ApplicationModule and NetworkModule.
 * Dependent components such as ConfigPersistentComponent can use only the bindings exposed by
 * these provision methods, and inject(App) fills the application's own fields.
 */
package org.priremex.lite.android.injection.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import org.priremex.lite.android.App;
import org.priremex.lite.android.data.local.PreferencesHelper;
import org.priremex.lite.android.data.manager.DataManager;
import org.priremex.lite.android.data.manager.ErrorManager;
import org.priremex.lite.android.injection.module.ApplicationModule;
import org.priremex.lite.android.injection.module.NetworkModule;
import org.priremex.lite.android.injection.qualifier.ApplicationContext;
import org.priremex.lite.android.util.RxEventBus;

/**
 * This component exposes application-wide dependencies to other Components and injects the App
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class})
public interface ApplicationComponent {

    // The qualifier must match the one on the binding, or Dagger cannot resolve it.
    @ApplicationContext
    Context context();

    Application application();

    DataManager dataManager();

    PreferencesHelper preferencesHelper();

    ErrorManager errorCodesHandler();

    RxEventBus eventBus();

    void inject(App app);
}
