/*
 * Request body with a wallet name and an extended public key. Gson maps the fields to the JSON
 * keys name and extended_public_key.
 */
package org.priremex.lite.android.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

public class CreateHdWalletRequest {
    @SerializedName("name")
    public String name;

    @SerializedName("extended_public_key")
    public String extended_public_key;

    /**
     * Gson can use this no-argument constructor to create an instance. Both fields stay null until
     * they are assigned.
     */
    public CreateHdWalletRequest() {
    }

    public CreateHdWalletRequest(String name, String extended_public_key) {
        this.name = name;
        this.extended_public_key = extended_public_key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtended_public_key() {
        return extended_public_key;
    }

    public void setExtended_public_key(String extended_public_key) {
        this.extended_public_key = extended_public_key;
    }
}
