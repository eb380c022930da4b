package org.priremex.lite.android.data.local;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.priremex.lite.android.App;

/**
 * Runs while the wallet screen exists (WalletActivity starts it and stops it in onDestroy). While
 * it runs, the system's signal that the app's UI is hidden sets PreferencesHelper's
 * is-in-background flag; BaseActivity reads and clears that flag on start and locks the app.
 */
public class BackgroundPinService extends Service {

    private PreferencesHelper mPref;

    @Override
    public void onCreate() {
        super.onCreate();
        mPref = App.get(this).getComponent().preferencesHelper();
    }

    /**
     * Not restarted after the process dies: a new process has no running wallet to lock.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    /**
     * Levels from TRIM_MEMORY_UI_HIDDEN up are only sent while none of the app's screens shows.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level >= TRIM_MEMORY_UI_HIDDEN)
            mPref.setIsInBackground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
