/*
 * Gson fills fees from the fees array; the list is null, not empty, when the key is missing.
 */
package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListFeeResponse {
    @SerializedName("fees")
    @Expose
    private List<Fee> fees;

    public List<Fee> getFees() {
        return fees;
    }
}
