/*
 * Login body: Gson writes the email and password fields under those JSON names, and the
 * constructor sets both.
 */
package org.priremex.lite.android.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
