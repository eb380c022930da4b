/*
 * Response model that Gson fills from JSON. It holds transaction counts and the received, sent and
 * final balance totals for an address.
 */
package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressWallet {
    /**
     * The two counts are boxed Integers, so a missing n_tx or n_tx_filtered key leaves null. The
     * long totals below default to 0 when their key is absent, so a real zero looks the same as a
     * missing value.
     */
    @SerializedName("n_tx")
    @Expose
    public Integer nTx;
    @SerializedName("n_tx_filtered")
    @Expose
    public Integer nTxFiltered;
    /**
     * The totals are plain longs. Nothing here checks that finalBalance equals totalReceived minus
     * totalSent, so each value is exactly what the JSON held.
     */
    @SerializedName("total_received")
    @Expose
    public long totalReceived;
    @SerializedName("total_sent")
    @Expose
    public long totalSent;
    @SerializedName("final_balance")
    @Expose
    public long finalBalance;

    /**
     * No-argument constructor that Gson can use to create the object before setting its fields.
     */
    public AddressWallet() {
    }

    public AddressWallet(Integer nTx, Integer nTxFiltered, long totalReceived, long totalSent, long finalBalance) {
        this.nTx = nTx;
        this.nTxFiltered = nTxFiltered;
        this.totalReceived = totalReceived;
        this.totalSent = totalSent;
        this.finalBalance = finalBalance;
    }

    public Integer getnTx() {
        return nTx;
    }

    public void setnTx(Integer nTx) {
        this.nTx = nTx;
    }

    public Integer getnTxFiltered() {
        return nTxFiltered;
    }

    public void setnTxFiltered(Integer nTxFiltered) {
        this.nTxFiltered = nTxFiltered;
    }

    public long getTotalReceived() {
        return totalReceived;
    }

    public void setTotalReceived(long totalReceived) {
        this.totalReceived = totalReceived;
    }

    public long getTotalSent() {
        return totalSent;
    }

    public void setTotalSent(long totalSent) {
        this.totalSent = totalSent;
    }

    public long getFinalBalance() {
        return finalBalance;
    }

    public void setFinalBalance(long finalBalance) {
        this.finalBalance = finalBalance;
    }
}
