/*
 * Gson maps one transaction of a multiaddr answer, with its inputs and outputs, and three extra
 * fields carry text that the history screen sets. It is Serializable, and so are TransactionInput
 * and TransactionOut, so a whole transaction with its lists can be serialized.
 */
package org.priremex.lite.android.data.model.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A transaction of a multiaddr answer. transactionResult, addressTo and addressFrom are not in
 * the JSON; the history screen fills them.
 */
public class Transaction implements Serializable {
    @SerializedName("hash")
    @Expose
    private String hash;
    /**
     * A primitive, so it is 0 when time is missing, while result and fee are boxed and become
     * null.
     */
    @SerializedName("time")
    @Expose
    private long time;
    @SerializedName("result")
    @Expose
    private Long result;
    @SerializedName("fee")
    @Expose
    private Long fee;
    /**
     * Null while the transaction is unconfirmed.
     */
    @SerializedName("block_height")
    @Expose
    private Integer blockHeight;
    /**
     * Each input's prev_out is the output it spends; the list is null when inputs is missing.
     */
    @SerializedName("inputs")
    @Expose
    private List<TransactionInput> inputs;
    @SerializedName("out")
    @Expose
    private List<TransactionOut> out;

    /**
     * These have no SerializedName or Expose, and the setters are their only writers in this
     * class.
     */
    private String transactionResult;
    private String addressTo;
    private String addressFrom;

    public String getHash() {
        return hash;
    }

    public long getTime() {
        return time;
    }

    public Long getResult() {
        return result;
    }

    public Long getFee() {
        return fee;
    }

    public Integer getBlockHeight() {
        return blockHeight;
    }

    public List<TransactionInput> getInputs() {
        return inputs;
    }

    public List<TransactionOut> getOut() {
        return out;
    }

    public String getTransactionResult() {
        return transactionResult;
    }

    public void setTransactionResult(String transactionResult) {
        this.transactionResult = transactionResult;
    }

    public String getAddressTo() {
        return addressTo;
    }

    public void setAddressTo(String addressTo) {
        this.addressTo = addressTo;
    }

    public String getAddressFrom() {
        return addressFrom;
    }

    public void setAddressFrom(String addressFrom) {
        this.addressFrom = addressFrom;
    }
}
