/*
 * Gson fills one address row of the answer, and the getters only read the mapped fields.
 */
package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One address of a multiaddr answer.
 */
public class Address {
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Boxed, so it is null when the JSON lacks n_tx, while the two long totals fall back to 0.
     */
    @SerializedName("n_tx")
    @Expose
    private Integer nTx;
    @SerializedName("total_received")
    @Expose
    private long totalReceived;
    @SerializedName("total_sent")
    @Expose
    private long totalSent;

    public String getAddress() {
        return address;
    }

    public Integer getnTx() {
        return nTx;
    }

    public long getTotalReceived() {
        return totalReceived;
    }

    public long getTotalSent() {
        return totalSent;
    }
}
