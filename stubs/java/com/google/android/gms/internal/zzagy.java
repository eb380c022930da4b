// Stand-in for Play Services' internal zzagy, used because that class is obfuscated internals of a
// library no registry serves here. Only runOnUiThread, which the app calls.
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

public class zzagy {

    /** Runs the task on the main thread: now when already there, else posted to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
