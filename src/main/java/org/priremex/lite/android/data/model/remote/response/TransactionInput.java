package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An input of a transaction; prev_out is the output it spends.
 */
public class TransactionInput implements Serializable {
    @SerializedName("prev_out")
    @Expose
    private TransactionOut prevOut;

    public TransactionOut getPrevOut() {
        return prevOut;
    }
}
