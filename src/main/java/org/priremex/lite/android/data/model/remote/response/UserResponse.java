package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user; PreferencesHelper stores it as JSON.
 */
public class UserResponse {
    @SerializedName("email")
    @Expose
    private String email;

    public String getEmail() {
        return email;
    }
}
