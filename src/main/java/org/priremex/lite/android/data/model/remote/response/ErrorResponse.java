/*
 * Holds a status code and a status message, both public Strings set by the constructor.
 */
package org.priremex.lite.android.data.model.remote.response;

public class ErrorResponse {
    public String statusCode;
    public String statusMessage;

    public ErrorResponse(String statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
