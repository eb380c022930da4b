/*
 * Gson maps the login answer: a result flag and the user data.
 */
package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    /**
     * A primitive, so it is false when the JSON omits result.
     */
    @SerializedName("result")
    @Expose
    private boolean result;
    /**
     * Null when the service sends no user.
     */
    @SerializedName("data")
    @Expose
    private UserResponse data;

    public boolean isResult() {
        return result;
    }

    public UserResponse getData() {
        return data;
    }
}
