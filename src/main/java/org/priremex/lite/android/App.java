/*
 * Starts the app: it opens the wallet database, then builds the Dagger component from the
 * application and network modules and injects the application into it. Screens reach the component
 * through get(context).getComponent().
 */
package org.priremex.lite.android;

import android.app.Application;
import android.content.Context;

import org.priremex.lite.android.data.db.DBWalletHelper;
import org.priremex.lite.android.injection.component.ApplicationComponent;
import org.priremex.lite.android.injection.component.DaggerApplicationComponent;
import org.priremex.lite.android.injection.module.ApplicationModule;
import org.priremex.lite.android.injection.module.NetworkModule;

/**
 * Builds the application component that every screen takes its dependencies from.
 */
public class App extends Application {

    private ApplicationComponent mApplicationComponent;

    public static App get(Context context) {
        // The cast succeeds only when the process's application object is an App.
        return (App) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // init runs first, so DBWalletHelper's static methods work for any code that runs after
        // onCreate.
        DBWalletHelper.init(this);
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule())
                .build();
        mApplicationComponent.inject(this);
    }

    public ApplicationComponent getComponent() {
        // Null until onCreate has run.
        return mApplicationComponent;
    }
}
