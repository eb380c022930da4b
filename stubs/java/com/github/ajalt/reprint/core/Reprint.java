// Stand-in for the Reprint fingerprint library (com.github.ajalt.reprint), which no registry serves;
// the fingerprint sensor is a device, so this is a plain stand-in with the members the app uses.
package com.github.ajalt.reprint.core;

/**
 * A stand-in sensor. There is no hardware and nothing is read until a test or run calls
 * setSensorPresent(true); then touch(result) hands that reading to the authentication in progress.
 */
public class Reprint {

    public interface Listener {
        void onResult(AuthenticationResult result);
    }

    private static boolean sensorPresent;
    private static Listener listener;

    private Reprint() {
    }

    /** Says whether the stand-in sensor exists, with an enrolled finger. */
    public static void setSensorPresent(boolean present) {
        sensorPresent = present;
    }

    public static boolean isHardwarePresent() {
        return sensorPresent;
    }

    public static boolean hasFingerprintRegistered() {
        return sensorPresent;
    }

    /** Starts listening; a new authentication replaces the one in progress. */
    public static void authenticate(Listener l) {
        listener = l;
    }

    public static void cancelAuthentication() {
        listener = null;
    }

    /**
     * The sensor reads a finger with the given result. Without a sensor or a listening
     * authentication nothing happens. SUCCESS and FATAL_FAILURE end the authentication.
     */
    public static void touch(AuthenticationResult result) {
        Listener l = listener;
        if (!sensorPresent || l == null) return;
        if (result.status != AuthenticationResult.Status.NONFATAL_FAILURE) listener = null;
        l.onResult(result);
    }
}
