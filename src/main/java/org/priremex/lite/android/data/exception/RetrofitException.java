package org.priremex.lite.android.data.exception;

import retrofit2.Response;

/**
 * An HTTP error answer of the API, with the response that carries its error body.
 */
public class RetrofitException extends RuntimeException {
    private final Response<?> mResponse;

    public RetrofitException(Response<?> response, Throwable cause) {
        super(response.code() + " " + response.message(), cause);
        mResponse = response;
    }

    public Response<?> getResponse() {
        return mResponse;
    }
}
