/*
 * Gson reads only the name of the answer; it stays null when the JSON lacks it.
 */
package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateHdWalletResponse {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
