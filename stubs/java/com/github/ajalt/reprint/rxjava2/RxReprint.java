// Stand-in for the Reprint fingerprint library (com.github.ajalt.reprint), which no registry serves;
// the fingerprint sensor is a device, so this is a plain stand-in with the members the app uses.
package com.github.ajalt.reprint.rxjava2;

import com.github.ajalt.reprint.core.AuthenticationResult;
import com.github.ajalt.reprint.core.Reprint;

import io.reactivex.Observable;

public class RxReprint {

    private RxReprint() {
    }

    /**
     * Starts an authentication on subscribe and emits every reading of the sensor; it completes
     * after SUCCESS or FATAL_FAILURE.
     */
    public static Observable<AuthenticationResult> authenticate() {
        return Observable.create(emitter -> Reprint.authenticate(result -> {
            emitter.onNext(result);
            if (result.status != AuthenticationResult.Status.NONFATAL_FAILURE) emitter.onComplete();
        }));
    }
}
