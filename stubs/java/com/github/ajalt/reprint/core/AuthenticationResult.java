// Stand-in for the Reprint fingerprint library (com.github.ajalt.reprint), which no registry serves;
// the fingerprint sensor is a device, so this is a plain stand-in with the members the app uses.
package com.github.ajalt.reprint.core;

/**
 * One reading of the sensor: its status and, for a failure, the message to show.
 */
public class AuthenticationResult {

    public enum Status {
        SUCCESS,
        NONFATAL_FAILURE,
        FATAL_FAILURE
    }

    public final Status status;
    public final CharSequence errorMessage;

    public AuthenticationResult(Status status, CharSequence errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
    }
}
